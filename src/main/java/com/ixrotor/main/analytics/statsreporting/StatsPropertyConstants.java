/*
 * Holds the string keys that StatsReportingProperty writes into analytics Bundles, most of them
 * with a stats_ prefix. The same literals also appear as GlobalDataLayerEnums values, so a key
 * changed here must be changed there too to keep them in step.
 */
package com.ixrotor.main.analytics.statsreporting;

public class StatsPropertyConstants {

    /**
     * STAT_TYPE and TYPE share the literal "stats_type". propertyViewRecording writes "view" under
     * STAT_TYPE, while the phone and SMS recorders write the listing's property type under TYPE,
     * so the two values cannot coexist in one Bundle.
     */
    public static final String STAT_TYPE = "stats_type";
    public static final String PRODUCT = "product";


    public static final String STATS_PRODUCT = "stats_product";
    /**
     * The underscore-prefixed names hold the bare key without the stats_ prefix; for example _PAGE
     * is "page", beside PAGE, which is "stats_page".
     */
    public static final String _PAGE = "page";
    public static final String PAGE = "stats_page";
    public static final String _SECTION = "section";
    public static final String SECTION = "stats_section";
    public static final String PURPOSE_ALT = "stats_purpose_alt";
    public static final String CAT_TITLE = "stats_cat_title";
    public static final String TYPE_ALT = "stats_type_alt";
    public static final String PRICE = "stats_price";
    public static final String LOC_TITLE = "stats_loc_title";
    public static final String DEAL_USERID = "stats_deal_userid";
    public static final String DEAL_ID = "stats_deal_id";
    public static final String _PRODUCT_ID = "product_id";
    public static final String PRODUCT_ID = "stats_product_id";
    public static final String USERID = "stats_userid";
    public static final String CURRENCY_CODE = "stats_currency_code";
    public static final String PAID = "stats_paid";
    public static final String FREE = "stats_free";
    public static final String PLATFORM = "stats_platform";
    public static final String DOTW_ID = "stats_dotw_id";
    public static final String DEAL_IMP = "stats_deal_impression";
    public static final String _PRODUCT_NAME = "product_name";

    // Phone Click Push
    public static final String CLK_P = "stats_click_phone";

    // listing Click Push
    public static final String CLK_L = "stats_click_listing";

    public static final String PH_IMP = "stats_phone_impression";


    /**
     * The phone-view and SMS-view recorders write every key from AUTH_KEY through UID.
     * propertyViewRecording writes STATS_USER_ID through PACKAGE_TYPE and also reuses AID,
     * STATS_LISTING_ID, PURPOSE and SOURCE.
     */
    public static final String AUTH_KEY = "stats_auth_key";
    public static final String AID = "stats_aid";
    public static final String CAT = "stats_cat";
    public static final String IPADDRESS = "stats_ipaddress";
    public static final String IS_ACTIVE = "stats_is_active";
    public static final String LISTING_DETAIL = "stats_listing_detail";
    public static final String STATS_LISTING_ID = "stats_listing_id";
    /**
     * LOC through LOC_5 are written with putInt, so readers must fetch them with getInt;
     * Bundle.getString on these keys returns null.
     */
    public static final String LOC = "stats_loc";
    public static final String LOC_2 = "stats_loc_2";
    public static final String LOC_3 = "stats_loc_3";
    public static final String LOC_4 = "stats_loc_4";
    public static final String LOC_5 = "stats_loc_5";
    public static final String REF = "stats_ref";
    public static final String SESSION_ID = "stats_session_id";
    public static final String W_LOGO = "stats_w_logo";
    public static final String PURPOSE = "stats_purpose";
    public static final String TYPE = "stats_type";
    public static final String SOURCE = "stats_source";
    public static final String HOT = "stats_hot";
    public static final String UID = "stats_uid";
    public static final String STATS_USER_ID = "stats_user_id";
    public static final String CAT_ID = "stats_cat_id";
    public static final String LOCALITY_ID = "stats_locality_id";
    public static final String LISTING_TYPE = "stats_listing_type";
    public static final String HAS_IMAGE = "stats_has_images";
    public static final String PACKAGE_TYPE = "stats_package_type";

}
