/*
 * Replaces TranslateFrament's translates with the parsed JSON array and pushes the list to its
 * adapter. A bad answer turns into an error toast.
 */
package com.galmera.lailai.fragment;

import com.galmera.lailai.R;
import com.galmera.lailai.httprequest.HttpUtil;
import com.galmera.lailai.model.Translate;
import com.galmera.lailai.utils.JsonUtil;

import org.json.JSONArray;

class TranslateListCallback implements HttpUtil.ResultCallback {
	final TranslateFrament translateFragment;
	
	TranslateListCallback(TranslateFrament translateFragment) {
		this.translateFragment = translateFragment;
	}
	
	@Override
	public void onSuccess(Object result, int tag) {
		try {
			JSONArray jsonArray = (JSONArray) result;
			// The field is overwritten even when parsing gives null. In that case the adapter
			// keeps showing the old list.
			translateFragment.translates = JsonUtil.parseList(jsonArray, Translate.class);
			if (translateFragment.translates != null) {
				translateFragment.newInfoAdapter.setTranslates(translateFragment.translates);
			}
		} catch (Exception e) {
			// A cast or parse failure is reported through onError with the resolve_error text,
			// using dataTypeView's context instead of the activity.
			onError(translateFragment.dataTypeView.getContext().getString(R.string.resolve_error), tag);
		}
	}
	
	@Override
	public void onError(String error, int tag) {
		// If the fragment has left its activity, no toast is shown, because showToast needs that
		// activity.
		if (translateFragment.getActivity() == null) {
			return;
		}
		translateFragment.showToast(error);
	}
	
}
