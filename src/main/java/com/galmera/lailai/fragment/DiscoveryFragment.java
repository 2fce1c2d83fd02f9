/*
 * Shows a pull-to-refresh list of discovery items and fetches them from the server five per page.
 * onCreateView inflates the layout, and initViews attaches the adapter and listeners and requests
 * page 1. The server reply goes to DiscoveryCallback. The refresh and load-more listener classes
 * also receive this fragment, and page is the shared cursor that refresh resets before loadPage
 * sends it.
 */
package com.galmera.lailai.fragment;

import android.app.Fragment;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.galmera.lailai.R;
import com.galmera.lailai.adapter.DiscoveryAdapter;
import com.galmera.lailai.application.MyApplication;
import com.galmera.lailai.httprequest.HttpUtil;
import com.galmera.lailai.widget.CustomListView;

import java.util.ArrayList;
import java.util.List;

import org.apache.http.NameValuePair;
import org.apache.http.message.BasicNameValuePair;

/**
 * 发现页
 */
public class DiscoveryFragment extends Fragment {

	CustomListView listView;
	DiscoveryAdapter adapter;

	TextView noDataView;

	private HttpUtil httpUtil;
	/**
	 * 1-based page number sent with every request; package-private, so the listener and callback
	 * classes in this package can read and change it.
	 */
	int page = 1;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		View view = inflater
				.inflate(R.layout.frag_discovery, container, false);

		initViews(view);

		return view;
	}

	private void initViews(View view) {
		noDataView = (TextView) view.findViewById(R.id.no_data);

		listView = (CustomListView) view.findViewById(R.id.listview);
		adapter = new DiscoveryAdapter(getActivity());
		listView.setAdapter(adapter);
		
		setListeners();

		loadPage();
	}

	/**
	 * 重新获取数据
	 */
	public void refresh() {
		page = 1;

		loadPage();
	}

	private void setListeners() {
		listView.setOnRefreshListener(new DiscoveryRefreshListener(this));

		// 上拉加载
		listView.setOnLoadListener(new DiscoveryLoadMoreListener(this));
	}

	/**
	 * 加载当前页
	 * 默认新一页5条数据
	 */
	final void loadPage() {
		List<NameValuePair> params = new ArrayList<NameValuePair>();

		/*
		 * 根据当前用户地址筛选
		 */
		if (MyApplication.isLoggedIn(getActivity())) {
			String currentAddressID = MyApplication.getUser(getActivity())
					.getAddressID();
			// The city filter is sent only for a logged-in user whose address id is non-null and
			// non-empty; otherwise the request has no cityID at all.
			if (currentAddressID != null && !currentAddressID.equals("")) {
				params.add(new BasicNameValuePair("cityID", currentAddressID));
			}
		}

		params.add(new BasicNameValuePair("page", page + ""));
		params.add(new BasicNameValuePair("pagesize", "5"));

		// One HttpUtil is created on first use and reused by every later page request of this
		// fragment.
		if (httpUtil == null) {
			httpUtil = new HttpUtil(getActivity());
		}

		httpUtil.requestWithParams(true, R.string.loading,
				"CopyofMyApi/discover", params, new DiscoveryCallback(this));
	}
}
