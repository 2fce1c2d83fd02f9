/*
 * Returns false for every touch and does nothing else, so the touched view's own touch and click
 * handling still runs.
 */
package com.galmera.lailai.activity;

import android.view.MotionEvent;
import android.view.View;

class TranslateListTouchListener implements View.OnTouchListener {

    final TranslateListActivity activity;

    TranslateListTouchListener(TranslateListActivity activity)
    {
        this.activity = activity;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        return false;
    }
}
