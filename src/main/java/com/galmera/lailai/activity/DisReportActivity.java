/*
 * Lets the user report a discover post by ticking up to five reason boxes and sending them to the
 * server. The post id and the name shown come from the intent's "id" and "name" extras. The click
 * listener builds the reasons with selectedReportTypes and passes them to sendReport, whose reply
 * goes to DisReportHttpCallback.
 */
package com.galmera.lailai.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import com.galmera.lailai.R;
import com.galmera.lailai.httprequest.HttpUtil;

import net.tsz.afinal.http.AjaxParams;

/**
 * 动态举报
 */
public class DisReportActivity extends BaseActivity {

	/**
	 * One listener serves both the back button and the report button.
	 */
	private View.OnClickListener clickListener = new DisReportClickListener(this);
	
	private CheckBox reportCheckBox1, reportCheckBox2, reportCheckBox3, reportCheckBox4,
			reportCheckBox5;
	private String discoverId;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_dis_report);
		initViews();
	}
	
	private void initViews(){
		Intent intent = getIntent();
		String name = intent.getStringExtra("name");
		// Kept for sendReport, which sends it as "discoverID".
		discoverId = intent.getStringExtra("id");
		((TextView)findViewById(R.id.text_title)).setText(R.string.report);
		findViewById(R.id.back).setOnClickListener(clickListener);
		findViewById(R.id.report).setOnClickListener(clickListener);
		reportCheckBox1 = (CheckBox) findViewById(R.id.check_box_1);
		reportCheckBox2 = (CheckBox) findViewById(R.id.check_box_2);
		reportCheckBox3 = (CheckBox) findViewById(R.id.check_box_3);
		reportCheckBox4 = (CheckBox) findViewById(R.id.check_box_4);
		reportCheckBox5 = (CheckBox) findViewById(R.id.check_box_5);
		TextView nameView = (TextView)findViewById(R.id.name);
		nameView.setText(name);
	}
	
	/**
	 * 发送举报
	 * @param reportTypes 举报类型
	 */
	final void sendReport(String reportTypes) {
		HttpUtil http = new HttpUtil(this, 0);
		AjaxParams params = new AjaxParams();
		params.put("discoverID", discoverId);
		params.put("reportType", reportTypes);
		// Posted as form data with a loading dialog shown.
		http.requestFormData(true, R.string.loading, "CopyofMyApi/report_discover", params, new DisReportHttpCallback(this));
	}
	
	/**
	 * Joins the numbers of the ticked boxes with commas, in box order.
	 */
	final String selectedReportTypes(){
		String str = "";
		if (reportCheckBox1.isChecked()) {
			str += "1" + ",";
		}
		if (reportCheckBox2.isChecked()) {
			str += "2" + ",";
		}
		if (reportCheckBox3.isChecked()) {
			str += "3" + ",";
		}
		if (reportCheckBox4.isChecked()) {
			str += "4" + ",";
		}
		if (reportCheckBox5.isChecked()) {
			str += "5" + ",";
		}
		// The trailing comma is dropped, so boxes 1 and 3 give "1,3"; no ticked box gives "".
		return str.equals("") ? "" : str.substring(0, str.length() - 1);
	}
}
