/*
 * Resets LocalActivity's page to 1 before calling loadStrategies, so a refresh starts from the
 * first page however far load-more had gone.
 */
package com.galmera.lailai.activity;

import com.galmera.lailai.widget.CustomListView;

class LocalRefreshListener implements CustomListView.OnRefreshListener {

    final LocalActivity activity;

    LocalRefreshListener(LocalActivity localactivity) {
        this.activity = localactivity;
    }

    @Override
    public void onRefresh() {
        activity.page = 1;
        activity.loadStrategies();
    }
}
