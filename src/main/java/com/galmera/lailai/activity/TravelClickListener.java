/*
 * Handles the travel page's buttons by view id. Back closes the page, and praise requires a login.
 * Comment and report open their own screens for the current discovery.
 */
package com.galmera.lailai.activity;

import android.content.Intent;
import android.view.View;

import com.galmera.lailai.R;
import com.galmera.lailai.application.MyApplication;

class TravelClickListener implements View.OnClickListener {

    final TravelActivity activity;

    TravelClickListener(TravelActivity activity) {
        this.activity=activity;
    }

    @Override
    public void onClick(View view) {
        Intent intent;
        switch (view.getId()) {
            case R.id.back:
                activity.finish();
                break;
            case R.id.dis_praise:
                if(MyApplication.isLoggedIn(activity))
                {
                    activity.praise();
                }else {
                    // A guest is sent to LoginActivity instead of praising.
                    intent = new Intent(activity, LoginActivity.class);
                    activity.startActivity(intent);
                }
                break;
            case R.id.dis_comment:
                // Comment and report do nothing until discovery is set, since both need its id;
                // report also passes the title under "name".
                if(activity.discovery!=null) {
                    intent = new Intent(activity, EvaluateDisActivity.class);
                    // EvaluateDisActivity receives the id under "disID", while DisReportActivity
                    // receives it under "id".
                    intent.putExtra("disID", activity.discovery.getId());
                    activity.startActivity(intent);
                }
                break;
            case R.id.dis_report:
                if(activity.discovery!=null) {
                    intent = new Intent(activity, DisReportActivity.class);
                    intent.putExtra("id", activity.discovery.getId());
                    intent.putExtra("name", activity.discovery.getTitle());
                    activity.startActivity(intent);
                }
                break;
            default:
                break;
        }
    }
}
