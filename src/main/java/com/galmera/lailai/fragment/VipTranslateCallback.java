/*
 * Fills VipFragment's translate list. The JSONArray response is parsed into Translate objects,
 * kept in translates and passed to newInfoAdapter. Failures and errors end in a toast.
 */
package com.galmera.lailai.fragment;

import com.galmera.lailai.R;
import com.galmera.lailai.httprequest.HttpUtil;
import com.galmera.lailai.model.Translate;
import com.galmera.lailai.utils.JsonUtil;

import org.json.JSONArray;

class VipTranslateCallback implements HttpUtil.ResultCallback {
    final VipFragment vipFragment;

    VipTranslateCallback(VipFragment vipFragment) {
        this.vipFragment = vipFragment;
    }

    @Override
    public void onSuccess(Object response, int code) {
        try {
            // A failed cast or parse goes to onError, leaving the previous translates and adapter
            // rows in place.
            JSONArray jsonArray = (JSONArray) response;
            vipFragment.translates = JsonUtil.parseList(jsonArray, Translate.class);
            // The adapter only gets a non-null result, though translates is assigned in every
            // case.
            if (vipFragment.translates != null) {
                vipFragment.newInfoAdapter.setTranslates(vipFragment.translates);
            }
        } catch (Exception e) {
            onError(vipFragment.dataTypeView.getContext().getString(R.string.resolve_error), code);
        }
    }

    @Override
    public void onError(String error, int code) {
        // After detach the error is dropped. Otherwise only a toast is shown, and page and
        // loadState stay as they are.
        if (vipFragment.getActivity() == null) {
            return;
        }
        vipFragment.showToast(error);
    }
}
