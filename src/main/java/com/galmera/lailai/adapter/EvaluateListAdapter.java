/*
 * Binds each evaluation in the inherited items list to a row from item_eva_list, showing the
 * author, a formatted time, the text and a star rating. Rows are recycled through a view holder
 * stored as the view's tag, so the four view lookups run only when a row is first inflated.
 */
package com.galmera.lailai.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RatingBar;
import android.widget.TextView;

import com.galmera.lailai.R;
import com.galmera.lailai.model.Evaluate;
import com.galmera.lailai.utils.AppUtils;

/**
 * 评价列表
 */
public class EvaluateListAdapter extends SimpleAdapter<Evaluate> {

	public EvaluateListAdapter(Context context) {
		super(context);
	}

	class EvaluateViewHolder {
		// 发表人
		TextView name;
		// 日期
		TextView date;
		// 评价星星
		RatingBar ratingBar;
		// 评价内容
		TextView content;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		EvaluateViewHolder holder;

		if (convertView == null) {
			holder = new EvaluateViewHolder();
			convertView = LayoutInflater.from(context).inflate(R.layout.item_eva_list, null);
			holder.name = (TextView) convertView.findViewById(R.id.name);
			holder.date = (TextView) convertView.findViewById(R.id.date);
			holder.content = (TextView) convertView.findViewById(R.id.eva_content);
			holder.ratingBar = (RatingBar) convertView.findViewById(R.id.ratingbar);

			convertView.setTag(holder);
		} else {
			holder = (EvaluateViewHolder) convertView.getTag();
		}

		Evaluate eva = items.get(position);
		holder.name.setText(eva.getUser_name());
		holder.content.setText(eva.getEvaluate_content());
		holder.date.setText(AppUtils.formatDateTime(eva.getC_time()));

		// A star value that is null or not an integer falls back to a full five-star rating, so a
		// bad field still shows a rating; a value of "3" shows three stars.
		int rating;
		try {
			rating = Integer.parseInt(eva.getEvaluate_star());
		} catch (Exception e) {
			rating = 5;
		}

		holder.ratingBar.setRating(rating);

		return convertView;
	}
}
