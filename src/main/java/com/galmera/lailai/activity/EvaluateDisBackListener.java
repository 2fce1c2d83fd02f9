/*
 * Closes the owning EvaluateDisActivity when the attached view is clicked, whichever view that is.
 */
package com.galmera.lailai.activity;

import android.view.View;

class EvaluateDisBackListener implements View.OnClickListener {

    final EvaluateDisActivity activity;

    EvaluateDisBackListener(EvaluateDisActivity evaluatedisactivity) {
        activity = evaluatedisactivity;
    }

    @Override
    public void onClick(View view) {
        activity.finish();
    }
}
