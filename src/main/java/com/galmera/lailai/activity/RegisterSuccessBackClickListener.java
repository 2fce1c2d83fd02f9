/*
 * Back-click handler for RegisterSuccessActivity. Instead of simply closing, it goes through
 * loginAndFinish, so leaving the screen takes the same path as the login button.
 */
package com.galmera.lailai.activity;

import android.view.View;

class RegisterSuccessBackClickListener implements View.OnClickListener {
    final RegisterSuccessActivity activity;
    RegisterSuccessBackClickListener(RegisterSuccessActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // Does the same thing as RegisterSuccessLoginClickListener.
        activity.loginAndFinish();
    }
}
