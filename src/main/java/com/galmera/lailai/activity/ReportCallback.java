package com.galmera.lailai.activity;

import com.galmera.lailai.R;
import com.galmera.lailai.httprequest.HttpUtil;

class ReportCallback implements HttpUtil.ResultCallback {
    final ReportActivity activity;
    ReportCallback(ReportActivity activity) {
        this.activity = activity;
    }

    /**
     * The screen closes only on success; on error it stays open and shows the error.
     */
    @Override
    public void onSuccess(Object result, int status) {
        activity.showToast(R.string.report_success);
        activity.finish();
    }

    @Override
    public void onError(String msg, int status) {
        activity.showToast(msg);
    }
}
