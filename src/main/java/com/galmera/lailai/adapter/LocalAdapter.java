/*
 * Shows discovery entries as full-width banner rows whose image is loaded from the server root
 * plus the entry's photo path, with the title beneath. Each new row's image and container are
 * sized to the screen width less 20dp, with a third of that width as height.
 */
package com.galmera.lailai.adapter;

import com.galmera.lailai.httprequest.HttpUtil;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.galmera.lailai.R;
import com.galmera.lailai.model.Discovery;
import com.galmera.lailai.utils.CommonUtil;
import com.nostra13.universalimageloader.core.ImageLoader;

public class LocalAdapter extends SimpleAdapter<Discovery> {

	public LocalAdapter(Context context) {
		super(context);
	}

	class LocalViewHolder {
		ImageView image;
		TextView name;

		RelativeLayout relative;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		LocalViewHolder holder;

		if (convertView == null) {
			holder = new LocalViewHolder();
			convertView = LayoutInflater.from(context).inflate(R.layout.item_hot_tourist, null);
			holder.image = (ImageView) convertView.findViewById(R.id.image);
			holder.name = (TextView) convertView.findViewById(R.id.name);
			holder.relative = (RelativeLayout) convertView.findViewById(R.id.relative);

			// Sizes are set only when a row is inflated, and recycled rows keep them. On a
			// 1080-pixel screen where dip2px gives 60 for 20dp, each row is 1020 by 340 pixels.
			RelativeLayout.LayoutParams param = new RelativeLayout.LayoutParams(getItemWidth(), getItemWidth() / 3);
			LinearLayout.LayoutParams param1 = new LinearLayout.LayoutParams(getItemWidth(), getItemWidth() / 3);
			holder.image.setLayoutParams(param);
			holder.relative.setLayoutParams(param1);

			convertView.setTag(holder);
		} else {
			holder = (LocalViewHolder) convertView.getTag();
		}

		Discovery discovery = items.get(position);

		// The photo path is appended straight to serverRoot, with no separator added here.
		ImageLoader.getInstance().displayImage(HttpUtil.serverRoot() + discovery.getPhoto(), holder.image);

		holder.name.setText(discovery.getTitle());

		return convertView;
	}

	// 屏幕宽度减去左右边距
	private int getItemWidth() {
		return CommonUtil.getScreenWidth(context) - CommonUtil.dip2px(context, 20f);
	}
}
