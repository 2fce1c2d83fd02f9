// Stand-in for Umeng social's com.umeng.socialize.media.UMVideo: a video to share, by URL (the app makes
// none; the Facebook plug-in only tells it apart).
package com.umeng.socialize.media;

public class UMVideo implements UMediaObject {

	@Override
	public boolean isUrlMedia() {
		return true;
	}
}
