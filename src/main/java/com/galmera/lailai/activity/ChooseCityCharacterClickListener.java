/*
 * Moves the city list when an entry of the letter index is tapped, reading the entry from the
 * activity's navigation adapter and scrolling the activity's scroll view.
 */
package com.galmera.lailai.activity;

import android.view.View;
import android.widget.AdapterView;

import com.galmera.lailai.model.CityCharacter;

class ChooseCityCharacterClickListener implements
		AdapterView.OnItemClickListener {

	final ChooseCityActivity activity;

	ChooseCityCharacterClickListener(ChooseCityActivity chooseCityActivity) {
		this.activity = chooseCityActivity;
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View v, int position, long id) {
		CityCharacter character = activity.navigationAdapter
				.getCharacters().get(position);
		// Only ids from 1 to the group count map to a group. With 20 groups, id 5 scrolls to
		// getExpandedHeight(5), while id 0 or 21 scrolls back to the top.
		if (character.getCharacterId() > 0
				&& character.getCharacterId() <= activity.cityListAdapter
						.getGroupCount()) {
			activity.scrollView.scrollTo(0,
					activity.getExpandedHeight(character.getCharacterId()));
		} else {
			activity.scrollView.scrollTo(0, 0);
		}
	}

}
