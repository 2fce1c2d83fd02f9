/*
 * Lets the user rate and review a finished order passed in the intent's "order" extra. initView
 * shows the order's place, services and dates, then wires the rating bar, a counter for the review
 * text and the commit button. EvaluateClickListener triggers submitEvaluation, which posts the
 * rating and text and hands the reply to EvaluateCallback.
 */
package com.galmera.lailai.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.RatingBar;
import android.widget.TextView;

import com.galmera.lailai.R;
import com.galmera.lailai.application.MyApplication;
import com.galmera.lailai.httprequest.HttpUtil;
import com.galmera.lailai.model.Order;
import com.galmera.lailai.utils.CommonUtil;

import java.util.ArrayList;
import java.util.List;

import org.apache.http.NameValuePair;
import org.apache.http.message.BasicNameValuePair;

/**
 * 评价界面
 */
public class EvaluateActivity extends BaseActivity {
	TextView textNum;
	EditText contentInput;
	private RatingBar ratingBar;
	Order order;
	
	/**
	 * Format text for the review length counter, loaded once in initView.
	 */
	String contentNumHint;

	/**
	 * One listener handles both back and commit.
	 */
	private View.OnClickListener clickListener = new EvaluateClickListener(this);
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_evaluate);
		initView();
	}
	
	private void initView(){
		((TextView)findViewById(R.id.text_title)).setText(R.string.write_eva);
		findViewById(R.id.back).setOnClickListener(clickListener);
		findViewById(R.id.commit).setOnClickListener(clickListener);
		order = (Order) getIntent().getSerializableExtra("order");
		// With no order extra none of the order fields are filled.
		if (order != null) {
			((TextView) findViewById(R.id.place)).setText(order.getAddress());
			String[] services = order.getService().split(",");
			StringBuffer buffer = new StringBuffer();
			// Joins the comma-separated services with "+", so "A,B" is shown as "A+B".
			for (int i = 0; i < services.length; i++) {
				if (i == services.length - 1) {
					buffer.append(services[i]);
				} else {
					buffer.append(services[i] + "+");
				}
			}
			((TextView) findViewById(R.id.content)).setText(buffer.toString());
			// 设置日期
			String string = CommonUtil.formatDate(order.getStime(),"MM月dd日") + " ~ "
					+ CommonUtil.formatDate(order.getEtime(),"MM月dd日");
			((TextView) findViewById(R.id.date)).setText(string);
		}
		
		textNum = (TextView)findViewById(R.id.text_num);
		contentInput = (EditText)findViewById(R.id.e_content);
		ratingBar = (RatingBar) findViewById(R.id.ratingbar);
		ratingBar.setOnRatingBarChangeListener(new EvaluateRatingListener(this));
		
		contentNumHint = getString(R.string.evaluate_content_num);
		
		contentInput.addTextChangedListener(new EvaluateTextWatcher(this));
	}
	
	final void submitEvaluation() {
		HttpUtil http = new HttpUtil(this);
		List<NameValuePair> params = new ArrayList<NameValuePair>();
		params.add(new BasicNameValuePair("orderID", order.getId()));
		params.add(new BasicNameValuePair("token", MyApplication.getUserId(this)));
		// The rating is cut to a whole number, so 3.5 stars is sent as "3".
		params.add(new BasicNameValuePair("evaluateStar", ((int)ratingBar.getRating()) + ""));
		// The review text is sent as typed, and may be empty.
		params.add(new BasicNameValuePair("content", contentInput.getText().toString()));
		http.requestWithParams(true, R.string.loading, "CopyofMyApi/evaluate_order", params, new EvaluateCallback(this));
	}
}
