/*
 * Settings screen showing the app version, with entries for the agreement, messages, update check
 * and logout. All of these clicks, plus the dialog buttons, go to one MoreSetClickListener that
 * holds this activity. showSmsDialog creates its dialog once, then on each call fills it again,
 * sets the checkbox from the stored preference and copies that value into smsChecked, which the
 * checked listener can read. logout posts the user's token and phone, and MoreSetLogoutCallback
 * handles the reply.
 */
package com.galmera.lailai.activity;

import android.app.Dialog;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.TextView;

import com.galmera.lailai.R;
import com.galmera.lailai.application.MyApplication;
import com.galmera.lailai.httprequest.HttpUtil;
import com.galmera.lailai.utils.AppUtils;
import com.galmera.lailai.utils.SharedPrefsUtil;
import com.galmera.lailai.utils.ViewUtils;

import java.util.ArrayList;
import java.util.List;

import org.apache.http.NameValuePair;
import org.apache.http.message.BasicNameValuePair;

public class MoreSetActivity extends BaseActivity{

	/**
	 * Preference key under which the SMS dialog's checkbox state is read.
	 */
	private final String SMS_CHECK_KEY = "sms_ischeck";
	private TextView outAppText;
	private View.OnClickListener clickListener = new MoreSetClickListener(this);
	Dialog confirmDialog;
	boolean smsChecked;
	private TextView updateText;
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_more_set);
		initViews();
	}
	
	private void initViews(){
		findViewById(R.id.text_back).setVisibility(View.GONE);
		((TextView)findViewById(R.id.text_title)).setText(R.string.more_set);
		findViewById(R.id.back).setOnClickListener(clickListener);
		((TextView)findViewById(R.id.version)).setText(new StringBuilder(getString(R.string.version_now)).append(getVersionName()).toString());
		findViewById(R.id.check_agreement).setOnClickListener(clickListener);
		findViewById(R.id.message_call).setOnClickListener(clickListener);
		findViewById(R.id.check_update).setOnClickListener(clickListener);
		outAppText = (TextView)findViewById(R.id.out_app);
		updateText = (TextView)findViewById(R.id.text_update);
		updateText.setText(new StringBuilder(getString(R.string.now_version)).append(AppUtils.getVersionName(this)).toString());
		outAppText.setOnClickListener(clickListener);
		// This must come after setOnClickListener, because setting a click listener makes a view
		// clickable again and would undo it.
		if(!MyApplication.isLoggedIn(this)){
			outAppText.setClickable(false);
		}
		MyApplication.getInstance().addActivity(this);
		
	}
	
	final void showSmsDialog(){
		// Requesting the no-title feature has to happen before any content is set on the window,
		// so it is done only once, when the dialog is created.
		if(confirmDialog == null){
			confirmDialog = new Dialog(this);
			confirmDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
		}
		ViewUtils.showCenteredDialog(confirmDialog, R.layout.dialog_send_message);
		CheckBox box = (CheckBox)confirmDialog.findViewById(R.id.check);
		// The checkbox is set before its listener is attached, so this initial setChecked does not
		// trigger checkListener. smsChecked starts from the stored value.
		box.setChecked(SharedPrefsUtil.getBoolean(this, SMS_CHECK_KEY));
		smsChecked = box.isChecked();
		box.setOnCheckedChangeListener(checkListener);
		confirmDialog.findViewById(R.id.confirm).setOnClickListener(clickListener);
		confirmDialog.findViewById(R.id.cancel).setOnClickListener(clickListener);
	}
	
	private CompoundButton.OnCheckedChangeListener checkListener = new MoreSetCheckedListener(this);
	
	/**
	 * Returns an empty string if the package lookup fails, in which case the label shows only its
	 * prefix.
	 */
	private String getVersionName(){
		PackageManager packageManager = getPackageManager();
		String versionName = "";
		try {
			versionName = packageManager.getPackageInfo(getPackageName(), 0).versionName;
		} catch (PackageManager.NameNotFoundException e) {
			e.printStackTrace();
		}
		return versionName;
	}
	
	final void logout(){
		List<NameValuePair> list = new ArrayList<NameValuePair>();
		// The token parameter is given the value from getUserId. getUser must return a user here,
		// or getPhone throws.
		list.add(new BasicNameValuePair("token", MyApplication.getUserId(this)));
		list.add(new BasicNameValuePair("phone", MyApplication.getUser(this).getPhone()));
		new HttpUtil(this).requestWithParams(true, R.string.loading, "CopyofMyApi/logout", list, new MoreSetLogoutCallback(this));
	}
}
