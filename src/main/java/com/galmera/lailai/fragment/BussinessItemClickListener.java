/*
 * Opens TranslateDetailActivity for a tapped row of BussinessFragment's translate list, passing
 * the item's id and type.
 */
package com.galmera.lailai.fragment;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import com.galmera.lailai.activity.TranslateDetailActivity;
import com.galmera.lailai.model.Translate;
import com.galmera.lailai.utils.CommonUtil;

class BussinessItemClickListener implements AdapterView.OnItemClickListener {
    final BussinessFragment bussinessFragment;

    BussinessItemClickListener(BussinessFragment bussinessFragment) {
        this.bussinessFragment = bussinessFragment;
    }

    @Override
    public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
        // The item is read straight from newInfoAdapter at position i, not through adapterView.
        Translate translate = (Translate) bussinessFragment.newInfoAdapter.getItem(i);
        Intent intent = new Intent(bussinessFragment.getActivity(), TranslateDetailActivity.class);
        intent.putExtra("id", translate.getId());
        // An empty type is sent as the int 0 instead. Both branches set a type extra, so the
        // detail screen receives one either way.
        if (!CommonUtil.isEmpty(translate.getType()))
            intent.putExtra("type", translate.getType());
        else
            intent.putExtra("type", 0);
        bussinessFragment.startActivity(intent);
    }
}
