/*
 * Back finishes the report screen. Report collects the chosen types and submits them; when
 * collectReportTypes returns an empty string, it shows a choose-type toast instead and sends
 * nothing. Other ids are ignored.
 */
package com.galmera.lailai.activity;

import android.view.View;

import com.galmera.lailai.R;

class ReportClickListener implements View.OnClickListener {
    final ReportActivity activity;
    ReportClickListener(ReportActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.back) {
            activity.finish();
        } else if (v.getId() == R.id.report) {
            String reportTypes = activity.collectReportTypes();
            if (reportTypes.equals("")) {
                activity.showToast(R.string.choose_report_type);
            } else {
                activity.submitReport(reportTypes);
            }
        }
    }
}
