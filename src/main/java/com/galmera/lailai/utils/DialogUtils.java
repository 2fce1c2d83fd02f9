/*
 * Builds a Dialog with no title bar from a fixed layout, fills in its title and message, then
 * wires the buttons for either a one-button or a two-button variant. createDialog records each new
 * dialog in a static field. dismissDialog therefore always targets the most recently created
 * dialog, even if an earlier one is still open. The right-button listener of the two-button
 * variant relies on this to close its own dialog.
 */
package com.galmera.lailai.utils;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.view.Window;
import android.widget.TextView;

import com.galmera.lailai.R;

/**
 * Message dialogs on the layout dialog_custom (message_title, message_content, dialog_btnleft,
 * dialog_center_xian, dialog_btnright). The dialog shown last is kept so that dismissDialog can
 * close it.
 */
public class DialogUtils {

	/**
	 * Overwritten by every createDialog call. It keeps pointing at the last dialog, and its
	 * Context, after that dialog closes.
	 */
	private static Dialog dialog;

	/** A title, a message and one "确定" button that closes the dialog. */
	public static void showMessageDialog(Context context, String message, String title) {
		Dialog d = createDialog(context, message, title);
		// Hides the left button and dialog_center_xian, leaving only the right button visible.
		d.findViewById(R.id.dialog_btnleft).setVisibility(View.GONE);
		d.findViewById(R.id.dialog_center_xian).setVisibility(View.GONE);
		TextView right = (TextView) d.findViewById(R.id.dialog_btnright);
		right.setText("确定");
		// Each DismissListener holds its own dialog, so these buttons close the right one even
		// after a later dialog replaces the static field.
		right.setOnClickListener(new DismissListener(d));
		d.show();
	}

	/**
	 * A title, a message and two buttons: the left one (leftText) closes the dialog, the right one
	 * (rightText) runs listener, which closes it with dismissDialog when it is done.
	 */
	public static void showRightButtonDialog(Context context, String message, String title,
			String leftText, String rightText, View.OnClickListener listener) {
		Dialog d = createDialog(context, message, title);
		TextView left = (TextView) d.findViewById(R.id.dialog_btnleft);
		left.setText(leftText);
		left.setOnClickListener(new DismissListener(d));
		TextView right = (TextView) d.findViewById(R.id.dialog_btnright);
		right.setText(rightText);
		right.setOnClickListener(listener);
		d.show();
	}

	/** Closes the dialog shown last. */
	public static void dismissDialog() {
		dialog.dismiss();
	}

	private static Dialog createDialog(Context context, String message, String title) {
		Dialog d = new Dialog(context);
		// Must run before setContentView, because a window feature cannot be requested after
		// content is set.
		d.requestWindowFeature(Window.FEATURE_NO_TITLE);
		d.setContentView(R.layout.dialog_custom);
		((TextView) d.findViewById(R.id.message_title)).setText(title);
		((TextView) d.findViewById(R.id.message_content)).setText(message);
		dialog = d;
		return d;
	}

	/**
	 * Closes the dialog it was built with, not the one in the static field.
	 */
	static class DismissListener implements View.OnClickListener {
		private final Dialog dialog;

		DismissListener(Dialog dialog) {
			this.dialog = dialog;
		}

		@Override
		public void onClick(View v) {
			dialog.dismiss();
		}
	}
}
