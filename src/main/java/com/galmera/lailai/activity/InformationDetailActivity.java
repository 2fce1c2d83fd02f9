/*
 * Shows one message: the title comes from the "title" extra, and the "content" extra is rendered
 * as UTF-8 HTML in the WebView with an about:blank base URL, so the WebView stays empty when there
 * is no content.
 */
package com.galmera.lailai.activity;

import android.os.Bundle;
import android.webkit.WebView;
import android.widget.TextView;

import com.galmera.lailai.R;

/**
 * 消息详情页面
 */
public class InformationDetailActivity extends BaseActivity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_info_detail);
		
		((TextView)findViewById(R.id.text_title)).setText(getIntent().getStringExtra("title"));
		findViewById(R.id.back).setOnClickListener(new InformationDetailBackListener(this));
		
		String content = getIntent().getStringExtra("content");
		WebView webView = (WebView)findViewById(R.id.webview);
		if(null != content){
			webView.loadDataWithBaseURL("about:blank", content, "text/html", "utf-8", null);
		}
	}
	
}
