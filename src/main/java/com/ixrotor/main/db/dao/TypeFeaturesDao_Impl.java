/*
 * Stores and reads rows of the `types_features` table, each holding a nullable integer id,
 * feature_id and type_id. The constructor builds one reusable statement adapter per write
 * operation, and each write method runs its adapter inside a transaction that is marked successful
 * only if every row succeeds, so an exception rolls back the whole call. The two read methods
 * return LiveData that runs its query on the first compute, registers an invalidation observer on
 * `types_features` at that point, and re-runs the query after any later write to that table.
 */
package com.ixrotor.main.db.dao;

import android.arch.lifecycle.ComputableLiveData;
import android.arch.lifecycle.LiveData;
import android.arch.persistence.db.SupportSQLiteStatement;
import android.arch.persistence.room.EntityDeletionOrUpdateAdapter;
import android.arch.persistence.room.EntityInsertionAdapter;
import android.arch.persistence.room.InvalidationTracker.Observer;
import android.arch.persistence.room.RoomDatabase;
import android.arch.persistence.room.RoomSQLiteQuery;
import android.arch.persistence.room.SharedSQLiteStatement;
import android.database.Cursor;
import android.support.annotation.NonNull;

import com.ixrotor.main.models.TypeFeatures;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

@SuppressWarnings("unchecked")
public class TypeFeaturesDao_Impl implements TypeFeaturesDao {
    private final RoomDatabase db;

    /**
     * Used only by saveOrEditTypeFeatures: with INSERT OR REPLACE, a row whose key already exists
     * is replaced instead of raising an error.
     */
    private final EntityInsertionAdapter __insertionAdapterOfTypeFeatures;

    /**
     * Used only by insert: INSERT OR ABORT throws on a conflicting key, which rolls back the
     * caller's transaction.
     */
    private final EntityInsertionAdapter __insertionAdapterOfTypeFeatures_1;

    private final EntityDeletionOrUpdateAdapter __deletionAdapterOfTypeFeatures;

    private final EntityDeletionOrUpdateAdapter __updateAdapterOfTypeFeatures;

    /**
     * Compiled once and shared across calls; nukeTable must acquire it and release it after each
     * use.
     */
    private final SharedSQLiteStatement __preparedStmtOfNukeTable;

    public TypeFeaturesDao_Impl(RoomDatabase __db) {
        this.db = __db;
        this.__insertionAdapterOfTypeFeatures = new EntityInsertionAdapter<TypeFeatures>(__db) {
            @Override
            public String createQuery() {
                return "INSERT OR REPLACE INTO `types_features`(`id`,`feature_id`,`type_id`) VALUES (?,?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, TypeFeatures value) {
                // A null Integer must go through bindNull, because passing it to bindLong would
                // unbox it and throw a NullPointerException.
                if (value.getId() == null) {
                    stmt.bindNull(1);
                } else {
                    stmt.bindLong(1, value.getId());
                }
                if (value.getFeatureId() == null) {
                    stmt.bindNull(2);
                } else {
                    stmt.bindLong(2, value.getFeatureId());
                }
                if (value.getTypeId() == null) {
                    stmt.bindNull(3);
                } else {
                    stmt.bindLong(3, value.getTypeId());
                }
            }
        };
        // Binds the same way as the adapter above; only the conflict clause differs.
        this.__insertionAdapterOfTypeFeatures_1 = new EntityInsertionAdapter<TypeFeatures>(__db) {
            @Override
            public String createQuery() {
                return "INSERT OR ABORT INTO `types_features`(`id`,`feature_id`,`type_id`) VALUES (?,?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, TypeFeatures value) {
                if (value.getId() == null) {
                    stmt.bindNull(1);
                } else {
                    stmt.bindLong(1, value.getId());
                }
                if (value.getFeatureId() == null) {
                    stmt.bindNull(2);
                } else {
                    stmt.bindLong(2, value.getFeatureId());
                }
                if (value.getTypeId() == null) {
                    stmt.bindNull(3);
                } else {
                    stmt.bindLong(3, value.getTypeId());
                }
            }
        };
        this.__deletionAdapterOfTypeFeatures = new EntityDeletionOrUpdateAdapter<TypeFeatures>(__db) {
            @Override
            public String createQuery() {
                return "DELETE FROM `types_features` WHERE `id` = ?";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, TypeFeatures value) {
                // With a null id, the statement compares id with NULL, which matches no row, so
                // nothing is deleted for that object.
                if (value.getId() == null) {
                    stmt.bindNull(1);
                } else {
                    stmt.bindLong(1, value.getId());
                }
            }
        };
        this.__updateAdapterOfTypeFeatures = new EntityDeletionOrUpdateAdapter<TypeFeatures>(__db) {
            @Override
            public String createQuery() {
                // The id is bound twice, to SET at position 1 and to WHERE at position 4, so an
                // update rewrites feature_id and type_id for the row matching the object's id but
                // can never change the key; a null id updates nothing.
                return "UPDATE OR ABORT `types_features` SET `id` = ?,`feature_id` = ?,`type_id` = ? WHERE `id` = ?";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, TypeFeatures value) {
                if (value.getId() == null) {
                    stmt.bindNull(1);
                } else {
                    stmt.bindLong(1, value.getId());
                }
                if (value.getFeatureId() == null) {
                    stmt.bindNull(2);
                } else {
                    stmt.bindLong(2, value.getFeatureId());
                }
                if (value.getTypeId() == null) {
                    stmt.bindNull(3);
                } else {
                    stmt.bindLong(3, value.getTypeId());
                }
                if (value.getId() == null) {
                    stmt.bindNull(4);
                } else {
                    stmt.bindLong(4, value.getId());
                }
            }
        };
        this.__preparedStmtOfNukeTable = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                final String _query = "DELETE FROM types_features";
                return _query;
            }
        };
    }

    @Override
    public void saveOrEditTypeFeatures(List<TypeFeatures> typeFeatures) {
        // Begin, mark successful, then end in finally: skipping setTransactionSuccessful after an
        // exception makes endTransaction roll back.
        this.db.beginTransaction();
        try {
            __insertionAdapterOfTypeFeatures.insert(typeFeatures);
            this.db.setTransactionSuccessful();
        } finally {
            this.db.endTransaction();
        }
    }

    @Override
    public void insert(TypeFeatures... typeFeatures) {
        this.db.beginTransaction();
        try {
            // Example: insert(a, b) where b's id already exists: b aborts, the exception
            // propagates, and a's insert is rolled back with it.
            __insertionAdapterOfTypeFeatures_1.insert(typeFeatures);
            this.db.setTransactionSuccessful();
        } finally {
            this.db.endTransaction();
        }
    }

    @Override
    public void delete(TypeFeatures... feature) {
        this.db.beginTransaction();
        try {
            // handleMultiple executes the DELETE once per element, all within this transaction.
            __deletionAdapterOfTypeFeatures.handleMultiple(feature);
            this.db.setTransactionSuccessful();
        } finally {
            this.db.endTransaction();
        }
    }

    @Override
    public void update(TypeFeatures... feature) {
        this.db.beginTransaction();
        try {
            __updateAdapterOfTypeFeatures.handleMultiple(feature);
            this.db.setTransactionSuccessful();
        } finally {
            this.db.endTransaction();
        }
    }

    @Override
    public void nukeTable() {
        // The statement is acquired before the transaction and released only after endTransaction,
        // so it is never returned for reuse while still in use.
        final SupportSQLiteStatement _stmt = __preparedStmtOfNukeTable.acquire();
        this.db.beginTransaction();
        try {
            // Removes every row without a WHERE clause, which also triggers recomputation of any
            // live query observing this table.
            _stmt.executeUpdateDelete();
            this.db.setTransactionSuccessful();
        } finally {
            this.db.endTransaction();
            __preparedStmtOfNukeTable.release(_stmt);
        }
    }

    @Override
    public LiveData<List<TypeFeatures>> getFeaturesTypeList() {
        final String _sql = "SELECT * FROM types_features";
        // Taken from Room's query pool with zero arguments; it lives as long as the returned
        // LiveData and goes back to the pool in finalize.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        return new ComputableLiveData<List<TypeFeatures>>() {
            private Observer _observer;

            @Override
            protected List<TypeFeatures> compute() {
                // The observer is created lazily, on the first compute only, and is held weakly by
                // the tracker, so it does not keep this LiveData reachable; its invalidate call
                // schedules a fresh compute.
                if (_observer == null) {
                    _observer = new Observer("types_features") {
                        @Override
                        public void onInvalidated(@NonNull Set<String> tables) {
                            invalidate();
                        }
                    };
                    db.getInvalidationTracker().addWeakObserver(_observer);
                }
                final Cursor _cursor = db.query(_statement);
                try {
                    // Column positions are looked up once per cursor; getColumnIndexOrThrow fails
                    // fast if the schema lacks a column.
                    final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
                    final int _cursorIndexOfFeatureId = _cursor.getColumnIndexOrThrow("feature_id");
                    final int _cursorIndexOfTypeId = _cursor.getColumnIndexOrThrow("type_id");
                    // Presized to the row count, so an empty table yields an empty list, never
                    // null.
                    final List<TypeFeatures> _result = new ArrayList<TypeFeatures>(_cursor.getCount());
                    while(_cursor.moveToNext()) {
                        final TypeFeatures _item;
                        _item = new TypeFeatures();
                        final Integer _tmpId;
                        // getInt would return 0 for SQL NULL, so the isNull check is what keeps a
                        // missing value distinct from a real 0.
                        if (_cursor.isNull(_cursorIndexOfId)) {
                            _tmpId = null;
                        } else {
                            _tmpId = _cursor.getInt(_cursorIndexOfId);
                        }
                        _item.setId(_tmpId);
                        final Integer _tmpFeatureId;
                        if (_cursor.isNull(_cursorIndexOfFeatureId)) {
                            _tmpFeatureId = null;
                        } else {
                            _tmpFeatureId = _cursor.getInt(_cursorIndexOfFeatureId);
                        }
                        _item.setFeatureId(_tmpFeatureId);
                        final Integer _tmpTypeId;
                        if (_cursor.isNull(_cursorIndexOfTypeId)) {
                            _tmpTypeId = null;
                        } else {
                            _tmpTypeId = _cursor.getInt(_cursorIndexOfTypeId);
                        }
                        _item.setTypeId(_tmpTypeId);
                        _result.add(_item);
                    }
                    return _result;
                } finally {
                    // Closing in finally frees the cursor even when mapping a row throws.
                    _cursor.close();
                }
            }

            @Override
            protected void finalize() {
                // Returns the pooled query once the ComputableLiveData is garbage collected.
                _statement.release();
            }
        }.getLiveData();
    }

    @Override
    public LiveData<TypeFeatures> getFeaturesGroup(int type) {
        final String _sql = "SELECT * FROM types_features WHERE feature_id=?";
        // One placeholder; the int argument is bound to feature_id, and that value is fixed for
        // the LiveData's lifetime.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        _statement.bindLong(_argIndex, type);
        return new ComputableLiveData<TypeFeatures>() {
            private Observer _observer;

            @Override
            protected TypeFeatures compute() {
                if (_observer == null) {
                    _observer = new Observer("types_features") {
                        @Override
                        public void onInvalidated(@NonNull Set<String> tables) {
                            invalidate();
                        }
                    };
                    db.getInvalidationTracker().addWeakObserver(_observer);
                }
                final Cursor _cursor = db.query(_statement);
                try {
                    final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
                    final int _cursorIndexOfFeatureId = _cursor.getColumnIndexOrThrow("feature_id");
                    final int _cursorIndexOfTypeId = _cursor.getColumnIndexOrThrow("type_id");
                    final TypeFeatures _result;
                    // Only the first matching row is mapped, and any further matches are ignored;
                    // when no row matches, the LiveData emits null.
                    if(_cursor.moveToFirst()) {
                        _result = new TypeFeatures();
                        final Integer _tmpId;
                        if (_cursor.isNull(_cursorIndexOfId)) {
                            _tmpId = null;
                        } else {
                            _tmpId = _cursor.getInt(_cursorIndexOfId);
                        }
                        _result.setId(_tmpId);
                        final Integer _tmpFeatureId;
                        if (_cursor.isNull(_cursorIndexOfFeatureId)) {
                            _tmpFeatureId = null;
                        } else {
                            _tmpFeatureId = _cursor.getInt(_cursorIndexOfFeatureId);
                        }
                        _result.setFeatureId(_tmpFeatureId);
                        final Integer _tmpTypeId;
                        if (_cursor.isNull(_cursorIndexOfTypeId)) {
                            _tmpTypeId = null;
                        } else {
                            _tmpTypeId = _cursor.getInt(_cursorIndexOfTypeId);
                        }
                        _result.setTypeId(_tmpTypeId);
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
