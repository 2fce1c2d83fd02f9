/*
 * Shows one order that arrives as the serializable "detail" extra, with display handled by
 * OrderDetailViewHolder. The back click finishes the activity. The cancel click opens a
 * confirmation dialog whose confirm listener holds this activity. cancelOrder then sends the order
 * id under request code 1020, and CancelOrderCallback handles the reply.
 */
package com.galmera.lailai.activity;

import android.os.Bundle;
import android.view.View;

import com.galmera.lailai.R;
import com.galmera.lailai.httprequest.HttpRequests;
import com.galmera.lailai.model.Order;
import com.galmera.lailai.utils.DialogUtils;
import com.galmera.lailai.view.OrderDetailViewHolder;

public class OrderDetailActivity extends BaseActivity implements View.OnClickListener{

	private OrderDetailViewHolder orderDetailView;
	private static final int REQUEST_CANCEL_ORDER = 1020;
	private Order order;
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_orderdetail);
		orderDetailView = new OrderDetailViewHolder(self);
		bindOrder();
	}

	private void bindOrder() {
		// The "detail" extra has to be present. Without it, order is null and the next line
		// throws.
		order = (Order) getIntent().getSerializableExtra("detail");
		orderDetailView.bindOrder(order.getOrder_no(), order.getTrueName(),
				order.getService(), order.getTime(), order.getStime(), order.getEtime(),
				order.getMessage(), order.getStatus(), order.getStaffPhoto());
	}

	@Override
	public void onClick(View view) {
		switch (view.getId()) {
		case R.id.back:
			finish();
			break;
		case R.id.order_cancle:
			DialogUtils.showRightButtonDialog(self, "您确定取消当前订单？", "温馨提示", "暂不取消", "确定", new OrderDetailCancelClickListener(this));
			break;
		default:
			break;
		}
	}
	
	/**
	 * Uses the order stored by bindOrder, so it only works after onCreate has run.
	 */
	final void cancelOrder(){
		new HttpRequests(self).cancelOrder(REQUEST_CANCEL_ORDER, order.getId(), new CancelOrderCallback(this));
	}

}
