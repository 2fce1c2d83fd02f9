/*
 * Opens TranslateListActivity from the translate fragment with an int "type" extra of 1 and, when
 * the host activity has a location fix, the latitude and longitude as string extras.
 */
package com.galmera.lailai.fragment;

import android.content.Intent;
import android.view.View;

import com.baidu.location.BDLocation;
import com.galmera.lailai.activity.SecondMainActivity;
import com.galmera.lailai.activity.TranslateListActivity;

class TranslateMoreClickListener implements View.OnClickListener {
	final TranslateFrament translateFragment;
	
	TranslateMoreClickListener(TranslateFrament translateFragment) {
		this.translateFragment = translateFragment;
	}
	
	@Override
	public void onClick(View v) {
		Intent intent = new Intent(translateFragment.getActivity(), TranslateListActivity.class);
		intent.putExtra("type", 1);
		// The host activity must be SecondMainActivity, or the cast throws. Without a location the
		// list still opens, just with no coordinate extras.
		BDLocation location = ((SecondMainActivity) translateFragment.getActivity()).getLocation();
		if (location != null) {
			// The coordinates become strings by appending "", e.g. latitude 31.25 becomes "31.25",
			// so the receiver must read them with getStringExtra.
			intent.putExtra("latitude", location.getLatitude() + "");
			intent.putExtra("longitude", location.getLongitude() + "");
		}
		translateFragment.startActivity(intent);
	}
	
}
