package com.example.tourism;

import android.app.Activity;
import android.webkit.WebViewClient;

/**
 * The WebView client that onCreate sets first; CustomWebViewClient, set after it, receives the
 * page callbacks.
 */
public class WebViewClientImpl extends WebViewClient {

    private final Activity activity;

    public WebViewClientImpl(Activity activity) {
        this.activity = activity;
    }
}
