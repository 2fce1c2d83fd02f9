/*
 * Shows messages with an unread dot, title, subtitle and a divider above every row but the first,
 * and attaches a click listener to each row's content area. markMessageRead posts a read notice
 * for one message through a lazily created HttpUtil and hands this adapter to the reply callback.
 */
package com.galmera.lailai.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.galmera.lailai.R;
import com.galmera.lailai.application.MyApplication;
import com.galmera.lailai.httprequest.HttpUtil;
import com.galmera.lailai.model.Information;

import java.util.ArrayList;
import java.util.List;

import org.apache.http.NameValuePair;
import org.apache.http.message.BasicNameValuePair;

/**
 * 消息列表
 */
public class InformationListAdapter extends SimpleAdapter<Information> {

	/**
	 * Created on the first markMessageRead call and reused by every later call.
	 */
	private HttpUtil httpUtil;

	class InformationViewHolder {
		// 圆点
		ImageView dot;
		// 标题
		TextView title;
		// 描述
		TextView desc;

		LinearLayout linear;
		// 分割线
		View divider;
	}

	public InformationListAdapter(Context context) {
		super(context);
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		InformationViewHolder holder;

		if (convertView == null) {
			holder = new InformationViewHolder();
			convertView = LayoutInflater.from(context).inflate(R.layout.item_information_list, null);
			holder.dot = (ImageView) convertView.findViewById(R.id.dot);
			holder.title = (TextView) convertView.findViewById(R.id.title);
			holder.desc = (TextView) convertView.findViewById(R.id.desc);
			holder.linear = (LinearLayout) convertView.findViewById(R.id.linear);
			holder.divider = convertView.findViewById(R.id.divider);

			convertView.setTag(holder);
		} else {
			holder = (InformationViewHolder) convertView.getTag();
		}

		// The first row has no divider above it; visibility is set both ways because a recycled
		// row may come from any position.
		if (position == 0) {
			holder.divider.setVisibility(View.GONE);
		} else {
			holder.divider.setVisibility(View.VISIBLE);
		}

		Information info = items.get(position);
		// Status "0" shows the dot; any other status hides it with INVISIBLE, which keeps its
		// space so titles stay aligned.
		if (info.getStatus().equals("0")) {
			holder.dot.setVisibility(View.VISIBLE);
		} else {
			holder.dot.setVisibility(View.INVISIBLE);
		}

		holder.title.setText(info.getTitle());
		holder.desc.setText(info.getSubtitle());

		// A new listener is bound on each call, so a recycled row never keeps the previous
		// message; it carries this adapter and the message shown.
		holder.linear.setOnClickListener(new InformationClickListener(this, info));

		return convertView;
	}

	/**
	 * 消息已读
	 * 
	 * @param messageId
	 */
	public void markMessageRead(String messageId) {
		// Sends messageId, with the stored user value as token, and passes the reply to
		// InformationReadCallback.
		if (httpUtil == null) {
			httpUtil = new HttpUtil(context);
		}

		List<NameValuePair> params = new ArrayList<NameValuePair>();
		params.add(new BasicNameValuePair("token", MyApplication.getUserId(context)));
		params.add(new BasicNameValuePair("messageID", messageId));

		String url = "CopyofMyApi/readMessage";
		httpUtil.requestWithParams(false, R.string.loading, url, params, new InformationReadCallback(this));
	}
}
