// Stand-in for Facebook's com.facebook.share.model.ShareLinkContent: a link with title,
// description and image to share.
package com.facebook.share.model;

import android.net.Uri;

public final class ShareLinkContent extends ShareContent<ShareLinkContent, ShareLinkContent.Builder> {

	private final String contentDescription;
	private final String contentTitle;
	private final Uri imageUrl;

	private ShareLinkContent(Builder builder) {
		super(builder);
		this.contentDescription = builder.contentDescription;
		this.contentTitle = builder.contentTitle;
		this.imageUrl = builder.imageUrl;
	}

	public static final class Builder extends ShareContent.Builder<ShareLinkContent, Builder> {

		private String contentDescription;
		private String contentTitle;
		private Uri imageUrl;

		public Builder setContentDescription(String contentDescription) {
			this.contentDescription = contentDescription;
			return this;
		}

		public Builder setContentTitle(String contentTitle) {
			this.contentTitle = contentTitle;
			return this;
		}

		public Builder setImageUrl(Uri imageUrl) {
			this.imageUrl = imageUrl;
			return this;
		}

		@Override
		public ShareLinkContent build() {
			return new ShareLinkContent(this);
		}
	}
}
