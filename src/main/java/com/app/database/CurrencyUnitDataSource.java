/*
 * Keeps currency rows in the SQLite table currency_units through a DatabaseController, with one
 * title column per supported language. Every write (insert or update, empty, drop-and-create)
 * clears two in-memory caches: a list and a map keyed by currency key. The getters rebuild those
 * caches lazily from a full table scan, and getCursorToCurrency turns each row into a
 * CurrencyInfo. The language list from the DataManager app settings decides both which title
 * columns are created and which are read, so it must match between table creation and reading.
 */
package com.app.database;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;

import com.app.managers.DataManager;
import com.app.models.data.CurrencyInfo;
import com.app.utils.Utils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

public class CurrencyUnitDataSource
{
    /*Member variables*/
    DatabaseController dbController;
    /**
     * Static, so every instance shares the context of the most recently constructed one;
     * getCursorToCurrency and getConcatinatedQuery use it to reach DataManager.
     */
    static Context context;

    //maintain array list of currency units.
    ArrayList<CurrencyInfo> currencyUnitList;

    //maintain map of currency units keyed by currency key.
    HashMap<String, CurrencyInfo> currenciesMapPersistance;

    public CurrencyUnitDataSource(Context mContext,
                                  DatabaseController dbController) {
        context = mContext;
        this.dbController = dbController;
    }

    /**
     * Insert currency units, or update the row of an already stored country.
     */
    public long insertCurrencyUnits(String currencyKey, CurrencyInfo currencyUnitInfo) {
        // Returns -1 for null input; otherwise it returns the affected row count from update, or
        // the new row id (or -1 on failure) from insert.
        long insertId = -1;
        if (currencyUnitInfo == null) {
            return insertId;
        }
        if (!dbController.isDBOpen()) {
            dbController.open();
        }
        ContentValues contentValue = new ContentValues();
        if (currencyUnitInfo.getCountryId() != null) {
            contentValue.put("country_id", currencyUnitInfo.getCountryId());
        }
        if (currencyKey != null) {
            contentValue.put("currency_key", currencyKey);
        }
        // Each non-empty title becomes column currency_title_<key>; for example key en with value
        // Dollar fills currency_title_en. Each written entry is removed from the map returned by
        // getCurrencyTitleMap, while entries with empty values are skipped and left in it. A key
        // with no matching column makes the insert or update fail.
        if (currencyUnitInfo.getCurrencyTitleMap() != null) {
            Map<String, String> map = currencyUnitInfo.getCurrencyTitleMap();
            Iterator<Map.Entry<String, String>> iter = map.entrySet().iterator();
            while (iter.hasNext()) {
                Map.Entry pair = iter.next();
                if (!pair.getValue().toString().isEmpty()) {
                    contentValue.put("currency_title_" + pair.getKey(), pair.getValue().toString());
                    iter.remove();
                }
            }
        }
        if (currencyUnitInfo.getPaypalAbbriviate() != null) {
            contentValue.put("currency_paypal_abbreviate", currencyUnitInfo.getPaypalAbbriviate());
        }
        if (currencyUnitInfo.getCurrencyBankCode() != null) {
            contentValue.put("currency_bank_code", currencyUnitInfo.getCurrencyBankCode());
        }
        // A rate of zero or below is not written, so an update keeps the stored rate and an insert
        // leaves the column at its null default.
        if (currencyUnitInfo.getCurrencyRate() > 0) {
            contentValue.put("currency_rate", currencyUnitInfo.getCurrencyRate());
        }
        // Existence is matched on country_id, not currency_key; a null country id always inserts a
        // new row.
        if (isCurrencyAlreadyExist(currencyUnitInfo.getCountryId())) {
            insertId = dbController.getDatabase().update("currency_units", contentValue,
                    "country_id=?", new String[]{currencyUnitInfo.getCountryId()});
        } else {
            insertId = dbController.getDatabase().insert("currency_units", null, contentValue);
        }
        // Clears both caches so the next getter call reloads from the table.
        currencyUnitList = null;
        currenciesMapPersistance = null;
        return insertId;
    }

    public HashMap<String, CurrencyInfo> getCurrenciesUnitHashMap() {
        if (!dbController.isDBOpen()) {
            dbController.open();
        }
        // Built once and reused until a write clears it. On an empty table the loop never runs and
        // an empty map is cached. Rows sharing a currency_key overwrite one another, so the last
        // row read wins. A row that fails to parse is stored as a null value.
        if (currenciesMapPersistance == null) {
            HashMap<String, CurrencyInfo> currenciesMap = new HashMap<String, CurrencyInfo>();
            String parentQuery = "SELECT * FROM currency_units";
            Cursor mCursor = dbController.getDatabase().rawQuery(parentQuery, null);
            mCursor.moveToFirst();
            while (!mCursor.isAfterLast()) {
                CurrencyInfo currencyInfo = getCursorToCurrency(mCursor);
                currenciesMap.put(mCursor.getString(mCursor.getColumnIndex("currency_key")), currencyInfo);
                mCursor.moveToNext();
            }
            mCursor.close();
            currenciesMapPersistance = currenciesMap;
        }
        return currenciesMapPersistance;
    }

    /**
     * Get array list of all currency units in the database.
     **/
    public ArrayList<CurrencyInfo> getCurrenciesUnitList() {
        if (!dbController.isDBOpen()) {
            dbController.open();
        }
        // Same lazy caching as the map, but keeps every row in scan order, including null entries
        // for rows that failed to parse.
        if (currencyUnitList == null) {
            ArrayList<CurrencyInfo> currenciesList = new ArrayList<CurrencyInfo>();
            String parentQuery = "SELECT * FROM currency_units";
            Cursor mCursor = dbController.getDatabase().rawQuery(parentQuery, null);
            mCursor.moveToFirst();
            while (!mCursor.isAfterLast()) {
                CurrencyInfo currencyInfo = getCursorToCurrency(mCursor);
                currenciesList.add(currencyInfo);
                mCursor.moveToNext();
            }
            mCursor.close();
            currencyUnitList = currenciesList;
        }
        return currencyUnitList;
    }

    /**
     * Remove all data from the table.
     *
     * @return always true
     */
    public boolean emptyCurrencyUnitTable() {
        // Unlike the getters, this does not open the database first, so it expects an already open
        // connection.
        String query = "DELETE FROM currency_units";
        dbController.getDatabase().execSQL(query);
        currencyUnitList = null;
        currenciesMapPersistance = null;
        return true;
    }

    /**
     * Check whether a currency row for the passed country id exists.
     *
     * @param searchId country id to look for
     * @return true if a row exists
     */
    private boolean isCurrencyAlreadyExist(String searchId) {

        // A null id returns false without querying.
        if (searchId != null) {

            if (!dbController.isDBOpen()) {
                dbController.open();
            }
            String mQuery = "Select country_id from currency_units Where (country_id = ?)";

            Cursor mCursor = dbController.getDatabase().rawQuery(mQuery, new String[]{searchId});
            mCursor.moveToFirst();
            // The query has a result only when at least one row matches, so after moveToFirst the
            // cursor is not past the end.
            if (!mCursor.isAfterLast()) {
                mCursor.close();
                return true;
            } else {
                mCursor.close();
                return false;
            }
        }
        return false;
    }

    /**
     * Build a currency from the current cursor row, with titles for every supported language.
     *
     * @param mCursor cursor positioned on a currency row
     * @return the currency, or null if reading the row failed
     */
    private CurrencyInfo getCursorToCurrency(Cursor mCursor) {

        CurrencyInfo currencyInfo = null;
        try {
            currencyInfo = new CurrencyInfo();
            int fieldColumnIndex = mCursor.getColumnIndex("country_id");
            int fieldCurrencyPaypalAbbriviateIndex = mCursor.getColumnIndex("currency_paypal_abbreviate");
            int fieldCurrencyBankCodeIndex = mCursor.getColumnIndex("currency_bank_code");
            int fieldCurrencyRateIndex = mCursor.getColumnIndex("currency_rate");
            // country_id is read as an int and later stored as text, so a stored 42 becomes "42".
            int fieldColumnValue = mCursor.getInt(fieldColumnIndex);
            HashMap<String, String> title = new HashMap<String, String>();
            // Any exception while reading the row, including one from a language whose title
            // column is absent, is caught below and makes the method return null.
            ArrayList<String> supportedLanguages = DataManager.getInstance(context).getAppConfigurations().getAppSettings().getSupportedLanguage();
            for (String languageCode : supportedLanguages) {
                title.put(languageCode, mCursor.getString(mCursor.getColumnIndex("currency_title_" + languageCode)));
            }
            String fieldPaypalAbbriviateValue = mCursor.getString(fieldCurrencyPaypalAbbriviateIndex);
            String fieldCurrencyBankCodeValue = mCursor.getString(fieldCurrencyBankCodeIndex);
            float fieldCurrencyRateValue = mCursor.getFloat(fieldCurrencyRateIndex);
            currencyInfo.setCountryId("" + fieldColumnValue);
            currencyInfo.setTitle(title);
            // The same title map object is passed to both setters.
            currencyInfo.setCurrencyTitle(title);
            currencyInfo.setPaypalAbbriviate(fieldPaypalAbbriviateValue);
            currencyInfo.setCurrencyBankCode(fieldCurrencyBankCodeValue);
            currencyInfo.setCurrencyRate(fieldCurrencyRateValue);
        } catch (Exception mEx) {
            mEx.printStackTrace();
            currencyInfo = null;
        }
        return currencyInfo;
    }

    /**
     * Method to drop currency table if exist and create new one.
     *
     * @return {@link Boolean}
     */
    public boolean dropAndCreateCurrencyUnitTable() {
        String dropTableCurrency = "DROP TABLE IF EXISTS currency_units";
        // The fixed columns end with ", ". The language columns from getConcatinatedQuery each end
        // with " ,", and the last trailing comma is removed before ")" closes the statement. With
        // languages en and ar, the statement ends with "currency_title_en TEXT DEFAULT (null)
        // ,currency_title_ar TEXT DEFAULT (null) )".
        String createTableCurrency = "CREATE TABLE currency_units (" +
                "currency_key TEXT DEFAULT (NULL) ," +
                "country_id INTEGER DEFAULT (null) ," +
                "currency_paypal_abbreviate TEXT DEFAULT (null) ," +
                "currency_bank_code TEXT DEFAULT (null) ," +
                "currency_rate FLOAT DEFAULT (null), ";//concat with language.
        String localizedLanguageQuery = getConcatinatedQuery("currency_title");
        createTableCurrency = createTableCurrency.concat(localizedLanguageQuery);
        createTableCurrency = Utils.removeTrailingCharacter(createTableCurrency, ",");
        createTableCurrency = createTableCurrency.concat(")");
        // The drop runs before the create and discards all stored rows, which is why both caches
        // are cleared afterwards. Like emptyCurrencyUnitTable, this does not open the database.
        dbController.getDatabase().execSQL(dropTableCurrency);
        dbController.getDatabase().execSQL(createTableCurrency);
        currencyUnitList = null;
        currenciesMapPersistance = null;
        return true;
    }

    /**
     * Builds one nullable TEXT column definition per supported language, named with the prefix and
     * the language code (for example currency_title_en), each followed by " ,".
     */
    private String getConcatinatedQuery(String mQuery) {
        String localizedQuery = "";
        ArrayList<String> supportedLanguages = DataManager.getInstance(context).getAppConfigurations().getAppSettings().getSupportedLanguage();
        for (String languageCode : supportedLanguages) {
            localizedQuery = localizedQuery.concat(mQuery.concat("_" + languageCode).concat(" TEXT DEFAULT (null) ,"));
        }
        return localizedQuery;
    }
}
