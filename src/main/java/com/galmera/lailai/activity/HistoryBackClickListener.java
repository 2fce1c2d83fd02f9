/*
 * Click handler for HistoryOrderActivity's views; a click on any view it is set on finishes that
 * activity.
 */
package com.galmera.lailai.activity;

import android.view.View;

// 点击返回关闭当前页面
class HistoryBackClickListener implements View.OnClickListener {

    final HistoryOrderActivity activity;

    HistoryBackClickListener(HistoryOrderActivity historyOrderActivity) {
        this.activity = historyOrderActivity;
    }

    @Override
    public void onClick(View v) {
        activity.finish();
    }

}
