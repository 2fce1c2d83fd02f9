/*
 * Base class for the app's activities: it publishes itself through the self field, shows long
 * toasts from text or a string resource, and casts the Application to MyApplication.
 */
package com.galmera.lailai.activity;

import android.app.Activity;
import android.os.Bundle;
import android.widget.Toast;

import com.galmera.lailai.application.MyApplication;

public class   BaseActivity extends Activity{
	
	/**
	 * Set in the instance initializer, so it is ready before any subclass code runs;
	 * CollectionActivity passes it to MyApplication.getUserId.
	 */
	public BaseActivity self;

	{
		self = this;
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
	}

	public void showToast(String msg) {
		Toast.makeText(this, msg, Toast.LENGTH_LONG).show();
	}

	protected void showToast(int resId) {
		Toast.makeText(this, getString(resId), Toast.LENGTH_LONG).show();
	}
	
	public MyApplication getMyApplication(){
		return (MyApplication) getApplication();
	}
}
