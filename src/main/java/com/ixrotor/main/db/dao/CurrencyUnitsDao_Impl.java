/*
 * Implements CurrencyUnitsDao on a Room database by mapping CurrencyInfo objects to and from the
 * eleven columns of the currency_units table. The constructor prepares two reusable statements, an
 * upsert and a delete of all rows. The write methods run these inside a database transaction. The
 * two LiveData reads re-run their query whenever the invalidation tracker reports a change to
 * currency_units. The bank-code lookup queries once, synchronously. All three reads map columns by
 * name and turn SQL NULL in country_id and rate into null rather than a number.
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

import com.ixrotor.main.models.CurrencyInfo;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

public class CurrencyUnitsDao_Impl implements CurrencyUnitsDao{
    /**
     * Shared by every method; it also supplies the invalidation tracker that the LiveData queries
     * subscribe to.
     */
    private final RoomDatabase __db;
    /**
     * Built once in the constructor; its statement is rebound for each CurrencyInfo passed to
     * insert.
     */
    private final EntityInsertionAdapter __insertionAdapterOfCurrencyInfo;
    /**
     * Reusable DELETE statement; nukeTable acquires it and must release it around each use.
     */
    private final SharedSQLiteStatement __preparedStmtOfNukeTable;
    public CurrencyUnitsDao_Impl(RoomDatabase __db) {
        this.__db = __db;
        this.__insertionAdapterOfCurrencyInfo = new EntityInsertionAdapter<CurrencyInfo>(__db) {
            @Override
            public String createQuery() {
                // nullif turns an id of 0 into NULL before it is stored, and any other id is
                // stored as given; on a key conflict, INSERT OR REPLACE overwrites the existing
                // row instead of failing.
                return "INSERT OR REPLACE INTO `currency_units`(`id`,`currency_key`,`country_id`,`paypal_abbreviate`,`bank_code`,`rate`,`currency_title_lang_1`,`currency_title_lang_2`,`title_lang_1`,`title_lang_2`,`loc_code`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, CurrencyInfo value) {
                // Parameter indexes follow the column list in createQuery, from 1 = id to 11 =
                // loc_code, so reordering one side without the other stores values in the wrong
                // columns. The id is always bound as a number, and every other field binds NULL
                // when its getter returns null.
                stmt.bindLong(1, value.getId());
                if (value.getKey() == null) {
                    stmt.bindNull(2);
                } else {
                    stmt.bindString(2, value.getKey());
                }
                if (value.getCountryId() == null) {
                    stmt.bindNull(3);
                } else {
                    stmt.bindLong(3, value.getCountryId());
                }
                if (value.getPaypalAbbriviate() == null) {
                    stmt.bindNull(4);
                } else {
                    stmt.bindString(4, value.getPaypalAbbriviate());
                }
                if (value.getBankCode() == null) {
                    stmt.bindNull(5);
                } else {
                    stmt.bindString(5, value.getBankCode());
                }
                if (value.getRate() == null) {
                    stmt.bindNull(6);
                } else {
                    // Bound here as a double, but the readers below fetch it with getFloat, so
                    // only float precision survives a round trip.
                    stmt.bindDouble(6, value.getRate());
                }
                if (value.getCurrencyTitleLang1() == null) {
                    stmt.bindNull(7);
                } else {
                    stmt.bindString(7, value.getCurrencyTitleLang1());
                }
                if (value.getCurrencyTitleLang2() == null) {
                    stmt.bindNull(8);
                } else {
                    stmt.bindString(8, value.getCurrencyTitleLang2());
                }
                if (value.getTitleLang1() == null) {
                    stmt.bindNull(9);
                } else {
                    stmt.bindString(9, value.getTitleLang1());
                }
                if (value.getTitleLang2() == null) {
                    stmt.bindNull(10);
                } else {
                    stmt.bindString(10, value.getTitleLang2());
                }
                if (value.getLocCode() == null) {
                    stmt.bindNull(11);
                } else {
                    stmt.bindString(11, value.getLocCode());
                }
            }
        };
        this.__preparedStmtOfNukeTable = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                // No WHERE clause, so every row is removed while the table itself stays.
                final String _query = "DELETE FROM currency_units";
                return _query;
            }
        };
    }
    @Override
    public void saveOrEditCurrencyUnits(List<CurrencyInfo> currencyUnits) {
        // One transaction around the whole list makes the batch all-or-nothing: if any row throws,
        // endTransaction runs without the success mark and every row is rolled back. An empty list
        // commits an empty transaction.
        __db.beginTransaction();
        try {
            __insertionAdapterOfCurrencyInfo.insert(currencyUnits);
            // Reached only when every insert succeeded; without it, the endTransaction in finally
            // rolls the batch back.
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }
    @Override
    public void nukeTable() {
        // Acquired before the transaction begins, so the finally block can always hand it back.
        final SupportSQLiteStatement _stmt = __preparedStmtOfNukeTable.acquire();
        __db.beginTransaction();
        try {
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
            // Runs after endTransaction inside finally, so the shared statement is returned even
            // when the delete throws.
            __preparedStmtOfNukeTable.release(_stmt);
        }
    }
    @Override
    public LiveData<List<CurrencyInfo>> getCurrencyUnits() {
        final String _sql = "SELECT * FROM currency_units";
        // Takes no bind arguments; this query object lives as long as the returned LiveData and is
        // released only in finalize, because every re-run of compute reuses it.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        return new ComputableLiveData<List<CurrencyInfo>>() {
            private InvalidationTracker.Observer _observer;
            @Override
            protected List<CurrencyInfo> compute() {
                // The observer is created on the first compute rather than when the LiveData is
                // built, and the null check keeps it to a single registration.
                if (_observer == null) {
                    // Any write to currency_units calls invalidate, which makes compute run again
                    // and post a fresh list to observers.
                    _observer = new InvalidationTracker.Observer("currency_units") {
                        @Override
                        public void onInvalidated(@NonNull Set<String> tables) {
                            invalidate();
                        }
                    };
                    // The tracker holds the observer only weakly, so the _observer field is what
                    // keeps it alive for as long as this ComputableLiveData exists.
                    __db.getInvalidationTracker().addWeakObserver(_observer);
                }
                final Cursor _cursor = __db.query(_statement);
                try {
                    // Columns are found by name, so the column order of SELECT * does not matter;
                    // a missing column makes getColumnIndexOrThrow throw.
                    final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
                    final int _cursorIndexOfKey = _cursor.getColumnIndexOrThrow("currency_key");
                    final int _cursorIndexOfCountryId = _cursor.getColumnIndexOrThrow("country_id");
                    final int _cursorIndexOfPaypalAbbriviate = _cursor.getColumnIndexOrThrow("paypal_abbreviate");
                    final int _cursorIndexOfBankCode = _cursor.getColumnIndexOrThrow("bank_code");
                    final int _cursorIndexOfRate = _cursor.getColumnIndexOrThrow("rate");
                    final int _cursorIndexOfCurrencyTitleLang1 = _cursor.getColumnIndexOrThrow("currency_title_lang_1");
                    final int _cursorIndexOfCurrencyTitleLang2 = _cursor.getColumnIndexOrThrow("currency_title_lang_2");
                    final int _cursorIndexOfTitleLang1 = _cursor.getColumnIndexOrThrow("title_lang_1");
                    final int _cursorIndexOfTitleLang2 = _cursor.getColumnIndexOrThrow("title_lang_2");
                    final int _cursorIndexOfLocCode = _cursor.getColumnIndexOrThrow("loc_code");
                    // Sized from the row count; an empty table gives an empty list, not null.
                    final List<CurrencyInfo> _result = new ArrayList<CurrencyInfo>(_cursor.getCount());
                    while(_cursor.moveToNext()) {
                        final CurrencyInfo _item;
                        _item = new CurrencyInfo();
                        final int _tmpId;
                        _tmpId = _cursor.getInt(_cursorIndexOfId);
                        _item.setId(_tmpId);
                        final String _tmpKey;
                        _tmpKey = _cursor.getString(_cursorIndexOfKey);
                        _item.setKey(_tmpKey);
                        final Integer _tmpCountryId;
                        // country_id and rate are checked with isNull first because getInt and
                        // getFloat return a number, not null; the check keeps a missing value
                        // distinct from 0.
                        if (_cursor.isNull(_cursorIndexOfCountryId)) {
                            _tmpCountryId = null;
                        } else {
                            _tmpCountryId = _cursor.getInt(_cursorIndexOfCountryId);
                        }
                        _item.setCountryId(_tmpCountryId);
                        final String _tmpPaypalAbbriviate;
                        _tmpPaypalAbbriviate = _cursor.getString(_cursorIndexOfPaypalAbbriviate);
                        _item.setPaypalAbbriviate(_tmpPaypalAbbriviate);
                        final String _tmpBankCode;
                        _tmpBankCode = _cursor.getString(_cursorIndexOfBankCode);
                        _item.setBankCode(_tmpBankCode);
                        final Float _tmpRate;
                        if (_cursor.isNull(_cursorIndexOfRate)) {
                            _tmpRate = null;
                        } else {
                            _tmpRate = _cursor.getFloat(_cursorIndexOfRate);
                        }
                        _item.setRate(_tmpRate);
                        final String _tmpCurrencyTitleLang1;
                        _tmpCurrencyTitleLang1 = _cursor.getString(_cursorIndexOfCurrencyTitleLang1);
                        _item.setCurrencyTitleLang1(_tmpCurrencyTitleLang1);
                        final String _tmpCurrencyTitleLang2;
                        _tmpCurrencyTitleLang2 = _cursor.getString(_cursorIndexOfCurrencyTitleLang2);
                        _item.setCurrencyTitleLang2(_tmpCurrencyTitleLang2);
                        final String _tmpTitleLang1;
                        _tmpTitleLang1 = _cursor.getString(_cursorIndexOfTitleLang1);
                        _item.setTitleLang1(_tmpTitleLang1);
                        final String _tmpTitleLang2;
                        _tmpTitleLang2 = _cursor.getString(_cursorIndexOfTitleLang2);
                        _item.setTitleLang2(_tmpTitleLang2);
                        final String _tmpLocCode;
                        _tmpLocCode = _cursor.getString(_cursorIndexOfLocCode);
                        _item.setLocCode(_tmpLocCode);
                        _result.add(_item);
                    }
                    return _result;
                } finally {
                    // Closed in finally so the cursor is freed even if mapping a row throws.
                    _cursor.close();
                }
            }

            @Override
            protected void finalize() {
                // Returns the query object to RoomSQLiteQuery's pool only when this LiveData
                // object is finalized, not after each compute.
                _statement.release();
            }
        }.getLiveData();
    }
    /**
     * Uses the same lazy-observer LiveData pattern as getCurrencyUnits, but for a single row. The
     * id is bound once here, so every re-run after a table change queries the same id.
     */
    @Override
    public LiveData<CurrencyInfo> getCurrencyUnit(final int id) {
        final String _sql = "SELECT * FROM currency_units WHERE id=?";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        _statement.bindLong(_argIndex, id);
        return new ComputableLiveData<CurrencyInfo>() {
            private InvalidationTracker.Observer _observer;
            @Override
            protected CurrencyInfo compute() {
                if (_observer == null) {
                    _observer = new InvalidationTracker.Observer("currency_units") {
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
                    final int _cursorIndexOfKey = _cursor.getColumnIndexOrThrow("currency_key");
                    final int _cursorIndexOfCountryId = _cursor.getColumnIndexOrThrow("country_id");
                    final int _cursorIndexOfPaypalAbbriviate = _cursor.getColumnIndexOrThrow("paypal_abbreviate");
                    final int _cursorIndexOfBankCode = _cursor.getColumnIndexOrThrow("bank_code");
                    final int _cursorIndexOfRate = _cursor.getColumnIndexOrThrow("rate");
                    final int _cursorIndexOfCurrencyTitleLang1 = _cursor.getColumnIndexOrThrow("currency_title_lang_1");
                    final int _cursorIndexOfCurrencyTitleLang2 = _cursor.getColumnIndexOrThrow("currency_title_lang_2");
                    final int _cursorIndexOfTitleLang1 = _cursor.getColumnIndexOrThrow("title_lang_1");
                    final int _cursorIndexOfTitleLang2 = _cursor.getColumnIndexOrThrow("title_lang_2");
                    final int _cursorIndexOfLocCode = _cursor.getColumnIndexOrThrow("loc_code");
                    final CurrencyInfo _result;
                    // Only the first row is mapped. If no row has this id, compute returns null
                    // and the LiveData emits null; for example, after nukeTable runs, an observer
                    // of id 5 receives null.
                    if(_cursor.moveToFirst()) {
                        _result = new CurrencyInfo();
                        final int _tmpId;
                        _tmpId = _cursor.getInt(_cursorIndexOfId);
                        _result.setId(_tmpId);
                        final String _tmpKey;
                        _tmpKey = _cursor.getString(_cursorIndexOfKey);
                        _result.setKey(_tmpKey);
                        final Integer _tmpCountryId;
                        if (_cursor.isNull(_cursorIndexOfCountryId)) {
                            _tmpCountryId = null;
                        } else {
                            _tmpCountryId = _cursor.getInt(_cursorIndexOfCountryId);
                        }
                        _result.setCountryId(_tmpCountryId);
                        final String _tmpPaypalAbbriviate;
                        _tmpPaypalAbbriviate = _cursor.getString(_cursorIndexOfPaypalAbbriviate);
                        _result.setPaypalAbbriviate(_tmpPaypalAbbriviate);
                        final String _tmpBankCode;
                        _tmpBankCode = _cursor.getString(_cursorIndexOfBankCode);
                        _result.setBankCode(_tmpBankCode);
                        final Float _tmpRate;
                        if (_cursor.isNull(_cursorIndexOfRate)) {
                            _tmpRate = null;
                        } else {
                            _tmpRate = _cursor.getFloat(_cursorIndexOfRate);
                        }
                        _result.setRate(_tmpRate);
                        final String _tmpCurrencyTitleLang1;
                        _tmpCurrencyTitleLang1 = _cursor.getString(_cursorIndexOfCurrencyTitleLang1);
                        _result.setCurrencyTitleLang1(_tmpCurrencyTitleLang1);
                        final String _tmpCurrencyTitleLang2;
                        _tmpCurrencyTitleLang2 = _cursor.getString(_cursorIndexOfCurrencyTitleLang2);
                        _result.setCurrencyTitleLang2(_tmpCurrencyTitleLang2);
                        final String _tmpTitleLang1;
                        _tmpTitleLang1 = _cursor.getString(_cursorIndexOfTitleLang1);
                        _result.setTitleLang1(_tmpTitleLang1);
                        final String _tmpTitleLang2;
                        _tmpTitleLang2 = _cursor.getString(_cursorIndexOfTitleLang2);
                        _result.setTitleLang2(_tmpTitleLang2);
                        final String _tmpLocCode;
                        _tmpLocCode = _cursor.getString(_cursorIndexOfLocCode);
                        _result.setLocCode(_tmpLocCode);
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
    /**
     * Runs once, synchronously and without LiveData. The single bankCode value is bound to both
     * placeholders, so a row matches when either its bank_code or its currency_title_lang_1 equals
     * it; for example, "ABC" matches a row with bank_code "ABC" and also a row whose
     * currency_title_lang_1 is "ABC".
     */
    @Override
    public CurrencyInfo getCurrencyUnitByBankCode(String bankCode) {
        final String _sql = "SELECT * FROM currency_units WHERE bank_code=? OR currency_title_lang_1=?";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
        int _argIndex = 1;
        // A null bankCode binds NULL to both placeholders. In SQL, NULL = NULL is not true, so no
        // row matches and the method returns null.
        if (bankCode == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, bankCode);
        }
        _argIndex = 2;
        if (bankCode == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, bankCode);
        }
        final Cursor _cursor = __db.query(_statement);
        try {
            final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
            final int _cursorIndexOfKey = _cursor.getColumnIndexOrThrow("currency_key");
            final int _cursorIndexOfCountryId = _cursor.getColumnIndexOrThrow("country_id");
            final int _cursorIndexOfPaypalAbbriviate = _cursor.getColumnIndexOrThrow("paypal_abbreviate");
            final int _cursorIndexOfBankCode = _cursor.getColumnIndexOrThrow("bank_code");
            final int _cursorIndexOfRate = _cursor.getColumnIndexOrThrow("rate");
            final int _cursorIndexOfCurrencyTitleLang1 = _cursor.getColumnIndexOrThrow("currency_title_lang_1");
            final int _cursorIndexOfCurrencyTitleLang2 = _cursor.getColumnIndexOrThrow("currency_title_lang_2");
            final int _cursorIndexOfTitleLang1 = _cursor.getColumnIndexOrThrow("title_lang_1");
            final int _cursorIndexOfTitleLang2 = _cursor.getColumnIndexOrThrow("title_lang_2");
            final int _cursorIndexOfLocCode = _cursor.getColumnIndexOrThrow("loc_code");
            final CurrencyInfo _result;
            // When several rows match, only the one the cursor returns first is used; with no
            // ORDER BY, which row that is is not fixed.
            if(_cursor.moveToFirst()) {
                _result = new CurrencyInfo();
                _result.setId(_cursor.getInt(_cursorIndexOfId));
                _result.setKey(_cursor.getString(_cursorIndexOfKey));
                // Same null handling as the LiveData readers, written inline: the ternary yields
                // null for SQL NULL and the boxed number otherwise.
                _result.setCountryId(!_cursor.isNull(_cursorIndexOfCountryId) ? _cursor.getInt(_cursorIndexOfCountryId) : null);
                _result.setPaypalAbbriviate(_cursor.getString(_cursorIndexOfPaypalAbbriviate));
                _result.setBankCode(_cursor.getString(_cursorIndexOfBankCode));
                _result.setRate(!_cursor.isNull(_cursorIndexOfRate) ? _cursor.getFloat(_cursorIndexOfRate) : null);
                _result.setCurrencyTitleLang1(_cursor.getString(_cursorIndexOfCurrencyTitleLang1));
                _result.setCurrencyTitleLang2(_cursor.getString(_cursorIndexOfCurrencyTitleLang2));
                _result.setTitleLang1(_cursor.getString(_cursorIndexOfTitleLang1));
                _result.setTitleLang2(_cursor.getString(_cursorIndexOfTitleLang2));
                _result.setLocCode(_cursor.getString(_cursorIndexOfLocCode));
            } else {
                _result = null;
            }
            return _result;
        } finally {
            _cursor.close();
            // Unlike the LiveData queries, this statement serves a single call, so it goes back to
            // the pool as soon as the cursor is closed.
            _statement.release();
        }
    }
}
