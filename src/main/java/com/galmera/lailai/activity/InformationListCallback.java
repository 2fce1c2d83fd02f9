/*
 * Applies one page of messages fetched for InformationListActivity. The JSON array is parsed into
 * Information items and merged into the adapter according to the activity's page number, and the
 * list's refresh, load-more and empty views are updated to match. Errors, including parse
 * failures, roll back a load-more page and show a toast.
 */
package com.galmera.lailai.activity;

import android.view.View;

import com.galmera.lailai.R;
import com.galmera.lailai.httprequest.HttpUtil;
import com.galmera.lailai.model.Information;
import com.galmera.lailai.utils.CommonUtil;
import com.galmera.lailai.utils.JsonUtil;

import java.util.List;

import org.json.JSONArray;

class InformationListCallback implements HttpUtil.ResultCallback {

    final InformationListActivity activity;

    InformationListCallback(InformationListActivity informationListActivity) {
        this.activity = informationListActivity;
    }

    @Override
    public void onSuccess(Object data, int action) {
        try {
            List<Information> list = JsonUtil.<Information> parseList(
                    (JSONArray) data, Information.class);
            // Page 1 is a fresh load, so the old items are removed first, even when the new page
            // turns out to be empty.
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
                activity.listView.setCanLoadMore(true);
                activity.noDataView.setVisibility(View.GONE);
            } else {
                // An empty page stops both spinners, because either a refresh or a load-more may
                // be pending, and marks the end of the data.
                if (null != activity.listView) {
                    activity.listView.onRefreshComplete();
                    activity.listView.onLoadMoreComplete();
                    activity.listView.onNoMoreData();
                }
            }
            // The empty view appears only when nothing is listed. Page 1 returning [] clears the
            // adapter and lands here, while page 3 returning [] after 20 items only triggers
            // onNoMoreData.
            if (activity.adapter.getCount() == 0 && CommonUtil.isEmpty(list)) {
                activity.noDataView.setVisibility(View.VISIBLE);
                activity.listView.removeFooter();
            }
        } catch (Exception e) {
            // A result that is not an array, or a failed parse, is routed through onError with the
            // resolve_error text.
            onError(activity.getString(R.string.resolve_error), action);
        }
    }

    @Override
    public void onError(String error, int action) {
        // Handing the page back lets the next load-more retry it: a failed page 3 sets page to 2,
        // and onLoadMore raises it to 3 again.
        if (activity.page > 1) activity.page--;
        if (null != activity.listView) {
            activity.listView.onRefreshComplete();
            activity.listView.onLoadMoreComplete();
        }
        activity.showToast(error);
    }
}
