/*
 * Opens TranslateListActivity with type 8 from TravelPartnerFragment's more view. The host's
 * current location is added when one exists.
 */
package com.galmera.lailai.fragment;

import android.content.Intent;
import android.view.View;

import com.baidu.location.BDLocation;
import com.galmera.lailai.activity.SecondMainActivity;
import com.galmera.lailai.activity.TranslateListActivity;

class TravelPartnerMoreClickListener implements View.OnClickListener {
    final TravelPartnerFragment travelPartnerFragment;

    TravelPartnerMoreClickListener(TravelPartnerFragment travelPartnerFragment) {
        this.travelPartnerFragment = travelPartnerFragment;
    }

    @Override
    public void onClick(View v) {
        Intent intent = new Intent(travelPartnerFragment.getActivity(), TranslateListActivity.class);
        intent.putExtra("type", 8);
        // The host activity must be a SecondMainActivity; any other host makes this cast throw.
        BDLocation location = ((SecondMainActivity) travelPartnerFragment.getActivity()).getLocation();
        if (location != null) {
            // Latitude and longitude are sent as strings made by concatenation, so 31.2 becomes
            // "31.2". Without a location, neither extra is put.
            intent.putExtra("latitude", location.getLatitude() + "");
            intent.putExtra("longitude", location.getLongitude() + "");
        }
        travelPartnerFragment.startActivity(intent);
    }
}
