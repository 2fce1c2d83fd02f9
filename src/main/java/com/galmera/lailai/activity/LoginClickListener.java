/*
 * Routes clicks on LoginActivity's views by view id: login runs the activity's login, forget and
 * register open their screens, and back finishes the activity.
 */
package com.galmera.lailai.activity;

import android.content.Intent;
import android.view.View;

import com.galmera.lailai.R;

class LoginClickListener implements View.OnClickListener {
    final LoginActivity activity;

    LoginClickListener(LoginActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.login:
                activity.login();
                break;
            case R.id.forget:
                Intent intent = new Intent(activity, ForgetPassActivity.class);
                activity.startActivity(intent);
                break;
            // Register finishes the login screen after starting RegisterActivity, whereas forget
            // leaves the login screen open underneath.
            case R.id.register:
                activity.startActivity(new Intent(activity, RegisterActivity.class));
                activity.finish();
                break;
            case R.id.back:
                activity.finish();
                break;
            default:
                break;
        }
    }
}
