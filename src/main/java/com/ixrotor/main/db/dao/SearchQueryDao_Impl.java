/*
 * Saves, deletes and reads saved search settings in the search_query table through Room's SQLite
 * wrappers. The constructor builds two reusable statement adapters over the one shared
 * RoomDatabase. The first writes a whole SearchQueryModel with INSERT OR REPLACE, keyed by id. The
 * second deletes by id, and each write runs in its own transaction. Reads map the first result row
 * back into a SearchQueryModel column by column, turning text columns back into objects through
 * DataTypeConverter and nullable numeric columns into boxed values. Two reads return LiveData that
 * re-queries whenever the table changes; the third queries once on the calling thread.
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

import com.ixrotor.main.db.dao.typeconverters.DataTypeConverter;
import com.ixrotor.main.models.SearchQueryModel;

import java.util.Set;

public class SearchQueryDao_Impl implements SearchQueryDao {
  /**
   * Shared by every adapter and query here; it also supplies the invalidation tracker that makes
   * the LiveData reads re-run.
   */
  private final RoomDatabase __db;

  /**
   * Reused for every save. It binds all 19 columns of one model into a single INSERT OR REPLACE
   * statement.
   */
  private final EntityInsertionAdapter __insertionAdapterOfSearchQueryModel;

  /**
   * Reused for every delete. Only the id is bound, so the other fields of the passed model have no
   * effect on which row is removed.
   */
  private final EntityDeletionOrUpdateAdapter __deletionAdapterOfSearchQueryModel;

  public SearchQueryDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfSearchQueryModel = new EntityInsertionAdapter<SearchQueryModel>(__db) {
      @Override
      public String createQuery() {
        // The column list and the bind indexes below must stay in step, because placeholder n
        // takes the nth column; for example index 8 is price_min and index 19 is isAllDeposit. OR
        // REPLACE means a model whose id already exists overwrites that row instead of failing
        // with a constraint error.
        return "INSERT OR REPLACE INTO `search_query`(`id`,`location`,`purpose`,`property_type`,`beds`,`baths`,`frequency`,`price_min`,`price_max`,`deposit_min`,`deposit_max`,`area_min`,`area_max`,`sort`,`search_name`,`filter`,`is_disable_alert`,`is_disable_push`,`isAllDeposit`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, SearchQueryModel value) {
        // The id is bound without a null check, unlike most columns below, so every saved row
        // carries a numeric id.
        stmt.bindLong(1, value.getId());
        final String _tmp;
        // Location list, purpose and property type are stored as text produced by
        // DataTypeConverter. A null result from the converter is written as SQL NULL rather than
        // as some placeholder string, so reads can tell the two apart.
        _tmp = DataTypeConverter.fromLocationListToString(value.getLocationList());
        if (_tmp == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, _tmp);
        }
        final String _tmp_1;
        _tmp_1 = DataTypeConverter.fromPurposeToString(value.getPurpose());
        if (_tmp_1 == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, _tmp_1);
        }
        final String _tmp_2;
        _tmp_2 = DataTypeConverter.fromPropertyTypeInfoToString(value.getPropertyType());
        if (_tmp_2 == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, _tmp_2);
        }
        final String _tmp_3;
        // Beds and baths go through fromListToInteger, which returns a String here, so both
        // columns are written as text and read back through fromString.
        _tmp_3 = DataTypeConverter.fromListToInteger(value.getBeds());
        if (_tmp_3 == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, _tmp_3);
        }
        final String _tmp_4;
        _tmp_4 = DataTypeConverter.fromListToInteger(value.getBaths());
        if (_tmp_4 == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, _tmp_4);
        }
        // From here on, each nullable field is bound as NULL when absent and otherwise with its
        // own SQLite type: text for strings, integer for the price and deposit bounds, and real
        // for the area bounds.
        if (value.getFrequency() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getFrequency());
        }
        if (value.getPriceMin() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindLong(8, value.getPriceMin());
        }
        if (value.getPriceMax() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindLong(9, value.getPriceMax());
        }
        if (value.getDepositMin() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindLong(10, value.getDepositMin());
        }
        if (value.getDepositMax() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindLong(11, value.getDepositMax());
        }
        if (value.getAreaMin() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindDouble(12, value.getAreaMin());
        }
        if (value.getAreaMax() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindDouble(13, value.getAreaMax());
        }
        if (value.getSort() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getSort());
        }
        if (value.getSearchName() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.getSearchName());
        }
        if (value.getFilter() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, value.getFilter());
        }
        if (value.getIsDisableAlert() == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, value.getIsDisableAlert());
        }
        if (value.getIsDisablePush() == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindString(18, value.getIsDisablePush());
        }
        // isAllDeposit has no null check and is read back with getInt, so it is always stored as
        // an integer.
        stmt.bindLong(19, value.getIsAllDeposit());
      }
    };
    this.__deletionAdapterOfSearchQueryModel = new EntityDeletionOrUpdateAdapter<SearchQueryModel>(__db) {
      @Override
      public String createQuery() {
        // Rows are matched by id alone; if the id is not present in the table, the statement
        // deletes nothing and does not fail.
        return "DELETE FROM `search_query` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, SearchQueryModel value) {
        stmt.bindLong(1, value.getId());
      }
    };
  }

  @Override
  public void saveOrUpdateSearchQuery(SearchQueryModel searchQueryModel) {
    // The insert runs inside a transaction. If insert throws, setTransactionSuccessful is never
    // reached, and endTransaction in the finally block rolls the write back.
    __db.beginTransaction();
    try {
      __insertionAdapterOfSearchQueryModel.insert(searchQueryModel);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(SearchQueryModel searchQueryModel) {
    __db.beginTransaction();
    try {
      // handle binds this one model's id and runs the DELETE, using the same commit-or-roll-back
      // pattern as the save above.
      __deletionAdapterOfSearchQueryModel.handle(searchQueryModel);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public LiveData<SearchQueryModel> getSearchQuery() {
    // The query has no WHERE or ORDER BY clause, so the model that is emitted comes from whichever
    // row SQLite returns first, and any further rows are ignored.
    final String _sql = "SELECT * FROM search_query";
    // The statement takes zero arguments. It is kept for as long as the LiveData lives rather than
    // released after one query, because compute runs again on every invalidation.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return new ComputableLiveData<SearchQueryModel>() {
      private InvalidationTracker.Observer _observer;

      @Override
      protected SearchQueryModel compute() {
        // The observer is created and registered on the first compute only; later computes find it
        // already set and reuse it.
        if (_observer == null) {
          _observer = new InvalidationTracker.Observer("search_query") {
            @Override
            public void onInvalidated(@NonNull Set<String> tables) {
              // Any write to search_query marks this LiveData stale, so compute runs again and a
              // freshly read model is emitted.
              invalidate();
            }
          };
          // The observer is added weakly, so the tracker's reference alone does not keep this
          // LiveData and its statement alive.
          __db.getInvalidationTracker().addWeakObserver(_observer);
        }
        final Cursor _cursor = __db.query(_statement);
        try {
          // Column indexes are looked up by name, so the mapping does not depend on column order
          // in SELECT *. A renamed or missing column makes getColumnIndexOrThrow throw
          // IllegalArgumentException instead of reading the wrong data.
          final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
          final int _cursorIndexOfLocationList = _cursor.getColumnIndexOrThrow("location");
          final int _cursorIndexOfPurpose = _cursor.getColumnIndexOrThrow("purpose");
          final int _cursorIndexOfPropertyType = _cursor.getColumnIndexOrThrow("property_type");
          final int _cursorIndexOfBeds = _cursor.getColumnIndexOrThrow("beds");
          final int _cursorIndexOfBaths = _cursor.getColumnIndexOrThrow("baths");
          final int _cursorIndexOfFrequency = _cursor.getColumnIndexOrThrow("frequency");
          final int _cursorIndexOfPriceMin = _cursor.getColumnIndexOrThrow("price_min");
          final int _cursorIndexOfPriceMax = _cursor.getColumnIndexOrThrow("price_max");
          final int _cursorIndexOfDepositMin = _cursor.getColumnIndexOrThrow("deposit_min");
          final int _cursorIndexOfDepositMax = _cursor.getColumnIndexOrThrow("deposit_max");
          final int _cursorIndexOfAreaMin = _cursor.getColumnIndexOrThrow("area_min");
          final int _cursorIndexOfAreaMax = _cursor.getColumnIndexOrThrow("area_max");
          final int _cursorIndexOfSort = _cursor.getColumnIndexOrThrow("sort");
          final int _cursorIndexOfSearchName = _cursor.getColumnIndexOrThrow("search_name");
          final int _cursorIndexOfFilter = _cursor.getColumnIndexOrThrow("filter");
          final int _cursorIndexOfIsDisableAlert = _cursor.getColumnIndexOrThrow("is_disable_alert");
          final int _cursorIndexOfIsDisablePush = _cursor.getColumnIndexOrThrow("is_disable_push");
          final int _cursorIndexOfIsAllDeposit = _cursor.getColumnIndexOrThrow("isAllDeposit");
          final SearchQueryModel _result;
          // Only the first row is mapped. An empty table gives null, and observers receive null as
          // the value.
          if(_cursor.moveToFirst()) {
            _result = new SearchQueryModel();
            _result.setId(_cursor.getInt(_cursorIndexOfId));
            // Each converted column is passed through the read-side counterpart of the converter
            // used in bind, so a value survives the round trip only if those two converter methods
            // agree.
            _result.setLocationList(DataTypeConverter.fromStringToLocationList(_cursor.getString(_cursorIndexOfLocationList)));
            _result.setPurpose(DataTypeConverter.fromStringToPurpose(_cursor.getString(_cursorIndexOfPurpose)));
            _result.setPropertyType(DataTypeConverter.fromStringToPropertyTypeInfo(_cursor.getString(_cursorIndexOfPropertyType)));
            _result.setBeds(DataTypeConverter.fromString(_cursor.getString(_cursorIndexOfBeds)));
            _result.setBaths(DataTypeConverter.fromString(_cursor.getString(_cursorIndexOfBaths)));
            _result.setFrequency(_cursor.getString(_cursorIndexOfFrequency));
            final Long _tmpPriceMin;
            // isNull is checked first so that an unset bound comes back as null instead of as a
            // numeric value read from a NULL column.
            if (_cursor.isNull(_cursorIndexOfPriceMin)) {
              _tmpPriceMin = null;
            } else {
              _tmpPriceMin = _cursor.getLong(_cursorIndexOfPriceMin);
            }
            _result.setPriceMin(_tmpPriceMin);
            final Long _tmpPriceMax;
            if (_cursor.isNull(_cursorIndexOfPriceMax)) {
              _tmpPriceMax = null;
            } else {
              _tmpPriceMax = _cursor.getLong(_cursorIndexOfPriceMax);
            }
            _result.setPriceMax(_tmpPriceMax);
            final Long _tmpDepositMin;
            if (_cursor.isNull(_cursorIndexOfDepositMin)) {
              _tmpDepositMin = null;
            } else {
              _tmpDepositMin = _cursor.getLong(_cursorIndexOfDepositMin);
            }
            _result.setDepositMin(_tmpDepositMin);
            final Long _tmpDepositMax;
            if (_cursor.isNull(_cursorIndexOfDepositMax)) {
              _tmpDepositMax = null;
            } else {
              _tmpDepositMax = _cursor.getLong(_cursorIndexOfDepositMax);
            }
            _result.setDepositMax(_tmpDepositMax);
            // The area bounds follow the same pattern as the price and deposit bounds, but are
            // read as Double to match the real values bound on save.
            final Double _tmpAreaMin;
            if (_cursor.isNull(_cursorIndexOfAreaMin)) {
              _tmpAreaMin = null;
            } else {
              _tmpAreaMin = _cursor.getDouble(_cursorIndexOfAreaMin);
            }
            _result.setAreaMin(_tmpAreaMin);
            final Double _tmpAreaMax;
            if (_cursor.isNull(_cursorIndexOfAreaMax)) {
              _tmpAreaMax = null;
            } else {
              _tmpAreaMax = _cursor.getDouble(_cursorIndexOfAreaMax);
            }
            _result.setAreaMax(_tmpAreaMax);
            _result.setSort(_cursor.getString(_cursorIndexOfSort));
            _result.setSearchName(_cursor.getString(_cursorIndexOfSearchName));
            _result.setFilter(_cursor.getString(_cursorIndexOfFilter));
            _result.setIsDisableAlert(_cursor.getString(_cursorIndexOfIsDisableAlert));
            _result.setIsDisablePush(_cursor.getString(_cursorIndexOfIsDisablePush));
            // This column is read as a primitive int, so there is no null case to handle here.
            _result.setIsAllDeposit(_cursor.getInt(_cursorIndexOfIsAllDeposit));
          } else {
            _result = null;
          }
          return _result;
        } finally {
          // The cursor is closed after every compute, even if mapping throws. The statement is not
          // released here, because later recomputes reuse it.
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // The statement is released only when this object is finalized, since compute may need it
        // again until the LiveData is discarded.
        _statement.release();
      }
    }.getLiveData();
  }

  @Override
  public LiveData<SearchQueryModel> getSearchQueryById(int id) {
    final String _sql = "SELECT * FROM search_query WHERE id=?";
    // One argument slot is reserved. The id is bound once, when the LiveData is created, and every
    // later recompute reuses that same argument.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, id);
    return new ComputableLiveData<SearchQueryModel>() {
      private InvalidationTracker.Observer _observer;

      @Override
      protected SearchQueryModel compute() {
        if (_observer == null) {
          // The observer watches the whole table, so writes to rows with other ids also trigger a
          // re-query, which yields the same model again.
          _observer = new InvalidationTracker.Observer("search_query") {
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
          final int _cursorIndexOfLocationList = _cursor.getColumnIndexOrThrow("location");
          final int _cursorIndexOfPurpose = _cursor.getColumnIndexOrThrow("purpose");
          final int _cursorIndexOfPropertyType = _cursor.getColumnIndexOrThrow("property_type");
          final int _cursorIndexOfBeds = _cursor.getColumnIndexOrThrow("beds");
          final int _cursorIndexOfBaths = _cursor.getColumnIndexOrThrow("baths");
          final int _cursorIndexOfFrequency = _cursor.getColumnIndexOrThrow("frequency");
          final int _cursorIndexOfPriceMin = _cursor.getColumnIndexOrThrow("price_min");
          final int _cursorIndexOfPriceMax = _cursor.getColumnIndexOrThrow("price_max");
          final int _cursorIndexOfDepositMin = _cursor.getColumnIndexOrThrow("deposit_min");
          final int _cursorIndexOfDepositMax = _cursor.getColumnIndexOrThrow("deposit_max");
          final int _cursorIndexOfAreaMin = _cursor.getColumnIndexOrThrow("area_min");
          final int _cursorIndexOfAreaMax = _cursor.getColumnIndexOrThrow("area_max");
          final int _cursorIndexOfSort = _cursor.getColumnIndexOrThrow("sort");
          final int _cursorIndexOfSearchName = _cursor.getColumnIndexOrThrow("search_name");
          final int _cursorIndexOfFilter = _cursor.getColumnIndexOrThrow("filter");
          final int _cursorIndexOfIsDisableAlert = _cursor.getColumnIndexOrThrow("is_disable_alert");
          final int _cursorIndexOfIsDisablePush = _cursor.getColumnIndexOrThrow("is_disable_push");
          final int _cursorIndexOfIsAllDeposit = _cursor.getColumnIndexOrThrow("isAllDeposit");
          final SearchQueryModel _result;
          // An id that is not in the table gives null, and observers receive that null as the
          // value.
          if(_cursor.moveToFirst()) {
            _result = new SearchQueryModel();
            _result.setId(_cursor.getInt(_cursorIndexOfId));
            _result.setLocationList(DataTypeConverter.fromStringToLocationList(_cursor.getString(_cursorIndexOfLocationList)));
            _result.setPurpose(DataTypeConverter.fromStringToPurpose(_cursor.getString(_cursorIndexOfPurpose)));
            _result.setPropertyType(DataTypeConverter.fromStringToPropertyTypeInfo(_cursor.getString(_cursorIndexOfPropertyType)));
            _result.setBeds(DataTypeConverter.fromString(_cursor.getString(_cursorIndexOfBeds)));
            _result.setBaths(DataTypeConverter.fromString(_cursor.getString(_cursorIndexOfBaths)));
            _result.setFrequency(_cursor.getString(_cursorIndexOfFrequency));
            final Long _tmpPriceMin;
            if (_cursor.isNull(_cursorIndexOfPriceMin)) {
              _tmpPriceMin = null;
            } else {
              _tmpPriceMin = _cursor.getLong(_cursorIndexOfPriceMin);
            }
            _result.setPriceMin(_tmpPriceMin);
            final Long _tmpPriceMax;
            if (_cursor.isNull(_cursorIndexOfPriceMax)) {
              _tmpPriceMax = null;
            } else {
              _tmpPriceMax = _cursor.getLong(_cursorIndexOfPriceMax);
            }
            _result.setPriceMax(_tmpPriceMax);
            final Long _tmpDepositMin;
            if (_cursor.isNull(_cursorIndexOfDepositMin)) {
              _tmpDepositMin = null;
            } else {
              _tmpDepositMin = _cursor.getLong(_cursorIndexOfDepositMin);
            }
            _result.setDepositMin(_tmpDepositMin);
            final Long _tmpDepositMax;
            if (_cursor.isNull(_cursorIndexOfDepositMax)) {
              _tmpDepositMax = null;
            } else {
              _tmpDepositMax = _cursor.getLong(_cursorIndexOfDepositMax);
            }
            _result.setDepositMax(_tmpDepositMax);
            final Double _tmpAreaMin;
            if (_cursor.isNull(_cursorIndexOfAreaMin)) {
              _tmpAreaMin = null;
            } else {
              _tmpAreaMin = _cursor.getDouble(_cursorIndexOfAreaMin);
            }
            _result.setAreaMin(_tmpAreaMin);
            final Double _tmpAreaMax;
            if (_cursor.isNull(_cursorIndexOfAreaMax)) {
              _tmpAreaMax = null;
            } else {
              _tmpAreaMax = _cursor.getDouble(_cursorIndexOfAreaMax);
            }
            _result.setAreaMax(_tmpAreaMax);
            _result.setSort(_cursor.getString(_cursorIndexOfSort));
            _result.setSearchName(_cursor.getString(_cursorIndexOfSearchName));
            _result.setFilter(_cursor.getString(_cursorIndexOfFilter));
            _result.setIsDisableAlert(_cursor.getString(_cursorIndexOfIsDisableAlert));
            _result.setIsDisablePush(_cursor.getString(_cursorIndexOfIsDisablePush));
            _result.setIsAllDeposit(_cursor.getInt(_cursorIndexOfIsAllDeposit));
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
        // The statement is released at finalization for the same reason as in getSearchQuery.
        _statement.release();
      }
    }.getLiveData();
  }

  @Override
  public SearchQueryModel getSearchQueryAsync() {
    final String _sql = "SELECT * FROM search_query";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
      final int _cursorIndexOfLocationList = _cursor.getColumnIndexOrThrow("location");
      final int _cursorIndexOfPurpose = _cursor.getColumnIndexOrThrow("purpose");
      final int _cursorIndexOfPropertyType = _cursor.getColumnIndexOrThrow("property_type");
      final int _cursorIndexOfBeds = _cursor.getColumnIndexOrThrow("beds");
      final int _cursorIndexOfBaths = _cursor.getColumnIndexOrThrow("baths");
      final int _cursorIndexOfFrequency = _cursor.getColumnIndexOrThrow("frequency");
      final int _cursorIndexOfPriceMin = _cursor.getColumnIndexOrThrow("price_min");
      final int _cursorIndexOfPriceMax = _cursor.getColumnIndexOrThrow("price_max");
      final int _cursorIndexOfDepositMin = _cursor.getColumnIndexOrThrow("deposit_min");
      final int _cursorIndexOfDepositMax = _cursor.getColumnIndexOrThrow("deposit_max");
      final int _cursorIndexOfAreaMin = _cursor.getColumnIndexOrThrow("area_min");
      final int _cursorIndexOfAreaMax = _cursor.getColumnIndexOrThrow("area_max");
      final int _cursorIndexOfSort = _cursor.getColumnIndexOrThrow("sort");
      final int _cursorIndexOfSearchName = _cursor.getColumnIndexOrThrow("search_name");
      final int _cursorIndexOfFilter = _cursor.getColumnIndexOrThrow("filter");
      final int _cursorIndexOfIsDisableAlert = _cursor.getColumnIndexOrThrow("is_disable_alert");
      final int _cursorIndexOfIsDisablePush = _cursor.getColumnIndexOrThrow("is_disable_push");
      final int _cursorIndexOfIsAllDeposit = _cursor.getColumnIndexOrThrow("isAllDeposit");
      final SearchQueryModel _result;
      // Same single-row mapping as getSearchQuery: the first row if there is one, otherwise null.
      if(_cursor.moveToFirst()) {
        _result = new SearchQueryModel();
        _result.setId(_cursor.getInt(_cursorIndexOfId));
        _result.setLocationList(DataTypeConverter.fromStringToLocationList(_cursor.getString(_cursorIndexOfLocationList)));
        _result.setPurpose(DataTypeConverter.fromStringToPurpose(_cursor.getString(_cursorIndexOfPurpose)));
        _result.setPropertyType(DataTypeConverter.fromStringToPropertyTypeInfo(_cursor.getString(_cursorIndexOfPropertyType)));
        _result.setBeds(DataTypeConverter.fromString(_cursor.getString(_cursorIndexOfBeds)));
        _result.setBaths(DataTypeConverter.fromString(_cursor.getString(_cursorIndexOfBaths)));
        _result.setFrequency(_cursor.getString(_cursorIndexOfFrequency));
        final Long _tmpPriceMin;
        if (_cursor.isNull(_cursorIndexOfPriceMin)) {
          _tmpPriceMin = null;
        } else {
          _tmpPriceMin = _cursor.getLong(_cursorIndexOfPriceMin);
        }
        _result.setPriceMin(_tmpPriceMin);
        final Long _tmpPriceMax;
        if (_cursor.isNull(_cursorIndexOfPriceMax)) {
          _tmpPriceMax = null;
        } else {
          _tmpPriceMax = _cursor.getLong(_cursorIndexOfPriceMax);
        }
        _result.setPriceMax(_tmpPriceMax);
        final Long _tmpDepositMin;
        if (_cursor.isNull(_cursorIndexOfDepositMin)) {
          _tmpDepositMin = null;
        } else {
          _tmpDepositMin = _cursor.getLong(_cursorIndexOfDepositMin);
        }
        _result.setDepositMin(_tmpDepositMin);
        final Long _tmpDepositMax;
        if (_cursor.isNull(_cursorIndexOfDepositMax)) {
          _tmpDepositMax = null;
        } else {
          _tmpDepositMax = _cursor.getLong(_cursorIndexOfDepositMax);
        }
        _result.setDepositMax(_tmpDepositMax);
        final Double _tmpAreaMin;
        if (_cursor.isNull(_cursorIndexOfAreaMin)) {
          _tmpAreaMin = null;
        } else {
          _tmpAreaMin = _cursor.getDouble(_cursorIndexOfAreaMin);
        }
        _result.setAreaMin(_tmpAreaMin);
        final Double _tmpAreaMax;
        if (_cursor.isNull(_cursorIndexOfAreaMax)) {
          _tmpAreaMax = null;
        } else {
          _tmpAreaMax = _cursor.getDouble(_cursorIndexOfAreaMax);
        }
        _result.setAreaMax(_tmpAreaMax);
        _result.setSort(_cursor.getString(_cursorIndexOfSort));
        _result.setSearchName(_cursor.getString(_cursorIndexOfSearchName));
        _result.setFilter(_cursor.getString(_cursorIndexOfFilter));
        _result.setIsDisableAlert(_cursor.getString(_cursorIndexOfIsDisableAlert));
        _result.setIsDisablePush(_cursor.getString(_cursorIndexOfIsDisablePush));
        _result.setIsAllDeposit(_cursor.getInt(_cursorIndexOfIsAllDeposit));
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      // The statement is released right after its single query, because nothing will run it again,
      // unlike in the LiveData reads.
      _statement.release();
    }
  }
}
