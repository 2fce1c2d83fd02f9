/*
 * Replaces LocalFragment's translator list with the parsed reply and hands it to newInfoAdapter.
 * Parse failures and server errors only show a toast, and only while the fragment has an activity.
 */
package com.galmera.lailai.fragment;

import com.galmera.lailai.R;
import com.galmera.lailai.httprequest.HttpUtil;
import com.galmera.lailai.model.Translate;
import com.galmera.lailai.utils.JsonUtil;

import org.json.JSONArray;

class LocalFragmentTranslateCallback implements HttpUtil.ResultCallback {
	final LocalFragment fragment;

	LocalFragmentTranslateCallback(LocalFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public void onSuccess(Object result, int requestCode) {
		try {
			JSONArray array = (JSONArray) result;
			fragment.translates = JsonUtil.parseArray(array, Translate.class);
			// A null parse result is still stored in fragment.translates, but the adapter keeps
			// its previous rows.
			if (fragment.translates != null) {
				fragment.newInfoAdapter.setTranslates(fragment.translates);
			}
		} catch (Exception e) {
			onError(fragment.dataTypeView.getContext().getString(R.string.resolve_error), requestCode);
		}
	}

	@Override
	public void onError(String error, int requestCode) {
		if (fragment.getActivity() == null) {
			return;
		}
		fragment.showToast(error);
	}
}
