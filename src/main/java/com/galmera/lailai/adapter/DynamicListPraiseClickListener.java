/*
 * Holds the DynamicListAdapter passed in at construction, and no code here uses that reference.
 */
package com.galmera.lailai.adapter;

import android.view.View;

/**
 * Attaching this makes the view clickable, but taps do nothing.
 */
class DynamicListPraiseClickListener implements View.OnClickListener {

    final DynamicListAdapter adapter;

    DynamicListPraiseClickListener(DynamicListAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public void onClick(View v) {
    }
}
