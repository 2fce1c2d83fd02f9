/*
 * Mutable id, name and is_default strings with getters and setters; since nothing converts
 * is_default, a default check compares it with "1" as text.
 */
package com.galmera.lailai.model;

/**
 * A hot city of the discovery tab; is_default is "1" for the default one.
 */
public class HotCity {

	private String id, name, is_default;

	public String getId() {
		return id;
	}

	public void setId(String id) {
		this.id = id;
	}

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public String getIs_default() {
		return is_default;
	}

	public void setIs_default(String is_default) {
		this.is_default = is_default;
	}

}
