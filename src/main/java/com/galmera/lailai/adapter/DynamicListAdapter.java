/*
 * Binds Dynamic posts from the inherited items list into item_dynamic_list rows that show read and
 * comment counts through resource format strings. Each bind loads the staff avatar from
 * serverRoot() plus the photo value and sets name, content and relative time. It also gives the
 * photo grid a new PhotoAdapter and sets a DynamicListClickListener, holding this adapter and the
 * post, on the linear view. showPopup inflates popup_praise and wires its report, comment and
 * praise buttons to the DynamicList listeners, each given this adapter.
 */
package com.galmera.lailai.adapter;

import com.galmera.lailai.httprequest.HttpUtil;
import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.galmera.lailai.R;
import com.galmera.lailai.model.Dynamic;
import com.galmera.lailai.utils.AppUtils;
import com.galmera.lailai.utils.MyImageView;
import com.galmera.lailai.utils.NoScrollGridView;
import com.nostra13.universalimageloader.core.ImageLoader;

public class DynamicListAdapter extends SimpleAdapter<Dynamic> {
	/**
	 * Built on the first showPopup call and kept for later calls.
	 */
	private PopupWindow popupWindow;

	public DynamicListAdapter(Context context) {
		super(context);
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		DynamicListHolder holder;
		if (convertView == null) {
			holder = new DynamicListHolder();
			convertView = LayoutInflater.from(this.context).inflate(R.layout.item_dynamic_list, null);
			holder.avatar = (MyImageView) convertView.findViewById(R.id.image);
			holder.grid = (NoScrollGridView) convertView.findViewById(R.id.grid);
			holder.name = (TextView) convertView.findViewById(R.id.name);
			holder.sign = (TextView) convertView.findViewById(R.id.sign);
			holder.commentNum = (TextView) convertView.findViewById(R.id.comment_num);
			holder.readNum = (TextView) convertView.findViewById(R.id.read_num);
			holder.date = (TextView) convertView.findViewById(R.id.date);
			holder.linear = convertView.findViewById(R.id.linear);
			holder.functionPopup = convertView.findViewById(R.id.function_popup);
			// function_popup is hidden once at inflation and getView never shows it again, so it
			// stays hidden on recycled rows too.
			holder.functionPopup.setVisibility(View.GONE);
			convertView.setTag(holder);
		} else {
			holder = (DynamicListHolder) convertView.getTag();
		}
		Dynamic dynamic = this.items.get(position);
		ImageLoader.getInstance().displayImage(HttpUtil.serverRoot() + dynamic.getStaff_photo(), holder.avatar);
		holder.name.setText(dynamic.getStaff_name());
		holder.sign.setText(dynamic.getContent());

		// Both templates are read on each bind; if red_num were "%s read" and getRead_times()
		// returned "12", the row would show "12 read".
		String commentNumStr = context.getString(R.string.comment_num);
		String readNumStr = context.getString(R.string.red_num);

		holder.readNum.setText(String.format(readNumStr, dynamic.getRead_times()));
		holder.commentNum.setText(String.format(commentNumStr, dynamic.getReview_times()));

		holder.date.setText(AppUtils.formatRelativeTime(dynamic.getC_time()));
		PhotoAdapter adapter = new PhotoAdapter(this.context, dynamic.getPhoto_list());
		holder.grid.setAdapter(adapter);
		// Set on every bind so a click on a recycled row refers to the post it now shows.
		holder.linear.setOnClickListener(new DynamicListClickListener(this, dynamic));
		return convertView;
	}

	private void showPopup(View parent) {
		View view = LayoutInflater.from(this.context).inflate(R.layout.popup_praise, null);
		if (this.popupWindow == null) {
			// The popup is focusable.
			this.popupWindow = new PopupWindow(view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
		}
		view.findViewById(R.id.report).setOnClickListener(new DynamicListReportClickListener(this));
		view.findViewById(R.id.comment).setOnClickListener(new DynamicListCommentClickListener(this));
		view.findViewById(R.id.praise).setOnClickListener(new DynamicListPraiseClickListener(this));
		// Background and position are applied on each call, after the three listeners are set.
		this.popupWindow.setBackgroundDrawable(this.context.getResources().getDrawable(R.drawable.image_spread));
		// Zero offsets, relative to the parent's window.
		this.popupWindow.showAtLocation(parent, Gravity.LEFT, 0, 0);
	}

	class DynamicListHolder {
		MyImageView avatar;
		NoScrollGridView grid;
		TextView name;
		TextView sign;
		TextView commentNum;
		TextView readNum;
		TextView date;
		View linear;
		View functionPopup;
	}

}
