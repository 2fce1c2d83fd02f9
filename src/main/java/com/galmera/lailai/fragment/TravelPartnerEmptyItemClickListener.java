/*
 * Item listener built with a TravelPartnerFragment reference; its onItemClick ignores the row
 * view, its position i and its id l, so a tap changes nothing.
 */
package com.galmera.lailai.fragment;

import android.view.View;
import android.widget.AdapterView;

/**
 * Item listener for TravelPartnerFragment's list. A tap on any item takes no action.
 */
class TravelPartnerEmptyItemClickListener implements AdapterView.OnItemClickListener {
    final TravelPartnerFragment travelPartnerFragment;

    TravelPartnerEmptyItemClickListener(TravelPartnerFragment travelPartnerFragment) {
        this.travelPartnerFragment = travelPartnerFragment;
    }

    @Override
    public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
    }
}
