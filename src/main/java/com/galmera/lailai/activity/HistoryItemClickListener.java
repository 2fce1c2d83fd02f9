/*
 * Item click handler for HistoryOrderActivity's list. onItemClick takes no action, so tapping a
 * history row leaves the screen as it is.
 */
package com.galmera.lailai.activity;

import android.view.View;
import android.widget.AdapterView;

class HistoryItemClickListener implements AdapterView.OnItemClickListener {

    final HistoryOrderActivity activity;

    HistoryItemClickListener(HistoryOrderActivity historyOrderActivity) {
        this.activity = historyOrderActivity;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position,
                            long id) {
    }

}
