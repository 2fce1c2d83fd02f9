/*
 * Keeps only the first Discovery of a JSON array answer as the fragment's localDiscovery, then
 * redraws it through showLocalCity. DiscoveryClickListener reads that field when local_image is
 * tapped.
 */
package com.galmera.lailai.fragment;

import com.galmera.lailai.httprequest.HttpUtil;
import com.galmera.lailai.model.Discovery;
import com.galmera.lailai.utils.JsonUtil;

import java.util.List;

import org.json.JSONArray;

class DiscoveryLocalCallback implements HttpUtil.ResultCallback {
	final NewDiscoveryFragment discoveryFragment;
	
	DiscoveryLocalCallback(NewDiscoveryFragment discoveryFragment) {
		this.discoveryFragment = discoveryFragment;
	}
	
	@Override
	public void onSuccess(Object result, int tag) {
		try {
			JSONArray jsonArray = (JSONArray) result;
			List<Discovery> discoveries = JsonUtil.parseList(jsonArray, Discovery.class);
			// A null or empty list leaves the previous localDiscovery and its display as they
			// were. Parse or cast failures and onError are ignored.
			if (discoveries != null && discoveries.size() > 0) {
				discoveryFragment.localDiscovery = discoveries.get(0);
				discoveryFragment.showLocalCity();
			}
		} catch (Exception e) {
		}
	}
	
	@Override
	public void onError(String error, int tag) {
		
	}
	
}
