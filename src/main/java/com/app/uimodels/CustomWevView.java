/*
 * Fills its parent, keeps every link inside itself by loading it directly, and reports each scroll
 * change to an Events listener as up or not up.
 */
package com.app.uimodels;

import android.content.Context;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.LinearLayout;

import com.app.interfaces.Events;

public class CustomWevView extends WebView {

    Events listener;

    public CustomWevView(Context context, Events listener) {
        super(context);
        this.listener = listener;
        setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.MATCH_PARENT));
        setWebViewClient(new ApplicationWebViewClient());
    }

    public void loadURl(String url) {
        loadUrl(url);
    }

    @Override
    protected void onScrollChanged(int l, int t, int oldl, int oldt) {
        // Tells the listener whether the page is scrolling up
        if (oldt > t) {
            listener.onScrollY(true, null);
        } else {
            listener.onScrollY(false, null);
        }
        super.onScrollChanged(l, t, oldl, oldt);
    }

    public void reloadPage() {
        reload();
    }


    private class ApplicationWebViewClient extends WebViewClient {
        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            // Loading the URL here and returning true keeps every link in this view.
            view.loadUrl(url);
            return true;

        }
    }
}
