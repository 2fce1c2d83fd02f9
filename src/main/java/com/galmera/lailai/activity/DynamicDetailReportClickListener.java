/*
 * Click handler that opens ReportActivity for the current dynamic. It reads the staff name, id and
 * content from the activity's dynamic field at click time, so it reports whatever item is loaded
 * then.
 */
package com.galmera.lailai.activity;

import android.content.Intent;
import android.view.View;

/**
 * Opens ReportActivity for the dynamic shown in DynamicDetailActivity.
 */
class DynamicDetailReportClickListener implements View.OnClickListener {
    /**
     * Both praisePopup and dynamic are read from this activity on each click, so both must be set
     * before the view can be clicked.
     */
    final DynamicDetailActivity activity;

    DynamicDetailReportClickListener(DynamicDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // The popup is closed first so it does not stay over the report screen. The extras are
        // "name", "id" and "content".
        this.activity.praisePopup.dismiss();
        Intent intent = new Intent(this.activity, ReportActivity.class);
        intent.putExtra("name", this.activity.dynamic.getStaff_name());
        intent.putExtra("id", this.activity.dynamic.getId());
        intent.putExtra("content", this.activity.dynamic.getContent());
        this.activity.startActivity(intent);
    }
}
