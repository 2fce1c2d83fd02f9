// Stand-in for Umeng social's share controller: registers platform handlers in its configuration
// and tells the configuration's SnsPostListeners (registered through
// UMSocialService.registerListener) when a share starts and completes.
package com.umeng.socialize.bean;

import com.umeng.socialize.controller.listener.SocializeListeners.SnsPostListener;
import com.umeng.socialize.sso.UMSsoHandler;

public class SocializeController {

	private static final SocializeController instance = new SocializeController();

	private SocializeConfig config = SocializeConfig.getSocializeConfig();

	private SocializeController() {
	}

	public static SocializeController getInstance() {
		return instance;
	}

	/** The platform of the share under way; the stand-in keeps no record of it. */
	public static void setSharePlatform(SocialPlatform platform) {
	}

	public void setConfig(SocializeConfig config) {
		this.config = config;
	}

	public void registerSsoHandler(UMSsoHandler handler) {
		config.setSsoHandler(handler);
	}

	/** listenerType is always SnsPostListener.class, the only listeners the stand-in keeps. */
	public void notifyStart(Class<?> listenerType) {
		for (SnsPostListener listener : config.getListeners()) {
			listener.onStart();
		}
	}

	public void notifyComplete(Class<?> listenerType, SocialPlatform platform, int code, ShareEntity entity) {
		for (SnsPostListener listener : config.getListeners()) {
			listener.onComplete(platform, code, entity);
		}
	}
}
