/*
 * Each instance keeps one index into a shared ad list. On a tap it reads that ad's link and starts
 * WebActivity with it under the "url" extra.
 */
package com.galmera.lailai.utils;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.galmera.lailai.activity.WebActivity;
import com.galmera.lailai.model.AdData;

import java.util.List;

/**
 * MainFragment's banner taps: opens WebActivity with the link of the ad at position (the AdData
 * twin of view.AdClickListener). The list is read at click time.
 */
public class AdClickListener implements View.OnClickListener {

	private int position;
	private List<AdData> ads;
	private Context context;

	public AdClickListener(int position, List<AdData> ads, Context context) {
		this.position = position;
		this.ads = ads;
		this.context = context;
	}

	@Override
	public void onClick(View v) {
		Intent intent = new Intent(context, WebActivity.class);
		// position must be within the list's size at click time; if the list has shrunk, get
		// throws IndexOutOfBoundsException.
		intent.putExtra("url", ads.get(position).getLink_url());
		context.startActivity(intent);
	}
}
