/*
 * Builds the discovery page: a title bar without a back button, two banner images sized from the
 * screen width, a hot-city grid and a hot-image grid. bindViews sends four independent form
 * requests (local strategy, newest recommendation, hot cities and the city discovery list), and
 * each response goes to its own callback class. showNewDiscovery and showLocalCity read
 * newDiscovery and localDiscovery, so those fields must be filled before either is called. Clicks
 * go to listener objects that are built with this fragment.
 */
package com.galmera.lailai.fragment;

import android.app.Fragment;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.galmera.lailai.R;
import com.galmera.lailai.adapter.DisGridAdapter;
import com.galmera.lailai.adapter.HotCityAdapter;
import com.galmera.lailai.application.MyApplication;
import com.galmera.lailai.httprequest.HttpUtil;
import com.galmera.lailai.model.Discovery;
import com.galmera.lailai.model.User;
import com.galmera.lailai.utils.AppUtils;
import com.galmera.lailai.utils.CommonUtil;
import com.galmera.lailai.utils.NoScrollGridView;
import com.nostra13.universalimageloader.core.ImageLoader;

import net.tsz.afinal.http.AjaxParams;

public class NewDiscoveryFragment extends Fragment {
	/**
	 * Handles the more_info, dis_travel, dis_travel_content and more_city views and both banner
	 * images.
	 */
	private View.OnClickListener clickListener = new DiscoveryClickListener(this);
	/**
	 * Despite its field name, this listener is a DiscoveryItemClickListener attached to
	 * hot_image_grid, while the next one is a HotCityItemClickListener attached to the city grid.
	 */
	private AdapterView.OnItemClickListener hotImageItemListener = new DiscoveryItemClickListener(this);
	private AdapterView.OnItemClickListener gridItemListener = new HotCityItemClickListener(this);


    private ImageView newImage, localImage, spreadIcon;
    private TextView cityText, timeText, cityContentText, titleText, localCityText;
	HotCityAdapter hotCityAdapter;
	DisGridAdapter disGridAdapter;
	/**
	 * Starts as "" and is overwritten in loadLocalStrategy with the user's address ID, which may
	 * be null. The cityId parameter of loadCityDiscover shadows this field.
	 */
	String cityId = "";
    /**
     * Both stay null until assigned from outside this class.
     */
    Discovery newDiscovery, localDiscovery;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {

		View rootView = inflater.inflate(R.layout.frag_disc_new, container, false);
		bindViews(rootView);
		
		return rootView;
	}
	
	private void bindViews(View rootView) {
		((TextView)rootView.findViewById(R.id.text_title)).setText(R.string.discovery);
		rootView.findViewById(R.id.back).setVisibility(View.GONE);
		// 攻略内容的监听
        rootView.findViewById(R.id.more_info).setOnClickListener(clickListener);
		// 最新的旅行攻略点击事件
		rootView.findViewById(R.id.dis_travel).setOnClickListener(clickListener);
		rootView.findViewById(R.id.dis_travel_content).setOnClickListener(clickListener);
		//更多城市的监听器
		rootView.findViewById(R.id.more_city).setOnClickListener(clickListener);
        
		cityText = (TextView) rootView.findViewById(R.id.city); //城市名称
		timeText = (TextView) rootView.findViewById(R.id.time); // 时间
		titleText = (TextView) rootView.findViewById(R.id.title); //标题
		cityContentText = (TextView) rootView.findViewById(R.id.city_content); //攻略内容
		localCityText = (TextView) rootView.findViewById(R.id.local_city); // 哪个城市
		//配置旅行攻略的图片
		newImage = (ImageView) rootView.findViewById(R.id.new_image);
		newImage.setOnClickListener(clickListener);
		RelativeLayout.LayoutParams newImageLayoutParams =
				new RelativeLayout.LayoutParams(calcImageWidth(20), calcImageWidth(20) / 3);
		newImage.setLayoutParams(newImageLayoutParams);
		spreadIcon = (ImageView) rootView.findViewById(R.id.spread);
		//本地攻略的图片
		localImage = (ImageView) rootView.findViewById(R.id.local_image);
		localImage.setOnClickListener(clickListener);
		LinearLayout.LayoutParams lp =
				new LinearLayout.LayoutParams(calcImageWidth(20), calcImageWidth(20) / 3);
		localImage.setLayoutParams(lp);

        
		NoScrollGridView gridView = (NoScrollGridView) rootView.findViewById(R.id.grid);
		hotCityAdapter = new HotCityAdapter(getActivity());
		//城市"点击事件"
		gridView.setOnItemClickListener(gridItemListener);
		//设置适配器
		gridView.setAdapter(hotCityAdapter);

        //热门图片
		NoScrollGridView hotImageGrid = (NoScrollGridView) rootView.findViewById(R.id.hot_image_grid);
        //适配器
		disGridAdapter = new DisGridAdapter(getActivity());
		hotImageGrid.setOnItemClickListener(hotImageItemListener);
		// The four requests below do not depend on each other, and their responses may arrive in
		// any order.
		hotImageGrid.setAdapter(disGridAdapter);

		//本地的旅行攻略
		loadLocalStrategy();
		//加载最新的旅行攻略
		loadRecommend();
		//加载热门城市
		loadHotCities();
		// 加载城市的内容
		loadCityDiscover(false, "");

	}

	final void showNewDiscovery() {
		// Only type "1" shows the spread icon; any other value hides it. The date text is produced
		// by AppUtils.formatDate.
		if(newDiscovery.getType().equals("1")) {
			spreadIcon.setVisibility(View.VISIBLE);
		}else {
			spreadIcon.setVisibility(View.GONE);
		}
		ImageLoader.getInstance().displayImage(HttpUtil.serverRoot() + newDiscovery.getPhoto(), newImage);
		cityText.setText(newDiscovery.getCity_name());
		cityContentText.setText(newDiscovery.getSubtitle());
		titleText.setText(newDiscovery.getTitle());
		timeText.setText(AppUtils.formatDate(newDiscovery.getC_time()));
	}
	
	final void showLocalCity() {
		// Like the newest banner, the photo path is appended to serverRoot() to form the image
		// URL.
		ImageLoader.getInstance().displayImage(HttpUtil.serverRoot() + localDiscovery.getPhoto(), localImage);
		localCityText.setText(localDiscovery.getCity_name());
	}

	//用屏幕的宽度减去给定dp值对应的像素
	private int calcImageWidth(int dip) {
		// Returns pixels. A negative result is possible only if the screen is narrower than the
		// given dp converted to pixels.
		return  CommonUtil.getScreenWidth(getActivity())
				- CommonUtil.dip2px(getActivity(), dip);
	}

	/**
	 * 加载所有城市发现　　旅行攻略
	 */
	final void loadCityDiscover(boolean showProgressDialog, String cityId) {
		// cityId is sent as given, even when empty; the first call from bindViews passes "" with
		// no dialog.
		HttpUtil httpUtil = new HttpUtil(getActivity(), 0);
		AjaxParams ajaxParams = new AjaxParams();
		ajaxParams.put("cityID", cityId);
		httpUtil.requestFormData(showProgressDialog, R.string.loading, "CopyofMyApi/hot_city_discover", ajaxParams, new DiscoveryListCallback(this));
	}

	final void showToastRes(int messageId) {
		// Takes a string resource ID rather than text, and uses the short duration.
		Toast.makeText(getActivity(), getString(messageId), Toast.LENGTH_SHORT).show();
	}

	private void loadHotCities() {
		HttpUtil httpUtil = new HttpUtil(getActivity(), 0);
		AjaxParams ajaxParams = new AjaxParams();
		// Sends no parameters; the loading string is unused because the dialog flag is false.
		httpUtil.requestFormData(false, R.string.loading, "CopyofMyApi/hot_city", ajaxParams, new HotCityCallback(this));
	}

	private void loadRecommend() {
		HttpUtil httpUtil = new HttpUtil(getActivity(), 0);
		AjaxParams ajaxParams = new AjaxParams();
		// Page 1 with page size 1 asks for a single entry, the one showNewDiscovery displays.
		ajaxParams.put("page", "1");
		ajaxParams.put("pagesize", "1");
		httpUtil.requestFormData(false, R.string.loading, "CopyofMyApi/discover_new_recommend", ajaxParams, new DiscoveryNewCallback(this));
	}

	private void loadLocalStrategy() {
		HttpUtil httpUtil = new HttpUtil(getActivity(), 0);
		AjaxParams ajaxParams = new AjaxParams();
		ajaxParams.put("page", "1");
		ajaxParams.put("pagesize", "1");
		User user = MyApplication.getUser(getActivity());
		// cityID is added only when the user exists and has a non-empty address ID; otherwise the
		// request goes out without a city.
		if (user != null) {
			cityId = user.getAddressID();
			if (cityId != null && !cityId.equals("")) {
				ajaxParams.put("cityID", cityId);
			}
		}
		httpUtil.requestFormData(false, R.string.loading, "CopyofMyApi/local_strategy", ajaxParams, new DiscoveryLocalCallback(this));
	}

}
