/*
 * On each click, looks up the view with id bottom_position and passes it to showPraisePopup,
 * rather than passing the clicked view.
 */
package com.galmera.lailai.activity;

import android.view.View;

import com.galmera.lailai.R;

class DynamicDetailBottomClickListener implements View.OnClickListener {

    final DynamicDetailActivity activity;

    DynamicDetailBottomClickListener(DynamicDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.showPraisePopup(activity.findViewById(R.id.bottom_position));
    }
}
