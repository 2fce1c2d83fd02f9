/*
 * Decides where the splash screen leads once this runnable fires. On first use it goes to
 * FristIntActivity, and on every later launch to SecondMainActivity. The splash is finished in
 * both cases, so Back does not return to it.
 */
package com.galmera.lailai.activity;

import android.content.Intent;

import com.galmera.lailai.application.MyApplication;

class WelcomeRunnable implements Runnable{

    final WelcomeActivity activity;

    WelcomeRunnable(WelcomeActivity activity)
    {
        this.activity=activity;
    }

    @Override
    public void run() {
        // The user left the splash (back) before the delay ran out: open nothing.
        if (activity.isFinishing()) {
            return;
        }
        if(MyApplication.isFirstUse(activity.self)) {
            Intent intent = new Intent(activity, FristIntActivity.class);
            activity.startActivity(intent);
            activity.finish();
        }else {
            Intent intent = new Intent(activity, SecondMainActivity.class);
            activity.startActivity(intent);
            activity.finish();
        }
    }
}
