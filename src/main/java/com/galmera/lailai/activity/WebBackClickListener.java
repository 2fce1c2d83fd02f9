/*
 * Finishes WebActivity on a back click, closing the page at once instead of going back in the web
 * history.
 */
package com.galmera.lailai.activity;

import android.view.View;

//后退事件监听
class WebBackClickListener implements View.OnClickListener {

    final WebActivity activity;

    WebBackClickListener(WebActivity activity){
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.finish();
    }
}
