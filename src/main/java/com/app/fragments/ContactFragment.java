/*
 * Builds a contact screen from the app's screen configuration, checks the contact form, sends it
 * to the server and reacts to taps on call, map and email elements. onCreateView looks up the
 * "@scrContact" screen and has UiTranslator draw its header and its elements into parentView.
 * Later handlers find the form fields again by their view tags. A send tap runs the full
 * validation, and only if it passes does it build a request for the "EmailContact" web hit. The
 * server answers through the Events callbacks, which act only when the screenId matches this
 * fragment. onDestroyView clears the view references, so code that may run after it, such as the
 * posted padding task, checks for null first.
 */
package com.app.fragments;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.ScrollView;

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
import com.app.uimodels.MultiTextScroller;
import com.app.uimodels.RelativeLayoutWithBackground;
import com.app.utils.AnimationConstants;
import com.app.utils.Dialogs;
import com.app.utils.Utils;
import com.application.main.MainActivity;
import com.google.gson.Gson;
import com.ihome.ihomeapp.R;

import java.util.ArrayList;
import java.util.HashMap;

public class ContactFragment extends AppFragment implements Events {

    /**
     * Configuration for the contact screen, looked up by name in onCreateView; its settings supply
     * the background, padding and the map coordinates.
     */
    ScreensObject contactUsScreen;
    /**
     * Wrapper returned as the fragment's view; it holds the inflated layout and can show the
     * configured background image.
     */
    RelativeLayoutWithBackground mmView;
    /**
     * Container that receives every drawn element; all form fields are found in it by tag.
     */
    LinearLayout parentView;
    ScrollView parentScroll;
    /**
     * Side and bottom padding in dp; it stays 0 unless the screen settings give a positive value.
     */
    private int padding = 0;
    /**
     * Becomes true on the first full validation (a send tap) and stays true; from then on every
     * per-field check passes true to setValidationError.
     */
    boolean isValidationInvoked = false;

    public ContactFragment() {
        // Starting tag; onCreateView replaces it with the configured screen name.
        TAG = "@scrContact";
    }


    @Override
    public void onLocationReceived(double userLat, double userLong) {
    }

    @Override
    public void onDestroyView() {
        // References are cleared after the superclass call so the destroyed view hierarchy is not
        // kept alive; code that runs later must handle these fields being null.
        super.onDestroyView();
        contactUsScreen = null;
        parentView = null;
        mmView = null;
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        View rootView = inflater.inflate(R.layout.fragment_layout, container, false);
        context = rootView.getContext();
        bundle = this.getArguments();


        parentScroll = (ScrollView) rootView.findViewById(R.id.scrollView1);

        try {
            // Tracking has its own try block, so a tracking failure cannot stop the screen from
            // being built.
            TrackingController.openScreenEvent(handler, context, "contactus");
        } catch (Exception e) {

            e.printStackTrace();
        }
        try {

            uiTranslator = new UiTranslator(getActivity().getLayoutInflater(), this);

            parentView = (LinearLayout) rootView.findViewById(R.id.parent_view);
            mmView = new RelativeLayoutWithBackground(context);
            // The inflated layout goes inside the background wrapper, and the wrapper, not
            // rootView, is the view this method returns.
            mmView.addView(rootView);

            parentView.setGravity(Gravity.CENTER);

            parentView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Tapping empty space in the form hides the soft keyboard.
                    DataManager.getInstance(context).getFragmentControllerListner().hideShowKeybooard(false);
                }
            });
            contactUsScreen = DataManager.getInstance(context).getAppConfigurations().getScreenByName("@scrContact");
            TAG = contactUsScreen.getScreenName();
            // The same screen is looked up a second time under another local name.
            ScreensObject contactScreen = DataManager.getInstance(context).getAppConfigurations().getScreenByName("@scrContact");
            if (contactScreen.getScreenObjectSettings().hasScreebBackGround()) {
                // getIdentifier is called with a null type, so the configured name must carry its
                // own resource type (for example "drawable/name"); the id is resolved in the app's
                // own package.
                Drawable drawable = ContextCompat.getDrawable(getContext(), context.getResources().getIdentifier(contactScreen.getScreenObjectSettings().getBackGroundImageResource(), null, getActivity().getPackageName()));
                mmView.setImageDrawable(drawable);
            }
            uiTranslator.headerTranslator(contactUsScreen.getHeaderInfo(), null, context);
            // Fills parentView with the configured elements; the tag lookups used by validation
            // and sending depend on this having run.
            screenTranslator(contactUsScreen);

            // Padding is applied only when the header is not stacked over the content; otherwise
            // the content keeps its layout padding.
            if (!contactUsScreen.getHeaderInfo().isHeaderStack()) {
                if (contactUsScreen.getScreenObjectSettings().getScreenPadding() > 0) {
                    padding = contactUsScreen.getScreenObjectSettings().getScreenPadding();
                }
                if (parentView != null) {
                    // Posted so it runs after the current layout pass, when the header height can
                    // be read; the inner null check covers a view destroyed before the task runs.
                    parentView.post(new Runnable() {
                        public void run() {
                            if (parentView != null) {
                                // Top padding is the header height as returned, with no dp
                                // conversion, so content starts below the header; left, right and
                                // bottom use the configured dp value converted to pixels. Example:
                                // padding 8 on a density 2 screen gives 16 pixels.
                                parentView.setPadding(Utils.convertDpToPixel(padding, context), DataManager.getInstance(context).getFragmentControllerListner().getHeaderHeight(), Utils.convertDpToPixel(padding, context), Utils.convertDpToPixel(padding, context));
                            }
                        }
                    });
                }
            }

        } catch (Exception e) {
            // Any failure while building is only logged; the wrapper is returned in whatever state
            // it reached.
            e.printStackTrace();
        }
        return mmView;
    }

    @Override
    public void onKeyBoardChange(boolean isShow, int heightDifference) {
        super.onKeyBoardChange(isShow, heightDifference);
        if (contactUsScreen.getScreenObjectSettings().hasScreebBackGround()) {

        }
    }

    @Override
    public void onPageSelected(int currentPosition, String title) {

    }

    @Override
    public void onLeftButtonPressed(boolean isHardwareBackButton) {

        if (bundle != null && bundle.getBoolean("isDeeplink") && isHardwareBackButton) {
            Intent intent = new Intent(context, MainActivity.class);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            intent.putExtra("exitApp", true);
            startActivity(intent);
        } else if (isHardwareBackButton) {
            DataManager.getInstance(context).getFragmentControllerListner().onFragmentChange(R.id.content_frame, new HomeScreen(), bundle, AnimationConstants.EXIT_SCREEN);
        } else {
            DataManager.getInstance(context).getFragmentControllerListner().isShowSideMenu(true);
        }

    }

    /**
     * Call Ui Translator to construct UI based on UiElement
     */
    public void screenTranslator(ScreensObject screenObject) {
        // Clears views left from an earlier call so elements are not added twice.
        parentView.removeAllViews();
        for (int x = 0; x < screenObject.getElements().size(); x++) {
            View elementView = uiTranslator.drawElement(screenObject.getElements().get(x), null, null, false, null, null, context);
            if (elementView != null) {
                parentView.addView(elementView);
            }
        }
    }

    @Override
    public void onClickListener(View view, String label, boolean isParentSelectable, boolean isShowChildLocation, String dataReference) {
        if (label.equals("@message")) {
            // Touch on the message box is kept from the scroll view only when the box already
            // holds text; isParentSelectable decides whether the scroll view may intercept.
            if (parentView != null && ((MultiTextScroller) parentView.findViewWithTag("@message")).getText().length() > 0) {
                parentScroll.requestDisallowInterceptTouchEvent(isParentSelectable);
            }
        }
        if (label.equals("@maps")) {
            // Lets a map element take drag gestures instead of the surrounding ScrollView.
            parentScroll.requestDisallowInterceptTouchEvent(isParentSelectable);
        }
        if (label.equals("@sendEmail")) {
            InputText name = (InputText) parentView.findViewWithTag("@name");
            InputText cell = (InputText) parentView.findViewWithTag("@phone");
            InputText email = (InputText) parentView.findViewWithTag("@email1");
            MultiTextScroller message = (MultiTextScroller) parentView.findViewWithTag("@message");

            // A null id runs the full, ordered check, which shows a dialog for the first bad
            // field; nothing is sent unless every field passes.
            if (isValidated(null)) {
                WebServerHitObject apiObject = DataManager.getInstance(context).getWebServerHit("EmailContact", false);
                ServerController serverController = new ServerController(context, screenId, apiObject, this);
                HashMap<String, String> results = new HashMap<>();
                results.put("@name", name.getText());
                results.put("@email", email.getText());
                // The stored country code is put before the typed number; the validator saw only
                // the typed part.
                results.put("@phone", Utils.CountryCode + cell.getText());
                // The subject is a fixed translated string, not user input.
                results.put("@subject", Utils.convertToLanguage("@message_property_email_subject", context));
                results.put("@message", message.getText());

                // The reply comes back through onEmailResponse, onServerError or
                // onNoInternetConnection, keyed by screenId.
                serverController.initializeRequest(results, 0, true, false, true);
            }
        }
        if (label.equals("@phone1") || label.equals("@phone2") || label.equals("@phone3")) {
            // The dialled number is the translation of the label itself, so each of "@phone1" to
            // "@phone3" needs a matching string. ACTION_CALL dials at once and needs the
            // CALL_PHONE permission.
            String number = Utils.convertToLanguage(label, context);
            Intent intent = new Intent(Intent.ACTION_CALL);
            intent.setData(Uri.parse("tel:" + number));
            startActivity(intent);
        }
        if (label.equals("@helplineNumber")) {
            // The helpline label dials the number stored under the separate key
            // "@helplineNumberAlias".
            String number = Utils.convertToLanguage("@helplineNumberAlias", context);
            Intent intent = new Intent(Intent.ACTION_CALL);
            intent.setData(Uri.parse("tel:" + number));
            startActivity(intent);

        } else if (label.equals("@map")) {
            // Coordinates come from the screen settings and reach MapFragment as a JSON object
            // under "addPropertyMap", with keys "@latitude" and "@longitude".
            HashMap<String, String> map = new HashMap<>();
            map.put("@latitude", getStaticLatLong()[0]);
            map.put("@longitude", getStaticLatLong()[1]);
            Bundle bundle = new Bundle();
            bundle.putInt("@mapTypes", R.id._Maps);
            bundle.putString("screenName", "@scrContact");
            bundle.putString("addPropertyMap", new Gson().toJson(map));
            DataManager.getInstance(this.getContext()).getFragmentControllerListner().onFragmentChange(R.id.content_frame, new MapFragment(), bundle, AnimationConstants.ENTER_SCREEN);
        }
    }

    /**
     * The configured value is "latitude:longitude" split on the colon, so "25.2:55.3" gives index
     * 0 = "25.2" and index 1 = "55.3". A value with no colon yields one element.
     */
    private String[] getStaticLatLong() {
        return contactUsScreen.getScreenObjectSettings().getLatlong().split(":");
    }

    /**
     * With an element id, only that field is checked and its error state updated, and the result
     * is then forced to false. With null, the full form is checked in order (name, email, phone,
     * message) and the result is true only if all pass.
     */
    public boolean isValidated(String elementID) {
        boolean valid = true;

        InputText name = (InputText) parentView.findViewWithTag("@name");
        InputText cell = (InputText) parentView.findViewWithTag("@phone");
        InputText email = (InputText) parentView.findViewWithTag("@email1");
        MultiTextScroller message = (MultiTextScroller) parentView.findViewWithTag("@message");
        // Per-field mode, driven by onTextChanged as the user types; it shows no dialogs.
        if (elementID != null) {
            if (elementID.equals("@name")) {
                if (Utils.isEmptyString(name.getText())) {
                    valid = false;
                    name.setValidationError(isValidationInvoked, false);
                } else if (!Utils.isValidNamePattern(name.getText())) {
                    valid = false;
                    name.setValidationError(isValidationInvoked, false);
                } else {
                    name.setValidationError(isValidationInvoked, true);
                }
            } else if (elementID.equals("@email1")) {
                // Email emptiness is tested by length here, while name and phone use
                // Utils.isEmptyString.
                if (email.getText().length() == 0) {
                    valid = false;
                    email.setValidationError(isValidationInvoked, false);
                } else if (!Utils.isValidEmail(email.getText())) {
                    valid = false;
                    email.setValidationError(isValidationInvoked, false);
                } else {
                    email.setValidationError(isValidationInvoked, true);
                }
            } else if (elementID.equals("@phone")) {
                // Phone has no separate empty branch here; an empty value is handled entirely by
                // isValidPhoneNumber.
                if (!Utils.isValidPhoneNumber(context, cell.getText())) {
                    valid = false;
                    cell.setValidationError(isValidationInvoked, false);
                } else {
                    cell.setValidationError(isValidationInvoked, true);
                }

            } else if (elementID.equals("@message")) {

                // While typing, an empty message is not flagged and neither is one of 3 or more
                // characters; only 1 or 2 characters mark it invalid.
                if (message.getText().length() == 0) {
                    valid = true;
                    message.setValidationError(isValidationInvoked, true, null);
                } else if (message.getText().length() > 2) {
                    valid = true;
                    message.setValidationError(isValidationInvoked, true, null);
                } else {
                    valid = false;
                    message.setValidationError(isValidationInvoked, false, null);
                }

            }
            // a single-field check only updates that field's error state
            valid = false;
        } else {
            // Set before any check, so every setValidationError call from here on, including later
            // per-field ones, gets true.
            isValidationInvoked = true;
            if (Utils.isEmptyString(name.getText())) {
                valid = false;
                name.setValidationError(isValidationInvoked, false);
                Dialogs.showMessageDialog(context, Utils.convertToLanguage("@message_name_required", context));
            } else if (!Utils.isValidNamePattern(name.getText())) {
                valid = false;
                name.setValidationError(isValidationInvoked, false);
                Dialogs.showMessageDialog(context, Utils.convertToLanguage("@message_alphabets_only", context));
            } else {
                // Each later field is checked only after the one before it passes, so the user
                // sees at most one dialog per send, for the first failing field.
                name.setValidationError(isValidationInvoked, true);
                if (email.getText().length() == 0) {
                    valid = false;
                    email.setValidationError(isValidationInvoked, false);
                    Dialogs.showMessageDialog(context, Utils.convertToLanguage("@message_email_required", context));
                } else if (!Utils.isValidEmail(email.getText())) {
                    valid = false;
                    email.setValidationError(isValidationInvoked, false);
                    Dialogs.showMessageDialog(context, Utils.convertToLanguage("@message_invalid_email", context));
                } else {
                    email.setValidationError(isValidationInvoked, true);

                    if (Utils.isEmptyString(cell.getText())) {
                        valid = false;
                        cell.setValidationError(isValidationInvoked, false);
                        Dialogs.showMessageDialog(context, Utils.convertToLanguage("@message_phone_required", context));
                    } else if (!Utils.isValidPhoneNumber(context, cell.getText())) {
                        valid = false;
                        cell.setValidationError(isValidationInvoked, false);
                        Dialogs.showMessageDialog(context, Utils.convertToLanguage("@message_invalid_phone", context));
                    } else {
                        cell.setValidationError(isValidationInvoked, true);

                        // The message must have at least 3 characters, matching the "3" put into
                        // the length error text. An empty message fails here, though it passes the
                        // per-field check.
                        if (!Utils.isEmptyString(message.getText()) && message.getText().length() > 2) {
                            message.setValidationError(isValidationInvoked, true, null);
                        } else {
                            valid = false;
                            message.setValidationError(isValidationInvoked, false, null);
                            Dialogs.showMessageDialog(context, String.format(Utils.convertToLanguage("@message_invalid_length", context), "3"));
                        }

                    }

                }
            }
        }
        return valid;
    }

    /**
     * Clears all four form fields after a successful send; this relies on the same tags used
     * during validation.
     */
    private void resetEmailFields() {

        InputText name = (InputText) parentView.findViewWithTag("@name");
        InputText phone = (InputText) parentView.findViewWithTag("@phone");
        InputText email = (InputText) parentView.findViewWithTag("@email1");
        MultiTextScroller message = (MultiTextScroller) parentView.findViewWithTag("@message");
        name.resetField("");
        phone.resetField("");
        email.resetField("");
        message.resetField("");
    }


    @Override
    public void onItemClickListner(View view, int id, String label, String dataReference) {

    }

    @Override
    public void onNoInternetConnection(String screenId) {
        // Only responses for this fragment's screenId show a dialog; others are ignored.
        if (this.screenId.equals(screenId)) {
            Dialogs.showMessageDialog(context, Utils.convertToLanguage("@message_internet_error", context));
        }
    }

    @Override
    public void onNoListFound(String screenId, String infoMessage) {

    }

    @Override
    public void onServerError(String screenId, String message) {
        if (this.screenId.equals(screenId)) {
            // The server message is used as a translation key, so the dialog shows the translated
            // string.
            Dialogs.showMessageDialog(context, Utils.convertToLanguage(message, context));
        }
    }

    @Override
    public void onStaticScreenResponse(String screenId, ArrayList<StaticScreenInfo> staticList) {

    }

    @Override
    public void onSearchResults(String screenId, ArrayList<PropertyInfo> list, int totalResults, ArrayList<ProjectInfo> projectlistings, boolean dealUpdate) {

    }

    @Override
    public void onPropertyDetailFound(String screenId, PropertyInfo propertyInfo) {

    }

    @Override
    public void onFavouritesListFound(String screenId, ArrayList<PropertyInfo> properties) {

    }

    @Override
    public void onActivePropertyFound(String screenId) {

    }

    @Override
    public void onLoginResponse(String screenId, UserDataInfo userData) {

    }

    @Override
    public void onEmailResponse(String screenId, String infoMessage) {
        // Fields are cleared before the dialog opens, so the confirmation appears over an emptied
        // form; infoMessage is shown as given, without translation.
        if (this.screenId.equals(screenId)) {
            resetEmailFields();
            Dialogs.showMessageDialog(context, infoMessage);
        }
    }

    @Override
    public void onMyPropertyListResponse(String screenId, int totalResults, ArrayList<PropertyInfo> myPropertyList) {

    }

    @Override
    public void onLoginFailed(String screenId, String string) {

    }

    @Override
    public void onRegistrationFailed(String screenId, String string) {

    }

    @Override
    public void onNoResponse(String screenId, String string) {

    }

    @Override
    public void onRegisterResponse(String screenId, UserDataInfo info) {

    }

    @Override
    public void onWelcomeResponseReceived(String screenId, String string1, String string3) {

    }

    @Override
    public void onSaveSearchSettingResponse(String screenId, String message, SavedSearchInfo searchInfo) {

    }

    @Override
    public void onUpdateSearchSuccess(String screenId, String message, SavedSearchInfo info) {

    }

    @Override
    public void onForgotPasswordResponse(String message, boolean success) {

    }

    @Override
    public void favouritesReponseListener(boolean isFavouriteFromserver) {

    }

    @Override
    public void onDialogResponse(String label) {

    }

    @Override
    public void onLocationsSearchResults(String screenId,
                                         ArrayList<LocationInfo> list, int totalResults) {

    }

    @Override
    public void onDialogPositiveButtonResponse(String label) {

    }

    @Override
    public void onTextChanged(String text, String label, View v) {

        // The element's label serves as the element id, which runs the per-field check; the
        // returned value is not used here.
        isValidated(label);

    }

    @Override
    public void onLocationDeleRequest(ArrayList<LocationInfo> locationList) {

    }

    @Override
    public void onPullToRefresh() {

    }

    @Override
    public void onItemLongClick(View view, int id) {

    }

    @Override
    public void onSearchDeleteResponse(String response) {

    }

    @Override
    public void onTabSelected(String screenid, int itemCount) {

    }

    @Override
    public void onDailogYesButtonPressedFromLongPress(String label, int id) {

    }

    @Override
    public void onPropertyAddedResponse(String screenId, PropertyInfo propertyInfo, String message, int refId, boolean isPublished) {

    }

    @Override
    public void onProfileSettingsResponse(String screenId, UserDataInfo userData) {

    }

    @Override
    public void onMultiFavoritesAdded(String screenId, String message) {

    }

    @Override
    public void onMultiFavoritesRemoved(String screenId, String message) {

    }

    @Override
    public void onPropertyTypeListResponse(String screenId,
                                           PropertyType properties) {

    }

    @Override
    public void onFeatureListRecieved(HashMap<String, ArrayList<FeaturesGroup>> featureGroupArray) {
    }


    @Override
    public void onSavedSearchResponse(String screenId, ArrayList<SavedSearchInfo> list) {

    }

    @Override
    public void onInsideItemClickListener(View view, Object tag, int position) {
    }

    public void onFeaturesAddedResponse(String screenId) {
    }

    @Override
    public void onSeekbarChangeListener(CustomMultipleSelectionButton button, int seekValue, boolean fromUser) {

    }

    @Override
    public void onSeekbarValueChanged(long min, long max) {

    }

    @Override
    public void onScrollY(boolean isDownScroll, String tag) {

    }

    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId, String label) {

    }

    @Override
    public void onItemSelected(int spinnerPosition, long id, String tag) {


    }

    @Override
    public void onStartSearchForNextPage(String id, int pageSize) {

    }

    @Override
    public void onKeyBoardShowOrHide(boolean isShow) {

    }

    @Override
    public void onAutoCompleteSelectionListener(View view, int position, long id) {

    }

    @Override
    public void onCurrenciesListFound(HashMap<String, CurrencyInfo> currenciesList) {

    }

    @Override
    public void onAreaUnitsListFound(ArrayList<AreaUnitInfo> areaUnitsList) {

    }

    @Override
    public void onAdvertisementResponse(ArrayList<AdvertisementInfo> advertisementInfo) {

    }

    @Override
    public void onProjectDetailFound(String screenId, ProjectInfo projectDetail) {

    }

    @Override
    public void onLogoutResponse(String screenId, String message) {

    }

    @Override
    public void onCallButtonPressed(View view, String numberTocall) {


    }

    @Override
    public void openLink(View view, String trackingID, String url) {

    }

    @Override
    public void onVideoHostResponse(String videoId, String[] videoUrls) {

    }

    @Override
    public void onQuotoResponceRecieved(String screenId, String responce) {


    }
}
