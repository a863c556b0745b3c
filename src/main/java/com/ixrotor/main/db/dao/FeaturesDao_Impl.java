/*
 * Stores and reads Features rows in the features table of a Room database. The constructor builds
 * four statement adapters once; each holds its SQL and binds a Features object's fields to
 * numbered parameters. Each write method runs one adapter inside a transaction on the shared
 * database. Each read method binds its query arguments once and returns LiveData. On its first
 * compute the LiveData registers a table observer, then turns cursor rows into Features or
 * FeaturesWithGroup objects. Any write to an observed table makes it compute again.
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

import com.ixrotor.main.models.Features;
import com.ixrotor.main.models.FeaturesGroup;
import com.ixrotor.main.models.FeaturesWithGroup;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

@SuppressWarnings("unchecked")
public class FeaturesDao_Impl implements FeaturesDao {
  /**
   * Shared database that every adapter and query below runs against; the write methods also use
   * its transaction calls.
   */
  private final RoomDatabase __db;

  /**
   * Replace-on-conflict insert used by saveOrEditFeatures: a row whose feature_id already exists
   * is replaced by the new values instead of raising an error.
   */
  private final EntityInsertionAdapter __insertionAdapterOfFeatures;

  /**
   * Abort-on-conflict insert used by insert(...): a duplicate feature_id raises a constraint error
   * instead of overwriting the stored row.
   */
  private final EntityInsertionAdapter __insertionAdapterOfFeatures_1;

  /**
   * Matches rows by feature_id only, so the other fields of the passed object play no part in
   * which row is deleted.
   */
  private final EntityDeletionOrUpdateAdapter __deletionAdapterOfFeatures;

  /**
   * Rewrites every column of the row whose feature_id equals the object's id.
   */
  private final EntityDeletionOrUpdateAdapter __updateAdapterOfFeatures;

  public FeaturesDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfFeatures = new EntityInsertionAdapter<Features>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `features`(`feature_id`,`feature_group_fk`,`feature_format`,`feature_value`,`feature_title_1`,`feature_title_2`,`feature_option_1`,`feature_option_2`) VALUES (?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Features value) {
        // Parameter numbers follow the column list in createQuery, starting at 1. A null Integer
        // or String is bound as SQL NULL, so the boxed getters are never unboxed; for example, a
        // null featureId gives bindNull(1).
        if (value.getFeatureId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.getFeatureId());
        }
        if (value.getFeatureGroupFk() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindLong(2, value.getFeatureGroupFk());
        }
        if (value.getFeatureFormat() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getFeatureFormat());
        }
        if (value.getFeatureValue() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getFeatureValue());
        }
        if (value.getFeatureTitle1() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getFeatureTitle1());
        }
        if (value.getFeatureTitle2() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getFeatureTitle2());
        }
        if (value.getFeatureOption1() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getFeatureOption1());
        }
        if (value.getFeatureOption2() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getFeatureOption2());
        }
      }
    };
    this.__insertionAdapterOfFeatures_1 = new EntityInsertionAdapter<Features>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR ABORT INTO `features`(`feature_id`,`feature_group_fk`,`feature_format`,`feature_value`,`feature_title_1`,`feature_title_2`,`feature_option_1`,`feature_option_2`) VALUES (?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Features value) {
        // Binds exactly as the replace adapter does; only the conflict clause in the SQL differs.
        if (value.getFeatureId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.getFeatureId());
        }
        if (value.getFeatureGroupFk() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindLong(2, value.getFeatureGroupFk());
        }
        if (value.getFeatureFormat() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getFeatureFormat());
        }
        if (value.getFeatureValue() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getFeatureValue());
        }
        if (value.getFeatureTitle1() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getFeatureTitle1());
        }
        if (value.getFeatureTitle2() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getFeatureTitle2());
        }
        if (value.getFeatureOption1() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getFeatureOption1());
        }
        if (value.getFeatureOption2() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getFeatureOption2());
        }
      }
    };
    this.__deletionAdapterOfFeatures = new EntityDeletionOrUpdateAdapter<Features>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `features` WHERE `feature_id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Features value) {
        // A null id binds NULL, and "feature_id = NULL" matches no row in SQL, so an object
        // without an id deletes nothing.
        if (value.getFeatureId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.getFeatureId());
        }
      }
    };
    this.__updateAdapterOfFeatures = new EntityDeletionOrUpdateAdapter<Features>(__db) {
      @Override
      public String createQuery() {
        return "UPDATE OR ABORT `features` SET `feature_id` = ?,`feature_group_fk` = ?,`feature_format` = ?,`feature_value` = ?,`feature_title_1` = ?,`feature_title_2` = ?,`feature_option_1` = ?,`feature_option_2` = ? WHERE `feature_id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Features value) {
        // Numbers 1 to 8 fill the SET list and number 9 fills the WHERE clause, so the row is
        // found by the object's own feature_id.
        if (value.getFeatureId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.getFeatureId());
        }
        if (value.getFeatureGroupFk() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindLong(2, value.getFeatureGroupFk());
        }
        if (value.getFeatureFormat() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getFeatureFormat());
        }
        if (value.getFeatureValue() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getFeatureValue());
        }
        if (value.getFeatureTitle1() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getFeatureTitle1());
        }
        if (value.getFeatureTitle2() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getFeatureTitle2());
        }
        if (value.getFeatureOption1() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getFeatureOption1());
        }
        if (value.getFeatureOption2() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getFeatureOption2());
        }
        // The same id goes to both SET and WHERE, so the key column is written back with its
        // current value and the row keeps its key.
        if (value.getFeatureId() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindLong(9, value.getFeatureId());
        }
      }
    };
  }

  @Override
  public void saveOrEditFeatures(List<Features> features) {
    // The transaction makes the whole list succeed or fail together. endTransaction in finally
    // rolls back unless setTransactionSuccessful was reached; if the third of five rows throws,
    // none of the five stay.
    __db.beginTransaction();
    try {
      __insertionAdapterOfFeatures.insert(features);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insert(Features... features) {
    __db.beginTransaction();
    try {
      // Under ABORT one duplicate id throws, and the transaction rolls back, so features written
      // earlier in the same call are not kept either.
      __insertionAdapterOfFeatures_1.insert(features);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(Features... features) {
    __db.beginTransaction();
    try {
      // handleMultiple runs the delete once per object; an id with no matching row simply affects
      // nothing and raises no error.
      __deletionAdapterOfFeatures.handleMultiple(features);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(Features... features) {
    __db.beginTransaction();
    try {
      // Each object is updated by its own statement; a constraint conflict on any of them aborts
      // and rolls back the whole batch.
      __updateAdapterOfFeatures.handleMultiple(features);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public LiveData<List<Features>> getFeaturesList() {
    final String _sql = "SELECT * FROM features";
    // No arguments to bind; the acquired query is held for the life of the LiveData and released
    // in finalize.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return new ComputableLiveData<List<Features>>() {
      private InvalidationTracker.Observer _observer;

      @Override
      protected List<Features> compute() {
        // The observer is created on the first compute and kept in a field, so later recomputes do
        // not register it again. The tracker holds it weakly, so it lasts only as long as this
        // LiveData object.
        if (_observer == null) {
          _observer = new InvalidationTracker.Observer("features") {
            @Override
            public void onInvalidated(@NonNull Set<String> tables) {
              // Marks the data stale so compute runs again and active observers receive a fresh
              // list.
              invalidate();
            }
          };
          __db.getInvalidationTracker().addWeakObserver(_observer);
        }
        // The query runs each time compute runs, and the cursor is closed in finally even when
        // mapping a row throws.
        final Cursor _cursor = __db.query(_statement);
        try {
          // Column positions are looked up once per query rather than per row; a missing column
          // makes getColumnIndexOrThrow throw IllegalArgumentException.
          final int _cursorIndexOfFeatureId = _cursor.getColumnIndexOrThrow("feature_id");
          final int _cursorIndexOfFeatureGroupFk = _cursor.getColumnIndexOrThrow("feature_group_fk");
          final int _cursorIndexOfFeatureFormat = _cursor.getColumnIndexOrThrow("feature_format");
          final int _cursorIndexOfFeatureValue = _cursor.getColumnIndexOrThrow("feature_value");
          final int _cursorIndexOfFeatureTitle1 = _cursor.getColumnIndexOrThrow("feature_title_1");
          final int _cursorIndexOfFeatureTitle2 = _cursor.getColumnIndexOrThrow("feature_title_2");
          final int _cursorIndexOfFeatureOption1 = _cursor.getColumnIndexOrThrow("feature_option_1");
          final int _cursorIndexOfFeatureOption2 = _cursor.getColumnIndexOrThrow("feature_option_2");
          // The list is sized to the row count; an empty table yields an empty list, not null.
          final List<Features> _result = new ArrayList<Features>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final Features _item;
            _item = new Features();
            final Integer _tmpFeatureId;
            // Integer columns check isNull first because getInt returns 0 for NULL; String columns
            // need no check because getString returns null for NULL.
            if (_cursor.isNull(_cursorIndexOfFeatureId)) {
              _tmpFeatureId = null;
            } else {
              _tmpFeatureId = _cursor.getInt(_cursorIndexOfFeatureId);
            }
            _item.setFeatureId(_tmpFeatureId);
            final Integer _tmpFeatureGroupFk;
            if (_cursor.isNull(_cursorIndexOfFeatureGroupFk)) {
              _tmpFeatureGroupFk = null;
            } else {
              _tmpFeatureGroupFk = _cursor.getInt(_cursorIndexOfFeatureGroupFk);
            }
            _item.setFeatureGroupFk(_tmpFeatureGroupFk);
            final String _tmpFeatureFormat;
            _tmpFeatureFormat = _cursor.getString(_cursorIndexOfFeatureFormat);
            _item.setFeatureFormat(_tmpFeatureFormat);
            final String _tmpFeatureValue;
            _tmpFeatureValue = _cursor.getString(_cursorIndexOfFeatureValue);
            _item.setFeatureValue(_tmpFeatureValue);
            final String _tmpFeatureTitle1;
            _tmpFeatureTitle1 = _cursor.getString(_cursorIndexOfFeatureTitle1);
            _item.setFeatureTitle1(_tmpFeatureTitle1);
            final String _tmpFeatureTitle2;
            _tmpFeatureTitle2 = _cursor.getString(_cursorIndexOfFeatureTitle2);
            _item.setFeatureTitle2(_tmpFeatureTitle2);
            final String _tmpFeatureOption1;
            _tmpFeatureOption1 = _cursor.getString(_cursorIndexOfFeatureOption1);
            _item.setFeatureOption1(_tmpFeatureOption1);
            final String _tmpFeatureOption2;
            _tmpFeatureOption2 = _cursor.getString(_cursorIndexOfFeatureOption2);
            _item.setFeatureOption2(_tmpFeatureOption2);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // Returns the query object to the RoomSQLiteQuery pool when this LiveData is garbage
        // collected.
        _statement.release();
      }
    }.getLiveData();
  }

  @Override
  public LiveData<Features> getFeaturesById(int id) {
    final String _sql = "SELECT * FROM features WHERE feature_id=?";
    // One argument slot; the id is bound only here, so every recompute repeats the same lookup.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, id);
    return new ComputableLiveData<Features>() {
      private InvalidationTracker.Observer _observer;

      @Override
      protected Features compute() {
        if (_observer == null) {
          _observer = new InvalidationTracker.Observer("features") {
            @Override
            public void onInvalidated(@NonNull Set<String> tables) {
              invalidate();
            }
          };
          __db.getInvalidationTracker().addWeakObserver(_observer);
        }
        final Cursor _cursor = __db.query(_statement);
        try {
          final int _cursorIndexOfFeatureId = _cursor.getColumnIndexOrThrow("feature_id");
          final int _cursorIndexOfFeatureGroupFk = _cursor.getColumnIndexOrThrow("feature_group_fk");
          final int _cursorIndexOfFeatureFormat = _cursor.getColumnIndexOrThrow("feature_format");
          final int _cursorIndexOfFeatureValue = _cursor.getColumnIndexOrThrow("feature_value");
          final int _cursorIndexOfFeatureTitle1 = _cursor.getColumnIndexOrThrow("feature_title_1");
          final int _cursorIndexOfFeatureTitle2 = _cursor.getColumnIndexOrThrow("feature_title_2");
          final int _cursorIndexOfFeatureOption1 = _cursor.getColumnIndexOrThrow("feature_option_1");
          final int _cursorIndexOfFeatureOption2 = _cursor.getColumnIndexOrThrow("feature_option_2");
          final Features _result;
          // Only the first row is read; if no feature has this id, the LiveData emits null.
          if(_cursor.moveToFirst()) {
            _result = new Features();
            final Integer _tmpFeatureId;
            if (_cursor.isNull(_cursorIndexOfFeatureId)) {
              _tmpFeatureId = null;
            } else {
              _tmpFeatureId = _cursor.getInt(_cursorIndexOfFeatureId);
            }
            _result.setFeatureId(_tmpFeatureId);
            final Integer _tmpFeatureGroupFk;
            if (_cursor.isNull(_cursorIndexOfFeatureGroupFk)) {
              _tmpFeatureGroupFk = null;
            } else {
              _tmpFeatureGroupFk = _cursor.getInt(_cursorIndexOfFeatureGroupFk);
            }
            _result.setFeatureGroupFk(_tmpFeatureGroupFk);
            final String _tmpFeatureFormat;
            _tmpFeatureFormat = _cursor.getString(_cursorIndexOfFeatureFormat);
            _result.setFeatureFormat(_tmpFeatureFormat);
            final String _tmpFeatureValue;
            _tmpFeatureValue = _cursor.getString(_cursorIndexOfFeatureValue);
            _result.setFeatureValue(_tmpFeatureValue);
            final String _tmpFeatureTitle1;
            _tmpFeatureTitle1 = _cursor.getString(_cursorIndexOfFeatureTitle1);
            _result.setFeatureTitle1(_tmpFeatureTitle1);
            final String _tmpFeatureTitle2;
            _tmpFeatureTitle2 = _cursor.getString(_cursorIndexOfFeatureTitle2);
            _result.setFeatureTitle2(_tmpFeatureTitle2);
            final String _tmpFeatureOption1;
            _tmpFeatureOption1 = _cursor.getString(_cursorIndexOfFeatureOption1);
            _result.setFeatureOption1(_tmpFeatureOption1);
            final String _tmpFeatureOption2;
            _tmpFeatureOption2 = _cursor.getString(_cursorIndexOfFeatureOption2);
            _result.setFeatureOption2(_tmpFeatureOption2);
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
  public LiveData<List<FeaturesWithGroup>> getFeaturesWithGroupByTypeId(int type) {
    // Implicit join: each feature linked to the given type_id through types_features appears once
    // per link, paired with the group its feature_group_fk points to.
    final String _sql = "select * from features,features_group,types_features WHERE features.feature_group_fk = features_group.group_id AND types_features.feature_id = features.feature_id AND types_features.type_id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, type);
    return new ComputableLiveData<List<FeaturesWithGroup>>() {
      private InvalidationTracker.Observer _observer;

      @Override
      protected List<FeaturesWithGroup> compute() {
        if (_observer == null) {
          // Watches all three joined tables, so a change to groups or to type links also refreshes
          // the result.
          _observer = new InvalidationTracker.Observer("features","features_group","types_features") {
            @Override
            public void onInvalidated(@NonNull Set<String> tables) {
              invalidate();
            }
          };
          __db.getInvalidationTracker().addWeakObserver(_observer);
        }
        final Cursor _cursor = __db.query(_statement);
        try {
          final int _cursorIndexOfFeatureId = _cursor.getColumnIndexOrThrow("feature_id");
          final int _cursorIndexOfFeatureGroupFk = _cursor.getColumnIndexOrThrow("feature_group_fk");
          final int _cursorIndexOfFeatureFormat = _cursor.getColumnIndexOrThrow("feature_format");
          final int _cursorIndexOfFeatureValue = _cursor.getColumnIndexOrThrow("feature_value");
          final int _cursorIndexOfFeatureTitle1 = _cursor.getColumnIndexOrThrow("feature_title_1");
          final int _cursorIndexOfFeatureTitle2 = _cursor.getColumnIndexOrThrow("feature_title_2");
          final int _cursorIndexOfFeatureOption1 = _cursor.getColumnIndexOrThrow("feature_option_1");
          final int _cursorIndexOfFeatureOption2 = _cursor.getColumnIndexOrThrow("feature_option_2");
          final int _cursorIndexOfGroupId = _cursor.getColumnIndexOrThrow("group_id");
          final int _cursorIndexOfGroupTitle1 = _cursor.getColumnIndexOrThrow("group_title_1");
          final int _cursorIndexOfGroupTitle2 = _cursor.getColumnIndexOrThrow("group_title_2");
          // Both features and types_features have a feature_id column, and looking up the same
          // name on the same cursor returns the same position, so this index equals
          // _cursorIndexOfFeatureId.
          final int _cursorIndexOfFeatureId_1 = _cursor.getColumnIndexOrThrow("feature_id");
          final List<FeaturesWithGroup> _result = new ArrayList<FeaturesWithGroup>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final FeaturesWithGroup _item;
            final Features _tmpFeatures;
            // A Features object is built unless every one of its columns is NULL in this row;
            // otherwise the feature part of the pair is null.
            if (! (_cursor.isNull(_cursorIndexOfFeatureId) && _cursor.isNull(_cursorIndexOfFeatureGroupFk) && _cursor.isNull(_cursorIndexOfFeatureFormat) && _cursor.isNull(_cursorIndexOfFeatureValue) && _cursor.isNull(_cursorIndexOfFeatureTitle1) && _cursor.isNull(_cursorIndexOfFeatureTitle2) && _cursor.isNull(_cursorIndexOfFeatureOption1) && _cursor.isNull(_cursorIndexOfFeatureOption2) && _cursor.isNull(_cursorIndexOfFeatureId_1))) {
              _tmpFeatures = new Features();
              final Integer _tmpFeatureId;
              if (_cursor.isNull(_cursorIndexOfFeatureId)) {
                _tmpFeatureId = null;
              } else {
                _tmpFeatureId = _cursor.getInt(_cursorIndexOfFeatureId);
              }
              _tmpFeatures.setFeatureId(_tmpFeatureId);
              final Integer _tmpFeatureGroupFk;
              if (_cursor.isNull(_cursorIndexOfFeatureGroupFk)) {
                _tmpFeatureGroupFk = null;
              } else {
                _tmpFeatureGroupFk = _cursor.getInt(_cursorIndexOfFeatureGroupFk);
              }
              _tmpFeatures.setFeatureGroupFk(_tmpFeatureGroupFk);
              final String _tmpFeatureFormat;
              _tmpFeatureFormat = _cursor.getString(_cursorIndexOfFeatureFormat);
              _tmpFeatures.setFeatureFormat(_tmpFeatureFormat);
              final String _tmpFeatureValue;
              _tmpFeatureValue = _cursor.getString(_cursorIndexOfFeatureValue);
              _tmpFeatures.setFeatureValue(_tmpFeatureValue);
              final String _tmpFeatureTitle1;
              _tmpFeatureTitle1 = _cursor.getString(_cursorIndexOfFeatureTitle1);
              _tmpFeatures.setFeatureTitle1(_tmpFeatureTitle1);
              final String _tmpFeatureTitle2;
              _tmpFeatureTitle2 = _cursor.getString(_cursorIndexOfFeatureTitle2);
              _tmpFeatures.setFeatureTitle2(_tmpFeatureTitle2);
              final String _tmpFeatureOption1;
              _tmpFeatureOption1 = _cursor.getString(_cursorIndexOfFeatureOption1);
              _tmpFeatures.setFeatureOption1(_tmpFeatureOption1);
              final String _tmpFeatureOption2;
              _tmpFeatureOption2 = _cursor.getString(_cursorIndexOfFeatureOption2);
              _tmpFeatures.setFeatureOption2(_tmpFeatureOption2);
              final Integer _tmpFeatureId_1;
              if (_cursor.isNull(_cursorIndexOfFeatureId_1)) {
                _tmpFeatureId_1 = null;
              } else {
                _tmpFeatureId_1 = _cursor.getInt(_cursorIndexOfFeatureId_1);
              }
              // Writes the id from the second lookup over the first; both read the same column
              // position, so the value does not change.
              _tmpFeatures.setFeatureId(_tmpFeatureId_1);
            }  else  {
              _tmpFeatures = null;
            }
            final FeaturesGroup _tmpFeaturesGroup;
            // The same rule applies to the group: it is null only when all three group columns are
            // NULL.
            if (! (_cursor.isNull(_cursorIndexOfGroupId) && _cursor.isNull(_cursorIndexOfGroupTitle1) && _cursor.isNull(_cursorIndexOfGroupTitle2))) {
              _tmpFeaturesGroup = new FeaturesGroup();
              final Integer _tmpGroupId;
              if (_cursor.isNull(_cursorIndexOfGroupId)) {
                _tmpGroupId = null;
              } else {
                _tmpGroupId = _cursor.getInt(_cursorIndexOfGroupId);
              }
              _tmpFeaturesGroup.setGroupId(_tmpGroupId);
              final String _tmpGroupTitle1;
              _tmpGroupTitle1 = _cursor.getString(_cursorIndexOfGroupTitle1);
              _tmpFeaturesGroup.setGroupTitle1(_tmpGroupTitle1);
              final String _tmpGroupTitle2;
              _tmpGroupTitle2 = _cursor.getString(_cursorIndexOfGroupTitle2);
              _tmpFeaturesGroup.setGroupTitle2(_tmpGroupTitle2);
            }  else  {
              _tmpFeaturesGroup = null;
            }
            // Each row becomes one feature-and-group pair, so a feature linked to the type twice
            // in types_features appears twice in the list.
            _item = new FeaturesWithGroup();
            _item.setFeatures(_tmpFeatures);
            _item.setFeaturesGroup(_tmpFeaturesGroup);
            _result.add(_item);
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
