/*
 * Runs an email-or-phone login screen whose layout comes from the app configuration's "@scrLogin"
 * screen description. onCreateView looks up that description, draws its elements into parentView
 * through a UiTranslator, and wraps the result in a background layout. The UiTranslator reports
 * clicks and text changes back to this fragment through the Events callbacks. A login click
 * validates the "@email" and "@password" inputs and sends a "Login" request through
 * ServerController, while the Facebook path sends an "FBLogin" request built from the profile. A
 * login response whose screenId matches fills in language, currency and area-unit choices, caches
 * the user and moves on to the screen recorded in the arguments bundle.
 */
package com.app.fragments;

import android.annotation.SuppressLint;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioGroup;

import com.app.analytics.TrackingController;
import com.app.controllers.DataSyncManager;
import com.app.controllers.FeaturesGroup;
import com.app.database.ApplicationDataSource;
import com.app.database.DatabaseController;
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
import com.app.utils.Logger;
import com.app.utils.Utils;
import com.app.utils.UtilsUserRegistration;
import com.app.utils.VersionPatchesUtility;
import com.facebook.GraphResponse;
import com.facebook.Profile;
import com.ihome.ihomeapp.R;

import java.util.ArrayList;
import java.util.HashMap;

public class LoginViaEmailFragment extends AppFragment implements Events {
  /**
   * Root view handed back to the framework; it wraps the inflated layout so a configured
   * background image can be drawn behind it.
   */
  private RelativeLayoutWithBackground mmView;
  private LinearLayout parentView;
  private EditText password;
  /**
   * Stays false until the first full validation on a login click. It is passed to every
   * setValidationError call, so per-field checks made while typing pass false before that click
   * and true after it.
   */
  private boolean isValidationInvoked = false;
  private UiTranslator uiTranslator;
  /**
   * Read again by onKeyBoardChange and getSelectedUnitId, so it must be set before either of them
   * runs.
   */
  private ScreensObject loginScreen;
  private String lastViewed;
  /**
   * Screen to continue to after a successful login, passed to openScreenFromBundleHistory.
   */
  private String baseScreen;

  @Override
  public void onDestroyView() {
    // These references are dropped once the view is destroyed while the fragment object lives on;
    // onCreateView sets all of them again except password.
    super.onDestroyView();
    lastViewed = null;
    baseScreen = null;
    loginScreen = null;
    mmView = null;
    password = null;
    parentView = null;
  }

  @Override
  public void onResume() {
    super.onResume();
  }

  @SuppressLint("NewApi")
  @Override
  public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container,
                           @Nullable Bundle savedInstanceState) {
    super.onCreateView(inflater, container, savedInstanceState);
    View rootView = inflater.inflate(R.layout.fragment_layout, container, false);
    // Every later DataManager, Utils and Dialogs call in this class uses this context field.
    context = rootView.getContext();
    // A tracking failure is only printed, so screen setup still continues.
    try {
      TrackingController.openScreenEvent(handler, context, "login");
    } catch (Exception e) {
      e.printStackTrace();
    }
    loginScreen = DataManager.getInstance(context).getAppConfigurations().getScreenByName("@scrLogin");
    parentView = (LinearLayout) rootView.findViewById(R.id.parent_view);
    mmView = new RelativeLayoutWithBackground(context);
    // rootView becomes a child of mmView, and mmView is what onCreateView returns.
    mmView.addView(rootView);
    // The bundle is the fragment's own arguments object, so the putString calls in onClickListener
    // change it in place before it is passed to the next fragment.
    this.bundle = getArguments();
    // A tap on empty space in the form asks the fragment controller to hide the soft keyboard.
    parentView.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        DataManager.getInstance(context).getFragmentControllerListner().hideShowKeybooard(false);
      }
    });
    // Either key may be missing, in which case getString gives null.
    if (bundle != null) {
      lastViewed = bundle.getString("last_viewed_screen");
      baseScreen = bundle.getString("base_screen");


    }
    // Padding is applied only when it is positive. For example, 16 sets all four sides to 16,
    // while 0 keeps the layout's own padding.
    if (loginScreen.getScreenObjectSettings().getScreenPadding() > 0) {
      int padding = loginScreen.getScreenObjectSettings().getScreenPadding();
      parentView.setPadding(padding, padding, padding, padding);
    }
    // Passing this fragment as the listener is how onClickListener and onTextChanged receive
    // events from the drawn elements.
    uiTranslator = new UiTranslator(getActivity().getLayoutInflater(),
        this);
    // This local hides the field of the same name; the header, TAG and elements below all use this
    // second lookup.
    ScreensObject loginScreen = DataManager.getInstance(context).getAppConfigurations().getScreenByName("@scrLogin");
    TAG = loginScreen.getScreenName();
    uiTranslator.headerTranslator(loginScreen.getHeaderInfo(), null, context);
    screenTranslator(loginScreen);
    // This must run after screenTranslator, because the "@email" view exists only once the
    // elements have been added.
    fillPersistedUsername();
    DataManager.getInstance(context).getFragmentControllerListner().showHideLoadingSpinner(false, true);
    if (loginScreen.getScreenObjectSettings().hasScreebBackGround()) {
      // The resource name from the configuration is resolved with a null defType, so Android needs
      // it in fully qualified "package:type/entry" form for getIdentifier to find it.
      Drawable drawable = ContextCompat.getDrawable(getContext(), context.getResources().getIdentifier(loginScreen.getScreenObjectSettings().getBackGroundImageResource(), null, getActivity().getPackageName()));
      mmView.setImageDrawable(drawable);
    }

    return mmView;
  }

  /**
   * Prefills the identifier from the "username" key, which this fragment writes itself before
   * opening registration or password recovery and which a caller may also supply.
   */
  private void fillPersistedUsername() {
    InputText userName = (InputText) parentView.findViewWithTag("@email");
    if (userName != null && bundle != null && bundle.containsKey("username"))
      userName.setText(bundle.getString("username"));
  }

  @Override
  public void onLocationReceived(double userLat, double userLong) {

  }

  @Override
  public void onLeftButtonPressed(boolean isHardwareBackButton) {
    super.onLeftButtonPressed(isHardwareBackButton);


    // Going back opens LoginViaNumberFragment with the exit animation and the same bundle, rather
    // than popping the back stack.
    DataManager.getInstance(context).getFragmentControllerListner().onFragmentChange(R.id.content_frame, new LoginViaNumberFragment(), bundle, AnimationConstants.EXIT_SCREEN);

  }

  @Override
  public void onKeyBoardChange(boolean isShow, int heightDifference) {
    super.onKeyBoardChange(isShow, heightDifference);
    if (loginScreen.getScreenObjectSettings().hasScreebBackGround()) {
    }
  }


  /**
   * Draws each configured element in list order and skips any for which drawElement returns null,
   * so the children of parentView follow the configuration order.
   */
  public void screenTranslator(ScreensObject screen) {
    View v;
    for (int x = 0; x < screen.getElements().size(); x++) {
      v = uiTranslator.drawElement(screen.getElements().get(x),
          null, null, false, null, null, context);

      if (v != null)
        parentView.addView(v);
    }
  }

  @Override
  public void onClickListener(View view, String label, boolean isParentSelectable,
                              boolean isShowChildLocation, String dataReference) {
    // A cross-button press takes the same path as the left or back button.
    if (label.equals("@crossButton")) {
      onLeftButtonPressed(false);
    }
    if (label.equals("@createNewAccount")) {
      // Stores the typed identifier so the next screen can prefill it, and so can this one on
      // return through fillPersistedUsername.
      bundle.putString("username", ((InputText) parentView.findViewWithTag("@email")).getText());
      bundle.putString("last_viewed_screen", "@scrLogin");
      DataManager.getInstance(context).getFragmentControllerListner().onFragmentChange(R.id.content_frame,
          new RegisterFragment(), bundle, AnimationConstants.ENTER_SCREEN);
    } else if (label.equals("@forgotPassword")) {
      bundle.putString("username", ((InputText) parentView.findViewWithTag("@email")).getText());
      bundle.putString("last_viewed_screen", "@scrLogin");
      DataManager.getInstance(context).getFragmentControllerListner().onFragmentChange(R.id.content_frame,
          new ForgotPasswordFragment(), bundle, AnimationConstants.ENTER_SCREEN);
    } else if (label.equals("@login")) {
      InputText email = (InputText) parentView.findViewWithTag("@email");
      InputText password = (InputText) parentView.findViewWithTag("@password");
      // Passing null runs full validation, which also shows a dialog for the first field that
      // fails.
      if (isValidated(null)) {
        WebServerHitObject apiObject = DataManager.getInstance(context).getWebServerHit("Login", false);
        ServerController serverController = new ServerController(context, screenId, apiObject,
            this);
        HashMap<String, String> results = new HashMap<>();
        boolean isNumber = Utils.isNumeric(email.getText());
        if (isNumber) {
          results.put("@cell", email.getText());
        } else {
          results.put("@email", email.getText());
        }
        results.put("@password", password.getText());
        // This fragment is the request's listener; the callbacks below act only on results whose
        // screenId equals this.screenId.
        serverController.initializeRequest(results, 0, true, false, true);
      }

    } else if (label.equals("@fbButtonMessage")) {
      Logger.i(TAG, "fb button implemented");
      // The outcome is handled by onFacceBookLoginResponse when it is delivered to this fragment.
      DataManager.getInstance(context).getFragmentControllerListner().onFaceBackLogin();
    }

  }

  /**
   * With an element id, it only refreshes that field's error state and always returns false. With
   * null, it checks both fields, sets isValidationInvoked and returns true only when the email is
   * non-empty and is either a valid email or numeric, and the password is non-empty. The password
   * is checked only after the email passes, so each call shows at most one dialog. For example,
   * "abc" fails both email checks, so the invalid-email dialog appears and the password is not
   * examined.
   */
  public boolean isValidated(String elementID) {
    InputText email = (InputText) parentView.findViewWithTag("@email");
    InputText password = (InputText) parentView.findViewWithTag("@password");
    if (elementID != null) {
      if (elementID.equals("@email")) {
        if (email.getText().length() == 0) {
          email.setValidationError(isValidationInvoked, false);
        } else if (!Utils.isValidEmail(email.getText()) && !Utils.isNumeric(email.getText())) {
          email.setValidationError(isValidationInvoked, false);
        } else {
          email.setValidationError(isValidationInvoked, true);
        }
      } else if (elementID.equals("@password")) {
        if (password.getText().length() == 0) {
          password.setValidationError(isValidationInvoked, false);
        } else {
          password.setValidationError(isValidationInvoked, true);
        }
      }
      return false;
    } else {

      // This is set before any setValidationError call, so these calls and all later live checks
      // pass true.
      isValidationInvoked = true;
      boolean valid = true;
      if (email.getText().length() == 0) {
        valid = false;

        email.setValidationError(isValidationInvoked, false);
        Dialogs.showMessageDialog(context,
            Utils.convertToLanguage("@message_email_required", context));
      } else if (!Utils.isValidEmail(email.getText()) && !Utils.isNumeric(email.getText())) {
        valid = false;
        email.setValidationError(isValidationInvoked, false);
        Dialogs.showMessageDialog(context,
            Utils.convertToLanguage("@message_invalid_email", context));
      } else {
        email.setValidationError(isValidationInvoked, true);
        if (password.getText().length() == 0) {
          valid = false;
          password.setValidationError(isValidationInvoked, false);
          Dialogs.showMessageDialog(context, Utils.convertToLanguage(
              "@message_password_required", context));
        } else {
          password.setValidationError(isValidationInvoked, true);
        }
      }
      return valid;
    }
  }

  @Override
  public void onMyPropertyListResponse(String screenId, int totalResults, ArrayList<PropertyInfo>
      myPropertyList) {

  }

  @Override
  public void onCheckedChanged(RadioGroup group, int checkedId, String label) {

  }

  @Override
  public void onItemClickListner(View view, int position, String id, String extra) {

  }

  @Override
  public void onNoInternetConnection(String screenId) {
    // Only failures of requests made with this screen's id produce a dialog.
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
      // The server message is treated as a translation key.
      Dialogs.showMessageDialog(context, Utils.convertToLanguage(message,
          context));
    }
  }

  @Override
  public void onSearchResults(String screenId, ArrayList<PropertyInfo> list,
                              int totalResults, ArrayList<ProjectInfo> projectlistings, boolean isDealOfTheWeek) {

  }

  @Override
  public void onPropertyDetailFound(String screenId, PropertyInfo propertyInfo) {

  }

  @Override
  public void onFavouritesListFound(String screenId,
                                    ArrayList<PropertyInfo> properties) {

  }

  @Override
  public void onActivePropertyFound(String screenId) {

  }

  @Override
  public void onLoginResponse(String screenId, UserDataInfo userInfo) {
    // A response for another screen, or one without user info, is ignored.
    if (this.screenId.equals(screenId) && userInfo != null) {
      InputText password = (InputText) parentView.findViewWithTag("@password");
      // If a first-chosen language is stored and "isfirstVisit" is not yet set, that language
      // becomes the user's and its position in the configured language options is recorded; the
      // flag is then set, so later logins skip this. If no first choice is stored, the default
      // locale language is used. If one is stored but the flag is already set, the language from
      // the server is kept.
      if (Utils.isContain("@firstSelectionlang", context)) {
        if (!Utils.isContain("isfirstVisit", context)) {
          userInfo.setCurrentlangaue(Utils.getStringFromPreference("@firstSelectionlang", context));
          // Counts positions in the option list; when nothing matches, languageindex keeps the
          // value it came with.
          int i = 0;
          for (NameValuePairsObject pairsObject : DataManager.getInstance(context).
              getAppConfigurations().getAppSettings().getSearchOptions().getLanguageOptions()) {
            if (pairsObject.getValue().equals(userInfo.getCurrentlangaue())) {
              userInfo.setLanguageindex(i);
              break;
            }
            i++;
          }
          Utils.putBooleanInPreference(true, "isfirstVisit", context);
          // The user is cached here and again below, after the settings have been filled in.
          CacheHandler.saveLoggedInUserInfo(userInfo, context);
        }
      } else {
        userInfo.setCurrentlangaue(Utils.getDefaultLocaleLanguage(DataManager.getInstance(context).getAppConfigurations(), DataManager.getInstance(context).getDefaultLanguage()));
      }
      // The password typed on screen is stored on the user info before it is cached.
      userInfo.setPassword(password.getText());
      UserDataInfo info = populateUserSettings(userInfo);

      CacheHandler.saveLoggedInUserInfo(info, context);
      // Once a user is logged in, the logout screen is added to the menu.
      DataManager.getInstance(context).getAppConfigurations().getScreenByName("@scrLogout").
          setInMenu(true);
      DataManager.getInstance(context).getFragmentControllerListner().onLoginResponseAdapterUpdate(screenId);
      DataManager.getInstance(context).getFragmentControllerListner().isShowSideMenu(false);
      // A flag per user, such as "DB_42" for user id 42, marks whether that user's database
      // patches have run. The first login for an id applies the patches and sets the flag; later
      // logins only initialize the database.
      if (!Utils.getBooleanFromPreference("DB_" + info.getUser_id(), context)) {
        VersionPatchesUtility.ApplyUserSpecificDataBasePatches(context, DataManager.getInstance(context));
        Utils.putBooleanInPreference(true, "DB_" + info.getUser_id(), context);
      } else {
        ApplicationDataSource.getInstance(context).initializeDataBase();
      }

      DataSyncManager.getInstance(context).syncUserFavoriteProperties();
      // After the favourites sync starts, navigation goes to baseScreen through the bundle
      // history, with a new HomeScreen passed along.
      UtilsUserRegistration.openScreenFromBundleHistory(baseScreen, context, bundle, new HomeScreen());
    }
  }

  /**
   * Scans the settings list for "currency" and "areaunit" entries and ignores all other names. A
   * non-null value sets both the unit text and its index, and an area unit is first translated
   * into the selected language. A null value falls back to the setting's default and leaves the
   * index untouched. The same object is changed and returned.
   */
  private UserDataInfo populateUserSettings(UserDataInfo userInfo) {
    for (int x = 0; x < userInfo.getUserSettings().size(); x++) {
      if (userInfo.getUserSettings().get(x).getSettingName().equals("currency")) {
        if (userInfo.getUserSettings().get(x).getSettingValue() != null) {
          userInfo.setCurrencyUnit(userInfo.getUserSettings().get(x).getSettingValue());
          userInfo.setCurrenyIndex(getSelectedUnitId(userInfo.getUserSettings().get(x).getSettingValue(),
              userInfo.getUserSettings().get(x).getSettingName()));
        } else {
          userInfo.setCurrencyUnit(userInfo.getUserSettings().get(x).getSettingDefaultValue());
        }
      } else if (userInfo.getUserSettings().get(x).getSettingName().equals("areaunit")) {
        if (userInfo.getUserSettings().get(x).getSettingValue() != null) {
          String selectedAreaUnit = DatabaseController.getInstance(context).getAreaUnitController().
              getAreaUnitInSelectedLanguage(context, userInfo.getUserSettings().
                  get(x).getSettingValue(), DataManager.getInstance(context).getSelectedLanguage());
          userInfo.setAreaUnit(selectedAreaUnit);
          userInfo.setAreaUnitId(getSelectedUnitId(userInfo.getUserSettings().get(x).getSettingValue(),
              userInfo.getUserSettings().get(x).getSettingName()));
        } else {
          userInfo.setAreaUnit(userInfo.getUserSettings().get(x).getSettingDefaultValue());
        }
      }
    }
    return userInfo;
  }

  /**
   * Returns the position of value in the matching options list, or 0 when nothing matches or the
   * type is unknown, so a missing match cannot be told apart from the first option. For example,
   * with options [USD, EUR], "EUR" gives 1. Currency options follow the screen's
   * isShowOnlyBankCode setting; area options are fetched with false and checked for null.
   */
  private int getSelectedUnitId(String value, String type) {
    if (type.equals("currency")) {
      ArrayList<NameValuePairsObject> currencyOptions = Utils.getServerOptions(loginScreen.
              getScreenObjectSettings().isShowOnlyBankCode(),
          "@currencyOptions", context);
      for (int i = 0; i < currencyOptions.size(); i++) {
        if (currencyOptions.get(i).getValue().equals(value))
          return i;
      }
    } else if (type.equals("areaunit")) {
      ArrayList<NameValuePairsObject> areaUnitOptions = Utils.getServerOptions(false,
          "@areaOptions", context);
      if (areaUnitOptions != null) {
        for (int i = 0; i < areaUnitOptions.size(); i++) {
          if (areaUnitOptions.get(i).getValue().equals(value))
            return i;
        }
      }
    }
    return 0;
  }

  @Override
  public void onLoginFailed(String screenId, String infoMessage) {
    if (this.screenId.equals(screenId)) {
      // The message is shown as given, without the translation that onServerError applies.
      Dialogs.showMessageDialog(context, "" + infoMessage);
    }
  }

  @Override
  public void onRegistrationFailed(String screenId, String infoMessage) {

  }

  @Override
  public void onNoResponse(String screenId, String infoMessage) {

  }

  @Override
  public void onRegisterResponse(String screenId, UserDataInfo userData) {

  }

  @Override
  public void onSaveSearchSettingResponse(String screenId, String ingoMessage, SavedSearchInfo savedSearch) {

  }

  @Override
  public void onUpdateSearchSuccess(String screenId, String infoMessage, SavedSearchInfo savedSearchObj) {

  }


  @Override
  public void onDialogResponse(String email) {

  }

  @Override
  public void onWelcomeResponseReceived(String screenId, String welcomemsg, String intromessage) {

  }

  @Override
  public void onForgotPasswordResponse(String message,boolean status) {

  }

  @Override
  public void favouritesReponseListener(boolean isFavouriteFromserver) {

  }

  @Override
  public void onLocationsSearchResults(String screenId, ArrayList<LocationInfo> list, int totalResults) {

  }

  @Override
  public void onDialogPositiveButtonResponse(String convertToLanguage) {

  }

  @Override
  public void onTextChanged(String text, String label, View v) {
    // Live per-field validation: the label is the element's tag, only "@email" and "@password"
    // change anything, and the false return value is ignored.
    isValidated(label);
  }

  @Override
  public void onItemLongClick(View parent, int position) {

  }

  @Override
  public void onSearchDeleteResponse(String screenId) {

  }

  @Override
  public void onTabSelected(String name, int index) {

  }

  @Override
  public void onEmailResponse(String screenId, String infoMessage) {

  }

  @Override
  public void onAutoCompleteSelectionListener(View view, int position, long id) {

  }

  @Override
  public void onDailogYesButtonPressedFromLongPress(String message, int position) {

  }

  @Override
  public void onPropertyAddedResponse(String screenId, PropertyInfo propertyInfo,
                                      String message, int draftIndex, boolean status) {

  }

  @Override
  public void onMultiFavoritesAdded(String screenId, String propertyIds) {

  }

  @Override
  public void onMultiFavoritesRemoved(String screenId, String propertyIds) {

  }

  @Override
  public void onPropertyTypeListResponse(String screenId, PropertyType propertyType) {

  }

  @Override
  public void onFeatureListRecieved(HashMap<String, ArrayList<FeaturesGroup>> features) {

  }

  @Override
  public void onPullToRefresh() {

  }

  @Override
  public void onProfileSettingsResponse(String screenId, UserDataInfo userInfo) {

  }

  @Override
  public void onSavedSearchResponse(String screenId, ArrayList<SavedSearchInfo> savedSearchList) {

  }

  @Override
  public void onInsideItemClickListener(View view, Object tag, int position) {

  }

  @Override
  public void onFeaturesAddedResponse(String screenId) {

  }

  @Override
  public void onSeekbarChangeListener(CustomMultipleSelectionButton seekBar, int progress,
                                      boolean fromUser) {

  }

  @Override
  public void onSeekbarValueChanged(long value1, long value2) {

  }

  @Override
  public void onScrollY(boolean isScrolldown, String viewTag) {

  }

  @Override
  public void onItemSelected(int position, long id, String label) {

  }

  @Override
  public void onStartSearchForNextPage(String id, int pageSize) {

  }

  @Override
  public void onKeyBoardShowOrHide(boolean isShow) {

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
  public void onLogoutResponse(String screenId, String logoutstring) {

  }

  @Override
  public void onFacceBookLoginResponse(boolean isSuccess, Profile userProfile,
                                       GraphResponse response) {
    super.onFacceBookLoginResponse(isSuccess, userProfile, response);
    // A reported success without a profile is treated as a failure.
    if (isSuccess && userProfile != null) {
      // Keeps its initial value when there is no Graph response or the email cannot be read.
      String email = "";
      if (response != null) {
        try {
          // A missing "email" key or a null JSON object throws; it is caught here, so the request
          // is still sent.
          email = response.getJSONObject().getString("email");
        } catch (Exception e) {
          e.printStackTrace();
        }
      }
      Logger.d("FB User", userProfile.getFirstName() + " " + userProfile.getLastName() + " " + userProfile.getName() + " " + userProfile.getId());
      // The profile fields are sent as an "FBLogin" request, and this fragment is its listener, as
      // with the email login.
      WebServerHitObject apiObject = DataManager.getInstance(context).getWebServerHit("FBLogin", false);
      ServerController serverController = new ServerController(context, screenId, apiObject,
          this);
      HashMap<String, String> results = new HashMap<>();
      results.put("@fb_first_name", userProfile.getFirstName());
      results.put("@fb_username", userProfile.getName());
      results.put("@fb_last_name", userProfile.getLastName());
      results.put("@facebook_user_id", userProfile.getId());
      results.put("@fb_email", email);
      serverController.initializeRequest(results, 0, true, false, true);

    } else {
      // A failed login or a missing profile shows a translated error dialog.
      Dialogs.showMessageDialog(context, Utils.convertToLanguage("@message_fblogin_error", context));
    }
  }

  @Override
  public void onCallButtonPressed(View v, String phoneNumber) {

  }

  @Override
  public void openLink(View v, String parameter, String url) {

  }

  @Override
  public void onLocationDeleRequest(ArrayList<LocationInfo> locations) {

  }

  @Override
  public void onStaticScreenResponse(String screenId, ArrayList<StaticScreenInfo> screenInfo) {

  }

  @Override
  public void onPageSelected(int currentPosition, String title) {

  }

  @Override
  public void onVideoHostResponse(String screenId, String[] videoHost) {

  }

  @Override
  public void onQuotoResponceRecieved(String screenId, String quotaResponce) {

  }
}
