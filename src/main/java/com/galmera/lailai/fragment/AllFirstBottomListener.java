/*
 * Scroll-to-bottom listener for AllFirstFragment: each time the scroll view reports its bottom, it
 * calls the fragment's loadMore to fetch the next page.
 */
package com.galmera.lailai.fragment;

import com.galmera.lailai.view.ToBottomScrollView;

class AllFirstBottomListener implements ToBottomScrollView.OnBottomListener {
    final AllFirstFragment allFirstFragment;

    AllFirstBottomListener(AllFirstFragment allFirstFragment) {
        this.allFirstFragment = allFirstFragment;
    }

    @Override
    public void onBottom() {
        allFirstFragment.loadMore();
    }
}
