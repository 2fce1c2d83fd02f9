/*
 * Forwards successful banner-ad replies to MainFragment.parseAds. A null result would throw on
 * toString.
 */
package com.galmera.lailai.fragment;

import com.galmera.lailai.httprequest.HttpUtil;

class MainAdCallback implements HttpUtil.ResultCallback {
	final MainFragment fragment;

	MainAdCallback(MainFragment mainFragment) {
		this.fragment = mainFragment;
	}

	/**
	 * Errors are ignored, so the current ads stay as they are.
	 */
	@Override
	public void onError(String msg, int code) {
	}

	@Override
	public void onSuccess(Object result, int code) {
		// The whole response is passed on as text for MainFragment to parse.
		fragment.parseAds(result.toString());
	}
}
