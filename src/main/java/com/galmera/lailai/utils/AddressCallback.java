/*
 * Implementers receive the name and id as strings; a failure arrives as a text message.
 */
package com.galmera.lailai.utils;

/**
 * Answer of CityChoose: the chosen city's name and id, or a failure message.
 */
public interface AddressCallback {
	void onSelected(String name, String id);

	void onFailure(String msg);
}
