/*
 * Stores and reads rows of the property_info table on a RoomDatabase on behalf of the
 * PropertyInfoDao interface. Writes use two adapters built in the constructor. One turns a
 * PropertyInfoApi6 into an INSERT OR REPLACE over 34 columns, flattening nested values to strings
 * through DataTypeConverter. The other deletes rows by id. Each write method wraps its adapter
 * call in one transaction. Reads map each cursor row back into a PropertyInfoApi6 using the
 * reverse converters. Three reads return LiveData that reruns its query whenever property_info
 * changes, while getPropertyInfoByIdSync runs once on the calling thread and returns the object
 * directly.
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
import com.ixrotor.main.models.api6.propertiesModel.PropertyInfoApi6;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

/**
 * Silences unchecked warnings that come from the raw EntityInsertionAdapter and
 * EntityDeletionOrUpdateAdapter field types, which are only ever used with PropertyInfoApi6
 * values.
 */
@SuppressWarnings("unchecked")
public class PropertyInfoDao_Impl implements PropertyInfoDao {
  /**
   * The one database that both adapters and every query use. It supplies the transactions, the
   * cursors and the invalidation tracker that the LiveData reads listen to.
   */
  private final RoomDatabase __db;

  /**
   * Writes one or many PropertyInfoApi6 objects with INSERT OR REPLACE. A row whose key already
   * exists is replaced instead of raising a conflict error, which is why the save methods act as
   * both save and update.
   */
  private final EntityInsertionAdapter __insertionAdapterOfPropertyInfoApi6;

  /**
   * Deletes rows matched only by id; no other field of the passed object is read.
   */
  private final EntityDeletionOrUpdateAdapter __deletionAdapterOfPropertyInfoApi6;

  /**
   * Builds both adapters once against the given database, so every later write reuses the same SQL
   * text and the same binding code.
   */
  public PropertyInfoDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfPropertyInfoApi6 = new EntityInsertionAdapter<PropertyInfoApi6>(__db) {
      @Override
      public String createQuery() {
        // The column list and the 34 placeholders must stay in the same order as the bind indexes
        // below; adding a column means changing all three together. nullif(?, 0) turns an id of 0
        // into NULL, so an object still holding 0 does not write 0 as its key. For example, id 0
        // reaches the table as NULL while id 7 is written as 7.
        return "INSERT OR REPLACE INTO `property_info`(`id`,`property_id`,`purpose_id`,`property_type`,`location`,`feature_list`,`video_url`,`user_id`,`phone`,`fax`,`mobile`,`title`,`description`,`price`,`area`,`status`,`beds`,`baths`,`images_count`,`featuresCount`,`is_fav`,`location_id`,`package`,`images_list`,`date`,`added_date_local`,`builtin_year`,`job_id`,`deposit`,`deleted_images`,`latitude`,`longitude`,`area_covered`,`areaLocal`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, PropertyInfoApi6 value) {
        // id is bound as a plain long with no null branch, because the 0 case is handled by nullif
        // in the SQL rather than here.
        stmt.bindLong(1, value.getId());
        // Each nullable text field takes one of two branches: a missing value binds SQL NULL, and
        // a present one binds its text. The readers then get null back from getString for such
        // columns.
        if (value.getProperty_id() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getProperty_id());
        }
        if (value.getPurpose_id() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getPurpose_id());
        }
        final String _tmp;
        // Nested values are flattened to a string by DataTypeConverter before binding. If the
        // converter returns null, the column is stored as NULL, and when the row is read back the
        // matching fromString converter receives that null.
        _tmp = DataTypeConverter.fromPropertyTypeInfoToString(value.getPropertyTypeInfo());
        if (_tmp == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, _tmp);
        }
        final String _tmp_1;
        // The location object goes through the same null-or-string rule as the property type, and
        // is read back with fromStringToLocation.
        _tmp_1 = DataTypeConverter.fromLocationToString(value.getLocation());
        if (_tmp_1 == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, _tmp_1);
        }
        final String _tmp_2;
        // The feature list is stored from getFeatureListDb, not from any other feature getter, and
        // is restored through setFeatureListDb. Any change to one side must be matched on the
        // other.
        _tmp_2 = DataTypeConverter.fromFeatureListToString(value.getFeatureListDb());
        if (_tmp_2 == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, _tmp_2);
        }
        if (value.getVideoUrl() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getVideoUrl());
        }
        if (value.getUser_id() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getUser_id());
        }
        if (value.getPhone() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getPhone());
        }
        if (value.getFax() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getFax());
        }
        if (value.getMobile() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getMobile());
        }
        final String _tmp_3;
        // Title and description both go through the same map converter, so both columns hold the
        // same string form and are read back with fromStringToHashmap.
        _tmp_3 = DataTypeConverter.fromHashmapToString(value.getTitle());
        if (_tmp_3 == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, _tmp_3);
        }
        final String _tmp_4;
        _tmp_4 = DataTypeConverter.fromHashmapToString(value.getDescription());
        if (_tmp_4 == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, _tmp_4);
        }
        final String _tmp_5;
        // Price is stored as whatever text fromBigDecimalToString produces rather than as a
        // floating value, and it is parsed back with fromStringToBigDecimal when read.
        _tmp_5 = DataTypeConverter.fromBigDecimalToString(value.getPrice());
        if (_tmp_5 == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, _tmp_5);
        }
        // Area is a boxed Double here. A missing area stores NULL, and every reader checks isNull
        // before getDouble, so null survives the round trip instead of turning into 0.0.
        if (value.getArea() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindDouble(15, value.getArea());
        }
        if (value.getStatus() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, value.getStatus());
        }
        // Beds, baths, images_count and featuresCount are bound as text and read back with
        // getString. They keep the exact string the object held.
        if (value.getBeds() == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, value.getBeds());
        }
        if (value.getBaths() == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindString(18, value.getBaths());
        }
        if (value.getImages_count() == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindString(19, value.getImages_count());
        }
        if (value.getFeaturesCount() == null) {
          stmt.bindNull(20);
        } else {
          stmt.bindString(20, value.getFeaturesCount());
        }
        final int _tmp_6;
        // The boolean is stored as 1 or 0, and readers test the stored integer against 0. So true
        // is written as 1 and read as true, and false is written as 0 and read as false.
        _tmp_6 = value.isFavourite() ? 1 : 0;
        stmt.bindLong(21, _tmp_6);
        if (value.getLocationId() == null) {
          stmt.bindNull(22);
        } else {
          stmt.bindString(22, value.getLocationId());
        }
        if (value.getPropertyPackage() == null) {
          stmt.bindNull(23);
        } else {
          stmt.bindString(23, value.getPropertyPackage());
        }
        final String _tmp_7;
        // The image list is flattened with fromImagesListToString and restored with
        // fromStringToImagesList, using the same null-to-NULL rule as the other converted fields.
        _tmp_7 = DataTypeConverter.fromImagesListToString(value.getImagesList());
        if (_tmp_7 == null) {
          stmt.bindNull(24);
        } else {
          stmt.bindString(24, _tmp_7);
        }
        if (value.getDate() == null) {
          stmt.bindNull(25);
        } else {
          stmt.bindString(25, value.getDate());
        }
        // added_date_local is bound with no null branch, so every written row carries a value.
        // getPropertyListByUserId sorts on this column.
        stmt.bindLong(26, value.getAddedDateLocal());
        if (value.getBuiltinYear() == null) {
          stmt.bindNull(27);
        } else {
          stmt.bindString(27, value.getBuiltinYear());
        }
        if (value.getJobId() == null) {
          stmt.bindNull(28);
        } else {
          stmt.bindString(28, value.getJobId());
        }
        if (value.getDeposit() == null) {
          stmt.bindNull(29);
        } else {
          stmt.bindString(29, value.getDeposit());
        }
        if (value.getDeletedImages() == null) {
          stmt.bindNull(30);
        } else {
          stmt.bindString(30, value.getDeletedImages());
        }
        // Latitude and longitude are bound directly as doubles with no NULL case, unlike area and
        // area_covered.
        stmt.bindDouble(31, value.getLatitude());
        stmt.bindDouble(32, value.getLongitude());
        // area_covered follows the same nullable Double rule as area, both when bound and when
        // read.
        if (value.getArea_covered() == null) {
          stmt.bindNull(33);
        } else {
          stmt.bindDouble(33, value.getArea_covered());
        }
        if (value.getAreaLocal() == null) {
          stmt.bindNull(34);
        } else {
          stmt.bindString(34, value.getAreaLocal());
        }
      }
    };
    // The deletion adapter needs only the key; its bind fills the single placeholder from getId.
    this.__deletionAdapterOfPropertyInfoApi6 = new EntityDeletionOrUpdateAdapter<PropertyInfoApi6>(__db) {
      @Override
      public String createQuery() {
        // Matches on id alone. Passing an object whose id is not in the table deletes nothing and
        // raises no error.
        return "DELETE FROM `property_info` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, PropertyInfoApi6 value) {
        stmt.bindLong(1, value.getId());
      }
    };
  }

  /**
   * Inserts the whole list inside one transaction. If any row throws, setTransactionSuccessful is
   * skipped and endTransaction rolls back every row written so far, so the list is stored all or
   * nothing.
   */
  @Override
  public void saveOrUpdatePropertyInfo(List<PropertyInfoApi6> propertyInfoApi6) {
    __db.beginTransaction();
    try {
      // Runs the insert statement once for each element in list order. Because of OR REPLACE, a
      // later element with the same key replaces the row an earlier element wrote.
      __insertionAdapterOfPropertyInfoApi6.insert(propertyInfoApi6);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Single-object form of the save. It returns the row id that SQLite reports for the inserted
   * row, which is how a caller learns the key when the object was sent with id 0.
   */
  @Override
  public long saveOrUpdatePropertyInfo(PropertyInfoApi6 propertyInfoApi6) {
    __db.beginTransaction();
    try {
      // The id is captured before the commit mark is set. If the insert throws, the method leaves
      // through finally with no result and the write is rolled back.
      long _result = __insertionAdapterOfPropertyInfoApi6.insertAndReturnId(propertyInfoApi6);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Deletes every passed object by id within one transaction, so either all matching rows go or,
   * if a delete fails, none do. An empty varargs call opens and commits a transaction that changes
   * nothing.
   */
  @Override
  public void delete(PropertyInfoApi6... propertyApi6s) {
    __db.beginTransaction();
    try {
      // handleMultiple binds and runs the DELETE once for each array element; the count of removed
      // rows it produces is not passed on to the caller.
      __deletionAdapterOfPropertyInfoApi6.handleMultiple(propertyApi6s);
      __db.setTransactionSuccessful();
    } finally {
      // endTransaction in finally always closes the transaction opened above, committing only if
      // setTransactionSuccessful was reached.
      __db.endTransaction();
    }
  }

  /**
   * Returns a LiveData holding one row from an unfiltered SELECT. With several rows, the value is
   * whichever row the cursor yields first. With an empty table, the value is null.
   */
  @Override
  public LiveData<PropertyInfoApi6> getPropertyInfo() {
    final String _sql = "SELECT * FROM property_info";
    // The statement is acquired once with no arguments and reused by every recompute. It is
    // released only in finalize below.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // ComputableLiveData runs compute on a background executor when the LiveData becomes active,
    // and again after each invalidate call, then posts the result to observers.
    return new ComputableLiveData<PropertyInfoApi6>() {
      // Stays null until the first compute and is then kept, so later recomputes do not register a
      // second observer.
      private InvalidationTracker.Observer _observer;

      @Override
      protected PropertyInfoApi6 compute() {
        if (_observer == null) {
          // Listens to property_info only. Any insert, replace or delete on that table, including
          // those made by the write methods here, calls invalidate, which schedules compute again.
          _observer = new InvalidationTracker.Observer("property_info") {
            @Override
            public void onInvalidated(@NonNull Set<String> tables) {
              invalidate();
            }
          };
          // The tracker holds this observer weakly, so registering does not keep the LiveData
          // alive. The strong reference in _observer ties the observer's life to this object.
          __db.getInvalidationTracker().addWeakObserver(_observer);
        }
        // The query runs on the executor thread that is running compute, not on the thread that
        // called getPropertyInfo.
        final Cursor _cursor = __db.query(_statement);
        try {
          // Column positions are looked up by name on each compute. getColumnIndexOrThrow throws
          // IllegalArgumentException if any of these names is absent, so they must match the
          // insert statement's column list.
          final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
          final int _cursorIndexOfPropertyId = _cursor.getColumnIndexOrThrow("property_id");
          final int _cursorIndexOfPurposeId = _cursor.getColumnIndexOrThrow("purpose_id");
          final int _cursorIndexOfPropertyTypeInfo = _cursor.getColumnIndexOrThrow("property_type");
          final int _cursorIndexOfLocation = _cursor.getColumnIndexOrThrow("location");
          final int _cursorIndexOfFeatureListDb = _cursor.getColumnIndexOrThrow("feature_list");
          final int _cursorIndexOfVideoUrl = _cursor.getColumnIndexOrThrow("video_url");
          final int _cursorIndexOfUserId = _cursor.getColumnIndexOrThrow("user_id");
          final int _cursorIndexOfPhone = _cursor.getColumnIndexOrThrow("phone");
          final int _cursorIndexOfFax = _cursor.getColumnIndexOrThrow("fax");
          final int _cursorIndexOfMobile = _cursor.getColumnIndexOrThrow("mobile");
          final int _cursorIndexOfTitle = _cursor.getColumnIndexOrThrow("title");
          final int _cursorIndexOfDescription = _cursor.getColumnIndexOrThrow("description");
          final int _cursorIndexOfPrice = _cursor.getColumnIndexOrThrow("price");
          final int _cursorIndexOfArea = _cursor.getColumnIndexOrThrow("area");
          final int _cursorIndexOfStatus = _cursor.getColumnIndexOrThrow("status");
          final int _cursorIndexOfBeds = _cursor.getColumnIndexOrThrow("beds");
          final int _cursorIndexOfBaths = _cursor.getColumnIndexOrThrow("baths");
          final int _cursorIndexOfImagesCount = _cursor.getColumnIndexOrThrow("images_count");
          final int _cursorIndexOfFeaturesCount = _cursor.getColumnIndexOrThrow("featuresCount");
          final int _cursorIndexOfIsFavourite = _cursor.getColumnIndexOrThrow("is_fav");
          final int _cursorIndexOfLocationId = _cursor.getColumnIndexOrThrow("location_id");
          final int _cursorIndexOfPropertyPackage = _cursor.getColumnIndexOrThrow("package");
          final int _cursorIndexOfImagesList = _cursor.getColumnIndexOrThrow("images_list");
          final int _cursorIndexOfDate = _cursor.getColumnIndexOrThrow("date");
          final int _cursorIndexOfAddedDateLocal = _cursor.getColumnIndexOrThrow("added_date_local");
          final int _cursorIndexOfBuiltinYear = _cursor.getColumnIndexOrThrow("builtin_year");
          final int _cursorIndexOfJobId = _cursor.getColumnIndexOrThrow("job_id");
          final int _cursorIndexOfDeposit = _cursor.getColumnIndexOrThrow("deposit");
          final int _cursorIndexOfDeletedImages = _cursor.getColumnIndexOrThrow("deleted_images");
          final int _cursorIndexOfLatitude = _cursor.getColumnIndexOrThrow("latitude");
          final int _cursorIndexOfLongitude = _cursor.getColumnIndexOrThrow("longitude");
          final int _cursorIndexOfArea_covered = _cursor.getColumnIndexOrThrow("area_covered");
          final int _cursorIndexOfAreaLocal = _cursor.getColumnIndexOrThrow("areaLocal");
          final PropertyInfoApi6 _result;
          // moveToFirst chooses between the two outcomes. False, for an empty result, gives a null
          // value. True maps only the first row and leaves any other rows unread.
          if(_cursor.moveToFirst()) {
            _result = new PropertyInfoApi6();
            // id is read with getInt, so the stored long is narrowed to int on the way back.
            _result.setId(_cursor.getInt(_cursorIndexOfId));
            _result.setProperty_id(_cursor.getString(_cursorIndexOfPropertyId));
            _result.setPurpose_id(_cursor.getString(_cursorIndexOfPurposeId));
            final String _tmp;
            _tmp = _cursor.getString(_cursorIndexOfPropertyTypeInfo);
            // Each converted column is first read as a raw string. A NULL column reaches the
            // converter as null.
            _result.setPropertyTypeInfo(DataTypeConverter.fromStringToPropertyTypeInfo(_tmp));
            final String _tmp_2;
            _tmp_2 = _cursor.getString(_cursorIndexOfLocation);
            _result.setLocation(DataTypeConverter.fromStringToLocation(_tmp_2));
            final String _tmp_4;
            _tmp_4 = _cursor.getString(_cursorIndexOfFeatureListDb);
            _result.setFeatureListDb(DataTypeConverter.fromStringToFeatureList(_tmp_4));
            _result.setVideoUrl(_cursor.getString(_cursorIndexOfVideoUrl));
            _result.setUser_id(_cursor.getString(_cursorIndexOfUserId));
            _result.setPhone(_cursor.getString(_cursorIndexOfPhone));
            _result.setFax(_cursor.getString(_cursorIndexOfFax));
            _result.setMobile(_cursor.getString(_cursorIndexOfMobile));
            final String _tmp_6;
            _tmp_6 = _cursor.getString(_cursorIndexOfTitle);
            _result.setTitle(DataTypeConverter.fromStringToHashmap(_tmp_6));
            final String _tmp_8;
            _tmp_8 = _cursor.getString(_cursorIndexOfDescription);
            _result.setDescription(DataTypeConverter.fromStringToHashmap(_tmp_8));
            final String _tmp_10;
            _tmp_10 = _cursor.getString(_cursorIndexOfPrice);
            _result.setPrice(DataTypeConverter.fromStringToBigDecimal(_tmp_10));
            final Double _tmp_12;
            // isNull is checked before getDouble so that a NULL area becomes null rather than 0.0.
            if (_cursor.isNull(_cursorIndexOfArea)) {
              _tmp_12 = null;
            } else {
              _tmp_12 = _cursor.getDouble(_cursorIndexOfArea);
            }
            _result.setArea(_tmp_12);
            _result.setStatus(_cursor.getString(_cursorIndexOfStatus));
            _result.setBeds(_cursor.getString(_cursorIndexOfBeds));
            _result.setBaths(_cursor.getString(_cursorIndexOfBaths));
            _result.setImages_count(_cursor.getString(_cursorIndexOfImagesCount));
            _result.setFeaturesCount(_cursor.getString(_cursorIndexOfFeaturesCount));
            final boolean _tmp_13;
            // Compares the stored integer with 0: 0 reads as false, and 1 or any other nonzero
            // value reads as true.
            _tmp_13 = _cursor.getInt(_cursorIndexOfIsFavourite) != 0;
            _result.setFavourite(_tmp_13);
            _result.setLocationId(_cursor.getString(_cursorIndexOfLocationId));
            _result.setPropertyPackage(_cursor.getString(_cursorIndexOfPropertyPackage));
            final String _tmp_14;
            _tmp_14 = _cursor.getString(_cursorIndexOfImagesList);
            _result.setImagesList(DataTypeConverter.fromStringToImagesList(_tmp_14));
            _result.setDate(_cursor.getString(_cursorIndexOfDate));
            _result.setAddedDateLocal(_cursor.getLong(_cursorIndexOfAddedDateLocal));
            _result.setBuiltinYear(_cursor.getString(_cursorIndexOfBuiltinYear));
            _result.setJobId(_cursor.getString(_cursorIndexOfJobId));
            _result.setDeposit(_cursor.getString(_cursorIndexOfDeposit));
            _result.setDeletedImages(_cursor.getString(_cursorIndexOfDeletedImages));
            // Latitude and longitude are read with getDouble and no isNull check, matching how
            // they were bound as plain doubles.
            _result.setLatitude(_cursor.getDouble(_cursorIndexOfLatitude));
            _result.setLongitude(_cursor.getDouble(_cursorIndexOfLongitude));
            final Double _tmp_16;
            if (_cursor.isNull(_cursorIndexOfArea_covered)) {
              _tmp_16 = null;
            } else {
              _tmp_16 = _cursor.getDouble(_cursorIndexOfArea_covered);
            }
            _result.setArea_covered(_tmp_16);
            _result.setAreaLocal(_cursor.getString(_cursorIndexOfAreaLocal));
          } else {
            _result = null;
          }
          return _result;
        } finally {
          // The cursor is closed in finally even when a converter or column lookup throws, but
          // _statement stays held for the next compute.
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
   * Returns a LiveData list of the rows whose user_id equals userId, refreshed after any change to
   * property_info.
   */
  @Override
  public LiveData<List<PropertyInfoApi6>> getPropertyListByUserId(String userId) {
    // Sorting by added_date_local descending puts the largest value first; a row with 2000 comes
    // before a row with 1000.
    final String _sql = "SELECT * FROM property_info where user_id=? order by added_date_local desc";
    // Acquired with one argument slot, which the single placeholder for user_id fills.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null userId binds NULL. Since user_id=NULL is never true in SQL, the list is then empty
    // rather than listing rows that have no user.
    if (userId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, userId);
    }
    // Uses the same lazy observer registration and reuse of _statement as getPropertyInfo. The
    // userId bound above stays fixed for the life of this LiveData.
    return new ComputableLiveData<List<PropertyInfoApi6>>() {
      private InvalidationTracker.Observer _observer;

      @Override
      protected List<PropertyInfoApi6> compute() {
        if (_observer == null) {
          _observer = new InvalidationTracker.Observer("property_info") {
            @Override
            public void onInvalidated(@NonNull Set<String> tables) {
              invalidate();
            }
          };
          __db.getInvalidationTracker().addWeakObserver(_observer);
        }
        // The cursor holds every matching row in the sorted order that the SQL requested.
        final Cursor _cursor = __db.query(_statement);
        try {
          final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
          final int _cursorIndexOfPropertyId = _cursor.getColumnIndexOrThrow("property_id");
          final int _cursorIndexOfPurposeId = _cursor.getColumnIndexOrThrow("purpose_id");
          final int _cursorIndexOfPropertyTypeInfo = _cursor.getColumnIndexOrThrow("property_type");
          final int _cursorIndexOfLocation = _cursor.getColumnIndexOrThrow("location");
          final int _cursorIndexOfFeatureListDb = _cursor.getColumnIndexOrThrow("feature_list");
          final int _cursorIndexOfVideoUrl = _cursor.getColumnIndexOrThrow("video_url");
          final int _cursorIndexOfUserId = _cursor.getColumnIndexOrThrow("user_id");
          final int _cursorIndexOfPhone = _cursor.getColumnIndexOrThrow("phone");
          final int _cursorIndexOfFax = _cursor.getColumnIndexOrThrow("fax");
          final int _cursorIndexOfMobile = _cursor.getColumnIndexOrThrow("mobile");
          final int _cursorIndexOfTitle = _cursor.getColumnIndexOrThrow("title");
          final int _cursorIndexOfDescription = _cursor.getColumnIndexOrThrow("description");
          final int _cursorIndexOfPrice = _cursor.getColumnIndexOrThrow("price");
          final int _cursorIndexOfArea = _cursor.getColumnIndexOrThrow("area");
          final int _cursorIndexOfStatus = _cursor.getColumnIndexOrThrow("status");
          final int _cursorIndexOfBeds = _cursor.getColumnIndexOrThrow("beds");
          final int _cursorIndexOfBaths = _cursor.getColumnIndexOrThrow("baths");
          final int _cursorIndexOfImagesCount = _cursor.getColumnIndexOrThrow("images_count");
          final int _cursorIndexOfFeaturesCount = _cursor.getColumnIndexOrThrow("featuresCount");
          final int _cursorIndexOfIsFavourite = _cursor.getColumnIndexOrThrow("is_fav");
          final int _cursorIndexOfLocationId = _cursor.getColumnIndexOrThrow("location_id");
          final int _cursorIndexOfPropertyPackage = _cursor.getColumnIndexOrThrow("package");
          final int _cursorIndexOfImagesList = _cursor.getColumnIndexOrThrow("images_list");
          final int _cursorIndexOfDate = _cursor.getColumnIndexOrThrow("date");
          final int _cursorIndexOfAddedDateLocal = _cursor.getColumnIndexOrThrow("added_date_local");
          final int _cursorIndexOfBuiltinYear = _cursor.getColumnIndexOrThrow("builtin_year");
          final int _cursorIndexOfJobId = _cursor.getColumnIndexOrThrow("job_id");
          final int _cursorIndexOfDeposit = _cursor.getColumnIndexOrThrow("deposit");
          final int _cursorIndexOfDeletedImages = _cursor.getColumnIndexOrThrow("deleted_images");
          final int _cursorIndexOfLatitude = _cursor.getColumnIndexOrThrow("latitude");
          final int _cursorIndexOfLongitude = _cursor.getColumnIndexOrThrow("longitude");
          final int _cursorIndexOfArea_covered = _cursor.getColumnIndexOrThrow("area_covered");
          final int _cursorIndexOfAreaLocal = _cursor.getColumnIndexOrThrow("areaLocal");
          // The list is presized from the cursor's row count. An empty result yields an empty
          // list, never null.
          final List<PropertyInfoApi6> _result = new ArrayList<PropertyInfoApi6>(_cursor.getCount());
          // The cursor starts before the first row, so moveToNext visits every row and appends
          // them in the sorted order.
          while(_cursor.moveToNext()) {
            final PropertyInfoApi6 _item;
            _item = new PropertyInfoApi6();
            // Each row gets a fresh object, so no item is shared between rows or between
            // recomputes.
            _item.setId(_cursor.getInt(_cursorIndexOfId));
            _item.setProperty_id(_cursor.getString(_cursorIndexOfPropertyId));
            _item.setPurpose_id(_cursor.getString(_cursorIndexOfPurposeId));
            final String _tmp;
            _tmp = _cursor.getString(_cursorIndexOfPropertyTypeInfo);
            _item.setPropertyTypeInfo(DataTypeConverter.fromStringToPropertyTypeInfo(_tmp));
            final String _tmp_2;
            _tmp_2 = _cursor.getString(_cursorIndexOfLocation);
            _item.setLocation(DataTypeConverter.fromStringToLocation(_tmp_2));
            final String _tmp_4;
            _tmp_4 = _cursor.getString(_cursorIndexOfFeatureListDb);
            _item.setFeatureListDb(DataTypeConverter.fromStringToFeatureList(_tmp_4));
            _item.setVideoUrl(_cursor.getString(_cursorIndexOfVideoUrl));
            _item.setUser_id(_cursor.getString(_cursorIndexOfUserId));
            _item.setPhone(_cursor.getString(_cursorIndexOfPhone));
            _item.setFax(_cursor.getString(_cursorIndexOfFax));
            _item.setMobile(_cursor.getString(_cursorIndexOfMobile));
            final String _tmp_6;
            _tmp_6 = _cursor.getString(_cursorIndexOfTitle);
            _item.setTitle(DataTypeConverter.fromStringToHashmap(_tmp_6));
            final String _tmp_8;
            _tmp_8 = _cursor.getString(_cursorIndexOfDescription);
            _item.setDescription(DataTypeConverter.fromStringToHashmap(_tmp_8));
            final String _tmp_10;
            _tmp_10 = _cursor.getString(_cursorIndexOfPrice);
            _item.setPrice(DataTypeConverter.fromStringToBigDecimal(_tmp_10));
            final Double _tmp_12;
            if (_cursor.isNull(_cursorIndexOfArea)) {
              _tmp_12 = null;
            } else {
              _tmp_12 = _cursor.getDouble(_cursorIndexOfArea);
            }
            _item.setArea(_tmp_12);
            _item.setStatus(_cursor.getString(_cursorIndexOfStatus));
            _item.setBeds(_cursor.getString(_cursorIndexOfBeds));
            _item.setBaths(_cursor.getString(_cursorIndexOfBaths));
            _item.setImages_count(_cursor.getString(_cursorIndexOfImagesCount));
            _item.setFeaturesCount(_cursor.getString(_cursorIndexOfFeaturesCount));
            final boolean _tmp_13;
            _tmp_13 = _cursor.getInt(_cursorIndexOfIsFavourite) != 0;
            _item.setFavourite(_tmp_13);
            _item.setLocationId(_cursor.getString(_cursorIndexOfLocationId));
            _item.setPropertyPackage(_cursor.getString(_cursorIndexOfPropertyPackage));
            final String _tmp_14;
            _tmp_14 = _cursor.getString(_cursorIndexOfImagesList);
            _item.setImagesList(DataTypeConverter.fromStringToImagesList(_tmp_14));
            _item.setDate(_cursor.getString(_cursorIndexOfDate));
            _item.setAddedDateLocal(_cursor.getLong(_cursorIndexOfAddedDateLocal));
            _item.setBuiltinYear(_cursor.getString(_cursorIndexOfBuiltinYear));
            _item.setJobId(_cursor.getString(_cursorIndexOfJobId));
            _item.setDeposit(_cursor.getString(_cursorIndexOfDeposit));
            _item.setDeletedImages(_cursor.getString(_cursorIndexOfDeletedImages));
            _item.setLatitude(_cursor.getDouble(_cursorIndexOfLatitude));
            _item.setLongitude(_cursor.getDouble(_cursorIndexOfLongitude));
            final Double _tmp_16;
            if (_cursor.isNull(_cursorIndexOfArea_covered)) {
              _tmp_16 = null;
            } else {
              _tmp_16 = _cursor.getDouble(_cursorIndexOfArea_covered);
            }
            _item.setArea_covered(_tmp_16);
            _item.setAreaLocal(_cursor.getString(_cursorIndexOfAreaLocal));
            // Items are added only after every field is set, so the returned list holds complete
            // objects.
            _result.add(_item);
          }
          return _result;
        } finally {
          // Closes the cursor even if mapping a row throws; rows already mapped in that run are
          // discarded along with the exception.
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
   * Returns a LiveData of the row whose id equals propertyId. The value is null while no such row
   * exists, and it updates once a matching row is inserted.
   */
  @Override
  public LiveData<PropertyInfoApi6> getPropertyInfoById(int propertyId) {
    final String _sql = "SELECT * FROM property_info WHERE id=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // propertyId is widened from int to long for binding. It is bound once and stays fixed for the
    // life of this LiveData.
    _statement.bindLong(_argIndex, propertyId);
    return new ComputableLiveData<PropertyInfoApi6>() {
      private InvalidationTracker.Observer _observer;

      @Override
      protected PropertyInfoApi6 compute() {
        if (_observer == null) {
          _observer = new InvalidationTracker.Observer("property_info") {
            @Override
            public void onInvalidated(@NonNull Set<String> tables) {
              invalidate();
            }
          };
          // The observer is registered on the first compute; later writes to any row of
          // property_info trigger a recompute here, even if the row with this id is untouched.
          __db.getInvalidationTracker().addWeakObserver(_observer);
        }
        final Cursor _cursor = __db.query(_statement);
        try {
          final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
          final int _cursorIndexOfPropertyId = _cursor.getColumnIndexOrThrow("property_id");
          final int _cursorIndexOfPurposeId = _cursor.getColumnIndexOrThrow("purpose_id");
          final int _cursorIndexOfPropertyTypeInfo = _cursor.getColumnIndexOrThrow("property_type");
          final int _cursorIndexOfLocation = _cursor.getColumnIndexOrThrow("location");
          final int _cursorIndexOfFeatureListDb = _cursor.getColumnIndexOrThrow("feature_list");
          final int _cursorIndexOfVideoUrl = _cursor.getColumnIndexOrThrow("video_url");
          final int _cursorIndexOfUserId = _cursor.getColumnIndexOrThrow("user_id");
          final int _cursorIndexOfPhone = _cursor.getColumnIndexOrThrow("phone");
          final int _cursorIndexOfFax = _cursor.getColumnIndexOrThrow("fax");
          final int _cursorIndexOfMobile = _cursor.getColumnIndexOrThrow("mobile");
          final int _cursorIndexOfTitle = _cursor.getColumnIndexOrThrow("title");
          final int _cursorIndexOfDescription = _cursor.getColumnIndexOrThrow("description");
          final int _cursorIndexOfPrice = _cursor.getColumnIndexOrThrow("price");
          final int _cursorIndexOfArea = _cursor.getColumnIndexOrThrow("area");
          final int _cursorIndexOfStatus = _cursor.getColumnIndexOrThrow("status");
          final int _cursorIndexOfBeds = _cursor.getColumnIndexOrThrow("beds");
          final int _cursorIndexOfBaths = _cursor.getColumnIndexOrThrow("baths");
          final int _cursorIndexOfImagesCount = _cursor.getColumnIndexOrThrow("images_count");
          final int _cursorIndexOfFeaturesCount = _cursor.getColumnIndexOrThrow("featuresCount");
          final int _cursorIndexOfIsFavourite = _cursor.getColumnIndexOrThrow("is_fav");
          final int _cursorIndexOfLocationId = _cursor.getColumnIndexOrThrow("location_id");
          final int _cursorIndexOfPropertyPackage = _cursor.getColumnIndexOrThrow("package");
          final int _cursorIndexOfImagesList = _cursor.getColumnIndexOrThrow("images_list");
          final int _cursorIndexOfDate = _cursor.getColumnIndexOrThrow("date");
          final int _cursorIndexOfAddedDateLocal = _cursor.getColumnIndexOrThrow("added_date_local");
          final int _cursorIndexOfBuiltinYear = _cursor.getColumnIndexOrThrow("builtin_year");
          final int _cursorIndexOfJobId = _cursor.getColumnIndexOrThrow("job_id");
          final int _cursorIndexOfDeposit = _cursor.getColumnIndexOrThrow("deposit");
          final int _cursorIndexOfDeletedImages = _cursor.getColumnIndexOrThrow("deleted_images");
          final int _cursorIndexOfLatitude = _cursor.getColumnIndexOrThrow("latitude");
          final int _cursorIndexOfLongitude = _cursor.getColumnIndexOrThrow("longitude");
          final int _cursorIndexOfArea_covered = _cursor.getColumnIndexOrThrow("area_covered");
          final int _cursorIndexOfAreaLocal = _cursor.getColumnIndexOrThrow("areaLocal");
          final PropertyInfoApi6 _result;
          // Only the first matching row is mapped; when nothing matches, the value is null.
          if(_cursor.moveToFirst()) {
            _result = new PropertyInfoApi6();
            _result.setId(_cursor.getInt(_cursorIndexOfId));
            _result.setProperty_id(_cursor.getString(_cursorIndexOfPropertyId));
            _result.setPurpose_id(_cursor.getString(_cursorIndexOfPurposeId));
            final String _tmp;
            _tmp = _cursor.getString(_cursorIndexOfPropertyTypeInfo);
            _result.setPropertyTypeInfo(DataTypeConverter.fromStringToPropertyTypeInfo(_tmp));
            final String _tmp_2;
            _tmp_2 = _cursor.getString(_cursorIndexOfLocation);
            _result.setLocation(DataTypeConverter.fromStringToLocation(_tmp_2));
            final String _tmp_4;
            _tmp_4 = _cursor.getString(_cursorIndexOfFeatureListDb);
            _result.setFeatureListDb(DataTypeConverter.fromStringToFeatureList(_tmp_4));
            _result.setVideoUrl(_cursor.getString(_cursorIndexOfVideoUrl));
            _result.setUser_id(_cursor.getString(_cursorIndexOfUserId));
            _result.setPhone(_cursor.getString(_cursorIndexOfPhone));
            _result.setFax(_cursor.getString(_cursorIndexOfFax));
            _result.setMobile(_cursor.getString(_cursorIndexOfMobile));
            final String _tmp_6;
            _tmp_6 = _cursor.getString(_cursorIndexOfTitle);
            _result.setTitle(DataTypeConverter.fromStringToHashmap(_tmp_6));
            final String _tmp_8;
            _tmp_8 = _cursor.getString(_cursorIndexOfDescription);
            _result.setDescription(DataTypeConverter.fromStringToHashmap(_tmp_8));
            final String _tmp_10;
            _tmp_10 = _cursor.getString(_cursorIndexOfPrice);
            _result.setPrice(DataTypeConverter.fromStringToBigDecimal(_tmp_10));
            final Double _tmp_12;
            if (_cursor.isNull(_cursorIndexOfArea)) {
              _tmp_12 = null;
            } else {
              _tmp_12 = _cursor.getDouble(_cursorIndexOfArea);
            }
            _result.setArea(_tmp_12);
            _result.setStatus(_cursor.getString(_cursorIndexOfStatus));
            _result.setBeds(_cursor.getString(_cursorIndexOfBeds));
            _result.setBaths(_cursor.getString(_cursorIndexOfBaths));
            _result.setImages_count(_cursor.getString(_cursorIndexOfImagesCount));
            _result.setFeaturesCount(_cursor.getString(_cursorIndexOfFeaturesCount));
            final boolean _tmp_13;
            _tmp_13 = _cursor.getInt(_cursorIndexOfIsFavourite) != 0;
            _result.setFavourite(_tmp_13);
            _result.setLocationId(_cursor.getString(_cursorIndexOfLocationId));
            _result.setPropertyPackage(_cursor.getString(_cursorIndexOfPropertyPackage));
            final String _tmp_14;
            _tmp_14 = _cursor.getString(_cursorIndexOfImagesList);
            _result.setImagesList(DataTypeConverter.fromStringToImagesList(_tmp_14));
            _result.setDate(_cursor.getString(_cursorIndexOfDate));
            _result.setAddedDateLocal(_cursor.getLong(_cursorIndexOfAddedDateLocal));
            _result.setBuiltinYear(_cursor.getString(_cursorIndexOfBuiltinYear));
            _result.setJobId(_cursor.getString(_cursorIndexOfJobId));
            _result.setDeposit(_cursor.getString(_cursorIndexOfDeposit));
            _result.setDeletedImages(_cursor.getString(_cursorIndexOfDeletedImages));
            _result.setLatitude(_cursor.getDouble(_cursorIndexOfLatitude));
            _result.setLongitude(_cursor.getDouble(_cursorIndexOfLongitude));
            final Double _tmp_16;
            if (_cursor.isNull(_cursorIndexOfArea_covered)) {
              _tmp_16 = null;
            } else {
              _tmp_16 = _cursor.getDouble(_cursorIndexOfArea_covered);
            }
            _result.setArea_covered(_tmp_16);
            _result.setAreaLocal(_cursor.getString(_cursorIndexOfAreaLocal));
          } else {
            _result = null;
          }
          // The same object reference is not kept between runs; each recompute posts a newly built
          // object.
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // Releases the id-bound statement once this LiveData object is garbage collected.
        _statement.release();
      }
    }.getLiveData();
  }

  /**
   * Runs the same query as getPropertyInfoById, but at once on the calling thread and with no
   * change tracking. The result is a one-time snapshot, or null when no row has that id.
   */
  @Override
  public PropertyInfoApi6 getPropertyInfoByIdSync(int propertyId) {
    final String _sql = "SELECT * FROM property_info WHERE id=?";
    // This statement lives only for this call, unlike the LiveData reads that keep theirs until
    // finalize.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, propertyId);
    // The caller waits until the query returns a cursor and the row is mapped.
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
      final int _cursorIndexOfPropertyId = _cursor.getColumnIndexOrThrow("property_id");
      final int _cursorIndexOfPurposeId = _cursor.getColumnIndexOrThrow("purpose_id");
      final int _cursorIndexOfPropertyTypeInfo = _cursor.getColumnIndexOrThrow("property_type");
      final int _cursorIndexOfLocation = _cursor.getColumnIndexOrThrow("location");
      final int _cursorIndexOfFeatureListDb = _cursor.getColumnIndexOrThrow("feature_list");
      final int _cursorIndexOfVideoUrl = _cursor.getColumnIndexOrThrow("video_url");
      final int _cursorIndexOfUserId = _cursor.getColumnIndexOrThrow("user_id");
      final int _cursorIndexOfPhone = _cursor.getColumnIndexOrThrow("phone");
      final int _cursorIndexOfFax = _cursor.getColumnIndexOrThrow("fax");
      final int _cursorIndexOfMobile = _cursor.getColumnIndexOrThrow("mobile");
      final int _cursorIndexOfTitle = _cursor.getColumnIndexOrThrow("title");
      final int _cursorIndexOfDescription = _cursor.getColumnIndexOrThrow("description");
      final int _cursorIndexOfPrice = _cursor.getColumnIndexOrThrow("price");
      final int _cursorIndexOfArea = _cursor.getColumnIndexOrThrow("area");
      final int _cursorIndexOfStatus = _cursor.getColumnIndexOrThrow("status");
      final int _cursorIndexOfBeds = _cursor.getColumnIndexOrThrow("beds");
      final int _cursorIndexOfBaths = _cursor.getColumnIndexOrThrow("baths");
      final int _cursorIndexOfImagesCount = _cursor.getColumnIndexOrThrow("images_count");
      final int _cursorIndexOfFeaturesCount = _cursor.getColumnIndexOrThrow("featuresCount");
      final int _cursorIndexOfIsFavourite = _cursor.getColumnIndexOrThrow("is_fav");
      final int _cursorIndexOfLocationId = _cursor.getColumnIndexOrThrow("location_id");
      final int _cursorIndexOfPropertyPackage = _cursor.getColumnIndexOrThrow("package");
      final int _cursorIndexOfImagesList = _cursor.getColumnIndexOrThrow("images_list");
      final int _cursorIndexOfDate = _cursor.getColumnIndexOrThrow("date");
      final int _cursorIndexOfAddedDateLocal = _cursor.getColumnIndexOrThrow("added_date_local");
      final int _cursorIndexOfBuiltinYear = _cursor.getColumnIndexOrThrow("builtin_year");
      final int _cursorIndexOfJobId = _cursor.getColumnIndexOrThrow("job_id");
      final int _cursorIndexOfDeposit = _cursor.getColumnIndexOrThrow("deposit");
      final int _cursorIndexOfDeletedImages = _cursor.getColumnIndexOrThrow("deleted_images");
      final int _cursorIndexOfLatitude = _cursor.getColumnIndexOrThrow("latitude");
      final int _cursorIndexOfLongitude = _cursor.getColumnIndexOrThrow("longitude");
      final int _cursorIndexOfArea_covered = _cursor.getColumnIndexOrThrow("area_covered");
      final int _cursorIndexOfAreaLocal = _cursor.getColumnIndexOrThrow("areaLocal");
      final PropertyInfoApi6 _result;
      // Only the first row is mapped, matching the LiveData form of this lookup; no row yields
      // null.
      if(_cursor.moveToFirst()) {
        _result = new PropertyInfoApi6();
        _result.setId(_cursor.getInt(_cursorIndexOfId));
        _result.setProperty_id(_cursor.getString(_cursorIndexOfPropertyId));
        _result.setPurpose_id(_cursor.getString(_cursorIndexOfPurposeId));
        final String _tmp;
        _tmp = _cursor.getString(_cursorIndexOfPropertyTypeInfo);
        _result.setPropertyTypeInfo(DataTypeConverter.fromStringToPropertyTypeInfo(_tmp));
        final String _tmp_2;
        _tmp_2 = _cursor.getString(_cursorIndexOfLocation);
        _result.setLocation(DataTypeConverter.fromStringToLocation(_tmp_2));
        final String _tmp_4;
        _tmp_4 = _cursor.getString(_cursorIndexOfFeatureListDb);
        _result.setFeatureListDb(DataTypeConverter.fromStringToFeatureList(_tmp_4));
        _result.setVideoUrl(_cursor.getString(_cursorIndexOfVideoUrl));
        _result.setUser_id(_cursor.getString(_cursorIndexOfUserId));
        _result.setPhone(_cursor.getString(_cursorIndexOfPhone));
        _result.setFax(_cursor.getString(_cursorIndexOfFax));
        _result.setMobile(_cursor.getString(_cursorIndexOfMobile));
        final String _tmp_6;
        _tmp_6 = _cursor.getString(_cursorIndexOfTitle);
        _result.setTitle(DataTypeConverter.fromStringToHashmap(_tmp_6));
        final String _tmp_8;
        _tmp_8 = _cursor.getString(_cursorIndexOfDescription);
        _result.setDescription(DataTypeConverter.fromStringToHashmap(_tmp_8));
        final String _tmp_10;
        _tmp_10 = _cursor.getString(_cursorIndexOfPrice);
        _result.setPrice(DataTypeConverter.fromStringToBigDecimal(_tmp_10));
        final Double _tmp_12;
        if (_cursor.isNull(_cursorIndexOfArea)) {
          _tmp_12 = null;
        } else {
          _tmp_12 = _cursor.getDouble(_cursorIndexOfArea);
        }
        _result.setArea(_tmp_12);
        _result.setStatus(_cursor.getString(_cursorIndexOfStatus));
        _result.setBeds(_cursor.getString(_cursorIndexOfBeds));
        _result.setBaths(_cursor.getString(_cursorIndexOfBaths));
        _result.setImages_count(_cursor.getString(_cursorIndexOfImagesCount));
        _result.setFeaturesCount(_cursor.getString(_cursorIndexOfFeaturesCount));
        final boolean _tmp_13;
        _tmp_13 = _cursor.getInt(_cursorIndexOfIsFavourite) != 0;
        _result.setFavourite(_tmp_13);
        _result.setLocationId(_cursor.getString(_cursorIndexOfLocationId));
        _result.setPropertyPackage(_cursor.getString(_cursorIndexOfPropertyPackage));
        final String _tmp_14;
        _tmp_14 = _cursor.getString(_cursorIndexOfImagesList);
        // The image list is rebuilt here from its stored string, as in the other readers.
        _result.setImagesList(DataTypeConverter.fromStringToImagesList(_tmp_14));
        _result.setDate(_cursor.getString(_cursorIndexOfDate));
        _result.setAddedDateLocal(_cursor.getLong(_cursorIndexOfAddedDateLocal));
        _result.setBuiltinYear(_cursor.getString(_cursorIndexOfBuiltinYear));
        _result.setJobId(_cursor.getString(_cursorIndexOfJobId));
        _result.setDeposit(_cursor.getString(_cursorIndexOfDeposit));
        _result.setDeletedImages(_cursor.getString(_cursorIndexOfDeletedImages));
        _result.setLatitude(_cursor.getDouble(_cursorIndexOfLatitude));
        _result.setLongitude(_cursor.getDouble(_cursorIndexOfLongitude));
        final Double _tmp_16;
        if (_cursor.isNull(_cursorIndexOfArea_covered)) {
          _tmp_16 = null;
        } else {
          _tmp_16 = _cursor.getDouble(_cursorIndexOfArea_covered);
        }
        _result.setArea_covered(_tmp_16);
        _result.setAreaLocal(_cursor.getString(_cursorIndexOfAreaLocal));
      } else {
        _result = null;
      }
      return _result;
    } finally {
      // The cursor is closed before the statement is released. Both happen in finally, so the
      // pooled statement is returned to the pool even when mapping throws.
      _cursor.close();
      _statement.release();
    }
  }
}
