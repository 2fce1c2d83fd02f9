/*
 * Maps each of the four bottom tabs (main, nearby, discovery and mine) to a fragment tag and asks
 * the activity to show that fragment. A click on any other id does nothing.
 */
package com.galmera.lailai.activity;

import android.view.View;

import com.galmera.lailai.R;

class SecondMainTabClickListener implements View.OnClickListener {
    final SecondMainActivity activity;
    SecondMainTabClickListener(SecondMainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.main:
                activity.showFragment("mainFragment");
                break;
            case R.id.nearby:
                activity.showFragment("nearbyFragment");
                break;
            case R.id.discovery:
                activity.showFragment("discoveryFragment");
                break;
            case R.id.mine:
                activity.showFragment("mineFragment");
                break;
            default:
                break;
        }
    }
}
