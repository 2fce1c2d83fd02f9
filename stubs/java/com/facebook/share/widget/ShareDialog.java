// Stand-in for Facebook's com.facebook.share.widget.ShareDialog: shows nothing; every share
// succeeds: show() answers the registered FacebookCallback's onSuccess on the main looper. Only the
// members the plug-in calls.
package com.facebook.share.widget;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.support.v4.app.Fragment;

import com.facebook.CallbackManager;
import com.facebook.FacebookCallback;
import com.facebook.share.Sharer;
import com.facebook.share.model.ShareContent;

public final class ShareDialog {

	private final Handler mainHandler = new Handler(Looper.getMainLooper());
	private FacebookCallback<Sharer.Result> callback;

	public ShareDialog(Activity activity) {
	}

	public ShareDialog(Fragment fragment) {
	}

	/** Every content type of the stand-in (link and photo) can be shown. */
	public static boolean canShow(Class<? extends ShareContent> contentType) {
		return true;
	}

	public void registerCallback(CallbackManager callbackManager, FacebookCallback<Sharer.Result> callback) {
		// Ignores the manager; Facebook's dialog delivers its results through that manager from
		// onActivityResult.
		this.callback = callback;
	}

	public void show(ShareContent content) {
		mainHandler.post(new Runnable() {
			@Override
			public void run() {
				if (callback != null) {
					callback.onSuccess(new Sharer.Result());
				}
			}
		});
	}
}
