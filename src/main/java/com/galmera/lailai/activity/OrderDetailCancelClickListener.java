/*
 * Click handler that asks OrderDetailActivity to cancel its order and then closes the dialog
 * DialogUtils currently shows.
 */
package com.galmera.lailai.activity;

import android.view.View;

import com.galmera.lailai.utils.DialogUtils;

class OrderDetailCancelClickListener implements View.OnClickListener {

    final OrderDetailActivity activity;

    OrderDetailCancelClickListener(OrderDetailActivity orderDetailActivity) {
        this.activity = orderDetailActivity;
    }

    @Override
    public void onClick(View v) {
        // The cancel request is sent before the shared dialog is dismissed.
        activity.cancelOrder();
        // Runs right after cancelOrder returns, whatever that call does.
        DialogUtils.dismissDialog();
    }
}
