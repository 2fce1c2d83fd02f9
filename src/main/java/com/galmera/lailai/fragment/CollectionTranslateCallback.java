/*
 * Applies one page of collected translates to CollectionFragment's list, driven by
 * CollectionLoadMoreListener and CollectionRefreshListener. Page 1 clears and replaces the rows,
 * later pages append, and an empty page marks the end of data. When the list ends up empty, the
 * empty view shows without a footer. Errors stop both spinners and give the page back.
 */
package com.galmera.lailai.fragment;

import android.view.View;
import android.widget.Toast;

import com.galmera.lailai.httprequest.HttpUtil;
import com.galmera.lailai.model.Translate;
import com.galmera.lailai.utils.CommonUtil;
import com.galmera.lailai.utils.JsonUtil;

import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;

class CollectionTranslateCallback implements HttpUtil.ResultCallback {
    final CollectionFragment collectionFragment;

    CollectionTranslateCallback(CollectionFragment collectionFragment) {
        this.collectionFragment = collectionFragment;
    }

    @Override
    public void onSuccess(Object response, int code) {
        try {
            // The response is turned into text and parsed again, so any object whose string form
            // is a JSON array is accepted. A JSONException is only printed, with no toast.
            JSONArray jsonArray = new JSONArray(response.toString());
            List<Translate> list = JsonUtil.parseList(jsonArray, Translate.class);
            // Clearing comes before the emptiness check, so a page-1 answer with no rows also
            // empties the list.
            if (collectionFragment.page == 1) {
                collectionFragment.adapter.clearItems();
            }
            if (!CommonUtil.isEmpty(list)) {
                // Rows after an empty first load: the empty view goes and the footer comes back.
                collectionFragment.emptyView.setVisibility(View.GONE);
                if (collectionFragment.listView.getFooterViewsCount() == 0) {
                    collectionFragment.listView.addFooter();
                }
                if (collectionFragment.page == 1) {
                    if (collectionFragment.listView != null) {
                        collectionFragment.listView.onRefreshComplete();
                    }
                    collectionFragment.adapter.replaceItems(list);
                } else {
                    collectionFragment.listView.onLoadMoreComplete();
                    collectionFragment.adapter.addItems(list);
                }
                // Load-more is enabled again after every non-empty page.
                collectionFragment.listView.setCanLoadMore(true);
            } else {
                if (collectionFragment.listView != null) {
                    collectionFragment.listView.onRefreshComplete();
                    collectionFragment.listView.onLoadMoreComplete();
                    collectionFragment.listView.onNoMoreData();
                }
            }
            // On page 1 an empty answer has already cleared the adapter, so the count is 0, the
            // empty view appears and the footer goes. On page 3, an empty answer with 20 rows
            // shown only ends loading.
            if (collectionFragment.adapter.getCount() == 0 && CommonUtil.isEmpty(list)) {
                collectionFragment.emptyView.setVisibility(View.VISIBLE);
                collectionFragment.listView.removeFooter();
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }

    }

    @Override
    public void onError(String error, int code) {
        if (collectionFragment.getActivity() == null) {
            return;
        }
        // After an error, both spinners are stopped and a failed later page is given back, so the
        // next load-more asks for it again.
        if (collectionFragment.listView != null) {
            collectionFragment.listView.onRefreshComplete();
            collectionFragment.listView.onLoadMoreComplete();
        }
        if (collectionFragment.page > 1) {
            collectionFragment.page--;
        }
        Toast.makeText(collectionFragment.getActivity(), error, Toast.LENGTH_LONG).show();
    }
}
