/*
 * Serializable holder of one photo string, returned unchanged by getPhoto.
 */
package com.galmera.lailai.model;

import java.io.Serializable;

/**
 * A photo of a staff member's dynamics.
 */
public class Photo implements Serializable {

	private String photo;

	public String getPhoto() {
		return photo;
	}

}
