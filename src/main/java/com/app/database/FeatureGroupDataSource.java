/*
 * Writes feature groups into features_group and rebuilds that table, with one title column per
 * language in the supported list from DataManager's app settings. insertFeaturesGroup opens the
 * shared DatabaseController connection when needed and builds a row from the group id and its
 * localized titles. A lookup by id then decides whether that row updates or inserts. The table's
 * columns come from the language list, so inserts only fit a table built from the same list.
 */
package com.app.database;

import static com.app.database.DatabaseHelper.GROUP_ID;
import static com.app.database.DatabaseHelper.GROUP_TITLE;
import static com.app.database.DatabaseHelper.TABLE_FEATURES_GROUP;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;

import com.app.controllers.FeaturesGroup;
import com.app.managers.DataManager;
import com.app.utils.Utils;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.Map;

public class FeatureGroupDataSource {

    private Context context = null;
    private DatabaseController dbController = null;

    public FeatureGroupDataSource(Context mContext, DatabaseController dbController) {
        this.context = mContext;
        this.dbController = dbController;
    }

    /**
     * Returns the new row id from insert, or -1 if insert fails. It returns the count of changed
     * rows from update, and -1 for a null group.
     */
    public long insertFeaturesGroup(FeaturesGroup featureGroupInfo) {
        long rowID = -1;
        if (featureGroupInfo == null) {
            return rowID;
        }

        if (!dbController.isDBOpen())
            dbController.open();

        ContentValues contentValue = new ContentValues();

        // A null id leaves group_id out of the row. The existence check returns false for null, so
        // such a group always inserts with the column default.
        if (featureGroupInfo.getGroup_id() != null) {
            contentValue.put(GROUP_ID, featureGroupInfo.getGroup_id());
        }
        // Each key is a language code added to the prefix, so key "en" with "Sizes" fills
        // group_title_en. Entries with empty text are skipped and stay in the returned map;
        // entries that are written are removed from it through the iterator.
        if (featureGroupInfo.getGroupTitleMap() != null) {
            Map<String, String> groupTitleMap = featureGroupInfo.getGroupTitleMap();
            Iterator it = groupTitleMap.entrySet().iterator();
            while (it.hasNext()) {
                Map.Entry pair = (Map.Entry) it.next();
                if (!pair.getValue().toString().isEmpty()) {
                    contentValue.put(GROUP_TITLE + "_" + pair.getKey(), pair.getValue().toString());
                    it.remove();
                }
            }
        }

        // The update sets the given columns on every row with this id and leaves columns that are
        // not in the row as stored.
        if (isFeatureGroupAlreadyExist(featureGroupInfo.getGroup_id())) {
            rowID = dbController.getDatabase().update(TABLE_FEATURES_GROUP, contentValue, GROUP_ID + "=?", new String[]{featureGroupInfo.getGroup_id()});
        } else {
            rowID = dbController.getDatabase().insert(TABLE_FEATURES_GROUP, null, contentValue);
        }
        return rowID;
    }


    public boolean emptyFeaturesGroupTable() {
        // Deletes all rows but keeps the table and its columns. It calls getDatabase without
        // opening, so the connection must already be open.
        String truncate = "DELETE FROM " + TABLE_FEATURES_GROUP;
        dbController.getDatabase().execSQL(truncate);
        return true;
    }

    /**
     * Returns true when at least one row has this id. A null id returns false without running a
     * query.
     */
    private boolean isFeatureGroupAlreadyExist(String searchId) {
        if (searchId != null) {

            if (!dbController.isDBOpen())
                dbController.open();
            boolean isDataExist = false;

            String mQuery = "Select " + GROUP_ID + " from " + TABLE_FEATURES_GROUP + " Where (" + GROUP_ID + " = ?)";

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
     * Rebuilds the table empty, so every stored group is lost. The drop runs first so the create
     * never meets a table of the same name.
     */
    public boolean dropAndCreateFeaturesGroupTable() {
        String dropCategories = "DROP TABLE IF EXISTS " + TABLE_FEATURES_GROUP;
        String oCreate = "CREATE TABLE " + TABLE_FEATURES_GROUP + " (";

        oCreate += GROUP_ID + " INTEGER DEFAULT (null) ,";

        oCreate += getConcatinatedQuery(GROUP_TITLE);

        // With languages en and fr, the text so far ends "group_title_fr TEXT DEFAULT (null) ,".
        // The trailing comma goes to Utils.removeTrailingCharacter before ")" closes the list.
        oCreate = Utils.removeTrailingCharacter(oCreate, ",") + ")";
        dbController.getDatabase().execSQL(dropCategories);
        dbController.getDatabase().execSQL(oCreate);
        return true;
    }


    /**
     * Adds one "column_language TEXT DEFAULT (null) ," per supported language. An empty list
     * returns "", which leaves group_id as the only column.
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
