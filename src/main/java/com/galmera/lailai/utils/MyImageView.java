/*
 * An ImageView subclass with only the XML-inflation constructor, so it can be declared in layouts.
 */
package com.galmera.lailai.utils;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

/**
 * The ImageView the layouts use for avatars and photos.
 */
public class MyImageView extends ImageView {

	public MyImageView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}
}
