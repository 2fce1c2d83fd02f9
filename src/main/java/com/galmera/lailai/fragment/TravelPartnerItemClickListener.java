/*
 * Opens TranslateDetailActivity for the tapped row of TravelPartnerFragment's list, the same way
 * TranslateItemClickListener does for TranslateFrament.
 */
package com.galmera.lailai.fragment;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import com.galmera.lailai.activity.TranslateDetailActivity;
import com.galmera.lailai.model.Translate;
import com.galmera.lailai.utils.CommonUtil;

class TravelPartnerItemClickListener implements AdapterView.OnItemClickListener {
	final TravelPartnerFragment travelPartnerFragment;
	
	TravelPartnerItemClickListener(TravelPartnerFragment travelPartnerFragment) {
		this.travelPartnerFragment = travelPartnerFragment;
	}
	
	@Override
	public void onItemClick(AdapterView<?> parent, View view, int pos, long id) {
		// pos indexes the fragment's newInfoAdapter, and the item is cast to Translate.
		Translate item = (Translate) travelPartnerFragment.newInfoAdapter.getItem(pos);
		Intent intent = new Intent(travelPartnerFragment.getActivity(), TranslateDetailActivity.class);
		intent.putExtra("id", item.getId());
		// When CommonUtil.isEmpty reports the type as empty, the int 0 is sent under "type"
		// instead.
		if (!CommonUtil.isEmpty(item.getType())) {
			intent.putExtra("type", item.getType());
		} else {
			intent.putExtra("type", 0);
		}
		travelPartnerFragment.startActivity(intent);
	}
	
}
