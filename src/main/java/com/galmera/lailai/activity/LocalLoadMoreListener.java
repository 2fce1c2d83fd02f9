/*
 * On a load-more request, LocalActivity's page goes up by one before loadStrategies runs, so the
 * next page is loaded.
 */
package com.galmera.lailai.activity;

import com.galmera.lailai.widget.CustomListView;

class LocalLoadMoreListener implements CustomListView.LoadMoreListener {

    final LocalActivity activity;

    LocalLoadMoreListener(LocalActivity localactivity) {
        this.activity = localactivity;
    }

    @Override
    public void onLoadMore() {
        activity.page += 1;
        activity.loadStrategies();
    }

}
