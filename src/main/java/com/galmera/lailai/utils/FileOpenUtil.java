/*
 * Builds a view intent for the given uri and starts it from any context.
 */
package com.galmera.lailai.utils;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

/**
 * Opens a file (the downloaded update) with the app the system offers for its type.
 */
public class FileOpenUtil {

	/**
	 * Starts a VIEW intent for uri with the type its content provider reports. Throws
	 * ActivityNotFoundException when no app opens that type.
	 */
	public static void openFile(Context context, Uri uri) {
		Intent intent = new Intent(Intent.ACTION_VIEW);
		// The MIME type comes from the content resolver, so the uri's provider must report the
		// package's type.
		intent.setDataAndType(uri, context.getContentResolver().getType(uri));
		// Required when context is not an activity.
		intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
		// Lets the receiving app read the content uri without holding its own permission.
		intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
		context.startActivity(intent);
	}
}
