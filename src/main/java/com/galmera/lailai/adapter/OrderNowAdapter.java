/*
 * Lists current orders, joining the comma-separated service names with "+", showing a status word
 * from the numeric status, a month-day date range and the provider's name. Completed orders show
 * an evaluate button that is clickable only while the order is unevaluated.
 */
package com.galmera.lailai.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.galmera.lailai.R;
import com.galmera.lailai.model.Order;
import com.galmera.lailai.utils.CommonUtil;

/**
 * 订单列表
 */
public class OrderNowAdapter extends SimpleAdapter<Order> {

	public OrderNowAdapter(Context context) {
		super(context);
	}

	class OrderNowViewHolder {
		// 预定内容
		TextView content;
		// 地点
		TextView address;
		// 日期
		TextView date;
		// 订单状态
		TextView status;
		// 达人名字
		TextView name;
		// 评价按钮
		TextView evaluateButton;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		OrderNowViewHolder holder;

		if (convertView == null) {
			holder = new OrderNowViewHolder();
			convertView = LayoutInflater.from(context).inflate(R.layout.item_order_now, null);
			holder.content = (TextView) convertView.findViewById(R.id.content);
			holder.address = (TextView) convertView.findViewById(R.id.place);
			holder.date = (TextView) convertView.findViewById(R.id.date);
			holder.status = (TextView) convertView.findViewById(R.id.order_status);
			holder.name = (TextView) convertView.findViewById(R.id.name);
			holder.evaluateButton = (TextView) convertView.findViewById(R.id.evaluate);

			convertView.setTag(holder);
		} else {
			holder = (OrderNowViewHolder) convertView.getTag();
		}

		Order order = items.get(position);
		// The raw service text and the address are set first, so an empty service still replaces
		// the recycled row's content and address.
		holder.content.setText(order.getService());
		holder.address.setText(order.getAddress());

		// Only a non-empty service replaces the text set above. For example, "translate,guide"
		// becomes "translate+guide", and a single name stays as it is.
		if (!CommonUtil.isEmptyString(items.get(position).getService())) {
			String[] serviceContent = items.get(position).getService().split(",");
			StringBuffer serviceBuffer = new StringBuffer();
			for (int i = 0; i < serviceContent.length; i++) {
				if (i == serviceContent.length - 1) {
					serviceBuffer.append(serviceContent[i]);
				} else {
					serviceBuffer.append(serviceContent[i] + "+");
				}
			}

			holder.content.setText(serviceBuffer.toString());
		}

		// Status 1 means completed, 2 expired, and anything else pending; the field must be an
		// integer string for parseInt.
		int status = Integer.parseInt(order.getStatus());
		if (status == 1) {// 已成交
			holder.status.setText("已成交");
			holder.evaluateButton.setVisibility(View.VISIBLE);

			// "2" means not yet evaluated and gets a red button with a listener holding this
			// adapter and the order; any other value shows the grey done label and clears the
			// listener so a recycled row's old one cannot fire.
			if (order.getIs_evaluate().equals("2")) {// 未评价
				holder.evaluateButton.setBackgroundResource(R.drawable.rec_red_button_big_radius);
				holder.evaluateButton.setText("去评价");

				holder.evaluateButton.setOnClickListener(new OrderNowClickListener(this, order));
			} else {// 已评价
				holder.evaluateButton.setBackgroundResource(R.drawable.rec_gray_6dp_button);
				holder.evaluateButton.setText("已评价");
				holder.evaluateButton.setOnClickListener(null);
			}

		} else if (status == 2) {// 已失效
			holder.status.setText("已失效");
			// Both non-completed branches hide the button so a recycled completed row does not
			// keep it.
			holder.evaluateButton.setVisibility(View.GONE);

		} else {// 待成交
			holder.status.setText("待成交");
			holder.evaluateButton.setVisibility(View.GONE);
		}

		// Both ends use the same month-day pattern, giving text of the form start ~ end with no
		// year.
		String date = CommonUtil.formatDate(order.getStime(), "MM月dd日") + " ~ " + CommonUtil.formatDate(order.getEtime(), "MM月dd日");
		holder.date.setText(date);
		holder.name.setText(order.getTrueName());

		return convertView;
	}

}
