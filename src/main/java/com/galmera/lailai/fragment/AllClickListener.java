/*
 * Routes taps in AllFragment's header. The email view opens InformationListActivity for a
 * logged-in user and shows a not-logged-in toast otherwise. Each category tab asks the fragment to
 * show the child fragment stored under a fixed key.
 */
package com.galmera.lailai.fragment;

import android.content.Intent;
import android.view.View;

import com.galmera.lailai.R;
import com.galmera.lailai.activity.InformationListActivity;
import com.galmera.lailai.application.MyApplication;

class AllClickListener implements View.OnClickListener {
    final AllFragment allFragment;

    AllClickListener(AllFragment allFragment) {
        this.allFragment = allFragment;
    }

    @Override
    public void onClick(View v) {
        Intent intent;
        switch (v.getId()) {
            case R.id.email:
                // Login is checked on every tap, so a user who logs in later gets through on the
                // next tap without the listener being rebuilt.
                if (MyApplication.isLoggedIn(allFragment.getActivity())) {
                    intent = new Intent(allFragment.getActivity(),
                            InformationListActivity.class);
                    allFragment.startActivity(intent);
                } else {
                    allFragment.showToast(allFragment.getActivity().getString(R.string.you_not_login));
                }
                break;
            // The tab ids map to the keys "first" through "fourth" and "sixth". Any id not listed
            // falls through the switch and does nothing.
            case R.id.r_all:
                allFragment.showFragment("first");
                break;
            case R.id.r_translate:
                allFragment.showFragment("second");
                break;
            case R.id.r_local:
                allFragment.showFragment("third");
                break;
            case R.id.r_bussiness:
                allFragment.showFragment("fourth");
                break;
            case R.id.r_travel_partner:
                allFragment.showFragment("sixth");
                break;
        }
    }
}
