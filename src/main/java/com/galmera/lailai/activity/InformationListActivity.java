/*
 * Message list with a "mark all as read" button handled by MarkAllReadClickListener. loadMessages
 * posts the user token, the page and a page size of 10 to message, and InformationListCallback
 * handles the reply. markAsRead posts the token and one messageID to readMessage, and
 * InformationListReloadCallback receives the result. httpUtil is created on first use and shared
 * by both requests; page, adapter, listView and noDataView are package-private.
 */
package com.galmera.lailai.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.galmera.lailai.R;
import com.galmera.lailai.adapter.InformationListAdapter;
import com.galmera.lailai.application.MyApplication;
import com.galmera.lailai.httprequest.HttpUtil;
import com.galmera.lailai.widget.CustomListView;

import java.util.ArrayList;
import java.util.List;

import org.apache.http.NameValuePair;
import org.apache.http.message.BasicNameValuePair;

/**
 * 消息列表页面
 */
public class InformationListActivity extends BaseActivity {

	private HttpUtil httpUtil;

	InformationListAdapter adapter;
	CustomListView listView;
	TextView noDataView;
	/**
	 * Read by loadMessages on each request; refresh sets it back to 1.
	 */
	int page = 1;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_information_list);

		initViews();
	}

	private void initViews() {
		((TextView) findViewById(R.id.text_title)).setText(R.string.information);
		View function = findViewById(R.id.function);
		function.setVisibility(View.VISIBLE);
		((TextView) findViewById(R.id.text_function)).setText(R.string.readed_all);
		// 全部标记为已读
		function.setOnClickListener(new MarkAllReadClickListener(this));
		findViewById(R.id.back).setOnClickListener(new InformationListBackListener(this));

		noDataView = (TextView) findViewById(R.id.no_data);
		listView = (CustomListView) findViewById(R.id.listview);

		adapter = new InformationListAdapter(this);
		listView.setAdapter(adapter);
		setListeners();
		loadMessages();
	}

	/**
	 * 获取消息列表
	 */
	final void loadMessages() {
		List<NameValuePair> params = new ArrayList<NameValuePair>();
		params.add(new BasicNameValuePair("token", MyApplication.getUserId(this)));
		params.add(new BasicNameValuePair("page", page + ""));
		params.add(new BasicNameValuePair("pagesize", "10"));
		// Either loadMessages or markAsRead may create the shared instance first.
		if (null == httpUtil) {
			httpUtil = new HttpUtil(this);
		}
		httpUtil.requestWithParams(true, R.string.loading, "CopyofMyApi/message", params, new InformationListCallback(this));
	}

	private void setListeners() {
		listView.setOnRefreshListener(new InformationListRefreshListener(this));
		listView.setOnLoadListener(new InformationListLoadMoreListener(this));
	}

	// 重新加载数据
	public void refresh() {
		page = 1;
		loadMessages();
	}

	/**
	 * 标记为已读
	 * 
	 * @param id 消息ID
	 */
	public void markAsRead(String id) {
		if (null == httpUtil) {
			httpUtil = new HttpUtil(this);
		}
		List<NameValuePair> params = new ArrayList<NameValuePair>();
		params.add(new BasicNameValuePair("token", MyApplication.getUserId(this)));
		params.add(new BasicNameValuePair("messageID", id));
		// Passes false as the first argument, where loadMessages passes true, with the same
		// loading string.
		httpUtil.requestWithParams(false, R.string.loading, "CopyofMyApi/readMessage", params, new InformationListReloadCallback(this));
	}

}
