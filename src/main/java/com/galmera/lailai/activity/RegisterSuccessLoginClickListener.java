/*
 * Login-button handler for RegisterSuccessActivity. It hands all work to the activity's
 * loginAndFinish, and the clicked view is ignored.
 */
package com.galmera.lailai.activity;

import android.view.View;

class RegisterSuccessLoginClickListener implements View.OnClickListener {
    final RegisterSuccessActivity activity;
    RegisterSuccessLoginClickListener(RegisterSuccessActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // Does the same thing as RegisterSuccessBackClickListener.
        activity.loginAndFinish();
    }
}
