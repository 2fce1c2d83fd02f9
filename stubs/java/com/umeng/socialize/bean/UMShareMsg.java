// Stand-in for Umeng social's com.umeng.socialize.bean.UMShareMsg: text and media of a shake share.
package com.umeng.socialize.bean;

import com.umeng.socialize.media.UMediaObject;

public class UMShareMsg {

	public String text;
	private UMediaObject media;

	public UMediaObject getMedia() {
		return media;
	}
}
