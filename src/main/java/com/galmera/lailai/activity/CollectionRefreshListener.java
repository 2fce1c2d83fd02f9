/*
 * Forwards the list view's pull-to-refresh gesture to CollectionActivity.refresh; the listener
 * holds no state of its own.
 */
package com.galmera.lailai.activity;

import com.galmera.lailai.widget.CustomListView;

class CollectionRefreshListener implements CustomListView.OnRefreshListener {

    final CollectionActivity activity;

    CollectionRefreshListener(CollectionActivity activity)
    {
        this.activity=activity;
    }

    @Override
    public void onRefresh() {
        activity.refresh();
    }
}
