package com.galmera.lailai.activity;

import android.view.View;

/**
 * Closes DynamicListActivity when the bound view is clicked.
 */
class FinishClickListener implements View.OnClickListener {
    final com.galmera.lailai.activity.DynamicListActivity activity;

    FinishClickListener(com.galmera.lailai.activity.DynamicListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        this.activity.finish();
    }
}
