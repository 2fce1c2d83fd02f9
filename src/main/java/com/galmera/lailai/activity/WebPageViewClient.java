/*
 * Makes WebActivity's WebView open every link in itself, by loading the URL there and returning
 * true, with no check on the URL.
 */
package com.galmera.lailai.activity;

import android.webkit.WebView;
import android.webkit.WebViewClient;

class WebPageViewClient extends WebViewClient {

    final WebActivity activity;

    WebPageViewClient(WebActivity activity){
        this.activity = activity;
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, String url) {

        view.loadUrl(url); // 根据传入的参数再去加载新的网页
        return true; // 表示当前WebView可以处理打开新网页的请求，不用借助系统浏览器
    }
}
