/*
 * Fixed lowercase screen-name strings of the kind TrackingController.openScreenEvent accepts as
 * its screenName, grouped into informational pages, account pages, and search and home screens.
 */
package com.app.analytics;

public class ScreenNames {
    public static final String PAGE_ABOUT_US = "aboutus";
    public static final String PAGE_CONTACT_US = "contactus";
    public static final String PAGE_EMAIL = "email";

    public static final String PAGE_OFFER_DETAIL = "offerdetail";
    public static final String PAGE_ADD_PROPERTY = "addproperty";
    public static final String PAGE_MY_PROPERTIES = "myproperties";
    public static final String PAGE_SAVED_SEARCH = "savedsearch";
    /**
     * The value uses the spelling favourites while the constant says FAVORITES; code that uses the
     * constant carries only the value, so changing the string changes what consumers receive.
     */
    public static final String PAGE_FAVORITES = "favourites";
    /**
     * Named for profile settings, but its value is userprofile.
     */
    public static final String PAGE_PROFILE_SETTINGS = "userprofile";

    public static final String PAGE_LOGIN = "login";
    public static final String PAGE_REGISTER = "register";
    public static final String PAGE_FORGOT_PASSWORD = "forgotpassword";
    public static final String PAGE_SAVE_SEARCH_SETTINGS = "savesearchsettings";

    public static final String PAGE_SEARCH_RESULTS = "searchresults";
    public static final String PAGE_PROJECT_RESULTS = "projectresults";
    public static final String PAGE_NEWSEARCH = "search";
    public static final String PAGE_HOME = "home";

}
