package com.galmera.lailai.activity;

import com.galmera.lailai.R;
import com.galmera.lailai.application.MyApplication;
import com.galmera.lailai.httprequest.HttpUtil;
import com.galmera.lailai.model.User;
import com.galmera.lailai.utils.DialogUtils;

/**
 * Shows the given sex code ("1" man, "2" woman) as text in sexView and the stored user only after
 * the server accepts it; on error the view keeps its old text.
 */
class PersonalInfoTextCallback implements HttpUtil.ResultCallback {
    final PersonalInfoActivity activity;
    private final String text;

    PersonalInfoTextCallback(PersonalInfoActivity activity, String text) {
        this.activity = activity;
        this.text = text;
    }

    @Override
    public void onSuccess(Object result, int status) {
        String sex = activity.getString(text.equals("1") ? R.string.man : R.string.woman);
        activity.sexView.setText(sex);
        User user = MyApplication.getUser(activity);
        user.setSex(sex);
        MyApplication.getDbCache(activity).update(user);
    }

    @Override
    public void onError(String msg, int status) {
        DialogUtils.showMessageDialog(activity, msg, activity.getResources().getString(R.string.dialog_title));
    }
}
