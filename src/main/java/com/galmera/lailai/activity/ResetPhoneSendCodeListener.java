package com.galmera.lailai.activity;

import android.view.View;

class ResetPhoneSendCodeListener implements View.OnClickListener {
    final ResetPhoneActivity activity;
    ResetPhoneSendCodeListener(ResetPhoneActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // The button goes straight to submitPhoneChange with no local checks.
        activity.submitPhoneChange();
    }
}
