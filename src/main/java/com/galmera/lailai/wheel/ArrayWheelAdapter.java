/*
 * Holds the caller's array as passed and reads the count and text on every call, so later changes
 * to the array appear at the next measure or draw.
 */
package com.galmera.lailai.wheel;

/**
 * The items of a WheelView from an array; each item shows as its toString().
 */
public class ArrayWheelAdapter<T> {

	private T[] items;

	public ArrayWheelAdapter(T[] items) {
		this.items = items;
	}

	public int getItemsCount() {
		return items.length;
	}

	public String getItem(int index) {
		return items[index].toString();
	}
}
