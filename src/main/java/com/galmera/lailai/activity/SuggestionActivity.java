/*
 * Collects free-text feedback and sends it with the "type" extra from the launching intent. The
 * title shows R.string.evaluate only when the type is exactly "eva", and R.string.suggestion
 * otherwise, including when the extra is missing. A text watcher updates restCountText as the user
 * types. The submit listener calls submitFeedback, whose reply goes to SuggestionHttpCallback.
 */
package com.galmera.lailai.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.galmera.lailai.R;
import com.galmera.lailai.httprequest.HttpRequests;
import com.galmera.lailai.httprequest.HttpUtil;

/**
 * 意见反馈 / 评价来来（extra "type"：sugg 或 eva）
 */
public class SuggestionActivity extends BaseActivity {

	EditText contentInput;
	TextView restCountText;
	private String type;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_suggestion);
		type = getIntent().getStringExtra("type");
		initViews();
	}

	private void initViews() {
		findViewById(R.id.text_back).setVisibility(View.GONE);
		((TextView) findViewById(R.id.text_title))
				.setText("eva".equals(type) ? R.string.evaluate : R.string.suggestion);
		findViewById(R.id.back).setOnClickListener(new SuggestionBackClickListener(this));
		contentInput = (EditText) findViewById(R.id.content);
		restCountText = (TextView) findViewById(R.id.rest);
		contentInput.addTextChangedListener(new SuggestionTextWatcher(this));
		findViewById(R.id.commit).setOnClickListener(new SuggestionSubmitClickListener(this));
	}

	/**
	 * Sends the type as received, possibly null, with HttpUtil.DEFAULT_FLAG as the request code.
	 * The content is whatever the caller passes.
	 */
	final void submitFeedback(String content) {
		new HttpRequests(this).submitSuggestion(HttpUtil.DEFAULT_FLAG, content, type,
				new SuggestionHttpCallback(this));
	}
}
