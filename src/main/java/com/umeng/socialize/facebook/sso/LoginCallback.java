/*
 * Relays a Facebook login outcome to the handler's current authListener. Success arrives as a
 * bundle from buildLoginBundle, an error is wrapped in a SocializeException carrying the SDK
 * message, and a cancel becomes onCancel. authListener is read when each callback fires, so
 * authorize must already have set it.
 */
package com.umeng.socialize.facebook.sso;

import android.os.Bundle;

import com.facebook.FacebookCallback;
import com.facebook.FacebookException;
import com.facebook.login.LoginResult;
import com.umeng.socialize.bean.SocialPlatform;
import com.umeng.socialize.exception.SocializeException;
import com.umeng.socialize.utils.Log;

class LoginCallback implements FacebookCallback<LoginResult>{

	final FacebookSsoHandler owner;
	LoginCallback(FacebookSsoHandler owner){
		this.owner = owner;
	}
	
	@Override
	public void onSuccess(LoginResult result) {
		Bundle b = owner.buildLoginBundle(result);
		owner.authListener.onComplete(b, SocialPlatform.FACEBOOK);
	}

	@Override
	public void onError(FacebookException error) {
		Log.i("", "授权FB出错，错误信息 : " + error.getMessage());
		owner.authListener.onError(new SocializeException(error.getMessage()),
				SocialPlatform.FACEBOOK);
	}

	@Override
	public void onCancel() {
		Log.i("", "### 取消FB授权");
		owner.authListener.onCancel(SocialPlatform.FACEBOOK);
	}
	
}
