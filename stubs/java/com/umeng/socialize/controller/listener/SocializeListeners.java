// Stand-in for Umeng social's com.umeng.socialize.controller.listener.SocializeListeners: the
// listener types of shares, sign-ins, user data and share board entries.
package com.umeng.socialize.controller.listener;

import android.content.Context;
import android.os.Bundle;

import com.umeng.socialize.bean.ShareEntity;
import com.umeng.socialize.bean.SocialPlatform;
import com.umeng.socialize.exception.SocializeException;

import java.util.Map;

public class SocializeListeners {

	/** A share: code 200 is success. */
	public interface SnsPostListener {
		void onStart();

		void onComplete(SocialPlatform platform, int code, ShareEntity entity);
	}

	/** A sign-in: the bundle holds the platform's uid, access_token and expires_in. */
	public interface UMAuthListener {
		void onStart(SocialPlatform platform);

		void onComplete(Bundle value, SocialPlatform platform);

		void onError(SocializeException e, SocialPlatform platform);

		void onCancel(SocialPlatform platform);
	}

	/** The signed-in user's data: status 200 is success. */
	public interface UMDataListener {
		void onComplete(int status, Map<String, Object> info);
	}

	/** A click on a share board entry: runs that platform's share of the entity. */
	public interface OnSnsPlatformClickListener {
		void onClick(Context context, ShareEntity entity, SnsPostListener listener);
	}
}
