/*
 * Applies one page of recommend results to the list, using the screen's pageNumber to tell a
 * refresh (page 1) from a load-more. A refresh clears the adapter and then replaces its items,
 * while a later page appends to them. An empty page ends any loading state and marks that there is
 * no more data. Parse errors are routed through onError.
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

class RecommendListCallback implements HttpUtil.ResultCallback {
    final RecommendActivity activity;
    RecommendListCallback(RecommendActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(Object result, int status) {
        try {
            List<Discovery> discoveries = JsonUtil.parseList((JSONArray) result, Discovery.class);
            if (activity.pageNumber == 1) {
                // The clear runs before the empty check, so a refresh that returns nothing leaves
                // the list empty instead of showing old rows.
                activity.adapter.clearItems();
            }
            if (!CommonUtil.isEmpty(discoveries)) {
                if (activity.pageNumber == 1) {
                    if (activity.listView != null) {
                        activity.listView.onRefreshComplete();
                    }
                    activity.adapter.replaceItems(discoveries);
                } else {
                    activity.listView.onLoadMoreComplete();
                    activity.adapter.addItems(discoveries);
                }
                activity.listView.setCanLoadMore(true);
                activity.noDataView.setVisibility(View.GONE);
            } else {
                if (activity.listView != null) {
                    activity.listView.onRefreshComplete();
                    activity.listView.onLoadMoreComplete();
                    activity.listView.onNoMoreData();
                }
            }
            // Example: page 1 returns an empty array, so the adapter was just cleared, getCount is
            // 0, the no-data view shows and the footer is removed. An empty page 3 keeps the
            // existing rows.
            if (activity.adapter.getCount() == 0 && CommonUtil.isEmpty(discoveries)) {
                activity.noDataView.setVisibility(View.VISIBLE);
                activity.listView.removeFooter();
            }

        } catch (Exception e) {
            onError(activity.getString(R.string.resolve_error), status);
        }
    }

    @Override
    public void onError(String msg, int status) {
        // On error the loading states end and a failed load-more's pageNumber is stepped back;
        // the list stays as it was.
        if (activity.pageNumber > 1) activity.pageNumber--;
        if (activity.listView != null) {
            activity.listView.onRefreshComplete();
            activity.listView.onLoadMoreComplete();
        }
    }
}
