/*
 * Passes pull-to-refresh from the list straight to InformationListActivity.refresh(); this
 * listener does not change the page number.
 */
package com.galmera.lailai.activity;

import com.galmera.lailai.widget.CustomListView;

class InformationListRefreshListener implements CustomListView.OnRefreshListener {

    final InformationListActivity activity;

    InformationListRefreshListener(InformationListActivity informationListActivity) {
        this.activity = informationListActivity;
    }

    @Override
    public void onRefresh() {
        activity.refresh();
    }
}
