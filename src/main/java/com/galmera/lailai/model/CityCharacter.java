/*
 * Mutable pair of a string label and an int group id, both set and read back unchanged through
 * getters and setters, with no checks.
 */
package com.galmera.lailai.model;

/**
 * An entry of the A-Z city list's navigation: its text and the group it jumps to.
 */
public class CityCharacter {

	private String character;

	private int characterId;

	public String getCharacter() {
		return character;
	}

	public void setCharacter(String character) {
		this.character = character;
	}

	public int getCharacterId() {
		return characterId;
	}

	public void setCharacterId(int characterId) {
		this.characterId = characterId;
	}

}
