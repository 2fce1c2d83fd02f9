// Stand-in for Umeng social's com.umeng.socialize.utils.SocializeUtils: reportShare, which sends
// share statistics in the SDK, only writes the report to the platform log.
package com.umeng.socialize.utils;

import android.content.Context;

import com.umeng.socialize.media.UMediaObject;

public class SocializeUtils {

	public static void reportShare(Context context, String descriptor, String text, UMediaObject media,
			String platform) {
		android.util.Log.i("SocializeUtils", "share of " + descriptor + " on " + platform + ": " + text);
	}
}
