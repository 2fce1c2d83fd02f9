/*
 * Dismisses the activity's commentPopup on a click, so commentPopup must already be set before
 * this listener fires.
 */
package com.galmera.lailai.activity;

import android.view.View;

class DynamicDetailDismissClickListener implements View.OnClickListener {

    final DynamicDetailActivity activity;

    DynamicDetailDismissClickListener(DynamicDetailActivity activity)
    {
        this.activity=activity;
    }

    @Override
    public void onClick(View view) {
        activity.commentPopup.dismiss();
    }
}
