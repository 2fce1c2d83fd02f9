// Stand-in for Umeng social's background task: doInBackground runs on a thread of its own,
// onPostExecute then runs with its result on the main looper.
package com.umeng.socialize.common;

import android.os.Handler;
import android.os.Looper;

public abstract class SocializeAsyncTask<Result> {

	protected abstract Result doInBackground();

	protected void onPostExecute(Result result) {
	}

	public final void execute() {
		final Handler mainHandler = new Handler(Looper.getMainLooper());
		new Thread(new Runnable() {
			@Override
			public void run() {
				final Result result = doInBackground();
				mainHandler.post(new Runnable() {
					@Override
					public void run() {
						onPostExecute(result);
					}
				});
			}
		}).start();
	}
}
