/*
 * Holds one Context and one progress dialog and offers two request paths. requestAsync runs an
 * HttpRequestTask on a bounded thread pool using Apache HttpClient. requestFormDataAsync posts
 * through afinal's FinalHttp with an HttpCallbackAdapter. Both build the address as serverRoot() +
 * "api/" + path, and both end in the same reply checks, which call the ResultCallback once. The
 * form-data path needs the two-argument constructor, because only that one creates httpClient.
 */
package com.galmera.lailai.httprequest;

import android.annotation.TargetApi;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.os.AsyncTask;
import android.os.Build;
import android.util.Log;

import com.galmera.lailai.R;
import com.galmera.lailai.activity.LoginActivity;
import com.galmera.lailai.utils.MyProgressDialog;

import java.util.List;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.Executor;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

import net.tsz.afinal.FinalHttp;
import net.tsz.afinal.http.AjaxParams;

import org.apache.http.HttpResponse;
import org.apache.http.HttpStatus;
import org.apache.http.NameValuePair;
import org.apache.http.client.HttpClient;
import org.apache.http.client.entity.UrlEncodedFormEntity;
import org.apache.http.client.methods.HttpGet;
import org.apache.http.client.methods.HttpPost;
import org.apache.http.impl.client.DefaultHttpClient;
import org.apache.http.protocol.HTTP;
import org.apache.http.util.EntityUtils;
import org.json.JSONObject;

@SuppressWarnings({ "rawtypes", "unchecked" })
public class HttpUtil {

	@TargetApi(Build.VERSION_CODES.HONEYCOMB)
	private static <P, T extends AsyncTask<P, ?, ?>> void executeTask(T task,
			P... params) {
		// From HONEYCOMB on, AsyncTask.execute runs tasks one at a time, so executeOnExecutor with
		// THREAD_POOL lets several requests run together; older versions call execute directly.
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
			task.executeOnExecutor(THREAD_POOL, params);
		} else {
			task.execute(params);
		}
	}

	public interface ResultCallback {
		void onSuccess(Object result, int requestCode);

		void onError(String error, int requestCode);

	}

	// 总的关键字段
	public static final String STATUS_KEY = "status";
	public static final String DATA_KEY = "data";
	public static final String MSG_KEY = "msg";

	public static final String SUCCESS_CODE = "200";
	// Outer status that makes both reply paths open LoginActivity instead of reading msg.
	static final String LOGIN_EXPIRED_CODE = "900";

	// 内部JSONObject key
	public static final String DATA_STATUS_KEY = "dataStatus";
	public static final String DATA_MSG_KEY = "dataMsg";
	public static final String DATA_DATA_KEY = "dataData";

	public static final int DEFAULT_FLAG = 0;

	private static final int CORE_POOL_SIZE = 5;
	private static final int MAX_POOL_SIZE = 20;
	private static final int KEEP_ALIVE_SECONDS = 10;

	// The pool keeps 5 threads and queues up to 20 more tasks before it grows toward 20 threads.
	// That caps it at 20 running plus 20 queued, so a 41st concurrent task is refused with
	// RejectedExecutionException under the default policy.
	private static final BlockingQueue<Runnable> TASK_QUEUE = new LinkedBlockingQueue<Runnable>(
			MAX_POOL_SIZE);
	private static final Executor THREAD_POOL = new ThreadPoolExecutor(
			CORE_POOL_SIZE, MAX_POOL_SIZE, KEEP_ALIVE_SECONDS,
			TimeUnit.SECONDS, TASK_QUEUE);

	// Null unless the two-argument constructor was used; requestFormDataAsync calls post on it.
	private FinalHttp httpClient;
	Context context;
	// Shared by every request on this instance. showProgressDialog replaces it, and the callbacks
	// dismiss it without setting it back to null.
	MyProgressDialog progressDialog;

	public static String serverRoot() {
		// Setting the lailai.server system property replaces the default root. The root must end
		// in a slash, because callers append "api/" and the path straight after it.
		return System.getProperty("lailai.server", "http://203.0.113.10/");
	}

	public HttpUtil(Context context) {
		this.context = context;
	}

	/**
	 * Also makes the afinal client that requestFormData posts through. The int is not read; it
	 * only tells this constructor from the one above.
	 */
	public HttpUtil(Context context, int unused) {
		this.context = context;
		httpClient = new FinalHttp();
	}

	public void showProgressDialog(int textId) {
		// A dialog still shown for an earlier request is closed first, so none is left on screen.
		if (progressDialog != null) {
			progressDialog.dismiss();
		}
		progressDialog = MyProgressDialog.showWithMessage(context,
				context.getString(textId));
	}

	public static <P, T extends AsyncTask<P, ?, ?>> void execute(T task,
			P... params) {
		executeTask(task, params);
	}

	public void requestWithParams(boolean showDialog, int dialogText,
			String url, List<NameValuePair> params, ResultCallback cb) {
		// Passes DEFAULT_FLAG (0) as the requestCode, for callers that do not need to tell
		// requests apart.
		requestAsync(DEFAULT_FLAG, showDialog, dialogText, url, params, cb);
	}

	public void requestAsync(int requestCode, boolean showDialog,
			int dialogText, String url, List<NameValuePair> params,
			ResultCallback cb) {
		HttpRequestTask task = new HttpRequestTask(this, showDialog,
				dialogText, params, url, cb, requestCode);
		execute(task);
	}

	public static boolean isNetworkAvailable(Context context) {
		ConnectivityManager connectivity = (ConnectivityManager) context
				.getSystemService(Context.CONNECTIVITY_SERVICE);
		// Returns false when there is no active network; otherwise returns whether the active one
		// reports itself available.
		if (connectivity.getActiveNetworkInfo() != null) {
			return connectivity.getActiveNetworkInfo().isAvailable();
		}
		return false;
	}

	public static String postRequest(String url, List<NameValuePair> params) {
		String result = null;
		url = serverRoot() + "api/" + url;
		HttpPost httpPost = new HttpPost(url);
		HttpClient httpClient = new DefaultHttpClient();
		try {
			// Params are form-encoded as UTF-8. Any exception or non-200 reply leaves result null,
			// which HttpRequestTask reports as net_error.
			httpPost.setEntity(new UrlEncodedFormEntity(params, HTTP.UTF_8));

			HttpResponse httpResp = httpClient.execute(httpPost);
			if (httpResp.getStatusLine().getStatusCode() == HttpStatus.SC_OK) {
				result = EntityUtils.toString(httpResp.getEntity(), HTTP.UTF_8);
			}
		} catch (Exception e) {
			e.printStackTrace();
		} finally {
			// Each call builds its own DefaultHttpClient, and shutting down its connection manager
			// here releases it on every outcome.
			httpClient.getConnectionManager().shutdown();
		}
		return result;
	}

	public String getRequest(String url) {
		String result = null;
		HttpClient httpClient = new DefaultHttpClient();
		try {
			url = serverRoot() + "api/" + url;
			HttpGet httpGet = new HttpGet(url);
			HttpResponse httpResp = httpClient.execute(httpGet);
			// As in postRequest, only a 200 reply yields a body; anything else returns null.
			if (httpResp.getStatusLine().getStatusCode() == HttpStatus.SC_OK) {
				result = EntityUtils.toString(httpResp.getEntity(), HTTP.UTF_8);
			}
		} catch (Exception e) {
			e.printStackTrace();
		} finally {
			httpClient.getConnectionManager().shutdown();
		}
		return result;
	}

	/**
	 * afinal网络库的接口
	 */
	public void requestFormData(boolean showDialog, int dialogText, String url,
			AjaxParams params, ResultCallback cb) {
		requestFormDataAsync(DEFAULT_FLAG, showDialog, dialogText, url,
				params, cb);
	}

	public void requestFormDataAsync(int requestCode, boolean showDialog,
			int dialogText, String suburl, AjaxParams params,
			ResultCallback cb) {
		// Uses the same address layout as the Apache path. The adapter shows and closes the dialog
		// and hands the body to parseResponse.
		httpClient.post(serverRoot() + "api/" + suburl, params, new HttpCallbackAdapter(
				this, showDialog, dialogText, cb, requestCode));
	}

	public void parseResponse(Object t, ResultCallback cb, int requestCode) {
		// Unlike HttpRequestTask.handleResult, null input gives return_iofo_error rather than
		// net_error. The JSON is parsed from t.toString(), so any result object works.
		if (t != null) {
			try {
				Log.e("result=", t.toString());
				JSONObject jso = new JSONObject(t.toString());
				if (jso.has(STATUS_KEY)) {
					if (jso.getString(STATUS_KEY).equals(SUCCESS_CODE)) {
						JSONObject data = jso.getJSONObject(DATA_KEY);
						if (data.has(DATA_STATUS_KEY)) {
							if (data.getString(DATA_STATUS_KEY).equals(
									SUCCESS_CODE)) {
								cb.onSuccess(data.get(DATA_DATA_KEY),
										requestCode);
							} else {
								cb.onError(data.getString(DATA_MSG_KEY),requestCode);
							}
						} else {
							cb.onError(context.getString(R.string.return_iofo_error),requestCode);
						}
					} else if (jso.getString(STATUS_KEY).equals(
							LOGIN_EXPIRED_CODE)) {
						// Starts LoginActivity from the stored context and then reports
						// please_login through the callback.
						Intent intent = new Intent(context, LoginActivity.class);
						context.startActivity(intent);
						cb.onError(context.getString(R.string.please_login),requestCode);
					} else {
						cb.onError(jso.getString(MSG_KEY),requestCode);
					}
				} else {
					cb.onError(context.getString(R.string.return_iofo_error),requestCode);
				}
			} catch (Exception je) {
				// Catches Exception rather than only JSONException, so any failure while reading
				// the reply becomes resolve_error.
				cb.onError(context.getString(R.string.resolve_error),requestCode);
				je.printStackTrace();
			}
		} else {
			cb.onError(context.getString(R.string.return_iofo_error),requestCode);
		}
	}

}
