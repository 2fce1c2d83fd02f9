/*
 * Builds the local tab from two server lists. The first holds newly joined entries, fetched once
 * with the device position when it is known; the second is a dynamic feed fetched five per page.
 * initViews attaches both adapters and click listeners, starts both requests and hooks a
 * bottom-of-scroll callback that leads to loadMore. Replies go to LocalFragmentTranslateCallback
 * and LocalFragmentDynamicCallback, which receive this fragment and reach its package-private
 * adapters, page, loadState, dataTypeView and showToast.
 */
package com.galmera.lailai.fragment;

import android.app.Fragment;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.TextView;
import android.widget.Toast;

import com.baidu.location.BDLocation;
import com.galmera.lailai.R;
import com.galmera.lailai.activity.SecondMainActivity;
import com.galmera.lailai.adapter.DynamicAdapter;
import com.galmera.lailai.adapter.NewInfoAdapter;
import com.galmera.lailai.application.MyApplication;
import com.galmera.lailai.httprequest.HttpUtil;
import com.galmera.lailai.model.Translate;
import com.galmera.lailai.utils.NoScrollListView;
import com.galmera.lailai.view.ToBottomScrollView;

import java.util.ArrayList;
import java.util.List;

import org.apache.http.NameValuePair;
import org.apache.http.message.BasicNameValuePair;

public class LocalFragment extends Fragment {

	// 最新动态信息
	DynamicAdapter dynamicAdapter;

	// 最新入驻
	NewInfoAdapter newInfoAdapter;

	// 最新入驻数据
	List<Translate> translates;

	TextView dataTypeView;

	// 加载页,每页默认5条信息
	int page = 1;

	// 页面滚动加载的当前状态
	int loadState = 0;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		View view = inflater.inflate(R.layout.frag_total, container, false);

		initViews(view);

		return view;
	}

	private void initViews(View view) {
		dataTypeView = (TextView) view.findViewById(R.id.data_type);

		ToBottomScrollView ptrSv = (ToBottomScrollView) view.findViewById(R.id.scroll);
		// Reaching the bottom of the scroll view is reported to LocalFragmentBottomListener, which
		// holds this fragment.
		ptrSv.setCallBack(new LocalFragmentBottomListener(this));
		
		
		NoScrollListView dynamicListView = (NoScrollListView) view
				.findViewById(R.id.list_dynamic);
		NoScrollListView newInfoListView = (NoScrollListView) view
				.findViewById(R.id.listview);
		
		dynamicAdapter = new DynamicAdapter(getActivity());
		newInfoAdapter = new NewInfoAdapter(getActivity());
		
		newInfoListView.setAdapter(newInfoAdapter);
		dynamicListView.setAdapter(dynamicAdapter);
		
		newInfoListView.setOnItemClickListener(newInfoClickListener);
		dynamicListView.setOnItemClickListener(dynamicClickListener);
		
		// Both lists are requested at once, but only the dynamic request shows the loading dialog.
		loadNewInfo();
		
		loadDynamic(true);
		
		view.findViewById(R.id.more_info).setOnClickListener(
				new LocalFragmentMoreClickListener(this));
	}
	

	/**
	 * Both item listeners are field initializers, so they exist from construction and are ready
	 * when initViews attaches them, even though they are declared below it.
	 */
	private AdapterView.OnItemClickListener newInfoClickListener = new LocalFragmentItemClickListener(this);

	private AdapterView.OnItemClickListener dynamicClickListener = new LocalFragmentEmptyItemClickListener(this);
	
	/**
	 * 加载更多动态数据
	 */
	final void loadMore() {
		// Nothing happens unless loadState is 0 (1 while a page is on its way). The page is
		// incremented before the request, so the request fetches the next page.
		if (loadState == 0) {
			page++;
			loadState = 1;
			// The status line under the feed shows the loading text while the next page is on its
			// way.
			dataTypeView.setVisibility(View.VISIBLE);
			dataTypeView.setText(R.string.loading);

			loadDynamic(true);
		}
	}

	/**
	 * 加载最新入驻列表
	 * (有定位时附带当前经纬度)
	 */
	private void loadNewInfo() {
		
		// A new HttpUtil is made for each call rather than kept in a field.
		HttpUtil httpUtil = new HttpUtil(getActivity()); 
		
		// The hosting activity must be a SecondMainActivity or this cast throws; its location may
		// be null, and then the request goes without coordinates.
		BDLocation location = ((SecondMainActivity) getActivity()).getLocation();
		
		List<NameValuePair> params = new ArrayList<NameValuePair>();
		
		params.add(new BasicNameValuePair("indexType", "3"));
		
		if (location != null) {
			params.add(new BasicNameValuePair("longitude", location.getLongitude()+""));
			params.add(new BasicNameValuePair("latitude", location.getLatitude()+""));
		}
		
		httpUtil.requestWithParams(false, R.string.loading, 
				"CopyofMyApi/index_new_staff", params, new LocalFragmentTranslateCallback(this));
	}

	/**
	 * 加载当前页动态信息
	 * <p>
	 * 默认5条数据
	 */
	private void loadDynamic(boolean showDialog) {

		HttpUtil httpUtil = new HttpUtil(getActivity());

		List<NameValuePair> params = new ArrayList<NameValuePair>();
		params.add(new BasicNameValuePair("indexType", "3"));
		params.add(new BasicNameValuePair("page", page + ""));
		params.add(new BasicNameValuePair("pagesize", "5"));
		// The token value is the stored user id, as MyApplication.getUserId returns it.
		params.add(new BasicNameValuePair("token", MyApplication
				.getUserId(getActivity())));

		httpUtil.requestWithParams(showDialog, R.string.loading,
				"CopyofMyApi/new_index_dynamic", params,
				new LocalFragmentDynamicCallback(this));

	}

	/**
	 * Lets the callback classes report a message as a long toast.
	 */
	void showToast(String message) {
		Toast.makeText(getActivity(), message, Toast.LENGTH_LONG).show();
	}



}
