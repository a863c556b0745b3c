/*
 * Keeps one shared WebView for playing embedded HTML video and moves it between LinearLayout
 * containers as pages come and go. bindWebView first empties the previously bound container,
 * builds the WebView on first use around a MutableContextWrapper, and then adds it to the new
 * container. loadURLContent loads HTML markup into that WebView only when a container is bound and
 * the markup differs from the last string loaded. The container, the WebView and the last content
 * are shared state, so bindWebView must run before loadURLContent. destroy resets all three, so
 * the next bind builds a fresh WebView.
 */
package com.ixrotor.main.customui;

import android.content.MutableContextWrapper;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.LinearLayout;

import com.ixrotor.main.utils.Logger;

public class VideoWebViewHandler {
    private WebView webView;
    /**
     * Created lazily by getInstance and shared by every caller; destroy clears its state but keeps
     * the instance.
     */
    private static  VideoWebViewHandler videoWebViewHandler;
    LinearLayout container;
    /**
     * Starts empty so the first real markup loads; destroy resets it so the same markup can load
     * again into a new WebView.
     */
    String lastLoadedContent = "";
    private VideoWebViewCallback listner;

    public static VideoWebViewHandler getInstance() {
        if(videoWebViewHandler == null)
        {
            videoWebViewHandler = new VideoWebViewHandler();
        }

        return videoWebViewHandler;
    }


    public void loadURLContent(String embeddedUrls)
    {

        // Repeated markup is skipped: calling twice with the same string loads once and only logs
        // on the second call. Rebinding does not reset this value, so a new container receives the
        // WebView with its page as already loaded.
        if(!lastLoadedContent.equals(embeddedUrls) && container != null)
        {
            try
            {
                Logger.e("loadURLContent",""+embeddedUrls);
                lastLoadedContent = embeddedUrls;
                if(listner != null)
                  listner.onPageStartLoading();
                // Cached data and the current page are cleared before the new markup replaces
                // them.
                webView.clearCache(true);
                webView.clearView();
                webView.reload();
                webView.setVerticalScrollBarEnabled(false);
                webView.setHorizontalScrollBarEnabled(false);
                // A null base URL and history URL; the string itself is the page, decoded as UTF-8
                // HTML.
                webView.loadDataWithBaseURL(null, embeddedUrls, "text/html", "UTF-8", null);
            }
            catch (Exception e)
            {

                // Any exception from the WebView calls is only logged, and the markup stays
                // recorded as loaded.
                Logger.e("loadEmbeddedUrls",e.getMessage());
            }


        }else
        {
            Logger.e("loadURLContent","Already Loaded");
        }
    }

    public void destroy()
    {
        // Runs before the container is nulled, because it works on the currently bound container.
        resetWebViewContainer();
        container = null;
        lastLoadedContent = "";
        if(webView != null)
        {
            webView.destroy();
        }
        // Leaving this null makes the next bindWebView construct a new WebView.
        webView = null;

    }

    public void bindWebView(LinearLayout container) {

        // Removes every child of the old container, the WebView included, since a View can have
        // only one parent. Binding the same container again also removes its other children.
        resetWebViewContainer();



        // A null container leaves the old reference bound, with its views already removed.
        if(container != null)
        {
            this.container = container;
            Logger.e("bindWebView",""+container);


            // The wrapper lets one WebView be re-parented under containers from different contexts
            // by swapping its base context instead of recreating it.
            MutableContextWrapper mMutableContext = new MutableContextWrapper(container.getRootView().getContext());
            if( webView == null) {
                webView = new WebView(mMutableContext);

                webView.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT));
                // A scale of 0 leaves the initial zoom to the WebView default.
                webView.setInitialScale(0);

                webView.getSettings().setJavaScriptEnabled(true);
                webView.getSettings().setAppCacheEnabled(true);
                webView.getSettings().setSupportMultipleWindows(true);
                webView.getSettings().setDomStorageEnabled(true);
                webView.getSettings().setPluginState(WebSettings.PluginState.ON);
                webView.setWebChromeClient(new WebChromeClient());
                webView.setBackgroundColor(container.getContext().getResources().getColor(android.R.color.black));


                webView.getSettings().setJavaScriptEnabled(true);
                webView.setWebViewClient(new WebViewClient() {
                    @Override
                    public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
                        if(listner != null)
                        listner.onReceivedError(view,errorCode,description,failingUrl);
                    }

                    @Override
                    public void onPageFinished(WebView view, String url) {
                        if(listner != null)
                        listner.onPageFinished(view,url);
                    }

                    @Override
                    public boolean shouldOverrideUrlLoading(WebView view, String url) {
                        // Returning true stops the WebView from following any link inside the
                        // page, and the listener is not told.
                        return true;
                    }

                });


            }

            ((MutableContextWrapper) webView.getContext()).setBaseContext(container.getContext());

            // Index 0 places the WebView before any other child of the container.
            this.container.addView(webView, 0);
        }

    }

    public void resetWebViewContainer()
    {
        if( container != null)
        {
            Logger.e("refreshWebView","refreshWebView");
            container.removeAllViews();
        }
    }


    /**
     * onPageStartLoading's return value is ignored by the handler, and onClick is never called
     * from this class.
     */
    public interface VideoWebViewCallback
    {
        void onReceivedError(WebView view, int errorCode, String description, String failingUrl);
        void onPageFinished(WebView view, String url);
        boolean onPageStartLoading();
        void onClick(View view);

    }

    public void setListner(VideoWebViewCallback listner)
    {
        this.listner = listner;
    }

}
