/*
 * Handles a tap on an information row. It opens a web page or an in-app detail screen according to
 * the item's type, then asks the adapter to mark the message read if its status shows it unread.
 */
package com.galmera.lailai.adapter;

import android.content.Intent;
import android.view.View;

import com.galmera.lailai.R;
import com.galmera.lailai.activity.InformationDetailActivity;
import com.galmera.lailai.activity.WebActivity;
import com.galmera.lailai.model.Information;

class InformationClickListener implements View.OnClickListener {

    final InformationListAdapter adapter;
    private final Information information;

    InformationClickListener(InformationListAdapter adapter, Information information) {
        this.adapter = adapter;
        this.information = information;
    }

    @Override
    public void onClick(View v) {
        // Type "1" sends link_url to WebActivity, and "2" sends the content and the localized
        // information title to InformationDetailActivity; any other type opens nothing.
        if (information.getType().equals("1")) {
            Intent intent = new Intent(adapter.context, WebActivity.class);
            intent.putExtra("url", information.getLink_url());
            adapter.context.startActivity(intent);
        } else if (information.getType().equals("2")) {
            Intent intent = new Intent(adapter.context, InformationDetailActivity.class);
            intent.putExtra("content", information.getContent());
            intent.putExtra("title", adapter.context.getString(R.string.information));
            adapter.context.startActivity(intent);
        }
        // Runs after navigation and for every type, so an unread item with status "0" is marked
        // even when no screen was opened.
        if (information.getStatus().equals("0")) {
            adapter.markMessageRead(information.getMessage_id());
        }
    }
}
