/*
 * Parses a JSON array answer into Translate objects and asks NearbyFragment to place each one on
 * the map through showMarkerPopup, with latitude and longitude parsed into doubles.
 */
package com.galmera.lailai.fragment;

import com.galmera.lailai.httprequest.HttpUtil;
import com.galmera.lailai.model.Translate;
import com.galmera.lailai.utils.JsonUtil;

import java.util.List;

import org.json.JSONArray;

class NearbyTranslateCallback implements HttpUtil.ResultCallback {
	final NearbyFragment nearbyFragment;
	
	NearbyTranslateCallback(NearbyFragment nearbyFragment) {
		this.nearbyFragment = nearbyFragment;
	}
	
	@Override
	public void onSuccess(Object result, int tag) {
		// A result that is not a JSONArray, or that fails to parse, adds no markers. onError is
		// ignored as well.
		try {
			JSONArray jsonArray = (JSONArray) result;
			List<Translate> translates = JsonUtil.parseList(jsonArray, Translate.class);
			// An empty list adds no markers and removes none that are already on the map.
			if (translates != null && translates.size() > 0) {
				for (int i = 0; i < translates.size(); i++) {
					Translate translate = translates.get(i);
					// Coordinates arrive as strings. An item with a null or unparsable one gets no
					// marker; the later items still do.
					try {
						// Latitude comes first, then longitude. For example, "31.2" and "121.5"
						// become 31.2 and 121.5.
						nearbyFragment.showMarkerPopup(translate, 
								Double.parseDouble(translate.getLatitude()), Double.parseDouble(translate.getLongitude()));
					} catch (NumberFormatException | NullPointerException e) {
					}
				}
			}
		} catch (Exception e) {
		}
	}
	
	@Override
	public void onError(String error, int tag) {
		
	}
	
}
