/*
 * Holds the database file name and the table and column names that the data source classes build
 * their SQL from. It resolves the file's path under the app's database directory and opens that
 * file read-only or read-write. Each open method stores its connection in one field, and close()
 * closes that field. So close() must come after an open on the same instance, and it closes only
 * the connection from the most recent open.
 */
package com.app.database;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

import com.ihome.ihomeapp.R;

import java.io.File;

public class DatabaseHelper {

    // static database and table names
    public static String database_name = "applicationdb";
    public static final String TABLE_LOCATIONS = "locations";
    public static final String TABLE_CITIES = "cities";
    public static final String TABLE_AREA_UNITS = "area_units";
    public static final String TABLE_TYPES = "types";
    public static final String TABLE_FEATURES = "features";
    public static final String TABLE_CURRENCY_UNITS = "currency_units";
    public static final String TABLE_FEATURES_GROUP = "features_group";
    public static final String TABLE_TYPES_FEATUERS = "types_features";

    // Table columns for currency_units , area_units
    public static final String CURRENCY_TITLE = "currency_title";
    public static final String CURRENCY_KEY = "currency_key";
    public static final String CURRENCY_RATE = "currency_rate";
    public static final String CURRENCY_COUNTRY_ID = "country_id";
    public static final String CURRENCY_PAYPAL_ABBREVIATE = "currency_paypal_abbreviate";
    public static final String CURRENCY_BANK_CODE = "currency_bank_code";

    public static final String AREA_UNIT_ID = "area_unit_id";
    public static final String AREA_UNIT_TITLE = "unit_title";
    public static final String AREA_UNIT_SHORT_TITLE = "unit_short_title";
    public static final String AREA_UNIT_CONVERSION_RATE = "conversion_rate";

    // Table Columns for types table
    public static final String TYPE_PARENT_ID = "parent_id";
    public static final String TYPE_ID = "type_id";
    public static final String TYPE_TITLE = "type_title";
    public static final String TYPE_ORDER = "type_order";
    public static final String TYPE_HTACCESS = "type_htaccess";
    public static final String TYPE_TITLE_ALT1 = "type_title_alt1";
    public static final String IS_POPULAR = "popular";

    // Table Columns for Location table
    public static final String LOCATION_TITLE = "title";
    public static final String LOCATION_ID = "loc_id";
    public static final String LOCATION_LONGITUDE = "longitude";
    public static final String LOCATION_LATITUDE = "latitude";
    public static final String LOCATION_LEVEL = "level";
    public static final String LOCATION_CITY_ID = "city_id";
    public static final String LOCATION_PARENT_ID = "parent_id";
    public static final String LOCATION_CITY_TITLE = "city_title";
    public static final String LOCATION_COSLAT = "cos_lat";
    public static final String LOCATION_COSLNG = "cos_lng";
    public static final String LOCATION_SINLAT = "sin_lat";
    public static final String LOCATION_SINLNG = "sin_lng";
    public static final String LOCATION_BREADCRUMB_TITLE = "location_breadcrumb_string";

    // Table Columns for Feature Group
    public static final String GROUP_TITLE = "group_title";
    public static final String GROUP_ID = "group_id";

    // Table Columns for Feature
    public static final String FEATURE_TITLE = "feature_title";
    public static final String FEATURE_ID = "feature_id";
    public static final String FEATURE_VALUE = "feature_value";
    public static final String FEATURE_FORMAT = "feature_format";
    public static final String FEATURE_OPTION = "feature_option";
    public static final String FEATURE_GROUP_FK = "feature_group_fk";

    public static final String TITLE = "title";

    // Database object
    private SQLiteDatabase database = null;

    public DatabaseHelper(Context ctx){
        // The field initializer of myContext runs before this constructor body, whatever its place
        // in the class, so the assignment here is kept.
        myContext = ctx;
    }

    private Context myContext = null;

    public static String getAssetPath(Context context) {
        // Builds the app_name string resource, a path separator and database_name into one
        // relative path. It does not touch the file system.
        return context.getResources().getString(R.string.app_name) + File.separator + database_name;
    }

    /** Sqlite database specific methods **/

    public static String getDatabasePath(Context context) {
        // Reads database_name at call time, so a change to that non-final static moves every later
        // path, existence check and open to another file.
        return context.getDatabasePath(database_name).getAbsolutePath();
    }

    public static boolean isDatabaseExist(Context context) {
        File file = new File(getDatabasePath(context));
        return file.exists();
    }

    /**
     * Method to open a database
     */
    public SQLiteDatabase getReadableDatabase(){
        // openDatabase without CREATE_IF_NECESSARY throws if the file is missing, so
        // isDatabaseExist can be checked first. Each call replaces the stored connection.
        database = SQLiteDatabase.openDatabase(getDatabasePath(myContext), null, SQLiteDatabase.OPEN_READONLY);
        return database;
    }

    public SQLiteDatabase getWritableDatabase(){
        database = SQLiteDatabase.openDatabase(getDatabasePath(myContext), null, SQLiteDatabase.OPEN_READWRITE);
        return database;
    }


    /**
     * Method to close the particular database
     */

    public synchronized void close() {
        // A close() with no earlier open finds the field null. It closes only the connection from
        // the latest open, read or write.
        database.close();
    }
}
