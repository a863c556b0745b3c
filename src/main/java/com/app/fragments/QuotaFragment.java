/*
 * Shows the user's listing quota: total, used and available counts for simple and hot listings.
 * onCreateView renders the configured "@scrQuota" elements and finds the six count text views
 * among them. It then applies header padding and background settings, shows the loading spinner
 * and sends the quota request. The server controller returns a JSON string to
 * onQuotoResponceRecieved, and Gson parses it into a Quota. setValuesOnUI writes the counts and
 * hides the spinner. The right header button sends the request again, and the left button goes to
 * MyPropertiesFragment or, after a deep link back press, starts MainActivity in a cleared task.
 */
package com.app.fragments;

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
import android.widget.TextView;

import com.app.controllers.FeaturesGroup;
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
import com.app.models.data.Quota;
import com.app.models.data.SavedSearchInfo;
import com.app.models.data.StaticScreenInfo;
import com.app.models.data.UserDataInfo;
import com.app.server_controllers.ServerController;
import com.app.servermodels.WebServerHitObject;
import com.app.uimodels.AppFragment;
import com.app.uimodels.Heading;
import com.app.uimodels.RelativeLayoutWithBackground;
import com.app.utils.AnimationConstants;
import com.app.utils.CacheHandler;
import com.app.utils.Utils;
import com.application.main.MainActivity;
import com.google.gson.Gson;
import com.ihome.ihomeapp.R;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * Fragment that shows the user's simple and hot listing quota.<br>
 *
 */
public class QuotaFragment extends AppFragment {

    /**
     * Screen configuration from DataManager; its name replaces TAG in onCreateView, and it is
     * cleared in onDestroy.
     */
    ScreensObject quotqScreenObject;
    LinearLayout parentView;
    /**
     * Root view returned from onCreateView; the theme color and any configured background image
     * are set on it.
     */
    private RelativeLayoutWithBackground mmView;
    /**
     * Left, right and bottom padding; stays 0 unless the configured screen padding is positive,
     * and setPadding takes it as pixels.
     */
    private int padding = 0;
    /**
     * Found by id once the screen elements are drawn; setValuesOnUI writes to them, so a response
     * must arrive after onCreateView.
     */
    TextView simpleTotal,simpleUsed,simpleAvailable,hotTotal,hotUsed,hotAvailable;

    /**
     * Constructor of the fragment
     */
    public QuotaFragment() {
        super();
        // Set before any view exists; onCreateView later replaces it with the configured screen
        // name.
        TAG = "@scrQuota";
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        quotqScreenObject = null;
        parentView = null;
    }
    @Override
    public void onRightIconButtonPressed()
    {
        // Refreshes the quota by sending the request again before the superclass handles the
        // press.
        initializeQuotaRequest();
        super.onRightIconButtonPressed();
    }

    @Override
    public void onResume() {
        super.onResume();
           }

    @Override
    public void onLocationReceived(double currentLatitude, double currentLongitude) {

}
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        View view = inflater.inflate(R.layout.fragment_layout, container, false);
        context = view.getContext();
        // May be null when no arguments were given; onLeftButtonPressed checks for this.
        bundle = getArguments();
        mmView = new RelativeLayoutWithBackground(context);
        mmView.addView(view);
        // No Events listener is passed, so drawn elements report nothing back to this fragment.
        uiTranslator = new UiTranslator(getActivity().getLayoutInflater(), null);
        parentView = (LinearLayout) mmView.findViewById(R.id.parent_view);
        quotqScreenObject = DataManager.getInstance(context).getAppConfigurations().getScreenByName("@scrQuota");
        // screenTranslator clears parentView first, so the six text views found below can come
        // only from the elements it draws.
        screenTranslator(quotqScreenObject);

        simpleTotal=(TextView)parentView.findViewById(R.id.simple_total_listing);
        simpleUsed=(TextView)parentView.findViewById(R.id.simple_used_listing);
        simpleAvailable=(TextView)parentView.findViewById(R.id.simple_available_listing);
        hotTotal=(TextView)parentView.findViewById(R.id.hot_total_listing);
        hotUsed=(TextView)parentView.findViewById(R.id.hot_used_listing);
        hotAvailable=(TextView)parentView.findViewById(R.id.hot_available_listing);



        TAG = quotqScreenObject.getScreenName();//set tag
        mmView.setBackgroundColor(Color.parseColor(Utils.getThemeBackgroundColor(context)));

        //add header view
        uiTranslator.headerTranslator(quotqScreenObject.getHeaderInfo(), null, context);

        //check for padding in the main layout only if header stack is disabled.
        if (!quotqScreenObject.getHeaderInfo().isHeaderStack()) {
            // For example, a screen padding of 12 gives 12 on the left, right and bottom, while
            // the top equals the header height so content starts below the header.
            if (quotqScreenObject.getScreenObjectSettings().getScreenPadding() > 0) {
                padding = quotqScreenObject.getScreenObjectSettings().getScreenPadding();
            }
            parentView.setPadding(padding, DataManager.getInstance(context).getFragmentControllerListner().getHeaderHeight(), padding, padding);

        }
        if(quotqScreenObject.getScreenObjectSettings().hasScreebBackGround()) {
            // With a null resource type, the configured name must carry its type, such as
            // drawable/name; the package comes from the activity.
            Drawable drawable = ContextCompat.getDrawable(getContext(), context.getResources().getIdentifier(quotqScreenObject.getScreenObjectSettings().getBackGroundImageResource(), null, getActivity().getPackageName()));
            mmView.setImageDrawable(drawable);
        }

        Heading quotaHeading = (Heading) mmView.findViewWithTag("@txt_buy_hot_listing_details");
    // Substrings wrapped in <b>...</b> are drawn in the theme font; the pattern captures text
    // without '<', '>', '|' or '^' between the tags.
    if(quotaHeading!=null)
        quotaHeading.getTextView().setText(Utils.applyFontOnSubStrings(quotaHeading.getTextView().getText().toString(), DataManager.getInstance(context).getFont(DataManager.getInstance(context).getAppConfigurations().getTheme().getFontFile()), "<b>([^>|^<]*)</b>"));

        // The spinner shown here is hidden again in setValuesOnUI once a quota has been shown.
        DataManager.getInstance(context).getFragmentControllerListner().showHideLoadingSpinner(false, true);
        initializeQuotaRequest();
        return mmView;
    }

    private void initializeQuotaRequest() {
        // Request parameters; the auth key is added only when a logged-in user is cached,
        // otherwise the map goes out empty.
        HashMap<String, String> results = new HashMap<>();
        WebServerHitObject apiObject = DataManager.getInstance(context).getWebServerHit("Quota", false);
        ServerController serverController = new ServerController(context, screenId, apiObject, this);

        if(CacheHandler.getLastLoggedInUserInfo(context)!=null)
        results.put("@auth_key", CacheHandler.getLastLoggedInUserInfo(context).getAuth_key());
        serverController.initializeRequest(results, 0, true, false, true);
    }

    @Override
    public void onLeftButtonPressed(boolean isBackButton) {

        // A back press after a deep link starts MainActivity in a cleared new task with the
        // exitApp extra. Every other case opens MyPropertiesFragment with the same bundle and the
        // enter animation.
        if (bundle != null && bundle.getBoolean("isDeeplink") && isBackButton) {
            Intent intent = new Intent(context, MainActivity.class);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            intent.putExtra("exitApp", true);
            startActivity(intent);
        } else if (isBackButton)
            DataManager.getInstance(context).getFragmentControllerListner().onFragmentChange(R.id.content_frame, new MyPropertiesFragment(), bundle, AnimationConstants.ENTER_SCREEN);

            else{
            DataManager.getInstance(context).getFragmentControllerListner().onFragmentChange(R.id.content_frame, new MyPropertiesFragment(), bundle, AnimationConstants.ENTER_SCREEN);
        }

    }

    /**
     * Clears parentView and adds each non-null view that uiTranslator draws, in configuration
     * order; uiTranslator and context must be set first.
     */
    public void screenTranslator(ScreensObject screenObject) {
        parentView.removeAllViews();

        for (int x = 0; x < screenObject.getElements().size(); x++) {
            View v = uiTranslator.drawElement(screenObject.getElements().get(x), null, null, false, null, null, context);
            if (v != null) {
                parentView.addView(v);
            }
        }
    }

    /**
     * The remaining server callbacks have no effect on this screen.
     */
    @Override
    public void onWelcomeResponseReceived(String screenId, String welcomemsg, String intromessage) {

    }

    @Override
    public void onNoInternetConnection(String screenId) {

    }

    @Override
    public void onNoListFound(String screenId, String message) {

    }

    @Override
    public void onServerError(String screenId, String message) {

    }

    @Override
    public void onSearchResults(String screenId, ArrayList<PropertyInfo> list, int totalResults, ArrayList<ProjectInfo> projectlistings, boolean isfromtop) {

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

    @Override
    public void onEmailResponse(String screenId, String infoMessage) {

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
    public void onSavedSearchResponse(String screenId, ArrayList<SavedSearchInfo> savedSearchList) {

    }

    @Override
    public void onSaveSearchSettingResponse(String screenId, String infoMessage, SavedSearchInfo savedSearch) {

    }

    @Override
    public void onUpdateSearchSuccess(String screenId, String infoMessage, SavedSearchInfo savedSearchObj) {

    }

    @Override
    public void onForgotPasswordResponse(String string, boolean isSuccess) {

    }

    @Override
    public void favouritesReponseListener(boolean favorite) {

    }

    @Override
    public void onSearchDeleteResponse(String screenId) {

    }

    @Override
    public void onPropertyAddedResponse(String screenId, PropertyInfo propertyInfo, String message, int totalFeaturedCount, boolean isFeatured) {

    }

    @Override
    public void onMultiFavoritesAdded(String screenId, String propertyReference) {

    }

    @Override
    public void onMultiFavoritesRemoved(String screenId, String propertyAlias) {

    }

    @Override
    public void onPropertyTypeListResponse(String screenId, PropertyType propertyTypes) {

    }

    @Override
    public void onFeatureListRecieved(HashMap<String, ArrayList<FeaturesGroup>> featureCategoriesList) {

    }

    @Override
    public void onProfileSettingsResponse(String screenId, UserDataInfo userData) {

    }

    @Override
    public void onFeaturesAddedResponse(String screenId) {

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
    public void onLogoutResponse(String screenId, String response) {

    }

    @Override
    public void onLocationDeleRequest(ArrayList<LocationInfo> locations) {

    }

    @Override
    public void onStaticScreenResponse(String screenId, ArrayList<StaticScreenInfo> screenInfos) {

    }

    @Override
    public void onVideoHostResponse(String host, String[] videoIds) {

    }
    @Override
    public void onQuotoResponceRecieved(String screenId, String quotaResponce) {

        Gson json=new Gson();
        // The response is parsed and shown whether or not the fragment has an arguments bundle.
        {
            // Gson fills Quota's fields from the matching JSON names and throws
            // JsonSyntaxException if the string is not valid JSON.
            Quota quota=json.fromJson(quotaResponce, Quota.class);
            setValuesOnUI(quota);
        }

}

    /**
     * Copies the parsed counts into the six text views and hides the spinner.
     */
    private void setValuesOnUI(Quota quota) {

        int total=quota.getExtended_basic();
        int used=quota.getTotal_used();
        // Used is capped at the total: with a total of 10 and 12 used, 10 is shown as used.
        // Available is shown exactly as sent and is not recomputed from the capped value.
        if(used > total)
            used = total;
        int available=quota.getAvailable_basic();
        int hot=quota.getHot_quota();
        int hot_Used=quota.getUsed_hot();
        int hotRemaining=quota.getRemaining_hot();

        simpleTotal.setText(String.valueOf(total));
        simpleUsed.setText(String.valueOf((used)));
        simpleAvailable.setText(String.valueOf(available));
        hotTotal.setText(String.valueOf(hot));
        hotAvailable.setText(String.valueOf(hotRemaining));
        hotUsed.setText(String.valueOf(hot_Used));

        // Hides the spinner shown in onCreateView once every count has been written.
        DataManager.getInstance(context).getFragmentControllerListner().showHideLoadingSpinner(false, false);
    }


}
