/*
 * Pull-to-refresh resets DynamicListActivity to page 1 before reloading, which makes
 * DynamicListCallback clear the adapter and replace its rows.
 */
package com.galmera.lailai.activity;

import com.galmera.lailai.widget.CustomListView;

class DynamicListRefreshListener implements CustomListView.OnRefreshListener {

    final DynamicListActivity activity;

    DynamicListRefreshListener(DynamicListActivity dynamiclistactivity) {
        activity = dynamiclistactivity;
    }

    @Override
    public void onRefresh() {
        activity.page = 1;
        activity.loadDynamics();
    }
}
