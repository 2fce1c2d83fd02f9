package com.galmera.lailai.fragment;

import android.view.View;

import com.galmera.lailai.R;
import com.galmera.lailai.activity.BaseActivity;
import com.galmera.lailai.httprequest.HttpUtil;
import com.galmera.lailai.model.Discovery;
import com.galmera.lailai.utils.CommonUtil;
import com.galmera.lailai.utils.JsonUtil;

import java.util.List;

import org.json.JSONArray;

/**
 * Applies one page of Discovery items to the list view and its adapter, ending the refresh or
 * load-more spinner.
 */
class DiscoveryCallback implements HttpUtil.ResultCallback {
    final DiscoveryFragment discoveryFragment;

    DiscoveryCallback(DiscoveryFragment discoveryFragment) {
        this.discoveryFragment = discoveryFragment;
    }

    @Override
    public void onSuccess(Object response, int code) {
        try {
            // The response must already be a JSONArray. Anything else fails the cast, and the
            // catch below hands it to onError.
            JSONArray jsonArray = (JSONArray) response;
            List<Discovery> list = JsonUtil.parseList(jsonArray, Discovery.class);
            // Page 1 clears the adapter first, so refreshed rows never mix with old ones.
            if (discoveryFragment.page == 1) {
                discoveryFragment.adapter.clearItems();
            }
            if (!CommonUtil.isEmpty(list)) {
                // Rows after an empty load: the empty view goes and the footer comes back.
                discoveryFragment.noDataView.setVisibility(View.GONE);
                if (discoveryFragment.listView.getFooterViewsCount() == 0) {
                    discoveryFragment.listView.addFooter();
                }
                if (discoveryFragment.page == 1) {
                    // Only the page-1 path checks listView for null. The append and empty-view
                    // steps assume it exists.
                    if (discoveryFragment.listView != null) {
                        discoveryFragment.listView.onRefreshComplete();
                    }
                    discoveryFragment.adapter.replaceItems(list);
                } else {
                    discoveryFragment.listView.onLoadMoreComplete();
                    discoveryFragment.adapter.addItems(list);
                }
                // Any non-empty page allows further loading again.
                discoveryFragment.listView.setCanLoadMore(true);
            } else {
                // An empty page ends both spinners and marks the list as having no more data.
                if (discoveryFragment.listView != null) {
                    discoveryFragment.listView.onRefreshComplete();
                    discoveryFragment.listView.onLoadMoreComplete();
                    discoveryFragment.listView.onNoMoreData();
                }
            }
            // noDataView shows only when nothing is listed and this page was empty. An empty later
            // page after earlier rows keeps the list.
            if (discoveryFragment.adapter.getCount() == 0 && CommonUtil.isEmpty(list)) {
                discoveryFragment.noDataView.setVisibility(View.VISIBLE);
                discoveryFragment.listView.removeFooter();
            }
        } catch (Exception e) {
            onError(discoveryFragment.listView.getContext().getString(R.string.resolve_error), code);
        }

    }

    /**
     * Requires a BaseActivity host for the toast; an answer after the fragment left its host is
     * dropped. Spinners are stopped, and a failed later page is given back so the next load-more
     * asks for it again.
     */
    @Override
    public void onError(String error, int code) {
        if (discoveryFragment.getActivity() == null) {
            return;
        }
        ((BaseActivity) discoveryFragment.getActivity()).showToast(error);
        if (discoveryFragment.listView != null) {
            discoveryFragment.listView.onRefreshComplete();
            discoveryFragment.listView.onLoadMoreComplete();
        }
        if (discoveryFragment.page > 1) {
            discoveryFragment.page--;
        }
    }
}
