/*
 * Holds an ad's link, photo and photo type as strings; getPhoto_type returns the photoType field.
 */
package com.galmera.lailai.model;

/**
 * An ad of the home slider.
 */
public class AdInfo {

	private String link_url, photo, photoType;

	public String getLink_url() {
		return link_url;
	}

	public String getPhoto() {
		return photo;
	}

	public String getPhoto_type() {
		return photoType;
	}

}
