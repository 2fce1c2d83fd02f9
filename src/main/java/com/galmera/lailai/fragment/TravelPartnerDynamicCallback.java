/*
 * Applies one page of dynamics to TravelPartnerFragment's list, driven by
 * TravelPartnerBottomListener. Page 1 replaces the adapter's rows and later pages are appended
 * after them. An empty page shows the no-more-data label and sets loadState to 11. An error or an
 * unreadable response resets loadState to 0 and lowers page.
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

class TravelPartnerDynamicCallback implements HttpUtil.ResultCallback {
    final TravelPartnerFragment travelPartnerFragment;

    TravelPartnerDynamicCallback(TravelPartnerFragment travelPartnerFragment) {
        this.travelPartnerFragment = travelPartnerFragment;
    }

    @Override
    public void onSuccess(Object response, int code) {
        try {
            JSONArray jsonArray = (JSONArray) response;
            List<Dynamic> dynamics = JsonUtil.parseList(jsonArray, Dynamic.class);
            if (!CommonUtil.isEmpty(dynamics)) {
                travelPartnerFragment.dataTypeView.setVisibility(View.GONE);
                travelPartnerFragment.loadState = 0;
                // Page 1 replaces the shown rows. Any later page is added to them, so 10 shown
                // plus 10 new gives 20.
                if (travelPartnerFragment.page == 1) {
                    travelPartnerFragment.dynamicAdapter.setDynamics(dynamics);
                } else {
                    List<Dynamic> d = travelPartnerFragment.dynamicAdapter.getDynamics();
                    d.addAll(dynamics);
                    travelPartnerFragment.dynamicAdapter.setDynamics(d);
                }
            } else {
                // An empty page keeps the rows already shown and only changes loadState and the
                // label.
                travelPartnerFragment.loadState = 11;
                travelPartnerFragment.dataTypeView.setVisibility(View.VISIBLE);
                travelPartnerFragment.dataTypeView.setText(R.string.no_more_data);
            }
        } catch (Exception e) {
            // A cast or parse failure hides the status label, so no stale message stays on screen,
            // and goes through onError, which gives the page back.
            travelPartnerFragment.dataTypeView.setVisibility(View.GONE);
            onError(travelPartnerFragment.dataTypeView.getContext().getString(R.string.resolve_error), code);
        }
    }

    @Override
    public void onError(String error, int code) {
        if (travelPartnerFragment.getActivity() == null) {
            return;
        }
        // The failed page is given back, so the next bottom-reached call asks for it again.
        travelPartnerFragment.showToast(error);
        travelPartnerFragment.dataTypeView.setVisibility(View.GONE);
        // Page 1 is never lowered: a failed page 4 goes back to 3, and page 1 stays 1.
        if (travelPartnerFragment.page > 1) {
            travelPartnerFragment.page--;
        }
        travelPartnerFragment.loadState = 0;
    }
}
