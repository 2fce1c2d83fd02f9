// Stand-in for Umeng social's com.umeng.socialize.sso.UMSsoHandler: base of a platform's sign-in and
// share handler, with the state and the methods the project's FacebookSsoHandler uses and
// overrides. getConfig is the share services' one configuration.
package com.umeng.socialize.sso;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.umeng.socialize.bean.ShareEntity;
import com.umeng.socialize.bean.SnsPlatform;
import com.umeng.socialize.bean.SocializeConfig;
import com.umeng.socialize.controller.listener.SocializeListeners.SnsPostListener;
import com.umeng.socialize.controller.listener.SocializeListeners.UMAuthListener;
import com.umeng.socialize.controller.listener.SocializeListeners.UMDataListener;
import com.umeng.socialize.media.UMediaObject;

public abstract class UMSsoHandler {

	protected Context context;
	protected SnsPlatform snsPlatform;
	protected String targetUrl;
	protected boolean isSharing;
	protected String shareText;
	protected String shareTitle;
	protected UMediaObject shareMedia;

	public UMSsoHandler(Activity activity) {
		this.context = activity;
	}

	public SocializeConfig getConfig() {
		return SocializeConfig.getSocializeConfig();
	}

	public void setTargetUrl(String targetUrl) {
		this.targetUrl = targetUrl;
	}

	/** The share board's entry of this platform. */
	public abstract SnsPlatform getSnsPlatform();

	public abstract void initialize();

	protected abstract void postShare(SnsPlatform platform, ShareEntity shareEntity, SnsPostListener listener);

	public abstract boolean isClientInstalled();

	public abstract void authorize(Activity activity, UMAuthListener listener);

	public abstract void fetchUserInfo(UMDataListener listener);

	public abstract void onActivityResult(int requestCode, int resultCode, Intent data);

	public abstract boolean startShareTask();

	protected abstract void onPostResult(boolean result);

	public abstract int getRequestCode();
}
