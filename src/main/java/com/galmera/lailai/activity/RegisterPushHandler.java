/*
 * Sets the JPush alias for MSG_SET_ALIAS messages on the handler's thread. It uses the message
 * object as the alias string, passes null tags, and hands the activity's aliasCallback the
 * outcome. Any other message kind is only logged.
 */
package com.galmera.lailai.activity;

import android.os.Handler;
import android.os.Message;
import android.util.Log;

import cn.jpush.android.api.JPushInterface;

class RegisterPushHandler extends Handler {
    final RegisterActivity activity;
    RegisterPushHandler(RegisterActivity activity) {
        this.activity = activity;
    }

    @Override
    public void handleMessage(Message msg) {
        super.handleMessage(msg);

        switch (msg.what) {
            case RegisterActivity.MSG_SET_ALIAS:
                JPushInterface.setAliasAndTags(
                        activity.getApplicationContext(),
                        (String) msg.obj,
                        null,
                        activity.aliasCallback);
                break;
            default:
                Log.i("JPush", "Unhandled msg - " + msg.what);
                break;
        }
    }
}
