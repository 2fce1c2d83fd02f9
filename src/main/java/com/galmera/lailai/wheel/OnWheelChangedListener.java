/*
 * Callback contract for WheelView; both values are item indexes, the old one before the new one.
 */
package com.galmera.lailai.wheel;

/**
 * Told each time a WheelView's current item changes, while the wheel turns.
 */
public interface OnWheelChangedListener {
	void onChanged(WheelView wheel, int oldValue, int newValue);
}
