/*
 * Fills AllFirstFragment's translate list. The JSONArray response is parsed into Translate
 * objects, stored in translates and handed to newInfoAdapter. Parse failures and errors end in a
 * toast.
 */
package com.galmera.lailai.fragment;

import com.galmera.lailai.R;
import com.galmera.lailai.httprequest.HttpUtil;
import com.galmera.lailai.model.Translate;
import com.galmera.lailai.utils.JsonUtil;

import org.json.JSONArray;

class AllFirstTranslateCallback implements HttpUtil.ResultCallback {
    final AllFirstFragment allFirstFragment;

    AllFirstTranslateCallback(AllFirstFragment allFirstFragment) {
        this.allFirstFragment = allFirstFragment;
    }

    @Override
    public void onSuccess(Object response, int code) {
        try {
            // A failed cast or parse goes to onError; the previous translates and adapter rows
            // stay.
            JSONArray jsonArray = (JSONArray) response;
            allFirstFragment.translates = JsonUtil.parseList(jsonArray, Translate.class);
            // Only a non-null result reaches the adapter, though translates is assigned either
            // way.
            if (allFirstFragment.translates != null) {
                allFirstFragment.newInfoAdapter.setTranslates(allFirstFragment.translates);
            }

        } catch (Exception e) {
            onError(allFirstFragment.dataTypeView.getContext().getString(R.string.resolve_error), code);
        }
    }

    @Override
    public void onError(String error, int code) {
        // After detach the error is dropped. Otherwise only a toast is shown, and no page or flag
        // changes.
        if (allFirstFragment.getActivity() == null) {
            return;
        }
        allFirstFragment.showToast(error);

    }
}
