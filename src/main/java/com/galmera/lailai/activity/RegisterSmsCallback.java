/*
 * On a JSON reply it starts the resend countdown, stores the "vid" value as verifyId and shows a
 * toast; a reply of any other type does nothing.
 */
package com.galmera.lailai.activity;

import com.galmera.lailai.R;
import com.galmera.lailai.httprequest.HttpUtil;

import org.json.JSONObject;

class RegisterSmsCallback implements HttpUtil.ResultCallback {
    final RegisterActivity activity;
    RegisterSmsCallback(RegisterActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(Object result, int status) {
        if (result instanceof JSONObject) {
            // The countdown starts before parsing, so a reply without "vid" still locks the
            // button, while verifyId keeps its previous value and no toast shows.
            activity.startCountdown();
            try {
                JSONObject returnValue = (JSONObject) result;
                activity.verifyId = returnValue.getString("vid");
                activity.showToast(R.string.sms_sended);
            } catch(Exception e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public void onError(String msg, int status) {
        activity.showToast(msg);
    }
}
