/*
 * Shows one Discovery entry passed in the launching intent under "data": its title, a banner image
 * and its city, then its body in a WebView, either loaded from a URL or rendered from an inline
 * HTML string. With no Discovery, only a fixed title and the back button are set up, and the
 * WebView is never touched.
 */
package com.galmera.lailai.activity;

import com.galmera.lailai.httprequest.HttpUtil;
import android.os.Bundle;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.galmera.lailai.R;
import com.galmera.lailai.model.Discovery;
import com.galmera.lailai.utils.CommonUtil;
import com.nostra13.universalimageloader.core.ImageLoader;

public class TouristActivity extends BaseActivity {

    private WebView webView;
    /**
     * Built once with the activity and attached only on the URL path, so inline HTML renders
     * without it.
     */
    private WebViewClient webViewClient = new TouristWebViewClient(this);

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_tourist);
        loadDiscovery();
    }

    private void loadDiscovery() {
        Discovery discovery = (Discovery) getIntent().getSerializableExtra("data");

        if (discovery != null) {
            TextView title = (TextView) findViewById(R.id.text_title);
            title.setText(discovery.getTitle());
        } else {
            TextView title = (TextView) findViewById(R.id.text_title);
            title.setText(R.string.travel_position);
        }

        findViewById(R.id.back).setOnClickListener(new TouristBackClickListener(this));

        if (discovery != null) {
            // The banner is three times as wide as it is tall; if the screen width is 1080 and
            // dip2px returns 60, it is 1020 by 340.
            LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(getImageWidth(), getImageWidth() / 3);
            ImageView imageView = (ImageView) findViewById(R.id.local_image);
            imageView.setLayoutParams(lp);
            ImageLoader.getInstance().displayImage(HttpUtil.serverRoot() + discovery.getPhoto(), imageView);

            TextView textView = (TextView) findViewById(R.id.local_name);
            textView.setText(discovery.getTitle());

            textView = (TextView) findViewById(R.id.local_city);
            textView.setText(discovery.getCity_name());

            // The webView field is assigned only here, so loadContentUrl and loadContentHtml must
            // run after this line; any other content_type leaves the view empty.
            webView = (WebView) findViewById(R.id.webview);
            // "1": content is a URL, "2": content is inline HTML
            if (discovery.getContent_type().equals("1")) {
                loadContentUrl(discovery.getContent_url());
            } else if (discovery.getContent_type().equals("2")) {
                loadContentHtml(discovery.getContent_str());
            }
        }

    }

    private int getImageWidth() {
        // Screen width less dip2px of 20, which gives the banner 20 dp less than the screen's
        // width.
        return CommonUtil.getScreenWidth(this) - CommonUtil.dip2px(this, 20.0F);
    }

    private void loadContentUrl(String url) {
        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setCacheMode(WebSettings.LOAD_NO_CACHE);
        webView.getSettings().setDefaultTextEncodingName("utf-8");

        webView.setWebViewClient(webViewClient);
        if (url != null) {
            if (url.startsWith("http://") || url.startsWith("https://")) {
                webView.loadUrl(url);
            } else {
                webView.loadUrl("http://" + url);
            }
        }
    }

    private void loadContentHtml(String html) {
        // The "about:blank" base URL means relative links in the HTML have no server to resolve
        // against, and unlike the URL path, JavaScript and the custom client are not set here.
        webView.loadDataWithBaseURL("about:blank", html, "text/html", "utf-8", null);
    }

}
