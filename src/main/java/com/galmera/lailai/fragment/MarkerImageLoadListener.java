/*
 * Places one map marker for a Translate once the image inside the marker's view has loaded.
 * Success and failure take the same steps: put an image into imageView (the loaded bitmap, or the
 * default icon on failure), render markerView into a bitmap, attach the Translate under "data",
 * and add the marker to NearbyFragment's baiduMap. NearbyMarkerClickListener later reads that
 * "data" entry when the marker is tapped. A cancelled load adds no marker.
 */
package com.galmera.lailai.fragment;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.View;

import com.baidu.mapapi.map.BitmapDescriptor;
import com.baidu.mapapi.map.BitmapDescriptorFactory;
import com.baidu.mapapi.map.MarkerOptions;
import com.baidu.mapapi.model.LatLng;
import com.galmera.lailai.R;
import com.galmera.lailai.model.Translate;
import com.galmera.lailai.utils.MyImageView;
import com.nostra13.universalimageloader.core.assist.FailReason;
import com.nostra13.universalimageloader.core.listener.ImageLoadingListener;

class MarkerImageLoadListener implements ImageLoadingListener {
	final NearbyFragment nearbyFragment;
	private final MyImageView imageView;
	private final double latitude;
	private final double longitude;
	private final View markerView;
	private final Translate translate;
	
	MarkerImageLoadListener(NearbyFragment nearbyFragment, MyImageView iv, double lat, double lon, View v, Translate tran) {
		this.nearbyFragment = nearbyFragment;
		imageView = iv;
		latitude = lat;
		longitude = lon;
		markerView = v;
		translate = tran;
	}
	
	@Override
	public void onLoadingStarted(String imageUri, View view) {
	}
	
	@Override
	public void onLoadingFailed(String imageUri, View view, FailReason failReason) {
		// Falls back to the default icon so that the entry still gets a marker when its image
		// can't be fetched.
		imageView.setImageResource(R.drawable.default_icon);
		LatLng point = new LatLng(latitude, longitude);
		// fromView renders markerView as it is at this moment, so the image must be set first.
		// Otherwise the marker would show the view without its picture.
		BitmapDescriptor bitmapDescriptor = BitmapDescriptorFactory.fromView(markerView);
		
		Bundle bundle = new Bundle();
		// The key "data" must match the one NearbyMarkerClickListener reads to find the Translate
		// behind a tapped marker.
		bundle.putSerializable("data", translate);
		
		MarkerOptions options = new MarkerOptions().position(point).icon(bitmapDescriptor).extraInfo(bundle);
		nearbyFragment.baiduMap.addOverlay(options);
	}
	
	@Override
	public void onLoadingComplete(String imageUri, View view, Bitmap loadedImage) {
		// Same order as the failure path: set the picture, then render the view.
		imageView.setImageBitmap(loadedImage);
		LatLng point = new LatLng(latitude, longitude);
		BitmapDescriptor bitmapDescriptor = BitmapDescriptorFactory.fromView(markerView);
		
		Bundle bundle = new Bundle();
		bundle.putSerializable("data", translate);
		
		MarkerOptions options = new MarkerOptions().position(point).icon(bitmapDescriptor).extraInfo(bundle);
		nearbyFragment.baiduMap.addOverlay(options);
	}
	
	/**
	 * No marker is added here, so a cancelled load leaves this Translate off the map.
	 */
	@Override
	public void onLoadingCancelled(String imageUri, View view) {
		
	}
}
