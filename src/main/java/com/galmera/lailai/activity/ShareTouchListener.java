/*
 * Returns false for every touch without acting on it, so touches pass through to the view's normal
 * handling.
 */
package com.galmera.lailai.activity;

import android.view.MotionEvent;
import android.view.View;

class ShareTouchListener implements View.OnTouchListener {

    final ShareActivity activity;

    ShareTouchListener(ShareActivity activity){
        this.activity = activity;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        return false;
    }
}
