/*
 * Leaves FristIntActivity when its enter view is clicked: the first-use flag is stored as false,
 * SecondMainActivity is started and the current screen is finished.
 */
package com.galmera.lailai.activity;

import android.content.Intent;
import android.view.View;

import com.galmera.lailai.application.MyApplication;

class EnterAppClickListener implements View.OnClickListener {

    final FristIntActivity activity;

    EnterAppClickListener(FristIntActivity fristIntActivity) {
        this.activity = fristIntActivity;
    }

    @Override
    public void onClick(View v) {
        MyApplication.setFirstUse(activity.self, false);
        Intent intent = new Intent(activity.self,
                SecondMainActivity.class);
        activity.startActivity(intent);
        activity.finish();
    }
}
