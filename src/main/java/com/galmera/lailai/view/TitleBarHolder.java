/*
 * Wraps the common title bar in an activity's layout. The constructor looks up the title and the
 * back and function controls, and sends clicks on each of them, whether text, image or container,
 * to the activity, which must implement View.OnClickListener. This holder only wires up clicks;
 * the getters let each screen change the title, labels, icons or visibility itself.
 */
package com.galmera.lailai.view;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.galmera.lailai.R;
import com.galmera.lailai.activity.BaseActivity;

public class TitleBarHolder {

	private BaseActivity activity;
	private TextView textBack;
	private ImageView imageBack;
	private LinearLayout functionLayout;
	private LinearLayout backLayout;
	private TextView title;
	private TextView textFunction;
	private ImageView imageFunction;

	public TitleBarHolder(BaseActivity activity) {
		this.activity = activity;
		initViews();

	}

	private void initViews() {
		textBack = (TextView) activity.findViewById(R.id.text_back);
		imageBack = (ImageView) activity.findViewById(R.id.image_back);
		title = (TextView) activity.findViewById(R.id.text_title);
		textFunction = (TextView) activity.findViewById(R.id.text_function);
		imageFunction = (ImageView) activity.findViewById(R.id.image_function);
		backLayout = (LinearLayout) activity.findViewById(R.id.back);
		functionLayout = (LinearLayout) activity.findViewById(R.id.function);

		// Both a container and the text and image inside it get the listener, so the activity's
		// handler may see any of those ids for a single button.
		backLayout.setOnClickListener((View.OnClickListener) activity);
		functionLayout.setOnClickListener((View.OnClickListener) activity);
		imageBack.setOnClickListener((View.OnClickListener) activity);

		imageFunction.setOnClickListener((View.OnClickListener) activity);
		textBack.setOnClickListener((View.OnClickListener) activity);
		textFunction.setOnClickListener((View.OnClickListener) activity);
	}

	public void onBack() {
	}

	public BaseActivity getActivity() {
		return activity;
	}

	public TextView getTextBack() {
		return textBack;
	}

	public ImageView getImageBack() {
		return imageBack;
	}

	public LinearLayout getFunctionLayout() {
		return functionLayout;
	}

	public LinearLayout getBackLayout() {
		return backLayout;
	}

	public TextView getTitle() {
		return title;
	}

	public TextView getTextFunction() {
		return textFunction;
	}

	public ImageView getImageFunction() {
		return imageFunction;
	}

}
