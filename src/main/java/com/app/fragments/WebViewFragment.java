/*
 * Shows a web page in a screen whose header and footer come from the app configuration entry
 * "@scrAdvertisementWebViewScreen". onCreateView inflates the layout, builds the header through
 * UiTranslator, styles a close button, creates a CustomWevView that opens either a notification's
 * link from the arguments or a fixed default address, and adds the configured footer. After that,
 * callbacks drive the screen: header back and the "@back", "@refresh" and "@forward" labels move
 * through or reload the web history, scroll events collapse or expand the footer, and leaving goes
 * to a new HomeScreen. Callbacks that use webview or footerlayout rely on onCreateView having run
 * first.
 */
package com.app.fragments;

import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.app.analytics.TrackingController;
import com.app.controllers.NotificationController;
import com.app.interfaces.Events;
import com.app.managers.DataManager;
import com.app.managers.UiTranslator;
import com.app.models.ScreensObject;
import com.app.models.data.NotificationInfo;
import com.app.uimodels.AppFragment;
import com.app.uimodels.CustomMultipleSelectionButton;
import com.app.uimodels.CustomWevView;
import com.app.utils.AnimationConstants;
import com.app.utils.AnimationUtils;
import com.ihome.ihomeapp.R;

public class WebViewFragment extends AppFragment implements Events {

    /**
     * Screen configuration looked up in onCreateView; it supplies both the header info and the
     * footer layout settings.
     */
    ScreensObject webViewScreen;
    private static final String ScreenName = "AdvertisementScreen";
    UiTranslator uiTranslator;
    /**
     * Created in onCreateView; onLeftButtonPressed and onClickListener dereference it, so they
     * must not run before the view exists.
     */
    CustomWevView webview;
    String adverisementScreenResponse = "";
    boolean lastScroll = false;
    TextView crossButton;
    LinearLayout parentlayout;

    @Override
    public void onResume() {
        super.onResume();
        // Runs on every resume, so returning to this screen reports another open event, not just
        // the first display.
        TrackingController.openScreenEvent(handler, context, "AdvertisementScreen");

    }

    public WebViewFragment() {

    }

    /**
     * Holds the footer built by drawFooter; onScrollY collapses or expands this container rather
     * than the footer view itself.
     */
    RelativeLayout footerlayout;

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        mView = inflater.inflate(R.layout.webviewlayout, container, false);
        context = mView.getContext();
        // Arguments may be null when the fragment was created without them; the notification
        // lookup below checks for that.
        bundle = getArguments();
        // The header setup and drawFooter both dereference this result, so the configuration must
        // contain the named screen.
        webViewScreen = DataManager.getInstance(context).getAppConfigurations().getScreenByName("@scrAdvertisementWebViewScreen");
        // Receives this fragment, which implements Events, along with the activity's inflater.
        uiTranslator = new UiTranslator(getActivity().getLayoutInflater(), this);
        /* adjust header according to the screen data */
        uiTranslator.headerTranslator(webViewScreen.getHeaderInfo(), null, context);
        parentlayout = (LinearLayout) mView.findViewById(R.id.webView_parent);
        crossButton = (TextView) mView.findViewById(R.id.crossView);
        footerlayout = (RelativeLayout) mView.findViewById(R.id.footer_webview);
        // Both the typeface and its font file name come through DataManager's singleton, reached
        // here with the activity's base context rather than the view context.
        Typeface faces = DataManager.getInstance(getActivity().getBaseContext()).getFont(
                DataManager.getInstance(getActivity().getBaseContext()).getAppConfigurations().getTheme().getFontFile());
        crossButton.setTypeface(faces);
        // A single character whose appearance depends on the theme typeface set just above.
        crossButton.setText("\uE609");
        crossButton.setTextSize(30);
        crossButton.setGravity(Gravity.CENTER);
        crossButton.setTextColor(Color.parseColor("#FFBB00"));
        crossButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Closing always replaces content_frame with a fresh HomeScreen and hands on this
                // fragment's own arguments, which may be null or may still carry the notification.
                DataManager.getInstance(context).getFragmentControllerListner().
                        onFragmentChange(R.id.content_frame, new HomeScreen(), bundle, AnimationConstants.EXIT_SCREEN);
            }
        });


        // Built with this fragment as well as the context, before it is loaded and attached below.
        webview = new CustomWevView(context, this);

        // A web push's arguments carry its notification, whose link is opened; any other opening shows the portal.
        NotificationInfo notificationInfo = bundle != null ? NotificationController.parseToNotificationObject(bundle.getString("notificationInfo")) : null;
        // A notification without a link falls back to the same default address as an opening
        // without a notification.
        webview.loadURl(notificationInfo != null && notificationInfo.getLinkTopOpen() != null ? notificationInfo.getLinkTopOpen() : "http://www.propertyportal.example");

        parentlayout.addView(webview);
        // Runs after the web view is attached, so the footer container is filled last; drawFooter
        // appends a view on each call, so calling it again would stack a second footer.
        drawFooter(webViewScreen);
        return mView;
    }

    private void drawFooter(ScreensObject screensObject) {

        // Footer content, its height and its left-to-right orientation flag all come from the
        // given screen's footer and settings.
        View footerView = uiTranslator.drawFooter(screensObject.getFooter(), screensObject.getScreenObjectSettings().getFooterHeight(),context,screensObject.getScreenObjectSettings().isLTRFooterOrientation());
        footerlayout.addView(footerView);
    }


    /**
     * Events callbacks that this screen does not use are left empty and ignore their arguments.
     */
    @Override
    public void onItemClickListner(View view, int mPostion, String label, String nextPageId) {

    }

    @Override
    public void onPullToRefresh() {

    }

    @Override
    public void onLocationReceived(double latitude, double longitude) {

    }

    /**
     * The header back button steps back through the web view's history first and leaves for a new
     * HomeScreen only once there is no page to return to; super.onLeftButtonPressed runs in both
     * cases, after any fragment change has been requested.
     */
    @Override
    public void onLeftButtonPressed(boolean pressed) {

        if (webview.canGoBack()) {
            webview.goBack();
        } else {
            DataManager.getInstance(context).getFragmentControllerListner().
                    onFragmentChange(R.id.content_frame, new HomeScreen(), bundle, AnimationConstants.EXIT_SCREEN);
        }

        super.onLeftButtonPressed(pressed);

    }

    @Override
    public void onClickListener(View view, String label, boolean pressed, boolean fromSideMenu, String nextPageId) {
        if (label.equals("@refresh")) {
            webview.reloadPage();

        }
        if (label.equals("@back")) {
            if (webview.canGoBack()) {
                webview.goBack();
            } else {
                DataManager.getInstance(context).getFragmentControllerListner().
                        onFragmentChange(R.id.content_frame, new HomeScreen(), bundle, AnimationConstants.EXIT_SCREEN);
            }

        }

        // Forward does nothing when the history has no later page.
        if (label.equals("@forward")) {
            if (webview.canGoForward()) {
                webview.goForward();
            }

        }

    }

    @Override
    public void onCheckedChanged(RadioGroup arg0, int arg1, String label) {


    }

    @Override
    public void onDailogYesButtonPressedFromLongPress(String label, int contentPosition) {

    }

    @Override
    public void onSeekbarValueChanged(long min, long max) {

    }

    @Override
    public void onCallButtonPressed(View view, String label) {

    }

    @Override
    public void onKeyBoardShowOrHide(boolean show) {

    }

    /**
     * A scrolldown of false collapses the footer container and true expands it, both with 0 passed
     * as the second argument to AnimationUtils.
     */
    @Override
    public void onScrollY(boolean scrolldown, String label) {

        if (!scrolldown) {
            AnimationUtils.collapse(footerlayout, 0);

        } else if (scrolldown) {
            AnimationUtils.expand(footerlayout, 0);
        }
    }

    @Override
    public void onStartSearchForNextPage(String nextInvokingUrl, int page) {

    }

    @Override
    public void onTabSelected(String label, int eventCode) {

    }

    @Override
    public void onPageSelected(int position, String lable) {

    }

    @Override
    public void onAutoCompleteSelectionListener(View parent, int position, long id) {

    }

    @Override
    public void onTextChanged(String text, String source, View view) {

    }

    @Override
    public void openLink(View view, String label, String link) {

    }

    @Override
    public void onItemSelected(int position, long id, String selectedLable) {

    }

    @Override
    public void onDialogResponse(String label) {

    }

    @Override
    public void onInsideItemClickListener(View innerView, Object label, int innerItemPosition) {

    }

    @Override
    public void onDialogPositiveButtonResponse(String label) {

    }

    @Override
    public void onSeekbarChangeListener(CustomMultipleSelectionButton seekBar, int progress, boolean fromUser) {

    }

    @Override
    public void onItemLongClick(View view, int position) {

    }

}
