package com.galmera.lailai.activity;

import com.galmera.lailai.R;
import com.galmera.lailai.httprequest.HttpUtil;

  class TravelHttpCallback implements HttpUtil.ResultCallback{

    final TravelActivity activity;

    TravelHttpCallback(TravelActivity activity)
    {
        this.activity = activity;
    }

    @Override
    public void onSuccess(Object object, int status_code) {
        // Success only shows a toast; nothing on screen is updated here.
        activity.showToast(R.string.praise_travel);
    }

    @Override
    public void onError(String error_content, int status_code) {
        activity.showToast(error_content);
    }
}
