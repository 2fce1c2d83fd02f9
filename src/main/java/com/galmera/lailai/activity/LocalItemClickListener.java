/*
 * Opens a detail screen for a tapped discovery in LocalActivity's list, passing the Discovery as
 * the "data" extra.
 */
package com.galmera.lailai.activity;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import com.galmera.lailai.model.Discovery;

class LocalItemClickListener implements AdapterView.OnItemClickListener {

    final LocalActivity activity;

    LocalItemClickListener(LocalActivity localactivity) {
        this.activity = localactivity;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // The adapter index is one below the list position, so position 1 reads item 0.
        Discovery item =
                (Discovery) activity.adapter.getItem(position - 1);
        // Type "1" opens TravelActivity and type "2" opens TouristActivity; any other type does
        // nothing.
        if (item.getDiscover_type().equals("1")) {
            Intent intent = new Intent(activity, TravelActivity.class);
            intent.putExtra("data", item);
            activity.startActivity(intent);
        } else if (item.getDiscover_type().equals("2")) {
            Intent intent = new Intent(activity, TouristActivity.class);
            intent.putExtra("data", item);
            activity.startActivity(intent);
        }
    }
}
