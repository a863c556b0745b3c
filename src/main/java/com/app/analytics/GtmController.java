/*
 * Builds Google Tag Manager data-layer maps for app analytics and pushes them as events for screen
 * opens, search results, property views, phone, SMS and email actions, and listing impressions.
 * Intialize loads the container and stores its ContainerHolder in ContainerHolderSingleton, and
 * every method that reads the container is skipped when Utils.isContainerEmpty reports true. Each
 * push method first blanks every GlobalDataLayerEnums key with resetDatalayerVariables. It then
 * adds a screen or action name and the fields from one of the getEsenstialParameters builders,
 * which read search criteria, a PropertyInfo or a ProjectInfo through DataManager, DataSyncManager
 * and QueryDataSource. The finished map reaches DataLayer.pushEvent only when the app-settings GTM
 * debug flag is on or Utils.isDebugable is false, and is then printed with Utils.printSimpleMap
 * whether or not it was pushed.
 */
package com.app.analytics;

import android.content.Context;
import android.os.Handler;

import com.app.analytics.statsreporting.GlobalDataLayerEnums;
import com.app.analytics.statsreporting.StatsDOWEnems;
import com.app.analytics.statsreporting.StatsReportingProperty;
import com.app.analytics.statsreporting.StatsReportingPropertyDOW;
import com.app.controllers.DataSyncManager;
import com.app.database.QueryDataSource;
import com.app.managers.DataManager;
import com.app.models.data.LocationInfo;
import com.app.models.data.ProjectInfo;
import com.app.models.data.PropertyInfo;
import com.app.utils.AreaUtils;
import com.app.utils.Logger;
import com.app.utils.PriceUtils;
import com.app.utils.Utils;
import com.google.android.gms.common.api.PendingResult;
import com.google.android.gms.common.api.ResultCallback;
import com.google.android.gms.tagmanager.ContainerHolder;
import com.google.android.gms.tagmanager.DataLayer;
import com.google.android.gms.tagmanager.TagManager;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.TimeUnit;

public class GtmController {
    /**
     * The string values are the keys written into pushed maps, so changing a value changes the
     * data-layer variable name that GTM receives for that field.
     */
    private static final String PAGE_SCREEN_NAME = "page_screen_name";
    private static final String LANGUAGE = "language";
    private static final String USER_TYPE = "user_type";
    private static final String USER_ID = "user_id";
    private static final String LISTING_ID = "listing_id";
    private static final String WEBSITE_SECTION = "website_section";
    private static final String MARKETED_BY = "marketed_by";
    private static final String PROPERTY_TYPE = "property_type";
    private static final String LOC_ID = "loc_id";
    private static final String LOC_NAME = "loc_name";
    private static final String LOC_CITY_ID = "loc_city_id";
    private static final String LOC_CITY_NAME = "loc_city_name";
    private static final String LOC_NEIGHBOURHOOD_ID = "loc_neighbourhood_id";
    private static final String LOC_NEIGHBOURHOOD_NAME = "loc_neighbourhood_name";
    private static final String LOC_BREADCRUB = "loc_breadcrumb";
    /**
     * Joins several location ids or names into one value, for example "12;15", with the trailing
     * separator removed after the loop.
     */
    private static final String SEPARATOR = ";";
    /**
     * Key for a deposit range sent as "min_max", where an absent bound is written as 0.
     */
    private static final String DESPOSIT = "Deposit";
    private static final String PROPERTY_PRICE = "property_price";
    private static final String PROPERTY_PRICE_MAX = "property_price_max";
    private static final String PROPERTY_AREA = "property_area";
    private static final String PROPERTY_AREA_MAX = "property_area_max";
    private static final String PROPERTY_BED = "property_beds";
    private static final Map<String, Object> globalMap = new HashMap<String, Object>();

    /**
     * Sets up Tag Manager and starts the asynchronous container load; the callback fills
     * ContainerHolderSingleton later, so pushes made before it runs go through the TagManager data
     * layer without a loaded container.
     */
    public static void Intialize(final Context context, final DataManager dm) {
        if (!Utils.isContainerEmpty(context)) {
            TagManager mTagManager = TagManager.getInstance(context);
            // Verbose SDK logging follows the same app-settings flag that also lets push methods
            // send events from a debuggable build.
            mTagManager.setVerboseLoggingEnabled(dm.getAppConfigurations().getAppSettings().isGTMDebugable());

            // The default container is a raw resource named after the container id with dashes
            // removed and lowercased, so an id such as "GTM-AB12" looks for a raw field named
            // "gtmab12".
            String underscoreContainerId = context.getString(com.ihome.ihomeapp.R.string.GTM_CONTAINER_ID).replace("-", "");
            underscoreContainerId = underscoreContainerId.toLowerCase(Locale.ENGLISH);
            Logger.e("GoogleTagManager", underscoreContainerId);

            // Prefers a saved or network container over the bundled default; if no raw field
            // matches, getResourceId passes -1 as the default resource id.
            PendingResult<ContainerHolder> pending =
                    mTagManager.loadContainerPreferNonDefault(context.getString(com.ihome.ihomeapp.R.string.GTM_CONTAINER_ID),
                            getResourceId(underscoreContainerId, com.syneto.android.R.raw.class));

            // Wait at most 2 seconds for the container result
            pending.setResultCallback(new ResultCallback< ContainerHolder >() {
                @Override
                public void onResult(ContainerHolder containerHolder) {
                    // The holder is stored before the status check, so ContainerHolderSingleton
                    // holds it even when loading failed or the 2-second wait ran out.
                    ContainerHolderSingleton.setContainerHolder(containerHolder);
                    if (!containerHolder.getStatus().isSuccess()) {
                        Logger.e("GoogleTagManager", "failure loading container");
                        return;
                    }
                    ContainerHolderSingleton.setContainerHolder(containerHolder);
                    // This listener is registered only after a successful load.
                    containerHolder.setContainerAvailableListener(new ContainerHolder.ContainerAvailableListener() {
                        @Override
                        public void onContainerAvailable(ContainerHolder containerHolder, String s) {
                            containerHolder.getContainer();
                        }
                    });
                }
            }, 2, TimeUnit.SECONDS);
        }
    }

    /**
     * Returns the ID of the field with the given name in the given resource class.
     *
     * @param variableName name of the resource
     * @param c            class containing the resource
     * @return The ID of the resource, or -1 if it can't be read
     */
    private static int getResourceId(String variableName, Class<?> c) {
        // Stays -1 when the field is missing or cannot be read, because the exception is caught
        // and only printed.
        int id = -1;

        try {
            Field idField = c.getDeclaredField(variableName);
            // Resource ids are static int fields, and reflection ignores the instance argument
            // when reading a static field.
            id = idField.getInt(idField);
        } catch (Exception e) {
            e.printStackTrace();
        }

        return id;
    }

    /**
     * Pushes an "openScreen" event that carries only the screen name on top of the blanked global
     * keys, because the general parameter builder contributes nothing.
     */
    public static void openScreenEvent(Handler handler, Context context, String screenName) {
        if (!Utils.isContainerEmpty(context)) {
            try {
                TagManager mTagManager = TagManager.getInstance(context);
                DataLayer dl = mTagManager.getDataLayer();
                Map<String, Object> map = DataLayer.mapOf();
                // The reset must come before the puts; reversing the order would overwrite the
                // real values with empty strings.
                map = resetDatalayerVariables(map);
                map.put(PAGE_SCREEN_NAME, screenName);
                // getEsenstialParametersGeneral returns an empty map, so this adds no entries.
                map.putAll(getEsenstialParametersGeneral(context, handler));
                Logger.e("openScreen", "Pushed To GTM...");

                // Events are sent from a release build, or from a debuggable build only when the
                // GTM debug setting is enabled.
                if(DataManager.getInstance(context).getAppConfigurations().getAppSettings().isGTMDebugable() || !Utils.isDebugable(context)) {
                    dl.pushEvent("openScreen", map);
                }

                // Printed even when the push above was skipped.
                Utils.printSimpleMap(map);

            } catch (Exception e) {
                // Any failure in the lookups or the push is printed and swallowed, and no event is
                // sent.
                e.printStackTrace();
            }
        }
    }

    public static void pushSearchResults(Handler handler, Context context,
                                         String screenName,
                                         HashMap<String, String> hashMap) {

        if (!Utils.isContainerEmpty(context)) {
            try {
                TagManager mTagManager = TagManager.getInstance(context);
                DataLayer dl = mTagManager.getDataLayer();
                Map<String, Object> map = DataLayer.mapOf();
                map = resetDatalayerVariables(map);
                map.put(PAGE_SCREEN_NAME, screenName);
                // Search fields override the blanked global keys that share their names.
                map.putAll(getEsenstialParametersForSearchResults(context, hashMap, handler));

                if(DataManager.getInstance(context).getAppConfigurations().getAppSettings().isGTMDebugable() || !Utils.isDebugable(context)) {
                    dl.pushEvent("openScreen", map);
                }

                Utils.printSimpleMap(map);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Pushes an "openScreen" event for a single listing; the searchCriteria argument is not used
     * here.
     */
    public static void pushPropertyView(Handler handler,
                                        Context context,
                                        String screen_name,
                                        HashMap<String, String> searchCriteria,
                                        PropertyInfo propertyInfo) {
        if (!Utils.isContainerEmpty(context)) {
            try {
                TagManager mTagManager = TagManager.getInstance(context);
                DataLayer dl = mTagManager.getDataLayer();
                Map<String, Object> map = DataLayer.mapOf();
                map = resetDatalayerVariables(map);
                map.put(PAGE_SCREEN_NAME, screen_name);
                // The view-recording helper runs before the property fields are added, so
                // getEsenstialParametersFromPropertyDetails wins for any key both of them set.
                map = StatsReportingProperty.propertyViewRecording(map, context, propertyInfo);
                map.putAll(getEsenstialParametersFromPropertyDetails(context, propertyInfo, handler));

                if(DataManager.getInstance(context).getAppConfigurations().getAppSettings().isGTMDebugable() || !Utils.isDebugable(context)) {
                    dl.pushEvent("openScreen", map);
                }
                Utils.printSimpleMap(map);
            } catch (Exception e) {
                // ignored
            }
        }
    }

    /**
     * Pushes a "phoneClick" event with the dialled number, a fixed "offerdetail" screen name and
     * the listing's fields.
     */
    public static void pushPhoneClick(Handler handler, Context context, PropertyInfo propertyInfo, String phoneNumber) {
        if (!Utils.isContainerEmpty(context)) {
            try {
                TagManager mTagManager = TagManager.getInstance(context);
                Map<String, Object> map = DataLayer.mapOf();
                map = resetDatalayerVariables(map);
                map.put("actionName", "PhoneClick");
                map.put("s_phone_number", phoneNumber);
                map.put(PAGE_SCREEN_NAME, "offerdetail");
                // Added after the action and screen keys, so a property field with the same name
                // would replace them.
                map.putAll(getEsenstialParametersFromPropertyDetails(context, propertyInfo, handler));

                DataLayer dl = mTagManager.getDataLayer();
                if(DataManager.getInstance(context).getAppConfigurations().getAppSettings().isGTMDebugable() || !Utils.isDebugable(context)) {
                    dl.pushEvent("phoneClick", map);
                }
                Utils.printSimpleMap(map);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Pushes a "phoneView" event; deal-of-the-week listings get their stats from
     * StatsReportingPropertyDOW, and all other listings from StatsReportingProperty.
     */
    public static void pushPhoneView(Handler handler, Context context, PropertyInfo propertyInfo) {
        if (!Utils.isContainerEmpty(context)) {
            try {
                Map<String, Object> map = DataLayer.mapOf();
                map = resetDatalayerVariables(map);
                map.put("actionName", "PhoneView");
                map.put(PAGE_SCREEN_NAME, "offerdetail");
                map.putAll(getEsenstialParametersFromPropertyDetails(context, propertyInfo, handler));
                TagManager mTagManager = TagManager.getInstance(context);
                DataLayer dl = mTagManager.getDataLayer();
                /*Deal of the week*/
                if (propertyInfo.isDealOfTheWeek()) {
                    // Runs after the property fields are added, so the helper's values replace any
                    // shared keys.
                    map = StatsReportingPropertyDOW.PropertyDOTWStatsHelper(propertyInfo, map, StatsDOWEnems.PHONE_VIEW, context);
                    // Set after the helper returns, so the selected language is what gets pushed
                    // for deal listings even if the helper set LANGUAGE itself.
                    map.put(LANGUAGE, DataManager.getInstance(context).getSelectedLanguage());
                } else {
                    // The last argument is passed as null for this call.
                    map = StatsReportingProperty.phoneViewRecording(map, context, propertyInfo, null);
                }

                if(DataManager.getInstance(context).getAppConfigurations().getAppSettings().isGTMDebugable() || !Utils.isDebugable(context)) {
                    dl.pushEvent("phoneView", map);
                }
                Utils.printSimpleMap(map);

            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Pushes a "search_result_impression" event for a page of listings; it does not add the
     * essential search or property fields, only what propertyImpressionRecording adds.
     */
    public static void pushPropertyImpressions(Handler handler, Context context,
                                               String screen_name,
                                               HashMap<String, String> searchCriteria,
                                               ArrayList<PropertyInfo> propertyListing) {
        if (!Utils.isContainerEmpty(context)) {
            try {

                TagManager mTagManager = TagManager.getInstance(context);
                DataLayer dl = mTagManager.getDataLayer();
                Map<String, Object> map = DataLayer.mapOf();
                map = resetDatalayerVariables(map);
                // The event name is also stored as an explicit key in the map, next to the event
                // name passed to pushEvent.
                map.put("event", "search_result_impression");
                map.put(PAGE_SCREEN_NAME, screen_name);
                map = StatsReportingProperty.propertyImpressionRecording(map, context, screen_name, searchCriteria, propertyListing);
                if(DataManager.getInstance(context).getAppConfigurations().getAppSettings().isGTMDebugable() || !Utils.isDebugable(context)) {
                    dl.pushEvent("search_result_impression", map);
                }
                Utils.printSimpleMap(map);
            }catch (Exception e){
                e.printStackTrace();
            }
        }
    }

    /**
     * Pushes an "emailSent" event for a listing; unlike the phone and SMS events it sets no page
     * screen name, so that key keeps whatever the reset left.
     */
    public static void pushEmailSent(Handler handler, Context context, PropertyInfo propertyInfo) {
        if (!Utils.isContainerEmpty(context)) {
            try {
                Map<String, Object> map = DataLayer.mapOf();
                map = resetDatalayerVariables(map);
                map.put("actionName", "EmailSent");
                map.putAll(getEsenstialParametersFromPropertyDetails(context, propertyInfo, handler));
                TagManager mTagManager = TagManager.getInstance(context);
                DataLayer dl = mTagManager.getDataLayer();

                if(DataManager.getInstance(context).getAppConfigurations().getAppSettings().isGTMDebugable() || !Utils.isDebugable(context)) {
                    dl.pushEvent("emailSent", map);
                }
                Utils.printSimpleMap(map);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Project overload of the email event; its location and section fields come from
     * getEsenstialParametersFromProjectDetails, which has no try block of its own, so any failure
     * there lands in the catch below and nothing is pushed.
     */
    public static void pushEmailSent(Handler handler, Context context, ProjectInfo projectInfo) {
        if (!Utils.isContainerEmpty(context)) {
            try {
                Map<String, Object> map = DataLayer.mapOf();
                map = resetDatalayerVariables(map);
                map.put("actionName", "EmailSent");
                map.putAll(getEsenstialParametersFromProjectDetails(context, projectInfo, handler));
                TagManager mTagManager = TagManager.getInstance(context);
                DataLayer dl = mTagManager.getDataLayer();
                if(DataManager.getInstance(context).getAppConfigurations().getAppSettings().isGTMDebugable() || !Utils.isDebugable(context)) {
                    dl.pushEvent("emailSent", map);
                }
                Utils.printSimpleMap(map);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Pushes an "smsView" event, choosing the deal-of-the-week or regular stats helper in the same
     * way as pushPhoneView but without setting LANGUAGE.
     */
    public static void pushSMSView(Handler handler, Context context, PropertyInfo propertyInfo) {
        if (!Utils.isContainerEmpty(context)) {
            try {
                Map<String, Object> map = DataLayer.mapOf();
                map = resetDatalayerVariables(map);
                map.put("actionName", "smsView");
                map.put(PAGE_SCREEN_NAME, "offerdetail");
                map.putAll(getEsenstialParametersFromPropertyDetails(context, propertyInfo, handler));
                TagManager mTagManager = TagManager.getInstance(context);
                DataLayer dl = mTagManager.getDataLayer();
                if (propertyInfo.isDealOfTheWeek()) {
                    map = StatsReportingPropertyDOW.PropertyDOTWStatsHelper(propertyInfo, map, StatsDOWEnems.SMSVIEW, context);
                } else {
                    map = StatsReportingProperty.SMSViewRecording(map, context, propertyInfo, null);
                }
                if(DataManager.getInstance(context).getAppConfigurations().getAppSettings().isGTMDebugable() || !Utils.isDebugable(context)) {
                    dl.pushEvent("smsView", map);
                }
                Utils.printSimpleMap(map);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Pushes an "smsClick" event carrying the phone numbers string under the same key that
     * phoneClick uses.
     */
    public static void pushSMSClick(Handler handler, Context context, String phone_numbers, PropertyInfo property_info) {
        if (!Utils.isContainerEmpty(context)) {
            try {
                TagManager mTagManager = TagManager.getInstance(context);
                Map<String, Object> map = DataLayer.mapOf();
                map = resetDatalayerVariables(map);
                map.put("actionName", "smsClick");
                map.put("s_phone_number", phone_numbers);
                map.put(PAGE_SCREEN_NAME, "offerdetail");

                map.putAll(getEsenstialParametersFromPropertyDetails(context, property_info, handler));
                DataLayer dl = mTagManager.getDataLayer();

                if(DataManager.getInstance(context).getAppConfigurations().getAppSettings().isGTMDebugable() || !Utils.isDebugable(context)) {
                    dl.pushEvent("smsClick", map);
                }
                Utils.printSimpleMap(map);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Turns "@"-keyed search criteria into data-layer fields; a key is added only when its value
     * is present and non-zero, so an unfiltered search gives few or no entries.
     */
    private static Map < String, Object > getEsenstialParametersForSearchResults
            (Context context, HashMap < String, String > hashMap, Handler handler) {
        // The lowercase-m hashmap is the result; the camel-case hashMap argument is the input
        // criteria.
        Map < String, Object > hashmap = new HashMap < String, Object > ();
        // A null criteria map gives an empty result map.
        if (hashMap != null) {
            try {
                StringBuffer cityName = new StringBuffer("");
                // The city title is looked up in the default language, so names are sent in one
                // language whatever the UI language is.
                if (hashMap.containsKey("@city_id") && hashMap.get("@city_id") != null) {
                    LocationInfo mLocationInfo =
                            DataSyncManager.getInstance(context).getCities()
                                    .getCityAgainstId(context, hashMap.get("@city_id"));
                    cityName.append(mLocationInfo.getTitle(DataManager.getInstance(context).getDefaultLanguage()));
                }else{
                    cityName.append("");
                }
                String locationNames = "";
                String locationIds = "";
                // "@locality_id" holds comma-separated ids, for example "12,15".
                if (hashMap.containsKey("@locality_id") && hashMap.get("@locality_id").length() > 0) {
                    String[] selectedLocationList = hashMap.get("@locality_id").split(",");
                    // In a right-to-left language the ids are walked in reverse, so "12,15" gives
                    // ids "15;12" and names in the same reversed order.
                    if(DataManager.getInstance(context).isRightToLeftLanguage()){
                        for (int x = selectedLocationList.length - 1; x >= 0; x--) {
                            // Each lookup has its own try, so one failing id is skipped without
                            // dropping the ids around it.
                            try {
                                LocationInfo location = QueryDataSource.getIntance(context)
                                        .getLocationsBasedOnLocationId(selectedLocationList[x]);
                                // An id whose location is not found is left out of both lists, so
                                // the id and name lists stay aligned position by position.
                                if (location != null) {
                                    locationNames = locationNames+ location.getTitle(DataManager.getInstance(context).getDefaultLanguage()) + SEPARATOR;
                                    locationIds = locationIds + selectedLocationList[x] + SEPARATOR;
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }

                    }else {
                        for (int x = 0; x < selectedLocationList.length; x++) {
                            try {
                                LocationInfo location = QueryDataSource.getIntance(context)
                                        .getLocationsBasedOnLocationId(selectedLocationList[x]);
                                if (location != null) {
                                    locationNames = locationNames+ location.getTitle(DataManager.getInstance(context).getDefaultLanguage()) + SEPARATOR;
                                    locationIds = locationIds + selectedLocationList[x] + SEPARATOR;
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                    }
                    // Strips the trailing separator, for example "12;15;" becomes "12;15".
                    locationIds = Utils.removeLastCharacter(locationIds);
                    locationNames = Utils.removeLastCharacter(locationNames);
                }
                String purpose = "";
                if (hashMap.get("@purpose_id") != null) {
                    if (hashMap.get("@purpose_id").equals("1")) {
                        purpose = DataManager.getInstance(context).getGtmTag().get("@buy");
                    } else if (hashMap.get("@purpose_id").equals("2")) {
                        purpose = DataManager.getInstance(context).getGtmTag().get("@rent");
                    } else if (hashMap.get("@purpose_id").equals("3")) {
                        purpose = DataManager.getInstance(context).getGtmTag().get("@wanted");
                    } else if (hashMap.get("@purpose_id").equals("4")) {
                        purpose = DataManager.getInstance(context).getGtmTag().get("@newProject");
                    }
                }
                String propertyType = "";
                if (hashMap.get("@property_type") != null) {
                    // The property type id is resolved to a text value with DataSyncManager's
                    // property-type data.
                    propertyType = DataSyncManager.getInstance(context)
                            .getPropertyType().getHtAccessAgainstId(hashMap.get("@property_type"), context);
                }

                // Stays null when the criteria carry no unit; AreaUtils receives it as given.
                String areaUnit = null;
                if (hashMap.containsKey("@area_unit")) {
                    areaUnit = hashMap.get("@area_unit");
                }



                // "0" marks an unset bound; empty and "0" inputs both keep the default.
                String areaMin = "0";
                String areaMax = "0";
                if (hashMap.get("@area_max") != null && !hashMap.get("@area_max").equals("0")
                        && hashMap.get("@area_max").length() > 0) {
                    areaMax = hashMap.get("@area_max");
                }

                if (hashMap.get("@area_min") != null && !hashMap.get("@area_min").equals("0")
                        && hashMap.get("@area_min").length() > 0) {
                    areaMin = hashMap.get("@area_min");
                }
                String bedsMin = "0";
                if (hashMap.get("@beds_min") != null && !hashMap.get("@beds_min").equals("0")) {
                    bedsMin = hashMap.get("@beds_min");
                }
                String bedsMax = "0";
                if (hashMap.get("@beds_max") != null && !hashMap.get("@beds_max").equals("0")) {
                    bedsMax = hashMap.get("@beds_max");
                }
                String bathMin = "0";
                if (hashMap.get("@baths_min") != null && !hashMap.get("@baths_min").equals("0")) {
                    bathMin = hashMap.get("@baths_min");
                }
                // A non-numeric price throws NumberFormatException, which the outer catch handles,
                // so the map keeps only the entries added before the failure.
                Double priceMin = 0.0;
                Double priceMax = 0.0;
                if (hashMap.get("@price_min") != null && !hashMap.get("@price_min").equals("0") && hashMap.get("@price_min").length() > 0) {
                    priceMin = Double.parseDouble(hashMap.get("@price_min"));
                }
                if (hashMap.get("@price_max") != null && !hashMap.get("@price_max").equals("0") && hashMap.get("@price_max").length() > 0) {
                    priceMax = Double.parseDouble(hashMap.get("@price_max"));
                }

                // Appending "" to a Double gives text such as "1500000.0", which PriceUtils
                // converts for display; a zero bound adds no key.
                if(priceMin > 0.0){
                    String pMin = PriceUtils.getConvertedPrice(context, priceMin+"", false, null, -1.0);
                    hashmap.put(PROPERTY_PRICE, pMin);
                }

                if(priceMax > 0.0){
                    String pMax = PriceUtils.getConvertedPrice(context, priceMax+"", false, null, -1.0);
                    hashmap.put(PROPERTY_PRICE_MAX, pMax);
                }

                Double depositMin = 0.0;
                Double depositMax = 0.0;
                if (hashMap.get("@deposit_min") != null && !hashMap.get("@deposit_min").equals("0")
                        && hashMap.get("@deposit_min").length() > 0) {
                    depositMin = Double.parseDouble(hashMap.get("@deposit_min"));
                }
                if (hashMap.get("@deposit_max") != null && !hashMap.get("@deposit_max").equals("0")
                        && hashMap.get("@deposit_max").length() > 0) {
                    depositMax = Double.parseDouble(hashMap.get("@deposit_max"));
                }

                // Deposit range traces: min 500, max 0 gives "conv(500)_0"; min 0, max 900 gives
                // "0_conv(900)"; both bounds 0 add no Deposit key.
                String dValue =  "0";
                if(depositMin > 0.0){
                    dValue = PriceUtils.getConvertedPrice(context, depositMin+"", false, null, -1.0);
                }
                if(depositMax > 0.0){
                    dValue = dValue + "_" + PriceUtils.getConvertedPrice(context, depositMax+"", false, null, -1.0);
                    hashmap.put(DESPOSIT, dValue);
                }else{
                    if(depositMin > 0.0){
                        dValue = dValue + "_0";
                        hashmap.put(DESPOSIT, dValue);
                    }
                }

                // Area bounds are converted using the unit from the criteria, and each bound is
                // added only when non-zero.
                if(!areaMin.equals("0") && areaMin.length() > 0){
                    areaMin = AreaUtils.getConvertedArea(context, areaMin, areaUnit,  false, -1.0);
                    hashmap.put(PROPERTY_AREA, areaMin);
                }
                if(!areaMax.equals("0") && areaMax.length() > 0){

                    areaMax = AreaUtils.getConvertedArea(context, areaMax,areaUnit, false, -1.0);
                    hashmap.put(PROPERTY_AREA_MAX, areaMax);
                }


                // Only the minimum bed count is sent.
                if(!bedsMin.equals("0")) {
                    hashmap.put(PROPERTY_BED, bedsMin);
                }

                // Empty strings are skipped so the blanked global value is not replaced with an
                // empty one.
                if (purpose != null && !purpose.isEmpty()) {
                    hashmap.put(WEBSITE_SECTION, purpose);
                }
                if (propertyType != null && !propertyType.isEmpty()) {
                    hashmap.put(PROPERTY_TYPE, propertyType);
                }
                // Added whenever the key exists, even when its value is null or no city name was
                // found.
                if (hashMap.containsKey("@city_id")) {
                    hashmap.put(LOC_CITY_ID, hashMap.get("@city_id"));
                }
                if (cityName != null && !cityName.toString().isEmpty()) {
                    hashmap.put(LOC_CITY_NAME, cityName.toString());
                }
                if (locationIds != null && !locationIds.isEmpty()) {
                    hashmap.put(LOC_ID, locationIds);
                }
                if (locationNames != null && !locationNames.isEmpty()) {
                    hashmap.put(LOC_NAME, locationNames);
                }
            }catch (Exception e){
                // The map is returned with whatever entries were added before the failure.
                e.printStackTrace();
            }
        }

        return hashmap;
    }

    /**
     * Returns a new empty map each time, so general screen events carry no extra fields.
     */
    private static Map < String, Object > getEsenstialParametersGeneral
            (Context context, Handler handler) {

        return new HashMap < String, Object > ();
    }

    /**
     * Fills new-project fields from the project's location breadcrumb, using the configured city
     * level to pick the city entry and the last entry as the location itself.
     */
    private static Map < String, Object > getEsenstialParametersFromProjectDetails
            (Context context, ProjectInfo projectInfo, Handler handler) {
        Map < String, Object > hashmap = new HashMap < String, Object > ();
        // The section is fixed for projects rather than taken from the purpose tags.
        hashmap.put(WEBSITE_SECTION, "New Projects");
        // City level is stored as text and is 1-based; "2" selects breadcrumb index 1.
        if (Integer.parseInt(DataManager.getInstance(context).getAppConfigurations().getAppSettings().getDefaults().getCityLevel()) - 1 >= 0) {
            if (projectInfo.getLocationBreadcrumb() != null &&
                    projectInfo.getLocationBreadcrumb()
                            .get(Integer.parseInt(DataManager.getInstance(context).getAppConfigurations().getAppSettings().getDefaults().getCityLevel()) - 1) != null) {
                hashmap.put(LOC_CITY_ID, projectInfo.getLocationBreadcrumb().
                        get(Integer.parseInt(DataManager.getInstance(context).getAppConfigurations().getAppSettings().getDefaults().getCityLevel()) - 1).getFirstValue());
            }
        }
        if (projectInfo.getLocationBreadcrumb() != null && projectInfo.getLocationBreadcrumb()
                .get(Integer.parseInt(DataManager.getInstance(context).getAppConfigurations().getAppSettings().getDefaults().getCityLevel()) - 1) != null) {
            // Unlike the city id above, this is not guarded by the city-level check, so a city
            // level of 0 gives index -1 and the exception reaches the caller.
            hashmap.put(LOC_CITY_NAME, projectInfo.getLocationBreadcrumb()
                    .get(Integer.parseInt(DataManager.getInstance(context).getAppConfigurations().getAppSettings().getDefaults().getCityLevel()) - 1).getSecondValue());
        }

        if (projectInfo.getLocationBreadcrumb() != null) {
            // The last breadcrumb entry is the most specific location; appending "" turns its
            // first value into text.
            hashmap.put(LOC_ID, projectInfo.getLocationBreadcrumb().get(projectInfo.getLocationBreadcrumb().size() - 1).getFirstValue() + "");
        }
        if (projectInfo.getLocationBreadcrumb() != null) {
            hashmap.put(LOC_NAME, projectInfo.getLocationBreadcrumb().get(projectInfo.getLocationBreadcrumb().size() - 1).getSecondValue() + "");
        }
        return hashmap;
    }

    /**
     * Collects listing fields from a PropertyInfo; everything runs in one try, so a failure
     * returns the entries gathered so far.
     */
    private static Map < String, Object > getEsenstialParametersFromPropertyDetails
            (Context context, PropertyInfo mPropertyInfo, Handler handler) {
        Map < String, Object > hashmap = new HashMap < String, Object > ();
        try {
            // Marketed-by is set only when the listing has an agent with a name.
            if (mPropertyInfo.getAgent() != null && mPropertyInfo.getAgent().getName() != null) {
                hashmap.put(MARKETED_BY, mPropertyInfo.getAgent().getName());
            }
            // Uses the same purpose-to-tag mapping as the search builder, but an unmatched or
            // missing tag adds no section key.
            if (mPropertyInfo.getPurpose_id() != null) {
                String purpose = null;
                if (mPropertyInfo.getPurpose_id().equals("1")) {
                    purpose = DataManager.getInstance(context).getGtmTag().get("@buy");
                } else if (mPropertyInfo.getPurpose_id().equals("2")) {
                    purpose = DataManager.getInstance(context).getGtmTag().get("@rent");
                } else if (mPropertyInfo.getPurpose_id().equals("3")) {
                    purpose = DataManager.getInstance(context).getGtmTag().get("@wanted");
                } else if (mPropertyInfo.getPurpose_id().equals("4")) {
                    purpose = DataManager.getInstance(context).getGtmTag().get("@newProject");
                }
                if (purpose != null) {
                    hashmap.put(WEBSITE_SECTION, purpose);
                }
            }
            if (mPropertyInfo.getProperty_type() != null) {
                String propertyType = DataSyncManager.getInstance(context)
                        .getPropertyType().getHtAccessAgainstId(mPropertyInfo.getProperty_type(), context);
                hashmap.put(PROPERTY_TYPE, propertyType);

            }

            // A single listing has one price, so min and max get the same text; the boolean flags
            // choose PriceUtils-style formatting inside PropertyInfo.getPrice.
            if (mPropertyInfo.isContainPrice()) {
                String price = mPropertyInfo.getPrice(context, null, false, true, false, false, false, true);
                hashmap.put(PROPERTY_PRICE, price);
                hashmap.put(PROPERTY_PRICE_MAX, price);
            }
            if (mPropertyInfo.getBeds() != null) {
                hashmap.put(PROPERTY_BED, mPropertyInfo.getBeds());

            }
            // Area is sent as both min and max, converted with the listing's own area unit.
            if (mPropertyInfo.getArea() > 0.0) {
                String area = AreaUtils.getConvertedArea(context, mPropertyInfo.getArea()+"",mPropertyInfo.getAreaUnit(), false, -1.0);
                hashmap.put(PROPERTY_AREA, area);
                hashmap.put(PROPERTY_AREA_MAX, area);
            }
            // The breadcrumb path runs from the city level down to the most specific entry; with
            // entries [1, 5, 9] and city level 2, left-to-right gives "5;9" and right-to-left
            // gives "9;5".
            if (mPropertyInfo.getBreadcrumb() != null && mPropertyInfo.getBreadcrumb().get(0) != null) {
                String locations = "";
                if(DataManager.getInstance(context).isRightToLeftLanguage()){
                    for (int x = mPropertyInfo.getBreadcrumb().size() - 1; x >= Integer.parseInt(DataManager.getInstance(context).getAppConfigurations().getAppSettings().getDefaults().getCityLevel()) - 1; x--) {
                        locations += mPropertyInfo.getBreadcrumb().get(x).getFirstValue() + SEPARATOR;
                    }
                }else{
                    for (int x = Integer.parseInt(DataManager.getInstance(context).getAppConfigurations().getAppSettings().getDefaults().getCityLevel()) - 1; x < mPropertyInfo.getBreadcrumb().size(); x++) {
                        locations += mPropertyInfo.getBreadcrumb().get(x).getFirstValue() + SEPARATOR;
                    }
                }
                // The separator is stripped only when something beyond a single character was
                // built.
                if (locations.length() > 1) {
                    locations = Utils.removeTrailingCharacter(locations, SEPARATOR);
                }
                hashmap.put(LOC_BREADCRUB, locations);
            }
            // Nearby localities are joined into parallel id and name strings, reversed for
            // right-to-left languages in the same way as the breadcrumb.
            if (mPropertyInfo.getNearby_localities() != null) {
                String nearbyLocalitiesIds = "";
                String nearbyLocalitiesNames = "";
                if (DataManager.getInstance(context).isRightToLeftLanguage()) {

                    for (int x = mPropertyInfo.getNearby_localities().size() - 1; x >= 0; x--) {
                        nearbyLocalitiesNames = nearbyLocalitiesNames + (mPropertyInfo.getNearby_localities().get(x).getTitle(context, DataManager.getInstance(context).getDefaultLanguage())) + SEPARATOR;
                        nearbyLocalitiesIds = nearbyLocalitiesIds + mPropertyInfo.getNearby_localities().get(x).getLocation_id() + SEPARATOR;
                    }
                } else {
                    for (int x = 0; x < mPropertyInfo.getNearby_localities().size(); x++) {
                        nearbyLocalitiesNames = nearbyLocalitiesNames + (mPropertyInfo.getNearby_localities().get(x).getTitle(context, DataManager.getInstance(context).getDefaultLanguage())) + SEPARATOR;
                        nearbyLocalitiesIds = nearbyLocalitiesIds + mPropertyInfo.getNearby_localities().get(x).getLocation_id() + SEPARATOR;
                    }

                }
                // An empty nearby list still puts both keys with an empty value.
                nearbyLocalitiesIds = Utils.removeTrailingCharacter(nearbyLocalitiesIds, SEPARATOR);
                nearbyLocalitiesNames = Utils.removeTrailingCharacter(nearbyLocalitiesNames, SEPARATOR);
                hashmap.put(LOC_NEIGHBOURHOOD_ID, nearbyLocalitiesIds);
                hashmap.put(LOC_NEIGHBOURHOOD_NAME, nearbyLocalitiesNames);
            }
            // The city id and name come from the breadcrumb entry at the configured city level,
            // the same index the path loop starts from.
            if (mPropertyInfo.getBreadcrumb() != null && mPropertyInfo.getBreadcrumb().get
                    (Integer.parseInt(DataManager.getInstance(context).getAppConfigurations().getAppSettings().getDefaults().getCityLevel()) - 1) != null) {
                hashmap.put(LOC_CITY_ID, mPropertyInfo.getBreadcrumb().get(Integer.
                        parseInt(DataManager.getInstance(context).getAppConfigurations().getAppSettings().getDefaults().getCityLevel()) - 1).getFirstValue() + "");
            }

            if (mPropertyInfo.getBreadcrumb() != null && mPropertyInfo.getBreadcrumb().get(Integer.parseInt
                    (DataManager.getInstance(context).getAppConfigurations().getAppSettings().getDefaults().getCityLevel()) - 1) != null) {
                hashmap.put(LOC_CITY_NAME, mPropertyInfo.getBreadcrumb().get(Integer.parseInt(DataManager.
                        getInstance(context).getAppConfigurations().getAppSettings().getDefaults().getCityLevel()) - 1).getSecondValue());

            }
            // LOC_ID is the raw location id, while LOC_NAME below needs a database lookup and is
            // skipped when no location is found.
            if (mPropertyInfo.getLocationId() != null) {
                hashmap.put(LOC_ID, mPropertyInfo.getLocationId());
            }
            if (mPropertyInfo.getLocationId() != null) {
                // Names are read in the default language, matching the search builder.
                LocationInfo locationInfo = QueryDataSource.getIntance(context).getLocationsBasedOnLocationId(mPropertyInfo.getLocationId());
                if (locationInfo != null) {
                    String locationName = locationInfo
                            .getNameValuePair().getName(context, DataManager.getInstance(context).getDefaultLanguage());
                    hashmap.put(LOC_NAME, locationName);
                }
            }
            // The listing id is what lets events for one property be tied together.
            if (mPropertyInfo.getProperty_id() != null) {
                hashmap.put(LISTING_ID, mPropertyInfo.getProperty_id());
            }
        }catch (Exception e){
            // The exception is printed and the partial map is still returned, so the caller pushes
            // an event with fewer fields.
            e.printStackTrace();
        }

        return hashmap;
    }

    /**
     * Writes an empty string under every GlobalDataLayerEnums value and returns the same map it
     * was given, so each pushed map carries every global key, set or blank.
     */
    private static Map<String, Object> resetDatalayerVariables(Map<String, Object> globalMap) {
        for (GlobalDataLayerEnums enums : GlobalDataLayerEnums.values()
                ) {
            globalMap.put(enums.getValue(), "");
        }

        return globalMap;
    }
}
