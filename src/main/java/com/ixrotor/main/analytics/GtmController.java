/*
 * Sends Firebase Analytics events for screen opens, search results, property views, impressions
 * and phone, SMS and email actions. Each static push method runs only when Utils.isContainerEmpty
 * returns false. It fills a Bundle with a screen or action name, then merges parameters from one
 * of two private builders, one for property details and one for search queries. Some methods also
 * pass the bundle through a StatsReportingProperty helper. The event is logged only when the
 * SET_GTM_ENABLE boolean resource is true. Exceptions are caught inside each method, so a failure
 * in building or sending an event never reaches the caller.
 */
package com.ixrotor.main.analytics;

import android.content.Context;
import android.os.Bundle;

import com.ixrotor.main.R;
import com.ixrotor.main.analytics.statsreporting.GlobalDataLayerEnums;
import com.ixrotor.main.analytics.statsreporting.StatsReportingProperty;
import com.ixrotor.main.enums.LanguageEnum;
import com.ixrotor.main.models.LocationInfo;
import com.ixrotor.main.models.SearchQueryModel;
import com.ixrotor.main.models.UserDataInfo;
import com.ixrotor.main.models.api6.propertiesModel.PropertyInfoApi6;
import com.ixrotor.main.preferences.PreferenceHandler;
import com.ixrotor.main.utils.ConverstionUtils;
import com.ixrotor.main.utils.Logger;
import com.ixrotor.main.utils.StringUtils;
import com.ixrotor.main.utils.Utils;
import com.google.firebase.analytics.FirebaseAnalytics;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

public class GtmController {

    /**
     * Bundle keys sent as event parameters. SEPARATOR joins multi-valued parameters, such as
     * neighbourhood lists, into one string.
     */
    private static final String PAGE_SCREEN_NAME = "page_screen_name";
    private static final String WEBSITE_SECTION = "website_section";
    private static final String MARKETED_BY = "marketed_by";
    private static final String LANGUAGE = "language";
    private static final String LOC_CITY_ID = "loc_city_id";
    private static final String LOC_CITY_NAME = "loc_city_name";
    private static final String PROPERTY_TYPE = "property_type";
    private static final String USER_TYPE = "user_type";
    private static final String PROPERTY_PRICE = "property_price";
    private static final String PROPERTY_PRICE_MAX = "property_price_max";
    private static final String SEPARATOR = ";";

    private static final String LOC_ID = "loc_id";
    private static final String LOC_NAME = "loc_name";
    private static final String DESPOSIT = "Deposit";
    private static final String PROPERTY_BED = "property_beds";
    private static final String PROPERTY_AREA = "property_area";
    private static final String PROPERTY_AREA_MAX = "property_area_max";
    private static final String LOC_BREADCRUB = "loc_breadcrumb";
    private static final String USER_ID = "user_id";
    private static final String LOC_NEIGHBOURHOOD_ID = "loc_neighbourhood_id";
    private static final String LOC_NEIGHBOURHOOD_NAME = "loc_neighbourhood_name";
    private static final String LISTING_ID = "listing_id";

    private static final Map<String, Object> globalMap = new HashMap<>();


    private FirebaseAnalytics firebaseAnalytics;
    @Inject
    PreferenceHandler preferenceHandler;

    /**
     * The constructor only caches the FirebaseAnalytics instance. preferenceHandler stays null
     * until GtmController_MembersInjector is run on this object.
     */
    public GtmController(Context context) {
        firebaseAnalytics = FirebaseAnalytics.getInstance(context);
    }

    /**
     * Reads a static int field by name through reflection, for example an id from an R inner
     * class. Passing the Field itself as the target object works only because Java ignores the
     * target for static fields. A missing or non-int field yields -1.
     */
    private static int getResourceId(String variableName, Class<?> id) {
        int resourceId;
        try {
            Field idField = id.getDeclaredField(variableName);
            resourceId = idField.getInt(idField);
        } catch (Exception e) {
            resourceId = -1;
            e.printStackTrace();
        }
        return resourceId;
    }

    /**
     * Sends an "openScreen" event that carries only page_screen_name.
     */
    public static void openScreenEvent(Context context, String screenName) {

        if (!Utils.isContainerEmpty(context)) {

            try {
                FirebaseAnalytics firebaseAnalytics;
                firebaseAnalytics = FirebaseAnalytics.getInstance(context);

                Bundle bundle = new Bundle();
                bundle.putString(PAGE_SCREEN_NAME, screenName);


                // The log line is written before the enable flag is checked, so it appears even
                // when no event is sent.
                Logger.e("openScreen", "Pushed To GTM...");

                // The flag is read from resources on every call. When it is false the bundle is
                // still built but then discarded.
                if (context.getResources().getBoolean(R.bool.SET_GTM_ENABLE)) {
                    firebaseAnalytics.logEvent("openScreen", bundle);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }

        }
    }

    /**
     * Uses the same "openScreen" event name as openScreenEvent, with the search parameters added.
     * squareFeetConversionFactor is used only to convert the area filters.
     */
    public static void pushSearchResults(Context context, String screenName, SearchQueryModel searchQueryModel, String language, String userType, Double
            squareFeetConversionFactor) {

        if (!Utils.isContainerEmpty(context)) {

            try {
                FirebaseAnalytics firebaseAnalytics;
                firebaseAnalytics = FirebaseAnalytics.getInstance(context);

                Bundle bundle = new Bundle();
                bundle.putString(PAGE_SCREEN_NAME, screenName);
                // The search builder never sets page_screen_name, so merging it cannot overwrite
                // the screen name put above.
                bundle.putAll(getEsenstialParametersForSearchResults(context, searchQueryModel, language, userType, squareFeetConversionFactor));

                if (context.getResources().getBoolean(R.bool.SET_GTM_ENABLE)) {
                    firebaseAnalytics.logEvent("openScreen", bundle);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }

        }

    }

    public static void pushPropertyView(Context context, String screenName, PropertyInfoApi6 property, String language) {
        if (!Utils.isContainerEmpty(context)) {
            try {
                FirebaseAnalytics firebaseAnalytics;
                firebaseAnalytics = FirebaseAnalytics.getInstance(context);

                Bundle bundle = new Bundle();
                bundle.putString(PAGE_SCREEN_NAME, screenName);
                // The recording helper returns the bundle to use from here on, so its result must
                // be reassigned. The property parameters are merged afterwards and override any
                // key the helper also set. Any exception in this method is dropped without a stack
                // trace.
                bundle = StatsReportingProperty.propertyViewRecording(bundle, context, property);
                bundle.putAll(getEsenstialParametersFromPropertyDetails(context, property, language));

                if (context.getResources().getBoolean(R.bool.SET_GTM_ENABLE)) {
                    firebaseAnalytics.logEvent("openScreen", bundle);
                }
            } catch (Exception e) {

            }
        }
    }

    /**
     * Logs "phoneClick" with the raw phone number and a fixed "offerdetail" screen name, followed
     * by the property parameters.
     */
    public static void pushPhoneClick(Context context, PropertyInfoApi6 property, String phoneNumber, String language) {
        if (!Utils.isContainerEmpty(context)) {
            try {
                FirebaseAnalytics firebaseAnalytics;
                firebaseAnalytics = FirebaseAnalytics.getInstance(context);

                Bundle bundle = new Bundle();
                bundle.putString("actionName", "PhoneClick");
                bundle.putString("s_phone_number", phoneNumber);
                bundle.putString(PAGE_SCREEN_NAME, "offerdetail");
                bundle.putAll(getEsenstialParametersFromPropertyDetails(context, property, language));

                if (context.getResources().getBoolean(R.bool.SET_GTM_ENABLE)) {
                    firebaseAnalytics.logEvent("phoneClick", bundle);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }

        }
    }

    public static void pushPhoneView(Context context, PropertyInfoApi6 property, UserDataInfo userDataInfo, String language) {
        if (!Utils.isContainerEmpty(context)) {
            try {
                FirebaseAnalytics firebaseAnalytics;
                firebaseAnalytics = FirebaseAnalytics.getInstance(context);

                Bundle bundle = new Bundle();
                bundle.putString("actionName", "PhoneView");
                bundle.putString(PAGE_SCREEN_NAME, "offerdetail");
                bundle.putAll(getEsenstialParametersFromPropertyDetails(context, property, language));
                // The order here is the reverse of pushPropertyView. Property parameters go in
                // first, then phoneViewRecording runs, so the helper's values win for any shared
                // key. null is passed as its fourth argument.
                bundle = StatsReportingProperty.phoneViewRecording(bundle, context, property, null, userDataInfo, language);

                if (context.getResources().getBoolean(R.bool.SET_GTM_ENABLE)) {
                    firebaseAnalytics.logEvent("phoneView", bundle);
                }

            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    public static void pushPropertyImpressions(Context context, String screenName, ArrayList<PropertyInfoApi6> propertiesApi6List) {
        if (!Utils.isContainerEmpty(context)) {
            try {
                FirebaseAnalytics firebaseAnalytics;
                firebaseAnalytics = FirebaseAnalytics.getInstance(context);

                Bundle bundle = new Bundle();
                bundle.putString("event", "search_result_impression");
                bundle.putString(PAGE_SCREEN_NAME, screenName);
                // No property-detail builder is used for impressions. The helper adds data for the
                // whole list, and the event name is also copied into the "event" key.
                bundle = StatsReportingProperty.propertyImpressionRecording(bundle, context, propertiesApi6List);

                if (context.getResources().getBoolean(R.bool.SET_GTM_ENABLE)) {
                    firebaseAnalytics.logEvent("search_result_impression", bundle);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }

        }
    }

    /**
     * Unlike the phone and SMS events, the email event carries no page_screen_name, only the
     * action name and property parameters.
     */
    public static void pushEmailSent(Context context, PropertyInfoApi6 PropertyInfoApi6, String language) {
        if (!Utils.isContainerEmpty(context)) {
            try {
                FirebaseAnalytics firebaseAnalytics;
                firebaseAnalytics = FirebaseAnalytics.getInstance(context);

                Bundle bundle = new Bundle();
                bundle.putString("actionName", "EmailSent");
                bundle.putAll(getEsenstialParametersFromPropertyDetails(context, PropertyInfoApi6, language));

                if (context.getResources().getBoolean(R.bool.SET_GTM_ENABLE)) {
                    firebaseAnalytics.logEvent("emailSent", bundle);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }

        }
    }

    public static void pushSMSView(Context context, PropertyInfoApi6 PropertyInfoApi6, UserDataInfo userDataInfo, String language) {
        if (!Utils.isContainerEmpty(context)) {
            try {
                FirebaseAnalytics firebaseAnalytics;
                firebaseAnalytics = FirebaseAnalytics.getInstance(context);

                Bundle bundle = new Bundle();
                bundle.putString("actionName", "smsView");
                bundle.putString(PAGE_SCREEN_NAME, "offerdetail");
                bundle.putAll(getEsenstialParametersFromPropertyDetails(context, PropertyInfoApi6, language));
                // Same order as pushPhoneView: the SMS recording helper runs after the property
                // parameters and may overwrite them.
                bundle = StatsReportingProperty.SMSViewRecording(bundle, context, PropertyInfoApi6, null, userDataInfo, language);

                if (context.getResources().getBoolean(R.bool.SET_GTM_ENABLE)) {
                    firebaseAnalytics.logEvent("smsView", bundle);
                }

            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Mirrors pushPhoneClick but logs "smsClick". The phone number comes before the property
     * argument in this signature.
     */
    public static void pushSMSClick(Context context, String phoneNumber, PropertyInfoApi6 PropertyInfoApi6, String language) {
        if (!Utils.isContainerEmpty(context)) {
            try {
                FirebaseAnalytics firebaseAnalytics;
                firebaseAnalytics = FirebaseAnalytics.getInstance(context);

                Bundle bundle = new Bundle();
                bundle.putString("actionName", "smsClick");
                bundle.putString("s_phone_number", phoneNumber);
                bundle.putString(PAGE_SCREEN_NAME, "offerdetail");
                bundle.putAll(getEsenstialParametersFromPropertyDetails(context, PropertyInfoApi6, language));

                if (context.getResources().getBoolean(R.bool.SET_GTM_ENABLE)) {
                    firebaseAnalytics.logEvent("smsClick", bundle);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }

        }
    }

    /**
     * Each parameter is added only when its source value is present. The whole body sits in one
     * try, so an exception partway through returns the bundle with only the keys added before it.
     * context is not used.
     */
    private static Bundle getEsenstialParametersFromPropertyDetails(Context context, PropertyInfoApi6 propertyDetailsApi6, String language) {

        Bundle paramsBundle = new Bundle();
        try {

            if (propertyDetailsApi6.getAgent() != null && propertyDetailsApi6.getAgent().getName(language) != null) {
                paramsBundle.putString(MARKETED_BY, propertyDetailsApi6.getAgent().getName(language));
            }
            String websiteSection = null;
            if (propertyDetailsApi6.getPurpose_id() != null) {
                // Purpose "1" maps to buy and "2" to rent. Any other id, such as "3", leaves
                // website_section unset.
                if (propertyDetailsApi6.getPurpose_id().equals("1")) {
                    websiteSection = "buy";
                } else if (propertyDetailsApi6.getPurpose_id().equals("2")) {
                    websiteSection = "rent";
                }
                if (websiteSection != null) {
                    paramsBundle.putString(WEBSITE_SECTION, websiteSection);
                }
            }
            if (propertyDetailsApi6.getPropertyTypeInfo() != null) {
                paramsBundle.putString(PROPERTY_TYPE, propertyDetailsApi6.getPropertyTypeInfo().getTitle(language));
            }
            if (propertyDetailsApi6.isContainPrice() && propertyDetailsApi6.getPrice() != null) {
                // A listing has a single price, so the same value is sent as both the minimum and
                // the maximum, matching the range keys used for searches. Area below does the
                // same.
                paramsBundle.putString(PROPERTY_PRICE, String.valueOf(propertyDetailsApi6.getPrice()));
                paramsBundle.putString(PROPERTY_PRICE_MAX, String.valueOf(propertyDetailsApi6.getPrice()));
            }
            if (propertyDetailsApi6.getBeds() != null) {
                paramsBundle.putString(PROPERTY_BED, propertyDetailsApi6.getBeds());
            }
            if (propertyDetailsApi6.getArea() > 0) {
                paramsBundle.putString(PROPERTY_AREA, String.valueOf(propertyDetailsApi6.getArea()));
                paramsBundle.putString(PROPERTY_AREA_MAX, String.valueOf(propertyDetailsApi6.getArea()));
            }
            if (propertyDetailsApi6.getBreadcrumb() != null && !propertyDetailsApi6.getBreadcrumb().isEmpty()
                    && propertyDetailsApi6.getBreadcrumb().get(0) != null) {
                // The breadcrumb key is sent only when the first breadcrumb entry exists, but its
                // value is the location text, not the breadcrumb list.
                paramsBundle.putString(LOC_BREADCRUB, propertyDetailsApi6.getLocationTextString(language));
            }
            // Example: nearby localities A (id 10) and B (id 20) give names "B;A" and ids "20;10"
            // in the default language, and "A;B" and "10;20" otherwise. An empty list still puts
            // both keys.
            if (propertyDetailsApi6.getNearby_localities() != null) {
                String neighbourhoodLocationIds = "";
                String neighbourhoodLocationNames = "";
                // Default language lists the localities in reverse order
                if (language.equalsIgnoreCase(LanguageEnum.DEFAULT_LANGUAGE.getValue())) {
                    for (int i = propertyDetailsApi6.getNearby_localities().size()-1; i >=0; i--) {
                        neighbourhoodLocationNames += propertyDetailsApi6.getNearby_localities().get(i).getTitle(language) + ";";
                        neighbourhoodLocationIds += propertyDetailsApi6.getNearby_localities().get(i).getLocation_id() + ";";
                    }
                } else {
                    for (int i = 0; i < propertyDetailsApi6.getNearby_localities().size(); i++) {
                        neighbourhoodLocationNames += propertyDetailsApi6.getNearby_localities().get(i).getTitle(language) + ";";
                        neighbourhoodLocationIds += propertyDetailsApi6.getNearby_localities().get(i).getLocation_id() + ";";
                    }
                }
                neighbourhoodLocationIds = StringUtils.removeTrailingCharacter(neighbourhoodLocationIds, SEPARATOR);
                neighbourhoodLocationNames = StringUtils.removeTrailingCharacter(neighbourhoodLocationNames, SEPARATOR);
                paramsBundle.putString(LOC_NEIGHBOURHOOD_ID, neighbourhoodLocationIds);
                paramsBundle.putString(LOC_NEIGHBOURHOOD_NAME, neighbourhoodLocationNames);
            }
            if (propertyDetailsApi6.getLocationId() != null) {
                paramsBundle.putString(LOC_ID, propertyDetailsApi6.getLocationId());
            }
            // loc_name is gated on the location id rather than on the text, and it uses the same
            // location text as loc_breadcrumb.
            if (propertyDetailsApi6.getLocationId() != null) {
                paramsBundle.putString(LOC_NAME, propertyDetailsApi6.getLocationTextString(language));
            }
            if (propertyDetailsApi6.getProperty_id() != null) {
                paramsBundle.putString(LISTING_ID, propertyDetailsApi6.getProperty_id());
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        return paramsBundle;
    }

    /**
     * The search query is turned into the same parameter keys used for property details. Ranges go
     * to the min keys and the *_max keys. Values that are zero, empty or unset are left out.
     * context and userType are not used.
     */
    private static Bundle getEsenstialParametersForSearchResults(Context context, SearchQueryModel searchQueryModel, String language, String userType, Double
            squareFeetConversionFactor) {
        Bundle paramsBundle = new Bundle();
        try {
            StringBuffer cityids = new StringBuffer("");
            String locationName = "";
            String locationId = "";
            if (searchQueryModel != null) {
                // Locations are collected only in the default language. For any other language,
                // loc_id and loc_name are left out.
                if (language.equalsIgnoreCase(LanguageEnum.DEFAULT_LANGUAGE.getValue())) {
                    if (searchQueryModel.getLocationList() != null && searchQueryModel.getLocationList().size() > 0) {
                        for (LocationInfo locationInfo : searchQueryModel.getLocationList()) {
                            locationName = locationName + locationInfo.getLocationTitle(language) + ";";
                            locationId = locationId + locationInfo.getLocationId() + ";";
                        }
                    }
                }

                // Each entry above ends with ";", so locations 5 and 7 give "5;7;" before this
                // step.
                locationId = StringUtils.removeLastCharacter(locationId);
                locationName = StringUtils.removeLastCharacter(locationName);


            }

            String websiteSection = "";
            // A null purpose or id "0" means no section. "2" maps to rent, and every other id maps
            // to buy. This differs from the property builder, which maps only "1" to buy.
            if (searchQueryModel.getPurpose() != null && !searchQueryModel.getPurpose().getId().equals("0")) {
                if (searchQueryModel.getPurpose().getId().equals("2")) {
                    websiteSection = "rent";
                } else {
                    websiteSection = "buy";
                }
            }
            String propertyType = "";
            // The lang1 title must be non-null even when the secondary language selects the lang2
            // title. That lang2 title may itself be null, which the check before putting
            // PROPERTY_TYPE covers.
            if (searchQueryModel.getPropertyType() != null && !searchQueryModel.getPropertyType().getId().equals("0") && searchQueryModel.getPropertyType().getTitleLang1() != null) {
                if (language.equalsIgnoreCase(LanguageEnum.SECONDARY_LANGUAGE.getValue())) {
                    propertyType = searchQueryModel.getPropertyType().getTitleLang2();
                } else {
                    propertyType = searchQueryModel.getPropertyType().getTitleLang1();
                }
            }
            String areaMin = "", areaMax = "";

            if (searchQueryModel != null) {
                // Only positive bounds are converted with the square-feet factor. An unset or zero
                // bound leaves the string empty, so its key is skipped below.
                if (searchQueryModel.getAreaMin() != null && searchQueryModel.getAreaMin() > 0) {
                    areaMin = ConverstionUtils.getConvertedArea(searchQueryModel.getAreaMin() + "", squareFeetConversionFactor, false, false);
                }
                if (searchQueryModel.getAreaMax() != null && searchQueryModel.getAreaMax() > 0) {
                    areaMax = ConverstionUtils.getConvertedArea(searchQueryModel.getAreaMax() + "", squareFeetConversionFactor, false, false);
                }
            }
            String beds = "0";
            if (searchQueryModel.getBeds() != null && searchQueryModel.getBeds().size() > 0) {
                // The bed selection is sent in its collection's string form. A null or empty
                // selection keeps "0", and the key is then skipped.
                beds = String.valueOf(searchQueryModel.getBeds());
            }

            if (searchQueryModel.getPriceMin() != null && searchQueryModel.getPriceMin() > 0) {
                paramsBundle.putString(PROPERTY_PRICE, String.valueOf(searchQueryModel.getPriceMin()));
            }
            if (searchQueryModel.getPriceMax() != null && searchQueryModel.getPriceMax() > 0) {
                paramsBundle.putString(PROPERTY_PRICE_MAX, String.valueOf(searchQueryModel.getPriceMax()));
            }
            // Deposit min and max write the same "Deposit" key. When both are set, the maximum
            // overwrites the minimum.
            if (searchQueryModel.getDepositMin() != null && searchQueryModel.getDepositMin() > 0) {
                paramsBundle.putString(DESPOSIT, String.valueOf(searchQueryModel.getDepositMin()));
            }
            if (searchQueryModel.getDepositMax() != null && searchQueryModel.getDepositMax() > 0) {
                paramsBundle.putString(DESPOSIT, String.valueOf(searchQueryModel.getDepositMax()));
            }

            // A conversion result of "0" is treated the same as no area and is not sent.
            if (!areaMin.equals("0") && areaMin.length() > 0) {
                paramsBundle.putString(PROPERTY_AREA, areaMin);
            }
            if (!areaMax.equals("0") && areaMax.length() > 0) {
                paramsBundle.putString(PROPERTY_AREA_MAX, areaMax);
            }
            if (!beds.equals("0")) {
                paramsBundle.putString(PROPERTY_BED, beds);
            }
            if (!websiteSection.isEmpty()) {
                paramsBundle.putString(WEBSITE_SECTION, websiteSection);
            }
            if (propertyType != null && !propertyType.isEmpty()) {
                paramsBundle.putString(PROPERTY_TYPE, propertyType);
            }
            if (!cityids.toString().isEmpty()) {
                paramsBundle.putString(LOC_CITY_NAME, cityids.toString());
            }

            if (locationId != null && !locationId.isEmpty()) {
                paramsBundle.putString(LOC_ID, locationId);
            }

            if (locationName != null && !locationName.isEmpty()) {
                paramsBundle.putString(LOC_NAME, locationName);
            }

        } catch (Exception e) {
            e.printStackTrace();
        }

        return paramsBundle;
    }

    /**
     * Every GlobalDataLayerEnums key is set to an empty string in the given map, which is changed
     * in place and returned.
     */
    private static Map<String, Object> resetDatalayerVariables(Map<String, Object> map) {
        for (GlobalDataLayerEnums globalDataLayerEnums : GlobalDataLayerEnums.values()) {
            map.put(globalDataLayerEnums.getValue(), "");
        }
        return map;
    }

}
