/*
 * Turns taps on the discovery screen into screen changes, using state that other classes leave on
 * NewDiscoveryFragment. The two image taps read localDiscovery and newDiscovery, which
 * DiscoveryLocalCallback and DiscoveryNewCallback fill from network answers, and open a travel or
 * tourist detail screen depending on the item's type. The two travel entries open LocalActivity
 * for the fragment's current cityId, and more_city starts a city choice that reports back through
 * a separate callback.
 */
package com.galmera.lailai.fragment;

import android.content.Intent;
import android.view.View;

import com.galmera.lailai.R;
import com.galmera.lailai.activity.LocalActivity;
import com.galmera.lailai.activity.RecommendActivity;
import com.galmera.lailai.activity.TouristActivity;
import com.galmera.lailai.activity.TravelActivity;
import com.galmera.lailai.utils.CityChoose;

class DiscoveryClickListener implements View.OnClickListener {
	final NewDiscoveryFragment discoveryFragment;
	
	DiscoveryClickListener(NewDiscoveryFragment discoveryFragment) {
		this.discoveryFragment = discoveryFragment;
	}
	
	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.local_image:
			// Stays null until DiscoveryLocalCallback has stored an answer, so a tap that comes
			// earlier does nothing.
			if (discoveryFragment.localDiscovery != null) {
				// Type "1" opens TravelActivity and "2" opens TouristActivity, each with the whole
				// Discovery under "data". Any other type starts nothing.
				if (discoveryFragment.localDiscovery.getDiscover_type().equals("1")) {
					Intent intent = new Intent(discoveryFragment.getActivity(), TravelActivity.class);
					intent.putExtra("data", discoveryFragment.localDiscovery);
					discoveryFragment.startActivity(intent);
				} else if (discoveryFragment.localDiscovery.getDiscover_type().equals("2")) {
					Intent intent = new Intent(discoveryFragment.getActivity(), TouristActivity.class);
					intent.putExtra("data", discoveryFragment.localDiscovery);
					discoveryFragment.startActivity(intent);
				}
			}
			break;
			
		case R.id.new_image:
			// Same type rule as local_image, but for the item that DiscoveryNewCallback stored.
			if (discoveryFragment.newDiscovery != null) {
				if (discoveryFragment.newDiscovery.getDiscover_type().equals("1")) {
					Intent intent = new Intent(discoveryFragment.getActivity(), TravelActivity.class);
					intent.putExtra("data", discoveryFragment.newDiscovery);
					discoveryFragment.startActivity(intent);
				} else if (discoveryFragment.newDiscovery.getDiscover_type().equals("2")) {
					Intent intent = new Intent(discoveryFragment.getActivity(), TouristActivity.class);
					intent.putExtra("data", discoveryFragment.newDiscovery);
					discoveryFragment.startActivity(intent);
				}
			}
			break;
			
		case R.id.more_info:
			Intent recommonIntent = new Intent(discoveryFragment.getActivity(), RecommendActivity.class);
			discoveryFragment.startActivity(recommonIntent);
			break;
			
		case R.id.dis_travel:
			Intent travelIntent = new Intent(discoveryFragment.getActivity(), LocalActivity.class);
			// Sends type "2" here and "1" for dis_travel_content below. Both pass the fragment's
			// current cityId under "cityID".
			travelIntent.putExtra("type", "2");
			travelIntent.putExtra("cityID", discoveryFragment.cityId);
			discoveryFragment.startActivity(travelIntent);
			break;
			
		case R.id.dis_travel_content:
			Intent tourIntent = new Intent(discoveryFragment.getActivity(), LocalActivity.class);
			tourIntent.putExtra("type", "1");
			tourIntent.putExtra("cityID", discoveryFragment.cityId);
			discoveryFragment.startActivity(tourIntent);
			break;
		case R.id.more_city:
			// The chosen city comes back through DiscoveryCityChooseCallback, which updates the hot-city
			// list.
			CityChoose cc = new CityChoose(discoveryFragment.getActivity());
			
			// The callback receives this listener, not the fragment.
			cc.loadCities(new DiscoveryCityChooseCallback(this));
			break;
		}
	}

	
}
