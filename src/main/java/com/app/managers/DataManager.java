/*
 * Holds app-wide state in a single lazily created instance: configuration read from JSON assets
 * with Gson, typefaces, the selected language and its strings, and listeners. The first
 * getInstance call builds it with the given Context. initialize then reads the server list, the
 * main config, deep-link and GTM files, and ad data in debuggable builds. After that it starts
 * DataSyncManager, version patches and the async controllers, chooses the language, loads its
 * strings and finally loads the fonts. Exceptions while loading are only printed, so a field whose
 * step failed stays null for later getters.
 */
package com.app.managers;

import android.content.Context;
import android.graphics.Typeface;
import android.util.DisplayMetrics;

import com.app.adapters.ParentBaseAdapter;
import com.app.controllers.AsyncController;
import com.app.controllers.DataSyncManager;
import com.app.controllers.PropertyAsyncController;
import com.app.deeplinking.DeeplinkingModel;
import com.app.encryption.AESCrypt;
import com.app.interfaces.FragmentControlerListner;
import com.app.interfaces.NavigationListner;
import com.app.models.AppConfigurations;
import com.app.models.ThemeObject;
import com.app.models.data.AdvertisementInfo;
import com.app.models.data.StaticScreenInfo;
import com.app.servermodels.AlgoliaRequestObject;
import com.app.servermodels.ApiRequestObject;
import com.app.servermodels.WebServerHitObject;
import com.app.servermodels.WebServerObjectsDeserializer;
import com.app.utils.CacheHandler;
import com.app.utils.LanguageUtils;
import com.app.utils.Logger;
import com.app.utils.Utils;
import com.app.versionpatches.VersionsPatchs;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.reflect.TypeToken;
import com.ihome.ihomeapp.R;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;

import java.io.IOException;
import java.lang.ref.WeakReference;
import java.lang.reflect.Type;
import java.security.GeneralSecurityException;
import java.util.ArrayList;
import java.util.HashMap;

public class DataManager {


    /**
     * Typefaces keyed by asset file name only, without the folder path.
     */
    private HashMap<String, Typeface> fonts = new HashMap<String, Typeface>();
    private String appName;
    private float densityRatio = 0f;
    private boolean isRightToLeftLanguage = false;
    private HashMap<String, Integer> locationChildMap = new HashMap<>();

    /**
     * Fallback for getSelectedLanguage; initialize overwrites it with the configured default.
     */
    private String defaultLanguage = "fa";
    private String selectedLanguage = "fa";
    private HashMap<String, String> language;
    private AppConfigurations appConfigurations;
    private ArrayList<WebServerHitObject> serverConfigurations;

    /**
     * Listeners are held weakly, so this long-lived object does not keep them from being
     * collected.
     */
    private WeakReference<FragmentControlerListner> fragmentControllerListner;
    private WeakReference<NavigationListner> appNavigationListner;

    private Context context;
    private AsyncController asyncController;
    private PropertyAsyncController propertyAsyncController;
    private DeeplinkingModel deepLinkModel;
    private StaticScreenInfo staticScreenInfo;
    private ArrayList<AdvertisementInfo> adData;
    private HashMap<String, String> gtmTag;
    private long lastLocationTime;
    private ParentBaseAdapter lastLoadedAdapter;



    /**
     * Created on first use if initialize did not create it.
     */
    public PropertyAsyncController getPropertyAsyncController() {
        if (propertyAsyncController == null) {
            propertyAsyncController = new PropertyAsyncController(context);
        }
        return propertyAsyncController;
    }

    public static boolean isIntiated() {
        if (instance != null)
            return true;
        else return false;
    }

    private static DataManager instance;

    /**
     * Only the first call's Context is stored; later calls ignore their argument and return the
     * same instance.
     */
    public static synchronized DataManager getInstance(Context con) {
        if (instance == null) {
            instance = new DataManager(con);
            Logger.e("DataManager ", "Initated");
        }
        return instance;
    }

    private DataManager(Context con) {
        this.context = con;
        initialize();
    }


    /**
     * Reads the asset folder appName + "Fonts"; since appName ends in "/", the name "X" gives
     * "X/Fonts" and "X/Fonts/locale". Top-level files whose names contain ".ttf" are loaded, then
     * every file in each locale subfolder. A later file with the same name replaces an earlier
     * entry in the map.
     */
    public void laodFonts() {

        String fileName = appName + "Fonts";
        String filePathToLocales = fileName + "/locale";
        String[] fontWithoutStyle = null;
        String[] available_locales = null;
        try {
            fontWithoutStyle = context.getAssets().list(fileName);
            available_locales = context.getAssets().list(filePathToLocales);
        } catch (IOException e) {
            e.printStackTrace();
        }

        for (String font : fontWithoutStyle) {

            if (font.contains(".ttf")) {
                final Typeface typeface = Typeface.createFromAsset(context.getAssets(), fileName + "/" + font);
                fonts.put(font, typeface);
            }
        }
        for (String available_locale : available_locales) {
            String locale = filePathToLocales + "/" + available_locale;
            String[] styledFonts = null;
            try {
                styledFonts = context.getAssets().list(locale);
            } catch (IOException e) {
                e.printStackTrace();
            }

            for (String font : styledFonts) {
                final Typeface typeface = Typeface.createFromAsset(context.getAssets(), filePathToLocales + "/" + available_locale + "/" + font);
                fonts.put(font, typeface);
            }

        }

    }

    public Typeface getFont(String fileName) {
        Typeface selectedTypeFace = null;
        if (fileName != null) {
            if (fileName.startsWith("@style/")) {
                //find from style
                ThemeObject theme = getAppConfigurations().getTheme();
                HashMap<String, HashMap<String, String>> fontstyles = theme.getFontStyles();
                String selectedLanguage = getSelectedLanguage();
                HashMap<String, String> fontMap = fontstyles.get(fileName);
                if (fontMap != null) {
                    String fontName = fontMap.get(selectedLanguage);
                    selectedTypeFace = fonts.get(fontName);
                }
            } else {

                //find from file

                selectedTypeFace = fonts.get(fileName);

            }
        }
        if (selectedTypeFace == null)
            return fonts.get("UbuntuL.ttf");
        else return selectedTypeFace;

    }

    /**
     * The order matters. appName must be set before any asset is read. The server list and app
     * configuration must exist before DataSyncManager is initialised, and the configuration
     * supplies the default language used in the language step.
     */
    public void initialize() {

        try {
            Thread.sleep(5000);

        } catch (InterruptedException e) {
            e.printStackTrace();
        }
        String fileContent;
        Gson gson = new Gson();
        try {
            Logger.isDebugable = context.getResources().getBoolean(R.bool.debuggable);

            appName = context.getResources().getString(R.string.app_name) + "/";
            // Create global configuration and initialize ImageLoader with this
            // configuration
            ImageLoader.getInstance().init(ImageLoaderConfiguration.createDefault(context));
            fileContent = Utils.ReadFromAssest(appName
                    + "Server.config", context);
            // The deserializer is registered for this exact list type, so gson1 uses it to build
            // each entry as one of the WebServerHitObject subtypes that getWebServerHit tells
            // apart.
            Type typeOfObjectsList = new TypeToken<ArrayList<WebServerHitObject>>() {
            }.getType();
            GsonBuilder gb = new GsonBuilder();
            gb.registerTypeAdapter(typeOfObjectsList, new WebServerObjectsDeserializer());
            Gson gson1 = gb.create();
            serverConfigurations = gson1.fromJson(fileContent, typeOfObjectsList);

            fileContent = Utils.ReadFromAssest(appName
                    + "main.config", context);

            appConfigurations = gson.fromJson(fileContent,
                    AppConfigurations.class);
            defaultLanguage = appConfigurations.getAppSettings().getDefaults().getLanguage();

            fileContent = Utils.ReadFromAssest(appName
                    + "DeepLinking.json", context);

            deepLinkModel = gson.fromJson(fileContent,
                    DeeplinkingModel.class);

            fileContent = Utils.ReadFromAssest(appName
                    + "GTM/gtm_tags.config", context);

            Type screenType = new TypeToken<HashMap<String, String>>() {
            }.getType();

            gtmTag = gson.fromJson(fileContent,
                    screenType);

            // Advertisement data is read from assets only when the debuggable resource flag is
            // set.
            if (context.getResources()
                    .getBoolean(R.bool.debuggable)) {

                fileContent = Utils
                        .ReadFromAssest(appName
                                + "adData.json", context);


                Type type = new TypeToken<ArrayList<AdvertisementInfo>>() {
                }.getType();
                adData = gson.fromJson(
                        fileContent,
                        type);

                setAdData(adData);
            }
        } catch (Exception exception) {
            exception.printStackTrace();
        }

        DataSyncManager.getInstance(context).initializeDataSyncer(appConfigurations, getServerConfigurations());


        VersionsPatchs.initiateVersionsPatches(context, this);
        try {
            asyncController = new AsyncController(context);
            propertyAsyncController = new PropertyAsyncController(context);
        } catch (Exception e) {
            e.printStackTrace();
        }


        densityRatio = getDensitypixelsRatio();


        // Language precedence: the logged-in user's language, then the stored first selection,
        // then the configured default.
        try {
            if (CacheHandler.isUserLoggedIn(context)) {
                selectedLanguage = CacheHandler.getLastLoggedInUserInfo(context).getCurrentlangaue();
            } else if (Utils.isContain("@firstSelectionlang", context)) {
                selectedLanguage = Utils.getStringFromPreference("@firstSelectionlang", context);
            } else
                selectedLanguage = appConfigurations.getAppSettings().getDefaults().getLanguage();

            // Sets the RTL flag from the chosen language.
            isRightToLeftLanguage = LanguageUtils.isSelectedLanguageIsRtl(selectedLanguage);

            // The language code is lower-cased for the file name; for example, "EN" reads
            // "Language-en.config".
            fileContent = Utils.ReadFromAssest(appName
                    + "Language-" + selectedLanguage.toLowerCase() + ".config", context);

            language = gson.fromJson(fileContent, new TypeToken<HashMap<String, String>>() {
            }.getType());


        } catch (Exception e) {
            e.printStackTrace();
        }
        laodFonts();


    }


    /**
     * Uses the last four characters of the content_authority string as the key, decrypts the
     * response with AESCrypt and returns the result. Returns "" if any exception escapes.
     */
    private String getResponseMessage(String response) {

        try {
            String contentKey = context.getResources()
                    .getString(R.string.content_authority);

            String randomString = contentKey;
            randomString = randomString.substring(
                    randomString.length() - 4, randomString.length());
            String decryptedMessage = null;
            try {
                decryptedMessage = AESCrypt.decrypt(randomString,
                        response);
                Logger.e("Decrypted Message",
                        decryptedMessage);

            } catch (GeneralSecurityException e1) {
                e1.printStackTrace();
            }
            if (!decryptedMessage.equals(response)) {


            }
            return decryptedMessage;
        } catch (Exception e) {

            e.printStackTrace();
        }

        return "";
    }


    public float getDensityRatio() {
        return densityRatio;

    }

    /**
     * Accepts an int, which is stored widened to the float field.
     */
    public void setDensityRatio(int densityRatio) {
        this.densityRatio = densityRatio;
    }

    public HashMap<String, Integer> getLocationChildMap() {
        return locationChildMap;
    }

    public boolean isRightToLeftLanguage() {
        return isRightToLeftLanguage;
    }


    public StaticScreenInfo getStaticScreenInfo() {

        return staticScreenInfo;
    }

    public void setStaticScreenInfo(StaticScreenInfo staticScreenInfo) {
        this.staticScreenInfo = staticScreenInfo;
    }

    public HashMap<String, String> getGtmTag() {
        return gtmTag;
    }

    public void setGtmTag(HashMap<String, String> gtmTag) {
        this.gtmTag = gtmTag;

    }

    public ArrayList<AdvertisementInfo> getAdData() {
        return adData;
    }

    public void setAdData(ArrayList<AdvertisementInfo> adData) {
        this.adData = adData;
    }

    public DeeplinkingModel getDeeplinkingModel() {

        return deepLinkModel;
    }

    public AsyncController getAsyncController() {
        if (asyncController == null) {
            asyncController = new AsyncController(context);
        }
        return asyncController;
    }

    public void setAsyncController(AsyncController asyncController) {
        this.asyncController = asyncController;
    }

    /**
     * Returns the first entry whose request name matches and whose subtype matches the flag:
     * AlgoliaRequestObject when isAlgolia is true, ApiRequestObject otherwise. Returns null when
     * nothing matches.
     */
    public WebServerHitObject getWebServerHit(String name, boolean isAlgolia) {
        for (int x = 0; x < serverConfigurations.size(); x++) {
            if (serverConfigurations.get(x).getRequestName().equals(name) && !isAlgolia
                    && serverConfigurations.get(x) instanceof ApiRequestObject)
                return serverConfigurations.get(x);

            if (serverConfigurations.get(x).getRequestName().equals(name) && isAlgolia
                    && serverConfigurations.get(x) instanceof AlgoliaRequestObject)
                return serverConfigurations.get(x);

        }
        return null;
    }

    public ArrayList<WebServerHitObject> getServerConfigurations() {
        return serverConfigurations;
    }

    public void setServerConfigurations(
            ArrayList<WebServerHitObject> serverConfigurations) {
        this.serverConfigurations = serverConfigurations;
    }

    /**
     * Returns "" when no language map is loaded, and null when the key is absent from a loaded
     * map.
     */
    public String getLanguage(String name) {
        return language != null ? language.get(name) : "";
    }

    public HashMap<String, String> getLanguageMap() {
        return language != null ? language : null;
    }

    public AppConfigurations getAppConfigurations() {
        return appConfigurations;
    }

    public void setAppConfigurations(AppConfigurations appConfigurations) {
        this.appConfigurations = appConfigurations;
    }

    public FragmentControlerListner getFragmentControllerListner() {
        return fragmentControllerListner != null ? fragmentControllerListner.get() : null;
    }

    public void setFragmentControllerListner(
            FragmentControlerListner fragmentControllerListner) {
        this.fragmentControllerListner = new WeakReference<FragmentControlerListner>(fragmentControllerListner);
    }

    public Context getContext() {
        return context;
    }

    public void setContext(Context context) {
        this.context = context;
    }

    /**
     * Yields null when the listener was never set (the exception from the null reference is
     * caught) or when its referent has been collected.
     */
    public NavigationListner getAppNavigationListner() {
        NavigationListner listner;
        try {
            listner = appNavigationListner.get();
        } catch (Exception e) {
            e.printStackTrace();
            listner = null;
        }
        return listner;
    }

    public void setAppNavigationListner(
            NavigationListner appNavigationListner) {
        this.appNavigationListner = new WeakReference<NavigationListner>(appNavigationListner);
    }

    /**
     * Sets the selected language, recomputes the RTL flag, reloads the strings for that language
     * and, if a fragment controller listener is still reachable, tells it the new direction for
     * the sliding menu.
     */
    public void setLanguage(String langaugeOption) {
        selectedLanguage = langaugeOption;
        final Gson builder = new Gson();

        String fileContent = Utils.ReadFromAssest(appName
                + "Language-" + langaugeOption.toLowerCase() + ".config", context);
        isRightToLeftLanguage = LanguageUtils.isSelectedLanguageIsRtl(selectedLanguage);
        language = builder.fromJson(fileContent, new TypeToken<HashMap<String, String>>(){}.getType());
        FragmentControlerListner listner = getFragmentControllerListner();
        if (listner != null) {
            listner.setMainSlidingMenuLanguageConfiguration(isRightToLeftLanguage);
        }

    }

    /**
     * Falls back to defaultLanguage only when selectedLanguage is null.
     */
    public String getSelectedLanguage() {
        return selectedLanguage != null ? selectedLanguage : defaultLanguage;
    }

    /**
     * The screen density scale factor, for example 2.0 on a 320 dpi screen.
     */
    public float getDensitypixelsRatio() {
        final DisplayMetrics metrics = context.getResources()
                .getDisplayMetrics();
        return metrics.density;

    }

    public long getLastLocationTime() {
        return lastLocationTime;
    }

    public void setLastLocationTime(long lastLocationTime) {
        this.lastLocationTime = lastLocationTime;
    }

    /**
     * Reads the default from the configuration each time instead of from the defaultLanguage
     * field.
     */
    public String getDefaultLanguage(){
        return getAppConfigurations().getAppSettings().getDefaults().getLanguage();
    }

    public ParentBaseAdapter getLastLoadedAdapter() {
        return lastLoadedAdapter;
    }

    public void setLastLoadedAdapter(ParentBaseAdapter lastLoadedAdapter) {
        this.lastLoadedAdapter = lastLoadedAdapter;
    }

    /**
     * Drops the reference to the adapter, then asks the runtime to run garbage collection.
     */
    public void clearLastLoadedAdapter() {
        lastLoadedAdapter = null;
        System.gc();
    }
}
