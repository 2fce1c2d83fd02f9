/*
 * When the VIP upgrade succeeds, it marks the cached user as VIP, saves the user, shows a success
 * toast and broadcasts the "login_send_broadcast" action to any receiver registered for it. Errors
 * only show a toast.
 */
package com.galmera.lailai.activity;

import android.content.Intent;

import com.galmera.lailai.R;
import com.galmera.lailai.application.MyApplication;
import com.galmera.lailai.httprequest.HttpUtil;
import com.galmera.lailai.model.User;

class VipOpenCallback implements HttpUtil.ResultCallback {
    final PersonalInfoActivity activity;
    VipOpenCallback(PersonalInfoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(Object result, int status) {
        User user = MyApplication.getUser(activity);
        user.setVip(true);
        MyApplication.getDbCache(activity).update(user);
        activity.showToast(activity.getString(R.string.vip_success));
        Intent intent = new Intent();
        intent.setAction("login_send_broadcast");
        activity.sendBroadcast(intent);
    }

    @Override
    public void onError(String msg, int status) {
        activity.showToast(msg);
    }
}
