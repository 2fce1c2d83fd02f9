/*
 * Applies the reply for one page of the collection list to CollectionActivity's adapter and list
 * view. The activity's currentPage, raised by CollectionLoadMoreListener before each load-more
 * request, decides whether the items replace or extend the adapter. onError lowers currentPage
 * again so that the failed page is requested anew.
 */
package com.galmera.lailai.activity;

import android.view.View;

import com.galmera.lailai.R;
import com.galmera.lailai.httprequest.HttpUtil;
import com.galmera.lailai.model.Translate;
import com.galmera.lailai.utils.CommonUtil;
import com.galmera.lailai.utils.JsonUtil;

import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;

class CollectionHttpCallback implements HttpUtil.ResultCallback{

    final CollectionActivity activity;

    CollectionHttpCallback(CollectionActivity activity)
    {
        this.activity=activity;
    }

    @Override
    public void onSuccess(Object result, int requestCode) {
        try {
            // The response must parse as a JSON array; if not, the error path runs.
            List<Translate> translates = JsonUtil.parseList(new JSONArray(result.toString()), Translate.class);
            // A first-page reply always clears the old items, even when it is empty, so the
            // zero-count check below can show the empty view.
            if(activity.currentPage == 1){
                activity.adapter.clearItems();
            }
            if(!CommonUtil.isEmpty(translates)){
                if(activity.currentPage==1){
                    if(activity.listView!=null)
                        activity.listView.onRefreshComplete();
                    activity.adapter.replaceItems(translates);
                }else {
                    activity.listView.onLoadMoreComplete();
                    activity.adapter.addItems(translates);
                }
                // Only an empty page signals that there is no more data; any non-empty page turns
                // loading more back on.
                activity.listView.setCanLoadMore(true);
            }else {
                if(activity.listView!=null){
                    activity.listView.onRefreshComplete();
                    activity.listView.onLoadMoreComplete();
                    activity.listView.onNoMoreData();
                }
            }
            if(activity.adapter.getCount()==0&&CommonUtil.isEmpty(translates)){
                activity.noDataView.setVisibility(View.VISIBLE);
                activity.listView.removeFooter();
            }
        }catch (JSONException e){
            e.printStackTrace();
            // Parse failures go through onError, so they also roll the page back.
            onError(activity.getString(R.string.resolve_error), requestCode);
        }
    }

    @Override
    public void onError(String error, int requestCode) {
        // If page 3 fails, currentPage returns to 2 and the next load-more asks for page 3 again;
        // page 1 is never lowered.
        if(activity.currentPage > 1) activity.currentPage--;
        if(activity.listView!=null)
        {
            activity.listView.onRefreshComplete();
            activity.listView.onLoadMoreComplete();
        }
        activity.showToast(error);
    }
}
