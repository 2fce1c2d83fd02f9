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
class LocalFragmentCallback implements HttpUtil.ResultCallback {
	final LocalFragment fragment;

	LocalFragmentCallback(LocalFragment localFragment) {
		this.fragment = localFragment;
	}

	@Override
	public void onError(String msg, int code) {
		this.fragment.showToast(msg);
		// On error the loading text is hidden and no end-of-data marker is set.
		this.fragment.dataTypeView.setVisibility(View.GONE);
	}

	@Override
	public void onSuccess(Object result, int code) {
		try {
			// Any result that is not a JSONArray throws here, and the catch below just hides the
			// status text.
			JSONArray jsonArray = (JSONArray) result;
			List<Dynamic> dynamics = JsonUtil.parseList(jsonArray, Dynamic.class);
			if (!CommonUtil.isEmptyList(dynamics)) {
				fragment.dataTypeView.setVisibility(View.GONE);
				if (fragment.page == 1)
					fragment.dynamicAdapter.setDynamics(dynamics);
				else {
					List<Dynamic> dynamics2 = fragment.dynamicAdapter.getDynamics();
					// Appends to the adapter's current list and then sets it again so the adapter
					// refreshes.
					dynamics2.addAll(dynamics);
					fragment.dynamicAdapter.setDynamics(dynamics2);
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
		}

	}
}
