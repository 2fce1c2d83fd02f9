// Stand-in for Baidu's com.baidu.mapapi.map.Marker: a marker kept by the stand-in BaiduMap, with its
// extra info; performClick stands for the user's tap and reaches the map's
// OnMarkerClickListener.
package com.baidu.mapapi.map;

import android.os.Bundle;

public class Marker {

	private final BaiduMap map;
	private final Bundle extraInfo;

	Marker(BaiduMap map, MarkerOptions options) {
		this.map = map;
		this.extraInfo = options.extraInfo;
	}

	/** The bundle given to MarkerOptions.extraInfo, or null. */
	public Bundle getExtraInfo() {
		return extraInfo;
	}

	/** A tap on this marker: returns what the click listener returns, false when none is set. */
	public boolean performClick() {
		return map.markerClickListener != null && map.markerClickListener.onMarkerClick(this);
	}
}
