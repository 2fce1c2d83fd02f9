/*
 * Serializable holder of one name string, read through getName.
 */
package com.galmera.lailai.model;

import java.io.Serializable;

/**
 * A service a staff member offers.
 */
public class Service implements Serializable {

	private String name;

	public String getName() {
		return name;
	}

}
