/*
 * Stores its DynamicListAdapter at construction, but the empty onClick leaves it unread.
 */
package com.galmera.lailai.adapter;

import android.view.View;

/**
 * Attaching this makes the view clickable, but taps do nothing.
 */
class DynamicListReportClickListener implements View.OnClickListener {

    final DynamicListAdapter adapter;

    DynamicListReportClickListener(DynamicListAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public void onClick(View v) {
    }
}
