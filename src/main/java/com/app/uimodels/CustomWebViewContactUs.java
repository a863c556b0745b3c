/*
 * Wraps a WebView in a LinearLayout sized and padded from a UIElementObject and loads the
 * element's source URL with JavaScript, plugins, file access and cache-first loading. The layout
 * intercepts touches only to notify an Events listener, letting the WebView still handle them.
 * Padding comes from the element when all four sides are set, otherwise from the theme entry for
 * this class.
 */
package com.app.uimodels;

import android.content.Context;
import android.view.MotionEvent;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.LinearLayout;

import com.app.interfaces.Events;
import com.app.managers.DataManager;
import com.app.models.ThemeElementObject;
import com.app.models.UIElementObject;
import com.app.utils.Utils;

public class CustomWebViewContactUs extends LinearLayout {
    Context context;
    Events events;
    WebView webView;
    UIElementObject uiElement;
    ThemeElementObject themeObject;

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (uiElement == null) {
            return false;
        }
        // Reports the touch start, and its end on ACTION_UP, without consuming the event
        events.onClickListener(this, uiElement.getID(), true, false, null);
        // Masking strips pointer-index bits so the action compares cleanly with ACTION_UP.
        switch (ev.getAction()& MotionEvent.ACTION_MASK){
            case MotionEvent.ACTION_UP:
                    events.onClickListener(this, uiElement.getID(), false, false, null);
                break;
        }
        // Returning false never steals the gesture; the WebView child still receives every touch.
        return false;
    }

    public CustomWebViewContactUs(Context context) {
        super(context);
        this.context = context;
    }

    /**
     * Looks up the theme entry by this class's simple name.
     */
    private ThemeElementObject extractObject() {
        String className = getClass().getSimpleName();
        return DataManager.getInstance(getContext()).getAppConfigurations().getTheme().getElementbyName(className);
    }


    /**
     * uiElement and events must be non-null, since setup and touch interception both dereference
     * them. Only the single-context constructor leaves them null, and then touches are not reported.
     */
    public CustomWebViewContactUs(Context context, UIElementObject uiElement, Events events) {
        super(context);
        this.context = context;
        this.events = events;
        this.uiElement = uiElement;
        initializeWebView();
    }


    public void resetWebView(String url) {

    }

    void initializeWebView() {
        ThemeElementObject themeObject = extractObject();
        webView = new WebView(getContext());
        String url = uiElement.getSrc();
        setId(1231421);
        // Width and height come from the element's values passed through the percentage helpers.
        setLayoutParams(new LayoutParams(Utils.getPercentageWidth(getContext(),
                uiElement.getWidth()), Utils.getPercentageHeight(getContext(),
                uiElement.getHeight())));
        // Element padding is used only when all four sides are positive. With left, top and right
        // at 8 and bottom at 0, all four sides come from the theme instead.
        if (uiElement.getPaddingLeft() > 0 && uiElement.getPaddingTop() > 0
                && uiElement.getPaddingRight() > 0
                && uiElement.getPaddingBottom() > 0) {
            setPadding(Utils.convertDpToPixel(uiElement.getPaddingLeft(), getContext()),
                    Utils.convertDpToPixel(uiElement.getPaddingTop(), getContext()), Utils.convertDpToPixel(uiElement.getPaddingRight(), getContext()),
                    Utils.convertDpToPixel(uiElement.getPaddingBottom(), getContext()));
        } else {
            setPadding(Utils.convertDpToPixel(themeObject.getPaddingLeft(), getContext()),
                    Utils.convertDpToPixel(themeObject.getPaddingTop(), getContext()), Utils.convertDpToPixel(themeObject.getPaddingRight(), getContext()),
                    Utils.convertDpToPixel(themeObject.getPaddingBottom(), getContext()));
        }
        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setPluginState(WebSettings.PluginState.ON);
        webView.getSettings().setJavaScriptCanOpenWindowsAutomatically(true);
        webView.getSettings().setAllowFileAccess(true);
        // Setting any WebViewClient keeps navigation inside this WebView; the override only calls
        // the default.
        webView.setWebViewClient(new WebViewClient() {

            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
            }


        });
        // Cached resources are used even when stale, and the network only when nothing is cached.
        webView.getSettings().setCacheMode(WebSettings.LOAD_CACHE_ELSE_NETWORK);
        webView.getSettings().setAppCacheEnabled(true);
        webView.loadUrl(url);
        addView(webView);


    }


}
