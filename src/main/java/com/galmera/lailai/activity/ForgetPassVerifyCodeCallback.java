/*
 * Handles the reply to a verify-code SMS request in the forgot-password flow. A JSON object reply
 * starts the button countdown and stores the returned vid in activity.verifyId. Errors are shown
 * as toasts.
 */
package com.galmera.lailai.activity;

import com.galmera.lailai.R;
import com.galmera.lailai.httprequest.HttpUtil;

import org.json.JSONObject;

class ForgetPassVerifyCodeCallback implements HttpUtil.ResultCallback {

    final ForgetPassActivity activity;

    ForgetPassVerifyCodeCallback(ForgetPassActivity forgetPassActivity) {
        this.activity = forgetPassActivity;
    }

    @Override
    public void onSuccess(Object data, int action) {
        // A missing or non-object reply is ignored, so no countdown starts and verifyId stays
        // unchanged.
        if (null == data || !(data instanceof JSONObject)) {
            return;
        }
        // The countdown starts before parsing, so it runs even if "vid" is missing.
        activity.startCountdown();
        try {
            JSONObject object = (JSONObject) data;
            activity.verifyId = object.getString("vid");
            // This toast appears only if vid parsed. If getString throws, the stack trace is
            // printed and no message is shown, though the countdown already started keeps running.
            activity.showToast(R.string.sms_sended);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onError(String error, int action) {
        activity.showToast(error);
    }
}
