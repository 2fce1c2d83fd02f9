/*
 * Opens TranslateListActivity with type 2 from LocalFragment, adding the host screen's last
 * location fix when one exists.
 */
package com.galmera.lailai.fragment;

import android.content.Intent;
import android.view.View;

import com.baidu.location.BDLocation;
import com.galmera.lailai.activity.SecondMainActivity;
import com.galmera.lailai.activity.TranslateListActivity;

class LocalFragmentMoreClickListener implements View.OnClickListener {
	final LocalFragment fragment;

	LocalFragmentMoreClickListener(LocalFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public void onClick(View v) {
		Intent intent = new Intent(fragment.getActivity(), TranslateListActivity.class);
		intent.putExtra("type", 2);
		// The cast requires the fragment to sit in SecondMainActivity, and any other host throws
		// ClassCastException.
		BDLocation location = ((SecondMainActivity)fragment.getActivity()).getLocation();
		if (location != null) { // 获取到位置信息时附带经纬度
			// Coordinates go as strings built by concatenation, so a latitude of 31.2 is sent as
			// "31.2" and the receiver must parse it back.
			intent.putExtra("latitude", location.getLatitude() + "");
			intent.putExtra("longitude", location.getLongitude() + "");
		} 
		fragment.startActivity(intent);
	}

}
