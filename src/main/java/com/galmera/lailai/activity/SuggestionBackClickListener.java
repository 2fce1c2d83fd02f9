/*
 * Finishes SuggestionActivity when its back control is clicked; nothing is submitted on this path.
 */
package com.galmera.lailai.activity;

import android.view.View;

//点击返回
class SuggestionBackClickListener implements View.OnClickListener{

    final SuggestionActivity activity;

    SuggestionBackClickListener(SuggestionActivity activity){
        this.activity =activity;
    }

    @Override
    public void onClick(View v) {
        activity.finish();
    }
}
