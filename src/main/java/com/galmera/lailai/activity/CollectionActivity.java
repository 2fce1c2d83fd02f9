/*
 * Lists items for the collection screen in a paged list fetched from search_staff. initViews wires
 * the list and adapter, registers refresh and load-more listeners, then requests the first page.
 * refresh resets to page 1 and requests again; requestPage sends the current page, ten items per
 * page, through one HttpUtil created on first use, and CollectionHttpCallback handles the reply.
 */
package com.galmera.lailai.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.galmera.lailai.R;
import com.galmera.lailai.adapter.CollectionAdapter;
import com.galmera.lailai.application.MyApplication;
import com.galmera.lailai.httprequest.HttpUtil;
import com.galmera.lailai.widget.CustomListView;

import java.util.ArrayList;
import java.util.List;

import org.apache.http.NameValuePair;
import org.apache.http.message.BasicNameValuePair;

public class CollectionActivity extends BaseActivity{
	
	public CollectionAdapter adapter;
	
	CustomListView listView;
	
	TextView noDataView;
	
	private HttpUtil httpUtil;
	
	/**
	 * Page number sent with each request; it starts at 1 and refresh sets it back to 1.
	 */
	int currentPage = 1;

	@Override
	public void onCreate(Bundle saveInstanceState) {
		super.onCreate(saveInstanceState);
		setContentView(R.layout.frag_collection);
		
		initViews();
	}

	
	private void initViews(){
		((TextView)findViewById(R.id.text_title)).setText(R.string.collection);

		findViewById(R.id.back).setOnClickListener(new CollectionBackClickListener(this));
		noDataView = (TextView) findViewById(R.id.no_data);
		listView = (CustomListView) findViewById(R.id.listview);
		adapter = new CollectionAdapter(this,this);
		listView.setAdapter(adapter);
		
		setListeners();
		requestPage();
		
	}
	

	private void setListeners() {
		listView.setOnRefreshListener(new CollectionRefreshListener(this));
		listView.setOnLoadListener(new CollectionLoadMoreListener(this));
	}
	
	public void refresh(){
		noDataView.setVisibility(View.GONE);
		// Re-adds the footer only when none is attached, so repeated refreshes never stack
		// footers.
		if(listView.getFooterViewsCount() == 0){
			listView.addFooter();
		}
		currentPage = 1;
		requestPage();
	}

	final void requestPage() {
		List<NameValuePair> params = new ArrayList<>();
		// The stored user id is sent as the token parameter.
		String token = MyApplication.getUserId(self);
		params.add(new BasicNameValuePair("token", token));
		params.add(new BasicNameValuePair("page", currentPage + ""));
		params.add(new BasicNameValuePair("pagesize", "10"));
		params.add(new BasicNameValuePair("staffType", "5"));
		
		if (null == httpUtil) {
			httpUtil = new HttpUtil(this);
		}
		httpUtil.requestWithParams(true, R.string.loading, "CopyofMyApi/search_staff", params, new CollectionHttpCallback(this));
	}
}
