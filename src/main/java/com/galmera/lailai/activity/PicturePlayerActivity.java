/*
 * A full-screen image viewer. The caller passes a List<PersonImae> as "pimages" and a start index
 * as "page". Each page is a PhotoView loaded from HttpUtil.serverRoot() plus that item's photo
 * path. A HackyViewPager is made in code and added to the layout container, and a "current/total"
 * counter follows the selected page.
 */
package com.galmera.lailai.activity;

import com.galmera.lailai.httprequest.HttpUtil;
import android.os.Bundle;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.galmera.lailai.R;
import com.galmera.lailai.model.PersonImae;
import com.galmera.lailai.widget.photoview.HackyViewPager;
import com.galmera.lailai.widget.photoview.PhotoView;
import com.nostra13.universalimageloader.core.ImageLoader;

import java.util.List;

/**
 * 显示图片
 * 
 */
public class PicturePlayerActivity extends BaseActivity {

	private ViewPager viewPager;
	private LinearLayout pagerContainer;
	private TextView pageCounter;
	private int currentPage;
	private List<PersonImae> images;
	private String totalCount;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.acitivity_picture);

		// Must run before the adapter is built and the current item is set, because it fills
		// images and currentPage.
		readIntentExtras();

		viewPager = new HackyViewPager(this);
		pagerContainer = (LinearLayout) findViewById(R.id.picture_view);
		pageCounter = (TextView) findViewById(R.id.pircure_page);
		pagerContainer.addView(viewPager);

		viewPager.setAdapter(new ImagePagerAdapter(images));
		viewPager.setCurrentItem(currentPage);
		// currentPage is zero-based: opening at index 2 of 5 images shows "3/5".
		pageCounter.setText((currentPage + 1) + "/" + totalCount);
		viewPager.setOnPageChangeListener(new MyOnPageChangeListener());
	}

	private void readIntentExtras() {
		currentPage = getIntent().getIntExtra("page", 0);
		images = (List<PersonImae>) getIntent().getSerializableExtra("pimages");
		// The "pimages" extra must be present, since its size gives the total, e.g. 5 becomes "5".
		totalCount = new StringBuilder(images.size() + "").toString();
	}

	/**
	 * Static, so it holds no reference to the activity. Pages are created in instantiateItem and
	 * removed in destroyItem, so only the pages the pager keeps alive exist as views.
	 */
	static class ImagePagerAdapter extends PagerAdapter {
		private List<PersonImae> images;

		public ImagePagerAdapter(List<PersonImae> images) {
			this.images = images;
		}

		@Override
		public int getCount() {
			return images.size();
		}

		/**
		 * Adds the view to the container before returning it, as the pager requires; ImageLoader
		 * fills in the picture later.
		 */
		public View createPhotoView(ViewGroup container, int position) {
			PhotoView photoView = new PhotoView(container.getContext());
			ImageLoader.getInstance().displayImage(
					HttpUtil.serverRoot() + images.get(position).getPhoto(),
					photoView);
			container.addView(photoView, ViewGroup.LayoutParams.MATCH_PARENT,
					ViewGroup.LayoutParams.MATCH_PARENT);
			return photoView;
		}

		@Override
		public void destroyItem(ViewGroup container, int position, Object object) {
			container.removeView((View) object);
		}

		@Override
		public boolean isViewFromObject(View view, Object object) {
			// The key returned by instantiateItem is the view itself, so comparing by identity is
			// enough.
			return view == object;
		}

		@Override
		public Object instantiateItem(ViewGroup container, int position) {
			return createPhotoView(container, position);
		}
	}

	public class MyOnPageChangeListener implements ViewPager.OnPageChangeListener {

		@Override
		public void onPageScrollStateChanged(int arg0) {
		}

		@Override
		public void onPageScrolled(int arg0, float arg1, int arg2) {
		}

		@Override
		public void onPageSelected(int arg0) {
			// Converts the zero-based index to a one-based count over images.size(), the same
			// total the header started with.
			pageCounter.setText((arg0 + 1) + "/" + images.size());
		}
	}
}
