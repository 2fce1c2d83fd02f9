/*
 * Hosts the home screen's tab bar, its child fragment area and an advertising slider. Tab taps go
 * to one shared listener. showFragment switches content by a tab key from "first" to "sixth": it
 * moves the indicator under the bar, hides every existing child and shows the chosen one, creating
 * it on first use. The slider is sized from the screen width and backed by MainPagerAdapter.
 * showSlides builds its pages from adInfos, which must be set before it runs. updateDots redraws
 * the page indicator for a given position.
 */
package com.galmera.lailai.fragment;

import android.app.Fragment;
import android.app.FragmentTransaction;
import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Toast;

import com.galmera.lailai.R;
import com.galmera.lailai.adapter.MainPagerAdapter;
import com.galmera.lailai.httprequest.HttpUtil;
import com.galmera.lailai.model.AdInfo;
import com.galmera.lailai.utils.CommonUtil;
import com.galmera.lailai.view.AdClickListener;
import com.nostra13.universalimageloader.core.ImageLoader;

import java.util.ArrayList;
import java.util.List;

import org.apache.http.NameValuePair;

public class AllFragment extends Fragment {

    private View bottomAll;
    private View bottomTranslate;
    private View bottomLocal;
    private View bottomBussiness;
    private View bottomVip;
    private View bottomTravelPartner;
    private ViewPager pager;
    private AllFirstFragment firstFragment;
    private TranslateFrament translateFragment;
    private LocalFragment localFragment;
    private BussinessFragment bussinessFragment;
    private VipFragment vipFragment;
    private TravelPartnerFragment travelPartnerFragment;
    /**
     * Created on the first loadSlides call and reused afterwards.
     */
    private HttpUtil httpUtil;
    private LinearLayout dotLayout;
    /**
     * One listener serves all five tab areas and the email view.
     */
    private View.OnClickListener tabClickListener = new AllClickListener(this);
    private ViewPager.OnPageChangeListener pageChangeListener = new AllPageChangeListener(this);
    MainPagerAdapter pagerAdapter;
    /**
     * Read by showSlides; it must be non-null before that call.
     */
    List<AdInfo> adInfos;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.frag_all, container, false);
        initViews(view);
        return view;
    }

    private void initViews(View view) {
        bottomAll = view.findViewById(R.id.bottom_all);
        bottomTranslate = view.findViewById(R.id.bottom_transtate);
        bottomLocal = view.findViewById(R.id.bottom_local);
        bottomBussiness = view.findViewById(R.id.bottom_bussiness);
        bottomTravelPartner = view.findViewById(R.id.bottom_travel_partner);

        view.findViewById(R.id.r_all).setOnClickListener(tabClickListener);
        view.findViewById(R.id.r_translate).setOnClickListener(tabClickListener);
        view.findViewById(R.id.r_local).setOnClickListener(tabClickListener);
        view.findViewById(R.id.r_bussiness).setOnClickListener(tabClickListener);
        view.findViewById(R.id.r_travel_partner).setOnClickListener(tabClickListener);
        view.findViewById(R.id.email).setOnClickListener(tabClickListener);

        // The slider is set up first, then the first tab is shown by default.
        initSlider(view);
        showFragment("first");
    }

    private void hideBottomTabs() {
        bottomAll.setVisibility(View.GONE);
        bottomTranslate.setVisibility(View.GONE);
        bottomLocal.setVisibility(View.GONE);
        bottomBussiness.setVisibility(View.GONE);
        bottomTravelPartner.setVisibility(View.GONE);
    }

    /**
     * Each child is created once, added into child_frag with the tab key as its tag, then only
     * hidden and shown again, so its state survives tab switches. An unknown key hides every child
     * and every indicator and shows nothing.
     */
    void showFragment(String tab) {
        updateBottomTabs(tab);
        FragmentTransaction transation = getFragmentManager().beginTransaction();
        // Hiding runs before any new child is created, so the fragment created below is never
        // hidden in this same transaction.
        hideFragments(transation);
        if (tab.equals("first")) {
            if (firstFragment == null) {
                firstFragment = new AllFirstFragment();
                transation.add(R.id.child_frag, firstFragment, tab);
            }
            transation.show(firstFragment);
        } else if (tab.equals("second")) {
            if (translateFragment == null) {
                translateFragment = new TranslateFrament();
                transation.add(R.id.child_frag, translateFragment, tab);
            }
            transation.show(translateFragment);
        } else if (tab.equals("third")) {
            if (localFragment == null) {
                localFragment = new LocalFragment();
                transation.add(R.id.child_frag, localFragment, tab);
            }
            transation.show(localFragment);
        } else if (tab.equals("fourth")) {
            if (bussinessFragment == null) {
                bussinessFragment = new BussinessFragment();
                transation.add(R.id.child_frag, bussinessFragment, tab);
            }
            transation.show(bussinessFragment);
        } else if (tab.equals("fifth")) {
            if (vipFragment == null) {
                vipFragment = new VipFragment();
                transation.add(R.id.child_frag, vipFragment, tab);
            }
            transation.show(vipFragment);
        } else if (tab.equals("sixth")) {
            if (travelPartnerFragment == null) {
                travelPartnerFragment = new TravelPartnerFragment();
                transation.add(R.id.child_frag, travelPartnerFragment, tab);
            }
            transation.show(travelPartnerFragment);
        }
        // The changes apply when the framework runs the committed transaction, not during this
        // call.
        transation.commit();
    }

    private void hideFragments(FragmentTransaction transation) {
        if (firstFragment != null)
            transation.hide(firstFragment);
        if (translateFragment != null)
            transation.hide(translateFragment);
        if (localFragment != null)
            transation.hide(localFragment);
        if (bussinessFragment != null)
            transation.hide(bussinessFragment);
        if (vipFragment != null)
            transation.hide(vipFragment);
        if (travelPartnerFragment != null)
            transation.hide(travelPartnerFragment);
    }

    private void updateBottomTabs(String tab) {
        // Every indicator is cleared first, so exactly one is visible for a known key.
        hideBottomTabs();
        if (tab.equals("first")) {
            bottomAll.setVisibility(View.VISIBLE);
        } else if (tab.equals("second")) {
            bottomTranslate.setVisibility(View.VISIBLE);
        } else if (tab.equals("third")) {
            bottomLocal.setVisibility(View.VISIBLE);
        } else if (tab.equals("fourth")) {
            bottomBussiness.setVisibility(View.VISIBLE);
        } else if (tab.equals("fifth")) {
            bottomVip.setVisibility(View.VISIBLE);
        } else if (tab.equals("sixth")) {
            bottomTravelPartner.setVisibility(View.VISIBLE);
        }
    }

    private void initSlider(View view) {
        RelativeLayout sliderLayout = (RelativeLayout) view.findViewById(R.id.slideview);

        int screenWidth = CommonUtil.getScreenWidth(getActivity());
        // The slider is a quarter of the screen width tall; a 1080 px wide screen gives 270 px.
        int height = screenWidth / 4;
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(screenWidth,
                height);
        sliderLayout.setLayoutParams(params);

        pager = (ViewPager) view.findViewById(R.id.pager);
        pager.setOnPageChangeListener(pageChangeListener);
        pagerAdapter = new MainPagerAdapter();
        pager.setAdapter(pagerAdapter);

        dotLayout = (LinearLayout) view.findViewById(R.id.dot_linear);
        loadSlides();
    }

    /**
     * Rebuilds the whole dot row on each call, with one dot per adapter page: white for the given
     * position, gray for the rest. With three pages and position 1, the row is gray, white, gray.
     */
    void updateDots(int position) {
        dotLayout.removeAllViews();
        LayoutInflater inflater = LayoutInflater.from(getActivity());
        for (int i = 0; i < pagerAdapter.getCount(); i++) {
            View dotView = inflater.inflate(R.layout.item_pager_dot, null);
            ImageView dot = (ImageView) dotView.findViewById(R.id.dot);
            if (i == position) {
                dot.setImageResource(R.drawable.circle_white);
            } else {
                dot.setImageResource(R.drawable.circle_gray);
            }
            dotLayout.addView(dotView);
        }
    }

    void adjustImageSize(ImageView imageView) {
        // Width is the screen width less 20 dp, and height is a quarter of that. On a 1080 px
        // screen where 20 dp is 60 px, the image is 1020 × 255.
        int width = CommonUtil.getScreenWidth(getActivity()) - CommonUtil.dip2px(getActivity(), 20.0F);
        int height = width / 4;
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(width,
                height);
        imageView.setLayoutParams(params);
    }

    private void loadSlides() {
        if (httpUtil == null) {
            httpUtil = new HttpUtil(getActivity());
        }
        // Sends an empty parameter list with no progress dialog (flag false, message 0); the reply
        // goes to AllAdCallback with this fragment.
        ArrayList<NameValuePair> params = new ArrayList<>();
        httpUtil.requestWithParams(false,
                0,
                "CopyofMyApi/slide",
                params,
                new AllAdCallback(this));
    }

    final void showSlides() {
        // Inflates one blank page per ad, so the page and dot counts match adInfos.size().
        List<View> views = new ArrayList<>();
        LayoutInflater inflater = LayoutInflater.from(getActivity());
        for (int i = 0; i < adInfos.size(); i++) {
            View view = inflater.inflate(R.layout.item_pager, null);
            views.add(view);
        }
        pagerAdapter.setViews(views);
        // With no ads, the adapter gets an empty list and the dot row is left as it was.
        if (adInfos.size() > 0) {
            // Only page 0 is given its image and its listener here.
            View firstView = pagerAdapter.getViews().get(0);
            ImageView firstImage = (ImageView) firstView.findViewById(R.id.image);
            adjustImageSize(firstImage);
            ImageLoader.getInstance().displayImage(HttpUtil.serverRoot() + adInfos.get(0).getPhoto(), firstImage);
            // A click listener is attached only when the ad's photo type is "1".
            if (adInfos.get(0).getPhoto_type().equals("1")) {
                firstView.setOnClickListener(new AdClickListener(0, adInfos, getActivity()));
            }
            // Moves the pager back to the first page and highlights dot 0 to match.
            pager.setCurrentItem(0);
            updateDots(0);
        }
    }

    final void showToast(String msg) {
        Toast.makeText(getActivity(), msg, Toast.LENGTH_LONG).show();
    }
}
