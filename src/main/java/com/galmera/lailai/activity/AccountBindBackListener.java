/*
 * Closes the owning AccountBindActivity when the attached view is clicked, whichever view that is,
 * holding the activity passed in.
 */
package com.galmera.lailai.activity;

import android.view.View;

class AccountBindBackListener implements View.OnClickListener {
    final AccountBindActivity activity;

    AccountBindBackListener(AccountBindActivity accountbindactivity) {
        activity = accountbindactivity;
    }

    @Override
    public void onClick(View view) {
        activity.finish();
    }
}
