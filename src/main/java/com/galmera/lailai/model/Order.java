/*
 * Serializable order record of twelve strings. It is read-only except service and time, whose
 * setters let those two be overwritten after the object is built.
 */
package com.galmera.lailai.model;

import java.io.Serializable;

/**
 * An order; stime and etime are times in seconds as text.
 */
public class Order implements Serializable {

	/**
	 * stime and etime must be parsed and multiplied by 1000 before use as Java milliseconds, e.g.
	 * "60" becomes 60000 ms.
	 */
	private String id, order_no, trueName, staffPhoto, service, time, stime, etime, address,
			message, status, is_evaluate;

	public String getId() {
		return id;
	}

	public String getOrder_no() {
		return order_no;
	}

	public String getTrueName() {
		return trueName;
	}

	public String getStaffPhoto() {
		return staffPhoto;
	}

	public String getService() {
		return service;
	}

	public void setService(String service) {
		this.service = service;
	}

	public String getTime() {
		return time;
	}

	public void setTime(String time) {
		this.time = time;
	}

	public String getStime() {
		return stime;
	}

	public String getEtime() {
		return etime;
	}

	public String getAddress() {
		return address;
	}

	public String getMessage() {
		return message;
	}

	public String getStatus() {
		return status;
	}

	public String getIs_evaluate() {
		return is_evaluate;
	}

}
