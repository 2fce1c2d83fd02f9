/*
 * Shows the evaluations of one staff member, whose id comes from the "id" extra. The title is the
 * "name" extra, or a default string when that extra is missing or empty. loadEvaluations sends
 * staffID, a page size of 5 and the current page through requestWithParams to staff_evaluate, and
 * EvaluateListDataCallback receives the reply. The refresh and load-more listeners are attached
 * before the first load, and page, adapter, listView and noDataView stay package-private so those
 * listener and callback classes can reach them.
 */
package com.galmera.lailai.activity;

import android.os.Bundle;
import android.widget.TextView;

import com.galmera.lailai.R;
import com.galmera.lailai.adapter.EvaluateListAdapter;
import com.galmera.lailai.httprequest.HttpUtil;
import com.galmera.lailai.widget.CustomListView;

import java.util.ArrayList;
import java.util.List;

import org.apache.http.NameValuePair;
import org.apache.http.message.BasicNameValuePair;

/**
 * 评论页面
 */
public class EvaluateListActivity extends BaseActivity {

	private HttpUtil httpUtil;
	private String staffId;
	/**
	 * loadEvaluations sends this value as it is, so any paging or refresh must set it before
	 * calling that method.
	 */
	int page = 1;

	EvaluateListAdapter adapter;
	CustomListView listView;
	TextView noDataView; // 没有数据的提示TextView

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_evaluate_list);

		initViews();
	}

	private void initViews() {
		staffId = getIntent().getStringExtra("id");
		String name = getIntent().getStringExtra("name");
		// The null test comes first, so a missing extra falls to the default title and never
		// reaches equals.
		if(null != name && !name.equals("")){
			((TextView) findViewById(R.id.text_title)).setText(name);
		} else {
			((TextView) findViewById(R.id.text_title)).setText(R.string.eva_list);
		}
		findViewById(R.id.back).setOnClickListener(new EvaluateListBackListener(this));
		
		noDataView = (TextView)findViewById(R.id.no_data);
		adapter = new EvaluateListAdapter(this);
		
		listView = (CustomListView)findViewById(R.id.listview);
		listView.setAdapter(adapter);
		
		setListeners();
		loadEvaluations();
	}

	private void setListeners() {
		listView.setOnRefreshListener(new EvaluateListRefreshListener(this));
		listView.setOnLoadListener(new EvaluateListLoadListener(this));
	}
	
	/**
	 * 获取评论列表
	 */
	final void loadEvaluations(){
		// Uses the one-argument HttpUtil constructor, unlike the discover screens, and keeps the
		// instance for later pages.
		if(null == httpUtil) {
			httpUtil = new HttpUtil(this);
		}
		
		List<NameValuePair> params = new ArrayList<NameValuePair>();
		params.add(new BasicNameValuePair("staffID", staffId));
		params.add(new BasicNameValuePair("pagesize", "5"));
		params.add(new BasicNameValuePair("page", page + ""));
		httpUtil.requestWithParams(true, R.string.loading, "CopyofMyApi/staff_evaluate", params, new EvaluateListDataCallback(this));
	}
}
