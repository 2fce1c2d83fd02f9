/*
 * Each show call builds a fresh dialog with no title bar. It adds one CheckBox per comma-separated
 * entry to the layout's container and wires the two buttons. The confirm handler captures the
 * boxes list and reads the check states when it is tapped. The first entry is only shown as text
 * and is never part of what onPicked receives. Nothing is kept between calls.
 */
package com.galmera.lailai.widget;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.view.Window;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.galmera.lailai.R;

import java.util.ArrayList;
import java.util.List;

/**
 * A dialog for choosing more entries besides a first one that is always chosen (layout
 * dialog_checkbox): the title, the first entry shown on top, a check box for each entry of the
 * comma list, and cancel / confirm buttons. Confirm hands the checked entries, joined by commas in
 * list order, to OnOptionSelectedListener.onPicked; with none checked the listener is not called.
 */
public class ChoiceDialog {

	public interface OnOptionSelectedListener {
		void onPicked(String option);
	}

	public void show(Context context, String title, String first, String restCommaList,
			final OnOptionSelectedListener listener) {
		final Dialog dialog = new Dialog(context);
		// Requested before setContentView, which the window requires.
		dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
		dialog.setContentView(R.layout.dialog_checkbox);
		((TextView) dialog.findViewById(R.id.dialog_check_title)).setText(title);
		((TextView) dialog.findViewById(R.id.dialog_check_top)).setText(first);
		LinearLayout options = (LinearLayout) dialog.findViewById(R.id.dialog_check_ll);
		final List<CheckBox> boxes = new ArrayList<CheckBox>();
		// split keeps entries exactly as written, spaces included, and drops trailing empty
		// strings. For example, "a,b,c" gives three boxes, "a,b," gives two, and an empty string
		// gives one box with no text.
		for (String option : restCommaList.split(",")) {
			CheckBox box = new CheckBox(context);
			box.setText(option);
			options.addView(box);
			boxes.add(box);
		}
		dialog.findViewById(R.id.dialog_btnleft).setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				dialog.dismiss();
			}
		});
		dialog.findViewById(R.id.dialog_btnright).setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// Built in the order the boxes were added, e.g. with a and c checked out of a,b,c
				// the result is "a,c".
				StringBuilder picked = new StringBuilder();
				for (CheckBox box : boxes) {
					if (box.isChecked()) {
						if (picked.length() > 0) {
							picked.append(",");
						}
						picked.append(box.getText());
					}
				}
				// Closed before the listener runs; with nothing checked the dialog just closes.
				dialog.dismiss();
				if (picked.length() > 0) {
					listener.onPicked(picked.toString());
				}
			}
		});
		dialog.show();
	}
}
