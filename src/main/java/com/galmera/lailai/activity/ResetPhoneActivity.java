/*
 * Changes the signed-in user's phone number in two server steps: sendSms asks for a code for the
 * typed number, and updatePhone submits the new number, the current one, the typed code and the
 * vid returned by the first step. Both requests report to this activity's onSuccess and onError,
 * which tell them apart by request code. A successful SMS request stores the vid and starts a
 * countdown through ResetPhoneCountdownHandler. A successful update writes the new number into the
 * cached User and closes the screen.
 */
package com.galmera.lailai.activity;

import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import com.galmera.lailai.R;
import com.galmera.lailai.application.MyApplication;
import com.galmera.lailai.httprequest.HttpRequests;
import com.galmera.lailai.httprequest.HttpUtil;
import com.galmera.lailai.model.User;

import org.json.JSONObject;

/**
 * 更换手机号：验证码发到新号码，提交后新号码存到当前用户上
 */
public class ResetPhoneActivity extends BaseActivity implements HttpUtil.ResultCallback {
	private static final int REQUEST_SEND_SMS = 1201;
	private static final int REQUEST_UPDATE_PHONE = 1202;

	/**
	 * ResetPhoneCountdownHandler shares this with getVerifyCodeButton, and it is set back to 60
	 * each time an SMS request succeeds.
	 */
	int countdown;
	Button getVerifyCodeButton;
	Handler countdownHandler = new ResetPhoneCountdownHandler(this);
	private EditText phoneInput;
	private EditText verifyCodeInput;
	/**
	 * Stays null until an SMS request succeeds, so a submit made before that passes null to
	 * updatePhone.
	 */
	private String verifyId;
	private HttpRequests requests;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.acitivity_resetphone);
		requests = new HttpRequests(this);
		initViews();
	}

	private void initViews() {
		findViewById(R.id.text_back).setVisibility(View.GONE);
		((TextView) findViewById(R.id.text_title)).setText(R.string.reset_phone);
		findViewById(R.id.back).setOnClickListener(new ResetPhoneBackListener(this));
		((TextView) findViewById(R.id.now_phone)).setText(MyApplication.getUserPhone(this));
		phoneInput = (EditText) findViewById(R.id.reset_phone_input_phonenum);
		verifyCodeInput = (EditText) findViewById(R.id.reset_phone_verify_code);
		getVerifyCodeButton = (Button) findViewById(R.id.reset_phone_get_verify_code);
		getVerifyCodeButton.setOnClickListener(getCodeClickListener);
		findViewById(R.id.reset_phone_submit).setOnClickListener(new ResetPhoneSubmitListener(this));
	}

	/** 获取验证码按钮监听器 */
	private View.OnClickListener getCodeClickListener = new View.OnClickListener() {
		@Override
		public void onClick(View v) {
			requests.sendSms(REQUEST_SEND_SMS, phoneInput.getText().toString(),
					ResetPhoneActivity.this);
		}
	};

	final void submitPhoneChange() {
		requests.updatePhone(REQUEST_UPDATE_PHONE, phoneInput.getText().toString(),
				MyApplication.getUserPhone(this), verifyCodeInput.getText().toString(), verifyId,
				this);
	}

	@Override
	public void onSuccess(Object result, int requestCode) {
		switch (requestCode) {
			case REQUEST_SEND_SMS:
				// The vid kept here is sent back with the typed code in submitPhoneChange, and a
				// later SMS request replaces it.
				verifyId = ((JSONObject) result).optString("vid");
				showToast(R.string.sms_sended);
				countdown = 60;
				countdownHandler.sendEmptyMessage(100);
				break;
			case REQUEST_UPDATE_PHONE:
				User user = MyApplication.getUser(this);
				// The number is read from the field again when the reply arrives, so an edit made
				// while the request was in flight is what gets saved locally.
				user.setPhone(phoneInput.getText().toString());
				MyApplication.getDbCache(this).update(user);
				showToast(R.string.reset_success);
				finish();
				break;
		}
	}

	@Override
	public void onError(String error, int requestCode) {
		// Both requests only show the message and leave every field unchanged, so a failed SMS
		// request never starts the countdown.
		showToast(error);
	}
}
