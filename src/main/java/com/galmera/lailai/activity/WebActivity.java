/*
 * Opens the URL from the url extra in a WebView with JavaScript on and caching bypassed, reporting
 * load events to WebPageViewClient and WebChromeClient events to WebProgressClient. The back key
 * first steps back through the WebView's history and only falls through to the activity's handling
 * when no earlier page remains.
 */
package com.galmera.lailai.activity;

import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.galmera.lailai.R;

/**
 * WebView界面
 */
public class WebActivity extends BaseActivity {

	private WebView webView;
	/**
	 * Package-visible, unlike webView, so other classes in this package can reach it.
	 */
	ProgressBar progressBar;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_web);
		TextView title = (TextView) findViewById(R.id.text_title);
		title.setText("");
		findViewById(R.id.back).setOnClickListener(backClickListener);
		webView = (WebView) findViewById(R.id.webview);
		progressBar = (ProgressBar)findViewById(R.id.progress);
		webView.getSettings().setJavaScriptEnabled(true);
		webView.getSettings().setCacheMode(WebSettings.LOAD_NO_CACHE);
		webView.getSettings().setDefaultTextEncodingName("utf-8");
		webView.setWebViewClient(webViewClient);
		webView.setWebChromeClient(chromeClient);
		String urlString=getIntent().getStringExtra("url");
		if (urlString != null) {
            if(urlString.startsWith("http://") || urlString.startsWith("https://")){
                webView.loadUrl(urlString);
            }else{
                webView.loadUrl("http://" + urlString);
            }
		}
	}

	private WebViewClient webViewClient = new WebPageViewClient(this);
    private WebChromeClient chromeClient=new WebProgressClient(this);
	/** 返回按钮监听器 */
	private View.OnClickListener backClickListener = new View.OnClickListener() {
		@Override
		public void onClick(View v) {
			finish();
		}
	};

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		boolean returnValue = false;
		// Back navigates within the page history first, returning true so the activity stays open.
		if (keyCode == KeyEvent.KEYCODE_BACK ) {
			if (webView.canGoBack()) {
				webView.goBack();
				returnValue = true;
			} else {
				returnValue = super.onKeyDown(keyCode, event);
			}
		} else {
			returnValue = super.onKeyDown(keyCode, event);
		}
		return returnValue;
	}
}
