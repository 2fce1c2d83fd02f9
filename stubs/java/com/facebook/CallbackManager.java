// Stand-in for Facebook's com.facebook.CallbackManager: the stand-in LoginManager and ShareDialog
// answer their registered callbacks directly on the main looper, not through an activity result, so
// onActivityResult has nothing to hand on and returns false.
package com.facebook;

import android.content.Intent;

public interface CallbackManager {

	boolean onActivityResult(int requestCode, int resultCode, Intent data);

	class Factory {

		public static CallbackManager create() {
			return new CallbackManager() {
				@Override
				public boolean onActivityResult(int requestCode, int resultCode, Intent data) {
					return false;
				}
			};
		}
	}
}
