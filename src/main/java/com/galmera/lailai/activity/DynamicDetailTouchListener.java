/*
 * Hides the comment input panel on any touch of the view it is set on. It returns false, so the
 * touch is not consumed and still reaches the view's own handling.
 */
package com.galmera.lailai.activity;

import android.view.MotionEvent;
import android.view.View;

//隐藏评论输入框
class DynamicDetailTouchListener implements View.OnTouchListener {

    final DynamicDetailActivity activity;

    DynamicDetailTouchListener(DynamicDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        activity.commentView.setVisibility(View.GONE);
        return false;
    }
}
