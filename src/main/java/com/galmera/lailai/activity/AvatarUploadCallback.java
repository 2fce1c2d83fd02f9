/*
 * Handles the result of an avatar upload sent through the afinal HTTP library, and dismisses the
 * progress dialog first in both outcomes. A reply counts as success only when the top-level
 * "status" and data.dataStatus both equal the string "200". In that case the user's image URL is
 * rebuilt, the user is saved, and the avatar view shows the activity's avatarBitmap rather than an
 * image loaded from that URL. Any other status, or a transport failure, shows the same message
 * dialog and leaves the user unchanged.
 */
package com.galmera.lailai.activity;

import com.galmera.lailai.httprequest.HttpUtil;

import com.galmera.lailai.R;
import com.galmera.lailai.application.MyApplication;
import com.galmera.lailai.model.User;
import com.galmera.lailai.utils.DialogUtils;
import com.galmera.lailai.utils.MyProgressDialog;

import net.tsz.afinal.http.AjaxCallBack;

import org.json.JSONException;
import org.json.JSONObject;

class AvatarUploadCallback extends AjaxCallBack<Object> {
    final PersonalInfoActivity activity;
    private final MyProgressDialog progressDialog;

    AvatarUploadCallback(PersonalInfoActivity activity, MyProgressDialog progressDialog) {
        this.activity = activity;
        this.progressDialog = progressDialog;
    }

    @Override
    public void onSuccess(Object t) {
        super.onSuccess(t);
        progressDialog.dismiss();
        try {
            JSONObject jsonObject = new JSONObject(t.toString());
            if (jsonObject.getString("status").equals("200")) {
                if (jsonObject.getJSONObject("data").getString("dataStatus").equals("200")) {
                    User user = MyApplication.getUser(activity);
                    // The stored URL is absolute: serverRoot() followed by the relative "photo"
                    // path read from data.dataData.
                    user.setImageUrl(HttpUtil.serverRoot() +
                            jsonObject.getJSONObject("data").getJSONObject("dataData").getString("photo"));
                    MyApplication.getDbCache(activity).update(user);
                    activity.avatarImage.setImageBitmap(activity.avatarBitmap);
                } else {
                    DialogUtils.showMessageDialog(activity, "图片上传失败，请重新上传",
                            activity.getResources().getString(R.string.dialog_title));
                }
            } else {
                DialogUtils.showMessageDialog(activity, "图片上传失败，请重新上传",
                        activity.getResources().getString(R.string.dialog_title));
            }
        } catch (JSONException e) {
            // A malformed response shows the same retry dialog; the cached user is not saved.
            e.printStackTrace();
            DialogUtils.showMessageDialog(activity, "图片上传失败，请重新上传",
                    activity.getResources().getString(R.string.dialog_title));
        }
    }

    @Override
    public void onFailure(Throwable t, int errorNo, String strMsg) {
        super.onFailure(t, errorNo, strMsg);
        progressDialog.dismiss();
        DialogUtils.showMessageDialog(activity, "图片上传失败，请重新上传",
                activity.getResources().getString(R.string.dialog_title));
    }
}
