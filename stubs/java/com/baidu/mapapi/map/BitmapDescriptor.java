// Stand-in for Baidu's com.baidu.mapapi.map.BitmapDescriptor: a marker's icon. The stand-in map
// draws nothing, so the descriptor carries no image.
package com.baidu.mapapi.map;

public class BitmapDescriptor {

	BitmapDescriptor() {
	}
}
