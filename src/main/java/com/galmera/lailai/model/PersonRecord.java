/*
 * Serializable, read-only record entry: stime and etime strings, then addr and happen as further
 * text, each returned unchanged.
 */
package com.galmera.lailai.model;

import java.io.Serializable;

/**
 * An entry of a staff member's personal record.
 */
public class PersonRecord implements Serializable {

	private String stime, etime, addr, happen;

	public String getStime() {
		return stime;
	}

	public String getEtime() {
		return etime;
	}

	public String getAddr() {
		return addr;
	}

	public String getHappen() {
		return happen;
	}

}
