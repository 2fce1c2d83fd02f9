/*
 * Clicking a list row sends a collect request for that row's item, and this same object receives
 * the answer. Success removes the row from the CollectionActivity adapter and shows a confirmation
 * toast; failure shows the error text as a toast. The row index is captured when the listener is
 * built and used both to read the item and to remove the row.
 */
package com.galmera.lailai.utils;

import android.content.Context;
import android.view.View;

import com.galmera.lailai.activity.CollectionActivity;
import com.galmera.lailai.httprequest.HttpRequests;
import com.galmera.lailai.httprequest.HttpUtil;
import com.galmera.lailai.model.Translate;

import java.util.List;

/**
 * The "cancel collection" button of a CollectionActivity row: collectStaff toggles the staff
 * member's collection on the server, which un-collects it here, and on success the row leaves the
 * list.
 */
public class CancelCollectListener implements View.OnClickListener, HttpUtil.ResultCallback {

	/**
	 * Passed with the request; neither callback reads it, because this listener sends only one
	 * kind of request.
	 */
	private static final int REQUEST_CANCEL_COLLECT = 1;

	private Context context;
	private int position;
	private List<Translate> items;
	private CollectionActivity activity;

	public CancelCollectListener(Context context, int position, List<Translate> items,
			CollectionActivity activity) {
		this.context = context;
		this.position = position;
		this.items = items;
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		Translate translate = items.get(position);
		new HttpRequests(context).collectStaff(REQUEST_CANCEL_COLLECT, translate.getId(),
				translate.getType(), this);
	}

	@Override
	public void onSuccess(Object result, int requestCode) {
		// Uses the position captured at construction, not a fresh lookup of the item.
		activity.adapter.removeItem(position);
		activity.showToast("已取消收藏");
	}

	@Override
	public void onError(String error, int requestCode) {
		activity.showToast(error);
	}
}
