/*
 * Finishes LocalActivity when the view this listener is attached to is clicked.
 */
package com.galmera.lailai.activity;

import android.view.View;

class LocalBackClickListener implements View.OnClickListener {

    final LocalActivity activity;

    LocalBackClickListener(LocalActivity localactivity) {
        this.activity = localactivity;
    }

    @Override
    public void onClick(View v) {
        activity.finish();
    }
}
