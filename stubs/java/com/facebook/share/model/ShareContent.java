// Stand-in for Facebook's com.facebook.share.model.ShareContent: base of the contents a ShareDialog
// shows, with the builder's content URL.
package com.facebook.share.model;

import android.net.Uri;

public abstract class ShareContent<P extends ShareContent, E extends ShareContent.Builder> {

	private final Uri contentUrl;

	protected ShareContent(Builder builder) {
		this.contentUrl = builder.contentUrl;
	}

	public abstract static class Builder<P extends ShareContent, E extends Builder> {

		private Uri contentUrl;

		@SuppressWarnings("unchecked")
		public E setContentUrl(Uri contentUrl) {
			this.contentUrl = contentUrl;
			return (E) this;
		}

		public abstract P build();
	}
}
