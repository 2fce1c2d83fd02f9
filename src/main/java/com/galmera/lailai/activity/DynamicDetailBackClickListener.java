/*
 * Finishes the DynamicDetailActivity it was built with when its back control is clicked; it keeps
 * no other state.
 */
package com.galmera.lailai.activity;

import android.view.View;

class DynamicDetailBackClickListener implements View.OnClickListener {

    final DynamicDetailActivity activity;

    DynamicDetailBackClickListener(DynamicDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.finish();
    }
}
