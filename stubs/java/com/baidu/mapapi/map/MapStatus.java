// Stand-in for Baidu's com.baidu.mapapi.map.MapStatus: the map's centre and zoom, made with its
// Builder (kept by no one: the stand-in map draws nothing).
package com.baidu.mapapi.map;

import com.baidu.mapapi.model.LatLng;

public class MapStatus {

	MapStatus() {
	}

	public static class Builder {

		public Builder target(LatLng target) {
			return this;
		}

		public Builder zoom(float zoom) {
			return this;
		}

		public MapStatus build() {
			return new MapStatus();
		}
	}
}
