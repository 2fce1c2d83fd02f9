package com.galmera.lailai.activity;

import android.view.View;

class RegisterSuccessSecondClickListener implements View.OnClickListener {
    final RegisterSuccessActivity activity;
    RegisterSuccessSecondClickListener(RegisterSuccessActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // Does the same thing as RegisterSuccessHomeClickListener.
        activity.loginAndFinish();
    }
}
