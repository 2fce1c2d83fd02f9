// Stand-in for Umeng social's com.umeng.socialize.common.ResourceHelper: finds an app resource's id
// by type and name (0 when there is none).
package com.umeng.socialize.common;

import android.content.Context;

import java.util.Locale;

public class ResourceHelper {

	public enum ResourceType {
		DRAWABLE
	}

	public static int getResourceId(Context context, ResourceType type, String name) {
		return context.getResources().getIdentifier(name, type.name().toLowerCase(Locale.US),
				context.getPackageName());
	}
}
