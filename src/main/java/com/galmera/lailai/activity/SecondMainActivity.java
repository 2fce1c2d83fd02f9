/*
 * Hosts the four bottom tabs and keeps one of their fragments visible in R.id.frag. initViews
 * wires every tab to one SecondMainTabClickListener and opens the main tab. showFragment hides all
 * fragments, greys all tabs, then shows and highlights the chosen one in a single transaction.
 * onCreate also starts a location client whose latest fix fragments read through getLocation, and
 * registers two receivers. onDestroy unregisters both receivers and stops the client, so these
 * registrations must stay paired with it.
 */
package com.galmera.lailai.activity;

import android.app.DownloadManager;
import android.app.FragmentTransaction;
import android.content.IntentFilter;
import android.os.Bundle;
import android.widget.ImageView;
import android.widget.TextView;

import com.baidu.location.BDLocation;
import com.baidu.location.BDLocationListener;
import com.baidu.location.LocationClient;
import com.baidu.location.LocationClientOption;
import com.galmera.lailai.R;
import com.galmera.lailai.application.MyApplication;
import com.galmera.lailai.fragment.AllFragment;
import com.galmera.lailai.fragment.MineFragment;
import com.galmera.lailai.fragment.NearbyFragment;
import com.galmera.lailai.fragment.NewDiscoveryFragment;

/**
 * 主页面：首页、附近、发现、我的四个标签，R.id.frag 中每次只显示其中一个
 */
public class SecondMainActivity extends BaseActivity {

	/**
	 * Each fragment field is null until its tab is first shown, and hideFragments skips the null
	 * ones.
	 */
	private AllFragment mainFragment;
	private NearbyFragment nearbyFragment;
	private NewDiscoveryFragment discoveryFragment;
	private MineFragment mineFragment;

	ImageView mainIcon;
	ImageView nearbyIcon;
	ImageView discoveryIcon;
	ImageView mineIcon;
	TextView mainText;
	TextView nearbyText;
	TextView discoveryText;
	TextView mineText;

	/**
	 * Created and started in startLocation from onCreate and stopped in onDestroy, so it is
	 * non-null for the activity's whole life.
	 */
	private LocationClient locationClient;
	/**
	 * Written only by LocationHandler on each location callback.
	 */
	private BDLocation location;
	private DownloadCompleteReceiver downloadReceiver;
	private ChangeToMainReceiver changeToMainReceiver;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_main_new);
		MyApplication.getInstance().addActivity(this);
		initViews();
		startLocation();
		downloadReceiver = new DownloadCompleteReceiver(this);
		registerReceiver(downloadReceiver, new IntentFilter(DownloadManager.ACTION_DOWNLOAD_COMPLETE));
		changeToMainReceiver = new ChangeToMainReceiver(this);
		// Only broadcasts with the action "change_to_main" reach ChangeToMainReceiver.
		registerReceiver(changeToMainReceiver, new IntentFilter("change_to_main"));
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		unregisterReceiver(downloadReceiver);
		unregisterReceiver(changeToMainReceiver);
		locationClient.stop();
	}

	private void initViews() {
		SecondMainTabClickListener tabClickListener = new SecondMainTabClickListener(this);
		findViewById(R.id.main).setOnClickListener(tabClickListener);
		findViewById(R.id.nearby).setOnClickListener(tabClickListener);
		findViewById(R.id.discovery).setOnClickListener(tabClickListener);
		findViewById(R.id.mine).setOnClickListener(tabClickListener);

		mainIcon = (ImageView) findViewById(R.id.image_main);
		nearbyIcon = (ImageView) findViewById(R.id.image_nearby);
		discoveryIcon = (ImageView) findViewById(R.id.image_discovery);
		mineIcon = (ImageView) findViewById(R.id.image_mine);

		mainText = (TextView) findViewById(R.id.text_main);
		nearbyText = (TextView) findViewById(R.id.text_nearby);
		discoveryText = (TextView) findViewById(R.id.text_discovery);
		mineText = (TextView) findViewById(R.id.text_mine);
		// Must come after the icon and text fields are assigned, because showFragment calls
		// resetTabs and markTab, which use them.
		showFragment("mainFragment");
	}

	// 定位，首页各子标签通过 getLocation() 读取
	private void startLocation() {
		locationClient = new LocationClient(getApplicationContext());
		locationClient.registerLocationListener(new LocationHandler());
		LocationClientOption option = new LocationClientOption();
		// High-accuracy mode with bd09ll coordinates, so the latitude and longitude read through
		// getLocation are in that coordinate type.
		option.setLocationMode(LocationClientOption.LocationMode.Hight_Accuracy);
		option.setCoorType("bd09ll");
		locationClient.setLocOption(option);
		locationClient.start();
	}

	/**
	 * 最近一次定位结果，尚未定位时为 null
	 */
	public BDLocation getLocation() {
		return location;
	}

	/**
	 * 显示标签对应的页面并标记该标签
	 */
	final void showFragment(String fragmentName) {
		FragmentTransaction transaction = getFragmentManager().beginTransaction();
		// Hiding every existing fragment and greying every tab first means each branch below only
		// has to show and mark its own tab.
		hideFragments(transaction);
		resetTabs();
		// An unknown name matches no branch: all fragments stay hidden and all tabs grey, but the
		// transaction is still committed.
		if (fragmentName.equals("mainFragment")) {
			// The main, nearby and discovery fragments are created and added once, tagged with
			// their name, and after that only shown or hidden, so their state survives tab
			// switches.
			if (mainFragment == null) {
				mainFragment = new AllFragment();
				transaction.add(R.id.frag, mainFragment, "mainFragment");
			}
			transaction.show(mainFragment);
			markTab(mainIcon, R.drawable.main_select, mainText);
		} else if (fragmentName.equals("nearbyFragment")) {
			if (nearbyFragment == null) {
				nearbyFragment = new NearbyFragment();
				transaction.add(R.id.frag, nearbyFragment, "nearbyFragment");
			}
			transaction.show(nearbyFragment);
			markTab(nearbyIcon, R.drawable.nearby_select, nearbyText);
		} else if (fragmentName.equals("discoveryFragment")) {
			if (discoveryFragment == null) {
				discoveryFragment = new NewDiscoveryFragment();
				transaction.add(R.id.frag, discoveryFragment, "discoveryFragment");
			}
			transaction.show(discoveryFragment);
			markTab(discoveryIcon, R.drawable.discovery_select, discoveryText);
		} else if (fragmentName.equals("mineFragment")) {
			// 每次重建，登录状态和订单数随之刷新
			if (mineFragment != null) {
				// Removing the old instance keeps a single MineFragment in the container. The hide
				// queued for it above has no visible effect once it is removed.
				transaction.remove(mineFragment);
			}
			mineFragment = new MineFragment();
			transaction.add(R.id.frag, mineFragment, "mineFragment");
			transaction.show(mineFragment);
			markTab(mineIcon, R.drawable.mine_select, mineText);
		}
		// The transaction is scheduled rather than applied at once, so the fragment changes appear
		// after this method returns.
		transaction.commit();
	}

	private void hideFragments(FragmentTransaction transaction) {
		if (mainFragment != null) {
			transaction.hide(mainFragment);
		}
		if (nearbyFragment != null) {
			transaction.hide(nearbyFragment);
		}
		if (discoveryFragment != null) {
			transaction.hide(discoveryFragment);
		}
		if (mineFragment != null) {
			transaction.hide(mineFragment);
		}
	}

	/**
	 * Sets all four tabs to their plain icons and R.color.our_gray text, and markTab then
	 * overrides one of them.
	 */
	private void resetTabs() {
		mainIcon.setImageResource(R.drawable.main);
		nearbyIcon.setImageResource(R.drawable.nearby);
		discoveryIcon.setImageResource(R.drawable.discovery);
		mineIcon.setImageResource(R.drawable.mine);
		mainText.setTextColor(getResources().getColor(R.color.our_gray));
		nearbyText.setTextColor(getResources().getColor(R.color.our_gray));
		discoveryText.setTextColor(getResources().getColor(R.color.our_gray));
		mineText.setTextColor(getResources().getColor(R.color.our_gray));
	}

	private void markTab(ImageView icon, int iconId, TextView text) {
		icon.setImageResource(iconId);
		text.setTextColor(getResources().getColor(R.color.our_red));
	}

	/**
	 * Every callback overwrites location with whatever BDLocation it receives, so getLocation
	 * returns only the latest one.
	 */
	class LocationHandler implements BDLocationListener {

		@Override
		public void onReceiveLocation(BDLocation bdLocation) {
			location = bdLocation;
		}
	}
}
