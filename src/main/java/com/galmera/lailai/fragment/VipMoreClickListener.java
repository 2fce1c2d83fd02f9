/*
 * Opens TranslateListActivity with type 4 from VipFragment's more view. The host's current
 * location is added when one exists.
 */
package com.galmera.lailai.fragment;

import android.content.Intent;
import android.view.View;

import com.baidu.location.BDLocation;
import com.galmera.lailai.activity.SecondMainActivity;
import com.galmera.lailai.activity.TranslateListActivity;

class VipMoreClickListener implements View.OnClickListener {
    final VipFragment vipFragment;

    VipMoreClickListener(VipFragment vipFragment) {
        this.vipFragment = vipFragment;
    }

    @Override
    public void onClick(View v) {
        Intent intent = new Intent(vipFragment.getActivity(), TranslateListActivity.class);
        intent.putExtra("type", 4);
        // The host activity must be a SecondMainActivity, or the cast throws.
        BDLocation location = ((SecondMainActivity) vipFragment.getActivity()).getLocation();
        if (location != null) {
            // Coordinates are sent as concatenated strings, so 31.2 becomes "31.2". With no
            // location, neither extra is set.
            intent.putExtra("latitude", location.getLatitude() + "");
            intent.putExtra("longitude", location.getLongitude() + "");
        }
        vipFragment.startActivity(intent);

    }
}
