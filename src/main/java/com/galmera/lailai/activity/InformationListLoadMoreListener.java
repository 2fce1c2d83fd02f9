/*
 * When the list asks for more, InformationListActivity's page number goes up by one and
 * loadMessages fetches that page.
 */
package com.galmera.lailai.activity;

import com.galmera.lailai.widget.CustomListView;

class InformationListLoadMoreListener implements CustomListView.LoadMoreListener {

    final InformationListActivity activity;

    InformationListLoadMoreListener(InformationListActivity informationListActivity) {
        this.activity = informationListActivity;
    }

    @Override
    public void onLoadMore() {
        activity.page += 1;
        activity.loadMessages();
    }
}
