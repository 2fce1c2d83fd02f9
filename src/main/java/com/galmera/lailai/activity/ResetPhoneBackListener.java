/*
 * Closes the reset-phone screen on click, setting no result.
 */
package com.galmera.lailai.activity;

import android.view.View;

class ResetPhoneBackListener implements View.OnClickListener {
    final ResetPhoneActivity activity;
    ResetPhoneBackListener(ResetPhoneActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.finish();
    }
}
