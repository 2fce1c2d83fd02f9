/*
 * Opens the share panel of the activity's socialService for activity.self, passing false as the
 * second argument.
 */
package com.galmera.lailai.activity;

import android.view.View;

class ShareSendClickListener implements View.OnClickListener {

    final ShareActivity activity;

    ShareSendClickListener(ShareActivity activity){
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.socialService.openShare(activity.self, false);
    }
}
