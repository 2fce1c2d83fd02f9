package com.galmera.lailai.fragment;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import com.galmera.lailai.activity.TranslateDetailActivity;

/**
 * Item listener for CollectionFragment's list. A tap builds an intent aimed at
 * TranslateDetailActivity.
 */
class CollectionItemClickListener implements AdapterView.OnItemClickListener {
    final CollectionFragment collectionFragment;

    CollectionItemClickListener(CollectionFragment collectionFragment) {
        this.collectionFragment = collectionFragment;
    }

    @Override
    public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
        Intent intent = new Intent(collectionFragment.getActivity(),
                TranslateDetailActivity.class);
    }
}
