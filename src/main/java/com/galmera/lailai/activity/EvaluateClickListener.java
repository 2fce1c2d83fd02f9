/*
 * Dispatches clicks on EvaluateActivity by view id: back closes the screen, commit submits the
 * evaluation, and any other id does nothing.
 */
package com.galmera.lailai.activity;

import android.view.View;

import com.galmera.lailai.R;

class EvaluateClickListener implements View.OnClickListener {

    final EvaluateActivity activity;

    EvaluateClickListener(EvaluateActivity evaluateactivity) {
        activity = evaluateactivity;
    }

    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.back)
            activity.finish();
        else
        if (view.getId() == R.id.commit)
            activity.submitEvaluation();
    }
}
