/*
 * Mirrors the agreement checkbox into the activity's agreed flag, which RegisterClickListener
 * checks before it registers.
 */
package com.galmera.lailai.activity;

import android.widget.CompoundButton;

class RegisterAgreementCheckListener implements CompoundButton.OnCheckedChangeListener {
    final RegisterActivity activity;
    RegisterAgreementCheckListener(RegisterActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        activity.agreed = isChecked;
    }
}
