/*
 * Routes clicks on EvaluateSuccessActivity by view id: return_main finishes the application's
 * temporary activities and broadcasts change_to_main before closing, to_order and back only close
 * this screen, and other ids do nothing.
 */
package com.galmera.lailai.activity;

import android.content.Intent;
import android.view.View;

import com.galmera.lailai.R;
import com.galmera.lailai.application.MyApplication;

class EvaluateSuccessClickListener implements View.OnClickListener {

    final EvaluateSuccessActivity activity;

    EvaluateSuccessClickListener(EvaluateSuccessActivity evaluatesuccessactivity) {
        activity = evaluatesuccessactivity;
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.return_main:
                // Runs before the broadcast and before this activity finishes, so those screens
                // are gone by the time change_to_main is sent.
                MyApplication.getInstance().finishTempActivities();
                Intent intent = new Intent();
                intent.setAction("change_to_main");
                activity.sendBroadcast(intent);
                activity.finish();
                break;
            case R.id.to_order:
                activity.finish();
                break;
            case R.id.back:
                activity.finish();
                break;
            default:
                return;
        }
    }
}
