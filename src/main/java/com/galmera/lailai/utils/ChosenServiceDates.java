/*
 * Static fields shared across the whole process. Each write replaces the previous choice, and the
 * values are gone when the process restarts.
 */
package com.galmera.lailai.utils;

/**
 * Values handed from one screen to the next: TranslateActivity writes the chosen service dates
 * (startText/endText the shown texts, startTime/endTime the unix seconds) and ConfirmOrderActivity
 * reads them. They stay null until a date is picked.
 */
public class ChosenServiceDates {
	public static String startText;
	public static String endText;
	public static String startTime;
	public static String endTime;
}
