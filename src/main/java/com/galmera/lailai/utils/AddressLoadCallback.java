/*
 * Parses the result JSONArray into Address rows, saves each row to the FinalDb, then hands the
 * parsed list and the caller's AddressCallback to cityChoose.buildCityData. An error string goes
 * straight to onFailure, and nothing is saved.
 */
package com.galmera.lailai.utils;

import com.galmera.lailai.httprequest.HttpUtil;
import com.galmera.lailai.model.Address;

import java.util.List;

import net.tsz.afinal.FinalDb;

import org.json.JSONArray;

/**
 * CityChoose's answer to the "address" request: the province rows are stored with FinalDb, so
 * later pickers open from the cache, and the picker is built from them.
 */
class AddressLoadCallback implements HttpUtil.ResultCallback {

	private final CityChoose cityChoose;
	private final FinalDb db;
	private final AddressCallback addressCallback;

	AddressLoadCallback(CityChoose cityChoose, FinalDb db, List<Address> addresses,
			AddressCallback addressCallback) {
		this.cityChoose = cityChoose;
		this.db = db;
		this.addressCallback = addressCallback;
	}

	@Override
	public void onSuccess(Object result, int requestCode) {
		// The cast expects the result to be a JSONArray; any other type throws ClassCastException
		// before anything is saved.
		List<Address> addresses = JsonUtil.parseList((JSONArray) result, Address.class);
		for (Address address : addresses) {
			db.save(address);
		}
		cityChoose.buildCityData(addresses, addressCallback);
	}

	@Override
	public void onError(String error, int requestCode) {
		addressCallback.onFailure(error);
	}
}
