/*
 * Implements the LocationsDao contract over a Room database for the `locations` table. It turns
 * LocationInfo objects into rows and rows back into LocationInfo objects. Writes go through one
 * insertion adapter (INSERT OR REPLACE) or through DELETE statements, each run inside a database
 * transaction so a failure rolls the whole batch back. Reads come in two kinds. Synchronous
 * methods query, map the first row or every row, and release the pooled query at once; LiveData
 * methods keep their bound query and re-run it whenever Room's invalidation tracker reports a
 * change to `locations`. Queries that take id sets are built at call time with one placeholder per
 * element, and every reader maps the same 20 columns by name.
 */
package com.ixrotor.main.db.dao;

import android.arch.lifecycle.ComputableLiveData;
import android.arch.lifecycle.LiveData;
import android.arch.persistence.db.SupportSQLiteStatement;
import android.arch.persistence.room.EntityInsertionAdapter;
import android.arch.persistence.room.InvalidationTracker.Observer;
import android.arch.persistence.room.RoomDatabase;
import android.arch.persistence.room.RoomSQLiteQuery;
import android.arch.persistence.room.SharedSQLiteStatement;
import android.arch.persistence.room.util.StringUtil;
import android.database.Cursor;
import android.support.annotation.NonNull;

import com.ixrotor.main.models.LocationInfo;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

/**
 * The unchecked suppression covers calls on the raw EntityInsertionAdapter field below, whose
 * insert(List) is invoked without a type argument.
 */
@SuppressWarnings("unchecked")
public class LocationsDao_Impl implements LocationsDao {
  /**
   * Database that every query, compiled statement and transaction in this class runs against; it
   * also supplies the invalidation tracker that each LiveData reader subscribes to.
   */
  private final RoomDatabase __db;

  /**
   * Built once in the constructor and reused for every batch write; it supplies the INSERT OR
   * REPLACE text and the bind routine that maps one LocationInfo onto the 20 placeholders.
   */
  private final EntityInsertionAdapter __insertionAdapterOfLocationInfo;

  /**
   * One DELETE statement shared across nukeTable calls; each acquire must be matched by a release
   * so the statement is handed back for the next call.
   */
  private final SharedSQLiteStatement __preparedStmtOfNukeTable;

  /**
   * The constructor only wires the two helpers to the database and stores it; it runs no SQL
   * itself, so building this object is cheap and has no effect on the table.
   */
  public LocationsDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    // Typed to LocationInfo so bind receives entities directly, even though the field that holds
    // the adapter is declared raw.
    this.__insertionAdapterOfLocationInfo = new EntityInsertionAdapter<LocationInfo>(__db) {
      // Supplies the statement text the adapter compiles; it is a constant, so every batch uses
      // the same column order.
      @Override
      public String createQuery() {
        // 20 columns and 20 placeholders in matching order: placeholder n receives whatever bind
        // writes to index n, so inserting a column in the middle shifts every later index. OR
        // REPLACE makes a new row that collides with an existing one on a unique or primary key
        // constraint replace it instead of failing, which is how saveOrEditLocations can both add
        // and edit rows.
        return "INSERT OR REPLACE INTO `locations`(`loc_id`,`title_lang_1`,`title_lang_2`,`location_key_lang_1`,`location_key_lang_2`,`latitude`,`sin_lat`,`cos_lat`,`sin_lng`,`cos_lng`,`longitude`,`level`,`city_id`,`parent_id`,`city_title_lang_1`,`city_title_lang_2`,`location_breadcrumb_lang_1`,`location_breadcrumb_lang_2`,`property_count`,`child_count`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      // Called once per entity; every getter is tested for null before binding because bindString
      // and bindLong take non-null values, so a missing field becomes SQL NULL instead of an
      // exception.
      @Override
      public void bind(SupportSQLiteStatement stmt, LocationInfo value) {
        // Index 1 is loc_id, the column the readers use for lookups, exclusions and deletes.
        if (value.getLocationId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getLocationId());
        }
        // Indices 2 and 3 hold the title in the two languages; the title searches match against
        // both.
        if (value.getTitleLang1() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getTitleLang1());
        }
        if (value.getTitleLang2() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getTitleLang2());
        }
        // Indices 4 and 5 hold the keys that getLocationByKey compares for equality.
        if (value.getLocationKeyLang1() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getLocationKeyLang1());
        }
        if (value.getLocationKeyLang2() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getLocationKeyLang2());
        }
        // Latitude and the trig columns that follow are bound as text, as the getters return them;
        // the distance queries multiply sin_lat, cos_lat, sin_lng and cos_lng, and SQLite
        // arithmetic converts numeric-looking text operands to numbers.
        if (value.getLatitude() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getLatitude());
        }
        // sin_lat at 7 and cos_lat at 8 are the stored halves of the per-row unit vector used by
        // the lat/lon queries.
        if (value.getSinLat() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getSinLat());
        }
        if (value.getCosLat() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getCosLat());
        }
        // sin_lng at 9 and cos_lng at 10 complete that vector.
        if (value.getSinLng() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getSinLng());
        }
        // Index 10 is cos_lng in the column list; its value comes from getConLng, and the readers
        // write it back through setConLng.
        if (value.getConLng() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getConLng());
        }
        // Longitude sits at 11, after the trig columns, following the column list rather than the
        // latitude-longitude pairing.
        if (value.getLongitude() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getLongitude());
        }
        // level at 12 is bound as a string, as the getter returns it.
        if (value.getLevel() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getLevel());
        }
        // city_id at 13 is the column getLocationsByTitleByCityId filters on.
        if (value.getCityId() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getCityId());
        }
        // parent_id at 14 is the column the ...ByCityId readers other than the title search filter
        // on.
        if (value.getParentId() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getParentId());
        }
        // The city titles at 15 and 16 are stored and read back but no query here filters on them.
        if (value.getCityTitleLang1() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.getCityTitleLang1());
        }
        if (value.getCityTitleLang2() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, value.getCityTitleLang2());
        }
        // The breadcrumb texts at 17 and 18 are what getLocationByBreadcrumb searches with LIKE.
        if (value.getLocationBreadCrumbMapLang1() == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, value.getLocationBreadCrumbMapLang1());
        }
        if (value.getLocationBreadCrumbMapLang2() == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindString(18, value.getLocationBreadCrumbMapLang2());
        }
        // The counts are Integer; the null test also guards the auto-unboxing inside bindLong,
        // which would throw a NullPointerException for a null count.
        if (value.getPropertyCount() == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindLong(19, value.getPropertyCount());
        }
        // child_count fills the last of the 20 placeholders; a null child count is stored as NULL,
        // not 0.
        if (value.getChildCount() == null) {
          stmt.bindNull(20);
        } else {
          stmt.bindLong(20, value.getChildCount());
        }
      }
    };
    // Takes no arguments, so one compiled statement can serve every nukeTable call.
    this.__preparedStmtOfNukeTable = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // No WHERE clause: every row of locations is removed.
        final String _query = "DELETE FROM locations";
        return _query;
      }
    };
  }

  /**
   * Writes the whole list in one transaction: if any insert throws, setTransactionSuccessful is
   * skipped and endTransaction rolls back the rows already written in this call. An empty list
   * opens and commits a transaction that writes nothing.
   */
  @Override
  public void saveOrEditLocations(List<LocationInfo> locationList) {
    // Beginning the transaction before the loop means all rows become visible to readers at once
    // rather than one by one.
    __db.beginTransaction();
    try {
      // Binds and executes the insert once per element in list order, so with two elements sharing
      // an id the later one wins through OR REPLACE.
      __insertionAdapterOfLocationInfo.insert(locationList);
      // Success is marked as the last step inside try; anything placed after it that threw would
      // still let the transaction commit.
      __db.setTransactionSuccessful();
    } finally {
      // In finally so the transaction is always closed, committing or rolling back; Room checks
      // for table changes once the outermost transaction ends, which is what wakes the LiveData
      // readers below.
      __db.endTransaction();
    }
  }

  /**
   * Empties the table; the shared statement is acquired before the transaction and handed back
   * only after endTransaction, so even a failed delete returns it.
   */
  @Override
  public void nukeTable() {
    // Acquiring outside the try means a failure here leaves nothing to release and no transaction
    // open.
    final SupportSQLiteStatement _stmt = __preparedStmtOfNukeTable.acquire();
    __db.beginTransaction();
    try {
      // executeUpdateDelete returns the number of deleted rows, which this method discards.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      // Released after the transaction ends so the statement is not reused while its delete might
      // still be pending.
      __preparedStmtOfNukeTable.release(_stmt);
    }
  }

  /**
   * Returns up to 100 rows as LiveData and re-queries them whenever locations changes; nothing
   * runs until the LiveData is observed.
   */
  @Override
  public LiveData<List<LocationInfo>> getAllLocations() {
    // No ORDER BY, so which 100 rows come back and in what order is left to SQLite; a table with
    // 30 rows yields all 30.
    final String _sql = "SELECT * FROM locations limit 100";
    // Taken from Room's query pool with zero arguments and kept for the whole life of the returned
    // LiveData, because compute may run many times against it.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // ComputableLiveData runs compute on a background executor when the LiveData becomes active
    // and again after each invalidate, then posts the result to observers.
    return new ComputableLiveData<List<LocationInfo>>() {
      // Held in a field so the weakly registered observer stays reachable as long as this
      // ComputableLiveData is.
      private Observer _observer;

      // Does the actual query; it runs off the main thread, so blocking on the cursor here is
      // expected.
      @Override
      protected List<LocationInfo> compute() {
        // Registered lazily on the first compute and only once; later recomputes skip this block
        // and reuse the same observer.
        if (_observer == null) {
          // Watches the locations table alone; any insert, replace or delete on it fires
          // onInvalidated.
          _observer = new Observer("locations") {
            // Runs when the tracker sees the table change; the set of table names is ignored
            // because only one table is watched.
            @Override
            public void onInvalidated(@NonNull Set<String> tables) {
              // Marks the current value stale and schedules compute again, so active observers
              // receive the fresh rows.
              invalidate();
            }
          };
          // The weak registration lets the tracker forget this observer once the LiveData is
          // garbage collected rather than keeping it alive.
          __db.getInvalidationTracker().addWeakObserver(_observer);
        }
        // Runs the same bound statement on every recompute; the values it uses were fixed when
        // getAllLocations was called.
        final Cursor _cursor = __db.query(_statement);
        try {
          // Indices are looked up by name once per compute; a missing column throws
          // IllegalArgumentException before any row is read.
          final int _cursorIndexOfLocationId = _cursor.getColumnIndexOrThrow("loc_id");
          final int _cursorIndexOfTitleLang1 = _cursor.getColumnIndexOrThrow("title_lang_1");
          final int _cursorIndexOfTitleLang2 = _cursor.getColumnIndexOrThrow("title_lang_2");
          final int _cursorIndexOfLocationKeyLang1 = _cursor.getColumnIndexOrThrow("location_key_lang_1");
          final int _cursorIndexOfLocationKeyLang2 = _cursor.getColumnIndexOrThrow("location_key_lang_2");
          final int _cursorIndexOfLatitude = _cursor.getColumnIndexOrThrow("latitude");
          final int _cursorIndexOfSinLat = _cursor.getColumnIndexOrThrow("sin_lat");
          final int _cursorIndexOfCosLat = _cursor.getColumnIndexOrThrow("cos_lat");
          final int _cursorIndexOfSinLng = _cursor.getColumnIndexOrThrow("sin_lng");
          // The cos_lng index keeps the ConLng spelling of the matching setter.
          final int _cursorIndexOfConLng = _cursor.getColumnIndexOrThrow("cos_lng");
          final int _cursorIndexOfLongitude = _cursor.getColumnIndexOrThrow("longitude");
          final int _cursorIndexOfLevel = _cursor.getColumnIndexOrThrow("level");
          final int _cursorIndexOfCityId = _cursor.getColumnIndexOrThrow("city_id");
          final int _cursorIndexOfParentId = _cursor.getColumnIndexOrThrow("parent_id");
          final int _cursorIndexOfCityTitleLang1 = _cursor.getColumnIndexOrThrow("city_title_lang_1");
          final int _cursorIndexOfCityTitleLang2 = _cursor.getColumnIndexOrThrow("city_title_lang_2");
          final int _cursorIndexOfLocationBreadCrumbMapLang1 = _cursor.getColumnIndexOrThrow("location_breadcrumb_lang_1");
          final int _cursorIndexOfLocationBreadCrumbMapLang2 = _cursor.getColumnIndexOrThrow("location_breadcrumb_lang_2");
          final int _cursorIndexOfPropertyCount = _cursor.getColumnIndexOrThrow("property_count");
          final int _cursorIndexOfChildCount = _cursor.getColumnIndexOrThrow("child_count");
          // getCount sizes the list exactly, e.g. 100 rows give capacity 100, so adding never
          // resizes.
          final List<LocationInfo> _result = new ArrayList<LocationInfo>(_cursor.getCount());
          // The cursor starts before the first row, so moveToNext visits each row once; an empty
          // result leaves an empty list, never null.
          while(_cursor.moveToNext()) {
            final LocationInfo _item;
            _item = new LocationInfo();
            // getString returns null for an SQL NULL, so text fields stay null instead of becoming
            // the word null.
            _item.setLocationId(_cursor.getString(_cursorIndexOfLocationId));
            _item.setTitleLang1(_cursor.getString(_cursorIndexOfTitleLang1));
            _item.setTitleLang2(_cursor.getString(_cursorIndexOfTitleLang2));
            _item.setLocationKeyLang1(_cursor.getString(_cursorIndexOfLocationKeyLang1));
            _item.setLocationKeyLang2(_cursor.getString(_cursorIndexOfLocationKeyLang2));
            _item.setLatitude(_cursor.getString(_cursorIndexOfLatitude));
            _item.setSinLat(_cursor.getString(_cursorIndexOfSinLat));
            _item.setCosLat(_cursor.getString(_cursorIndexOfCosLat));
            _item.setSinLng(_cursor.getString(_cursorIndexOfSinLng));
            _item.setConLng(_cursor.getString(_cursorIndexOfConLng));
            _item.setLongitude(_cursor.getString(_cursorIndexOfLongitude));
            _item.setLevel(_cursor.getString(_cursorIndexOfLevel));
            _item.setCityId(_cursor.getString(_cursorIndexOfCityId));
            _item.setParentId(_cursor.getString(_cursorIndexOfParentId));
            _item.setCityTitleLang1(_cursor.getString(_cursorIndexOfCityTitleLang1));
            _item.setCityTitleLang2(_cursor.getString(_cursorIndexOfCityTitleLang2));
            _item.setLocationBreadCrumbMapLang1(_cursor.getString(_cursorIndexOfLocationBreadCrumbMapLang1));
            _item.setLocationBreadCrumbMapLang2(_cursor.getString(_cursorIndexOfLocationBreadCrumbMapLang2));
            // The count is read into an Integer so a stored NULL can be kept as null.
            final Integer _tmpPropertyCount;
            // isNull is checked first because Cursor.getInt cannot return null and its result for
            // an SQL NULL is implementation-defined; without the check a missing count could look
            // like a real number.
            if (_cursor.isNull(_cursorIndexOfPropertyCount)) {
              _tmpPropertyCount = null;
            } else {
              _tmpPropertyCount = _cursor.getInt(_cursorIndexOfPropertyCount);
            }
            _item.setPropertyCount(_tmpPropertyCount);
            // child_count gets the same NULL-preserving treatment as property_count.
            final Integer _tmpChildCount;
            if (_cursor.isNull(_cursorIndexOfChildCount)) {
              _tmpChildCount = null;
            } else {
              _tmpChildCount = _cursor.getInt(_cursorIndexOfChildCount);
            }
            _item.setChildCount(_tmpChildCount);
            _result.add(_item);
          }
          // Returned to ComputableLiveData, which publishes it; a fresh list is built on every
          // compute, so earlier emissions are not mutated.
          return _result;
        } finally {
          // The cursor is closed even if mapping throws; the statement is not released here
          // because later recomputes still need it.
          _cursor.close();
        }
      }

      // Runs when the garbage collector reclaims this object, after which compute can no longer be
      // called.
      @Override
      protected void finalize() {
        // Hands the pooled statement back; this is the only release for it, since compute never
        // releases.
        _statement.release();
      }
    }.getLiveData();
  }

  /**
   * Rows at one exact level, minus excluded ids, sorted by first-language title and kept live.
   */
  @Override
  public LiveData<List<LocationInfo>> getLocationsByLevel(int level, Set<String> excludedIds) {
    // The SQL is assembled per call because the NOT IN list needs one placeholder per excluded id.
    StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    // level is compared for equality here, unlike the lat/lon readers that require level to be
    // greater.
    _stringBuilder.append("SELECT * FROM locations where level = ");
    _stringBuilder.append("?");
    _stringBuilder.append(" AND loc_id NOT IN (");
    // excludedIds must not be null because size() is called on it; an empty set yields NOT IN (),
    // which SQLite accepts and treats as true for every row.
    final int _inputSize = excludedIds.size();
    // appendPlaceholders writes n comma-separated question marks: with excludedIds {"a","b"} the
    // text becomes level = ? AND loc_id NOT IN (?,?) ORDER BY title_lang_1 ASC.
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    // Ascending order puts rows whose title_lang_1 is NULL first in SQLite.
    _stringBuilder.append(") ORDER BY title_lang_1 ASC");
    final String _sql = _stringBuilder.toString();
    // One slot for level plus one per excluded id; two ids give 3 arguments.
    final int _argCount = 1 + _inputSize;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    // level goes to index 1 because its placeholder precedes the list in the SQL text.
    _statement.bindLong(_argIndex, level);
    // The ids start at index 2, right after level.
    _argIndex = 2;
    // The set's iteration order decides which id lands on which placeholder; NOT IN is a
    // membership test, so that order does not change the result.
    for (String _item : excludedIds) {
      // A null id is bound as NULL; NOT IN against a list containing NULL is never true, so one
      // null element makes the query return no rows at all.
      if (_item == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindString(_argIndex, _item);
      }
      _argIndex ++;
    }
    // Wraps the bound query so it re-runs off the main thread whenever locations changes.
    return new ComputableLiveData<List<LocationInfo>>() {
      private Observer _observer;

      @Override
      protected List<LocationInfo> compute() {
        // First compute subscribes to locations; later ones find the observer already set.
        if (_observer == null) {
          _observer = new Observer("locations") {
            @Override
            public void onInvalidated(@NonNull Set<String> tables) {
              invalidate();
            }
          };
          // Weakly held by the tracker; the field above keeps it alive for this LiveData's
          // lifetime.
          __db.getInvalidationTracker().addWeakObserver(_observer);
        }
        // The level and exclusions bound above are reused on every recompute; a different level
        // needs a new call.
        final Cursor _cursor = __db.query(_statement);
        try {
          // Same 20 lookups as the other readers, so the query must keep selecting every column.
          final int _cursorIndexOfLocationId = _cursor.getColumnIndexOrThrow("loc_id");
          final int _cursorIndexOfTitleLang1 = _cursor.getColumnIndexOrThrow("title_lang_1");
          final int _cursorIndexOfTitleLang2 = _cursor.getColumnIndexOrThrow("title_lang_2");
          final int _cursorIndexOfLocationKeyLang1 = _cursor.getColumnIndexOrThrow("location_key_lang_1");
          final int _cursorIndexOfLocationKeyLang2 = _cursor.getColumnIndexOrThrow("location_key_lang_2");
          final int _cursorIndexOfLatitude = _cursor.getColumnIndexOrThrow("latitude");
          final int _cursorIndexOfSinLat = _cursor.getColumnIndexOrThrow("sin_lat");
          final int _cursorIndexOfCosLat = _cursor.getColumnIndexOrThrow("cos_lat");
          final int _cursorIndexOfSinLng = _cursor.getColumnIndexOrThrow("sin_lng");
          final int _cursorIndexOfConLng = _cursor.getColumnIndexOrThrow("cos_lng");
          final int _cursorIndexOfLongitude = _cursor.getColumnIndexOrThrow("longitude");
          final int _cursorIndexOfLevel = _cursor.getColumnIndexOrThrow("level");
          final int _cursorIndexOfCityId = _cursor.getColumnIndexOrThrow("city_id");
          final int _cursorIndexOfParentId = _cursor.getColumnIndexOrThrow("parent_id");
          final int _cursorIndexOfCityTitleLang1 = _cursor.getColumnIndexOrThrow("city_title_lang_1");
          final int _cursorIndexOfCityTitleLang2 = _cursor.getColumnIndexOrThrow("city_title_lang_2");
          final int _cursorIndexOfLocationBreadCrumbMapLang1 = _cursor.getColumnIndexOrThrow("location_breadcrumb_lang_1");
          final int _cursorIndexOfLocationBreadCrumbMapLang2 = _cursor.getColumnIndexOrThrow("location_breadcrumb_lang_2");
          final int _cursorIndexOfPropertyCount = _cursor.getColumnIndexOrThrow("property_count");
          final int _cursorIndexOfChildCount = _cursor.getColumnIndexOrThrow("child_count");
          // Sized from the cursor so the list never grows while filling.
          final List<LocationInfo> _result = new ArrayList<LocationInfo>(_cursor.getCount());
          // Rows arrive already sorted by the ORDER BY, and appending keeps that order.
          while(_cursor.moveToNext()) {
            final LocationInfo _item_1;
            _item_1 = new LocationInfo();
            _item_1.setLocationId(_cursor.getString(_cursorIndexOfLocationId));
            _item_1.setTitleLang1(_cursor.getString(_cursorIndexOfTitleLang1));
            _item_1.setTitleLang2(_cursor.getString(_cursorIndexOfTitleLang2));
            _item_1.setLocationKeyLang1(_cursor.getString(_cursorIndexOfLocationKeyLang1));
            _item_1.setLocationKeyLang2(_cursor.getString(_cursorIndexOfLocationKeyLang2));
            _item_1.setLatitude(_cursor.getString(_cursorIndexOfLatitude));
            _item_1.setSinLat(_cursor.getString(_cursorIndexOfSinLat));
            _item_1.setCosLat(_cursor.getString(_cursorIndexOfCosLat));
            _item_1.setSinLng(_cursor.getString(_cursorIndexOfSinLng));
            _item_1.setConLng(_cursor.getString(_cursorIndexOfConLng));
            _item_1.setLongitude(_cursor.getString(_cursorIndexOfLongitude));
            _item_1.setLevel(_cursor.getString(_cursorIndexOfLevel));
            _item_1.setCityId(_cursor.getString(_cursorIndexOfCityId));
            _item_1.setParentId(_cursor.getString(_cursorIndexOfParentId));
            _item_1.setCityTitleLang1(_cursor.getString(_cursorIndexOfCityTitleLang1));
            _item_1.setCityTitleLang2(_cursor.getString(_cursorIndexOfCityTitleLang2));
            _item_1.setLocationBreadCrumbMapLang1(_cursor.getString(_cursorIndexOfLocationBreadCrumbMapLang1));
            _item_1.setLocationBreadCrumbMapLang2(_cursor.getString(_cursorIndexOfLocationBreadCrumbMapLang2));
            // NULL property counts stay null rather than being read as numbers.
            final Integer _tmpPropertyCount;
            if (_cursor.isNull(_cursorIndexOfPropertyCount)) {
              _tmpPropertyCount = null;
            } else {
              _tmpPropertyCount = _cursor.getInt(_cursorIndexOfPropertyCount);
            }
            _item_1.setPropertyCount(_tmpPropertyCount);
            // Child counts follow the same NULL check.
            final Integer _tmpChildCount;
            if (_cursor.isNull(_cursorIndexOfChildCount)) {
              _tmpChildCount = null;
            } else {
              _tmpChildCount = _cursor.getInt(_cursorIndexOfChildCount);
            }
            _item_1.setChildCount(_tmpChildCount);
            _result.add(_item_1);
          }
          // An empty list, not null, when no row has the level.
          return _result;
        } finally {
          // Only the cursor is closed here; the bound statement survives for the next recompute.
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // The statement holding level and the ids goes back to the pool only on collection.
        _statement.release();
      }
    }.getLiveData();
  }

  /**
   * Synchronous lookup of one row by id; returns null when there is no match.
   */
  @Override
  public LocationInfo getLocationByLocId(String locationId) {
    // Equality on loc_id; if several rows shared an id only the first would be returned.
    final String _sql = "SELECT * FROM locations WHERE loc_id=?";
    // Pooled statement with one argument, released in finally below.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null id binds NULL, and loc_id = NULL is never true, so the method returns null without
    // throwing.
    if (locationId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, locationId);
    }
    // Runs on the caller's thread; Room rejects such queries on the main thread unless the
    // database was built to allow them.
    final Cursor _cursor = __db.query(_statement);
    try {
      // Index lookups happen even for an empty result, so a schema mismatch fails here rather than
      // silently.
      final int _cursorIndexOfLocationId = _cursor.getColumnIndexOrThrow("loc_id");
      final int _cursorIndexOfTitleLang1 = _cursor.getColumnIndexOrThrow("title_lang_1");
      final int _cursorIndexOfTitleLang2 = _cursor.getColumnIndexOrThrow("title_lang_2");
      final int _cursorIndexOfLocationKeyLang1 = _cursor.getColumnIndexOrThrow("location_key_lang_1");
      final int _cursorIndexOfLocationKeyLang2 = _cursor.getColumnIndexOrThrow("location_key_lang_2");
      final int _cursorIndexOfLatitude = _cursor.getColumnIndexOrThrow("latitude");
      final int _cursorIndexOfSinLat = _cursor.getColumnIndexOrThrow("sin_lat");
      final int _cursorIndexOfCosLat = _cursor.getColumnIndexOrThrow("cos_lat");
      final int _cursorIndexOfSinLng = _cursor.getColumnIndexOrThrow("sin_lng");
      final int _cursorIndexOfConLng = _cursor.getColumnIndexOrThrow("cos_lng");
      final int _cursorIndexOfLongitude = _cursor.getColumnIndexOrThrow("longitude");
      final int _cursorIndexOfLevel = _cursor.getColumnIndexOrThrow("level");
      final int _cursorIndexOfCityId = _cursor.getColumnIndexOrThrow("city_id");
      final int _cursorIndexOfParentId = _cursor.getColumnIndexOrThrow("parent_id");
      final int _cursorIndexOfCityTitleLang1 = _cursor.getColumnIndexOrThrow("city_title_lang_1");
      final int _cursorIndexOfCityTitleLang2 = _cursor.getColumnIndexOrThrow("city_title_lang_2");
      final int _cursorIndexOfLocationBreadCrumbMapLang1 = _cursor.getColumnIndexOrThrow("location_breadcrumb_lang_1");
      final int _cursorIndexOfLocationBreadCrumbMapLang2 = _cursor.getColumnIndexOrThrow("location_breadcrumb_lang_2");
      final int _cursorIndexOfPropertyCount = _cursor.getColumnIndexOrThrow("property_count");
      final int _cursorIndexOfChildCount = _cursor.getColumnIndexOrThrow("child_count");
      final LocationInfo _result;
      // moveToFirst returns false for an empty cursor, which selects the null result instead of an
      // empty LocationInfo.
      if(_cursor.moveToFirst()) {
        _result = new LocationInfo();
        _result.setLocationId(_cursor.getString(_cursorIndexOfLocationId));
        _result.setTitleLang1(_cursor.getString(_cursorIndexOfTitleLang1));
        _result.setTitleLang2(_cursor.getString(_cursorIndexOfTitleLang2));
        _result.setLocationKeyLang1(_cursor.getString(_cursorIndexOfLocationKeyLang1));
        _result.setLocationKeyLang2(_cursor.getString(_cursorIndexOfLocationKeyLang2));
        _result.setLatitude(_cursor.getString(_cursorIndexOfLatitude));
        _result.setSinLat(_cursor.getString(_cursorIndexOfSinLat));
        _result.setCosLat(_cursor.getString(_cursorIndexOfCosLat));
        _result.setSinLng(_cursor.getString(_cursorIndexOfSinLng));
        _result.setConLng(_cursor.getString(_cursorIndexOfConLng));
        _result.setLongitude(_cursor.getString(_cursorIndexOfLongitude));
        _result.setLevel(_cursor.getString(_cursorIndexOfLevel));
        _result.setCityId(_cursor.getString(_cursorIndexOfCityId));
        _result.setParentId(_cursor.getString(_cursorIndexOfParentId));
        _result.setCityTitleLang1(_cursor.getString(_cursorIndexOfCityTitleLang1));
        _result.setCityTitleLang2(_cursor.getString(_cursorIndexOfCityTitleLang2));
        _result.setLocationBreadCrumbMapLang1(_cursor.getString(_cursorIndexOfLocationBreadCrumbMapLang1));
        _result.setLocationBreadCrumbMapLang2(_cursor.getString(_cursorIndexOfLocationBreadCrumbMapLang2));
        // The count stays null when the stored value is NULL.
        final Integer _tmpPropertyCount;
        if (_cursor.isNull(_cursorIndexOfPropertyCount)) {
          _tmpPropertyCount = null;
        } else {
          _tmpPropertyCount = _cursor.getInt(_cursorIndexOfPropertyCount);
        }
        _result.setPropertyCount(_tmpPropertyCount);
        final Integer _tmpChildCount;
        if (_cursor.isNull(_cursorIndexOfChildCount)) {
          _tmpChildCount = null;
        } else {
          _tmpChildCount = _cursor.getInt(_cursorIndexOfChildCount);
        }
        _result.setChildCount(_tmpChildCount);
      } else {
        // No row matched, so callers must handle null.
        _result = null;
      }
      return _result;
    } finally {
      // The cursor is closed before the statement goes back to the pool.
      _cursor.close();
      // Released right away because this statement is used only once, unlike the LiveData readers
      // that keep theirs.
      _statement.release();
    }
  }

  /**
   * Synchronous substring search over both breadcrumb columns that returns at most one row.
   */
  @Override
  public LocationInfo getLocationByBreadcrumb(String text) {
    // Text "abc" becomes the pattern %abc%, so any breadcrumb containing it matches; % and _
    // inside the text also act as wildcards, and SQLite's LIKE ignores case for ASCII letters by
    // default.
    final String _sql = "SELECT * FROM locations WHERE location_breadcrumb_lang_1 LIKE '%' || ? || '%' OR location_breadcrumb_lang_2 LIKE '%' || ? || '%' COLLATE NOCASE";
    // Two arguments, both filled with the same text.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    // A null text makes both patterns NULL, so nothing matches and the method returns null.
    if (text == null) {
      _statement.bindNull(_argIndex);
    } else {
      // Index 1 feeds the location_breadcrumb_lang_1 test.
      _statement.bindString(_argIndex, text);
    }
    // Index 2 feeds the location_breadcrumb_lang_2 test with the same text.
    _argIndex = 2;
    if (text == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, text);
    }
    // Runs synchronously, so the same threading limits as getLocationByLocId apply.
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOfLocationId = _cursor.getColumnIndexOrThrow("loc_id");
      final int _cursorIndexOfTitleLang1 = _cursor.getColumnIndexOrThrow("title_lang_1");
      final int _cursorIndexOfTitleLang2 = _cursor.getColumnIndexOrThrow("title_lang_2");
      final int _cursorIndexOfLocationKeyLang1 = _cursor.getColumnIndexOrThrow("location_key_lang_1");
      final int _cursorIndexOfLocationKeyLang2 = _cursor.getColumnIndexOrThrow("location_key_lang_2");
      final int _cursorIndexOfLatitude = _cursor.getColumnIndexOrThrow("latitude");
      final int _cursorIndexOfSinLat = _cursor.getColumnIndexOrThrow("sin_lat");
      final int _cursorIndexOfCosLat = _cursor.getColumnIndexOrThrow("cos_lat");
      final int _cursorIndexOfSinLng = _cursor.getColumnIndexOrThrow("sin_lng");
      final int _cursorIndexOfConLng = _cursor.getColumnIndexOrThrow("cos_lng");
      final int _cursorIndexOfLongitude = _cursor.getColumnIndexOrThrow("longitude");
      final int _cursorIndexOfLevel = _cursor.getColumnIndexOrThrow("level");
      final int _cursorIndexOfCityId = _cursor.getColumnIndexOrThrow("city_id");
      final int _cursorIndexOfParentId = _cursor.getColumnIndexOrThrow("parent_id");
      final int _cursorIndexOfCityTitleLang1 = _cursor.getColumnIndexOrThrow("city_title_lang_1");
      final int _cursorIndexOfCityTitleLang2 = _cursor.getColumnIndexOrThrow("city_title_lang_2");
      final int _cursorIndexOfLocationBreadCrumbMapLang1 = _cursor.getColumnIndexOrThrow("location_breadcrumb_lang_1");
      final int _cursorIndexOfLocationBreadCrumbMapLang2 = _cursor.getColumnIndexOrThrow("location_breadcrumb_lang_2");
      final int _cursorIndexOfPropertyCount = _cursor.getColumnIndexOrThrow("property_count");
      final int _cursorIndexOfChildCount = _cursor.getColumnIndexOrThrow("child_count");
      final LocationInfo _result;
      // Only the first matching row is mapped; with no ORDER BY, which row that is when several
      // match is not fixed by SQL.
      if(_cursor.moveToFirst()) {
        _result = new LocationInfo();
        _result.setLocationId(_cursor.getString(_cursorIndexOfLocationId));
        _result.setTitleLang1(_cursor.getString(_cursorIndexOfTitleLang1));
        _result.setTitleLang2(_cursor.getString(_cursorIndexOfTitleLang2));
        _result.setLocationKeyLang1(_cursor.getString(_cursorIndexOfLocationKeyLang1));
        _result.setLocationKeyLang2(_cursor.getString(_cursorIndexOfLocationKeyLang2));
        _result.setLatitude(_cursor.getString(_cursorIndexOfLatitude));
        _result.setSinLat(_cursor.getString(_cursorIndexOfSinLat));
        _result.setCosLat(_cursor.getString(_cursorIndexOfCosLat));
        _result.setSinLng(_cursor.getString(_cursorIndexOfSinLng));
        _result.setConLng(_cursor.getString(_cursorIndexOfConLng));
        _result.setLongitude(_cursor.getString(_cursorIndexOfLongitude));
        _result.setLevel(_cursor.getString(_cursorIndexOfLevel));
        _result.setCityId(_cursor.getString(_cursorIndexOfCityId));
        _result.setParentId(_cursor.getString(_cursorIndexOfParentId));
        _result.setCityTitleLang1(_cursor.getString(_cursorIndexOfCityTitleLang1));
        _result.setCityTitleLang2(_cursor.getString(_cursorIndexOfCityTitleLang2));
        _result.setLocationBreadCrumbMapLang1(_cursor.getString(_cursorIndexOfLocationBreadCrumbMapLang1));
        _result.setLocationBreadCrumbMapLang2(_cursor.getString(_cursorIndexOfLocationBreadCrumbMapLang2));
        // NULL-preserving read of the count, as in the other single-row readers.
        final Integer _tmpPropertyCount;
        if (_cursor.isNull(_cursorIndexOfPropertyCount)) {
          _tmpPropertyCount = null;
        } else {
          _tmpPropertyCount = _cursor.getInt(_cursorIndexOfPropertyCount);
        }
        _result.setPropertyCount(_tmpPropertyCount);
        final Integer _tmpChildCount;
        if (_cursor.isNull(_cursorIndexOfChildCount)) {
          _tmpChildCount = null;
        } else {
          _tmpChildCount = _cursor.getInt(_cursorIndexOfChildCount);
        }
        _result.setChildCount(_tmpChildCount);
      } else {
        // No breadcrumb contains the text.
        _result = null;
      }
      return _result;
    } finally {
      // Cursor closed before the statement is returned to the pool, even when mapping throws.
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Every non-excluded row, biggest property_count first, kept live.
   */
  @Override
  public LiveData<List<LocationInfo>> getLocationsHighestProperties(Set<String> excludedIds) {
    StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    // NOT IN is the only filter; there is no level or parent condition.
    _stringBuilder.append("Select * from locations Where loc_id NOT IN (");
    // A null set fails here on size(); an empty set excludes nothing.
    final int _inputSize = excludedIds.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    // Descending order puts NULL counts last in SQLite, and with no LIMIT every non-excluded row
    // is returned.
    _stringBuilder.append(") ORDER BY property_count DESC");
    final String _sql = _stringBuilder.toString();
    // The exclusion list is the only input, so three ids give three arguments.
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    // Binding starts at 1 because no placeholder precedes the list.
    int _argIndex = 1;
    // Each id fills the next placeholder in iteration order.
    for (String _item : excludedIds) {
      // A null element binds NULL, which empties the result because NOT IN with a NULL member is
      // never true.
      if (_item == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindString(_argIndex, _item);
      }
      _argIndex ++;
    }
    // Live wrapper around the sorted query; it recomputes whenever locations changes.
    return new ComputableLiveData<List<LocationInfo>>() {
      private Observer _observer;

      @Override
      protected List<LocationInfo> compute() {
        // One observer per LiveData, created on demand.
        if (_observer == null) {
          _observer = new Observer("locations") {
            @Override
            public void onInvalidated(@NonNull Set<String> tables) {
              invalidate();
            }
          };
          __db.getInvalidationTracker().addWeakObserver(_observer);
        }
        // The exclusion list bound at call time is reused each run; a changed set needs a new
        // call.
        final Cursor _cursor = __db.query(_statement);
        try {
          final int _cursorIndexOfLocationId = _cursor.getColumnIndexOrThrow("loc_id");
          final int _cursorIndexOfTitleLang1 = _cursor.getColumnIndexOrThrow("title_lang_1");
          final int _cursorIndexOfTitleLang2 = _cursor.getColumnIndexOrThrow("title_lang_2");
          final int _cursorIndexOfLocationKeyLang1 = _cursor.getColumnIndexOrThrow("location_key_lang_1");
          final int _cursorIndexOfLocationKeyLang2 = _cursor.getColumnIndexOrThrow("location_key_lang_2");
          final int _cursorIndexOfLatitude = _cursor.getColumnIndexOrThrow("latitude");
          final int _cursorIndexOfSinLat = _cursor.getColumnIndexOrThrow("sin_lat");
          final int _cursorIndexOfCosLat = _cursor.getColumnIndexOrThrow("cos_lat");
          final int _cursorIndexOfSinLng = _cursor.getColumnIndexOrThrow("sin_lng");
          final int _cursorIndexOfConLng = _cursor.getColumnIndexOrThrow("cos_lng");
          final int _cursorIndexOfLongitude = _cursor.getColumnIndexOrThrow("longitude");
          final int _cursorIndexOfLevel = _cursor.getColumnIndexOrThrow("level");
          final int _cursorIndexOfCityId = _cursor.getColumnIndexOrThrow("city_id");
          final int _cursorIndexOfParentId = _cursor.getColumnIndexOrThrow("parent_id");
          final int _cursorIndexOfCityTitleLang1 = _cursor.getColumnIndexOrThrow("city_title_lang_1");
          final int _cursorIndexOfCityTitleLang2 = _cursor.getColumnIndexOrThrow("city_title_lang_2");
          final int _cursorIndexOfLocationBreadCrumbMapLang1 = _cursor.getColumnIndexOrThrow("location_breadcrumb_lang_1");
          final int _cursorIndexOfLocationBreadCrumbMapLang2 = _cursor.getColumnIndexOrThrow("location_breadcrumb_lang_2");
          final int _cursorIndexOfPropertyCount = _cursor.getColumnIndexOrThrow("property_count");
          final int _cursorIndexOfChildCount = _cursor.getColumnIndexOrThrow("child_count");
          // Capacity from the cursor count, which may be the whole table when nothing is excluded.
          final List<LocationInfo> _result = new ArrayList<LocationInfo>(_cursor.getCount());
          // Appending in cursor order keeps the descending property_count sort.
          while(_cursor.moveToNext()) {
            final LocationInfo _item_1;
            _item_1 = new LocationInfo();
            _item_1.setLocationId(_cursor.getString(_cursorIndexOfLocationId));
            _item_1.setTitleLang1(_cursor.getString(_cursorIndexOfTitleLang1));
            _item_1.setTitleLang2(_cursor.getString(_cursorIndexOfTitleLang2));
            _item_1.setLocationKeyLang1(_cursor.getString(_cursorIndexOfLocationKeyLang1));
            _item_1.setLocationKeyLang2(_cursor.getString(_cursorIndexOfLocationKeyLang2));
            _item_1.setLatitude(_cursor.getString(_cursorIndexOfLatitude));
            _item_1.setSinLat(_cursor.getString(_cursorIndexOfSinLat));
            _item_1.setCosLat(_cursor.getString(_cursorIndexOfCosLat));
            _item_1.setSinLng(_cursor.getString(_cursorIndexOfSinLng));
            _item_1.setConLng(_cursor.getString(_cursorIndexOfConLng));
            _item_1.setLongitude(_cursor.getString(_cursorIndexOfLongitude));
            _item_1.setLevel(_cursor.getString(_cursorIndexOfLevel));
            _item_1.setCityId(_cursor.getString(_cursorIndexOfCityId));
            _item_1.setParentId(_cursor.getString(_cursorIndexOfParentId));
            _item_1.setCityTitleLang1(_cursor.getString(_cursorIndexOfCityTitleLang1));
            _item_1.setCityTitleLang2(_cursor.getString(_cursorIndexOfCityTitleLang2));
            _item_1.setLocationBreadCrumbMapLang1(_cursor.getString(_cursorIndexOfLocationBreadCrumbMapLang1));
            _item_1.setLocationBreadCrumbMapLang2(_cursor.getString(_cursorIndexOfLocationBreadCrumbMapLang2));
            // Counts read as NULL stay null, matching the NULLs that sorted last.
            final Integer _tmpPropertyCount;
            if (_cursor.isNull(_cursorIndexOfPropertyCount)) {
              _tmpPropertyCount = null;
            } else {
              _tmpPropertyCount = _cursor.getInt(_cursorIndexOfPropertyCount);
            }
            _item_1.setPropertyCount(_tmpPropertyCount);
            final Integer _tmpChildCount;
            if (_cursor.isNull(_cursorIndexOfChildCount)) {
              _tmpChildCount = null;
            } else {
              _tmpChildCount = _cursor.getInt(_cursorIndexOfChildCount);
            }
            _item_1.setChildCount(_tmpChildCount);
            _result.add(_item_1);
          }
          // An empty list when every row is excluded.
          return _result;
        } finally {
          // The statement stays bound for future recomputes; only the cursor is closed.
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // Returns the pooled statement once this object is collected.
        _statement.release();
      }
    }.getLiveData();
  }

  /**
   * Same as getLocationsHighestProperties but limited to one parent_id.
   */
  @Override
  public LiveData<List<LocationInfo>> getLocationsHighestPropertiesByCityId(Set<String> excludedIds,
                                                                            String parentId) {
    StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    // The exclusion list comes first in the text, so its placeholders take the lowest indices.
    _stringBuilder.append("Select * from locations Where loc_id NOT IN (");
    final int _inputSize = excludedIds.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    // The parent_id placeholder follows the list, so its index depends on the list length.
    _stringBuilder.append(") AND parent_id=");
    _stringBuilder.append("?");
    // Sorted by property_count with NULLs last, as in the unfiltered version.
    _stringBuilder.append("  ORDER BY property_count DESC");
    final String _sql = _stringBuilder.toString();
    // One for parentId plus one per excluded id.
    final int _argCount = 1 + _inputSize;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    // Ids occupy indices 1 to size.
    int _argIndex = 1;
    for (String _item : excludedIds) {
      if (_item == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindString(_argIndex, _item);
      }
      _argIndex ++;
    }
    // Set from the size rather than the loop counter; both equal 1 + size, e.g. 4 for three
    // excluded ids.
    _argIndex = 1 + _inputSize;
    // A null parentId binds NULL, and parent_id = NULL is never true, so the LiveData emits an
    // empty list.
    if (parentId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, parentId);
    }
    // Keeps both the exclusions and parentId bound for every recompute.
    return new ComputableLiveData<List<LocationInfo>>() {
      private Observer _observer;

      @Override
      protected List<LocationInfo> compute() {
        // Subscribes on the first run only.
        if (_observer == null) {
          _observer = new Observer("locations") {
            @Override
            public void onInvalidated(@NonNull Set<String> tables) {
              invalidate();
            }
          };
          __db.getInvalidationTracker().addWeakObserver(_observer);
        }
        // Rows are filtered to the parent and sorted before they reach the cursor.
        final Cursor _cursor = __db.query(_statement);
        try {
          final int _cursorIndexOfLocationId = _cursor.getColumnIndexOrThrow("loc_id");
          final int _cursorIndexOfTitleLang1 = _cursor.getColumnIndexOrThrow("title_lang_1");
          final int _cursorIndexOfTitleLang2 = _cursor.getColumnIndexOrThrow("title_lang_2");
          final int _cursorIndexOfLocationKeyLang1 = _cursor.getColumnIndexOrThrow("location_key_lang_1");
          final int _cursorIndexOfLocationKeyLang2 = _cursor.getColumnIndexOrThrow("location_key_lang_2");
          final int _cursorIndexOfLatitude = _cursor.getColumnIndexOrThrow("latitude");
          final int _cursorIndexOfSinLat = _cursor.getColumnIndexOrThrow("sin_lat");
          final int _cursorIndexOfCosLat = _cursor.getColumnIndexOrThrow("cos_lat");
          final int _cursorIndexOfSinLng = _cursor.getColumnIndexOrThrow("sin_lng");
          final int _cursorIndexOfConLng = _cursor.getColumnIndexOrThrow("cos_lng");
          final int _cursorIndexOfLongitude = _cursor.getColumnIndexOrThrow("longitude");
          final int _cursorIndexOfLevel = _cursor.getColumnIndexOrThrow("level");
          final int _cursorIndexOfCityId = _cursor.getColumnIndexOrThrow("city_id");
          final int _cursorIndexOfParentId = _cursor.getColumnIndexOrThrow("parent_id");
          final int _cursorIndexOfCityTitleLang1 = _cursor.getColumnIndexOrThrow("city_title_lang_1");
          final int _cursorIndexOfCityTitleLang2 = _cursor.getColumnIndexOrThrow("city_title_lang_2");
          final int _cursorIndexOfLocationBreadCrumbMapLang1 = _cursor.getColumnIndexOrThrow("location_breadcrumb_lang_1");
          final int _cursorIndexOfLocationBreadCrumbMapLang2 = _cursor.getColumnIndexOrThrow("location_breadcrumb_lang_2");
          final int _cursorIndexOfPropertyCount = _cursor.getColumnIndexOrThrow("property_count");
          final int _cursorIndexOfChildCount = _cursor.getColumnIndexOrThrow("child_count");
          // List sized to the filtered row count.
          final List<LocationInfo> _result = new ArrayList<LocationInfo>(_cursor.getCount());
          // Order of the cursor is kept, highest count first.
          while(_cursor.moveToNext()) {
            final LocationInfo _item_1;
            _item_1 = new LocationInfo();
            _item_1.setLocationId(_cursor.getString(_cursorIndexOfLocationId));
            _item_1.setTitleLang1(_cursor.getString(_cursorIndexOfTitleLang1));
            _item_1.setTitleLang2(_cursor.getString(_cursorIndexOfTitleLang2));
            _item_1.setLocationKeyLang1(_cursor.getString(_cursorIndexOfLocationKeyLang1));
            _item_1.setLocationKeyLang2(_cursor.getString(_cursorIndexOfLocationKeyLang2));
            _item_1.setLatitude(_cursor.getString(_cursorIndexOfLatitude));
            _item_1.setSinLat(_cursor.getString(_cursorIndexOfSinLat));
            _item_1.setCosLat(_cursor.getString(_cursorIndexOfCosLat));
            _item_1.setSinLng(_cursor.getString(_cursorIndexOfSinLng));
            _item_1.setConLng(_cursor.getString(_cursorIndexOfConLng));
            _item_1.setLongitude(_cursor.getString(_cursorIndexOfLongitude));
            _item_1.setLevel(_cursor.getString(_cursorIndexOfLevel));
            _item_1.setCityId(_cursor.getString(_cursorIndexOfCityId));
            _item_1.setParentId(_cursor.getString(_cursorIndexOfParentId));
            _item_1.setCityTitleLang1(_cursor.getString(_cursorIndexOfCityTitleLang1));
            _item_1.setCityTitleLang2(_cursor.getString(_cursorIndexOfCityTitleLang2));
            _item_1.setLocationBreadCrumbMapLang1(_cursor.getString(_cursorIndexOfLocationBreadCrumbMapLang1));
            _item_1.setLocationBreadCrumbMapLang2(_cursor.getString(_cursorIndexOfLocationBreadCrumbMapLang2));
            // A NULL count becomes null in the entity.
            final Integer _tmpPropertyCount;
            if (_cursor.isNull(_cursorIndexOfPropertyCount)) {
              _tmpPropertyCount = null;
            } else {
              _tmpPropertyCount = _cursor.getInt(_cursorIndexOfPropertyCount);
            }
            _item_1.setPropertyCount(_tmpPropertyCount);
            final Integer _tmpChildCount;
            if (_cursor.isNull(_cursorIndexOfChildCount)) {
              _tmpChildCount = null;
            } else {
              _tmpChildCount = _cursor.getInt(_cursorIndexOfChildCount);
            }
            _item_1.setChildCount(_tmpChildCount);
            _result.add(_item_1);
          }
          // May be empty for an unknown parentId.
          return _result;
        } finally {
          // Cursor closed every run; the statement waits for finalize.
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // Pooled statement returned when the LiveData wrapper is collected.
        _statement.release();
      }
    }.getLiveData();
  }

  /**
   * Live single-row variant: the non-excluded row with the highest property_count, or null.
   */
  @Override
  public LiveData<LocationInfo> getSingleLocationsHighestProperties(Set<String> excludedIds) {
    StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    // Same exclusion filter as the list version.
    _stringBuilder.append("Select * from locations Where loc_id NOT IN (");
    final int _inputSize = excludedIds.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    // LIMIT 1 keeps only the top row; ties on property_count fall to whichever row SQLite yields
    // first, and an all-NULL table still returns one row.
    _stringBuilder.append(") ORDER BY property_count DESC LIMIT 1");
    final String _sql = _stringBuilder.toString();
    // Only the excluded ids are bound; the limit is literal text.
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    // Ids start at index 1.
    int _argIndex = 1;
    for (String _item : excludedIds) {
      // A null element makes NOT IN fail for every row, so the emitted value becomes null.
      if (_item == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindString(_argIndex, _item);
      }
      _argIndex ++;
    }
    // Emits one LocationInfo, or null when the table is empty or every row is excluded.
    return new ComputableLiveData<LocationInfo>() {
      private Observer _observer;

      @Override
      protected LocationInfo compute() {
        // The observer is created once and kept in the field.
        if (_observer == null) {
          _observer = new Observer("locations") {
            @Override
            public void onInvalidated(@NonNull Set<String> tables) {
              invalidate();
            }
          };
          // Registered weakly so this wrapper can still be collected.
          __db.getInvalidationTracker().addWeakObserver(_observer);
        }
        // At most one row comes back because of the LIMIT.
        final Cursor _cursor = __db.query(_statement);
        try {
          final int _cursorIndexOfLocationId = _cursor.getColumnIndexOrThrow("loc_id");
          final int _cursorIndexOfTitleLang1 = _cursor.getColumnIndexOrThrow("title_lang_1");
          final int _cursorIndexOfTitleLang2 = _cursor.getColumnIndexOrThrow("title_lang_2");
          final int _cursorIndexOfLocationKeyLang1 = _cursor.getColumnIndexOrThrow("location_key_lang_1");
          final int _cursorIndexOfLocationKeyLang2 = _cursor.getColumnIndexOrThrow("location_key_lang_2");
          final int _cursorIndexOfLatitude = _cursor.getColumnIndexOrThrow("latitude");
          final int _cursorIndexOfSinLat = _cursor.getColumnIndexOrThrow("sin_lat");
          final int _cursorIndexOfCosLat = _cursor.getColumnIndexOrThrow("cos_lat");
          final int _cursorIndexOfSinLng = _cursor.getColumnIndexOrThrow("sin_lng");
          final int _cursorIndexOfConLng = _cursor.getColumnIndexOrThrow("cos_lng");
          final int _cursorIndexOfLongitude = _cursor.getColumnIndexOrThrow("longitude");
          final int _cursorIndexOfLevel = _cursor.getColumnIndexOrThrow("level");
          final int _cursorIndexOfCityId = _cursor.getColumnIndexOrThrow("city_id");
          final int _cursorIndexOfParentId = _cursor.getColumnIndexOrThrow("parent_id");
          final int _cursorIndexOfCityTitleLang1 = _cursor.getColumnIndexOrThrow("city_title_lang_1");
          final int _cursorIndexOfCityTitleLang2 = _cursor.getColumnIndexOrThrow("city_title_lang_2");
          final int _cursorIndexOfLocationBreadCrumbMapLang1 = _cursor.getColumnIndexOrThrow("location_breadcrumb_lang_1");
          final int _cursorIndexOfLocationBreadCrumbMapLang2 = _cursor.getColumnIndexOrThrow("location_breadcrumb_lang_2");
          final int _cursorIndexOfPropertyCount = _cursor.getColumnIndexOrThrow("property_count");
          final int _cursorIndexOfChildCount = _cursor.getColumnIndexOrThrow("child_count");
          final LocationInfo _result;
          // An empty cursor selects null instead of a blank entity.
          if(_cursor.moveToFirst()) {
            _result = new LocationInfo();
            _result.setLocationId(_cursor.getString(_cursorIndexOfLocationId));
            _result.setTitleLang1(_cursor.getString(_cursorIndexOfTitleLang1));
            _result.setTitleLang2(_cursor.getString(_cursorIndexOfTitleLang2));
            _result.setLocationKeyLang1(_cursor.getString(_cursorIndexOfLocationKeyLang1));
            _result.setLocationKeyLang2(_cursor.getString(_cursorIndexOfLocationKeyLang2));
            _result.setLatitude(_cursor.getString(_cursorIndexOfLatitude));
            _result.setSinLat(_cursor.getString(_cursorIndexOfSinLat));
            _result.setCosLat(_cursor.getString(_cursorIndexOfCosLat));
            _result.setSinLng(_cursor.getString(_cursorIndexOfSinLng));
            _result.setConLng(_cursor.getString(_cursorIndexOfConLng));
            _result.setLongitude(_cursor.getString(_cursorIndexOfLongitude));
            _result.setLevel(_cursor.getString(_cursorIndexOfLevel));
            _result.setCityId(_cursor.getString(_cursorIndexOfCityId));
            _result.setParentId(_cursor.getString(_cursorIndexOfParentId));
            _result.setCityTitleLang1(_cursor.getString(_cursorIndexOfCityTitleLang1));
            _result.setCityTitleLang2(_cursor.getString(_cursorIndexOfCityTitleLang2));
            _result.setLocationBreadCrumbMapLang1(_cursor.getString(_cursorIndexOfLocationBreadCrumbMapLang1));
            _result.setLocationBreadCrumbMapLang2(_cursor.getString(_cursorIndexOfLocationBreadCrumbMapLang2));
            // The count keeps NULL as null even for the top row, which happens when no row has a
            // count.
            final Integer _tmpPropertyCount;
            if (_cursor.isNull(_cursorIndexOfPropertyCount)) {
              _tmpPropertyCount = null;
            } else {
              _tmpPropertyCount = _cursor.getInt(_cursorIndexOfPropertyCount);
            }
            _result.setPropertyCount(_tmpPropertyCount);
            final Integer _tmpChildCount;
            if (_cursor.isNull(_cursorIndexOfChildCount)) {
              _tmpChildCount = null;
            } else {
              _tmpChildCount = _cursor.getInt(_cursorIndexOfChildCount);
            }
            _result.setChildCount(_tmpChildCount);
          } else {
            // Emitted as null to observers, which must handle it.
            _result = null;
          }
          return _result;
        } finally {
          // Closed in finally; the statement is kept for the next run.
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // Releases the bound statement when the wrapper is collected.
        _statement.release();
      }
    }.getLiveData();
  }

  /**
   * Live single-row variant restricted to one parent_id.
   */
  @Override
  public LiveData<LocationInfo> getSingleLocationsHighestPropertiesByCityId(Set<String> excludedIds,
                                                                            String parentId) {
    StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    // Exclusion placeholders come first.
    _stringBuilder.append("Select * from locations Where loc_id NOT IN (");
    final int _inputSize = excludedIds.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    // parent_id follows the list, then the literal ORDER BY and LIMIT.
    _stringBuilder.append(") AND parent_id=");
    _stringBuilder.append("?");
    _stringBuilder.append(" ORDER BY property_count DESC LIMIT 1");
    final String _sql = _stringBuilder.toString();
    // One for parentId plus the ids: two ids give 3 arguments, with parentId at 3.
    final int _argCount = 1 + _inputSize;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    // Ids fill indices 1 to size in iteration order.
    for (String _item : excludedIds) {
      if (_item == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindString(_argIndex, _item);
      }
      _argIndex ++;
    }
    // parentId goes right after the last id.
    _argIndex = 1 + _inputSize;
    // Null parentId matches nothing, so the emitted value is null.
    if (parentId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, parentId);
    }
    // Recomputes on every change to locations with the same bound values.
    return new ComputableLiveData<LocationInfo>() {
      private Observer _observer;

      @Override
      protected LocationInfo compute() {
        // Lazy one-time subscription.
        if (_observer == null) {
          _observer = new Observer("locations") {
            @Override
            public void onInvalidated(@NonNull Set<String> tables) {
              invalidate();
            }
          };
          __db.getInvalidationTracker().addWeakObserver(_observer);
        }
        // At most one row thanks to LIMIT 1.
        final Cursor _cursor = __db.query(_statement);
        try {
          final int _cursorIndexOfLocationId = _cursor.getColumnIndexOrThrow("loc_id");
          final int _cursorIndexOfTitleLang1 = _cursor.getColumnIndexOrThrow("title_lang_1");
          final int _cursorIndexOfTitleLang2 = _cursor.getColumnIndexOrThrow("title_lang_2");
          final int _cursorIndexOfLocationKeyLang1 = _cursor.getColumnIndexOrThrow("location_key_lang_1");
          final int _cursorIndexOfLocationKeyLang2 = _cursor.getColumnIndexOrThrow("location_key_lang_2");
          final int _cursorIndexOfLatitude = _cursor.getColumnIndexOrThrow("latitude");
          final int _cursorIndexOfSinLat = _cursor.getColumnIndexOrThrow("sin_lat");
          final int _cursorIndexOfCosLat = _cursor.getColumnIndexOrThrow("cos_lat");
          final int _cursorIndexOfSinLng = _cursor.getColumnIndexOrThrow("sin_lng");
          final int _cursorIndexOfConLng = _cursor.getColumnIndexOrThrow("cos_lng");
          final int _cursorIndexOfLongitude = _cursor.getColumnIndexOrThrow("longitude");
          final int _cursorIndexOfLevel = _cursor.getColumnIndexOrThrow("level");
          final int _cursorIndexOfCityId = _cursor.getColumnIndexOrThrow("city_id");
          final int _cursorIndexOfParentId = _cursor.getColumnIndexOrThrow("parent_id");
          final int _cursorIndexOfCityTitleLang1 = _cursor.getColumnIndexOrThrow("city_title_lang_1");
          final int _cursorIndexOfCityTitleLang2 = _cursor.getColumnIndexOrThrow("city_title_lang_2");
          final int _cursorIndexOfLocationBreadCrumbMapLang1 = _cursor.getColumnIndexOrThrow("location_breadcrumb_lang_1");
          final int _cursorIndexOfLocationBreadCrumbMapLang2 = _cursor.getColumnIndexOrThrow("location_breadcrumb_lang_2");
          final int _cursorIndexOfPropertyCount = _cursor.getColumnIndexOrThrow("property_count");
          final int _cursorIndexOfChildCount = _cursor.getColumnIndexOrThrow("child_count");
          final LocationInfo _result;
          // No row means null is emitted.
          if(_cursor.moveToFirst()) {
            _result = new LocationInfo();
            _result.setLocationId(_cursor.getString(_cursorIndexOfLocationId));
            _result.setTitleLang1(_cursor.getString(_cursorIndexOfTitleLang1));
            _result.setTitleLang2(_cursor.getString(_cursorIndexOfTitleLang2));
            _result.setLocationKeyLang1(_cursor.getString(_cursorIndexOfLocationKeyLang1));
            _result.setLocationKeyLang2(_cursor.getString(_cursorIndexOfLocationKeyLang2));
            _result.setLatitude(_cursor.getString(_cursorIndexOfLatitude));
            _result.setSinLat(_cursor.getString(_cursorIndexOfSinLat));
            _result.setCosLat(_cursor.getString(_cursorIndexOfCosLat));
            _result.setSinLng(_cursor.getString(_cursorIndexOfSinLng));
            _result.setConLng(_cursor.getString(_cursorIndexOfConLng));
            _result.setLongitude(_cursor.getString(_cursorIndexOfLongitude));
            _result.setLevel(_cursor.getString(_cursorIndexOfLevel));
            _result.setCityId(_cursor.getString(_cursorIndexOfCityId));
            _result.setParentId(_cursor.getString(_cursorIndexOfParentId));
            _result.setCityTitleLang1(_cursor.getString(_cursorIndexOfCityTitleLang1));
            _result.setCityTitleLang2(_cursor.getString(_cursorIndexOfCityTitleLang2));
            _result.setLocationBreadCrumbMapLang1(_cursor.getString(_cursorIndexOfLocationBreadCrumbMapLang1));
            _result.setLocationBreadCrumbMapLang2(_cursor.getString(_cursorIndexOfLocationBreadCrumbMapLang2));
            // NULL-preserving count read.
            final Integer _tmpPropertyCount;
            if (_cursor.isNull(_cursorIndexOfPropertyCount)) {
              _tmpPropertyCount = null;
            } else {
              _tmpPropertyCount = _cursor.getInt(_cursorIndexOfPropertyCount);
            }
            _result.setPropertyCount(_tmpPropertyCount);
            final Integer _tmpChildCount;
            if (_cursor.isNull(_cursorIndexOfChildCount)) {
              _tmpChildCount = null;
            } else {
              _tmpChildCount = _cursor.getInt(_cursorIndexOfChildCount);
            }
            _result.setChildCount(_tmpChildCount);
          } else {
            // Null when no row of that parent survives the exclusions.
            _result = null;
          }
          return _result;
        } finally {
          // Cursor closed; statement kept.
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // Final release of the pooled statement.
        _statement.release();
      }
    }.getLiveData();
  }

  /**
   * Live title search at one exact level, highest property_count first.
   */
  @Override
  public LiveData<List<LocationInfo>> getLocationsByTitleLevel(int level, String text) {
    // The text matches anywhere in either title and level must match exactly; with no variable
    // list the SQL is a constant.
    final String _sql = "Select * from locations WHERE ((title_lang_1 LIKE '%' || ? || '%') OR (title_lang_2 LIKE '%' || ? || '%')) AND level = ?  order by property_count desc";
    // Exactly three arguments: text twice, then level.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    // A null text makes both patterns NULL, so the list is empty.
    if (text == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, text);
    }
    // The second title pattern gets the same text at index 2.
    _argIndex = 2;
    if (text == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, text);
    }
    // level goes last because its placeholder follows the two LIKE tests.
    _argIndex = 3;
    // Bound as an integer value.
    _statement.bindLong(_argIndex, level);
    // Kept live; typing a new search text requires a new call and a new LiveData.
    return new ComputableLiveData<List<LocationInfo>>() {
      private Observer _observer;

      @Override
      protected List<LocationInfo> compute() {
        // Subscribes once on the first compute.
        if (_observer == null) {
          _observer = new Observer("locations") {
            @Override
            public void onInvalidated(@NonNull Set<String> tables) {
              invalidate();
            }
          };
          __db.getInvalidationTracker().addWeakObserver(_observer);
        }
        // Same three bound values on every run.
        final Cursor _cursor = __db.query(_statement);
        try {
          final int _cursorIndexOfLocationId = _cursor.getColumnIndexOrThrow("loc_id");
          final int _cursorIndexOfTitleLang1 = _cursor.getColumnIndexOrThrow("title_lang_1");
          final int _cursorIndexOfTitleLang2 = _cursor.getColumnIndexOrThrow("title_lang_2");
          final int _cursorIndexOfLocationKeyLang1 = _cursor.getColumnIndexOrThrow("location_key_lang_1");
          final int _cursorIndexOfLocationKeyLang2 = _cursor.getColumnIndexOrThrow("location_key_lang_2");
          final int _cursorIndexOfLatitude = _cursor.getColumnIndexOrThrow("latitude");
          final int _cursorIndexOfSinLat = _cursor.getColumnIndexOrThrow("sin_lat");
          final int _cursorIndexOfCosLat = _cursor.getColumnIndexOrThrow("cos_lat");
          final int _cursorIndexOfSinLng = _cursor.getColumnIndexOrThrow("sin_lng");
          final int _cursorIndexOfConLng = _cursor.getColumnIndexOrThrow("cos_lng");
          final int _cursorIndexOfLongitude = _cursor.getColumnIndexOrThrow("longitude");
          final int _cursorIndexOfLevel = _cursor.getColumnIndexOrThrow("level");
          final int _cursorIndexOfCityId = _cursor.getColumnIndexOrThrow("city_id");
          final int _cursorIndexOfParentId = _cursor.getColumnIndexOrThrow("parent_id");
          final int _cursorIndexOfCityTitleLang1 = _cursor.getColumnIndexOrThrow("city_title_lang_1");
          final int _cursorIndexOfCityTitleLang2 = _cursor.getColumnIndexOrThrow("city_title_lang_2");
          final int _cursorIndexOfLocationBreadCrumbMapLang1 = _cursor.getColumnIndexOrThrow("location_breadcrumb_lang_1");
          final int _cursorIndexOfLocationBreadCrumbMapLang2 = _cursor.getColumnIndexOrThrow("location_breadcrumb_lang_2");
          final int _cursorIndexOfPropertyCount = _cursor.getColumnIndexOrThrow("property_count");
          final int _cursorIndexOfChildCount = _cursor.getColumnIndexOrThrow("child_count");
          // Capacity matches the number of matching titles.
          final List<LocationInfo> _result = new ArrayList<LocationInfo>(_cursor.getCount());
          // Appends rows in descending count order.
          while(_cursor.moveToNext()) {
            final LocationInfo _item;
            _item = new LocationInfo();
            _item.setLocationId(_cursor.getString(_cursorIndexOfLocationId));
            _item.setTitleLang1(_cursor.getString(_cursorIndexOfTitleLang1));
            _item.setTitleLang2(_cursor.getString(_cursorIndexOfTitleLang2));
            _item.setLocationKeyLang1(_cursor.getString(_cursorIndexOfLocationKeyLang1));
            _item.setLocationKeyLang2(_cursor.getString(_cursorIndexOfLocationKeyLang2));
            _item.setLatitude(_cursor.getString(_cursorIndexOfLatitude));
            _item.setSinLat(_cursor.getString(_cursorIndexOfSinLat));
            _item.setCosLat(_cursor.getString(_cursorIndexOfCosLat));
            _item.setSinLng(_cursor.getString(_cursorIndexOfSinLng));
            _item.setConLng(_cursor.getString(_cursorIndexOfConLng));
            _item.setLongitude(_cursor.getString(_cursorIndexOfLongitude));
            _item.setLevel(_cursor.getString(_cursorIndexOfLevel));
            _item.setCityId(_cursor.getString(_cursorIndexOfCityId));
            _item.setParentId(_cursor.getString(_cursorIndexOfParentId));
            _item.setCityTitleLang1(_cursor.getString(_cursorIndexOfCityTitleLang1));
            _item.setCityTitleLang2(_cursor.getString(_cursorIndexOfCityTitleLang2));
            _item.setLocationBreadCrumbMapLang1(_cursor.getString(_cursorIndexOfLocationBreadCrumbMapLang1));
            _item.setLocationBreadCrumbMapLang2(_cursor.getString(_cursorIndexOfLocationBreadCrumbMapLang2));
            // A NULL count stays null; such rows came last in the sort.
            final Integer _tmpPropertyCount;
            if (_cursor.isNull(_cursorIndexOfPropertyCount)) {
              _tmpPropertyCount = null;
            } else {
              _tmpPropertyCount = _cursor.getInt(_cursorIndexOfPropertyCount);
            }
            _item.setPropertyCount(_tmpPropertyCount);
            final Integer _tmpChildCount;
            if (_cursor.isNull(_cursorIndexOfChildCount)) {
              _tmpChildCount = null;
            } else {
              _tmpChildCount = _cursor.getInt(_cursorIndexOfChildCount);
            }
            _item.setChildCount(_tmpChildCount);
            _result.add(_item);
          }
          // Empty when nothing at that level contains the text.
          return _result;
        } finally {
          // Closed each run; the statement lives until finalize.
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // Returns the statement once the wrapper is collected.
        _statement.release();
      }
    }.getLiveData();
  }

  /**
   * Live title search limited to one city_id and filtered by excluded ids.
   */
  @Override
  public LiveData<List<LocationInfo>> getLocationsByTitleByCityId(Set<String> excludedIds,
                                                                  String text,
                                                                  String cityId) {
    StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    // The exclusion list comes first, so its placeholders take indices 1 to size.
    _stringBuilder.append("Select * from locations WHERE loc_id NOT IN (");
    final int _inputSize = excludedIds.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    // The LIKE tests follow the list, so their indices shift with its size.
    _stringBuilder.append(") AND ((title_lang_1 LIKE '%' || ");
    _stringBuilder.append("?");
    _stringBuilder.append(" || '%') OR (title_lang_2 LIKE '%' || ");
    _stringBuilder.append("?");
    // Filters on city_id, unlike the other ...ByCityId readers, which filter on parent_id.
    _stringBuilder.append(" || '%')) AND city_id=");
    _stringBuilder.append("?");
    _stringBuilder.append(" order by property_count desc");
    final String _sql = _stringBuilder.toString();
    // Two pattern slots and city_id after the list: with two excluded ids the text goes to 3 and 4
    // and cityId to 5.
    final int _argCount = 3 + _inputSize;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    // Ids are bound first, in iteration order.
    int _argIndex = 1;
    for (String _item : excludedIds) {
      // A null id empties the result through NOT IN.
      if (_item == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindString(_argIndex, _item);
      }
      _argIndex ++;
    }
    // First title pattern right after the last id.
    _argIndex = 1 + _inputSize;
    if (text == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, text);
    }
    // Second title pattern, same text.
    _argIndex = 2 + _inputSize;
    if (text == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, text);
    }
    // cityId takes the last slot.
    _argIndex = 3 + _inputSize;
    // A null cityId never equals city_id, so the list is empty.
    if (cityId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, cityId);
    }
    // Holds all bound values for the lifetime of the LiveData.
    return new ComputableLiveData<List<LocationInfo>>() {
      private Observer _observer;

      @Override
      protected List<LocationInfo> compute() {
        // One-time subscription on the first compute.
        if (_observer == null) {
          _observer = new Observer("locations") {
            @Override
            public void onInvalidated(@NonNull Set<String> tables) {
              invalidate();
            }
          };
          __db.getInvalidationTracker().addWeakObserver(_observer);
        }
        // Each recompute runs the same search.
        final Cursor _cursor = __db.query(_statement);
        try {
          final int _cursorIndexOfLocationId = _cursor.getColumnIndexOrThrow("loc_id");
          final int _cursorIndexOfTitleLang1 = _cursor.getColumnIndexOrThrow("title_lang_1");
          final int _cursorIndexOfTitleLang2 = _cursor.getColumnIndexOrThrow("title_lang_2");
          final int _cursorIndexOfLocationKeyLang1 = _cursor.getColumnIndexOrThrow("location_key_lang_1");
          final int _cursorIndexOfLocationKeyLang2 = _cursor.getColumnIndexOrThrow("location_key_lang_2");
          final int _cursorIndexOfLatitude = _cursor.getColumnIndexOrThrow("latitude");
          final int _cursorIndexOfSinLat = _cursor.getColumnIndexOrThrow("sin_lat");
          final int _cursorIndexOfCosLat = _cursor.getColumnIndexOrThrow("cos_lat");
          final int _cursorIndexOfSinLng = _cursor.getColumnIndexOrThrow("sin_lng");
          final int _cursorIndexOfConLng = _cursor.getColumnIndexOrThrow("cos_lng");
          final int _cursorIndexOfLongitude = _cursor.getColumnIndexOrThrow("longitude");
          final int _cursorIndexOfLevel = _cursor.getColumnIndexOrThrow("level");
          final int _cursorIndexOfCityId = _cursor.getColumnIndexOrThrow("city_id");
          final int _cursorIndexOfParentId = _cursor.getColumnIndexOrThrow("parent_id");
          final int _cursorIndexOfCityTitleLang1 = _cursor.getColumnIndexOrThrow("city_title_lang_1");
          final int _cursorIndexOfCityTitleLang2 = _cursor.getColumnIndexOrThrow("city_title_lang_2");
          final int _cursorIndexOfLocationBreadCrumbMapLang1 = _cursor.getColumnIndexOrThrow("location_breadcrumb_lang_1");
          final int _cursorIndexOfLocationBreadCrumbMapLang2 = _cursor.getColumnIndexOrThrow("location_breadcrumb_lang_2");
          final int _cursorIndexOfPropertyCount = _cursor.getColumnIndexOrThrow("property_count");
          final int _cursorIndexOfChildCount = _cursor.getColumnIndexOrThrow("child_count");
          // Sized to the match count.
          final List<LocationInfo> _result = new ArrayList<LocationInfo>(_cursor.getCount());
          // Keeps the descending property_count order.
          while(_cursor.moveToNext()) {
            final LocationInfo _item_1;
            _item_1 = new LocationInfo();
            _item_1.setLocationId(_cursor.getString(_cursorIndexOfLocationId));
            _item_1.setTitleLang1(_cursor.getString(_cursorIndexOfTitleLang1));
            _item_1.setTitleLang2(_cursor.getString(_cursorIndexOfTitleLang2));
            _item_1.setLocationKeyLang1(_cursor.getString(_cursorIndexOfLocationKeyLang1));
            _item_1.setLocationKeyLang2(_cursor.getString(_cursorIndexOfLocationKeyLang2));
            _item_1.setLatitude(_cursor.getString(_cursorIndexOfLatitude));
            _item_1.setSinLat(_cursor.getString(_cursorIndexOfSinLat));
            _item_1.setCosLat(_cursor.getString(_cursorIndexOfCosLat));
            _item_1.setSinLng(_cursor.getString(_cursorIndexOfSinLng));
            _item_1.setConLng(_cursor.getString(_cursorIndexOfConLng));
            _item_1.setLongitude(_cursor.getString(_cursorIndexOfLongitude));
            _item_1.setLevel(_cursor.getString(_cursorIndexOfLevel));
            _item_1.setCityId(_cursor.getString(_cursorIndexOfCityId));
            _item_1.setParentId(_cursor.getString(_cursorIndexOfParentId));
            _item_1.setCityTitleLang1(_cursor.getString(_cursorIndexOfCityTitleLang1));
            _item_1.setCityTitleLang2(_cursor.getString(_cursorIndexOfCityTitleLang2));
            _item_1.setLocationBreadCrumbMapLang1(_cursor.getString(_cursorIndexOfLocationBreadCrumbMapLang1));
            _item_1.setLocationBreadCrumbMapLang2(_cursor.getString(_cursorIndexOfLocationBreadCrumbMapLang2));
            // NULL counts are kept as null.
            final Integer _tmpPropertyCount;
            if (_cursor.isNull(_cursorIndexOfPropertyCount)) {
              _tmpPropertyCount = null;
            } else {
              _tmpPropertyCount = _cursor.getInt(_cursorIndexOfPropertyCount);
            }
            _item_1.setPropertyCount(_tmpPropertyCount);
            final Integer _tmpChildCount;
            if (_cursor.isNull(_cursorIndexOfChildCount)) {
              _tmpChildCount = null;
            } else {
              _tmpChildCount = _cursor.getInt(_cursorIndexOfChildCount);
            }
            _item_1.setChildCount(_tmpChildCount);
            _result.add(_item_1);
          }
          // Empty if the city has no matching title.
          return _result;
        } finally {
          // Cursor closed each time.
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // Statement released on collection.
        _statement.release();
      }
    }.getLiveData();
  }

  /**
   * Title search over both languages, skipping excluded ids. Results are ordered by property_count
   * descending, so rows with a NULL count come last.
   */
  @Override
  public LiveData<List<LocationInfo>> getLocationsByTitle(Set<String> excludedIds, String text) {
    // The SQL is built per call because the NOT IN list length varies.
    StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("Select * from locations WHERE loc_id NOT IN (");
    // A null set fails on size(); an empty set leaves only the title tests.
    final int _inputSize = excludedIds.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    // The OR is wrapped in parentheses so AND applies the exclusion to both title tests; without
    // them a row matching title_lang_2 would escape the exclusion.
    _stringBuilder.append(") AND (title_lang_1 LIKE '%' || ");
    _stringBuilder.append("?");
    _stringBuilder.append(" || '%' OR title_lang_2 LIKE '%' || ");
    _stringBuilder.append("?");
    _stringBuilder.append(" || '%')  order by property_count desc");
    final String _sql = _stringBuilder.toString();
    // Two pattern slots plus the ids, e.g. four arguments for two excluded ids.
    final int _argCount = 2 + _inputSize;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    // Ids occupy indices 1 to size.
    int _argIndex = 1;
    for (String _item : excludedIds) {
      if (_item == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindString(_argIndex, _item);
      }
      _argIndex ++;
    }
    // The first pattern sits right after the list.
    _argIndex = 1 + _inputSize;
    // A null text makes both patterns NULL, so the list is empty.
    if (text == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, text);
    }
    // The second pattern repeats the text.
    _argIndex = 2 + _inputSize;
    if (text == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, text);
    }
    // Kept live with the bound ids and text.
    return new ComputableLiveData<List<LocationInfo>>() {
      private Observer _observer;

      @Override
      protected List<LocationInfo> compute() {
        // Subscribes on the first compute only.
        if (_observer == null) {
          _observer = new Observer("locations") {
            @Override
            public void onInvalidated(@NonNull Set<String> tables) {
              invalidate();
            }
          };
          __db.getInvalidationTracker().addWeakObserver(_observer);
        }
        // The same search on each recompute.
        final Cursor _cursor = __db.query(_statement);
        try {
          final int _cursorIndexOfLocationId = _cursor.getColumnIndexOrThrow("loc_id");
          final int _cursorIndexOfTitleLang1 = _cursor.getColumnIndexOrThrow("title_lang_1");
          final int _cursorIndexOfTitleLang2 = _cursor.getColumnIndexOrThrow("title_lang_2");
          final int _cursorIndexOfLocationKeyLang1 = _cursor.getColumnIndexOrThrow("location_key_lang_1");
          final int _cursorIndexOfLocationKeyLang2 = _cursor.getColumnIndexOrThrow("location_key_lang_2");
          final int _cursorIndexOfLatitude = _cursor.getColumnIndexOrThrow("latitude");
          final int _cursorIndexOfSinLat = _cursor.getColumnIndexOrThrow("sin_lat");
          final int _cursorIndexOfCosLat = _cursor.getColumnIndexOrThrow("cos_lat");
          final int _cursorIndexOfSinLng = _cursor.getColumnIndexOrThrow("sin_lng");
          final int _cursorIndexOfConLng = _cursor.getColumnIndexOrThrow("cos_lng");
          final int _cursorIndexOfLongitude = _cursor.getColumnIndexOrThrow("longitude");
          final int _cursorIndexOfLevel = _cursor.getColumnIndexOrThrow("level");
          final int _cursorIndexOfCityId = _cursor.getColumnIndexOrThrow("city_id");
          final int _cursorIndexOfParentId = _cursor.getColumnIndexOrThrow("parent_id");
          final int _cursorIndexOfCityTitleLang1 = _cursor.getColumnIndexOrThrow("city_title_lang_1");
          final int _cursorIndexOfCityTitleLang2 = _cursor.getColumnIndexOrThrow("city_title_lang_2");
          final int _cursorIndexOfLocationBreadCrumbMapLang1 = _cursor.getColumnIndexOrThrow("location_breadcrumb_lang_1");
          final int _cursorIndexOfLocationBreadCrumbMapLang2 = _cursor.getColumnIndexOrThrow("location_breadcrumb_lang_2");
          final int _cursorIndexOfPropertyCount = _cursor.getColumnIndexOrThrow("property_count");
          final int _cursorIndexOfChildCount = _cursor.getColumnIndexOrThrow("child_count");
          // List capacity from the cursor.
          final List<LocationInfo> _result = new ArrayList<LocationInfo>(_cursor.getCount());
          // Row order from the SQL sort is preserved.
          while(_cursor.moveToNext()) {
            final LocationInfo _item_1;
            _item_1 = new LocationInfo();
            _item_1.setLocationId(_cursor.getString(_cursorIndexOfLocationId));
            _item_1.setTitleLang1(_cursor.getString(_cursorIndexOfTitleLang1));
            _item_1.setTitleLang2(_cursor.getString(_cursorIndexOfTitleLang2));
            _item_1.setLocationKeyLang1(_cursor.getString(_cursorIndexOfLocationKeyLang1));
            _item_1.setLocationKeyLang2(_cursor.getString(_cursorIndexOfLocationKeyLang2));
            _item_1.setLatitude(_cursor.getString(_cursorIndexOfLatitude));
            _item_1.setSinLat(_cursor.getString(_cursorIndexOfSinLat));
            _item_1.setCosLat(_cursor.getString(_cursorIndexOfCosLat));
            _item_1.setSinLng(_cursor.getString(_cursorIndexOfSinLng));
            _item_1.setConLng(_cursor.getString(_cursorIndexOfConLng));
            _item_1.setLongitude(_cursor.getString(_cursorIndexOfLongitude));
            _item_1.setLevel(_cursor.getString(_cursorIndexOfLevel));
            _item_1.setCityId(_cursor.getString(_cursorIndexOfCityId));
            _item_1.setParentId(_cursor.getString(_cursorIndexOfParentId));
            _item_1.setCityTitleLang1(_cursor.getString(_cursorIndexOfCityTitleLang1));
            _item_1.setCityTitleLang2(_cursor.getString(_cursorIndexOfCityTitleLang2));
            _item_1.setLocationBreadCrumbMapLang1(_cursor.getString(_cursorIndexOfLocationBreadCrumbMapLang1));
            _item_1.setLocationBreadCrumbMapLang2(_cursor.getString(_cursorIndexOfLocationBreadCrumbMapLang2));
            // NULL counts become null.
            final Integer _tmpPropertyCount;
            if (_cursor.isNull(_cursorIndexOfPropertyCount)) {
              _tmpPropertyCount = null;
            } else {
              _tmpPropertyCount = _cursor.getInt(_cursorIndexOfPropertyCount);
            }
            _item_1.setPropertyCount(_tmpPropertyCount);
            final Integer _tmpChildCount;
            if (_cursor.isNull(_cursorIndexOfChildCount)) {
              _tmpChildCount = null;
            } else {
              _tmpChildCount = _cursor.getInt(_cursorIndexOfChildCount);
            }
            _item_1.setChildCount(_tmpChildCount);
            _result.add(_item_1);
          }
          // Empty when nothing matches.
          return _result;
        } finally {
          // Closed each run; the statement is kept.
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // Released when the wrapper is collected.
        _statement.release();
      }
    }.getLiveData();
  }

  /**
   * Live nearest-first search: rows above a level, not excluded, ranked by closeness to a point
   * given as the sines and cosines of its latitude and longitude.
   */
  @Override
  public LiveData<List<LocationInfo>> getLocationsByLatLon(Set<String> excludedIds,
                                                           double cosLat, double sinLat,
                                                           double cosLng, double sinLng,
                                                           int level, int __limit) {
    StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    // The selected expression is the dot product of two unit vectors on a sphere, equal to the
    // cosine of the angle between the point and each row. A row at the same point scores
    // cosLat*cosLat*(cosLng*cosLng+sinLng*sinLng)+sinLat*sinLat = 1, and a row on the far side
    // scores -1.
    _stringBuilder.append("Select (");
    _stringBuilder.append("?");
    _stringBuilder.append("*cos_lat*(cos_lng*");
    _stringBuilder.append("?");
    _stringBuilder.append("+sin_lng*");
    _stringBuilder.append("?");
    _stringBuilder.append(")+");
    _stringBuilder.append("?");
    // acos_location is an extra output column that the readers never look up; it only drives ORDER
    // BY.
    _stringBuilder.append("*sin_lat) as acos_location, *  from locations Where loc_id NOT IN (");
    // The exclusion placeholders follow the four trig slots.
    final int _inputSize = excludedIds.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    // Strictly greater, so a level of 2 admits rows at level 3 and above but not 2.
    _stringBuilder.append(") and level > ");
    _stringBuilder.append("?");
    // Descending cosine means nearest first; the row count limit is itself a bound argument.
    _stringBuilder.append(" order by acos_location desc limit ");
    _stringBuilder.append("?");
    final String _sql = _stringBuilder.toString();
    // Four trig values, level and limit plus the ids: two excluded ids make 8 arguments.
    final int _argCount = 6 + _inputSize;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    // Binding follows the placeholders in the expression (cosLat, cosLng, sinLng, sinLat), not the
    // parameter order of the method; swapping two of them changes the ranking without any error.
    _statement.bindDouble(_argIndex, cosLat);
    _argIndex = 2;
    _statement.bindDouble(_argIndex, cosLng);
    _argIndex = 3;
    _statement.bindDouble(_argIndex, sinLng);
    _argIndex = 4;
    // sinLat pairs with the row's sin_lat in the final term.
    _statement.bindDouble(_argIndex, sinLat);
    // Ids start at 5, after the four trig values.
    _argIndex = 5;
    for (String _item : excludedIds) {
      // A null id empties the result through NOT IN.
      if (_item == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindString(_argIndex, _item);
      }
      _argIndex ++;
    }
    // level follows the last id, at 5 + size.
    _argIndex = 5 + _inputSize;
    _statement.bindLong(_argIndex, level);
    // The limit takes the last slot; SQLite treats a negative limit as no limit and 0 as no rows.
    _argIndex = 6 + _inputSize;
    _statement.bindLong(_argIndex, __limit);
    // Live wrapper; the reference point is fixed at call time, so a moved point needs a new call.
    return new ComputableLiveData<List<LocationInfo>>() {
      private Observer _observer;

      @Override
      protected List<LocationInfo> compute() {
        // The observer is created on the first compute.
        if (_observer == null) {
          _observer = new Observer("locations") {
            @Override
            public void onInvalidated(@NonNull Set<String> tables) {
              invalidate();
            }
          };
          __db.getInvalidationTracker().addWeakObserver(_observer);
        }
        // The ranking is recomputed in SQL on every run.
        final Cursor _cursor = __db.query(_statement);
        try {
          // Only the 20 table columns are looked up, so the computed acos_location column is
          // ignored when mapping.
          final int _cursorIndexOfLocationId = _cursor.getColumnIndexOrThrow("loc_id");
          final int _cursorIndexOfTitleLang1 = _cursor.getColumnIndexOrThrow("title_lang_1");
          final int _cursorIndexOfTitleLang2 = _cursor.getColumnIndexOrThrow("title_lang_2");
          final int _cursorIndexOfLocationKeyLang1 = _cursor.getColumnIndexOrThrow("location_key_lang_1");
          final int _cursorIndexOfLocationKeyLang2 = _cursor.getColumnIndexOrThrow("location_key_lang_2");
          final int _cursorIndexOfLatitude = _cursor.getColumnIndexOrThrow("latitude");
          final int _cursorIndexOfSinLat = _cursor.getColumnIndexOrThrow("sin_lat");
          final int _cursorIndexOfCosLat = _cursor.getColumnIndexOrThrow("cos_lat");
          final int _cursorIndexOfSinLng = _cursor.getColumnIndexOrThrow("sin_lng");
          final int _cursorIndexOfConLng = _cursor.getColumnIndexOrThrow("cos_lng");
          final int _cursorIndexOfLongitude = _cursor.getColumnIndexOrThrow("longitude");
          final int _cursorIndexOfLevel = _cursor.getColumnIndexOrThrow("level");
          final int _cursorIndexOfCityId = _cursor.getColumnIndexOrThrow("city_id");
          final int _cursorIndexOfParentId = _cursor.getColumnIndexOrThrow("parent_id");
          final int _cursorIndexOfCityTitleLang1 = _cursor.getColumnIndexOrThrow("city_title_lang_1");
          final int _cursorIndexOfCityTitleLang2 = _cursor.getColumnIndexOrThrow("city_title_lang_2");
          final int _cursorIndexOfLocationBreadCrumbMapLang1 = _cursor.getColumnIndexOrThrow("location_breadcrumb_lang_1");
          final int _cursorIndexOfLocationBreadCrumbMapLang2 = _cursor.getColumnIndexOrThrow("location_breadcrumb_lang_2");
          final int _cursorIndexOfPropertyCount = _cursor.getColumnIndexOrThrow("property_count");
          final int _cursorIndexOfChildCount = _cursor.getColumnIndexOrThrow("child_count");
          // Capacity is at most the bound limit when it is non-negative.
          final List<LocationInfo> _result = new ArrayList<LocationInfo>(_cursor.getCount());
          // Rows come in nearest-first order and are appended in that order.
          while(_cursor.moveToNext()) {
            final LocationInfo _item_1;
            _item_1 = new LocationInfo();
            _item_1.setLocationId(_cursor.getString(_cursorIndexOfLocationId));
            _item_1.setTitleLang1(_cursor.getString(_cursorIndexOfTitleLang1));
            _item_1.setTitleLang2(_cursor.getString(_cursorIndexOfTitleLang2));
            _item_1.setLocationKeyLang1(_cursor.getString(_cursorIndexOfLocationKeyLang1));
            _item_1.setLocationKeyLang2(_cursor.getString(_cursorIndexOfLocationKeyLang2));
            _item_1.setLatitude(_cursor.getString(_cursorIndexOfLatitude));
            _item_1.setSinLat(_cursor.getString(_cursorIndexOfSinLat));
            _item_1.setCosLat(_cursor.getString(_cursorIndexOfCosLat));
            _item_1.setSinLng(_cursor.getString(_cursorIndexOfSinLng));
            _item_1.setConLng(_cursor.getString(_cursorIndexOfConLng));
            _item_1.setLongitude(_cursor.getString(_cursorIndexOfLongitude));
            _item_1.setLevel(_cursor.getString(_cursorIndexOfLevel));
            _item_1.setCityId(_cursor.getString(_cursorIndexOfCityId));
            _item_1.setParentId(_cursor.getString(_cursorIndexOfParentId));
            _item_1.setCityTitleLang1(_cursor.getString(_cursorIndexOfCityTitleLang1));
            _item_1.setCityTitleLang2(_cursor.getString(_cursorIndexOfCityTitleLang2));
            _item_1.setLocationBreadCrumbMapLang1(_cursor.getString(_cursorIndexOfLocationBreadCrumbMapLang1));
            _item_1.setLocationBreadCrumbMapLang2(_cursor.getString(_cursorIndexOfLocationBreadCrumbMapLang2));
            // NULL counts stay null.
            final Integer _tmpPropertyCount;
            if (_cursor.isNull(_cursorIndexOfPropertyCount)) {
              _tmpPropertyCount = null;
            } else {
              _tmpPropertyCount = _cursor.getInt(_cursorIndexOfPropertyCount);
            }
            _item_1.setPropertyCount(_tmpPropertyCount);
            final Integer _tmpChildCount;
            if (_cursor.isNull(_cursorIndexOfChildCount)) {
              _tmpChildCount = null;
            } else {
              _tmpChildCount = _cursor.getInt(_cursorIndexOfChildCount);
            }
            _item_1.setChildCount(_tmpChildCount);
            _result.add(_item_1);
          }
          // Empty when nothing lies above the level.
          return _result;
        } finally {
          // Cursor closed each run.
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // Releases the statement holding the point and limit.
        _statement.release();
      }
    }.getLiveData();
  }

  /**
   * Nearest-first search like getLocationsByLatLon, further restricted to one parent_id.
   */
  @Override
  public LiveData<List<LocationInfo>> getLocationsByLatLonByCityId(Set<String> excludedIds,
                                                                   double cosLat,
                                                                   double sinLat,
                                                                   double cosLng,
                                                                   double sinLng, int level,
                                                                   int __limit, String parentId) {
    StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    // The same cosine expression, bound from the same four values.
    _stringBuilder.append("Select (");
    _stringBuilder.append("?");
    _stringBuilder.append("*cos_lat*(cos_lng*");
    _stringBuilder.append("?");
    _stringBuilder.append("+sin_lng*");
    _stringBuilder.append("?");
    _stringBuilder.append(")+");
    _stringBuilder.append("?");
    _stringBuilder.append("*sin_lat) as acos_location, *  from locations Where loc_id NOT IN (");
    final int _inputSize = excludedIds.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    // Strict level filter, then the parent filter.
    _stringBuilder.append(") and level > ");
    _stringBuilder.append("?");
    // parent_id sits between level and the limit.
    _stringBuilder.append(" AND parent_id=");
    _stringBuilder.append("?");
    _stringBuilder.append(" order by acos_location desc limit ");
    _stringBuilder.append("?");
    final String _sql = _stringBuilder.toString();
    // Seven fixed slots plus the ids: with no exclusions level is at 5, parentId at 6 and the
    // limit at 7.
    final int _argCount = 7 + _inputSize;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    // Order again follows the expression: cosLat, cosLng, sinLng, sinLat.
    _statement.bindDouble(_argIndex, cosLat);
    _argIndex = 2;
    _statement.bindDouble(_argIndex, cosLng);
    _argIndex = 3;
    _statement.bindDouble(_argIndex, sinLng);
    _argIndex = 4;
    _statement.bindDouble(_argIndex, sinLat);
    _argIndex = 5;
    // Ids fill indices 5 to 4 + size.
    for (String _item : excludedIds) {
      if (_item == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindString(_argIndex, _item);
      }
      _argIndex ++;
    }
    // level at 5 + size.
    _argIndex = 5 + _inputSize;
    _statement.bindLong(_argIndex, level);
    // parentId at 6 + size.
    _argIndex = 6 + _inputSize;
    // A null parentId matches no row, giving an empty list.
    if (parentId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, parentId);
    }
    // The limit is last, at 7 + size.
    _argIndex = 7 + _inputSize;
    _statement.bindLong(_argIndex, __limit);
    // Keeps the point, parent and limit bound for every recompute.
    return new ComputableLiveData<List<LocationInfo>>() {
      private Observer _observer;

      @Override
      protected List<LocationInfo> compute() {
        // Subscribes on the first compute.
        if (_observer == null) {
          _observer = new Observer("locations") {
            @Override
            public void onInvalidated(@NonNull Set<String> tables) {
              invalidate();
            }
          };
          __db.getInvalidationTracker().addWeakObserver(_observer);
        }
        // Query re-ranked on each run.
        final Cursor _cursor = __db.query(_statement);
        try {
          final int _cursorIndexOfLocationId = _cursor.getColumnIndexOrThrow("loc_id");
          final int _cursorIndexOfTitleLang1 = _cursor.getColumnIndexOrThrow("title_lang_1");
          final int _cursorIndexOfTitleLang2 = _cursor.getColumnIndexOrThrow("title_lang_2");
          final int _cursorIndexOfLocationKeyLang1 = _cursor.getColumnIndexOrThrow("location_key_lang_1");
          final int _cursorIndexOfLocationKeyLang2 = _cursor.getColumnIndexOrThrow("location_key_lang_2");
          final int _cursorIndexOfLatitude = _cursor.getColumnIndexOrThrow("latitude");
          final int _cursorIndexOfSinLat = _cursor.getColumnIndexOrThrow("sin_lat");
          final int _cursorIndexOfCosLat = _cursor.getColumnIndexOrThrow("cos_lat");
          final int _cursorIndexOfSinLng = _cursor.getColumnIndexOrThrow("sin_lng");
          final int _cursorIndexOfConLng = _cursor.getColumnIndexOrThrow("cos_lng");
          final int _cursorIndexOfLongitude = _cursor.getColumnIndexOrThrow("longitude");
          final int _cursorIndexOfLevel = _cursor.getColumnIndexOrThrow("level");
          final int _cursorIndexOfCityId = _cursor.getColumnIndexOrThrow("city_id");
          final int _cursorIndexOfParentId = _cursor.getColumnIndexOrThrow("parent_id");
          final int _cursorIndexOfCityTitleLang1 = _cursor.getColumnIndexOrThrow("city_title_lang_1");
          final int _cursorIndexOfCityTitleLang2 = _cursor.getColumnIndexOrThrow("city_title_lang_2");
          final int _cursorIndexOfLocationBreadCrumbMapLang1 = _cursor.getColumnIndexOrThrow("location_breadcrumb_lang_1");
          final int _cursorIndexOfLocationBreadCrumbMapLang2 = _cursor.getColumnIndexOrThrow("location_breadcrumb_lang_2");
          final int _cursorIndexOfPropertyCount = _cursor.getColumnIndexOrThrow("property_count");
          final int _cursorIndexOfChildCount = _cursor.getColumnIndexOrThrow("child_count");
          // Sized to the returned row count.
          final List<LocationInfo> _result = new ArrayList<LocationInfo>(_cursor.getCount());
          // Nearest-first order kept.
          while(_cursor.moveToNext()) {
            final LocationInfo _item_1;
            _item_1 = new LocationInfo();
            _item_1.setLocationId(_cursor.getString(_cursorIndexOfLocationId));
            _item_1.setTitleLang1(_cursor.getString(_cursorIndexOfTitleLang1));
            _item_1.setTitleLang2(_cursor.getString(_cursorIndexOfTitleLang2));
            _item_1.setLocationKeyLang1(_cursor.getString(_cursorIndexOfLocationKeyLang1));
            _item_1.setLocationKeyLang2(_cursor.getString(_cursorIndexOfLocationKeyLang2));
            _item_1.setLatitude(_cursor.getString(_cursorIndexOfLatitude));
            _item_1.setSinLat(_cursor.getString(_cursorIndexOfSinLat));
            _item_1.setCosLat(_cursor.getString(_cursorIndexOfCosLat));
            _item_1.setSinLng(_cursor.getString(_cursorIndexOfSinLng));
            _item_1.setConLng(_cursor.getString(_cursorIndexOfConLng));
            _item_1.setLongitude(_cursor.getString(_cursorIndexOfLongitude));
            _item_1.setLevel(_cursor.getString(_cursorIndexOfLevel));
            _item_1.setCityId(_cursor.getString(_cursorIndexOfCityId));
            _item_1.setParentId(_cursor.getString(_cursorIndexOfParentId));
            _item_1.setCityTitleLang1(_cursor.getString(_cursorIndexOfCityTitleLang1));
            _item_1.setCityTitleLang2(_cursor.getString(_cursorIndexOfCityTitleLang2));
            _item_1.setLocationBreadCrumbMapLang1(_cursor.getString(_cursorIndexOfLocationBreadCrumbMapLang1));
            _item_1.setLocationBreadCrumbMapLang2(_cursor.getString(_cursorIndexOfLocationBreadCrumbMapLang2));
            // NULL counts kept as null.
            final Integer _tmpPropertyCount;
            if (_cursor.isNull(_cursorIndexOfPropertyCount)) {
              _tmpPropertyCount = null;
            } else {
              _tmpPropertyCount = _cursor.getInt(_cursorIndexOfPropertyCount);
            }
            _item_1.setPropertyCount(_tmpPropertyCount);
            final Integer _tmpChildCount;
            if (_cursor.isNull(_cursorIndexOfChildCount)) {
              _tmpChildCount = null;
            } else {
              _tmpChildCount = _cursor.getInt(_cursorIndexOfChildCount);
            }
            _item_1.setChildCount(_tmpChildCount);
            _result.add(_item_1);
          }
          // Empty for an unknown parent.
          return _result;
        } finally {
          // Cursor closed; the statement is kept.
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // Released on collection.
        _statement.release();
      }
    }.getLiveData();
  }

  /**
   * Live lookup of the given ids minus the excluded ones, highest property_count first.
   */
  @Override
  public LiveData<List<LocationInfo>> getLocationsByIds(List<String> ids,
                                                        Set<String> excludedIds) {
    StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    // Two variable lists give two placeholder runs: ids first, then exclusions.
    _stringBuilder.append("Select * from locations Where loc_id IN (");
    // A null ids list fails on size(); an empty one yields IN (), which matches no row.
    final int _inputSize = ids.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(") AND loc_id NOT IN (");
    final int _inputSize_1 = excludedIds.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize_1);
    // Sorted by count descending, NULLs last; the order of ids in the list has no effect on the
    // order of the result.
    _stringBuilder.append(") order by property_count desc");
    final String _sql = _stringBuilder.toString();
    // With ids [a,b,c] and excludedIds {b}, the SQL has ?,?,? then ?, there are 4 arguments, and
    // the result holds the stored rows for a and c.
    final int _argCount = 0 + _inputSize + _inputSize_1;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    // ids is a List, so a duplicate just repeats a placeholder; IN still returns each matching row
    // once.
    for (String _item : ids) {
      // A null id binds NULL, which matches no row but does not empty the result.
      if (_item == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindString(_argIndex, _item);
      }
      _argIndex ++;
    }
    // Exclusions start right after the ids, at 1 + ids.size().
    _argIndex = 1 + _inputSize;
    for (String _item_1 : excludedIds) {
      // Unlike a null in ids, a null exclusion empties the whole result through NOT IN.
      if (_item_1 == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindString(_argIndex, _item_1);
      }
      _argIndex ++;
    }
    // Kept live with both lists bound.
    return new ComputableLiveData<List<LocationInfo>>() {
      private Observer _observer;

      @Override
      protected List<LocationInfo> compute() {
        // Subscribes on the first compute.
        if (_observer == null) {
          _observer = new Observer("locations") {
            @Override
            public void onInvalidated(@NonNull Set<String> tables) {
              invalidate();
            }
          };
          __db.getInvalidationTracker().addWeakObserver(_observer);
        }
        // Same two lists on every run.
        final Cursor _cursor = __db.query(_statement);
        try {
          final int _cursorIndexOfLocationId = _cursor.getColumnIndexOrThrow("loc_id");
          final int _cursorIndexOfTitleLang1 = _cursor.getColumnIndexOrThrow("title_lang_1");
          final int _cursorIndexOfTitleLang2 = _cursor.getColumnIndexOrThrow("title_lang_2");
          final int _cursorIndexOfLocationKeyLang1 = _cursor.getColumnIndexOrThrow("location_key_lang_1");
          final int _cursorIndexOfLocationKeyLang2 = _cursor.getColumnIndexOrThrow("location_key_lang_2");
          final int _cursorIndexOfLatitude = _cursor.getColumnIndexOrThrow("latitude");
          final int _cursorIndexOfSinLat = _cursor.getColumnIndexOrThrow("sin_lat");
          final int _cursorIndexOfCosLat = _cursor.getColumnIndexOrThrow("cos_lat");
          final int _cursorIndexOfSinLng = _cursor.getColumnIndexOrThrow("sin_lng");
          final int _cursorIndexOfConLng = _cursor.getColumnIndexOrThrow("cos_lng");
          final int _cursorIndexOfLongitude = _cursor.getColumnIndexOrThrow("longitude");
          final int _cursorIndexOfLevel = _cursor.getColumnIndexOrThrow("level");
          final int _cursorIndexOfCityId = _cursor.getColumnIndexOrThrow("city_id");
          final int _cursorIndexOfParentId = _cursor.getColumnIndexOrThrow("parent_id");
          final int _cursorIndexOfCityTitleLang1 = _cursor.getColumnIndexOrThrow("city_title_lang_1");
          final int _cursorIndexOfCityTitleLang2 = _cursor.getColumnIndexOrThrow("city_title_lang_2");
          final int _cursorIndexOfLocationBreadCrumbMapLang1 = _cursor.getColumnIndexOrThrow("location_breadcrumb_lang_1");
          final int _cursorIndexOfLocationBreadCrumbMapLang2 = _cursor.getColumnIndexOrThrow("location_breadcrumb_lang_2");
          final int _cursorIndexOfPropertyCount = _cursor.getColumnIndexOrThrow("property_count");
          final int _cursorIndexOfChildCount = _cursor.getColumnIndexOrThrow("child_count");
          // Capacity is at most the number of distinct ids.
          final List<LocationInfo> _result = new ArrayList<LocationInfo>(_cursor.getCount());
          // Appended in count order.
          while(_cursor.moveToNext()) {
            final LocationInfo _item_2;
            _item_2 = new LocationInfo();
            _item_2.setLocationId(_cursor.getString(_cursorIndexOfLocationId));
            _item_2.setTitleLang1(_cursor.getString(_cursorIndexOfTitleLang1));
            _item_2.setTitleLang2(_cursor.getString(_cursorIndexOfTitleLang2));
            _item_2.setLocationKeyLang1(_cursor.getString(_cursorIndexOfLocationKeyLang1));
            _item_2.setLocationKeyLang2(_cursor.getString(_cursorIndexOfLocationKeyLang2));
            _item_2.setLatitude(_cursor.getString(_cursorIndexOfLatitude));
            _item_2.setSinLat(_cursor.getString(_cursorIndexOfSinLat));
            _item_2.setCosLat(_cursor.getString(_cursorIndexOfCosLat));
            _item_2.setSinLng(_cursor.getString(_cursorIndexOfSinLng));
            _item_2.setConLng(_cursor.getString(_cursorIndexOfConLng));
            _item_2.setLongitude(_cursor.getString(_cursorIndexOfLongitude));
            _item_2.setLevel(_cursor.getString(_cursorIndexOfLevel));
            _item_2.setCityId(_cursor.getString(_cursorIndexOfCityId));
            _item_2.setParentId(_cursor.getString(_cursorIndexOfParentId));
            _item_2.setCityTitleLang1(_cursor.getString(_cursorIndexOfCityTitleLang1));
            _item_2.setCityTitleLang2(_cursor.getString(_cursorIndexOfCityTitleLang2));
            _item_2.setLocationBreadCrumbMapLang1(_cursor.getString(_cursorIndexOfLocationBreadCrumbMapLang1));
            _item_2.setLocationBreadCrumbMapLang2(_cursor.getString(_cursorIndexOfLocationBreadCrumbMapLang2));
            // NULL counts stay null.
            final Integer _tmpPropertyCount;
            if (_cursor.isNull(_cursorIndexOfPropertyCount)) {
              _tmpPropertyCount = null;
            } else {
              _tmpPropertyCount = _cursor.getInt(_cursorIndexOfPropertyCount);
            }
            _item_2.setPropertyCount(_tmpPropertyCount);
            final Integer _tmpChildCount;
            if (_cursor.isNull(_cursorIndexOfChildCount)) {
              _tmpChildCount = null;
            } else {
              _tmpChildCount = _cursor.getInt(_cursorIndexOfChildCount);
            }
            _item_2.setChildCount(_tmpChildCount);
            _result.add(_item_2);
          }
          // Empty when none of the ids is stored or all are excluded.
          return _result;
        } finally {
          // Cursor closed each run.
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // Statement released on collection.
        _statement.release();
      }
    }.getLiveData();
  }

  /**
   * Like getLocationsByIds but restricted to one parent_id, with no ORDER BY.
   */
  @Override
  public LiveData<List<LocationInfo>> getLocationsByIdsByCityId(List<String> ids,
                                                                Set<String> excludedIds,
                                                                String parentId) {
    StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    // The ids run comes first, then exclusions, then parent_id.
    _stringBuilder.append("Select * from locations Where loc_id IN (");
    final int _inputSize = ids.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(") AND loc_id NOT IN (");
    final int _inputSize_1 = excludedIds.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize_1);
    // No ORDER BY follows, so row order is whatever SQLite produces.
    _stringBuilder.append(") AND parent_id=");
    _stringBuilder.append("?");
    final String _sql = _stringBuilder.toString();
    // One for parentId plus both list sizes: 3 ids and 1 exclusion give 5 arguments, with parentId
    // at 5.
    final int _argCount = 1 + _inputSize + _inputSize_1;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    // Ids at 1 to ids.size().
    for (String _item : ids) {
      if (_item == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindString(_argIndex, _item);
      }
      _argIndex ++;
    }
    // Exclusions start after the ids.
    _argIndex = 1 + _inputSize;
    for (String _item_1 : excludedIds) {
      // A null exclusion empties the result.
      if (_item_1 == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindString(_argIndex, _item_1);
      }
      _argIndex ++;
    }
    // parentId takes the final slot after both lists.
    _argIndex = 1 + _inputSize + _inputSize_1;
    // A null parentId matches nothing.
    if (parentId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, parentId);
    }
    // Kept live with all bound values.
    return new ComputableLiveData<List<LocationInfo>>() {
      private Observer _observer;

      @Override
      protected List<LocationInfo> compute() {
        // Subscribes on the first compute.
        if (_observer == null) {
          _observer = new Observer("locations") {
            @Override
            public void onInvalidated(@NonNull Set<String> tables) {
              invalidate();
            }
          };
          __db.getInvalidationTracker().addWeakObserver(_observer);
        }
        // Same bound query each run.
        final Cursor _cursor = __db.query(_statement);
        try {
          final int _cursorIndexOfLocationId = _cursor.getColumnIndexOrThrow("loc_id");
          final int _cursorIndexOfTitleLang1 = _cursor.getColumnIndexOrThrow("title_lang_1");
          final int _cursorIndexOfTitleLang2 = _cursor.getColumnIndexOrThrow("title_lang_2");
          final int _cursorIndexOfLocationKeyLang1 = _cursor.getColumnIndexOrThrow("location_key_lang_1");
          final int _cursorIndexOfLocationKeyLang2 = _cursor.getColumnIndexOrThrow("location_key_lang_2");
          final int _cursorIndexOfLatitude = _cursor.getColumnIndexOrThrow("latitude");
          final int _cursorIndexOfSinLat = _cursor.getColumnIndexOrThrow("sin_lat");
          final int _cursorIndexOfCosLat = _cursor.getColumnIndexOrThrow("cos_lat");
          final int _cursorIndexOfSinLng = _cursor.getColumnIndexOrThrow("sin_lng");
          final int _cursorIndexOfConLng = _cursor.getColumnIndexOrThrow("cos_lng");
          final int _cursorIndexOfLongitude = _cursor.getColumnIndexOrThrow("longitude");
          final int _cursorIndexOfLevel = _cursor.getColumnIndexOrThrow("level");
          final int _cursorIndexOfCityId = _cursor.getColumnIndexOrThrow("city_id");
          final int _cursorIndexOfParentId = _cursor.getColumnIndexOrThrow("parent_id");
          final int _cursorIndexOfCityTitleLang1 = _cursor.getColumnIndexOrThrow("city_title_lang_1");
          final int _cursorIndexOfCityTitleLang2 = _cursor.getColumnIndexOrThrow("city_title_lang_2");
          final int _cursorIndexOfLocationBreadCrumbMapLang1 = _cursor.getColumnIndexOrThrow("location_breadcrumb_lang_1");
          final int _cursorIndexOfLocationBreadCrumbMapLang2 = _cursor.getColumnIndexOrThrow("location_breadcrumb_lang_2");
          final int _cursorIndexOfPropertyCount = _cursor.getColumnIndexOrThrow("property_count");
          final int _cursorIndexOfChildCount = _cursor.getColumnIndexOrThrow("child_count");
          // Sized from the cursor.
          final List<LocationInfo> _result = new ArrayList<LocationInfo>(_cursor.getCount());
          // Appended in cursor order, which no sort fixes here.
          while(_cursor.moveToNext()) {
            final LocationInfo _item_2;
            _item_2 = new LocationInfo();
            _item_2.setLocationId(_cursor.getString(_cursorIndexOfLocationId));
            _item_2.setTitleLang1(_cursor.getString(_cursorIndexOfTitleLang1));
            _item_2.setTitleLang2(_cursor.getString(_cursorIndexOfTitleLang2));
            _item_2.setLocationKeyLang1(_cursor.getString(_cursorIndexOfLocationKeyLang1));
            _item_2.setLocationKeyLang2(_cursor.getString(_cursorIndexOfLocationKeyLang2));
            _item_2.setLatitude(_cursor.getString(_cursorIndexOfLatitude));
            _item_2.setSinLat(_cursor.getString(_cursorIndexOfSinLat));
            _item_2.setCosLat(_cursor.getString(_cursorIndexOfCosLat));
            _item_2.setSinLng(_cursor.getString(_cursorIndexOfSinLng));
            _item_2.setConLng(_cursor.getString(_cursorIndexOfConLng));
            _item_2.setLongitude(_cursor.getString(_cursorIndexOfLongitude));
            _item_2.setLevel(_cursor.getString(_cursorIndexOfLevel));
            _item_2.setCityId(_cursor.getString(_cursorIndexOfCityId));
            _item_2.setParentId(_cursor.getString(_cursorIndexOfParentId));
            _item_2.setCityTitleLang1(_cursor.getString(_cursorIndexOfCityTitleLang1));
            _item_2.setCityTitleLang2(_cursor.getString(_cursorIndexOfCityTitleLang2));
            _item_2.setLocationBreadCrumbMapLang1(_cursor.getString(_cursorIndexOfLocationBreadCrumbMapLang1));
            _item_2.setLocationBreadCrumbMapLang2(_cursor.getString(_cursorIndexOfLocationBreadCrumbMapLang2));
            // NULL counts stay null.
            final Integer _tmpPropertyCount;
            if (_cursor.isNull(_cursorIndexOfPropertyCount)) {
              _tmpPropertyCount = null;
            } else {
              _tmpPropertyCount = _cursor.getInt(_cursorIndexOfPropertyCount);
            }
            _item_2.setPropertyCount(_tmpPropertyCount);
            final Integer _tmpChildCount;
            if (_cursor.isNull(_cursorIndexOfChildCount)) {
              _tmpChildCount = null;
            } else {
              _tmpChildCount = _cursor.getInt(_cursorIndexOfChildCount);
            }
            _item_2.setChildCount(_tmpChildCount);
            _result.add(_item_2);
          }
          // Empty when no id belongs to the parent.
          return _result;
        } finally {
          // Cursor closed each run.
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // Statement released on collection.
        _statement.release();
      }
    }.getLiveData();
  }

  /**
   * Live single-row form of getLocationsByLatLon: emits the nearest qualifying row or null.
   */
  @Override
  public LiveData<LocationInfo> getSingleLocationsByLatLon(Set<String> excludedIds,
                                                           double cosLat, double sinLat,
                                                           double cosLng, double sinLng,
                                                           int level, int __limit) {
    StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    // Same cosine ranking expression.
    _stringBuilder.append("Select (");
    _stringBuilder.append("?");
    _stringBuilder.append("*cos_lat*(cos_lng*");
    _stringBuilder.append("?");
    _stringBuilder.append("+sin_lng*");
    _stringBuilder.append("?");
    _stringBuilder.append(")+");
    _stringBuilder.append("?");
    _stringBuilder.append("*sin_lat) as acos_location, *  from locations Where loc_id NOT IN (");
    final int _inputSize = excludedIds.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    // Strict level filter as in the list version.
    _stringBuilder.append(") and level > ");
    _stringBuilder.append("?");
    // The limit is still bound, but only the first row is mapped: a limit of 5 fetches up to 5
    // rows and drops all but the nearest.
    _stringBuilder.append(" order by acos_location desc limit ");
    _stringBuilder.append("?");
    final String _sql = _stringBuilder.toString();
    // Six fixed slots plus the ids.
    final int _argCount = 6 + _inputSize;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    // Bound in expression order: cosLat, cosLng, sinLng, sinLat.
    _statement.bindDouble(_argIndex, cosLat);
    _argIndex = 2;
    _statement.bindDouble(_argIndex, cosLng);
    _argIndex = 3;
    _statement.bindDouble(_argIndex, sinLng);
    _argIndex = 4;
    _statement.bindDouble(_argIndex, sinLat);
    _argIndex = 5;
    // Ids at 5 onward.
    for (String _item : excludedIds) {
      if (_item == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindString(_argIndex, _item);
      }
      _argIndex ++;
    }
    // level after the ids.
    _argIndex = 5 + _inputSize;
    _statement.bindLong(_argIndex, level);
    // The limit is last; 0 makes the emitted value null.
    _argIndex = 6 + _inputSize;
    _statement.bindLong(_argIndex, __limit);
    // Emits a single LocationInfo.
    return new ComputableLiveData<LocationInfo>() {
      private Observer _observer;

      @Override
      protected LocationInfo compute() {
        // One-time subscription.
        if (_observer == null) {
          _observer = new Observer("locations") {
            @Override
            public void onInvalidated(@NonNull Set<String> tables) {
              invalidate();
            }
          };
          __db.getInvalidationTracker().addWeakObserver(_observer);
        }
        // The nearest row, if any, is first in the cursor.
        final Cursor _cursor = __db.query(_statement);
        try {
          final int _cursorIndexOfLocationId = _cursor.getColumnIndexOrThrow("loc_id");
          final int _cursorIndexOfTitleLang1 = _cursor.getColumnIndexOrThrow("title_lang_1");
          final int _cursorIndexOfTitleLang2 = _cursor.getColumnIndexOrThrow("title_lang_2");
          final int _cursorIndexOfLocationKeyLang1 = _cursor.getColumnIndexOrThrow("location_key_lang_1");
          final int _cursorIndexOfLocationKeyLang2 = _cursor.getColumnIndexOrThrow("location_key_lang_2");
          final int _cursorIndexOfLatitude = _cursor.getColumnIndexOrThrow("latitude");
          final int _cursorIndexOfSinLat = _cursor.getColumnIndexOrThrow("sin_lat");
          final int _cursorIndexOfCosLat = _cursor.getColumnIndexOrThrow("cos_lat");
          final int _cursorIndexOfSinLng = _cursor.getColumnIndexOrThrow("sin_lng");
          final int _cursorIndexOfConLng = _cursor.getColumnIndexOrThrow("cos_lng");
          final int _cursorIndexOfLongitude = _cursor.getColumnIndexOrThrow("longitude");
          final int _cursorIndexOfLevel = _cursor.getColumnIndexOrThrow("level");
          final int _cursorIndexOfCityId = _cursor.getColumnIndexOrThrow("city_id");
          final int _cursorIndexOfParentId = _cursor.getColumnIndexOrThrow("parent_id");
          final int _cursorIndexOfCityTitleLang1 = _cursor.getColumnIndexOrThrow("city_title_lang_1");
          final int _cursorIndexOfCityTitleLang2 = _cursor.getColumnIndexOrThrow("city_title_lang_2");
          final int _cursorIndexOfLocationBreadCrumbMapLang1 = _cursor.getColumnIndexOrThrow("location_breadcrumb_lang_1");
          final int _cursorIndexOfLocationBreadCrumbMapLang2 = _cursor.getColumnIndexOrThrow("location_breadcrumb_lang_2");
          final int _cursorIndexOfPropertyCount = _cursor.getColumnIndexOrThrow("property_count");
          final int _cursorIndexOfChildCount = _cursor.getColumnIndexOrThrow("child_count");
          final LocationInfo _result;
          // An empty cursor gives null.
          if(_cursor.moveToFirst()) {
            _result = new LocationInfo();
            _result.setLocationId(_cursor.getString(_cursorIndexOfLocationId));
            _result.setTitleLang1(_cursor.getString(_cursorIndexOfTitleLang1));
            _result.setTitleLang2(_cursor.getString(_cursorIndexOfTitleLang2));
            _result.setLocationKeyLang1(_cursor.getString(_cursorIndexOfLocationKeyLang1));
            _result.setLocationKeyLang2(_cursor.getString(_cursorIndexOfLocationKeyLang2));
            _result.setLatitude(_cursor.getString(_cursorIndexOfLatitude));
            _result.setSinLat(_cursor.getString(_cursorIndexOfSinLat));
            _result.setCosLat(_cursor.getString(_cursorIndexOfCosLat));
            _result.setSinLng(_cursor.getString(_cursorIndexOfSinLng));
            _result.setConLng(_cursor.getString(_cursorIndexOfConLng));
            _result.setLongitude(_cursor.getString(_cursorIndexOfLongitude));
            _result.setLevel(_cursor.getString(_cursorIndexOfLevel));
            _result.setCityId(_cursor.getString(_cursorIndexOfCityId));
            _result.setParentId(_cursor.getString(_cursorIndexOfParentId));
            _result.setCityTitleLang1(_cursor.getString(_cursorIndexOfCityTitleLang1));
            _result.setCityTitleLang2(_cursor.getString(_cursorIndexOfCityTitleLang2));
            _result.setLocationBreadCrumbMapLang1(_cursor.getString(_cursorIndexOfLocationBreadCrumbMapLang1));
            _result.setLocationBreadCrumbMapLang2(_cursor.getString(_cursorIndexOfLocationBreadCrumbMapLang2));
            // NULL count kept as null.
            final Integer _tmpPropertyCount;
            if (_cursor.isNull(_cursorIndexOfPropertyCount)) {
              _tmpPropertyCount = null;
            } else {
              _tmpPropertyCount = _cursor.getInt(_cursorIndexOfPropertyCount);
            }
            _result.setPropertyCount(_tmpPropertyCount);
            final Integer _tmpChildCount;
            if (_cursor.isNull(_cursorIndexOfChildCount)) {
              _tmpChildCount = null;
            } else {
              _tmpChildCount = _cursor.getInt(_cursorIndexOfChildCount);
            }
            _result.setChildCount(_tmpChildCount);
          } else {
            // Nothing qualifies, so null is emitted.
            _result = null;
          }
          return _result;
        } finally {
          // Cursor closed each run.
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // Statement released on collection.
        _statement.release();
      }
    }.getLiveData();
  }

  /**
   * Nearest single row within one parent_id, emitted live.
   */
  @Override
  public LiveData<LocationInfo> getSingleLocationsByLatLonByCityId(Set<String> excludedIds,
                                                                   double cosLat,
                                                                   double sinLat,
                                                                   double cosLng,
                                                                   double sinLng, int level,
                                                                   int __limit, String parentId) {
    StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    // Same cosine expression.
    _stringBuilder.append("Select (");
    _stringBuilder.append("?");
    _stringBuilder.append("*cos_lat*(cos_lng*");
    _stringBuilder.append("?");
    _stringBuilder.append("+sin_lng*");
    _stringBuilder.append("?");
    _stringBuilder.append(")+");
    _stringBuilder.append("?");
    _stringBuilder.append("*sin_lat) as acos_location, *  from locations Where loc_id NOT IN (");
    final int _inputSize = excludedIds.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    // Strict level filter, then the parent filter.
    _stringBuilder.append(") and level > ");
    _stringBuilder.append("?");
    _stringBuilder.append(" AND parent_id=");
    _stringBuilder.append("?");
    _stringBuilder.append(" order by acos_location desc limit ");
    _stringBuilder.append("?");
    final String _sql = _stringBuilder.toString();
    // Seven fixed slots plus the ids.
    final int _argCount = 7 + _inputSize;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    // Expression order again: cosLat, cosLng, sinLng, sinLat.
    _statement.bindDouble(_argIndex, cosLat);
    _argIndex = 2;
    _statement.bindDouble(_argIndex, cosLng);
    _argIndex = 3;
    _statement.bindDouble(_argIndex, sinLng);
    _argIndex = 4;
    _statement.bindDouble(_argIndex, sinLat);
    _argIndex = 5;
    // Ids at 5 onward.
    for (String _item : excludedIds) {
      if (_item == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindString(_argIndex, _item);
      }
      _argIndex ++;
    }
    // level at 5 + size.
    _argIndex = 5 + _inputSize;
    _statement.bindLong(_argIndex, level);
    // parentId at 6 + size.
    _argIndex = 6 + _inputSize;
    // A null parentId yields null.
    if (parentId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, parentId);
    }
    // The limit is last; only the first returned row is used.
    _argIndex = 7 + _inputSize;
    _statement.bindLong(_argIndex, __limit);
    // Live single-row wrapper.
    return new ComputableLiveData<LocationInfo>() {
      private Observer _observer;

      @Override
      protected LocationInfo compute() {
        // Subscribes on the first compute.
        if (_observer == null) {
          _observer = new Observer("locations") {
            @Override
            public void onInvalidated(@NonNull Set<String> tables) {
              invalidate();
            }
          };
          __db.getInvalidationTracker().addWeakObserver(_observer);
        }
        // The nearest row of the parent comes first.
        final Cursor _cursor = __db.query(_statement);
        try {
          final int _cursorIndexOfLocationId = _cursor.getColumnIndexOrThrow("loc_id");
          final int _cursorIndexOfTitleLang1 = _cursor.getColumnIndexOrThrow("title_lang_1");
          final int _cursorIndexOfTitleLang2 = _cursor.getColumnIndexOrThrow("title_lang_2");
          final int _cursorIndexOfLocationKeyLang1 = _cursor.getColumnIndexOrThrow("location_key_lang_1");
          final int _cursorIndexOfLocationKeyLang2 = _cursor.getColumnIndexOrThrow("location_key_lang_2");
          final int _cursorIndexOfLatitude = _cursor.getColumnIndexOrThrow("latitude");
          final int _cursorIndexOfSinLat = _cursor.getColumnIndexOrThrow("sin_lat");
          final int _cursorIndexOfCosLat = _cursor.getColumnIndexOrThrow("cos_lat");
          final int _cursorIndexOfSinLng = _cursor.getColumnIndexOrThrow("sin_lng");
          final int _cursorIndexOfConLng = _cursor.getColumnIndexOrThrow("cos_lng");
          final int _cursorIndexOfLongitude = _cursor.getColumnIndexOrThrow("longitude");
          final int _cursorIndexOfLevel = _cursor.getColumnIndexOrThrow("level");
          final int _cursorIndexOfCityId = _cursor.getColumnIndexOrThrow("city_id");
          final int _cursorIndexOfParentId = _cursor.getColumnIndexOrThrow("parent_id");
          final int _cursorIndexOfCityTitleLang1 = _cursor.getColumnIndexOrThrow("city_title_lang_1");
          final int _cursorIndexOfCityTitleLang2 = _cursor.getColumnIndexOrThrow("city_title_lang_2");
          final int _cursorIndexOfLocationBreadCrumbMapLang1 = _cursor.getColumnIndexOrThrow("location_breadcrumb_lang_1");
          final int _cursorIndexOfLocationBreadCrumbMapLang2 = _cursor.getColumnIndexOrThrow("location_breadcrumb_lang_2");
          final int _cursorIndexOfPropertyCount = _cursor.getColumnIndexOrThrow("property_count");
          final int _cursorIndexOfChildCount = _cursor.getColumnIndexOrThrow("child_count");
          final LocationInfo _result;
          // An empty cursor means null.
          if(_cursor.moveToFirst()) {
            _result = new LocationInfo();
            _result.setLocationId(_cursor.getString(_cursorIndexOfLocationId));
            _result.setTitleLang1(_cursor.getString(_cursorIndexOfTitleLang1));
            _result.setTitleLang2(_cursor.getString(_cursorIndexOfTitleLang2));
            _result.setLocationKeyLang1(_cursor.getString(_cursorIndexOfLocationKeyLang1));
            _result.setLocationKeyLang2(_cursor.getString(_cursorIndexOfLocationKeyLang2));
            _result.setLatitude(_cursor.getString(_cursorIndexOfLatitude));
            _result.setSinLat(_cursor.getString(_cursorIndexOfSinLat));
            _result.setCosLat(_cursor.getString(_cursorIndexOfCosLat));
            _result.setSinLng(_cursor.getString(_cursorIndexOfSinLng));
            _result.setConLng(_cursor.getString(_cursorIndexOfConLng));
            _result.setLongitude(_cursor.getString(_cursorIndexOfLongitude));
            _result.setLevel(_cursor.getString(_cursorIndexOfLevel));
            _result.setCityId(_cursor.getString(_cursorIndexOfCityId));
            _result.setParentId(_cursor.getString(_cursorIndexOfParentId));
            _result.setCityTitleLang1(_cursor.getString(_cursorIndexOfCityTitleLang1));
            _result.setCityTitleLang2(_cursor.getString(_cursorIndexOfCityTitleLang2));
            _result.setLocationBreadCrumbMapLang1(_cursor.getString(_cursorIndexOfLocationBreadCrumbMapLang1));
            _result.setLocationBreadCrumbMapLang2(_cursor.getString(_cursorIndexOfLocationBreadCrumbMapLang2));
            // NULL count kept as null.
            final Integer _tmpPropertyCount;
            if (_cursor.isNull(_cursorIndexOfPropertyCount)) {
              _tmpPropertyCount = null;
            } else {
              _tmpPropertyCount = _cursor.getInt(_cursorIndexOfPropertyCount);
            }
            _result.setPropertyCount(_tmpPropertyCount);
            final Integer _tmpChildCount;
            if (_cursor.isNull(_cursorIndexOfChildCount)) {
              _tmpChildCount = null;
            } else {
              _tmpChildCount = _cursor.getInt(_cursorIndexOfChildCount);
            }
            _result.setChildCount(_tmpChildCount);
          } else {
            // Null when no row of the parent qualifies.
            _result = null;
          }
          return _result;
        } finally {
          // Cursor closed each run.
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // Statement released on collection.
        _statement.release();
      }
    }.getLiveData();
  }

  /**
   * Synchronous form of getLocationsByIds, with no ORDER BY and no LiveData.
   */
  @Override
  public List<LocationInfo> getLocationsByIdsSync(List<String> locIds, Set<String> excludedIds) {
    StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    // ids first, then exclusions, the same placeholder layout as the live version.
    _stringBuilder.append("Select * from locations Where loc_id IN (");
    final int _inputSize = locIds.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(") AND loc_id NOT IN (");
    final int _inputSize_1 = excludedIds.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize_1);
    // No sort, so rows come back in whatever order SQLite produces.
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    // The sum of both list sizes; an empty ids list gives IN () and an empty result.
    final int _argCount = 0 + _inputSize + _inputSize_1;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    // Ids at 1 to locIds.size().
    for (String _item : locIds) {
      if (_item == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindString(_argIndex, _item);
      }
      _argIndex ++;
    }
    // Exclusions start right after the ids.
    _argIndex = 1 + _inputSize;
    for (String _item_1 : excludedIds) {
      // A null exclusion empties the result.
      if (_item_1 == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindString(_argIndex, _item_1);
      }
      _argIndex ++;
    }
    // Runs on the caller's thread.
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOfLocationId = _cursor.getColumnIndexOrThrow("loc_id");
      final int _cursorIndexOfTitleLang1 = _cursor.getColumnIndexOrThrow("title_lang_1");
      final int _cursorIndexOfTitleLang2 = _cursor.getColumnIndexOrThrow("title_lang_2");
      final int _cursorIndexOfLocationKeyLang1 = _cursor.getColumnIndexOrThrow("location_key_lang_1");
      final int _cursorIndexOfLocationKeyLang2 = _cursor.getColumnIndexOrThrow("location_key_lang_2");
      final int _cursorIndexOfLatitude = _cursor.getColumnIndexOrThrow("latitude");
      final int _cursorIndexOfSinLat = _cursor.getColumnIndexOrThrow("sin_lat");
      final int _cursorIndexOfCosLat = _cursor.getColumnIndexOrThrow("cos_lat");
      final int _cursorIndexOfSinLng = _cursor.getColumnIndexOrThrow("sin_lng");
      final int _cursorIndexOfConLng = _cursor.getColumnIndexOrThrow("cos_lng");
      final int _cursorIndexOfLongitude = _cursor.getColumnIndexOrThrow("longitude");
      final int _cursorIndexOfLevel = _cursor.getColumnIndexOrThrow("level");
      final int _cursorIndexOfCityId = _cursor.getColumnIndexOrThrow("city_id");
      final int _cursorIndexOfParentId = _cursor.getColumnIndexOrThrow("parent_id");
      final int _cursorIndexOfCityTitleLang1 = _cursor.getColumnIndexOrThrow("city_title_lang_1");
      final int _cursorIndexOfCityTitleLang2 = _cursor.getColumnIndexOrThrow("city_title_lang_2");
      final int _cursorIndexOfLocationBreadCrumbMapLang1 = _cursor.getColumnIndexOrThrow("location_breadcrumb_lang_1");
      final int _cursorIndexOfLocationBreadCrumbMapLang2 = _cursor.getColumnIndexOrThrow("location_breadcrumb_lang_2");
      final int _cursorIndexOfPropertyCount = _cursor.getColumnIndexOrThrow("property_count");
      final int _cursorIndexOfChildCount = _cursor.getColumnIndexOrThrow("child_count");
      // Sized from the cursor.
      final List<LocationInfo> _result = new ArrayList<LocationInfo>(_cursor.getCount());
      // Every matching row is mapped.
      while(_cursor.moveToNext()) {
        final LocationInfo _item_2;
        _item_2 = new LocationInfo();
        _item_2.setLocationId(_cursor.getString(_cursorIndexOfLocationId));
        _item_2.setTitleLang1(_cursor.getString(_cursorIndexOfTitleLang1));
        _item_2.setTitleLang2(_cursor.getString(_cursorIndexOfTitleLang2));
        _item_2.setLocationKeyLang1(_cursor.getString(_cursorIndexOfLocationKeyLang1));
        _item_2.setLocationKeyLang2(_cursor.getString(_cursorIndexOfLocationKeyLang2));
        _item_2.setLatitude(_cursor.getString(_cursorIndexOfLatitude));
        _item_2.setSinLat(_cursor.getString(_cursorIndexOfSinLat));
        _item_2.setCosLat(_cursor.getString(_cursorIndexOfCosLat));
        _item_2.setSinLng(_cursor.getString(_cursorIndexOfSinLng));
        _item_2.setConLng(_cursor.getString(_cursorIndexOfConLng));
        _item_2.setLongitude(_cursor.getString(_cursorIndexOfLongitude));
        _item_2.setLevel(_cursor.getString(_cursorIndexOfLevel));
        _item_2.setCityId(_cursor.getString(_cursorIndexOfCityId));
        _item_2.setParentId(_cursor.getString(_cursorIndexOfParentId));
        _item_2.setCityTitleLang1(_cursor.getString(_cursorIndexOfCityTitleLang1));
        _item_2.setCityTitleLang2(_cursor.getString(_cursorIndexOfCityTitleLang2));
        _item_2.setLocationBreadCrumbMapLang1(_cursor.getString(_cursorIndexOfLocationBreadCrumbMapLang1));
        _item_2.setLocationBreadCrumbMapLang2(_cursor.getString(_cursorIndexOfLocationBreadCrumbMapLang2));
        // NULL counts stay null.
        final Integer _tmpPropertyCount;
        if (_cursor.isNull(_cursorIndexOfPropertyCount)) {
          _tmpPropertyCount = null;
        } else {
          _tmpPropertyCount = _cursor.getInt(_cursorIndexOfPropertyCount);
        }
        _item_2.setPropertyCount(_tmpPropertyCount);
        final Integer _tmpChildCount;
        if (_cursor.isNull(_cursorIndexOfChildCount)) {
          _tmpChildCount = null;
        } else {
          _tmpChildCount = _cursor.getInt(_cursorIndexOfChildCount);
        }
        _item_2.setChildCount(_tmpChildCount);
        _result.add(_item_2);
      }
      // Never null; empty when nothing matches.
      return _result;
    } finally {
      // Cursor closed first.
      _cursor.close();
      // The statement is released at once since it serves only this call.
      _statement.release();
    }
  }

  /**
   * Synchronous exact-key lookup against either language's key; returns the first match or null.
   */
  @Override
  public LocationInfo getLocationByKey(String text) {
    // Whole-value equality, not a substring match; with two rows matching, only the first in
    // cursor order is returned.
    final String _sql = "SELECT * FROM locations WHERE location_key_lang_1 = ?  OR location_key_lang_2 = ? COLLATE NOCASE";
    // Two arguments, both the same text.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    // A null text binds NULL, which equals nothing, so the method returns null.
    if (text == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, text);
    }
    // The second key column gets the same text.
    _argIndex = 2;
    if (text == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, text);
    }
    // Runs on the caller's thread.
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOfLocationId = _cursor.getColumnIndexOrThrow("loc_id");
      final int _cursorIndexOfTitleLang1 = _cursor.getColumnIndexOrThrow("title_lang_1");
      final int _cursorIndexOfTitleLang2 = _cursor.getColumnIndexOrThrow("title_lang_2");
      final int _cursorIndexOfLocationKeyLang1 = _cursor.getColumnIndexOrThrow("location_key_lang_1");
      final int _cursorIndexOfLocationKeyLang2 = _cursor.getColumnIndexOrThrow("location_key_lang_2");
      final int _cursorIndexOfLatitude = _cursor.getColumnIndexOrThrow("latitude");
      final int _cursorIndexOfSinLat = _cursor.getColumnIndexOrThrow("sin_lat");
      final int _cursorIndexOfCosLat = _cursor.getColumnIndexOrThrow("cos_lat");
      final int _cursorIndexOfSinLng = _cursor.getColumnIndexOrThrow("sin_lng");
      final int _cursorIndexOfConLng = _cursor.getColumnIndexOrThrow("cos_lng");
      final int _cursorIndexOfLongitude = _cursor.getColumnIndexOrThrow("longitude");
      final int _cursorIndexOfLevel = _cursor.getColumnIndexOrThrow("level");
      final int _cursorIndexOfCityId = _cursor.getColumnIndexOrThrow("city_id");
      final int _cursorIndexOfParentId = _cursor.getColumnIndexOrThrow("parent_id");
      final int _cursorIndexOfCityTitleLang1 = _cursor.getColumnIndexOrThrow("city_title_lang_1");
      final int _cursorIndexOfCityTitleLang2 = _cursor.getColumnIndexOrThrow("city_title_lang_2");
      final int _cursorIndexOfLocationBreadCrumbMapLang1 = _cursor.getColumnIndexOrThrow("location_breadcrumb_lang_1");
      final int _cursorIndexOfLocationBreadCrumbMapLang2 = _cursor.getColumnIndexOrThrow("location_breadcrumb_lang_2");
      final int _cursorIndexOfPropertyCount = _cursor.getColumnIndexOrThrow("property_count");
      final int _cursorIndexOfChildCount = _cursor.getColumnIndexOrThrow("child_count");
      final LocationInfo _result;
      // An empty cursor gives null.
      if(_cursor.moveToFirst()) {
        _result = new LocationInfo();
        _result.setLocationId(_cursor.getString(_cursorIndexOfLocationId));
        _result.setTitleLang1(_cursor.getString(_cursorIndexOfTitleLang1));
        _result.setTitleLang2(_cursor.getString(_cursorIndexOfTitleLang2));
        _result.setLocationKeyLang1(_cursor.getString(_cursorIndexOfLocationKeyLang1));
        _result.setLocationKeyLang2(_cursor.getString(_cursorIndexOfLocationKeyLang2));
        _result.setLatitude(_cursor.getString(_cursorIndexOfLatitude));
        _result.setSinLat(_cursor.getString(_cursorIndexOfSinLat));
        _result.setCosLat(_cursor.getString(_cursorIndexOfCosLat));
        _result.setSinLng(_cursor.getString(_cursorIndexOfSinLng));
        _result.setConLng(_cursor.getString(_cursorIndexOfConLng));
        _result.setLongitude(_cursor.getString(_cursorIndexOfLongitude));
        _result.setLevel(_cursor.getString(_cursorIndexOfLevel));
        _result.setCityId(_cursor.getString(_cursorIndexOfCityId));
        _result.setParentId(_cursor.getString(_cursorIndexOfParentId));
        _result.setCityTitleLang1(_cursor.getString(_cursorIndexOfCityTitleLang1));
        _result.setCityTitleLang2(_cursor.getString(_cursorIndexOfCityTitleLang2));
        _result.setLocationBreadCrumbMapLang1(_cursor.getString(_cursorIndexOfLocationBreadCrumbMapLang1));
        _result.setLocationBreadCrumbMapLang2(_cursor.getString(_cursorIndexOfLocationBreadCrumbMapLang2));
        // NULL count kept as null.
        final Integer _tmpPropertyCount;
        if (_cursor.isNull(_cursorIndexOfPropertyCount)) {
          _tmpPropertyCount = null;
        } else {
          _tmpPropertyCount = _cursor.getInt(_cursorIndexOfPropertyCount);
        }
        _result.setPropertyCount(_tmpPropertyCount);
        final Integer _tmpChildCount;
        if (_cursor.isNull(_cursorIndexOfChildCount)) {
          _tmpChildCount = null;
        } else {
          _tmpChildCount = _cursor.getInt(_cursorIndexOfChildCount);
        }
        _result.setChildCount(_tmpChildCount);
      } else {
        // No key matched.
        _result = null;
      }
      return _result;
    } finally {
      // Cursor closed before release.
      _cursor.close();
      // Statement returned to the pool immediately.
      _statement.release();
    }
  }

  /**
   * Synchronous counterpart of getAllLocations, with the same 100-row cap.
   */
  @Override
  public List<LocationInfo> getAllLocationsSync() {
    // No ORDER BY, so which rows fall within the cap is left to SQLite.
    final String _sql = "SELECT * FROM locations limit 100";
    // No arguments to bind.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Runs on the caller's thread.
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOfLocationId = _cursor.getColumnIndexOrThrow("loc_id");
      final int _cursorIndexOfTitleLang1 = _cursor.getColumnIndexOrThrow("title_lang_1");
      final int _cursorIndexOfTitleLang2 = _cursor.getColumnIndexOrThrow("title_lang_2");
      final int _cursorIndexOfLocationKeyLang1 = _cursor.getColumnIndexOrThrow("location_key_lang_1");
      final int _cursorIndexOfLocationKeyLang2 = _cursor.getColumnIndexOrThrow("location_key_lang_2");
      final int _cursorIndexOfLatitude = _cursor.getColumnIndexOrThrow("latitude");
      final int _cursorIndexOfSinLat = _cursor.getColumnIndexOrThrow("sin_lat");
      final int _cursorIndexOfCosLat = _cursor.getColumnIndexOrThrow("cos_lat");
      final int _cursorIndexOfSinLng = _cursor.getColumnIndexOrThrow("sin_lng");
      final int _cursorIndexOfConLng = _cursor.getColumnIndexOrThrow("cos_lng");
      final int _cursorIndexOfLongitude = _cursor.getColumnIndexOrThrow("longitude");
      final int _cursorIndexOfLevel = _cursor.getColumnIndexOrThrow("level");
      final int _cursorIndexOfCityId = _cursor.getColumnIndexOrThrow("city_id");
      final int _cursorIndexOfParentId = _cursor.getColumnIndexOrThrow("parent_id");
      final int _cursorIndexOfCityTitleLang1 = _cursor.getColumnIndexOrThrow("city_title_lang_1");
      final int _cursorIndexOfCityTitleLang2 = _cursor.getColumnIndexOrThrow("city_title_lang_2");
      final int _cursorIndexOfLocationBreadCrumbMapLang1 = _cursor.getColumnIndexOrThrow("location_breadcrumb_lang_1");
      final int _cursorIndexOfLocationBreadCrumbMapLang2 = _cursor.getColumnIndexOrThrow("location_breadcrumb_lang_2");
      final int _cursorIndexOfPropertyCount = _cursor.getColumnIndexOrThrow("property_count");
      final int _cursorIndexOfChildCount = _cursor.getColumnIndexOrThrow("child_count");
      // Sized from the cursor, at most 100.
      final List<LocationInfo> _result = new ArrayList<LocationInfo>(_cursor.getCount());
      // Every returned row is mapped.
      while(_cursor.moveToNext()) {
        final LocationInfo _item;
        _item = new LocationInfo();
        _item.setLocationId(_cursor.getString(_cursorIndexOfLocationId));
        _item.setTitleLang1(_cursor.getString(_cursorIndexOfTitleLang1));
        _item.setTitleLang2(_cursor.getString(_cursorIndexOfTitleLang2));
        _item.setLocationKeyLang1(_cursor.getString(_cursorIndexOfLocationKeyLang1));
        _item.setLocationKeyLang2(_cursor.getString(_cursorIndexOfLocationKeyLang2));
        _item.setLatitude(_cursor.getString(_cursorIndexOfLatitude));
        _item.setSinLat(_cursor.getString(_cursorIndexOfSinLat));
        _item.setCosLat(_cursor.getString(_cursorIndexOfCosLat));
        _item.setSinLng(_cursor.getString(_cursorIndexOfSinLng));
        _item.setConLng(_cursor.getString(_cursorIndexOfConLng));
        _item.setLongitude(_cursor.getString(_cursorIndexOfLongitude));
        _item.setLevel(_cursor.getString(_cursorIndexOfLevel));
        _item.setCityId(_cursor.getString(_cursorIndexOfCityId));
        _item.setParentId(_cursor.getString(_cursorIndexOfParentId));
        _item.setCityTitleLang1(_cursor.getString(_cursorIndexOfCityTitleLang1));
        _item.setCityTitleLang2(_cursor.getString(_cursorIndexOfCityTitleLang2));
        _item.setLocationBreadCrumbMapLang1(_cursor.getString(_cursorIndexOfLocationBreadCrumbMapLang1));
        _item.setLocationBreadCrumbMapLang2(_cursor.getString(_cursorIndexOfLocationBreadCrumbMapLang2));
        // NULL counts stay null.
        final Integer _tmpPropertyCount;
        if (_cursor.isNull(_cursorIndexOfPropertyCount)) {
          _tmpPropertyCount = null;
        } else {
          _tmpPropertyCount = _cursor.getInt(_cursorIndexOfPropertyCount);
        }
        _item.setPropertyCount(_tmpPropertyCount);
        final Integer _tmpChildCount;
        if (_cursor.isNull(_cursorIndexOfChildCount)) {
          _tmpChildCount = null;
        } else {
          _tmpChildCount = _cursor.getInt(_cursorIndexOfChildCount);
        }
        _item.setChildCount(_tmpChildCount);
        _result.add(_item);
      }
      // Empty, not null, for an empty table.
      return _result;
    } finally {
      // Cursor closed first.
      _cursor.close();
      // Statement released at once.
      _statement.release();
    }
  }

  /**
   * Deletes the rows whose loc_id is in the list, in one transaction.
   */
  @Override
  public void deleteLocationsByList(List<String> locIds) {
    // The text is built per call because the IN list length varies, which is why this delete
    // cannot share one compiled statement the way nukeTable does.
    StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("delete from locations where loc_id in (");
    // A null list fails on size(); an empty list yields IN (), which deletes nothing.
    final int _inputSize = locIds.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    // Compiled fresh for this call's placeholder count.
    final SupportSQLiteStatement _stmt = __db.compileStatement(_sql);
    // Arguments are bound before the transaction begins.
    int _argIndex = 1;
    for (String _item : locIds) {
      // A null id binds NULL, which matches no row, so that element deletes nothing.
      if (_item == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, _item);
      }
      _argIndex ++;
    }
    // The transaction makes the delete atomic and lets Room notify the live readers when it ends.
    __db.beginTransaction();
    try {
      // The deleted row count is discarded.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      // Closed in finally so a failed delete rolls back.
      __db.endTransaction();
    }
  }
}
