/*
 * Builds and serves the app's Room SQLite database of area units, cities, currency units,
 * locations, property types, feature groups, features and type-to-feature links. createOpenHelper
 * wires a RoomOpenHelper delegate that creates, drops and checks the eight tables, and records an
 * identity hash in room_master_table. onOpen then hands the open database to the base class and
 * starts change tracking over the same eight tables listed in createInvalidationTracker. Each DAO
 * getter builds its implementation once, on first call, and reuses it. clearAllTables empties
 * every table in one transaction and then compacts the file.
 */
package com.ixrotor.main.db;

import android.arch.persistence.db.SupportSQLiteDatabase;
import android.arch.persistence.db.SupportSQLiteOpenHelper;
import android.arch.persistence.room.DatabaseConfiguration;
import android.arch.persistence.room.InvalidationTracker;
import android.arch.persistence.room.RoomOpenHelper;
import android.arch.persistence.room.util.TableInfo;

import com.ixrotor.main.db.dao.AreaUnitsDao;
import com.ixrotor.main.db.dao.AreaUnitsDao_Impl;
import com.ixrotor.main.db.dao.CitiesDao;
import com.ixrotor.main.db.dao.CitiesDao_Impl;
import com.ixrotor.main.db.dao.CurrencyUnitsDao;
import com.ixrotor.main.db.dao.CurrencyUnitsDao_Impl;
import com.ixrotor.main.db.dao.FeaturesDao;
import com.ixrotor.main.db.dao.FeaturesDao_Impl;
import com.ixrotor.main.db.dao.FeaturesGroupDao;
import com.ixrotor.main.db.dao.FeaturesGroupDao_Impl;
import com.ixrotor.main.db.dao.LocationsDao;
import com.ixrotor.main.db.dao.LocationsDao_Impl;
import com.ixrotor.main.db.dao.PropertyTypesDao;
import com.ixrotor.main.db.dao.PropertyTypesDao_Impl;
import com.ixrotor.main.db.dao.TypeFeaturesDao;
import com.ixrotor.main.db.dao.TypeFeaturesDao_Impl;

import java.util.HashMap;
import java.util.HashSet;

/**
 * Concrete database behind AppDataBase; every DAO it returns is built with this instance, so all
 * of them share its open helper and invalidation tracker.
 */
public class AppDataBase_Impl extends AppDataBase {
  /**
   * Each DAO field starts null and is filled at most once by its getter; volatile lets the
   * unlocked first check in the getter see an instance that another thread has fully published.
   */
  private volatile CitiesDao _citiesDao;

  private volatile AreaUnitsDao _areaUnitsDao;

  private volatile CurrencyUnitsDao _currencyUnitsDao;

  private volatile LocationsDao _locationsDao;

  private volatile PropertyTypesDao _propertyTypesDao;

  private volatile FeaturesGroupDao _featuresGroupDao;

  private volatile FeaturesDao _featuresDao;

  private volatile TypeFeaturesDao _typeFeaturesDao;

  /**
   * Called by the base class while it sets itself up; the returned helper opens or creates the
   * file named in the configuration and routes lifecycle events to the delegate below.
   */
  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // The delegate carries schema version 2; the first hash string given after it must equal the
    // one written into room_master_table by createAllTables, and RoomOpenHelper compares the
    // stored value against it on open to detect a schema mismatch.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(2) {
      // Runs against a fresh database file; it issues one statement per table in a fixed order and
      // finishes by recording the identity hash.
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        // The id here is a plain NOT NULL primary key with no AUTOINCREMENT, so callers must
        // supply every id; a repeated id conflicts with the existing row.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `area_units` (`id` INTEGER NOT NULL, `title_lang_1` TEXT, `title_lang_2` TEXT, `short_title_lang_1` TEXT, `short_title_lang_2` TEXT, `conversion_rate` REAL, PRIMARY KEY(`id`))");
        // The id of cities is AUTOINCREMENT NOT NULL, so SQLite assigns ids that grow and never
        // reuse a deleted row's id; inserting a row with id 0 or null lets SQLite choose.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `cities` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `loc_id` INTEGER, `latitude` REAL, `longitude` REAL, `parent_id` INTEGER, `popular` INTEGER, `level` INTEGER, `title_lang_1` TEXT, `title_lang_2` TEXT)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `currency_units` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `currency_key` TEXT, `country_id` INTEGER, `paypal_abbreviate` TEXT, `bank_code` TEXT, `rate` REAL, `currency_title_lang_1` TEXT, `currency_title_lang_2` TEXT, `title_lang_1` TEXT, `title_lang_2` TEXT, `loc_code` TEXT)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `locations` (`loc_id` TEXT NOT NULL, `title_lang_1` TEXT, `title_lang_2` TEXT, `location_key_lang_1` TEXT, `location_key_lang_2` TEXT, `latitude` TEXT, `sin_lat` TEXT, `cos_lat` TEXT, `sin_lng` TEXT, `cos_lng` TEXT, `longitude` TEXT, `level` TEXT, `city_id` TEXT, `parent_id` TEXT, `city_title_lang_1` TEXT, `city_title_lang_2` TEXT, `location_breadcrumb_lang_1` TEXT, `location_breadcrumb_lang_2` TEXT, `property_count` INTEGER, `child_count` INTEGER, PRIMARY KEY(`loc_id`))");
        // The id of property_types is AUTOINCREMENT but without NOT NULL, and validateMigration
        // below expects it nullable to match.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `property_types` (`id` INTEGER PRIMARY KEY AUTOINCREMENT, `type_id` INTEGER, `order` INTEGER, `htaccess_lang_1` TEXT, `htaccess_lang_2` TEXT, `parent_id` INTEGER, `title_lang_1` TEXT, `title_lang_2` TEXT, `title_alt1_lang_1` TEXT, `title_alt1_lang_2` TEXT, `area_preferred` TEXT)");
        // features_group and features use nullable single INTEGER primary keys; an INTEGER primary
        // key is the rowid, so a null key gets a rowid assigned on insert.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `features_group` (`group_id` INTEGER, `group_title_1` TEXT, `group_title_2` TEXT, PRIMARY KEY(`group_id`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `features` (`feature_id` INTEGER, `feature_group_fk` INTEGER, `feature_format` TEXT, `feature_value` TEXT, `feature_title_1` TEXT, `feature_title_2` TEXT, `feature_option_1` TEXT, `feature_option_2` TEXT, PRIMARY KEY(`feature_id`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `types_features` (`id` INTEGER PRIMARY KEY AUTOINCREMENT, `feature_id` INTEGER, `type_id` INTEGER)");
        // Bookkeeping table for the schema hash; it is kept out of dropAllTables and the
        // invalidation tracker, so it survives a wipe and never triggers observers.
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // The fixed id makes INSERT OR REPLACE overwrite one single row, so running
        // createAllTables again after a drop updates the hash instead of adding a second row.
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, \"e1432c4d642e22efa13864e068e4de1e\")");
      }

      // Drops exactly the eight data tables; RoomOpenHelper follows a drop with createAllTables to
      // rebuild them, so any table added later must be listed in both methods.
      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        // IF EXISTS keeps each drop from failing when a table was never created, so a partial or
        // older schema can still be cleared.
        _db.execSQL("DROP TABLE IF EXISTS `area_units`");
        _db.execSQL("DROP TABLE IF EXISTS `cities`");
        _db.execSQL("DROP TABLE IF EXISTS `currency_units`");
        _db.execSQL("DROP TABLE IF EXISTS `locations`");
        _db.execSQL("DROP TABLE IF EXISTS `property_types`");
        _db.execSQL("DROP TABLE IF EXISTS `features_group`");
        _db.execSQL("DROP TABLE IF EXISTS `features`");
        _db.execSQL("DROP TABLE IF EXISTS `types_features`");
      }

      // Runs after the tables exist, forwarding creation to each callback registered on the
      // database builder in registration order; with no callbacks it does nothing.
      @Override
      protected void onCreate(SupportSQLiteDatabase _db) {
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onCreate(_db);
          }
        }
      }

      // Runs on every open, including the first, after any create or upgrade step.
      @Override
      public void onOpen(SupportSQLiteDatabase _db) {
        // Stored before the tracker and callbacks run, so code reaching the database through this
        // object during those steps finds it set.
        mDatabase = _db;
        // Sets up change tracking on this connection before user callbacks run, so writes made
        // from a callback are already observed.
        internalInitInvalidationTracker(_db);
        // Callbacks are indexed by position with the size read once; a null list means none were
        // registered.
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onOpen(_db);
          }
        }
      }

      // Runs after migrations to confirm the upgraded file matches what this code expects; it
      // checks one table at a time and throws on the first table that differs, so later tables are
      // not checked.
      @Override
      protected void validateMigration(SupportSQLiteDatabase _db) {
        // Each map is sized to the table's column count, here 6, and maps column name to the
        // expected column.
        final HashMap<String, TableInfo.Column> _columnsAreaUnits = new HashMap<String, TableInfo.Column>(6);
        // The Column arguments are name, declared type, not-null flag and primary key position; 1
        // marks the first and only key column, 0 marks a non-key column.
        _columnsAreaUnits.put("id", new TableInfo.Column("id", "INTEGER", true, 1));
        _columnsAreaUnits.put("title_lang_1", new TableInfo.Column("title_lang_1", "TEXT", false, 0));
        _columnsAreaUnits.put("title_lang_2", new TableInfo.Column("title_lang_2", "TEXT", false, 0));
        _columnsAreaUnits.put("short_title_lang_1", new TableInfo.Column("short_title_lang_1", "TEXT", false, 0));
        _columnsAreaUnits.put("short_title_lang_2", new TableInfo.Column("short_title_lang_2", "TEXT", false, 0));
        _columnsAreaUnits.put("conversion_rate", new TableInfo.Column("conversion_rate", "REAL", false, 0));
        // No table declares foreign keys or indices, so empty sets are expected and an index added
        // by a migration would make the comparison fail.
        final HashSet<TableInfo.ForeignKey> _foreignKeysAreaUnits = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesAreaUnits = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoAreaUnits = new TableInfo("area_units", _columnsAreaUnits, _foreignKeysAreaUnits, _indicesAreaUnits);
        // Reads the live table's structure from the database so it can be compared with the
        // expected description built above.
        final TableInfo _existingAreaUnits = TableInfo.read(_db, "area_units");
        // Any difference in columns, types, nullability, key position, foreign keys or indices
        // fails here; the message prints both forms so the differing column can be spotted.
        if (! _infoAreaUnits.equals(_existingAreaUnits)) {
          throw new IllegalStateException("Migration didn't properly handle area_units(com.ixrotor.main.models.AreaUnitInfo).\n"
                  + " Expected:\n" + _infoAreaUnits + "\n"
                  + " Found:\n" + _existingAreaUnits);
        }
        // Same check for cities, whose id is expected NOT NULL because its CREATE statement
        // declares it so.
        final HashMap<String, TableInfo.Column> _columnsCities = new HashMap<String, TableInfo.Column>(9);
        _columnsCities.put("id", new TableInfo.Column("id", "INTEGER", true, 1));
        _columnsCities.put("loc_id", new TableInfo.Column("loc_id", "INTEGER", false, 0));
        _columnsCities.put("latitude", new TableInfo.Column("latitude", "REAL", false, 0));
        _columnsCities.put("longitude", new TableInfo.Column("longitude", "REAL", false, 0));
        _columnsCities.put("parent_id", new TableInfo.Column("parent_id", "INTEGER", false, 0));
        _columnsCities.put("popular", new TableInfo.Column("popular", "INTEGER", false, 0));
        _columnsCities.put("level", new TableInfo.Column("level", "INTEGER", false, 0));
        _columnsCities.put("title_lang_1", new TableInfo.Column("title_lang_1", "TEXT", false, 0));
        _columnsCities.put("title_lang_2", new TableInfo.Column("title_lang_2", "TEXT", false, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysCities = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesCities = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoCities = new TableInfo("cities", _columnsCities, _foreignKeysCities, _indicesCities);
        final TableInfo _existingCities = TableInfo.read(_db, "cities");
        if (! _infoCities.equals(_existingCities)) {
          throw new IllegalStateException("Migration didn't properly handle cities(com.ixrotor.main.models.CitiesInfo).\n"
                  + " Expected:\n" + _infoCities + "\n"
                  + " Found:\n" + _existingCities);
        }
        final HashMap<String, TableInfo.Column> _columnsCurrencyUnits = new HashMap<String, TableInfo.Column>(11);
        _columnsCurrencyUnits.put("id", new TableInfo.Column("id", "INTEGER", true, 1));
        _columnsCurrencyUnits.put("currency_key", new TableInfo.Column("currency_key", "TEXT", false, 0));
        _columnsCurrencyUnits.put("country_id", new TableInfo.Column("country_id", "INTEGER", false, 0));
        _columnsCurrencyUnits.put("paypal_abbreviate", new TableInfo.Column("paypal_abbreviate", "TEXT", false, 0));
        _columnsCurrencyUnits.put("bank_code", new TableInfo.Column("bank_code", "TEXT", false, 0));
        _columnsCurrencyUnits.put("rate", new TableInfo.Column("rate", "REAL", false, 0));
        _columnsCurrencyUnits.put("currency_title_lang_1", new TableInfo.Column("currency_title_lang_1", "TEXT", false, 0));
        _columnsCurrencyUnits.put("currency_title_lang_2", new TableInfo.Column("currency_title_lang_2", "TEXT", false, 0));
        _columnsCurrencyUnits.put("title_lang_1", new TableInfo.Column("title_lang_1", "TEXT", false, 0));
        _columnsCurrencyUnits.put("title_lang_2", new TableInfo.Column("title_lang_2", "TEXT", false, 0));
        _columnsCurrencyUnits.put("loc_code", new TableInfo.Column("loc_code", "TEXT", false, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysCurrencyUnits = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesCurrencyUnits = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoCurrencyUnits = new TableInfo("currency_units", _columnsCurrencyUnits, _foreignKeysCurrencyUnits, _indicesCurrencyUnits);
        final TableInfo _existingCurrencyUnits = TableInfo.read(_db, "currency_units");
        if (! _infoCurrencyUnits.equals(_existingCurrencyUnits)) {
          throw new IllegalStateException("Migration didn't properly handle currency_units(com.ixrotor.main.models.CurrencyInfo).\n"
                  + " Expected:\n" + _infoCurrencyUnits + "\n"
                  + " Found:\n" + _existingCurrencyUnits);
        }
        // locations has 20 columns and a TEXT primary key loc_id; its coordinates and counts of
        // level and parent are expected as TEXT, unlike cities, where they are REAL and INTEGER,
        // so a migration must keep these declared types.
        final HashMap<String, TableInfo.Column> _columnsLocations = new HashMap<String, TableInfo.Column>(20);
        _columnsLocations.put("loc_id", new TableInfo.Column("loc_id", "TEXT", true, 1));
        _columnsLocations.put("title_lang_1", new TableInfo.Column("title_lang_1", "TEXT", false, 0));
        _columnsLocations.put("title_lang_2", new TableInfo.Column("title_lang_2", "TEXT", false, 0));
        _columnsLocations.put("location_key_lang_1", new TableInfo.Column("location_key_lang_1", "TEXT", false, 0));
        _columnsLocations.put("location_key_lang_2", new TableInfo.Column("location_key_lang_2", "TEXT", false, 0));
        _columnsLocations.put("latitude", new TableInfo.Column("latitude", "TEXT", false, 0));
        _columnsLocations.put("sin_lat", new TableInfo.Column("sin_lat", "TEXT", false, 0));
        _columnsLocations.put("cos_lat", new TableInfo.Column("cos_lat", "TEXT", false, 0));
        _columnsLocations.put("sin_lng", new TableInfo.Column("sin_lng", "TEXT", false, 0));
        _columnsLocations.put("cos_lng", new TableInfo.Column("cos_lng", "TEXT", false, 0));
        _columnsLocations.put("longitude", new TableInfo.Column("longitude", "TEXT", false, 0));
        _columnsLocations.put("level", new TableInfo.Column("level", "TEXT", false, 0));
        _columnsLocations.put("city_id", new TableInfo.Column("city_id", "TEXT", false, 0));
        _columnsLocations.put("parent_id", new TableInfo.Column("parent_id", "TEXT", false, 0));
        _columnsLocations.put("city_title_lang_1", new TableInfo.Column("city_title_lang_1", "TEXT", false, 0));
        _columnsLocations.put("city_title_lang_2", new TableInfo.Column("city_title_lang_2", "TEXT", false, 0));
        _columnsLocations.put("location_breadcrumb_lang_1", new TableInfo.Column("location_breadcrumb_lang_1", "TEXT", false, 0));
        _columnsLocations.put("location_breadcrumb_lang_2", new TableInfo.Column("location_breadcrumb_lang_2", "TEXT", false, 0));
        _columnsLocations.put("property_count", new TableInfo.Column("property_count", "INTEGER", false, 0));
        _columnsLocations.put("child_count", new TableInfo.Column("child_count", "INTEGER", false, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysLocations = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesLocations = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoLocations = new TableInfo("locations", _columnsLocations, _foreignKeysLocations, _indicesLocations);
        final TableInfo _existingLocations = TableInfo.read(_db, "locations");
        if (! _infoLocations.equals(_existingLocations)) {
          throw new IllegalStateException("Migration didn't properly handle locations(com.ixrotor.main.models.LocationInfo).\n"
                  + " Expected:\n" + _infoLocations + "\n"
                  + " Found:\n" + _existingLocations);
        }
        final HashMap<String, TableInfo.Column> _columnsPropertyTypes = new HashMap<String, TableInfo.Column>(11);
        // Expected nullable, matching the CREATE statement for property_types, which omits NOT
        // NULL on its AUTOINCREMENT id.
        _columnsPropertyTypes.put("id", new TableInfo.Column("id", "INTEGER", false, 1));
        _columnsPropertyTypes.put("type_id", new TableInfo.Column("type_id", "INTEGER", false, 0));
        _columnsPropertyTypes.put("order", new TableInfo.Column("order", "INTEGER", false, 0));
        _columnsPropertyTypes.put("htaccess_lang_1", new TableInfo.Column("htaccess_lang_1", "TEXT", false, 0));
        _columnsPropertyTypes.put("htaccess_lang_2", new TableInfo.Column("htaccess_lang_2", "TEXT", false, 0));
        _columnsPropertyTypes.put("parent_id", new TableInfo.Column("parent_id", "INTEGER", false, 0));
        _columnsPropertyTypes.put("title_lang_1", new TableInfo.Column("title_lang_1", "TEXT", false, 0));
        _columnsPropertyTypes.put("title_lang_2", new TableInfo.Column("title_lang_2", "TEXT", false, 0));
        _columnsPropertyTypes.put("title_alt1_lang_1", new TableInfo.Column("title_alt1_lang_1", "TEXT", false, 0));
        _columnsPropertyTypes.put("title_alt1_lang_2", new TableInfo.Column("title_alt1_lang_2", "TEXT", false, 0));
        _columnsPropertyTypes.put("area_preferred", new TableInfo.Column("area_preferred", "TEXT", false, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysPropertyTypes = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesPropertyTypes = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoPropertyTypes = new TableInfo("property_types", _columnsPropertyTypes, _foreignKeysPropertyTypes, _indicesPropertyTypes);
        final TableInfo _existingPropertyTypes = TableInfo.read(_db, "property_types");
        if (! _infoPropertyTypes.equals(_existingPropertyTypes)) {
          throw new IllegalStateException("Migration didn't properly handle property_types(com.ixrotor.main.models.PropertyTypeInfo).\n"
                  + " Expected:\n" + _infoPropertyTypes + "\n"
                  + " Found:\n" + _existingPropertyTypes);
        }
        final HashMap<String, TableInfo.Column> _columnsFeaturesGroup = new HashMap<String, TableInfo.Column>(3);
        // group_id is expected nullable with key position 1, as features_group declares it without
        // NOT NULL.
        _columnsFeaturesGroup.put("group_id", new TableInfo.Column("group_id", "INTEGER", false, 1));
        _columnsFeaturesGroup.put("group_title_1", new TableInfo.Column("group_title_1", "TEXT", false, 0));
        _columnsFeaturesGroup.put("group_title_2", new TableInfo.Column("group_title_2", "TEXT", false, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysFeaturesGroup = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesFeaturesGroup = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoFeaturesGroup = new TableInfo("features_group", _columnsFeaturesGroup, _foreignKeysFeaturesGroup, _indicesFeaturesGroup);
        final TableInfo _existingFeaturesGroup = TableInfo.read(_db, "features_group");
        if (! _infoFeaturesGroup.equals(_existingFeaturesGroup)) {
          throw new IllegalStateException("Migration didn't properly handle features_group(com.ixrotor.main.models.FeaturesGroup).\n"
                  + " Expected:\n" + _infoFeaturesGroup + "\n"
                  + " Found:\n" + _existingFeaturesGroup);
        }
        final HashMap<String, TableInfo.Column> _columnsFeatures = new HashMap<String, TableInfo.Column>(8);
        // feature_id is expected as the nullable single-column key of features; feature_group_fk
        // is only an INTEGER column, since no foreign key is declared.
        _columnsFeatures.put("feature_id", new TableInfo.Column("feature_id", "INTEGER", false, 1));
        _columnsFeatures.put("feature_group_fk", new TableInfo.Column("feature_group_fk", "INTEGER", false, 0));
        _columnsFeatures.put("feature_format", new TableInfo.Column("feature_format", "TEXT", false, 0));
        _columnsFeatures.put("feature_value", new TableInfo.Column("feature_value", "TEXT", false, 0));
        _columnsFeatures.put("feature_title_1", new TableInfo.Column("feature_title_1", "TEXT", false, 0));
        _columnsFeatures.put("feature_title_2", new TableInfo.Column("feature_title_2", "TEXT", false, 0));
        _columnsFeatures.put("feature_option_1", new TableInfo.Column("feature_option_1", "TEXT", false, 0));
        _columnsFeatures.put("feature_option_2", new TableInfo.Column("feature_option_2", "TEXT", false, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysFeatures = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesFeatures = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoFeatures = new TableInfo("features", _columnsFeatures, _foreignKeysFeatures, _indicesFeatures);
        final TableInfo _existingFeatures = TableInfo.read(_db, "features");
        if (! _infoFeatures.equals(_existingFeatures)) {
          throw new IllegalStateException("Migration didn't properly handle features(com.ixrotor.main.models.Features).\n"
                  + " Expected:\n" + _infoFeatures + "\n"
                  + " Found:\n" + _existingFeatures);
        }
        // types_features links feature_id to type_id through its own AUTOINCREMENT id; with no
        // unique index, the same pair can appear in more than one row.
        final HashMap<String, TableInfo.Column> _columnsTypesFeatures = new HashMap<String, TableInfo.Column>(3);
        _columnsTypesFeatures.put("id", new TableInfo.Column("id", "INTEGER", false, 1));
        _columnsTypesFeatures.put("feature_id", new TableInfo.Column("feature_id", "INTEGER", false, 0));
        _columnsTypesFeatures.put("type_id", new TableInfo.Column("type_id", "INTEGER", false, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysTypesFeatures = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesTypesFeatures = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoTypesFeatures = new TableInfo("types_features", _columnsTypesFeatures, _foreignKeysTypesFeatures, _indicesTypesFeatures);
        final TableInfo _existingTypesFeatures = TableInfo.read(_db, "types_features");
        if (! _infoTypesFeatures.equals(_existingTypesFeatures)) {
          throw new IllegalStateException("Migration didn't properly handle types_features(com.ixrotor.main.models.TypeFeatures).\n"
                  + " Expected:\n" + _infoTypesFeatures + "\n"
                  + " Found:\n" + _existingTypesFeatures);
        }
      }
    }, "e1432c4d642e22efa13864e068e4de1e", "59bc5bf0d3b609e493d6213435b5bfd0");
    // Passes the context, the database name and the callback built above to the helper
    // configuration.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
        .name(configuration.name)
        .callback(_openCallback)
        .build();
    // The factory comes from the caller's configuration, so the helper behind
    // SupportSQLiteOpenHelper is whatever the builder chose.
    final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  /**
   * The tracker watches these table names; a table left out here would not notify observers when
   * it changes.
   */
  @Override
  protected InvalidationTracker createInvalidationTracker() {
    // The names must match the tables created above exactly, since the tracker uses them as given.
    return new InvalidationTracker(this, "area_units","cities","currency_units","locations","property_types","features_group","features","types_features");
  }

  /**
   * Empties every data table but keeps the schema and room_master_table, so the database stays at
   * the same version with the same hash.
   */
  @Override
  public void clearAllTables() {
    // Runs Room's main-thread check before any work.
    super.assertNotMainThread();
    // Opens or reuses the writable connection that the deletes, checkpoint and VACUUM all run on.
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      // All eight deletes share one transaction; if any throws, setTransactionSuccessful is
      // skipped and endTransaction rolls every delete back.
      super.beginTransaction();
      _db.execSQL("DELETE FROM `area_units`");
      _db.execSQL("DELETE FROM `cities`");
      _db.execSQL("DELETE FROM `currency_units`");
      _db.execSQL("DELETE FROM `locations`");
      _db.execSQL("DELETE FROM `property_types`");
      _db.execSQL("DELETE FROM `features_group`");
      _db.execSQL("DELETE FROM `features`");
      _db.execSQL("DELETE FROM `types_features`");
      // Marks the work for commit; it is the last step inside try, so reaching it means all eight
      // deletes succeeded.
      super.setTransactionSuccessful();
    } finally {
      // Commits or rolls back; it sits in finally so the transaction is always closed, even when a
      // delete throws.
      super.endTransaction();
      // A full checkpoint copies pending write-ahead log pages into the main file; the returned
      // cursor is closed straight away because only the side effect is wanted.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      // SQLite cannot VACUUM inside a transaction, so when an outer transaction is still open the
      // compaction is skipped.
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  /**
   * Returns the one CitiesDao for this database; the unlocked null test keeps later calls cheap.
   */
  @Override
  public CitiesDao citiesDao() {
    // Fast path: once the field is set, no lock is taken.
    if (_citiesDao != null) {
      return _citiesDao;
    } else {
      // Locks on this database object, which every DAO getter here uses too, so at most one getter
      // builds a DAO at a time.
      synchronized(this) {
        // Checked again under the lock because another thread may have built the DAO between the
        // first test and taking the lock; without it two instances could be made.
        if(_citiesDao == null) {
          _citiesDao = new CitiesDao_Impl(this);
        }
        return _citiesDao;
      }
    }
  }

  /**
   * Same once-only construction for AreaUnitsDao, keeping one shared instance per database.
   */
  @Override
  public AreaUnitsDao areaUnitsDao() {
    if (_areaUnitsDao != null) {
      return _areaUnitsDao;
    } else {
      synchronized(this) {
        if(_areaUnitsDao == null) {
          _areaUnitsDao = new AreaUnitsDao_Impl(this);
        }
        return _areaUnitsDao;
      }
    }
  }

  /**
   * Same pattern, returning the CurrencyUnitsDao built on this database.
   */
  @Override
  public CurrencyUnitsDao priceUnitsDao() {
    if (_currencyUnitsDao != null) {
      return _currencyUnitsDao;
    } else {
      synchronized(this) {
        if(_currencyUnitsDao == null) {
          _currencyUnitsDao = new CurrencyUnitsDao_Impl(this);
        }
        return _currencyUnitsDao;
      }
    }
  }

  /**
   * Same pattern for LocationsDao.
   */
  @Override
  public LocationsDao locationsDao() {
    if (_locationsDao != null) {
      return _locationsDao;
    } else {
      synchronized(this) {
        if(_locationsDao == null) {
          _locationsDao = new LocationsDao_Impl(this);
        }
        return _locationsDao;
      }
    }
  }

  /**
   * Same pattern, returning the PropertyTypesDao built on this database.
   */
  @Override
  public PropertyTypesDao proeprtyTypesDao() {
    if (_propertyTypesDao != null) {
      return _propertyTypesDao;
    } else {
      synchronized(this) {
        if(_propertyTypesDao == null) {
          _propertyTypesDao = new PropertyTypesDao_Impl(this);
        }
        return _propertyTypesDao;
      }
    }
  }

  /**
   * Same pattern for FeaturesGroupDao.
   */
  @Override
  public FeaturesGroupDao featuresGroupDao() {
    if (_featuresGroupDao != null) {
      return _featuresGroupDao;
    } else {
      synchronized(this) {
        if(_featuresGroupDao == null) {
          _featuresGroupDao = new FeaturesGroupDao_Impl(this);
        }
        return _featuresGroupDao;
      }
    }
  }

  /**
   * Same pattern for FeaturesDao.
   */
  @Override
  public FeaturesDao featuresDao() {
    if (_featuresDao != null) {
      return _featuresDao;
    } else {
      synchronized(this) {
        if(_featuresDao == null) {
          _featuresDao = new FeaturesDao_Impl(this);
        }
        return _featuresDao;
      }
    }
  }

  /**
   * Same pattern for TypeFeaturesDao; the DAOs are independent, so building one never builds
   * another.
   */
  @Override
  public TypeFeaturesDao typeFeaturesDao() {
    if (_typeFeaturesDao != null) {
      return _typeFeaturesDao;
    } else {
      synchronized(this) {
        if(_typeFeaturesDao == null) {
          _typeFeaturesDao = new TypeFeaturesDao_Impl(this);
        }
        return _typeFeaturesDao;
      }
    }
  }
}
