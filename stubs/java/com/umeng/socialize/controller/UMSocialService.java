// Stand-in for Umeng social's com.umeng.socialize.controller.UMSocialService: holds the text to
// share; openShare shows the share board, a list of the platforms whose handlers were registered
// (by the handler's initialize), and choosing one runs its SnsPlatform
// click listener on this service's share. registerListener adds a listener told of every share.
package com.umeng.socialize.controller;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;

import com.umeng.socialize.bean.ShareEntity;
import com.umeng.socialize.bean.SnsPlatform;
import com.umeng.socialize.bean.SocializeConfig;
import com.umeng.socialize.controller.listener.SocializeListeners.SnsPostListener;
import com.umeng.socialize.sso.UMSsoHandler;

import java.util.List;

public class UMSocialService {

	private final ShareEntity entity;

	UMSocialService(String descriptor) {
		entity = new ShareEntity(descriptor);
	}

	public SocializeConfig getConfig() {
		return SocializeConfig.getSocializeConfig();
	}

	public void setShareContent(String shareContent) {
		entity.setShareText(shareContent);
	}

	public void registerListener(SnsPostListener listener) {
		getConfig().registerListener(listener);
	}

	/** The second argument is not used by the stand-in. */
	public void openShare(final Activity activity, boolean forceShowBoard) {
		List<UMSsoHandler> handlers = getConfig().getSsoHandlers();
		final SnsPlatform[] platforms = new SnsPlatform[handlers.size()];
		String[] labels = new String[handlers.size()];
		for (int i = 0; i < platforms.length; i++) {
			platforms[i] = handlers.get(i).getSnsPlatform();
			labels[i] = platforms[i].keyword;
		}
		new AlertDialog.Builder(activity).setItems(labels, new DialogInterface.OnClickListener() {
			@Override
			public void onClick(DialogInterface dialog, int which) {
				platforms[which].clickListener.onClick(activity, entity, null);
			}
		}).show();
	}
}
