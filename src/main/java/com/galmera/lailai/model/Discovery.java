/*
 * Serializable, read-only record of eleven string fields, each returned unchanged by its getter;
 * being Serializable lets it travel whole in an Intent extra or Bundle.
 */
package com.galmera.lailai.model;

import java.io.Serializable;

/**
 * A discovery article; discover_type and content_type are "1" or "2".
 */
public class Discovery implements Serializable {

	/**
	 * All values stay strings, ids and codes included, so the "1"/"2" codes are compared as text,
	 * e.g. "1".equals(getDiscover_type()).
	 */
	private String id, title, subtitle, photo, c_time, city_name, type, discover_type,
			content_type, content_str, content_url;

	public String getId() {
		return id;
	}

	public String getTitle() {
		return title;
	}

	public String getSubtitle() {
		return subtitle;
	}

	public String getPhoto() {
		return photo;
	}

	public String getC_time() {
		return c_time;
	}

	public String getCity_name() {
		return city_name;
	}

	public String getType() {
		return type;
	}

	public String getDiscover_type() {
		return discover_type;
	}

	public String getContent_type() {
		return content_type;
	}

	public String getContent_str() {
		return content_str;
	}

	public String getContent_url() {
		return content_url;
	}

}
