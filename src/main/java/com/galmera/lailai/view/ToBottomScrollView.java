/*
 * ScrollView that tells a registered listener when it reaches the bottom. On each scroll change it
 * compares the last child's bottom edge with the bottom of the visible area.
 */
package com.galmera.lailai.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ScrollView;

public class ToBottomScrollView extends ScrollView {
	OnBottomListener callBack;

	public interface OnBottomListener {
		public void onBottom();
	}

	public ToBottomScrollView(Context context) {
		super(context);
	}

	public ToBottomScrollView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public void setCallBack(OnBottomListener l) {
		callBack = l;
	}

	@Override
	protected void onScrollChanged(int l, int t, int oldl, int oldt) {
		View view = getChildAt(getChildCount() - 1);
		int d = view.getBottom();
		d -= (getHeight() + getScrollY());
		// A gap of zero means the view is scrolled to the end; for example, child bottom 2000,
		// height 800 and scrollY 1200 give zero. A listener must be set before this point is
		// reached.
		if (d == 0) {
			callBack.onBottom();
		} else {
			super.onScrollChanged(l, t, oldl, oldt);
		}
	}
}
