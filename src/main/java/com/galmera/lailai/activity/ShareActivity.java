/*
 * Shows a share screen. The invite button opens a bottom popup grid of share targets, while the
 * send button and the popup's items are handled by separate listener classes. onCreate builds the
 * views and popup, sets up the Umeng social service and its Facebook handler, then asks the server
 * for share info. onSuccess stores the returned url and puts the returned content and url into
 * those two share objects. Until that reply arrives, shareUrl stays empty and no share content is
 * set. onActivityResult forwards results to the Facebook handler.
 */
package com.galmera.lailai.activity;

import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup.LayoutParams;
import android.widget.GridView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.galmera.lailai.R;
import com.galmera.lailai.adapter.ShareAdapter;
import com.galmera.lailai.httprequest.HttpRequests;
import com.galmera.lailai.httprequest.HttpUtil;
import com.galmera.lailai.model.Share;
import com.umeng.socialize.controller.UMServiceFactory;
import com.umeng.socialize.controller.UMSocialService;
import com.umeng.socialize.facebook.sso.FacebookSsoHandler;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

/**
 * 分享：分享平台列表（弹框）、复制链接，发送时打开友盟分享面板
 */
public class ShareActivity extends BaseActivity implements HttpUtil.ResultCallback {
	private static final int REQUEST_SHARE_INFO = 1301;

	/**
	 * Built once in initPopup and reused on every invite tap.
	 */
	PopupWindow popupWindow;
	ShareAdapter shareAdapter;
	/**
	 * Set in initSocialService before the share-info request goes out, so onSuccess can call
	 * setShareContent on it.
	 */
	UMSocialService socialService;
	private FacebookSsoHandler facebookSsoHandler;
	/** 分享链接，由 share 接口返回 */
	String shareUrl = "";

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_share);
		initViews();
		// Must run before getShareInfo so socialService and facebookSsoHandler exist when the
		// reply arrives.
		initSocialService();
		new HttpRequests(this).getShareInfo(REQUEST_SHARE_INFO, this);
	}

	private void initViews() {
		findViewById(R.id.text_back).setVisibility(View.GONE);
		((TextView) findViewById(R.id.text_title)).setText(R.string.share);
		findViewById(R.id.back).setOnClickListener(new ShareCloseClickListener(this));
		findViewById(R.id.send).setOnClickListener(new ShareSendClickListener(this));
		findViewById(R.id.invite).setOnClickListener(inviteClickListener);
		initPopup();
	}

	private void initPopup() {
		// The view is inflated with no parent because it becomes the popup's content rather than
		// part of the activity layout.
		View popupView = LayoutInflater.from(this).inflate(R.layout.popup_share, null);
		GridView gridView = (GridView) popupView.findViewById(R.id.gridview);
		shareAdapter = new ShareAdapter(this);
		shareAdapter.setShares(buildShares());
		gridView.setAdapter(shareAdapter);
		gridView.setOnItemClickListener(new ShareItemClickListener(this));
		popupView.findViewById(R.id.cancel).setOnClickListener(new ShareDismissClickListener(this));
		// The last argument makes the popup focusable, so it takes key events while shown.
		popupWindow = new PopupWindow(popupView, LayoutParams.MATCH_PARENT,
				LayoutParams.WRAP_CONTENT, true);
		popupWindow.setTouchable(true);
		popupWindow.setTouchInterceptor(new ShareTouchListener(this));
		popupWindow.setBackgroundDrawable(new ColorDrawable(getResources().getColor(R.color.white)));
		popupWindow.setAnimationStyle(R.style.PopupAnimation);
	}

	// 各平台的文字和图标，第 9 项（位置 8）是复制链接
	private List<Share> buildShares() {
		// Both arrays are read at the same index, so they must keep the same length and order. An
		// images array shorter than texts would throw ArrayIndexOutOfBoundsException in the loop.
		int[] texts = new int[] { R.string.weixin, R.string.weixin_friends, R.string.qq,
				R.string.qq_zone, R.string.sina_weibo, R.string.tencent_weibo, R.string.renren,
				R.string.send_message, R.string.copy_link };
		int[] images = new int[] { R.drawable.share_weixin, R.drawable.share_weixin_friends,
				R.drawable.share_qq, R.drawable.share_qq_zone, R.drawable.share_sina_weibo,
				R.drawable.share_tencent_weibo, R.drawable.share_renren, R.drawable.share_message,
				R.drawable.share_copy_link };
		List<Share> shares = new ArrayList<Share>();
		for (int i = 0; i < texts.length; i++) {
			Share share = new Share();
			share.setText(getString(texts[i]));
			share.setImageId(images[i]);
			shares.add(share);
		}
		return shares;
	}

	// 友盟分享服务，加入项目的 Facebook 分享
	private void initSocialService() {
		socialService = UMServiceFactory.getUMSocialService("com.umeng.share");
		facebookSsoHandler = new FacebookSsoHandler(this);
		facebookSsoHandler.initialize();
	}

	/** 邀请好友：弹出分享平台列表 */
	private View.OnClickListener inviteClickListener = new View.OnClickListener() {
		@Override
		public void onClick(View v) {
			// The tapped view only supplies the window to attach to. Gravity.BOTTOM with zero
			// offsets places the popup along the bottom edge.
			popupWindow.showAtLocation(v, Gravity.BOTTOM, 0, 0);
		}
	};

	@Override
	public void onSuccess(Object result, int requestCode) {
		// requestCode is not checked because REQUEST_SHARE_INFO is the only request sent from
		// here. A result that is not a JSONObject throws ClassCastException.
		JSONObject object = (JSONObject) result;
		// optString does not throw when "url" or "content" is absent, so a partial reply still
		// updates both share objects.
		shareUrl = object.optString("url");
		socialService.setShareContent(object.optString("content"));
		facebookSsoHandler.setTargetUrl(shareUrl);
	}

	@Override
	public void onError(String error, int requestCode) {
		showToast(error);
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// Every result goes to the Facebook handler, whatever its request code.
		facebookSsoHandler.onActivityResult(requestCode, resultCode, data);
	}
}
