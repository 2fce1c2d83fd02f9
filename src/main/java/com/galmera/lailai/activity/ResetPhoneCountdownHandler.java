/*
 * Drives the verify-code button through messages whose what is 100. Each message lowers countdown;
 * while it stays above zero, the button stays disabled, shows the seconds left and the next tick
 * is posted one second later. Example: a countdown of 3 shows 2, then 1, and then the button is
 * enabled again.
 */
package com.galmera.lailai.activity;

import android.os.Handler;
import android.os.Message;

class ResetPhoneCountdownHandler extends Handler {
    final ResetPhoneActivity activity;
    ResetPhoneCountdownHandler(ResetPhoneActivity activity) {
        this.activity = activity;
    }

    @Override
    public void handleMessage(Message msg) {
        if (msg.what == 100) {
            activity.countdown--;
            if (activity.countdown > 0) {
                activity.getVerifyCodeButton.setEnabled(false);
                activity.getVerifyCodeButton.setText("重新获取(" + activity.countdown + "秒)");
                Message m = new Message();
                m.what = 100;
                activity.countdownHandler.sendMessageDelayed(m, 1000);
            } else {
                activity.getVerifyCodeButton.setEnabled(true);
                activity.getVerifyCodeButton.setText("重新获取");
            }
        }
    }
}
