// Stand-in for Umeng social's com.umeng.socialize.facebook.media.FaceBookShareContent: Facebook
// share content (text, media, link and title) given as a share's media.
package com.umeng.socialize.facebook.media;

import com.umeng.socialize.media.UMediaObject;

public class FaceBookShareContent implements UMediaObject {

	private String shareContent;
	private UMediaObject shareMedia;
	private String targetUrl;
	private String title;

	/**
	 * Nothing here sets these fields, so every getter gives null; Umeng's FaceBookShareContent has
	 * setters for them.
	 */
	public String getShareContent() {
		return shareContent;
	}

	public UMediaObject getShareMedia() {
		return shareMedia;
	}

	public String getTargetUrl() {
		return targetUrl;
	}

	public String getTitle() {
		return title;
	}

	@Override
	public boolean isUrlMedia() {
		return false;
	}
}
