/*
 * Maps the share dialog's outcome to a status code and reports it to both the handler's
 * postListener and the controller's registered listeners. Success gives 200, cancel gives 40000
 * and error gives 40002, each sent with the handler's current shareEntity.
 */
package com.umeng.socialize.facebook.sso;

import com.facebook.FacebookCallback;
import com.facebook.FacebookException;
import com.facebook.share.Sharer;
import com.umeng.socialize.bean.SocialPlatform;
import com.umeng.socialize.controller.listener.SocializeListeners.SnsPostListener;

class ShareCallback implements FacebookCallback<Sharer.Result>{

	final FacebookSsoHandler owner;
	ShareCallback(FacebookSsoHandler owner){
		this.owner = owner;
	}
	@Override
	public void onSuccess(Sharer.Result result) {
		owner.postListener.onComplete(SocialPlatform.FACEBOOK, 200, owner.shareEntity);
		owner.socializeController.notifyComplete(SnsPostListener.class, SocialPlatform.FACEBOOK, 200, owner.shareEntity);
	}

	@Override
	public void onCancel() {
		owner.postListener.onComplete(SocialPlatform.FACEBOOK, 40000, owner.shareEntity);
		owner.socializeController.notifyComplete(SnsPostListener.class, SocialPlatform.FACEBOOK, 40000, owner.shareEntity);
	}
	
	@Override
	public void onError(FacebookException error) {
		// A null error is tolerated; the failure status is reported either way.
		if(error != null){
			error.printStackTrace();
		}
		owner.postListener.onComplete(SocialPlatform.FACEBOOK, 40002, owner.shareEntity);
		owner.socializeController.notifyComplete(SnsPostListener.class, SocialPlatform.FACEBOOK, 40002, owner.shareEntity);
	}
	
}
