/*
 * Handles MoreSetActivity's settings clicks by view id: the agreement page, the SMS dialog, the
 * update check, logout, the dialog's confirm and cancel buttons, and back.
 */
package com.galmera.lailai.activity;

import com.galmera.lailai.httprequest.HttpUtil;
import android.content.Intent;
import android.view.View;

import com.galmera.lailai.R;
import com.galmera.lailai.utils.SharedPrefsUtil;
import com.galmera.lailai.utils.UpdateUtils;

class MoreSetClickListener implements View.OnClickListener {

    final MoreSetActivity activity;

    MoreSetClickListener(MoreSetActivity moreSetActivity) {
        this.activity = moreSetActivity;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.check_agreement:
                Intent intent = new Intent(activity, WebActivity.class);
                // The agreement page address is the server root plus a fixed relative path, and it
                // is passed to WebActivity as the "url" extra.
                intent.putExtra("url", HttpUtil.serverRoot() + "webpage/come_agreement.html");
                activity.startActivity(intent);
                break;
            case R.id.message_call:
                activity.showSmsDialog();
                break;
            case R.id.check_update:
                UpdateUtils.checkUpdate(activity, true);
                break;
            case R.id.out_app:
                activity.logout();
                break;
            case R.id.confirm:
                activity.confirmDialog.dismiss();
                // Confirm writes smsChecked under "sms_ischeck". Cancel only closes the dialog, so
                // the stored setting stays as it was while smsChecked keeps the toggled value.
                SharedPrefsUtil.putBoolean(activity, "sms_ischeck",
                        activity.smsChecked);
                break;
            case R.id.cancel:
                activity.confirmDialog.dismiss();
                break;
            case R.id.back:
                activity.finish();
                break;
            default:
                break;
        }
    }
}
