/*
 * Pull-to-refresh listener for DiscoveryFragment. Page is reset to 1 before loadPage, so
 * DiscoveryCallback clears and replaces the rows.
 */
package com.galmera.lailai.fragment;

import com.galmera.lailai.widget.CustomListView;

class DiscoveryRefreshListener implements CustomListView.OnRefreshListener {
    final DiscoveryFragment discoveryFragment;

    DiscoveryRefreshListener(DiscoveryFragment discoveryFragment) {
        this.discoveryFragment = discoveryFragment;
    }

    @Override
    public void onRefresh() {
        discoveryFragment.page = 1;
        discoveryFragment.loadPage();
    }
}
