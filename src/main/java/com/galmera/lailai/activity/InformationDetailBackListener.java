/*
 * Finishes InformationDetailActivity on any click of the view this listener is set on, closing the
 * detail screen.
 */
package com.galmera.lailai.activity;

import android.view.View;

class InformationDetailBackListener implements View.OnClickListener {

    final InformationDetailActivity activity;

    InformationDetailBackListener(InformationDetailActivity informationDetailActivity) {
        this.activity = informationDetailActivity;
    }

    @Override
    public void onClick(View v) {
        activity.finish();
    }
}
