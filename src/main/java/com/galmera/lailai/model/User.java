/*
 * Mutable profile model: ten strings and a vip flag, each with a getter and setter that store and
 * return the value unchanged. Being Serializable, a User can be passed whole in an Intent or
 * Bundle. A setter does not persist anything; the object must be saved again for a change to last.
 */
package com.galmera.lailai.model;

import java.io.Serializable;

/**
 * The logged-in user, stored by FinalDb; its id holds the token that login returns.
 */
public class User implements Serializable {

	/**
	 * nowOrder and historyOrder are strings, not numbers, so they must be parsed before any
	 * arithmetic.
	 */
	private String id, account, phone, imageUrl, address, addressID, petName, nowOrder,
			historyOrder, sex;

	/**
	 * vip is false until setVip(true), the default for a Java boolean field.
	 */
	private boolean vip;

	public String getId() {
		return id;
	}

	public void setId(String id) {
		this.id = id;
	}

	public String getAccount() {
		return account;
	}

	public void setAccount(String account) {
		this.account = account;
	}

	public String getPhone() {
		return phone;
	}

	public void setPhone(String phone) {
		this.phone = phone;
	}

	public String getImageUrl() {
		return imageUrl;
	}

	public void setImageUrl(String imageUrl) {
		this.imageUrl = imageUrl;
	}

	public String getAddress() {
		return address;
	}

	public void setAddress(String address) {
		this.address = address;
	}

	public String getAddressID() {
		return addressID;
	}

	public void setAddressID(String addressID) {
		this.addressID = addressID;
	}

	public String getPetName() {
		return petName;
	}

	public void setPetName(String petName) {
		this.petName = petName;
	}

	public String getNowOrder() {
		return nowOrder;
	}

	public void setNowOrder(String nowOrder) {
		this.nowOrder = nowOrder;
	}

	public String getHistoryOrder() {
		return historyOrder;
	}

	public void setHistoryOrder(String historyOrder) {
		this.historyOrder = historyOrder;
	}

	public String getSex() {
		return sex;
	}

	public void setSex(String sex) {
		this.sex = sex;
	}

	public boolean isVip() {
		return vip;
	}

	public void setVip(boolean vip) {
		this.vip = vip;
	}

}
