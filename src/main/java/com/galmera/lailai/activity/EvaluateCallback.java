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
    public void onSuccess(Object obj, int i) {
        activity.showToast(activity.getString(R.string.evaluate_success));
        obj = new Intent();
        ((Intent) (obj)).setAction("refresh_order");
        activity.sendBroadcast(((Intent) (obj)));
        obj = new Intent(activity, EvaluateSuccessActivity.class);
        ((Intent) (obj)).putExtra("url", activity.order.getStaffPhoto());
        activity.startActivity(((Intent) (obj)));
        activity.finish();
    }

    @Override
    public void onError(String s, int i) {
        activity.showToast(s);
    }
}
