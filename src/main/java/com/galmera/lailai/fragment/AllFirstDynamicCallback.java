/*
 * Applies one page of dynamics to AllFirstFragment's list, driven by AllFirstBottomListener's
 * loadMore. Page 1 replaces the adapter's rows and later pages are appended. An empty page shows
 * the no-more-data label and sets loadingFlag to 11. An error or an unreadable response gives the
 * page back and resets loadingFlag to 0.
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

class AllFirstDynamicCallback implements HttpUtil.ResultCallback {
    final AllFirstFragment allFirstFragment;

    AllFirstDynamicCallback(AllFirstFragment allFirstFragment) {
        this.allFirstFragment = allFirstFragment;
    }

    @Override
    public void onSuccess(Object response, int code) {
        try {
            JSONArray jsonArray = (JSONArray) response;
            List<Dynamic> dynamics = JsonUtil.parseList(jsonArray, Dynamic.class);
            if (!CommonUtil.isEmpty(dynamics)) {
                allFirstFragment.dataTypeView.setVisibility(View.GONE);
                allFirstFragment.loadingFlag = 0;
                // Page 1 replaces whatever rows were shown. A later page adds to them, so 10 rows
                // plus a page of 10 gives 20.
                if (allFirstFragment.page == 1) {
                    allFirstFragment.dynamicAdapter.setDynamics(dynamics);
                } else {
                    List<Dynamic> d = allFirstFragment.dynamicAdapter.getDynamics();
                    d.addAll(dynamics);
                    allFirstFragment.dynamicAdapter.setDynamics(d);
                }
            } else {
                // An empty page keeps the rows already shown and only changes the flag and the
                // label.
                allFirstFragment.loadingFlag = 11;
                allFirstFragment.dataTypeView.setVisibility(View.VISIBLE);
                allFirstFragment.dataTypeView.setText(R.string.no_more_data);
            }
        } catch (Exception e) {
            // A failure hides the status label so no stale message stays visible, and goes
            // through onError, which gives the page back.
            allFirstFragment.dataTypeView.setVisibility(View.GONE);
            onError(allFirstFragment.dataTypeView.getContext().getString(R.string.resolve_error), code);
        }
    }

    @Override
    public void onError(String error, int code) {
        if (allFirstFragment.getActivity() == null) {
            return;
        }
        allFirstFragment.showToast(error);
        allFirstFragment.dataTypeView.setVisibility(View.GONE);
        // Page 1 is never lowered. A failed page 3 turns page back to 2, so page names the last
        // page that loaded.
        if (allFirstFragment.page > 1) {
            allFirstFragment.page--;
        }
        allFirstFragment.loadingFlag = 0;
    }
}
