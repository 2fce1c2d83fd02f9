/*
 * Keeps the counter label in step with the feedback field. After each edit it shows the field's
 * current length over a fixed 120, for example "37/120". The other two callbacks do nothing.
 */
package com.galmera.lailai.activity;

import android.text.Editable;
import android.text.TextWatcher;

class SuggestionTextWatcher implements TextWatcher{

    final SuggestionActivity activity;

    SuggestionTextWatcher(SuggestionActivity activity){
        this.activity = activity;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }

    @Override
    public void afterTextChanged(Editable s) {
        int len = activity.contentInput.getText().toString().length();
        activity.restCountText.setText(len+"/"+"120");

    }
}
