/*
 * Stores its DynamicAdapter at construction, but the empty onClick leaves it unread.
 */
package com.galmera.lailai.adapter;

import android.view.View;

/**
 * Attaching this makes the view clickable, but taps do nothing.
 */
class DynamicReportClickListener implements View.OnClickListener {

    final DynamicAdapter adapter;

    DynamicReportClickListener(DynamicAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public void onClick(View v) {
    }
}
