/*
 * Opens TranslateDetailActivity for a tapped list row and passes the row's Translate id under the
 * key "id".
 */
package com.galmera.lailai.activity;

import android.content.Intent;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;

import com.galmera.lailai.model.Translate;

//item点击事件
class TranslateListItemClickListener implements AdapterView.OnItemClickListener {

    final TranslateListActivity activity;

    TranslateListItemClickListener(TranslateListActivity activity)
    {
        this.activity=activity;
    }


    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        Log.e("123","22");
        // Reads the item from the activity's adapter at the tapped position and casts it to
        // Translate, so every item that adapter returns here must be a Translate.
        Translate translate = (Translate) activity.adapter.getItem(position);
        Intent intent = new Intent(activity, TranslateDetailActivity.class);
        intent.putExtra("id", translate.getId());
        activity.startActivity(intent);
    }
}
