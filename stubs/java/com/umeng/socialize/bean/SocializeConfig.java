// Stand-in for Umeng social's com.umeng.socialize.bean.SocializeConfig: the one configuration of
// the share services: the registered platform handlers (one per request code, shown on the share
// board in the order registered) and the SnsPostListeners told of every share.
package com.umeng.socialize.bean;

import com.umeng.socialize.controller.listener.SocializeListeners.SnsPostListener;
import com.umeng.socialize.sso.UMSsoHandler;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class SocializeConfig {

	private static final SocializeConfig socializeConfig = new SocializeConfig();

	private final Map<Integer, UMSsoHandler> ssoHandlers = new LinkedHashMap<Integer, UMSsoHandler>();
	private final List<SnsPostListener> listeners = new ArrayList<SnsPostListener>();

	private SocializeConfig() {
	}

	public static SocializeConfig getSocializeConfig() {
		return socializeConfig;
	}

	/** Replaces an earlier handler with the same request code. */
	public void setSsoHandler(UMSsoHandler handler) {
		ssoHandlers.put(handler.getRequestCode(), handler);
	}

	public List<UMSsoHandler> getSsoHandlers() {
		return new ArrayList<UMSsoHandler>(ssoHandlers.values());
	}

	public void registerListener(SnsPostListener listener) {
		listeners.add(listener);
	}

	public List<SnsPostListener> getListeners() {
		return new ArrayList<SnsPostListener>(listeners);
	}
}
