/*
 * Calls LocalFragment.loadMore each time the scroll view reports reaching its bottom, and adds no
 * check of its own against repeated calls.
 */
package com.galmera.lailai.fragment;

import com.galmera.lailai.view.ToBottomScrollView;

class LocalFragmentBottomListener implements ToBottomScrollView.OnBottomListener {
	final LocalFragment fragment;

	LocalFragmentBottomListener(LocalFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public void onBottom() {
		fragment.loadMore();
	}
}
