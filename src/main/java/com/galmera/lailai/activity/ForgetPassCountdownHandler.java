/*
 * Runs the resend countdown on the verify-code button. ForgetPassCountdownTask posts one message
 * per timer tick. This handler decrements the activity's countdown and shows the remaining count,
 * and at zero it restores the button and resets the count for the next request.
 */
package com.galmera.lailai.activity;

import android.os.Handler;
import android.os.Message;

import com.galmera.lailai.R;

/**
 * Receives one message per timer tick from ForgetPassCountdownTask and updates the verify-code button on
 * this handler's thread.
 */
class ForgetPassCountdownHandler extends Handler {

    final ForgetPassActivity activity;

    ForgetPassCountdownHandler(ForgetPassActivity forgetPassActivity) {
        this.activity = forgetPassActivity;
    }

    @Override
    public void handleMessage(Message msg) {
        // The decrement comes before the check. Starting from 30, the button shows 29 down to 1,
        // and the reset runs on the 30th message.
        activity.countdown--;
        // At zero the timer stops and is dropped (the next request starts a new one), the button
        // is clickable again and the count resets to 30.
        if (activity.countdown == 0) {
            activity.timer.cancel();
            activity.timer = null;
            activity.getVerifyCodeButton.setClickable(true);
            activity.countdown = 30;
            activity.getVerifyCodeButton.setText(activity
                    .getString(R.string.get_verify_code));
        } else {
            // The reget string is a format that takes the remaining count, for example 29 on the
            // first tick.
            String str = activity.getString(R.string.reget);
            activity.getVerifyCodeButton
                    .setText(String.format(str, activity.countdown));
        }
    }
}
