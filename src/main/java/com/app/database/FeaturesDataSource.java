/*
 * Stores property features and the links between property types and features, and reads back one
 * type's features grouped by feature group. The two insert methods open the shared
 * DatabaseController connection when needed and then upsert: a lookup query picks update or
 * insert. The read method joins features, features_group and types_features for one type id. It
 * turns each row into a PropertyFeatures through getCursorToValues and attaches it to its
 * FeaturesGroup. Title and option columns exist once per language from DataManager's supported
 * list, so the tables must be rebuilt with the list that reads and writes use.
 */
package com.app.database;

import static com.app.database.DatabaseHelper.FEATURE_FORMAT;
import static com.app.database.DatabaseHelper.FEATURE_GROUP_FK;
import static com.app.database.DatabaseHelper.FEATURE_ID;
import static com.app.database.DatabaseHelper.FEATURE_OPTION;
import static com.app.database.DatabaseHelper.FEATURE_TITLE;
import static com.app.database.DatabaseHelper.FEATURE_VALUE;
import static com.app.database.DatabaseHelper.GROUP_ID;
import static com.app.database.DatabaseHelper.GROUP_TITLE;
import static com.app.database.DatabaseHelper.TABLE_FEATURES;
import static com.app.database.DatabaseHelper.TABLE_FEATURES_GROUP;
import static com.app.database.DatabaseHelper.TABLE_TYPES_FEATUERS;
import static com.app.database.DatabaseHelper.TYPE_ID;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;

import com.app.controllers.FeaturesGroup;
import com.app.managers.DataManager;
import com.app.models.data.PropertyFeatures;
import com.app.utils.Utils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

public class FeaturesDataSource {

    private Context context = null;
    private DatabaseController dbController = null;

    public FeaturesDataSource(Context mContext, DatabaseController dbController) {
        this.context = mContext;
        this.dbController = dbController;
    }

    /**
     * Returns the new row id, the count of updated rows when the feature id exists, or -1 for a
     * null feature. groupId is stored as feature_group_fk, which the type query matches against
     * features_group.group_id.
     */
    public long insertFeatures(String groupId, PropertyFeatures featureInfo) {
        long rowID = -1;
        if (featureInfo == null) {
            return rowID;
        }

        if (!dbController.isDBOpen())
            dbController.open();

        ContentValues contentValue = new ContentValues();

        // Null fields are left out of the row. On insert they take the column default, and on
        // update they keep their stored value.
        if (groupId != null) {
            contentValue.put(FEATURE_GROUP_FK, groupId);
        }
        if (featureInfo.getFeature_id() != null) {
            contentValue.put(FEATURE_ID, featureInfo.getFeature_id());
        }
        if (featureInfo.getFormat() != null) {
            contentValue.put(FEATURE_FORMAT, featureInfo.getFormat());
        }
        if (featureInfo.getValue() != null) {
            contentValue.put(FEATURE_VALUE, featureInfo.getValue());
        }
        // Unlike group titles, every title and option entry is written, including empty text, as
        // feature_title_<key> or feature_option_<key>. Each written entry is then removed from the
        // returned map.
        if (featureInfo.getTitleMap() != null) {
            Map titleMap = featureInfo.getTitleMap();
            Iterator it = titleMap.entrySet().iterator();
            while (it.hasNext()) {
                Map.Entry pair = (Map.Entry) it.next();
                contentValue.put(FEATURE_TITLE + "_" + pair.getKey(), pair.getValue().toString());
                it.remove();
            }
        }

        if (featureInfo.getOptionsMap() != null) {
            Map options = featureInfo.getOptionsMap();
            Iterator it = options.entrySet().iterator();
            while (it.hasNext()) {
                Map.Entry pair = (Map.Entry) it.next();
                contentValue.put(FEATURE_OPTION + "_" + pair.getKey(), pair.getValue().toString());
                it.remove();
            }
        }

        // A null feature id makes the check false, so such a feature always inserts.
        if (isFeatureAlreadyExist(featureInfo.getFeature_id())) {
            rowID = dbController.getDatabase().update(TABLE_FEATURES, contentValue, FEATURE_ID + "=?", new String[]{featureInfo.getFeature_id()});
        } else {
            rowID = dbController.getDatabase().insert(TABLE_FEATURES, null, contentValue);
        }
        return rowID;
    }


    /**
     * Returns the groups for one type, each with its features, in the order their first rows
     * come. Rows of one group merge into it wherever they come: ids 5, 7, 5 give two groups, 5
     * with two features and 7 with one.
     */
    public ArrayList<FeaturesGroup> getFeaturesListAgainstTypeIdFromDatabase(String propertyType) {
        if (!dbController.isDBOpen())
            dbController.open();
        ArrayList<FeaturesGroup> featuresGroupsList = new ArrayList<>();
        ArrayList<PropertyFeatures> propertyFeaturesList = new ArrayList<>();
        // Only features that have both a group row and a link to the given type come back. A
        // feature linked twice to the type comes back twice. select * yields feature_id from both
        // features and types_features; the join makes them equal, so either index gives the same
        // value.
        String parentQuery = "select * from " + TABLE_FEATURES + "," + TABLE_FEATURES_GROUP + "," + TABLE_TYPES_FEATUERS + " WHERE " + TABLE_FEATURES + "." + FEATURE_GROUP_FK + " = " + TABLE_FEATURES_GROUP + "." + GROUP_ID + " AND " + TABLE_TYPES_FEATUERS + "." + FEATURE_ID + " = " + TABLE_FEATURES + "." + FEATURE_ID + " AND " + TABLE_TYPES_FEATUERS + "." + TYPE_ID + " = ?";
        // Each group's feature list, by group id, so a row joins its group wherever it comes.
        HashMap<String, ArrayList<PropertyFeatures>> groupFeatures = new HashMap<>();
        ArrayList<String> supportedLanguages = DataManager.getInstance(context).getAppConfigurations().getAppSettings().getSupportedLanguage();


        // String.valueOf turns a null type id into the text "null", so the bound argument is never
        // null.
        Cursor mCursor = dbController.getDatabase().rawQuery(parentQuery, new String[]{String.valueOf(propertyType)});

        // On an empty result the cursor is already after the last row, so the loop is skipped and
        // an empty list is returned.
        mCursor.moveToFirst();

        while (!mCursor.isAfterLast()) {
            String id = mCursor.getString(mCursor.getColumnIndex(GROUP_ID));
            // A new title map is made for every row but is filled and used only when the row
            // starts a new group.
            HashMap<String, String> groupTitleMap = new HashMap<>();
            // The first row of a group creates the group, reads its titles from that row, and
            // registers its list under the id. Later rows with that id only add their feature.
            if (!groupFeatures.containsKey(id)) {

                propertyFeaturesList = new ArrayList<>();
                FeaturesGroup featuresGroup = new FeaturesGroup();
                for (String language : supportedLanguages) {
                    groupTitleMap.put(language, mCursor.getString(mCursor.getColumnIndex(GROUP_TITLE.concat("_").concat(language))));
                }

                featuresGroup.setGroup_id(id);
                featuresGroup.setGroup_title(groupTitleMap);
                featuresGroup.setFeaturesList(propertyFeaturesList);
                featuresGroupsList.add(featuresGroup);

                // The same list object is held by the group and by the map, so features added
                // through the map appear in the group.
                groupFeatures.put(id, propertyFeaturesList);
            }
            // getCursorToValues returns null when reading fails, and that null is added to the
            // list as it is.
            groupFeatures.get(id).add(getCursorToValues(mCursor));
            mCursor.moveToNext();
        }

        mCursor.close();
        return featuresGroupsList;
    }


    /**
     * Deletes all type-feature links but keeps the table. The connection must already be open, as
     * no open is attempted.
     */
    public boolean emptyTypesFeaturesTable() {
        String truncate = "DELETE FROM " + TABLE_TYPES_FEATUERS;
        dbController.getDatabase().execSQL(truncate);
        return true;
    }

    /**
     * Deletes every feature row but keeps the table and its columns. The connection must already
     * be open.
     */
    public boolean emptyPropertyFeaturesTable() {
        String truncate = "DELETE FROM " + TABLE_FEATURES;
        dbController.getDatabase().execSQL(truncate);
        return true;
    }

    /**
     * Returns -1 only when both ids are null. With one id null the check returns false, so a row
     * is inserted with just the other column set.
     */
    public long insertTypeFeaturesValues(String propertyTypeId, String featureId) {
        long rowID = -1;
        if (propertyTypeId == null && featureId == null) {
            return rowID;
        }

        if (!dbController.isDBOpen())
            dbController.open();

        ContentValues contentValue = new ContentValues();

        if (propertyTypeId != null) {
            contentValue.put(TYPE_ID, propertyTypeId);
        }
        if (featureId != null) {
            contentValue.put(FEATURE_ID, featureId);
        }

        if (isTypeAndFeatureAlreadyExist(propertyTypeId, featureId)) {
            // Arguments go feature then type, the order of the placeholders. An update here
            // rewrites the same two values and returns the matched row count.
            rowID = dbController.getDatabase().update(TABLE_TYPES_FEATUERS, contentValue, FEATURE_ID + "=? AND " + TYPE_ID + " = ?", new String[]{featureId, propertyTypeId});
        } else {
            rowID = dbController.getDatabase().insert(TABLE_TYPES_FEATUERS, null, contentValue);
        }
        return rowID;
    }

    /**
     * Returns true when any row has this feature id, and false for null without querying.
     */
    private boolean isFeatureAlreadyExist(String searchId) {
        if (searchId != null) {

            if (!dbController.isDBOpen())
                dbController.open();
            boolean isDataExist = false;

            String mQuery = "Select " + FEATURE_ID + " from " + TABLE_FEATURES + " Where (" + FEATURE_ID + " = ?)";

            Cursor mCursor = dbController.getDatabase().rawQuery(mQuery, new String[]{searchId});

            // Point mCursor at the first matching record since when can match
            // only one

            mCursor.moveToFirst();

            // We can checking the Cursor for EOF. It will return EOF if no rows
            // were returned from the query

            if (!mCursor.isAfterLast()) {
                mCursor.close(); // MUST close the Cursor when finished with it.
                isDataExist = true;
            } else {
                mCursor.close(); // MUST close the Cursor when finished with it.
            }

            return isDataExist;
        } else {
            return false;
        }
    }

    /**
     * Returns true when a row links this exact feature and type. It returns false without querying
     * if either id is null.
     */
    private boolean isTypeAndFeatureAlreadyExist(String typeId, String featureId) {
        if (typeId != null && featureId != null) {

            if (!dbController.isDBOpen())
                dbController.open();
            boolean isDataExist = false;

            String mQuery = "SELECT * FROM " + TABLE_TYPES_FEATUERS + " WHERE (" + FEATURE_ID + " = ? AND " + TYPE_ID + " = ?)";

            Cursor mCursor = dbController.getDatabase().rawQuery(mQuery, new String[]{featureId, typeId});

            // Point mCursor at the first matching record since when can match
            // only one

            mCursor.moveToFirst();

            // We can checking the Cursor for EOF. It will return EOF if no rows
            // were returned from the query

            if (!mCursor.isAfterLast()) {
                mCursor.close(); // MUST close the Cursor when finished with it.
                isDataExist = true;
            } else {
                mCursor.close(); // MUST close the Cursor when finished with it.
            }

            return isDataExist;
        } else {
            return false;
        }
    }

    /**
     * Reads id, format, value and the per-language titles and options from the current row.
     * getColumnIndex gives -1 for a missing column, and reading -1 throws. Any exception is
     * printed and the method returns null. The id is read with getInt and turned back into text,
     * so a stored 12 comes back as "12".
     */
    private PropertyFeatures getCursorToValues(Cursor mCursor) {
        PropertyFeatures featureInfo = null;
        try {
            featureInfo = new PropertyFeatures();

            int feature_IDIndex = mCursor.getColumnIndex(FEATURE_ID);
            int feature_formatIndex = mCursor.getColumnIndex(FEATURE_FORMAT);
            int feature_valueIndex = mCursor.getColumnIndex(FEATURE_VALUE);

            HashMap<String, String> titleMap = new HashMap<>();
            HashMap<String, String> optionsMap = new HashMap<>();
            // The language list is fetched again for every row read.
            ArrayList<String> supportedLanguages = DataManager.getInstance(context).getAppConfigurations().getAppSettings().getSupportedLanguage();

            for (String language : supportedLanguages) {
                int titleIndex = mCursor.getColumnIndex(FEATURE_TITLE.concat("_").concat(language));
                int optionIndex = mCursor.getColumnIndex(FEATURE_OPTION.concat("_").concat(language));
                titleMap.put(language, mCursor.getString(titleIndex));
                optionsMap.put(language, mCursor.getString(optionIndex));
            }


            featureInfo.setFeature_id(mCursor.getInt(feature_IDIndex) + "");
            featureInfo.setFormat(mCursor.getString(feature_formatIndex));
            featureInfo.setValue(mCursor.getString(feature_valueIndex));
            featureInfo.setTitle(titleMap);
            featureInfo.setFeature_options(optionsMap);

        } catch (Exception e) {
            e.printStackTrace();
            featureInfo = null;
        }
        return featureInfo;
    }


    /**
     * Rebuilds types_features as two INTEGER columns with no key. Pairs stay unique only because
     * insertTypeFeaturesValues checks first.
     */
    public boolean dropAndCreateTypesFeatureTable() {
        String dropCategories = "DROP TABLE IF EXISTS " + TABLE_TYPES_FEATUERS;
        String oCreate = "CREATE TABLE " + TABLE_TYPES_FEATUERS + " (";

        oCreate += FEATURE_ID + " INTEGER DEFAULT (NULL) ,";
        oCreate += TYPE_ID + " INTEGER DEFAULT (null)";

        oCreate += ")";

        dbController.getDatabase().execSQL(dropCategories);
        dbController.getDatabase().execSQL(oCreate);
        return true;
    }

    /**
     * Builds the group link, id, format and value, then all title columns, then all option
     * columns. Languages en and fr give feature_title_en, feature_title_fr, feature_option_en,
     * feature_option_fr. Dropping first loses every stored feature.
     */
    public boolean dropAndCreatePropertyFeaturesTable() {
        String dropCategories = "DROP TABLE IF EXISTS " + TABLE_FEATURES;
        String oCreate = "CREATE TABLE " + TABLE_FEATURES + " (";

        oCreate += FEATURE_GROUP_FK + " INTEGER DEFAULT (NULL) ,";
        oCreate += FEATURE_ID + " INTEGER DEFAULT (null) ,";
        oCreate += FEATURE_FORMAT + " TEXT DEFAULT (null) ,";
        oCreate += FEATURE_VALUE + " TEXT DEFAULT (null) ,";

        oCreate += getConcatinatedQuery(FEATURE_TITLE);

        oCreate += getConcatinatedQuery(FEATURE_OPTION);

        // Every generated definition ends in " ,", so the comma is passed to
        // Utils.removeTrailingCharacter before ")" closes the list.
        oCreate = Utils.removeTrailingCharacter(oCreate, ",") + ")";

        dbController.getDatabase().execSQL(dropCategories);
        dbController.getDatabase().execSQL(oCreate);
        return true;
    }

    /**
     * Adds one "column_language TEXT DEFAULT (null) ," per supported language. An empty language
     * list returns "".
     */
    private String getConcatinatedQuery(String column) {
        String query = "";
        ArrayList<String> supportedLanguage = DataManager.getInstance(context).getAppConfigurations().getAppSettings().getSupportedLanguage();
        for (String language : supportedLanguage) {
            query = query + column.concat("_" + language).concat(" TEXT DEFAULT (null) ,");
        }
        return query;

    }

}
