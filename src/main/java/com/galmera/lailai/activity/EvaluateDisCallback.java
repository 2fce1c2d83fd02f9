/*
 * After a comment is posted, toasts success and reloads EvaluateDisActivity through refresh(true);
 * onError is empty, so a failed post gives no feedback at all.
 */
package com.galmera.lailai.activity;

import com.galmera.lailai.R;
import com.galmera.lailai.httprequest.HttpUtil;

class EvaluateDisCallback implements HttpUtil.ResultCallback {

    final EvaluateDisActivity activity;

    EvaluateDisCallback(EvaluateDisActivity evaluatedisactivity) {
        activity = evaluatedisactivity;
    }

    @Override
    public void onSuccess(Object result, int requestCode) {
        activity.showToast(R.string.comment_succss);
        
        activity.refresh(true);
    }

    @Override
    public void onError(String error, int requestCode) {
    }
}
