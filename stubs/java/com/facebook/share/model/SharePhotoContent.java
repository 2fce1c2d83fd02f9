// Stand-in for Facebook's com.facebook.share.model.SharePhotoContent: photos to share (kept by no
// one: the stand-in dialog shows nothing).
package com.facebook.share.model;

public final class SharePhotoContent extends ShareContent<SharePhotoContent, SharePhotoContent.Builder> {

	private SharePhotoContent() {
	}

	public static final class Builder extends ShareContent.Builder<SharePhotoContent, Builder> {

		public Builder addPhoto(SharePhoto photo) {
			// Drops the photo; Facebook's Builder keeps it for getPhotos().
			return this;
		}

		@Override
		public SharePhotoContent build() {
			return new SharePhotoContent();
		}
	}
}
