package com.galmera.lailai.activity;

import android.view.View;
import android.widget.ExpandableListView;

/**
 * Consumes every group click, so groups are not expanded or collapsed by tapping.
 */
class ChooseCityGroupClickListener implements ExpandableListView.OnGroupClickListener {
    final ChooseCityActivity activity;
    ChooseCityGroupClickListener(ChooseCityActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean onGroupClick(ExpandableListView parent, View v, int groupPosition, long id) {
        // Returning false would hand the click back to ExpandableListView and restore default
        // expand and collapse.
        return true;
    }
}
