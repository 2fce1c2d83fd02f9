/*
 * Holds the hot-city list and tracks the default city through each city's is_default flag, "1" for
 * the chosen one and "0" for the rest. setDefaultCity and selectOrAddCity leave at most one flag
 * at "1" and then redraw, and getView draws that city on a red-outline background and all others
 * on white.
 */
package com.galmera.lailai.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.galmera.lailai.R;
import com.galmera.lailai.model.HotCity;

import java.util.ArrayList;
import java.util.List;

/**
 * 热门城市列表
 */
public class HotCityAdapter extends BaseAdapter {

	private Context context;
	private List<HotCity> cities = new ArrayList<HotCity>();

	class HotCityViewHolder {
		TextView cityName;
	}

	public HotCityAdapter(Context context) {
		this.context = context;
	}

	public List<HotCity> getCities() {
		return cities;
	}

	public void setCities(List<HotCity> cities) {
		this.cities = cities;
		this.notifyDataSetChanged();
	}

	/**
	 * 设置默认城市
	 * 
	 * @param position
	 */
	public void setDefaultCity(int position) {
		// Walks the whole list so every other city is reset; a position outside the list leaves no
		// default at all.
		for (int i = 0; i < cities.size(); i++) {
			HotCity city = cities.get(i);
			if (position == i) {
				city.setIs_default("1");
			} else {
				city.setIs_default("0");
			}
		}

		this.notifyDataSetChanged();
	}

	/**
	 * 判断是否在列表中
	 * 
	 * @param cityId
	 *            城市ID
	 * @return
	 */
	public boolean hasCity(String cityId) {
		// Linear scan by id that stops at the first match; cityId must not be null because equals
		// is called on it.
		boolean isIn = false;
		for (int i = 0; i < cities.size(); i++) {
			HotCity city = cities.get(i);
			if (cityId.equals(city.getId())) {
				isIn = true;
				break;
			}
		}

		return isIn;
	}

	/**
	 * 根据ID 选择一个城市或者添加一个城市
	 * 
	 * @param cityId
	 *            城市ID
	 */
	public void selectOrAddCity(String cityName, String cityId) {
		// A listed id becomes the single default (setDefaultCity clears the others and redraws).
		for (int i = 0; i < cities.size(); i++) {
			HotCity city = cities.get(i);
			if (cityId.equals(city.getId())) {
				setDefaultCity(i);
				return;
			}
		}

		// No city has this id, so every flag is cleared and the new city is appended at the end as
		// the only default. For example, with A as default and B, a new id C gives A, B, then C as
		// default.
		for (int i = 0; i < cities.size(); i++) {
			HotCity city = cities.get(i);
			city.setIs_default("0");
		}

		HotCity city = new HotCity();
		city.setId(cityId);
		city.setName(cityName);
		city.setIs_default("1");
		cities.add(city);
		
		this.notifyDataSetChanged();
	}

	@Override
	public int getCount() {
		return cities.size();
	}

	@Override
	public Object getItem(int position) {
		return cities.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {

		HotCityViewHolder holder;

		if (convertView == null) {
			holder = new HotCityViewHolder();
			convertView = LayoutInflater.from(context).inflate(R.layout.item_hot_city, null);
			holder.cityName = (TextView) convertView.findViewById(R.id.city);
			convertView.setTag(holder);
		} else {
			holder = (HotCityViewHolder) convertView.getTag();
		}

		HotCity hotCity = cities.get(position);
		holder.cityName.setText(hotCity.getName());

		// Both branches set a background because a recycled row may still carry the previous
		// city's highlight.
		if (hotCity.getIs_default().equals("1")) {
			holder.cityName.setBackgroundResource(R.drawable.rec_redline_bac);
		} else {
			holder.cityName.setBackgroundColor(Color.parseColor("#ffffff"));
		}

		return convertView;
	}
}
