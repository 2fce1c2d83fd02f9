/*
 * Opens the list screen for entries near the user's last known location, or shows a toast while no
 * location has been recorded yet.
 */
package com.galmera.lailai.fragment;

import android.content.Intent;
import android.view.View;

import com.galmera.lailai.R;
import com.galmera.lailai.activity.TranslateListActivity;

class NearbyLocateClickListener implements View.OnClickListener {
	final NearbyFragment nearbyFragment;
	
	NearbyLocateClickListener(NearbyFragment nearbyFragment) {
		this.nearbyFragment = nearbyFragment;
	}
	
	@Override
	public void onClick(View v) {
		// lastLocation is held by NearbyFragment. While it is null, only the no-location toast
		// appears.
		if (nearbyFragment.lastLocation == null) {
			nearbyFragment.showToast(nearbyFragment.getActivity().getString(R.string.no_location));
		} else {
			Intent listIntent = new Intent(nearbyFragment.getActivity(), TranslateListActivity.class);
			// Uses list type 7, while TranslateMoreClickListener uses 1. Coordinates go as
			// strings built with + "", e.g. 31.2 becomes "31.2".
			listIntent.putExtra("type", 7);
			listIntent.putExtra("latitude", nearbyFragment.lastLocation.getLatitude() + "");
			listIntent.putExtra("longitude", nearbyFragment.lastLocation.getLongitude() + "");
			// Passes the city name exactly as lastLocation reports it, with no check for null or
			// empty.
			listIntent.putExtra("locationCityName", nearbyFragment.lastLocation.getCity());
			nearbyFragment.startActivity(listIntent);
		}
	}
	
}
