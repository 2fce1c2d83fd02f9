/*
 * Keeps AllFragment's ad pager in step with the selected page. The dots are updated, and a click
 * handler is attached for ads of photo type "1". The page's image is then sized and loaded from
 * the server root plus the ad's photo path.
 */
package com.galmera.lailai.fragment;

import com.galmera.lailai.httprequest.HttpUtil;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;

import com.galmera.lailai.R;
import com.galmera.lailai.view.AdClickListener;
import com.nostra13.universalimageloader.core.ImageLoader;

class AllPageChangeListener implements ViewPager.OnPageChangeListener {
    final AllFragment allFragment;

    AllPageChangeListener(AllFragment allFragment) {
        this.allFragment = allFragment;
    }

    @Override
    public void onPageScrolled(int i, float v, int i1) {

    }

    @Override
    public void onPageSelected(int i) {
        allFragment.updateDots(i);
        // Index i picks both the pager view and the AdInfo. So pagerAdapter's views and adInfos
        // must be in the same order and hold at least i+1 items.
        View view = allFragment.pagerAdapter.getViews()
                .get(i);
        if (allFragment.adInfos.get(i).getPhoto_type()
                .equals("1")) {
            view.setOnClickListener(new AdClickListener(i, allFragment.adInfos,
                    allFragment.getActivity()));
        }
        ImageView image = (ImageView) view.findViewById(R.id.image);
        allFragment.adjustImageSize(image);
        ImageLoader.getInstance().displayImage(
                HttpUtil.serverRoot() + allFragment.adInfos.get(i).getPhoto(),
                image);
    }

    @Override
    public void onPageScrollStateChanged(int i) {

    }
}
