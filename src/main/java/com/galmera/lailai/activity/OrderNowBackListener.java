/*
 * Click handler for OrderNowActivity that finishes the activity on any click of the view it is set
 * on.
 */
package com.galmera.lailai.activity;

import android.view.View;

// 点击返回关闭当前页面
class OrderNowBackListener implements View.OnClickListener {

    final OrderNowActivity activity;

    OrderNowBackListener(OrderNowActivity orderNowActivity) {
        this.activity = orderNowActivity;
    }

    @Override
    public void onClick(View v) {
        activity.finish();
    }

}
