/*
 * Read-only order number, staff name, service, time, starTime and endTime strings; the starTime
 * spelling matches the key submitOrder sends.
 */
package com.galmera.lailai.model;

/**
 * The order that submitOrder returns.
 */
public class OrderDetail {

	private String order_no, staffName, service, time, starTime, endTime;

	public String getOrder_no() {
		return order_no;
	}

	public String getStaffName() {
		return staffName;
	}

	public String getService() {
		return service;
	}

	public String getTime() {
		return time;
	}

	public String getStarTime() {
		return starTime;
	}

	public String getEndTime() {
		return endTime;
	}

}
