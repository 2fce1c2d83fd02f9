/*
 * Shows a screen with one text field for a new pet name and sends it to the server when save is
 * tapped. onCreate inflates the layout and wires the header and buttons. The save listener calls
 * submitName, which reads the field at that moment and hands the reply to ResetPetNameCallback.
 */
package com.galmera.lailai.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.galmera.lailai.R;
import com.galmera.lailai.httprequest.HttpRequests;
import com.galmera.lailai.httprequest.HttpUtil;

/**
 * 修改昵称
 */
public class ResetPetNameActivity extends BaseActivity {

	EditText nameInput;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.acitivty_reset_petname);
		initViews();
	}

	private void initViews() {
		findViewById(R.id.text_back).setVisibility(View.GONE);
		((TextView) findViewById(R.id.text_title)).setText(R.string.reset_pet_name);
		findViewById(R.id.back).setOnClickListener(new ResetPetNameBackListener(this));
		nameInput = (EditText) findViewById(R.id.pet_name);
		findViewById(R.id.save).setOnClickListener(new ResetPetNameSaveListener(this));
	}

	/**
	 * Sends the field's text as it stands, even when empty, with HttpUtil.DEFAULT_FLAG as the
	 * request code. nameInput must already be set by initViews.
	 */
	final void submitName() {
		new HttpRequests(this).updatePetName(HttpUtil.DEFAULT_FLAG,
				nameInput.getText().toString(), new ResetPetNameCallback(this));
	}
}
