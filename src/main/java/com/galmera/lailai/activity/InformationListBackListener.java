/*
 * Finishes InformationListActivity whenever the view it is attached to is clicked, whichever view
 * that is.
 */
package com.galmera.lailai.activity;

import android.view.View;

class InformationListBackListener implements View.OnClickListener {

    final InformationListActivity activity;

    InformationListBackListener(InformationListActivity informationListActivity) {
        this.activity = informationListActivity;
    }

    @Override
    public void onClick(View v) {
        activity.finish();
    }
}
