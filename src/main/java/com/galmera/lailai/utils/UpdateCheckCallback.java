/*
 * Reads the version answer and compares it with the installed version name. It then either opens
 * the two-button update dialog or reports through a toast, depending on showNewest.
 */
package com.galmera.lailai.utils;

import android.app.Activity;

import com.galmera.lailai.httprequest.HttpUtil;

import org.json.JSONObject;

/**
 * The server's newest version against the installed one: a newer one is offered for download,
 * otherwise "already the newest" is told when the check was asked for by the user.
 */
class UpdateCheckCallback implements HttpUtil.ResultCallback {

	private final Activity activity;
	private final boolean showNewest;

	UpdateCheckCallback(Activity activity, boolean showNewest) {
		this.activity = activity;
		this.showNewest = showNewest;
	}

	@Override
	public void onSuccess(Object result, int requestCode) {
		JSONObject data = (JSONObject) result;
		String version = data.optString("version");
		String url = data.optString("url");
		// The right button gets the download listener with the relative url; the left button only
		// closes the dialog.
		if (UpdateUtils.isNewer(version, AppUtils.getVersionName(activity))) {
			DialogUtils.showRightButtonDialog(activity, "发现新版本" + version + "，是否下载更新？",
					"版本更新", "以后再说", "立即下载", new UpdateDownloadListener(activity, url));
		} else if (showNewest) {
			UpdateUtils.showMessage(activity, "已是最新版本");
		}
	}

	@Override
	public void onError(String error, int requestCode) {
		// A check at start (showNewest false) drops errors without telling the user.
		if (showNewest) {
			UpdateUtils.showMessage(activity, error);
		}
	}
}
