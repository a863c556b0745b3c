/*
 * Shows a form for sending an email enquiry about one property, builds it from a screen definition
 * in the app configuration, and posts it to the server. onCreateView reads the property and a
 * reference flag from the arguments, draws the header, the form elements and a footer, and then
 * initViews finds the four input fields by tag and fills them in. A tap on the send control runs
 * the full-form check and then sendEmail; the server's answer comes back through the Events
 * callbacks, which act only when the screenId matches this screen. The bundle, propertyInfo and
 * the field references are shared by all these steps.
 */
package com.app.fragments;

import android.graphics.Color;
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
import com.ihome.ihomeapp.R;

import java.util.ArrayList;
import java.util.HashMap;

// E-MAIL FRAGMENT
public class EmailFragment extends AppFragment implements Events
{
    private ScreensObject emailScreen;
    /**
     * Set in initViews from views that screenTranslator drew; they are null before that and again
     * after onDestroyView.
     */
    private InputText etName, etEmail, etNumber, etMessage;
    /**
     * Parsed from the "propertyInfo" JSON argument, or an empty PropertyInfo when it is absent, so
     * it is not null between onCreateView and onDestroyView.
     */
    private PropertyInfo propertyInfo;
    /**
     * Starts false and is set to true on the first full-form check, then stays true; every
     * setValidationError call passes it, so per-field checks made while typing differ before and
     * after the first send attempt.
     */
    boolean isValidationInvoked = false;
    /**
     * Root view returned to the framework; child 0 is the inflated layout and the footer is
     * inserted at index 1.
     */
    private RelativeLayout mmView;
    /**
     * Read from the "isShowReferenceId" argument; when false, initViews leaves the "reference"
     * placeholder in the message untouched.
     */
    private boolean isShowReferenceId;
    /**
     * Container that screenTranslator clears and fills; initViews searches it for the input fields
     * by tag.
     */
    private LinearLayout parentView;
    /**
     * Created in onCreateView with this fragment, and used to draw the header, each element and
     * the footer.
     */
    private UiTranslator uiTranslator;

    /**
     * Drops the view and property references once the view is gone, so a later view creation
     * starts from fresh lookups.
     */
    @Override
    public void onDestroyView()
    {
        super.onDestroyView();
        emailScreen = null;
        etEmail = etName = etNumber = etMessage = null;
        propertyInfo = null;
        mmView=null;
    }

    @Override
    public void onLocationReceived(double userLat, double userLong)
    {
    }

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState)
    {
        // Inflated without attaching to the container and then wrapped in a RelativeLayout, so
        // that drawFooter can pin a footer to the bottom of the wrapper.
        View view = inflater.inflate(R.layout.fragment_layout, container, false);
        mmView = new RelativeLayout(view.getContext());
        mmView.addView(view);
        parentView = (LinearLayout)mmView.findViewById(R.id.parent_view);

        // Every later call uses this context, and onClickListener returns early while it is null.
        context = mmView.getContext();

        // A failure in screen tracking is only printed, so the screen is still built.
        try
        {
            TrackingController.openScreenEvent(handler, context, "email");
        }
        catch(Exception ex)
        {
            ex.printStackTrace();
        }
        // The bundle is kept in a field and handed back to PropertyDetailFragment on back press
        // and after a successful send, so the detail screen gets the same arguments.
        bundle = getArguments();
        if(bundle != null)
        {
            Gson json = new Gson();
            if(bundle.containsKey("propertyInfo"))
            {
                propertyInfo = json.fromJson(bundle.getString("propertyInfo"), PropertyInfo.class);
            }
            if(bundle.containsKey("isShowReferenceId"))
            {
                isShowReferenceId = bundle.getBoolean("isShowReferenceId");
            }
        }
        if(propertyInfo == null)
        {
            propertyInfo = new PropertyInfo();
        }
        uiTranslator = new UiTranslator(getActivity().getLayoutInflater(), this);
        emailScreen = DataManager.getInstance(context).getAppConfigurations().getScreenByName("@scrEmail");
        TAG=emailScreen.getScreenName();
        uiTranslator.headerTranslator(emailScreen.getHeaderInfo(), null,context);
        // Order matters: screenTranslator fills parentView before initViews looks the fields up by
        // tag, and drawFooter runs after the content is at index 0 of mmView.
        screenTranslator(emailScreen);
        drawFooter(emailScreen);
        initViews();
        return mmView;
    }

    public void initViews()
    {
        // The tags are the same strings that isValidate compares against; a missing tag leaves the
        // field null.
        etEmail = (InputText)parentView.findViewWithTag("@email");
        etName = (InputText)parentView.findViewWithTag("@name");
        etNumber = (InputText)parentView.findViewWithTag("@countryCode");
        etMessage = (InputText)parentView.findViewWithTag("@propertyDescription");

        // Only non-null values from the cached user are copied in, so a field with no stored value
        // keeps what was drawn.
        if(CacheHandler.isUserLoggedIn(context))
        {
            UserDataInfo userInfo = CacheHandler.getLastLoggedInUserInfo(context);
            if(userInfo.getEmail() !=null)
                etEmail.setText(userInfo.getEmail());
            if(userInfo.getName() !=null)
                etName.setText(userInfo.getName());
            if(userInfo.getCell() !=null)
                etNumber.setText(userInfo.getCell());
        }

        // The localized template can hold the placeholders prop1 (title), prop2 (address),
        // reference and prop3 (property id). With title "Villa", a null address, reference "R1",
        // id "55" and the flag on, "Ask prop1 at prop2 (reference) ID prop3" becomes "Ask Villa at
        // (Reference Number: R1) ID 55". A null title leaves "prop1" in the text as it is.
        String displayMessage = Utils.convertToLanguage("@message_email_property", context);
        if(propertyInfo.getTitle(DataManager.getInstance(context).getSelectedLanguage()) != null && displayMessage != null)
        {
            displayMessage = displayMessage.replace("prop1", propertyInfo.getTitle(DataManager.getInstance(context).getSelectedLanguage()));
        }
        // A missing address still removes the prop2 placeholder, leaving an empty spot instead of
        // the literal word.
        if(propertyInfo.getPropertyAddress(context) != null && displayMessage != null)
        {
            displayMessage = displayMessage.replace("prop2", propertyInfo.getPropertyAddress(context));
        }
        else if(displayMessage != null)
        {
            displayMessage = displayMessage.replace("prop2", "");
        }

        // The message field is filled only when the property has an id; otherwise it keeps the
        // content drawn from the screen definition.
        if(propertyInfo.getProperty_id() != null && displayMessage != null)
        {
            if(isShowReferenceId)
            {
                // A non-empty reference replaces only the word and keeps its parentheses; an empty
                // or null reference removes the whole "(reference)" group.
                if(propertyInfo.getReference_id()!=null && propertyInfo.getReference_id().length()>0){
                displayMessage = displayMessage.replace("reference", "Reference Number: " + propertyInfo.getReference_id());
                }else{
                    displayMessage = displayMessage.replace("(reference)", "");
                }
                displayMessage = displayMessage.replace("prop3", propertyInfo.getProperty_id());
            }
            else
            {
                displayMessage = displayMessage.replace("prop3", propertyInfo.getProperty_id());
            }
            etMessage.setText(displayMessage);
        }

        //Changing alignment dynamically for RTL languages
        if(DataManager.getInstance(context).isRightToLeftLanguage())
        {
            etEmail.setGravity(Gravity.RIGHT);
            etName.setGravity(Gravity.RIGHT);
            etNumber.setGravity(Gravity.RIGHT);
            etMessage.setGravity(Gravity.RIGHT);
        }
        else
        {
            etEmail.setGravity(Gravity.LEFT);
            etName.setGravity(Gravity.LEFT);
            etNumber.setGravity(Gravity.LEFT);
            etMessage.setGravity(Gravity.LEFT);
        }
    }

    /**
     * Back navigation returns to the property detail screen with the same arguments and the exit
     * animation, whether or not the key was the hardware one.
     */
    @Override
    public void onLeftButtonPressed(boolean isHardwareBackButton)
    {
        DataManager.getInstance(context).getFragmentControllerListner().onFragmentChange(R.id.content_frame, new PropertyDetailFragment(), bundle, AnimationConstants.EXIT_SCREEN);
    }

    /**
     * Clears parentView before drawing, so calling this again does not duplicate elements;
     * elements for which drawElement returns null are skipped.
     */
    public void screenTranslator(ScreensObject screenObject)
    {
        parentView.removeAllViews();
        for (int x = 0; x < screenObject.getElements().size(); x++)
        {
            View v = uiTranslator.drawElement(screenObject.getElements().get(x), null, null, false, null, null , context);
            if (v != null)
                parentView.addView(v);
        }
    }

    private void drawFooter(ScreensObject screen)
    {
        // Footer strip is full width, as tall as its content and aligned to the parent bottom;
        // Color.parseColor throws IllegalArgumentException if the theme's color3 string does not
        // parse.
        RelativeLayout layout = new RelativeLayout(context);
        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(
                RelativeLayout.LayoutParams.MATCH_PARENT,
                RelativeLayout.LayoutParams.WRAP_CONTENT);
        layoutParams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
        layout.setBackgroundColor(Color.parseColor(DataManager.getInstance(context).getAppConfigurations().getTheme().getColor3()));
        layout.setId(123456789);
        layout.addView(uiTranslator.drawFooter(screen.getFooter(), screen.getScreenObjectSettings().getFooterHeight(), context,screen.getScreenObjectSettings().isLTRFooterOrientation()));
        // Inserting at index 1 places the footer after the inflated content, so RelativeLayout
        // draws it on top of that content.
        mmView.addView(layout, 1, layoutParams);
    }

    /**
     * Builds the request from the current field texts and starts it; the controller is given this
     * fragment and screenId, and the answer arrives in onEmailResponse, onServerError or
     * onNoInternetConnection.
     */
    private void sendEmail()
    {
        WebServerHitObject apiObject = DataManager.getInstance(context).getWebServerHit("Email", false);
        ServerController serverController = new ServerController(context, screenId, apiObject, this);
        HashMap<String, String> results = new HashMap<>();
        results.put("@email", etEmail.getText());
        results.put("@name", etName.getText());
        results.put("@phone", etNumber.getText());
        results.put("@message", etMessage.getText());
        // Sent with an empty value for the "@type" key.
        results.put("@type", "");
        results.put("@property_id", propertyInfo.getProperty_id());
        // Deal-of-the-week properties add four extra tracking keys; the deal id is turned into a
        // string by concatenation.
        if(propertyInfo.isDealOfTheWeek()){
            results.put("section", "bottom_button");
            results.put("product_name", "dotw");
            results.put("page", "offerdetail");
            results.put("product_id", ""+propertyInfo.getDotwDealId());
        }
        serverController.initializeRequest(results,0,true,false, true);
    }

    /**
     * With an element id it re-marks only that field and returns false; with null it checks the
     * whole form in order and returns true only if every check passes.
     */
    private boolean isValidate(String elementId)
    {
        boolean isSuccess = true;
        if(elementId != null)
        {
            // Per-field mode serves onTextChanged, where the label of the changed field is the
            // element id; ids other than these four change nothing.
            if(elementId.equals("@name"))
            {
                if (etName != null && Utils.isEmptyString(etName.getText()))
                {
                    etName.setValidationError(isValidationInvoked, false);
                } else if (!Utils.isValidNamePattern(etName.getText()))
                {
                    etName.setValidationError(isValidationInvoked, false);
                } else
                {
                    etName.setValidationError(isValidationInvoked, true);
                }
            }
            else if(elementId.equals("@email"))
            {
                if(etEmail.getText().length() == 0){
                    etEmail.setValidationError(isValidationInvoked, false);
                }
                else if (!Utils.isValidEmail(etEmail.getText()))
                {
                    etEmail.setValidationError(isValidationInvoked, false);
                } else
                {
                    etEmail.setValidationError(isValidationInvoked, true);
                }
            }
            else if(elementId.equals("@countryCode"))
            {
                // The phone branch returns false at once; the result is the same false that the
                // other branches reach below.
                if (!Utils.isValidPhoneNumber(context, etNumber.getText()))
                {
                    etNumber.setValidationError(isValidationInvoked, false);
                    return false;
                } else
                {
                    etNumber.setValidationError(isValidationInvoked, true);
                }
            }
            else if(elementId.equals("@propertyDescription"))
            {
                // Same 3-character minimum as the full-form check. A long enough message is
                // re-marked as valid here.
                if(etMessage.getText().length() <= 2){
                etMessage.setValidationError(isValidationInvoked, false);
                }
                else
                {
                    etMessage.setValidationError(isValidationInvoked, true);
                }
            }
            // Single-field validation only marks the field; it never reports success
            isSuccess = false;
        }
        else
        {
            // From here on every field check passes true, and the flag is never reset for the life
            // of the fragment.
            isValidationInvoked = true;
            // Checks run name, email, phone, message and stop at the first failure with one
            // dialog. For example, a valid name and the email "abc" mark the name valid, mark the
            // email invalid, show the invalid-email dialog and leave phone and message unmarked.
            if (etName != null && Utils.isEmptyString(etName.getText()))
            {
                isSuccess = false;
                etName.setValidationError(isValidationInvoked, false);
                Dialogs.showMessageDialog(context, Utils.convertToLanguage("@message_name_required", context));
            }
            else if (etName != null && !Utils.isValidNamePattern(etName.getText()))
            {
                isSuccess = false;
                etName.setValidationError(isValidationInvoked, false);
                Dialogs.showMessageDialog(context, Utils.convertToLanguage("@message_alphabets_only", context));
            }
            else
            {
                if (etName != null)
                    etName.setValidationError(isValidationInvoked, true);
                if (etEmail != null && etEmail.getText().length() == 0)
                {
                    isSuccess = false;
                    etEmail.setValidationError(isValidationInvoked, false);
                    Dialogs.showMessageDialog(context, Utils.convertToLanguage("@message_email_required", context));
                }
                else if (etEmail != null && !Utils.isValidEmail(etEmail.getText()))
                {
                    isSuccess = false;
                    etEmail.setValidationError(isValidationInvoked, false);
                    Dialogs.showMessageDialog(context, Utils.convertToLanguage("@message_invalid_email", context));
                }
                else
                {
                    if (etEmail != null)
                        etEmail.setValidationError(isValidationInvoked, true);
                    // An empty phone gets the "required" message, while a non-empty one that
                    // isValidPhoneNumber rejects gets the "invalid" message.
                    if (etNumber != null && Utils.isEmptyString(etNumber.getText()))
                    {
                        isSuccess = false;
                        etNumber.setValidationError(isValidationInvoked, false);
                        Dialogs.showMessageDialog(context, Utils.convertToLanguage("@message_phone_required", context));
                    }
                    else if (etNumber != null && !Utils.isValidPhoneNumber(context, etNumber.getText()))
                    {
                        isSuccess = false;
                        etNumber.setValidationError(isValidationInvoked, false);
                        Dialogs.showMessageDialog(context, Utils.convertToLanguage("@message_invalid_phone", context));
                    }
                    else
                    {
                        if (etNumber != null)
                            etNumber.setValidationError(isValidationInvoked, true);
                        // A message of two characters or fewer fails, so "ab" is rejected and
                        // "abc" passes; "3" is formatted into the localized length message.
                        if (etMessage != null && etMessage.getText().length() <= 2)
                        {
                            isSuccess = false;
                            etMessage.setValidationError(isValidationInvoked, false);
                            Dialogs.showMessageDialog(context, String.format(Utils.convertToLanguage("@message_invalid_length", context), "3"));
                        }
                        else if (etMessage != null)
                        {
                            etMessage.setValidationError(isValidationInvoked, true);
                        }
                    }
                }
            }
        }
        return isSuccess;
    }

    /**
     * The welcome message does not affect this screen.
     */
    @Override
    public void onWelcomeResponseReceived(String screenId, String welcomemsg, String intromessage) {

    }

    /**
     * Shows the dialog only for requests made by this screen; results for other screens are
     * ignored.
     */
    @Override
    public void onNoInternetConnection(String screenId)
    {
        if(this.screenId.equals(screenId))
        {
            Dialogs.showMessageDialog(context, Utils.convertToLanguage("@message_internet_error", context));
        }
    }

    @Override
    public void onNoListFound(String screenId, String message) {

    }

    @Override
    public void onServerError(String screenId, String message)
    {
        if(this.screenId.equals(screenId))
        {
            // The server message goes through convertToLanguage before it is shown, so a message
            // key is shown in its localized form.
            Dialogs.showMessageDialog(context, Utils.convertToLanguage(message, context));
        }
    }

    /**
     * Search, listing and account callbacks from Events are not used by this form and do nothing.
     */
    @Override
    public void onSearchResults(String screenId, ArrayList<PropertyInfo> list, int totalResults,ArrayList<ProjectInfo> projectlistings, boolean isDealOfTheWeek)
    {

    }

    @Override
    public void onLocationsSearchResults(String screenId, ArrayList<LocationInfo> list, int totalResults)
    {

    }

    @Override
    public void onPropertyDetailFound(String screenId, PropertyInfo propertyInfo)
    {

    }

    @Override
    public void onFavouritesListFound(String screenId, ArrayList<PropertyInfo> properties)
    {

    }

    @Override
    public void onActivePropertyFound(String screenId)
    {

    }

    @Override
    public void onLoginResponse(String screenId, UserDataInfo userData)
    {

    }

    @Override
    public void onLoginFailed(String screenId, String infoMessage)
    {

    }

    @Override
    public void onRegistrationFailed(String screenId, String infoMessage)
    {

    }

    /**
     * On success it records the sent email, returns to the detail screen and shows the server's
     * message as a toast; a tracking failure is only printed, so navigation still happens.
     */
    @Override
    public void onEmailResponse(String screenId, String infoMessage)
    {
        if(this.screenId.equals(screenId))
        {
            try
            {
                TrackingController.pushEmailSent(handler, context, propertyInfo);
            }
            catch (Exception ex)
            {
                ex.printStackTrace();
            }
            DataManager.getInstance(context).getFragmentControllerListner().onFragmentChange(R.id.content_frame, new PropertyDetailFragment(), bundle, AnimationConstants.EXIT_SCREEN);
            Toast.makeText(context, infoMessage, Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void onMyPropertyListResponse(String screenId, int totalResult, ArrayList<PropertyInfo> myPropertyList)
    {

    }

    @Override
    public void onNoResponse(String screenId, String infoMessage)
    {

    }

    @Override
    public void onRegisterResponse(String screenId, UserDataInfo userData)
    {

    }

    @Override
    public void onSaveSearchSettingResponse(String screenId, String infoMessage, SavedSearchInfo savedSearch)
    {

    }

    @Override
    public void onUpdateSearchSuccess(String screenId, String infoMessage, SavedSearchInfo savedSearchObj)
    {

    }

    @Override
    public void favouritesReponseListener(boolean isFavouriteFromserver)
    {

    }

    @Override
    public void onSearchDeleteResponse(String screenId)
    {

    }

    @Override
    public void onPropertyAddedResponse(String screenId, PropertyInfo propertyInfo, String message, int draftIndex, boolean status)
    {

    }

    @Override
    public void onMultiFavoritesAdded(String screenId, String propertyIds)
    {

    }

    @Override
    public void onMultiFavoritesRemoved(String screenId, String propertyIds)
    {

    }

    @Override
    public void onItemClickListner(View view, int position, String id, String extra)
    {

    }

    @Override
    public void onClickListener(View view, String id, boolean isParentSelectable, boolean isShowChildLocation, String dataReference)
    {
        Logger.e("Click", id);
        if(context == null)
            return;
        if(id.equals("@sendEmail"))
        {
            if(isValidate(null))
            {
                sendEmail();
            }
        }


    }

    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId, String id)
    {

    }

    @Override
    public void onTabSelected(String name, int index)
    {

    }

    @Override
    public void onDialogPositiveButtonResponse(String message)
    {

    }

    @Override
    public void onDialogResponse(String message)
    {

    }

    /**
     * The return value is not used; typing only updates the field's error marking.
     */
    @Override
    public void onTextChanged(String text, String label, View v)
    {
        isValidate(label);
    }

    @Override
    public void onItemLongClick(View parent, int position)
    {

    }

    @Override
    public void onDailogYesButtonPressedFromLongPress(String string, int position)
    {

    }

    @Override
    public void onPropertyTypeListResponse(String screenId, PropertyType propertyType)
    {

    }

    @Override
    public void onFeatureListRecieved(HashMap<String, ArrayList<FeaturesGroup>> features)
    {

    }

    @Override
    public void onProfileSettingsResponse(String screenId, UserDataInfo userInfo)
    {

    }

    @Override
    public void onSavedSearchResponse(String screenId, ArrayList<SavedSearchInfo> savedSearchList)
    {

    }

    @Override
    public void onInsideItemClickListener(View view, Object tag, int position)
    {

    }

    @Override
    public void onFeaturesAddedResponse(String screenId)
    {

    }

    /**
     * Seekbar, scrolling and paging events from Events do nothing on this form.
     */
    @Override
    public void onSeekbarChangeListener(CustomMultipleSelectionButton seekBar, int progress, boolean fromUser)
    {

    }

    @Override
    public void onSeekbarValueChanged(long value1, long value2)
    {

    }

    @Override
    public void onScrollY(boolean isScrolldown, String viewTag)
    {

    }

    @Override
    public void onItemSelected(int position, long id, String label)
    {

    }

    @Override
    public void onPullToRefresh()
    {

    }

    @Override
    public void onForgotPasswordResponse(String string, boolean clearEmail)
    {

    }

    @Override
    public void onStartSearchForNextPage(String id, int pageSize)
    {

    }

    @Override
    public void onKeyBoardShowOrHide(boolean isShow)
    {

    }

    @Override
    public void onAutoCompleteSelectionListener(View view, int position, long id)
    {

    }

    /**
     * Currency, area unit and advertisement lists are not used here.
     */
    @Override
    public void onCurrenciesListFound(HashMap<String, CurrencyInfo> currenciesList)
    {

    }

    @Override
    public void onAreaUnitsListFound(ArrayList<AreaUnitInfo> areaUnitsList)
    {

    }

    @Override
    public void onAdvertisementResponse(ArrayList<AdvertisementInfo> advertisementInfo)
    {

    }

    @Override
    public void onProjectDetailFound(String screenId, ProjectInfo projectDetail)
    {

    }

    @Override
    public void onLogoutResponse(String screenId, String logoutstring)
    {

    }

    @Override
    public void onCallButtonPressed(View v, String phoneNumber)
    {

    }

    /**
     * Links, location deletes and static screens have no effect on this form.
     */
    @Override
    public void openLink(View v, String parameter, String url)
    {

    }

    @Override
    public void onLocationDeleRequest(ArrayList<LocationInfo> locations)
    {

    }

    @Override
    public void onStaticScreenResponse(String screenId, ArrayList<StaticScreenInfo> screenInfo)
    {

    }

    @Override
    public void onPageSelected(int currentPosition, String title)
    {

    }

    @Override
    public void onVideoHostResponse(String screenId, String[] videoHost)
    {

    }

    /**
     * Quota responses are ignored on this screen.
     */
    @Override
    public void onQuotoResponceRecieved(String screenId, String quotaResponce)
    {

    }
}
