/*
 * Handles the evaluation submission result for EvaluateActivity: success toasts, broadcasts
 * refresh_order, opens EvaluateSuccessActivity with the order's staff photo and closes this
 * screen; failure only shows the error.
 */
package com.galmera.lailai.activity;

import android.content.Intent;

import com.galmera.lailai.R;
import com.galmera.lailai.httprequest.HttpUtil;

class EvaluateCallback implements HttpUtil.ResultCallback {

    final EvaluateActivity activity;

    EvaluateCallback(EvaluateActivity evaluateactivity) {
        activity = evaluateactivity;
    }

    @Override
    public void onSuccess(Object result, int requestCode) {
        activity.showToast(activity.getString(R.string.evaluate_success));
        // The broadcast goes out before EvaluateSuccessActivity starts and this activity finishes.
        Intent refresh = new Intent();
        refresh.setAction("refresh_order");
        activity.sendBroadcast(refresh);
        Intent intent = new Intent(activity, EvaluateSuccessActivity.class);
        intent.putExtra("url", activity.order.getStaffPhoto());
        activity.startActivity(intent);
        activity.finish();
    }

    @Override
    public void onError(String error, int requestCode) {
        activity.showToast(error);
    }
}
