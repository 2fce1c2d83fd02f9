// Stand-in for Umeng social's platform names (the platforms of this project's handlers).
package com.umeng.socialize.bean;

public enum SocialPlatform {
	FACEBOOK
}
