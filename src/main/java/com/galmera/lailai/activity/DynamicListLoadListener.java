/*
 * Advances DynamicListActivity to the next page and loads it; DynamicListCallback.onError
 * decrements the page again if that load fails.
 */
package com.galmera.lailai.activity;

import com.galmera.lailai.widget.CustomListView;

class DynamicListLoadListener implements CustomListView.LoadMoreListener {

    final DynamicListActivity activity;

    DynamicListLoadListener(DynamicListActivity dynamiclistactivity) {
        activity = dynamiclistactivity;
    }

    @Override
    public void onLoadMore() {
        activity.page++;
        activity.loadDynamics();
    }
}
