/*
 * Shows the welcome layout and, two seconds later, runs WelcomeRunnable on the main thread;
 * ImageUtils.init runs right after scheduling, well before that delay ends.
 */
package com.galmera.lailai.activity;

import android.os.Bundle;
import android.os.Handler;

import com.galmera.lailai.R;
import com.galmera.lailai.utils.ImageUtils;

public class WelcomeActivity extends BaseActivity{
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_welcome);
        scheduleJump();
        ImageUtils.init(this);
    }

    private void scheduleJump(){
        new Handler().postDelayed(new WelcomeRunnable(this), 2000);
    }

}
