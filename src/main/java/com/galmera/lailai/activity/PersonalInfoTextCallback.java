package com.galmera.lailai.activity;

import com.galmera.lailai.R;
import com.galmera.lailai.httprequest.HttpUtil;
import com.galmera.lailai.utils.DialogUtils;

/**
 * Shows the given text in sexView only after the server accepts it; on error the view keeps its
 * old text.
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
        activity.sexView.setText(text);
    }

    @Override
    public void onError(String msg, int status) {
        DialogUtils.showMessageDialog(activity, msg, activity.getResources().getString(R.string.dialog_title));
    }
}
