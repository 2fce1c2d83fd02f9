/*
 * Shows the comment list for one discover item, whose id comes from the "disID" extra, and lets
 * the user post a new comment. initViews wires the back, send, refresh and load-more listeners,
 * then loads the first page. loadEvaluations posts discoverID, page and a fixed page size of 10 to
 * discover_evaluate, and EvaluateDisDataCallback handles the reply; sendComment posts the typed
 * text with the user token to evaluate_discover. httpUtil is created on first use and then shared
 * by both requests, and page, adapter, listView and noDataView are package-private, so classes in
 * this package that are given this activity can read and change them.
 */
package com.galmera.lailai.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.galmera.lailai.R;
import com.galmera.lailai.adapter.DisEvaAdapter;
import com.galmera.lailai.application.MyApplication;
import com.galmera.lailai.httprequest.HttpUtil;
import com.galmera.lailai.widget.CustomListView;
import net.tsz.afinal.http.AjaxParams;

/**
 * 发现评论列表
 */
public class EvaluateDisActivity extends BaseActivity {

	private HttpUtil httpUtil;
	// 发现id
	private String discoverId;
	/**
	 * Page number sent with each list request; it starts at 1 and refresh sets it back to 1, while
	 * nothing in this class advances it.
	 */
	int page = 1;

	private EditText commentInput;
	DisEvaAdapter adapter;
	CustomListView listView;
	TextView noDataView; // 没有数据的提示TextView

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_travel_eva_list);

		initViews();
	}

	private void initViews() {
		discoverId = getIntent().getStringExtra("disID");
		((TextView) findViewById(R.id.text_title)).setText(R.string.comment);
		findViewById(R.id.back).setOnClickListener(new EvaluateDisBackListener(this));

		noDataView = (TextView) findViewById(R.id.no_data);

		commentInput = (EditText) findViewById(R.id.comment);
		findViewById(R.id.send).setOnClickListener(new EvaluateDisCommitListener(this));

		adapter = new DisEvaAdapter(this);

		listView = (CustomListView) findViewById(R.id.listview);
		listView.setAdapter(adapter);

		setListeners();
		loadEvaluations(true);
	}

	/**
	 * 发表评论
	 */
	final void sendComment() {
		String content = commentInput.getText().toString();
		// Only an exactly empty input is rejected with a hint; text of spaces is not equal to ""
		// and is sent.
		if (content.equals("")) {
			showToast(R.string.hint_comment);
		} else {
			// Created with the same second argument 0 as in loadEvaluations, so whichever method
			// runs first builds the instance the other reuses.
			if (null == httpUtil) {
				httpUtil = new HttpUtil(this, 0);
			}
			AjaxParams params = new AjaxParams();
			params.put("discoverID", discoverId);
			params.put("token", MyApplication.getUserId(this));
			params.put("content", content);

			httpUtil.requestFormData(true, R.string.loading, "CopyofMyApi/evaluate_discover", params,
					new EvaluateDisCallback(this));
		}
	}

	private void setListeners() {
		listView.setOnRefreshListener(new EvaluateDisRefreshListener(this));
		listView.setOnLoadListener(new EvaluateDisLoadListener(this));
	}

	/**
	 * Resetting page before loading makes the request fetch the first page again; isShow goes
	 * straight through as the first argument of requestFormData, which sendComment always passes
	 * as true.
	 */
	void refresh(boolean isShow) {
		page = 1;
		loadEvaluations(isShow);
	}

	/**
	 * 获取评论列表
	 */
	final void loadEvaluations(boolean isShow) {
		if (null == httpUtil) {
			httpUtil = new HttpUtil(this, 0);
		}

		AjaxParams params = new AjaxParams();
		params.put("discoverID", discoverId);
		params.put("page", page + "");
		params.put("pagesize", "10");
		// The no-data hint is hidden before every request, so a hint left from an earlier empty
		// result is not shown while the new page loads.
		noDataView.setVisibility(View.GONE);
		httpUtil.requestFormData(isShow, R.string.loading, "CopyofMyApi/discover_evaluate", params, new EvaluateDisDataCallback(this));
	}
}
