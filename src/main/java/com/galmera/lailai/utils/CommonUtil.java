/*
 * Stateless static helpers. formatDate and dateToTimestamp both use the device's default time
 * zone. Round-tripping a timestamp through a day-only pattern therefore truncates it to local
 * midnight, and todayStart relies on that.
 */
package com.galmera.lailai.utils;

import android.content.Context;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

/**
 * Small helpers shared by the screens: emptiness checks, screen sizes and the conversions between
 * the server's times (unix seconds, as text) and date text.
 */
public class CommonUtil {

	/** True for null and for "". */
	public static boolean isEmpty(String str) {
		return str == null || str.length() == 0;
	}

	/** True for null and for a list with no entries. */
	@SuppressWarnings("rawtypes")
	public static boolean isEmpty(List list) {
		return list == null || list.size() == 0;
	}

	/** True for null and for an array with no entries. */
	public static boolean isEmpty(String[] array) {
		return array == null || array.length == 0;
	}

	/**
	 * Gives the same result as isEmpty(String); the next two methods do the same for lists and
	 * arrays.
	 */
	public static boolean isEmptyString(String str) {
		return isEmpty(str);
	}

	@SuppressWarnings("rawtypes")
	public static boolean isEmptyList(List list) {
		return isEmpty(list);
	}

	public static boolean isEmptyArray(String[] array) {
		return isEmpty(array);
	}

	/** Converts dp to pixels with the screen's density, rounded. */
	public static int dip2px(Context context, float dpValue) {
		float scale = context.getResources().getDisplayMetrics().density;
		// Adding 0.5 before the int cast rounds positive values to the nearest pixel, e.g. 3dp at
		// density 1.5 gives 4.5 + 0.5 = 5.0, so 5.
		return (int) (dpValue * scale + 0.5f);
	}

	public static int getScreenWidth(Context context) {
		return context.getResources().getDisplayMetrics().widthPixels;
	}

	public static int getScreenHeight(Context context) {
		return context.getResources().getDisplayMetrics().heightPixels;
	}

	/**
	 * Formats a time given in unix seconds with pattern, e.g. ("1456761600", "yyyy年MM月dd日") gives
	 * "2016年03月01日" in the device's time zone. Null, empty or non-numeric text gives "".
	 */
	public static String formatDate(String seconds, String pattern) {
		if (isEmpty(seconds)) {
			return "";
		}
		try {
			// Trimming first lets padded text parse. The seconds are scaled to the milliseconds
			// that Date expects.
			long time = Long.parseLong(seconds.trim()) * 1000L;
			// An invalid pattern throws IllegalArgumentException, which is not caught here.
			return new SimpleDateFormat(pattern).format(new Date(time));
		} catch (NumberFormatException e) {
			return "";
		}
	}

	/**
	 * The reverse of formatDate: parses date with pattern and gives the unix seconds of its start as
	 * text, e.g. ("2016年3月1日", "yyyy年MM月dd日") gives "1456761600" in UTC+8. Text that does not
	 * parse gives "".
	 */
	public static String dateToTimestamp(String date, String pattern) {
		try {
			// Numeric fields accept fewer digits than the pattern shows, which is why a
			// single-digit month matches MM.
			Date parsed = new SimpleDateFormat(pattern).parse(date);
			// Integer division drops the milliseconds; a date before 1970 gives negative seconds.
			return String.valueOf(parsed.getTime() / 1000L);
		} catch (ParseException e) {
			return "";
		}
	}

	/**
	 * The unix seconds of the start of today, as dateToTimestamp gives a picked date's day.
	 */
	public static long todayStart() {
		// Formats now with a day-only pattern and parses the text back, which drops the time of
		// day. For example, at 15:30 local time the result is the seconds of 00:00 that day.
		return Long.parseLong(dateToTimestamp(formatDate(System.currentTimeMillis() / 1000 + "",
				"yyyy年MM月dd日"), "yyyy年MM月dd日"));
	}
}
