/*
 * Image-loading callback for NewInfoAdapter that reacts only to failure, putting the default icon
 * into the image view it was created with. Start, completion and cancellation are ignored.
 */
package com.galmera.lailai.adapter;

import android.graphics.Bitmap;
import android.view.View;

import com.galmera.lailai.R;
import com.galmera.lailai.utils.MyImageView;
import com.nostra13.universalimageloader.core.assist.FailReason;
import com.nostra13.universalimageloader.core.listener.ImageLoadingListener;

class NewInfoImageListener implements ImageLoadingListener {

    final NewInfoAdapter adapter;
    private final MyImageView imageView;

    NewInfoImageListener(NewInfoAdapter adapter, MyImageView imageView) {
        this.adapter = adapter;
        this.imageView = imageView;
    }

    @Override
    public void onLoadingStarted(String imageUri, View view) {
    }

    @Override
    public void onLoadingFailed(String imageUri, View view, FailReason failReason) {
        // Sets the icon on the imageView stored at construction, not on the view argument the
        // loader passes in.
        imageView.setImageResource(R.drawable.default_icon);
    }

    @Override
    public void onLoadingComplete(String imageUri, View view, Bitmap loadedImage) {
    }

    @Override
    public void onLoadingCancelled(String imageUri, View view) {
    }
}
