/*
 * Progress dialog styled with CustomProgressDialog by default; showWithMessage creates, labels and
 * shows one in a single call and returns it so the caller can dismiss it later.
 */
package com.galmera.lailai.utils;

import android.app.ProgressDialog;
import android.content.Context;
import android.os.Bundle;

import com.galmera.lailai.R;

public class MyProgressDialog extends ProgressDialog {

	public MyProgressDialog(Context context) {
		super(context, R.style.CustomProgressDialog);
	}
	
    public MyProgressDialog(Context context, int theme) {
        super(context, theme);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
    	super.onCreate(savedInstanceState);
    	
    	// Only outside touches are blocked; the dialog stays cancelable by the back key unless the
    	// caller changes that.
    	setCanceledOnTouchOutside(false);
    }
    
    public static MyProgressDialog showWithMessage(Context context, String message) {
    	MyProgressDialog dialog = new MyProgressDialog(context);
    	dialog.setMessage(message);
    	dialog.show();
    	return dialog;
    }
}
