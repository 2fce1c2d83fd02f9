/*
 * Once the server accepts a new pet name, it copies the text still in nameInput into the cached
 * user, saves the user, shows the reply as a toast and closes the screen. Errors show a dialog and
 * keep the screen open.
 */
package com.galmera.lailai.activity;

import com.galmera.lailai.R;
import com.galmera.lailai.application.MyApplication;
import com.galmera.lailai.httprequest.HttpUtil;
import com.galmera.lailai.model.User;
import com.galmera.lailai.utils.DialogUtils;

class ResetPetNameCallback implements HttpUtil.ResultCallback {
    final ResetPetNameActivity activity;
    ResetPetNameCallback(ResetPetNameActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(Object result, int status) {
        User user = MyApplication.getUser(activity);
        user.setPetName(activity.nameInput.getText().toString());
        MyApplication.getDbCache(activity).update(user);
        // The success result is cast to String, so this path expects a text reply.
        activity.showToast((String) result);
        activity.finish();
    }

    @Override
    public void onError(String msg, int status) {
        DialogUtils.showMessageDialog(activity, msg, activity.getResources().getString(R.string.dialog_title));
    }
}
