/*
 * Applies one page of dynamics to BussinessFragment's list, driven by BussinessBottomListener.
 * Page 1 replaces the adapter's rows and later pages are appended. An empty page shows the
 * no-more-data label and sets loadingFlag to 11. An error or an unreadable response gives the page
 * back and resets loadingFlag to 0.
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

class BussinessDynamicCallback implements HttpUtil.ResultCallback {
    final BussinessFragment bussinessFragment;

    BussinessDynamicCallback(BussinessFragment bussinessFragment) {
        this.bussinessFragment = bussinessFragment;
    }

    @Override
    public void onSuccess(Object response, int code) {
        try {
            JSONArray jsonArray = (JSONArray) response;
            List<Dynamic> dynamics = JsonUtil.parseList(jsonArray, Dynamic.class);
            if (!CommonUtil.isEmpty(dynamics)) {
                bussinessFragment.dataTypeView.setVisibility(View.GONE);
                bussinessFragment.loadingFlag = 0;
                // On page 1 the new rows replace the old. On a later page they are added after the
                // rows already held, so 10 rows plus 10 more gives 20.
                if (bussinessFragment.page == 1) {
                    bussinessFragment.dynamicAdapter.setDynamics(dynamics);
                } else {
                    List<Dynamic> d = bussinessFragment.dynamicAdapter.getDynamics();
                    d.addAll(dynamics);
                    bussinessFragment.dynamicAdapter.setDynamics(d);
                }
            } else {
                // An empty page leaves the rows in place and only sets the flag and label.
                bussinessFragment.loadingFlag = 11;
                bussinessFragment.dataTypeView.setVisibility(View.VISIBLE);
                bussinessFragment.dataTypeView.setText(R.string.no_more_data);
            }
        } catch (Exception e) {
            // On failure the status label is hidden so no stale message remains, and onError
            // gives the page back.
            bussinessFragment.dataTypeView.setVisibility(View.GONE);
            onError(bussinessFragment.dataTypeView.getContext().getString(R.string.resolve_error), code);
        }
    }

    @Override
    public void onError(String error, int code) {
        if (bussinessFragment.getActivity() == null) {
            return;
        }
        bussinessFragment.showToast(error);
        bussinessFragment.dataTypeView.setVisibility(View.GONE);
        // Page 1 stays 1. A failed page 4 goes back to 3, so page names the last page that loaded.
        if (bussinessFragment.page > 1) {
            bussinessFragment.page--;
        }
        bussinessFragment.loadingFlag = 0;
    }
}
