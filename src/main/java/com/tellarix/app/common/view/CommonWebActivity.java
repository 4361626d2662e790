/*
 * Shows the page named by the "url" extra in a WebView, with JavaScript and DOM storage on. The
 * left title button goes back in the page history while one exists, and closes the screen
 * otherwise. The WebView is destroyed before the base onDestroy runs.
 */
package com.tellarix.app.common.view;

import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.tellarix.app.R;
import com.tellarix.app.base.view.BaseTitleActivity;

/**
 * 通用webView: shows the page of the "url" extra under the "title" extra.
 */
public class CommonWebActivity extends BaseTitleActivity {

    private WebView webView;

    @Override
    protected void initEventAndData() {
        String title = getIntent().getStringExtra("title");
        String url = getIntent().getStringExtra("url");
        // A missing title extra gives an empty title, not a null one.
        setTitle(title == null ? "" : title);
        webView = (WebView) findViewById(R.id.web_view);
        WebSettings settings = webView.getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setDomStorageEnabled(true);
        // Links open inside this screen instead of an outside browser.
        webView.setWebViewClient(new WebViewClient());
        // With no url extra the view stays blank and nothing is loaded.
        if (url != null) {
            webView.loadUrl(url);
        }
        mTvLeft.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Each tap steps back one page, and only the first page's tap finishes the
                // activity.
                if (webView.canGoBack()) {
                    webView.goBack();
                } else {
                    finish();
                }
            }
        });
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_common_web;
    }

    @Override
    protected void createPresenter() {
    }

    @Override
    protected TransitionMode getOverridePendingTransitionMode() {
        // Returns null, as this screen defines no transition mode.
        return null;
    }

    @Override
    protected boolean toggleOverridePendingTransition() {
        return false;
    }

    @Override
    public void showError(String msg) {
    }

    @Override
    public void useNightMode(boolean isNight) {
    }

    @Override
    protected void onDestroy() {
        // Null only if the screen is closed before initEventAndData has assigned webView.
        if (webView != null) {
            webView.destroy();
        }
        super.onDestroy();
    }
}
