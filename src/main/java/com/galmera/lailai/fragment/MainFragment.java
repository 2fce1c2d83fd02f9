/*
 * Builds the home screen: a city label, a banner carousel with page dots, two side-by-side ad
 * images and a lower drag area, all sized from the screen. onCreateView wires clicks and sizes the
 * layout in initLayout, whose refreshCity picks the city id and calls loadSlides; it then starts
 * Baidu location. The slide reply reaches parseAds through MainAdCallback, which splits the ads
 * into banners and secondary ads and fills the pager and images.
 */
package com.galmera.lailai.fragment;

import android.app.Fragment;
import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.baidu.location.BDLocation;
import com.baidu.location.BDLocationListener;
import com.baidu.location.LocationClient;
import com.baidu.location.LocationClientOption;
import com.galmera.lailai.R;
import com.galmera.lailai.adapter.MainPagerAdapter;
import com.galmera.lailai.application.MyApplication;
import com.galmera.lailai.httprequest.HttpUtil;
import com.galmera.lailai.model.AdData;
import com.galmera.lailai.model.User;
import com.galmera.lailai.utils.AdClickListener;
import com.galmera.lailai.utils.CityChoose;
import com.galmera.lailai.utils.CommonUtil;
import com.galmera.lailai.widget.UserDefineScrollView;
import com.nostra13.universalimageloader.core.ImageLoader;

import java.util.ArrayList;
import java.util.List;

import org.apache.http.NameValuePair;
import org.apache.http.message.BasicNameValuePair;
import org.json.JSONArray;
import org.json.JSONObject;

/**
 * 首页界面
 */
public class MainFragment extends Fragment {

	EditText searchEdit;
	
	TextView cityView;

	private ViewPager viewPager;
	private LinearLayout dotContainer;
	private ImageView adImage1, adImage2;
	private LinearLayout dragView;

	MainPagerAdapter pagerAdapter;
	
	// 滚动数据列表
	List<AdData> bannerAds;
	// 广告数据列表
	List<AdData> secondaryAds;

	// 获取屏幕及View宽高
	private int screenWidth, screenHeight, contentHeight;

	// 可滚动视图
	UserDefineScrollView scrollView;

	// 百度定位
	private LocationClient locationClient;
	
	// 定位信息
	BDLocation location;
	
	/**
	 * City id sent as cityID with the slide request; refreshCity sets it from the logged-in user
	 * or to the default.
	 */
	String addressId = "";

	private HttpUtil httpUtil;

	// 当前翻动序号
	private int dotIndex = 0;

	int lastTouchY = 0;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		View view = inflater.inflate(R.layout.frag_main, container, false);

		view.findViewById(R.id.translate).setOnClickListener(clickListener);
		view.findViewById(R.id.email).setOnClickListener(clickListener);
		view.findViewById(R.id.city).setOnClickListener(clickListener);
		view.findViewById(R.id.search).setOnClickListener(clickListener);
		
		view.findViewById(R.id.main_guide).setOnClickListener(clickListener);
		view.findViewById(R.id.main_pr).setOnClickListener(clickListener);
		view.findViewById(R.id.main_vip).setOnClickListener(clickListener);
		
		scrollView = (UserDefineScrollView) view.findViewById(R.id.main_scroll);
		searchEdit = (EditText) view.findViewById(R.id.editText);
		cityView = (TextView) view.findViewById(R.id.text_city);
		
		adImage1 = (ImageView) view.findViewById(R.id.image_ad_1);
		adImage2 = (ImageView) view.findViewById(R.id.image_ad_2);

		adImage1.setOnClickListener(clickListener);
		adImage2.setOnClickListener(clickListener);
		
		screenWidth = CommonUtil.getScreenWidth(getActivity());
		screenHeight = CommonUtil.getScreenHeight(getActivity());
		
		// 初始化布局视图高宽
		initLayout(view);

		dragView = (LinearLayout) view.findViewById(R.id.drag_view);
		// contentHeight is set inside initLayout, so that call must come first. Example: screen
		// height 1920 px, slide 270 px and ad bar 178 px give 1472 px; at 3 px per dp the drag
		// view gets 1472 - 300 = 1172 px.
		dragView.setLayoutParams(new LinearLayout.LayoutParams(screenWidth, contentHeight
				- CommonUtil.dip2px(getActivity(), 100)));
		
		// The default city only where refreshCity found no id for the user's city.
		if (CommonUtil.isEmpty(addressId))
			addressId = "2182";
		
		// Location runs in the background, and its readings only land in the location field; they
		// never change the city or the slides in this class.
		startLocation();
		return view;
	}

	/**
	 * 初始化布局宽高
	 */
	private void initLayout(View view) {
		// The carousel spans the full screen width at a 4:1 ratio, e.g. a 1080 px wide screen
		// gives 270 px of height.
		RelativeLayout slideLayout = (RelativeLayout) view
				.findViewById(R.id.slideview);
		int width = CommonUtil.getScreenWidth(getActivity());
		int height = width / 4;
		slideLayout.setLayoutParams(new LinearLayout.LayoutParams(width, height));

		LinearLayout adLayout = (LinearLayout) view.findViewById(R.id.adview);
		// The ad bar is 20dp narrower than the screen at a 57:10 ratio; at 1080 px and 3 px per dp
		// it is 1020 px wide and 1020*10/57 = 178 px tall after integer division.
		width = width - CommonUtil.dip2px(getActivity(), 20);
		int adHeight = width * 10 / 57;
		adLayout.setLayoutParams(new LinearLayout.LayoutParams(width, adHeight));

		viewPager = (ViewPager) view.findViewById(R.id.pager);
		viewPager.setOnPageChangeListener(pageChangeListener);

		pagerAdapter = new MainPagerAdapter();
		viewPager.setAdapter(pagerAdapter);

		dotContainer = (LinearLayout) view.findViewById(R.id.dot_linear);
		
		// refreshCity writes cityView, which onCreateView found before calling initLayout, and it
		// starts the slide request after the pager adapter exists.
		refreshCity();
		
		// 剩余内容高度 = 屏幕高度 - 轮播高度 - 广告栏高度
		contentHeight = screenHeight - height - adHeight;
	}

	@Override
	public void onDestroy() {
		super.onDestroy();
		// Stops the periodic scans begun in startLocation.
		if (locationClient != null)
			locationClient.stop();
	}

	/**
	 * Rebuilds the dots from scratch, one per pager page, white for selectIndex and gray for the
	 * rest; with 3 pages and selectIndex 1 that is gray, white, gray.
	 */
	void updateDots(int selectIndex) {
		dotContainer.removeAllViews();

		LayoutInflater li = LayoutInflater.from(getActivity());

		for (int i = 0; i < pagerAdapter.getCount(); i++) {
			View view = li.inflate(R.layout.item_pager_dot, null);
			ImageView image = (ImageView) view.findViewById(R.id.dot);
			if (i == selectIndex)
				image.setImageResource(R.drawable.circle_white);
			else
				image.setImageResource(R.drawable.circle_gray);

			dotContainer.addView(view);
		}
	}

	private ViewPager.OnPageChangeListener pageChangeListener = new MainPageChangeListener(this);

	/**
	 * 加载轮播数据
	 */
	final void loadSlides() {
		if (httpUtil == null)
			httpUtil = new HttpUtil(getActivity());

		List<NameValuePair> params = new ArrayList<NameValuePair>();
		
		if (CommonUtil.isEmpty(addressId)) {
			params.add(new BasicNameValuePair("cityID", "2182"));
		} else {
			params.add(new BasicNameValuePair("cityID", addressId));
		}
		
		httpUtil.requestWithParams(false, 0, "CopyofMyApi/slide", params,
				new MainAdCallback(this));
	}

	private View.OnClickListener clickListener = new MainClickListener(this);

	private View.OnTouchListener touchListener = new MainTouchListener(this);

	void parseAds(String string) {
		if (bannerAds == null)
			bannerAds = new ArrayList<AdData>();

		if (bannerAds.size() > 0)
			bannerAds.clear();

		if (secondaryAds == null)
			secondaryAds = new ArrayList<AdData>();

		if (secondaryAds.size() > 0)
			secondaryAds.clear();

		try {
			JSONArray jsonArray = new JSONArray(string);
			for (int i = 0; i < jsonArray.length(); i++) {
				JSONObject jobject = jsonArray.getJSONObject(i);

				AdData ad = new AdData();
				ad.setLink_url(jobject.getString("link_url"));
				String functionType = jobject.getString("functionType");
				ad.setFunctionType(functionType);

				ad.setId(jobject.getString("id"));
				// The photo field is a path appended to HttpUtil.serverRoot() to form the image
				// URL.
				ad.setImageUrl(HttpUtil.serverRoot()
						+ jobject.getString("photo"));
				ad.setPhotoType(jobject.getString("photoType"));

				// functionType 1 marks a carousel banner and 2 a secondary ad; any other value is
				// parsed and then dropped.
				if (functionType.equals("1")) {
					bannerAds.add(ad);
				} else if (functionType.equals("2")) {
					secondaryAds.add(ad);
				}
			}

			showBanners();

			// 设置广告图片尺寸
			sizeAdImage(adImage1);
			
			// The first ad image is sized even when there is no secondary ad, but the second one
			// only when a second ad exists.
			if (secondaryAds.size() > 0) {
				ImageLoader.getInstance().displayImage(
						secondaryAds.get(0).getImageUrl(), adImage1);
			}

			if (secondaryAds.size() > 1) {
				sizeAdImage(adImage2);
				ImageLoader.getInstance().displayImage(
						secondaryAds.get(1).getImageUrl(), adImage2);
			}

		} catch (Exception e) {
			// A missing key or bad JSON ends parsing here: ads read so far stay in the lists, and
			// showBanners and the image loads are skipped.
			e.printStackTrace();
		}
	}

	/**
	 * 显示翻页视图
	 */
	private void showBanners() {
		// One page view is inflated per banner, but only page 0 gets its size, image and click
		// listener here.
		List<View> list = new ArrayList<View>();

		LayoutInflater li = LayoutInflater.from(getActivity());
		for (int i = 0; i < bannerAds.size(); i++) {
			View pagerView = li.inflate(R.layout.item_pager, null);
			list.add(pagerView);

		}

		pagerAdapter.setViews(list);

		if (bannerAds.size() > 0) {
			View v = pagerAdapter.getViews().get(0);

			ImageView image = (ImageView) v.findViewById(R.id.image);
			sizeBannerImage(image);

			// 第一张图片直接加载显示
			ImageLoader.getInstance().displayImage(bannerAds.get(0)
					.getImageUrl(), image);

			// Only a banner whose photoType is 1 becomes clickable; AdClickListener gets the index
			// and the whole banner list.
			if (bannerAds.get(0).getPhotoType().equals("1")) {
				v.setOnClickListener(new AdClickListener(0, bannerAds,
						getActivity()));
			}

			// With no banners the adapter still gets an empty list, but the current item and the
			// dots are left as they were.
			viewPager.setCurrentItem(0); // 设置当前选中项目
			updateDots(0);
		}
	}
	
	void sizeBannerImage(ImageView image) {
		// 图片尺寸填充
		int width = CommonUtil.getScreenWidth(getActivity())
				- CommonUtil.dip2px(getActivity(), 20);
		int height = width / 4;
		image.setLayoutParams(new LinearLayout.LayoutParams(width, height));
	}

	private void sizeAdImage(ImageView image) {
		// 图片尺寸填充
		int width = CommonUtil.getScreenWidth(getActivity())
				- CommonUtil.dip2px(getActivity(), 21);
		int height = width * 10 / 57;
		// Each ad image takes half the width so that two fit in a row; at 1080 px and 21dp = 63 px
		// the width is 1017, the height 10170/57 = 178, and each image 508 px wide.
		image.setLayoutParams(new LinearLayout.LayoutParams(width / 2, height));
	}
	
	/**
	 * 更新当前城市
	 */
	private void refreshCity() {
		if (MyApplication.isLoggedIn(getActivity())) {
			User user = MyApplication.getUser(getActivity());
			if (user != null) {
				String address = user.getAddress();
				// A logged-in user with an empty address falls back to the default city label and
				// id, as do a missing user and a logged-out state.
				if (!address.equals("")) {
					cityView.setText(address);
					addressId = user.getAddressID();
				} else {
					cityView.setText(getActivity().getString(R.string.chengdu));
					addressId = "2182";
				}
			} else {
				cityView.setText(getActivity().getString(R.string.chengdu));
				addressId = "2182";
			}
		} else {
			cityView.setText(getActivity().getString(R.string.chengdu));
			addressId = "2182";
		}
		
		loadSlides();
		
	}

	/**
	 * 选择城市
	 */
	final void chooseCity() {
		CityChoose cityChoose = new CityChoose(getActivity());
		cityChoose.loadCities(new MainAddressListener(this));
	}

	private void startLocation() {
		locationClient = new LocationClient(getActivity()
				.getApplicationContext());
		// 注册定位监听
		locationClient.registerLocationListener(new LocationReceiver());

		// 配置定位SDK参数
		LocationClientOption option = new LocationClientOption();
		option.setLocationMode(LocationClientOption.LocationMode.Hight_Accuracy);
		// Coordinates come in the bd09ll system, and a new fix is requested every 20000 ms, i.e.
		// every 20 seconds, with address details included.
		option.setCoorType("bd09ll");

		option.setScanSpan(20000);

		option.setIsNeedAddress(true);

		option.setLocationNotify(true);

		option.setIsNeedLocationDescribe(false);

		option.setIsNeedLocationPoiList(false);

		option.setIgnoreKillProcess(false);

		option.SetIgnoreCacheException(false);

		option.setEnableSimulateGps(false);

		locationClient.setLocOption(option);
		locationClient.start();

	}

	class LocationReceiver implements BDLocationListener {

		@Override
		public void onReceiveLocation(BDLocation location) {
			// Only the latest fix is kept, and each new fix overwrites the previous one.
			MainFragment.this.location = location;
		}

	}
}
