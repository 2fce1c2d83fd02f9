package com.galmera.lailai.fragment;

import android.content.Intent;

import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.Marker;
import com.galmera.lailai.activity.TranslateDetailActivity;
import com.galmera.lailai.model.Translate;

class NearbyMarkerClickListener implements BaiduMap.OnMarkerClickListener {
	final NearbyFragment nearbyFragment;
	
	NearbyMarkerClickListener(NearbyFragment nearbyFragment) {
		this.nearbyFragment = nearbyFragment;
	}
	
	@Override
	public boolean onMarkerClick(Marker marker) {
		// Reads back the Translate that MarkerImageLoadListener stored under "data" when it added
		// the marker; the user's own marker has no extra info.
		Translate translate = marker.getExtraInfo() == null ? null : (Translate) marker.getExtraInfo().getSerializable("data");
		if (translate != null) {
			Intent intent = new Intent(nearbyFragment.getActivity(), TranslateDetailActivity.class);
			intent.putExtra("type", translate.getType());
			intent.putExtra("id", translate.getId());
			nearbyFragment.startActivity(intent);
		}
		// Returns false, so the click is reported as not consumed.
		return false;
	}
	
}
