/*
 * Supplies the concrete Room layer behind UserDatabase. createOpenHelper wraps a RoomOpenHelper
 * delegate that creates, drops and checks the four entity tables, plus room_master_table, which
 * stores the schema hash. The invalidation tracker watches the same four tables. clearAllTables
 * empties them in one transaction. Each DAO getter lazily builds one DAO per database object. The
 * table names in the CREATE, DROP, DELETE, tracker and validation code must stay in step, so
 * adding a table means touching each of those places.
 */
package com.ixrotor.main.db;

import android.arch.persistence.db.SupportSQLiteDatabase;
import android.arch.persistence.db.SupportSQLiteOpenHelper;
import android.arch.persistence.room.DatabaseConfiguration;
import android.arch.persistence.room.InvalidationTracker;
import android.arch.persistence.room.RoomDatabase;
import android.arch.persistence.room.RoomOpenHelper;
import android.arch.persistence.room.util.TableInfo;

import com.ixrotor.main.db.dao.PropertyInfoDao;
import com.ixrotor.main.db.dao.PropertyInfoDao_Impl;
import com.ixrotor.main.db.dao.RecentLocationDao;
import com.ixrotor.main.db.dao.RecentLocationDao_Impl;
import com.ixrotor.main.db.dao.SearchQueryDao;
import com.ixrotor.main.db.dao.SearchQueryDao_Impl;
import com.ixrotor.main.db.dao.UserDataInfoDao;
import com.ixrotor.main.db.dao.UserDataInfoDao_Impl;

import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;

@SuppressWarnings("unchecked")
public class UserDatabase_Impl extends UserDatabase {
  /**
   * These cached DAO instances stay null until their getter is first called. They are volatile so
   * that a reference written inside a getter's synchronized block is seen fully built by threads
   * that read it without taking the lock.
   */
  private volatile UserDataInfoDao _userDataInfoDao;

  private volatile SearchQueryDao _searchQueryDao;

  private volatile RecentLocationDao _recentLocationDao;

  private volatile PropertyInfoDao _propertyInfoDao;

  /**
   * Room calls this while building the database. The returned helper opens the file named in the
   * configuration and routes create, migrate and open events through the RoomOpenHelper callback
   * built below.
   */
  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // The delegate's 1 is the schema version. The two strings passed after the delegate are the
    // identity hash and a legacy hash, which RoomOpenHelper compares with room_master_table on
    // open. The first string must therefore equal the value that createAllTables inserts, or
    // opening fails.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(1) {
      // Runs when the database file is first created. Column types and NOT NULL flags here must
      // match the TableInfo entries in validateMigration, because migrations are checked against
      // that description and not against this SQL.
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        _db.execSQL("CREATE TABLE IF NOT EXISTS `user_data` (`id` TEXT NOT NULL, `picture` TEXT, `phone` TEXT, `fax` TEXT, `nick` TEXT, `send_notify_email` TEXT, `email` TEXT, `cell` TEXT, `name` TEXT, `auth_token` TEXT, `login` TEXT, `auth_key` TEXT, `password` TEXT, `user_type` TEXT, `is_verified_cell` INTEGER NOT NULL, `is_agency_manager` INTEGER NOT NULL, `is_login` INTEGER, `current_language` TEXT, `user_settings` TEXT, PRIMARY KEY(`id`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `search_query` (`id` INTEGER NOT NULL, `location` TEXT, `purpose` TEXT, `property_type` TEXT, `beds` TEXT, `baths` TEXT, `frequency` TEXT, `price_min` INTEGER, `price_max` INTEGER, `deposit_min` INTEGER, `deposit_max` INTEGER, `area_min` REAL, `area_max` REAL, `sort` TEXT, `search_name` TEXT, `filter` TEXT, `is_disable_alert` TEXT, `is_disable_push` TEXT, `isAllDeposit` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `recent_location` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `location_id` TEXT, `created_date` INTEGER, `updated_date` INTEGER)");
        // SQLite rejects a second recent_location row with the same non-null location_id. It still
        // allows several rows with a NULL location_id, because a unique index treats NULLs as
        // distinct.
        _db.execSQL("CREATE UNIQUE INDEX `index_recent_location_location_id` ON `recent_location` (`location_id`)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `property_info` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `property_id` TEXT, `purpose_id` TEXT, `property_type` TEXT, `location` TEXT, `feature_list` TEXT, `video_url` TEXT, `user_id` TEXT, `phone` TEXT, `fax` TEXT, `mobile` TEXT, `title` TEXT, `description` TEXT, `price` TEXT, `area` REAL, `status` TEXT, `beds` TEXT, `baths` TEXT, `images_count` TEXT, `featuresCount` TEXT, `is_fav` INTEGER NOT NULL, `location_id` TEXT, `package` TEXT, `images_list` TEXT, `date` TEXT, `added_date_local` INTEGER NOT NULL, `builtin_year` TEXT, `job_id` TEXT, `deposit` TEXT, `deleted_images` TEXT, `latitude` REAL NOT NULL, `longitude` REAL NOT NULL, `area_covered` REAL, `areaLocal` TEXT)");
        // The same rule applies to property_info: at most one row per non-null property_id.
        _db.execSQL("CREATE UNIQUE INDEX `index_property_info_property_id` ON `property_info` (`property_id`)");
        // room_master_table keeps a single fixed-id row whose identity_hash RoomOpenHelper reads
        // back on open. INSERT OR REPLACE overwrites that row instead of adding a second one if
        // this runs again.
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, \"65724f3a651f7003aafd2ba571b39bda\")");
      }

      // Drops the four entity tables but leaves room_master_table, whose row the next
      // createAllTables rewrites. Room uses this pair when it falls back to destructive migration.
      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        _db.execSQL("DROP TABLE IF EXISTS `user_data`");
        _db.execSQL("DROP TABLE IF EXISTS `search_query`");
        _db.execSQL("DROP TABLE IF EXISTS `recent_location`");
        _db.execSQL("DROP TABLE IF EXISTS `property_info`");
      }

      // Forwards the creation event to each RoomDatabase.Callback registered on the builder. The
      // null check covers a builder with no callbacks.
      @Override
      protected void onCreate(SupportSQLiteDatabase _db) {
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onCreate(_db);
          }
        }
      }

      // Runs on every open, after any creation or migration has finished.
      @Override
      public void onOpen(SupportSQLiteDatabase _db) {
        // Stores the connection for RoomDatabase and prepares the invalidation tracker on it. Only
        // then are user onOpen callbacks notified.
        mDatabase = _db;
        internalInitInvalidationTracker(_db);
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onOpen(_db);
          }
        }
      }

      // Runs after migrations. For each table it builds the expected TableInfo (columns, foreign
      // keys and indices) and reads the actual layout with TableInfo.read. If the two differ it
      // throws IllegalStateException showing both, so a migration that forgets a column or index
      // stops the open instead of leaving a mismatched schema.
      @Override
      protected void validateMigration(SupportSQLiteDatabase _db) {
        final HashMap<String, TableInfo.Column> _columnsUserData = new HashMap<String, TableInfo.Column>(19);
        // Column arguments are name, SQL type, NOT NULL, and position in the primary key. Here id
        // is TEXT, NOT NULL and the first and only key column; 0 marks a column outside the key.
        _columnsUserData.put("id", new TableInfo.Column("id", "TEXT", true, 1));
        _columnsUserData.put("picture", new TableInfo.Column("picture", "TEXT", false, 0));
        _columnsUserData.put("phone", new TableInfo.Column("phone", "TEXT", false, 0));
        _columnsUserData.put("fax", new TableInfo.Column("fax", "TEXT", false, 0));
        _columnsUserData.put("nick", new TableInfo.Column("nick", "TEXT", false, 0));
        _columnsUserData.put("send_notify_email", new TableInfo.Column("send_notify_email", "TEXT", false, 0));
        _columnsUserData.put("email", new TableInfo.Column("email", "TEXT", false, 0));
        _columnsUserData.put("cell", new TableInfo.Column("cell", "TEXT", false, 0));
        _columnsUserData.put("name", new TableInfo.Column("name", "TEXT", false, 0));
        _columnsUserData.put("auth_token", new TableInfo.Column("auth_token", "TEXT", false, 0));
        _columnsUserData.put("login", new TableInfo.Column("login", "TEXT", false, 0));
        _columnsUserData.put("auth_key", new TableInfo.Column("auth_key", "TEXT", false, 0));
        _columnsUserData.put("password", new TableInfo.Column("password", "TEXT", false, 0));
        _columnsUserData.put("user_type", new TableInfo.Column("user_type", "TEXT", false, 0));
        // true means NOT NULL, matching INTEGER NOT NULL in createAllTables. If a migration added
        // is_verified_cell as nullable, the equals check below would fail.
        _columnsUserData.put("is_verified_cell", new TableInfo.Column("is_verified_cell", "INTEGER", true, 0));
        _columnsUserData.put("is_agency_manager", new TableInfo.Column("is_agency_manager", "INTEGER", true, 0));
        _columnsUserData.put("is_login", new TableInfo.Column("is_login", "INTEGER", false, 0));
        _columnsUserData.put("current_language", new TableInfo.Column("current_language", "TEXT", false, 0));
        _columnsUserData.put("user_settings", new TableInfo.Column("user_settings", "TEXT", false, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysUserData = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesUserData = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoUserData = new TableInfo("user_data", _columnsUserData, _foreignKeysUserData, _indicesUserData);
        final TableInfo _existingUserData = TableInfo.read(_db, "user_data");
        // Equality covers the table name, columns, foreign keys and indices. A table that does not
        // exist reads back with no columns and so fails this check too.
        if (! _infoUserData.equals(_existingUserData)) {
          throw new IllegalStateException("Migration didn't properly handle user_data(com.ixrotor.main.models.UserDataInfo).\n"
                  + " Expected:\n" + _infoUserData + "\n"
                  + " Found:\n" + _existingUserData);
        }
        final HashMap<String, TableInfo.Column> _columnsSearchQuery = new HashMap<String, TableInfo.Column>(19);
        _columnsSearchQuery.put("id", new TableInfo.Column("id", "INTEGER", true, 1));
        _columnsSearchQuery.put("location", new TableInfo.Column("location", "TEXT", false, 0));
        _columnsSearchQuery.put("purpose", new TableInfo.Column("purpose", "TEXT", false, 0));
        _columnsSearchQuery.put("property_type", new TableInfo.Column("property_type", "TEXT", false, 0));
        _columnsSearchQuery.put("beds", new TableInfo.Column("beds", "TEXT", false, 0));
        _columnsSearchQuery.put("baths", new TableInfo.Column("baths", "TEXT", false, 0));
        _columnsSearchQuery.put("frequency", new TableInfo.Column("frequency", "TEXT", false, 0));
        _columnsSearchQuery.put("price_min", new TableInfo.Column("price_min", "INTEGER", false, 0));
        _columnsSearchQuery.put("price_max", new TableInfo.Column("price_max", "INTEGER", false, 0));
        _columnsSearchQuery.put("deposit_min", new TableInfo.Column("deposit_min", "INTEGER", false, 0));
        _columnsSearchQuery.put("deposit_max", new TableInfo.Column("deposit_max", "INTEGER", false, 0));
        _columnsSearchQuery.put("area_min", new TableInfo.Column("area_min", "REAL", false, 0));
        _columnsSearchQuery.put("area_max", new TableInfo.Column("area_max", "REAL", false, 0));
        _columnsSearchQuery.put("sort", new TableInfo.Column("sort", "TEXT", false, 0));
        _columnsSearchQuery.put("search_name", new TableInfo.Column("search_name", "TEXT", false, 0));
        _columnsSearchQuery.put("filter", new TableInfo.Column("filter", "TEXT", false, 0));
        _columnsSearchQuery.put("is_disable_alert", new TableInfo.Column("is_disable_alert", "TEXT", false, 0));
        _columnsSearchQuery.put("is_disable_push", new TableInfo.Column("is_disable_push", "TEXT", false, 0));
        _columnsSearchQuery.put("isAllDeposit", new TableInfo.Column("isAllDeposit", "INTEGER", true, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysSearchQuery = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesSearchQuery = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoSearchQuery = new TableInfo("search_query", _columnsSearchQuery, _foreignKeysSearchQuery, _indicesSearchQuery);
        final TableInfo _existingSearchQuery = TableInfo.read(_db, "search_query");
        if (! _infoSearchQuery.equals(_existingSearchQuery)) {
          throw new IllegalStateException("Migration didn't properly handle search_query(com.ixrotor.main.models.SearchQueryModel).\n"
                  + " Expected:\n" + _infoSearchQuery + "\n"
                  + " Found:\n" + _existingSearchQuery);
        }
        final HashMap<String, TableInfo.Column> _columnsRecentLocation = new HashMap<String, TableInfo.Column>(4);
        _columnsRecentLocation.put("id", new TableInfo.Column("id", "INTEGER", true, 1));
        _columnsRecentLocation.put("location_id", new TableInfo.Column("location_id", "TEXT", false, 0));
        _columnsRecentLocation.put("created_date", new TableInfo.Column("created_date", "INTEGER", false, 0));
        _columnsRecentLocation.put("updated_date", new TableInfo.Column("updated_date", "INTEGER", false, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysRecentLocation = new HashSet<TableInfo.ForeignKey>(0);
        // Unlike user_data and search_query, recent_location expects one index. A migration must
        // therefore also create index_recent_location_location_id as unique on location_id alone,
        // or validation fails.
        final HashSet<TableInfo.Index> _indicesRecentLocation = new HashSet<TableInfo.Index>(1);
        _indicesRecentLocation.add(new TableInfo.Index("index_recent_location_location_id", true, Arrays.asList("location_id")));
        final TableInfo _infoRecentLocation = new TableInfo("recent_location", _columnsRecentLocation, _foreignKeysRecentLocation, _indicesRecentLocation);
        final TableInfo _existingRecentLocation = TableInfo.read(_db, "recent_location");
        if (! _infoRecentLocation.equals(_existingRecentLocation)) {
          throw new IllegalStateException("Migration didn't properly handle recent_location(com.ixrotor.main.models.RecentLocation).\n"
                  + " Expected:\n" + _infoRecentLocation + "\n"
                  + " Found:\n" + _existingRecentLocation);
        }
        // The capacity 34 matches the number of property_info columns. Because the map is keyed by
        // name, the column order in the table does not affect the comparison.
        final HashMap<String, TableInfo.Column> _columnsPropertyInfo = new HashMap<String, TableInfo.Column>(34);
        _columnsPropertyInfo.put("id", new TableInfo.Column("id", "INTEGER", true, 1));
        _columnsPropertyInfo.put("property_id", new TableInfo.Column("property_id", "TEXT", false, 0));
        _columnsPropertyInfo.put("purpose_id", new TableInfo.Column("purpose_id", "TEXT", false, 0));
        _columnsPropertyInfo.put("property_type", new TableInfo.Column("property_type", "TEXT", false, 0));
        _columnsPropertyInfo.put("location", new TableInfo.Column("location", "TEXT", false, 0));
        _columnsPropertyInfo.put("feature_list", new TableInfo.Column("feature_list", "TEXT", false, 0));
        _columnsPropertyInfo.put("video_url", new TableInfo.Column("video_url", "TEXT", false, 0));
        _columnsPropertyInfo.put("user_id", new TableInfo.Column("user_id", "TEXT", false, 0));
        _columnsPropertyInfo.put("phone", new TableInfo.Column("phone", "TEXT", false, 0));
        _columnsPropertyInfo.put("fax", new TableInfo.Column("fax", "TEXT", false, 0));
        _columnsPropertyInfo.put("mobile", new TableInfo.Column("mobile", "TEXT", false, 0));
        _columnsPropertyInfo.put("title", new TableInfo.Column("title", "TEXT", false, 0));
        _columnsPropertyInfo.put("description", new TableInfo.Column("description", "TEXT", false, 0));
        _columnsPropertyInfo.put("price", new TableInfo.Column("price", "TEXT", false, 0));
        _columnsPropertyInfo.put("area", new TableInfo.Column("area", "REAL", false, 0));
        _columnsPropertyInfo.put("status", new TableInfo.Column("status", "TEXT", false, 0));
        _columnsPropertyInfo.put("beds", new TableInfo.Column("beds", "TEXT", false, 0));
        _columnsPropertyInfo.put("baths", new TableInfo.Column("baths", "TEXT", false, 0));
        _columnsPropertyInfo.put("images_count", new TableInfo.Column("images_count", "TEXT", false, 0));
        _columnsPropertyInfo.put("featuresCount", new TableInfo.Column("featuresCount", "TEXT", false, 0));
        _columnsPropertyInfo.put("is_fav", new TableInfo.Column("is_fav", "INTEGER", true, 0));
        _columnsPropertyInfo.put("location_id", new TableInfo.Column("location_id", "TEXT", false, 0));
        _columnsPropertyInfo.put("package", new TableInfo.Column("package", "TEXT", false, 0));
        _columnsPropertyInfo.put("images_list", new TableInfo.Column("images_list", "TEXT", false, 0));
        _columnsPropertyInfo.put("date", new TableInfo.Column("date", "TEXT", false, 0));
        _columnsPropertyInfo.put("added_date_local", new TableInfo.Column("added_date_local", "INTEGER", true, 0));
        _columnsPropertyInfo.put("builtin_year", new TableInfo.Column("builtin_year", "TEXT", false, 0));
        _columnsPropertyInfo.put("job_id", new TableInfo.Column("job_id", "TEXT", false, 0));
        _columnsPropertyInfo.put("deposit", new TableInfo.Column("deposit", "TEXT", false, 0));
        _columnsPropertyInfo.put("deleted_images", new TableInfo.Column("deleted_images", "TEXT", false, 0));
        // latitude and longitude are REAL NOT NULL, whereas area and area_covered may be NULL.
        _columnsPropertyInfo.put("latitude", new TableInfo.Column("latitude", "REAL", true, 0));
        _columnsPropertyInfo.put("longitude", new TableInfo.Column("longitude", "REAL", true, 0));
        _columnsPropertyInfo.put("area_covered", new TableInfo.Column("area_covered", "REAL", false, 0));
        _columnsPropertyInfo.put("areaLocal", new TableInfo.Column("areaLocal", "TEXT", false, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysPropertyInfo = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesPropertyInfo = new HashSet<TableInfo.Index>(1);
        _indicesPropertyInfo.add(new TableInfo.Index("index_property_info_property_id", true, Arrays.asList("property_id")));
        final TableInfo _infoPropertyInfo = new TableInfo("property_info", _columnsPropertyInfo, _foreignKeysPropertyInfo, _indicesPropertyInfo);
        final TableInfo _existingPropertyInfo = TableInfo.read(_db, "property_info");
        if (! _infoPropertyInfo.equals(_existingPropertyInfo)) {
          throw new IllegalStateException("Migration didn't properly handle property_info(com.ixrotor.main.models.api6.propertiesModel.PropertyInfoApi6).\n"
                  + " Expected:\n" + _infoPropertyInfo + "\n"
                  + " Found:\n" + _existingPropertyInfo);
        }
      }
    }, "65724f3a651f7003aafd2ba571b39bda", "a58ee321b38caf7aa4a5929eb1915d78");
    // Wraps the callback in a configuration for the database file name. The helper factory taken
    // from the builder configuration then creates the actual SQLite helper.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
        .name(configuration.name)
        .callback(_openCallback)
        .build();
    final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  protected InvalidationTracker createInvalidationTracker() {
    // Names the tables whose writes the tracker records, so that observers of those tables are
    // notified after changes. A table left out here would never trigger a refresh.
    return new InvalidationTracker(this, "user_data","search_query","recent_location","property_info");
  }

  /**
   * Deletes every row in the four entity tables but keeps their schema and the room_master_table
   * row.
   */
  @Override
  public void clearAllTables() {
    // Throws when called on the main thread unless main-thread queries were allowed on the
    // builder, since the deletes and VACUUM below can block.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      // The four deletes share one transaction. Either every table is emptied, or, if one
      // statement throws, none are.
      super.beginTransaction();
      _db.execSQL("DELETE FROM `user_data`");
      _db.execSQL("DELETE FROM `search_query`");
      _db.execSQL("DELETE FROM `recent_location`");
      _db.execSQL("DELETE FROM `property_info`");
      super.setTransactionSuccessful();
    } finally {
      // The cleanup runs even when a delete threw. endTransaction commits only if
      // setTransactionSuccessful was reached; otherwise it rolls back.
      super.endTransaction();
      // A full WAL checkpoint writes logged changes into the main database file, so the VACUUM
      // below works on current data. The returned cursor is closed at once because only the side
      // effect matters.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      // SQLite refuses VACUUM inside a transaction. When this call is nested in an outer
      // transaction that is still open, VACUUM is skipped and the freed pages are not reclaimed.
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  /**
   * Uses double-checked lazy creation. The unlocked read returns the cached DAO on the fast path.
   * The second null check inside the lock ensures that two threads racing on first use still share
   * a single UserDataInfoDao_Impl.
   */
  @Override
  public UserDataInfoDao userDataInfoDao() {
    if (_userDataInfoDao != null) {
      return _userDataInfoDao;
    } else {
      synchronized(this) {
        if(_userDataInfoDao == null) {
          _userDataInfoDao = new UserDataInfoDao_Impl(this);
        }
        return _userDataInfoDao;
      }
    }
  }

  /**
   * Follows the same lazy pattern for SearchQueryDao_Impl. The lock is the database object itself,
   * which all four getters share.
   */
  @Override
  public SearchQueryDao searchQueryDao() {
    if (_searchQueryDao != null) {
      return _searchQueryDao;
    } else {
      synchronized(this) {
        if(_searchQueryDao == null) {
          _searchQueryDao = new SearchQueryDao_Impl(this);
        }
        return _searchQueryDao;
      }
    }
  }

  /**
   * Follows the same pattern for RecentLocationDao_Impl. After the first call, later calls return
   * the cached instance without locking.
   */
  @Override
  public RecentLocationDao recentLocationDao() {
    if (_recentLocationDao != null) {
      return _recentLocationDao;
    } else {
      synchronized(this) {
        if(_recentLocationDao == null) {
          _recentLocationDao = new RecentLocationDao_Impl(this);
        }
        return _recentLocationDao;
      }
    }
  }

  /**
   * Follows the same pattern for PropertyInfoDao_Impl, whose instance is built with this database
   * object.
   */
  @Override
  public PropertyInfoDao propertyInfoDao() {
    if (_propertyInfoDao != null) {
      return _propertyInfoDao;
    } else {
      synchronized(this) {
        if(_propertyInfoDao == null) {
          _propertyInfoDao = new PropertyInfoDao_Impl(this);
        }
        return _propertyInfoDao;
      }
    }
  }
}
