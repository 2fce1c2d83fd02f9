/*
 * Load-more listener for DiscoveryFragment's list. Page goes up by one before loadPage, so
 * DiscoveryCallback appends the new rows instead of replacing them.
 */
package com.galmera.lailai.fragment;

import com.galmera.lailai.widget.CustomListView;

class DiscoveryLoadMoreListener implements CustomListView.LoadMoreListener {
    final DiscoveryFragment discoveryFragment;

    DiscoveryLoadMoreListener(DiscoveryFragment discoveryFragment) {
        this.discoveryFragment = discoveryFragment;
    }

    @Override
    public void onLoadMore() {
        discoveryFragment.page++;
        discoveryFragment.loadPage();
    }
}
