/*
 * Result callback for the reset-password submit request. Success shows the returned message and
 * closes ResetPasswordActivity. Failure shows the error in a titled message dialog and leaves the
 * screen open.
 */
package com.galmera.lailai.activity;

import com.galmera.lailai.R;
import com.galmera.lailai.httprequest.HttpUtil;
import com.galmera.lailai.utils.DialogUtils;

class ResetPasswordSubmitCallback implements HttpUtil.ResultCallback {
    final ResetPasswordActivity activity;
    ResetPasswordSubmitCallback(ResetPasswordActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(Object result, int status) {
        // The result is cast to String, so a success must carry the message text shown before
        // closing.
        activity.showToast((String) result);
        activity.finish();
    }

    @Override
    public void onError(String msg, int status) {
        // A dialog rather than a toast keeps the error on screen until the user dismisses it.
        DialogUtils.showMessageDialog(activity, msg, activity.getResources().getString(R.string.dialog_title));
    }
}
