/*
 * Runs one countdown tick per message. Each tick lowers countdownSeconds. At zero it cancels the
 * timer, makes the button clickable again, resets the count to 30 and restores the button's label.
 * Otherwise it shows the reget text formatted with the seconds left.
 */
package com.galmera.lailai.activity;

import android.os.Handler;
import android.os.Message;

import com.galmera.lailai.R;

class RegisterCountdownHandler extends Handler {
    final RegisterActivity activity;
    RegisterCountdownHandler(RegisterActivity activity) {
        this.activity = activity;
    }

    @Override
    public void handleMessage(Message msg) {
        activity.countdownSeconds--;
        if (activity.countdownSeconds == 0) {
            activity.countdownTimer.cancel();
            activity.getCodeButton.setClickable(true);
            activity.countdownSeconds = 30;
            activity.getCodeButton.setText(activity.getString(R.string.get_verify_code));
        } else {
            String btnText = activity.getString(R.string.reget);
            activity.getCodeButton.setText(String.format(btnText, activity.countdownSeconds));
        }
    }
}
