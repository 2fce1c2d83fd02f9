/*
 * Turns a successful registration reply into a User and opens the success screen. The user's id
 * comes from the reply's "token", its account from "lailai_id" and its phone from "phone". The
 * reply's "id" becomes the push alias and is sent to pushHandler as MSG_SET_ALIAS. The user
 * travels to the next screen as the "user" extra, and this screen finishes. A missing field skips
 * every later step and leaves this screen open.
 */
package com.galmera.lailai.activity;

import android.content.Intent;

import com.galmera.lailai.httprequest.HttpUtil;
import com.galmera.lailai.model.User;

import org.json.JSONException;
import org.json.JSONObject;

class RegisterSuccessCallback implements HttpUtil.ResultCallback {
    final RegisterActivity activity;
    RegisterSuccessCallback(RegisterActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(Object result, int status) {
        try {
            JSONObject returnValue = (JSONObject) result;
            User user = new User();
            String lailaiId = returnValue.getString("lailai_id");
            user.setId(returnValue.getString("token"));
            // pushAlias must be set before the alias message goes out, because
            // RegisterPushAliasCallback retries only while it is non-null.
            activity.pushAlias = returnValue.getString("id");
            activity.pushHandler.sendMessage(
                    activity.pushHandler.obtainMessage(RegisterActivity.MSG_SET_ALIAS, activity.pushAlias));
            user.setPhone(returnValue.getString("phone"));
            user.setAccount(lailaiId);
            Intent intent = new Intent(activity, RegisterSuccessActivity.class);
            intent.putExtra("user", user);
            activity.startActivity(intent);
            activity.finish();
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onError(String msg, int status) {
        activity.showToast(msg);
    }
}
