/*
 * Takes the city chosen through DiscoveryClickListener and applies it to that listener's discovery
 * fragment. It may load the city's discoveries, then selects or adds the city in hotCityAdapter.
 */
package com.galmera.lailai.fragment;

import com.galmera.lailai.utils.AddressCallback;

class DiscoveryCityChooseCallback implements AddressCallback {
    final DiscoveryClickListener parent;
    
    DiscoveryCityChooseCallback(DiscoveryClickListener clickListener) {
    	parent = clickListener;
    }
    
    @Override
    public void onSelected(final String cityName, final String cityId) {
	    // hasCity must be checked before addCity; after addCity it would always be true. Only a
	    // city new to the list triggers a discovery load.
	    if (!parent.discoveryFragment.hotCityAdapter.hasCity(cityId)) {
		    parent.discoveryFragment.loadCityDiscover(true, cityId);
	    }
	    parent.discoveryFragment.hotCityAdapter.selectOrAddCity(cityName, cityId);
    }
	
	@Override
	public void onFailure(String err) {
	
	}
}
