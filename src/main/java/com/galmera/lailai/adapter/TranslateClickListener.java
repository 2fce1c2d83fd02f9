/*
 * Opens the translator detail page for a tapped row, passing the entry's id and a type that comes
 * from the entry or, failing that, from the adapter.
 */
package com.galmera.lailai.adapter;

import android.content.Intent;
import android.view.View;

import com.galmera.lailai.activity.TranslateDetailActivity;
import com.galmera.lailai.model.Translate;
import com.galmera.lailai.utils.CommonUtil;

class TranslateClickListener implements View.OnClickListener {
    final TranslateAdapter adapter;
    private final Translate translate;

    TranslateClickListener(TranslateAdapter adapter, Translate translate) {
        this.adapter = adapter;
        this.translate = translate;
    }

    @Override
    public void onClick(View v) {
        Intent intent = new Intent(adapter.context, TranslateDetailActivity.class);
        intent.putExtra("id", translate.getId());
        // An entry with a non-empty type sends it as a String. Otherwise the adapter's int type
        // from setType is sent, 0 if it was never set, so the extra's class depends on which
        // branch ran.
        if (!CommonUtil.isEmpty(translate.getType())) {
            intent.putExtra("type", translate.getType());
        }else {
        intent.putExtra("type", adapter.type);
        }
        adapter.context.startActivity(intent);
    }
}
