/*
 * Keeps its own list of Discovery entries and shows each in an item_dis_grid cell as an image
 * loaded from serverRoot() plus its photo value, with its title set as text. setDiscoveries swaps
 * the whole list and notifies the view, and getCount, getItem and getView all read that same list.
 */
package com.galmera.lailai.adapter;

import com.galmera.lailai.httprequest.HttpUtil;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.galmera.lailai.R;
import com.galmera.lailai.model.Discovery;
import com.galmera.lailai.utils.CommonUtil;
import com.nostra13.universalimageloader.core.ImageLoader;

import java.util.ArrayList;
import java.util.List;

public class DisGridAdapter extends BaseAdapter {

	private List<Discovery> discoveries;
	private Context context;

	public DisGridAdapter(Context context) {
		discoveries = new ArrayList<Discovery>();
		this.context = context;
	}

	public List<Discovery> getDiscoveries() {
		return discoveries;
	}

	/**
	 * The caller's list is stored as given, not copied.
	 */
	public void setDiscoveries(List<Discovery> discoveries) {
		this.discoveries = discoveries;
		notifyDataSetChanged();
	}

	@Override
	public int getCount() {
		return discoveries.size();
	}

	@Override
	public Object getItem(int position) {
		return discoveries.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		DisGridHolder holder;
		if (convertView == null) {
			holder = new DisGridHolder();
			convertView = LayoutInflater.from(context).inflate(R.layout.item_dis_grid, null);
			holder.image = (ImageView) convertView.findViewById(R.id.image);
			holder.name = (TextView) convertView.findViewById(R.id.name);
			// Two square images per row
			RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(getItemWidth() / 2, getItemWidth() / 2);
			// If getScreenWidth returns 1080 and dip2px(30) returns 90, each side is (1080 - 90) /
			// 2 = 495px. The size is set only when a cell is inflated, so recycled cells keep it.
			holder.image.setLayoutParams(params);
			convertView.setTag(holder);
		} else {
			holder = (DisGridHolder) convertView.getTag();
		}
		Discovery discovery = discoveries.get(position);
		ImageLoader.getInstance().displayImage(HttpUtil.serverRoot() + discovery.getPhoto(), holder.image);
		holder.name.setText(discovery.getTitle());
		return convertView;
	}

	/**
	 * Screen width less a fixed 30dp margin, which getView halves for each square.
	 */
	private int getItemWidth() {
		return CommonUtil.getScreenWidth(context) - CommonUtil.dip2px(context, 30.0F);
	}

	class DisGridHolder {
		ImageView image;
		TextView name;
	}
}
