/*
 * Handles the reply to a feedback submission. Success shows commit_success and closes the page. An
 * error only shows its message, so the page and the typed text stay for another try.
 */
package com.galmera.lailai.activity;

import com.galmera.lailai.R;
import com.galmera.lailai.httprequest.HttpUtil;

class SuggestionHttpCallback implements HttpUtil.ResultCallback{

    final SuggestionActivity activity;

    SuggestionHttpCallback(SuggestionActivity activity){
        this.activity=activity;
    }

    @Override
    public void onSuccess(Object result, int requestCode) {
        activity.showToast(R.string.commit_success);
        activity.finish();
    }

    @Override
    public void onError(String error, int requestCode) {
        activity.showToast(error);
    }
}
