/*
 * Shows a bottom popup with two wheels for choosing a province and then a city, preselecting the
 * entry whose name contains the current city. loadCities reads province records from the local
 * FinalDb cache; when none are cached it requests them from the server and hands the result to
 * AddressLoadCallback. buildCityData turns each record's JSON child list into parallel name and id
 * arrays, and showPicker builds the wheels and wires the cancel and confirm buttons, passing the
 * callback on to ConfirmClickListener.
 */
package com.galmera.lailai.utils;

import android.content.Context;
import android.content.res.Resources;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup.LayoutParams;
import android.widget.LinearLayout;
import android.widget.PopupWindow;

import com.galmera.lailai.R;
import com.galmera.lailai.application.MyApplication;
import com.galmera.lailai.httprequest.HttpUtil;
import com.galmera.lailai.model.Address;
import com.galmera.lailai.wheel.ArrayWheelAdapter;
import com.galmera.lailai.wheel.WheelView;

import java.util.ArrayList;
import java.util.List;

import net.tsz.afinal.FinalDb;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 城市选择
 */
public class CityChoose {

	private Context context;
	/**
	 * Matched as a substring of each city name in buildCityData, not compared for equality.
	 */
	private String currentCity;

	/**
	 * The preselected city is the logged-in user's address, or the chengdu string resource when no
	 * user is stored or the user has no address yet (a user just registered).
	 */
	public CityChoose(Context context) {
		this.context = context;
		if (MyApplication.getUser(context) != null && MyApplication.getUser(context).getAddress() != null) {
			currentCity = MyApplication.getUser(context).getAddress();
		} else {
			currentCity = context.getString(R.string.chengdu);
		}
	}

	/**
	 * 加载城市列表
	 */
	@SuppressWarnings({ "unchecked", "rawtypes" })
	public void loadCities(final AddressCallback addressCallback) {
		final FinalDb db = MyApplication.getDbCache(context);
		List<Address> addresses = db.findAll(Address.class);
		HttpUtil httpUtil = new HttpUtil(context);
		// A null or empty cache both trigger the network request; the possibly null list is passed
		// along with the database to AddressLoadCallback.
		if (addresses != null && addresses.size() != 0) {
			buildCityData(addresses, addressCallback);
		} else {
			httpUtil.requestWithParams(true, R.string.loading_city,
					"CopyofMyApi/address", new ArrayList(),
					new AddressLoadCallback(this, db, addresses,
							addressCallback));
		}
	}

	/**
	 * 显示省市弹窗
	 * 
	 * @param provinces
	 *            省份数据
	 * @param cities
	 *            城市数据
	 * @param cityCodes
	 *            城市代码
	 * @param provinceIndex
	 *            默认选择省份
	 * @param cityIndex
	 *            默认选择城市
	 * @param addressCallback
	 *            回调
	 */
	private void showPicker(final String[] provinces,
			final String[][] cities, final String[][] cityCodes,
			int provinceIndex, int cityIndex,
			final AddressCallback addressCallback) {
		View view = LayoutInflater.from(context).inflate(R.layout.popup_city,
				null);
		// The last argument makes the popup focusable, so it takes touch and key input while
		// shown.
		final PopupWindow pop = new PopupWindow(view,
				LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT, true);
		pop.setTouchable(true);
		LinearLayout layout = (LinearLayout) view.findViewById(R.id.linear);
		final WheelView province = new WheelView(context);
		province.setVisibleItems(5);
		province.setCyclic(false);
		province.invalidate();
		province.setAdapter(new ArrayWheelAdapter<String>(provinces));
		final WheelView city = new WheelView(context);
		city.setVisibleItems(5);
		city.setCyclic(false);
		// The province's initial selection is set before its changing listener is added, so
		// presetting provinceIndex does not go through CityWheelListener; the city wheel is filled
		// directly from cities[provinceIndex], which must be non-null.
		province.setCurrentItem(provinceIndex);
		city.setAdapter(new ArrayWheelAdapter<String>(cities[provinceIndex]));
		city.setCurrentItem(cityIndex);
		LinearLayout.LayoutParams params1 = new LinearLayout.LayoutParams(
				LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
		params1.gravity = Gravity.LEFT;
		params1.weight = 1.0f;
		LinearLayout.LayoutParams params2 = new LinearLayout.LayoutParams(
				LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
		params2.weight = 1.0f;
		params2.gravity = Gravity.RIGHT;
		params2.leftMargin = 10;
		layout.addView(province, params1);
		layout.addView(city, params2);
		province.addChangingListener(new CityWheelListener(this, city, cities));
		view.findViewById(R.id.pop_cancle).setOnClickListener(
				new DismissClickListener(this, pop));
		view.findViewById(R.id.pop_confirm).setOnClickListener(
				new ConfirmClickListener(this, cities, province, city,
						cityCodes, addressCallback, pop));
		Resources res = context.getResources();
		pop.setBackgroundDrawable(res.getDrawable(R.drawable.image_spread));
		pop.setAnimationStyle(R.style.PopupAnimation);
		pop.showAtLocation(view, Gravity.BOTTOM, 0, 0);
	}

	/**
	 * 构建城市连动数据
	 * 
	 * @param addresses
	 *            缓存数据
	 * @param addressCallback
	 *            回调
	 */
	final void buildCityData(List<Address> addresses,
			AddressCallback addressCallback) {
		// The three arrays are indexed by province in cache order, and each row of cities and
		// cityCodes pairs names with ids by position.
		String[] provinces = new String[addresses.size()];
		int provinceIndex = 0;
		int cityIndex = 0;
		String[][] cities = new String[addresses.size()][];
		String[][] cityCodes = new String[addresses.size()][];
		try {
			for (int i = 0; i < addresses.size(); i++) {
				provinces[i] = addresses.get(i).getName();
				String cityNodes = addresses.get(i).getChild();
				JSONArray array = new JSONArray(cityNodes);
				String[] cityNames = new String[array.length()];
				String[] cityCodesTemp = new String[array.length()];
				for (int j = 0; j < array.length(); j++) {
					JSONObject city = array.getJSONObject(j);
					cityNames[j] = city.getString("name");
					cityCodesTemp[j] = city.getString("id");
					// A later match overwrites an earlier one, so if the current city's text
					// appears in several names the last one, in province then city order, is
					// preselected; with no match both indices stay 0.
					if (city.getString("name").contains(currentCity)) {
						provinceIndex = i;
						cityIndex = j;
					}
				}
				cities[i] = cityNames;
				cityCodes[i] = cityCodesTemp;
			}
		} catch (JSONException e) {
			// The failure is reported but the picker still opens: the failing province and those
			// after it keep null city and code rows, while the failing province's own name is
			// already set.
			addressCallback.onFailure(context.getString(R.string.resolve_error));
			e.printStackTrace();
		}
		// 解析失败时仍用已解析的数据显示弹窗
		Log.e("1", provinceIndex + "");
		Log.e("2", cityIndex + "");
		showPicker(provinces, cities, cityCodes, provinceIndex, cityIndex,
				addressCallback);
	}

}
