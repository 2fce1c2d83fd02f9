/*
 * Lists the user's orders one page at a time, for the type taken from the intent (2 shows the
 * current-orders title, 1 the history title). onCreate loads page 1, and a "refresh_order"
 * broadcast resets to page 1 and reloads. Listeners attached to the list handle pull-to-refresh
 * and load-more. onSuccess parses the JSON array and replaces the items for page 1 or appends them
 * for later pages, and onError rolls the page back. A registry callback for "cancle_order_success"
 * removes the item at selectedPosition. The receiver and the callback are both undone in
 * onDestroy.
 */
package com.galmera.lailai.activity;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.TextView;

import com.galmera.lailai.R;
import com.galmera.lailai.adapter.OrderNowAdapter;
import com.galmera.lailai.application.MyApplication;
import com.galmera.lailai.httprequest.HttpRequests;
import com.galmera.lailai.httprequest.HttpUtil;
import com.galmera.lailai.model.Order;
import com.galmera.lailai.utils.CommonUtil;
import com.galmera.lailai.utils.JsonUtil;
import com.galmera.lailai.widget.CustomListView;

import java.util.List;

import org.json.JSONArray;

public class OrderNowActivity extends BaseActivity implements HttpUtil.ResultCallback{

	private static final int REQUEST_ORDER_LIST = 1100;
	private HttpRequests requests;
	OrderNowAdapter adapter;
	private CustomListView listView;
	/**
	 * One-based page number shared by the receiver, the list listeners and the result handlers.
	 * Page 1 means replace the list and any higher page means append.
	 */
	int pageIndex = 1;
	private RefreshOrderReceiver refreshReceiver;
	private TextView noDataText;
	private int orderType = 1;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_order_now);
		readIntent();
		initViews();
		requests = new HttpRequests(self);
		loadOrders(true);
		initListListeners();
		// The handler is named here as a string. Renaming onCancelOrderSuccess would break the
		// link without any compile error.
		getMyApplication().getCallbackRegistry().register(this, "cancle_order_success", "onCancelOrderSuccess");
		MyApplication.getInstance().addTempActivity(this);
	}
	
	/**
	 * Index of the order to remove once a cancellation is reported. Nothing in this class assigns
	 * it.
	 */
	int selectedPosition;
	public void onCancelOrderSuccess(Object object){
		adapter.removeItem(selectedPosition);
	}

	private void readIntent() {
		orderType = getIntent().getIntExtra("type", 1);
	}

	@Override
	protected void onDestroy() {
		if(refreshReceiver != null){
			unregisterReceiver(refreshReceiver);
		}
		MyApplication.getInstance().clearTempActivities();
		getMyApplication().getCallbackRegistry().unregister(this,
				"cancle_order_success");
		super.onDestroy();
	}

	private void initViews() {
		findViewById(R.id.text_back).setVisibility(View.GONE);
		// For type values other than 1 or 2, the title stays as the layout's default.
		if(orderType == 2){
			((TextView) findViewById(R.id.text_title)).setText(R.string.now_order);
		}else if(orderType == 1){
			((TextView) findViewById(R.id.text_title)).setText(R.string.history_order);
		}
		findViewById(R.id.back).setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				finish();
			}
		});
		noDataText = (TextView) findViewById(R.id.no_data);
		listView = (CustomListView) findViewById(R.id.listview);
		listView.setOnItemClickListener(itemClickListener);
		adapter = new OrderNowAdapter(this);
		listView.setAdapter(adapter);
		// Registered here and unregistered in onDestroy, with a null check in case onDestroy runs
		// before registration.
		registerRefreshReceiver();
	}

	private void registerRefreshReceiver() {
		refreshReceiver = new RefreshOrderReceiver();
		IntentFilter filter = new IntentFilter();
		filter.addAction("refresh_order");
		registerReceiver(refreshReceiver, filter);
	}

	class RefreshOrderReceiver extends BroadcastReceiver{

		@Override
		public void onReceive(Context context, Intent intent) {
			// Going back to page 1 makes onSuccess replace the list instead of appending. false is
			// passed as getMyOrders' isLoading argument.
			pageIndex = 1;
			loadOrders(false);
		}
	}
	
	void loadOrders(boolean isLoading){
		requests.getMyOrders(REQUEST_ORDER_LIST, isLoading, String.valueOf(orderType), String.valueOf(pageIndex), this);
	}
	private void initListListeners() {
		listView.setOnRefreshListener(new OrderNowRefreshListener(this));
		listView.setOnLoadListener(new OrderNowLoadMoreListener(this));
	}
	
	private AdapterView.OnItemClickListener itemClickListener = new OrderNowItemClickListener(this);

	@Override
	public void onSuccess(Object response, int requestCode) {
		switch (requestCode) {
		case REQUEST_ORDER_LIST:
			try {
				List<Order> orders = JsonUtil.parseList((JSONArray) response, Order.class);
				// The list is cleared before checking whether the result is empty, so a refresh
				// that returns no orders leaves the list empty.
				if(pageIndex == 1){
					adapter.clearItems();
				}
				if(!CommonUtil.isEmpty(orders)){
					if(pageIndex == 1){
						if(listView != null){
							listView.onRefreshComplete();
						}
						
						adapter.replaceItems(orders);
					}else{
						if(listView != null){
							listView.onLoadMoreComplete();
						}
						
						adapter.addItems(orders);
					}
					listView.setCanLoadMore(true);
					noDataText.setVisibility(View.GONE);
				}else{
					listView.onNoMoreData();
					if(listView != null){
    					listView.onRefreshComplete();
    					listView.onLoadMoreComplete();
    					listView.onNoMoreData();
					}
				}
				// Example: page 1 returns [] → the list is cleared, count is 0, the no-data text
				// shows and the footer is removed. Page 3 returns [] while 20 items are showing →
				// only the no-more-data state is set.
				if(adapter.getCount() == 0 && CommonUtil.isEmpty(orders)){
					noDataText.setVisibility(View.VISIBLE);
					listView.removeFooter();
				}
			} catch (Exception e) {
				// Parse failures and casting failures go through onError, so the page rollback and
				// the indicator reset still happen.
				onError(getString(R.string.resolve_error), requestCode);
			}
			break;

		default:
			break;
		}
	}

	@Override
	public void onError(String message, int requestCode) {
		// Both indicators are stopped because the failed request may have been either a refresh or
		// a load-more. A failed load-more gives its page back.
		if(pageIndex > 1) pageIndex--;
		if(listView != null){
			listView.onRefreshComplete();
			listView.onLoadMoreComplete();
		}
		showToast(message);
	}
}
