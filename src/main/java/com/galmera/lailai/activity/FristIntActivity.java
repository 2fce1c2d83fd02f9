/*
 * A guide shown on first launch. initViews inflates one viewpager_frist page per drawable in
 * imageIds and sets that drawable as the image background. Only the last page shows the next
 * button, which is wired to EnterAppClickListener. The page list is handed to MyViewPagerAdapter,
 * which adds and removes those same views in the ViewPager. MyOnPageChangeListener is attached,
 * but all of its callbacks are empty.
 */
package com.galmera.lailai.activity;

import android.os.Bundle;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;

import com.galmera.lailai.R;

import java.util.ArrayList;
import java.util.List;

/**
 * 第一次进入软件时的引导页
 *
 */
public class FristIntActivity extends BaseActivity {
	
	private List<View> pages; // 所有页
	private ViewPager viewPager; // 页管理
	
	/**
	 * The array order is the page order, and its length is the page count; the last entry's page
	 * gets the next button.
	 */
	private int[] imageIds = {
		R.drawable.frist_one,
		R.drawable.frist_two,
		R.drawable.frist_three,
		R.drawable.frist_four,
		R.drawable.frist_five
	};
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activitiy_frist_int);
		
		initViews();
	}

	private void initViews(){
		LayoutInflater inflater = self.getLayoutInflater();
		pages = new ArrayList<View>();
		for (int i = 0; i < imageIds.length; i++) {			
			// Each page is inflated with no parent and stays detached until instantiateItem adds
			// it to the pager.
			View page = inflater.inflate(R.layout.viewpager_frist, null);
			ImageView image = (ImageView) page.findViewById(R.id.vp_frist_iv);
			image.setBackgroundResource(imageIds[i]);
			// With the five images above, only index 4 matches, so exactly one page shows the
			// button.
			if (i == imageIds.length - 1) {
				Button nextButton = (Button) page.findViewById(R.id.vp_frist_next);
				nextButton.setVisibility(View.VISIBLE);
				nextButton.setOnClickListener(new EnterAppClickListener(this));
			}
			pages.add(page);
		}
		// 初始化ViewPager
		viewPager = (ViewPager) findViewById(R.id.welcome_pager);
		viewPager.setAdapter(new MyViewPagerAdapter(pages));
		// 设置当前默认页
		viewPager.setCurrentItem(0);
		// 设置页面切换监听器
		viewPager.setOnPageChangeListener(new MyOnPageChangeListener());
	}
	
	/**
	 * 事件页管理
	 * 
	 */
	public class MyViewPagerAdapter extends PagerAdapter{
		
		/**
		 * Holds the list reference passed to the constructor, which is the activity's pages list.
		 */
		private List<View> pageViews;
		public MyViewPagerAdapter(List<View> pageViews) {
			this.pageViews = pageViews;
		}

		// 移除对应位置的页
		@Override
		public void destroyItem(ViewGroup parent, int position, Object object) {
			// Only detaches the view from the container; it stays in the list, so instantiateItem
			// can add it back when the user swipes back.
			parent.removeView(pageViews.get(position));
		}

		@Override
		public Object instantiateItem(ViewGroup container, int position) {
			// Inserts the page at index 0 and returns the view itself as the key, which is what
			// the identity check in isViewFromObject relies on.
			container.addView(pageViews.get(position), 0);
			return pageViews.get(position);
		}

		@Override
		public int getCount() {
			return pageViews.size();
		}

		@Override
		public boolean isViewFromObject(View arg0, Object arg1) {
			// Reference equality is enough because instantiateItem always returns the page view
			// itself.
			return arg0 == arg1;
		}
	}
	
	public class MyOnPageChangeListener implements ViewPager.OnPageChangeListener{

		@Override
		public void onPageScrollStateChanged(int state) {
			
		}

		@Override
		public void onPageScrolled(int arg0, float arg1, int arg2) {
			
		}

		@Override
		public void onPageSelected(int arg0) {
			
		}
		
	}

}
