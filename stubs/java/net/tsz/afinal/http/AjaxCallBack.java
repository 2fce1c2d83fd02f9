// Replacement for afinal's net.tsz.afinal.http.AjaxCallBack: the answer of a FinalHttp post, called
// on the main thread. Only the members the app calls.
package net.tsz.afinal.http;

public abstract class AjaxCallBack<T> {

	/** Called before the request is sent. */
	public void onStart() {
	}

	/** Called with the response body's text. */
	public void onSuccess(T t) {
	}

	/**
	 * Called when the request could not be sent or the server answered with an error status;
	 * errorNo is that status, or 0 when no answer came.
	 */
	public void onFailure(Throwable t, int errorNo, String strMsg) {
	}
}
