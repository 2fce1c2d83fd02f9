/*
 * Finishes TranslateListActivity when its back control is clicked; the listener holds no state
 * beyond that activity.
 */
package com.galmera.lailai.activity;

import android.view.View;

//后退点击事件
class TranslateListBackClickListener implements View.OnClickListener {

    final TranslateListActivity activity;

    TranslateListBackClickListener(TranslateListActivity activity)
    {
        this.activity=activity;
    }

    @Override
    public void onClick(View v) {
        activity.finish();
    }
}
