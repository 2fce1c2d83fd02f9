/*
 * Finishes TouristActivity on a back click, rather than stepping back through the web view's
 * history.
 */
package com.galmera.lailai.activity;

import android.view.View;

//返回点击事件监听器
class TouristBackClickListener implements View.OnClickListener {

    final TouristActivity activity;

    TouristBackClickListener(TouristActivity activity)
    {
        this.activity=activity;
    }

    @Override
    public void onClick(View view) {
        activity.finish();
    }
}
