/*
 * Read-only message record of seven strings. An unread test is "0".equals(getStatus()), so a null
 * status does not count as unread.
 */
package com.galmera.lailai.model;

/**
 * A message; status "0" is unread.
 */
public class Information {

	private String message_id, title, subtitle, content, link_url, type, status;

	public String getMessage_id() {
		return message_id;
	}

	public String getTitle() {
		return title;
	}

	public String getSubtitle() {
		return subtitle;
	}

	public String getContent() {
		return content;
	}

	public String getLink_url() {
		return link_url;
	}

	public String getType() {
		return type;
	}

	public String getStatus() {
		return status;
	}

}
