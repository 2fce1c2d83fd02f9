/*
 * Opens TranslateDetailActivity for the tapped row of LocalFragment's newInfoAdapter, passing the
 * translator's id and type.
 */
package com.galmera.lailai.fragment;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import com.galmera.lailai.activity.TranslateDetailActivity;
import com.galmera.lailai.model.Translate;
import com.galmera.lailai.utils.CommonUtil;

class LocalFragmentItemClickListener implements AdapterView.OnItemClickListener {
	final LocalFragment fragment;

	LocalFragmentItemClickListener(LocalFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position,
			long id) {
		Translate info = (Translate) fragment.newInfoAdapter.getItem(position);
		Intent intent = new Intent(fragment.getActivity(), TranslateDetailActivity.class);
		intent.putExtra("id", info.getId());
		// The translator's own type is used when it is non-empty, and 0 otherwise.
		if (!CommonUtil.isEmpty(info.getType())) {
			intent.putExtra("type", info.getType());
		} else {
			intent.putExtra("type", 0);
		}
		fragment.startActivity(intent);
	}

}
