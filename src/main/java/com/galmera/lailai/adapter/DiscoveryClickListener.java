/*
 * Opens a detail screen for a tapped discovery entry, choosing the screen by the entry's discover
 * type and passing the entry itself under "data".
 */
package com.galmera.lailai.adapter;

import android.content.Intent;
import android.view.View;

import com.galmera.lailai.activity.TouristActivity;
import com.galmera.lailai.activity.TravelActivity;
import com.galmera.lailai.model.Discovery;

class DiscoveryClickListener implements View.OnClickListener {

    final DiscoveryAdapter adapter;
    private final Discovery discovery;

    DiscoveryClickListener(DiscoveryAdapter adapter, Discovery discovery) {
        this.adapter = adapter;
        this.discovery = discovery;
    }

    @Override
    public void onClick(View v) {
        // Type "1" opens TravelActivity and "2" opens TouristActivity; any other value, such as
        // "3", does nothing.
        if (discovery.getDiscover_type().equals("1")) {
            Intent intent = new Intent(adapter.context, TravelActivity.class);
            intent.putExtra("data", discovery);
            adapter.context.startActivity(intent);
        } else if (discovery.getDiscover_type().equals("2")) {
            Intent intent = new Intent(adapter.context, TouristActivity.class);
            intent.putExtra("data", discovery);
            adapter.context.startActivity(intent);
        }
    }
}
