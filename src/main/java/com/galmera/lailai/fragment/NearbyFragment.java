/*
 * Shows a map of staff near the device's location. onCreate initializes the map SDK before the
 * layout holding the MapView is inflated. startLocation then starts a location client that reports
 * a fix every 30 seconds. On the first fix LocationHandler centres the map at zoom 15, drops a
 * position marker and searches nearby staff with a loading dialog; each later fix clears the map,
 * redraws the marker and searches silently. Search responses go to NearbyTranslateCallback, and
 * showMarkerPopup builds a popup view for one result and passes it to MarkerImageLoadListener once
 * the photo load starts. The MapView's resume, pause and destroy are forwarded from the fragment's
 * own lifecycle.
 */
package com.galmera.lailai.fragment;

import android.app.Fragment;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.baidu.location.BDLocation;
import com.baidu.location.BDLocationListener;
import com.baidu.location.LocationClient;
import com.baidu.location.LocationClientOption;
import com.baidu.mapapi.SDKInitializer;
import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.BitmapDescriptor;
import com.baidu.mapapi.map.BitmapDescriptorFactory;
import com.baidu.mapapi.map.MapStatus;
import com.baidu.mapapi.map.MapStatusUpdate;
import com.baidu.mapapi.map.MapStatusUpdateFactory;
import com.baidu.mapapi.map.MapView;
import com.baidu.mapapi.map.MarkerOptions;
import com.baidu.mapapi.model.LatLng;
import com.galmera.lailai.R;
import com.galmera.lailai.httprequest.HttpUtil;
import com.galmera.lailai.model.Service;
import com.galmera.lailai.model.Translate;
import com.galmera.lailai.utils.MyImageView;
import com.nostra13.universalimageloader.core.ImageLoader;

import java.util.ArrayList;
import java.util.List;

import org.apache.http.NameValuePair;
import org.apache.http.message.BasicNameValuePair;

public class NearbyFragment extends Fragment {
	private LocationClient locationClient;
	private MapView mapView;
	/**
	 * Package-private so other classes in this package can add overlays to the same map.
	 */
	BaiduMap baiduMap;
	/**
	 * Set to false by the first location callback, so that the centring and zoom run only once.
	 */
	private boolean firstLocation = true;
	/**
	 * Stays null until the first fix; searchNearbyStaff sends nothing while it is null and reads
	 * the city name from it.
	 */
	BDLocation lastLocation;
	//http请求
	private HttpUtil httpUtil;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// The map SDK must be initialized before onCreateView inflates the layout that contains
		// the MapView.
		SDKInitializer.initialize(getActivity().getApplicationContext());
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		View rootView = inflater.inflate(R.layout.frag_nearby, container, false);
		// Hides the title bar's back button and reuses its function slot as a "more" button that
		// triggers NearbyLocateClickListener.
		rootView.findViewById(R.id.back).setVisibility(View.GONE);
		TextView textTitle = (TextView) rootView.findViewById(R.id.text_title);
		textTitle.setText(R.string.nearby);
		View functionArea = rootView.findViewById(R.id.function);
		functionArea.setVisibility(View.VISIBLE);
		//附近的点击事件
		functionArea.setOnClickListener(new NearbyLocateClickListener(this));
		TextView tvFunc = (TextView) rootView.findViewById(R.id.text_function);
		tvFunc.setText(R.string.more);
		//获取地图控件
		mapView = (MapView) rootView.findViewById(R.id.bmapView);
		baiduMap = mapView.getMap();
		//添加标记点击的监听器
		baiduMap.setOnMarkerClickListener(new NearbyMarkerClickListener(this));
		//开始定位
		startLocation();
		return rootView;
	}

    //初始化定位的基本东西
	private void startLocation() {
		// Created with the application context instead of the activity. The listener is registered
		// and the options are set before start(), so the first fix already uses them.
		locationClient = new LocationClient(getActivity().getApplicationContext());
		locationClient.registerLocationListener(new LocationHandler());
		configureLocationOption();
		locationClient.start();
	}
    
   //配置定位参数
	private void configureLocationOption() {
		LocationClientOption option = new LocationClientOption();
		option.setLocationMode(LocationClientOption.LocationMode.Hight_Accuracy);
		// bd09ll coordinates match the map's own coordinate system, so fixes can be placed on it
		// without conversion.
		option.setCoorType("bd09ll");
		// 30000 ms gives a fix about every 30 seconds, and each fix starts another staff search.
		option.setScanSpan(30000);
		// Address data is requested because searchNearbyStaff sends lastLocation.getCity().
		option.setIsNeedAddress(true);
		option.setLocationNotify(true);
		option.setIsNeedLocationDescribe(false);
		option.setIsNeedLocationPoiList(false);
		option.setIgnoreKillProcess(false);
		option.SetIgnoreCacheException(false);
		option.setEnableSimulateGps(false);
		locationClient.setLocOption(option);
	}

	/**
	 * 地图标记的弹出窗口
	 */
	void showMarkerPopup(Translate translate, double latitude, double longitude) {
		// Only builds the popup view: the inflated layout has no parent, gets one service row per
		// entry in getServiecArr (none when it is null), and is handed with the image, coordinates
		// and translate to MarkerImageLoadListener. The photo URL is serverRoot() followed by the
		// photo path.
		LayoutInflater layoutInflater = LayoutInflater.from(getActivity());
		View layout = layoutInflater.inflate(R.layout.item_map, null);

		MyImageView image = (MyImageView) layout.findViewById(R.id.image);
		View bacLinear = layout.findViewById(R.id.bac_linear);
		bacLinear.setBackgroundResource(R.drawable.popup_map_bac);

		LinearLayout functionArea = (LinearLayout) layout.findViewById(R.id.function);
		TextView petName = (TextView) layout.findViewById(R.id.pet_name);
		//设置名字
		petName.setText(translate.getName());
		if (translate.getServiecArr() != null) {
			for (int i = 0; i < translate.getServiecArr().size(); i++) {
				Service service = translate.getServiecArr().get(i);
				View serviceItem = layoutInflater.inflate(R.layout.item_map_function, null);
				TextView ser = (TextView) serviceItem.findViewById(R.id.text);
				ser.setText(service.getName());
				functionArea.addView(serviceItem);
			}
		}

        //图片加载  页面的监听
		ImageLoader.getInstance().displayImage(HttpUtil.serverRoot() + translate.getPhoto(), image, new MarkerImageLoadListener(this,image, latitude,longitude,layout ,translate));
	}


	/**
	 * 根据位置搜索附近的服务人员
	 */
	private void searchNearbyStaff(boolean showDialog, double latitude, double longitude) {
		// Precondition: a fix must have arrived first. Coordinates are sent as Double.toString
		// text, for example 39.915 becomes "39.915".
		if (lastLocation != null) {
			// Created lazily once and then reused for every later search from this fragment.
			if (httpUtil == null) httpUtil = new HttpUtil(getActivity());  //为空创建一个
			List<NameValuePair> params = new ArrayList<NameValuePair>();
			params.add(new BasicNameValuePair("staffType", "6"));
			params.add(new BasicNameValuePair("latitude", latitude +""));
			params.add(new BasicNameValuePair("longitude", longitude + ""));

			params.add(new BasicNameValuePair("locationCityName", lastLocation.getCity()));
			httpUtil.requestWithParams(showDialog, R.string.loading, "CopyofMyApi/search_staff", params, new NearbyTranslateCallback(this));
		}
	}

	@Override
	public void onDestroy() {
		super.onDestroy();
		// Map resources are released first, then the client is stopped so no more fixes reach
		// LocationHandler.
		mapView.onDestroy();
		if (locationClient != null) {

			locationClient.stop();
		}
	}

	@Override
	public void onResume() {
		super.onResume();
		mapView.onResume();
	}

	@Override
	public void onPause() {
		super.onPause();
		mapView.onPause();
	}


	//定位的监听事件
	class LocationHandler implements BDLocationListener {

		@Override
		public void onReceiveLocation(BDLocation location) {

			// First-fix path: store the fix, move the camera to it at zoom 15, add the position
			// marker, then search with a progress dialog.
			if (firstLocation) {
				firstLocation = false;
				lastLocation = location;
				LatLng point = new LatLng(location.getLatitude(), location.getLongitude());
				//设置地图状态的构造函数
				MapStatus mapStatus = new MapStatus.Builder()
						.target(point)   //目标地点
						.zoom(15) //缩放系数
						.build();
				//根据地图状态创建地图的更新
				MapStatusUpdate mapStatusUpdate = MapStatusUpdateFactory.newMapStatus(mapStatus);
				baiduMap.setMapStatus(mapStatusUpdate);


                //创建标记地位的Marker对象  并且添加到地图上边
				BitmapDescriptor locationIcon = BitmapDescriptorFactory
						.fromResource(R.drawable.location);
				MarkerOptions locationMarker = new MarkerOptions().position(point).icon(locationIcon);
				baiduMap.addOverlay(locationMarker); //添加到地图上面


				searchNearbyStaff(true, location.getLatitude(), location.getLongitude());
			}
			else {
				// clear() removes every overlay on the map, so the old position marker is gone
				// before the new one is added.
				baiduMap.clear();
				lastLocation = location;
				LatLng point = new LatLng(location.getLatitude(), location.getLongitude());

				BitmapDescriptor locationIcon = BitmapDescriptorFactory
						.fromResource(R.drawable.location);
				MarkerOptions locationMarker = new MarkerOptions().position(point).icon(locationIcon);
				baiduMap.addOverlay(locationMarker);

				// Periodic updates search without a dialog, so a fix every 30 seconds does not
				// keep interrupting the user.
				searchNearbyStaff(false, location.getLatitude(), location.getLongitude());
			}
		}
	}

	/**
	 * Package-private helper that shows a long toast.
	 */
	final void showToast(String msg) {
		Toast.makeText(getActivity(), msg, Toast.LENGTH_LONG).show();
	}

}
