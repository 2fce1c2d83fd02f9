/*
 * Opens a finished download only when the broadcast's id equals the id stored under
 * "download_update" in shared preferences.
 */
package com.galmera.lailai.activity;

import android.app.DownloadManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import com.galmera.lailai.utils.FileOpenUtil;
import com.galmera.lailai.utils.SharedPrefsUtil;

//接收下载完成事件
	class DownloadCompleteReceiver extends BroadcastReceiver {

		final SecondMainActivity activity;

		DownloadCompleteReceiver(SecondMainActivity activity) {
			this.activity = activity;
		}

		@Override
		public void onReceive(Context context, Intent intent) {
			long ID = intent.getLongExtra(DownloadManager.EXTRA_DOWNLOAD_ID,-1);
			// The two defaults differ: -1 is used for a broadcast without an id, and -2 when no
			// stored id parses. Two missing ids therefore never match, while a stored "42" and a
			// broadcast for 42 do open the file.
			long download = -2L;
			String downloadID = SharedPrefsUtil.getString(activity, "download_update");
			try {
				download = Long.parseLong(downloadID);
			}catch (Exception e){
			}

			if (ID == download){
				DownloadManager manager = (DownloadManager) activity.getSystemService(Context.DOWNLOAD_SERVICE);
				try {
					Uri uri = manager.getUriForDownloadedFile(ID);
					FileOpenUtil.openFile(activity,uri);
				}catch (Exception e){
					e.printStackTrace();
				}
			}
		}
	}
