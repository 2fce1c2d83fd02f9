/*
 * Lists past orders in a ListView through HistoryOrderAdapter, with the back button handled by
 * HistoryBackClickListener and item taps by HistoryItemClickListener. loadOrders does not call the
 * server: it builds three Order objects with the same fixed service and time text and passes them
 * to adapter.setOrders.
 */
package com.galmera.lailai.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.TextView;

import com.galmera.lailai.R;
import com.galmera.lailai.adapter.HistoryOrderAdapter;
import com.galmera.lailai.model.Order;

import java.util.ArrayList;
import java.util.List;

/**
 * 历史订单界面
 */
public class HistoryOrderActivity extends BaseActivity {

	private HistoryOrderAdapter adapter;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_order_now);

		initViews();
	}

	private void initViews() {
		findViewById(R.id.text_back).setVisibility(View.GONE);
		((TextView) findViewById(R.id.text_title)).setText(R.string.history_order);
		findViewById(R.id.back).setOnClickListener(new HistoryBackClickListener(this));

		ListView listView = (ListView)findViewById(R.id.listview);
		listView.setOnItemClickListener(itemClickListener);
		adapter = new HistoryOrderAdapter(this);
		listView.setAdapter(adapter);

		loadOrders();
	}

	/**
	 * Field initializers run when the activity is constructed, before onCreate, so this listener
	 * already exists when initViews attaches it.
	 */
	private AdapterView.OnItemClickListener itemClickListener = new HistoryItemClickListener(this);
	private void loadOrders() {
		List<Order> orders = new ArrayList<Order>();
		// Produces three identical entries, since every pass sets the same service and time
		// strings.
		for (int i = 0; i < 3; i++) {
			Order order = new Order();
			order.setService("导游+驾车");
			order.setTime("6月4日-6月6日");
			orders.add(order);
		}
		adapter.setOrders(orders);
	}
}
