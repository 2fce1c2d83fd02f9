/*
 * Registers an account by phone number. sendSmsCode asks for a verification code, and
 * startCountdown locks the get-code button while RegisterCountdownTask ticks once a second.
 * register checks the form and posts the MD5 of the password together with the code and verifyId.
 * The helper classes for clicks, the checkbox, the timer, the handlers and the callbacks all
 * receive this activity and work through its package-private fields. onDestroy cancels the Timer,
 * which stops further ticks.
 */
package com.galmera.lailai.activity;

import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.TextView;

import cn.jpush.android.api.TagAliasCallback;

import com.galmera.lailai.R;
import com.galmera.lailai.httprequest.HttpUtil;
import com.galmera.lailai.utils.AppUtils;
import com.galmera.lailai.utils.Md5Util;

import java.util.ArrayList;
import java.util.List;
import java.util.Timer;

import org.apache.http.NameValuePair;
import org.apache.http.message.BasicNameValuePair;

/**
 * 注册
 * 
 */
public class RegisterActivity extends BaseActivity {

	EditText phoneInput;
	private EditText codeInput;
	private EditText passwordInput;
	private EditText confirmInput;
	TextView getCodeButton;
	private HttpUtil httpUtil;
	Timer countdownTimer;
	/**
	 * verifyId starts empty and is posted as "vid" exactly as it is at submit time.
	 */
	String pushAlias, verifyId = "";
	/**
	 * Holds the agreement checkbox state and starts as true; RegisterAgreementCheckListener
	 * receives this activity.
	 */
	boolean agreed = true;
	/**
	 * Starting value of the resend countdown, in seconds.
	 */
	int countdownSeconds = 30;

	private static final String LOG_TAG = "JPush";
	static final int MSG_SET_ALIAS = 1001;
	private static final int CODE_SECONDARY = 1002;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_register);
		initViews();
	}

	private void initViews() {
		findViewById(R.id.text_back).setVisibility(View.GONE);
		((TextView) findViewById(R.id.text_title)).setText(R.string.register);
		findViewById(R.id.back).setOnClickListener(clickListener);
		phoneInput = (EditText) findViewById(R.id.input_phonenum);
		codeInput = (EditText) findViewById(R.id.verify_code);
		passwordInput = (EditText) findViewById(R.id.password);
		confirmInput = (EditText) findViewById(R.id.pass_duplicate);
		findViewById(R.id.register).setOnClickListener(clickListener);
		getCodeButton = (TextView) findViewById(R.id.get_verify_code);
		getCodeButton.setOnClickListener(clickListener);
		findViewById(R.id.lailai_deal).setOnClickListener(clickListener);
		CheckBox check = (CheckBox) findViewById(R.id.check);
		check.setOnCheckedChangeListener(checkListener);
	}

	/**
	 * Disables the button before scheduling so a second tap cannot start another timer. The first
	 * tick comes after 50 ms, then one every 1000 ms, on the Timer's own thread rather than the UI
	 * thread.
	 */
	final void startCountdown() {
		getCodeButton.setClickable(false);
		countdownTimer = new Timer();
		countdownTimer.schedule(new RegisterCountdownTask(this), 50, 1000);
	}

	/**
	 * Empty input and an invalid number each get their own toast. The result is true only when
	 * AppUtils.isValidPhone accepts the number.
	 */
	final boolean validatePhone(String phone) {
		boolean flag = false;
		if (phone.equals("")) {
			showToast(R.string.please_input_phone);
		} else if (AppUtils.isValidPhone(phone))
			flag = true;
		else
			showToast(R.string.input_right_num);
		return flag;
	}

	private CompoundButton.OnCheckedChangeListener checkListener = new RegisterAgreementCheckListener(
			this);

	Handler countdownHandler = new RegisterCountdownHandler(this);

	/**
	 * 提交注册信息
	 */
	final void register() {
		String phone = phoneInput.getText().toString();
		if (validatePhone(phone)) {
			String password = passwordInput.getText().toString();
			String duplicate = confirmInput.getText().toString();
			String verifyCode = codeInput.getText().toString();
			if (password.equals(""))
				showToast(R.string.please_input_pass);
			else if (verifyCode.equals(""))
				showToast(R.string.please_input_verify);
			else if (duplicate.equals(""))
				showToast(R.string.input_duplicate);
			else if (!password.equals(duplicate))
				showToast(R.string.pass_not_same);
			else {
				if (httpUtil == null)
					httpUtil = new HttpUtil(this);
				List<NameValuePair> params = new ArrayList<NameValuePair>();
				params.add(new BasicNameValuePair("phone", phone));
				params.add(new BasicNameValuePair("pwd", Md5Util
						.computeMd5(password)));
				params.add(new BasicNameValuePair("verify",
						verifyCode));
				params.add(new BasicNameValuePair("vid", verifyId));
				params.add(new BasicNameValuePair("type", 1 + ""));
				httpUtil.requestWithParams(true, R.string.loading,
						"CopyofMyApi/userPwd", params, new RegisterSuccessCallback(this));
			}
		}
	}

	/**
	 * Shares the lazily created HttpUtil with register and posts the phone with type 1;
	 * RegisterSmsCallback handles the response.
	 */
	final void sendSmsCode(String phone) {
		if (httpUtil == null)
			httpUtil = new HttpUtil(this);
		List<NameValuePair> params = new ArrayList<NameValuePair>();
		params.add(new BasicNameValuePair("phone", phone));
		params.add(new BasicNameValuePair("type", 1 + ""));
		httpUtil.requestWithParams(true, R.string.loading,
				"CopyofMyApi/sendSms", params, new RegisterSmsCallback(this));
	}

	private View.OnClickListener clickListener = new RegisterClickListener(this);

	@Override
	protected void onDestroy() {
		// The timer exists only if a countdown was started, hence the null check.
		if (countdownTimer != null) {
			countdownTimer.cancel();
		}
		super.onDestroy();
	}
	
	final Handler pushHandler = new RegisterPushHandler(this);
	// 极光推送
	final TagAliasCallback aliasCallback = new RegisterPushAliasCallback(this);
}
