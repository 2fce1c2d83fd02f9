/*
 * Applies one page of dynamics to VipFragment's list, driven by VipBottomListener. Page 1 replaces
 * the adapter's rows and later pages are appended. An empty page shows the no-more-data label and
 * sets loadState to 11. Errors and unreadable responses reset loadState to 0 and give the page
 * back.
 */
package com.galmera.lailai.fragment;

import android.view.View;

import com.galmera.lailai.R;
import com.galmera.lailai.httprequest.HttpUtil;
import com.galmera.lailai.model.Dynamic;
import com.galmera.lailai.utils.CommonUtil;
import com.galmera.lailai.utils.JsonUtil;

import java.util.List;

import org.json.JSONArray;

class VipDynamicCallback implements HttpUtil.ResultCallback {
    final VipFragment vipFragment;

    VipDynamicCallback(VipFragment vipFragment) {
        this.vipFragment = vipFragment;
    }

    @Override
    public void onSuccess(Object response, int code) {
        try {
            JSONArray jsonArray = (JSONArray) response;
            List<Dynamic> dynamics = JsonUtil.parseList(jsonArray, Dynamic.class);
            if (!CommonUtil.isEmpty(dynamics)) {
                vipFragment.dataTypeView.setVisibility(View.GONE);
                vipFragment.loadState = 0;
                // On page 1 the new rows replace the old. On later pages they follow the rows
                // already held, so 10 plus 10 gives 20.
                if (vipFragment.page == 1) {
                    vipFragment.dynamicAdapter.setDynamics(dynamics);
                } else {
                    List<Dynamic> d = vipFragment.dynamicAdapter.getDynamics();
                    d.addAll(dynamics);
                    vipFragment.dynamicAdapter.setDynamics(d);
                }
            } else {
                // An empty page leaves the rows in place and only sets loadState and the label.
                vipFragment.loadState = 11;
                vipFragment.dataTypeView.setVisibility(View.VISIBLE);
                vipFragment.dataTypeView.setText(R.string.no_more_data);
            }
        } catch (Exception e) {
            // On a cast or parse failure, as on error, the status label is hidden so no stale
            // message remains, and the page is given back.
            vipFragment.dataTypeView.setVisibility(View.GONE);
            onError(vipFragment.dataTypeView.getContext().getString(R.string.resolve_error), code);
        }
    }

    @Override
    public void onError(String error, int code) {
        if (vipFragment.getActivity() == null) {
            return;
        }
        vipFragment.showToast(error);
        vipFragment.dataTypeView.setVisibility(View.GONE);
        if (vipFragment.page > 1) {
            // Page 1 stays 1. A failed page 3 goes back to 2, so page names the last page that
            // loaded.
            vipFragment.page--;
        }
        vipFragment.loadState = 0;
    }
}
