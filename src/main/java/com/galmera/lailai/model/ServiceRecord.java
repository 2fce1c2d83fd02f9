/*
 * Serializable, read-only pair of a time string and a content string for one record entry.
 */
package com.galmera.lailai.model;

import java.io.Serializable;

/**
 * An entry of a staff member's service record.
 */
public class ServiceRecord implements Serializable {

	private String time, content;

	public String getTime() {
		return time;
	}

	public String getContent() {
		return content;
	}

}
