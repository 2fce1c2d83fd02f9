/*
 * Reports the result of a praise request on the travel page with a toast: praise_travel on
 * success, or the given error text otherwise. The page stays open in both cases.
 */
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
    public void onSuccess(Object result, int requestCode) {
        activity.showToast(R.string.praise_travel);
    }

    @Override
    public void onError(String error, int requestCode) {
        activity.showToast(error);
    }
}
