// Stand-in for Facebook's com.facebook.share.model.SharePhotoContent: photos to share.
package com.facebook.share.model;

import java.util.ArrayList;
import java.util.List;

public final class SharePhotoContent extends ShareContent<SharePhotoContent, SharePhotoContent.Builder> {

	private final List<SharePhoto> photos;

	private SharePhotoContent(Builder builder) {
		super(builder);
		this.photos = new ArrayList<SharePhoto>(builder.photos);
	}

	public static final class Builder extends ShareContent.Builder<SharePhotoContent, Builder> {

		private final List<SharePhoto> photos = new ArrayList<SharePhoto>();

		public Builder addPhoto(SharePhoto photo) {
			photos.add(photo);
			return this;
		}

		@Override
		public SharePhotoContent build() {
			return new SharePhotoContent(this);
		}
	}
}
