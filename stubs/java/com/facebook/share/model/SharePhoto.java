// Stand-in for Facebook's com.facebook.share.model.SharePhoto: one photo, given as a bitmap or an
// image URI, for a SharePhotoContent.
package com.facebook.share.model;

import android.graphics.Bitmap;
import android.net.Uri;

public final class SharePhoto {

	private final Bitmap bitmap;
	private final Uri imageUrl;

	private SharePhoto(Builder builder) {
		this.bitmap = builder.bitmap;
		this.imageUrl = builder.imageUrl;
	}

	public static final class Builder {

		private Bitmap bitmap;
		private Uri imageUrl;

		public Builder setBitmap(Bitmap bitmap) {
			this.bitmap = bitmap;
			return this;
		}

		public Builder setImageUrl(Uri imageUrl) {
			this.imageUrl = imageUrl;
			return this;
		}

		public SharePhoto build() {
			return new SharePhoto(this);
		}
	}
}
