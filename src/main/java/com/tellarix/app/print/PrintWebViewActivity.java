/*
 * On start, the HTML from getHtml is loaded into a WebView with JavaScript off. The right
 * title-bar button then builds a print adapter from that WebView and hands it to PrintManager.
 * getHtml is protected, so a subclass can supply the page another way. The empty-content check
 * uses the text read at start.
 */
package com.tellarix.app.print;

import android.content.Context;
import android.print.PrintAttributes;
import android.print.PrintDocumentAdapter;
import android.print.PrintManager;
import android.text.TextUtils;
import android.view.View;
import android.webkit.WebView;

import com.tellarix.app.R;
import com.tellarix.app.base.view.BaseTitleActivity;

/**
 * Shows the print page of an order (the html the server made for it, extra "html"; the order id
 * is extra "id") and sends it to the system print service.
 */
public class PrintWebViewActivity extends BaseTitleActivity {

    protected WebView webView;
    private String html;

    @Override
    protected int getLayout() {
        return R.layout.activity_print_web_view;
    }

    @Override
    protected TransitionMode getOverridePendingTransitionMode() {
        return null;
    }

    @Override
    protected boolean toggleOverridePendingTransition() {
        return false;
    }

    @Override
    protected void createPresenter() {

    }

    /** The page to print. */
    protected String getHtml() {
        return getIntent().getStringExtra("html");
    }

    @Override
    protected void initEventAndData() {
        setTitle("打印预览");
        mTvRight.setVisibility(View.VISIBLE);
        mTvRight.setText("打印");
        webView = findViewById(R.id.web_print);
        // With JavaScript off, the page prints as its static markup.
        webView.getSettings().setJavaScriptEnabled(false);
        html = getHtml();
        // A missing extra loads an empty page; the print button then refuses to print.
        webView.loadDataWithBaseURL(null, html == null ? "" : html, "text/html", "UTF-8", null);
    }

    @Override
    protected void onTitleBarClickRight(View v) {
        // Checks the string kept at start, not what the WebView currently shows.
        if (TextUtils.isEmpty(html)) {
            showToast("暂无打印内容");
            return;
        }
        try {
            PrintManager printManager = (PrintManager) getSystemService(Context.PRINT_SERVICE);
            // The millisecond time keeps job names distinct from one print to the next.
            String jobName = getString(R.string.app_name) + " " + System.currentTimeMillis();
            PrintDocumentAdapter adapter = webView.createPrintDocumentAdapter(jobName);
            // Default attributes leave paper size and similar choices to the system print dialog.
            printManager.print(jobName, adapter, new PrintAttributes.Builder().build());
        } catch (Exception e) {
            showToast("打印服务不可用");
        }
    }

    @Override
    public void showError(String msg) {

    }

    @Override
    public void useNightMode(boolean isNight) {

    }
}
