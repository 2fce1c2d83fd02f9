/*
 * Finishes an address change once the server accepts it. On success it shows the picked address in
 * addressView, then copies both addressName and addressId into the cached user and saves that
 * user. On error it only shows the message.
 */
package com.galmera.lailai.activity;

import com.galmera.lailai.R;
import com.galmera.lailai.application.MyApplication;
import com.galmera.lailai.httprequest.HttpUtil;
import com.galmera.lailai.model.User;

class AddressSaveCallback implements HttpUtil.ResultCallback {
    final PersonalInfoActivity activity;
    AddressSaveCallback(PersonalInfoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(Object result, int status) {
        User user = MyApplication.getUser(activity);
        activity.showToast(R.string.reset_success);
        activity.addressView.setText(activity.addressName);
        user.setAddress(activity.addressName);
        user.setAddressID(activity.addressId);
        MyApplication.getDbCache(activity).update(user);
    }

    @Override
    public void onError(String msg, int status) {
        activity.showToast(msg);
    }
}
