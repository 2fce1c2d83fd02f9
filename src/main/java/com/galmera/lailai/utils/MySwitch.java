/*
 * Draws an on/off switch from three bitmaps: a track image chosen by whether position is past half
 * the track width, and a thumb placed over it. Touch input moves position while pressed; on
 * release the switch snaps on or off by which half the finger left in, stores checked and notifies
 * the listener. Sizes come from the bitmaps themselves, with the on image's width used as the
 * track width for drawing and snapping.
 */
package com.galmera.lailai.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.galmera.lailai.R;

public class MySwitch extends View implements View.OnTouchListener {
	private Bitmap onImage;
	private Bitmap offImage;
	private Bitmap thumbImage;
	
	/**
	 * Horizontal touch coordinate in view pixels; it picks the track image and, while pressed,
	 * centres the thumb.
	 */
	private float position;
	private float downX;		// 手指按下去之后的x位置
	private boolean pressed = false;	// 是否处于按下switch的状态
	private boolean checked = false;	// 是开还是关
	private OnChangedListener changedListener;	// 监听器
	
	public MySwitch(Context context, AttributeSet attrs) {
		super(context, attrs);
		loadBitmaps();
	}

	public MySwitch(Context context) {
		super(context);
		loadBitmaps();
	}
	
	/** 
	 * 载入图片 
	 */
	public void loadBitmaps() {
		onImage = BitmapFactory.decodeResource(getResources(), R.drawable.a1);
		offImage= BitmapFactory.decodeResource(getResources(), R.drawable.a2);
		thumbImage = BitmapFactory.decodeResource(getResources(), R.drawable.a3);
		
		// Registering the listener here gives both constructors touch handling.
		setOnTouchListener(this);
	}
	
	@Override
	protected void onDraw(Canvas canvas) {
		super.onDraw(canvas);
		
		Matrix matrix = new Matrix();
		Paint paint = new Paint();
		float x;	// 当前由于滑动所需要绘制的像素的位置
		if (position < onImage.getWidth()/2) {
			canvas.drawBitmap(offImage, matrix, paint);
		} else {
			canvas.drawBitmap(onImage, matrix, paint);
		}
		if (pressed) {
			if (position >= onImage.getWidth()) {
				// The thumb is centred on the finger and then clamped below; with a 100 px track
				// and a 40 px thumb, position 70 gives x 50, and position 110 gives 80, which is
				// clamped to 60.
				x = onImage.getWidth() - thumbImage.getWidth() / 2;
			} else {
				x = position - thumbImage.getWidth() / 2;
			}
		} else {
			if (checked) {
				x = onImage.getWidth() - thumbImage.getWidth();
			} else {
				x = 0;
			}
		}
		if (x < 0) {
			x = 0;
		} else if (x > onImage.getWidth() - thumbImage.getWidth()) {
			x = onImage.getWidth() - thumbImage.getWidth();
		} 
		canvas.drawBitmap(thumbImage, x, 0, paint);
	}
	
	@Override
	public boolean onTouch(View v, MotionEvent event) {
		switch (event.getAction()) {
			case MotionEvent.ACTION_DOWN:
				// A press outside the off image's bounds is not consumed, so the switch ignores
				// that gesture.
				if (event.getX() > offImage.getWidth()
						|| event.getY() > offImage.getHeight()) {
					return false;
				}
				pressed = true;
				downX = event.getX();
				position = downX;
				break;
			case MotionEvent.ACTION_MOVE:
				position = event.getX();
				break;
			case MotionEvent.ACTION_UP:
				pressed = false;
				// A release at or past the midpoint turns the switch on; the listener below is
				// called on every release, even when the state is unchanged.
				if (event.getX() >= onImage.getWidth()/2) {
					checked = true;
					position = onImage.getWidth() - thumbImage.getWidth();
				} else {
					checked = false;
					position = 0;
				}
				// 如果有触发监听器
				if (changedListener != null) {
					changedListener.onChanged(this, checked);
				}
			default:
				break;
		}
		invalidate();
		return true;
	}
	
	/** 
	 * 设置监听器 
	 */
	public void setOnChangedListener(OnChangedListener listener) {
		this.changedListener = listener;
	}

	/** 
	 * 设置switch的状态 
	 */
	public void setChecked(boolean checked) {
		if (checked) {
			// Any value at or past half the width shows the on image when not pressed, while the
			// thumb follows checked.
			position = offImage.getWidth();
		} else {
			position = 0;
		}
		this.checked = checked;
		invalidate();
	}

	/**
	 * 这是一个监听接口
	 */
	public interface OnChangedListener {
		void onChanged(MySwitch wiperSwitch, boolean checkState);
	}
}
