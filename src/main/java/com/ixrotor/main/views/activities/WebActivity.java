/*
 * Shows a web page in a WebView under a toolbar title, both read from the WebTitle and WebLink
 * intent extras. If reading the extras throws, the error is logged and the title and address stay
 * empty strings. init wires up the toolbar, enables JavaScript and loads the address. It also
 * attaches a client that shows the progress bar when a page starts loading and hides it when the
 * page finishes.
 */
package com.ixrotor.main.views.activities;

import android.databinding.ViewDataBinding;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ProgressBar;

import com.ixrotor.main.R;
import com.ixrotor.main.base.BaseActivity;
import com.ixrotor.main.base.BaseViewModel;
import com.ixrotor.main.enums.ViewModelEventsEnum;
import com.ixrotor.main.utils.Logger;

public class WebActivity extends BaseActivity<BaseViewModel, ViewDataBinding> {

  private Toolbar toolbar;
  private WebView webView;
  private ProgressBar progressBar;

  /**
   * Toolbar title; it stays empty when the extras could not be read.
   */
  private String headerTitle = "";

  @Override
  public int getLayoutRes() {
    return R.layout.activity_web;
  }

  @Override
  public Class<BaseViewModel> getViewModel() {
    return BaseViewModel.class;
  }

  /**
   * Address to load; it stays empty when the extras could not be read.
   */
  private String url = "";

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    try {
      // getExtras returns null when the intent carries no extras, so the resulting exception lands
      // in the catch below.
      headerTitle = getIntent().getExtras().getString("WebTitle");
      url = getIntent().getExtras().getString("WebLink");
    } catch (Exception e) {
      Logger.e("WebActivity", "Error getting extra: " + e);
    }
    init();
  }

  @Override
  public void onObserve(ViewModelEventsEnum event, Object msg) {
    // Adds nothing beyond the base class handling.
    super.onObserve(event, msg);
  }


  private void init() {
    toolbar = findViewById(R.id.toolbar);
    setSupportActionBar(toolbar);
    getSupportActionBar().setDisplayHomeAsUpEnabled(true);
    getSupportActionBar().setDisplayShowHomeEnabled(true);
    getSupportActionBar().setTitle(headerTitle);
    webView = findViewById(R.id.web_view);
    progressBar = findViewById(R.id.web_view_progressbar);
    webView.getSettings().setJavaScriptEnabled(true);
    webView.setScrollBarStyle(View.SCROLLBARS_OUTSIDE_OVERLAY);
    webView.loadUrl(url);
    webView.setWebViewClient(new WebViewClient() {
      @Override
      public void onPageStarted(WebView view, String url, Bitmap favicon) {
        super.onPageStarted(view, url, favicon);
        progressBar.setVisibility(View.VISIBLE);
      }

      @Override
      public void onPageFinished(WebView view, String url) {
        progressBar.setVisibility(View.GONE);
      }
    });
  }

  @Override
  public boolean onSupportNavigateUp() {
    // Treats the toolbar up arrow as a back press before the default up handling runs.
    super.onBackPressed();
    return super.onSupportNavigateUp();
  }
}
