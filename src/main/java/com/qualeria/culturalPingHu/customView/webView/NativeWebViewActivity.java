/*
 * Shows a web page inside the default header layout, with no loading dialog and no refresh
 * receiver. setupViews sets the title and installs a client that intercepts links. initialized
 * then loads the page from the "url" extra.
 */
package com.qualeria.culturalPingHu.customView.webView;

import android.os.Bundle;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.qualeria.culturalPingHu.API.JumpMethod;
import com.qualeria.culturalPingHu.R;
import com.qualeria.culturalPingHu.base.BaseMvcActivity;

/**
 * 网页：打开 extra "url"，标题为 extra "title"；含本应用包名的链接交给 JumpMethod.AppUrlJumping
 */
public class NativeWebViewActivity extends BaseMvcActivity {
    private WebView webView;

    @Override
    protected boolean isUseDefaultLoading() {
        return false;
    }

    @Override
    protected boolean isUseDefaultBroadCastReceiver() {
        return false;
    }

    @Override
    protected boolean isUseDefaultHeader() {
        return true;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_native_webview;
    }

    @Override
    protected void setupViews(Bundle savedInstanceState) {
        String title = getIntent().getStringExtra("title");
        // A missing title extra shows as empty text.
        titleTv.setText(title == null ? "" : title);
        webView = (WebView) findViewById(R.id.webview);
        webView.getSettings().setJavaScriptEnabled(true);
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // Any URL that contains the package name goes to JumpMethod.AppUrlJumping and is
                // not loaded; returning false lets the WebView load every other link itself.
                if (url.contains(getPackageName())) {
                    JumpMethod.AppUrlJumping(url, NativeWebViewActivity.this);
                    return true;
                }
                return false;
            }
        });
    }

    @Override
    protected void initialized() {
        String url = getIntent().getStringExtra("url");
        // Without a url extra the page stays blank.
        if (url != null) {
            webView.loadUrl(url);
        }
    }

    @Override
    protected void setListeners() {
    }

    @Override
    protected void loadDataSuccess(Object result, String tag) {
    }
}
