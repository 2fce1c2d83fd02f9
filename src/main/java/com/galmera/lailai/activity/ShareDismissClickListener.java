/*
 * Dismisses only the activity's popupWindow on a click and leaves ShareActivity open; popupWindow
 * must be set first.
 */
package com.galmera.lailai.activity;

import android.view.View;

//关闭弹框
class ShareDismissClickListener implements View.OnClickListener {

    final ShareActivity activity;

    ShareDismissClickListener(ShareActivity activity){
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.popupWindow.dismiss();
    }
}
