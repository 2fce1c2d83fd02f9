// Stand-in for Umeng social's com.umeng.socialize.facebook.media.FaceBookShareContent: Facebook
// share content (text, media, link and title) given as a share's media.
package com.umeng.socialize.facebook.media;

import com.umeng.socialize.media.UMediaObject;

public class FaceBookShareContent implements UMediaObject {

	private final String shareContent;
	private UMediaObject shareMedia;
	private String targetUrl;
	private String title;

	public FaceBookShareContent(String shareContent) {
		this.shareContent = shareContent;
	}

	public String getShareContent() {
		return shareContent;
	}

	public UMediaObject getShareMedia() {
		return shareMedia;
	}

	public void setShareMedia(UMediaObject shareMedia) {
		this.shareMedia = shareMedia;
	}

	public String getTargetUrl() {
		return targetUrl;
	}

	public void setTargetUrl(String targetUrl) {
		this.targetUrl = targetUrl;
	}

	public String getTitle() {
		return title;
	}

	public void setTitle(String title) {
		this.title = title;
	}

	@Override
	public boolean isUrlMedia() {
		return false;
	}
}
