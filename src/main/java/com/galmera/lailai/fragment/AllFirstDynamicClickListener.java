/*
 * Opens DynamicDetailActivity for the tapped row of AllFirstFragment's dynamic list. It reads the
 * item from the fragment's dynamicAdapter and starts the activity through the fragment, so the
 * fragment must still be attached when the tap arrives.
 */
package com.galmera.lailai.fragment;

import android.content.Intent;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;

import com.galmera.lailai.activity.DynamicDetailActivity;
import com.galmera.lailai.model.Dynamic;

class AllFirstDynamicClickListener implements AdapterView.OnItemClickListener {
	final AllFirstFragment allFirstFragment;
	
	AllFirstDynamicClickListener(AllFirstFragment allFirstFragment) {
		this.allFirstFragment = allFirstFragment;
	}
	
	@Override
	public void onItemClick(AdapterView<?> parent, View view, int pos, long id) {
		// Logs each tapped position at error level under the tag "ddd".
		Log.e("ddd", pos + "");
		// pos is used directly as the adapter index. The tapped Dynamic goes whole as the "data"
		// extra.
		Dynamic item = (Dynamic) allFirstFragment.dynamicAdapter.getItem(pos);
		Intent intent = new Intent(allFirstFragment.getActivity(), DynamicDetailActivity.class);
		intent.putExtra("data", item);
		allFirstFragment.startActivity(intent);
	}
	
}
