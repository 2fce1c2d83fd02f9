/*
 * Builds the account page, which shows one of two layouts and tints its icons and text by whether
 * the user is logged in, and fills in user details and order counts when logged in. bindViews runs
 * on each view creation: it reads the login state from MyApplication, applies the layout, user
 * info and theme, and registers a broadcast receiver that repeats those steps when a login or
 * logout broadcast arrives. Order counts are requested over HTTP with the user's token when the
 * view is built and whenever the app's callback registry reports an order event, and the response
 * goes to MineOrderCallback. onDestroy removes the receiver and every registry subscription held
 * by this fragment.
 */
package com.galmera.lailai.fragment;

import android.app.Fragment;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.galmera.lailai.R;
import com.galmera.lailai.activity.BaseActivity;
import com.galmera.lailai.application.MyApplication;
import com.galmera.lailai.httprequest.HttpUtil;
import com.galmera.lailai.model.User;
import com.galmera.lailai.utils.CommonUtil;
import com.galmera.lailai.utils.MyImageView;
import com.nostra13.universalimageloader.core.ImageLoader;

import java.util.ArrayList;
import java.util.List;

import org.apache.http.NameValuePair;
import org.apache.http.message.BasicNameValuePair;

public class MineFragment extends Fragment {
	/**
	 * One listener instance is shared by every clickable view wired in bindViews, and it is given
	 * this fragment when the fragment is constructed.
	 */
	private View.OnClickListener clickListener = new MineClickListener(this);
	/**
	 * Stays null until the first bindViews call; it is kept so registerLoginReceiver and onDestroy
	 * can unregister the same instance.
	 */
	private LoginReceiver loginReceiver;
	/**
	 * Package-private and assigned only after bindViews and loadOrders run; onDestroy depends on
	 * it being set.
	 */
	BaseActivity activity;
	private TextView petName;
	private TextView account;
	private MyImageView avatar;
	private View loginLayout, notLoginLayout,collectionView;
	/**
	 * Package-private, unlike the two label fields below, so other classes in this package can
	 * write the order counts.
	 */
	TextView nowOrderNum;
	TextView historyOrderNum;
	private TextView nowOrderLabel;  //当前预约
	private TextView historyOrderLabel; //历史订单
	private ImageView vipIcon, messageIcon, shareIcon, suggestionIcon, moreIcon;
	private ImageView vipArrow, messageArrow, shareArrow, suggestionArrow, moreArrow;
	private TextView vipText,messageText,shareText,suggestionText,textMore;
    /**
     * Package-private like the order-count views; loadUserInfo shows it only for VIP users.
     */
    ImageView vipBadge;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		// attachToRoot is false because the fragment manager adds the returned view to the
		// container itself.
		View rootView = inflater.inflate(R.layout.frag_mine, container, false);
		// Must run first: it assigns every view field that loadUserInfo and applyLoginTheme write,
		// and both of those run inside it.
		bindViews(rootView);
		// Sends no request while logged out, so the counts keep the zero text set by
		// applyLoginTheme(false).
		loadOrders();

		// The cast needs the host activity to be a BaseActivity; any other host throws
		// ClassCastException here.
		activity = (BaseActivity) getActivity();
		// The event strings must match the sender's spelling exactly. Both registrations are
		// removed by the single unregisterAll(this) in onDestroy.
		activity.getMyApplication().getCallbackRegistry().register(this, "order_succcess", "onOrderEvent");
		// Both events go to the same method, so either one starts a full reload of the order
		// counts.
		activity.getMyApplication().getCallbackRegistry().register(this, "cancle_order_success", "onOrderEvent");
		return rootView;
	}

    //订单事件回调  重新加载订单
	public void onOrderEvent(Object event) {
		// The event object is ignored; each event sends a fresh order request, which again happens
		// only while logged in.
		loadOrders();
	}

	/**
	 * Wires clicks, caches views, then applies the current login state in a fixed order: layout,
	 * then user info if logged in, then theme, then receiver registration.
	 */
	private void bindViews(View rootView) {
		rootView.findViewById(R.id.layoutLogin).setOnClickListener(clickListener);
		rootView.findViewById(R.id.order_now).setOnClickListener(clickListener);
		rootView.findViewById(R.id.order_history).setOnClickListener(clickListener);
		rootView.findViewById(R.id.linear_share).setOnClickListener(clickListener);
		rootView.findViewById(R.id.linear_vip).setOnClickListener(clickListener);
		rootView.findViewById(R.id.linear_more).setOnClickListener(clickListener);
		rootView.findViewById(R.id.linear_evaluate).setOnClickListener(clickListener);
		rootView.findViewById(R.id.linear_suggestion).setOnClickListener(clickListener);
		rootView.findViewById(R.id.register).setOnClickListener(clickListener);
		rootView.findViewById(R.id.login).setOnClickListener(clickListener);
        // The same collection view is looked up again just below and kept in collectionView so its
        // visibility can follow the login state.
        rootView.findViewById(R.id.collection).setOnClickListener(clickListener);

		//收藏
		collectionView =  rootView.findViewById(R.id.collection);
		//登陆后布局
        petName = (TextView) rootView.findViewById(R.id.pet_name);
		account = (TextView) rootView.findViewById(R.id.lailai_account);
		avatar = (MyImageView) rootView.findViewById(R.id.image);
		loginLayout = rootView.findViewById(R.id.layoutLogin);
		notLoginLayout = rootView.findViewById(R.id.layout_not_login);
		//当前预约数量
		nowOrderNum = (TextView) rootView.findViewById(R.id.text_order_now_num);
		//当前预约
		nowOrderLabel = (TextView) rootView.findViewById(R.id.text_order_now);
		//历史订单
		historyOrderLabel = (TextView) rootView.findViewById(R.id.text_order_his);
		historyOrderNum = (TextView) rootView.findViewById(R.id.text_order_his_num);
		//图标
		vipIcon = (ImageView) rootView.findViewById(R.id.image_vip);
		messageIcon = (ImageView) rootView.findViewById(R.id.image_mess);
		shareIcon = (ImageView) rootView.findViewById(R.id.image_share);
		suggestionIcon = (ImageView) rootView.findViewById(R.id.image_sugg);
		moreIcon = (ImageView) rootView.findViewById(R.id.image_more);
		//箭头
		vipArrow = (ImageView) rootView.findViewById(R.id.next_vip);
		messageArrow = (ImageView) rootView.findViewById(R.id.next_mess);
		shareArrow =  (ImageView) rootView.findViewById(R.id.next_share);
		suggestionArrow = (ImageView) rootView.findViewById(R.id.next_sugg);
		moreArrow = (ImageView) rootView.findViewById(R.id.next_more);
		//文本
		vipText = (TextView) rootView.findViewById(R.id.text_vip);
		messageText= (TextView) rootView.findViewById(R.id.text_mess);
		shareText= (TextView) rootView.findViewById(R.id.text_share);
		suggestionText = (TextView) rootView.findViewById(R.id.text_sugg);
		textMore = (TextView) rootView.findViewById(R.id.text_more);
		//vip头衔
		vipBadge = (ImageView) rootView.findViewById(R.id.isVip);
		///以上是初始化  接下来先判断有没有登录
		boolean loggedIn = MyApplication.isLoggedIn(getActivity());
        //根据登录状态切换布局
		setLoginLayoutVisible(loggedIn);
		// User details are read only when logged in; in the logged-out case the theme step below
		// sets both counts to the zero string.
		if (loggedIn) {
			loadUserInfo();
		}
		//根据登录状态加载主题
		applyLoginTheme(loggedIn);

		//创建一个广播接受者  用来接收登陆以后的信息  然后重新刷新界面
		registerLoginReceiver();
	}

	/**
	 * Only result code 101 matters; requestCode and data are ignored. It refreshes the user fields
	 * but leaves the layout and theme as they are.
	 */
	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		if (resultCode == 101) {
			loadUserInfo();
		}
	}

	//根据登录状态设置文字颜色和图标
	private void applyLoginTheme(boolean loggedIn) {

		// The logged-in branch uses our_gray and the _deep drawables and leaves the counts alone.
		// The logged-out branch uses our_gray_less and the plain drawables, and also resets both
		// counts, because loadUserInfo will not run to overwrite them.
		if(loggedIn) {
			nowOrderNum.setTextColor(getResources().getColor(R.color.our_gray));
			nowOrderLabel.setTextColor(getResources().getColor(R.color.our_gray));
			historyOrderLabel.setTextColor(getResources().getColor(R.color.our_gray));
			historyOrderNum.setTextColor(getResources().getColor(R.color.our_gray));
			vipText.setTextColor(getResources().getColor(R.color.our_gray));
			messageText.setTextColor(getResources().getColor(R.color.our_gray));
			shareText.setTextColor(getResources().getColor(R.color.our_gray));
			suggestionText.setTextColor(getResources().getColor(R.color.our_gray));
			textMore.setTextColor(getResources().getColor(R.color.our_gray));
			vipIcon.setImageResource(R.drawable.mine_vip_deep);
			messageIcon.setImageResource(R.drawable.mine_send_message_deep);
			shareIcon.setImageResource(R.drawable.mine_share_deep);
			suggestionIcon.setImageResource(R.drawable.mine_suggestion_deep);
			moreIcon.setImageResource(R.drawable.mine_set_deep);
			vipArrow.setImageResource(R.drawable.to_next_deep);
			messageArrow.setImageResource(R.drawable.to_next_deep);
			shareArrow.setImageResource(R.drawable.to_next_deep);
			suggestionArrow.setImageResource(R.drawable.to_next_deep);
			moreArrow.setImageResource(R.drawable.to_next_deep);
		}else {

			nowOrderNum.setTextColor(getResources().getColor(R.color.our_gray_less));
			nowOrderLabel.setTextColor(getResources().getColor(R.color.our_gray_less));
			historyOrderLabel.setTextColor(getResources().getColor(R.color.our_gray_less));
			historyOrderNum.setTextColor(getResources().getColor(R.color.our_gray_less));
			nowOrderNum.setText(getActivity().getString(R.string.zero));
			historyOrderNum.setText(getActivity().getString(R.string.zero));

			vipText.setTextColor(getResources().getColor(R.color.our_gray_less));
			messageText.setTextColor(getResources().getColor(R.color.our_gray_less));
			shareText.setTextColor(getResources().getColor(R.color.our_gray_less));
			suggestionText.setTextColor(getResources().getColor(R.color.our_gray_less));
			textMore.setTextColor(getResources().getColor(R.color.our_gray_less));
			vipIcon.setImageResource(R.drawable.mine_vip);
			messageIcon.setImageResource(R.drawable.mine_send_message);
			shareIcon.setImageResource(R.drawable.mine_share);
			suggestionIcon.setImageResource(R.drawable.mine_suggestion);
			moreIcon.setImageResource(R.drawable.mine_set);
			vipArrow.setImageResource(R.drawable.to_next);
			messageArrow.setImageResource(R.drawable.to_next);
			shareArrow.setImageResource(R.drawable.to_next);
			suggestionArrow.setImageResource(R.drawable.to_next);
			moreArrow.setImageResource(R.drawable.to_next);
		}

	}


	/**
	 * Exactly one of the two account layouts is visible at any time, and the collection entry is
	 * shown only alongside the logged-in layout.
	 */
	private void setLoginLayoutVisible(boolean loggedIn) {
		if (loggedIn) {
			loginLayout.setVisibility(View.VISIBLE);
			notLoginLayout.setVisibility(View.GONE);
			collectionView.setVisibility(View.VISIBLE);
		}
		else {
			loginLayout.setVisibility(View.GONE);
			notLoginLayout.setVisibility(View.VISIBLE);
			collectionView.setVisibility(View.GONE);
		}
	}

	/**
	 * Reads the stored user and writes avatar, name, account, both order counts and the VIP badge.
	 */
	private void loadUserInfo() {
		User user = MyApplication.getUser(getActivity());
		// With an empty image URL no load is started, so the avatar keeps whatever it showed
		// before.
		if (!CommonUtil.isEmpty(user.getImageUrl())) {
			ImageLoader.getInstance().displayImage(user.getImageUrl(), avatar);
		}
		petName.setText(user.getPetName());
		account.setText(user.getAccount());
		nowOrderNum.setText(user.getNowOrder());
		historyOrderNum.setText(user.getHistoryOrder());
		// The badge is set in both branches, so a badge shown for an earlier VIP user is hidden
		// for a non-VIP one.
		if (user.isVip()) {
			vipBadge.setVisibility(View.VISIBLE);
		}
		else {
			vipBadge.setVisibility(View.GONE);
		}
	}

	private void registerLoginReceiver() {
		// A view built again replaces the receiver; the one registered before goes first.
		if (loginReceiver != null) {
			getActivity().unregisterReceiver(loginReceiver);
		}
		loginReceiver = new LoginReceiver();
		IntentFilter intentFilter = new IntentFilter();
		// The receiver reacts only to this action string, which the sending side must use
		// unchanged.
		intentFilter.addAction("login_send_broadcast");
		getActivity().registerReceiver(loginReceiver, intentFilter);
	}

	/**
	 * Inner, non-static class, so onReceive can update this fragment's views directly.
	 */
	class LoginReceiver extends BroadcastReceiver {

		@Override
		public void onReceive(Context context, Intent intent) {
			// The mere presence of the "out" extra, whatever its value and even an empty string,
			// means logout. A broadcast without it is treated as a login and refreshes user info
			// between the layout and theme steps.
			String out = intent.getStringExtra("out");
			if (out != null) {
				setLoginLayoutVisible(false);
				applyLoginTheme(false);
			}
			else {
				setLoginLayoutVisible(true);
				loadUserInfo();
				applyLoginTheme(true);
			}
		}
	}

	/**
	 * 升級　VIP
	 */
	final void upgradeVip() {
		// Stops early with a toast in two cases: logged out, or already VIP. Otherwise it posts
		// the token and shows a loading dialog with the loading string, and the response goes to
		// MineVipCallback.
		if (!MyApplication.isLoggedIn(getActivity())) {
			showToast(getActivity().getString(R.string.you_not_login));
			return;
		}
		User user = MyApplication.getUser(getActivity());
		if (user.isVip()) {
			showToast(getActivity().getString(R.string.vip_yet));
			return;
		}
		List<NameValuePair> params = new ArrayList<NameValuePair>();
		String token = MyApplication.getUserId(getActivity());
		params.add(new BasicNameValuePair("token", token));
		HttpUtil httpUtil = new HttpUtil(getActivity());
		httpUtil.requestWithParams(true, R.string.loading, "CopyofMyApi/upgradeVip",
				params, new MineVipCallback(this));
	}

	/**
	 * Uses the long duration; NewDiscoveryFragment's toast helper uses the short one.
	 */
	void showToast(String message) {
		Toast.makeText(getActivity(), message, Toast.LENGTH_LONG).show();
	}

	/**
	 * 获得所有订单　例如　－　现在的预约和历史的预约
	 */
	private void loadOrders() {
		// Runs silently: false with message id 0 means no progress dialog is shown.
		if (MyApplication.isLoggedIn(getActivity())) {
			List<NameValuePair> params = new ArrayList<NameValuePair>();
			String token = MyApplication.getUserId(getActivity());
			params.add(new BasicNameValuePair("token", token));
			HttpUtil httpUtil = new HttpUtil(getActivity());
			httpUtil.requestWithParams(false, 0, "CopyofMyApi/userOrder",
					params, new MineOrderCallback(this));
		}
	}

	@Override
	public void onResume() {
		super.onResume();
	}

	//销毁方法
	@Override
	public void onDestroy() {
		// 注销登陆的广播接收器
		if (loginReceiver != null) {
			// Uses the instance stored by registerLoginReceiver, so it unregisters the most
			// recently registered receiver.
			getActivity().unregisterReceiver(loginReceiver);
		}
		super.onDestroy();



         //注销订单事件的订阅
		activity.getMyApplication().getCallbackRegistry().unregisterAll(this);
	}
}
