/*
 * LinearLayout that takes a touch gesture away from its children once the finger has moved more
 * than 60 px up or down from where it went down. The down position is kept and can be read through
 * getDownY.
 */
package com.galmera.lailai.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.LinearLayout;

public class MyLinearLayout extends LinearLayout {
	
	private int downY = 0;
	private int moveY = 0;
	private boolean intercepted = false;

	public MyLinearLayout(Context context) {
		super(context);
		
	}

	public MyLinearLayout(Context context, AttributeSet attrs) {
		super(context, attrs, 0);
		
	}

	public MyLinearLayout(Context context, AttributeSet attrs, int defStyleAttr) {
		super(context, attrs, defStyleAttr);

	}

	@Override
	public boolean onInterceptTouchEvent(MotionEvent ev) {
		switch (ev.getAction()) {
		case MotionEvent.ACTION_DOWN:
			intercepted = false;
			downY = (int) ev.getY();
			break;
		case MotionEvent.ACTION_MOVE:
			moveY = (int) ev.getY();
			// Once a vertical drag passes the threshold, keep intercepting until the next down
			if (moveY - downY > 60) {
				intercepted = true;
			} else if (moveY - downY < -60) {
				intercepted = true;
			}
			break;
		}
		// Returning true makes the framework send this event and the rest of the gesture to this
		// layout's onTouchEvent. For example, a down at y=100 followed by a move to 170 gives 70 >
		// 60, so the gesture is intercepted.
		return intercepted;
	}
	
	public int getDownY() {
		return downY;
	}

}
