/*
 * Implements AreaUnitsDao on one RoomDatabase, mapping AreaUnitInfo objects to and from the
 * area_units table. Writes go through two reusable statements built in the constructor, and each
 * write runs inside its own transaction. The two LiveData reads register an invalidation observer
 * on area_units the first time they compute, so later writes to that table trigger a fresh query.
 * The other lookups run once on the calling thread and return the first matching row or null.
 * Every read maps the six columns the same way and keeps a NULL conversion_rate as a null Double.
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

import com.ixrotor.main.models.AreaUnitInfo;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

public class AreaUnitsDao_Impl implements AreaUnitsDao {
  /**
   * Every statement, query and transaction in this class runs against this database, which also
   * supplies the invalidation tracker.
   */
  private final RoomDatabase __db;

  /**
   * Binds one AreaUnitInfo per execution; insert with a list repeats the bind-and-execute step for
   * each element.
   */
  private final EntityInsertionAdapter __insertionAdapterOfAreaUnitInfo;

  /**
   * Holds the compiled DELETE for reuse; each acquire must be paired with a release so the next
   * caller can reuse it.
   */
  private final SharedSQLiteStatement __preparedStmtOfNukeTable;

  public AreaUnitsDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    // Placeholder indexes in bind must follow this column order: id is 1, the four titles are 2 to
    // 5, and conversion_rate is 6.
    this.__insertionAdapterOfAreaUnitInfo = new EntityInsertionAdapter<AreaUnitInfo>(__db) {
      @Override
      public String createQuery() {
        // OR REPLACE makes SQLite delete any existing row that would violate a uniqueness
        // constraint before inserting the new one, which is how a single call both adds and edits.
        return "INSERT OR REPLACE INTO `area_units`(`id`,`title_lang_1`,`title_lang_2`,`short_title_lang_1`,`short_title_lang_2`,`conversion_rate`) VALUES (?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, AreaUnitInfo value) {
        stmt.bindLong(1, value.getId());
        // Each nullable text field is checked so that a null reaches its column as SQL NULL
        // through bindNull instead of going through bindString.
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
        if (value.getShortTitleLang1() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getShortTitleLang1());
        }
        if (value.getShortTitleLang2() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getShortTitleLang2());
        }
        // conversion_rate is a boxed Double; unboxing a null for bindDouble would throw
        // NullPointerException, so null goes through bindNull instead.
        if (value.getConversionRate() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindDouble(6, value.getConversionRate());
        }
      }
    };
    // The DELETE has no parameters, so the same compiled statement can be handed out repeatedly
    // without rebinding.
    this.__preparedStmtOfNukeTable = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM area_units";
        return _query;
      }
    };
  }

  @Override
  public void saveOrEditAreaUnit(List<AreaUnitInfo> data) {
    // The whole list is inserted in one transaction. If any insert throws,
    // setTransactionSuccessful is skipped and endTransaction rolls back the rows already written,
    // so a failed call leaves no part of the batch behind. An empty list commits with no change.
    __db.beginTransaction();
    try {
      __insertionAdapterOfAreaUnitInfo.insert(data);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void nukeTable() {
    // The statement is acquired before the transaction starts and released in the finally block
    // only after the transaction ends, so it is returned even when the delete throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfNukeTable.acquire();
    __db.beginTransaction();
    try {
      // Removes every row; once the invalidation tracker sees this write, LiveData from
      // getAreaUnits and getArea recompute and emit the emptied table.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfNukeTable.release(_stmt);
    }
  }

  @Override
  public LiveData<List<AreaUnitInfo>> getAreaUnits() {
    final String _sql = "SELECT * FROM area_units";
    // The query is acquired once per returned LiveData and reused for every recomputation; it is
    // released only in finalize below.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return new ComputableLiveData<List<AreaUnitInfo>>() {
      private InvalidationTracker.Observer _observer;

      @Override
      protected List<AreaUnitInfo> compute() {
        // The observer is created on the first compute and kept in a field because the tracker
        // holds it only weakly. Without this strong reference it could be collected, and table
        // changes would no longer reach this LiveData.
        if (_observer == null) {
          _observer = new InvalidationTracker.Observer("area_units") {
            @Override
            public void onInvalidated(@NonNull Set<String> tables) {
              // Marks the LiveData stale so compute runs again and emits the current table
              // contents.
              invalidate();
            }
          };
          __db.getInvalidationTracker().addWeakObserver(_observer);
        }
        // The observer is registered before the query runs, so a write that lands between the two
        // still causes a recompute instead of being missed.
        final Cursor _cursor = __db.query(_statement);
        try {
          // Column positions are looked up by name once per cursor; getColumnIndexOrThrow throws
          // if the result lacks one of these columns.
          final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
          final int _cursorIndexOfTitleLang1 = _cursor.getColumnIndexOrThrow("title_lang_1");
          final int _cursorIndexOfTitleLang2 = _cursor.getColumnIndexOrThrow("title_lang_2");
          final int _cursorIndexOfShortTitleLang1 = _cursor.getColumnIndexOrThrow("short_title_lang_1");
          final int _cursorIndexOfShortTitleLang2 = _cursor.getColumnIndexOrThrow("short_title_lang_2");
          final int _cursorIndexOfConversionRate = _cursor.getColumnIndexOrThrow("conversion_rate");
          // The list is presized to the row count; an empty table yields an empty list, not null.
          final List<AreaUnitInfo> _result = new ArrayList<AreaUnitInfo>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final AreaUnitInfo _item;
            _item = new AreaUnitInfo();
            _item.setId(_cursor.getInt(_cursorIndexOfId));
            _item.setTitleLang1(_cursor.getString(_cursorIndexOfTitleLang1));
            _item.setTitleLang2(_cursor.getString(_cursorIndexOfTitleLang2));
            _item.setShortTitleLang1(_cursor.getString(_cursorIndexOfShortTitleLang1));
            _item.setShortTitleLang2(_cursor.getString(_cursorIndexOfShortTitleLang2));
            final Double _tmpConversionRate;
            // A NULL conversion_rate stays null instead of being read as a number, so callers can
            // tell a missing rate from 0.0.
            if (_cursor.isNull(_cursorIndexOfConversionRate)) {
              _tmpConversionRate = null;
            } else {
              _tmpConversionRate = _cursor.getDouble(_cursorIndexOfConversionRate);
            }
            _item.setConversionRate(_tmpConversionRate);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // Returns the query object to the shared pool once this LiveData wrapper is garbage
        // collected.
        _statement.release();
      }
    }.getLiveData();
  }

  @Override
  public LiveData<AreaUnitInfo> getArea(int id) {
    final String _sql = "SELECT * FROM area_units WHERE id=?";
    // There is one argument slot; id is bound once here, and that binding serves every
    // recomputation.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, id);
    return new ComputableLiveData<AreaUnitInfo>() {
      private InvalidationTracker.Observer _observer;

      @Override
      protected AreaUnitInfo compute() {
        if (_observer == null) {
          _observer = new InvalidationTracker.Observer("area_units") {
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
          final int _cursorIndexOfTitleLang1 = _cursor.getColumnIndexOrThrow("title_lang_1");
          final int _cursorIndexOfTitleLang2 = _cursor.getColumnIndexOrThrow("title_lang_2");
          final int _cursorIndexOfShortTitleLang1 = _cursor.getColumnIndexOrThrow("short_title_lang_1");
          final int _cursorIndexOfShortTitleLang2 = _cursor.getColumnIndexOrThrow("short_title_lang_2");
          final int _cursorIndexOfConversionRate = _cursor.getColumnIndexOrThrow("conversion_rate");
          final AreaUnitInfo _result;
          // Only the first row is read; when no row has this id, compute returns null and the
          // LiveData emits null.
          if (_cursor.moveToFirst()) {
            _result = new AreaUnitInfo();
            _result.setId(_cursor.getInt(_cursorIndexOfId));
            _result.setTitleLang1(_cursor.getString(_cursorIndexOfTitleLang1));
            _result.setTitleLang2(_cursor.getString(_cursorIndexOfTitleLang2));
            _result.setShortTitleLang1(_cursor.getString(_cursorIndexOfShortTitleLang1));
            _result.setShortTitleLang2(_cursor.getString(_cursorIndexOfShortTitleLang2));
            final Double _tmpConversionRate;
            if (_cursor.isNull(_cursorIndexOfConversionRate)) {
              _tmpConversionRate = null;
            } else {
              _tmpConversionRate = _cursor.getDouble(_cursorIndexOfConversionRate);
            }
            _result.setConversionRate(_tmpConversionRate);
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

  @Override
  public AreaUnitInfo getAreaByShortTitle(String shortTitle) {
    final String _sql = "SELECT * FROM area_units WHERE short_title_lang_1=? OR short_title_lang_2=?";
    // There are two slots for the same shortTitle because the SQL compares it against both
    // language columns.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    // A null shortTitle is bound as NULL. In SQL, column = NULL is never true, so no row matches
    // and the method returns null.
    if (shortTitle == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, shortTitle);
    }
    _argIndex = 2;
    if (shortTitle == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, shortTitle);
    }
    // Runs synchronously on the caller's thread and registers no observer, so the result is a
    // one-time snapshot.
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
      final int _cursorIndexOfTitleLang1 = _cursor.getColumnIndexOrThrow("title_lang_1");
      final int _cursorIndexOfTitleLang2 = _cursor.getColumnIndexOrThrow("title_lang_2");
      final int _cursorIndexOfShortTitleLang1 = _cursor.getColumnIndexOrThrow("short_title_lang_1");
      final int _cursorIndexOfShortTitleLang2 = _cursor.getColumnIndexOrThrow("short_title_lang_2");
      final int _cursorIndexOfConversionRate = _cursor.getColumnIndexOrThrow("conversion_rate");
      final AreaUnitInfo _result;
      // The query has no ORDER BY, so when several rows match in either column, SQLite decides
      // which one comes first.
      if (_cursor.moveToFirst()) {
        _result = new AreaUnitInfo();
        _result.setId(_cursor.getInt(_cursorIndexOfId));
        _result.setTitleLang1(_cursor.getString(_cursorIndexOfTitleLang1));
        _result.setTitleLang2(_cursor.getString(_cursorIndexOfTitleLang2));
        _result.setShortTitleLang1(_cursor.getString(_cursorIndexOfShortTitleLang1));
        _result.setShortTitleLang2(_cursor.getString(_cursorIndexOfShortTitleLang2));
        final Double _tmpConversionRate;
        if (_cursor.isNull(_cursorIndexOfConversionRate)) {
          _tmpConversionRate = null;
        } else {
          _tmpConversionRate = _cursor.getDouble(_cursorIndexOfConversionRate);
        }
        _result.setConversionRate(_tmpConversionRate);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      // Closing the cursor and releasing the query in finally returns the query to the pool even
      // if the mapping throws.
      _statement.release();
    }
  }

  @Override
  public AreaUnitInfo getAreaByTitle(String title) {
    // Uses the same two-slot pattern as the short-title lookup. Passing "Acre" binds it to both
    // placeholders, so a row whose title_lang_2 is "Acre" matches even if its title_lang_1
    // differs.
    final String _sql = "SELECT * FROM area_units WHERE title_lang_1=? OR  title_lang_2=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    if (title == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, title);
    }
    _argIndex = 2;
    if (title == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, title);
    }
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
      final int _cursorIndexOfTitleLang1 = _cursor.getColumnIndexOrThrow("title_lang_1");
      final int _cursorIndexOfTitleLang2 = _cursor.getColumnIndexOrThrow("title_lang_2");
      final int _cursorIndexOfShortTitleLang1 = _cursor.getColumnIndexOrThrow("short_title_lang_1");
      final int _cursorIndexOfShortTitleLang2 = _cursor.getColumnIndexOrThrow("short_title_lang_2");
      final int _cursorIndexOfConversionRate = _cursor.getColumnIndexOrThrow("conversion_rate");
      final AreaUnitInfo _result;
      if (_cursor.moveToFirst()) {
        _result = new AreaUnitInfo();
        _result.setId(_cursor.getInt(_cursorIndexOfId));
        _result.setTitleLang1(_cursor.getString(_cursorIndexOfTitleLang1));
        _result.setTitleLang2(_cursor.getString(_cursorIndexOfTitleLang2));
        _result.setShortTitleLang1(_cursor.getString(_cursorIndexOfShortTitleLang1));
        _result.setShortTitleLang2(_cursor.getString(_cursorIndexOfShortTitleLang2));
        final Double _tmpConversionRate;
        if (_cursor.isNull(_cursorIndexOfConversionRate)) {
          _tmpConversionRate = null;
        } else {
          _tmpConversionRate = _cursor.getDouble(_cursorIndexOfConversionRate);
        }
        _result.setConversionRate(_tmpConversionRate);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public AreaUnitInfo getAreaByTitle1(String title1) {
    // Compares against title_lang_1 only, so a title stored only in title_lang_2 is not found
    // here, and a null argument matches no row.
    final String _sql = "SELECT * FROM area_units WHERE title_lang_1=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (title1 == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, title1);
    }
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
      final int _cursorIndexOfTitleLang1 = _cursor.getColumnIndexOrThrow("title_lang_1");
      final int _cursorIndexOfTitleLang2 = _cursor.getColumnIndexOrThrow("title_lang_2");
      final int _cursorIndexOfShortTitleLang1 = _cursor.getColumnIndexOrThrow("short_title_lang_1");
      final int _cursorIndexOfShortTitleLang2 = _cursor.getColumnIndexOrThrow("short_title_lang_2");
      final int _cursorIndexOfConversionRate = _cursor.getColumnIndexOrThrow("conversion_rate");
      final AreaUnitInfo _result;
      if (_cursor.moveToFirst()) {
        _result = new AreaUnitInfo();
        _result.setId(_cursor.getInt(_cursorIndexOfId));
        _result.setTitleLang1(_cursor.getString(_cursorIndexOfTitleLang1));
        _result.setTitleLang2(_cursor.getString(_cursorIndexOfTitleLang2));
        _result.setShortTitleLang1(_cursor.getString(_cursorIndexOfShortTitleLang1));
        _result.setShortTitleLang2(_cursor.getString(_cursorIndexOfShortTitleLang2));
        final Double _tmpConversionRate;
        if (_cursor.isNull(_cursorIndexOfConversionRate)) {
          _tmpConversionRate = null;
        } else {
          _tmpConversionRate = _cursor.getDouble(_cursorIndexOfConversionRate);
        }
        _result.setConversionRate(_tmpConversionRate);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public AreaUnitInfo getAreaByTitle2(String title2) {
    // Mirrors getAreaByTitle1 for the second language column; a null argument likewise matches no
    // row.
    final String _sql = "SELECT * FROM area_units WHERE title_lang_2=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (title2 == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, title2);
    }
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
      final int _cursorIndexOfTitleLang1 = _cursor.getColumnIndexOrThrow("title_lang_1");
      final int _cursorIndexOfTitleLang2 = _cursor.getColumnIndexOrThrow("title_lang_2");
      final int _cursorIndexOfShortTitleLang1 = _cursor.getColumnIndexOrThrow("short_title_lang_1");
      final int _cursorIndexOfShortTitleLang2 = _cursor.getColumnIndexOrThrow("short_title_lang_2");
      final int _cursorIndexOfConversionRate = _cursor.getColumnIndexOrThrow("conversion_rate");
      final AreaUnitInfo _result;
      if (_cursor.moveToFirst()) {
        _result = new AreaUnitInfo();
        _result.setId(_cursor.getInt(_cursorIndexOfId));
        _result.setTitleLang1(_cursor.getString(_cursorIndexOfTitleLang1));
        _result.setTitleLang2(_cursor.getString(_cursorIndexOfTitleLang2));
        _result.setShortTitleLang1(_cursor.getString(_cursorIndexOfShortTitleLang1));
        _result.setShortTitleLang2(_cursor.getString(_cursorIndexOfShortTitleLang2));
        final Double _tmpConversionRate;
        if (_cursor.isNull(_cursorIndexOfConversionRate)) {
          _tmpConversionRate = null;
        } else {
          _tmpConversionRate = _cursor.getDouble(_cursorIndexOfConversionRate);
        }
        _result.setConversionRate(_tmpConversionRate);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }
}
