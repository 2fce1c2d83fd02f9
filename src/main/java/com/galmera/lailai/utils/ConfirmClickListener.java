/*
 * Reads both wheels' current positions and looks up the same [province][city] cell in two parallel
 * arrays, so cities and cityCodes must have identical shapes.
 */
package com.galmera.lailai.utils;

import android.view.View;
import android.widget.PopupWindow;

import com.galmera.lailai.wheel.WheelView;

/**
 * The city picker's confirm button: hands the city under the two wheels (name and id) to the
 * callback, then closes the popup.
 */
class ConfirmClickListener implements View.OnClickListener {

	private final String[][] cities;
	private final WheelView province;
	private final WheelView city;
	private final String[][] cityCodes;
	private final AddressCallback addressCallback;
	private final PopupWindow pop;

	ConfirmClickListener(CityChoose cityChoose, String[][] cities, WheelView province,
			WheelView city, String[][] cityCodes, AddressCallback addressCallback,
			PopupWindow pop) {
		this.cities = cities;
		this.province = province;
		this.city = city;
		this.cityCodes = cityCodes;
		this.addressCallback = addressCallback;
		this.pop = pop;
	}

	@Override
	public void onClick(View v) {
		int p = province.getCurrentItem();
		int c = city.getCurrentItem();
		// The city wheel's position belongs to province row p, because CityWheelListener reloads
		// the city wheel whenever the province changes.
		addressCallback.onSelected(cities[p][c], cityCodes[p][c]);
		// Dismissed after the callback, so the callback runs while the popup is still showing.
		pop.dismiss();
	}
}
