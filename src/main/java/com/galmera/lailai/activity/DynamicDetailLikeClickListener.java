/*
 * Handles the like option in the praise popup. It closes the popup first, then calls handleDynamic
 * with the string "2" for a logged-in user, or opens LoginActivity for a guest.
 */
package com.galmera.lailai.activity;

import android.content.Intent;
import android.view.View;

import com.galmera.lailai.application.MyApplication;

//点赞
class DynamicDetailLikeClickListener implements View.OnClickListener {

    final DynamicDetailActivity activity;

    DynamicDetailLikeClickListener(DynamicDetailActivity activity) {
        this.activity=activity;
    }


    @Override
    public void onClick(View v) {
        activity.praisePopup.dismiss();

        if(MyApplication.isLoggedIn(activity)){
           activity.handleDynamic("2");
        }else {
            Intent intent = new Intent(activity, LoginActivity.class);
            activity.startActivity(intent);
        }
    }
}
