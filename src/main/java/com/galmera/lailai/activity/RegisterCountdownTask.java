/*
 * Timer tick that posts message 1 to countdownHandler, so the button update runs on the handler's
 * thread instead of the timer thread.
 */
package com.galmera.lailai.activity;

import android.os.Message;

import java.util.TimerTask;

class RegisterCountdownTask extends TimerTask {
    final RegisterActivity activity;
    RegisterCountdownTask(RegisterActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        Message message = activity.countdownHandler.obtainMessage();
        message.what = 1;
        activity.countdownHandler.sendMessage(message);
    }
}
