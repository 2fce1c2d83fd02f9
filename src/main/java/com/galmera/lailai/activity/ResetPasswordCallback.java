/*
 * Handles the result of ForgetPassActivity's password reset request. Success shows the
 * reset_success message and closes the screen, while an error shows the given text and leaves the
 * screen open.
 */
package com.galmera.lailai.activity;

import com.galmera.lailai.R;
import com.galmera.lailai.httprequest.HttpUtil;

class ResetPasswordCallback implements HttpUtil.ResultCallback {

    final ForgetPassActivity activity;

    ResetPasswordCallback(ForgetPassActivity forgetPassActivity) {
        this.activity = forgetPassActivity;
    }

    @Override
    public void onSuccess(Object data, int action) {
        activity.showToast(R.string.reset_success);
        activity.finish();
    }

    @Override
    public void onError(String error, int action) {
        activity.showToast(error);
    }
}
