/*
 * Holds one boolean login flag, false until setLogin; the id is fixed by its initializer and has
 * no setter.
 */
package com.galmera.lailai.model;

/**
 * The stored login flag. Every record has the id "login_status", the one
 * MyApplication.isLoggedIn reads.
 */
public class LoginStatus {

	private String id = "login_status";

	private boolean login;

	public boolean isLogin() {
		return login;
	}

	public void setLogin(boolean login) {
		this.login = login;
	}

}
