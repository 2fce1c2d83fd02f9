/*
 * Parses a JSON array answer into HotCity objects and hands the whole list to the fragment's
 * hot-city adapter, replacing what it showed.
 */
package com.galmera.lailai.fragment;

import com.galmera.lailai.httprequest.HttpUtil;
import com.galmera.lailai.model.HotCity;
import com.galmera.lailai.utils.JsonUtil;

import java.util.List;

import org.json.JSONArray;

class HotCityCallback implements HttpUtil.ResultCallback {
	final NewDiscoveryFragment discoveryFragment;
	
	HotCityCallback(NewDiscoveryFragment discoveryFragment) {
		this.discoveryFragment = discoveryFragment;
	}
	
	@Override
	public void onSuccess(Object result, int tag) {
		try {
			JSONArray jsonArray = (JSONArray) result;
			List<HotCity> cityList = JsonUtil.parseList(jsonArray, HotCity.class);
			// A null or empty list keeps the cities already shown, so an empty answer never clears
			// the row. Failures are dropped, and onError does nothing.
			if (cityList != null && cityList.size() > 0) {
				discoveryFragment.hotCityAdapter.setCities(cityList);
			}
		} catch (Exception e) {
		}
	}
	
	@Override
	public void onError(String error, int tag) {
	}
	
}
