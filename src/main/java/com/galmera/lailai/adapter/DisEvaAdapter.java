/*
 * Binds DisEvaluate items from the inherited items list to item_dis_evaluate rows showing user
 * name, creation time and content, with the three TextViews found once and kept in a
 * DisEvaluateHolder tag.
 */
package com.galmera.lailai.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.galmera.lailai.R;
import com.galmera.lailai.model.DisEvaluate;
import com.galmera.lailai.utils.AppUtils;

public class DisEvaAdapter extends SimpleAdapter<DisEvaluate> {

	public DisEvaAdapter(Context context) {
		super(context);
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		DisEvaluateHolder holder;
		if (convertView == null) {
			holder = new DisEvaluateHolder();
			convertView = LayoutInflater.from(context).inflate(R.layout.item_dis_evaluate, null);
			holder.name = (TextView) convertView.findViewById(R.id.name);
			holder.time = (TextView) convertView.findViewById(R.id.time);
			holder.content = (TextView) convertView.findViewById(R.id.content);
			convertView.setTag(holder);
		} else {
			holder = (DisEvaluateHolder) convertView.getTag();
		}
		DisEvaluate disEvaluate = items.get(position);
		holder.name.setText(disEvaluate.getUser_name());
		// Here c_time goes through formatDateTime, where the comment and dynamic rows use
		// formatRelativeTime.
		holder.time.setText(AppUtils.formatDateTime(disEvaluate.getC_time()));
		holder.content.setText(disEvaluate.getContent());
		return convertView;
	}

	class DisEvaluateHolder {
		TextView name;
		TextView time;
		TextView content;
	}
}
