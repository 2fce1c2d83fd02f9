package com.galmera.lailai.fragment;

import android.view.View;

import com.galmera.lailai.R;
import com.galmera.lailai.httprequest.HttpUtil;

/**
 * On success, shows the VIP badge and a confirmation toast. On error, toasts the error text
 * exactly as received. An answer that arrives after the fragment left its host is dropped.
 */
class MineVipCallback implements HttpUtil.ResultCallback {
	final MineFragment mineFragment;
	
	MineVipCallback(MineFragment mineFragment) {
		this.mineFragment = mineFragment;
	}
	
	@Override
	public void onSuccess(Object result, int tag) {
		if (mineFragment.getActivity() == null) {
			return;
		}
		mineFragment.vipBadge.setVisibility(View.VISIBLE);
		mineFragment.showToast(mineFragment.getActivity().getString(R.string.vip_success));
	}
	
	@Override
	public void onError(String error, int tag) {
		if (mineFragment.getActivity() == null) {
			return;
		}
		mineFragment.showToast(error);
	}
	
}
