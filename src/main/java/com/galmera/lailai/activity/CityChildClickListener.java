/*
 * Shows the name of a tapped city in ChooseCityActivity's expandable list as a short toast,
 * reading the City from the activity's adapter by group and child position.
 */
package com.galmera.lailai.activity;

import android.view.View;
import android.widget.ExpandableListView;
import android.widget.Toast;

import com.galmera.lailai.model.City;

class CityChildClickListener implements ExpandableListView.OnChildClickListener {

    final ChooseCityActivity activity;

    CityChildClickListener(ChooseCityActivity chooseCityActivity) {
        this.activity = chooseCityActivity;
    }

    @Override
    public boolean onChildClick(ExpandableListView parent, View v, int groupPosition, int childPosition, long id) {
        City city = (City) activity.cityListAdapter.getChild(groupPosition, childPosition);
        Toast.makeText(activity, city.getName(), Toast.LENGTH_SHORT).show();
        // Returning true reports the click as consumed by this listener.
        return true;
    }
}
