/*
 * Scroll-to-bottom listener for TravelPartnerFragment: each report that the scroll view reached
 * its bottom calls the fragment's loadMore to fetch the next page.
 */
package com.galmera.lailai.fragment;

import com.galmera.lailai.view.ToBottomScrollView;

class TravelPartnerBottomListener implements ToBottomScrollView.OnBottomListener {
    final TravelPartnerFragment travelPartnerFragment;

    TravelPartnerBottomListener(TravelPartnerFragment travelPartnerFragment) {
        this.travelPartnerFragment = travelPartnerFragment;
    }

    @Override
    public void onBottom() {
        travelPartnerFragment.loadMore();
    }
}
