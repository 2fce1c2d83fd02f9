/*
 * Lets a signed-in user change their password. Three fields hold the old, new and repeated new
 * password, and submitNewPassword posts the MD5 of each, with the user id as token, to
 * "CopyofMyApi/updataPwd". Back and confirm share one ResetPasswordClickListener that receives
 * this activity, and ResetPasswordSubmitCallback handles the response.
 */
package com.galmera.lailai.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.galmera.lailai.R;
import com.galmera.lailai.application.MyApplication;
import com.galmera.lailai.httprequest.HttpUtil;
import com.galmera.lailai.utils.Md5Util;

import java.util.ArrayList;
import java.util.List;

import org.apache.http.NameValuePair;
import org.apache.http.message.BasicNameValuePair;

/**
 * 重设密码
 * 
 */
public class ResetPasswordActivity extends BaseActivity {

	EditText oldPasswordInput;
	EditText newPasswordInput;
	EditText confirmPasswordInput;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.acitivty_reset_password);
		initViews();
	}

	private void initViews() {
		findViewById(R.id.text_back).setVisibility(View.GONE);
		((TextView) findViewById(R.id.text_title))
				.setText(R.string.reset_password);
		findViewById(R.id.back).setOnClickListener(clickListener);
		oldPasswordInput = (EditText) findViewById(R.id.old_pass);
		newPasswordInput = (EditText) findViewById(R.id.new_pass);
		confirmPasswordInput = (EditText) findViewById(R.id.input_again);
		findViewById(R.id.confirm).setOnClickListener(clickListener);
	}

	private View.OnClickListener clickListener = new ResetPasswordClickListener(
			this);

	/**
	 * Nothing here checks for empty or mismatched input. All three values are hashed as typed, and
	 * both new values are sent separately as newPwd1 and newPwd2 rather than compared.
	 */
	final void submitNewPassword() {
		List<NameValuePair> params = new ArrayList<NameValuePair>();
		params.add(new BasicNameValuePair("token", MyApplication
				.getUserId(this)));
		params.add(new BasicNameValuePair("pwd", Md5Util
				.computeMd5(oldPasswordInput.getText().toString())));
		params.add(new BasicNameValuePair("newPwd1", Md5Util
				.computeMd5(newPasswordInput.getText().toString())));
		params.add(new BasicNameValuePair("newPwd2", Md5Util
				.computeMd5(confirmPasswordInput.getText().toString())));
		// Uses a fresh HttpUtil for each submission, with R.string.resetpass as the progress text.
		new HttpUtil(this).requestWithParams(true, R.string.resetpass,
				"CopyofMyApi/updataPwd", params,
				new ResetPasswordSubmitCallback(this));
	}
}
