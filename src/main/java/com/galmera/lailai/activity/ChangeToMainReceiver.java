/*
 * Switches SecondMainActivity back to its main fragment on any broadcast it receives.
 */
package com.galmera.lailai.activity;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

//接收"change_to_main"（评价成功后返回首页），显示首页标签
class ChangeToMainReceiver extends BroadcastReceiver {

	final SecondMainActivity activity;

	ChangeToMainReceiver(SecondMainActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onReceive(Context context, Intent intent) {
		// The intent and its extras are never read here.
		activity.showFragment("mainFragment");
	}
}
