// Stand-in for Baidu's com.baidu.mapapi.map.MapStatusUpdate: a change of the map's status, made by
// MapStatusUpdateFactory and applied with BaiduMap.setMapStatus.
package com.baidu.mapapi.map;

public class MapStatusUpdate {

	MapStatusUpdate() {
	}
}
