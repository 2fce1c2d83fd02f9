/*
 * Pull-to-refresh for OrderNowActivity: pageIndex returns to 1 and loadOrders(false) reloads from
 * the first page.
 */
package com.galmera.lailai.activity;

import com.galmera.lailai.widget.CustomListView;

class OrderNowRefreshListener implements CustomListView.OnRefreshListener {

    final OrderNowActivity activity;

    OrderNowRefreshListener(OrderNowActivity orderNowActivity) {
        this.activity = orderNowActivity;
    }

    @Override
    public void onRefresh() {
        activity.pageIndex = 1;
        activity.loadOrders(false);
    }
}
