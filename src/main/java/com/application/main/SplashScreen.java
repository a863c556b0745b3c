package com.application.main;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.content.ContextCompat;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.app.analytics.TrackingController;
import com.app.controllers.FeaturesGroup;
import com.app.interfaces.WebServerResponseListner;
import com.app.managers.DataManager;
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
import com.app.utils.Constants;
import com.app.utils.DeviceUtils;
import com.app.utils.Utils;
import com.crashlytics.android.Crashlytics;
import com.google.gson.Gson;
import com.ihome.ihomeapp.R;

import io.fabric.sdk.android.Fabric;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Timer;
import java.util.TimerTask;

public class SplashScreen extends Activity implements WebServerResponseListner {
    ImageView backgroundImage;
    Context context;
    /**
     * Pending navigation to MainActivity. A cancelled Timer cannot be reused, so init always
     * creates a new one.
     */
    Timer timer;
    /**
     * Set in onPause and cleared in onResume. The runnable posted from the background thread reads
     * it to decide whether init still runs.
     */
    boolean paused;
    /**
     * Created during construction on the main thread, so posted runnables run on the main looper,
     * where views may be touched.
     */
    Handler handler = new Handler();
    LinearLayout layoutlogo;

    /*
     * (non-Javadoc)
     *
     * @see android.app.Activity#onRestart()
     */
    @Override
    protected void onRestart() {
        super.onRestart();
        // When the app comes back to this screen after it was stopped, the screen closes instead
        // of showing the splash again.
        finish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        context = getApplicationContext();

        // Crash reporting starts only when the debuggable resource boolean is false.
        if (!getResources().getBoolean(R.bool.debuggable)) {
            Fabric.with(this, new Crashlytics());
        }
        setContentView(R.layout.activity_splash);
        layoutlogo=(LinearLayout) findViewById(R.id.appLogoLayout);
        backgroundImage = (ImageView) findViewById(R.id.image_background);

        //Dynamic logo ImageView
        ImageView logo = new ImageView(this);
        // The logo is added in code and sized by the Utils helpers with 60 for width and 20 for
        // height.
        LinearLayout.LayoutParams logoParams = new LinearLayout.LayoutParams(
                Utils.getPercentageWidth(context, 60), Utils.getPercentageHeight(context, 20));
        logo.setLayoutParams(logoParams);
        // The stored language picks the logo. "en" gives app_logo_en, while any other value, such
        // as "ar", gives app_logo, and so does a missing preference (null).
        if(Utils.getStringFromPreference("selectedLanguage", context)!=null) {
            if (Utils.getStringFromPreference("selectedLanguage", context).equals("en"))
            logo.setImageResource(R.drawable.app_logo_en);
            else
                logo.setImageResource(R.drawable.app_logo); }
        else
        logo.setImageResource(R.drawable.app_logo);

        layoutlogo.addView(logo);

        Drawable drawable = ContextCompat.getDrawable(getApplicationContext(), R.drawable.splashscreenbackground);
        backgroundImage.setImageDrawable(drawable);
        backgroundImage.setScaleType(ImageView.ScaleType.CENTER_CROP);

        // Runs once per creation of this screen, not on every resume.
        Utils.resetAdViewSessions(context);

    }

    /**
     * Called on the main thread from the runnable posted in onResume. Each resume can call it
     * again, so the old timer is cancelled first to avoid two pending launches of MainActivity.
     */
    public void init(DataManager dataManager) {
        if (timer != null) timer.cancel();

        getApplicationVersion(dataManager);

        // If the configuration chain throws, for example on a null settings object, the
        // advertisement request is skipped as well, but the timer below is still scheduled.
        try {
            if (dataManager.getAppConfigurations().getAppSettings().isAllowWelcomeHit())
                getWellcomeMessageFromServer(dataManager);

            getAdvertisementDataFromServer(dataManager);

        } catch (Exception e) {
            e.printStackTrace();
        }


        // Skips navigation if finish() has already been called, for example by onRestart.
        if (!isFinishing()) {
            timer = new Timer();
            // The task runs on the Timer's own thread after 1000 ms. The server requests above are
            // not awaited, so their replies may arrive after this screen has finished.
            timer.schedule(new TimerTask() {

                @Override
                public void run() {
                    Intent i = new Intent(SplashScreen.this, MainActivity.class);
                    startActivity(i);
                    finish();
                }
            }, 1000);
        }


    }

    /**
     * Sends the request when the sync key is missing, or when more than WELCOME_MSG_SYNC_TIME ms
     * have passed since it was stored. The key is written only in onWelcomeResponseReceived, so a
     * failed request is retried on the next launch. The current time in millis, as a string, is
     * passed as the request's id.
     */
    void getWellcomeMessageFromServer(DataManager dataManager) {

        // Request welcome messages if never synced or the sync interval has passed.
        if (!Utils.isContain("lastSyncWellcomeMessagesTime", getBaseContext()) || ((System.currentTimeMillis() - Utils.getLongFromPreference("lastSyncWellcomeMessagesTime", getBaseContext())) > Constants.WELCOME_MSG_SYNC_TIME)) {
            WebServerHitObject webServerHitObject = dataManager.getWebServerHit("Welcome", false);
            ServerController mController = new ServerController(getApplicationContext(), String.valueOf(System.currentTimeMillis()), webServerHitObject, this);
            HashMap<String, String> params = new HashMap<String, String>();
            mController.initializeRequest(params, 0, false, false, true);
        }
    }

    private void getAdvertisementDataFromServer(DataManager dataManager) {
        // Unlike the welcome check, this uses >=. With a stored time T, a request goes out once
        // now - T reaches COMPLETE_DAY_TIME. The request is skipped when DataManager has no
        // "Advertisement" hit object.
        if (!Utils.isContain("lastAdvertisementHitTime", getBaseContext()) || System.currentTimeMillis() - Utils.getLongFromPreference("lastAdvertisementHitTime", getBaseContext()) >= Constants.COMPLETE_DAY_TIME) { //More that Complete Day
            WebServerHitObject webServerHitObject = dataManager.getWebServerHit("Advertisement", false);
            if (webServerHitObject != null) {
                ServerController mController = new ServerController(getApplicationContext(), String.valueOf(System.currentTimeMillis()), webServerHitObject, this);
                HashMap<String, String> params = new HashMap<String, String>();
                // The only request parameter is the device id, under the key "@device_id".
                params.put("@device_id", DeviceUtils.getDeviceId(context));
                mController.initializeRequest(params, 0, false, false, true);
            }
        }
    }


    /**
     * Runs in onResume, before DataManager is ready, so that texts cached from an earlier launch
     * show at once. Each of the three views is set only when its preference key exists. When the
     * typeface key is missing, the typeface stays null and is passed to setTypeface unchanged.
     */
    private void showCopyRightsFromPerfernce() {

        Typeface typeface = null;
        if (Utils.getStringFromPreference("tempSplashScreenTypeface", context) != null)
            typeface = Typeface.createFromAsset(context.getAssets(), getString(R.string.app_name) + "/UbuntuL.ttf");

        if (Utils.getStringFromPreference("tempSplashVersionString", context) != null) {
            ((TextView) findViewById(R.id.txtAppVersion)).setText(Utils.getStringFromPreference("tempSplashVersionString", context));
            ((TextView) findViewById(R.id.txtAppVersion)).setTypeface(typeface);
        }
        if (Utils.getStringFromPreference("tempSplashCopyrightString", context) != null) {
            ((TextView) findViewById(R.id.txtCopyrights)).setText(Utils.getStringFromPreference("tempSplashCopyrightString", context));
            ((TextView) findViewById(R.id.txtCopyrights)).setTypeface(typeface);
        }
        if (Utils.getStringFromPreference("tempSplashCopyrightReserved", context) != null) {
            ((TextView) findViewById(R.id.txtAllrightsReserved)).setText(Utils.getStringFromPreference("tempSplashCopyrightReserved", context));
            ((TextView) findViewById(R.id.txtAllrightsReserved)).setTypeface(typeface);
        }
    }

    private void getApplicationVersion(DataManager dataManager) {
        try {
            String version = getApplicationContext().getPackageManager().getPackageInfo(getApplicationContext().getPackageName(), 0).versionName;
            String strtext = Utils.convertToLanguage("@txt_version", this) + version;
            ((TextView) findViewById(R.id.txtAppVersion)).setText(strtext);
            ((TextView) findViewById(R.id.txtAppVersion)).setTypeface(dataManager.getFont(dataManager.getAppConfigurations().getAppSettings().getApplicationFont()));

            ((TextView) findViewById(R.id.txtCopyrights)).setTypeface(dataManager.getFont(dataManager.getAppConfigurations().getAppSettings().getApplicationFont()));
            ((TextView) findViewById(R.id.txtCopyrights)).setText(Utils.convertToLanguage("@txt_copyright", this));

            ((TextView) findViewById(R.id.txtAllrightsReserved)).setTypeface(dataManager.getFont(dataManager.getAppConfigurations().getAppSettings().getApplicationFont()));
            ((TextView) findViewById(R.id.txtAllrightsReserved)).setText(Utils.convertToLanguage("@txt_reserved", this));

            //Save the copyright statement into preferences.
            Utils.putCopyrightStatementInPreference(context);

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

        // Drops the reference to the logo container once the screen is destroyed.
        if (layoutlogo != null) layoutlogo = null;
    }

    /*
     * (non-Javadoc)
     *
     * @see android.app.Activity#onPause()
     */
    @Override
    protected void onPause() {
        super.onPause();
        // Must be set before the posted runnable runs, so that init is skipped while the screen is
        // not visible.
        paused = true;
        // Cancels the pending launch of MainActivity. The next onResume schedules a new timer
        // through init. purge removes the cancelled task from the timer's queue.
        if (timer != null) {
            timer.cancel();
            timer.purge();
        }
    }

    /*
     * (non-Javadoc)
     *
     * @see android.app.Activity#onResume()
     */
    @Override
    protected void onResume() {
        super.onResume();
        paused = false;
        showCopyRightsFromPerfernce();

        // A new thread starts on every resume. The DataManager instance is obtained and tracking
        // is set up off the main thread, and then the result is handed back through handler
        // because init updates views.
        new Thread(new Runnable() {
            @Override
            public void run() {
                final DataManager dataManager = DataManager.getInstance(getApplicationContext());
                TrackingController.intialize(getApplicationContext(), dataManager);

                handler.post(new Runnable() {
                    public void run() {
                        // paused is checked when the runnable runs, not when it is posted. If the
                        // screen paused in between, init is skipped, and the next resume starts
                        // the whole sequence again.
                        if (!paused) init(dataManager);
                    }
                });
            }
        }).start();
    }

    /*
     * (non-Javadoc)
     *
     * @see android.app.Activity#onStart()
     */
    @Override
    protected void onStart() {
        super.onStart();
    }

    /*
     * (non-Javadoc)
     *
     * @see android.app.Activity#onStop()
     */
    @Override
    protected void onStop() {
        super.onStop();
    }

    /*
     * (non-Javadoc)
     *
     * @see android.app.Activity#onBackPressed()
     */
    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    /*
     * (non-Javadoc)
     *
     * @see android.app.Activity#onActivityResult(int, int,
     * android.content.Intent)
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Any result delivered to this screen terminates the app's process.
        android.os.Process.killProcess(android.os.Process.myPid());
        System.runFinalizersOnExit(true);
        System.exit(0);
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onAdvertisementResponse(ArrayList<AdvertisementInfo> listResponse) {
        // A null list leaves the timestamp unchanged, so the request repeats on the next launch.
        // An empty list still updates the timestamp and stores "[]".
        if (listResponse != null) {
            Utils.putLongInPreference("lastAdvertisementHitTime", System.currentTimeMillis(), context);
            Gson gson = new Gson();
            // The whole list is stored as Gson JSON under "advertisementData", replacing the
            // previous value.
            Utils.putStringInPreference(gson.toJson(listResponse), "advertisementData", context);
        }
    }

    /**
     * Apart from onWelcomeResponseReceived, every listener callback from here down has an empty
     * body on this screen.
     */
    @Override
    public void onSuccessSendConfirmationCodetoToNumber(String screenid, boolean isSuccess, String message) {

    }

    @Override
    public void onSuccessVerifyConfirmationCodeToNumber(String screenid, boolean isSuccess, String message) {

    }

    @Override
    public void onSuccessSendLoginCodeToNumber(String screenid, boolean isSuccess, String message) {

    }

    @Override
    public void onSuccessVerifyLoginCodeToNumber(String screenid, boolean isSuccess, String message, UserDataInfo userData) {

    }

    @Override
    public void onFailToValidatePhoneCode(String screenId, String message) {

    }



    /**
     * Network and server failures are ignored here. The timestamps stay unset, so the requests
     * retry later, and the timer still moves on to MainActivity.
     */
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
    public void onSearchResults(String screenId, ArrayList<PropertyInfo> propertiesResponse, int totalResult, ArrayList<ProjectInfo> projectlistings, boolean isDealOfTheWeek) {

    }

    @Override
    public void onLocationsSearchResults(String screenId, ArrayList<LocationInfo> locationResult, int status) {

    }

    @Override
    public void onPropertyDetailFound(String screenId, PropertyInfo propertyInfo) {

    }

    @Override
    public void onProjectDetailFound(String screenId, ProjectInfo projectInfo) {

    }

    @Override
    public void onFavouritesListFound(String screenId, ArrayList<PropertyInfo> favorites) {

    }

    @Override
    public void onActivePropertyFound(String screenId) {

    }

    @Override
    public void onLoginResponse(String screenID, UserDataInfo logindata) {

    }

    @Override
    public void onLoginFailed(String screenId, String message) {

    }

    @Override
    public void onRegistrationFailed(String screenId, String message) {

    }

    @Override
    public void onEmailResponse(String screenId, String message) {

    }

    @Override
    public void onNoResponse(String screenid, String message) {

    }

    @Override
    public void onMyPropertyListResponse(String screenid, int totalResult, ArrayList<PropertyInfo> myPropertyList) {

    }

    @Override
    public void onRegisterResponse(String screenid, UserDataInfo userdata) {

    }

    /**
     * Both messages are stored before the sync time is written. The time uses getBaseContext,
     * which matches the context read by the check in getWellcomeMessageFromServer.
     */
    @Override
    public void onWelcomeResponseReceived(String screenId, String welcomemsg, String intromessage) {
        Utils.putStringInPreference(welcomemsg, "welcomeMessage", getApplicationContext());
        Utils.putStringInPreference(intromessage, "introMessage", getApplicationContext());
        Utils.putLongInPreference("lastSyncWellcomeMessagesTime", System.currentTimeMillis(), getBaseContext());
    }

    @Override
    public void onSavedSearchResponse(String screenid, ArrayList<SavedSearchInfo> searchlist) {

    }

    @Override
    public void onSaveSearchSettingResponse(String screenId, String message, SavedSearchInfo data) {

    }

    @Override
    public void onUpdateSearchSuccess(String screenId, String message, SavedSearchInfo savedSearchInfo) {

    }

    @Override
    public void onForgotPasswordResponse(String screenId, boolean isPasswordSent) {

    }

    @Override
    public void favouritesReponseListener(boolean isFavouriteFromserver) {

    }

    @Override
    public void onSearchDeleteResponse(String screenid) {
    }

    @Override
    public void onPropertyAddedResponse(String screenId, PropertyInfo property, String showStatus, int addPropertyDraftPosition, boolean is_user_logedin) {

    }

    @Override
    public void onMultiFavoritesAdded(String screenId, String propertyIDs) {

    }

    @Override
    public void onMultiFavoritesRemoved(String screenId, String propertyIDs) {

    }

    /**
     * Feature, currency, area-unit and property-type lists are not requested by this screen, so
     * these callbacks have nothing to store.
     */
    @Override
    public void onFeatureListRecieved(HashMap<String, ArrayList<FeaturesGroup>> featureMapList) {

    }

    @Override
    public void onProfileSettingsResponse(String screenId, UserDataInfo userDataInfo) {

    }

    @Override
    public void onFailProfileSettingsResponse(String screenId, String message) {
    }

    @Override
    public void onFeaturesAddedResponse(String screenId) {

    }

    @Override
    public void onCurrenciesListFound(HashMap<String, CurrencyInfo> currencyList) {

    }

    @Override
    public void onPropertyTypeListResponse(String screenid, PropertyType listResponse) {

    }

    @Override
    public void onAreaUnitsListFound(ArrayList<AreaUnitInfo> areaUnitsList) {

    }

    @Override
    public void onLogoutResponse(String screenId, String logoutstring) {

    }

    @Override
    public void onLocationDeleRequest(ArrayList<LocationInfo> locations) {

    }

    @Override
    public void onStaticScreenResponse(String screenID, ArrayList<StaticScreenInfo> screenInfo) {

    }

    @Override
    public void onVideoHostResponse(String screenid, String[] videoHost) {

    }

    /**
     * Ends the set of empty callbacks. This screen handles only the welcome and advertisement
     * requests it sends itself.
     */
    @Override
    public void onQuotoResponceRecieved(String screenId, String quotaResponce) {

    }


}
