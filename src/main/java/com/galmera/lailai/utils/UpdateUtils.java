/*
 * checkUpdate starts one asynchronous request, and its answer goes to UpdateCheckCallback. That
 * callback uses isNewer for the comparison and showMessage for toasts, and hands the download to
 * UpdateDownloadListener.
 */
package com.galmera.lailai.utils;

import android.app.Activity;
import android.widget.Toast;

import com.galmera.lailai.R;
import com.galmera.lailai.httprequest.HttpUtil;

/**
 * The update check. "CopyofMyApi/version" answers dataData {"version":"x.y","url":"path.apk"},
 * url relative to the server root. A version newer than the installed one is offered for
 * download (UpdateDownloadListener).
 */
public class UpdateUtils {

	private static final int REQUEST_VERSION = 1;

	/**
	 * Asks the server for the newest version. showNewest says whether "already the newest" (and a
	 * failed check) is told to the user, with a progress dialog while it asks; a check at start
	 * passes false and stays silent unless there is an update.
	 */
	public static void checkUpdate(Activity activity, boolean showNewest) {
		// showNewest is passed twice: to HttpUtil together with the loading string, and to the
		// callback, which decides what to report.
		new HttpUtil(activity).requestAsync(REQUEST_VERSION, showNewest, R.string.loading,
				"CopyofMyApi/version", null, new UpdateCheckCallback(activity, showNewest));
	}

	/**
	 * Compares dotted versions part by part as numbers ("1.10" is newer than "1.9"); a missing
	 * part counts as 0. True when newest is newer.
	 */
	static boolean isNewer(String newest, String current) {
		// split takes a regular expression, hence the escaped dot.
		String[] a = newest.split("\\.");
		String[] b = current.split("\\.");
		// Runs to the longer length, so "1.0.1" beats "1.0": the third part compares 1 against 0.
		for (int i = 0; i < Math.max(a.length, b.length); i++) {
			// Each part must be a plain integer for parseInt.
			int x = i < a.length ? Integer.parseInt(a[i]) : 0;
			int y = i < b.length ? Integer.parseInt(b[i]) : 0;
			if (x != y) {
				// The first differing part decides; equal versions fall through to false.
				return x > y;
			}
		}
		return false;
	}

	static void showMessage(Activity activity, String message) {
		Toast.makeText(activity, message, Toast.LENGTH_SHORT).show();
	}
}
