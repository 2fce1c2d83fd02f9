/*
 * Runs on the Timer's background thread and only forwards each tick to activity.handler, so the
 * handler must exist before the timer is scheduled.
 */
package com.galmera.lailai.activity;

import android.os.Message;

import java.util.TimerTask;

/**
 * Timer tick that only posts message 1; all button changes happen in the activity's handler.
 */
class ForgetPassCountdownTask extends TimerTask {

    final ForgetPassActivity activity;

    ForgetPassCountdownTask(ForgetPassActivity forgetPassActivity) {
        this.activity = forgetPassActivity;
    }

    @Override
    public void run() {
        Message message = activity.handler.obtainMessage();
        // The handler does not branch on this value.
        message.what = 1;
        activity.handler.sendMessage(message);
    }
}
