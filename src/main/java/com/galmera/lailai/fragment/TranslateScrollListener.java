/*
 * Asks TranslateFrament to load more entries each time the scroll view reports that it has reached
 * the bottom.
 */
package com.galmera.lailai.fragment;

import com.galmera.lailai.view.ToBottomScrollView;

class TranslateScrollListener implements ToBottomScrollView.OnBottomListener {
	final TranslateFrament translateFragment;
	
	TranslateScrollListener(TranslateFrament translateFragment) {
		this.translateFragment = translateFragment;
	}
	
	@Override
	public void onBottom() {
		// No guard here: each bottom report calls loadMore again.
		translateFragment.loadMore();
	}
	
}
