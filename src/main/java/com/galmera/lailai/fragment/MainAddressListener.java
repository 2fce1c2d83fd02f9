/*
 * Receives the city picked for MainFragment: it stores the addressId, shows the name in cityView
 * and reloads the slides; a failure is ignored and changes nothing.
 */
package com.galmera.lailai.fragment;

import com.galmera.lailai.utils.AddressCallback;

class MainAddressListener implements AddressCallback {
	final MainFragment fragment;

	MainAddressListener(MainFragment mainFragment) {
		this.fragment = mainFragment;
	}

	@Override
	public void onFailure(String msg) {
	}

	@Override
	public void onSelected(String cityName, String addressId) {
		this.fragment.addressId = addressId;
		this.fragment.cityView.setText(cityName);
		this.fragment.loadSlides();
	}
}
