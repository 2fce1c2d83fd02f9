/*
 * Closes the pet-name screen on click without sending whatever was typed.
 */
package com.galmera.lailai.activity;

import android.view.View;

class ResetPetNameBackListener implements View.OnClickListener {
    final ResetPetNameActivity activity;
    ResetPetNameBackListener(ResetPetNameActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.finish();
    }
}
