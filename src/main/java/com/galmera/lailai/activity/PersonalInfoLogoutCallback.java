/*
 * Logout result callback for PersonalInfoActivity, with the same success path as
 * MoreSetLogoutCallback: clear user data, broadcast login_send_broadcast marked out, then finish.
 * Failures only show the message.
 */
package com.galmera.lailai.activity;

import android.content.Intent;

import com.galmera.lailai.application.MyApplication;
import com.galmera.lailai.httprequest.HttpUtil;

class PersonalInfoLogoutCallback implements HttpUtil.ResultCallback {
    final PersonalInfoActivity activity;
    PersonalInfoLogoutCallback(PersonalInfoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(Object result, int status) {
        // Clearing comes before the broadcast, so receivers already find no user data.
        MyApplication.clearUserData(activity);

        Intent intent = new Intent();
        intent.setAction("login_send_broadcast");
        // The "out" extra marks a logout; VipOpenCallback sends the same action without it.
        intent.putExtra("out", "out");
        activity.sendBroadcast(intent);

        // Finishing happens only on success, so after a failed logout the screen stays open under
        // the error toast.
        activity.finish();
    }

    @Override
    public void onError(String msg, int status) {
        activity.showToast(msg);
    }
}
