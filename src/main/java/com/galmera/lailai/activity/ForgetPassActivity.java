/*
 * Resets a password through an SMS code. sendSmsCode checks the phone number and posts it with
 * type 2 to sendSms, and ForgetPassVerifyCodeCallback handles the reply. resetPassword checks the
 * fields one by one and posts the phone, verifyId, the code, an MD5 of the new password and type 2
 * to userPwd, with ResetPasswordCallback receiving the result. startCountdown disables the code
 * button and runs ForgetPassCountdownTask every second on a Timer, and onDestroy cancels that
 * timer. httpUtil is created on first use and shared by both requests.
 */
package com.galmera.lailai.activity;

import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.galmera.lailai.R;
import com.galmera.lailai.httprequest.HttpUtil;
import com.galmera.lailai.utils.AppUtils;
import com.galmera.lailai.utils.Md5Util;

import java.util.ArrayList;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

import org.apache.http.NameValuePair;
import org.apache.http.message.BasicNameValuePair;

/**
 * 忘记密码界面
 */
public class ForgetPassActivity extends BaseActivity {
	
	private EditText phoneInput; // 手机号输入
	private EditText verifyCodeInput; // 验证码输入
	private EditText newPassInput; // 新密码输入
	private EditText confirmPassInput; // 再次密码输入

	private HttpUtil httpUtil;
	
	TextView getVerifyCodeButton; // 获取验证码按钮
	/**
	 * Created only while null, so one timer and one scheduled task exist per activity; while it is
	 * non-null, startCountdown only disables the button.
	 */
	Timer timer;

	/**
	 * Sent as "vid" by resetPassword; it starts as an empty string.
	 */
	String verifyId = ""; // 验证码的事件
	/**
	 * The countdown task is scheduled every 1000 ms, so this starting value of 30 counts in steps
	 * of one second.
	 */
	int countdown = 30; // 验证码发送后禁用正计时 
	
	// 点击监听
	private View.OnClickListener clickListener = new ForgetPassClickListener(this);
	
	Handler handler = new ForgetPassCountdownHandler(this);
	/**
	 * A TimerTask can be scheduled only once, so startCountdown makes a new one for each countdown.
	 */
	private TimerTask timerTask;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_forget_pass);
		
		initViews();
	}
	
	private void initViews(){
		findViewById(R.id.text_back).setVisibility(View.GONE);
		((TextView)findViewById(R.id.text_title)).setText(R.string.forget_pass);
		findViewById(R.id.back).setOnClickListener(clickListener);
		
		findViewById(R.id.reset).setOnClickListener(clickListener); // 重置密码按钮
		
		phoneInput = (EditText)findViewById(R.id.input_phonenum);
		newPassInput = (EditText)findViewById(R.id.new_pass);
		confirmPassInput = (EditText)findViewById(R.id.confirm_new_pass);
		verifyCodeInput = (EditText)findViewById(R.id.verify_code);
		getVerifyCodeButton = (TextView)findViewById(R.id.get_verify_code);
		getVerifyCodeButton.setOnClickListener(clickListener); // 获取验证码按钮
	}
	
	/**
	 * 重置密码
	 */
	final void resetPassword(){
		String phone = phoneInput.getText().toString();
		// Checks run in this order: phone empty, code empty, phone format, password empty,
		// confirmation empty, mismatch. For example, phone "123" with an empty code shows
		// please_input_verify, not input_right_num.
		if(phone.equals("")){
			showToast(R.string.please_input_phone);
		} else {
			String verifyCode = verifyCodeInput.getText().toString();
			if(verifyCode.equals("")){
				showToast(R.string.please_input_verify);
			} else if(!AppUtils.isValidPhone(phone)){
				showToast(R.string.input_right_num);
			} else {
				String pass = newPassInput.getText().toString();
				String confirm = confirmPassInput.getText().toString();
				if(pass.equals("")){
					showToast(R.string.input_password);
				} else if(confirm.equals("")){
					showToast(R.string.input_duplicate);
				} else if(!pass.equals(confirm)){
					showToast(R.string.pass_not_same);
				} else {
					List<NameValuePair> params = new ArrayList<NameValuePair>();
					params.add(new BasicNameValuePair("phone", phone));
					params.add(new BasicNameValuePair("vid", verifyId));
					params.add(new BasicNameValuePair("verify", verifyCode));
					// Only the MD5 of the new password is sent, never the typed text, the same as
					// in login.
					params.add(new BasicNameValuePair("pwd", Md5Util.computeMd5(pass)));
					params.add(new BasicNameValuePair("type", "2")); // 忘记密码必为type为2
					if(null == httpUtil){
						httpUtil = new HttpUtil(this);
					}
					httpUtil.requestWithParams(true, R.string.loading, "CopyofMyApi/userPwd", params, new ResetPasswordCallback(this));
				}
			}
		}
		
	} 
	
	/**
	 * 获取短信验证码
	 */
	final void sendSmsCode(){
		String phone = phoneInput.getText().toString();
		if(phone.equals("")){
			showToast(R.string.please_input_phone);
		} else if(!AppUtils.isValidPhone(phone)){
			showToast(R.string.input_right_num);
		} else {
			// Shares the lazily created instance with resetPassword, so either request may be the
			// one that creates it.
			if(null == httpUtil){
				httpUtil = new HttpUtil(this);
			}
			List<NameValuePair> params = new ArrayList<NameValuePair>();
			params.add(new BasicNameValuePair("phone", phone));
			params.add(new BasicNameValuePair("type", "2"));
			httpUtil.requestWithParams(true, R.string.loading, "CopyofMyApi/sendSms", params, new ForgetPassVerifyCodeCallback(this));
		}
	}
	
	/**
	 * 开始倒计时
	 */
	final void startCountdown(){
		// The button is disabled before the timer check, so it is disabled even when a timer
		// already exists.
		getVerifyCodeButton.setClickable(false);
		if(null == timer){
			timer = new Timer();
			timerTask = new ForgetPassCountdownTask(this);
			// The first run comes after 50 ms, then one every 1000 ms until the timer is
			// cancelled.
			timer.schedule(timerTask, 50, 1000);
		}
	}
	
	@Override
	protected void onDestroy() {
		// The timer is null if no code was ever requested; cancelling it stops the task from
		// running after the activity is gone.
		if(null != timer){
			timer.cancel();
		}
		super.onDestroy();
	}

}
