/*
 * Collects the ids of unread messages in InformationListActivity and asks the adapter to mark them
 * all read in a single call.
 */
package com.galmera.lailai.activity;

import android.view.View;

import com.galmera.lailai.model.Information;

/**
 * 点击全部标记已读
 */
class MarkAllReadClickListener implements View.OnClickListener {

    final InformationListActivity activity;

    MarkAllReadClickListener(InformationListActivity informationListActivity) {
        this.activity = informationListActivity;
    }

    @Override
    public void onClick(View v) {
        if (activity.adapter.getCount() == 0) {
            return;
        }
        // Status "0" counts as unread and ids are joined with commas: ids 5 and 9 give "5,9,", and
        // the trailing comma is cut to leave "5,9".
        String str = "";
        boolean unReaded = false;
        for (int i = 0; i < activity.adapter.getCount(); i++) {
            Information information = activity.adapter.items.get(i);
            if (information.getStatus().equals("0")) {
                unReaded = true;
                str += information.getMessage_id() + ",";
            }
        }
        // If every message is already read, nothing is sent.
        if (unReaded) {
            activity.adapter.markMessageRead(str.substring(0, str.length() - 1));
        }
    }
}
