/*
 * Builds and runs a registration screen. onCreateView wraps the inflated layout in a container
 * that can take a background, renders the "@scrRegister" elements and footer through UiTranslator,
 * and pads the content below the header. Tapping "@register" validates every field and sends a
 * "Register" request. onRegisterResponse stores the typed password, prepares the per-user database
 * and sends a "Login" request with the same credentials. onLoginResponse caches the user with
 * language, currency and area-unit choices, then requests a confirmation code for the cell number;
 * that request's success or failure callback opens a phone-verification fragment. The error,
 * registration and confirmation-code callbacks act only when the reported screen id matches
 * screenId.
 */
package com.app.fragments;

import android.content.Context;
import android.content.Intent;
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
import android.widget.Toast;

import com.app.analytics.TrackingController;
import com.app.controllers.DataSyncManager;
import com.app.controllers.FeaturesGroup;
import com.app.database.ApplicationDataSource;
import com.app.interfaces.Events;
import com.app.managers.DataManager;
import com.app.managers.UiTranslator;
import com.app.models.NameValuePairsObject;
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
import com.app.utils.CacheHandler;
import com.app.utils.Dialogs;
import com.app.utils.Utils;
import com.app.utils.VersionPatchesUtility;
import com.application.main.AdvertismentScreen;
import com.ihome.ihomeapp.R;

import java.util.ArrayList;
import java.util.HashMap;

public class RegisterFragment extends AppFragment implements Events {
    /**
     * Taken from the inflated view in onCreateView; every later callback uses it, so none of them
     * may run before the view is created.
     */
    private Context context;
    /**
     * Root returned by onCreateView: the inflated layout sits at child index 0 and the footer
     * container is inserted at index 1.
     */
    private RelativeLayoutWithBackground mmView;
    /**
     * parentView holds the rendered form elements and is searched by tag for the input fields;
     * topView is sized and anchored above the footer in screenTranslator.
     */
    private LinearLayout parentView, topView;
    /**
     * Left and right padding of the content, and also its bottom padding; it stays 0 unless the
     * screen settings give a positive value.
     */
    private int padding = 0;
    private UiTranslator uiTranslator;
    /**
     * Set in onCreateView and read later by onKeyBoardChange and getSelectedUnitId, so those rely
     * on the view having been created first.
     */
    private ScreensObject registerScreen;

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onLocationReceived(double userLat, double userLong) {

    }

    @Override
    public View onCreateView(LayoutInflater inflater,
                             @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        View view = inflater.inflate(R.layout.fragment_layout, container, false);
        // The context comes from the inflated view rather than the activity, and is shared by the
        // translator, dialogs and server requests below.
        this.context = view.getContext();
        // bundle is an inherited field that may be null when no arguments were given;
        // onLeftButtonPressed checks for this before reading it.
        bundle = getArguments();
        // Any exception from analytics is caught and printed, so a tracking failure cannot stop
        // the screen from being built.
        try {
            TrackingController.openScreenEvent(handler, context, "register");
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        // Wrapping in RelativeLayoutWithBackground lets a configured background drawable be set on
        // the root. findViewById calls below search through this wrapper.
        mmView = new RelativeLayoutWithBackground(context);
        mmView.addView(view);
        uiTranslator = new UiTranslator(getActivity().getLayoutInflater(),this);
        parentView = (LinearLayout) mmView.findViewById(R.id.parent_view);
        topView = (LinearLayout) mmView.findViewById(R.id.top_layout);
        // Tapping empty space in the form asks the fragment controller to hide the soft keyboard.
        parentView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                DataManager.getInstance(context).getFragmentControllerListner().hideShowKeybooard(false);
            }
        });
        registerScreen = DataManager.getInstance(context).getAppConfigurations().getScreenByName("@scrRegister");
        if(registerScreen.getScreenObjectSettings().hasScreebBackGround()){
            // The configured name is resolved with getIdentifier in the activity's package and a
            // null type, so the name must carry its resource type, for example a "drawable/"
            // prefix. An unknown name yields id 0, which getDrawable cannot load.
            int id = context.getResources().getIdentifier(registerScreen.getScreenObjectSettings().getBackGroundImageResource(), null, getActivity().getPackageName());
            Drawable background = ContextCompat.getDrawable(context, id);
            mmView.setImageDrawable(background);
        }
        // TAG is an inherited field; it takes the configured screen name.
        TAG = registerScreen.getScreenName();
        uiTranslator.headerTranslator(registerScreen.getHeaderInfo(), null, context);
        // screenTranslator anchors topView above the footer id that drawFooter assigns. The two
        // methods must keep using the same id value.
        screenTranslator(registerScreen);
        drawFooter(registerScreen);
        // Only when the header does not stack over the content is the form pushed down by the
        // header height. post defers this until the view has been laid out, so the header height
        // can be read. Example: a screen padding of 16 and a header of 120 give setPadding(16,
        // 120, 16, 16).
        if (!registerScreen.getHeaderInfo().isHeaderStack()) {
            if (registerScreen.getScreenObjectSettings().getScreenPadding() > 0)
                padding = registerScreen.getScreenObjectSettings().getScreenPadding();
            parentView.post(new Runnable() {
                @Override
                public void run() {
                    parentView.setPadding(padding, DataManager.getInstance(context).getFragmentControllerListner().getHeaderHeight(), padding, padding);
                }
            });
        }
        return mmView;
    }
    @Override
    public void onKeyBoardChange(boolean isShowing, int keyboardHeight) {
        // Forwards the keyboard change to AppFragment; the background check adds no behavior of
        // its own.
        super.onKeyBoardChange(isShowing, keyboardHeight);
        if (registerScreen.getScreenObjectSettings().hasScreebBackGround()) {
        }
    }

    /**
     * This function is use to render footer
     *
     * @param screenObject screen whose footer is drawn
     */
    private void drawFooter(ScreensObject screenObject) {
        // Builds a full-width, bottom-aligned container in the theme's third colour and fills it
        // with the translated footer. It is given the same id that screenTranslator uses, and is
        // inserted at index 1 of mmView so it is drawn over the layout at index 0. This needs the
        // layout to have been added first.
        RelativeLayout relativeLayout = new RelativeLayout(context);
        RelativeLayout.LayoutParams parms = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
        parms.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
        // Color.parseColor throws IllegalArgumentException if the theme string is not a valid
        // colour.
        relativeLayout.setBackgroundColor(Color.parseColor(DataManager.getInstance(context).getAppConfigurations().getTheme().getColor3()));
        relativeLayout.setId(0x075bcd15);
        relativeLayout.addView(uiTranslator.drawFooter(screenObject.getFooter(), screenObject.getScreenObjectSettings().getFooterHeight(), context, screenObject.getScreenObjectSettings().isLTRFooterOrientation()));
        mmView.addView(relativeLayout, 1, parms);
    }

    /**
     * Back goes to the screen named by the "last_viewed_screen" argument when one is present,
     * otherwise to LoginViaNumberFragment. The same bundle is passed on in both cases, with the
     * exit animation.
     */
    @Override
    public void onLeftButtonPressed(boolean isHomePressed) {
        if (bundle != null && bundle.getString("last_viewed_screen") != null) {
            DataManager.getInstance(context).getFragmentControllerListner().onFragmentChange(R.id.content_frame, Utils.getScreenObject(bundle.getString("last_viewed_screen")), bundle, AnimationConstants.EXIT_SCREEN);
        } else {
            DataManager.getInstance(context).getFragmentControllerListner().onFragmentChange(R.id.content_frame, new LoginViaNumberFragment(), bundle, AnimationConstants.EXIT_SCREEN);
        }
    }

    /**
     * Clears parentView first, so calling this again rebuilds the form instead of duplicating it.
     * Elements for which the translator returns null are skipped. topView is then sized to 100
     * percent of the width and height reported by Utils and placed above the footer.
     */
    public void screenTranslator(ScreensObject screenObject) {
        parentView.removeAllViews();
        for (int x = 0; x < screenObject.getElements().size(); x++) {
            View view = uiTranslator.drawElement(screenObject.getElements().get(x), null, null, false, null, null, context);
            if (view != null) {
                parentView.addView(view);
            }
        }
        RelativeLayout.LayoutParams parms = new RelativeLayout.LayoutParams(Utils.getPercentageWidth(context, 100), Utils.getPercentageHeight(context, 100));
        parms.addRule(RelativeLayout.ABOVE, 0x075bcd15);
        topView.setLayoutParams(parms);
    }

    @Override
    public void onClickListener(View v, String tag, boolean is_showimage, boolean is_showdrop, String viewTag) {
        if (tag.equals("@register")) {
            final InputText etName = (InputText) parentView.findViewWithTag("@Name");
            final InputText etEmail = (InputText) parentView.findViewWithTag("@email");
            final InputText etPassword = (InputText) parentView.findViewWithTag("@password");
            final InputText etCell = (InputText) parentView.findViewWithTag("@countryCode");
            if (isValidated(null)) {
                WebServerHitObject serverobject = DataManager.getInstance(context).getWebServerHit("Register", false);
                ServerController serverController = new ServerController(context, screenId, serverobject, this);
                HashMap results = new HashMap();
                results.put("@name", etName.getText().toString());
                results.put("@email", etEmail.getText().toString());
                results.put("@password", etPassword.getText().toString());
                // The cell value is the country code followed by the typed digits. For example, a
                // code of "+1" and a field of "5551234" send "+15551234".
                results.put("@cell", Utils.CountryCode + etCell.getText().toString());
                serverController.initializeRequest(results, 0, true, false, true);}
        } else if (tag.equals("@terms_in")) {
            Intent intent = new Intent(context, AdvertismentScreen.class);
            intent.putExtra("link", Utils.convertToLanguage(tag, context));
            startActivity(intent);
            getActivity().overridePendingTransition(R.anim.anim_slide_in_bottom, R.anim.anim_slide_out_top);
        }
    }

    /**
     * Stays false until the first full validation, which sets it to true. Every setValidationError
     * call receives it, so single-field checks made while typing behave differently before and
     * after the first register attempt.
     */
    boolean isValidationInvoked = false;

    /**
     * This function is use to perform data validations
     *
     * @param tag validation tag, if passed null validation performed on every object else specific validation performed
     * @return true if every field is valid; always false when a single tag is checked
     */
    public boolean isValidated(String tag) {
        // With a tag, only that field's error state is updated and false is returned. An unknown
        // tag changes nothing and also returns false.
        boolean isValidated = true;
        InputText etName = (InputText) parentView.findViewWithTag("@Name");
        InputText etEmail = (InputText) parentView.findViewWithTag("@email");
        InputText etPassword = (InputText) parentView.findViewWithTag("@password");
        InputText etConfirmPassword = (InputText) parentView.findViewWithTag("@confirmPassword");
        InputText etCell = (InputText) parentView.findViewWithTag("@countryCode");
        if (tag != null) {
            if (tag.equals("@Name")) {
                if (Utils.isEmptyString(etName.getText().toString())){
                    etName.setValidationError(isValidationInvoked,false);
                }
                else if(!Utils.isValidNamePattern(etName.getText().toString())) {
                    etName.setValidationError(isValidationInvoked,false);
                }
                else etName.setValidationError(isValidationInvoked,true);
            } else if (tag.equals("@email")) {
                if (etEmail.getText().length() == 0) {
                    etEmail.setValidationError(isValidationInvoked,false);
                }
                else if (!Utils.isValidEmail(etEmail.getText().toString())) {
                    etEmail.setValidationError(isValidationInvoked,false);
                }
                else etEmail.setValidationError(isValidationInvoked,true);
            } else if (tag.equals("@password")) {
                if (etPassword.getText().length() == 0) {
                    etPassword.setValidationError(isValidationInvoked,false);
                }
                else etPassword.setValidationError(isValidationInvoked,true);
            } else if (tag.equals("@confirmPassword")) {
                // The confirmation must equal the password and be non-empty, so two empty fields
                // still fail through the length test.
                if (!etConfirmPassword.getText().toString().equals(etPassword.getText().toString()) || etConfirmPassword.getText().length() <= 0) {
                    etConfirmPassword.setValidationError(isValidationInvoked, false);
                }
                else etConfirmPassword.setValidationError(isValidationInvoked,true);
            }else if (tag.equals("@countryCode")) {
                // The phone check uses the typed digits alone, without the country code that the
                // request adds.
                if (!Utils.isValidPhoneNumber(context,etCell.getText())) {
                    etCell.setValidationError(isValidationInvoked,false);
                }else etCell.setValidationError(isValidationInvoked,true);
            }
            // Single-field checks only update the field's error state
            isValidated = false;
        } else {isValidationInvoked = true;
            // Fields are checked in order: name, email, password, confirm password, phone.
            // Checking stops at the first failure, which shows one translated dialog, and later
            // fields keep their earlier error state. Example: a valid name and an empty email mark
            // the name valid, mark the email invalid, show "@message_email_required" and return
            // false; the password is never examined.
            if (Utils.isEmptyString(etName.getText().toString())) {
                isValidated = false;
                etName.setValidationError(isValidationInvoked, false);
                Dialogs.showMessageDialog(context, Utils.convertToLanguage("@message_name_required", context));
            } else if (!Utils.isValidNamePattern(etName.getText().toString())) {
                isValidated = false;
                etName.setValidationError(isValidationInvoked, false);
                Dialogs.showMessageDialog(context, Utils.convertToLanguage("@message_alphabets_only", context));
            } else {
                etName.setValidationError(isValidationInvoked, true);
                if (etEmail.getText().length() == 0) {
                    isValidated = false;
                    etEmail.setValidationError(isValidationInvoked, false);
                    Dialogs.showMessageDialog(context, Utils.convertToLanguage("@message_email_required", context));
                } else if (!Utils.isValidEmail(etEmail.getText().toString())) {
                    isValidated = false;
                    etEmail.setValidationError(isValidationInvoked, false);
                    Dialogs.showMessageDialog(context, Utils.convertToLanguage("@message_invalid_email", context));
                } else {
                    etEmail.setValidationError(isValidationInvoked, true);
                    if (Utils.isEmptyString(etPassword.getText().toString())) {
                        isValidated = false;
                        etPassword.setValidationError(isValidationInvoked, false);
                        Dialogs.showMessageDialog(context, Utils.convertToLanguage("@message_password_empty", context));
                    } else if (etPassword.getText().length() <= 0) {
                        isValidated = false;
                        etPassword.setValidationError(isValidationInvoked, false);
                        Dialogs.showMessageDialog(context, Utils.convertToLanguage("@message_password_required", context));
                    } else {
                        etPassword.setValidationError(isValidationInvoked, true);
                        // Same rule as the single-field confirm branch: a mismatch or an empty
                        // confirmation fails.
                        if (!etConfirmPassword.getText().toString().equals(etPassword.getText().toString()) || etConfirmPassword.getText().length() <= 0) {
                            isValidated = false;
                            etConfirmPassword.setValidationError(isValidationInvoked, false);
                            Dialogs.showMessageDialog(context, Utils.convertToLanguage("@message_invalid_confirm_password", context));
                        } else {
                            etConfirmPassword.setValidationError(isValidationInvoked, true);
                            // Reached only after every earlier field has passed; a valid number
                            // leaves isValidated true for the return.
                            if (!Utils.isValidPhoneNumber(context,etCell.getText())) {
                                isValidated = false;
                                etCell.setValidationError(isValidationInvoked, false);
                                Dialogs.showMessageDialog(context,Utils.convertToLanguage("@message_invalid_phone",context));
                            }else etCell.setValidationError(isValidationInvoked,true);
                        }
                    }
                }
            }
        }
        return isValidated;
    }

    /**
     * These empty Events overrides leave their events unhandled on this screen.
     */
    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId, String tag) {
    }

    @Override
    public void onItemClickListner(View v, int position, String tag, String viewTag) {
    }

    @Override
    public void onStartSearchForNextPage(String screen, int totalResult) {

    }

    @Override
    public void onNoInternetConnection(String screenid) {
        // Only acts on requests made from this screen. It shows the translated connectivity
        // message and calls CacheHandler.removeUserData.
        if (screenId.equals(screenid)) {
            Dialogs.showMessageDialog(context, Utils.convertToLanguage("@message_internet_error", context));
            CacheHandler.removeUserData(context);
        }
    }

    @Override
    public void onNoListFound(String screenid, String message) {

    }

    @Override
    public void onServerError(String screenId, String message) {
        // The server message is passed through convertToLanguage before it is shown, so it may be
        // a translation key. onRegistrationFailed shows its message as it arrives.
        if (this.screenId.equals(screenId)) {
            Dialogs.showMessageDialog(context, Utils.convertToLanguage(message, context));
            CacheHandler.removeUserData(context);
        }
    }

    @Override
    public void onSearchResults(String screenId, ArrayList<PropertyInfo> propertyInfos, int totalResult, ArrayList<ProjectInfo> projectListArrayList,boolean isDealOfTheWeek) {

    }

    @Override
    public void onPropertyDetailFound(String screenid, PropertyInfo property) {

    }

    @Override
    public void onFavouritesListFound(String screenid, ArrayList<PropertyInfo> propertyInfos) {

    }

    @Override
    public void onActivePropertyFound(String screenid) {

    }

    @Override
    public void onLoginResponse(String screenid, UserDataInfo userDataInfo) {
        // A null user is ignored. Otherwise the user is cached straight away, then cached again
        // after the language and unit settings are filled in. Unlike the other handlers, this one
        // does not compare screen ids.
        if (userDataInfo!=null) {
            CacheHandler.saveLoggedInUserInfo(userDataInfo, context);
            InputText etPassword = (InputText) parentView.findViewWithTag("@password");
            // If a first-selection language is stored and the first-visit flag is not yet set,
            // that language is applied once and "isfirstVisit" is set so later logins skip this
            // branch. If the first-selection language exists but the flag is already set, the
            // language is left as returned. Without a first-selection language, the default locale
            // language from the app configuration is used.
            if (Utils.isContain("@firstSelectionlang", context)){
                if (!Utils.isContain("isfirstVisit", context)){
                    userDataInfo.setCurrentlangaue(Utils.getStringFromPreference("@firstSelectionlang", context));
                    // The index is the position of the matching language option. For example,
                    // options valued ["en", "ar"] with language "ar" give index 1. With no match,
                    // setLanguageindex is not called.
                    int index = 0;
                    for (NameValuePairsObject nameValuePairsObject : DataManager.getInstance(context).getAppConfigurations().getAppSettings().getSearchOptions().getLanguageOptions()) {
                        if (nameValuePairsObject.getValue().equals(userDataInfo.getCurrentlangaue())) {
                            userDataInfo.setLanguageindex(index);
                            break;
                        }index++;
                    }
                    Utils.putBooleanInPreference(true, "isfirstVisit", context);
                    CacheHandler.saveLoggedInUserInfo(userDataInfo, context);
                }
            }else{
                String languageStr= Utils.getDefaultLocaleLanguage(DataManager.getInstance(context).getAppConfigurations(), DataManager.getInstance(context).getDefaultLanguage());
                userDataInfo.setCurrentlangaue(languageStr);
            }
            // The password typed in the form is stored with the user before the final save.
            userDataInfo.setPassword(etPassword.getText().toString());
            userDataInfo = populateUserSettings(userDataInfo);
            CacheHandler.saveLoggedInUserInfo(userDataInfo, context);
            // Puts the logout screen into the menu and tells the fragment controller about the
            // login, so the menu adapter and side menu reflect the logged-in state.
            DataManager.getInstance(context).getAppConfigurations().getScreenByName("@scrLogout").setInMenu(true);
            DataManager.getInstance(context).getFragmentControllerListner().onLoginResponseAdapterUpdate(screenid);
            DataManager.getInstance(context).getFragmentControllerListner().isShowSideMenu(false);
            DataSyncManager
                    .getInstance(context)
                    .syncUserFavoriteProperties();
            // Runs last because makeConfirmationCodeCall reads the auth key from the user cache
            // saved just above.
            makeConfirmationCodeCall(userDataInfo.getCell());
        }
    }

    private void makeConfirmationCodeCall(String cellPhone) {
        if (cellPhone != null && !cellPhone.isEmpty()) {
            WebServerHitObject serverobject = DataManager.getInstance(context).getWebServerHit("SendConfirmationCode", false);
            ServerController serverController = new ServerController(context, screenId, serverobject, this);
            HashMap results = new HashMap();
            results.put("@cell", cellPhone);
            String localIp = Utils.getLocalIpAddress();
            if (localIp != null)
                results.put("@request_ip", localIp);
            UserDataInfo userDataInfo = CacheHandler.getLastLoggedInUserInfo(context);
            if (userDataInfo != null && userDataInfo.getAuth_key() != null)
                results.put("@auth_key", userDataInfo.getAuth_key());
            serverController.initializeRequest(results, 0, true, false, true);
        }
    }

    /**
     * Walks the user settings and handles only "currency" and "areaunit"; other names are ignored.
     * A non-null value sets the unit and its list index. A null value falls back to the default
     * value and leaves the index unchanged. The same object that came in is returned.
     */
    private UserDataInfo populateUserSettings(UserDataInfo userDataInfo) {
        for (int x = 0; x < userDataInfo.getUserSettings().size(); x++) {
            if (userDataInfo.getUserSettings().get(x).getSettingName().equals("currency")){
                if (userDataInfo.getUserSettings().get(x).getSettingValue() != null) {
                    userDataInfo.setCurrencyUnit(userDataInfo.getUserSettings().get(x).getSettingValue());
                    userDataInfo.setCurrenyIndex(getSelectedUnitId(userDataInfo.getUserSettings().get(x).getSettingValue(), userDataInfo.getUserSettings().get(x).getSettingName()));
                }
                else userDataInfo.setCurrencyUnit(userDataInfo.getUserSettings().get(x).getSettingDefaultValue());
            }else if (userDataInfo.getUserSettings().get(x).getSettingName().equals("areaunit")){
                if (userDataInfo.getUserSettings().get(x).getSettingValue() != null) {
                    userDataInfo.setAreaUnit(userDataInfo.getUserSettings().get(x).getSettingValue());
                    userDataInfo.setAreaUnitId(getSelectedUnitId(userDataInfo.getUserSettings().get(x).getSettingValue(), userDataInfo.getUserSettings().get(x).getSettingName()));
                } else userDataInfo.setAreaUnit(userDataInfo.getUserSettings().get(x).getSettingDefaultValue());
            } }
        return userDataInfo;
    }

    /**
     * Returns the position of settingValue in the server option list for that setting. For options
     * ["USD", "EUR", "GBP"] and "EUR" it returns 1. A value that is not found, or a name other
     * than the two handled, gives 0, which cannot be told apart from a match at the first
     * position.
     */
    private int getSelectedUnitId(String settingValue, String settingName) {
        int index=0;
        if (settingName.equals("currency")){
            // The currency list follows the register screen's bank-code-only setting; the
            // area-unit list always passes false.
            ArrayList<NameValuePairsObject> currenciesList = Utils.getServerOptions(registerScreen.getScreenObjectSettings().isShowOnlyBankCode(), "@currencyOptions",context);
            for (int x =0;x<currenciesList.size();x++) {
                if (currenciesList.get(x).getValue().equals(settingValue)) {
                    index = x;
                    break;
                }
            }
        }else if (settingName.equals("areaunit")){
            ArrayList<NameValuePairsObject> areaUnitsList = Utils.getServerOptions(false, "@areaOptions",context);
            for (int x =0;x<areaUnitsList.size();x++) {
                if (areaUnitsList.get(x).getValue().equals(settingValue)) {
                    index = x;
                    break;
                }
            }

        }
        return index;
    }


    @Override
    public void onEmailResponse(String screenid, String message) {

    }

    @Override
    public void onMyPropertyListResponse(String screenid, int totalResutls, ArrayList<PropertyInfo> listings) {

    }

    @Override
    public void onLoginFailed(String screenid, String message) {

    }

    @Override
    public void onRegistrationFailed(String screenid, String message) {
        // Shows the server message untranslated, only for this screen's request.
        if (screenId.equals(screenid)) {
            Dialogs.showMessageDialog(context, message);

        }
    }

    @Override
    public void onNoResponse(String screenid, String message) {

    }

    @Override
    public void onRegisterResponse(String screenid, UserDataInfo userDataInfo) {
        // Clears cached user data, then stores the typed password against the new user id. On the
        // first registration per user id, database patches are applied and the "DB_" plus id
        // preference is set; for example, id "42" sets "DB_42". Later registrations of that id
        // only initialise the database.
        if (this.screenId.equals(screenid)) {
            CacheHandler.removeUserData(context);
            final InputText etEmail = (InputText) parentView.findViewWithTag("@email");
            final InputText etPassword = (InputText) parentView.findViewWithTag("@password");
            setUserPassword(etPassword.getText().toString(),userDataInfo.getUser_id(),context);
            if (!Utils.getBooleanFromPreference("DB_"+userDataInfo.getUser_id(),context)){
                VersionPatchesUtility.ApplyUserSpecificDataBasePatches(context,DataManager.getInstance(context));
                Utils.putBooleanInPreference(true,"DB_"+userDataInfo.getUser_id(),context);
            }else
                ApplicationDataSource.getInstance(context).initializeDataBase();
            Toast.makeText(context, Utils.convertToLanguage("@txt_logging_in", context),Toast.LENGTH_SHORT).show();
            // The Login request is posted to the handler so it runs after this callback returns.
            // Inside the Runnable, RegisterFragment.this is needed because this would be the
            // Runnable. The fields are read when it runs, not when it is posted.
            handler.post(new Runnable() {
                @Override
                public void run() {
                    WebServerHitObject serverobject = DataManager.getInstance(context).getWebServerHit("Login", false);
                    ServerController serverController = new ServerController(context, screenId, serverobject, RegisterFragment.this);
                    HashMap results = new HashMap();
                    results.put("@email", etEmail.getText().toString());
                    results.put("@password", etPassword.getText().toString());
                    serverController.initializeRequest(results, 0, true, false, true);
                }
            });
        }
    }

    /**
     * Caches a new UserDataInfo that holds only the password and user id, replacing the data
     * cleared just before.
     */
    private void setUserPassword(String password, String id,Context context) {
        UserDataInfo currentUserInfo=new UserDataInfo();
        currentUserInfo.setPassword(password);
        currentUserInfo.setUser_id(id);
        CacheHandler.saveLoggedInUserInfo(currentUserInfo,context);
    }

    @Override
    public void onSaveSearchSettingResponse(String screenId, String message, SavedSearchInfo savedSearchInfo) {

    }

    @Override
    public void onUpdateSearchSuccess(String screenId, String message, SavedSearchInfo savedSearchInfo) {

    }

    @Override
    public void onDialogResponse(String label) {

    }

    @Override
    public void onWelcomeResponseReceived(String screenid, String welcomemsg, String intromessage) {

    }

    @Override
    public void onForgotPasswordResponse(String message, boolean clearEmail) {

    }

    @Override
    public void favouritesReponseListener(boolean isFav) {

    }

    @Override
    public void onLocationsSearchResults(String screenId, ArrayList<LocationInfo> locations, int totalResults) {

    }

    @Override
    public void onDialogPositiveButtonResponse(String tag) {

    }

    @Override
    public void onTextChanged(String tag, String s, View v) {
        // Passes the changed text s as the tag argument of isValidated. Only the single-field
        // branch can run here, and only when s equals one of the field tags; the return value is
        // discarded.
        isValidated(s);
    }

    @Override
    public void onItemLongClick(View v, int position) {

    }

    @Override
    public void onSearchDeleteResponse(String searchid) {

    }

    @Override
    public void onTabSelected(String title, int screen) {

    }

    @Override
    public void onPropertyAddedResponse(String screenId, PropertyInfo propertyInfo, String message, int alertView, boolean isEdit) {

    }

    @Override
    public void onDailogYesButtonPressedFromLongPress(String listingId, int position) {

    }

    @Override
    public void onMultiFavoritesAdded(String listingId, String ids) {

    }

    @Override
    public void onMultiFavoritesRemoved(String listingId, String ids) {

    }

    @Override
    public void onPropertyTypeListResponse(String screenId, PropertyType propertyType) {

    }

    @Override
    public void onFeatureListRecieved(HashMap<String, ArrayList<FeaturesGroup>> featuresGroups) {

    }

    @Override
    public void onPullToRefresh() {

    }

    @Override
    public void onProfileSettingsResponse(String screenid, UserDataInfo userDataInfo) {

    }

    @Override
    public void onSavedSearchResponse(String screenid, ArrayList<SavedSearchInfo> my_saved_searches) {

    }

    @Override
    public void onInsideItemClickListener(View v, Object object, int tag) {

    }

    @Override
    public void onFeaturesAddedResponse(String screenId) {

    }

    @Override
    public void onSeekbarChangeListener(CustomMultipleSelectionButton customMultipleSelectionButton, int value, boolean isManual) {

    }

    @Override
    public void onSeekbarValueChanged(long minValue, long maxValue) {

    }

    @Override
    public void onScrollY(boolean dir, String viewtag) {

    }

    @Override
    public void onItemSelected(int index, long id, String tag) {

    }

    @Override
    public void onKeyBoardShowOrHide(boolean isShowing) {

    }

    @Override
    public void onAutoCompleteSelectionListener(View v, int index, long id) {
    }

    @Override
    public void onCurrenciesListFound(HashMap<String, CurrencyInfo> currenciesMap) {

    }

    @Override
    public void onAreaUnitsListFound(ArrayList<AreaUnitInfo> areaUnitsList) {

    }

    @Override
    public void onAdvertisementResponse(ArrayList<AdvertisementInfo> advertisementInfos) {

    }

    @Override
    public void onProjectDetailFound(String screenId, ProjectInfo projectInfo) {

    }

    @Override
    public void onLogoutResponse(String logoutresponse,String baseScreenId) {

    }

    @Override
    public void onCallButtonPressed(View v, String tag) {

    }

    @Override
    public void openLink(View v, String tag, String screeName) {

    }

    @Override
    public void onLocationDeleRequest(ArrayList<LocationInfo> locationInfos) {

    }

    @Override
    public void onStaticScreenResponse(String screeName, ArrayList<StaticScreenInfo> staticScreenInfoArrayList) {

    }

    @Override
    public void onPageSelected(int position, String tag) {

    }

    @Override
    public void onVideoHostResponse(String screenId, String[] path) {

    }

    @Override
    public void onQuotoResponceRecieved(String quotoresponce, String message) {

    }
    @Override
    public void onSuccessSendConfirmationCodetoToNumber(String requestScreenId, boolean isSuccess, String message) {
        // Compares ids ignoring case, unlike the other handlers. On success, the bundle records
        // "@scrVerifyNumber" as the screen to return to and the full number (country code plus
        // typed digits), then the confirmation-code fragment opens. The bundle must be non-null
        // here.
        if (screenId.equalsIgnoreCase(requestScreenId) && isSuccess) {
            InputText etCell = (InputText) parentView.findViewWithTag("@countryCode");
            bundle.putString("last_viewed_screen", "@scrVerifyNumber");
            bundle.putString("mobileNumber",Utils.CountryCode +  etCell.getText());
            DataManager.getInstance(context).getFragmentControllerListner().onFragmentChange(R.id.content_frame, new LoginNumberConfirmationCodeFragment(), bundle, AnimationConstants.ENTER_SCREEN);
        }
    }

    @Override
    public void onFailToValidatePhoneCode(String requestScreenId, String message) {
        // On failure, the profile settings screen is recorded as both the last and the base
        // screen, and LoginVerifyNumberFragment opens from below with the same full number.
        if (screenId.equalsIgnoreCase(requestScreenId)) {
            InputText etCell = (InputText) parentView.findViewWithTag("@countryCode");
            bundle.putString("last_viewed_screen", "@scrProfileSettings");
            bundle.putString("base_screen", "@scrProfileSettings");
            bundle.putString("mobileNumber",Utils.CountryCode +  etCell.getText());
            DataManager.getInstance(context).getFragmentControllerListner().onFragmentChange(R.id.content_frame, new LoginVerifyNumberFragment(), bundle, AnimationConstants.ENTER_FROM_DOWN);
        }
    }
}
