/*
 * Item-click listener for VipFragment whose handler is empty, so tapping a row of the list it is
 * set on does nothing.
 */
package com.galmera.lailai.fragment;

import android.view.View;
import android.widget.AdapterView;

class VipEmptyItemClickListener implements AdapterView.OnItemClickListener {
    final VipFragment vipFragment;

    VipEmptyItemClickListener(VipFragment vipFragment) {
        this.vipFragment = vipFragment;
    }

    @Override
    public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
    }
}
