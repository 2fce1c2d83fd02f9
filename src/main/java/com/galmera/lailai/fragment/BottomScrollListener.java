package com.galmera.lailai.fragment;

import com.galmera.lailai.view.ToBottomScrollView;

class BottomScrollListener implements ToBottomScrollView.OnBottomListener {
	final LocalFragment fragment;

	BottomScrollListener(LocalFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public void onBottom() {
		fragment.loadMore();
	}
}
