/*
 * Shares paging state with TranslateFrament: it reads page and writes loadState, dataTypeView and
 * dynamicAdapter on each reply. A non-empty page resets loadState to 0 and hides the status text.
 * An empty page sets loadState to 11. Every failure runs through onError, which rewinds page.
 */
package com.galmera.lailai.fragment;

import android.view.View;

import com.galmera.lailai.R;
import com.galmera.lailai.httprequest.HttpUtil;
import com.galmera.lailai.model.Dynamic;
import com.galmera.lailai.utils.CommonUtil;
import com.galmera.lailai.utils.JsonUtil;

import java.util.List;

import org.json.JSONArray;

/**
 * Fills the dynamic list page by page: page 1 replaces the rows and later pages append to them.
 */
class TranslateDynamicCallback implements HttpUtil.ResultCallback {
	final TranslateFrament translateFragment;
	
	TranslateDynamicCallback(TranslateFrament translateFragment) {
		this.translateFragment = translateFragment;
	}
	
	@Override
	public void onSuccess(Object result, int tag) {
		try {
			JSONArray jsonArray = (JSONArray) result;
			List<Dynamic> dynamics = JsonUtil.parseList(jsonArray, Dynamic.class);
			if (!CommonUtil.isEmpty(dynamics)) {
				translateFragment.dataTypeView.setVisibility(View.GONE);
				translateFragment.loadState = 0;
				if (translateFragment.page == 1) {
					translateFragment.dynamicAdapter.setDynamics(dynamics);
				} else {
					// Adds to the adapter's own list and sets it back, so earlier pages stay ahead
					// of the new rows.
					List<Dynamic> appends = translateFragment.dynamicAdapter.getDynamics();
					appends.addAll(dynamics);
					translateFragment.dynamicAdapter.setDynamics(appends);
				}
			} else {
				// An empty or null page sets loadState to 11 and shows the no-more-data text. The
				// rows already shown are kept.
				translateFragment.loadState = 11;
				translateFragment.dataTypeView.setVisibility(View.VISIBLE);
				translateFragment.dataTypeView.setText(R.string.no_more_data);
			}
		} catch (Exception e) {
			// On a parse failure the status text is hidden, the rows stay as they were and onError
			// gives the page back.
			translateFragment.dataTypeView.setVisibility(View.GONE);
			// The message comes from dataTypeView's context, so the view must still belong to a
			// live context when a parse fails.
			onError(translateFragment.dataTypeView.getContext().getString(R.string.resolve_error), tag);
		}
	}
	
	@Override
	public void onError(String error, int tag) {
		// A reply that arrives after the fragment is detached is dropped before any state changes,
		// so page keeps its increment and loadState is not reset.
		if (translateFragment.getActivity() == null) {
			return;
		}
		translateFragment.showToast(error);
		translateFragment.dataTypeView.setVisibility(View.GONE);
		// Example: a failure on page 4 sets page to 3, the last page actually shown. Page 1 stays
		// 1.
		if (translateFragment.page > 1) {
			translateFragment.page--;
		}
		// Setting loadState back to 0 also clears an 11 left by an earlier empty page.
		translateFragment.loadState = 0;
	}
	
}
