// Stand-in for Baidu's com.baidu.mapapi.map.BaiduMap: keeps the markers added to it (the map status
// moves nothing, as nothing is drawn); a tap on a marker (Marker.performClick) reaches the
// OnMarkerClickListener. Only the members the app calls, plus getMarkers to read what was put on
// the map.
package com.baidu.mapapi.map;

import java.util.ArrayList;
import java.util.List;

public class BaiduMap {

	public interface OnMarkerClickListener {
		boolean onMarkerClick(Marker marker);
	}

	OnMarkerClickListener markerClickListener;
	private final List<Marker> markers = new ArrayList<Marker>();

	BaiduMap() {
	}

	public void setOnMarkerClickListener(OnMarkerClickListener listener) {
		markerClickListener = listener;
	}

	public void setMapStatus(MapStatusUpdate update) {
	}

	public Marker addOverlay(MarkerOptions options) {
		Marker marker = new Marker(this, options);
		markers.add(marker);
		return marker;
	}

	/** The markers on the map, in the order they were added. */
	public List<Marker> getMarkers() {
		return new ArrayList<Marker>(markers);
	}

	public void clear() {
		markers.clear();
	}
}
