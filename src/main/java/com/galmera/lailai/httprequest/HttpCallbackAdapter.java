/*
 * Bridges afinal's AjaxCallBack to the app's ResultCallback for form-data posts started by
 * HttpUtil.requestFormDataAsync. onStart may show HttpUtil's shared progress dialog, and onSuccess
 * or onFailure close it before passing the outcome on. A successful body is checked by
 * HttpUtil.parseResponse. A failure reports the library's message, or the net_error string when
 * that message is null or empty.
 */
package com.galmera.lailai.httprequest;

import com.galmera.lailai.R;
import com.galmera.lailai.httprequest.HttpUtil.ResultCallback;

import net.tsz.afinal.http.AjaxCallBack;

class HttpCallbackAdapter extends AjaxCallBack<Object> {

	private final boolean showDialog;
	private final int dialogText;
	private final ResultCallback cb;
	/**
	 * Passed back unchanged with every callback so that one ResultCallback can tell several
	 * requests apart.
	 */
	private final int requestCode;
	
	final HttpUtil httpUtil;

	HttpCallbackAdapter(HttpUtil httpUtil, boolean showDialog, int dialogText,
			ResultCallback cb, int requestCode) {
		this.httpUtil = httpUtil;
		this.showDialog = showDialog;
		this.dialogText = dialogText;
		this.cb = cb;
		this.requestCode = requestCode;
	}

	@Override
	public void onStart() {
		if (this.showDialog){
			this.httpUtil.showProgressDialog(this.dialogText);
		}
	}

	@Override
	public void onFailure(Throwable throwable, int errorCode, String message) {
		if (this.httpUtil.progressDialog != null) {
			this.httpUtil.progressDialog.dismiss();
		}
		if (message != null && !message.equals(""))
			this.cb.onError(message,requestCode);
		else {
			this.cb.onError(this.httpUtil.context
					.getString(R.string.net_error),requestCode);
		}
	}

	@Override
	public void onSuccess(Object result) {
		if (this.httpUtil.progressDialog != null) {
			this.httpUtil.progressDialog.dismiss();
		}
		this.httpUtil.parseResponse(result, this.cb, this.requestCode);
	}

}
