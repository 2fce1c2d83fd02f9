/*
 * Takes the two order counts from a JSON object answer, stores them on the logged-in User, saves
 * that User through the database cache, and shows both counts in the fragment's text views. The
 * counts are kept as strings from end to end.
 */
package com.galmera.lailai.fragment;

import com.galmera.lailai.application.MyApplication;
import com.galmera.lailai.httprequest.HttpUtil;
import com.galmera.lailai.model.User;

import org.json.JSONObject;

class MineOrderCallback implements HttpUtil.ResultCallback {
	final MineFragment mineFragment;
	
	MineOrderCallback(MineFragment mineFragment) {
		this.mineFragment = mineFragment;
	}
	
	@Override
	public void onSuccess(Object result, int tag) {
		try {
			// If either key is missing, getString throws, and the catch below swallows it, so
			// nothing is stored or shown.
			JSONObject jsonObject = (JSONObject) result;
			String nowOrder = jsonObject.getString("nowOrder");
			String historyOrder = jsonObject.getString("historyOrder");
			User loginUser = MyApplication.getUser(mineFragment.getActivity());
			// With no logged-in user, the counts are still shown but not saved.
			if (null != loginUser) {
				loginUser.setNowOrder(nowOrder);
				loginUser.setHistoryOrder(historyOrder);
				MyApplication.getDbCache(mineFragment.getActivity()).update(loginUser);
			}
			mineFragment.nowOrderNum.setText(nowOrder);
			mineFragment.historyOrderNum.setText(historyOrder);
		} catch (Exception e) {
		}
	}
	
	@Override
	public void onError(String error, int tag) {
		
	}
	
}
