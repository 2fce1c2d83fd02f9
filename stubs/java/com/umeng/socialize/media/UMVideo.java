// Stand-in for Umeng social's com.umeng.socialize.media.UMVideo: a video to share, by URL.
package com.umeng.socialize.media;

public class UMVideo implements UMediaObject {

	private final String mediaUrl;

	public UMVideo(String mediaUrl) {
		this.mediaUrl = mediaUrl;
	}

	@Override
	public boolean isUrlMedia() {
		return true;
	}
}
