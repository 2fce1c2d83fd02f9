package com.galmera.lailai.adapter;

import android.view.View;

/**
 * Attaching this makes the view clickable, but taps do nothing.
 */
class DynamicPlaceholderClickListener3 implements View.OnClickListener {

    final DynamicAdapter adapter;

    DynamicPlaceholderClickListener3(DynamicAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public void onClick(View v) {
    }
}
