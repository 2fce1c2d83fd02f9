// Stand-in for Facebook's com.facebook.FacebookCallback: the answer of a login or a share.
package com.facebook;

public interface FacebookCallback<RESULT> {

	void onSuccess(RESULT result);

	void onCancel();

	void onError(FacebookException error);
}
