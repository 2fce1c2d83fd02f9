/*
 * Confirm submits the new password only when the old, new and confirm fields are all non-empty;
 * otherwise it shows a toast and sends nothing. Back finishes the screen, and any other clicked id
 * is ignored.
 */
package com.galmera.lailai.activity;

import android.view.View;

import com.galmera.lailai.R;
import com.galmera.lailai.utils.CommonUtil;

class ResetPasswordClickListener implements View.OnClickListener {
    final ResetPasswordActivity activity;
    ResetPasswordClickListener(ResetPasswordActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.confirm) {
            if (CommonUtil.isEmpty(activity.oldPasswordInput.getText().toString()) ||
                    CommonUtil.isEmpty(activity.newPasswordInput.getText().toString()) ||
                    CommonUtil.isEmpty(activity.confirmPasswordInput.getText().toString())) {
                activity.showToast("请输入完整内容");
            } else {
                activity.submitNewPassword();
            }
        } else if (v.getId() == R.id.back) {
            activity.finish();
        }
    }
}
