/*
 * Sets up a WebView that runs JavaScript and fits pages to its width, keeping link navigation
 * inside itself. It overlays a small indeterminate progress bar that its client hides whenever a
 * page finishes. resetWebView clears cached state before loading a new address.
 */
package com.app.uimodels;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import com.app.interfaces.Events;

public class CustomWebView extends WebView {
    Context context;
    Events listener;
    private ProgressBar progressBar;

    public CustomWebView(Context context) {
        this(context, null);
    }

    @SuppressLint("SetJavaScriptEnabled")
    public CustomWebView(Context context, Events listener) {
        super(context);
        this.context = context;
        this.listener = listener;
        getSettings().setJavaScriptEnabled(true);

        // A wide viewport plus overview mode lays pages out at their declared width and zooms out
        // to fit the view.
        getSettings().setUseWideViewPort(true);
        getSettings().setLoadWithOverviewMode(true);
        setWebViewClient(new ApplicationWebViewClient());
        setWebChromeClient(new WebChromeClient());
        setVerticalScrollBarEnabled(false);
        initProgressbar();

        initializeWebView();
    }

    private void initializeWebView() {
    }

    /**
     * The bar sits in a full-size LinearLayout whose CENTER gravity centers it, and that layout is
     * added as a child of the WebView itself.
     */
    private void initProgressbar() {
        LinearLayout linearLayout = new LinearLayout(context);
        LinearLayout.LayoutParams linearLayoutParam = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.MATCH_PARENT);
        linearLayout.setLayoutParams(linearLayoutParam);
        linearLayout.setGravity(Gravity.CENTER);
        progressBar = new ProgressBar(context, null, android.R.attr.progressBarStyleSmall);
        progressBar.setIndeterminate(true);
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(LayoutParams.WRAP_CONTENT,
                LayoutParams.WRAP_CONTENT);
        params.addRule(RelativeLayout.CENTER_IN_PARENT);
        linearLayout.addView(progressBar, params);
        addView(linearLayout);
        progressBar.setVisibility(View.VISIBLE);
    }

    public void loadURl(String url) {
        loadUrl(url);
    }

    /**
     * Clears the cache including disk files, then loads the given URL, or about:blank when it is
     * null.
     */
    public void resetWebView(String url) {
        clearCache(true);
        clearView();
        reload();
        if (url != null)
            loadUrl(url);
        else
            loadUrl("about:blank");
    }

    private class ApplicationWebViewClient extends WebViewClient {
        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            // Returning false lets the WebView load the URL itself instead of handing it to
            // another app.
            return false;
        }

        @Override
        public void onPageFinished(WebView view, String url) {
            // Runs for each finished load, so the indicator is gone once any page completes.
            progressBar.setVisibility(View.GONE);
        }

    }
}
