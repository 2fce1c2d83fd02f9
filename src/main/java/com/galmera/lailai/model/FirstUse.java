/*
 * Mutable flag record: setId names the row and setFirstUse sets the flag, which is false until
 * set.
 */
package com.galmera.lailai.model;

/**
 * The stored first-start flag, kept by FinalDb under the id "first_use".
 */
public class FirstUse {

	private String id;

	private boolean firstUse;

	public void setId(String id) {
		this.id = id;
	}

	public boolean isFirstUse() {
		return firstUse;
	}

	public void setFirstUse(boolean firstUse) {
		this.firstUse = firstUse;
	}

}
