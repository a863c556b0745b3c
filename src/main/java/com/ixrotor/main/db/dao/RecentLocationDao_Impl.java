/*
 * Implements RecentLocationDao over a RoomDatabase. A single replacing insertion adapter writes
 * RecentLocation rows inside a transaction and turns their dates into timestamps. A LiveData query
 * returns the location ids of the five most recently updated rows. It reuses one pooled statement
 * across recomputes and reruns whenever a write touches recent_location.
 */
package com.ixrotor.main.db.dao;

import android.arch.lifecycle.ComputableLiveData;
import android.arch.lifecycle.LiveData;
import android.arch.persistence.db.SupportSQLiteStatement;
import android.arch.persistence.room.EntityInsertionAdapter;
import android.arch.persistence.room.InvalidationTracker;
import android.arch.persistence.room.RoomDatabase;
import android.arch.persistence.room.RoomSQLiteQuery;
import android.database.Cursor;
import android.support.annotation.NonNull;

import com.ixrotor.main.db.dao.typeconverters.DataTypeConverter;
import com.ixrotor.main.models.RecentLocation;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

public class RecentLocationDao_Impl implements RecentLocationDao {
    private final RoomDatabase __db;
    /**
     * Built once in the constructor and reused for every save.
     */
    private final EntityInsertionAdapter __insertionAdapterOfRecentLocation;

    public RecentLocationDao_Impl(RoomDatabase __db) {
        this.__db = __db;
        this.__insertionAdapterOfRecentLocation = new EntityInsertionAdapter<RecentLocation>(__db) {
            public void bind(SupportSQLiteStatement stmt, RecentLocation value) {
                // id is a primitive bound directly, so it is never null here; the query below
                // turns a value of 0 into NULL.
                stmt.bindLong(1, (long) value.getId());
                if (value.getLocationId() == null) {
                    stmt.bindNull(2);
                } else {
                    stmt.bindString(2, value.getLocationId());
                }

                // Dates are stored as the Long that DataTypeConverter returns, and a null result
                // is stored as SQL NULL.
                Long _tmp = DataTypeConverter.dateToTimestamp(value.getCreatedDate());
                if (_tmp == null) {
                    stmt.bindNull(3);
                } else {
                    stmt.bindLong(3, _tmp);
                }

                Long _tmp_1 = DataTypeConverter.dateToTimestamp(value.getUpdatedDate());
                if (_tmp_1 == null) {
                    stmt.bindNull(4);
                } else {
                    stmt.bindLong(4, _tmp_1);
                }

            }

            @Override
            public String createQuery() {
                // nullif(?, 0) turns an id of 0 into NULL, so a RecentLocation with id 0 is
                // inserted without an explicit key, while a nonzero id replaces the existing row
                // with that key.
                return "INSERT OR REPLACE INTO `recent_location`(`id`,`location_id`,`created_date`,`updated_date`) VALUES (nullif(?, 0),?,?,?)";
            }
        };
    }

    @Override
    public void saveOrUpdateLocations(List<RecentLocation> locations) {
        // One transaction covers the whole list, so a failure on any element rolls back the
        // others.
        this.__db.beginTransaction();

        try {
            this.__insertionAdapterOfRecentLocation.insert(locations);
            this.__db.setTransactionSuccessful();
        } finally {
            this.__db.endTransaction();
        }

    }

    @Override
    public LiveData<List<String>> getRecentLocations() {
        final String _sql = "SELECT location_id FROM recent_location order by updated_date DESC limit 5";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        return (new ComputableLiveData<List<String>>() {
            private InvalidationTracker.Observer _observer;

            @Override
            protected List<String> compute() {
                if (this._observer == null) {
                    // Watches recent_location, so each save reruns the query and updates the list
                    // of five ids.
                    this._observer = new InvalidationTracker.Observer("recent_location") {
                        @Override
                        public void onInvalidated(@NonNull Set<String> tables) {
                            invalidate();
                        }
                    };
                    RecentLocationDao_Impl.this.__db.getInvalidationTracker().addWeakObserver(this._observer);
                }

                Cursor _cursor = RecentLocationDao_Impl.this.__db.query(_statement);

                List _result;
                try {
                    _result = new ArrayList(_cursor.getCount());

                    while (_cursor.moveToNext()) {
                        String _item;
                        // Index 0 works because location_id is the only selected column.
                        _item = _cursor.getString(0);
                        _result.add(_item);
                    }

                    return _result;
                } finally {
                    _cursor.close();
                }
            }

            @Override
            protected void finalize() {
                // Returns the statement to Room's pool only once the wrapper is garbage-collected.
                _statement.release();
            }
        }).getLiveData();
    }
}
