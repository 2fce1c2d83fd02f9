/*
 * On pull-to-refresh, re-adds the list footer when an earlier empty result removed it, so
 * load-more can show again, then reloads through refresh(false).
 */
package com.galmera.lailai.activity;

import com.galmera.lailai.widget.CustomListView;

class EvaluateDisRefreshListener implements CustomListView.OnRefreshListener {

    final EvaluateDisActivity activity;

    EvaluateDisRefreshListener(EvaluateDisActivity evaluatedisactivity) {
        activity = evaluatedisactivity;
    }

    @Override
    public void onRefresh() {
        if (activity.listView.getFooterViewsCount() == 0)
            activity.listView.addFooter();
        activity.refresh(false);
    }
}
