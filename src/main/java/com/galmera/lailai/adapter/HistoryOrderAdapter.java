/*
 * Lists orders in a plain BaseAdapter whose backing list is replaced as a whole by setOrders,
 * which also asks the list view to redraw. Each row reuses a view holder kept in the view's tag;
 * the content text shows the order's service and the date text its time.
 */
package com.galmera.lailai.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.galmera.lailai.R;
import com.galmera.lailai.model.Order;

import java.util.ArrayList;
import java.util.List;

/**
 * 历史订单列表
 */
public class HistoryOrderAdapter extends BaseAdapter {

	private Context context;
	private List<Order> orders;

	class HistoryOrderViewHolder {
		// 内容
		TextView name;
		// 地点
		TextView place;
		// 日期
		TextView date;
	}

	public HistoryOrderAdapter(Context context) {
		this.context = context;

		orders = new ArrayList<Order>();
	}

	/**
	 * Returns the held list itself, so edits made through it show only after notifyDataSetChanged
	 * is called.
	 */
	public List<Order> getOrders() {
		return orders;
	}

	public void setOrders(List<Order> orders) {
		this.orders = orders;
		this.notifyDataSetChanged();
	}

	@Override
	public int getCount() {
		return orders.size();
	}

	@Override
	public Object getItem(int position) {
		return orders.get(position);
	}

	@Override
	public long getItemId(int position) {
		// Item ids are just positions, so they shift whenever the list changes.
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		HistoryOrderViewHolder holder;

		// A null convertView means no row can be recycled, so the layout is inflated and its views
		// are looked up and cached once.
		if (convertView == null) {
			holder = new HistoryOrderViewHolder();
			convertView = LayoutInflater.from(context).inflate(R.layout.item_history_order, null);
			holder.name = (TextView) convertView.findViewById(R.id.content);
			holder.place = (TextView) convertView.findViewById(R.id.place);
			holder.date = (TextView) convertView.findViewById(R.id.date);

			convertView.setTag(holder);
		} else {
			holder = (HistoryOrderViewHolder) convertView.getTag();
		}

		Order order = orders.get(position);
		holder.name.setText(order.getService());

		holder.date.setText(order.getTime());

		return convertView;
	}
}
