/*
 * Advances the collection's currentPage and requests that page when the list asks for more;
 * CollectionHttpCallback.onError undoes the increment if the request fails.
 */
package com.galmera.lailai.activity;

import com.galmera.lailai.widget.CustomListView;

class CollectionLoadMoreListener implements CustomListView.LoadMoreListener{

    final CollectionActivity activity;

    CollectionLoadMoreListener(CollectionActivity activity)
    {
        this.activity = activity;
    }

    @Override
    public void onLoadMore() {
        activity.currentPage++;
        activity.requestPage();
    }
}
