// Stand-in for Facebook's com.facebook.FacebookSdk: the stand-in services need no set-up, so
// sdkInitialize does nothing.
package com.facebook;

import android.content.Context;

public final class FacebookSdk {

	public static void sdkInitialize(Context applicationContext) {
	}
}
