/*
 * Opens the detail screen for a tapped discovery grid item, using the same rule as the image taps:
 * "1" opens TravelActivity, "2" opens TouristActivity, and any other type opens nothing.
 */
package com.galmera.lailai.fragment;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import com.galmera.lailai.activity.TouristActivity;
import com.galmera.lailai.activity.TravelActivity;
import com.galmera.lailai.model.Discovery;

class DiscoveryItemClickListener implements AdapterView.OnItemClickListener {
	final NewDiscoveryFragment discoveryFragment;
	
	DiscoveryItemClickListener(NewDiscoveryFragment discoveryFragment) {
		this.discoveryFragment = discoveryFragment;
	}
	
	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
		// The position indexes disGridAdapter, whose list DiscoveryListCallback sets. The item is
		// passed whole under "data".
		Discovery dis = (Discovery) discoveryFragment.disGridAdapter.getItem(position);
		if (dis.getDiscover_type().equals("1")) {
			Intent intent = new Intent(discoveryFragment.getActivity(), TravelActivity.class);
			intent.putExtra("data", dis);
			discoveryFragment.startActivity(intent);
		} else if (dis.getDiscover_type().equals("2")) {
			Intent intent = new Intent(discoveryFragment.getActivity(), TouristActivity.class);
			intent.putExtra("data", dis);
			discoveryFragment.startActivity(intent);
		}
	}
	
}
