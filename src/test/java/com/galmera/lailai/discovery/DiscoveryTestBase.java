package com.galmera.lailai.discovery;

import android.widget.EditText;

import com.galmera.lailai.AppTestBase;
import com.galmera.lailai.R;
import com.galmera.lailai.activity.LoginActivity;

import org.robolectric.Robolectric;

/** Logs in through the app's own login screen. */
abstract class DiscoveryTestBase extends AppTestBase {

    static void login(String phone, String password) {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        ((EditText) login.findViewById(R.id.account)).setText(phone);
        ((EditText) login.findViewById(R.id.password)).setText(password);
        login.findViewById(R.id.login).performClick();
        waitFor(login::isFinishing);
    }
}
