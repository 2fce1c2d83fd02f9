/*
 * Opens DynamicDetailActivity for a tapped entry of DynamicListAdapter, starting it from that
 * adapter's context.
 */
package com.galmera.lailai.adapter;

import android.content.Intent;
import android.view.View;

import com.galmera.lailai.activity.DynamicDetailActivity;
import com.galmera.lailai.model.Dynamic;

class DynamicListClickListener implements View.OnClickListener {

    final DynamicListAdapter adapter;
    private final Dynamic dynamic;

    DynamicListClickListener(DynamicListAdapter adapter, Dynamic dynamic) {
        this.adapter = adapter;
        this.dynamic = dynamic;
    }

    @Override
    public void onClick(View v) {
        Intent intent = new Intent(adapter.context, DynamicDetailActivity.class);
        // The whole Dynamic object is put under "data", so for this putExtra overload to compile
        // it must be Serializable or Parcelable.
        intent.putExtra("data", dynamic);
        adapter.context.startActivity(intent);
    }
}
