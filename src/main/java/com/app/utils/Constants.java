/*
 * Holds shared constant values that other code reads directly: string keys, time spans, integer
 * codes for error kinds, message kinds and purposes, image sizing numbers, date formats and
 * regular expressions. Nothing here runs or keeps state, apart from three fields that can be
 * reassigned.
 */
package com.app.utils;

public class Constants {
    public static final String CommonBroadCastActionController = "com.Action.Service.BroadCastReciever.ihome";
    public static final String PROGRESS = "progress";
    public static final String PropertySyncer_Properties_Uploading_Status_BroadCastKey = "PropertiesUploadingStatus";
    public static final String PropertySyncer_Property_Uploading_Status_BroadCastKey = "PropertyUploadingStatus";
    public static final String PropertySyncer_Failed_Property_Syncing_List_BroadCastKey = "properties_failed_to_sync";
    public static final String PropertySyncer_ImageUploading_BroadCastKey = "ImageUploading";
    public static final String SYNC_STATUS = "sync_status";
    public static final String PropertyDeletion_BroadCastKey = "PropertyDeletion";
    public static final long DIALOG_SHOW_TIME = 600000; // 10 min

    public static final String PLAYSTORE_URL_OLD = "https://play.google.com/store/apps/details?id=";
    public static final String PLAYSTORE_URL_NEW = "market://details?id=";
    public static final String FORMAT_DATETIME = "yyyy-MM-dd HH:mm:ss";
    public static final String FORMAT_DATEONLY = "yyyy-MM-dd";
    /**
     * 120 * 1000 = 120000 ms, two minutes, the same span that LOCATION_AGE gives as 60 * 2 * 1000.
     */
    public static final long GPS_WAIT_TIME = 120 * 1000;
    /**
     * These error codes run from 0 to 4, and the MESSAGE_ codes below also start at 0, so an int
     * value alone does not show which set it came from.
     */
    public static final int INTERNET_ERROR = 0;
    public static final int SERVER_ERROR = 1;
    public static final int RESPONSE_ERROR = 2;
    public static final int NO_DATA_ERROR = 3;
    public static final int NO_LOC_ERROR = 4;

    public static final int MESSAGE_ERROR = 0;
    public static final int MESSAGE_SUCCESS = 1;
    public static final int MESSAGE_INFO = 2;
    public static final int MESSAGE_WARNING = 3;
    public static final long LOCATION_AGE = 60 * 2 * 1000;
    public static final String LOCAL_PROPERTY_ID = "local_property_id";
    public static final String REMOTE_PROPERTY_ID = "remote_property_id";
    public static final String LOCAL_PROPERTY_ID_LIST = "local_property_id_list";
    public static final String IMAGE_PID = "image_pid";
    public static final String ERRORTYPE = "property_error_type";
    public static final String MESSAGE = "message";
    public static final String NO_IMAGE_URL = "/no_image.jpg";
    public static final String NO_IMAGE_URL_SMALL = "/no_image.jpg";
    public static final String CURRENCIES_LIST = "currencies_list";

    public static final int IMAGE_SAMPLE_SIZE = 4;
    public static final int REDUCED_IMAGE_SCALE = 500;
    public static final String SYNCED_PROPERTIES_COUNT = "synced_properties_count";
    /**
     * The class [^>|^<] excludes '>', '<', '|' and '^', so the group captures text between <b> and
     * </b> only when it holds none of those; for example <b>Villa</b> captures Villa.
     */
    public static final String PATTERN_HTML_BOLD = "<b>([^>|^<]*)</b>";
    public static final String PATTERN_INSIDE_BRACKET = "\\[([^>|^<]*)\\]";
    public static final String PATTERN_EMAIL_ADDRESS = "[A-z0-9][\\w.-]*@[A-z0-9][\\w\\-\\.]+\\.[A-z0-9]{2,3}";
    /**
     * This is a negated class, so it matches any single character that is not an ASCII letter, a
     * digit, a space, a newline or a listed symbol; a find() hit means the text contains something
     * else.
     */
    public static final String PATTERN_ENGLISH_LANGUAGE = "[^a-zA-Z0-9`!@#$%^&*()_+|\\-=\\{}\\[\\]:\"\";'<>?,. .|\n]";
    public static final String PATTERN_ARABIC_LANGUAGE = "[^0-9`\u0600-\u06FF`!@#$%^&*()_+|\\-=\\{}\\[\\]:\"\";'<>?,. .|\n]";
    public static final String OFF_LIMIT_NUMBER = "9+";

    public static final String GCM_PROJECT_ID = "YOUR_GCM_PROJECT_ID";
    public static final int GCM_NOTIFICATION_ID = 1;
    public static final int GENERAL_NOTIFICATION_ID = 2;
    public static final long INACTIVITY_DAYS = 15000;
    /**
     * Unlike the fields around them, these three are not final, so any code can reassign them at
     * run time.
     */
    public static long WELCOME_MSG_SYNC_TIME = 500000;
    public static long STATIC_MSG_SYNC_TIME = 1800000;
    /**
     * 3600000 * 24 is worked out in int arithmetic and gives 86400000, which fits below
     * Integer.MAX_VALUE before it widens to long.
     */
    public static long COMPLETE_DAY_TIME = 3600000 * 24;  //  complete day

    public static final int PURPOSE_BUY = 1;
    public static final int PURPOSE_RENT = 2;
}
