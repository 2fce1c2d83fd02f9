/*
 * Handles a pick in a choice dialog by joining choices[0] and the option with a comma, so "A" and
 * "B" give "A,B". It writes that text to slot 1 of orderView and to serviceContent.
 */
package com.galmera.lailai.activity;

import com.galmera.lailai.widget.ChoiceDialog;

class ConfirmOrderFirstPickListener implements ChoiceDialog.OnOptionSelectedListener {

    final ConfirmOrderActivity activity;
    private final String[] choices;

    ConfirmOrderFirstPickListener(ConfirmOrderActivity activity, String[] choices) {
        this.activity = activity;
        this.choices = choices;
    }

    @Override
    public void onPicked(String option) {
        activity.orderView.setLocationText(1, choices[0] + "," + option);
        activity.serviceContent = choices[0] + "," + option;
    }
}
