// Stand-in for the Umeng Facebook plug-in's message helper: shows a message as a short toast.
package com.umeng.socialize.facebook.sso.util;

import android.content.Context;
import android.widget.Toast;

public class MessageUtils {

	public static void showMessage(Context context, String message) {
		Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
	}
}
