/*
 * Lists the dynamic posts of the staff member whose id arrives in the "id" extra, five per page.
 * The refresh and load listeners set page and call loadDynamics again, and DynamicListCallback
 * receives each reply and fills the adapter.
 */
package com.galmera.lailai.activity;

import android.os.Bundle;
import android.widget.TextView;

import com.galmera.lailai.R;
import com.galmera.lailai.adapter.DynamicListAdapter;
import com.galmera.lailai.application.MyApplication;
import com.galmera.lailai.httprequest.HttpUtil;
import com.galmera.lailai.widget.CustomListView;

import java.util.ArrayList;
import java.util.List;

import org.apache.http.NameValuePair;
import org.apache.http.message.BasicNameValuePair;

public class DynamicListActivity extends BaseActivity {
	DynamicListAdapter adapter;
	TextView noDataView;
	CustomListView listView;
	
	private String staffId;
	/**
	 * Created on the first load and reused for every later page.
	 */
	private HttpUtil http;
	
	/**
	 * Page sent with the next request; the listeners change it before reloading.
	 */
	int page = 1;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_dynamic_list);
		
		initView();
	}
	
	private void initView(){
		staffId = getIntent().getStringExtra("id");
		((TextView)findViewById(R.id.text_title)).setText(R.string.dynamic);
		findViewById(R.id.back).setOnClickListener(new DynamicListBackClickListener(this));
		noDataView = (TextView) findViewById(R.id.no_data);
		adapter = new DynamicListAdapter(this);
		listView = (CustomListView) findViewById(R.id.listview);
		listView.setAdapter(adapter);
		setListeners();
		// Listeners are set before the first load, so the list can already respond while page 1 is
		// loading.
		loadDynamics();
	}
	
	private void setListeners() {
		listView.setOnRefreshListener(new DynamicListRefreshListener(this));
		listView.setOnLoadListener(new DynamicListLoadListener(this));
	}
	/**
	 * 加载动态列表
	 */
	final void loadDynamics() {
		if (http == null) {
			http = new HttpUtil(this);
		}
		
		List<NameValuePair> params = new ArrayList<NameValuePair>();
		params.add(new BasicNameValuePair("staffID", staffId));
		params.add(new BasicNameValuePair("token", MyApplication.getUserId(this)));
		params.add(new BasicNameValuePair("pagesize", "5"));
		params.add(new BasicNameValuePair("page", page + ""));
		// Shows a loading dialog for each page request.
		http.requestWithParams(true, R.string.loading, "CopyofMyApi/staff_dynamic", params, new DynamicListCallback(this));
	}
}
