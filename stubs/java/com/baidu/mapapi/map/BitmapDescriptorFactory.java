// Stand-in for Baidu's com.baidu.mapapi.map.BitmapDescriptorFactory: makes marker icons; the
// stand-in map draws nothing, so neither the resource nor the view is rendered.
package com.baidu.mapapi.map;

import android.view.View;

public class BitmapDescriptorFactory {

	public static BitmapDescriptor fromResource(int resourceId) {
		return new BitmapDescriptor();
	}

	public static BitmapDescriptor fromView(View view) {
		return new BitmapDescriptor();
	}
}
