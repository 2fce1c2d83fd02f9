/*
 * Backs an expandable city list with two parallel lists: groupNames[i] is the header of group i
 * and cities[i] holds its child cities. The constructor fills both through initData, so the
 * adapter has 26 groups before any setter runs. Group and child rows share the item_city_name
 * layout and a CityNameHolder tag, showing either the letter or the city's name.
 */
package com.galmera.lailai.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.TextView;

import com.galmera.lailai.R;
import com.galmera.lailai.model.City;

import java.util.ArrayList;
import java.util.List;

public class CityListAdapter extends BaseExpandableListAdapter {
	private Context context;
	private List<String> groupNames;
	private List<List<City>> cities;

	public CityListAdapter(Context context) {
		this.context = context;
		this.groupNames = new ArrayList<String>();
		this.cities = new ArrayList<List<City>>();
		initData();
	}

	// Fills the groups A-Z with three sample cities each
	private void initData() {
		// (char) (65 + i) gives 'A' for i = 0 through 'Z' for i = 25.
		for (int i = 0; i < 26; i++) {
			groupNames.add(String.valueOf((char) (65 + i)));
		}
		// This replaces the list made in the constructor; one list is then added per group name,
		// so both lists end up 26 long.
		cities = new ArrayList<List<City>>();
		for (int i = 0; i < groupNames.size(); i++) {
			List<City> cs = new ArrayList<City>();
			for (int j = 0; j < 3; j++) {
				City city = new City();
				city.setId(j + "");
				// Names join the fixed prefix, the child index and the group index, so j = 2, i =
				// 10 gives the prefix plus "210". Every city gets first character "A" whatever its
				// group.
				city.setName("成都" + j + i);
				city.setFirstCharacter("A");
				cs.add(city);
			}
			cities.add(cs);
		}
	}

	public List<String> getGroupNames() {
		return groupNames;
	}

	/**
	 * Does not call notifyDataSetChanged. The new list must stay as long as cities, since
	 * getChildrenCount and getChild index cities by group position.
	 */
	public void setGroupNames(List<String> groupNames) {
		this.groupNames = groupNames;
	}

	public List<List<City>> getCities() {
		return cities;
	}

	public void setCities(List<List<City>> cities) {
		this.cities = cities;
		notifyDataSetChanged();
	}

	@Override
	public int getGroupCount() {
		return groupNames.size();
	}

	@Override
	public int getChildrenCount(int groupPosition) {
		return cities.get(groupPosition).size();
	}

	@Override
	public Object getGroup(int groupPosition) {
		return groupNames.get(groupPosition);
	}

	@Override
	public Object getChild(int groupPosition, int childPosition) {
		return cities.get(groupPosition).get(childPosition);
	}

	@Override
	public long getGroupId(int groupPosition) {
		return groupPosition;
	}

	@Override
	public long getChildId(int groupPosition, int childPosition) {
		// Child ids are the child position alone, so children of different groups share ids;
		// hasStableIds returns false.
		return childPosition;
	}

	@Override
	public boolean hasStableIds() {
		return false;
	}

	@Override
	public View getGroupView(int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {
		CityNameHolder holder;
		if (convertView == null) {
			holder = new CityNameHolder();
			convertView = LayoutInflater.from(context).inflate(R.layout.item_city_name, null);
			holder.name = (TextView) convertView.findViewById(R.id.name);
			convertView.setTag(holder);
		} else {
			holder = (CityNameHolder) convertView.getTag();
		}
		holder.name.setText(groupNames.get(groupPosition));
		return convertView;
	}

	@Override
	public View getChildView(int groupPosition, int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {
		CityNameHolder holder;
		if (convertView == null) {
			holder = new CityNameHolder();
			convertView = LayoutInflater.from(context).inflate(R.layout.item_city_name, null);
			holder.name = (TextView) convertView.findViewById(R.id.name);
			convertView.setTag(holder);
		} else {
			holder = (CityNameHolder) convertView.getTag();
		}
		holder.name.setText(cities.get(groupPosition).get(childPosition).getName());
		return convertView;
	}

	@Override
	public boolean isChildSelectable(int groupPosition, int childPosition) {
		return true;
	}

	class CityNameHolder {
		TextView name;
	}

	class CityChildHolder {
		TextView name;
	}
}
