/*
 * Turns a successful login response into the locally cached user. The JSON object's fields fill a
 * new User, which is saved together with a LoginStatus marked as logged in. A
 * "login_send_broadcast" broadcast is then sent and LoginActivity closes. Along the way the
 * account id goes to LoginActivity's handler to set the push alias, and parse failures or request
 * errors show a toast.
 */
package com.galmera.lailai.activity;

import android.content.Intent;

import com.galmera.lailai.R;
import com.galmera.lailai.application.MyApplication;
import com.galmera.lailai.httprequest.HttpUtil;
import com.galmera.lailai.model.LoginStatus;
import com.galmera.lailai.model.User;
import com.galmera.lailai.utils.ViewUtils;

import org.json.JSONException;
import org.json.JSONObject;

class LoginCallback implements HttpUtil.ResultCallback {

    final LoginActivity activity;

    LoginCallback(LoginActivity loginActivity) {
        this.activity = loginActivity;
    }

    @Override
    public void onSuccess(Object data, int action) {
        ViewUtils.hideKeyboard(activity);
        JSONObject object = (JSONObject) data;
        // Any earlier user and login status are deleted before parsing, so the cache holds at most
        // the one new record of each.
        if (null != MyApplication.getUser(activity.self)) {
            MyApplication.getDbCache(activity.self).deleteAll(
                    User.class);
            MyApplication.getDbCache(activity.self).deleteAll(
                    LoginStatus.class);
        }

        User user = new User();
        // A missing key stops here with an error: the old cache is already gone and the screen
        // stays open.
        try {
            // The server's token is stored as the User id, while the account id is kept in
            // savedAccount.
            user.setId(object.getString("token"));
            activity.savedAccount = object.getString("id");
            // The alias message is queued as soon as the id is read, so it goes out even if a
            // later key is missing.
            activity.handler.sendMessage(activity.handler.obtainMessage(
                    LoginActivity.MSG_SET_ALIAS, activity.savedAccount));
            user.setPhone(object.getString("phone"));
            user.setImageUrl(HttpUtil.serverRoot() + object.getString("photo"));
            user.setAddress(object.getString("addressName"));
            user.setPetName(object.getString("name"));
            user.setNowOrder(object.getString("nowOrder"));
            user.setHistoryOrder(object.getString("historyOrder"));
            user.setAddressID(object.getString("addressID"));

            // A vip value other than "0" or "1" leaves the flag at User's default.
            String vip = object.getString("vip");
            if (vip.equals("0")) {
                user.setVip(false);
            } else if (vip.equals("1")) {
                user.setVip(true);
            }

            String sex = object.getString("sex");
            // Sex code "1" becomes the man string and "2" the woman string; any other value is
            // stored as empty.
            if (sex.equals("1")) {
                user.setSex(activity.getString(R.string.man));
            } else if (sex.equals("2")) {
                user.setSex(activity.getString(R.string.woman));
            } else {
                user.setSex("");
            }
            MyApplication.getDbCache(activity).save(user);
            LoginStatus loginStatus = new LoginStatus();
            loginStatus.setLogin(true);
            MyApplication.getDbCache(activity).save(loginStatus);

            // The broadcast is sent only after both records have been saved.
            Intent intent = new Intent();
            intent.setAction("login_send_broadcast");
            activity.sendBroadcast(intent);
            activity.finish();
        } catch (JSONException e) {
            e.printStackTrace();
            onError(activity.getString(R.string.resolve_error), action);
        }
    }

    @Override
    public void onError(String error, int action) {
        activity.showToast(error);
    }

}
