/*
 * Handles the reply to a comment-list request for DynamicDetailActivity, reading and changing the
 * activity's page counter, commentAdapter and listView directly. On success the JSON array is
 * parsed into Comment objects; page 1 replaces the adapter's items and later pages append to them.
 * Any exception during that work goes to onError with the resolve_error string, so a failed parse
 * is handled like a failed request.
 */
package com.galmera.lailai.activity;

import com.galmera.lailai.R;
import com.galmera.lailai.httprequest.HttpUtil;
import com.galmera.lailai.model.Comment;
import com.galmera.lailai.utils.CommonUtil;
import com.galmera.lailai.utils.JsonUtil;

import java.util.List;

import org.json.JSONArray;

class CommentLoadCallback implements HttpUtil.ResultCallback {
    final DynamicDetailActivity activity;

    CommentLoadCallback(DynamicDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(Object response, int requestCode) {
        try {
            List<Comment> comments = JsonUtil.parseArray((JSONArray) response, Comment.class);
            // Clearing before the empty check means an empty first page leaves the list blank
            // rather than showing earlier comments.
            if (this.activity.page == 1) {
                this.activity.commentAdapter.clearItems();
            }
            // An empty result on any page ends both indicators and calls onNoMoreData; only a
            // non-empty result turns load-more back on.
            if (CommonUtil.isEmpty(comments)) {
                if (this.activity.listView != null) {
                    this.activity.listView.onRefreshComplete();
                    this.activity.listView.onLoadMoreComplete();
                    this.activity.listView.onNoMoreData();
                }
            } else {
                if (this.activity.page == 1) {
                    if (this.activity.listView != null) {
                        this.activity.listView.onRefreshComplete();
                    }
                    this.activity.commentAdapter.replaceItems(comments);
                } else {
                    this.activity.listView.onLoadMoreComplete();
                    this.activity.commentAdapter.addItems(comments);
                }
                this.activity.listView.setCanLoadMore(true);
            }
        } catch (Exception e) {
            onError(this.activity.getString(R.string.resolve_error), requestCode);
        }
    }

    @Override
    public void onError(String errorMsg, int requestCode) {
        // Stops the refresh and load-more indicators and steps a failed load-more's page back.
        // The items stay as they were.
        if (this.activity.page > 1) this.activity.page--;
        if (this.activity.listView != null) {
            this.activity.listView.onRefreshComplete();
            this.activity.listView.onLoadMoreComplete();
        }
    }

}
