package com.galmera.lailai.activity;

import android.view.View;

class RegisterSuccessHomeClickListener implements View.OnClickListener {
    final RegisterSuccessActivity activity;
    RegisterSuccessHomeClickListener(RegisterSuccessActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // Does the same thing as RegisterSuccessSecondClickListener.
        activity.loginAndFinish();
    }
}
