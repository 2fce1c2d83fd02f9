// Stand-in for Umeng social's com.umeng.socialize.media.UMusic: music to share, by URL (the app makes
// none; the Facebook plug-in only tells it apart).
package com.umeng.socialize.media;

public class UMusic implements UMediaObject {

	@Override
	public boolean isUrlMedia() {
		return true;
	}
}
