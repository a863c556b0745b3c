/*
 * Keeps cities in the SQLite table cities, keyed by the loc_id column, and turns rows into
 * LocationInfo objects with one title column per supported language. insertCities updates a row
 * with a matching loc_id or inserts a new one. dropAndCreateCitiesTable rebuilds the table with
 * title columns for the current languages. Writes, the delete and the rebuild reset the two list
 * caches used by getAllCitiesList and getNormalCitiesList, while getPopularCitiesList and the
 * single-city lookups query the table on each call. Every read goes through getCursorToCity, which
 * returns null for a row it cannot read.
 */
package com.app.database;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;

import com.app.managers.DataManager;
import com.app.models.data.LocationInfo;
import com.app.utils.Utils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import org.json.JSONException;

public class CitiesDataSource
{
    private static CitiesDataSource instance = null;
    private Context			 	context;
    private DatabaseController  dbController;
    /**
     * Cache for getAllCitiesList. Every write to the table resets it to null.
     */
    ArrayList<LocationInfo>     CitiesPeristanceList;
    /**
     * Cache for getNormalCitiesList. Once filled, it is returned until a write to the table resets
     * it.
     */
    ArrayList<LocationInfo>     normalCitiesPersistanceList;


    public CitiesDataSource(Context context, DatabaseController dbController) {
        this.context = context;
        this.dbController = dbController;
    }

    public long insertCities(LocationInfo city) throws JSONException
    {
        if(city == null)
            return -1;

        if (!dbController.isDBOpen())dbController.open();

        ContentValues contentValue = new ContentValues();


        // A null location id leaves loc_id unset and also makes isCityAlreadyExist report false,
        // so such a city is always inserted.
        if(city.getLocationId() != null)
            contentValue.put("loc_id", city.getLocationId());

        if(city.getLatitude() != null)
            contentValue.put("latitude", city.getLatitude());

        if(city.getLongitude() != null)
            contentValue.put("longitude", city.getLongitude());

        if(city.getTitleMap() != null)
        {
            Map<String, String> map = city.getTitleMap();
            Iterator iterator = map.entrySet().iterator();
            while (iterator.hasNext()) {
                Map.Entry pair = (Map.Entry)iterator.next();
                // Non-empty titles go to title_ plus the map key, for example title_en, and are
                // removed from the map through the iterator. Empty titles are skipped and stay in
                // the map.
                if(!pair.getValue().toString().isEmpty()){
                    contentValue.put("title_" + pair.getKey(), pair.getValue().toString());
                    iterator.remove(); // avoids a ConcurrentModificationException
                }
            }

        }

        if(city.getLevel() != null)
            contentValue.put("level", city.getLevel());

        // popular is written on every call; the other fields are written only when they are
        // non-null.
        contentValue.put("popular", city.isPopular());


        long insertId;

        // The loc_id is bound as a query argument. Update returns the count of changed rows;
        // insert returns the new row id, or -1 on failure.
        if(isCityAlreadyExist(city.getLocationId()))
            insertId = dbController.getDatabase().update("cities", contentValue, "loc_id=?", new String[]{city.getLocationId()});
        else
            insertId = dbController.getDatabase().insert("cities", null, contentValue);


        // Both caches are reset here.
        CitiesPeristanceList = null;
        normalCitiesPersistanceList = null;
        return insertId;
    }


    public ArrayList<LocationInfo> getPopularCitiesList()
    {
        if (!dbController.isDBOpen())dbController.open();
        ArrayList<LocationInfo> locationsList = new ArrayList<>();
        // Not cached: each call runs the query again.
        String parentQuery = "SELECT * FROM cities WHERE popular = true";
        Cursor mCursor = dbController.getDatabase().rawQuery(parentQuery, null);
        mCursor.moveToFirst();
        while (!mCursor.isAfterLast())
        {
            LocationInfo lInfo = getCursorToCity(mCursor);
            if (lInfo != null)
                locationsList.add(lInfo);
            mCursor.moveToNext();
        }
        mCursor.close();

        return locationsList;
    }


    public ArrayList<LocationInfo> getNormalCitiesList()
    {
        if (!dbController.isDBOpen())dbController.open();
        ArrayList<LocationInfo> locationsList = new ArrayList<>();
        // Once filled, the cached list object itself is returned, so changes a caller makes to it
        // persist until the next write resets the cache.
        if(normalCitiesPersistanceList == null) {
            String parentQuery = "SELECT * FROM cities WHERE popular = false";
            Cursor mCursor = dbController.getDatabase().rawQuery(parentQuery, null);
            mCursor.moveToFirst();
            while (!mCursor.isAfterLast()) {
                LocationInfo lInfo = getCursorToCity(mCursor);
                if (lInfo != null)
                    locationsList.add(lInfo);
                mCursor.moveToNext();
            }
            normalCitiesPersistanceList = locationsList;
            mCursor.close();
        }else{
            locationsList = normalCitiesPersistanceList;
        }
        return locationsList;
    }



    public ArrayList<LocationInfo> getAllCitiesList()
    {
        if (!dbController.isDBOpen())dbController.open();
        ArrayList<LocationInfo> locationsList;
        if(CitiesPeristanceList == null)
        {
            locationsList = new ArrayList<>();
            String parentQuery = "SELECT * FROM cities ORDER BY popular DESC";
            Cursor mCursor = dbController.getDatabase().rawQuery(parentQuery, null);
            mCursor.moveToFirst();
            while (!mCursor.isAfterLast())
            {
                LocationInfo lInfo = getCursorToCity(mCursor);
                // ORDER BY popular DESC puts popular rows first. A row whose id reads "3" is then
                // moved to the head of the list. Ids come from loc_id as text, so loc_id 3
                // matches. If several rows matched, the last one read would end up first.
                if(lInfo != null && lInfo.getCityId() != null && lInfo.getCityId().equals("3"))
                    locationsList.add(0, lInfo);
                else if(lInfo != null)
                    locationsList.add(lInfo);
                mCursor.moveToNext();
            }
            CitiesPeristanceList = locationsList;
            mCursor.close();
        }else{
            locationsList = CitiesPeristanceList;
        }
        return locationsList;
    }


    public LocationInfo getCityAgainstId(String locID)
    {
        if (!dbController.isDBOpen())dbController.open();
        LocationInfo lInfo = new LocationInfo();

        // A null or empty id returns an empty LocationInfo, not null.
        if(locID == null || locID.isEmpty())
            return lInfo;

        String parentQuery = "SELECT * FROM cities WHERE loc_id = ?";
        Cursor mCursor = dbController.getDatabase().rawQuery(parentQuery, new String[]{locID});
        mCursor.moveToFirst();
        // If several rows share the id, the last one read is kept. With no row, the empty object
        // from above is returned. A row that fails to read yields null.
        while (!mCursor.isAfterLast()) {
            lInfo = getCursorToCity(mCursor);
            mCursor.moveToNext();
        }
        mCursor.close();
        return lInfo;
    }


    public boolean emptyCitiesTable()
    {
        String query = "DELETE FROM cities";
        // There is no try block, so an SQL error propagates and true is the only value returned.
        dbController.getDatabase().execSQL(query);
        CitiesPeristanceList = null;
        normalCitiesPersistanceList = null;
        return true;
    }

    // check whether the city already exists
    private boolean isCityAlreadyExist(String searchId)
    {
        // A null id skips the query and reports no row.
        if(searchId != null) {
            if (!dbController.isDBOpen())dbController.open();
            String mQuery = "Select loc_id from cities Where (loc_id = ?)";
            Cursor mCursor = dbController.getDatabase().rawQuery(mQuery, new String[]{searchId});
            mCursor.moveToFirst();
            if (!mCursor.isAfterLast()) {
                mCursor.close();
                return true;
            }
            mCursor.close();
        }
        return false;
    }

    private LocationInfo getCursorToCity(Cursor mCursor) {
        LocationInfo lInfo = null;
        try
        {
            lInfo = new LocationInfo();

            int locationIdIndex = mCursor.getColumnIndex("loc_id");
            int locationLevelIndex = mCursor.getColumnIndex("level");
            int locationLatIndex = mCursor.getColumnIndex("latitude");
            int locationLongIndex = mCursor.getColumnIndex("longitude");
            int locationParentIndex = mCursor.getColumnIndex("parent_id");
            int locationPopularityIndex = mCursor.getColumnIndex("popular");

            HashMap<String, String> titleMap = new HashMap<>();
            // Title columns are read for each current language. A language without a matching
            // column makes the read fail, and the catch returns null for the row.
            ArrayList<String> langs = DataManager.getInstance(context).getAppConfigurations().getAppSettings().getSupportedLanguage();
            for (String lng:langs)
            {
                titleMap.put(lng, mCursor.getString(mCursor.getColumnIndex("title_"+lng)));
            }

            // Numeric columns are read as numbers and stored back as strings; for example,
            // latitude 24.5 becomes "24.5" and loc_id 3 becomes "3".
            int locationId = mCursor.getInt(locationIdIndex);
            int locationLevel = mCursor.getInt(locationLevelIndex);
            int popular = mCursor.getInt(locationPopularityIndex);
            double latitude = mCursor.getDouble(locationLatIndex);
            double longitude = mCursor.getDouble(locationLongIndex);
            int parent_id = mCursor.getInt(locationParentIndex);

            boolean isPopular = false;
            // Only a stored 1 counts as popular; any other value, including 0, reads as false.
            if(popular == 1)
                isPopular = true;

            lInfo.setCityId(locationId+"");
            lInfo.setTitle(titleMap);
            lInfo.setLevel(locationLevel+"");
            lInfo.setLatitude(latitude+"");
            lInfo.setLongitude(longitude+"");
            lInfo.setParent_id(parent_id+"");
            lInfo.setPopular(isPopular);
        }
        catch (Exception e)
        {
            e.printStackTrace();
            // Any failure while reading discards the partly filled object.
            lInfo = null;
        }
        return lInfo;
    }

    public boolean dropAndCreateCitiesTable()
    {
        String dropTableQuery = "DROP TABLE IF EXISTS cities";

        // The fixed columns end with a comma so the per-language title columns can follow.
        String createTableQuery = "CREATE TABLE cities (" +
                "loc_id INTEGER DEFAULT (NULL) ," +
                "level INTEGER DEFAULT (null) ," +
                "latitude FLOAT DEFAULT (null) ," +
                "longitude FLOAT DEFAULT (null) ," +
                "parent_id INTEGER DEFAULT (null) ," +
                "popular BOOLEAN DEFAULT (null) ,";

        // Example: with languages en and ar this appends "title_en TEXT DEFAULT (null) ,title_ar
        // TEXT DEFAULT (null) ,". The trailing comma is removed next and the closing parenthesis
        // is added.
        createTableQuery = createTableQuery.concat(getConcatinatedQuery("title"));

        createTableQuery = Utils.removeTrailingCharacter(createTableQuery, ",");
        createTableQuery = createTableQuery.concat(")");

        // The drop runs first, so the new column set, taken from the current language list,
        // replaces the old table and every stored city is lost.
        dbController.getDatabase().execSQL(dropTableQuery);
        dbController.getDatabase().execSQL(createTableQuery);
        // Both caches are reset, since they may hold rows from the dropped table.
        CitiesPeristanceList = null;
        normalCitiesPersistanceList = null;
        return true;
    }

    private String getConcatinatedQuery(String column) {
        String concatinatedQuery = "";
        ArrayList<String> langs = DataManager.getInstance(context).getAppConfigurations().getAppSettings().getSupportedLanguage();
        for (String lng:langs)
        {
            // Same column-list format as the area-unit version; each language adds one TEXT column
            // with a trailing comma.
            concatinatedQuery = concatinatedQuery.concat(column.concat("_"+lng).concat(" TEXT DEFAULT (null) ,"));
        }
        return concatinatedQuery;
    }

    public LocationInfo getLocationAgaintLocationId(String locID)
    {
        if (!dbController.isDBOpen())dbController.open();
        LocationInfo lInfo = null;
        ArrayList<LocationInfo> locationsList;
        // Unlike getCityAgainstId, a null id or no matching row returns null, and only the first
        // matching row is read.
        if(locID != null)
        {
            locationsList = new ArrayList<>();
            String parentQuery = "SELECT * FROM cities where loc_id=?";
            Cursor mCursor = dbController.getDatabase().rawQuery(parentQuery, new String[]{String.valueOf(locID)});
            mCursor.moveToFirst();

            if(!mCursor.isAfterLast())
            {
                lInfo = getCursorToCity(mCursor);
            }
            mCursor.close();

        }
        return lInfo;
    }

}
