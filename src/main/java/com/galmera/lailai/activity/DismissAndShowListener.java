/*
 * On click, hides the activity's praise popup and then makes its comment view visible.
 */
package com.galmera.lailai.activity;

import android.view.View;

class DismissAndShowListener implements View.OnClickListener {
    final DynamicDetailActivity activity;

    DismissAndShowListener(DynamicDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        this.activity.praisePopup.dismiss();
        this.activity.commentView.setVisibility(View.VISIBLE);
    }
}
