/*
 * Closes the update dialog and queues the package download with the system DownloadManager. The
 * file goes into the app's external downloads folder, named after the url's last path segment. The
 * returned id is stored in shared preferences so the completion side can match the finished
 * download.
 */
package com.galmera.lailai.utils;

import android.app.Activity;
import android.app.DownloadManager;
import android.content.Context;
import android.net.Uri;
import android.os.Environment;
import android.view.View;

import com.galmera.lailai.httprequest.HttpUtil;

/**
 * "Download now" of the update dialog: DownloadManager fetches the new package from the server and
 * the download's id is kept under "download_update", where DownloadCompleteReceiver looks for it
 * to open the finished file.
 */
class UpdateDownloadListener implements View.OnClickListener {

	private final Activity activity;
	private final String url;

	UpdateDownloadListener(Activity activity, String url) {
		this.activity = activity;
		this.url = url;
	}

	@Override
	public void onClick(View v) {
		// Closes the dialog created last, which is the update dialog this button belongs to.
		DialogUtils.dismissDialog();
		// url is relative, so it is appended to the server root.
		DownloadManager.Request request = new DownloadManager.Request(
				Uri.parse(HttpUtil.serverRoot() + url));
		request.setTitle("lailai");
		request.setMimeType("application/vnd.android.package-archive");
		request.setNotificationVisibility(
				DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED);
		// The file name is the url's last path segment, e.g. "app/lailai.apk" gives "lailai.apk".
		request.setDestinationInExternalFilesDir(activity, Environment.DIRECTORY_DOWNLOADS,
				Uri.parse(url).getLastPathSegment());
		DownloadManager manager = (DownloadManager) activity
				.getSystemService(Context.DOWNLOAD_SERVICE);
		long id = manager.enqueue(request);
		// Stored as text. A later download's id replaces this one, so only the latest download is
		// matched.
		SharedPrefsUtil.putString(activity, "download_update", String.valueOf(id));
	}
}
