/*
 * Static view helpers with no state of their own; both act only on what the caller passes in.
 */
package com.galmera.lailai.utils;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

/**
 * View helpers: hiding the soft keyboard and showing a dialog in the middle of the screen.
 */
public class ViewUtils {

	/** Hides the soft keyboard from the activity's focused view, or from its window. */
	public static void hideKeyboard(Activity activity) {
		View view = activity.getCurrentFocus();
		if (view == null) {
			// Without a focused view, the decor view's token still identifies the window, so the
			// keyboard can be hidden anyway.
			view = activity.getWindow().getDecorView();
		}
		InputMethodManager imm = (InputMethodManager) activity
				.getSystemService(Context.INPUT_METHOD_SERVICE);
		imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
	}

	/**
	 * Sets layoutRes as the dialog's content and shows it (a dialog's window is centred). The
	 * callers look up the layout's views through the dialog afterwards.
	 */
	public static void showCenteredDialog(Dialog dialog, int layoutRes) {
		dialog.setContentView(layoutRes);
		dialog.show();
	}
}
