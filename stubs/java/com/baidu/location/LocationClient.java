// Stand-in for Baidu's com.baidu.location.LocationClient: start() hands on the platform
// LocationManager's last known fix (GPS provider, else network provider) once, on the main looper,
// as a BDLocation to every registered listener; the city comes from the platform's Geocoder where
// it answers. With no fix there is no callback. The coordinates are the platform's, unconverted;
// the scan span is not repeated. Only the members the app calls.
package com.baidu.location;

import android.content.Context;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.location.LocationManager;
import android.os.Handler;
import android.os.Looper;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public class LocationClient {

	private final Context context;
	private final Handler mainHandler = new Handler(Looper.getMainLooper());
	private final List<BDLocationListener> listeners = new ArrayList<BDLocationListener>();
	private LocationClientOption option = new LocationClientOption();

	private final Runnable deliverFix = new Runnable() {
		@Override
		public void run() {
			LocationManager manager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
			Location fix = manager.getLastKnownLocation(LocationManager.GPS_PROVIDER);
			if (fix == null) {
				fix = manager.getLastKnownLocation(LocationManager.NETWORK_PROVIDER);
			}
			if (fix == null) {
				return;
			}
			BDLocation location = new BDLocation();
			location.latitude = fix.getLatitude();
			location.longitude = fix.getLongitude();
			if (option.isNeedAddress && Geocoder.isPresent()) {
				try {
					List<Address> addresses = new Geocoder(context).getFromLocation(
							location.latitude, location.longitude, 1);
					if (addresses != null && !addresses.isEmpty()) {
						location.city = addresses.get(0).getLocality();
					}
				} catch (IOException e) {
					// the Geocoder did not answer: the fix goes on without a city
				}
			}
			for (BDLocationListener listener : listeners) {
				listener.onReceiveLocation(location);
			}
		}
	};

	public LocationClient(Context context) {
		this.context = context;
	}

	public void registerLocationListener(BDLocationListener listener) {
		listeners.add(listener);
	}

	public void setLocOption(LocationClientOption option) {
		this.option = option;
	}

	public void start() {
		mainHandler.post(deliverFix);
	}

	/** Drops a fix that start() has posted and not yet handed on. */
	public void stop() {
		mainHandler.removeCallbacks(deliverFix);
	}
}
