/*
 * Login screen whose back, login, forget and register buttons all go to one LoginClickListener.
 * login checks the account and then the password with CommonUtil.isEmpty. It then posts the
 * account and the MD5 of the password to login through a new HttpUtil, and LoginCallback handles
 * the reply. The activity also holds a LoginHandler and a LoginTagAliasCallback, which implements
 * JPush's TagAliasCallback; both are built with this activity when it is constructed.
 */
package com.galmera.lailai.activity;

import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.galmera.lailai.R;
import com.galmera.lailai.httprequest.HttpUtil;
import com.galmera.lailai.utils.CommonUtil;
import com.galmera.lailai.utils.Md5Util;

import java.util.ArrayList;
import java.util.List;

import org.apache.http.NameValuePair;
import org.apache.http.message.BasicNameValuePair;

import cn.jpush.android.api.TagAliasCallback;

/**
 * 登陆界面
 */
public class LoginActivity extends BaseActivity {

	private EditText accountInput; // 账户输入
	private EditText passwordInput; // 密码输入

	private final static String TAG = "JPush";
	final static int MSG_SET_ALIAS = 1001;
	private final static int REQUEST_CODE_SECONDARY = 1002;

	private View.OnClickListener clickListener = new LoginClickListener(this);
	String savedAccount;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.acitivity_login);

		initViews();
	}

	private void initViews() {
		findViewById(R.id.text_back).setVisibility(View.GONE);
		((TextView) findViewById(R.id.text_title)).setText(R.string.login);
		findViewById(R.id.back).setOnClickListener(clickListener);

		accountInput = (EditText) findViewById(R.id.account);
		passwordInput = (EditText) findViewById(R.id.password);

		findViewById(R.id.login).setOnClickListener(clickListener); // 立即登陆按钮
		findViewById(R.id.forget).setOnClickListener(clickListener); // 忘记密码按钮
		findViewById(R.id.register).setOnClickListener(clickListener); // 立即注册按钮
	}

	/**
	 * 用户登陆
	 */
	final void login() {
		String account = accountInput.getText().toString();
		if (CommonUtil.isEmpty(account)) {
			showToast(R.string.input_account);
		} else {
			String password = passwordInput.getText().toString();
			if (CommonUtil.isEmpty(password)) {
				showToast(R.string.input_password);
			} else {
				List<NameValuePair> params = new ArrayList<NameValuePair>();
				params.add(new BasicNameValuePair("account", account));
				params.add(new BasicNameValuePair("pwd", Md5Util.computeMd5(password)));
				// A new HttpUtil is built on every login attempt instead of being kept in a field.
				HttpUtil util = new HttpUtil(this);
				util.requestWithParams(true, R.string.loading, "CopyofMyApi/login", params, new LoginCallback(this));
			}
		}
	}

	/**
	 * Package-private and final, and created once per activity instance.
	 */
	final Handler handler = new LoginHandler(this);

	final TagAliasCallback tagAliasCallback = new LoginTagAliasCallback(this);

}
