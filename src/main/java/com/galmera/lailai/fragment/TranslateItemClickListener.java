/*
 * Opens TranslateDetailActivity for the tapped row of TranslateFrament's list, passing the item's
 * id and type.
 */
package com.galmera.lailai.fragment;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import com.galmera.lailai.activity.TranslateDetailActivity;
import com.galmera.lailai.model.Translate;
import com.galmera.lailai.utils.CommonUtil;

class TranslateItemClickListener implements AdapterView.OnItemClickListener {
	final TranslateFrament translateFragment;
	
	TranslateItemClickListener(TranslateFrament translateFragment) {
		this.translateFragment = translateFragment;
	}
	
	@Override
	public void onItemClick(AdapterView<?> parent, View view, int pos, long id) {
		// pos indexes newInfoAdapter, which TranslateListCallback fills.
		Translate item = (Translate) translateFragment.newInfoAdapter.getItem(pos);
		Intent intent = new Intent(translateFragment.getActivity(), TranslateDetailActivity.class);
		intent.putExtra("id", item.getId());
		// When CommonUtil.isEmpty reports the type as empty, the int 0 is sent under "type"
		// instead.
		if (!CommonUtil.isEmpty(item.getType())) {
			intent.putExtra("type", item.getType());
		} else {
			intent.putExtra("type", 0);
		}
		translateFragment.startActivity(intent);
	}
	
}
