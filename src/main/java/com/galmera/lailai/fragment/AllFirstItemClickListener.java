/*
 * Opens TranslateDetailActivity for the Translate tapped in the fragment's newInfoAdapter list,
 * passing its id and type as extras.
 */
package com.galmera.lailai.fragment;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import com.galmera.lailai.activity.TranslateDetailActivity;
import com.galmera.lailai.model.Translate;
import com.galmera.lailai.utils.CommonUtil;

class AllFirstItemClickListener implements AdapterView.OnItemClickListener {
	final AllFirstFragment fragment;

	AllFirstItemClickListener(AllFirstFragment allFirstFragment) {
		this.fragment = allFirstFragment;
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view,
			int position, long id) {
		// The cast requires every item of newInfoAdapter to be a Translate, and position indexes
		// the adapter directly.
		Translate translate = (Translate) fragment.newInfoAdapter.getItem(position);
		Intent intent = new Intent(fragment.getActivity(),
				TranslateDetailActivity.class);
		intent.putExtra("id", translate.getId());
		// An empty type is sent as the int 0 instead.
		if (!CommonUtil.isEmpty(translate.getType()))
			intent.putExtra("type", translate.getType());
		else
			intent.putExtra("type", 0);
		fragment.startActivity(intent);
	}
}
