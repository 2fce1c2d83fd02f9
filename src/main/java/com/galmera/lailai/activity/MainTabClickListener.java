/*
 * Switches MainActivity among its four tabs. For the tapped tab, every tab's text colour and icon
 * are reset first. The tapped tab's text then turns our_red, its icon becomes the selected
 * drawable, and showFragment is called with that tab's tag. Unknown view ids leave the tabs
 * unchanged.
 */
package com.galmera.lailai.activity;

import android.view.View;

import com.galmera.lailai.R;

class MainTabClickListener implements View.OnClickListener {
    final MainActivity activity;

    MainTabClickListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.main:
                // Resetting comes first so the previously selected tab loses its highlight;
                // resetting after the highlight would wipe the new one as well.
                activity.resetTabTextColors();
                activity.resetTabIcons();
                activity.mainText.setTextColor(activity.getResources()
                        .getColor(R.color.our_red));
                activity.mainIcon.setImageResource(R.drawable.main_select);
                // Each case repeats the same four steps with its own text, icon, drawable and tag,
                // so a new tab needs a case of the same shape.
                activity.showFragment("mainFragment");
                break;
            case R.id.nearby:
                activity.resetTabTextColors();
                activity.resetTabIcons();
                activity.nearbyText.setTextColor(activity.getResources()
                        .getColor(R.color.our_red));
                activity.nearbyIcon.setImageResource(R.drawable.nearby_select);
                activity.showFragment("nearbyFragment");
                break;
            case R.id.discovery:
                activity.resetTabTextColors();
                activity.resetTabIcons();
                activity.discoveryText.setTextColor(activity.getResources()
                        .getColor(R.color.our_red));
                activity.discoveryIcon.setImageResource(R.drawable.discovery_select);
                activity.showFragment("discoveryFragment");
                break;
            case R.id.mine:
                activity.resetTabTextColors();
                activity.resetTabIcons();
                activity.mineText.setTextColor(activity.getResources()
                        .getColor(R.color.our_red));
                activity.mineIcon.setImageResource(R.drawable.mine_select);
                activity.showFragment("mineFragment");
                break;
            default:
                break;
        }
    }
}
