/*
 * Defines the SQLite table names, column names and CREATE TABLE statements for the app's local
 * store of property listings, their images, videos, features and agents, saved searches, and two
 * queue tables that track sync status for each property and each image. All members are static.
 * Most statements are constant strings, joined from the column constants when the class loads. The
 * property_info statement is built on each call from the supported-language list in the app
 * configuration, which adds one title column and one description column per language. Several
 * constants carry the same string, such as city_id, url or is_uploaded, so they name columns of
 * the same name in different tables.
 */
package com.app.database;

import android.content.Context;

import com.app.managers.DataManager;

/**
 * Constants class which contain all the schema, table names, column names for the
 * sqlLite database.
 */
public class DataSchemaHelperConstants {

    // Table Names
    public static final String TABLE_SAVEDSEARCHES = "savedsearchs";
    /**
     * The property_info statement writes this table name as a literal instead of using the
     * constant, so changing the value here does not rename the table that statement creates.
     */
    public static final String TABLE_PROPERTY_INFO = "property_info";
    /**
     * Named by CREATE_TABLE_PRROPERTY_FEATURE_INFO, whose table declares no primary key. Only the
     * implicit rowid tells rows apart, so the same property and feature pair can be stored more
     * than once.
     */
    public static final String TABLE_PEORPERTY_FEATURE_INFO = "property_feature_info";
    /**
     * One of three tables declared with AUTOINCREMENT, alongside the two queue tables.
     */
    public static final String TABLE_PROPERTY_IMAGES = "property_images";
    /**
     * Named by CREATE_TABLE_PROPERTY_VIDEOS, which declares no primary key, so nothing in the
     * schema stops two rows with the same property_id and id.
     */
    public static final String TABLE_PROPERTY_VIDEOS = "videos_info";
    /**
     * Named by CREATE_TABLE_AGENT_INFO, which pairs a property_id column with the agent's details
     * and, like the videos table, declares no key.
     */
    public static final String TABLE_AGENT_INFO = "agent_info";
    /**
     * Queue table whose rows hold a local property id, a TEXT job id, separate INTEGER status
     * columns for info, videos, features, deleted images and uploaded images, and an INTEGER API
     * request status.
     */
    public static final String TABLE_PROPERTY_API_REQUEST_QUEUE = "property_api_request_queue";
    /**
     * Queue table whose rows hold a local property id, an image_id, delete and upload BOOL flags,
     * an INTEGER sync status and a TEXT job id.
     */
    public static final String TABLE_PROPERTY_IMAGES_API_REQUEST_QUEUE = "property_images_api_request_queue";

    // Common property Keys
    public static final String API_REQUEST_STATUS = "api_request_status";
    /**
     * Same string as PROPERTY_IMAGE_IS_TO_DELETE, so the images table and the images queue table
     * each have a column with this name. Here it is a BOOL flag of the queue table.
     */
    public static final String DELETE_ON_SERVER = "is_to_delete_on_server";
    /**
     * The value is the column name stored on disk. CREATE TABLE runs only when a table is first
     * made, so an existing database keeps the old name unless its table is recreated.
     */
    public static final String UPLOAD_ON_SERVER = "is_to_uploaed_on_server";
    /**
     * First column of the saved searches table, stored as TEXT. That table has no primary key, so
     * the schema does not enforce unique search ids.
     */
    public static final String SEARCH_ID = "search_id";
    /**
     * Same string as AGENT_NAME; each constant names the name column of its own table.
     */
    public static final String NAME = "name";
    public static final String USER_ID = "user_id";
    public static final String FILTER = "filter";
    /**
     * The only INTEGER column in the saved searches table; every other column there is TEXT or
     * BOOL.
     */
    public static final String FREQUENCY = "frequency";
    public static final String LOCALITY_ID = "locality_id";
    /**
     * Also a column of property_info, where purpose_id is spelled out as a literal rather than
     * taken from this constant.
     */
    public static final String PURPOSE_ID = "purpose_id";
    /**
     * Likewise repeated as a literal column name in the property_info statement.
     */
    public static final String PROPERTY_TYPE = "property_type";
    /**
     * Range bounds such as this one are declared TEXT, so comparing them with a number applies
     * text affinity. A stored '10' then tests less than 9, because '1' sorts before '9'.
     */
    public static final String DEPOSIT_MIN = "deposit_min";
    public static final String DEPOSIT_MAX = "deposit_max";
    public static final String BATHS_MIN = "baths_min";
    public static final String BATHS_MAX = "baths_max";
    public static final String CITY_TITLE = "city_title";
    public static final String LOCATION_TITLE = "location_title";
    public static final String TYPE_TITLE = "type_title";
    /**
     * Declared BOOL, which SQLite gives NUMERIC affinity, so values written as 1 and 0 read back
     * as integers.
     */
    public static final String EMAIL_ALERT = "email_alert";
    public static final String PUSH_NOTIFICATION = "push_notification";
    public static final String DATE = "date";
    public static final String CITY_ID = "city_id";
    /**
     * Same string as CITY_ID. The property_info statement writes city_id as a literal, so either
     * constant matches that column.
     */
    public static final String PROPERTY_CITY_ID = "city_id";
    /**
     * Key of both queue tables, declared INTEGER PRIMARY KEY AUTOINCREMENT, so SQLite hands out
     * increasing ids and never reuses the id of a deleted row.
     */
    public static final String LOCAL_SYNCER_ID = "local_syncer_id";
    /**
     * Declared INTEGER in both queue tables, the same type as the _id key of property_info,
     * whereas PROPERTY_PROPERTY_ID columns are TEXT.
     */
    public static final String LOCAL_PROPERTY_ID = "local_property_id";
    /**
     * TEXT job id column of the images queue table; PROPERTY_JOB_ID names the matching TEXT column
     * in the property queue table.
     */
    public static final String IMAGES_JOB_ID = "image_job_id";
    public static final String PROPERTY_JOB_ID = "property_job_id";

    /**
     * Shared by the saved searches and agent info tables.
     */
    public static final String AGENT_ID = "agent_id";
    /**
     * Together with the from/to pairs below, these columns form the tail of the saved searches
     * table, and all of them are TEXT.
     */
    public static final String SORT = "sort";
    public static final String BEDS_TO = "beds_to";
    public static final String BEDS_FROM = "beds_from";
    public static final String AREA_TO = "area_to";
    public static final String AREA_FROM = "area_from";
    public static final String PRICE_TO = "price_to";
    public static final String PRICE_FROM = "price_from";
    /**
     * The videos table uses a bare id column, stored as TEXT.
     */
    public static final String VIDEO_ID = "id";
    public static final String VIDEO_HOST = "host";
    public static final String VIDEO_TITLE = "title";
    /**
     * Same string as AGENT_URL and PROPERTY_IMAGE_URL; each names the url column of its own table.
     */
    public static final String VIDEO_URL = "url";
    /**
     * Same string as PROPERTY_IS_UPLOADED and PROPERTY_IMAGE_IS_UPLOADED, and a BOOL column in
     * each of those three tables.
     */
    public static final String VIDEO_IS_UPLOADED = "is_uploaded";
    public static final String VIDEO_IS_UPDATED = "is_updated";

    /**
     * Used only by the images queue table; the property queue table has an INTEGER
     * API_REQUEST_STATUS column instead.
     */
    public static final String REQUEST_SYNC_STATUS = "request_sync_status";//column_name for request

    /**
     * All agent columns are TEXT and follow the property_id and agent_id columns in agent_info.
     */
    public static final String AGENT_LOGO = "logo";
    public static final String AGENT_NAME = "name";
    /**
     * Same string as PROPERTY_DESCRIPTION. In agent_info it is a plain column, while property_info
     * has only per-language columns that begin with this text.
     */
    public static final String AGENT_DESCRIPTION = "description";
    /**
     * This constant and AGENT_MOBILE carry the same strings as PROPERTY_PHONE and PROPERTY_MOBILE.
     */
    public static final String AGENT_PHONE = "phone";
    public static final String AGENT_MOBILE = "mobile";
    public static final String AGENT_WEBSITE = "website";
    public static final String AGENT_ADDRESS = "address";
    public static final String AGENT_USER_ID = "user_id";
    /**
     * The numbered authority and registration pairs give agent_info room for exactly two
     * registrations; a third would need new columns.
     */
    public static final String AGENT_GOV_REG_AUTHORITY_1 = "gov_reg_authority_1";
    public static final String AGENT_GOV_REG_NUMBER_1 = "gov_reg_number_1";
    public static final String AGENT_GOV_REG_AUTHORITY_2 = "gov_reg_authority_2";
    public static final String AGENT_GOV_REG_NUMBER_2 = "gov_reg_number_2";
    public static final String AGENT_URL = "url";
    /**
     * The cdn_logo columns, including width, height and aspect ratio, are TEXT, so numeric use
     * needs parsing or a CAST.
     */
    public static final String AGENT_CDN_LOGO_URL = "cdn_logo_url";
    public static final String AGENT_CDN_LOGO_CDN_PATH = "cdn_logo_cdn_path";
    public static final String AGENT_CDN_LOGO_ASPECT_RATIO = "cdn_logo_aspect_ratio";
    public static final String AGENT_CDN_LOGO_WIDTH = "cdn_logo_width";
    public static final String AGENT_CDN_LOGO_HEIGHT = "cdn_logo_height";


    // Property Feature keys
    public static final String FEATURES_PROPERTY_ID = "property_id";
    /**
     * The feature table holds only this column, FEATURES_PROPERTY_ID and the value, all TEXT.
     * FEATURES_PROPERTY_ID has the same string as PROPERTY_PROPERTY_ID.
     */
    public static final String FEATURES_FEATURE_ID = "feature_id";
    public static final String FEATURES_FEATURE_VALUE = "feature_value";

    // Common property Keys
    public static final String P_ID = "_id";
    /**
     * The property_id column appears in property_info, images, videos and agent_info, always as
     * TEXT, while property_info's own _id key is INTEGER.
     */
    public static final String PROPERTY_PROPERTY_ID = "property_id";
    /**
     * Coordinates are TEXT columns, so they come back as strings and need parsing before any
     * arithmetic.
     */
    public static final String PROPERTY_LATITUDE = "latitude";
    public static final String PROPERTY_LONGITUDE = "longitude";
    public static final String PROPERTY_MOBILE = "mobile";
    public static final String PROPERTY_PHONE = "phone";
    public static final String PROPERTY_FAX = "fax";
    public static final String PROPERTY_REFERENCE = "reference";
    /**
     * In property_info this serves only as a prefix: there is no bare title column, only one per
     * language, such as titleen for a language code en.
     */
    public static final String PROPERTY_TITLE = "title";
    /**
     * Likewise a prefix there: each language gets its own description column, and these columns
     * come before the title columns in the statement.
     */
    public static final String PROPERTY_DESCRIPTION = "description";
    /**
     * Area, price and deposit are each kept twice, raw and formatted, as separate TEXT columns.
     */
    public static final String PROPERTY_AREA_FORMATED = "area_formated";
    public static final String PROPERTY_AREA = "area";
    public static final String PROPERTY_PRICE_FORMATED = "price_formated";
    public static final String PROPERTY_PRICE = "price";
    public static final String PROPERTY_DEPOSIT_FORMATED = "deposit_formated";
    public static final String PROPERTY_DEPOSIT = "deposit";
    public static final String PROPERTY_CONTACT_PERSON = "contact_person";
    public static final String PROPERTY_AREA_UNIT_ID = "area_unit_id";
    public static final String PROPERTY_LOCATION_BREADCRUMB_STRING = "location_breadcrumb_string";
    public static final String PROPERTY_PACKAGE = "package";
    public static final String PROPERTY_MAIL = "mail";
    public static final String PROPERTY_LOGO_100x100 = "logo_100x100";
    public static final String PROPERTY_TYPE_PARENT = "property_type_parent";
    /**
     * is_fav, is_to_add_fav and is_to_del_fav are separate BOOL columns of property_info.
     */
    public static final String PROPERTY_IS_FAV = "is_fav";
    public static final String PROPERTY_TYPE_TITLE_ALT2 = "type_title_alt2";
    public static final String PROPERTY_TYPE_TITLE_ALT1 = "type_title_alt1";
    /**
     * Named property_url, unlike the plain url columns of the image, video and agent tables.
     */
    public static final String PROPERTY_URL = "property_url";
    public static final String PROPERTY_IMAGES_COUNT = "images_count";
    public static final String PROPERTY_VIDEOS_COUNT = "videos_count";
    public static final String PROPERTY_BREADCRUMB_TITLE = "breadcrumb_title";
    public static final String PROPERTY_BREADCRUMB = "breadcrumb";
    public static final String PROPERTY_PERMIT_EXPIRY = "permit_expiry";
    public static final String PROPERTY_CURRENCY_ID = "currency_id";
    public static final String PROPERTY_IS_VERIFIED = "is_verified";
    public static final String PROPERTY_EXPIRY_DAYS = "expiry_days";
    public static final String PROPERTY_STATUS = "status";
    public static final String PROPERTY_PROPERTY_STATUS = "property_status";
    public static final String PROPERTY_LONG_DURATION = "long_duration";
    public static final String PROPERTY_SHORT_DURATION = "short_duration";
    public static final String PROPERTY_BEDS = "beds";
    public static final String PROPERTY_BATHS = "baths";
    public static final String PROPERTY_WANTED_FOR = "wanted_for";
    public static final String PROPERTY_PERMIT_NUMBER = "permit_number";
    public static final String PROPERTY_LOCATION_ID = "location_id";
    public static final String PROPERTY_IS_UPLOADED = "is_uploaded";
    public static final String PROPERTY_NEARBY_LOCALITY_ID = "nearby_location_id";
    public static final String PROPERTY_IS_TO_ADD_FAV = "is_to_add_fav";
    public static final String PROPERTY_IS_TO_DEL_FAV = "is_to_del_fav";
    public static final String PROPERTY_NEARBY_LOCALITY_TITLE = "nearby_location_title";
    /**
     * listing_type is the last column of the property_info statement, so its fragment closes the
     * column list with a parenthesis.
     */
    public static final String PROPERTY_LISTING_TYPE = "listing_type";

    // Property Images Keys
    public static final String PROPERTY_IMAGE_ID = "image_id";
    public static final String PROPERTY_IMAGE_TITLE = "image_title";
    public static final String PROPERTY_IMAGE_URL = "url";
    public static final String PROPERTY_IMAGE_CDN_PATH = "cdn_path";
    public static final String PROPERTY_IMAGE_CDN_PATH_LARGE = "cdn_path_large";
    /**
     * Image dimensions and aspect ratio are TEXT, like the agent logo ones.
     */
    public static final String PROPERTY_IMAGE_ASPECT_RATIO = "aspect_ratio";
    public static final String PROPERTY_IMAGE_WIDTH = "width";
    public static final String PROPERTY_IMAGE_HEIGHT = "height";
    /**
     * Same string as DELETE_ON_SERVER; in the images table it is one of two BOOL flags, next to
     * is_uploaded.
     */
    public static final String PROPERTY_IMAGE_IS_TO_DELETE = "is_to_delete_on_server";
    public static final String PROPERTY_IMAGE_IS_UPLOADED = "is_uploaded";

    // Add/update property status to maintain data
    public static final String PROPERTY_INFO_STATUS = "property_info_status";
    /**
     * These status constants are INTEGER columns of the property queue table, one each for info,
     * videos, features, deleted images and uploaded images.
     */
    public static final String PROPERTY_VIDEO_STATUS = "property_video_status";
    public static final String PROPERTY_IMAGES_DELETED_STATUS = "property_images_deleted_status";
    public static final String PROPERTY_IMAGES_UPLOADED_STATUS = "property_images_uploaded_status";
    public static final String PROPERTY_FEATURES_STATUS = "property_features_status";


    /**
     * Method used to create table for Property Info, with one description and one title
     * column per supported language.
     */

    public static String createPropertyInfoTableString(Context mContext, DataManager dataManager) {
        // Both accumulators start empty, so with no supported languages nothing is inserted and
        // the statement runs straight from permit_expiry to purpose_id.
        String propertyTitle = "";
        String propertyDescription = "";
        // mContext is read only here, so when a DataManager is passed in, the context argument is
        // ignored.
        if (dataManager == null) {
            dataManager = DataManager.getInstance(mContext);
        }
        // Each language code is appended to the description prefix to form a TEXT column; with
        // codes en and ar this builds descriptionen and descriptionar. Every fragment ends in a
        // comma because fixed columns always follow. Codes go into the quoted name verbatim, so a
        // repeated code gives a duplicate column name, which SQLite rejects when the statement
        // runs.
        for (String language_code : dataManager.getAppConfigurations().getAppSettings().getSupportedLanguage()) {
            propertyDescription += "\"" + PROPERTY_DESCRIPTION + language_code + "\" TEXT DEFAULT (null) ,";
        }
        // A second pass over the list, so all title columns come after all description columns.
        // The list is fetched again here, so it must not change between the two calls, or the
        // title and description sets will not match.
        for (String language_code : dataManager.getAppConfigurations().getAppSettings().getSupportedLanguage()) {
            propertyTitle += "\"" + PROPERTY_TITLE + language_code + "\" TEXT DEFAULT (null) ,";
        }
        // Column names here are literals that match the constants above, so a renamed constant
        // must be changed here too. _id is INTEGER PRIMARY KEY without AUTOINCREMENT, so SQLite
        // may reuse the id of the highest row after it is deleted, unlike the images and queue
        // tables.
        return "CREATE TABLE \"property_info\" (\"_id\" INTEGER PRIMARY KEY ,"
                + "\"property_id\" " + "TEXT" + " DEFAULT (null) ,"
                + "\"location_breadcrumb_string\" " + "TEXT" + " DEFAULT (null) ,"
                + "\"package\" " + "TEXT" + " DEFAULT (null) ,"
                + "\"phone\" " + "TEXT" + " DEFAULT (null) ,"
                + "\"fax\" " + "TEXT" + " DEFAULT (null) ,"
                + "\"mobile\" " + "TEXT" + " DEFAULT (null) ,"
                + "\"mail\" " + "TEXT" + " DEFAULT (null) ,"
                + "\"logo_100x100\" " + "TEXT" + " DEFAULT (null) ,"
                + "\"reference\" " + "TEXT" + " DEFAULT (null) ,"
                + "\"area_unit_id\" " + "TEXT" + " DEFAULT (null) ,"
                + "\"latitude\" " + "TEXT" + " DEFAULT (null) ,"
                + "\"longitude\" " + "TEXT" + " DEFAULT (null) ,"
                + "\"contact_person\" " + "TEXT" + " DEFAULT (null) ,"
                + "\"deposit\" " + "TEXT" + " DEFAULT (null) ,"
                + "\"deposit_formated\" " + "TEXT" + " DEFAULT (null) ,"
                + "\"price\" " + "TEXT" + " DEFAULT (null) ,"
                + "\"price_formated\" " + "TEXT" + " DEFAULT (null) ,"
                + "\"area\" " + "TEXT" + " DEFAULT (null) ,"
                + "\"area_formated\" " + "TEXT" + " DEFAULT (null) ,"
                + "\"is_to_add_fav\" " + "BOOL" + " DEFAULT (null) ,"
                + "\"is_to_del_fav\" " + "BOOL" + " DEFAULT (null) ,"
                + "\"breadcrumb_title\" " + "TEXT" + " DEFAULT (null) ,"
                + "\"breadcrumb\" " + "TEXT" + " DEFAULT (null) ,"
                + "\"nearby_location_title\" " + "TEXT" + " DEFAULT (null) ,"
                + "\"nearby_location_id\" " + "TEXT" + " DEFAULT (null) ,"
                + "\"property_type\" " + "TEXT" + " DEFAULT (null) ,"
                + "\"permit_expiry\" " + "TEXT" + " DEFAULT (null) ,"
                + propertyDescription

                + propertyTitle
                + "\"purpose_id\" " + "TEXT" + " DEFAULT (null) ,"
                + "\"currency_id\" " + "TEXT" + " DEFAULT (null) ,"
                + "\"is_verified\" " + "TEXT" + " DEFAULT (null) ,"
                + "\"expiry_days\" " + "TEXT" + " DEFAULT (null) ,"
                + "\"status\" " + "TEXT" + " DEFAULT (null) ,"
                + "\"property_status\" " + "TEXT" + " DEFAULT (null) ,"
                + "\"long_duration\" " + "TEXT" + " DEFAULT (null) ,"
                + "\"short_duration\" " + "TEXT" + " DEFAULT (null) ,"
                + "\"beds\" " + "TEXT" + " DEFAULT (null) ,"
                + "\"baths\" " + "TEXT" + " DEFAULT (null) ,"
                + "\"wanted_for\" " + "TEXT" + " DEFAULT (null) ,"
                + "\"permit_number\" " + "TEXT" + " DEFAULT (null) ,"
                + "\"location_id\" " + "TEXT" + " DEFAULT (null) ,"
                + "\"city_id\" " + "TEXT" + " DEFAULT (null) ,"
                + "\"is_uploaded\" " + "BOOL" + " DEFAULT (null) ,"
                + "\"type_title\" " + "TEXT" + " DEFAULT (null) ,"
                + "\"property_type_parent\" " + "TEXT" + " DEFAULT (null) ,"
                + "\"is_fav\" " + "BOOL" + " DEFAULT (null) ,"
                + "\"type_title_alt2\" " + "TEXT" + " DEFAULT (null) ,"
                + "\"type_title_alt1\" " + "TEXT" + " DEFAULT (null) ,"
                + "\"property_url\" " + "TEXT" + " DEFAULT (null) ,"
                + "\"images_count\" " + "TEXT" + " DEFAULT (null) ,"
                + "\"videos_count\" " + "TEXT" + " DEFAULT (null) ,"
                + "\"listing_type\" " + "TEXT" + " DEFAULT (null) )";
    }


    /**
     * Query to create images table.
     */
    public static final String CREATE_TABLE_PROPERTY_IMAGES = "CREATE TABLE \"" + TABLE_PROPERTY_IMAGES + "\" ("
            + "\"" + P_ID + "\" " + "INTEGER" + " PRIMARY KEY AUTOINCREMENT,"

            + "\"" + PROPERTY_PROPERTY_ID + "\" " + "TEXT" + " DEFAULT (null) ,"
            + "\"" + PROPERTY_IMAGE_ID + "\" " + "TEXT" + " DEFAULT (null) ,"
            + "\"" + PROPERTY_IMAGE_TITLE + "\" " + "TEXT" + " DEFAULT (null) ,"
            + "\"" + PROPERTY_IMAGE_URL + "\" " + "TEXT" + " DEFAULT (null) ,"
            + "\"" + PROPERTY_IMAGE_CDN_PATH + "\" " + "TEXT" + " DEFAULT (null) ,"
            + "\"" + PROPERTY_IMAGE_CDN_PATH_LARGE + "\" " + "TEXT" + " DEFAULT (null) ,"
            + "\"" + PROPERTY_IMAGE_ASPECT_RATIO + "\" " + "TEXT" + " DEFAULT (null) ,"
            + "\"" + PROPERTY_IMAGE_WIDTH + "\" " + "TEXT" + " DEFAULT (null) ,"
            + "\"" + PROPERTY_IMAGE_IS_UPLOADED + "\" " + "BOOL" + " DEFAULT (null) ,"
            + "\"" + PROPERTY_IMAGE_IS_TO_DELETE + "\" " + "BOOL" + " DEFAULT (null) ,"
            + "\"" + PROPERTY_IMAGE_HEIGHT + "\" " + "TEXT" + " DEFAULT (null) )";

    /**
     * Query to create Videos Table.
     */

    public static final String CREATE_TABLE_PROPERTY_VIDEOS = "CREATE TABLE \"" + TABLE_PROPERTY_VIDEOS + "\" ("
            + "\"" + PROPERTY_PROPERTY_ID + "\" " + "TEXT" + " DEFAULT (null) ,"
            + "\"" + VIDEO_ID + "\" " + "TEXT" + " DEFAULT (null) ,"
            + "\"" + VIDEO_HOST + "\" " + "TEXT" + " DEFAULT (null) ,"
            + "\"" + VIDEO_TITLE + "\" " + "TEXT" + " DEFAULT (null) ,"
            + "\"" + VIDEO_URL + "\" " + "TEXT" + " DEFAULT (null), "
            + "\"" + VIDEO_IS_UPLOADED + "\" " + "BOOL" + " DEFAULT (null), "
            + "\"" + VIDEO_IS_UPDATED + "\" " + "BOOL" + " DEFAULT (null) )";

    /**
     * Query to create SavedSearch table.
     */
    public static final String CREATE_TABLE_SAVESEARCHES = "CREATE TABLE " + "\"" + TABLE_SAVEDSEARCHES + "\" ("
            + "\"" + SEARCH_ID + "\" " + "TEXT" + " DEFAULT (null) ,"
            + "\"" + NAME + "\" " + "TEXT" + " DEFAULT (null) ,"
            + "\"" + USER_ID + "\" " + "TEXT" + " DEFAULT (null) ,"
            + "\"" + FILTER + "\" " + "TEXT" + " DEFAULT (null) ,"
            + "\"" + FREQUENCY + "\" " + "INTEGER" + " DEFAULT (null) ,"
            + "\"" + LOCALITY_ID + "\" " + "TEXT" + " DEFAULT (null) ,"
            + "\"" + PURPOSE_ID + "\" " + "TEXT" + " DEFAULT (null) ,"
            + "\"" + PROPERTY_TYPE + "\" " + "TEXT" + " DEFAULT (null) ,"
            + "\"" + DEPOSIT_MIN + "\" " + "TEXT" + " DEFAULT (null) ,"
            + "\"" + DEPOSIT_MAX + "\" " + "TEXT" + " DEFAULT (null) ,"
            + "\"" + BATHS_MIN + "\" " + "TEXT" + " DEFAULT (null) ,"
            + "\"" + BATHS_MAX + "\" " + "TEXT" + " DEFAULT (null) ,"
            + "\"" + CITY_TITLE + "\" " + "TEXT" + " DEFAULT (null) ,"
            + "\"" + LOCATION_TITLE + "\" " + "TEXT" + " DEFAULT (null) ,"
            + "\"" + TYPE_TITLE + "\" " + "TEXT" + " DEFAULT (null) ,"
            + "\"" + EMAIL_ALERT + "\" " + "BOOL" + " DEFAULT (null) ,"
            + "\"" + PUSH_NOTIFICATION + "\" " + "BOOL" + " DEFAULT (null) ,"
            + "\"" + DATE + "\" " + "TEXT" + " DEFAULT (null) ,"
            + "\"" + CITY_ID + "\" " + "TEXT" + " DEFAULT (null) ,"
            + "\"" + AGENT_ID + "\" " + "TEXT" + " DEFAULT (null) ,"
            + "\"" + SORT + "\" " + "TEXT" + " DEFAULT (null) ,"
            + "\"" + BEDS_TO + "\" " + "TEXT" + " DEFAULT (null) ,"
            + "\"" + BEDS_FROM + "\" " + "TEXT" + " DEFAULT (null) ,"
            + "\"" + AREA_TO + "\" " + "TEXT" + " DEFAULT (null) ,"
            + "\"" + AREA_FROM + "\" " + "TEXT" + " DEFAULT (null) ,"
            + "\"" + PRICE_TO + "\" " + "TEXT" + " DEFAULT (null) ,"
            + "\"" + PRICE_FROM + "\" " + "TEXT" + " DEFAULT (null) )";

    /**
     * Query to create property feature info table.
     */

    public static final String CREATE_TABLE_PRROPERTY_FEATURE_INFO = "CREATE TABLE \"" + TABLE_PEORPERTY_FEATURE_INFO + "\" ("
            + "\"" + FEATURES_PROPERTY_ID + "\" " + "TEXT" + " DEFAULT (null) ,"
            + "\"" + FEATURES_FEATURE_ID + "\" " + "TEXT" + " DEFAULT (null) ,"
            + "\"" + FEATURES_FEATURE_VALUE + "\" " + "TEXT" + " DEFAULT (null) )";

    /**
     * Query to create agent info table.
     */

    public static final String CREATE_TABLE_AGENT_INFO = "CREATE TABLE \"" + TABLE_AGENT_INFO + "\" ("
            + "\"" + PROPERTY_PROPERTY_ID + "\" " + "TEXT" + " DEFAULT (null) ,"
            + "\"" + AGENT_ID + "\" " + "TEXT" + " DEFAULT (null) ,"
            + "\"" + AGENT_LOGO + "\" " + "TEXT" + " DEFAULT (null) ,"
            + "\"" + AGENT_NAME + "\" " + "TEXT" + " DEFAULT (null) ,"
            + "\"" + AGENT_DESCRIPTION + "\" " + "TEXT" + " DEFAULT (null) ,"
            + "\"" + AGENT_PHONE + "\" " + "TEXT" + " DEFAULT (null) ,"
            + "\"" + AGENT_MOBILE + "\" " + "TEXT" + " DEFAULT (null) ,"
            + "\"" + AGENT_WEBSITE + "\" " + "TEXT" + " DEFAULT (null) ,"
            + "\"" + AGENT_ADDRESS + "\" " + "TEXT" + " DEFAULT (null) ,"
            + "\"" + AGENT_USER_ID + "\" " + "TEXT" + " DEFAULT (null) ,"
            + "\"" + AGENT_GOV_REG_AUTHORITY_1 + "\" " + "TEXT" + " DEFAULT (null) ,"
            + "\"" + AGENT_GOV_REG_NUMBER_1 + "\" " + "TEXT" + " DEFAULT (null) ,"
            + "\"" + AGENT_GOV_REG_AUTHORITY_2 + "\" " + "TEXT" + " DEFAULT (null) ,"
            + "\"" + AGENT_GOV_REG_NUMBER_2 + "\" " + "TEXT" + " DEFAULT (null) ,"
            + "\"" + AGENT_URL + "\" " + "TEXT" + " DEFAULT (null) ,"
            + "\"" + AGENT_CDN_LOGO_URL + "\" " + "TEXT" + " DEFAULT (null) ,"
            + "\"" + AGENT_CDN_LOGO_CDN_PATH + "\" " + "TEXT" + " DEFAULT (null) ,"
            + "\"" + AGENT_CDN_LOGO_ASPECT_RATIO + "\" " + "TEXT" + " DEFAULT (null) ,"
            + "\"" + AGENT_CDN_LOGO_WIDTH + "\" " + "TEXT" + " DEFAULT (null) ,"
            + "\"" + AGENT_CDN_LOGO_HEIGHT + "\" " + "TEXT" + " DEFAULT (null) )";


    /**
     * Query to create property API request queue table.
     */
    public static final String CREATE_TABLE_PROPERTY_API_REQUEST_QUEUE = "CREATE TABLE \"" + TABLE_PROPERTY_API_REQUEST_QUEUE + "\" ("
            + "\"" + LOCAL_SYNCER_ID + "\" " + "INTEGER" + " PRIMARY KEY AUTOINCREMENT,"
            + "\"" + LOCAL_PROPERTY_ID + "\" " + "INTEGER" + " DEFAULT (null) ,"
            + "\"" + PROPERTY_INFO_STATUS + "\" " + "INTEGER" + " DEFAULT (null) ,"
            + "\"" + PROPERTY_VIDEO_STATUS + "\" " + "INTEGER" + " DEFAULT (null) ,"
            + "\"" + PROPERTY_FEATURES_STATUS + "\" " + "INTEGER" + " DEFAULT (null) ,"
            + "\"" + PROPERTY_IMAGES_DELETED_STATUS + "\" " + "INTEGER" + " DEFAULT (null) ,"
            + "\"" + PROPERTY_IMAGES_UPLOADED_STATUS + "\" " + "INTEGER" + " DEFAULT (null) ,"
            + "\"" + PROPERTY_JOB_ID + "\" " + "TEXT" + " DEFAULT (null) ,"
            + "\"" + API_REQUEST_STATUS + "\" " + "INTEGER" + " DEFAULT (null) )";

    /**
     * Query to create property images API request queue table.
     */
    public static final String CREATE_TABLE_PROPERTY_IMAGES_API_REQUEST_QUEUE = "CREATE TABLE \"" + TABLE_PROPERTY_IMAGES_API_REQUEST_QUEUE + "\" ("
            + "\"" + LOCAL_SYNCER_ID + "\" " + "INTEGER" + " PRIMARY KEY AUTOINCREMENT,"

            + "\"" + LOCAL_PROPERTY_ID + "\" " + "INTEGER" + " DEFAULT (null) ,"
            + "\"" + PROPERTY_IMAGE_ID + "\" " + "TEXT" + " DEFAULT (null) ,"
            + "\"" + DELETE_ON_SERVER + "\" " + "BOOL" + " DEFAULT (null) ,"
            + "\"" + UPLOAD_ON_SERVER + "\" " + "BOOL" + " DEFAULT (null) ,"
            + "\"" + REQUEST_SYNC_STATUS + "\" " + "INTEGER" + " DEFAULT (null) ,"
            + "\"" + IMAGES_JOB_ID + "\" " + "TEXT" + " DEFAULT (null) )";
}
