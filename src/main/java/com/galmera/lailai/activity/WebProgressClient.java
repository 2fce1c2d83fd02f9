/*
 * Mirrors page loading progress in WebActivity's progressBar: the bar is shown and set for values
 * below 100, and hidden once 100 arrives.
 */
package com.galmera.lailai.activity;

import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

//WebView的进度更新监听器
class WebProgressClient extends WebChromeClient {

    final WebActivity activity;

    WebProgressClient(WebActivity activity){
        this.activity=activity;
    }

    @Override
    public void onProgressChanged(WebView view, int newProgress) {
        // Only exactly 100 hides the bar; a later load reporting, say, 10 shows it again.
        if (newProgress == 100) {
            activity.progressBar.setVisibility(View.GONE);
        } else {
            activity.progressBar.setVisibility(View.VISIBLE);
            activity.progressBar.setProgress(newProgress); // 设置进度值
        }
        super.onProgressChanged(view, newProgress);
    }
}
