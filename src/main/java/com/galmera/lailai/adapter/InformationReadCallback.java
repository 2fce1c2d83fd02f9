/*
 * Receives the reply to a read request made from InformationListAdapter and reloads the list
 * screen on success. It reaches that screen through the adapter's context field, so an adapter
 * shown elsewhere gets no refresh.
 */
package com.galmera.lailai.adapter;

import com.galmera.lailai.activity.InformationListActivity;
import com.galmera.lailai.httprequest.HttpUtil;

class InformationReadCallback implements HttpUtil.ResultCallback {

    final InformationListAdapter adapter;

    InformationReadCallback(InformationListAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public void onSuccess(Object data, int requestCode) {
        // The list refreshes only when the adapter's context is the information list screen.
        // Errors are ignored and nothing refreshes.
        if (adapter.context instanceof InformationListActivity) {
            ((InformationListActivity) adapter.context).refresh();
        }
    }

    @Override
    public void onError(String msg, int requestCode) {
    }
}
