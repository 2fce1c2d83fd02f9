/*
 * Fills TravelPartnerFragment's translate list. The JSONArray response is parsed into Translate
 * objects, stored in translates and given to newInfoAdapter. Parse failures and errors both end in
 * a toast.
 */
package com.galmera.lailai.fragment;

import com.galmera.lailai.R;
import com.galmera.lailai.httprequest.HttpUtil;
import com.galmera.lailai.model.Translate;
import com.galmera.lailai.utils.JsonUtil;

import org.json.JSONArray;

class TravelPartnerTranslateCallback implements HttpUtil.ResultCallback {
    final TravelPartnerFragment travelPartnerFragment;

    TravelPartnerTranslateCallback(TravelPartnerFragment travelPartnerFragment) {
        this.travelPartnerFragment = travelPartnerFragment;
    }

    @Override
    public void onSuccess(Object response, int code) {
        try {
            // A failed cast or parse goes to onError. translates and the adapter then keep
            // whatever they held before.
            JSONArray jsonArray = (JSONArray) response;
            travelPartnerFragment.translates = JsonUtil.parseList(jsonArray, Translate.class);
            // Only a non-null result is handed to the adapter, though translates takes the result
            // either way.
            if (travelPartnerFragment.translates != null) {
                travelPartnerFragment.newInfoAdapter.setTranslates(travelPartnerFragment.translates);
            }
        } catch (Exception e) {
            onError(travelPartnerFragment.dataTypeView.getContext().getString(R.string.resolve_error), code);
        }
    }

    @Override
    public void onError(String error, int code) {
        // Errors after detach are dropped. Otherwise only a toast is shown, with no change to page
        // or loadState.
        if (travelPartnerFragment.getActivity() == null) {
            return;
        }
        travelPartnerFragment.showToast(error);
    }
}
