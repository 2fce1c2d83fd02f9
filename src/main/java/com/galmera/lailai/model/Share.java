/*
 * Mutable pair of a text label and an int icon id, set by setters and read back unchanged.
 */
package com.galmera.lailai.model;

/**
 * A share target: its text and icon.
 */
public class Share {

	private String text;

	private int imageId;

	public String getText() {
		return text;
	}

	public void setText(String text) {
		this.text = text;
	}

	public int getImageId() {
		return imageId;
	}

	public void setImageId(int imageId) {
		this.imageId = imageId;
	}

}
