// Stand-in for Umeng social's com.umeng.socialize.media.UMediaObject: a medium to share, given by
// a URL or held locally.
package com.umeng.socialize.media;

public interface UMediaObject {

	boolean isUrlMedia();
}
