/*
 * Maps FeaturesGroup objects to and from the features_group table through a RoomDatabase. The
 * constructor builds four reusable statement adapters, one per kind of write, and each write
 * method runs its adapter inside one transaction so that a batch is written entirely or not at
 * all. The two read methods wrap a pooled query in ComputableLiveData. On its first computation
 * that wrapper registers a weak table observer, so any later change to features_group reruns the
 * query on the same statement. The statement goes back to the pool only when the wrapper is
 * finalized.
 */
package com.ixrotor.main.db.dao;

import android.arch.lifecycle.ComputableLiveData;
import android.arch.lifecycle.LiveData;
import android.arch.persistence.db.SupportSQLiteStatement;
import android.arch.persistence.room.EntityDeletionOrUpdateAdapter;
import android.arch.persistence.room.EntityInsertionAdapter;
import android.arch.persistence.room.InvalidationTracker;
import android.arch.persistence.room.RoomDatabase;
import android.arch.persistence.room.RoomSQLiteQuery;
import android.database.Cursor;
import android.support.annotation.NonNull;

import com.ixrotor.main.models.FeaturesGroup;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

public class FeaturesGroupDao_Impl implements FeaturesGroupDao {
    private final RoomDatabase __db;
    /**
     * Writes with INSERT OR REPLACE, so a row whose key already exists is removed and the new
     * values take its place; used only by saveOrEditFeaturesGroup.
     */
    private final EntityInsertionAdapter __insertionAdapterOfFeaturesGroup;
    /**
     * Binds columns the same way as the replacing adapter but uses INSERT OR ABORT, so a duplicate
     * group_id fails the statement instead of overwriting; used only by insert.
     */
    private final EntityInsertionAdapter __insertionAdapterOfFeaturesGroup_1;
    /**
     * Binds only group_id, the single key the DELETE matches on.
     */
    private final EntityDeletionOrUpdateAdapter __deletionAdapterOfFeaturesGroup;
    /**
     * Binds four parameters: the three new column values, followed by group_id again for the WHERE
     * clause.
     */
    private final EntityDeletionOrUpdateAdapter __updateAdapterOfFeaturesGroup;

    public FeaturesGroupDao_Impl(RoomDatabase __db) {
        this.__db = __db;
        this.__insertionAdapterOfFeaturesGroup = new EntityInsertionAdapter<FeaturesGroup>(__db) {
            public void bind(SupportSQLiteStatement stmt, FeaturesGroup value) {
                // A null id is written as SQL NULL, because unboxing it would throw a
                // NullPointerException; the two titles follow the same pattern at positions 2 and
                // 3, matching the column order in createQuery.
                if (value.getGroupId() == null) {
                    stmt.bindNull(1);
                } else {
                    stmt.bindLong(1, (long) value.getGroupId());
                }

                if (value.getGroupTitle1() == null) {
                    stmt.bindNull(2);
                } else {
                    stmt.bindString(2, value.getGroupTitle1());
                }

                if (value.getGroupTitle2() == null) {
                    stmt.bindNull(3);
                } else {
                    stmt.bindString(3, value.getGroupTitle2());
                }

            }

            @Override
            public String createQuery() {
                return "INSERT OR REPLACE INTO `features_group`(`group_id`,`group_title_1`,`group_title_2`) VALUES (?,?,?)";
            }
        };
        this.__insertionAdapterOfFeaturesGroup_1 = new EntityInsertionAdapter<FeaturesGroup>(__db) {
            public void bind(SupportSQLiteStatement stmt, FeaturesGroup value) {
                if (value.getGroupId() == null) {
                    stmt.bindNull(1);
                } else {
                    stmt.bindLong(1, (long) value.getGroupId());
                }

                if (value.getGroupTitle1() == null) {
                    stmt.bindNull(2);
                } else {
                    stmt.bindString(2, value.getGroupTitle1());
                }

                if (value.getGroupTitle2() == null) {
                    stmt.bindNull(3);
                } else {
                    stmt.bindString(3, value.getGroupTitle2());
                }

            }

            @Override
            public String createQuery() {
                return "INSERT OR ABORT INTO `features_group`(`group_id`,`group_title_1`,`group_title_2`) VALUES (?,?,?)";
            }
        };
        this.__deletionAdapterOfFeaturesGroup = new EntityDeletionOrUpdateAdapter<FeaturesGroup>(__db) {
            public void bind(SupportSQLiteStatement stmt, FeaturesGroup value) {
                // When the id is null, group_id = NULL is never true in SQL, so the delete touches
                // no row.
                if (value.getGroupId() == null) {
                    stmt.bindNull(1);
                } else {
                    stmt.bindLong(1, (long) value.getGroupId());
                }

            }

            @Override
            public String createQuery() {
                return "DELETE FROM `features_group` WHERE `group_id` = ?";
            }
        };
        this.__updateAdapterOfFeaturesGroup = new EntityDeletionOrUpdateAdapter<FeaturesGroup>(__db) {
            public void bind(SupportSQLiteStatement stmt, FeaturesGroup value) {
                if (value.getGroupId() == null) {
                    stmt.bindNull(1);
                } else {
                    stmt.bindLong(1, (long) value.getGroupId());
                }

                if (value.getGroupTitle1() == null) {
                    stmt.bindNull(2);
                } else {
                    stmt.bindString(2, value.getGroupTitle1());
                }

                if (value.getGroupTitle2() == null) {
                    stmt.bindNull(3);
                } else {
                    stmt.bindString(3, value.getGroupTitle2());
                }

                // Parameter 4 is the WHERE key and comes from the same getter as parameter 1, so
                // the row is rewritten in place; with a null id the comparison matches nothing and
                // no row changes.
                if (value.getGroupId() == null) {
                    stmt.bindNull(4);
                } else {
                    stmt.bindLong(4, (long) value.getGroupId());
                }

            }

            @Override
            public String createQuery() {
                return "UPDATE OR ABORT `features_group` SET `group_id` = ?,`group_title_1` = ?,`group_title_2` = ? WHERE `group_id` = ?";
            }
        };
    }

    @Override
    public void saveOrEditFeaturesGroup(List<FeaturesGroup> featuresGroup) {
        // If the insert throws, setTransactionSuccessful is skipped and endTransaction in the
        // finally block rolls back every row of the list written so far.
        this.__db.beginTransaction();

        try {
            this.__insertionAdapterOfFeaturesGroup.insert(featuresGroup);
            this.__db.setTransactionSuccessful();
        } finally {
            this.__db.endTransaction();
        }

    }

    @Override
    public void insert(FeaturesGroup... features) {
        this.__db.beginTransaction();

        try {
            // A conflict on any element throws, and because the transaction then ends
            // unsuccessfully, earlier elements of the same call are rolled back too.
            this.__insertionAdapterOfFeaturesGroup_1.insert(features);
            this.__db.setTransactionSuccessful();
        } finally {
            this.__db.endTransaction();
        }

    }

    @Override
    public void delete(FeaturesGroup... features) {
        this.__db.beginTransaction();

        try {
            // handleMultiple runs the DELETE once per entity and returns the total number of rows
            // affected; that count is discarded here.
            this.__deletionAdapterOfFeaturesGroup.handleMultiple(features);
            this.__db.setTransactionSuccessful();
        } finally {
            this.__db.endTransaction();
        }

    }

    @Override
    public void update(FeaturesGroup... features) {
        this.__db.beginTransaction();

        try {
            // Each entity is matched by its current group_id; an entity with no matching row is
            // skipped without error, since an UPDATE that matches nothing is not a failure.
            this.__updateAdapterOfFeaturesGroup.handleMultiple(features);
            this.__db.setTransactionSuccessful();
        } finally {
            this.__db.endTransaction();
        }

    }

    @Override
    public LiveData<List<FeaturesGroup>> getFeaturesGroupList() {
        final String _sql = "SELECT * FROM features_group";
        // The statement is taken from Room's shared query pool with zero arguments and kept for
        // the whole life of the LiveData, so every recompute reuses it.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        return (new ComputableLiveData<List<FeaturesGroup>>() {
            // Created lazily on the first compute and then held, so the weakly registered observer
            // stays reachable for as long as this wrapper is.
            private InvalidationTracker.Observer _observer;

            @Override
            protected List<FeaturesGroup> compute() {
                if (this._observer == null) {
                    this._observer = new InvalidationTracker.Observer("features_group") {
                        @Override
                        public void onInvalidated(@NonNull Set<String> tables) {
                            invalidate();
                        }
                    };
                    // Registered weakly so the tracker does not keep this LiveData alive; when any
                    // write touches features_group, invalidate() schedules compute to run again
                    // and push a fresh list.
                    FeaturesGroupDao_Impl.this.__db.getInvalidationTracker().addWeakObserver(this._observer);
                }

                Cursor _cursor = FeaturesGroupDao_Impl.this.__db.query(_statement);

                List _result;
                try {
                    // Column positions are looked up by name once per run; a missing column throws
                    // IllegalArgumentException, and the finally block still closes the cursor.
                    int _cursorIndexOfGroupId = _cursor.getColumnIndexOrThrow("group_id");
                    int _cursorIndexOfGroupTitle1 = _cursor.getColumnIndexOrThrow("group_title_1");
                    int _cursorIndexOfGroupTitle2 = _cursor.getColumnIndexOrThrow("group_title_2");
                    // Presized to the row count; an empty table yields an empty list, never null.
                    _result = new ArrayList(_cursor.getCount());

                    while (_cursor.moveToNext()) {
                        FeaturesGroup _item = new FeaturesGroup();
                        Integer _tmpGroupId;
                        // The null check keeps SQL NULL as a null Integer, which getInt on its own
                        // cannot represent.
                        if (_cursor.isNull(_cursorIndexOfGroupId)) {
                            _tmpGroupId = null;
                        } else {
                            _tmpGroupId = _cursor.getInt(_cursorIndexOfGroupId);
                        }

                        _item.setGroupId(_tmpGroupId);
                        _item.setGroupTitle1(_cursor.getString(_cursorIndexOfGroupTitle1));
                        _item.setGroupTitle2(_cursor.getString(_cursorIndexOfGroupTitle2));
                        _result.add(_item);
                    }

                    return _result;
                } finally {
                    _cursor.close();
                }
            }

            @Override
            protected void finalize() {
                // Returns the pooled statement only once the wrapper is garbage-collected, because
                // the LiveData may recompute at any time until then.
                _statement.release();
            }
        }).getLiveData();
    }

    @Override
    public LiveData<FeaturesGroup> getFeaturesGroup(int groupId) {
        final String _sql = "SELECT * FROM features_group WHERE group_id=?";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        // The id is bound once, before the LiveData exists, so every recompute reruns the same
        // lookup; for groupId 7, each run executes the SELECT with group_id=7.
        _statement.bindLong(_argIndex, (long) groupId);
        return (new ComputableLiveData<FeaturesGroup>() {
            private InvalidationTracker.Observer _observer;

            @Override
            protected FeaturesGroup compute() {
                if (this._observer == null) {
                    this._observer = new InvalidationTracker.Observer("features_group") {
                        @Override
                        public void onInvalidated(@NonNull Set<String> tables) {
                            invalidate();
                        }
                    };
                    FeaturesGroupDao_Impl.this.__db.getInvalidationTracker().addWeakObserver(this._observer);
                }

                Cursor _cursor = FeaturesGroupDao_Impl.this.__db.query(_statement);

                FeaturesGroup _result;
                try {
                    int _cursorIndexOfGroupId = _cursor.getColumnIndexOrThrow("group_id");
                    int _cursorIndexOfGroupTitle1 = _cursor.getColumnIndexOrThrow("group_title_1");
                    int _cursorIndexOfGroupTitle2 = _cursor.getColumnIndexOrThrow("group_title_2");

                    // Only the first row is read; if no row has this id, the LiveData emits null
                    // rather than throwing.
                    if (_cursor.moveToFirst()) {
                        _result = new FeaturesGroup();
                        Integer _tmpGroupId;
                        if (_cursor.isNull(_cursorIndexOfGroupId)) {
                            _tmpGroupId = null;
                        } else {
                            _tmpGroupId = _cursor.getInt(_cursorIndexOfGroupId);
                        }

                        _result.setGroupId(_tmpGroupId);
                        _result.setGroupTitle1(_cursor.getString(_cursorIndexOfGroupTitle1));
                        _result.setGroupTitle2(_cursor.getString(_cursorIndexOfGroupTitle2));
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
        }).getLiveData();
    }
}
