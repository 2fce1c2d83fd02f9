/*
 * Scroll-to-bottom listener for VipFragment that calls the fragment's loadMore each time the
 * scroll view reaches its bottom.
 */
package com.galmera.lailai.fragment;

import com.galmera.lailai.view.ToBottomScrollView;

class VipBottomListener implements ToBottomScrollView.OnBottomListener {
    final VipFragment vipFragment;

    VipBottomListener(VipFragment vipFragment) {
        this.vipFragment = vipFragment;
    }

    @Override
    public void onBottom() {
        vipFragment.loadMore();
    }
}
