/*
 * Handles clicks on the report page. Back finishes the activity. The report button sends the
 * selected report types, or shows a prompt when none are chosen. Other view ids are ignored.
 */
package com.galmera.lailai.activity;

import android.view.View;

import com.galmera.lailai.R;

//点击事件监听器
class DisReportClickListener implements View.OnClickListener {

    final DisReportActivity activity;

    DisReportClickListener(DisReportActivity activity) {
        this.activity=activity;
    }

    @Override
    public void onClick(View view) {
        if(view.getId()==R.id.back)
            activity.finish();
        else if(view.getId()==R.id.report){
            String types = activity.selectedReportTypes();
            // An empty result shows the choose_report_type prompt and sends nothing.
            if(types.equals(""))
                activity.showToast(R.string.choose_report_type);
            else
                activity.sendReport(types);
        }
    }
}
