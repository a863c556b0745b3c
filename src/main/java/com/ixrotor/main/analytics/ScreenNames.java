/*
 * Holds string constants naming app screens: home, login and registration steps, favourites, saved
 * searches, property management, search, offer detail, email and settings. They have no behaviour.
 */
package com.ixrotor.main.analytics;

public class ScreenNames {

    public static final String PAGE_HOME = "home";
    public static final String PAGE_LOGIN = "login";
    public static final String PAGE_LOGIN_PHONE = "login_via_phone";
    public static final String PAGE_LOGIN_VERIFY_PHONE = "login_via_verify_phone";
    public static final String PAGE_REGISTER = "register";
    public static final String PAGE_FORGOT_PASSWORD = "forgotpassword";
    public static final String PAGE_FAVORITES = "favourites";
    public static final String PAGE_SAVED_SEARCH = "savedsearch";
    public static final String PAGE_MY_PROPERTIES = "myproperties";
    public static final String PAGE_ADD_PROPERTY = "addproperty";
    public static final String PAGE_PROFILE_SETTINGS = "userprofile";
    public static final String PAGE_ABOUT_US = "aboutus";
    public static final String PAGE_CONTACT_US = "contactus";
    public static final String PAGE_NEWSEARCH = "search";
    public static final String PAGE_SEARCH_RESULTS = "searchresults";
    /**
     * This value matches the "offerdetail" literal that GtmController writes directly into its
     * phone, SMS and impression-related events. Changing this constant does not change those
     * events.
     */
    public static final String PAGE_OFFER_DETAIL = "offerdetail";
    public static final String PAGE_EMAIL = "email";
    public static final String PAGE_SAVE_SEARCH_SETTINGS = "savesearchsettings";
    /**
     * PAGE_QUOTA holds "projectresults"; callers get that string, whatever the constant's name
     * suggests.
     */
    public static final String PAGE_QUOTA = "projectresults";

}
