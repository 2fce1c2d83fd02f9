/*
 * Raises the activity's comment page number before calling loadComments, so the new value of
 * activity.page is already in place when loading starts.
 */
package com.galmera.lailai.activity;

import com.galmera.lailai.widget.CustomListView;

class DynamicDetailLoadMoreListener implements CustomListView.LoadMoreListener {

    final DynamicDetailActivity activity;

    DynamicDetailLoadMoreListener(DynamicDetailActivity activity) {
        this.activity=activity;
    }

    @Override
    public void onLoadMore() {
        activity.page++;
        activity.loadComments();
    }
}
