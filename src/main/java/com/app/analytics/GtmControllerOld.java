/*
 * Pushes analytics hits into the Google Tag Manager data layer for screen opens, search results,
 * listing impressions and contact actions (phone, SMS, email) on properties and projects.
 * Intialize loads the container and hands the holder to ContainerHolderSingleton, while each push
 * method builds its map in the same order: reset every known key to null, set the event or action
 * name and page type, merge fields from a private parameter builder and the stats reporting
 * helpers, then push. A push happens only when GTM debugging is enabled in app settings or the app
 * is not debuggable, and the map is printed either way. The parameter builders share
 * getCommonValues for user, location, language, device and session fields. Each push runs its
 * build and push inside a try that prints any exception, so a failed lookup drops that hit instead
 * of reaching the caller.
 */
package com.app.analytics;

import android.content.Context;
import android.os.Handler;
import android.provider.Settings;
import android.telephony.TelephonyManager;

import com.app.analytics.statsreporting.StatsDOWEnems;
import com.app.analytics.statsreporting.StatsReportingProjects;
import com.app.analytics.statsreporting.StatsReportingProperty;
import com.app.analytics.statsreporting.StatsReportingPropertyDOW;
import com.app.controllers.DataSyncManager;
import com.app.controllers.GPSManager;
import com.app.database.QueryDataSource;
import com.app.managers.DataManager;
import com.app.models.data.LocationInfo;
import com.app.models.data.ProjectInfo;
import com.app.models.data.PropertyInfo;
import com.app.models.data.UserDataInfo;
import com.app.utils.AreaUtils;
import com.app.utils.CacheHandler;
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

/**
 * All members are static, so callers use this class without an instance and pass in the Context
 * and Handler on every call.
 */
public class GtmControllerOld {

    // Event names for call to action
    private static final String EVENT_PHONE_VIEW = "phoneView";
    /**
     * Each call-to-action name is used three ways: as the "actionName" value in the map, as the
     * event name handed to pushEvent, and as a key that resetDatalayerVariables nulls. Renaming
     * one constant changes all three together.
     */
    private static final String EVENT_PHONE_CLICK = "phoneClick";
    private static final String EVENT_SMS_VIEW = "smsView";
    private static final String EVENT_SMS_CLICK = "smsClick";
    private static final String EVENT_EMAIL_SENT = "emailSent";

    // Other Events
    private static final String EVENT_PROJECT_RESULT_IMPRESSION = "project_result_impression";
    /**
     * Impression events go under the "event" key rather than "actionName", and their constant is
     * also the name passed to pushEvent.
     */
    private static final String EVENT_SEARCH_RESULT_IMPRESSION = "search_result_impression";
    /**
     * OPEN_SCREEN is the value stored under "event" and nulled in the reset, while
     * EVENT_OPEN_SCREEN is the name passed to pushEvent. Both hold "openScreen", so changing only
     * one makes the map entry and the pushed event name disagree.
     */
    private static final String OPEN_SCREEN = "openScreen";
    private static final String EVENT_OPEN_SCREEN = "openScreen";

    // Keys GTM Added
    private static final String PROPERTY_TYPE = "property_type";
    /**
     * Area values are strings already converted by AreaUtils, either one size or "min_max" for a
     * search range.
     */
    private static final String PROPERTY_LAND_AREA = "property_land_area";
    private static final String PROPERTY_LAND_AREA_UNIT = "property_land_area_unit";
    private static final String PROPERTY_BATH = "property_baths";
    /**
     * Beds and baths carry the raw strings from search criteria or the listing, and a search sends
     * them only when they are not "0".
     */
    private static final String PROPERTY_BED = "property_beds";
    private static final String LOC_CITY_ID = "loc_city_id";
    private static final String DEVICE_ID = "device_id";
    private static final String DEVICE_TYPE = "device_type";
    private static final String LANGUAGE = "language";
    private static final String LAT_LONG = "lat_long";
    /**
     * LOC_ID and LOC_NAME hold a single location for a listing or project, but ";"-terminated
     * lists such as "12;15;" for a search with several localities.
     */
    private static final String LOC_ID = "loc_id";
    private static final String OBJECT_IDS = "s_object_id";
    private static final String SCREEN_NAME = "screen_name";
    private static final String SESSION_ID = "session_id";
    private static final String USER_ID = "user_id";
    private static final String USER_TYPE = "user_type";
    private static final String DYNX_PAGETYPE = "dynx_pagetype";
    private static final String DYNX_ITEM_ID = "dynx_itemid";
    /**
     * The breadcrumb value is a ";"-delimited run of ids starting at the configured city level,
     * for example ";7;42;".
     */
    private static final String LOC_BREADCRUB = "loc_breadcrumb";
    /**
     * The neighbourhood id and name keys are filled only from a property's nearby localities, as
     * parallel ";"-terminated lists.
     */
    private static final String LOC_NEIGHBOURHOOD_ID = "loc_neighbourhood_id";
    private static final String LOC_NEIGHBOURHOOD_NAME = "loc_neighbourhood_name";
    private static final String LOC_CITY_NAME = "loc_city_name";
    private static final String LOC_NAME = "loc_name";
    private static final String PAGE = "page";
    private static final String WEBSITE_SECTION = "website_section";
    /**
     * This string is used in two ways: as a key nulled in the reset, and as the user_type value
     * sent when the logged-in user came through Facebook.
     */
    private static final String FB_LOGGED_IN = "fb_logged_in";
    private static final String MARKETED_BY = "marketed_by";
    /**
     * The price value is either one converted price or two joined by "_", built in the search and
     * property builders.
     */
    private static final String PROPERTY_PRICE = "property_price";

    private static final Map<String, Object> globalMap = new HashMap<>();

    /**
     * Loads the GTM container named by the GTM_CONTAINER_ID string resource, unless
     * Utils.isContainerEmpty reports no container. The default container is looked up as a raw
     * resource whose field name is that id with "-" removed and lowercased, so an id like
     * "GTM-AB12CD" looks for a raw field "gtmab12cd". The result arrives asynchronously through
     * the callback below.
     */
    public static void Intialize(final Context context, DataManager dataManager) {
        if (!Utils.isContainerEmpty(context)) {
            final TagManager tagManager = TagManager.getInstance(context);


            // Verbose library logging follows the same isGTMDebugable setting that also decides
            // whether hits are pushed.
            tagManager.setVerboseLoggingEnabled(dataManager.getAppConfigurations().getAppSettings().isGTMDebugable());

            String containerName = context.getString(com.ihome.ihomeapp.R.string.GTM_CONTAINER_ID).replace("-", "");
            // Locale.ENGLISH keeps the lowercasing independent of the device language, so the
            // derived name matches the resource field on every locale.
            containerName = containerName.toLowerCase(Locale.ENGLISH);
            Logger.e("GoogleTagManager", containerName);


            // loadContainerPreferNonDefault is given the raw resource id as the bundled default.
            // When no raw field has the derived name, getResourceId yields -1 and that value is
            // passed on as is.
            PendingResult<ContainerHolder> pending = tagManager.loadContainerPreferNonDefault(context.getString(com.ihome.ihomeapp.R.string.GTM_CONTAINER_ID), getResourceId(containerName, com.syneto.android.R.raw.class));

            // The holder is stored in ContainerHolderSingleton before the status check, so it is
            // kept even when loading failed. The container-available listener is registered only
            // on success, because the failure branch returns first.
            ResultCallback<ContainerHolder> callback = new ResultCallback<ContainerHolder>() {
                @Override
                public void onResult(ContainerHolder containerHolder) {
                    ContainerHolderSingleton.setContainerHolder(containerHolder);
                    if (!containerHolder.getStatus().isSuccess()) {
                        Logger.e("GoogleTagManager", "failure loading container");
                        return;
                    }

                    ContainerHolderSingleton.setContainerHolder(containerHolder);

                    // When the library reports a newer container version, the listener calls
                    // getContainer on the holder, which switches the holder to that container.
                    containerHolder.setContainerAvailableListener(new ContainerHolder.ContainerAvailableListener() {
                        @Override
                        public void onContainerAvailable(ContainerHolder containerHolder, String s) {
                            containerHolder.getContainer();
                        }
                    });

                }
            };
            // The callback is bounded to 2 seconds. If the container is not ready by then, the
            // library still calls back with a non-success status, and the failure branch logs it.
            pending.setResultCallback(callback, 2, TimeUnit.SECONDS);
        }
    }


    /**
     * Looks up a static int field named pVariableName on the given generated resource class
     * through reflection. For a static field, the object passed to getInt is ignored. A missing
     * field or any other reflection error prints its stack trace and returns -1.
     */
    private static int getResourceId(String pVariableName, Class<?> pClass) {
        int resourceId = -1;
        try {
            Field field = pClass.getDeclaredField(pVariableName);
            resourceId = field.getInt(field);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return resourceId;
    }

    /**
     * Sends a bare screen-open hit: the reset keys, event "openScreen", dynx_pagetype set to
     * screenCode, and the shared user, device, language, location and session fields from
     * getCommonValues.
     */
    public static void openScreenEvent(Handler handler, Context context, String screenCode) {
        if (!Utils.isContainerEmpty(context)) {
            try {


                DataLayer dataLayer = TagManager.getInstance(context).getDataLayer();
                Map<String, Object> map = DataLayer.mapOf();


                // The reset has to come first. The GTM data layer keeps values from earlier
                // pushes, so without explicit nulls a key set for a previous screen, such as a
                // property price, would ride along on this hit. Later puts and putAll then
                // overwrite the nulls with real values.
                map = resetDatalayerVariables(map);
                map.put("event", OPEN_SCREEN);
                map.put(DYNX_PAGETYPE, screenCode);

                map.putAll(getEsenstialParametersGeneral(context, handler));

                // This gate repeats in every push method. It pushes when GTM debugging is on in
                // app settings, or when the app is not debuggable. For example, a debuggable build
                // with the flag off gives false || false, so nothing is pushed and the map is only
                // printed.
                if(DataManager.getInstance(context).getAppConfigurations().getAppSettings().isGTMDebugable() || !Utils.isDebugable(context)) {
                    dataLayer.pushEvent(EVENT_OPEN_SCREEN, map);
                }
                // The map is printed even when the gate skipped the push, which lets debug builds
                // inspect hits without sending them.
                Utils.printSimpleMap(map);
            } catch (Exception e) {
                e.printStackTrace();
            }

        }
    }

    public static void pushSearchResults(Handler handler, Context context, String screenCode, HashMap<String, String> params) {

        if (!Utils.isContainerEmpty(context)) {
            try {


                DataLayer dataLayer = TagManager.getInstance(context).getDataLayer();
                Map<String, Object> map = DataLayer.mapOf();


                map = resetDatalayerVariables(map);
                map.put("event", OPEN_SCREEN);
                map.put(DYNX_PAGETYPE, screenCode);

                // When params is null, the search builder returns an empty map, so the hit carries
                // only the reset keys, event and page type, without even the common fields.
                map.putAll(getEsenstialParametersForSearchResults(context, params, handler));


                if(DataManager.getInstance(context).getAppConfigurations().getAppSettings().isGTMDebugable() || !Utils.isDebugable(context)) {
                    dataLayer.pushEvent(EVENT_OPEN_SCREEN, map);
                }

                Utils.printSimpleMap(map);
            } catch (Exception e) {
                e.printStackTrace();
            }

        }
    }

    /**
     * Sends a screen-open hit for a property detail page. Deal-of-the-week listings and ordinary
     * listings go through different stats helpers before the property fields are merged.
     */
    public static void pushPropertyView(Handler handler, Context context, String screenCode, HashMap<String, String> params, PropertyInfo propertyinfo) {
        if (!Utils.isContainerEmpty(context)) {
            try {

                DataLayer dataLayer = TagManager.getInstance(context).getDataLayer();
                Map<String, Object> map = DataLayer.mapOf();

                map = resetDatalayerVariables(map);
                map.put("event", OPEN_SCREEN);
                map.put(DYNX_PAGETYPE, screenCode);

                // Deal-of-the-week listings get stats_page "offerdetail" and the DOW helper with
                // PROPERTYVIEW, and the selected language is written again afterwards in case the
                // helper's returned map lacks it. Other listings get propertyViewRecording and
                // stats_click_listing "0".
                if (propertyinfo.isDealOfTheWeek()) {
                    map.put("stats_page", "offerdetail");
                    map = StatsReportingPropertyDOW.PropertyDOTWStatsHelper(propertyinfo, map, StatsDOWEnems.PROPERTYVIEW, context);
                    map.put(LANGUAGE, DataManager.getInstance(context).getSelectedLanguage());
                } else {
                    map = StatsReportingProperty.propertyViewRecording(map, context, propertyinfo);
                    map.put("stats_click_listing", "0");
                }

                // Property fields are merged after the stats helpers, so any key that both produce
                // takes the property builder's value.
                map.putAll(getEsenstialParametersFromPropertyDetails(context, propertyinfo, handler));


                if(DataManager.getInstance(context).getAppConfigurations().getAppSettings().isGTMDebugable() || !Utils.isDebugable(context)) {
                    dataLayer.pushEvent(EVENT_OPEN_SCREEN, map);
                }

                Utils.printSimpleMap(map);
            } catch (Exception e) {
                e.printStackTrace();
            }

        }
    }

    /**
     * Sends a screen-open hit for a project page: the project stats fields first, then the
     * location and common fields from the open-screen builder.
     */
    public static void pushProjectView(Handler handler, Context context, String screenCode, HashMap<String, String> params, ProjectInfo projectInfo) {

        if (!Utils.isContainerEmpty(context)) {
            try {
                DataLayer dataLayer = TagManager.getInstance(context).getDataLayer();
                Map<String, Object> map = DataLayer.mapOf();

                map = resetDatalayerVariables(map);
                map.put("event", OPEN_SCREEN);
                map.put(DYNX_PAGETYPE, screenCode);


                map = StatsReportingProjects.projectViewRecording(map, context, projectInfo);

                // The open-screen builder reads the project's location breadcrumb. If that throws,
                // the catch below drops the whole hit.
                map.putAll(getEssentialParametersForOpenScreen(context, projectInfo, handler));


                if(DataManager.getInstance(context).getAppConfigurations().getAppSettings().isGTMDebugable() || !Utils.isDebugable(context)) {
                    dataLayer.pushEvent(EVENT_OPEN_SCREEN, map);

                }

                Utils.printSimpleMap(map);
            } catch (Exception e) {
                e.printStackTrace();
            }

        }


    }

    /**
     * Sends one impression hit for a list of property results. It uses no common fields, so user,
     * device and session keys stay at the reset's null unless the stats helper sets them.
     */
    public static void pushPropertyImpressions(Handler handler, Context context, String screenCode, HashMap<String, String> params, ArrayList<PropertyInfo> propertyListing) {
        if (!Utils.isContainerEmpty(context)) {
            try {
                DataLayer dataLayer = TagManager.getInstance(context).getDataLayer();
                Map<String, Object> map = DataLayer.mapOf();

                map = resetDatalayerVariables(map);


                // Both stats keys start at "0", so they have a value even when
                // propertyImpressionRecording leaves them alone. The helper runs after this and
                // may replace them.
                map.put("stats_deal_impression", "0");

                map.put("stats_click_listing", "0");


                // Property impressions use the search_result_impression event for both the "event"
                // entry and the pushEvent name.
                map.put("event", EVENT_SEARCH_RESULT_IMPRESSION);
                map.put(DYNX_PAGETYPE, screenCode);

                map = StatsReportingProperty.propertyImpressionRecording(map, context, screenCode, params, propertyListing);

                if(DataManager.getInstance(context).getAppConfigurations().getAppSettings().isGTMDebugable() || !Utils.isDebugable(context)) {
                    dataLayer.pushEvent(EVENT_SEARCH_RESULT_IMPRESSION, map);
                }
                Utils.printSimpleMap(map);
            } catch (Exception e) {
                e.printStackTrace();
            }

        }
    }

    /**
     * Sends one impression hit for a list of project results, with the stats fields produced by
     * projectImpressionRecording and no common fields.
     */
    public static void pushProjectImpressions(Handler handler, Context context, String screenCode, HashMap<String, String> params, ArrayList<ProjectInfo> propertyListing) {
        if (!Utils.isContainerEmpty(context)) {
            try {
                DataLayer dataLayer = TagManager.getInstance(context).getDataLayer();
                Map<String, Object> map = DataLayer.mapOf();

                map = resetDatalayerVariables(map);
                map.put("event", EVENT_PROJECT_RESULT_IMPRESSION);
                map.put(DYNX_PAGETYPE, screenCode);

                map = StatsReportingProjects.projectImpressionRecording(map, context, screenCode, params, propertyListing);

                if(DataManager.getInstance(context).getAppConfigurations().getAppSettings().isGTMDebugable() || !Utils.isDebugable(context)) {
                    dataLayer.pushEvent(EVENT_PROJECT_RESULT_IMPRESSION, map);
                }

                Utils.printSimpleMap(map);
            } catch (Exception e) {
                e.printStackTrace();
            }

        }
    }

    /**
     * Records a tap on a property's phone number. Contact actions use "actionName" rather than
     * "event", fix the page type to "offerdetail", and carry the tapped number under
     * s_phone_number. Unlike pushPhoneView, no stats helper runs here.
     */
    public static void pushPhoneClick(Handler handler, Context context, PropertyInfo propertyInfo, String phoneNumber) {
        if (!Utils.isContainerEmpty(context)) {
            try {
                Map<String, Object> map = DataLayer.mapOf();
                map = resetDatalayerVariables(map);


                map.put("actionName", EVENT_PHONE_CLICK);
                map.put("s_phone_number", phoneNumber);
                map.put(DYNX_PAGETYPE, "offerdetail");


                map.putAll(getEsenstialParametersFromPropertyDetails(context, propertyInfo, handler));


                DataLayer dataLayer = TagManager.getInstance(context).getDataLayer();

                if(DataManager.getInstance(context).getAppConfigurations().getAppSettings().isGTMDebugable() || !Utils.isDebugable(context)) {
                    dataLayer.pushEvent(EVENT_PHONE_CLICK, map);
                }

                Utils.printSimpleMap(map);
            } catch (Exception e) {
                e.printStackTrace();
            }

        }
    }

    /**
     * Project overload of the phone tap. Its fields come from the project call/SMS builder, which
     * sets device id and language itself instead of using getCommonValues.
     */
    public static void pushPhoneClick(Handler handler, Context context, ProjectInfo projecInfo, String phoneNumber) {
        if (!Utils.isContainerEmpty(context)) {
            try {
                Map<String, Object> map = DataLayer.mapOf();
                map = resetDatalayerVariables(map);

                map.put("actionName", EVENT_PHONE_CLICK);
                map.put("s_phone_number", phoneNumber);
                map.put(DYNX_PAGETYPE, "offerdetail");

                map.putAll(getEssentialParametersProjectsCallAndSMS(context, projecInfo, handler));

                DataLayer dataLayer = TagManager.getInstance(context).getDataLayer();

                if(DataManager.getInstance(context).getAppConfigurations().getAppSettings().isGTMDebugable() || !Utils.isDebugable(context)) {
                    dataLayer.pushEvent(EVENT_PHONE_CLICK, map);
                }
                Utils.printSimpleMap(map);
            } catch (Exception e) {
                e.printStackTrace();
            }

        }
    }

    /**
     * Records that a property's phone number was shown. Property fields are merged first, and the
     * stats fields are added after them so they are not overwritten.
     */
    public static void pushPhoneView(Handler handler, Context context, PropertyInfo propertyInfo) {
        if (!Utils.isContainerEmpty(context)) {
            try {
                Map<String, Object> map = DataLayer.mapOf();
                map = resetDatalayerVariables(map);

                map.put("actionName", EVENT_PHONE_VIEW);
                map.put(DYNX_PAGETYPE, "offerdetail");

                map.putAll(getEsenstialParametersFromPropertyDetails(context, propertyInfo, handler));

                DataLayer dataLayer = TagManager.getInstance(context).getDataLayer();
                // Deal-of-the-week listings use the DOW helper with PHONE_VIEW and stats_page
                // "offerdetail". Other listings first blank stats_product and stats_product_id and
                // set stats_click_listing "0", then let phoneViewRecording fill them in.
                if (propertyInfo.isDealOfTheWeek()) {
                    map.put("stats_page", "offerdetail");
                    map = StatsReportingPropertyDOW.PropertyDOTWStatsHelper(propertyInfo, map, StatsDOWEnems.PHONE_VIEW, context);
                    map.put(LANGUAGE, DataManager.getInstance(context).getSelectedLanguage());
                } else {
                    map.put("stats_product", "");
                    map.put("stats_product_id", "");
                    map.put("stats_click_listing", "0");
                    map = StatsReportingProperty.phoneViewRecording(map, context, propertyInfo, null);
                }


                if(DataManager.getInstance(context).getAppConfigurations().getAppSettings().isGTMDebugable() || !Utils.isDebugable(context)) {
                    dataLayer.pushEvent(EVENT_PHONE_VIEW, map);
                }
                Utils.printSimpleMap(map);
            } catch (Exception e) {
                e.printStackTrace();
            }

        }
    }

    /**
     * Project overload of the phone view. projectPhoneViewRecording runs after the project fields
     * and may replace any key they share.
     */
    public static void pushPhoneView(Handler handler, Context context, ProjectInfo projecInfo) {
        if (!Utils.isContainerEmpty(context)) {
            try {
                Map<String, Object> map = DataLayer.mapOf();
                map = resetDatalayerVariables(map);

                map.put("actionName", EVENT_PHONE_VIEW);
                map.put(DYNX_PAGETYPE, "offerdetail");
                map.putAll(getEssentialParametersProjectsCallAndSMS(context, projecInfo, handler));
                DataLayer dataLayer = TagManager.getInstance(context).getDataLayer();


                map = StatsReportingProjects.projectPhoneViewRecording(map, context, projecInfo, null);

                if(DataManager.getInstance(context).getAppConfigurations().getAppSettings().isGTMDebugable() || !Utils.isDebugable(context)) {
                    dataLayer.pushEvent(EVENT_PHONE_VIEW, map);
                }
                Utils.printSimpleMap(map);
            } catch (Exception e) {
                e.printStackTrace();
            }

        }

    }

    /**
     * Records an email sent about a property. This variant sets no page type, so dynx_pagetype
     * keeps the null from the reset, since the property builder does not set it either.
     */
    public static void pushEmailSent(Handler handler, Context context, PropertyInfo propertyInfo) {
        if (!Utils.isContainerEmpty(context)) {
            try {
                Map<String, Object> map = DataLayer.mapOf();
                map = resetDatalayerVariables(map);

                map.put("actionName", EVENT_EMAIL_SENT);
                map.putAll(getEsenstialParametersFromPropertyDetails(context, propertyInfo, handler));


                DataLayer dataLayer = TagManager.getInstance(context).getDataLayer();

                if(DataManager.getInstance(context).getAppConfigurations().getAppSettings().isGTMDebugable() || !Utils.isDebugable(context)) {
                    dataLayer.pushEvent(EVENT_EMAIL_SENT, map);
                }
                Utils.printSimpleMap(map);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Sends an impression hit for a deal-of-the-week property. Both dynx_pagetype and page carry
     * screenCode, and the fields come only from the DOW helper with IMPRESSION plus the selected
     * language, without the common fields.
     */
    public static void pushDealoftheWeekPropertyHits(Handler handler, Context context, String screenCode, PropertyInfo propertyInfo) {
        if (!Utils.isContainerEmpty(context)) {
            try {
                DataLayer dataLayer = TagManager.getInstance(context).getDataLayer();
                Map<String, Object> map = DataLayer.mapOf();
                map = resetDatalayerVariables(map);

                map.put("event", EVENT_SEARCH_RESULT_IMPRESSION);
                map.put(DYNX_PAGETYPE, screenCode);
                map.put(PAGE, screenCode);

                map = StatsReportingPropertyDOW.PropertyDOTWStatsHelper(propertyInfo, map, StatsDOWEnems.IMPRESSION, context);
                map.put(LANGUAGE, DataManager.getInstance(context).getSelectedLanguage());
                if(DataManager.getInstance(context).getAppConfigurations().getAppSettings().isGTMDebugable() || !Utils.isDebugable(context)) {
                    dataLayer.pushEvent(EVENT_SEARCH_RESULT_IMPRESSION, map);
                }
                Utils.printSimpleMap(map);
            } catch (Exception e) {
                e.printStackTrace();
            }

        }
    }

    /**
     * Records an SMS tap on a property, carrying the number or numbers as one string under
     * s_phone_number.
     */
    public static void pushSMSClick(Handler handler, Context context, String phoneNumbers, PropertyInfo propertyInfo) {
        if (!Utils.isContainerEmpty(context)) {
            try {
                Map<String, Object> map = DataLayer.mapOf();
                map = resetDatalayerVariables(map);

                map.put("actionName", EVENT_SMS_CLICK);
                map.put("s_phone_number", phoneNumbers);
                map.put(DYNX_PAGETYPE, "offerdetail");

                map.putAll(getEsenstialParametersFromPropertyDetails(context, propertyInfo, handler));


                DataLayer dataLayer = TagManager.getInstance(context).getDataLayer();

                // The SMS tap reuses SMSViewRecording for its stats fields, so its stats values
                // are built the same way as an SMS view's.
                map = StatsReportingProperty.SMSViewRecording(map, context, propertyInfo, null);
                if(DataManager.getInstance(context).getAppConfigurations().getAppSettings().isGTMDebugable() || !Utils.isDebugable(context)) {
                    dataLayer.pushEvent(EVENT_SMS_CLICK, map);
                }
                Utils.printSimpleMap(map);
            } catch (Exception e) {
                e.printStackTrace();
            }

        }
    }

    /**
     * Project overload of the SMS tap. It uses the project call/SMS fields only and calls no stats
     * helper.
     */
    public static void pushSMSClick(Handler handler, Context context, String phoneNumbers, ProjectInfo projectInfo) {
        if (!Utils.isContainerEmpty(context)) {
            try {
                Map<String, Object> map = DataLayer.mapOf();
                map = resetDatalayerVariables(map);

                map.put("actionName", EVENT_SMS_CLICK);
                map.put("s_phone_number", phoneNumbers);
                map.put(DYNX_PAGETYPE, "offerdetail");

                map.putAll(getEssentialParametersProjectsCallAndSMS(context, projectInfo, handler));

                DataLayer dataLayer = TagManager.getInstance(context).getDataLayer();
                if(DataManager.getInstance(context).getAppConfigurations().getAppSettings().isGTMDebugable() || !Utils.isDebugable(context)) {
                    dataLayer.pushEvent(EVENT_SMS_CLICK, map);
                }
                Utils.printSimpleMap(map);
            } catch (Exception e) {
                e.printStackTrace();
            }

        }
    }

    /**
     * Records an email sent about a project, with page type "offerdetail" and the project call/SMS
     * fields.
     */
    public static void pushEmailSent(Handler handler, Context context, ProjectInfo projectInfo) {
        if (!Utils.isContainerEmpty(context)) {
            try {
                Map<String, Object> map = DataLayer.mapOf();
                map = resetDatalayerVariables(map);

                map.put("actionName", EVENT_EMAIL_SENT);
                map.put(DYNX_PAGETYPE, "offerdetail");
                map.putAll(getEssentialParametersProjectsCallAndSMS(context, projectInfo, handler));

                DataLayer dataLayer = TagManager.getInstance(context).getDataLayer();

                if(DataManager.getInstance(context).getAppConfigurations().getAppSettings().isGTMDebugable() || !Utils.isDebugable(context)) {
                    dataLayer.pushEvent(EVENT_EMAIL_SENT, map);
                }

                Utils.printSimpleMap(map);
            } catch (Exception e) {
                e.printStackTrace();
            }

        }
    }

    /**
     * Records that a property's SMS option was shown, with the same deal-of-the-week split as
     * pushPhoneView but using SMSVIEW and SMSViewRecording.
     */
    public static void pushSMSView(Handler handler, Context context, PropertyInfo propertyInfo) {


        if (!Utils.isContainerEmpty(context)) {
            try {
                Map<String, Object> map = DataLayer.mapOf();
                map = resetDatalayerVariables(map);

                map.put("actionName", EVENT_SMS_VIEW);
                map.put(DYNX_PAGETYPE, "offerdetail");

                map.putAll(getEsenstialParametersFromPropertyDetails(context, propertyInfo, handler));

                DataLayer dataLayer = TagManager.getInstance(context).getDataLayer();
                // Setting the page type again in the deal branch keeps it "offerdetail" even
                // though the property fields were merged in between.
                if (propertyInfo.isDealOfTheWeek()) {
                    map.put(DYNX_PAGETYPE, "offerdetail");
                    map = StatsReportingPropertyDOW.PropertyDOTWStatsHelper(propertyInfo, map, StatsDOWEnems.SMSVIEW, context);

                } else {
                    map.put("stats_product", "");
                    map.put("stats_product_id", "");
                    map.put("stats_click_listing", "0");

                    map = StatsReportingProperty.SMSViewRecording(map, context, propertyInfo, null);

                }

                if(DataManager.getInstance(context).getAppConfigurations().getAppSettings().isGTMDebugable() || !Utils.isDebugable(context)) {
                    dataLayer.pushEvent(EVENT_SMS_VIEW, map);
                }
                Utils.printSimpleMap(map);
            } catch (Exception e) {
                e.printStackTrace();
            }

        }
    }

    /**
     * Project overload of the SMS view. StatsReportingProjects.SMSViewRecording runs last and may
     * replace any key the project builder set.
     */
    public static void pushSMSView(Handler handler, Context context, ProjectInfo projectInfo) {


        if (!Utils.isContainerEmpty(context)) {
            try {
                Map<String, Object> map = DataLayer.mapOf();
                map = resetDatalayerVariables(map);

                map.put("actionName", EVENT_SMS_VIEW);
                map.put(DYNX_PAGETYPE, "offerdetail");
                map.putAll(getEssentialParametersProjectsCallAndSMS(context, projectInfo, handler));
                DataLayer dataLayer = TagManager.getInstance(context).getDataLayer();


                map = StatsReportingProjects.SMSViewRecording(map, context, projectInfo, null);


                if(DataManager.getInstance(context).getAppConfigurations().getAppSettings().isGTMDebugable() || !Utils.isDebugable(context)) {
                    dataLayer.pushEvent(EVENT_SMS_VIEW, map);
                }
                Utils.printSimpleMap(map);
            } catch (Exception e) {
                e.printStackTrace();
            }

        }


    }


    // Start Private Get Essential parameters methods


    private static Map<String, Object> getEsenstialParametersForSearchResults(Context context, HashMap<String, String> searchCriteria, Handler handler) {
        // Turns search criteria into data layer fields. Each field is added only when its
        // criterion is present and meaningful, and the common fields are appended at the end.
        // Everything runs in one try, so an exception part way through returns only the keys added
        // so far.
        Map<String, Object> map = new HashMap<>();


        // A null criteria map skips everything, including getCommonValues, and the empty map is
        // returned.
        if (searchCriteria != null) {
            try {
                StringBuffer cityName = new StringBuffer("");
                LocationInfo cityInfo;
                // The city name is looked up only when "@city_id" is present and non-empty, using
                // the title in the default language. An empty id leaves the name empty, so
                // LOC_CITY_NAME is not sent.
                if (searchCriteria.containsKey("@city_id")) {
                    if (searchCriteria.get("@city_id") != null && !searchCriteria.get("@city_id").isEmpty()) {
                        cityInfo = DataSyncManager.getInstance(context).getCities().getCityAgainstId(context, searchCriteria.get("@city_id"));
                        cityName.append(cityInfo.getTitle(DataManager.getInstance(context).getDefaultLanguage()));

                    }else {

                        cityName.append("");
                    }

                }


                String locationNames = "";
                String locationIds = "";
                // "@locality_id" may hold several comma-separated ids. For "12,15", each id is
                // looked up on its own. Ids with no location are skipped, and a failed lookup is
                // caught per id so the rest still count. The result is "12;15;" with the matching
                // names such as "A;B;".
                if (searchCriteria.containsKey("@locality_id")) {
                    if (searchCriteria.get("@locality_id") != null && searchCriteria.get("@locality_id").length() > 0) {
                        String[] selectedLocationList = searchCriteria.get("@locality_id").split(",");


                        for (int x = 0; x < selectedLocationList.length; x++) {
                            try {
                                LocationInfo location = QueryDataSource.getIntance(context).getLocationsBasedOnLocationId(selectedLocationList[x]);
                                if (location != null) {
                                    locationNames = locationNames + location.getTitle(DataManager.getInstance(context).getDefaultLanguage()) + ";";
                                    locationIds = locationIds + selectedLocationList[x] + ";";
                                }

                            } catch (Exception e) {
                                e.printStackTrace();
                            }

                        }

                    }

                }

                String website_section = "";
                // The purpose id selects a GTM tag value: "1" maps to "@buy", "2" to "@rent", "3"
                // to "@wanted" and "4" to "@newProject". Any other id, or a tag missing from
                // getGtmTag, leaves the section empty or null, and then the key is not sent.
                if (searchCriteria.get("@purpose_id") != null) {
                    if (searchCriteria.get("@purpose_id").equals("1")) {
                        website_section = DataManager.getInstance(context).getGtmTag().get("@buy");
                    } else if (searchCriteria.get("@purpose_id").equals("2")) {
                        website_section = DataManager.getInstance(context).getGtmTag().get("@rent");
                    } else if (searchCriteria.get("@purpose_id").equals("3")) {
                        website_section = DataManager.getInstance(context).getGtmTag().get("@wanted");
                    }else if (searchCriteria.get("@purpose_id").equals("4")) {
                        website_section = DataManager.getInstance(context).getGtmTag().get("@newProject");
                    }

                    if (website_section!=null && !website_section.isEmpty())
                        map.put(WEBSITE_SECTION, website_section);


                }


                String propertyType = "";
                // The property type is sent as its htaccess name wrapped in semicolons, for
                // example ";flat;".
                if (searchCriteria.get("@property_type") != null) {
                    String htAccess = DataSyncManager.getInstance(context).getPropertyType().getHtAccessAgainstId(searchCriteria.get("@property_type"), context);
                    propertyType = ";" + htAccess + ";";
                }

                String areaUnit = null;
                if (searchCriteria.containsKey("@area_unit")) {
                    areaUnit = searchCriteria.get("@area_unit");

                }

                // "0" means "not given" for area, beds and baths. A criterion equal to "0" or
                // missing keeps the default. For beds and baths, an empty string is not excluded,
                // so it is kept and sent.
                String areaMin = "0";
                String areaMax = "0";

                if (searchCriteria.get("@area_max") != null && !searchCriteria.get("@area_max").equals("0") && searchCriteria.get("@area_max").length() > 0) {
                    areaMax = searchCriteria.get("@area_max");
                }

                if (searchCriteria.get("@area_min") != null && !searchCriteria.get("@area_min").equals("0") && searchCriteria.get("@area_min").length() > 0) {
                    areaMin = searchCriteria.get("@area_min");

                }



                String beds = "0";

                if (searchCriteria.get("@beds_min") != null && !searchCriteria.get("@beds_min").equals("0")) {
                    beds = searchCriteria.get("@beds_min");
                }
                String baths = "0";

                if (searchCriteria.get("@baths_min") != null && !searchCriteria.get("@baths_min").equals("0") ) {
                    baths = searchCriteria.get("@baths_min");
                }

                // Prices are parsed as doubles. A non-numeric value throws NumberFormatException,
                // which is caught by the outer catch, so every key after this point, including the
                // common fields, is left out.
                double priceMin = 0;
                double priceMax = 0;

                if (searchCriteria.get("@price_min") != null && !searchCriteria.get("@price_min").equals("0") && searchCriteria.get("@price_min").length()>0) {

                    priceMin = Double.parseDouble(searchCriteria.get("@price_min"));

                }

                if (searchCriteria.get("@price_max") != null && !searchCriteria.get("@price_max").equals("0") && searchCriteria.get("@price_max").length()>0) {
                    priceMax = Double.parseDouble(searchCriteria.get("@price_max"));
                }


                if (propertyType != null && !propertyType.isEmpty())
                    map.put(PROPERTY_TYPE, propertyType);

                // LOC_CITY_ID is set whenever the "@city_id" key exists, even when its value is
                // empty or null, while the city name above needs a non-empty id.
                if (searchCriteria.containsKey("@city_id")) {
                    map.put(LOC_CITY_ID, searchCriteria.get("@city_id"));
                }

                if (cityName!=null && !cityName.toString().isEmpty())
                    map.put(LOC_CITY_NAME, cityName.toString());

                if (locationIds!=null && !locationIds.isEmpty())
                    map.put(LOC_ID, locationIds);

                if (locationNames!=null && !locationNames.isEmpty())
                    map.put(LOC_NAME, locationNames);


                // Worked cases for the price: min 500000 alone gives the converted min; max 900000
                // alone gives "0_" plus the converted max, which is not "0" and so is sent; both
                // give "convertedMin_convertedMax", because the last block rebuilds the value from
                // scratch. Neither gives "0", and then nothing is sent.
                String price = "0";
                String pMin = "";
                String pMax = "";
                if (priceMin > 0) {
                    pMin = PriceUtils.getConvertedPrice(context, "" + priceMin, false, null, -1);
                    price = pMin ;

                }

                if (priceMax > 0) {
                    pMax = PriceUtils.getConvertedPrice(context, "" + priceMax, false, null, -1);
                    price = price + "_" + pMax;
                }

                if (priceMin > 0 && priceMax > 0) {
                    pMin = PriceUtils.getConvertedPrice(context, "" + priceMin, false, null, -1);
                    pMax = PriceUtils.getConvertedPrice(context, "" + priceMax, false, null, -1);
                    price = pMin + "_" + pMax;
                }

                if (price != null && !price.equals("0")) {
                    map.put(PROPERTY_PRICE, price);
                }


                // The area follows the same rules as the price, converted with the "@area_unit"
                // criterion, which may be null when absent. Min only gives "aMin", max only gives
                // "0_aMax", and both give "aMin_aMax".
                String area = "0";
                String aMin = "";
                String aMax = "";
                if(!areaMin.equals("0") && areaMin.length()>0) {
                    aMin = AreaUtils.getConvertedArea(context, areaMin, areaUnit, false, -1);
                    area = aMin;
                }

                if (!areaMax.equals("0") && areaMax.length()>0) {
                    aMax = AreaUtils.getConvertedArea(context, areaMax, areaUnit, false, -1);
                    area = area + "_" + aMax;
                }

                if (!areaMin.equals("0") && areaMin.length()>0 && !areaMax.equals("0") && areaMax.length()>0) {
                    aMin = AreaUtils.getConvertedArea(context, areaMin, areaUnit, false, -1);
                    aMax = AreaUtils.getConvertedArea(context, areaMax, areaUnit, false, -1);
                    area = aMin + "_" + aMax;


                }

                if (area!=null && !area.equals("0"))
                    map.put(PROPERTY_LAND_AREA, area);

                if (!baths.equals("0"))
                    map.put(PROPERTY_BATH, baths);

                if (!beds.equals("0"))
                    map.put(PROPERTY_BED, beds);

                // The common fields are added last, so they overwrite any same-named key set
                // above, such as language or device id.
                getCommonValues(context, map);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return map;
    }

    /**
     * Screen-open hits with no subject get only the common fields.
     */
    private static Map<String, Object> getEsenstialParametersGeneral(Context context, Handler handler) {
        Map<String, Object> map = new HashMap<>();
        getCommonValues(context, map);
        return map;
    }


    /**
     * Puts a null under every key this class can send and returns the same map, so callers can
     * reassign it. "event", "actionName", s_phone_number and the stats keys are not in this list,
     * so each caller sets those itself. OPEN_SCREEN appears twice, which has no effect on a map.
     */
    private static Map<String, Object> resetDatalayerVariables(Map<String, Object> map) {

        map.put(EVENT_PHONE_VIEW, null);
        map.put(EVENT_PHONE_CLICK, null);
        map.put(EVENT_SMS_VIEW, null);
        map.put(EVENT_SMS_CLICK, null);
        map.put(EVENT_EMAIL_SENT, null);
        map.put(OPEN_SCREEN, null);
        map.put(EVENT_SEARCH_RESULT_IMPRESSION, null);
        map.put(EVENT_PROJECT_RESULT_IMPRESSION, null);

        map.put(PROPERTY_TYPE, null);
        map.put(PROPERTY_LAND_AREA, null);
        map.put(PROPERTY_LAND_AREA_UNIT, null);
        map.put(PROPERTY_BATH, null);
        map.put(PROPERTY_BED, null);
        map.put(LOC_CITY_ID, null);
        map.put(DEVICE_ID, null);
        map.put(DEVICE_TYPE, null);
        map.put(LANGUAGE, null);
        map.put(LAT_LONG, null);
        map.put(LOC_ID, null);
        map.put(OBJECT_IDS, null);
        map.put(OPEN_SCREEN, null);
        map.put(PROPERTY_PRICE, null);
        map.put(SCREEN_NAME, null);
        map.put(SESSION_ID, null);
        map.put(USER_ID, null);
        map.put(USER_TYPE, null);
        map.put(DYNX_PAGETYPE, null);
        map.put(PAGE, null);
        map.put(DYNX_ITEM_ID, null);
        map.put(MARKETED_BY, null);
        map.put(LOC_BREADCRUB, null);
        map.put(LOC_NEIGHBOURHOOD_ID, null);
        map.put(LOC_NEIGHBOURHOOD_NAME, null);
        map.put(LOC_CITY_NAME, null);
        map.put(LOC_NAME, null);
        map.put(WEBSITE_SECTION, null);
        map.put(FB_LOGGED_IN, null);




        return map;
    }


    /**
     * Builds the fields for one property: agent, section, type, price, beds, area, breadcrumb
     * locations, neighbourhoods and item id, then the common fields. All of it sits in one try, so
     * an exception part way through returns only the keys set before it, without the common
     * fields.
     */
    private static Map<String, Object> getEsenstialParametersFromPropertyDetails(Context context, PropertyInfo propertyInfo, Handler handler) {
        Map<String, Object> map = new HashMap<>();
        try {
            // marketed_by carries the agent's name when the listing has an agent with a name.
            if (propertyInfo.getAgent()!=null && propertyInfo.getAgent().getName()!=null)
                map.put(MARKETED_BY, propertyInfo.getAgent().getName());

            // Only purposes "1", "2" and "3" set a section here. If getGtmTag has no entry for the
            // matching key, a null is stored.
            if(propertyInfo.getPurpose_id()!=null) {

                if (propertyInfo.getPurpose_id().equals("1")) {
                    String website_section = DataManager.getInstance(context).getGtmTag().get("@buy");
                    map.put(WEBSITE_SECTION, website_section);

                } else if (propertyInfo.getPurpose_id().equals("2")) {
                    String website_section = DataManager.getInstance(context).getGtmTag().get("@rent");
                    map.put(WEBSITE_SECTION, website_section);

                } else if (propertyInfo.getPurpose_id().equals("3")) {
                    String website_section = DataManager.getInstance(context).getGtmTag().get("@wanted");
                    map.put(WEBSITE_SECTION, website_section);

                }

            }

            if(propertyInfo.getProperty_type()!=null) {
                String propertyType = ";" + DataSyncManager.getInstance(context).getPropertyType().getHtAccessAgainstId(propertyInfo.getProperty_type(), context) + ";";
                map.put(PROPERTY_TYPE, propertyType);
            }


            // The price is sent only when the listing reports one, formatted by
            // PropertyInfo.getPrice with the flag combination shown.
            if(propertyInfo.isContainPrice()) {
                String price = propertyInfo.getPrice(context, null, false, true, false, false, false, true);
                map.put(PROPERTY_PRICE, price);
            }



            if(propertyInfo.getBeds()!=null)
                map.put(PROPERTY_BED, propertyInfo.getBeds());

            // The area is converted with the listing's own unit, and a zero or negative area
            // leaves the key unset.
            if(propertyInfo.getArea()>0) {
                String area = AreaUtils.getConvertedArea(context, "" + propertyInfo.getArea(), propertyInfo.getAreaUnit(), false, -1);
                map.put(PROPERTY_LAND_AREA, area);
            }
            // Builds the breadcrumb string from the city-level entry down to the last entry. With
            // city level "2" and entry ids 1, 7 and 42, it yields ";7;42;". An empty breadcrumb
            // list makes get(0) throw, which ends the method through the catch.
            if (propertyInfo.getBreadcrumb()!= null && propertyInfo.getBreadcrumb().get(0)!=null) {
                String locations = ";";
                // The city level comes from app settings as a string and is parsed here. A
                // non-numeric value throws and is caught like any other failure in this method.
                for (int x =  Integer.parseInt(DataManager.getInstance(context).getAppConfigurations().getAppSettings().getDefaults().getCityLevel()) -1; x < propertyInfo.getBreadcrumb().size(); x++) {
                    locations = locations + propertyInfo.getBreadcrumb().get(x).getFirstValue() + ";";
                }
                map.put(LOC_BREADCRUB, locations);
            }
            // Neighbourhood names use the default-language title, and ids and names are appended
            // in the same order, so position n in one list matches position n in the other.
            if(propertyInfo.getNearby_localities()!=null) {
                String nearbyLocalitiesIds = "";
                String nearbyLocalitiesNames = "";
                for (int x=0; x<propertyInfo.getNearby_localities().size();x++) {
                    nearbyLocalitiesNames = nearbyLocalitiesNames + propertyInfo.getNearby_localities().get(x).getTitle(context, DataManager.getInstance(context).getDefaultLanguage()) + ";" ;
                    nearbyLocalitiesIds =  nearbyLocalitiesIds + propertyInfo.getNearby_localities().get(x).getLocation_id() + ";";
                }
                map.put(LOC_NEIGHBOURHOOD_ID, nearbyLocalitiesIds);
                map.put(LOC_NEIGHBOURHOOD_NAME,nearbyLocalitiesNames);

            }
            // City id and name both come from the breadcrumb entry at index city level minus one.
            // The id is forced to a string with "" +, while the name is stored as returned.
            if (propertyInfo.getBreadcrumb()!= null &&   propertyInfo.getBreadcrumb().get(Integer.parseInt(DataManager.getInstance(context).getAppConfigurations().getAppSettings().getDefaults().getCityLevel()) - 1)!= null)
                map.put(LOC_CITY_ID, ""+propertyInfo.getBreadcrumb().get(Integer.parseInt(DataManager.getInstance(context).getAppConfigurations().getAppSettings().getDefaults().getCityLevel()) - 1).getFirstValue());

           if (propertyInfo.getBreadcrumb()!= null && propertyInfo.getBreadcrumb().get(Integer.parseInt(DataManager.getInstance(context).getAppConfigurations().getAppSettings().getDefaults().getCityLevel()) - 1)!= null)
               map.put(LOC_CITY_NAME, propertyInfo.getBreadcrumb().get(Integer.parseInt(DataManager.getInstance(context).getAppConfigurations().getAppSettings().getDefaults().getCityLevel()) - 1).getSecondValue());

            // LOC_ID takes the id of the last breadcrumb entry. getLocationId and a present
            // breadcrumb only decide whether the key is set.
            if(propertyInfo.getLocationId()!=null && propertyInfo.getBreadcrumb()!=null)
                map.put(LOC_ID, ""+propertyInfo.getBreadcrumb().get(propertyInfo.getBreadcrumb().size()-1).getFirstValue());

            // LOC_NAME is the second value of the last breadcrumb entry, guarded by a size check.
            if (propertyInfo.getBreadcrumb()!=null && propertyInfo.getBreadcrumb().size() > 0) {
                String locationName = propertyInfo.getBreadcrumb().get(propertyInfo.getBreadcrumb().size() - 1).getSecondValue();
                map.put(LOC_NAME, locationName);
            }

            // The property id becomes dynx_itemid, which the reset otherwise leaves null.
            if(propertyInfo.getProperty_id()!=null)
                map.put(DYNX_ITEM_ID, propertyInfo.getProperty_id());
            // The common fields come last inside the try, so they overwrite any same-named keys
            // set above.
            getCommonValues(context, map);
        } catch (Exception e) {

            e.printStackTrace();
        }

        return map;
    }

    /**
     * Builds project screen-open fields. The common fields go first, then the new-project section
     * and breadcrumb-based city and location keys, which replace any common value under the same
     * name.
     */
    private static Map<String, Object> getEssentialParametersForOpenScreen(Context context, ProjectInfo projectInfo, Handler handler) {
        Map<String, Object> map = new HashMap<>();
        getCommonValues(context, map);

        map.put(WEBSITE_SECTION, DataManager.getInstance(context).getGtmTag().get("@newProject"));
        // This reads breadcrumb index 1 before any null or size check. A null breadcrumb or one
        // with fewer than two entries throws, and the exception propagates to pushProjectView's
        // catch, so no hit is pushed.
        map.put(LOC_CITY_ID, "" + projectInfo.getLocationBreadcrumb().get(1).getFirstValue());

        // When the entry at city level minus one exists, its id replaces the value from index 1.
        // With city level "2", both read the same entry.
        if (projectInfo.getLocationBreadcrumb() != null && projectInfo.getLocationBreadcrumb().get(Integer.parseInt(DataManager.getInstance(context).getAppConfigurations().getAppSettings().getDefaults().getCityLevel()) - 1) != null)
            map.put(LOC_CITY_ID, "" + projectInfo.getLocationBreadcrumb().get(Integer.parseInt(DataManager.getInstance(context).getAppConfigurations().getAppSettings().getDefaults().getCityLevel()) - 1).getFirstValue());
        if (projectInfo.getLocationBreadcrumb() != null && projectInfo.getLocationBreadcrumb().get(Integer.parseInt(DataManager.getInstance(context).getAppConfigurations().getAppSettings().getDefaults().getCityLevel()) - 1) != null)
            map.put(LOC_CITY_NAME, projectInfo.getLocationBreadcrumb().get(Integer.parseInt(DataManager.getInstance(context).getAppConfigurations().getAppSettings().getDefaults().getCityLevel()) - 1).getSecondValue());
        // LOC_ID and LOC_NAME come from the last breadcrumb entry, and "" + turns a null name into
        // the text "null".
        if (projectInfo.getLocationBreadcrumb() != null && projectInfo.getLocationBreadcrumb().get(projectInfo.getLocationBreadcrumb().size() - 1) != null)
            map.put(LOC_ID, "" + projectInfo.getLocationBreadcrumb().get(projectInfo.getLocationBreadcrumb().size() - 1).getFirstValue());
        if (projectInfo.getLocationBreadcrumb() != null && projectInfo.getLocationBreadcrumb().get(projectInfo.getLocationBreadcrumb().size() - 1) != null)
            map.put(LOC_NAME, "" + projectInfo.getLocationBreadcrumb().get(projectInfo.getLocationBreadcrumb().size() - 1).getSecondValue());



        return map;
    }

    /**
     * Builds project fields for call, SMS and email actions. It does not call getCommonValues:
     * device id and language are set here directly, and user, session and lat_long keys keep the
     * reset's null.
     */
    private static Map<String, Object> getEssentialParametersProjectsCallAndSMS(Context context, ProjectInfo projectInfo, Handler handler) {
        Map<String, Object> map = new HashMap<>();


        // marketed_by joins the developer name and project title with semicolons. Developer
        // "North" and title "Plaza" give ";North;Plaza;". With no developer name the result is
        // ";Plaza;", and with only the developer it is ";North;". The key is skipped when neither
        // is present.
        if ((projectInfo.getDeveloperDetail() != null && projectInfo.getDeveloperDetail().getName(DataManager.getInstance(context).getDefaultLanguage())!= null && !projectInfo.getDeveloperDetail().getName(DataManager.getInstance(context).getDefaultLanguage()).isEmpty()) || (projectInfo.getProjectTitle(DataManager.getInstance(context).getDefaultLanguage()) != null))
            map.put(MARKETED_BY, ((projectInfo.getDeveloperDetail() != null && projectInfo.getDeveloperDetail().getName(DataManager.getInstance(context).getDefaultLanguage())!= null && !projectInfo.getDeveloperDetail().getName(DataManager.getInstance(context).getDefaultLanguage()).isEmpty()) ? (";" + projectInfo.getDeveloperDetail().getName(DataManager.getInstance(context).getDefaultLanguage())) : "") + (projectInfo.getProjectTitle(DataManager.getInstance(context).getDefaultLanguage()) != null ? ";" + (projectInfo.getProjectTitle(DataManager.getInstance(context).getDefaultLanguage())) + ";" : ";"));

        // getDeviceId runs twice here: once for the null check and once for the value.
        if (getDeviceId(context) != null)
        map.put(DEVICE_ID, "" + getDeviceId(context));

        // Project contact hits always use the "@newProject" section tag.
        map.put(WEBSITE_SECTION, DataManager.getInstance(context).getGtmTag().get("@newProject"));

        // This needs a non-null entry at cityLevel - 1, and the id comes from that index.
        // LOC_CITY_NAME below comes from cityLevel - 1 as well.
        if (projectInfo.getLocationBreadcrumb() != null && projectInfo.getLocationBreadcrumb().get(Integer.parseInt(DataManager.getInstance(context).getAppConfigurations().getAppSettings().getDefaults().getCityLevel()) - 1) != null)
            map.put(LOC_CITY_ID, "" + projectInfo.getLocationBreadcrumb().get(Integer.parseInt(DataManager.getInstance(context).getAppConfigurations().getAppSettings().getDefaults().getCityLevel()) - 1).getFirstValue());
        // The city name is built with "" +, so a null second value is sent as the text "null".
        if (projectInfo.getLocationBreadcrumb() != null && projectInfo.getLocationBreadcrumb().get(Integer.parseInt(DataManager.getInstance(context).getAppConfigurations().getAppSettings().getDefaults().getCityLevel()) - 1) != null)
            map.put(LOC_CITY_NAME, "" + projectInfo.getLocationBreadcrumb().get(Integer.parseInt(DataManager.getInstance(context).getAppConfigurations().getAppSettings().getDefaults().getCityLevel()) - 1).getSecondValue());
        // LOC_ID and LOC_NAME use the last breadcrumb entry. An empty list makes size() - 1 equal
        // -1 and throws, which ends the method and drops the hit through the caller's catch.
        if (projectInfo.getLocationBreadcrumb() != null && projectInfo.getLocationBreadcrumb().get(projectInfo.getLocationBreadcrumb().size() - 1) != null)
            map.put(LOC_ID, "" + projectInfo.getLocationBreadcrumb().get(projectInfo.getLocationBreadcrumb().size() - 1).getFirstValue());
        if (projectInfo.getLocationBreadcrumb() != null && projectInfo.getLocationBreadcrumb().get(projectInfo.getLocationBreadcrumb().size() - 1) != null)
            map.put(LOC_NAME, "" + projectInfo.getLocationBreadcrumb().get(projectInfo.getLocationBreadcrumb().size() - 1).getSecondValue());
        // Same breadcrumb walk as for properties: ids from the city-level entry to the end, each
        // followed by ";".
        if (projectInfo.getLocationBreadcrumb() != null && projectInfo.getLocationBreadcrumb().get(0) != null) {
            String locations = ";";
            for (int x = Integer.parseInt(DataManager.getInstance(context).getAppConfigurations().getAppSettings().getDefaults().getCityLevel()) - 1; x < projectInfo.getLocationBreadcrumb().size(); x++) {
                locations = locations + projectInfo.getLocationBreadcrumb().get(x).getFirstValue() + ";";
            }
            map.put(LOC_BREADCRUB, locations);
        }
        // The language is added here because this builder does not go through getCommonValues.
        map.put(LANGUAGE, DataManager.getInstance(context).getSelectedLanguage());

        return map;
    }


    // End Private Get Essential parameters methods

    private static void getCommonValues(Context context, Map<String, Object> map) {
        // Adds user, location, language, device and session fields to the given map in place.
        // userId is never reassigned, so USER_ID always goes out as an empty string.
        String userId = "";
        String userType = "";
        UserDataInfo userInfo = CacheHandler.getLastLoggedInUserInfo(context);

        // The user type is set only for a cached logged-in user with a type. A Facebook login
        // gives "fb_logged_in". Otherwise the value is the lowercased app name, "_", and the type,
        // so app name "Homes" and type "agent" give "homes_agent".
        if (userInfo != null && userInfo.getUser_type() != null) {
            if (Utils.getBooleanFromPreference(CacheHandler.USER_LOGGED_IN_FROM_FACEBOOK, context)) {
                userType = FB_LOGGED_IN;
            } else {
                userType = context.getResources().getString(com.ihome.ihomeapp.R.string.app_name).toLowerCase() + "_" + userInfo.getUser_type();

            }
        }

        map.put(USER_ID, userId);
        if (userType != null && userType.length() > 0) {
            map.put(USER_TYPE, userType);
        }


        // lat_long is sent only when GPSManager has a last location, in the string form it
        // provides.
        GPSManager manager = GPSManager.getInstance(context);

        if (manager.getLastLocation() != null)
            map.put(LAT_LONG, manager.getLastLocationString());

        // Language and device id are written on every call, overwriting any earlier value under
        // those keys.
        map.put(LANGUAGE, DataManager.getInstance(context).getSelectedLanguage());
        map.put(DEVICE_ID, getDeviceId(context));

        // The session id is read from the saved value rather than generated here, and it is sent
        // only when non-empty.
        String sessionId = new SessionIdentifierGenerator().getSavedSessionId(context);
        if (sessionId != null && sessionId.length() > 0) {
            map.put(SESSION_ID, sessionId);
        }
    }

    /**
     * Returns the telephony device id, or Installation.id when that id is null or empty. On
     * devices that need the phone-state permission, the telephony call can throw
     * SecurityException, which counts as no telephony id.
     */
    private static String getDeviceId(Context context) {

        final TelephonyManager tm = (TelephonyManager) context
                .getSystemService(Context.TELEPHONY_SERVICE);
        String DEVICE_ID;
        try {
            // getDeviceId can also return null, for example on devices without telephony, and that
            // case continues to the same fallbacks as a SecurityException.
            DEVICE_ID = tm.getDeviceId();
        } catch (SecurityException e) {
            DEVICE_ID = null;
        }

        if (DEVICE_ID == null) {
            Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
        }

        // Both null and empty telephony ids end up at Installation.id, so the only way this method
        // returns null or empty is if Installation.id does.
        if (DEVICE_ID == null) {
            DEVICE_ID = Installation.id(context);
        }

        if ((DEVICE_ID != null && DEVICE_ID.length() <= 0)) {
            DEVICE_ID = Installation.id(context);
        }


        return DEVICE_ID;
    }

    /**
     * Sends a screen-open hit for project search results. It uses the same search-criteria builder
     * as pushSearchResults, so the keys are identical and only screenCode tells the two apart.
     */
    public static void pushProjectSearchResults(Handler handler, Context context, String screenCode, HashMap<String, String> params) {
        if (!Utils.isContainerEmpty(context)) {
            try {

                DataLayer dataLayer = TagManager.getInstance(context).getDataLayer();
                Map<String, Object> map = DataLayer.mapOf();


                map = resetDatalayerVariables(map);
                map.put("event", OPEN_SCREEN);
                map.put(DYNX_PAGETYPE, screenCode);

                map.putAll(getEsenstialParametersForSearchResults(context, params, handler));


                if(DataManager.getInstance(context).getAppConfigurations().getAppSettings().isGTMDebugable() || !Utils.isDebugable(context)) {
                    dataLayer.pushEvent(EVENT_OPEN_SCREEN, map);
                }

                Utils.printSimpleMap(map);
            } catch (Exception e) {
                e.printStackTrace();
            }

        }
    }


}
