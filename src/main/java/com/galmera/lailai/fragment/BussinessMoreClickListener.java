/*
 * Opens TranslateListActivity with type 3 from BussinessFragment's more view. The host's current
 * location is added when one exists.
 */
package com.galmera.lailai.fragment;

import android.content.Intent;
import android.view.View;

import com.baidu.location.BDLocation;
import com.galmera.lailai.activity.SecondMainActivity;
import com.galmera.lailai.activity.TranslateListActivity;

class BussinessMoreClickListener implements View.OnClickListener {
    final BussinessFragment bussinessFragment;

    BussinessMoreClickListener(BussinessFragment bussinessFragment) {
        this.bussinessFragment = bussinessFragment;
    }

    @Override
    public void onClick(View v) {
        Intent intent = new Intent(bussinessFragment.getActivity(), TranslateListActivity.class);
        intent.putExtra("type", 3);
        // The host activity must be a SecondMainActivity, or this cast throws.
        BDLocation location = ((SecondMainActivity) bussinessFragment.getActivity()).getLocation();
        if (location != null) {
            // Coordinates are sent as strings built by concatenation, so latitude 31.2 becomes
            // "31.2". With no location, neither extra is set.
            intent.putExtra("latitude", location.getLatitude() + "");
            intent.putExtra("longitude", location.getLongitude() + "");
        }
        bussinessFragment.startActivity(intent);
    }
}
