/*
 * Runs one request on a background thread and turns the reply into exactly one onSuccess or
 * onError call on the ResultCallback. onPreExecute may show HttpUtil's shared dialog, and
 * doInBackground picks POST or GET. onPostExecute then closes the dialog and walks the JSON reply.
 * These checks match HttpUtil.parseResponse, so the two must be changed together.
 */
package com.galmera.lailai.httprequest;

import android.content.Intent;
import android.os.AsyncTask;
import android.util.Log;

import com.galmera.lailai.R;
import com.galmera.lailai.activity.LoginActivity;
import com.galmera.lailai.httprequest.HttpUtil.ResultCallback;
import com.galmera.lailai.utils.CommonUtil;

import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

class HttpRequestTask extends AsyncTask {
	private final boolean showDialog;
	private final int progressMessageRes;
	private final List params;
	private final String url;
	private final ResultCallback callback;
	private final int requestCode;
	
	final HttpUtil httpUtil;

	HttpRequestTask(HttpUtil httpUtil, boolean showDialog, int progressMessageRes,
			List params, String url, ResultCallback callback, int requestCode) {
		this.httpUtil = httpUtil;
		this.showDialog = showDialog;
		this.progressMessageRes = progressMessageRes;
		this.params = params;
		this.url = url;
		this.callback = callback;
		this.requestCode = requestCode;
	}
	
	@Override
	protected Object doInBackground(Object[] args) {
		return doRequest(args);
	}

	@Override
	protected void onPostExecute(Object result) {
		// doRequest returns a String or null, so this cast holds; null means the request threw or
		// the server answered with a status other than 200.
		handleResult((String) result);
	}
	
	@Override
	protected void onPreExecute() {
		if (this.showDialog){
			this.httpUtil.showProgressDialog(this.progressMessageRes);
		}
		
	}

	protected String doRequest(Object[] args) {
		// When CommonUtil.isEmpty reports params as empty, the request goes out as a GET on the
		// url alone.
		if (!CommonUtil.isEmpty(this.params)) {
			return HttpUtil.postRequest(this.url, this.params);
		}
		return this.httpUtil.getRequest(this.url);
	}

	protected void handleResult(String result) {
		if (this.httpUtil.progressDialog != null) {
			this.httpUtil.progressDialog.dismiss();
		}
		if (result != null) {
			Log.e("", "httpresult==" + result);
		}
		if (result != null) {
			try {
				JSONObject jso = new JSONObject(result);
				// Both status and dataStatus must equal 200 to reach onSuccess with dataData. For
				// example, {status:"200",data:{dataStatus:"500",dataMsg:"x"}} gives onError("x").
				if (jso.has(HttpUtil.STATUS_KEY)) {
					if (jso.getString(HttpUtil.STATUS_KEY).equals(
							HttpUtil.SUCCESS_CODE)) {
						JSONObject data = jso.getJSONObject(HttpUtil.DATA_KEY);
						if (data.has(HttpUtil.DATA_STATUS_KEY)) {
							if (data.getString(HttpUtil.DATA_STATUS_KEY)
									.equals(HttpUtil.SUCCESS_CODE)) {
								this.callback.onSuccess(
										data.get(HttpUtil.DATA_DATA_KEY),requestCode);
							} else {
								this.callback.onError(
										data.getString(HttpUtil.DATA_MSG_KEY),requestCode);
							}
						} else {
							this.callback.onError(this.httpUtil.context
									.getString(R.string.return_iofo_error),requestCode);
						}
					} else if (jso.getString(HttpUtil.STATUS_KEY).equals(
							HttpUtil.LOGIN_EXPIRED_CODE)) {
						// Status 900 opens LoginActivity from httpUtil.context and still reports
						// onError, so the caller sees a failure as well as the screen change.
						Intent intent = new Intent(this.httpUtil.context,
								LoginActivity.class);
						this.httpUtil.context.startActivity(intent);
						this.callback.onError(this.httpUtil.context
								.getString(R.string.please_login),requestCode);
					} else {
						this.callback.onError(
								jso.getString(HttpUtil.MSG_KEY),requestCode);
					}
				} else {
					this.callback.onError(this.httpUtil.context
							.getString(R.string.return_iofo_error),requestCode);
				}
			} catch (JSONException e) {
				// A reply that is not JSON, or that lacks a key read by get, getString or
				// getJSONObject on the path taken, throws and ends here.
				this.callback.onError(this.httpUtil.context
						.getString(R.string.resolve_error),requestCode);
				e.printStackTrace();
			}
		} else {
			this.callback.onError(this.httpUtil.context
					.getString(R.string.net_error),requestCode);
		}
	}
}
