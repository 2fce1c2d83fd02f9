/*
 * Finishes ShareActivity when the close control is clicked; unlike ShareDismissClickListener, it
 * ends the whole screen.
 */
package com.galmera.lailai.activity;

import android.view.View;

//关闭分享页面
class ShareCloseClickListener implements View.OnClickListener {

    final ShareActivity activity;

    ShareCloseClickListener(ShareActivity activity){
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.finish();
    }
}
