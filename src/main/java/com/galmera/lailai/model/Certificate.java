/*
 * Serializable, read-only holder of three strings; upload and checked stay text flags, not
 * booleans.
 */
package com.galmera.lailai.model;

import java.io.Serializable;

/**
 * A staff member's certificate; upload and checked are "0" while not uploaded or not checked.
 */
public class Certificate implements Serializable {

	private String name, upload, checked;

	public String getName() {
		return name;
	}

	public String getUpload() {
		return upload;
	}

	public String getChecked() {
		return checked;
	}

}
