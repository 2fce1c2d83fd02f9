package com.galmera.lailai.utils;

/**
 * Values handed from one screen to the next: TranslateActivity writes the chosen service dates
 * (tempValue1/2 the shown texts, tempValue3/4 the unix seconds) and ConfirmOrderActivity reads
 * them. They stay null until a date is picked.
 */
public class BroadcastActions {
	public static String tempValue1;
	public static String tempValue2;
	public static String tempValue3;
	public static String tempValue4;
}
