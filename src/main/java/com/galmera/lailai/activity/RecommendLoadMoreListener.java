/*
 * Moves to the next page and requests it; if that request fails, RecommendListCallback.onError
 * steps pageNumber back.
 */
package com.galmera.lailai.activity;

import com.galmera.lailai.widget.CustomListView;

class RecommendLoadMoreListener implements CustomListView.LoadMoreListener {
    final RecommendActivity activity;
    RecommendLoadMoreListener(RecommendActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onLoadMore() {
        activity.pageNumber++;
        activity.requestPage();
    }
}
