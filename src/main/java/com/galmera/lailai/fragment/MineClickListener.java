/*
 * Routes taps on the user's own page to their screens. Login, register, collection, share, rating,
 * suggestion and more-settings open at once. Personal info and both order lists first check
 * MyApplication.isLoggedIn; if no one is logged in, they show a toast and return without opening
 * anything. The VIP entry does not open a screen: it hands control to the fragment's upgradeVip.
 */
package com.galmera.lailai.fragment;

import android.content.Intent;
import android.view.View;

import com.galmera.lailai.R;
import com.galmera.lailai.activity.CollectionActivity;
import com.galmera.lailai.activity.LoginActivity;
import com.galmera.lailai.activity.MoreSetActivity;
import com.galmera.lailai.activity.OrderNowActivity;
import com.galmera.lailai.activity.PersonalInfoActivity;
import com.galmera.lailai.activity.RegisterActivity;
import com.galmera.lailai.activity.ShareActivity;
import com.galmera.lailai.activity.SuggestionActivity;
import com.galmera.lailai.application.MyApplication;

class MineClickListener implements View.OnClickListener {
	final MineFragment mineFragment;
	
	MineClickListener(MineFragment mineFragment) {
		this.mineFragment = mineFragment;
	}
	
	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.login:
			Intent loginIntent = new Intent(mineFragment.getActivity(), LoginActivity.class);
			mineFragment.startActivity(loginIntent);
			break;
			
		case R.id.register:
			Intent registerIntent = new Intent(mineFragment.getActivity(), RegisterActivity.class);
			mineFragment.startActivity(registerIntent);
			break;
			
		case R.id.linear_vip:
			// No login check happens here; upgradeVip runs for any tap.
			mineFragment.upgradeVip();
			break;
			
		case R.id.layoutLogin:
			// If no one is logged in, this shows the toast and returns before any Intent is built.
			// The two order entries below use the same guard.
			if (!MyApplication.isLoggedIn(mineFragment.getActivity())) {
				mineFragment.showToast(mineFragment.getActivity().getString(R.string.you_not_login));
				return;
			}
			Intent intent = new Intent(mineFragment.getActivity(), PersonalInfoActivity.class);
			// Started for a result with request code 12, so the answer comes back to this
			// fragment's onActivityResult.
			mineFragment.startActivityForResult(intent, 12);
			break;
			
		case R.id.order_now:
			if (!MyApplication.isLoggedIn(mineFragment.getActivity())) {
				mineFragment.showToast(mineFragment.getActivity().getString(R.string.you_not_login));
				return;
			}
			Intent nowOrder = new Intent(mineFragment.getActivity(), OrderNowActivity.class);
			// The type extra is an int here: 2 for order_now and 1 for order_history. The receiver
			// must read it as an int, not as a string like the type extras elsewhere.
			nowOrder.putExtra("type", 2);
			mineFragment.startActivity(nowOrder);
			break;
			
		case R.id.order_history:
			if (!MyApplication.isLoggedIn(mineFragment.getActivity())) {
				mineFragment.showToast(mineFragment.getActivity().getString(R.string.you_not_login));
				return;
			}
			Intent historyOrder = new Intent(mineFragment.getActivity(), OrderNowActivity.class);
			historyOrder.putExtra("type", 1);
			mineFragment.startActivity(historyOrder);
			break;
			
		case R.id.collection:
			Intent collectIntent = new Intent(mineFragment.getActivity(), CollectionActivity.class);
			mineFragment.startActivity(collectIntent);
			break;
			
		case R.id.linear_evaluate:
			Intent evaIntent = new Intent(mineFragment.getActivity(), SuggestionActivity.class);
			// Rating and suggestion share SuggestionActivity; only the string type "eva" or "sugg"
			// tells them apart.
			evaIntent.putExtra("type", "eva");
			mineFragment.startActivity(evaIntent);
			break;
			
		case R.id.linear_share:
			Intent shareIntent = new Intent(mineFragment.getActivity(), ShareActivity.class);
			mineFragment.startActivity(shareIntent);
			break;
			
		case R.id.linear_suggestion:
			Intent suggIntent = new Intent(mineFragment.getActivity(), SuggestionActivity.class);
			suggIntent.putExtra("type", "sugg");
			mineFragment.startActivity(suggIntent);
			break;
			
		case R.id.linear_more:
			Intent moreIntent = new Intent(mineFragment.getActivity(), MoreSetActivity.class);
			mineFragment.startActivity(moreIntent);
			break;
		}
	}
	
}
