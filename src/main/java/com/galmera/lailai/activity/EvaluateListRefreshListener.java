/*
 * Pull-to-refresh resets EvaluateListActivity to page 1 before reloading, so
 * EvaluateListDataCallback clears and replaces every row.
 */
package com.galmera.lailai.activity;

import com.galmera.lailai.widget.CustomListView;

class EvaluateListRefreshListener implements CustomListView.OnRefreshListener {

    final EvaluateListActivity activity;

    EvaluateListRefreshListener(EvaluateListActivity evaluatelistactivity) {
        activity = evaluatelistactivity;
    }

    @Override
    public void onRefresh() {
        activity.page = 1;
        activity.loadEvaluations();
    }
}
