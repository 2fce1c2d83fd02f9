/*
 * Parses a JSON array answer into Discovery objects and replaces the contents of the discovery
 * grid with them.
 */
package com.galmera.lailai.fragment;

import com.galmera.lailai.R;
import com.galmera.lailai.httprequest.HttpUtil;
import com.galmera.lailai.model.Discovery;
import com.galmera.lailai.utils.JsonUtil;

import java.util.List;

import org.json.JSONArray;

class DiscoveryListCallback implements HttpUtil.ResultCallback {
	final NewDiscoveryFragment discoveryFragment;
	
	DiscoveryListCallback(NewDiscoveryFragment discoveryFragment) {
		this.discoveryFragment = discoveryFragment;
	}
	
	@Override
	public void onSuccess(Object result, int tag) {
		// If the result is not a JSONArray or fails to parse, it is dropped without a message.
		// onError ignores failures too, so in both cases the grid keeps its old items.
		try {
			JSONArray jsonArray = (JSONArray) result;
			List<Discovery> disList = JsonUtil.parseList(jsonArray, Discovery.class);
			if (disList != null) {
				// An empty list still replaces the grid's data after the no-more-data toast, which
				// leaves the grid blank.
				if (disList.size() == 0) {
					discoveryFragment.showToastRes(R.string.no_more_data);
				}
				discoveryFragment.disGridAdapter.setDiscoveries(disList);
			}
		} catch (Exception e) {
			
		}
	}
	
	@Override
	public void onError(String error, int tag) {
		
	}
	
}
