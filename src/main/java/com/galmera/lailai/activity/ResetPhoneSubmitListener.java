/*
 * Forwards taps on the submit button to ResetPhoneActivity.submitPhoneChange on the activity it
 * was built with.
 */
package com.galmera.lailai.activity;

import android.view.View;

class ResetPhoneSubmitListener implements View.OnClickListener {
    final ResetPhoneActivity activity;
    ResetPhoneSubmitListener(ResetPhoneActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // The button goes straight to submitPhoneChange with no local checks.
        activity.submitPhoneChange();
    }
}
