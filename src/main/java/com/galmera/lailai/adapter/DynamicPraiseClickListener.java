/*
 * Holds the DynamicAdapter given to its constructor, and no code here uses that reference.
 */
package com.galmera.lailai.adapter;

import android.view.View;

/**
 * Attaching this makes the view clickable, but taps do nothing.
 */
class DynamicPraiseClickListener implements View.OnClickListener {

    final DynamicAdapter adapter;

    DynamicPraiseClickListener(DynamicAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public void onClick(View v) {
    }
}
