/*
 * Runs on each banner page change and reads pagerAdapter's views and bannerAds from MainFragment,
 * so both must be filled before the pager can turn. A page's image is requested only when that
 * page is selected.
 */
package com.galmera.lailai.fragment;

import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;

import com.galmera.lailai.R;
import com.galmera.lailai.utils.AdClickListener;
import com.nostra13.universalimageloader.core.ImageLoader;

/**
 * Keeps the banner pager in step: it moves the dots, attaches a click handler for clickable ads,
 * and loads the page image when that page is selected.
 */
class MainPageChangeListener implements ViewPager.OnPageChangeListener {
	final MainFragment fragment;

	MainPageChangeListener(MainFragment mainFragment) {
		this.fragment = mainFragment;
	}

	@Override
	public void onPageSelected(int index) {
		this.fragment.updateDots(index);
		// Pager views and bannerAds are read at the same index, so both lists must have the same
		// order and length.
		View view = this.fragment.pagerAdapter.getViews().get(index);
		// Only photoType "1" ads get a click handler. Other views keep whatever listener they
		// already had.
		if (this.fragment.bannerAds.get(index).getPhotoType().equals("1"))
			view.setOnClickListener(new AdClickListener(index,fragment.bannerAds, fragment.getActivity()));

		ImageView imageView = (ImageView) view.findViewById(R.id.image);
		// The image is sized before loading so it shows at banner dimensions.
		this.fragment.sizeBannerImage(imageView);
		// displayImage runs on every selection, including a return to a page that was already
		// shown.
		ImageLoader.getInstance().displayImage(
				this.fragment.bannerAds.get(index).getImageUrl(),
				imageView);
	}

	@Override
	public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
	}

	@Override
	public void onPageScrollStateChanged(int state) {
	}
}
