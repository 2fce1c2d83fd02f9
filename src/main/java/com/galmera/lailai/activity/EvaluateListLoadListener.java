/*
 * Moves EvaluateListActivity to the next page and loads it; EvaluateListDataCallback.onError
 * decrements the page again if that load fails.
 */
package com.galmera.lailai.activity;

import com.galmera.lailai.widget.CustomListView;

class EvaluateListLoadListener implements CustomListView.LoadMoreListener {

    final EvaluateListActivity activity;

    EvaluateListLoadListener(EvaluateListActivity evaluatelistactivity) {
        activity = evaluatelistactivity;
    }

    @Override
    public void onLoadMore() {
        activity.page++;
        activity.loadEvaluations();
    }
}
