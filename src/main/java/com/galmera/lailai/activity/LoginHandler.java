/*
 * Handles push alias requests for LoginActivity. MSG_SET_ALIAS takes the alias from msg.obj and
 * calls JPushInterface.setAliasAndTags with no tags and the activity's tagAliasCallback, which
 * receives the outcome. Any other code is only logged.
 */
package com.galmera.lailai.activity;

import android.os.Handler;
import android.os.Message;
import android.util.Log;

import cn.jpush.android.api.JPushInterface;

class LoginHandler extends Handler {

    final LoginActivity activity;

    LoginHandler(LoginActivity loginActivity) {
        this.activity = loginActivity;
    }

    @Override
    public void handleMessage(Message msg) {
        super.handleMessage(msg);
        switch (msg.what) {
            case LoginActivity.MSG_SET_ALIAS:
                JPushInterface.setAliasAndTags(activity.getApplicationContext(),
                        (String) msg.obj, null, activity.tagAliasCallback);
                break;

            default:
                Log.i("JPush", "Unhandled msg - " + msg.what);
        }
    }
}
