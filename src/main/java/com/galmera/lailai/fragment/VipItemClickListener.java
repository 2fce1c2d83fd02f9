/*
 * Opens TranslateDetailActivity for a tapped row of VipFragment's translate list, passing the
 * item's id and type.
 */
package com.galmera.lailai.fragment;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import com.galmera.lailai.activity.TranslateDetailActivity;
import com.galmera.lailai.model.Translate;
import com.galmera.lailai.utils.CommonUtil;

class VipItemClickListener implements AdapterView.OnItemClickListener {
    final VipFragment vipFragment;

    VipItemClickListener(VipFragment vipFragment) {
        this.vipFragment = vipFragment;
    }

    @Override
    public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
        // The item is taken straight from newInfoAdapter at position i, not through adapterView.
        Translate translate = (Translate) vipFragment.newInfoAdapter.getItem(i);
        Intent intent = new Intent(vipFragment.getActivity(), TranslateDetailActivity.class);
        intent.putExtra("id", translate.getId());
        // An empty type is replaced by the int 0, so the detail screen receives a type extra in
        // both branches.
        if (!CommonUtil.isEmpty(translate.getType()))
            intent.putExtra("type", translate.getType());
        else
            intent.putExtra("type", 0);
        vipFragment.startActivity(intent);
    }
}
