/*
 * Back-button listener: a click finishes DynamicListActivity, so the previous screen in the task
 * comes back.
 */
package com.galmera.lailai.activity;

import android.view.View;

/**
 * Closes DynamicListActivity when the bound view is clicked.
 */
class DynamicListBackClickListener implements View.OnClickListener {
    final DynamicListActivity activity;

    DynamicListBackClickListener(DynamicListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // The clicked view is not checked.
        this.activity.finish();
    }
}
