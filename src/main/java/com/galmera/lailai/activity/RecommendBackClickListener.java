/*
 * Closes the recommend screen when its back view is clicked, setting no result.
 */
package com.galmera.lailai.activity;

import android.view.View;

class RecommendBackClickListener implements View.OnClickListener {
    final RecommendActivity activity;
    RecommendBackClickListener(RecommendActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.finish();
    }
}
