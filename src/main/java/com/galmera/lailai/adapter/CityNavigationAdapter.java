/*
 * Supplies the 28 entries of a city index strip and shows each entry's text in an
 * item_city_navigation row. Entries carry characterId -2 for the current-city item, -1 for the hot
 * item and 0 to 25 for A to Z, so a letter's id is its adapter position minus 2.
 */
package com.galmera.lailai.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.galmera.lailai.R;
import com.galmera.lailai.model.CityCharacter;

import java.util.ArrayList;
import java.util.List;

public class CityNavigationAdapter extends BaseAdapter {
	private Context context;
	private List<CityCharacter> characters;

	public CityNavigationAdapter(Context context) {
		this.context = context;
		this.characters = new ArrayList<CityCharacter>();
		initCharacters();
	}

	public List<CityCharacter> getCharacters() {
		return characters;
	}

	/**
	 * Replaces the list without notifyDataSetChanged, so a bound list view keeps showing the old
	 * entries until it is refreshed some other way.
	 */
	public void setCharacters(List<CityCharacter> characters) {
		this.characters = characters;
	}

	// "Current city" and "hot" entries first, then the letters A-Z
	private void initCharacters() {

		CityCharacter now = new CityCharacter();
		now.setCharacter(context.getString(R.string.city_now));
		now.setCharacterId(-2);
		characters.add(now);

		CityCharacter hot = new CityCharacter();
		hot.setCharacter(context.getString(R.string.hot));
		hot.setCharacterId(-1);
		characters.add(hot);

		for (int i = 0; i < 26; i++) {
			CityCharacter character = new CityCharacter();
			// For i = 3 this yields "D" with id 3, which sits at adapter position 5.
			character.setCharacter(String.valueOf((char) (65 + i)));
			character.setCharacterId(i);
			characters.add(character);
		}
	}

	@Override
	public int getCount() {
		return characters.size();
	}

	@Override
	public Object getItem(int position) {
		return characters.get(position);
	}

	@Override
	public long getItemId(int position) {
		// The item id is the position, not the entry's characterId.
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		CityNavigationHolder holder;
		if (convertView == null) {
			holder = new CityNavigationHolder();
			convertView = LayoutInflater.from(context).inflate(R.layout.item_city_navigation, null);
			holder.spell = (TextView) convertView.findViewById(R.id.spell);
			convertView.setTag(holder);
		} else {
			holder = (CityNavigationHolder) convertView.getTag();
		}
		holder.spell.setText(characters.get(position).getCharacter());
		return convertView;
	}

	class CityNavigationHolder {
		TextView spell;
	}
}
