/*
 * Handles the result of an order cancel request for OrderDetailActivity. On success it closes the
 * detail screen and sends "cancle_order_success" with value true through the application's
 * callback registry; errors are ignored.
 */
package com.galmera.lailai.activity;

import com.galmera.lailai.httprequest.HttpUtil;

class CancelOrderCallback implements HttpUtil.ResultCallback {

    final OrderDetailActivity activity;

    CancelOrderCallback(OrderDetailActivity orderDetailActivity) {
        this.activity = orderDetailActivity;
    }

    @Override
    public void onSuccess(Object data, int action) {
        activity.finish();
        activity.getMyApplication().getCallbackRegistry().dispatch("cancle_order_success", true);
    }

    @Override
    public void onError(String error, int action) {
    }
}
