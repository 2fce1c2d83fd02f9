/*
 * Shows the recommended discovery feed in a CustomListView backed by DiscoveryAdapter, five items
 * per request to "CopyofMyApi/discover_new_recommend". pageNumber is the shared state: the refresh
 * and load-more listeners receive this activity, and reloadFirstPage resets it to 1 before
 * requesting. Each response goes to RecommendListCallback.
 */
package com.galmera.lailai.activity;

import android.os.Bundle;
import android.widget.TextView;

import com.galmera.lailai.R;
import com.galmera.lailai.adapter.DiscoveryAdapter;
import com.galmera.lailai.httprequest.HttpUtil;
import com.galmera.lailai.widget.CustomListView;

import java.util.ArrayList;
import java.util.List;

import org.apache.http.NameValuePair;
import org.apache.http.message.BasicNameValuePair;

// 推荐
/**
 * 推荐
 * 
 */
public class RecommendActivity extends BaseActivity {
	TextView noDataView;
	CustomListView listView;
	DiscoveryAdapter adapter;
	/**
	 * One-based page index, sent as "page"; the first request asks for page 1.
	 */
	int pageNumber = 1;
	private HttpUtil httpUtil;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_recommend);
		initViews();
	}

	private void initViews() {
		((TextView) findViewById(R.id.text_title)).setText(R.string.recommend);
		findViewById(R.id.back).setOnClickListener(
				new RecommendBackClickListener(this));
		noDataView = (TextView) findViewById(R.id.no_data);
		listView = (CustomListView) findViewById(R.id.listview);
		adapter = new DiscoveryAdapter(this);
		listView.setAdapter(adapter);
		bindListViewListeners();
		// The first page is requested as soon as the list and its listeners are wired up.
		requestPage();
	}

	public void reloadFirstPage() {
		pageNumber = 1;
		requestPage();
	}

	private void bindListViewListeners() {
		listView.setOnRefreshListener(new RecommendRefreshListener(this));
		listView.setOnLoadListener(new RecommendLoadMoreListener(this));
	}

	/**
	 * Sends the current pageNumber with a fixed page size of 5, e.g. page 2 asks for items 6 to 10
	 * if the server pages that way. HttpUtil is created on the first request and reused
	 * afterwards.
	 */
	final void requestPage() {
		List<NameValuePair> params = new ArrayList<NameValuePair>();
		params.add(new BasicNameValuePair("page", pageNumber + ""));
		params.add(new BasicNameValuePair("pagesize", 5 + ""));
		if (httpUtil == null)
			httpUtil = new HttpUtil(this);
		httpUtil.requestWithParams(true, R.string.loading,
				"CopyofMyApi/discover_new_recommend", params, new RecommendListCallback(
				this));
	}
}
