/*
 * Advances activity.page, then calls loadTranslates(false) when the list asks for more, so the
 * raised page number is set before loading starts.
 */
package com.galmera.lailai.activity;

import com.galmera.lailai.widget.CustomListView;

class TranslateListLoadMoreListener implements CustomListView.LoadMoreListener {

    final TranslateListActivity activity;

    TranslateListLoadMoreListener(TranslateListActivity activity){
        this.activity = activity;
    }

    @Override
    public void onLoadMore() {
        activity.page++;
        activity.loadTranslates(false);
    }
}
