// Stand-in for Baidu's com.baidu.mapapi.SDKInitializer: the stand-in map needs no engine, so
// initialize does nothing.
package com.baidu.mapapi;

import android.content.Context;

public class SDKInitializer {

	public static void initialize(Context context) {
	}
}
