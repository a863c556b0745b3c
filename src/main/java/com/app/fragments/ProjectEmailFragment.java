/*
 * Builds a project inquiry email form from a configured screen description, prefills it from the
 * logged-in user and the project passed in the arguments, and validates and submits it.
 * onCreateView reads the arguments, then draws the header, form elements and footer through
 * UiTranslator; only after that can initViews find the inputs by tag. Edits reach onTextChanged,
 * which checks one field, while the "@sendEmail" click runs the full check and then sendEmail. The
 * server reply comes back through the Events callbacks and is matched on screenId. The reply then
 * leads back to the project detail screen with the same arguments.
 */
package com.app.fragments;

import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.Toast;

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
import com.app.utils.AnimationConstants;
import com.app.utils.CacheHandler;
import com.app.utils.Dialogs;
import com.app.utils.Logger;
import com.app.utils.Utils;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.ihome.ihomeapp.R;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;

public class ProjectEmailFragment extends AppFragment implements Events {

    ScreensObject emailScreenObject;
    UiTranslator uiTranslator;
    /**
     * Stays false until the first full validation on send, then stays true for the rest of this
     * fragment's life. It is passed to every setValidationError call, so per-field checks run
     * after that point with the flag set.
     */
    boolean isValidationInvoked = false;
    private InputText etEmail, etMessage, etName, etNumber;
    /**
     * Root view returned to the host. It wraps the inflated layout so the footer can be added as a
     * sibling aligned to the bottom.
     */
    private RelativeLayout mmView;
    private ProjectInfo projectInfo;
    /**
     * Container that screenTranslator empties and refills with the configured elements. The input
     * fields are looked up inside it.
     */
    LinearLayout parentView;

    @Override
    public void onDestroyView() {
        super.onDestroyView();

        // Releases view and model references when the view is torn down. Because projectInfo is
        // cleared here, onEmailResponse checks it for null before reading the project id.
        emailScreenObject = null;
        etEmail = null;
        etName = null;
        etNumber = null;
        etMessage = null;
        projectInfo = null;
        mmView = null;
    }

    /**
     * Location updates are not used by this screen.
     */
    @Override
    public void onLocationReceived(double userLat, double userLong) {

    }

    @Override
    public View onCreateView(LayoutInflater inflater,
                             @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {

        View view = inflater.inflate(R.layout.fragment_layout, container, false);
        // The inflated layout becomes child 0 of this RelativeLayout. drawFooter later inserts the
        // footer at index 1.
        mmView = new RelativeLayout(view.getContext());
        mmView.addView(view);
        // Must be resolved before screenTranslator and initViews run, since both work inside this
        // container.
        parentView=(LinearLayout)mmView.findViewById(R.id.parent_view);
        context = mmView.getContext();
        bundle = getArguments();

        if (bundle != null) {

            // Only the "projectInfo" argument is kept in a field. The "persistanceObject" JSON is
            // parsed into a string map, but the result is not stored.
            Gson json = new Gson();

            if (bundle.containsKey("projectInfo")) {

                projectInfo = (ProjectInfo) bundle.getSerializable("projectInfo");
            }

            if (bundle.containsKey("persistanceObject")) {
                Type type = new TypeToken<HashMap<String, String>>() {
                }.getType();
                String persistanceObjectJson = bundle.getString("persistanceObject");
                json.fromJson(persistanceObjectJson, type);
            }
        }

        // The code after this point reads projectInfo unconditionally, so an empty ProjectInfo is
        // used when no argument was given. Its project id is presumably 0, which turns off the
        // prefilled message and the back navigation.
        if (projectInfo == null) {

            projectInfo = new ProjectInfo();
        }
        uiTranslator = new UiTranslator(getActivity().getLayoutInflater(), this);

        // The screen configuration named "@scrEmail" drives the header, the form elements and the
        // footer. Its screen name also becomes this fragment's TAG.
        emailScreenObject = DataManager.getInstance(context).getAppConfigurations().getScreenByName("@scrEmail");
        TAG = emailScreenObject.getScreenName();
        uiTranslator.headerTranslator(emailScreenObject.getHeaderInfo(), null, context);
        // Drawing the elements must happen before initViews, because the InputText fields found by
        // tag are created here.
        screenTranslator(emailScreenObject);

        drawFooter(emailScreenObject);

        initViews();
        return mmView;
    }

    public void initViews() {

        // Each field is located by the tag assigned during screenTranslator. The phone number is
        // kept in the field tagged "@countryCode".
        etEmail = (InputText) parentView.findViewWithTag("@email");
        etName = (InputText) parentView.findViewWithTag("@name");
        etNumber = (InputText) parentView.findViewWithTag("@countryCode");
        etMessage = (InputText) parentView.findViewWithTag("@propertyDescription");

        // Prefills only values the cached user actually has. Null email, name or phone leaves that
        // field as drawn.
        if (CacheHandler.isUserLoggedIn(context)) {

            UserDataInfo userInfo = CacheHandler.getLastLoggedInUserInfo(context);
            if (userInfo.getEmail() != null) {
                etEmail.setText(userInfo.getEmail());
            }
            if (userInfo.getName() != null) {
                etName.setText(userInfo.getName());
            }
            if (userInfo.getPhone() != null) {
                etNumber.setText(userInfo.getPhone());
            }

        }


        // The localized template contains placeholders. "prop1" becomes the project title in the
        // selected language, "prop2" is removed and "prop3" becomes the project id. For example,
        // "About prop1 (ID prop3)prop2" with title "Palm Court" and id 42 gives "About Palm Court
        // (ID 42)". If the title is null, "prop1" stays in the text.
        String displayMessage = Utils.convertToLanguage("@message_email_project", context);

        if (projectInfo.getProjectTitle(DataManager.getInstance(context).getSelectedLanguage()) != null) {
            if (displayMessage != null) {
                displayMessage = displayMessage.replace("prop1", projectInfo.getProjectTitle(DataManager.getInstance(context).getSelectedLanguage()));
            }
        }
        if (displayMessage != null) {
            displayMessage = displayMessage.replace("prop2", "");
        }

        // The message field is filled only for a project with a nonzero id. Otherwise it keeps
        // whatever the screen drew.
        if (projectInfo.getProjectId() != 0) {

            if (displayMessage != null) {

                displayMessage = displayMessage.replace("prop3", projectInfo.getProjectId() + "");
                etMessage.setText(displayMessage);
            }
        }

        // Aligns text in all four inputs to match the reading direction of the selected language.
        if (DataManager.getInstance(context).isRightToLeftLanguage()) {

            etEmail.setGravity(Gravity.RIGHT);
            etName.setGravity(Gravity.RIGHT);
            etNumber.setGravity(Gravity.RIGHT);
            etMessage.setGravity(Gravity.RIGHT);

        } else {

            etEmail.setGravity(Gravity.LEFT);
            etName.setGravity(Gravity.LEFT);
            etNumber.setGravity(Gravity.LEFT);
            etMessage.setGravity(Gravity.LEFT);
        }

    }

    @Override
    public void onLeftButtonPressed(boolean isHardwareBackButton) {

        if (projectInfo.getProjectId() != 0) {

            // API level 15 and below gets the low-API variant of the detail fragment.
            if (Build.VERSION.SDK_INT <= 15) {

                DataManager.getInstance(context).getFragmentControllerListner().onFragmentChange(R.id.content_frame, new ProjectDetailFragmentForLowAPI(), bundle, AnimationConstants.EXIT_SCREEN);

            } else {

                DataManager.getInstance(context).getFragmentControllerListner().onFragmentChange(R.id.content_frame, new ProjectDetailFragment(), bundle, AnimationConstants.EXIT_SCREEN);
            }
        }
    }

    /**
     * Clearing first means calling this again rebuilds the form instead of appending duplicates.
     * Elements for which drawElement returns null are skipped, so the child count can be smaller
     * than the element count.
     */
    public void screenTranslator(ScreensObject screenObject) {

        parentView.removeAllViews();
        for (int x = 0; x < screenObject.getElements().size(); x++) {
            View view = uiTranslator.drawElement(screenObject.getElements().get(x), null, null, false, null, null, context);
            if (view != null) {
                parentView.addView(view);
            }
        }
    }

    /**
     * Builds a bottom-aligned bar whose background comes from the theme's third color.
     * Color.parseColor throws IllegalArgumentException if that value is not a parsable color
     * string.
     */
    private void drawFooter(ScreensObject screen) {
        RelativeLayout layout = new RelativeLayout(context);

        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams
                (LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        layoutParams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);

        layout.setBackgroundColor(Color.parseColor(DataManager.getInstance(context).getAppConfigurations().getTheme().getColor3()));
        // The footer container gets a fixed view id.
        layout.setId(123456789);

        layout.addView(uiTranslator.drawFooter(screen.getFooter(), screen.getScreenObjectSettings().getFooterHeight(), context, screen.getScreenObjectSettings().isLTRFooterOrientation()));
        // Inserted at index 1, after the inflated layout at index 0, so the footer is drawn on top
        // of it at the bottom edge.
        mmView.addView(layout, 1, layoutParams);
    }

    /**
     * Sends the form through the "ProjectDetailEmail" server call configured in DataManager. The
     * reply arrives in onEmailResponse, or in onNoInternetConnection or onServerError, tagged with
     * this fragment's screenId.
     */
    private void sendEmail() {

        WebServerHitObject apiObject = DataManager.getInstance(context).getWebServerHit("ProjectDetailEmail", false);


        ServerController serverController = new ServerController(context, screenId, apiObject, this);
        // Request keys map to inputs as follows: the "@countryCode" field is sent as "@cell", and
        // "@propertyDescription" is sent as "@message". The project id is sent as a decimal
        // string, "0" for a placeholder project.
        HashMap<String, String> results = new HashMap<>();
        results.put("@email", etEmail.getText().toString());
        results.put("@name", etName.getText().toString());
        results.put("@cell", etNumber.getText().toString());
        results.put("@message", etMessage.getText().toString());
        results.put("@project_id", projectInfo.getProjectId() + "");

        serverController.initializeRequest(results, 0, true, false, true);
    }

    /**
     * With a field tag, only marks that field and returns false; with null,
     * checks all fields, shows the first error and returns whether all are valid.
     */
    private boolean isValidate(String label) {
        // Per-field path, called from onTextChanged. A label matching none of the four tags
        // changes nothing and returns false.
        if (label != null) {
            if (label.equals("@name")) {

                // A name must be non-empty and match the name pattern. Both failures only mark the
                // field here, without a dialog.
                if (Utils.isEmptyString(etName.getText())) {

                    etName.setValidationError(isValidationInvoked, false);
                    return false;
                }
                if (!Utils.isValidNamePattern(etName.getText().toString())) {

                    etName.setValidationError(isValidationInvoked, false);
                    return false;
                } else {

                    etName.setValidationError(isValidationInvoked, true);
                }

            } else if (label.equals("@email")) {

                // An email that is empty is rejected before the format check runs.
                if (etEmail.getText().length() == 0) {

                    etEmail.setValidationError(isValidationInvoked, false);
                    return false;
                }
                if (!Utils.isValidEmail(etEmail.getText().toString())) {

                    etEmail.setValidationError(isValidationInvoked, false);
                    return false;
                } else {

                    etEmail.setValidationError(isValidationInvoked, true);
                }
            } else if (label.equals("@countryCode")) {

                if (!Utils.isValidPhoneNumber(context, etNumber.getText())) {

                    etNumber.setValidationError(isValidationInvoked, false);
                    return false;
                } else {

                    etNumber.setValidationError(isValidationInvoked, true);
                }
            } else if (label.equals("@propertyDescription")) {

                // The message needs at least three characters; a length of 2 or less fails.
                if (etMessage.getText().length() <= 2) {

                    etMessage.setValidationError(isValidationInvoked, false);
                    return false;
                } else {

                    etMessage.setValidationError(isValidationInvoked, true);
                }
            }
            // Even when the checked field passes, this path returns false. Callers only use it for
            // its marking side effect.
            return false;
        } else {

            // Full check, called before sending. It runs in the order name, email, phone, message,
            // and stops at the first failure with one localized dialog. Later fields are not
            // marked on that pass.
            isValidationInvoked = true;
            if (Utils.isEmptyString(etName.getText())) {

                etName.setValidationError(isValidationInvoked, false);
                Dialogs.showMessageDialog(context, Utils.convertToLanguage("@message_name_required", context));
                return false;
            }
            if (!Utils.isValidNamePattern(etName.getText().toString())) {

                etName.setValidationError(isValidationInvoked, false);
                Dialogs.showMessageDialog(context, Utils.convertToLanguage("@message_alphabets_only", context));
                return false;
            } else {

                etName.setValidationError(isValidationInvoked, true);
            }

            if (etEmail.getText().length() == 0) {

                etEmail.setValidationError(isValidationInvoked, false);
                Dialogs.showMessageDialog(context, Utils.convertToLanguage("@message_email_required", context));
                return false;
            }
            if (!Utils.isValidEmail(etEmail.getText().toString())) {

                etEmail.setValidationError(isValidationInvoked, false);
                Dialogs.showMessageDialog(context, Utils.convertToLanguage("@message_invalid_email", context));
                return false;
            } else {

                etEmail.setValidationError(isValidationInvoked, true);
            }

            if (!Utils.isValidPhoneNumber(context, etNumber.getText())) {

                etNumber.setValidationError(isValidationInvoked, false);
                Dialogs.showMessageDialog(context, Utils.convertToLanguage("@message_invalid_phone", context));
                return false;
            } else {

                etNumber.setValidationError(isValidationInvoked, true);
            }
            // "3" is substituted into the localized length message to state the minimum.
            if (etMessage.getText().length() <= 2) {

                etMessage.setValidationError(isValidationInvoked, false);
                Dialogs.showMessageDialog(context, String.format(Utils.convertToLanguage("@message_invalid_length", context), "3"));
                return false;
            }

        }
        return true;
    }

    @Override
    public void onWelcomeResponseReceived(String screenId, String welcomemsg, String intromessage) {

    }

    /**
     * Callbacks can arrive for other screens' requests, so only a matching screenId shows the
     * connection error dialog.
     */
    @Override
    public void onNoInternetConnection(String screenId) {
        if (this.screenId.equals(screenId)) {

            Dialogs.showMessageDialog(context, Utils.convertToLanguage("@message_internet_error", context));
        }
    }

    @Override
    public void onNoListFound(String screenId, String message) {

    }

    /**
     * The server message goes through convertToLanguage before being shown. A message that is a
     * translation key is displayed localized.
     */
    @Override
    public void onServerError(String screenId, String message) {
        if (this.screenId.equals(screenId)) {

            Dialogs.showMessageDialog(context, Utils.convertToLanguage(message, context));
        }
    }

    /**
     * Search and list callbacks are not used by this screen.
     */
    @Override
    public void onSearchResults(String screenId, ArrayList<PropertyInfo> list, int totalResults, ArrayList<ProjectInfo> projectlistings, boolean isDealOfTheWeek) {

    }

    @Override
    public void onLocationsSearchResults(String screenId, ArrayList<LocationInfo> list, int totalResults) {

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
    public void onLoginFailed(String screenId, String infoMessage) {

    }

    @Override
    public void onRegistrationFailed(String screenId, String infoMessage) {

    }

    /**
     * Handles the reply to sendEmail only when the screenId matches this fragment.
     */
    @Override
    public void onEmailResponse(String screenId, String infoMessage) {

        if (this.screenId.equals(screenId)) {

            // Tracking errors are caught and printed, so navigation and the toast still run if
            // analytics fails.
            try {
                TrackingController.pushEmailSent(this.handler, context, projectInfo);
            } catch (Exception e) {
                e.printStackTrace();
            }

            // Returns to the matching project detail screen with the original bundle, using the
            // same API-level split as onLeftButtonPressed. The toast is shown afterwards using the
            // stored context.
            if (projectInfo != null && projectInfo.getProjectId() != 0) {

                if (Build.VERSION.SDK_INT <= 15) {

                    DataManager.getInstance(context).getFragmentControllerListner().onFragmentChange(R.id.content_frame, new ProjectDetailFragmentForLowAPI(), bundle, AnimationConstants.EXIT_SCREEN);

                } else {

                    DataManager.getInstance(context).getFragmentControllerListner().onFragmentChange(R.id.content_frame, new ProjectDetailFragment(), bundle, AnimationConstants.EXIT_SCREEN);
                }
            }

            Toast.makeText(context, infoMessage, Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void onMyPropertyListResponse(String screenId, int totalResult, ArrayList<PropertyInfo> myPropertyList) {

    }

    @Override
    public void onNoResponse(String screenId, String infoMessage) {

    }

    @Override
    public void onRegisterResponse(String screenId, UserDataInfo userData) {

    }

    @Override
    public void onSaveSearchSettingResponse(String screenId, String infoMessage, SavedSearchInfo savedSearch) {

    }

    @Override
    public void onUpdateSearchSuccess(String screenId, String infoMessage, SavedSearchInfo savedSearchObj) {

    }

    @Override
    public void favouritesReponseListener(boolean isFavouriteFromserver) {

    }

    @Override
    public void onSearchDeleteResponse(String screenId) {

    }

    @Override
    public void onPropertyAddedResponse(String screenId, PropertyInfo propertyInfo, String message, int draftIndex, boolean status) {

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
    public void onItemClickListner(View view, int position, String id, String extra) {

    }

    @Override
    public void onClickListener(View view, String id, boolean isParentSelectable, boolean isShowChildLocation, String dataReference) {


        Logger.e("Click", id);
        if (id.equals("@sendEmail")) {

            if (isValidate(null)) {

                sendEmail();
            }
        }
    }

    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId, String id) {

    }

    @Override
    public void onTabSelected(String name, int index) {

    }

    @Override
    public void onDialogPositiveButtonResponse(String message) {

    }

    @Override
    public void onDialogResponse(String message) {

    }

    /**
     * Validates the edited field by its tag as the user types. The boolean result is ignored.
     */
    @Override
    public void onTextChanged(String text, String label, View v) {

        isValidate(label);
    }

    @Override
    public void onItemLongClick(View parent, int position) {

    }

    @Override
    public void onDailogYesButtonPressedFromLongPress(String string, int position) {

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


    /**
     * Seekbar, paging and refresh callbacks are not used by this form.
     */
    @Override
    public void onSeekbarChangeListener(final CustomMultipleSelectionButton seekBar, final int progress, boolean fromUser) {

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
    public void onPullToRefresh() {

    }

    @Override
    public void onForgotPasswordResponse(String string, boolean clearEmail) {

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

    /**
     * Project detail and static screen callbacks are ignored here; this screen receives its
     * project through the arguments bundle.
     */
    @Override
    public void onProjectDetailFound(String screenId, ProjectInfo projectDetail) {

    }

    @Override
    public void onCallButtonPressed(View v, String phoneNumber) {

    }

    @Override
    public void onLogoutResponse(String screenId, String logoutstring) {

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

    /**
     * Quota responses are not handled by this screen.
     */
    @Override
    public void onQuotoResponceRecieved(String screenId, String quotaResponce) {

    }

}
