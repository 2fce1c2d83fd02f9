/*
 * Moves EvaluateDisActivity to the next page and calls loadEvaluations(false);
 * EvaluateDisDataCallback.onError decrements the page again if that load fails.
 */
package com.galmera.lailai.activity;

import com.galmera.lailai.widget.CustomListView;

class EvaluateDisLoadListener implements CustomListView.LoadMoreListener {

    final EvaluateDisActivity activity;

    EvaluateDisLoadListener(EvaluateDisActivity evaluatedisactivity) {
        activity = evaluatedisactivity;
    }

    @Override
    public void onLoadMore() {
        activity.page++;
        activity.loadEvaluations(false);
    }
}
