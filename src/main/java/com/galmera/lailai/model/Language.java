/*
 * Serializable, read-only id and name pair, so it can be passed in Intent extras.
 */
package com.galmera.lailai.model;

import java.io.Serializable;

/**
 * A language of the filter.
 */
public class Language implements Serializable {

	private String id, name;

	public String getId() {
		return id;
	}

	public String getName() {
		return name;
	}

}
