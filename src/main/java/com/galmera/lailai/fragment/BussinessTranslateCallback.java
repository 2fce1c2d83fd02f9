/*
 * Fills BussinessFragment's translate list. The JSONArray response is parsed into Translate
 * objects, kept in translates and passed to newInfoAdapter. Parse failures and errors end in a
 * toast.
 */
package com.galmera.lailai.fragment;

import com.galmera.lailai.R;
import com.galmera.lailai.httprequest.HttpUtil;
import com.galmera.lailai.model.Translate;
import com.galmera.lailai.utils.JsonUtil;

import org.json.JSONArray;

class BussinessTranslateCallback implements HttpUtil.ResultCallback {
    final BussinessFragment bussinessFragment;

    BussinessTranslateCallback(BussinessFragment bussinessFragment) {
        this.bussinessFragment = bussinessFragment;
    }

    @Override
    public void onSuccess(Object response, int code) {
        try {
            // A failed cast or parse goes to onError, leaving the previous translates and adapter
            // rows in place.
            JSONArray jsonArray = (JSONArray) response;
            bussinessFragment.translates = JsonUtil.parseList(jsonArray, Translate.class);
            // The adapter only receives a non-null result, though translates is assigned in every
            // case.
            if (bussinessFragment.translates != null) {
                bussinessFragment.newInfoAdapter.setTranslates(bussinessFragment.translates);
            }
        } catch (Exception e) {
            onError(bussinessFragment.dataTypeView.getContext().getString(R.string.resolve_error), code);
        }
    }

    @Override
    public void onError(String error, int code) {
        // Errors after detach are dropped. Otherwise only a toast is shown, and no page or flag is
        // touched.
        if (bussinessFragment.getActivity() == null) {
            return;
        }
        bussinessFragment.showToast(error);
    }
}
