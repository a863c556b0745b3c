/*
 * Enumerates analytics key strings; each constant carries its literal through the constructor and
 * exposes it through getValue. The stats_-prefixed values repeat the keys defined in
 * StatsPropertyConstants. The later group holds unprefixed data-layer names for product, location,
 * property, user and page fields.
 */
package com.ixrotor.main.analytics.statsreporting;

public enum GlobalDataLayerEnums {

    DOTW_ID("stats_dotw_id"),
    DEAL_IMP("stats_deal_impression"),

    PRODUCT_ID("stats_product_id"),

    PH_IMP("stats_phone_impression"),

    PAID("stats_paid"), FREE("stats_free"),
    PLATFORM("stats_platform"),
    STATS_PRODUCT("stats_product"),
    PAGE("stats_page"),
    SECTION("stats_section"),
    PURPOSE_ALT("stats_purpose_alt"),
    CAT_TITLE("stats_cat_title"),
    TYPE_ALT("stats_type_alt"),
    PRICE("stats_price"),
    LOC_TITLE("stats_loc_title"),
    DEAL_USERID("stats_deal_userid"),
    DEAL_ID("stats_deal_id"),
    USERID("stats_userid"),
    CURRENCY_CODE("stats_currency_code"),
    CLK_P("stats_click_phone"),
    CLK_L("stats_click_listing"),
    AUTH_KEY("stats_auth_key"),
    AID("stats_aid"),
    CAT("stats_cat"),
    IPADDRESS("stats_ipaddress"),
    IS_ACTIVE("stats_is_active"),
    LISTING_DETAIL("stats_listing_detail"),
    STATS_LISTING_ID("stats_listing_id"),
    LOC("stats_loc"),
    LOC_2("stats_loc_2"),
    LOC_3("stats_loc_3"),
    LOC_4("stats_loc_4"),
    LOC_5("stats_loc_5"),
    REF("stats_ref"),
    SESSION_ID("stats_session_id"),
    W_LOGO("stats_w_logo"),
    PURPOSE("stats_purpose"),
    TYPE("stats_type"),
    SOURCE("stats_source"),
    HOT("stats_hot"),
    UID("stats_uid"),
    STATS_USER_ID("stats_user_id"),
    CAT_ID("stats_cat_id"),
    LOCALITY_ID("stats_locality_id"),
    LISTING_TYPE("stats_listing_type"),
    HAS_IMAGE("stats_has_images"),
    PACKAGE_TYPE("stats_package_type"),
    /**
     * TYPE and STAT_TYPE both carry "stats_type", so any map keyed by getValue() treats them as
     * one key and a later put replaces an earlier one.
     */
    STAT_TYPE("stats_type"),

    PRODUCT("product"),
    LOC_BREADCRUB("loc_breadcrumb"),
    LOC_CITY_ID("loc_city_id"),
    LOC_CITY_NAME("loc_city_name"),
    /**
     * Its value starts with a capital letter, unlike every other value here; string keys are
     * case-sensitive, so consumers must match it exactly.
     */
    DESPOSIT("Deposit"),
    LOC_ID("loc_id"),
    LOC_NAME("loc_name"),
    LOC_NEIGHBOURHOOD_ID("loc_neighbourhood_id"),
    LOC_NEIGHBOURHOOD_NAME("loc_neighbourhood_name"),
    MARKETED_BY("marketed_by"),
    PROPERTY_BED("property_beds"),
    PROPERTY_AREA("property_area"),
    PROPERTY_AREA_MAX("property_area_max"),
    PROPERTY_PRICE("property_price"),
    PROPERTY_PRICE_MAX("property_price_max"),
    PROPERTY_TYPE("property_type"),
    WEBSITE_SECTION("website_section"),
    LISTING_ID("listing_id"),
    USER_ID("user_id"),
    USER_TYPE("user_type"),
    PAGE_SCREEN_NAME("page_screen_name"),
    /**
     * Unlike the other constants, SEPARATOR holds punctuation rather than a key name.
     */
    SEPARATOR("),"),
    LANGUAGE("language");
    /**
     * Set once in the constructor and returned unchanged by getValue.
     */
    String value;
    GlobalDataLayerEnums(String value){
        this.value=value;
    }
    public String getValue(){
        return value;
    }


}
