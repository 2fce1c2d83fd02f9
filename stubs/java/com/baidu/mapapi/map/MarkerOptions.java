// Stand-in for Baidu's com.baidu.mapapi.map.MarkerOptions: position, icon and extra info of a
// marker to add to a BaiduMap; the stand-in map draws nothing, so only the extra info is kept.
package com.baidu.mapapi.map;

import android.os.Bundle;

import com.baidu.mapapi.model.LatLng;

public class MarkerOptions {

	Bundle extraInfo;

	public MarkerOptions position(LatLng position) {
		return this;
	}

	public MarkerOptions icon(BitmapDescriptor icon) {
		return this;
	}

	public MarkerOptions extraInfo(Bundle extraInfo) {
		this.extraInfo = extraInfo;
		return this;
	}
}
