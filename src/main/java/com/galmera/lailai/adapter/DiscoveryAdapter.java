/*
 * Binds Discovery items from the inherited items list into item_discovery rows: title, city name,
 * subtitle, a banner image from serverRoot() plus the photo value, and an indicator image shown
 * only for type "1". Each bind attaches a new DiscoveryClickListener, holding this adapter and the
 * row's Discovery, to the row layout. This replaces the listener left from the view's earlier
 * position.
 */
package com.galmera.lailai.adapter;

import com.galmera.lailai.httprequest.HttpUtil;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.galmera.lailai.R;
import com.galmera.lailai.model.Discovery;
import com.galmera.lailai.utils.CommonUtil;
import com.nostra13.universalimageloader.core.ImageLoader;

public class DiscoveryAdapter extends SimpleAdapter<Discovery> {

	public DiscoveryAdapter(Context context) {
		super(context);
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		DiscoveryHolder holder;
		if (convertView == null) {
			holder = new DiscoveryHolder();
			convertView = LayoutInflater.from(context).inflate(R.layout.item_discovery, null);

			holder.title = (TextView) convertView.findViewById(R.id.title);
			holder.cityName = (TextView) convertView.findViewById(R.id.city_name);
			holder.subtitle = (TextView) convertView.findViewById(R.id.sub_title);
			holder.image = (ImageView) convertView.findViewById(R.id.image);
			holder.spread = (ImageView) convertView.findViewById(R.id.spread);
			holder.layout = (RelativeLayout) convertView.findViewById(R.id.layout);
			holder.divider = convertView.findViewById(R.id.divider);

			// Full-width banner with a 3:1 aspect ratio
			RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(getItemWidth(), getItemWidth() / 3);
			// With a 1080px screen width the banner is 1080 by 360px; the size is set only when
			// the row is inflated.
			holder.image.setLayoutParams(params);
			convertView.setTag(holder);
		} else {
			holder = (DiscoveryHolder) convertView.getTag();
		}
		// Both branches set visibility because a recycled view keeps the state from its previous
		// position; only the first row hides its divider.
		if (position == 0) {
			holder.divider.setVisibility(View.GONE);
		} else {
			holder.divider.setVisibility(View.VISIBLE);
		}
		final Discovery discovery = items.get(position);
		holder.title.setText(discovery.getTitle());
		holder.cityName.setText(discovery.getCity_name());
		holder.subtitle.setText(discovery.getSubtitle());
		// getType() must be non-null; any value other than "1" hides the indicator.
		if (discovery.getType().equals("1")) {
			holder.spread.setVisibility(View.VISIBLE);
		} else {
			holder.spread.setVisibility(View.GONE);
		}
		ImageLoader.getInstance().displayImage(HttpUtil.serverRoot() + discovery.getPhoto(), holder.image);
		holder.layout.setOnClickListener(new DiscoveryClickListener(this, discovery));
		return convertView;
	}

	private int getItemWidth() {
		return CommonUtil.getScreenWidth(context);
	}

	class DiscoveryHolder {
		ImageView image;
		TextView title;
		TextView subtitle;
		TextView cityName;
		RelativeLayout layout;
		ImageView spread;
		View divider;
	}
}
