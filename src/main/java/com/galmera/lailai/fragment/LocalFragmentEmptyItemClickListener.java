/*
 * Item-click listener for LocalFragment that ignores every tap. It keeps the fragment reference
 * but never reads it.
 */
package com.galmera.lailai.fragment;

import android.view.View;
import android.widget.AdapterView;

class LocalFragmentEmptyItemClickListener implements AdapterView.OnItemClickListener {
	final LocalFragment fragment;

	LocalFragmentEmptyItemClickListener(LocalFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position,
			long id) {
	}
}
