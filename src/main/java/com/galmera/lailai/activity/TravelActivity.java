/*
 * Shows one Discovery entry passed in the data extra: title, city, subtitle, formatted time, a
 * banner image and its body in a WebView. Content type 1 loads a URL and type 2 renders inline
 * HTML. The back, comment, report and praise buttons share one TravelClickListener; the three
 * action buttons are wired only when the entry is present. praise posts a like request whose reply
 * TravelHttpCallback handles.
 */
package com.galmera.lailai.activity;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.galmera.lailai.R;
import com.galmera.lailai.application.MyApplication;
import com.galmera.lailai.httprequest.HttpUtil;
import com.galmera.lailai.model.Discovery;
import com.galmera.lailai.utils.AppUtils;
import com.galmera.lailai.utils.CommonUtil;
import com.nostra13.universalimageloader.core.ImageLoader;

import net.tsz.afinal.http.AjaxParams;

/**
 * 发现内容详情界面--点赞、评论、举报
 */
public class TravelActivity extends BaseActivity {
	private WebView webView;
	/**
	 * Null when the data extra is missing, in which case only the title and back button are set
	 * up.
	 */
	Discovery discovery;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_travel);
		initViews();
	}
	private void initViews() {
		discovery = (Discovery)getIntent().getSerializableExtra("data");
		TextView title = (TextView) findViewById(R.id.text_title);
		title.setText(R.string.travel_content);
		findViewById(R.id.back).setOnClickListener(clickListener);
		if(discovery != null){
			TextView city = (TextView) findViewById(R.id.city);
			TextView time = (TextView) findViewById(R.id.time);
			TextView dis_title = (TextView) findViewById(R.id.title);
			TextView dis_cityContent = (TextView) findViewById(R.id.city_content);
			ImageView newImage = (ImageView) findViewById(R.id.new_image);
			// Image and container are content width wide and one third as tall; if dip2px(20)
			// gives 60 px on a 1080 px screen, both become 1020 by 340.
			RelativeLayout.LayoutParams layoutParams1 = new RelativeLayout.LayoutParams(
					getContentWidth(),
					getContentWidth() / 3);
			newImage.setLayoutParams(layoutParams1);
			LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(
                    getContentWidth(),
                    getContentWidth() / 3);
			RelativeLayout relativeLayout = (RelativeLayout) findViewById(R.id.relative);
			relativeLayout.setLayoutParams(layoutParams);
			ImageView spread = (ImageView) findViewById(R.id.spread);
			// The photo field is a path appended to HttpUtil.serverRoot().
			ImageLoader.getInstance().displayImage(HttpUtil.serverRoot() +discovery.getPhoto(), newImage);
			city.setText(discovery.getCity_name());
			dis_cityContent.setText(discovery.getSubtitle());
			dis_title.setText(discovery.getTitle());
			time.setText(AppUtils.formatDate(discovery.getC_time()));
			// Type "1" shows the spread marker; any other type hides it.
			if(discovery.getType().equals("1")){
				spread.setVisibility(View.VISIBLE);
			}else{
				spread.setVisibility(View.GONE);
			}
			findViewById(R.id.dis_comment).setOnClickListener(clickListener);
			findViewById(R.id.dis_report).setOnClickListener(clickListener);
			findViewById(R.id.dis_praise).setOnClickListener(clickListener);
			webView = (WebView) findViewById(R.id.webview);
			// Any content type other than "1" or "2" leaves the WebView empty.
			if(discovery.getContent_type().equals("1")){
				loadUrl(discovery.getContent_url());
			}else if(discovery.getContent_type().equals("2")){
				loadHtml(discovery.getContent_str());
			}
		}
	}
	@SuppressLint("SetJavaScriptEnabled")
	private void loadUrl(String url) {
		// JavaScript is on and the cache is bypassed, so each open fetches the page fresh.
		webView.getSettings().setJavaScriptEnabled(true);
		webView.getSettings().setCacheMode(WebSettings.LOAD_NO_CACHE);
		webView.getSettings().setDefaultTextEncodingName("utf-8");
		webView.setWebViewClient(webViewClient);
		if (url != null) {
			if(url.startsWith("http://") || url.startsWith("https://")){
                webView.loadUrl(url);
            }else{
                webView.loadUrl("http://" + url);
            }	
		}
	}

	private void loadHtml(String html) {
		// Renders the HTML string as UTF-8 with about:blank as the base URL.
		webView.loadDataWithBaseURL("about:blank", html, "text/html", "utf-8", null);
	}

	/**
	 * Built at field initialisation with this activity, before onCreate runs.
	 */
	private WebViewClient webViewClient = new TravelWebViewClient(this);

	private int getContentWidth() {
		// Screen width minus 20 dp, the width used for both banner views.
		return CommonUtil.getScreenWidth(this) - CommonUtil.dip2px(this, 20.0F);
	} 
	
	/**
	 * Depends on discovery being non-null; the praise button only gets a listener when it is.
	 */
	final void praise() {
		HttpUtil httpUtil = new HttpUtil(this, 0);
		AjaxParams params = new AjaxParams();
		params.put("discoverID", discovery.getId());
		// The token field carries the stored user id; handleType is always "1" here.
		params.put("token", MyApplication.getUserId(this));
		params.put("handleType", "1");
		httpUtil.requestFormData(true, R.string.loading,
				"CopyofMyApi/discover_paraise", params, new TravelHttpCallback(this));
	}
	/** 返回、点赞、评论、举报按钮监听器 */
	private View.OnClickListener clickListener = new TravelClickListener(this);
}
