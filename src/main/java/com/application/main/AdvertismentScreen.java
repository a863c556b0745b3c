/*
 * Activity that shows an advertisement or a plain link in a WebView under a themed header with a
 * back button. onCreate reads the intent extras: a Gson-encoded AdvertisementInfo under "object",
 * otherwise a URL under "link". initViews then binds and styles the views before initializeWebView
 * loads the page; this order is required because the WebView field is set only in initViews. Going
 * back blanks the WebView, then either switches to the fragment named by the "screenName" extra or
 * goes back as usual. Back is reached from the back key, a release on the header button, or the
 * offline dialog's go-back action.
 */
package com.application.main;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Rect;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.view.View.OnTouchListener;
import android.view.Window;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.app.interfaces.Events;
import com.app.managers.DataManager;
import com.app.models.ThemeElementObject;
import com.app.models.data.AdvertisementInfo;
import com.app.uimodels.CustomErrorDialog;
import com.app.uimodels.CustomMultipleSelectionButton;
import com.app.utils.AnimationConstants;
import com.app.utils.Utils;
import com.google.gson.Gson;
import com.ihome.ihomeapp.R;

public class AdvertismentScreen extends Activity implements OnTouchListener, Events {
    public static final int PORTRAIT = 1;
    public static final int LAND_SCAPE = 2;
    /**
     * URL from the "link" extra; it is read only when no "object" extra produced adInfo.
     */
    String link = null;
    private LinearLayout headerLayout;
    private TextView txtHeaderContent1, btnBack, txtHeaderContent2;
    private Bundle bundle;
    private ProgressBar progressbar;
    private ThemeElementObject themeObject;
    /**
     * Back button bounds in parent coordinates, captured on ACTION_DOWN and tested on the later
     * move and release events of the same gesture.
     */
    private Rect rect;
    private RelativeLayout parentView;
    private WebView webview;
    private AdvertisementInfo adInfo;
    private Context context;

    @SuppressLint("SetJavaScriptEnabled")
    @Override
    public void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        // Android requires window features to be requested before setContentView adds content.
        requestWindowFeature(Window.FEATURE_ACTION_BAR_OVERLAY);
        setContentView(R.layout.advertisment_screen);
        context = this;
        // Kept in a field because onBackPressed reads the "screenName" extra from it; it is null
        // when the intent carries no extras.
        bundle = this.getIntent().getExtras();

        // getting screen Object
        if (bundle != null && bundle.containsKey("object")) {
            // When both extras are present, "object" wins and "link" is ignored.
            adInfo = new Gson().fromJson(bundle.getString("object"), AdvertisementInfo.class);
        } else if (bundle != null && bundle.containsKey("link")) {
            link = bundle.getString("link");
        }

        // loading views from layout
        initViews();

        // loading urls from object
        initializeWebView();

    }

    private void initViews() {
        // The theme entry is looked up by this class's simple name, so renaming the class changes
        // which theme element is used.
        themeObject = extractObject();

        // Right-to-left languages use the right-side back button view.
        if (DataManager.getInstance(this).isRightToLeftLanguage()) {
            btnBack = (TextView) findViewById(R.id.txtBackBtnR);
        } else {
            btnBack = (TextView) findViewById(R.id.txtBackBtnL);
        }

        headerLayout = (LinearLayout) findViewById(R.id.headerLayout);
        txtHeaderContent1 = (TextView) findViewById(R.id.txtHeaderContent1);
        txtHeaderContent2 = (TextView) findViewById(R.id.txtHeaderContent2);
        parentView = (RelativeLayout) findViewById(R.id.viewParent);
        progressbar = (ProgressBar) findViewById(R.id.progressBar);
        progressbar.setVisibility(View.VISIBLE);
        btnBack.setVisibility(View.VISIBLE);

        btnBack.setTypeface(DataManager.getInstance(context).getFont(DataManager.getInstance(context).getAppConfigurations().getTheme().getFontFile()));

        btnBack.setText(DataManager.getInstance(this)
                .getAppConfigurations().getTheme().getHeader().getHeaderLeftButtonTextIcon());
        btnBack.setTextSize(themeObject.getTextSize2(this));
        // Color.parseColor throws IllegalArgumentException for a malformed theme color, which
        // would abort onCreate.
        btnBack.setTextColor(Color.parseColor(themeObject.getTextColor()));
        // initializeWebView, resetWebView and onBackPressed all rely on this field being set here
        // first.
        webview = (WebView) findViewById(R.id.webView);

        // handling header background color
        setHeaderColor(themeObject.getBackgroundColor());

        // A touch listener rather than a click listener, so onTouch can drive the pressed colors
        // and fire back only on a release inside the button.
        btnBack.setOnTouchListener(this);

        // Mirrors the button horizontally so its icon faces the other way in right-to-left
        // layouts.
        if (DataManager.getInstance(context).isRightToLeftLanguage())
            btnBack.setScaleX(-1.0f);


    }

    @SuppressLint("SetJavaScriptEnabled")
    @SuppressWarnings("deprecation")
    private void initializeWebView() {

        // A title containing the fixed domain string has it cut out and shown in its own header
        // field. Right-to-left puts the domain in txtHeaderContent2 and the rest in
        // txtHeaderContent1, and left-to-right does the reverse. A link screen clears both fields
        // instead.
        if (adInfo != null) {

            String title = adInfo.getTitle(DataManager.getInstance(context).getSelectedLanguage());

            String videoUrl = adInfo.getAdAction().getUrl();
            // resetWebView only posts the load to the view's queue, so the load runs after this
            // method returns on the main thread and the JavaScript, DOM storage and client
            // settings below already apply to it.
            resetWebView(videoUrl);
            if (webview != null) {
                webview.setVerticalScrollBarEnabled(false);
            }

            if (title != null) {
                if (DataManager.getInstance(context).isRightToLeftLanguage()) {
                    if (title.contains("realty.example")) {
                        title = title.replace("realty.example", "");

                        txtHeaderContent2.setText(" realty.example ");
                    }
                    txtHeaderContent1.setText(title);
                } else {
                    if (title.contains("realty.example")) {
                        title = title.replace("realty.example", "");
                        txtHeaderContent1.setText(" realty.example ");
                    }
                    txtHeaderContent2.setText(title);
                }
            }
        } else if (link != null) {
            resetWebView(link);
            if (webview != null) {
                webview.setVerticalScrollBarEnabled(false);
            }
            if (DataManager.getInstance(context).isRightToLeftLanguage()) {

                txtHeaderContent2.setText("");

                txtHeaderContent1.setText("");
            } else {
                txtHeaderContent1.setText("");

                txtHeaderContent2.setText("");
            }
        }

        // When offline the settings and clients are skipped and the error view is overlaid, but
        // the posted load still runs.
        if (!Utils.isNetworkAvailable(context)) {
            setInternetErrorDialog();
        } else if (webview != null) {
            // 0 leaves the initial zoom to the WebView's default behaviour.
            webview.setInitialScale(0);

            webview.getSettings().setJavaScriptEnabled(true);

            webview.setWebChromeClient(new WebChromeClient());

            // enabling DOM storage for the loaded pages
            webview.getSettings().setDomStorageEnabled(true);

            // Navigation stays inside this WebView because shouldOverrideUrlLoading returns false.
            webview.setWebViewClient(new WebViewClient() {
                @Override
                public void onPageFinished(WebView view, String url) {

                    if (view != null) {
                        progressbar.setVisibility(View.GONE);
                        // After each page finishes, this hides elements with class penal-btn
                        // through jQuery's $, so it has an effect only on pages that define $.
                        webview.loadUrl("javascript: $('.penal-btn').hide();");
                    }
                }

                @Override
                public void onPageStarted(WebView view, String url,
                                          android.graphics.Bitmap favicon) {

                }

                @Override
                public boolean shouldOverrideUrlLoading(WebView view, String url) {
                    return false;
                }
            });

        }
    }

    private void setInternetErrorDialog() {
        CustomErrorDialog error = new CustomErrorDialog(context, Utils.convertToLanguage("@txt_oops", context), Utils.convertToLanguage("@message_internet_error", context),
                "@btn_go_back", this, 0, true);
        error.setId(9999);
        if (parentView != null) {
            parentView.addView(error);
        }
    }

    private void setHeaderColor(String bgColor) {
        GradientDrawable gd = new GradientDrawable();
        // The stroke uses the fill color, so the 1-pixel border is not visible against the header.
        gd.setColor(Color.parseColor(bgColor));
        gd.setStroke(1, Color.parseColor(bgColor));
        Utils.setBackgroundOfView(headerLayout, gd);

    }

    private ThemeElementObject extractObject() {
        String className = this.getClass().getSimpleName();
        return DataManager.getInstance(this)
                .getAppConfigurations().getTheme().getElementbyName(className);
    }

    /**
     * Loading about:blank first ends any page or video still playing. With a "screenName" extra,
     * the fragment controller shows that screen with the same bundle and the exit animation.
     * super.onBackPressed is not called on that path, so the activity does not finish here.
     */
    @Override
    public void onBackPressed() {
        if (webview != null)
            resetWebView(null);
        if (bundle != null && bundle.containsKey("screenName")) {
            // loading any other screen if contains screen key
            DataManager
                    .getInstance(context)
                    .getFragmentControllerListner()
                    .onFragmentChange(
                            R.id.content_frame,
                            Utils.getScreenObject(bundle.getString("screenName")),
                            bundle, AnimationConstants.EXIT_SCREEN);
        } else {
            super.onBackPressed();
        }
    }

    /**
     * Clears the cache, including disk files since true is passed, and the current view, then
     * posts the real load. Only URLs containing the YouTube host are wrapped in a black full-size
     * iframe page, with fs=0, rel=0 and autoplay=1 appended after a "?". That appended string
     * assumes the URL has no query string of its own. Other URLs load directly, and null loads
     * about:blank.
     */
    private void resetWebView(final String url) {
        webview.clearCache(true);
        webview.clearView();
        webview.reload();
        webview.post(new Runnable() {

            @Override
            public void run() {
                if (url != null) {
                    if (url.contains("www.youtube.com")) {
                        String data_html = "<!DOCTYPE html>"
                                + "<html>"
                                + "<head>"
                                + "<meta charset=\"utf-8\">"
                                + "<meta name=\"viewport\" content=\"width=device-width, initial-scale=1.0, maximum-scale=1.0\">"
                                + "</head>"
                                + "<body style=\"background-color:#000000;\"> "
                                + "<div style=\"margin:0; padding:0; left:0; right:0; position: absolute;top: 0;"
                                + "bottom: 0; width: 100%;" + "" + "height: 100%; background-color:#000000;\">"
                                + "<iframe background=\"black;\" style=\"margin:0 0 0 0; padding:0 0 0 0; width:100%; height:100%;\" id=\"calling\" frameborder='0' src="
                                + url + "?fs=0&rel=0&autoplay=1\"></iframe>"
                                + "</div>"
                                + "</body> "
                                + "</html>";
                        webview.setVerticalScrollBarEnabled(false);
                        webview.setHorizontalScrollBarEnabled(false);
                        // The wrapper page is loaded as inline HTML rather than by navigating to
                        // the URL.
                        webview.loadDataWithBaseURL("", data_html, "text/html", "UTF-8", "");
                    } else {
                        webview.loadUrl(url);
                    }
                } else {
                    webview.loadUrl("about:blank");
                }
            }
        });

    }

    private void animation() {
        overridePendingTransition(R.anim.anim_slide_in_top, R.anim.anim_slide_out_bottom);
    }

    /**
     * Emulates a pressed state for the back button. Returning true for ACTION_DOWN is what makes
     * Android deliver the rest of the gesture to this listener. Move, cancel and scroll events add
     * the view's left and top to the view-relative touch point to get parent coordinates that
     * match rect. The pressed color shows only while that point stays inside, and these events
     * return false.
     */
    @Override
    public boolean onTouch(View v, MotionEvent event) {
        boolean consumed = true;
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            rect = new Rect(v.getLeft(), v.getTop(), v.getRight(), v.getBottom());
            btnBack.setBackgroundColor(Color.parseColor(DataManager.getInstance(context).getAppConfigurations().getTheme().getHeader().getBackgroundColorPressed()));
        }
        if ((event.getAction() == MotionEvent.ACTION_MOVE) || (event.getAction() == MotionEvent.ACTION_CANCEL)
                || (event.getAction() == MotionEvent.ACTION_SCROLL)) {
            int Left = v.getLeft() + (int) event.getX();
            int top = v.getTop() + (int) event.getY();
            if (!rect.contains(Left, top)) {
                btnBack.setBackgroundColor(Color.parseColor(DataManager.getInstance(context).getAppConfigurations().getTheme().getHeaderButtonBackground()));
            } else {

                btnBack.setBackgroundColor(Color.parseColor(DataManager.getInstance(context).getAppConfigurations().getTheme().getHeader().getBackgroundColorPressed()));
            }
            // Cancel always restores the normal color, overriding the inside test above.
            if (event.getAction() == MotionEvent.ACTION_CANCEL) {
                btnBack.setBackgroundColor(Color.parseColor(DataManager.getInstance(context).getAppConfigurations().getTheme().getHeaderButtonBackground()));
            }
            consumed = false;
        }
        // Release triggers back only when the finger ended inside the button.
        if (event.getAction() == MotionEvent.ACTION_UP) {
            btnBack.setBackgroundColor(Color.parseColor(DataManager.getInstance(context).getAppConfigurations().getTheme().getHeaderButtonBackground()));
            if (rect.contains(v.getLeft() + (int) event.getX(), v.getTop() + (int) event.getY())) {
                onBackPressed();
            }

        }
        return consumed;
    }

    /**
     * Events callbacks from here on have no action on this screen except onClickListener.
     */
    @Override
    public void onItemClickListner(View view, int position, String clickActionType, String ScreenName) {

    }

    @Override
    public void onClickListener(View view, String clickActionType, boolean isParentSelectable, boolean isShowChildLocation, String dataRefrence) {
        // Matches, ignoring case, the action string passed to the offline error dialog.
        if (clickActionType.equalsIgnoreCase("@btn_go_back")) {
            onBackPressed();
        }
    }

    @Override
    public void onCheckedChanged(RadioGroup group, int id, String dataReference) {

    }

    @Override
    public void onTabSelected(String id, int itemIndex) {

    }

    @Override
    public void onStartSearchForNextPage(String parentId, int sectionRefernce) {

    }

    @Override
    public void onKeyBoardShowOrHide(boolean isOpen) {

    }

    @Override
    public void onDialogPositiveButtonResponse(String dataRefrence) {

    }

    @Override
    public void onDialogResponse(String Clicable_ID) {

    }

    @Override
    public void onTextChanged(String value, String ID, View view) {

    }

    @Override
    public void onItemLongClick(View view, int position) {

    }

    @Override
    public void onItemSelected(int pos, long id, String dataRefrence) {

    }

    @Override
    public void onAutoCompleteSelectionListener(View title, int position, long id) {
    }

    @Override
    public void onPageSelected(int position, String title) {

    }

    @Override
    public void onDailogYesButtonPressedFromLongPress(String dataRefrence, int position) {

    }

    @Override
    public void onPullToRefresh() {

    }

    @Override
    public void onInsideItemClickListener(View view, Object object, int position) {
    }

    @Override
    public void onSeekbarChangeListener(CustomMultipleSelectionButton seekbar, int progress, boolean fromUser) {
    }

    @Override
    public void onSeekbarValueChanged(long maxValue, long minValue) {
    }

    @Override
    public void onScrollY(boolean scrollDown, String Observabletype) {

    }

    @Override
    public void onCallButtonPressed(View view, String number) {
    }

    @Override
    public void openLink(View view, String dataRefernces, String id) {

    }
}
