// Stand-in for Umeng social's com.umeng.socialize.media.UMImage: an image to share, from a URL or
// a local file.
package com.umeng.socialize.media;

import android.content.Context;

import java.io.File;

public class UMImage implements UMediaObject {

	private final String mediaUrl;
	private final String imagePath;

	public UMImage(Context context, String mediaUrl) {
		this.mediaUrl = mediaUrl;
		this.imagePath = null;
	}

	public UMImage(Context context, File imageFile) {
		this.mediaUrl = null;
		this.imagePath = imageFile.getAbsolutePath();
	}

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
