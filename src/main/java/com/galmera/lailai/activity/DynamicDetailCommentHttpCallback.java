/*
 * Reacts to the server's reply after a comment is posted on the dynamic detail page.
 */
package com.galmera.lailai.activity;

import com.galmera.lailai.R;
import com.galmera.lailai.httprequest.HttpUtil;

class DynamicDetailCommentHttpCallback implements HttpUtil.ResultCallback {

    final DynamicDetailActivity activity;


    DynamicDetailCommentHttpCallback(DynamicDetailActivity activity)
    {
        this.activity=activity;
    }

    @Override
    public void onSuccess(Object result, int requestCode) {
        activity.showToast(R.string.comment_succss);
        // On success, the input is cleared and the page is reloaded. On error, the typed comment
        // stays in the field and only a toast appears.
        activity.commentInput.setText("");
        activity.refresh();
    }

    @Override
    public void onError(String error, int requestCode) {
        activity.showToast(error);
    }
}
