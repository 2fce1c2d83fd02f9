package com.galmera.lailai.activity;

import com.galmera.lailai.R;
import com.galmera.lailai.httprequest.HttpUtil;

class DisReportHttpCallback implements HttpUtil.ResultCallback {

    final DisReportActivity activity;

    DisReportHttpCallback(DisReportActivity activity)
    {
        this.activity=activity;
    }

    @Override
    public void onSuccess(Object result, int requestCode) {
        // The page closes only after the server accepts the report; on an error it shows the error
        // and stays open.
        activity.showToast(R.string.report_success);
        activity.finish();
    }

    @Override
    public void onError(String error, int requestCode) {
        activity.showToast(error);
    }
}
