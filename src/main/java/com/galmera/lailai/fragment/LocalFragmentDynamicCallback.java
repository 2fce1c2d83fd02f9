/*
 * Handles the reply to LocalFragment's dynamic-list request and shares paging state with that
 * fragment through page, loadState, dataTypeView and dynamicAdapter. A non-empty page sets
 * loadState back to 0 and hides the status text. Every failure, including a result that cannot be
 * parsed, ends in onError, which undoes the page increment.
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
 * Applies one page of dynamic-list results to LocalFragment: page 1 replaces the list, later pages
 * append to it.
 */
class LocalFragmentDynamicCallback implements HttpUtil.ResultCallback {
	final LocalFragment fragment;

	LocalFragmentDynamicCallback(LocalFragment localFragment) {
		this.fragment = localFragment;
	}

	@Override
	public void onError(String msg, int code) {
		// A reply that arrives after the fragment is detached returns here and changes nothing, so
		// page keeps its increment and loadState is not reset.
		if (this.fragment.getActivity() == null) {
			return;
		}
		this.fragment.showToast(msg);
		// On error the loading text is hidden, no end-of-data marker is set and the failed page
		// is given back, so the next scroll asks for it again.
		this.fragment.dataTypeView.setVisibility(View.GONE);
		// Example: a failure on page 3 sets page to 2. Page 1 is never lowered, so page cannot
		// drop below 1.
		if (this.fragment.page > 1) {
			this.fragment.page--;
		}
		this.fragment.loadState = 0;
	}

	@Override
	public void onSuccess(Object result, int code) {
		try {
			// Any result that is not a JSONArray throws here, and the catch below hides the status
			// text and goes through onError.
			JSONArray jsonArray = (JSONArray) result;
			List<Dynamic> dynamics = JsonUtil.parseList(jsonArray, Dynamic.class);
			if (!CommonUtil.isEmptyList(dynamics)) {
				fragment.dataTypeView.setVisibility(View.GONE);
				fragment.loadState = 0;
				// Checks the page field as it is when the reply arrives.
				if (fragment.page == 1)
					fragment.dynamicAdapter.setDynamics(dynamics);
				else {
					List<Dynamic> current = fragment.dynamicAdapter.getDynamics();
					// Appends to the adapter's current list and then sets it again so the adapter
					// refreshes.
					current.addAll(dynamics);
					fragment.dynamicAdapter.setDynamics(current);
				}
			} else {
				// An empty page sets loadState nonzero and shows "no more data", which ends
				// paging.
				fragment.loadState = 11;
				fragment.dataTypeView.setVisibility(View.VISIBLE);
				fragment.dataTypeView.setText(R.string.no_more_data);
			}
		} catch (Exception e) {
			this.fragment.dataTypeView.setVisibility(View.GONE);
			// onError also rewinds page, so a page that fails to parse is retried the same way as
			// a network failure.
			onError(this.fragment.dataTypeView.getContext().getString(R.string.resolve_error), code);
		}

	}
}
