/*
 * Item-click listener for BussinessFragment whose handler is empty, so a tap on a row of the list
 * it is set on starts nothing.
 */
package com.galmera.lailai.fragment;

import android.view.View;
import android.widget.AdapterView;

class BussinessEmptyItemClickListener implements AdapterView.OnItemClickListener {
    final BussinessFragment bussinessFragment;

    BussinessEmptyItemClickListener(BussinessFragment bussinessFragment) {
        this.bussinessFragment = bussinessFragment;
    }

    @Override
    public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
    }
}
