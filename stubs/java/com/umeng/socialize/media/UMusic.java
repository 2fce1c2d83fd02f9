// Stand-in for Umeng social's com.umeng.socialize.media.UMusic: music to share, by URL.
package com.umeng.socialize.media;

public class UMusic implements UMediaObject {

	private final String mediaUrl;

	public UMusic(String mediaUrl) {
		this.mediaUrl = mediaUrl;
	}

	@Override
	public boolean isUrlMedia() {
		return true;
	}
}
