/*
 * Loads every link followed in the travel page's WebView inside that same view, whatever its
 * address or scheme.
 */
package com.galmera.lailai.activity;

import android.webkit.WebView;
import android.webkit.WebViewClient;

//网页加载监听器
class TravelWebViewClient extends WebViewClient{

    final TravelActivity activity;

    TravelWebViewClient(TravelActivity activity)
    {
        this.activity=activity;
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, String url) {

        view.loadUrl(url); // 根据传入的参数再去加载新的网页
        return true; // 表示当前WebView可以处理打开新网页的请求，不用借助系统浏览器
    }
}
