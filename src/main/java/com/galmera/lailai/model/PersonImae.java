/*
 * Serializable, read-only pair of the full photo string and the thumbnail string, each returned
 * unchanged.
 */
package com.galmera.lailai.model;

import java.io.Serializable;

/**
 * A staff member's photo and its thumbnail.
 */
public class PersonImae implements Serializable {

	private String photo, thumb_photo;

	public String getPhoto() {
		return photo;
	}

	public String getThumb_photo() {
		return thumb_photo;
	}

}
