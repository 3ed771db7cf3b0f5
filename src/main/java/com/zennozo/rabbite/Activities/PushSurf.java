/*
 * Shows a notification's page in a WebView: without a "url" extra the screen closes at once,
 * otherwise it inflates the layout, keeps the content, loading and web views in fields for the
 * listeners, enables JavaScript and DOM storage and starts loading. The three buttons map to
 * PushSurfClickListener kinds 0 to 2.
 */
package com.zennozo.rabbite.Activities;

import android.os.Bundle;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;

import com.zennozo.rabbite.R;

import app.ui.DownloadStartListener;
import app.ui.PushSurfClickListener;
import app.ui.WebViewClientImpl;

/**
 * The page a notification links to (extra "url"): it loads behind a choice to open it in the
 * browser (PushSurfClickListener 1) or here (2), shown two seconds later; close is 0.
 */
public class PushSurf extends BaseActivity {
    public static int REQUEST_CODE = 0;

    public String url;
    public View contentView;
    public View loadingView;
    public WebView webView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        url = getIntent().getStringExtra("url");
        // The return stops onCreate before setContentView, so no view lookups run on a finishing
        // screen.
        if (url == null) {
            finish();
            return;
        }
        setContentView(R.layout.push_surf);
        contentView = findViewById(R.id.push_surf_content);
        loadingView = findViewById(R.id.push_surf_loading);
        webView = findViewById(R.id.push_surf_webView);
        WebSettings settings = webView.getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setDomStorageEnabled(true);
        webView.setWebViewClient(new WebViewClientImpl(this, 1));
        webView.setDownloadListener(new DownloadStartListener(this, 0));
        // The client and download listener are set first so the first load already goes through
        // them.
        webView.loadUrl(url);
        findViewById(R.id.push_surf_close).setOnClickListener(new PushSurfClickListener(this, 0));
        findViewById(R.id.push_surf_browser).setOnClickListener(new PushSurfClickListener(this, 1));
        findViewById(R.id.push_surf_here).setOnClickListener(new PushSurfClickListener(this, 2));
    }
}
