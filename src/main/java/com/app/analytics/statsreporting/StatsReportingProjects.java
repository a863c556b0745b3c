/*
 * Fills a caller-supplied parameter map with the values the stats reporting API expects for one
 * project event: a full view, a phone number view, an SMS view, or impressions of a whole project
 * list. Each method writes into the map it receives and returns that same map, so the result can
 * go straight into a request. All four first check the shared static isRecordStats flag and add
 * nothing when it is false. Project data comes from ProjectInfo, login state and user details come
 * from CacheHandler, and the default language and currency come from DataManager.
 */
package com.app.analytics.statsreporting;

import android.content.Context;

import com.app.managers.DataManager;
import com.app.models.data.ProjectInfo;
import com.app.network.NetworkUtility;
import com.app.utils.CacheHandler;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

/**
 * This class is used to store and manage properties related params, using in stats_reporting api
 */
public class StatsReportingProjects {


    /**
     * The values below are the request parameter names, and several repeat strings from
     * StatsPropertyConstants, such as stats_user_id and stats_listing_id.
     */
    public static final String STATS_CURRENCY_CODE = "stats_currency_code";

    public static final String PAGE_TYPE = "stats_page_type";
    public static final String USER_ID = "stats_user_id";
    public static final String LISTING_ID = "stats_listing_id";
    public static final String DEVELOPER_ID = "stats_developer_id";
    public static final String DEVELOPEMENT_ID = "stats_development_id";
    public static final String CAT_ID = "stats_cat_id";
    /**
     * LOCALITY and LOCALTION_TITLE are private, so only this class writes them, and both are
     * filled from the project's third location level.
     */
    private static final String LOCALITY = "stats_locality_id";

    public static final String IPADDRESS = "stats_ipaddress";

    public static final String LOC = "stats_loc";
    private static final String LOCALTION_TITLE = "stats_location_title";
    public static final String LOC_2 = "stats_loc_2";
    public static final String LOC_3 = "stats_loc_3";
    public static final String LOC_4 = "stats_loc_4";
    public static final String LOC_5 = "stats_loc_5";
    public static final String TYPE = "stats_type";
    public static final String AUTH_KEY = "stats_auth_key";
    public static final String AID = "stats_aid";
    public static final String REF = "stats_ref";
    public static final String SESSION_ID = "stats_session_id";
    public static final String PURPOSE = "stats_purpose";
    public static final String SOURCE = "stats_source";
    public static final String DEVELOPMENT_TITLE = "stats_development_title";
    public static final String HOT = "stats_hot";
    public static final String VIEW_FROM = "stats_view_from";
    public static final String IS_ACTIVE = "stats_is_active";
    public static final String LISTING_DETAIL = "stats_listing_detail";
    public static final String IS_MAIN_PAGE = "stats_is_main_page";
    public static final String W_LOGO = "stats_w_logo";

    public static final String PRICE_MIN = "stats_price_min";
    public static final String PRICE_MAX = "stats_price_max";


    /**
     * Every method here reads this switch. It is public and mutable, so setting it false anywhere
     * stops all four methods from adding keys until it is set back.
     */
    public static boolean isRecordStats = true;

    /**
     * stats reporting on projects for projectView
     * @param params "query parameters of the api"
     * @param context context of the calling activity
     * @param projectInfo contains project data
     */

    public static Map<String, Object> projectViewRecording(Map<String, Object> params, Context context, ProjectInfo projectInfo) {
        // A null projectInfo is handled like disabled recording: params comes back unchanged.
        if (isRecordStats && projectInfo != null) {
            params.put(SOURCE, "Android");
            params.put(DEVELOPER_ID, projectInfo.getDeveloperId() + "");
            params.put(DEVELOPEMENT_ID, projectInfo.getProjectId() + "");
            params.put(CAT_ID, projectInfo.getLastLevelLocation(context) + "");
            params.put(LOCALITY, projectInfo.getLoc3(context));
            // Any nonzero featured value becomes "1", so a getIsFeatured of 2 gives HOT "1" and a
            // value of 0 gives "0".
            if (projectInfo.getIsFeatured() != 0 ) {
                params.put(HOT, "1");
            } else {
                params.put(HOT, "0");
            }
            // VIEW_FROM, IS_MAIN_PAGE and PAGE_TYPE are fixed codes for this event. IS_ACTIVE is
            // stored as whatever isProjectActive returns, with no conversion to a string.
            params.put(VIEW_FROM, "2");
            params.put(IS_ACTIVE, projectInfo.isProjectActive());
            params.put(IS_MAIN_PAGE, "1");
            params.put(PAGE_TYPE, "1");
            // AUTH_KEY is always present for a view: it holds the cached user's key when the user
            // is logged in and a key exists, otherwise an empty string.
            if (CacheHandler.isUserLoggedIn(context)) {
                if (CacheHandler.getLastLoggedInUserInfo(context) != null && CacheHandler.getLastLoggedInUserInfo(context).getAuth_key() != null) {
                    params.put(AUTH_KEY, CacheHandler.getLastLoggedInUserInfo(context).getAuth_key() + "");
                } else {
                    params.put(AUTH_KEY, "");
                }
            } else {
                params.put(AUTH_KEY, "");
            }
            // The title is looked up in the default language and added only when it is non-null,
            // so this key may be absent from the map.
            if (projectInfo.getProjectTitle(DataManager.getInstance(context).getDefaultLanguage()) != null)
                params.put(DEVELOPMENT_TITLE, projectInfo.getProjectTitle(DataManager.getInstance(context).getDefaultLanguage()));
        }
        return params;
    }

    /**
     * stats reporting on projects for Project phone no. view
     * @param params "query parameters of the api"
     * @param context context of the calling activty
     * @param projectInfo contains project data
     * @param phoneId phone number of the project
     */

    public static Map<String, Object> projectPhoneViewRecording(Map<String, Object> params, Context context, ProjectInfo projectInfo, String phoneId) {
        // Same guard as projectViewRecording: with recording off or no project, the map is
        // returned as given.
        if (isRecordStats && projectInfo != null) {
            params.put(SOURCE, "Android");
            params.put(LOC_2, projectInfo.getLoc2(context));
            params.put(LOC_3, projectInfo.getLoc3(context));
            params.put(LOC_4, projectInfo.getLoc4(context));
            params.put(LOC_5, projectInfo.getLoc5(context));
            params.put(DEVELOPER_ID, projectInfo.getDeveloperId() + "");
            params.put(DEVELOPEMENT_ID, projectInfo.getProjectId() + "");
            // IPADDRESS is added only when NetworkUtility returns an address, while SESSION_ID is
            // always sent empty.
            if (NetworkUtility.getIpAddress(context) != null)
                params.put(IPADDRESS, NetworkUtility.getIpAddress(context));
            params.put(SESSION_ID, "");
            // Unlike the view event, HOT here is the raw featured number as a string, so a value
            // of 2 is sent as "2", not "1".
            params.put(HOT, "" + projectInfo.getIsFeatured());
            // For this event AUTH_KEY is left out entirely, not set to empty, when the user is
            // logged out or has no cached key.
            if (CacheHandler.isUserLoggedIn(context)) {
                if (CacheHandler.getLastLoggedInUserInfo(context) != null && CacheHandler.getLastLoggedInUserInfo(context).getAuth_key() != null)
                    params.put(AUTH_KEY, CacheHandler.getLastLoggedInUserInfo(context).getAuth_key());
            }
            params.put(VIEW_FROM, "2");
            params.put(IS_ACTIVE, projectInfo.isProjectActive());
            params.put(LOCALITY, projectInfo.getLoc3(context));
            params.put(CAT_ID, "" + projectInfo.getLastLevelLocation(context));
            if (projectInfo.getProjectTitle(DataManager.getInstance(context).getDefaultLanguage()) != null)
                params.put(DEVELOPMENT_TITLE, projectInfo.getProjectTitle(DataManager.getInstance(context).getDefaultLanguage()));
            params.put(LOCALTION_TITLE, projectInfo.getLoc3Title(context));
            params.put(PRICE_MIN, "" + projectInfo.getPriceMin());
            params.put(PRICE_MAX, "" + projectInfo.getPriceMax());
            // A logged-in user's currency comes from the cached user info, and the key stays unset
            // if no info is cached. Logged-out users get the app's configured default currency
            // unit.
            if (CacheHandler.isUserLoggedIn(context)) {
                if (CacheHandler.getLastLoggedInUserInfo(context) != null)
                    params.put(STATS_CURRENCY_CODE, CacheHandler.getLastLoggedInUserInfo(context).getCurrencyUnit());

            } else {
                params.put(STATS_CURRENCY_CODE, DataManager.getInstance(context).getAppConfigurations().getAppSettings().getDefaults().getCurrencyUnit());
            }

        }
        return params;
    }


    /**
     * stats reporting on projects for impression on projects list
     * @param params "query parameters of the api"
     * @param context context of the calling activity
     */

    public static Map<String, Object> projectImpressionRecording(Map<String, Object> params, Context context, String location, HashMap<String, String> map, ArrayList<ProjectInfo> mProjectListing) {
        // statsParameter collects one record per project, and index counts the records written so
        // that a comma goes only between them.
        String statsParameter = "";
        int index = 0;
        if (isRecordStats) {

            // When the list is null, neither SOURCE nor stats_parameters is added. An empty list
            // still adds SOURCE and an empty stats_parameters.
            if (mProjectListing != null) {
                for (ProjectInfo projectInfo : mProjectListing) {
                    // Each record has ten pipe-separated fields: developer id, project id,
                    // last-level location, third location level, featured flag, the fixed values
                    // 2, 0 and 0, auth key, and title. For example, developer 5, project 10,
                    // location 7, loc3 3, featured 1, a logged-out user and title "A" give
                    // "5|10|7|3|1|2|0|0||A".
                    statsParameter += projectInfo.getDeveloperId();
                    statsParameter += "|";
                    statsParameter += projectInfo.getProjectId();
                    statsParameter += "|";
                    statsParameter += projectInfo.getLastLevelLocation(context);
                    statsParameter += "|";
                    statsParameter += projectInfo.getLoc3(context);
                    statsParameter += "|";
                    statsParameter += projectInfo.getIsFeatured();
                    statsParameter += "|";
                    statsParameter += "2";
                    statsParameter += "|";
                    statsParameter += "0";
                    statsParameter += "|";
                    statsParameter += "0";
                    statsParameter += "|";

                    // Every branch appends the separator, so when there is no key the auth key
                    // field is empty but still delimited.
                    if (CacheHandler.isUserLoggedIn(context)) {
                        if (CacheHandler.getLastLoggedInUserInfo(context) != null && CacheHandler.getLastLoggedInUserInfo(context).getAuth_key() != null) {
                            statsParameter += CacheHandler.getLastLoggedInUserInfo(context).getAuth_key();
                            statsParameter += "|";
                        } else
                            statsParameter += "|";
                    }
                    else {
                        statsParameter += "|";
                    }

                    // A null title leaves the last field empty, so the record ends right after the
                    // final pipe.
                    if (projectInfo.getProjectTitle(DataManager.getInstance(context).getDefaultLanguage()) != null)
                        statsParameter += projectInfo.getProjectTitle(DataManager.getInstance(context).getDefaultLanguage()) ;
                    index = index + 1;
                    // With two projects, index is 1 after the first, which is less than size 2, so
                    // a comma follows. After the second, index equals 2 and no trailing comma is
                    // added.
                    if (mProjectListing.size() > index)
                        statsParameter += ",";
                }

                params.put(StatsReportingProjects.SOURCE,"Android");
                params.put("stats_parameters",statsParameter);
                return  params;
            }

        }

        return params;
    }


    /**
     * stats reporting on projects for SMS view
     * @param params "query parameters of the api"
     * @param context context of the calling activity
     * @param projectInfo contains project data
     */

    public static Map<String, Object> SMSViewRecording(Map<String, Object> params, Context context, ProjectInfo projectInfo, Object index) {
        // Writes much the same keys as projectPhoneViewRecording, but it never sets AUTH_KEY and
        // it adds SOURCE last rather than first.
        if (isRecordStats && projectInfo != null) {
            params.put(LOC_2, projectInfo.getLoc2(context));
            params.put(LOC_3, projectInfo.getLoc3(context));
            params.put(LOC_4, projectInfo.getLoc4(context));
            params.put(LOC_5, projectInfo.getLoc5(context));
            params.put(DEVELOPER_ID, projectInfo.getDeveloperId() + "");
            params.put(DEVELOPEMENT_ID, projectInfo.getProjectId() + "");
            if (NetworkUtility.getIpAddress(context) != null)
                params.put(IPADDRESS, NetworkUtility.getIpAddress(context));
            params.put(SESSION_ID, "");
            // HOT is stored as the value getIsFeatured returns, not as a string as in the phone
            // view event.
            params.put(HOT, projectInfo.getIsFeatured());
            params.put(VIEW_FROM, "2");
            params.put(IS_ACTIVE, projectInfo.isProjectActive());
            params.put(LOCALITY, projectInfo.getLoc3(context));
            params.put(CAT_ID, "" + projectInfo.getLastLevelLocation(context));
            if (projectInfo.getProjectTitle(DataManager.getInstance(context).getDefaultLanguage()) != null)
                params.put(DEVELOPMENT_TITLE, projectInfo.getProjectTitle(DataManager.getInstance(context).getDefaultLanguage()));
            params.put(LOCALTION_TITLE, projectInfo.getLoc3Title(context));
            params.put(PRICE_MIN, "" + projectInfo.getPriceMin());
            params.put(PRICE_MAX, "" + projectInfo.getPriceMax());
            if (CacheHandler.isUserLoggedIn(context)) {
                if (CacheHandler.getLastLoggedInUserInfo(context) != null)
                    params.put(STATS_CURRENCY_CODE, CacheHandler.getLastLoggedInUserInfo(context).getCurrencyUnit());

            } else {
                // Same currency choice as the phone event: the logged-in user's unit, otherwise
                // the configured default.
                params.put(STATS_CURRENCY_CODE, DataManager.getInstance(context).getAppConfigurations().getAppSettings().getDefaults().getCurrencyUnit());
            }
  
            params.put(SOURCE,"Android");


        }
        // Returns the same map instance that was passed in, now holding the SMS event keys.
        return params;
    }


}
