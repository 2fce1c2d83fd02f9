/*
 * Keeps a reference to the DynamicAdapter it was created with, but onClick never reads it.
 */
package com.galmera.lailai.adapter;

import android.view.View;

/**
 * Attaching this makes the view clickable, but taps do nothing.
 */
class DynamicCommentClickListener implements View.OnClickListener {

    final DynamicAdapter adapter;

    DynamicCommentClickListener(DynamicAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public void onClick(View v) {
    }
}
