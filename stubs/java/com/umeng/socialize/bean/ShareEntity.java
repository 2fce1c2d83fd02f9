// Stand-in for Umeng social's share entity: the descriptor of a share service and the text and
// media it shares, handed to a platform's click listener by the share board.
package com.umeng.socialize.bean;

import com.umeng.socialize.media.UMediaObject;

public class ShareEntity {

	public final String descriptor;
	private ShareMode shareMode = ShareMode.NORMAL;
	private String shareText;
	private UMediaObject shareMedia;
	private UMShareMsg shakeContent;

	public ShareEntity(String descriptor) {
		this.descriptor = descriptor;
	}

	public ShareMode getShareMode() {
		return shareMode;
	}

	public void setShareMode(ShareMode shareMode) {
		this.shareMode = shareMode;
	}

	/** The shake share's content; the stand-in service never makes a shake share, so null. */
	public UMShareMsg getShakeContent() {
		return shakeContent;
	}

	public String getShareText() {
		return shareText;
	}

	public void setShareText(String shareText) {
		this.shareText = shareText;
	}

	public UMediaObject getShareMedia() {
		return shareMedia;
	}
}
