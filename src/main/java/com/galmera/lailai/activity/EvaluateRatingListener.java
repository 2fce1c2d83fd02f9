/*
 * Listens for rating-bar changes on EvaluateActivity; it keeps the activity reference but takes no
 * action when the rating changes.
 */
package com.galmera.lailai.activity;

import android.widget.RatingBar;

class EvaluateRatingListener implements RatingBar.OnRatingBarChangeListener {

    final EvaluateActivity activity;

    EvaluateRatingListener(EvaluateActivity evaluateactivity) {
        activity = evaluateactivity;
    }

    @Override
    public void onRatingChanged(RatingBar ratingbar, float f, boolean flag) {
    }
}
