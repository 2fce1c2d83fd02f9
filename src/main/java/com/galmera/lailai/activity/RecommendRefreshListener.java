/*
 * Resets to the first page and requests it, so RecommendListCallback treats the reply as a refresh
 * and clears the list.
 */
package com.galmera.lailai.activity;

import com.galmera.lailai.widget.CustomListView;

class RecommendRefreshListener implements CustomListView.OnRefreshListener {
    final RecommendActivity activity;
    RecommendRefreshListener(RecommendActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onRefresh() {
        activity.pageNumber = 1;
        activity.requestPage();
    }
}
