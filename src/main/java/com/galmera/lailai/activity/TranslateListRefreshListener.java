/*
 * Forwards pull-to-refresh on the translation list to TranslateListActivity.refreshList; loading
 * more is handled by TranslateListLoadMoreListener.
 */
package com.galmera.lailai.activity;

import com.galmera.lailai.widget.CustomListView;

class TranslateListRefreshListener implements CustomListView.OnRefreshListener {

    final TranslateListActivity activity;

    TranslateListRefreshListener(TranslateListActivity activity)
    {
        this.activity = activity;
    }

    @Override
    public void onRefresh() {
        activity.refreshList();
    }
}
