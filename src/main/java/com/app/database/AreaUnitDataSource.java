/*
 * Stores area units in the SQLite table area_units and reads them back as AreaUnitInfo objects,
 * with one title column and one short-title column per supported language. insertAreaUnits updates
 * the row whose area_unit_id matches, or inserts a new one. Each write and each table wipe clears
 * the in-memory list that getAreaUnitsList fills on its first read. The supported-language list
 * from DataManager decides which per-language columns are read, so it has to match the table's
 * columns. getAreaUnitInSelectedLanguage searches that list to turn a title given in any supported
 * language into the title in the selected one.
 */
package com.app.database;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;

import com.app.managers.DataManager;
import com.app.models.data.AreaUnitInfo;
import com.app.utils.Utils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

public class AreaUnitDataSource
{

    /**
     * Used to look up the supported languages through DataManager when reading rows and building
     * column lists.
     */
    private Context			           context;
    private DatabaseController         dbController;
    /**
     * Cache of the last full read. Null means the next getAreaUnitsList call queries the table;
     * insertAreaUnits and emptyAreaUnitsTable set it back to null.
     */
    ArrayList<AreaUnitInfo>  persistanceList;


    public AreaUnitDataSource(Context mContext, DatabaseController dbController)
    {
        this.context = mContext;
        this.dbController = dbController;
    }

    public long insertAreaUnits(AreaUnitInfo areaUnitInfo)
    {

        if(areaUnitInfo == null)
            return -1;

        if (!dbController.isDBOpen())dbController.open();

        Map<String, String> map;

        ContentValues contentValue = new ContentValues();

        // An id of -1 leaves area_unit_id out of the values, so an inserted row keeps the column
        // default.
        if(areaUnitInfo.getId() != -1){
            contentValue.put("area_unit_id", areaUnitInfo.getId());
        }

        if(areaUnitInfo.getUnitTitleMap() != null)
        {
            map = areaUnitInfo.getUnitTitleMap();
            Iterator iterator = map.entrySet().iterator();
            while (iterator.hasNext()) {
                Map.Entry pair = (Map.Entry)iterator.next();
                // Only non-empty titles become columns, named unit_title_ plus the map key; for
                // example key "en" with value "Square Feet" goes to unit_title_en. Each copied
                // entry is removed through the iterator, the only removal allowed while iterating.
                // Entries with empty values are skipped and stay in the map.
                if(!pair.getValue().toString().isEmpty()){
                    contentValue.put("unit_title_"+pair.getKey(), pair.getValue().toString());
                    iterator.remove(); // avoids a ConcurrentModificationException
                }
            }

        }

        if(areaUnitInfo.getUnitShortTitleMap() != null)
        {
            map = areaUnitInfo.getUnitShortTitleMap();
            Iterator iterator = map.entrySet().iterator();
            while (iterator.hasNext()) {
                Map.Entry pair = (Map.Entry)iterator.next();
                // Same rule as the titles, written to unit_short_title_ columns.
                if(!pair.getValue().toString().isEmpty()){
                    contentValue.put("unit_short_title_"+pair.getKey(), pair.getValue().toString());
                    iterator.remove(); // avoids a ConcurrentModificationException
                }
            }

        }

        // A rate of zero or below is not written, so an update keeps the stored rate and an insert
        // gets the column default.
        if(areaUnitInfo.getConversionRate() > 0) {
            contentValue.put("conversion_rate", areaUnitInfo.getConversionRate());
        }

        long insertId;

        // Ids of zero or below never count as existing, so they always insert. On the update path
        // the returned value is the number of rows changed, not a row id. On the insert path it is
        // the new row id, or -1 on failure.
        if(isAreaUnitAlreadyExist(areaUnitInfo.getId()))
            insertId = dbController.getDatabase().update("area_units", contentValue, "area_unit_id=" +areaUnitInfo.getId(),null);
        else
            insertId = dbController.getDatabase().insert("area_units", null, contentValue);

        // Drops the cache so the next getAreaUnitsList call reads the changed row.
        persistanceList = null;
        return insertId;
    }


    public String getAreaUnitInSelectedLanguage(Context context, String searchAreaUnit, String selectedLang)
    {
        ArrayList<AreaUnitInfo> areaUnitInfoList = getAreaUnitsList();

        ArrayList<String> langs = DataManager.getInstance(context).getAppConfigurations().getAppSettings().getSupportedLanguage();

        // Languages are tried in their configured order. Within each language, the first unit
        // whose title equals searchAreaUnit wins and its title in selectedLang is returned. With
        // no match in any language, the app's default area unit is returned.
        for (int i = 0; i < langs.size(); i++) {
            for(AreaUnitInfo areaUnitInfo:areaUnitInfoList)
            {
                if(areaUnitInfo.getUnitTitleMap().get(langs.get(i)) != null && (areaUnitInfo.getUnitTitleMap().get(langs.get(i))).equals(searchAreaUnit))
                {
                    return  areaUnitInfo.getUnitTitle(context,selectedLang);
                }
            }
        }

        return Utils.getDefaultAreaUnit(context);
    }


    public ArrayList<AreaUnitInfo> getAreaUnitsList()
    {
        if (!dbController.isDBOpen())dbController.open();
        ArrayList<AreaUnitInfo> areaUnitList = new ArrayList<>();
        // Once filled, the same list object is returned on every call until a write clears it, so
        // changes a caller makes to it show up in later results.
        if(persistanceList == null)
        {
            String parentQuery = "SELECT * FROM area_units";
            Cursor mCursor = dbController.getDatabase().rawQuery(parentQuery, null);

            mCursor.moveToFirst();
            while (!mCursor.isAfterLast()) {
                AreaUnitInfo lInfo = getCursorToAreaUnits(mCursor);
                // Rows that getCursorToAreaUnits could not read come back as null and are skipped.
                if (lInfo != null)
                    areaUnitList.add(lInfo);
                mCursor.moveToNext();
            }
            persistanceList = areaUnitList;
            mCursor.close();
        }else{
            areaUnitList = persistanceList;
        }
        return areaUnitList;
    }


    public boolean emptyAreaUnitsTable()
    {
        try
        {
            String query = "DELETE FROM area_units";
            dbController.getDatabase().execSQL(query);
            // The cache is cleared only after the delete succeeds. On an exception the cache stays
            // as it was and false is returned.
            persistanceList = null;
        }
        catch(Exception e)
        {
            e.printStackTrace();
            return false;
        }
        return true;
    }


    // check whether the area unit already exists
    private boolean isAreaUnitAlreadyExist(int searchId)
    {
        // Ids of zero or below skip the query and report no row.
        if(searchId > 0) {
            if (!dbController.isDBOpen())dbController.open();

            String mQuery = "SELECT area_unit_id FROM area_units WHERE (area_unit_id = " + searchId + ")";
            Cursor mCursor = dbController.getDatabase().rawQuery(mQuery, null);
            mCursor.moveToFirst();

            // Any row at all means the id exists; the cursor is closed on both paths.
            if (!mCursor.isAfterLast()) {
                mCursor.close();
                return true;
            }

            mCursor.close();
        }
        return false;
    }


    /**
     * Reads one title and one short-title column per supported language. Any exception yields
     * null, which getAreaUnitsList leaves out of the list.
     */
    private AreaUnitInfo getCursorToAreaUnits(Cursor mCursor) {
        AreaUnitInfo areaUnitInfo;
        try{
            areaUnitInfo = new AreaUnitInfo();
            int idIndex = mCursor.getColumnIndex("area_unit_id");
            int convertionRateIndex = mCursor.getColumnIndex("conversion_rate");

            int id = mCursor.getInt(idIndex);
            float conversionRate = mCursor.getFloat(convertionRateIndex);

            HashMap<String, String> titleMap = new HashMap<>();
            HashMap<String, String> shortTitleMap = new HashMap<>();

            // The columns read follow the current language list. A language with no matching
            // column makes the read fail, and through the catch the whole row is dropped.
            ArrayList<String> langs = DataManager.getInstance(context).getAppConfigurations().getAppSettings().getSupportedLanguage();
            for (String lng:langs)
            {
                titleMap.put(lng, mCursor.getString(mCursor.getColumnIndex("unit_title_"+lng)));
                shortTitleMap.put(lng, mCursor.getString(mCursor.getColumnIndex("unit_short_title_"+lng)));
            }

            areaUnitInfo.setId(id);
            areaUnitInfo.setUnitTitle(titleMap);
            areaUnitInfo.setUnitShortTitle(shortTitleMap);
            areaUnitInfo.setConversionRate(conversionRate);
            return areaUnitInfo;
        }catch (Exception e){
            e.printStackTrace();
        }
        return null;
    }

    private String getConcatinatedQuery(String column) {
        String concatinatedQuery = "";

        ArrayList<String> langs = DataManager.getInstance(context).getAppConfigurations().getAppSettings().getSupportedLanguage();
        for (String lng:langs)
        {
            // Example: column "unit_title" with languages en and ar gives "unit_title_en TEXT
            // DEFAULT (null) ,unit_title_ar TEXT DEFAULT (null) ,". The trailing comma is left for
            // the caller to remove.
            concatinatedQuery = concatinatedQuery.concat(column.concat("_"+lng).concat(" TEXT DEFAULT (null) ,"));

        }
        return concatinatedQuery;
    }
}
