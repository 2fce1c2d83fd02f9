/*
 * Turns a login outcome into a user-info result for fetchUserInfo. Error and cancel report status
 * -100 with null data. So does a completed login whose bundle has no uid, or after which no
 * current profile exists. Otherwise putProfileData reports the profile with status 200.
 */
package com.umeng.socialize.facebook.sso;

import android.os.Bundle;
import android.text.TextUtils;

import com.facebook.Profile;
import com.umeng.socialize.bean.SocialPlatform;
import com.umeng.socialize.controller.listener.SocializeListeners.UMAuthListener;
import com.umeng.socialize.controller.listener.SocializeListeners.UMDataListener;
import com.umeng.socialize.exception.SocializeException;
import com.umeng.socialize.utils.Log;

class ProfileAuthListener implements UMAuthListener{

	final FacebookSsoHandler owner;
	
	final UMDataListener listener;

	ProfileAuthListener(FacebookSsoHandler owner, UMDataListener listener){
		this.owner = owner;
		this.listener = listener;
	}
	
	@Override
	public void onStart(SocialPlatform platform) {}

	@Override
	public void onError(SocializeException e, SocialPlatform platform) {
		Log.i("","###oauth failed , message :"+e.getMessage());
		e.printStackTrace();
		listener.onComplete(-100, null);
	}

	@Override
	public void onComplete(Bundle value, SocialPlatform platform) {
		// uid is missing when the login returned no token, because buildLoginBundle then leaves
		// the bundle empty.
		if (!TextUtils.isEmpty(value.getString("uid"))
				&& null != Profile.getCurrentProfile()) {
			owner.putProfileData(Profile.getCurrentProfile(), listener);
		} else {
			Log.i("","###oauth failed...");
			listener.onComplete(-100,null);
		}
	}

	@Override
	public void onCancel(SocialPlatform platform) {
		Log.i("","###oauth canceled...");
		listener.onComplete(-100,null);
	}

}
