// Replacement for afinal's net.tsz.afinal.FinalHttp: posts an AjaxParams form (multipart when it
// holds a file) over Apache HttpClient on a thread of its own and answers on the main looper. Only
// the members the app calls.
package net.tsz.afinal;

import android.os.Handler;
import android.os.Looper;

import java.io.IOException;

import net.tsz.afinal.http.AjaxCallBack;
import net.tsz.afinal.http.AjaxParams;

import org.apache.http.HttpResponse;
import org.apache.http.client.HttpResponseException;
import org.apache.http.client.methods.HttpPost;
import org.apache.http.config.RegistryBuilder;
import org.apache.http.conn.socket.ConnectionSocketFactory;
import org.apache.http.conn.socket.PlainConnectionSocketFactory;
import org.apache.http.impl.client.CloseableHttpClient;
import org.apache.http.impl.client.HttpClients;
import org.apache.http.impl.conn.BasicHttpClientConnectionManager;
import org.apache.http.util.EntityUtils;

public class FinalHttp {

	private final Handler mainHandler = new Handler(Looper.getMainLooper());

	public FinalHttp() {
	}

	/**
	 * callBack gets onStart(), then onSuccess with the body's text when the status is below 300,
	 * else onFailure; all three run on the main looper.
	 */
	public <T> void post(final String url, final AjaxParams params, final AjaxCallBack<T> callBack) {
		mainHandler.post(new Runnable() {
			@Override
			public void run() {
				callBack.onStart();
			}
		});
		// Each post starts a thread of its own; afinal's FinalHttp runs posts on a shared, bounded
		// thread pool.
		new Thread(new Runnable() {
			@Override
			public void run() {
				send(url, params, callBack);
			}
		}, "FinalHttp").start();
	}

	@SuppressWarnings("unchecked")
	private <T> void send(String url, AjaxParams params, final AjaxCallBack<T> callBack) {
		HttpPost post = new HttpPost(url);
		if (params != null) {
			post.setEntity(params.getEntity());
		}
		// Plain http only: the platform jar carries older org.apache.http.conn.ssl classes that
		// HttpClient's default TLS socket factory cannot initialise against.
		BasicHttpClientConnectionManager connections = new BasicHttpClientConnectionManager(
				RegistryBuilder.<ConnectionSocketFactory>create()
						.register("http", PlainConnectionSocketFactory.getSocketFactory()).build());
		// A new client per post carries no cookies from one post to the next; afinal's FinalHttp
		// reuses one client, whose cookie store keeps them.
		try (CloseableHttpClient client = HttpClients.custom().setConnectionManager(connections)
				.build()) {
			HttpResponse response = client.execute(post);
			final int status = response.getStatusLine().getStatusCode();
			final String body = response.getEntity() == null ? ""
					: EntityUtils.toString(response.getEntity(), "UTF-8");
			if (status < 300) {
				mainHandler.post(new Runnable() {
					@Override
					public void run() {
						callBack.onSuccess((T) body);
					}
				});
			} else {
				final String reason = response.getStatusLine().getReasonPhrase();
				fail(callBack, new HttpResponseException(status, reason), status, reason);
			}
		} catch (final IOException e) {
			fail(callBack, e, 0, e.getMessage());
		}
	}

	private void fail(final AjaxCallBack<?> callBack, final Throwable t, final int errorNo,
			final String strMsg) {
		mainHandler.post(new Runnable() {
			@Override
			public void run() {
				callBack.onFailure(t, errorNo, strMsg);
			}
		});
	}
}
