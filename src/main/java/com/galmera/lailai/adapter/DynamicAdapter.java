/*
 * Keeps its own list of Dynamic posts and binds each into an item_dynamic row: staff avatar, name,
 * content, comment and praise counts, relative time and a photo grid. Each bind gives the grid a
 * new PhotoAdapter for the post's photo list and sets a DynamicClickListener, holding this adapter
 * and the post, on the row's linear view. showPopup inflates popup_praise and wires its report,
 * comment and praise buttons to listeners that each receive this adapter.
 */
package com.galmera.lailai.adapter;

import com.galmera.lailai.httprequest.HttpUtil;
import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.galmera.lailai.R;
import com.galmera.lailai.model.Dynamic;
import com.galmera.lailai.utils.AppUtils;
import com.galmera.lailai.utils.MyImageView;
import com.galmera.lailai.utils.NoScrollGridView;
import com.nostra13.universalimageloader.core.ImageLoader;

import java.util.ArrayList;
import java.util.List;

public class DynamicAdapter extends BaseAdapter {
	Context context;
	private List<Dynamic> dynamics;
	/**
	 * Created on the first showPopup call and reused by later calls.
	 */
	private PopupWindow popupWindow;

	public DynamicAdapter(Context context) {
		this.context = context;
		this.dynamics = new ArrayList<Dynamic>();
	}

	public List<Dynamic> getDynamics() {
		return dynamics;
	}

	/**
	 * The caller's list is stored as given and the view is told to redraw.
	 */
	public void setDynamics(List<Dynamic> dynamics) {
		this.dynamics = dynamics;
		notifyDataSetChanged();
	}

	@Override
	public int getCount() {
		return this.dynamics.size();
	}

	@Override
	public Object getItem(int position) {
		return this.dynamics.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(final int position, View convertView, ViewGroup parent) {
		DynamicHolder holder;
		if (convertView == null) {
			holder = new DynamicHolder();
			convertView = LayoutInflater.from(this.context).inflate(R.layout.item_dynamic, null);
			holder.avatar = (MyImageView) convertView.findViewById(R.id.image);
			holder.grid = (NoScrollGridView) convertView.findViewById(R.id.grid);
			holder.name = (TextView) convertView.findViewById(R.id.name);
			holder.sign = (TextView) convertView.findViewById(R.id.sign);
			holder.commentNum = (TextView) convertView.findViewById(R.id.comment_num);
			holder.praiseNum = (TextView) convertView.findViewById(R.id.praise_num);
			holder.date = (TextView) convertView.findViewById(R.id.date);
			holder.linear = convertView.findViewById(R.id.linear);
			convertView.setTag(holder);
		} else {
			holder = (DynamicHolder) convertView.getTag();
		}
		Dynamic dynamic = this.dynamics.get(position);
		ImageLoader.getInstance().displayImage(HttpUtil.serverRoot() + dynamic.getStaff_photo(), holder.avatar);
		holder.name.setText(dynamic.getStaff_name());
		holder.sign.setText(dynamic.getContent());
		holder.commentNum.setText(dynamic.getReview_times());
		holder.praiseNum.setText(dynamic.getPraise_times());
		holder.date.setText(AppUtils.formatRelativeTime(dynamic.getC_time()));
		// A fresh PhotoAdapter per bind keeps a recycled grid from showing the previous post's
		// photos, at the cost of an allocation each time a row is bound.
		PhotoAdapter adapter = new PhotoAdapter(this.context, dynamic.getPhoto_list());
		holder.grid.setAdapter(adapter);
		// Replacing the listener on every bind makes a click on a recycled row act on the post it
		// now shows.
		holder.linear.setOnClickListener(new DynamicClickListener(this, dynamic));
		return convertView;
	}

	private void showPopup(View parent) {
		View view = LayoutInflater.from(this.context).inflate(R.layout.popup_praise, null);
		if (this.popupWindow == null) {
			// The last argument makes the popup focusable.
			this.popupWindow = new PopupWindow(view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
		}
		view.findViewById(R.id.report).setOnClickListener(new DynamicReportClickListener(this));
		view.findViewById(R.id.comment).setOnClickListener(new DynamicCommentClickListener(this));
		view.findViewById(R.id.praise).setOnClickListener(new DynamicPraiseClickListener(this));
		// Background and position are applied on every call, not just when the window is first
		// built.
		this.popupWindow.setBackgroundDrawable(this.context.getResources().getDrawable(R.drawable.image_spread));
		// Offsets 0 and 0, relative to the parent's window.
		this.popupWindow.showAtLocation(parent, Gravity.LEFT, 0, 0);
	}

	/**
	 * Views are found once per inflated row; linear is the row's click target.
	 */
	class DynamicHolder {
		MyImageView avatar;
		NoScrollGridView grid;
		TextView name;
		TextView sign;
		TextView commentNum;
		TextView praiseNum;
		TextView date;
		View linear;

	}
}
