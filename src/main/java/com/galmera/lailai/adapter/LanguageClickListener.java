/*
 * Handles a tap on a language row by returning that language's name and id to the calling screen
 * and then closing it.
 */
package com.galmera.lailai.adapter;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

class LanguageClickListener implements View.OnClickListener {

    final LanguageAdapter adapter;
    private final int position;

    LanguageClickListener(LanguageAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        Intent intent = new Intent();
        // The entry is looked up in adapter.items at click time, using the position captured at
        // bind time. It is sent back under "title" and "lageId" with result code 10.
        // adapter.context must be an Activity, or the casts below throw ClassCastException.
        intent.putExtra("title", adapter.items.get(position).getName());
        intent.putExtra("lageId", adapter.items.get(position).getId());
        ((Activity) adapter.context).setResult(10, intent);
        ((Activity) adapter.context).finish();
    }
}
