/*
 * Keeps EvaluateActivity's remaining-character counter in step with its content input on every
 * edit; the before and after hooks are empty.
 */
package com.galmera.lailai.activity;

import android.text.Editable;
import android.text.TextWatcher;

class EvaluateTextWatcher implements TextWatcher {

    final EvaluateActivity activity;

    EvaluateTextWatcher(EvaluateActivity evaluateactivity) {
        activity = evaluateactivity;
    }

    @Override
    public void afterTextChanged(Editable editable) {
    }

    @Override
    public void beforeTextChanged(CharSequence charsequence, int i, int j, int k) {
    }

    @Override
    public void onTextChanged(CharSequence charsequence, int i, int j, int k) {
        // 剩余可输入字数，上限500
        int remaining = 500 - activity.contentInput.getText().toString().length();
        // Reads the input's full text rather than the callback arguments; 480 characters typed
        // gives 20, and nothing clamps the value below zero.
        activity.textNum.setText(String.format(activity.contentNumHint, remaining));
    }
}
