/*
 * Implements CitiesDao on one RoomDatabase. Writes use two statements built in the constructor: an
 * INSERT OR REPLACE adapter that upserts each CitiesInfo inside a transaction, and a DELETE that
 * empties the table. Reads return LiveData built on ComputableLiveData. On its first compute, each
 * one registers an invalidation observer for the cities table. After that, any write to that table
 * makes the query run again and push a new result.
 */
package com.ixrotor.main.db.dao;

import android.arch.lifecycle.ComputableLiveData;
import android.arch.lifecycle.LiveData;
import android.arch.persistence.db.SupportSQLiteStatement;
import android.arch.persistence.room.EntityInsertionAdapter;
import android.arch.persistence.room.InvalidationTracker;
import android.arch.persistence.room.RoomDatabase;
import android.arch.persistence.room.RoomSQLiteQuery;
import android.arch.persistence.room.SharedSQLiteStatement;
import android.database.Cursor;
import android.support.annotation.NonNull;

import com.ixrotor.main.models.CitiesInfo;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

/**
 * Room DAO for the cities table. Bind indexes and cursor columns follow the column order of the
 * insert SQL.
 */
public class CitiesDao_Impl implements CitiesDao {
    /**
     * Shared by every method here. The insert adapter and delete statement compile against it, and
     * the LiveData queries register observers on its invalidation tracker.
     */
    private final RoomDatabase __db;
    /**
     * Built once, and it reuses one compiled statement across rows and calls.
     */
    private final EntityInsertionAdapter __insertionAdapterOfCitiesInfo;
    private final SharedSQLiteStatement __preparedStmtOfNukeTable;
    public CitiesDao_Impl(RoomDatabase __db) {
        this.__db = __db;
        this.__insertionAdapterOfCitiesInfo = new EntityInsertionAdapter<CitiesInfo>(__db) {
            @Override
            public String createQuery() {
                // nullif(?, 0) lets the database assign the key of a city whose id is still 0.
                return "INSERT OR REPLACE INTO `cities`(`id`,`loc_id`,`latitude`,`longitude`,`parent_id`,`popular`,`level`,`title_lang_1`,`title_lang_2`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, CitiesInfo value) {
                // id is a primitive, so it is always bound as a number. With OR REPLACE, a nonzero
                // id that already exists deletes the old row and writes this one in its place.
                stmt.bindLong(1, value.getId());
                // Each boxed field is checked for null and bound as SQL NULL, because unboxing a
                // null Integer or Double would throw NullPointerException.
                if (value.getLocId() == null) {
                    stmt.bindNull(2);
                } else {
                    stmt.bindLong(2, value.getLocId());
                }
                if (value.getLatitude() == null) {
                    stmt.bindNull(3);
                } else {
                    stmt.bindDouble(3, value.getLatitude());
                }
                if (value.getLongitude() == null) {
                    stmt.bindNull(4);
                } else {
                    stmt.bindDouble(4, value.getLongitude());
                }
                if (value.getParentId() == null) {
                    stmt.bindNull(5);
                } else {
                    stmt.bindLong(5, value.getParentId());
                }
                if (value.getPopular() == null) {
                    stmt.bindNull(6);
                } else {
                    stmt.bindLong(6, value.getPopular());
                }
                if (value.getLevel() == null) {
                    stmt.bindNull(7);
                } else {
                    stmt.bindLong(7, value.getLevel());
                }
                // The getTitle1Lang1 and getTitle1Lang2 values go to title_lang_1 and
                // title_lang_2, and the read side maps them back the same way.
                if (value.getTitle1Lang1() == null) {
                    stmt.bindNull(8);
                } else {
                    stmt.bindString(8, value.getTitle1Lang1());
                }
                if (value.getTitle1Lang2() == null) {
                    stmt.bindNull(9);
                } else {
                    stmt.bindString(9, value.getTitle1Lang2());
                }
            }
        };
        // Compiled once and shared, so nukeTable must acquire and release it around each use.
        this.__preparedStmtOfNukeTable = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                // There is no WHERE clause, so every row of cities is removed.
                final String _query = "DELETE FROM cities";
                return _query;
            }
        };
    }

    @Override
    public void addOrUpdateCities(List<CitiesInfo> list) {
        // One transaction covers the whole list. Either every row is written or, if any bind or
        // insert throws, none are; an empty list commits nothing.
        __db.beginTransaction();
        try {
            // Binds and executes the shared statement once per element, in list order. A later
            // element with the same id replaces an earlier one.
            __insertionAdapterOfCitiesInfo.insert(list);
            __db.setTransactionSuccessful();
        } finally {
            // endTransaction commits only if setTransactionSuccessful was reached; otherwise it
            // rolls back.
            __db.endTransaction();
        }
    }

    @Override
    public void nukeTable() {
        // Acquired before the transaction and released in the finally block, so the compiled
        // statement goes back for reuse even when the delete fails.
        final SupportSQLiteStatement _stmt = __preparedStmtOfNukeTable.acquire();
        __db.beginTransaction();
        try {
            // executeUpdateDelete returns the count of deleted rows, which is dropped here.
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
            __preparedStmtOfNukeTable.release(_stmt);
        }
    }

    /**
     * Re-runs the query whenever the cities table changes.
     */
    @Override
    public LiveData<List<CitiesInfo>> getCityList() {
        final String _sql = "SELECT * FROM cities";
        // Zero bind arguments. The pooled query object lives as long as the returned LiveData and
        // is reused on every recompute.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        // ComputableLiveData runs compute when its LiveData becomes active. getLiveData returns
        // the LiveData it feeds.
        return new ComputableLiveData<List<CitiesInfo>>() {
            private InvalidationTracker.Observer _observer;
            @Override
            protected List<CitiesInfo> compute() {
                // The observer is created on the first compute and kept in a field, because the
                // tracker holds it only weakly. Without the field it could be collected, and
                // updates would stop.
                if (_observer == null) {
                    _observer = new InvalidationTracker.Observer("cities") {
                        @Override
                        public void onInvalidated(@NonNull Set<String> tables) {
                            // Any change to cities, from addOrUpdateCities, nukeTable or another
                            // writer, makes ComputableLiveData run compute again and emit a fresh
                            // list.
                            invalidate();
                        }
                    };
                    __db.getInvalidationTracker().addWeakObserver(_observer);
                }
                // The query runs on every call to compute, so each emission reflects the table at
                // that moment.
                final Cursor _cursor = __db.query(_statement);
                try {
                    // Throws IllegalArgumentException if the result lacks a column, such as when
                    // the database schema differs from the entity.
                    final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
                    final int _cursorIndexOfLocId = _cursor.getColumnIndexOrThrow("loc_id");
                    final int _cursorIndexOfLatitude = _cursor.getColumnIndexOrThrow("latitude");
                    final int _cursorIndexOfLongitude = _cursor.getColumnIndexOrThrow("longitude");
                    final int _cursorIndexOfParentId = _cursor.getColumnIndexOrThrow("parent_id");
                    final int _cursorIndexOfPopular = _cursor.getColumnIndexOrThrow("popular");
                    final int _cursorIndexOfLevel = _cursor.getColumnIndexOrThrow("level");
                    final int _cursorIndexOfTitle1Lang1 = _cursor.getColumnIndexOrThrow("title_lang_1");
                    final int _cursorIndexOfTitle1Lang2 = _cursor.getColumnIndexOrThrow("title_lang_2");
                    // Sized to the row count. An empty table yields an empty list, not null.
                    final List<CitiesInfo> _result = new ArrayList<CitiesInfo>(_cursor.getCount());
                    while(_cursor.moveToNext()) {
                        final CitiesInfo _item;
                        _item = new CitiesInfo();
                        final int _tmpId;
                        // Read with no null check, because the value is kept in a primitive int.
                        _tmpId = _cursor.getInt(_cursorIndexOfId);
                        _item.setId(_tmpId);
                        final Integer _tmpLocId;
                        // getInt cannot return null, so the isNull check is what keeps a NULL
                        // column as null in the Integer instead of a number.
                        if (_cursor.isNull(_cursorIndexOfLocId)) {
                            _tmpLocId = null;
                        } else {
                            _tmpLocId = _cursor.getInt(_cursorIndexOfLocId);
                        }
                        _item.setLocId(_tmpLocId);
                        final Double _tmpLatitude;
                        if (_cursor.isNull(_cursorIndexOfLatitude)) {
                            _tmpLatitude = null;
                        } else {
                            _tmpLatitude = _cursor.getDouble(_cursorIndexOfLatitude);
                        }
                        _item.setLatitude(_tmpLatitude);
                        final Double _tmpLongitude;
                        if (_cursor.isNull(_cursorIndexOfLongitude)) {
                            _tmpLongitude = null;
                        } else {
                            _tmpLongitude = _cursor.getDouble(_cursorIndexOfLongitude);
                        }
                        _item.setLongitude(_tmpLongitude);
                        final Integer _tmpParentId;
                        if (_cursor.isNull(_cursorIndexOfParentId)) {
                            _tmpParentId = null;
                        } else {
                            _tmpParentId = _cursor.getInt(_cursorIndexOfParentId);
                        }
                        _item.setParentId(_tmpParentId);
                        final Integer _tmpPopular;
                        if (_cursor.isNull(_cursorIndexOfPopular)) {
                            _tmpPopular = null;
                        } else {
                            _tmpPopular = _cursor.getInt(_cursorIndexOfPopular);
                        }
                        _item.setPopular(_tmpPopular);
                        final Integer _tmpLevel;
                        if (_cursor.isNull(_cursorIndexOfLevel)) {
                            _tmpLevel = null;
                        } else {
                            _tmpLevel = _cursor.getInt(_cursorIndexOfLevel);
                        }
                        _item.setLevel(_tmpLevel);
                        final String _tmpTitle1Lang1;
                        // Unlike the numeric columns, the titles are read with no isNull check.
                        _tmpTitle1Lang1 = _cursor.getString(_cursorIndexOfTitle1Lang1);
                        _item.setTitle1Lang1(_tmpTitle1Lang1);
                        final String _tmpTitle1Lang2;
                        _tmpTitle1Lang2 = _cursor.getString(_cursorIndexOfTitle1Lang2);
                        _item.setTitle1Lang2(_tmpTitle1Lang2);
                        _result.add(_item);
                    }
                    // A new list is built on each run, so observers get a fresh object with every
                    // emission.
                    return _result;
                } finally {
                    // Closed in finally so the cursor is released even if a column lookup throws.
                    _cursor.close();
                }
            }

            @Override
            protected void finalize() {
                // The pooled query is handed back only when this ComputableLiveData is garbage
                // collected, because compute may rerun it at any time until then.
                _statement.release();
            }
        }.getLiveData();
    }

    /**
     * Emits null while no city has this id.
     */
    @Override
    public LiveData<CitiesInfo> getCity(final int id) {
        final String _sql = "SELECT * FROM cities WHERE id=?";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        // The id is bound once here, and every rerun of compute reuses it, so a different id needs
        // a new call to getCity.
        _statement.bindLong(_argIndex, id);
        return new ComputableLiveData<CitiesInfo>() {
            private InvalidationTracker.Observer _observer;
            @Override
            protected CitiesInfo compute() {
                if (_observer == null) {
                    _observer = new InvalidationTracker.Observer("cities") {
                        @Override
                        public void onInvalidated(@NonNull Set<String> tables) {
                            invalidate();
                        }
                    };
                    __db.getInvalidationTracker().addWeakObserver(_observer);
                }
                final Cursor _cursor = __db.query(_statement);
                try {
                    final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
                    final int _cursorIndexOfLocId = _cursor.getColumnIndexOrThrow("loc_id");
                    final int _cursorIndexOfLatitude = _cursor.getColumnIndexOrThrow("latitude");
                    final int _cursorIndexOfLongitude = _cursor.getColumnIndexOrThrow("longitude");
                    final int _cursorIndexOfParentId = _cursor.getColumnIndexOrThrow("parent_id");
                    final int _cursorIndexOfPopular = _cursor.getColumnIndexOrThrow("popular");
                    final int _cursorIndexOfLevel = _cursor.getColumnIndexOrThrow("level");
                    final int _cursorIndexOfTitle1Lang1 = _cursor.getColumnIndexOrThrow("title_lang_1");
                    final int _cursorIndexOfTitle1Lang2 = _cursor.getColumnIndexOrThrow("title_lang_2");
                    final CitiesInfo _result;
                    // Only the first row is read. With no match the LiveData emits null, and it
                    // emits the row once a later write to cities adds it.
                    if(_cursor.moveToFirst()) {
                        _result = new CitiesInfo();
                        _result.setId(_cursor.getInt(_cursorIndexOfId));
                        // Each nullable column maps to null or its boxed value, by the same rules
                        // as in getCityList.
                        _result.setLocId(!_cursor.isNull(_cursorIndexOfLocId) ? _cursor.getInt(_cursorIndexOfLocId) : null);
                        _result.setLatitude(!_cursor.isNull(_cursorIndexOfLatitude) ? _cursor.getDouble(_cursorIndexOfLatitude) : null);
                        _result.setLongitude(!_cursor.isNull(_cursorIndexOfLongitude) ? _cursor.getDouble(_cursorIndexOfLongitude) : null);
                        _result.setParentId(!_cursor.isNull(_cursorIndexOfParentId) ? _cursor.getInt(_cursorIndexOfParentId) : null);
                        _result.setPopular(!_cursor.isNull(_cursorIndexOfPopular) ? _cursor.getInt(_cursorIndexOfPopular) : null);
                        _result.setLevel(!_cursor.isNull(_cursorIndexOfLevel) ? _cursor.getInt(_cursorIndexOfLevel) : null);
                        _result.setTitle1Lang1(_cursor.getString(_cursorIndexOfTitle1Lang1));
                        _result.setTitle1Lang2(_cursor.getString(_cursorIndexOfTitle1Lang2));
                    } else {
                        _result = null;
                    }
                    return _result;
                } finally {
                    _cursor.close();
                }
            }

            @Override
            protected void finalize() {
                _statement.release();
            }
        }.getLiveData();
    }
}
