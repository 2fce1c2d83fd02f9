package com.galmera.lailai.utils;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.webkit.MimeTypeMap;

/**
 * Opens a file (the downloaded update) with the app the system offers for its type.
 */
public class FileOpenUtil {

	/**
	 * Starts a VIEW intent for uri with the type its content provider reports, or the type of its
	 * file extension. Throws ActivityNotFoundException when no app opens that type.
	 */
	public static void openFile(Context context, Uri uri) {
		String type = context.getContentResolver().getType(uri);
		if (type == null) {
			type = MimeTypeMap.getSingleton().getMimeTypeFromExtension(
					MimeTypeMap.getFileExtensionFromUrl(uri.toString()));
		}
		Intent intent = new Intent(Intent.ACTION_VIEW);
		intent.setDataAndType(uri, type);
		intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
		intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
		context.startActivity(intent);
	}
}
