/*
 * Keeps the SMS switch's state in MoreSetActivity.smsChecked; nothing is saved here, as saving
 * happens on the dialog's confirm click.
 */
package com.galmera.lailai.activity;

import android.widget.CompoundButton;

class MoreSetCheckedListener implements CompoundButton.OnCheckedChangeListener {

    final MoreSetActivity activity;

    MoreSetCheckedListener(MoreSetActivity moreSetActivity) {
        this.activity = moreSetActivity;
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        activity.smsChecked = isChecked;
    }
}
