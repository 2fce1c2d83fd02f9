/*
 * Strategy list for one city. The "type" extra picks the title, travel_content for "1" and
 * travel_position otherwise, and is also sent as discoverType. loadStrategies sends it with
 * cityID, the page and a page size of 1 through requestFormData to local_strategy, and
 * LocalDiscoveryCallback handles the reply. refresh resets the page and reloads, and item taps go
 * to LocalItemClickListener.
 */
package com.galmera.lailai.activity;

import android.os.Bundle;
import android.widget.AdapterView;
import android.widget.TextView;

import com.galmera.lailai.R;
import com.galmera.lailai.adapter.LocalAdapter;
import com.galmera.lailai.httprequest.HttpUtil;
import com.galmera.lailai.widget.CustomListView;
import net.tsz.afinal.http.AjaxParams;

/**
 * 本地攻略
 */
public class LocalActivity extends BaseActivity {

	private HttpUtil httpUtil;
	private String type;
	private String cityId;

	int page = 1;

	LocalAdapter adapter;
	CustomListView listView;
	TextView noDataView;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.frag_discovery);

		initViews();
	}

	private void initViews() {
		type = getIntent().getStringExtra("type");
		cityId = getIntent().getStringExtra("cityID");
		// 旅游攻略
		if (type.equals("1")) {
			((TextView) findViewById(R.id.text_title)).setText(R.string.travel_content);
		} else {
			((TextView) findViewById(R.id.text_title)).setText(R.string.travel_position);
		}
		findViewById(R.id.back).setOnClickListener(new LocalBackClickListener(this));

		noDataView = (TextView) findViewById(R.id.no_data);
		listView = (CustomListView) findViewById(R.id.listview);

		adapter = new LocalAdapter(this);
		listView.setAdapter(adapter);
		listView.setOnItemClickListener(itemClickListener);

		setListeners();
		loadStrategies();
	}

	// 重新加载数据
	public void refresh() {
		page = 1;
		loadStrategies();
	}

	/**
	 * Initialized when the activity is constructed, before onCreate, so initViews can attach it
	 * even though it is declared below that method.
	 */
	private AdapterView.OnItemClickListener itemClickListener = new LocalItemClickListener(this);
	private void setListeners() {
		listView.setOnRefreshListener(new LocalRefreshListener(this));
		listView.setOnLoadListener(new LocalLoadMoreListener(this));
	}

	/**
	 * 获取攻略列表
	 */
	final void loadStrategies() {
		AjaxParams params = new AjaxParams();
		params.put("page", page + "");
		// Each request asks for one item per page.
		params.put("pagesize", "1");
		params.put("cityID", cityId);
		params.put("discoverType", type);

		if (null == httpUtil) {
			httpUtil = new HttpUtil(this, 0);
		}

		// Passes false as the first argument, while the comment lists pass true for their first
		// load.
		httpUtil.requestFormData(false, R.string.loading, "CopyofMyApi/local_strategy", params, new LocalDiscoveryCallback(this));

	}

}
