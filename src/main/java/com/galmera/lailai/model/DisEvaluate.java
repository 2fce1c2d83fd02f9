/*
 * Read-only commenter name, content and c_time, like Comment but without a user photo.
 */
package com.galmera.lailai.model;

/**
 * A comment on a discovery article.
 */
public class DisEvaluate {

	private String user_name, content, c_time;

	public String getUser_name() {
		return user_name;
	}

	public String getContent() {
		return content;
	}

	public String getC_time() {
		return c_time;
	}

}
