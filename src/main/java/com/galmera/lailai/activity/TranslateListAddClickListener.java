/*
 * Opens TranslateActivity from the list's function button. It passes the list's type under "type"
 * and uses request code 101; other ids are ignored.
 */
package com.galmera.lailai.activity;

import android.content.Intent;
import android.view.View;

import com.galmera.lailai.R;

class TranslateListAddClickListener implements View.OnClickListener {

    final TranslateListActivity activity;

    TranslateListAddClickListener(TranslateListActivity activity)
    {
        this.activity=activity;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.function:
                Intent intent = new Intent(activity, TranslateActivity.class);
                intent.putExtra("type", activity.type);
                // Android delivers the result to TranslateListActivity.onActivityResult under
                // request code 101.
                activity.startActivityForResult(intent, 101);
                break;
            default:
                break;
        }
    }
}
