/*
 * Item listener holding a TranslateFrament reference, with an empty onItemClick, so tapping any
 * row in that fragment's list changes nothing.
 */
package com.galmera.lailai.fragment;

import android.view.View;
import android.widget.AdapterView;

/**
 * Takes item clicks without any navigation or state change.
 */
class TranslateEmptyItemClickListener implements AdapterView.OnItemClickListener {
	final TranslateFrament translateFragment;
	
	TranslateEmptyItemClickListener(TranslateFrament translateFragment) {
		this.translateFragment = translateFragment;
	}
	
	@Override
	public void onItemClick(AdapterView<?> parent, View view, int pos, long id) {

	}
	
}
