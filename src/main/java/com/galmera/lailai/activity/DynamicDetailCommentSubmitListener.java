/*
 * Handles the comment send button. It always hides the comment panel and the keyboard first, then
 * posts the comment only for a logged-in user; a guest sees a you_not_login toast instead.
 */
package com.galmera.lailai.activity;

import android.view.View;

import com.galmera.lailai.R;
import com.galmera.lailai.application.MyApplication;
import com.galmera.lailai.utils.ViewUtils;

class DynamicDetailCommentSubmitListener implements View.OnClickListener {

    final DynamicDetailActivity activity;

    DynamicDetailCommentSubmitListener(DynamicDetailActivity activity) {
        this.activity=activity;
    }

    @Override
    public void onClick(View v) {
        activity.commentView.setVisibility(View.GONE);
        ViewUtils.hideKeyboard(activity);

        // Unlike the like button, this path does not send a guest to the login screen.
        if(MyApplication.isLoggedIn(activity)) {
            activity.sendComment();
        }else
            activity.showToast(R.string.you_not_login);
    }
}
