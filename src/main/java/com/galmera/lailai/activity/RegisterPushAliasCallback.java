package com.galmera.lailai.activity;

import android.util.Log;

import java.util.Set;

import cn.jpush.android.api.TagAliasCallback;

class RegisterPushAliasCallback implements TagAliasCallback {
    final RegisterActivity activity;
    RegisterPushAliasCallback(RegisterActivity activity) {
        this.activity = activity;
    }

    @Override
    public void gotResult(int code, String alias, Set<String> set) {
        String logs;
        switch (code) {
            case 0:
                logs = "Set tag and alias success";
                Log.i("JPush", logs);
                break;
            // Code 6002 is a timeout. While pushAlias is set, the same alias is reposted as
            // message 1001 after 1000 * 60 ms = 60 s, and again on each later timeout.
            case 6002:
                logs = "Failed to set alias and tags due to timeout. Try again after 60s.";
                Log.i("JPush", logs);
                if (activity.pushAlias != null) {
                    activity.pushHandler.sendMessageDelayed(
                            activity.pushHandler.obtainMessage(RegisterActivity.MSG_SET_ALIAS, alias),
                            1000 * 60);
                }
                break;
            default:
                logs = "Failed with errorCode = " + code;
        }
    }
}
