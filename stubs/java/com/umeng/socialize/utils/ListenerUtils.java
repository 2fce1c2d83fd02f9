// Stand-in for Umeng social's com.umeng.socialize.utils.ListenerUtils: listeners that do nothing,
// used where the caller gave none.
package com.umeng.socialize.utils;

import android.os.Bundle;

import com.umeng.socialize.bean.ShareEntity;
import com.umeng.socialize.bean.SocialPlatform;
import com.umeng.socialize.controller.listener.SocializeListeners.SnsPostListener;
import com.umeng.socialize.controller.listener.SocializeListeners.UMAuthListener;
import com.umeng.socialize.exception.SocializeException;

public class ListenerUtils {

	public static SnsPostListener createSnsPostListener() {
		return new SnsPostListener() {
			@Override
			public void onStart() {
			}

			@Override
			public void onComplete(SocialPlatform platform, int code, ShareEntity entity) {
			}
		};
	}

	public static UMAuthListener createAuthListener() {
		return new UMAuthListener() {
			@Override
			public void onStart(SocialPlatform platform) {
			}

			@Override
			public void onComplete(Bundle value, SocialPlatform platform) {
			}

			@Override
			public void onError(SocializeException e, SocialPlatform platform) {
			}

			@Override
			public void onCancel(SocialPlatform platform) {
			}
		};
	}
}
