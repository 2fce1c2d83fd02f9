/*
 * Dispatches clicks on ForgetPassActivity by view id: back closes the screen, get_verify_code asks
 * the activity to send an SMS code, reset asks it to reset the password, and other ids are
 * ignored.
 */
package com.galmera.lailai.activity;

import android.view.View;

import com.galmera.lailai.R;

class ForgetPassClickListener implements View.OnClickListener {

    final ForgetPassActivity activity;

    ForgetPassClickListener(ForgetPassActivity forgetpassactivity) {
        activity = forgetpassactivity;
    }

    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.back)
            activity.finish();
        else
        if (view.getId() == R.id.get_verify_code)
            activity.sendSmsCode();
        else
        if (view.getId() == R.id.reset)
            activity.resetPassword();
    }
}
