/*
 * Handles the comment send button on EvaluateDisActivity: it always hides the keyboard first, then
 * sends the comment if a user is logged in and otherwise opens LoginActivity without sending
 * anything.
 */
package com.galmera.lailai.activity;

import android.content.Intent;
import android.view.View;

import com.galmera.lailai.application.MyApplication;
import com.galmera.lailai.utils.ViewUtils;

class EvaluateDisCommitListener implements View.OnClickListener {

    final EvaluateDisActivity activity;

    EvaluateDisCommitListener(EvaluateDisActivity evaluatedisactivity) {
        activity = evaluatedisactivity;
    }

    @Override
    public void onClick(View view) {
        ViewUtils.hideKeyboard(activity);
        if (MyApplication.isLoggedIn(activity)) {
            activity.sendComment();
        } else {
            Intent intent = new Intent(activity, LoginActivity.class);
            activity.startActivity(intent);
        }
    }
}
