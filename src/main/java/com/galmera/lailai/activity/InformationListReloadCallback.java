/*
 * When a request made with this callback succeeds, InformationListActivity.refresh() reloads the
 * list; an error leaves the list unchanged.
 */
package com.galmera.lailai.activity;

import com.galmera.lailai.httprequest.HttpUtil;

class InformationListReloadCallback implements HttpUtil.ResultCallback {

    final InformationListActivity activity;

    InformationListReloadCallback(InformationListActivity informationListActivity) {
        this.activity = informationListActivity;
    }

    @Override
    public void onSuccess(Object data, int action) {
        activity.refresh();
    }

    @Override
    public void onError(String error, int action) {
    }
}
