package com.galmera.lailai.fragment;

import android.view.View;
import android.widget.AdapterView;

/**
 * Item listener for TravelPartnerFragment's list. A tap on any item takes no action.
 */
class TravelPartnerItemClickListener2 implements AdapterView.OnItemClickListener {
    final TravelPartnerFragment travelPartnerFragment;

    TravelPartnerItemClickListener2(TravelPartnerFragment travelPartnerFragment) {
        this.travelPartnerFragment = travelPartnerFragment;
    }

    @Override
    public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
    }
}
