/*
 * Serializable list entry of fifteen strings plus the markArr and serviecArr lists, all read-only.
 * The getters return the stored lists themselves, so edits to a returned list change this object.
 */
package com.galmera.lailai.model;

import java.io.Serializable;
import java.util.List;

/**
 * A staff member of a list; star and the other numbers are text.
 */
public class Translate implements Serializable {

	/**
	 * latitude, longitude and distance are text; for maths they must be parsed, e.g.
	 * Double.parseDouble("31.5") gives 31.5.
	 */
	private String id, name, photo, sex, age, star, mark, service, service_price, signature,
			distance, for_vip, type, latitude, longitude;

	/**
	 * markArr holds Mark labels and serviecArr Service names, the list forms that sit beside the
	 * mark and service strings.
	 */
	private List<Mark> markArr;
	private List<Service> serviecArr;

	public String getId() {
		return id;
	}

	public String getName() {
		return name;
	}

	public String getPhoto() {
		return photo;
	}

	public String getSex() {
		return sex;
	}

	public String getAge() {
		return age;
	}

	public String getStar() {
		return star;
	}

	public String getMark() {
		return mark;
	}

	public String getService() {
		return service;
	}

	public String getService_price() {
		return service_price;
	}

	public String getSignature() {
		return signature;
	}

	public String getDistance() {
		return distance;
	}

	public String getFor_vip() {
		return for_vip;
	}

	public String getType() {
		return type;
	}

	public String getLatitude() {
		return latitude;
	}

	public String getLongitude() {
		return longitude;
	}

	public List<Mark> getMarkArr() {
		return markArr;
	}

	public List<Service> getServiecArr() {
		return serviecArr;
	}

}
