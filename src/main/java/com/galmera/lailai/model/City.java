/*
 * Setter-only apart from getName: id, name and first character are filled in, but only the name
 * can be read back.
 */
package com.galmera.lailai.model;

/**
 * A city of the A-Z list.
 */
public class City {

	private String id, name, firstCharacter;

	public void setId(String id) {
		this.id = id;
	}

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public void setFirstCharacter(String firstCharacter) {
		this.firstCharacter = firstCharacter;
	}

}
