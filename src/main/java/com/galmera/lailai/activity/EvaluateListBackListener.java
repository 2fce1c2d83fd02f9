/*
 * Closes the owning EvaluateListActivity when the attached view is clicked, whichever view that
 * is.
 */
package com.galmera.lailai.activity;

import android.view.View;

class EvaluateListBackListener implements View.OnClickListener {

    final EvaluateListActivity activity;

    EvaluateListBackListener(EvaluateListActivity evaluatelistactivity) {
        activity = evaluatelistactivity;
    }

    @Override
    public void onClick(View view) {
        activity.finish();
    }
}
