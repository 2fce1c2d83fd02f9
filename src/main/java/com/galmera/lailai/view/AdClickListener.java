/*
 * Click handler that opens WebActivity for one ad. It keeps a list index, the ad list and a
 * context, and on click passes that ad's link URL under the "url" extra.
 */
package com.galmera.lailai.view;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.galmera.lailai.activity.WebActivity;
import com.galmera.lailai.model.AdInfo;

import java.util.List;

public class AdClickListener implements View.OnClickListener {

	private int position;
	private List<AdInfo> ads;
	private Context context;

	public AdClickListener(int position, List<AdInfo> ads, Context context) {
		this.position = position;
		this.ads = ads;
		this.context = context;
	}

	public int getPosition() {
		return position;
	}

	@Override
	public void onClick(View arg0) {
		Intent intent = new Intent(context, WebActivity.class);
		// The ad is looked up when the click happens, so the list must still hold an entry at
		// position then.
		intent.putExtra("url", ads.get(position).getLink_url());
		context.startActivity(intent);

	}

}
