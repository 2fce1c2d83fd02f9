/*
 * Load-more for OrderNowActivity: pageIndex goes up by one before loadOrders(false) runs, so the
 * request is for the next page.
 */
package com.galmera.lailai.activity;

import com.galmera.lailai.widget.CustomListView;

class OrderNowLoadMoreListener implements CustomListView.LoadMoreListener {

    final OrderNowActivity activity;

    OrderNowLoadMoreListener(OrderNowActivity orderNowActivity) {
        this.activity = orderNowActivity;
    }

    @Override
    public void onLoadMore() {
        activity.pageIndex += 1;
        activity.loadOrders(false);
    }
}
