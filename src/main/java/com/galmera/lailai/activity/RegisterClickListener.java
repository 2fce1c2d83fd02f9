/*
 * Handles clicks on the register screen by view id. Asking for a verify code sends an SMS only
 * when the typed phone passes validatePhone. Registering runs only while agreed is true; otherwise
 * the click does nothing. The agreement link opens a WebActivity.
 */
package com.galmera.lailai.activity;

import com.galmera.lailai.httprequest.HttpUtil;
import android.content.Intent;
import android.view.View;

import com.galmera.lailai.R;

class RegisterClickListener implements View.OnClickListener {
    final RegisterActivity activity;
    RegisterClickListener(RegisterActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.back:
                activity.finish();
                break;
            case R.id.get_verify_code:
                String phone = activity.phoneInput.getText().toString();
                if (activity.validatePhone(phone)) {
                    activity.sendSmsCode(phone);
                }
                break;
            case R.id.register:
                if (activity.agreed) {
                    activity.register();
                }
                break;
            case R.id.lailai_deal:
                Intent intent = new Intent(activity, WebActivity.class);
                // The "url" extra is absolute: serverRoot() followed by the agreement page path.
                intent.putExtra("url", HttpUtil.serverRoot() + "webpage/come_agreement.html");
                activity.startActivity(intent);
                break;
            default:
                break;
        }
    }
}
