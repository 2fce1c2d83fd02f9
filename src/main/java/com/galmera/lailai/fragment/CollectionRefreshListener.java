/*
 * Pull-to-refresh listener for CollectionFragment's list that hands each refresh gesture to the
 * fragment's refresh method.
 */
package com.galmera.lailai.fragment;

import com.galmera.lailai.widget.CustomListView;

class CollectionRefreshListener implements CustomListView.OnRefreshListener {
    final CollectionFragment collectionFragment;

    CollectionRefreshListener(CollectionFragment collectionFragment) {
        this.collectionFragment = collectionFragment;
    }

    @Override
    public void onRefresh() {
        collectionFragment.refresh();
    }
}
