/*
 * Builds a forgot-password screen from a screen definition in the app configuration, then sends
 * the entered email address to the server. onCreateView wraps the inflated layout in a
 * RelativeLayoutWithBackground, draws the header, the screen elements and a footer, and then sets
 * padding. Clicking the "@Send" element runs a full validation through isValidated(null). If it
 * passes, a "ForgetPassword" request is started with the email under the "@email" tag. Results
 * come back through Events callbacks; of these, only no-connection, server-error and
 * forgot-password responses do any work. isValidationInvoked is set by the first full validation
 * and is passed to each later error-state update.
 */
package com.app.fragments;

import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;

import com.app.analytics.TrackingController;
import com.app.controllers.FeaturesGroup;
import com.app.interfaces.Events;
import com.app.managers.DataManager;
import com.app.managers.UiTranslator;
import com.app.models.ScreensObject;
import com.app.models.data.AdvertisementInfo;
import com.app.models.data.AreaUnitInfo;
import com.app.models.data.CurrencyInfo;
import com.app.models.data.LocationInfo;
import com.app.models.data.ProjectInfo;
import com.app.models.data.PropertyInfo;
import com.app.models.data.PropertyType;
import com.app.models.data.SavedSearchInfo;
import com.app.models.data.StaticScreenInfo;
import com.app.models.data.UserDataInfo;
import com.app.server_controllers.ServerController;
import com.app.servermodels.WebServerHitObject;
import com.app.uimodels.AppFragment;
import com.app.uimodels.CustomMultipleSelectionButton;
import com.app.uimodels.InputText;
import com.app.uimodels.RelativeLayoutWithBackground;
import com.app.utils.AnimationConstants;
import com.app.utils.Dialogs;
import com.app.utils.Utils;
import com.ihome.ihomeapp.R;

import java.util.ArrayList;
import java.util.HashMap;

public class ForgotPasswordFragment extends AppFragment implements Events {

    /**
     * Definition of this screen from the app configuration. onCreateView loads it, and it is read
     * again by the keyboard and footer code.
     */
    ScreensObject forgotPasswordScreen;
    LinearLayout parentView;
    LinearLayout topView;
    /**
     * Root view that onCreateView returns. The inflated layout is its child at index 0, and
     * drawFooter inserts the footer at index 1.
     */
    RelativeLayoutWithBackground mmView;
    UiTranslator uiTranslator;
    /**
     * Stays 0 unless the screen settings give a padding greater than zero.
     */
    private int padding = 0;
    /**
     * Starts false and becomes true on the first full validation. setValidationError receives it,
     * so errors drawn before any send attempt get false as their first argument.
     */
    private boolean isValidationInvoked = false;

    /**
     * Drops the view references once the view is gone. onClickListener and
     * onForgotPasswordResponse both check parentView for null before using it.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        forgotPasswordScreen = null;
        parentView = null;
        topView = null;
        mmView = null;
    }

    @Override
    public void onLocationReceived(double lat, double longitude) {

    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        // Inflated with attachToRoot false and then added to mmView by hand, so mmView is the root
        // that holds both this layout and the footer.
        View rootView = inflater.inflate(R.layout.fragment_layout, container, false);
        mmView = new RelativeLayoutWithBackground(rootView.getContext());
        mmView.addView(rootView);
        context = rootView.getContext();
        bundle = getArguments();
        try {
            // A failure to record the screen-open event is caught and printed, so building the
            // screen goes on.
            TrackingController.openScreenEvent(handler, context, "forgotpassword");
        } catch (Exception e1) {
            e1.printStackTrace();
        }

        uiTranslator = new UiTranslator(getActivity().getLayoutInflater(), this);
        parentView = (LinearLayout) rootView.findViewById(R.id.parent_view);
        topView = (LinearLayout) rootView.findViewById(R.id.top_layout);
        // Looks up the screen by the name "@scrForgotPassword". TAG then takes that screen's own
        // name.
        forgotPasswordScreen = DataManager.getInstance(context).getAppConfigurations().getScreenByName(
                "@scrForgotPassword");
        TAG = forgotPasswordScreen.getScreenName();
        uiTranslator.headerTranslator(forgotPasswordScreen.getHeaderInfo(), null,
                context);
        // Elements are drawn before the footer. drawFooter then adds the view with id 123456789,
        // which screenTranslator's ABOVE rule names.
        screenTranslator(forgotPasswordScreen);
        drawFooter(forgotPasswordScreen);

        // A tap on the content area calls hideShowKeybooard(false) on the fragment controller
        // listener.
        parentView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                DataManager.getInstance(context).getFragmentControllerListner().hideShowKeybooard(false);

            }
        });

        if (forgotPasswordScreen.getScreenObjectSettings().hasScreebBackGround()) {
            // getIdentifier is called with a null type, so the configured string has to name both
            // type and entry. If no resource matches, the id is 0 and ContextCompat.getDrawable
            // throws Resources.NotFoundException.
            Drawable drawable = ContextCompat.getDrawable(getContext(), context.getResources()
                    .getIdentifier(
                            forgotPasswordScreen.getScreenObjectSettings().getBackGroundImageResource(), null,
                            getActivity().getPackageName()));
            mmView.setImageDrawable(drawable);
        }

        // When the header is not stacked, the top padding is the header height, so content starts
        // below the header. Example: screen padding 16 and header height 120 give setPadding(16,
        // 120, 16, 16). A padding of 0 or less gives setPadding(0, 120, 0, 0).
        if (!forgotPasswordScreen.getHeaderInfo().isHeaderStack()) {

            if (forgotPasswordScreen.getScreenObjectSettings().getScreenPadding() > 0) {
                padding = forgotPasswordScreen.getScreenObjectSettings().getScreenPadding();
            }
            parentView.setPadding(padding, DataManager.getInstance(context)
                    .getFragmentControllerListner().getHeaderHeight(), padding, padding);
        }
        return mmView;
    }

    @Override
    public void onKeyBoardChange(boolean isKeyBoardShow, int keyboardheight) {
        super.onKeyBoardChange(isKeyBoardShow, keyboardheight);
        if (forgotPasswordScreen.getScreenObjectSettings().hasScreebBackGround()) {
        }

    }

    /**
     * Wraps the footer from uiTranslator in a full-width, wrap-height RelativeLayout pinned to the
     * bottom of mmView, with the theme's color3 as background. Color.parseColor throws
     * IllegalArgumentException if that color string is malformed.
     */
    private void drawFooter(ScreensObject resultScreen) {
        RelativeLayout rl = new RelativeLayout(context);
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(
                RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
        params.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
        rl.setBackgroundColor(Color.parseColor(DataManager.getInstance(context).getAppConfigurations()
                .getTheme().getColor3()));
        // Fixed id that screenTranslator's RelativeLayout.ABOVE rule refers to. Changing it here
        // means changing it there too.
        rl.setId(123456789);
        rl.addView(uiTranslator.drawFooter(resultScreen.getFooter(), forgotPasswordScreen
                .getScreenObjectSettings().getFooterHeight(), context, forgotPasswordScreen
                .getScreenObjectSettings().isLTRFooterOrientation()));
        // Index 1 puts the footer right after the inflated layout (index 0) in mmView's child
        // order.
        mmView.addView(rl, 1, params);
    }

    @Override
    public void onLeftButtonPressed(boolean isHardwareBackButton) {
        // Both the hardware and the header back button return to LoginViaEmailFragment. The same
        // arguments bundle is passed on, with the exit animation.
        DataManager.getInstance(context).getFragmentControllerListner()
                .onFragmentChange(R.id.content_frame, new LoginViaEmailFragment(),
                        bundle, AnimationConstants.EXIT_SCREEN);
    }

    /**
     * Redraws every element of the given screen into parentView after clearing it, so calling it
     * twice does not duplicate views. Elements for which drawElement returns null are skipped.
     */
    public void screenTranslator(ScreensObject resultScreen) {
        parentView.removeAllViews();
        for (int x = 0; x < resultScreen.getElements().size(); x++) {

            View v = uiTranslator.drawElement(resultScreen.getElements().get(x), null, null,
                    false, null, null, context);
            if (v != null) {
                parentView.addView(v);
            }
        }

        // Fill the area above the footer
        RelativeLayout.LayoutParams toplp = new RelativeLayout.LayoutParams(
                Utils.getPercentageWidth(getContext(), 100),
                Utils.getPercentageHeight(getContext(), 100));
        // Anchors topView above the footer id 123456789 while asking for 100% of the width and
        // height from Utils.
        toplp.addRule(RelativeLayout.ABOVE, 123456789);
        topView.setLayoutParams(toplp);
    }

    @Override
    public void onItemClickListner(View arg1, int pos, String tag, String tab) {

    }

    @Override
    public void onClickListener(View parentView, String referenceCode, boolean isChecked, boolean isClicked,
                                String tab) {

        // this.parentView is the fragment field; the parameter of the same name is the view that
        // was clicked. The null check skips clicks that arrive after onDestroyView.
        if (referenceCode.equals("@Send") && this.parentView != null) {
            // Looked up before validation, and read again only if validation passes. The cast
            // assumes the "@email" element was drawn as an InputText.
            InputText email = (InputText) this.parentView.findViewWithTag("@email");
            // A null tag selects full validation, which can show a dialog and returns true only
            // for a non-empty email that passes Utils.isValidEmail.
            if (isValidated(null)) {
                WebServerHitObject hitObject = DataManager.getInstance(context).getWebServerHit(
                        "ForgetPassword", false);
                // screenId comes from AppFragment. onNoInternetConnection and onServerError
                // compare their argument with it to pick out responses for this screen.
                ServerController server = new ServerController(context, screenId, hitObject, this);
                HashMap<String, String> tags = new HashMap<String, String>();
                // The only request parameter is the field text, keyed by the same "@email" tag
                // used to find the field.
                tags.put("@email", email.getText().toString());
                server.initializeRequest(tags, 0, true, false, true);
            }
        }
    }

    @Override
    public void onTextChanged(String tag, String value, View view) {
        // The typed value goes in as the tag argument and the result is dropped. Any non-null
        // value takes the single-field branch, which shows no dialog. A null value would run the
        // full validation with dialogs.
        isValidated(value);

    }

    public boolean isValidated(String tag) {
        boolean isValidated = true;
        InputText email = (InputText) parentView.findViewWithTag("@email");
        if (tag != null) {
            if (tag.equals("@email")) {
                if (email.getText().length() == 0) {
                    isValidated = false;
                    email.setValidationError(isValidationInvoked, false);
                } else if (!Utils.isValidEmail(email.getText().toString())) {
                    isValidated = false;
                    email.setValidationError(isValidationInvoked, false);
                } else {
                    email.setValidationError(isValidationInvoked, true);
                }
            }
            // Validating a single field never counts as a full validation
            isValidated = false;
        } else {
            // Set before the checks below, so the error states they set are drawn with true from
            // the first send attempt on.
            this.isValidationInvoked = true;
            // Emptiness is checked first. An empty field therefore shows only the "required"
            // message and never the "invalid" one.
            if (email.getText().length() == 0) {
                isValidated = false;
                email.setValidationError(isValidationInvoked, false);
                Dialogs.showMessageDialog(context, Utils.convertToLanguage(
                        "@message_email_required", context));
            } else if (!Utils.isValidEmail(email.getText().toString())) {
                isValidated = false;
                email.setValidationError(isValidationInvoked, false);
                Dialogs.showMessageDialog(context, Utils.convertToLanguage(
                        "@message_invalid_email", context));
            } else {
                email.setValidationError(isValidationInvoked, true);
            }
        }

        return isValidated;
    }

    @Override
    public void onCheckedChanged(RadioGroup view, int checkedItem, String reference) {

    }

    @Override
    public void onTabSelected(String tag, int index) {

    }

    @Override
    public void onItemSelected(int arg2, long arg3, String parentCode) {

    }

    @Override
    public void onDialogResponse(String reference) {
    }

    @Override
    public void onDialogPositiveButtonResponse(String reference) {

    }

    @Override
    public void onWelcomeResponseReceived(String screenId, String msg, String name) {
    }

    @Override
    public void onNoInternetConnection(String screenId) {
        // Drops connection errors tagged with another screen's id, so other screens' failures do
        // not open dialogs here.
        if (this.screenId.equals(screenId)) {
            Dialogs.showMessageDialog(context, Utils.convertToLanguage(
                    "@message_internet_error", context));
        }
    }

    @Override
    public void onNoListFound(String screenId, String message) {
    }

    @Override
    public void onServerError(String screenId, String msg) {
        if (this.screenId.equals(screenId)) {
            // The server message is passed through convertToLanguage before it is shown, so it can
            // be a translation key as well as plain text.
            Dialogs.showMessageDialog(context, Utils.convertToLanguage(msg,
                    context));
        }
    }

    @Override
    public void onSearchResults(String savedSearchId, ArrayList<PropertyInfo> searchResult,
                                int totalResults, ArrayList<ProjectInfo> projectlistings, boolean isDealOfTheWeek) {
    }

    @Override
    public void onItemLongClick(View view, int position) {
    }

    @Override
    public void onLocationsSearchResults(String screenId, ArrayList<LocationInfo> locationsList,
                                         int totalResults) {
    }

    @Override
    public void onPropertyDetailFound(String screenId, PropertyInfo detail) {
    }

    @Override
    public void onFavouritesListFound(String screenId, ArrayList<PropertyInfo> favouriteList) {
    }

    @Override
    public void onActivePropertyFound(String screenId) {
    }

    @Override
    public void onLoginResponse(String screenId, UserDataInfo userData) {
    }

    @Override
    public void onRegisterResponse(String screenId, UserDataInfo userDetails) {
    }

    @Override
    public void onLoginFailed(String screenId, String msg) {
    }

    @Override
    public void onRegistrationFailed(String screenId, String msg) {
    }

    @Override
    public void onEmailResponse(String screenId, String msg) {
    }

    @Override
    public void onMyPropertyListResponse(String screenId, int totalResult,
                                         ArrayList<PropertyInfo> myPropertyList) {
    }

    @Override
    public void onNoResponse(String tag, String message) {
    }

    @Override
    public void onSavedSearchResponse(String screenId, ArrayList<SavedSearchInfo> savedSearchsList) {
    }

    @Override
    public void onSaveSearchSettingResponse(String screenId, String msg, SavedSearchInfo settingDetail) {
    }

    @Override
    public void onUpdateSearchSuccess(String screenId, String msg, SavedSearchInfo savedSearchObj) {
    }

    @Override
    public void onForgotPasswordResponse(String message, boolean success) {
        // Only a success with a non-null message does anything here: it clears the email field and
        // shows the message. A failure response, or a missing email view, shows nothing from this
        // method.
        if (message != null) {
            if (success && parentView != null) {
                InputText email = (InputText) parentView.findViewWithTag("@email");
                if (email != null) {
                    email.resetField("");
                    Dialogs.showMessageDialog(context, message);
                }
            }
        }
    }

    @Override
    public void onInsideItemClickListener(View view, Object arg1, int pos) {
    }

    @Override
    public void favouritesReponseListener(boolean isFavouriteFromserver) {
    }

    @Override
    public void onSearchDeleteResponse(String screenId) {
    }

    @Override
    public void onStartSearchForNextPage(String stringParam, int intParam) {
    }

    @Override
    public void onSeekbarChangeListener(CustomMultipleSelectionButton seekbarObject,
                                        int progress, boolean isFromUser) {
    }

    @Override
    public void onSeekbarValueChanged(long firstValue, long secondValue) {
    }

    @Override
    public void onScrollY(boolean isScrolledDown, String tag) {
    }

    @Override
    public void onKeyBoardShowOrHide(boolean state) {
    }

    @Override
    public void onAutoCompleteSelectionListener(View adapterView, int position, long arg3) {
    }

    @Override
    public void onCurrenciesListFound(HashMap<String, CurrencyInfo> currenciesList) {
    }

    @Override
    public void onAreaUnitsListFound(ArrayList<AreaUnitInfo> areaUnitList) {
    }

    @Override
    public void onPropertyAddedResponse(String message, PropertyInfo info, String listtype,
                                        int draftPropertyID, boolean isYoutubeVideoUploaded) {
    }

    @Override
    public void onMultiFavoritesAdded(String screenId, String message) {

    }

    @Override
    public void onMultiFavoritesRemoved(String screenId, String message) {

    }

    @Override
    public void onAdvertisementResponse(ArrayList<AdvertisementInfo> advertisements) {
    }

    @Override
    public void onPropertyTypeListResponse(String screenId, PropertyType propertyTypes) {

    }

    @Override
    public void onFeatureListRecieved(HashMap<String, ArrayList<FeaturesGroup>> featuresList) {

    }

    @Override
    public void onProfileSettingsResponse(String screenId, UserDataInfo userData) {

    }

    @Override
    public void onFeaturesAddedResponse(String screenId) {

    }

    @Override
    public void onProjectDetailFound(String screenId, ProjectInfo details) {
    }

    @Override
    public void onLogoutResponse(String screenId, String appuserid) {
    }

    @Override
    public void onCallButtonPressed(View view, String phoneNo) {
    }

    @Override
    public void onVideoHostResponse(String screenId, String[] youtubeDetails) {
    }

    @Override
    public void onQuotoResponceRecieved(String screenId, String fetchedResponce) {
    }

    @Override
    public void openLink(View view, String extra, String url) {

    }

    @Override
    public void onPullToRefresh() {

    }

    @Override
    public void onLocationDeleRequest(ArrayList<LocationInfo> locationsList) {

    }

    @Override
    public void onStaticScreenResponse(String message, ArrayList<StaticScreenInfo> staticScreenUrl) {

    }

    @Override
    public void onDailogYesButtonPressedFromLongPress(String reference, int position) {

    }

    @Override
    public void onPageSelected(int position, String code) {

    }
}
