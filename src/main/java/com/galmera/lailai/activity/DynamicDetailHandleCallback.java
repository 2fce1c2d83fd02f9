/*
 * HTTP result callback for a praise request in DynamicDetailActivity. The type given at
 * construction decides whether a success is announced, and error text is shown as a toast.
 */
package com.galmera.lailai.activity;

import com.galmera.lailai.R;
import com.galmera.lailai.httprequest.HttpUtil;

//点赞回调
class DynamicDetailHandleCallback implements HttpUtil.ResultCallback {

    final DynamicDetailActivity activity;
    /**
     * Must be non-null, since onSuccess calls equals on it.
     */
    private final String type;

    DynamicDetailHandleCallback(DynamicDetailActivity activity, String type)
    {
        this.activity=activity;
        this.type=type;
    }

    @Override
    public void onSuccess(Object result, int requestCode) {
        // Only type "2" gets a success toast; other types succeed silently.
        if(type.equals("2"))
            activity.showToast(R.string.praise_dynamic_success);
    }

    @Override
    public void onError(String error, int requestCode) {
        // Errors are shown for every type.
        activity.showToast(error);
    }
}
