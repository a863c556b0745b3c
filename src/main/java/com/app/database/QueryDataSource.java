/*
 * Stores map locations in a SQLite table called "locations" and reads them back, either by id,
 * parent, city or name, or nearest to a given point. A single shared instance keeps one writable
 * database. Each query method opens that database first if it is not already open. Rows become
 * LocationInfo objects through cursorToLocations, which turns the JSON title and breadcrumb
 * columns into per-language maps with toMap. Nearness is worked out in SQL from sine and cosine
 * columns that insertLocation stores at write time, using the expression from buildDistanceQuery;
 * cursorToLocations then turns that value into kilometres.
 */
package com.app.database;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteException;

import com.app.interfaces.LocationListCallback;
import com.app.managers.DataManager;
import com.app.models.data.Images;
import com.app.models.data.LocationInfo;
import com.app.utils.Logger;
import com.app.utils.Utils;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;

import org.json.JSONException;
import org.json.JSONObject;

public class QueryDataSource {
    /**
     * Shared by every caller; it is created once in getIntance and never replaced.
     */
    private static QueryDataSource instance;
    // Database fields
    public SQLiteDatabase database;
    /**
     * Built once in the constructor; open() asks it again for the writable database.
     */
    DatabaseHelper mHelper;
    /**
     * Static so DataManager lookups in any instance method use the context from the latest
     * getIntance call.
     */
    static Context context;
    public Images image;

    /**
     * The database helper is built from the first context's application context only. The static
     * context is replaced on every call, by the caller's application context, and is used for
     * DataManager lookups.
     */
    public static QueryDataSource getIntance(Context mContext) {

        if (instance == null) {
            instance = new QueryDataSource(mContext.getApplicationContext());
        }
        context = mContext.getApplicationContext();
        return instance;

    }

    /**
     * mHelper is always null on a fresh instance, so the helper and the writable database are
     * created here on first use.
     */
    private QueryDataSource(Context mContext) {
        if (mHelper == null) {
            mHelper = new DatabaseHelper(mContext);
            database = mHelper.getWritableDatabase();
        }
    }

    /**
     * Synchronized so that two threads reopening at once assign the database field one after the
     * other.
     */
    public synchronized void open() throws SQLiteException {
        database = mHelper.getWritableDatabase();
    }

    /**
     * Returns without touching the database in every case, so the finally blocks that call it
     * leave the connection open for the next query.
     */
    public void close() {
        if (database == null)
            return;
    }

    public boolean isDBOpen() {
        return (database == null) ? false : database.isOpen();
    }

    /**
     * Adds a row, or updates the row with the same loc_id, and returns the new row id from insert
     * or the count of rows changed by update. It returns -1 for a null location, for a skipped
     * title, or when insert fails.
     */
    public long insertLocation(LocationInfo Location) throws JSONException {

        if (Location == null) {
            return -1;
        }
        if (!isDBOpen()) {
            open();
        }

        ContentValues initialValues = new ContentValues();
        if (Location.getLocationId() != null)
            initialValues.put("loc_id", Location.getLocationId());
        // Title and breadcrumb are kept as JSON text so that cursorToLocations can later parse
        // them back into maps keyed by language.
        initialValues.put("title", new Gson().toJson(Location.getGsonTitle()));
        initialValues.put("latitude", Location.getLatitude());
        initialValues.put("longitude", Location.getLongitude());
        if (Location.getLevel() != null && Location.getLevel().length() > 0)
            initialValues.put("level", Location.getLevel());
        initialValues.put("city_id", Location.getCityId());
        initialValues.put("city_title", Location.getCityId());
        initialValues.put("parent_id", Location.getParent_id());
        initialValues.put("location_breadcrumb_string", new Gson().toJson(Location.getGsonLocation_BreadCrumb_Title()));
        // The four trigonometric columns are what the distance query multiplies against. A row
        // with no latitude or longitude gets none of them, so it cannot rank properly in
        // nearest-first queries.
        if (Location.getLatitude() != null) {
            initialValues.put("sin_lat", "" + (Math.sin(deg2rad(Location.getLatitude()))));
            initialValues.put("cos_lat", "" + (Math.cos(deg2rad(Location.getLatitude()))));
        }
        if (Location.getLongitude() != null) {
            initialValues.put("sin_lng", "" + (Math.sin(deg2rad(Location.getLongitude()))));
            initialValues.put("cos_lng", "" + (Math.cos(deg2rad(Location.getLongitude()))));
        }

        // The whole title in the selected language must match for it to be skipped: "other" in any
        // letter case, followed only by characters from the class. So "Others" is skipped, but
        // "Other Areas" is stored, because a space breaks the match.
        long id = -1;
        // Locations titled "Other..." are not stored
        if (!Location.getTitle(DataManager.getInstance(context).getSelectedLanguage()).matches("((O|o)(T|t)(H|h)(e|E)(R|r))[a-z|A-Z]*"))
            if (!locationAlreadyExist(Location.getLocationId())) {
                id = database.insert(
                        "locations", null, initialValues);

            } else {
                id = database.update("locations", initialValues, "loc_id=?", new String[]{Location.getLocationId()});
            }


        return id;
    }

    /**
     * Builds the cosine of the angle between the given point and each row, by the spherical law of
     * cosines: cos(lat1)cos(lat2)(cos(lng1)cos(lng2)+sin(lng1)sin(lng2)) + sin(lat1)sin(lat2). The
     * value is 1 for the same point and gets smaller with distance, so callers sort by it in
     * descending order to get the nearest rows first.
     */
    public String buildDistanceQuery(String Latitude, String Longitude) {
        String query = "(";
        double csla = Math.cos((deg2rad(Latitude)));

        double sinla = Math.sin((deg2rad(Latitude)));

        double csl = Math.cos((deg2rad(Longitude)));
        double snl = Math.sin((deg2rad(Longitude)));
        // The given point's terms are written into the SQL as number literals, while cos_lat,
        // sin_lat, cos_lng and sin_lng come from the row being scored.
        query += "" + csla + "*cos_lat*(cos_lng*" + csl + "+sin_lng*" + snl + ")+" + sinla + "*sin_lat";
        query += ")";
        return query;
    }

    /**
     * Returns true as soon as the cursor holds any row. It returns false for a null id, when no
     * row matches, and when an exception is caught.
     */
    synchronized private boolean locationAlreadyExist(String locationId) {
        Cursor mCursor = null;
        try {
            if (locationId != null) {
                if (!isDBOpen()) {
                    open();
                }

                String mQuery = "Select loc_id from locations Where (loc_id = ?)";
                Logger.i("Query", mQuery);
                mCursor = database.rawQuery(mQuery, new String[]{locationId});
                mCursor.moveToFirst();
                // The loop body returns on its first pass, so this works like a check that at
                // least one row exists.
                while (!mCursor.isAfterLast()) {
                    return true;
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            if (mCursor != null) {
                mCursor.close();
            }
            close();
        }
        return false;
    }

    /**
     * Counts the stored children of the given location. A level of "-1" means children at any
     * level; any other value must match the level column exactly.
     */
    public int getNextLocation(LocationInfo mLocationinfo, String level) {
        Cursor mCursor = null;
        int count = 0;
        try {
            if (!isDBOpen()) {
                open();
            }
            String mQuery = "";
            String[] mArgs;

            if (level.equals("-1")) {
                mQuery = "Select * from locations Where ( parent_id = ?)";
                mArgs = new String[]{mLocationinfo.getLocationId()};
            } else {
                mQuery = "Select * from locations Where ( parent_id = ? AND level = ? )";
                mArgs = new String[]{mLocationinfo.getLocationId(), level};
            }


            Logger.i("Query", mQuery);

            mCursor = database.rawQuery(mQuery, mArgs);
            count = mCursor.getCount();
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            if (mCursor != null) {
                mCursor.close();
            }
            close();
        }
        return count;
    }


    /**
     * Returns the children of parentId at the given level, with the parent itself optionally
     * placed first. If an exception is caught, the list built so far is returned, or null if the
     * failure came before the list was created.
     */
    public ArrayList<LocationInfo> getLocationsAgainstParentId(boolean showParentAsWell, String parentId, String level) {
        Cursor mCursor = null;
        ArrayList<LocationInfo> returnList = null;
        try {
            if (!isDBOpen()) {
                open();
            }

            returnList = new ArrayList<LocationInfo>();

            String mQuery = "";
            String[] mArgs = null;

            // mQuery stays empty and mArgs stays null when level is "0".
            if (!level.equals("0")) {
                mQuery = "Select * from locations Where ( parent_id = ? And level = ? )";
                mArgs = new String[]{parentId, level};

            }
            Logger.i("Query++", mQuery);

            mCursor = database.rawQuery(mQuery, mArgs);
            mCursor.moveToFirst();
            LocationInfo location = new LocationInfo();

            // The city level from the app settings plus one; for example, a city level of "2"
            // gives "3". Children at that level are listed without their parent in front.
            String cityLevel = String.valueOf(Integer.parseInt(DataManager.getInstance(context).getAppConfigurations().getAppSettings().getDefaults().getCityLevel()) + 1);
            if (showParentAsWell && !level.equals(cityLevel)) {
                LocationInfo mLocation = getLocationsBasedOnLocationId(parentId);
                if (mLocation != null) {
                    // The parent is placed at index 0 and marked as parent-most, so the children
                    // read from the cursor follow it.
                    returnList.add(0, mLocation);
                    mLocation.setIsParentMost(true);
                }
            }

            while (!mCursor.isAfterLast()) {

                location = cursorToLocations(mCursor, false);
                returnList.add(location);

                mCursor.moveToNext();

            }

        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            if (mCursor != null) {
                mCursor.close();
            }
            close();
        }
        return returnList;
    }

    // Passes the city's locations to the callback in chunks
    public void getLocationsAgainstCityId(String cityId, LocationListCallback callBack) {
        // Rows must be in the given city and have a level above the configured city level, so the
        // city row itself is left out.
        Cursor mCursor = null;
        try {
            if (!isDBOpen()) {
                open();
            }

            ArrayList<LocationInfo> mListTempLocations = new ArrayList<>();


            String mQuery = ("Select * from locations Where ( city_id = ? AND level > ?)");

            Logger.i("Query--", mQuery);
            mCursor = database.rawQuery(mQuery, new String[]{cityId,
                    DataManager.getInstance(context).getAppConfigurations().getAppSettings().getDefaults().getCityLevel()});

            LocationInfo location = null;
            mCursor.moveToFirst();
            while (!mCursor.isAfterLast()) {

                location = cursorToLocations(mCursor, false);
                // The check runs before each add, so a chunk is flushed once it holds 2001 items.
                // For example, with 2002 rows, one batch of 2001 goes out with false, and the last
                // row follows in the final call.
                if (mListTempLocations.size() > 2000) {
                    ArrayList<LocationInfo> mSplitLocationinfo = new ArrayList<>(mListTempLocations);
                    mListTempLocations.clear();
                    callBack.getLocationsList(mSplitLocationinfo, false);
                }
                mListTempLocations.add(location);
                mCursor.moveToNext();

            }

            // The final call always happens, even with an empty list, and its true flag tells the
            // callback that no more chunks will come.
            ArrayList<LocationInfo> mSplitLocationinfo = new ArrayList<>(mListTempLocations);
            callBack.getLocationsList(mSplitLocationinfo, true);

        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            if (mCursor != null) {
                mCursor.close();
            }
            close();
        }

    }

    /**
     * Returns the 20 rows above the city level that are nearest the given point, nearest first. If
     * isNeedFilter is set, the result is passed through Utils.filterDeepLevelLocations.
     */
    public ArrayList<LocationInfo> getLocationsBasedOnLatLngAndParent(double latitude, double longitude, boolean isNeedFilter) {
        Cursor mCursor = null;
        ArrayList<LocationInfo> returnList = null;
        try {
            if (!isDBOpen()) {
                open();
            }
            returnList = new ArrayList<LocationInfo>();

            String distanceQuery = buildDistanceQuery("" + latitude, "" + longitude);
            // The city level setting is joined into the SQL text here instead of being bound as an
            // argument.
            String mQuery = "Select " + distanceQuery + " as acos_location, *  from locations Where level > "
                    + DataManager.getInstance(context).getAppConfigurations().getAppSettings().getDefaults().getCityLevel()
                    + " order by acos_location desc limit 20 ";

            Logger.i("Query", mQuery);
            mCursor = database.rawQuery(mQuery, null);

            LocationInfo location = null;
            mCursor.moveToFirst();
            while (!mCursor.isAfterLast()) {

                location = cursorToLocations(mCursor, false);
                returnList.add(location);
                mCursor.moveToNext();

            }

            if (isNeedFilter && returnList != null) {
                // Returning from inside the try still runs the finally block, so the cursor is
                // closed before the filtered list reaches the caller.
                return Utils.filterDeepLevelLocations(context, returnList);
            }


        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            if (mCursor != null) {
                mCursor.close();
            }
            close();
        }
        return returnList;
    }


    /**
     * Same nearest-20 search, but with a non-empty cityId the rows are limited to that city at
     * every level, the city row included. Without a cityId it falls back to rows above the
     * configured city level.
     */
    public ArrayList<LocationInfo> getLocationsOfCityBasedOnLatLong(double latitude, double longitude, boolean isNeedFilter, String cityId) {
        Cursor mCursor = null;
        ArrayList<LocationInfo> returnList = null;
        try {
            if (!isDBOpen()) {
                open();
            }
            returnList = new ArrayList<LocationInfo>();
            String distanceQuery = buildDistanceQuery("" + latitude, "" + longitude);
            String mQuery;
            String[] mArgs;
            if (cityId != null && !cityId.isEmpty()) {

                mQuery = "Select " + distanceQuery + " as acos_location, *  from locations WHERE city_id=?"
                        + " order by acos_location desc limit 20 ";
                mArgs = new String[]{cityId};
            } else {
                mQuery = "Select " + distanceQuery + " as acos_location, *  from locations Where level > ?"
                        + " order by acos_location desc limit 20 ";
                mArgs = new String[]{DataManager.getInstance(context).getAppConfigurations().getAppSettings().getDefaults().getCityLevel()};
            }
            Logger.i("Query", mQuery);
            mCursor = database.rawQuery(mQuery, mArgs);

            LocationInfo location = null;
            mCursor.moveToFirst();
            while (!mCursor.isAfterLast()) {

                location = cursorToLocations(mCursor, false);
                returnList.add(location);
                mCursor.moveToNext();

            }
            // The cursor is closed here, before the optional filter runs, and the finally block
            // closes it again.
            if (mCursor != null) {
                mCursor.close();
            }
            if (isNeedFilter && returnList != null) {
                return Utils.filterDeepLevelLocations(context, returnList);

            }


        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            if (mCursor != null) {
                mCursor.close();
            }
            close();
        }
        return returnList;
    }

    /**
     * Only builds the SQL text for the 20 nearest rows across all levels; nothing is run against
     * the database.
     */
    public String getRecentLocationsQuery(double latitude, double longitude) {
        String distanceQuery = buildDistanceQuery("" + latitude, "" + longitude);
        return "Select " + distanceQuery + " as acos_location, *  from locations  order by acos_location desc limit 20";
    }

    /**
     * Returns the first row whose loc_id matches, or null when the id is null or empty, when no
     * row matches, or when an exception is caught.
     */
    public LocationInfo getLocationsBasedOnLocationId(String location_id) {

        Cursor mCursor = null;

        if (location_id == null || location_id.isEmpty())
            return null;
        try {
            if (!isDBOpen()) {
                open();
            }


            String mQuery = "Select * from locations WHERE ( loc_id = ?)";
            LocationInfo location = null;
            Logger.i("Query", mQuery);
            mCursor = database.rawQuery(mQuery, new String[]{location_id});
            mCursor.moveToFirst();
            if (!mCursor.isAfterLast()) {
                location = cursorToLocations(mCursor, false);

            }

            return location;


        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            if (mCursor != null) {
                mCursor.close();
            }
            close();
        }


        return null;
    }

    /**
     * Matches on the table's _id column, not on loc_id, and also on the level. If no row matches,
     * the caller gets an empty LocationInfo instead of null. If several rows match, the last one
     * read wins, and exceptions are dropped without logging.
     */
    public LocationInfo getLocation(String location_id, String level) {

        Cursor mCursor = null;

        LocationInfo location = null;
        try {
            if (!isDBOpen()) {
                open();
            }

            location = new LocationInfo();
            String mQuery = "Select *  from locations WHERE ( _id = ? AND level = ?)";
            Logger.i("Query", mQuery);
            mCursor = database.rawQuery(mQuery, new String[]{location_id, level});

            mCursor.moveToFirst();
            while (!mCursor.isAfterLast()) {
                location = cursorToLocations(mCursor, false);
                mCursor.moveToNext();

            }

        } catch (Exception e) {
        } finally {
            if (mCursor != null) {
                mCursor.close();
            }
            close();
        }
        return location;

    }

    /**
     * Parses a decimal string and turns degrees into radians; for example, "180" gives Math.PI. A
     * null or empty string counts as 0 radians.
     */
    private double deg2rad(String str) {

        if (str == null || str.length() <= 0)
            return 0.00;
        double num = Double.parseDouble(str);

        return (num * Math.PI / 180.0);

    }


    // Hash map from JsonObject LocationInfo
    public HashMap<String, String> toMap(JSONObject jsonObj, boolean allowCityLevelFilter, String defaultString) {
        // Copies every key of the JSON object into a string map. With allowCityLevelFilter set,
        // each comma-separated value loses as many trailing parts as the configured city level.
        HashMap<String, String> map = new HashMap<String, String>();

        Iterator<String> keysItr = jsonObj.keys();
        while (keysItr.hasNext()) {
            String key = keysItr.next();

            try {
                String delimeter = "";
                // The joiner used between kept parts is the Arabic comma for right-to-left
                // languages and an ASCII comma otherwise, always followed by a space.
                if (DataManager.getInstance(context).isRightToLeftLanguage())
                    delimeter = "\u060c";
                else
                    delimeter = ",";

                String str = jsonObj.getString(key);
                if (allowCityLevelFilter) {

                    String mValue = "";
                    String mSplitArray[] = str.split(",");
                    int mRemanigNumber = Integer.parseInt(DataManager.getInstance(context).getAppConfigurations().getAppSettings().getDefaults().getCityLevel());


                    // Worked example: "A,B,C,D" with a city level of 2 keeps the first 4-2=2 parts
                    // and joins them as "A, B". If the value has no more parts than the city
                    // level, nothing is kept and defaultString is used instead.
                    for (int i = 0; i < mSplitArray.length - mRemanigNumber; i++) {
                        mValue = mValue + mSplitArray[i];
                        if (i < mSplitArray.length - (mRemanigNumber + 1))
                            mValue = mValue + delimeter + " ";
                    }


                    if (mValue != null && !mValue.isEmpty())
                        str = mValue;
                    else
                        str = defaultString;

                }

                map.put(key, str);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }

        return map;
    }

    /**
     * Builds a LocationInfo from the cursor's current row. Any exception, such as a bad JSON
     * column, makes it return null instead of a partly filled object.
     */
    private LocationInfo cursorToLocations(Cursor cursor, boolean isFromJoinQuery) {
        LocationInfo location = null;
        try {
            location = new LocationInfo();
            int joinintted=0;
            // When isFromJoinQuery is true, every column index looked up by name is shifted down
            // by 14. Each call in this class passes false.
            if(isFromJoinQuery)
                joinintted=14;
            int locId = cursor.getColumnIndex("loc_id")-joinintted;
            location.setLocationId(cursor.getString(locId));
            int titleIndex = cursor.getColumnIndex("title")-joinintted;
            int breadCrumbIndex = cursor.getColumnIndex("location_breadcrumb_string")-joinintted;

            String tempString = cursor.getString(titleIndex);
            JSONObject jsonObject = new JSONObject(tempString);
            location.setTitle(toMap(jsonObject, false, ""));

            tempString = cursor.getString(breadCrumbIndex);
            jsonObject = new JSONObject(tempString);
            // The breadcrumb map falls back to the location's own title in the default language.
            // The trimmed copy drops the city-level tail parts, as described in toMap.
            location.setLocation_BreadCrumb_Title(toMap(jsonObject, false, location.getTitle(DataManager.getInstance(context).getDefaultLanguage())));
            location.setTrimmedLocation_BreadCrumb_Title(toMap(jsonObject, true, location.getTitle(DataManager.getInstance(context).getDefaultLanguage())));

            location.setLatitude(cursor.getString(cursor.getColumnIndex("latitude") -joinintted));
            location.setLongitude(cursor.getString(cursor.getColumnIndex("longitude") -joinintted));

            location.setLevel(cursor.getString(cursor.getColumnIndex("level") - joinintted));
            location.setCityId(cursor.getString(cursor.getColumnIndex("city_id") -joinintted));
            location.setParent_id(cursor.getString(cursor.getColumnIndex("parent_id") -joinintted));
            // The acos_location column exists only in the distance queries, so other reads leave
            // the distance unset.
            int distanceIndex = cursor.getColumnIndex("acos_location");
            if (distanceIndex >= 0)
                location.setDistance(cursor.getString(distanceIndex));
            if (location.getDistance() != null && location.getDistance().length() > 0) {
                location.setDistance(""
                        + convertPartialDistanceToKm(location.getDistance()));
                Logger.i("Location:",
                        " Name:" + location.getTitle(DataManager.getInstance(context).getSelectedLanguage()) + " Distance:" + location.getDistance());
            }


        } catch (Exception e) {
            e.printStackTrace();
            location = null;
        }
        return location;

    }

    /**
     * Turns the cosine score into kilometres: the arc cosine gives the central angle in radians,
     * and multiplying by the 6371 km earth radius gives the length along the surface. For example,
     * a score of 1 gives 0 km, and an angle of 0.01 rad gives about 63.7 km.
     */
    private double convertPartialDistanceToKm(String distance) {

        double cost = Double.parseDouble(distance);

        return Math.acos(cost) * 6371.0;
    }

    /**
     * Finds the first row whose raw title JSON contains the name, case-insensitively. Hyphens
     * become spaces and parentheses are dropped on the stored side, and hyphens in the input also
     * become spaces, so "Old-Town" matches a title holding "Old (Town)".
     */
    public LocationInfo getLocationInfoByName(String locality_name) {
        Cursor mCursor = null;

        LocationInfo loc = null;
        try {
            if (!isDBOpen()) {
                open();
            }


            String mQuery = "Select * from locations WHERE ( "
                    + "REPLACE(REPLACE(REPLACE(title, '-',' '), '(',''), ')','') LIKE ? COLLATE NOCASE)";
            Logger.i("Query", mQuery);
            mCursor = database.rawQuery(mQuery, new String[]{"%" + locality_name.replace("-", " ") + "%"});
            mCursor.moveToFirst();
            if (!mCursor.isAfterLast()) {
                loc = cursorToLocations(mCursor, false);

            }

        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            if (mCursor != null) {
                mCursor.close();
            }
            close();
        }
        return loc;
    }

    /**
     * Deletes every row whose loc_id is one of the given locations' ids, in a single statement
     * with one bound placeholder per list entry. An empty list makes the placeholder string null,
     * so no SQL runs.
     */
    public void deleteLocationBasedOnId(ArrayList<LocationInfo> mLocationinfo) {
        String locationappendedString = createLocationDeletion(mLocationinfo);
        try {
            if (!isDBOpen()) {
                open();
            }
            if (locationappendedString != null) {

                String Query = "DELETE FROM locations WHERE loc_id IN (" + locationappendedString + ")";
                Object[] ids = new Object[mLocationinfo.size()];
                for (int i = 0; i < ids.length; i++) {
                    ids[i] = mLocationinfo.get(i).getLocationId();
                }
                database.execSQL(Query, ids);
                Logger.i("Delete Location", ".........");
            }
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            close();
        }

    }

    /**
     * Returns one "?" for each list element, joined by commas; for example, three locations give
     * "?,?,?". An empty list gives null. The count variable only marks the first element.
     */
    private String createLocationDeletion(ArrayList<LocationInfo> mLocationinfo) {
        String appendLocations = null;
        int count = 0;
        for (LocationInfo mTempLocation : mLocationinfo) {
            if (count == 0) {
                appendLocations = "";
                appendLocations = appendLocations + "?";
                count++;
            } else {
                appendLocations = appendLocations + ",?";
            }
        }

        return appendLocations;
    }

    /**
     * Gives callers direct access to the same helper that this instance opens its database from.
     */
    public DatabaseHelper getDataBaseHelper() {
        return mHelper;
    }
}
