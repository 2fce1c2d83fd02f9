/*
 * Forwards pull-to-refresh on the detail page's list to DynamicDetailActivity.refresh, the same
 * method that runs after a comment is posted.
 */
package com.galmera.lailai.activity;

import com.galmera.lailai.widget.CustomListView;

class DynamicDetailRefreshListener implements CustomListView.OnRefreshListener {

    final DynamicDetailActivity activity;

    DynamicDetailRefreshListener(DynamicDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onRefresh() {
        activity.refresh();
    }
}
