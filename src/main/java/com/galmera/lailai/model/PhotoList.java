/*
 * Holds one thumbnail string, thumb_photo, per photo; Serializable and read-only.
 */
package com.galmera.lailai.model;

import java.io.Serializable;

/**
 * A photo of a dynamic.
 */
public class PhotoList implements Serializable {

	private String thumb_photo;

	public String getThumb_photo() {
		return thumb_photo;
	}

}
