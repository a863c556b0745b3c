/*
 * Holds app-wide fixed values: language choices, bed and price pick lists, property sort options,
 * video host settings, intent and extra keys, and regional defaults. Each list and map is filled
 * once in an anonymous-subclass initializer when the class loads. The final modifier fixes only
 * the reference, so contents can still be changed at runtime. Sort keys, sort indices and
 * propertySortModelList are built to line up with one another, so they must be edited together.
 */
package com.ixrotor.main.utils.constants;

import com.ixrotor.main.R;
import com.ixrotor.main.models.KeyValueModel;
import com.ixrotor.main.models.PropertySortModel;
import com.ixrotor.main.models.api6.propertiesModel.VideoHostingApiObject;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class AppConstants {

    public static final int GUEST_USER_ID = 0;

    public static final String REG_UTILS_NEXT_SCREEN = "next_screen";
    public static final String REG_UTILS_BACK_SCREEN = "back_screen";


    /**
     * Each entry holds an id, a language code and a display label. The ids 0 and 1 equal each
     * entry's position in the list.
     */
    public static final List<KeyValueModel> languages = new ArrayList<KeyValueModel>() {{
        add(new KeyValueModel(0, "fa", "فارسی"));
        add(new KeyValueModel(1, "en", "English"));
    }};

    /**
     * Five ascending integers. Like the other lists here, it is a mutable ArrayList behind a final
     * reference.
     */
    public static final List<Integer> ageBulingRange = new ArrayList<Integer>() {{
        add(14);
        add(15);
        add(28);
        add(30);
        add(31);
    }};


    public static final String RANGE_MIN_VALUE = "0";


    /**
     * Holds the same fifteen values in the same order as toShowBedList, here as Integers and there
     * as Strings, so an edit to one must be repeated in the other.
     */
    public static final List<Integer> showBedList = new ArrayList<Integer>() {{
        add(1);
        add(2);
        add(3);
        add(4);
        add(5);
        add(6);
        add(7);
        add(8);
        add(9);
        add(18);
        add(24);
        add(26);
        add(28);
        add(29);
        add(31);
    }};

    /**
     * Not final, so the whole array can be swapped as well as its entries changed.
     */
    public static String[] toShowBedList = {"1", "2", "3", "4", "5", "6", "7", "8", "9", "18", "24", "26", "28", "29", "31"};


    /**
     * The two price lists differ only in their first entry, "Any" here and "0" in priceMinRange;
     * from index 1 on, the same index gives the same amount in both.
     */
    public static final List<String> priceMaxRange = new ArrayList<String>() {{
        add("Any");
        add("200");
        add("3000");
        add("4000");
        add("50000");
        add("600000");
        add("7000000");
        add("8000000");
        add("9000000");
        add("10000000");

    }};

    /**
     * Its first entry equals RANGE_MIN_VALUE.
     */
    public static final List<String> priceMinRange = new ArrayList<String>() {{
        add("0");
        add("200");
        add("3000");
        add("4000");
        add("50000");
        add("600000");
        add("7000000");
        add("8000000");
        add("9000000");
        add("10000000");
    }};

    /**
     * Each sort key is paired with an INDEX_ constant of the same meaning in
     * propertySortModelList.
     */
    public static final String POPULARITY = "popularity";
    public static final String DATE_HIGH_TO_LOW = "date_desc";
    public static final String DATE_LOW_TO_HIGH = "date_asc";
    public static final String PRICE_HIGH_TO_LOW = "price_desc";
    public static final String PRICE_LOW_TO_HIGH = "price_asc";
    public static final String BEDS_HIGH_TO_LOW = "beds_desc";
    public static final String BEDS_LOW_TO_HIGH = "beds_asc";
    public static final String HAS_IMAGE = "has_image";
    public static final String HAS_VIDEO = "has_video";

    /**
     * The indices run 0 to 8 and match the order in which propertySortModelList adds its models,
     * so propertySortModelList.get(INDEX_PRICE_HIGH_TO_LOW) returns the price_desc model.
     * Inserting a model out of order would break that lookup. INITIAL_POSITION, at -1, lies
     * outside this range.
     */
    public static final int INDEX_POPULARITY = 0;
    public static final int INDEX_DATE_HIGH_TO_LOW = 1;
    public static final int INDEX_DATE_LOW_TO_HIGH = 2;
    public static final int INDEX_PRICE_HIGH_TO_LOW = 3;
    public static final int INDEX_PRICE_LOW_TO_HIGH = 4;
    public static final int INDEX_BEDS_HIGH_TO_LOW = 5;
    public static final int INDEX_BEDS_LOW_TO_HIGH = 6;
    public static final int INDEX_HAS_IMAGES = 7;
    public static final int INDEX_HAS_VIDEOS = 8;
    public static final int INITIAL_POSITION = -1;


    public static final List<PropertySortModel> propertySortModelList = new ArrayList<PropertySortModel>() {{

        // Arguments are the index, a string resource, an icon resource, an empty string and the
        // sort key.
        add(new PropertySortModel(INDEX_POPULARITY, R.string.STR_POPULAR, R.drawable.ic_popular_24, "", POPULARITY));

        add(new PropertySortModel(INDEX_DATE_HIGH_TO_LOW, R.string.STR_DATE_NEW_OLD, R.drawable.ic_date_sorting_new_to_old
                , "", DATE_HIGH_TO_LOW));

        add(new PropertySortModel(INDEX_DATE_LOW_TO_HIGH, R.string.STR_DATE_OLD_NEW, R.drawable.ic_date_sorting_old_to_new
                , "", DATE_LOW_TO_HIGH));

        add(new PropertySortModel(INDEX_PRICE_HIGH_TO_LOW, R.string.STR_PRICE_HIGH_LOW, R.drawable.ic_sorting_by_price_high_to_low
                , "", PRICE_HIGH_TO_LOW));

        add(new PropertySortModel(INDEX_PRICE_LOW_TO_HIGH, R.string.STR_PRICE_LOW_HIGH, R.drawable.ic_sorting_by_price_low_to_high
                , "", PRICE_LOW_TO_HIGH));

        add(new PropertySortModel(INDEX_BEDS_HIGH_TO_LOW, R.string.STR_BEDS_HIGH_LOW, R.drawable.ic_bed_sorting_high_to_low
                , "", BEDS_HIGH_TO_LOW));

        add(new PropertySortModel(INDEX_BEDS_LOW_TO_HIGH, R.string.STR_BEDS_LOW_HIGH, R.drawable.ic_bed_sorting_low_to_high
                , "", BEDS_LOW_TO_HIGH));

        add(new PropertySortModel(INDEX_HAS_IMAGES, R.string.STR_IMAGES, R.drawable.ic_sorting_by_images
                , "", HAS_IMAGE));

        add(new PropertySortModel(INDEX_HAS_VIDEOS, R.string.STR_VIDEOS, R.drawable.ic_sorting_by_videos
                , "", HAS_VIDEO));
    }};


    /**
     * Ids run one ahead of keys. Id 1 holds key "-1" labelled "Studio", and id 2 holds key "1".
     * Every label after the first equals its key.
     */
    public static final List<KeyValueModel> bedList = new ArrayList<KeyValueModel>() {{

        add(new KeyValueModel(1, "-1", "Studio"));
        add(new KeyValueModel(2, "1", "1"));
        add(new KeyValueModel(3, "2", "2"));
        add(new KeyValueModel(4, "3", "3"));
        add(new KeyValueModel(5, "4", "4"));
        add(new KeyValueModel(6, "5", "5"));
        add(new KeyValueModel(7, "6", "6"));
        add(new KeyValueModel(8, "7", "7"));
        add(new KeyValueModel(9, "8", "8"));
        add(new KeyValueModel(10, "9", "9"));
        add(new KeyValueModel(11, "10", "10"));
        add(new KeyValueModel(12, "11", "11"));

    }};

    public static final String MAP_API_DIR_LIST = "1,4,2,3";
    public static final String MAP_API_VALUES = "25";


    public static final int REFRESH_LISTING = 1;


    /**
     * HashMap lookups are case-sensitive. The first key is capitalised and the other two are
     * lowercase, so callers must use each key exactly as written. Iteration order is not insertion
     * order.
     */
    public static final HashMap<String, VideoHostingApiObject> iFrameSettings = new HashMap<String, VideoHostingApiObject>() {{
        put("Youtube", new VideoHostingApiObject("http://www.youtube.com/oembed"
                , "allowfullscreen",
                "autoplay=1&fs=0&rel=0&showinfo=0&theme=light&autohide=0",
                "fs=0&rel=0&showinfo=0&theme=light&autohide=0"));
        put("dailymotion", new VideoHostingApiObject("http://www.dailymotion.com/services/oembed",
                "", "&autoplay=1", ""));
        put("vimeo", new VideoHostingApiObject("http://vimeo.com/api/oembed.json",
                "webkitallowfullscreen mozallowfullscreen allowfullscreen",
                "autoplay=1&fs=0&rel=0&showinfo=0&theme=light&autohide=0",
                "&autoplay=1"));
    }};


    public static final String PROGRESS = "progress";
    public static final String MESSAGE = "message";

    public static final String COM_ACTION_SERVICE_BROAD_CAST_RECIEVER_IHOME = "com.Action.Service.BroadCastReciever.ihome";
    public static final String PropertySyncer_ImageUploading_BroadCastKey = "ImageUploading";

    public static final String LOCAL_PROPERTY_ID = "local_property_id";


    public static final String SYNC_STATUS = "sync_status";
    public static final String IMAGE_PID = "image_pid";

    public static final String ROUTE_SCREEN = "route_screen";

    // --------------- Currency Info  ------------------ //

    public static final String DEFAULT_AREA_TITLE1 = "متر مربع";
    /**
     * The two area titles are final. The currency unit, country code and office coordinates below
     * are not, so any code can reassign them at runtime and every later reader sees the new value.
     */
    public static final String DEFAULT_AREA_TITLE2 = "Square Meters";
    public static String DEFAULT_CURRENCY_UNIT = "IRT";
    public static String COUNTRY_CODE = "+98";
    public static double IRAN_OFFICE_LATITUDE = 35.767774;
    public static double IRAN_OFFICE_LONGITUDE = 51.319110;


    /**
     * Kept as text with a 12-hour clock and an AM/PM marker, so any parser needs a pattern that
     * matches this form.
     */
    public static String PRE_SHIPPED_DB_SYNC_TIME = "2018-09-27 6:00:00 PM";
    /**
     * 2 * 24 gives 48 hours.
     */
    public static long PRE_SHIP_DB_SYNC_TIME_IN_HOURS = 2*24;

}
