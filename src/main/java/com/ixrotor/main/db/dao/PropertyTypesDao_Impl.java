/*
 * Maps PropertyTypeInfo objects to and from the property_types table of a RoomDatabase,
 * implementing PropertyTypesDao. Writes use two reusable statements built in the constructor: an
 * eleven-column INSERT OR REPLACE and a DELETE of every row. Each write runs inside its own
 * transaction on the shared db field. Reads build a RoomSQLiteQuery, run it, and copy each cursor
 * row into a new PropertyTypeInfo, checking the integer columns with isNull and reading text
 * columns with getString. The LiveData readers register a weak table observer, so each committed
 * change to property_types re-runs their query; the Sync readers run once on the calling thread
 * and return the first row or null.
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

import com.ixrotor.main.models.PropertyTypeInfo;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

/**
 * The insertion adapter field is declared with a raw type, so passing it a typed list is an
 * unchecked call; that is what the unchecked suppression covers.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public class PropertyTypesDao_Impl implements PropertyTypesDao {
    // The one database used for every statement, for the transaction calls in the write methods,
    // and for the invalidation tracker that the LiveData readers subscribe to.
    private final RoomDatabase db;
    // Holds one reusable INSERT OR REPLACE statement. saveOrEditPropertyTypes binds and executes
    // it once per list element.
    private final EntityInsertionAdapter __insertionAdapterOfPropertyTypeInfo;
    // Reusable DELETE statement. nukeTable pairs acquire with release on it, so repeated calls can
    // share one compiled statement.
    private final SharedSQLiteStatement __preparedStmtOfNukeTable;

    // Only stores the database and builds the two write helpers. No SQL runs in the constructor;
    // statements are prepared when first acquired.
    public PropertyTypesDao_Impl(RoomDatabase __db) {
        this.db = __db;
        // The column order in createQuery must match the bind indexes in bind: placeholder 1 is id
        // and placeholder 11 is area_preferred. Adding a column means extending both the column
        // list and the bind chain with the next index.
        this.__insertionAdapterOfPropertyTypeInfo = new EntityInsertionAdapter<PropertyTypeInfo>(__db) {
            @Override
            public String createQuery() {
                // INSERT OR REPLACE means a row that clashes with an existing row on a uniqueness
                // constraint replaces that row instead of failing. This is what lets the single
                // save method both add rows and edit them.
                return "INSERT OR REPLACE INTO `property_types`(`id`,`type_id`,`order`,`htaccess_lang_1`,`htaccess_lang_2`,`parent_id`,`title_lang_1`,`title_lang_2`,`title_alt1_lang_1`,`title_alt1_lang_2`,`area_preferred`) VALUES (?,?,?,?,?,?,?,?,?,?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, PropertyTypeInfo value) {
                // Every nullable field binds SQL NULL explicitly. Passing a null Integer to
                // bindLong would unbox it and throw a NullPointerException.
                if (value.getId() == null) {
                    stmt.bindNull(1);
                } else {
                    // The Integer widens to long for bindLong. Reads use getInt, so stored values
                    // are expected to fit in int range.
                    stmt.bindLong(1, value.getId());
                }
                if (value.getTypeId() == null) {
                    stmt.bindNull(2);
                } else {
                    stmt.bindLong(2, value.getTypeId());
                }
                if (value.getOrder() == null) {
                    stmt.bindNull(3);
                } else {
                    stmt.bindLong(3, value.getOrder());
                }
                // Text columns 4 and 5 take the two htaccess values. A null string binds NULL, not
                // an empty string, which matters for the name lookup in getPropertyTypeByNameSync.
                if (value.getHtaccessLang1() == null) {
                    stmt.bindNull(4);
                } else {
                    stmt.bindString(4, value.getHtaccessLang1());
                }
                if (value.getHtAccessLang2() == null) {
                    stmt.bindNull(5);
                } else {
                    stmt.bindString(5, value.getHtAccessLang2());
                }
                // parent_id at placeholder 6 is the column that getPropertyTypeByParentId filters
                // on.
                if (value.getParentId() == null) {
                    stmt.bindNull(6);
                } else {
                    stmt.bindLong(6, value.getParentId());
                }
                if (value.getTitleLang1() == null) {
                    stmt.bindNull(7);
                } else {
                    stmt.bindString(7, value.getTitleLang1());
                }
                if (value.getTitleLang2() == null) {
                    stmt.bindNull(8);
                } else {
                    stmt.bindString(8, value.getTitleLang2());
                }
                if (value.getTitleAlt1Lang1() == null) {
                    stmt.bindNull(9);
                } else {
                    stmt.bindString(9, value.getTitleAlt1Lang1());
                }
                if (value.getTitleAlt1Lang2() == null) {
                    stmt.bindNull(10);
                } else {
                    stmt.bindString(10, value.getTitleAlt1Lang2());
                }
                // area_preferred is the last placeholder, 11. It must match the count of question
                // marks in createQuery.
                if (value.getAreaPreferred() == null) {
                    stmt.bindNull(11);
                } else {
                    stmt.bindString(11, value.getAreaPreferred());
                }
            }
        };
        // Shared across calls, so each nukeTable can reuse one compiled DELETE instead of
        // compiling it again.
        this.__preparedStmtOfNukeTable = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                // There is no WHERE clause, so every row in property_types is removed.
                String _query = "DELETE FROM property_types";
                return _query;
            }
        };
    }

    // Writes the whole list in one transaction, so either every row is stored or, if any insert
    // throws, none are. Returns one row id per input element, in list order. An empty list commits
    // with nothing written and returns an empty array.
    @Override
    public long[] saveOrEditPropertyTypes(final List<PropertyTypeInfo> propertyTypeInfoList) {
        db.beginTransaction();
        try {
            // Each entity is bound and executed in turn on the same compiled statement.
            long[] _result = __insertionAdapterOfPropertyTypeInfo.insertAndReturnIdsArray(propertyTypeInfoList);
            // Reached only after every insert returns. An exception skips this line, so
            // endTransaction rolls back all rows written so far.
            db.setTransactionSuccessful();
            return _result;
        } finally {
            // Runs on both the success and the failure path, so the transaction is always closed.
            db.endTransaction();
        }
    }

    // Empties property_types inside a transaction. When it commits, the invalidation tracker
    // fires, so the LiveData readers re-query and emit their results for an empty table: an empty
    // list for the list readers and null for the single-row readers.
    @Override
    public void nukeTable() {
        // The statement is acquired before the transaction starts and released only after
        // endTransaction. It is never handed back while still in use.
        final SupportSQLiteStatement _stmt = __preparedStmtOfNukeTable.acquire();
        db.beginTransaction();
        try {
            // The count of deleted rows that this call returns is ignored. Deleting from an empty
            // table is not an error.
            _stmt.executeUpdateDelete();
            db.setTransactionSuccessful();
        } finally {
            db.endTransaction();
            // The release has to run even when the delete throws. If it is skipped, the shared
            // statement stays marked in use, and later calls build a new one instead.
            __preparedStmtOfNukeTable.release(_stmt);
        }
    }

    // Emits every row of property_types. The query has no ORDER BY, so the row order is whatever
    // SQLite returns. The query runs on ComputableLiveData's background executor when the LiveData
    // becomes active, and again after each change to the table.
    @Override
    public LiveData<List<PropertyTypeInfo>> getPropertyTypes() {
        final String _sql = "SELECT * FROM property_types";
        // The second argument, 0, is the number of bind arguments. One pooled query object serves
        // every recomputation and is given back only in finalize.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        return new ComputableLiveData<List<PropertyTypeInfo>>() {
            // Set up on the first compute, so the table is watched only once something observes
            // the returned LiveData.
            private InvalidationTracker.Observer _observer;

            @Override
            protected List<PropertyTypeInfo> compute() {
                // The null check keeps a single observer for each LiveData; later recomputations
                // skip registration.
                if (_observer == null) {
                    _observer = new InvalidationTracker.Observer("property_types") {
                        @Override
                        public void onInvalidated(@NonNull Set<String> tables) {
                            // invalidate marks the current value stale. While the LiveData has
                            // active observers, it schedules compute to run again.
                            invalidate();
                        }
                    };
                    // The tracker keeps only a weak reference. The _observer field is what keeps
                    // the observer alive for as long as this ComputableLiveData is reachable.
                    db.getInvalidationTracker().addWeakObserver(_observer);
                }
                // This runs on the compute thread, not the caller's, so getPropertyTypes itself
                // never blocks on the database.
                final Cursor _cursor = db.query(_statement);
                try {
                    // Column positions are looked up by name on each run. If a column is missing,
                    // getColumnIndexOrThrow throws IllegalArgumentException before any row is
                    // read.
                    final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
                    final int _cursorIndexOfTypeId = _cursor.getColumnIndexOrThrow("type_id");
                    final int _cursorIndexOfOrder = _cursor.getColumnIndexOrThrow("order");
                    final int _cursorIndexOfHtaccessLang1 = _cursor.getColumnIndexOrThrow("htaccess_lang_1");
                    final int _cursorIndexOfHtAccessLang2 = _cursor.getColumnIndexOrThrow("htaccess_lang_2");
                    final int _cursorIndexOfParentId = _cursor.getColumnIndexOrThrow("parent_id");
                    final int _cursorIndexOfTitleLang1 = _cursor.getColumnIndexOrThrow("title_lang_1");
                    final int _cursorIndexOfTitleLang2 = _cursor.getColumnIndexOrThrow("title_lang_2");
                    final int _cursorIndexOfTitleAlt1Lang1 = _cursor.getColumnIndexOrThrow("title_alt1_lang_1");
                    final int _cursorIndexOfTitleAlt1Lang2 = _cursor.getColumnIndexOrThrow("title_alt1_lang_2");
                    final int _cursorIndexOfAreaPreferred = _cursor.getColumnIndexOrThrow("area_preferred");
                    // Capacity is preset to the row count. A table with zero rows gives an empty
                    // list, never null.
                    final List<PropertyTypeInfo> _result = new ArrayList<PropertyTypeInfo>(_cursor.getCount());
                    // The cursor starts before the first row, so the first moveToNext lands on row
                    // 0 and the loop stops after the last row.
                    while (_cursor.moveToNext()) {
                        final PropertyTypeInfo _item;
                        _item = new PropertyTypeInfo();
                        final Integer _tmpId;
                        // getInt cannot return null, so isNull is checked first to keep a NULL id
                        // as a null Integer.
                        if (_cursor.isNull(_cursorIndexOfId)) {
                            _tmpId = null;
                        } else {
                            _tmpId = _cursor.getInt(_cursorIndexOfId);
                        }
                        _item.setId(_tmpId);
                        final Integer _tmpTypeId;
                        if (_cursor.isNull(_cursorIndexOfTypeId)) {
                            _tmpTypeId = null;
                        } else {
                            _tmpTypeId = _cursor.getInt(_cursorIndexOfTypeId);
                        }
                        _item.setTypeId(_tmpTypeId);
                        final Integer _tmpOrder;
                        if (_cursor.isNull(_cursorIndexOfOrder)) {
                            _tmpOrder = null;
                        } else {
                            _tmpOrder = _cursor.getInt(_cursorIndexOfOrder);
                        }
                        _item.setOrder(_tmpOrder);
                        final String _tmpHtaccessLang1;
                        // getString already returns null for a NULL column, so the text fields
                        // need no isNull check.
                        _tmpHtaccessLang1 = _cursor.getString(_cursorIndexOfHtaccessLang1);
                        _item.setHtaccessLang1(_tmpHtaccessLang1);
                        final String _tmpHtAccessLang2;
                        _tmpHtAccessLang2 = _cursor.getString(_cursorIndexOfHtAccessLang2);
                        _item.setHtAccessLang2(_tmpHtAccessLang2);
                        final Integer _tmpParentId;
                        if (_cursor.isNull(_cursorIndexOfParentId)) {
                            _tmpParentId = null;
                        } else {
                            _tmpParentId = _cursor.getInt(_cursorIndexOfParentId);
                        }
                        _item.setParentId(_tmpParentId);
                        final String _tmpTitleLang1;
                        _tmpTitleLang1 = _cursor.getString(_cursorIndexOfTitleLang1);
                        _item.setTitleLang1(_tmpTitleLang1);
                        final String _tmpTitleLang2;
                        _tmpTitleLang2 = _cursor.getString(_cursorIndexOfTitleLang2);
                        _item.setTitleLang2(_tmpTitleLang2);
                        final String _tmpTitleAlt1Lang1;
                        _tmpTitleAlt1Lang1 = _cursor.getString(_cursorIndexOfTitleAlt1Lang1);
                        _item.setTitleAlt1Lang1(_tmpTitleAlt1Lang1);
                        final String _tmpTitleAlt1Lang2;
                        _tmpTitleAlt1Lang2 = _cursor.getString(_cursorIndexOfTitleAlt1Lang2);
                        _item.setTitleAlt1Lang2(_tmpTitleAlt1Lang2);
                        final String _tmpAreaPreferred;
                        _tmpAreaPreferred = _cursor.getString(_cursorIndexOfAreaPreferred);
                        _item.setAreaPreferred(_tmpAreaPreferred);
                        // Each row becomes a fresh object, so no instance is shared between two
                        // emissions.
                        _result.add(_item);
                    }
                    return _result;
                } finally {
                    // The cursor is closed even if a column lookup throws. The statement stays
                    // held for the next recomputation.
                    _cursor.close();
                }
            }

            // Every compute reuses the pooled query, so it goes back to the pool only when this
            // object is finalized.
            @Override
            protected void finalize() {
                _statement.release();
            }
        }.getLiveData();
    }

    @Override
    public LiveData<PropertyTypeInfo> getPropertyType(final int propTypeId) {
        final String _sql = "SELECT * FROM property_types WHERE id=?";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        // The int argument widens to long. For example, 42 binds as 42L to placeholder 1, and that
        // binding is reused by every recomputation.
        _statement.bindLong(_argIndex, propTypeId);
        return new ComputableLiveData<PropertyTypeInfo>() {
            private InvalidationTracker.Observer _observer;

            @Override
            protected PropertyTypeInfo compute() {
                if (_observer == null) {
                    _observer = new InvalidationTracker.Observer("property_types") {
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
                    final int _cursorIndexOfTypeId = _cursor.getColumnIndexOrThrow("type_id");
                    final int _cursorIndexOfOrder = _cursor.getColumnIndexOrThrow("order");
                    final int _cursorIndexOfHtaccessLang1 = _cursor.getColumnIndexOrThrow("htaccess_lang_1");
                    final int _cursorIndexOfHtAccessLang2 = _cursor.getColumnIndexOrThrow("htaccess_lang_2");
                    final int _cursorIndexOfParentId = _cursor.getColumnIndexOrThrow("parent_id");
                    final int _cursorIndexOfTitleLang1 = _cursor.getColumnIndexOrThrow("title_lang_1");
                    final int _cursorIndexOfTitleLang2 = _cursor.getColumnIndexOrThrow("title_lang_2");
                    final int _cursorIndexOfTitleAlt1Lang1 = _cursor.getColumnIndexOrThrow("title_alt1_lang_1");
                    final int _cursorIndexOfTitleAlt1Lang2 = _cursor.getColumnIndexOrThrow("title_alt1_lang_2");
                    final int _cursorIndexOfAreaPreferred = _cursor.getColumnIndexOrThrow("area_preferred");
                    final PropertyTypeInfo _result;
                    // Only the first row is read. An empty cursor makes moveToFirst return false
                    // and leaves the result null.
                    if (_cursor.moveToFirst()) {
                        _result = new PropertyTypeInfo();
                        final Integer _tmpId;
                        if (_cursor.isNull(_cursorIndexOfId)) {
                            _tmpId = null;
                        } else {
                            _tmpId = _cursor.getInt(_cursorIndexOfId);
                        }
                        _result.setId(_tmpId);
                        final Integer _tmpTypeId;
                        if (_cursor.isNull(_cursorIndexOfTypeId)) {
                            _tmpTypeId = null;
                        } else {
                            _tmpTypeId = _cursor.getInt(_cursorIndexOfTypeId);
                        }
                        _result.setTypeId(_tmpTypeId);
                        final Integer _tmpOrder;
                        if (_cursor.isNull(_cursorIndexOfOrder)) {
                            _tmpOrder = null;
                        } else {
                            _tmpOrder = _cursor.getInt(_cursorIndexOfOrder);
                        }
                        _result.setOrder(_tmpOrder);
                        final String _tmpHtaccessLang1;
                        _tmpHtaccessLang1 = _cursor.getString(_cursorIndexOfHtaccessLang1);
                        _result.setHtaccessLang1(_tmpHtaccessLang1);
                        final String _tmpHtAccessLang2;
                        _tmpHtAccessLang2 = _cursor.getString(_cursorIndexOfHtAccessLang2);
                        _result.setHtAccessLang2(_tmpHtAccessLang2);
                        final Integer _tmpParentId;
                        if (_cursor.isNull(_cursorIndexOfParentId)) {
                            _tmpParentId = null;
                        } else {
                            _tmpParentId = _cursor.getInt(_cursorIndexOfParentId);
                        }
                        _result.setParentId(_tmpParentId);
                        final String _tmpTitleLang1;
                        _tmpTitleLang1 = _cursor.getString(_cursorIndexOfTitleLang1);
                        _result.setTitleLang1(_tmpTitleLang1);
                        final String _tmpTitleLang2;
                        _tmpTitleLang2 = _cursor.getString(_cursorIndexOfTitleLang2);
                        _result.setTitleLang2(_tmpTitleLang2);
                        final String _tmpTitleAlt1Lang1;
                        _tmpTitleAlt1Lang1 = _cursor.getString(_cursorIndexOfTitleAlt1Lang1);
                        _result.setTitleAlt1Lang1(_tmpTitleAlt1Lang1);
                        final String _tmpTitleAlt1Lang2;
                        _tmpTitleAlt1Lang2 = _cursor.getString(_cursorIndexOfTitleAlt1Lang2);
                        _result.setTitleAlt1Lang2(_tmpTitleAlt1Lang2);
                        final String _tmpAreaPreferred;
                        _tmpAreaPreferred = _cursor.getString(_cursorIndexOfAreaPreferred);
                        _result.setAreaPreferred(_tmpAreaPreferred);
                    } else {
                        // Observers receive this null whenever the row is absent, including right
                        // after nukeTable.
                        _result = null;
                    }
                    return _result;
                } finally {
                    // Only the cursor is closed here. The bound statement must survive for later
                    // recomputations.
                    _cursor.close();
                }
            }

            @Override
            protected void finalize() {
                _statement.release();
            }
        }.getLiveData();
    }

    @Override
    public LiveData<PropertyTypeInfo> getPropertyTypeByTypeId(final int propTypeId) {
        final String _sql = "SELECT * FROM property_types WHERE type_id=?";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        // Placeholder 1 receives the type_id value to match.
        _statement.bindLong(_argIndex, propTypeId);
        return new ComputableLiveData<PropertyTypeInfo>() {
            private InvalidationTracker.Observer _observer;

            @Override
            protected PropertyTypeInfo compute() {
                if (_observer == null) {
                    _observer = new InvalidationTracker.Observer("property_types") {
                        @Override
                        public void onInvalidated(@NonNull Set<String> tables) {
                            invalidate();
                        }
                    };
                    // The observer is registered on the first compute only, like in the other
                    // LiveData readers.
                    db.getInvalidationTracker().addWeakObserver(_observer);
                }
                final Cursor _cursor = db.query(_statement);
                try {
                    final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
                    final int _cursorIndexOfTypeId = _cursor.getColumnIndexOrThrow("type_id");
                    final int _cursorIndexOfOrder = _cursor.getColumnIndexOrThrow("order");
                    final int _cursorIndexOfHtaccessLang1 = _cursor.getColumnIndexOrThrow("htaccess_lang_1");
                    final int _cursorIndexOfHtAccessLang2 = _cursor.getColumnIndexOrThrow("htaccess_lang_2");
                    final int _cursorIndexOfParentId = _cursor.getColumnIndexOrThrow("parent_id");
                    final int _cursorIndexOfTitleLang1 = _cursor.getColumnIndexOrThrow("title_lang_1");
                    final int _cursorIndexOfTitleLang2 = _cursor.getColumnIndexOrThrow("title_lang_2");
                    final int _cursorIndexOfTitleAlt1Lang1 = _cursor.getColumnIndexOrThrow("title_alt1_lang_1");
                    final int _cursorIndexOfTitleAlt1Lang2 = _cursor.getColumnIndexOrThrow("title_alt1_lang_2");
                    final int _cursorIndexOfAreaPreferred = _cursor.getColumnIndexOrThrow("area_preferred");
                    final PropertyTypeInfo _result;
                    // Rows after the first are never read.
                    if (_cursor.moveToFirst()) {
                        _result = new PropertyTypeInfo();
                        final Integer _tmpId;
                        if (_cursor.isNull(_cursorIndexOfId)) {
                            _tmpId = null;
                        } else {
                            _tmpId = _cursor.getInt(_cursorIndexOfId);
                        }
                        _result.setId(_tmpId);
                        final Integer _tmpTypeId;
                        if (_cursor.isNull(_cursorIndexOfTypeId)) {
                            _tmpTypeId = null;
                        } else {
                            _tmpTypeId = _cursor.getInt(_cursorIndexOfTypeId);
                        }
                        _result.setTypeId(_tmpTypeId);
                        final Integer _tmpOrder;
                        if (_cursor.isNull(_cursorIndexOfOrder)) {
                            _tmpOrder = null;
                        } else {
                            _tmpOrder = _cursor.getInt(_cursorIndexOfOrder);
                        }
                        _result.setOrder(_tmpOrder);
                        final String _tmpHtaccessLang1;
                        _tmpHtaccessLang1 = _cursor.getString(_cursorIndexOfHtaccessLang1);
                        _result.setHtaccessLang1(_tmpHtaccessLang1);
                        final String _tmpHtAccessLang2;
                        _tmpHtAccessLang2 = _cursor.getString(_cursorIndexOfHtAccessLang2);
                        _result.setHtAccessLang2(_tmpHtAccessLang2);
                        final Integer _tmpParentId;
                        if (_cursor.isNull(_cursorIndexOfParentId)) {
                            _tmpParentId = null;
                        } else {
                            _tmpParentId = _cursor.getInt(_cursorIndexOfParentId);
                        }
                        _result.setParentId(_tmpParentId);
                        final String _tmpTitleLang1;
                        _tmpTitleLang1 = _cursor.getString(_cursorIndexOfTitleLang1);
                        _result.setTitleLang1(_tmpTitleLang1);
                        final String _tmpTitleLang2;
                        _tmpTitleLang2 = _cursor.getString(_cursorIndexOfTitleLang2);
                        _result.setTitleLang2(_tmpTitleLang2);
                        final String _tmpTitleAlt1Lang1;
                        _tmpTitleAlt1Lang1 = _cursor.getString(_cursorIndexOfTitleAlt1Lang1);
                        _result.setTitleAlt1Lang1(_tmpTitleAlt1Lang1);
                        final String _tmpTitleAlt1Lang2;
                        _tmpTitleAlt1Lang2 = _cursor.getString(_cursorIndexOfTitleAlt1Lang2);
                        _result.setTitleAlt1Lang2(_tmpTitleAlt1Lang2);
                        final String _tmpAreaPreferred;
                        _tmpAreaPreferred = _cursor.getString(_cursorIndexOfAreaPreferred);
                        _result.setAreaPreferred(_tmpAreaPreferred);
                    } else {
                        // The LiveData emits null when no row has this type_id.
                        _result = null;
                    }
                    return _result;
                } finally {
                    _cursor.close();
                }
            }

            @Override
            protected void finalize() {
                // The pooled query is given back only when this object is finalized.
                _statement.release();
            }
        }.getLiveData();
    }

    @Override
    public PropertyTypeInfo getPropertyTypeSync(final int propTypeId) {
        final String _sql = "SELECT * FROM property_types WHERE type_id=?";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        _statement.bindLong(_argIndex, propTypeId);
        // The query executes immediately on the caller's thread, so the caller must be on a thread
        // where blocking database work is allowed.
        final Cursor _cursor = db.query(_statement);
        try {
            final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
            final int _cursorIndexOfTypeId = _cursor.getColumnIndexOrThrow("type_id");
            final int _cursorIndexOfOrder = _cursor.getColumnIndexOrThrow("order");
            final int _cursorIndexOfHtaccessLang1 = _cursor.getColumnIndexOrThrow("htaccess_lang_1");
            final int _cursorIndexOfHtAccessLang2 = _cursor.getColumnIndexOrThrow("htaccess_lang_2");
            final int _cursorIndexOfParentId = _cursor.getColumnIndexOrThrow("parent_id");
            final int _cursorIndexOfTitleLang1 = _cursor.getColumnIndexOrThrow("title_lang_1");
            final int _cursorIndexOfTitleLang2 = _cursor.getColumnIndexOrThrow("title_lang_2");
            final int _cursorIndexOfTitleAlt1Lang1 = _cursor.getColumnIndexOrThrow("title_alt1_lang_1");
            final int _cursorIndexOfTitleAlt1Lang2 = _cursor.getColumnIndexOrThrow("title_alt1_lang_2");
            final int _cursorIndexOfAreaPreferred = _cursor.getColumnIndexOrThrow("area_preferred");
            final PropertyTypeInfo _result;
            // Only the first row is mapped. Any later matches are ignored.
            if (_cursor.moveToFirst()) {
                _result = new PropertyTypeInfo();
                final Integer _tmpId;
                if (_cursor.isNull(_cursorIndexOfId)) {
                    _tmpId = null;
                } else {
                    _tmpId = _cursor.getInt(_cursorIndexOfId);
                }
                _result.setId(_tmpId);
                final Integer _tmpTypeId;
                if (_cursor.isNull(_cursorIndexOfTypeId)) {
                    _tmpTypeId = null;
                } else {
                    _tmpTypeId = _cursor.getInt(_cursorIndexOfTypeId);
                }
                _result.setTypeId(_tmpTypeId);
                final Integer _tmpOrder;
                if (_cursor.isNull(_cursorIndexOfOrder)) {
                    _tmpOrder = null;
                } else {
                    _tmpOrder = _cursor.getInt(_cursorIndexOfOrder);
                }
                _result.setOrder(_tmpOrder);
                final String _tmpHtaccessLang1;
                _tmpHtaccessLang1 = _cursor.getString(_cursorIndexOfHtaccessLang1);
                _result.setHtaccessLang1(_tmpHtaccessLang1);
                final String _tmpHtAccessLang2;
                _tmpHtAccessLang2 = _cursor.getString(_cursorIndexOfHtAccessLang2);
                _result.setHtAccessLang2(_tmpHtAccessLang2);
                final Integer _tmpParentId;
                if (_cursor.isNull(_cursorIndexOfParentId)) {
                    _tmpParentId = null;
                } else {
                    _tmpParentId = _cursor.getInt(_cursorIndexOfParentId);
                }
                _result.setParentId(_tmpParentId);
                final String _tmpTitleLang1;
                _tmpTitleLang1 = _cursor.getString(_cursorIndexOfTitleLang1);
                _result.setTitleLang1(_tmpTitleLang1);
                final String _tmpTitleLang2;
                _tmpTitleLang2 = _cursor.getString(_cursorIndexOfTitleLang2);
                _result.setTitleLang2(_tmpTitleLang2);
                final String _tmpTitleAlt1Lang1;
                _tmpTitleAlt1Lang1 = _cursor.getString(_cursorIndexOfTitleAlt1Lang1);
                _result.setTitleAlt1Lang1(_tmpTitleAlt1Lang1);
                final String _tmpTitleAlt1Lang2;
                _tmpTitleAlt1Lang2 = _cursor.getString(_cursorIndexOfTitleAlt1Lang2);
                _result.setTitleAlt1Lang2(_tmpTitleAlt1Lang2);
                final String _tmpAreaPreferred;
                _tmpAreaPreferred = _cursor.getString(_cursorIndexOfAreaPreferred);
                _result.setAreaPreferred(_tmpAreaPreferred);
            } else {
                _result = null;
            }
            return _result;
        } finally {
            _cursor.close();
            // The statement serves this single call, so it is released right after the cursor is
            // closed rather than in a finalizer.
            _statement.release();
        }
    }

    @Override
    public PropertyTypeInfo getPropertyTypeByNameSync(final String name) {
        final String _sql = "SELECT * FROM property_types WHERE htaccess_lang_1 = ?  OR htaccess_lang_2 = ? COLLATE NOCASE";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
        int _argIndex = 1;
        // The same name binds to both placeholders. A null name binds NULL, and because NULL =
        // NULL is not true in SQL, no row matches and the method returns null.
        if (name == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, name);
        }
        // The index moves to the second placeholder, which is the htaccess_lang_2 comparison.
        _argIndex = 2;
        if (name == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, name);
        }
        final Cursor _cursor = db.query(_statement);
        try {
            final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
            final int _cursorIndexOfTypeId = _cursor.getColumnIndexOrThrow("type_id");
            final int _cursorIndexOfOrder = _cursor.getColumnIndexOrThrow("order");
            final int _cursorIndexOfHtaccessLang1 = _cursor.getColumnIndexOrThrow("htaccess_lang_1");
            final int _cursorIndexOfHtAccessLang2 = _cursor.getColumnIndexOrThrow("htaccess_lang_2");
            final int _cursorIndexOfParentId = _cursor.getColumnIndexOrThrow("parent_id");
            final int _cursorIndexOfTitleLang1 = _cursor.getColumnIndexOrThrow("title_lang_1");
            final int _cursorIndexOfTitleLang2 = _cursor.getColumnIndexOrThrow("title_lang_2");
            final int _cursorIndexOfTitleAlt1Lang1 = _cursor.getColumnIndexOrThrow("title_alt1_lang_1");
            final int _cursorIndexOfTitleAlt1Lang2 = _cursor.getColumnIndexOrThrow("title_alt1_lang_2");
            final int _cursorIndexOfAreaPreferred = _cursor.getColumnIndexOrThrow("area_preferred");
            final PropertyTypeInfo _result;
            // When both columns match in different rows, only whichever row the cursor yields
            // first is returned.
            if (_cursor.moveToFirst()) {
                _result = new PropertyTypeInfo();
                final Integer _tmpId;
                if (_cursor.isNull(_cursorIndexOfId)) {
                    _tmpId = null;
                } else {
                    _tmpId = _cursor.getInt(_cursorIndexOfId);
                }
                _result.setId(_tmpId);
                final Integer _tmpTypeId;
                if (_cursor.isNull(_cursorIndexOfTypeId)) {
                    _tmpTypeId = null;
                } else {
                    _tmpTypeId = _cursor.getInt(_cursorIndexOfTypeId);
                }
                _result.setTypeId(_tmpTypeId);
                final Integer _tmpOrder;
                if (_cursor.isNull(_cursorIndexOfOrder)) {
                    _tmpOrder = null;
                } else {
                    _tmpOrder = _cursor.getInt(_cursorIndexOfOrder);
                }
                _result.setOrder(_tmpOrder);
                final String _tmpHtaccessLang1;
                _tmpHtaccessLang1 = _cursor.getString(_cursorIndexOfHtaccessLang1);
                _result.setHtaccessLang1(_tmpHtaccessLang1);
                final String _tmpHtAccessLang2;
                _tmpHtAccessLang2 = _cursor.getString(_cursorIndexOfHtAccessLang2);
                _result.setHtAccessLang2(_tmpHtAccessLang2);
                final Integer _tmpParentId;
                if (_cursor.isNull(_cursorIndexOfParentId)) {
                    _tmpParentId = null;
                } else {
                    _tmpParentId = _cursor.getInt(_cursorIndexOfParentId);
                }
                _result.setParentId(_tmpParentId);
                final String _tmpTitleLang1;
                _tmpTitleLang1 = _cursor.getString(_cursorIndexOfTitleLang1);
                _result.setTitleLang1(_tmpTitleLang1);
                final String _tmpTitleLang2;
                _tmpTitleLang2 = _cursor.getString(_cursorIndexOfTitleLang2);
                _result.setTitleLang2(_tmpTitleLang2);
                final String _tmpTitleAlt1Lang1;
                _tmpTitleAlt1Lang1 = _cursor.getString(_cursorIndexOfTitleAlt1Lang1);
                _result.setTitleAlt1Lang1(_tmpTitleAlt1Lang1);
                final String _tmpTitleAlt1Lang2;
                _tmpTitleAlt1Lang2 = _cursor.getString(_cursorIndexOfTitleAlt1Lang2);
                _result.setTitleAlt1Lang2(_tmpTitleAlt1Lang2);
                final String _tmpAreaPreferred;
                _tmpAreaPreferred = _cursor.getString(_cursorIndexOfAreaPreferred);
                _result.setAreaPreferred(_tmpAreaPreferred);
            } else {
                _result = null;
            }
            return _result;
        } finally {
            _cursor.close();
            // The cursor is closed before the statement is released, so nothing still reads from
            // the statement when it goes back to the pool.
            _statement.release();
        }
    }

    @Override
    public LiveData<List<PropertyTypeInfo>> getPropertyTypeByParentId(final int parentId) {
        // order is in backquotes because it is an SQL keyword; without them the query would not
        // parse.
        final String _sql = "SELECT * FROM property_types WHERE parent_id=? order by `order` ASC";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        // parentId binds to the only placeholder.
        _statement.bindLong(_argIndex, parentId);
        return new ComputableLiveData<List<PropertyTypeInfo>>() {
            private InvalidationTracker.Observer _observer;

            @Override
            protected List<PropertyTypeInfo> compute() {
                if (_observer == null) {
                    _observer = new InvalidationTracker.Observer("property_types") {
                        @Override
                        public void onInvalidated(@NonNull Set<String> tables) {
                            invalidate();
                        }
                    };
                    // The weak observer makes a change to any row of property_types, not only this
                    // parent's children, re-run the query.
                    db.getInvalidationTracker().addWeakObserver(_observer);
                }
                final Cursor _cursor = db.query(_statement);
                try {
                    final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
                    final int _cursorIndexOfTypeId = _cursor.getColumnIndexOrThrow("type_id");
                    final int _cursorIndexOfOrder = _cursor.getColumnIndexOrThrow("order");
                    final int _cursorIndexOfHtaccessLang1 = _cursor.getColumnIndexOrThrow("htaccess_lang_1");
                    final int _cursorIndexOfHtAccessLang2 = _cursor.getColumnIndexOrThrow("htaccess_lang_2");
                    final int _cursorIndexOfParentId = _cursor.getColumnIndexOrThrow("parent_id");
                    final int _cursorIndexOfTitleLang1 = _cursor.getColumnIndexOrThrow("title_lang_1");
                    final int _cursorIndexOfTitleLang2 = _cursor.getColumnIndexOrThrow("title_lang_2");
                    final int _cursorIndexOfTitleAlt1Lang1 = _cursor.getColumnIndexOrThrow("title_alt1_lang_1");
                    final int _cursorIndexOfTitleAlt1Lang2 = _cursor.getColumnIndexOrThrow("title_alt1_lang_2");
                    final int _cursorIndexOfAreaPreferred = _cursor.getColumnIndexOrThrow("area_preferred");
                    // Capacity comes from the row count. A parent with no children gives an empty
                    // list.
                    final List<PropertyTypeInfo> _result = new ArrayList<PropertyTypeInfo>(_cursor.getCount());
                    while (_cursor.moveToNext()) {
                        final PropertyTypeInfo _item;
                        _item = new PropertyTypeInfo();
                        final Integer _tmpId;
                        if (_cursor.isNull(_cursorIndexOfId)) {
                            _tmpId = null;
                        } else {
                            _tmpId = _cursor.getInt(_cursorIndexOfId);
                        }
                        _item.setId(_tmpId);
                        final Integer _tmpTypeId;
                        if (_cursor.isNull(_cursorIndexOfTypeId)) {
                            _tmpTypeId = null;
                        } else {
                            _tmpTypeId = _cursor.getInt(_cursorIndexOfTypeId);
                        }
                        _item.setTypeId(_tmpTypeId);
                        final Integer _tmpOrder;
                        if (_cursor.isNull(_cursorIndexOfOrder)) {
                            _tmpOrder = null;
                        } else {
                            _tmpOrder = _cursor.getInt(_cursorIndexOfOrder);
                        }
                        _item.setOrder(_tmpOrder);
                        final String _tmpHtaccessLang1;
                        _tmpHtaccessLang1 = _cursor.getString(_cursorIndexOfHtaccessLang1);
                        _item.setHtaccessLang1(_tmpHtaccessLang1);
                        final String _tmpHtAccessLang2;
                        _tmpHtAccessLang2 = _cursor.getString(_cursorIndexOfHtAccessLang2);
                        _item.setHtAccessLang2(_tmpHtAccessLang2);
                        final Integer _tmpParentId;
                        if (_cursor.isNull(_cursorIndexOfParentId)) {
                            _tmpParentId = null;
                        } else {
                            _tmpParentId = _cursor.getInt(_cursorIndexOfParentId);
                        }
                        _item.setParentId(_tmpParentId);
                        final String _tmpTitleLang1;
                        _tmpTitleLang1 = _cursor.getString(_cursorIndexOfTitleLang1);
                        _item.setTitleLang1(_tmpTitleLang1);
                        final String _tmpTitleLang2;
                        _tmpTitleLang2 = _cursor.getString(_cursorIndexOfTitleLang2);
                        _item.setTitleLang2(_tmpTitleLang2);
                        final String _tmpTitleAlt1Lang1;
                        _tmpTitleAlt1Lang1 = _cursor.getString(_cursorIndexOfTitleAlt1Lang1);
                        _item.setTitleAlt1Lang1(_tmpTitleAlt1Lang1);
                        final String _tmpTitleAlt1Lang2;
                        _tmpTitleAlt1Lang2 = _cursor.getString(_cursorIndexOfTitleAlt1Lang2);
                        _item.setTitleAlt1Lang2(_tmpTitleAlt1Lang2);
                        final String _tmpAreaPreferred;
                        _tmpAreaPreferred = _cursor.getString(_cursorIndexOfAreaPreferred);
                        _item.setAreaPreferred(_tmpAreaPreferred);
                        _result.add(_item);
                    }
                    // The list keeps the cursor's ORDER BY sequence.
                    return _result;
                } finally {
                    _cursor.close();
                }
            }

            @Override
            protected void finalize() {
                // The bound query is held for every recomputation and is released only here, when
                // this object is finalized.
                _statement.release();
            }
        }.getLiveData();
    }
}
