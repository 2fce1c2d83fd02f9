/*
 * Confirmation screen shown after an order is placed. It hides the back control, sets the title,
 * and parses the "orderData" JSON extra into an OrderDetail. From that it builds the order number,
 * the order date and a sentence naming the staff member, date range and service. The back-to-main
 * button only finishes. The back-to-order button opens the current-orders list and then finishes.
 */
package com.galmera.lailai.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.galmera.lailai.R;
import com.galmera.lailai.model.OrderDetail;
import com.galmera.lailai.utils.CommonUtil;
import com.galmera.lailai.utils.JsonUtil;

public class OrderSuccessActivtiy extends BaseActivity implements View.OnClickListener{

	private TextView descText;
	private TextView backMainButton;
	private TextView backOrderButton;
	private LinearLayout backLayout;
	private TextView titleText;
	private OrderDetail orderDetail;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.acitivity_order_success);
		initViews();
		showOrderInfo();
	}

	private void initViews() {
		descText = (TextView) findViewById(R.id.order_success_desc);
		backMainButton = (TextView) findViewById(R.id.order_success_backmain);
		backOrderButton = (TextView) findViewById(R.id.order_success_backorder);
		backMainButton.setOnClickListener(this);
		backOrderButton.setOnClickListener(this);
		backLayout = (LinearLayout) findViewById(R.id.back);
		backLayout.setVisibility(View.GONE);
		titleText = (TextView) findViewById(R.id.text_title);
		titleText.setText("下单成功");
	}

	private void showOrderInfo() {
		orderDetail = JsonUtil.parseObject(
				getIntent().getStringExtra("orderData"), OrderDetail.class);
		// If the extra is missing or does not parse, the description keeps its layout text.
		if (orderDetail != null) {
			String time = CommonUtil.formatDate(orderDetail.getTime(),
					"yyyy年MM月dd日");
			String startTime = CommonUtil.formatDate(orderDetail.getStarTime(),
					"yyyy.MM.dd");
			String endTime = CommonUtil.formatDate(orderDetail.getEndTime(),
					"yyyy.MM.dd");
			// String.valueOf and StringBuilder.append both write "null" for a missing staff name
			// or service instead of throwing.
			String desc = new StringBuilder(String.valueOf(orderDetail.getStaffName()))
					.append("在").append(startTime).append("-")
					.append(endTime).append("向您提供")
					.append(orderDetail.getService()).append("服务，")
					.append(orderDetail.getStaffName()).append("会很快与您联系")
					.toString();
			// Produces three lines: the order number, the order date in yyyy年MM月dd日 form, and the
			// service sentence, whose date range uses yyyy.MM.dd.
			desc = "订单编号    " + orderDetail.getOrder_no() + "\n"+"订单时间    "+time+"\n"+"您选择了"+desc;
			
			descText.setText(desc);
		}
	}

	// Converts half-width characters to their full-width forms
	public String toFullWidth(String input) {
		// Example: 'A' (65) plus 65248 gives 65313, the full-width A, and a space (32) becomes
		// 12288. Characters at 127 or above are left unchanged, and a null input throws.
		char c[] = input.toCharArray();
		for (int i = 0; i < c.length; i++) {
			if (c[i] == 32) // 半角空格
			{
				c[i] = (char) 12288;
				continue;
			}
			if (c[i] < 127)
				c[i] = (char) (c[i] + 65248);
		}
		return new String(c);
	}

	@Override
	public void onClick(View view) {
		switch (view.getId()) {
		case R.id.order_success_backmain:
			finish();
			break;
		case R.id.order_success_backorder:
			// Type 2: the current orders, where the order just placed is listed.
			startActivity(new Intent(self, OrderNowActivity.class).putExtra("type", 2));
			// Finishing here means pressing back in the order list does not return to this screen.
			finish();
			break;
		default:
			break;
		}
	}
}
