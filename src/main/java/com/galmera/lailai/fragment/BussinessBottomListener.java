/*
 * Scroll-to-bottom listener for BussinessFragment: each report that the scroll view reached its
 * bottom calls the fragment's loadMore for the next page.
 */
package com.galmera.lailai.fragment;

import com.galmera.lailai.view.ToBottomScrollView;

class BussinessBottomListener implements ToBottomScrollView.OnBottomListener {
    final BussinessFragment bussinessFragment;

    BussinessBottomListener(BussinessFragment bussinessFragment) {
        this.bussinessFragment = bussinessFragment;
    }

    @Override
    public void onBottom() {
        bussinessFragment.loadMore();
    }
}
