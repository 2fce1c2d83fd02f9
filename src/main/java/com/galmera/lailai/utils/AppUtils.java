/*
 * Stateless static helpers. The date texts delegate to CommonUtil.formatDate with a pattern, and
 * formatRelativeTime buckets the seconds since a c_time.
 */
package com.galmera.lailai.utils;

import android.content.Context;
import android.content.pm.PackageManager;

/**
 * App-wide helpers: the texts shown for the server's creation times (c_time, unix seconds), the
 * app's version name and the phone number check.
 */
public class AppUtils {

	/**
	 * Units are seconds, matching c_time: HOUR is 3600 and DAY 86400.
	 */
	private static final long MINUTE = 60;
	private static final long HOUR = 60 * MINUTE;
	private static final long DAY = 24 * HOUR;

	/** c_time as "yyyy-MM-dd". */
	public static String formatDate(String seconds) {
		return CommonUtil.formatDate(seconds, "yyyy-MM-dd");
	}

	/** c_time as "yyyy-MM-dd HH:mm". */
	public static String formatDateTime(String seconds) {
		return CommonUtil.formatDate(seconds, "yyyy-MM-dd HH:mm");
	}

	/**
	 * c_time relative to now: "刚刚" under a minute, then "N分钟前", "N小时前", "N天前" up to 30 days,
	 * and the date ("yyyy-MM-dd") after that. Text that is not a number is returned as it is.
	 */
	public static String formatRelativeTime(String seconds) {
		long time;
		try {
			time = Long.parseLong(seconds.trim());
		} catch (Exception e) {
			// Also reached on null, since null.trim() throws NullPointerException, so null comes
			// back as null.
			return seconds;
		}
		// For example, 150 s gives 150 / 60 = 2 minutes and 7200 s gives 2 hours; a future c_time
		// makes diff negative and lands in the first branch.
		long diff = System.currentTimeMillis() / 1000L - time;
		if (diff < MINUTE) {
			return "刚刚";
		} else if (diff < HOUR) {
			return diff / MINUTE + "分钟前";
		} else if (diff < DAY) {
			return diff / HOUR + "小时前";
		} else if (diff < 30 * DAY) {
			return diff / DAY + "天前";
		}
		return formatDate(seconds);
	}

	/** The versionName of the installed app, or "" when the package lookup fails. */
	public static String getVersionName(Context context) {
		try {
			return context.getPackageManager().getPackageInfo(
					context.getPackageName(), 0).versionName;
		} catch (PackageManager.NameNotFoundException e) {
			return "";
		}
	}

	/** A mainland mobile number: 11 digits starting with 13 to 19. */
	public static boolean isValidPhone(String phone) {
		// matches must cover the whole string, so 12 digits, or a second digit of 2, fail; a null
		// phone throws NullPointerException.
		return phone.matches("1[3-9]\\d{9}");
	}
}
