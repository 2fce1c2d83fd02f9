/*
 * Builds share content through the handler's prepareShareContent in doInBackground. In
 * onPostExecute it shows a ShareDialog only if the content exists and the SDK can show its type,
 * attaching the dialog to the Fragment when one was given.
 */
package com.umeng.socialize.facebook.sso;

import com.facebook.share.widget.ShareDialog;
import com.umeng.socialize.bean.SocialPlatform;
import com.umeng.socialize.common.SocializeAsyncTask;
import com.umeng.socialize.utils.Log;

class ShareTask extends SocializeAsyncTask<Void>{

	final FacebookSsoHandler owner;
	
	ShareTask(FacebookSsoHandler owner){
		this.owner = owner;
	}
	
	
	@Override
	protected void onPostExecute(Void result) {
		dispatchShare(result);
	}
	
	@Override
	protected Void doInBackground() {
		return prepareContent();
	}
	
	protected Void prepareContent(){
		owner.prepareShareContent();
		return null;
	}
	
	protected void dispatchShare(Void result){
		if (owner.shareContent == null) {
            Log.i("", "### share content error ,  please check log...");
        }
		
		if(owner.shareContent != null && ShareDialog.canShow(owner.shareContent.getClass())){
			if(owner.fragmentRef != null){
				owner.shareDialog = new ShareDialog(owner.fragmentRef.get());
			}else{
				owner.shareDialog = new ShareDialog(owner.activityRef.get());
			}
			
			owner.showShareDialog(owner.shareDialog);
			owner.shareDialog.show(owner.shareContent);
		}else{
			// A failure here reports 40002 only to postListener, not to the controller's
			// listeners, and no ShareCallback follows.
			owner.postListener.onComplete(SocialPlatform.FACEBOOK, 40002, owner.shareEntity);
			Log.w("", "###分享失败，具体参考Log跟线上文档FB支持的分享类型...");
		}
	}
	

}
