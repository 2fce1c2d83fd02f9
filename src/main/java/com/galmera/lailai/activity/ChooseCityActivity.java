/*
 * Lets the user pick a city from an expandable city list beside a navigation list. onCreate sets
 * the layout, then builds the navigation list, the city list and the scroll view in that order.
 * Group, child and navigation-item clicks each go to a separate listener class that receives this
 * activity. getExpandedHeight works from the list's current measured height and row count, so it
 * only gives useful offsets once the list has been laid out.
 */
package com.galmera.lailai.activity;

import android.os.Bundle;
import android.widget.AdapterView;
import android.widget.ExpandableListView;
import android.widget.ListView;
import android.widget.ScrollView;

import com.galmera.lailai.R;
import com.galmera.lailai.adapter.CityListAdapter;
import com.galmera.lailai.adapter.CityNavigationAdapter;
import com.galmera.lailai.utils.NoScrollExpandableListView;

public class ChooseCityActivity extends BaseActivity{
	private NoScrollExpandableListView cityList;
	ScrollView scrollView;
	CityListAdapter cityListAdapter;
	CityNavigationAdapter navigationAdapter;
	/**
	 * Built during field initialization, before onCreate runs, and attached to the city list in
	 * initCityList.
	 */
	private ExpandableListView.OnChildClickListener childClickListener = new CityChildClickListener(this);
	private AdapterView.OnItemClickListener itemClickListener = new ChooseCityCharacterClickListener(this);

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		setContentView(R.layout.activity_choose_city);
		initNavigation();
		initCityList();
		initScrollView();
	}

	private void initScrollView() {
		scrollView = (ScrollView) findViewById(R.id.scroll);
	}

	private void initCityList() {
		cityList = (NoScrollExpandableListView) findViewById(R.id.city_list);
		cityListAdapter = new CityListAdapter(this);
		cityList.setAdapter(cityListAdapter);
		// Each group is expanded at start so every city row shows; the count comes from the
		// adapter just set.
		int count = cityListAdapter.getGroupCount();
		for (int i = 0; i < count; i++) {
			cityList.expandGroup(i);
		}
		cityList.setOnGroupClickListener(new ChooseCityGroupClickListener(this));
		cityList.setOnChildClickListener(childClickListener);
	}

	private void initNavigation() {
		ListView listView = (ListView) findViewById(R.id.listview);
		navigationAdapter = new CityNavigationAdapter(this);
		listView.setAdapter(navigationAdapter);
		listView.setOnItemClickListener(itemClickListener);
	}

	/**
	 * Estimates a scroll offset as average row height times (children of the groups before groupPos
	 * plus groupPos). E.g. groups of 3 and 2 children, groupPos 1, height 600 over 10 rows: 60 * (3 +
	 * 1) = 240, the top of group 1.
	 */
	final int getExpandedHeight(int groupPos) {
		int count = 0;
		for (int j = 0; j < groupPos; j++) {
			count += cityListAdapter.getChildrenCount(j);
		}
		// Integer division truncates the per-row height before multiplying, e.g. 605 / 10 gives
		// 60; getChildCount counts the row views currently attached to the list.
		return cityList.getHeight() / cityList.getChildCount() * (count + groupPos);
	}

}
