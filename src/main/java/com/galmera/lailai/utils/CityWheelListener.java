/*
 * Keeps the city wheel in step with the province wheel. cities is indexed by the province wheel's
 * position.
 */
package com.galmera.lailai.utils;

import com.galmera.lailai.wheel.ArrayWheelAdapter;
import com.galmera.lailai.wheel.OnWheelChangedListener;
import com.galmera.lailai.wheel.WheelView;

/**
 * Turning the province wheel puts that province's cities on the city wheel, first city selected.
 */
class CityWheelListener implements OnWheelChangedListener {

	private final WheelView city;
	private final String[][] cities;

	CityWheelListener(CityChoose cityChoose, WheelView city, String[][] cities) {
		this.city = city;
		this.cities = cities;
	}

	@Override
	public void onChanged(WheelView wheel, int oldValue, int newValue) {
		// setAdapter already resets the current item to 0, so the next call fires no change
		// listeners.
		city.setAdapter(new ArrayWheelAdapter<String>(cities[newValue]));
		city.setCurrentItem(0);
	}
}
