/*
 * Logout result callback for MoreSetActivity. On success it clears stored user data, broadcasts
 * login_send_broadcast with the out extra and closes the screen. On failure it only shows the
 * error text.
 */
package com.galmera.lailai.activity;

import android.content.Intent;

import com.galmera.lailai.application.MyApplication;
import com.galmera.lailai.httprequest.HttpUtil;

class MoreSetLogoutCallback implements HttpUtil.ResultCallback {

    final MoreSetActivity activity;

    MoreSetLogoutCallback(MoreSetActivity moreSetActivity) {
        this.activity = moreSetActivity;
    }

    @Override
    public void onSuccess(Object data, int action) {
        // User data is cleared before broadcasting; the "out" extra marks this as logout on the
        // shared login action.
        MyApplication.clearUserData(activity);
        Intent intent = new Intent();
        intent.setAction("login_send_broadcast");
        intent.putExtra("out", "out");
        activity.sendBroadcast(intent);
        // Finishing comes last, so the activity is still a usable context for the clear and
        // broadcast calls above.
        activity.finish();
    }

    @Override
    public void onError(String error, int action) {
        activity.showToast(error);
    }
}
