/*
 * A custom view that draws an adapter's items around a middle row and turns by touch. Drags and
 * flings feed pixel deltas into doScroll. doScroll moves scrollingOffset and converts each whole
 * item height into a change of currentItem, clamped at both ends. Flings run on a Scroller that
 * computeScroll reads frame by frame. When the finger lifts or a fling ends, justify snaps the
 * wheel to the nearest item. Every change of currentItem goes through setCurrentItem, which
 * notifies the listeners.
 */
package com.galmera.lailai.wheel;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.TypedValue;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Scroller;

import java.util.LinkedList;
import java.util.List;

/**
 * A picker wheel: visibleItems rows of its adapter's items, the current one in the middle between
 * two lines. Dragging or flinging it up or down turns it item by item; it comes to rest on the
 * nearest item, and stops at its first and last item. Each change of the current item is told to
 * the changing listeners.
 */
public class WheelView extends View {

	private static final int DEF_VISIBLE_ITEMS = 5;
	private static final float TEXT_SIZE_SP = 18;

	private ArrayWheelAdapter<?> adapter;
	private int currentItem;
	private int visibleItems = DEF_VISIBLE_ITEMS;
	/**
	 * Called in registration order on every change of the current item, including changes made
	 * while the wheel turns.
	 */
	private final List<OnWheelChangedListener> changingListeners = new LinkedList<OnWheelChangedListener>();

	private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
	private final Paint linePaint = new Paint();
	/**
	 * Fixed at construction from the text size, so all rows share one height.
	 */
	private final int itemHeight;

	/** How far the items are drawn below their resting place, in pixels, while it turns. */
	private int scrollingOffset;
	private final GestureDetector gestureDetector;
	private final Scroller scroller;
	/**
	 * The Scroller's y at the previous frame, so computeScroll passes only the difference to
	 * doScroll.
	 */
	private int lastScrollY;

	public WheelView(Context context) {
		super(context);
		float textSize = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, TEXT_SIZE_SP,
				context.getResources().getDisplayMetrics());
		textPaint.setTextSize(textSize);
		textPaint.setTextAlign(Paint.Align.CENTER);
		linePaint.setColor(Color.LTGRAY);
		linePaint.setStrokeWidth(2);
		// Each row is twice the text size, e.g. 18sp at density 2 gives 36px text and 72px rows.
		itemHeight = (int) (textSize * 2);
		gestureDetector = new GestureDetector(context, new WheelGestureListener());
		scroller = new Scroller(context);
	}

	public void setVisibleItems(int count) {
		visibleItems = count;
		// requestLayout is needed because the measured height depends on visibleItems.
		requestLayout();
		invalidate();
	}

	/** The callers' wheels are never cyclic: every wheel stops at its ends. */
	public void setCyclic(boolean isCyclic) {
	}

	/** New items start at the first one. */
	public void setAdapter(ArrayWheelAdapter<?> adapter) {
		this.adapter = adapter;
		// Stops any running fling and clears the offset, so the new items start at rest on the
		// first one; no change listener is told.
		currentItem = 0;
		scrollingOffset = 0;
		scroller.forceFinished(true);
		requestLayout();
		invalidate();
	}

	/** Makes index the current item; an index out of range is ignored. */
	public void setCurrentItem(int index) {
		// Also ignores every index while there is no adapter, since the count is then 0.
		if (index < 0 || index >= getItemsCount()) {
			return;
		}
		if (index != currentItem) {
			int old = currentItem;
			currentItem = index;
			// Listeners run before the redraw and may change other wheels, as CityWheelListener
			// does.
			for (OnWheelChangedListener listener : changingListeners) {
				listener.onChanged(this, old, currentItem);
			}
			invalidate();
		}
	}

	public int getCurrentItem() {
		return currentItem;
	}

	public void addChangingListener(OnWheelChangedListener listener) {
		changingListeners.add(listener);
	}

	private int getItemsCount() {
		return adapter == null ? 0 : adapter.getItemsCount();
	}

	@Override
	protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		int maxWidth = 0;
		for (int i = 0; i < getItemsCount(); i++) {
			maxWidth = Math.max(maxWidth, (int) textPaint.measureText(adapter.getItem(i)));
		}
		// The widest item plus one row height of extra horizontal room plus padding. resolveSize
		// then fits this into the parent's limits.
		int width = maxWidth + itemHeight + getPaddingLeft() + getPaddingRight();
		// For example, 5 visible rows of 72px with no padding ask for 360px.
		int height = itemHeight * visibleItems + getPaddingTop() + getPaddingBottom();
		setMeasuredDimension(resolveSize(width, widthMeasureSpec),
				resolveSize(height, heightMeasureSpec));
	}

	@Override
	protected void onDraw(Canvas canvas) {
		super.onDraw(canvas);
		int count = getItemsCount();
		float centerX = getWidth() / 2f;
		float centerY = getHeight() / 2f;
		// Ascent is negative and descent positive, so this is the distance from the baseline to
		// the text's visual centre. Adding it centres the text on y.
		float textOffset = -(textPaint.descent() + textPaint.ascent()) / 2f;
		// One extra row on each side, so items sliding in from beyond the edge are drawn during a
		// turn. With 5 visible rows, half is 3 and rows -3 to 3 are tried.
		int half = visibleItems / 2 + 1;
		for (int i = -half; i <= half; i++) {
			int index = currentItem + i;
			if (index < 0 || index >= count) {
				continue;
			}
			float y = centerY + i * itemHeight + scrollingOffset;
			int distance = Math.min(Math.abs((int) (y - centerY)), itemHeight * half);
			// Fades with distance from the centre: 255 at the centre, down to 55 at half rows away
			// or more. For example, with half 3 and 72px rows, one row away gives 255 - 200*72/216
			// = 189.
			int alpha = 255 - 200 * distance / (itemHeight * half);
			textPaint.setColor(i == 0 ? Color.BLACK : Color.DKGRAY);
			textPaint.setAlpha(alpha);
			canvas.drawText(adapter.getItem(index), centerX, y + textOffset, textPaint);
		}
		// The two lines bound the middle row, half a row above and below the centre.
		canvas.drawLine(0, centerY - itemHeight / 2f, getWidth(), centerY - itemHeight / 2f, linePaint);
		canvas.drawLine(0, centerY + itemHeight / 2f, getWidth(), centerY + itemHeight / 2f, linePaint);
	}

	@Override
	public boolean onTouchEvent(MotionEvent event) {
		// With no items there is nothing to turn, but the event is still consumed.
		if (getItemsCount() == 0) {
			return true;
		}
		if (event.getAction() == MotionEvent.ACTION_DOWN && getParent() != null) {
			// Stops a scrolling parent from taking over the drag once the finger is down on the
			// wheel.
			getParent().requestDisallowInterceptTouchEvent(true);
		}
		// Every event goes to the gesture detector. On lift or cancel, if the detector did not
		// report a fling and no fling is running, the wheel snaps to the nearest item. A fling is
		// snapped later, when computeScroll sees the Scroller finish.
		if (!gestureDetector.onTouchEvent(event)
				&& (event.getAction() == MotionEvent.ACTION_UP
						|| event.getAction() == MotionEvent.ACTION_CANCEL)
				&& scroller.isFinished()) {
			justify();
		}
		return true;
	}

	/**
	 * Moves the items by delta pixels (positive: down, bringing earlier items to the middle); each
	 * whole item height passed changes the current item. The wheel stops at its first and last
	 * item.
	 */
	private void doScroll(int delta) {
		scrollingOffset += delta;
		int count = getItemsCount();
		// Integer division truncates toward zero, so a partial row stays in the offset and keeps
		// the current item, for either sign. For example, with 72px rows an offset of 150 gives 2
		// steps and leaves 6px.
		int steps = scrollingOffset / itemHeight;
		int pos = currentItem - steps;
		// Clamp at the first item. For example, with currentItem 1, an offset of 200 and 72px
		// rows, steps becomes 1 and the offset is cut to 72. The offset then ends at 0 on item 0,
		// and any fling is stopped.
		if (pos <= 0) {
			steps = currentItem;
			pos = 0;
			if (scrollingOffset - steps * itemHeight > 0) {
				scrollingOffset = steps * itemHeight;
				scroller.forceFinished(true);
			}
		} else if (pos >= count - 1) {
			steps = currentItem - (count - 1);
			pos = count - 1;
			if (scrollingOffset - steps * itemHeight < 0) {
				scrollingOffset = steps * itemHeight;
				scroller.forceFinished(true);
			}
		}
		// Removes the whole rows just turned, leaving only the sub-row remainder in the offset.
		scrollingOffset -= steps * itemHeight;
		if (pos != currentItem) {
			// Goes through setCurrentItem, so listeners hear each change while the finger is still
			// moving.
			setCurrentItem(pos);
		}
		invalidate();
	}

	/** Brings the wheel to rest on the item nearest the middle. */
	private void justify() {
		// More than half a row down means the earlier item is nearer, so the wheel scrolls the
		// rest of the way onto it; more than half a row up, the later item. For example, an offset
		// of 40 with 72px rows scrolls 32 more, completing a row.
		if (scrollingOffset > itemHeight / 2) {
			doScroll(itemHeight - scrollingOffset);
		} else if (scrollingOffset < -itemHeight / 2) {
			doScroll(-itemHeight - scrollingOffset);
		}
		// Any remainder under half a row is dropped, so the chosen item sits exactly on the
		// centre.
		scrollingOffset = 0;
		invalidate();
	}

	@Override
	public void computeScroll() {
		// computeScrollOffset returns false once the fling is over, so this does nothing outside a
		// fling.
		if (scroller.computeScrollOffset()) {
			int y = scroller.getCurrY();
			// The Scroller reports a position measured from the fling's start, so only the change
			// since the last frame is applied.
			doScroll(y - lastScrollY);
			lastScrollY = y;
			if (scroller.isFinished()) {
				// Also reached when doScroll stopped the fling at an end. Otherwise another frame
				// is requested to keep the fling going.
				justify();
			} else {
				postInvalidate();
			}
		}
	}

	private class WheelGestureListener extends GestureDetector.SimpleOnGestureListener {
		@Override
		public boolean onDown(MotionEvent e) {
			// A touch stops a running fling at once. Returning true lets the detector go on to
			// report scrolls and flings.
			scroller.forceFinished(true);
			return true;
		}

		@Override
		public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
			// distanceY is the previous y minus the current y, hence the negation. A finger moving
			// down gives a positive delta, which brings earlier items to the middle.
			doScroll((int) -distanceY);
			return false;
		}

		@Override
		public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
			// The fling starts from 0, matching lastScrollY. Its y bounds are wide enough to be
			// unlimited in practice; doScroll's end clamps are what stop it.
			lastScrollY = 0;
			scroller.fling(0, 0, 0, (int) velocityY, 0, 0, -Integer.MAX_VALUE / 2,
					Integer.MAX_VALUE / 2);
			invalidate();
			return true;
		}
	}
}
