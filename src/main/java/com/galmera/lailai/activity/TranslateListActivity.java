/*
 * Lists staff for one service type in a paged pull-to-refresh list, with this activity serving as
 * its own HTTP callback. onCreate reads the type, search text and location from the intent, builds
 * the views and requests page 1. Load-more increments page before requesting, refresh resets it to
 * 1, and onError rolls a failed increment back. The filter button opens TranslateActivity, whose
 * result replaces the time, location and distance filters and triggers a refresh. An
 * order_succcess event from the application's callback registry closes the screen.
 */
package com.galmera.lailai.activity;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup.LayoutParams;
import android.widget.AdapterView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.galmera.lailai.R;
import com.galmera.lailai.adapter.TranslateAdapter;
import com.galmera.lailai.httprequest.HttpRequests;
import com.galmera.lailai.httprequest.HttpUtil;
import com.galmera.lailai.model.Translate;
import com.galmera.lailai.utils.CommonUtil;
import com.galmera.lailai.utils.JsonUtil;
import com.galmera.lailai.widget.CustomListView;

import java.util.List;

import org.json.JSONArray;

/**
 * 翻译、导游等服务列表
 */
public class TranslateListActivity extends BaseActivity implements HttpUtil.ResultCallback {
	/**
	 * The only request code onSuccess handles; responses carrying any other code are ignored.
	 */
	private static final int REQUEST_TRANSLATE_LIST = 1006;
	private CustomListView listView;
	private TextView noDataView;
	TranslateAdapter adapter;
	List<Translate> translates;
	/**
	 * One-based page number shared by the refresh, load-more and response handlers.
	 */
	int page = 1;
	/**
	 * Types 7 and 8 get fixed titles in initViews; every other value indexes typeNames.
	 */
	int type;
	/**
	 * These filters start empty and are sent as they stand in every search request.
	 */
	private String addressId = "";
	private String startTime = "";
	private String endTime = "";
	private String startLocation = "";
	private String endLocation = "";
	private String latitude="";
	private String longitude="";
	private String cityName="";
	private String distance="";
	private String likeName = "";
	private HttpRequests requests;
	private TextView titleView;
	/**
	 * Indices 0 to 4 map type to the screen title for every type other than 7 and 8.
	 */
	private String[] typeNames = new String[]{"全部", "翻译", "本地导游", "商务/公关", "VIP"};

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_translate_list);
		this.requests=new HttpRequests(self);
		View func = findViewById(R.id.function);
		func.setVisibility(View.VISIBLE);
		TextView funcText = (TextView) findViewById(R.id.text_function);
		funcText.setText(R.string.filter);
		func.setOnClickListener(filterClickListener);
		Intent intent = getIntent();
		// A missing type extra defaults to 0, the first typeNames entry.
		type = intent.getIntExtra("type", 0);
		// Each getString default keeps the field's empty value when the key is absent.
		likeName = intent.getExtras().getString("likeName", likeName);
		this.addressId = intent.getExtras().getString("addressID", addressId);
		this.latitude=intent.getExtras().getString("latitude", latitude);
		this.longitude= intent.getExtras().getString("longitude", longitude);
		this.cityName=intent.getExtras().getString("locationCityName", cityName);
		initViews();
		loadTranslates(true);
		// Paired with the unregister in onDestroy; closeOnResult is named here as the method to
		// invoke for order_succcess.
		getMyApplication().getCallbackRegistry().register(this, "order_succcess", "closeOnResult");
	}

	/**
	 * Invoked through the registration in onCreate; the argument is ignored and the list simply
	 * closes.
	 */
	public void closeOnResult(Object o) {
		finish();
	}
	@Override
	protected void onDestroy() {
		super.onDestroy();
		getMyApplication().getCallbackRegistry().unregister(this, "order_succcess");
	}

	private void initViews() {
		titleView = (TextView)findViewById(R.id.text_title);
		if(type == 7){
			titleView.setText(R.string.nearby);
		}else if(type == 8){
			titleView.setText(R.string.travel_partner);
		}else{
			titleView.setText(typeNames[type]);
		}
		findViewById(R.id.back).setOnClickListener(backClickListener);
		noDataView = (TextView) findViewById(R.id.no_data);
		listView = (CustomListView) findViewById(R.id.listview);
		adapter = new TranslateAdapter(this);
		listView.setAdapter(adapter);
		adapter.setType(type);
		
		initListeners();
	}

	/**
	 * Overwrites only the filter fields TranslateActivity returns; likeName, coordinates and city
	 * name keep their values, and an absent extra becomes null rather than empty.
	 */
	private void readIntentParams(Intent intent) {
		addressId = intent.getStringExtra("addressID");
		startTime = intent.getStringExtra("sTime");
		endTime = intent.getStringExtra("eTime");
		startLocation = intent.getStringExtra("sLage");
		endLocation = intent.getStringExtra("eLage");
		distance = intent.getStringExtra("distance");
	}
	/**
	 * 获取列表数据
	 */
	void loadTranslates(boolean load) {
		// Numbers are sent as strings; load is true for the first load and refreshes and false for
		// load-more.
		requests.searchStaff(REQUEST_TRANSLATE_LIST, type + "", load, page + "",
				addressId, startTime, endTime,startLocation,endLocation,likeName,latitude,longitude,cityName,distance,this);
	}

	private void initListeners() {
		listView.setOnRefreshListener(new CustomListView.OnRefreshListener() {
			@Override
			public void onRefresh() {
				refreshList();
			}
		});
		listView.setOnLoadListener(new CustomListView.LoadMoreListener() {
			@Override
			public void onLoadMore() {
				// Incremented before the request; onError decrements it again if the request
				// fails.
				page++;
				loadTranslates(false);
			}
		});
		listView.setCanLoadMore(true);
		listView.setOnItemClickListener(itemClickListener);
	}

	/**
	 * Hides the empty view and re-adds the footer that an empty result removed, so load-more works
	 * again after filtering.
	 */
	final void refreshList() {
		noDataView.setVisibility(View.GONE);
		if (listView.getFooterViewsCount() == 0) {
			listView.addFooter();
		}
		page = 1;
		loadTranslates(true);
	}

	/** 返回按钮监听器 */
	private View.OnClickListener backClickListener = new View.OnClickListener() {
		@Override
		public void onClick(View v) {
			finish();
		}
	};

	/** 筛选按钮点击监听 */
	private View.OnClickListener filterClickListener = new View.OnClickListener() {
		@Override
		public void onClick(View v) {
			// Passes the current filters so TranslateActivity can start from them;
			// onActivityResult reacts only to result code 1997 and ignores the request code 101.
			Intent intent = new Intent(TranslateListActivity.this, TranslateActivity.class);
			intent.putExtra("addressID", addressId);
			intent.putExtra("type", type);
			intent.putExtra("sTime", startTime);
			intent.putExtra("eTime", endTime);
			intent.putExtra("sLage", startLocation);
			intent.putExtra("eLage", endLocation);
			intent.putExtra("distance", distance);
			startActivityForResult(intent, 101);
		}

	};

	/** 列表项点击监听 */
	private AdapterView.OnItemClickListener itemClickListener = new AdapterView.OnItemClickListener() {
		@Override
		public void onItemClick(AdapterView<?> parent, View view, int postion, long arg3) {
			// Position p maps to adapter item p - 1; position 0 and the last position are
			// rejected, e.g. with 10 items and a parent count of 12, positions 1 to 10 map to
			// items 0 to 9.
			int index = postion - 1;
			if (postion >= parent.getCount() - 1 || index < 0 || index >= adapter.getCount()) {
				return;
			}
			Intent intent = new Intent(self, TranslateDetailActivity.class);
			intent.putExtra("type", type);
			intent.putExtra("id", ((Translate) adapter.getItem(index)).getId());
			startActivity(intent);
		}
	};

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		// 筛选页返回的结果码
		if (resultCode == 1997) {
			// Only result code 1997 reaches here, and the returned intent is read without a null
			// check before the list is refreshed from page 1.
			readIntentParams(data);
			refreshList();
		}
	}

	/**
	 * Inflates popup_filter full-width at the bottom; the true constructor argument makes the
	 * popup focusable, and the interceptor returns false so touches still reach the popup.
	 */
	@SuppressLint("ClickableViewAccessibility")
	private void showFilterPopup() {
		View popupView = LayoutInflater.from(this).inflate(
				R.layout.popup_filter, null);
		PopupWindow popupWindow = new PopupWindow(popupView,
				LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT, true);
		popupWindow.setTouchable(true);
		popupWindow.setTouchInterceptor(new View.OnTouchListener() {
			@Override
			public boolean onTouch(View v, MotionEvent event) {
				return false;
				// 这里如果返回true的话，touch事件将被拦截
				// 拦截后 PopupWindow的onTouchEvent不起作用
			}
		});
		popupWindow.setBackgroundDrawable(getResources().getDrawable(
				R.drawable.image_spread));
		popupWindow.setAnimationStyle(R.style.PopupAnimation);
		popupWindow.showAtLocation(popupView, Gravity.BOTTOM, 0, 0);
	}

	@Override
	public void onSuccess(Object result, int requestSign) {
		// Only REQUEST_TRANSLATE_LIST is handled; other request codes fall through silently.
		switch (requestSign) {
			case REQUEST_TRANSLATE_LIST:
				try {
					JSONArray array=(JSONArray)result;
					List<Translate> newItems= JsonUtil.parseList(array, Translate.class);
					// Page 1 clears the adapter before the emptiness check, so an empty refresh
					// removes stale rows.
					if (page == 1) {
						adapter.clearItems();
					}
					if(!(CommonUtil.isEmpty(newItems))) {
						if (page == 1) {
							// 第1页
							if (listView != null) {
								listView.onRefreshComplete();
							}
							adapter.replaceItems(newItems);
						} else {
							listView.onLoadMoreComplete();
							adapter.addItems(newItems);
						}
						listView.setCanLoadMore(true);
					}else {
						// An empty page stops both indicators and calls onNoMoreData on the list.
						listView.onRefreshComplete();
						listView.onLoadMoreComplete();
						listView.onNoMoreData();
					}
					// No-data view only when nothing is shown and this page was empty, so an empty
					// later page keeps earlier rows visible.
					if(adapter.getCount() == 0&&(CommonUtil.isEmpty(newItems))){
						noDataView.setVisibility(View.VISIBLE);
						listView.removeFooter();
					}
				}catch (Exception e){
					// Cast or parse failures are reported as resolve_error and also roll the page
					// back through onError.
					onError(getString(R.string.resolve_error), requestSign);
				}
				break;
		}
	}

	@Override
	public void onError(String errorMsg, int requestSign) {
		// Reverses the load-more increment so the failed page is retried; page never drops below
		// 1.
		if (page > 1) page--;
		if (listView != null) {
			listView.onRefreshComplete();
			listView.onLoadMoreComplete();
		}
		showToast(errorMsg);
	}
}
