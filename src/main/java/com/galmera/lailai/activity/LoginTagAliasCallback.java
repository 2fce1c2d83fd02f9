/*
 * Receives JPush's answer to an alias request. A success is logged, and a timeout schedules the
 * same request again through LoginActivity's handler.
 */
package com.galmera.lailai.activity;

import android.util.Log;

import java.util.Set;

import cn.jpush.android.api.TagAliasCallback;

class LoginTagAliasCallback implements TagAliasCallback {

    final LoginActivity activity;

    LoginTagAliasCallback(LoginActivity loginActivity) {
        this.activity = loginActivity;
    }

    @Override
    public void gotResult(int code, String alias, Set<String> tags) {
        String logs;
        switch (code) {
            case 0:
                logs = "Set tag and alias success";
                Log.i("JPush", logs);
                break;
            case 6002:
                logs = "Failed to set alias and tags due to timeout. Try again after 60s.";
                Log.i("JPush", logs);
                // A retry is scheduled only when the activity holds an account. The delay of 1000
                // * 60 ms is 60 s, and each further timeout queues another retry through
                // LoginHandler.
                if (null != activity.savedAccount) {
                    activity.handler.sendMessageDelayed(activity.handler.obtainMessage(
                            LoginActivity.MSG_SET_ALIAS, alias), 1000 * 60);
                }
                break;
            default:
                logs = "Failed with errorCode = " + code;
        }
    }

}
