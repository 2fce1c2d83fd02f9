/*
 * Reads the feedback text and passes it to submitFeedback unless it is empty.
 */
package com.galmera.lailai.activity;

import android.view.View;

import com.galmera.lailai.R;

//点击提交
class SuggestionSubmitClickListener implements View.OnClickListener{

    final SuggestionActivity activity;

    SuggestionSubmitClickListener(SuggestionActivity activity){
        this.activity=activity;
    }

    @Override
    public void onClick(View v) {
        String content = activity.contentInput.getText().toString();
        // Only an exactly empty string is rejected here; text made only of spaces passes this
        // check and is submitted.
        if(content.equals("")){
            activity.showToast(R.string.input_content);
            return;
        }

        activity.submitFeedback(content);
    }
}
