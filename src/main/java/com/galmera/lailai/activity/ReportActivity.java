/*
 * Reports a post. The caller passes the poster's name, the post id and its content, shown as
 * "@name" and the quoted text, and five checkboxes pick the reasons. collectReportTypes turns the
 * ticked boxes into a comma list, and submitReport posts it with the post id. Both are
 * package-private for ReportClickListener, which receives this activity.
 */
package com.galmera.lailai.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import com.galmera.lailai.R;
import com.galmera.lailai.httprequest.HttpUtil;

import java.util.ArrayList;
import java.util.List;

import org.apache.http.NameValuePair;
import org.apache.http.message.BasicNameValuePair;

/**
 * 举报
 * 
 */
public class ReportActivity extends BaseActivity {

	private CheckBox checkBox1;
	private CheckBox checkBox2;
	private CheckBox checkBox3;
	private CheckBox checkBox4;
	private CheckBox checkBox5;
	/**
	 * Taken from the "id" extra and sent as "dynamicID".
	 */
	private String dynamicId;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_report);
		initViews();
	}

	private void initViews() {
		Intent intent = getIntent();
		String name = intent.getStringExtra("name");
		dynamicId = intent.getStringExtra("id");
		String content = intent.getStringExtra("content");
		((TextView) findViewById(R.id.text_title)).setText(R.string.report);
		findViewById(R.id.back).setOnClickListener(clickListener);
		findViewById(R.id.report).setOnClickListener(clickListener);
		checkBox1 = (CheckBox) findViewById(R.id.check_box_1);
		checkBox2 = (CheckBox) findViewById(R.id.check_box_2);
		checkBox3 = (CheckBox) findViewById(R.id.check_box_3);
		checkBox4 = (CheckBox) findViewById(R.id.check_box_4);
		checkBox5 = (CheckBox) findViewById(R.id.check_box_5);
		((TextView) findViewById(R.id.name)).setText("@" + name);
		((TextView) findViewById(R.id.name2)).setText("@" + name + "：");
		((TextView) findViewById(R.id.content)).setText(content);
	}

	private View.OnClickListener clickListener = new ReportClickListener(this);

	/**
	 * Builds a new HttpUtil for each submission; ReportCallback receives the response.
	 */
	final void submitReport(String reportType) {
		HttpUtil httpUtil = new HttpUtil(this);
		List<NameValuePair> params = new ArrayList<NameValuePair>();
		params.add(new BasicNameValuePair("dynamicID", dynamicId));
		params.add(new BasicNameValuePair("reportType", reportType));
		httpUtil.requestWithParams(true, R.string.loading,
				"CopyofMyApi/user_report_dynamic", params, new ReportCallback(this));
	}

	/**
	 * Each ticked box appends its number and a comma, then the trailing comma is cut off: boxes 1,
	 * 3 and 5 give "1,3,5". Numbers always come in ascending order without repeats.
	 */
	final String collectReportTypes() {
		String reportType = "";
		if (checkBox1.isChecked()) {
			reportType += 1 + ",";
		}
		if (checkBox2.isChecked()) {
			reportType += 2 + ",";
		}
		if (checkBox3.isChecked()) {
			reportType += 3 + ",";
		}
		if (checkBox4.isChecked()) {
			reportType += 4 + ",";
		}
		if (checkBox5.isChecked()) {
			reportType += 5 + ",";
		}
		// With nothing ticked, return "" before trimming, since substring(0, -1) on an empty
		// string would throw.
		if (reportType.equals("")) {
			return "";
		} else {
			reportType = reportType.substring(0, reportType.length() - 1);
		}
		return reportType;
	}
}
