/*
 * Opens OrderDetailActivity for a tapped order, passing the Order as a Serializable under
 * "detail", and records which order was chosen.
 */
package com.galmera.lailai.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;

import com.galmera.lailai.model.Order;

// 点击某一项进入订单详情
class OrderNowItemClickListener implements AdapterView.OnItemClickListener {

    final OrderNowActivity activity;

    OrderNowItemClickListener(OrderNowActivity orderNowActivity) {
        this.activity = orderNowActivity;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position,
            long id) {
        // The adapter index is one below the list position, so position 1 is order 0.
        Order order = (Order) activity.adapter.getItem(position - 1);
        Intent intent = new Intent(activity.self, OrderDetailActivity.class);
        Bundle bundle = new Bundle();
        bundle.putSerializable("detail", order);
        intent.putExtras(bundle);
        activity.startActivity(intent);
        // selectedPosition holds the adapter index, not the list position.
        activity.selectedPosition = position - 1;
    }

}
