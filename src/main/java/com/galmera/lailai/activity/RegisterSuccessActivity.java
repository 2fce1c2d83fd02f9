/*
 * Shown after registration with the new User in the "user" extra, and displays its account name.
 * loginAndFinish stores that user and a logged-in LoginStatus in the FinalDb cache, broadcasts
 * "login_send_broadcast" and closes the screen. The back key always ends there too, and the back
 * arrow and login listeners receive this activity.
 */
package com.galmera.lailai.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.TextView;

import com.galmera.lailai.R;
import com.galmera.lailai.application.MyApplication;
import com.galmera.lailai.model.LoginStatus;
import com.galmera.lailai.model.User;

import net.tsz.afinal.FinalDb;

/**
 * 注册成功，待登录
 * 
 */
public class RegisterSuccessActivity extends BaseActivity {

	private User user;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_register_success);
		initViews();
	}

	private void initViews() {
		findViewById(R.id.text_back).setVisibility(View.GONE);
		((TextView) findViewById(R.id.text_title)).setText(R.string.register);
		findViewById(R.id.back).setOnClickListener(
				new RegisterSuccessBackClickListener(this));
		TextView loginButton = (TextView) findViewById(R.id.lailai_account);
		// The extra must hold a User, since its account is read straight away.
		user = (User) getIntent().getSerializableExtra("user");
		loginButton.setText(user.getAccount());
		findViewById(R.id.login_lailai).setOnClickListener(
				new RegisterSuccessLoginClickListener(this));
	}

	/**
	 * Saves the user, then the logged-in status, then sends the broadcast, so receivers registered
	 * for that action hear of the login before the screen closes.
	 */
	final void loginAndFinish() {
		FinalDb dbCache = MyApplication
				.getDbCache(RegisterSuccessActivity.this);
		dbCache.save(user);
		LoginStatus status = new LoginStatus();
		status.setLogin(true);
		dbCache.save(status);
		Intent broadcast = new Intent();
		broadcast.setAction("login_send_broadcast");
		sendBroadcast(broadcast);
		finish();
	}

	/**
	 * Back does not just close the screen: it runs loginAndFinish, so leaving this way still
	 * records the login.
	 */
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		if (keyCode == KeyEvent.KEYCODE_BACK) {
			loginAndFinish();
			return true;
		}
		return super.onKeyDown(keyCode, event);
	}
}
