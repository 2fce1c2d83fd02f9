// Stand-in for Umeng social's share entity: the descriptor of a share service and the text and
// media it shares, handed to a platform's click listener by the share board.
package com.umeng.socialize.bean;

import com.umeng.socialize.media.UMediaObject;

public class ShareEntity {

	public final String descriptor;
	private ShareMode shareMode = ShareMode.NORMAL;
	private String shareText;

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
		return null;
	}

	public String getShareText() {
		return shareText;
	}

	public void setShareText(String shareText) {
		this.shareText = shareText;
	}

	/** The stand-in service shares text only, so null. */
	public UMediaObject getShareMedia() {
		return null;
	}
}
