// Stand-in for Facebook's com.facebook.share.model.ShareContent: base of the contents a ShareDialog
// shows. The stand-in dialog shows nothing, so a content keeps none of what its builder is given.
package com.facebook.share.model;

import android.net.Uri;

public abstract class ShareContent<P extends ShareContent, E extends ShareContent.Builder> {

	public abstract static class Builder<P extends ShareContent, E extends Builder> {

		@SuppressWarnings("unchecked")
		public E setContentUrl(Uri contentUrl) {
			return (E) this;
		}

		public abstract P build();
	}
}
