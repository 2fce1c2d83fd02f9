package com.galmera.lailai.fragment;

import android.view.View;
import android.widget.AdapterView;

import com.galmera.lailai.model.HotCity;

class HotCityItemClickListener implements AdapterView.OnItemClickListener {
	final NewDiscoveryFragment discoveryFragment;
	
	HotCityItemClickListener(NewDiscoveryFragment discoveryFragment) {
		this.discoveryFragment = discoveryFragment;
	}
	
	@Override
	public void onItemClick(AdapterView<?> parent, View view, int pos, long id) {
		// Marks the tapped city as selected and reloads discoveries for its id. This is the same
		// loadCityDiscover(true, ...) call DiscoveryCityChooseCallback makes for new cities.
		HotCity hotCity = (HotCity) discoveryFragment.hotCityAdapter.getItem(pos);
		discoveryFragment.hotCityAdapter.setDefaultCity(pos);
		discoveryFragment.loadCityDiscover(true, hotCity.getId());
	}
}
