// Stand-in for Facebook's com.facebook.share.model.ShareLinkContent: a link with title,
// description and image to share (kept by no one: the stand-in dialog shows nothing).
package com.facebook.share.model;

import android.net.Uri;

public final class ShareLinkContent extends ShareContent<ShareLinkContent, ShareLinkContent.Builder> {

	private ShareLinkContent() {
	}

	public static final class Builder extends ShareContent.Builder<ShareLinkContent, Builder> {

		public Builder setContentDescription(String contentDescription) {
			return this;
		}

		public Builder setContentTitle(String contentTitle) {
			return this;
		}

		public Builder setImageUrl(Uri imageUrl) {
			return this;
		}

		@Override
		public ShareLinkContent build() {
			return new ShareLinkContent();
		}
	}
}
