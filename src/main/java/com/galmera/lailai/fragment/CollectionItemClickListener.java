package com.galmera.lailai.fragment;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import com.galmera.lailai.activity.TranslateDetailActivity;
import com.galmera.lailai.model.Translate;

/**
 * Item listener for CollectionFragment's list. A tap opens TranslateDetailActivity for the row's
 * item (getItemAtPosition skips the list's header row).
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
        intent.putExtra("id", ((Translate) adapterView.getItemAtPosition(i)).getId());
        collectionFragment.startActivity(intent);
    }
}
