// Stand-in for Baidu's com.baidu.location.BDLocation: one position fix handed on by the stand-in
// LocationClient (the platform's coordinates, unconverted, and the city the platform's Geocoder
// names, or null). Only the members the app calls.
package com.baidu.location;

public class BDLocation {

	double latitude;
	double longitude;
	String city;

	BDLocation() {
	}

	public double getLatitude() {
		return latitude;
	}

	public double getLongitude() {
		return longitude;
	}

	/** The city of the fix, or null when the address was not asked for or not found. */
	public String getCity() {
		return city;
	}
}
