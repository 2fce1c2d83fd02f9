/*
 * Built per row by CollectionAdapter with that row's Translate, so each listener opens the
 * translator it was created for. The intent is started from the adapter's context field, which
 * must be set when the tap happens.
 */
package com.galmera.lailai.adapter;

import android.content.Intent;
import android.view.View;

import com.galmera.lailai.activity.TranslateDetailActivity;
import com.galmera.lailai.model.Translate;
import com.galmera.lailai.utils.CommonUtil;

/**
 * Opens the detail screen for one collected translator when its service area is tapped.
 */
class CollectionClickListener implements View.OnClickListener {

    final CollectionAdapter adapter;
    private final Translate translate;

    CollectionClickListener(CollectionAdapter adapter, Translate translate) {
        this.adapter = adapter;
        this.translate = translate;
    }

    @Override
    public void onClick(View v) {
        Intent intent = new Intent(adapter.context, TranslateDetailActivity.class);
        // The detail screen receives the translator id under "id" and the value 5 under "type".
        intent.putExtra("id", translate.getId());
        // Both branches put the same value, so the translator's own type never changes what the
        // detail screen receives.
        if (!CommonUtil.isEmpty(translate.getType())) {
            intent.putExtra("type", 5);
        } else {
            intent.putExtra("type", 5);
        }
        adapter.context.startActivity(intent);
    }
}
