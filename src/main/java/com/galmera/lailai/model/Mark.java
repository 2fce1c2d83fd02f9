/*
 * Serializable holder of one name string, returned unchanged by getName.
 */
package com.galmera.lailai.model;

import java.io.Serializable;

/**
 * A staff member's mark (a label).
 */
public class Mark implements Serializable {

	private String name;

	public String getName() {
		return name;
	}

}
