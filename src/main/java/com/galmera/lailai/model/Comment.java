/*
 * Read-only commenter name and photo, the text and a c_time, all strings, the form AppUtils'
 * formatters take.
 */
package com.galmera.lailai.model;

/**
 * A comment on a dynamic.
 */
public class Comment {

	private String user_name, user_photo, content, c_time;

	public String getUser_name() {
		return user_name;
	}

	public String getUser_photo() {
		return user_photo;
	}

	public String getContent() {
		return content;
	}

	public String getC_time() {
		return c_time;
	}

}
