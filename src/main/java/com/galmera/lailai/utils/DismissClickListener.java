/*
 * Holds only the popup. Cancel dismisses it and no address callback runs.
 */
package com.galmera.lailai.utils;

import android.view.View;
import android.widget.PopupWindow;

/**
 * The city picker's cancel button: closes the popup without choosing.
 */
class DismissClickListener implements View.OnClickListener {

	private final PopupWindow pop;

	DismissClickListener(CityChoose cityChoose, PopupWindow pop) {
		this.pop = pop;
	}

	@Override
	public void onClick(View v) {
		pop.dismiss();
	}
}
