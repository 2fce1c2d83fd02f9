/*
 * Converts a paged JSONArray of Evaluate entries into rows for EvaluateListActivity, whose page
 * counter, adapter, list view and no-data view it updates directly. Page 1 clears and replaces the
 * adapter contents while higher pages append; a non-empty page hides the no-data view and
 * re-enables load-more. Any exception during parsing or updating is reported through onError,
 * which toasts the message, restores the previous page number and stops the refresh and load-more
 * indicators.
 */
package com.galmera.lailai.activity;

import android.view.View;

import com.galmera.lailai.R;
import com.galmera.lailai.httprequest.HttpUtil;
import com.galmera.lailai.model.Evaluate;
import com.galmera.lailai.utils.CommonUtil;
import com.galmera.lailai.utils.JsonUtil;

import java.util.List;

import org.json.JSONArray;

class EvaluateListDataCallback implements HttpUtil.ResultCallback {

    final EvaluateListActivity activity;

    EvaluateListDataCallback(EvaluateListActivity evaluatelistactivity) {
        activity = evaluatelistactivity;
    }

    @Override
    public void onSuccess(Object result, int requestCode) {

        try {
            List<Evaluate> evaluates = JsonUtil.parseList((JSONArray) result, Evaluate.class);
            // Clearing happens before the emptiness check, so an empty refresh leaves no stale
            // rows behind.
            if (activity.page == 1) {
                activity.adapter.clearItems();
            }
            if (!(CommonUtil.isEmpty(evaluates))) {
                if (activity.page == 1) {
                    if (activity.listView != null)
                        activity.listView.onRefreshComplete();
                    activity.adapter.replaceItems(evaluates);
                } else {
                    // Later pages stop the load-more indicator and append to the existing rows.
                    activity.listView.onLoadMoreComplete();
                    activity.adapter.addItems(evaluates);
                }
                activity.listView.setCanLoadMore(true);
                activity.noDataView.setVisibility(View.GONE);
            } else if (activity.listView != null) {
                activity.listView.onRefreshComplete();
                activity.listView.onLoadMoreComplete();
                activity.listView.onNoMoreData();
            }
            // Both conditions are needed: an empty page 4 after 30 shown rows leaves the list
            // alone, while an empty first page shows the no-data view.
            if (activity.adapter.getCount() == 0 && CommonUtil.isEmpty(evaluates)) {
                activity.noDataView.setVisibility(View.VISIBLE);
                activity.listView.removeFooter();
            }
        } catch (Exception e) {
            onError(activity.getString(R.string.resolve_error), requestCode);
        }
    }

    @Override
    public void onError(String error, int requestCode) {
        // Undoes EvaluateListLoadListener's increment so the same page is requested again; page 1
        // is never decremented.
        if (activity.page > 1) activity.page--;
        activity.showToast(error);
        if (activity.listView != null) {
            activity.listView.onRefreshComplete();
            activity.listView.onLoadMoreComplete();
        }
    }
}
