/*
 * Applies one page of discoveries fetched for LocalActivity. The JSON array is parsed into
 * Discovery items, which replace the adapter's contents on page 1 and are appended on later pages.
 * The list's spinners, load-more state and empty view are then set from the result.
 */
package com.galmera.lailai.activity;

import android.view.View;

import com.galmera.lailai.R;
import com.galmera.lailai.httprequest.HttpUtil;
import com.galmera.lailai.model.Discovery;
import com.galmera.lailai.utils.CommonUtil;
import com.galmera.lailai.utils.JsonUtil;

import java.util.List;

import org.json.JSONArray;

class LocalDiscoveryCallback implements HttpUtil.ResultCallback {

    final LocalActivity activity;

    LocalDiscoveryCallback(LocalActivity localactivity) {
        this.activity = localactivity;
    }

    @Override
    public void onSuccess(Object data, int action) {
        try {
            List<Discovery> list = JsonUtil.<Discovery> parseList(
                    (JSONArray) data, Discovery.class);
            // Old items go first on page 1, so an empty first page leaves the adapter empty.
            if (activity.page == 1) {
                activity.adapter.clearItems();
            }
            if (!CommonUtil.isEmpty(list)) {
                if (activity.page == 1) {
                    if (null != activity.listView) {
                        activity.listView.onRefreshComplete();
                    }
                    activity.adapter.replaceItems(list);
                } else {
                    activity.listView.onLoadMoreComplete();
                    activity.adapter.addItems(list);
                }
                // Any non-empty page turns load-more back on after an earlier onNoMoreData.
                activity.listView.setCanLoadMore(true);
                activity.noDataView.setVisibility(View.GONE);
            } else {
                // Either a refresh or a load-more may be waiting on an empty page, so both are
                // stopped and the end of the data is marked.
                if (null != activity.listView) {
                    activity.listView.onRefreshComplete();
                    activity.listView.onLoadMoreComplete();
                    activity.listView.onNoMoreData();
                }
            }
            // Page 1 returning [] reaches this branch with a count of 0 and shows the empty view,
            // while a later empty page with items already listed does not.
            if (activity.adapter.getCount() == 0 && CommonUtil.isEmpty(list)) {
                activity.noDataView.setVisibility(View.VISIBLE);
                activity.listView.removeFooter();
            }
        } catch (Exception e) {
            // Cast and parse failures take the same path as request errors.
            onError(activity.getString(R.string.resolve_error), action);
        }
    }

    @Override
    public void onError(String error, int action) {
        // Errors give a failed load-more's page back and stop the spinners; no message is shown.
        if (activity.page > 1) activity.page--;
        // The null check covers both spinner calls, which are made even when no load was pending.
        if (null != activity.listView) {
            activity.listView.onRefreshComplete();
            activity.listView.onLoadMoreComplete();
        }
    }
}
