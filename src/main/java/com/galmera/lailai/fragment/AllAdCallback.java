/*
 * Stores the ad list for AllFragment's slide show. A JSONArray response is parsed into AdInfo
 * objects and saved in adInfos, and showSlides then builds the slides from them. An error leaves
 * adInfos as it was.
 */
package com.galmera.lailai.fragment;

import com.galmera.lailai.httprequest.HttpUtil;
import com.galmera.lailai.model.AdInfo;
import com.galmera.lailai.utils.JsonUtil;

import org.json.JSONArray;

class AllAdCallback implements HttpUtil.ResultCallback {
    final AllFragment allFragment;

    AllAdCallback(AllFragment allFragment) {
        this.allFragment = allFragment;
    }

    @Override
    public void onSuccess(Object response, int code) {
        // An answer that arrives after the fragment left its host is dropped before any field is
        // touched.
        if (allFragment.getActivity() == null) {
            return;
        }
        allFragment.adInfos = JsonUtil
                .parseList(
                        (JSONArray) response, AdInfo.class);
        allFragment.showSlides();
    }

    @Override
    public void onError(String error, int code) {

    }
}
