package com.app.database;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteException;

/**
 * Main controller which handles all the data source requests.
 */


public class DatabaseController {


    private SQLiteDatabase database;
    // Database helper object
    private DatabaseHelper dbHelper;

    private static DatabaseController instance;
    /**
     * Replaced on every getInstance call, even when the instance already exists.
     */
    private static Context context;
    // Number of callers currently holding the database; it is closed when this drops to zero
    private int dbCounter = 0;

    // Area Unit DataSource
    private AreaUnitDataSource areaUnitDataSource;

    // Currency Unit Data Source
    private CurrencyUnitDataSource currencyUnitDataSource;

    // Cities DataSource
    private CitiesDataSource citiesDataSource;

    // Features datasource
    private FeaturesDataSource featuresDataSource;

    // Features Group datasource
    private FeatureGroupDataSource featureGroupDataSource;

    // Types DataSource
    private TypesDataSource typesDataSource;


    //return instance of database controller
    public static DatabaseController getInstance(Context mContext) {
        if (instance == null) {
            instance = new DatabaseController(mContext.getApplicationContext());
        }
        // Data sources created after this point receive the newest context, while ones already
        // created keep the context they were built with.
        context = mContext.getApplicationContext();
        return instance;
    }

    /**
     * Class Constructor
     */
    private DatabaseController(Context context) {
        dbHelper = new DatabaseHelper(context);
        // The database is opened here while dbCounter stays 0, so one close() before any
        // getDatabase() drops the counter to -1 and does not close it.
        database = dbHelper.getWritableDatabase();
    }


    /**
     * Method used to open database.
     *
     * @throws SQLiteException
     */

    public void open() throws SQLiteException {
        // Does not change dbCounter, so it is not balanced by close().
        database = dbHelper.getWritableDatabase();
    }

    /**
     * Method used to get database.
     */

    public SQLiteDatabase getDatabase() {
        // Every getDatabase() must be paired with exactly one close(), because the counter is
        // incremented even when the database is already open.
        dbCounter++;
        // Reopens the database if an earlier close() brought the counter to zero.
        if (!isDBOpen()) {
            database = dbHelper.getWritableDatabase();
        }
        return database;
    }

    /**
     * Method used to close database.
     */

    public void close() {
        dbCounter--;
        // Closes only when the count is exactly zero, so unpaired calls in either direction keep
        // the database open.
        if (database != null && dbCounter == 0)
            database.close();
    }

    /**
     * Method used to check whether the database is open or not.
     */

    public boolean isDBOpen() {
        return database == null ? false : database.isOpen();
    }

    /**
     * Method used to get the instance of Area Unit Data Source
     */
    public AreaUnitDataSource getAreaUnitController() {
        // Each data source is created on first request and shared afterwards, and each receives
        // this controller.
        if (areaUnitDataSource == null) {
            areaUnitDataSource = new AreaUnitDataSource(context, this);
        }
        return areaUnitDataSource;
    }

    /**
     * Method used to get the instance of Currency Unit Data Source
     */
    public CurrencyUnitDataSource getCurrencyUnitController() {
        if (currencyUnitDataSource == null) {
            currencyUnitDataSource = new CurrencyUnitDataSource(context, this);
        }
        return currencyUnitDataSource;
    }

    /**
     * Method used to get the instance of Cities Data Source
     */
    public CitiesDataSource getCitiesController() {
        if (citiesDataSource == null) {
            citiesDataSource = new CitiesDataSource(context, this);
        }
        return citiesDataSource;
    }

    /**
     * Method used to get the instance of Features Data Source
     */
    public FeaturesDataSource getFeaturesController() {
        if (featuresDataSource == null) {
            featuresDataSource = new FeaturesDataSource(context, this);
        }
        return featuresDataSource;
    }

    /**
     * Method used to get the instance of Features Group Data Source
     */
    public FeatureGroupDataSource getFeatureGroupDataSource() {
        if (featureGroupDataSource == null) {
            featureGroupDataSource = new FeatureGroupDataSource(context, this);
        }
        return featureGroupDataSource;
    }

    /**
     * Method used to get the instance of Types Data Source
     */
    public TypesDataSource getTypesController() {
        if (typesDataSource == null) {
            typesDataSource = new TypesDataSource(context, this);
        }
        return typesDataSource;
    }

}
