/*
 * Same as the first pick listener but for slot 0: joins choices[0] and the picked option with a
 * comma, so "A" and "B" give "A,B", and stores the result in servicePlace.
 */
package com.galmera.lailai.activity;

import com.galmera.lailai.widget.ChoiceDialog;

class ConfirmOrderSecondPickListener implements ChoiceDialog.OnOptionSelectedListener {

    final ConfirmOrderActivity activity;
    private final String[] choices;

    ConfirmOrderSecondPickListener(ConfirmOrderActivity activity, String[] choices) {
        this.activity = activity;
        this.choices = choices;
    }

    @Override
    public void onPicked(String option) {
        activity.orderView.setLocationText(0, choices[0] + "," + option);
        activity.servicePlace = choices[0] + "," + option;
    }
}
