/*
 * Read-only model: the getters give the province name and its raw child JSON, and id has no
 * accessor.
 */
package com.galmera.lailai.model;

/**
 * A province row of the city picker, stored by FinalDb; child holds the JSON array text of its
 * cities (objects with "id" and "name").
 */
public class Address {

	private String id, name, child;

	public String getName() {
		return name;
	}

	public String getChild() {
		return child;
	}

}
