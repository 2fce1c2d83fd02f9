/*
 * Routes taps on MainFragment's views by id: city, search, email, translate, main_pr, main_guide,
 * main_vip and the two image_ad views. Most branches start an activity from the fragment. When the
 * fragment's location is not null, they add its latitude and longitude as string extras. The
 * listener reads the fragment's searchEdit, addressId, location and secondaryAds fields at tap
 * time, so it sees whatever those fields hold then.
 */
package com.galmera.lailai.fragment;

import android.content.Intent;
import android.view.View;
import android.widget.Toast;

import com.galmera.lailai.R;
import com.galmera.lailai.activity.BaseActivity;
import com.galmera.lailai.activity.InformationListActivity;
import com.galmera.lailai.activity.TranslateListActivity;
import com.galmera.lailai.activity.WebActivity;
import com.galmera.lailai.application.MyApplication;
import com.galmera.lailai.utils.CommonUtil;

class MainClickListener implements View.OnClickListener {
	final MainFragment fragment;

	MainClickListener(MainFragment mainFragment) {
		this.fragment = mainFragment;
	}

	@Override
	public void onClick(View view) {
		switch (view.getId()) {
		
		case R.id.city:
			this.fragment.chooseCity();
			break;
		
		case R.id.search:
			// Only an exactly empty box is refused with a toast; text made only of spaces is still
			// searched.
			if (fragment.searchEdit.getText().toString().equals(""))
				((BaseActivity) this.fragment.getActivity())
						.showToast("请输入搜索内容");
			 else {
				Intent intent = new Intent(this.fragment.getActivity(),
						TranslateListActivity.class);
				// Search sends type 0 along with the typed text as likeName, while the translate,
				// main_pr, main_guide and main_vip branches below send 1, 3, 2 and 4 to the same
				// activity.
				intent.putExtra("type", 0);
				intent.putExtra("likeName", this.fragment.searchEdit.getText().toString());
				// addressId is the last city chosen, else the user's city, else the default
				// city.
				intent.putExtra("addressID", this.fragment.addressId);
				if (this.fragment.location != null) {
					// Coordinates become strings by concatenation, e.g. a latitude of 31.2 goes
					// out as "31.2"; with no location both extras are left out.
					intent.putExtra("latitude", this.fragment.location
							.getLatitude() + "");
					intent.putExtra("longitude", this.fragment.location
							.getLongitude() + "");
				}
				this.fragment.startActivity(intent);
			}
			break;
		
		case R.id.email:
			// Without a login the mail screen is not opened, and a long toast with the
			// you_not_login string is shown instead.
			if (MyApplication.isLoggedIn(this.fragment.getActivity()))
				this.fragment.startActivity(new Intent(this.fragment
						.getActivity(), InformationListActivity.class));
			else
				Toast.makeText(this.fragment.getActivity(), this.fragment
						.getActivity().getString(R.string.you_not_login), Toast.LENGTH_LONG)
						.show();
			break;
		
		case R.id.translate:
			Intent translateIntent = new Intent(this.fragment.getActivity(), TranslateListActivity.class);
			translateIntent.putExtra("type", 1);
			if (this.fragment.location != null) {
				translateIntent.putExtra("latitude", this.fragment.location.getLatitude() + "");
				translateIntent.putExtra("longitude", this.fragment.location.getLongitude() + "");
			}
			this.fragment.startActivity(translateIntent);
			break;
			
		case R.id.main_pr:
			Intent prIntent = new Intent(this.fragment.getActivity(), TranslateListActivity.class);
			prIntent.putExtra("type", 3);
			if (this.fragment.location != null) {
				prIntent.putExtra("latitude", this.fragment.location.getLatitude() + "");
				prIntent.putExtra("longitude", this.fragment.location.getLongitude() + "");
			}
			this.fragment.startActivity(prIntent);
			break;
		
		case R.id.main_guide:
			Intent guideIntent = new Intent(this.fragment.getActivity(), TranslateListActivity.class);
			guideIntent.putExtra("type", 2);
			if (this.fragment.location != null) {
				guideIntent.putExtra("latitude", this.fragment.location.getLatitude()+"");
				guideIntent.putExtra("longitude", this.fragment.location.getLongitude()+"");
			}
			this.fragment.startActivity(guideIntent);
			break;
		
		case R.id.main_vip:
			Intent vipIntent = new Intent(this.fragment.getActivity(), TranslateListActivity.class);
			vipIntent.putExtra("type", 4);
			if (this.fragment.location != null) {
				vipIntent.putExtra("latitude", this.fragment.location.getLatitude()+"");
				vipIntent.putExtra("longitude", this.fragment.location.getLongitude()+"");
			}
			this.fragment.startActivity(vipIntent);
			break;
		
		case R.id.image_ad_1:
			// The list check guards get(0); the web page opens only when the first ad's photoType
			// is "1", and a tap on this image otherwise does nothing.
			if (!CommonUtil.isEmptyList(this.fragment.secondaryAds)
					&& this.fragment.secondaryAds.get(0).getPhotoType().equals("1")) {
				Intent intent = new Intent(this.fragment.getActivity(), WebActivity.class);
				intent.putExtra("url", this.fragment.secondaryAds.get(0).getLink_url());
				this.fragment.startActivity(intent);
			}
			break;
		
		case R.id.image_ad_2:
			// The size check guards get(1), so with fewer than two ads this image does nothing.
			if ((fragment.secondaryAds.size() > 1) && (this.fragment.secondaryAds.get(1).getPhotoType().equals("1"))) {
				Intent intent = new Intent(this.fragment.getActivity(), WebActivity.class);
				intent.putExtra("url", this.fragment.secondaryAds.get(1).getLink_url());
				this.fragment.startActivity(intent); 
			}
			break;
		}
	}
}
