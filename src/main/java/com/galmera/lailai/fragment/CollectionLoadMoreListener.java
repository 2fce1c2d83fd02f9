/*
 * Load-more listener for CollectionFragment's list. It moves page forward by one before loading,
 * so page 2 becomes 3. CollectionTranslateCallback.onError turns it back if that load fails.
 */
package com.galmera.lailai.fragment;

import com.galmera.lailai.widget.CustomListView;

class CollectionLoadMoreListener implements CustomListView.LoadMoreListener {
    final CollectionFragment collectionFragment;

    CollectionLoadMoreListener(CollectionFragment collectionFragment) {
        this.collectionFragment = collectionFragment;
    }

    @Override
    public void onLoadMore() {
        collectionFragment.page++;
        collectionFragment.loadCollections();
    }
}
