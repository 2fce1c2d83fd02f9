// Stand-in for Facebook's com.facebook.share.model.SharePhoto: one photo, given as a bitmap or an
// image URI, for a SharePhotoContent (kept by no one: the stand-in dialog shows nothing).
package com.facebook.share.model;

import android.graphics.Bitmap;
import android.net.Uri;

public final class SharePhoto {

	private SharePhoto() {
	}

	public static final class Builder {

		public Builder setBitmap(Bitmap bitmap) {
			return this;
		}

		public Builder setImageUrl(Uri imageUrl) {
			return this;
		}

		public SharePhoto build() {
			return new SharePhoto();
		}
	}
}
