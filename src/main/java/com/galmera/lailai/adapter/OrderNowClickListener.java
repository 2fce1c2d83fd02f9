/*
 * Opens the evaluation screen for one order: each click builds an intent to EvaluateActivity that
 * carries the order under the "order" extra and starts it from the adapter's context.
 */
package com.galmera.lailai.adapter;

import android.content.Intent;
import android.view.View;

import com.galmera.lailai.activity.EvaluateActivity;
import com.galmera.lailai.model.Order;

class OrderNowClickListener implements View.OnClickListener {
    final OrderNowAdapter adapter;
    private final Order order;

    OrderNowClickListener(OrderNowAdapter adapter, Order order) {
        this.adapter = adapter;
        this.order = order;
    }

    @Override
    public void onClick(View v) {
        Intent intent = new Intent(adapter.context, EvaluateActivity.class);
        intent.putExtra("order", order);
        adapter.context.startActivity(intent);
    }
}
