package com.galmera.lailai.fragment;

import android.util.Log;
import android.view.MotionEvent;
import android.view.View;

/**
 * Makes the scroll view non-focusable and non-clickable while a finger is down or moving, and
 * restores both on release or cancel.
 */
class MainTouchListener implements View.OnTouchListener {
	final MainFragment fragment;

	MainTouchListener(MainFragment mainFragment) {
		this.fragment = mainFragment;
	}

	@Override
	public boolean onTouch(View view, MotionEvent event) {
		switch (event.getAction()) {
		// Action codes: 0 is ACTION_DOWN, 2 is ACTION_MOVE, 1 is ACTION_UP, 3 is ACTION_CANCEL.
		case MotionEvent.ACTION_DOWN:
			this.fragment.scrollView.setFocusable(false);
			this.fragment.scrollView.setClickable(false);
			Log.d("", "========1111======");
			break;
		case MotionEvent.ACTION_MOVE:
			// Stores the latest move Y, truncated to int.
			fragment.lastTouchY = (int) event.getY();
			this.fragment.scrollView.setFocusable(false);
			this.fragment.scrollView.setClickable(false);
			Log.d("", "========3333======");
			break;
		case MotionEvent.ACTION_UP:
		case MotionEvent.ACTION_CANCEL:
			this.fragment.scrollView.setFocusable(true);
			this.fragment.scrollView.setClickable(true);
			Log.d("", "========22======");
		}
		// Returns false so the touched view still handles the event itself.
		return false;
	}
}
