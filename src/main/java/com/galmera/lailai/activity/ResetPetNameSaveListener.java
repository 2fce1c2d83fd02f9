/*
 * Submits the typed pet name only when it is non-empty. An empty field shows the isnull message
 * dialog instead, nothing is sent and the screen stays open.
 */
package com.galmera.lailai.activity;

import android.view.View;

import com.galmera.lailai.R;
import com.galmera.lailai.utils.CommonUtil;
import com.galmera.lailai.utils.DialogUtils;

class ResetPetNameSaveListener implements View.OnClickListener {
    final ResetPetNameActivity activity;
    ResetPetNameSaveListener(ResetPetNameActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        if (!CommonUtil.isEmpty(activity.nameInput.getText().toString())) {
            activity.submitName();
        } else {
            DialogUtils.showMessageDialog(activity, activity.getResources().getString(R.string.isnull),
                    activity.getResources().getString(R.string.dialog_title));
        }
    }
}
