// Stand-in for Umeng social's com.umeng.socialize.media.UMImage: an image to share, from a URL or
// a local file.
package com.umeng.socialize.media;

public class UMImage implements UMediaObject {

	private String mediaUrl;
	private String imagePath;

	/**
	 * Nothing here sets these fields, so this is false and both getters give null; Umeng's UMImage
	 * is built from a URL or a file.
	 */
	@Override
	public boolean isUrlMedia() {
		return mediaUrl != null;
	}

	public String getMediaUrl() {
		return mediaUrl;
	}

	public String getImagePath() {
		return imagePath;
	}
}
