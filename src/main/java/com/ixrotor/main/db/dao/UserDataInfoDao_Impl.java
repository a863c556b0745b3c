/*
 * Stores and reads user records in the SQLite `user_data` table through Room, mapping each
 * UserDataInfo field to one of 19 columns. The constructor builds an upsert adapter and a reusable
 * logout statement once, and both are bound to the shared RoomDatabase. Each write runs inside its
 * own transaction. Two readers return LiveData: on its first compute, each registers an
 * InvalidationTracker observer on `user_data`, so a later change to that table triggers a
 * recompute. The third reader runs once on the calling thread. All readers map the first cursor
 * row the same way: 0/1 integers become booleans, and the settings column goes through
 * DataTypeConverter.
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

import com.ixrotor.main.db.dao.typeconverters.DataTypeConverter;
import com.ixrotor.main.models.UserDataInfo;

import java.util.Set;

/**
 * Implements UserDataInfoDao over a single database handle and two prepared-statement helpers. The
 * insertion adapter field is a raw type, so calling insert on it is an unchecked call; that is why
 * "unchecked" is suppressed.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public class UserDataInfoDao_Impl implements UserDataInfoDao {
  // Every query, transaction and invalidation observer in this class goes through this handle. It
  // is passed in once by the constructor and never replaced.
  private final RoomDatabase __db;

  // Holds the INSERT OR REPLACE statement and the logic that binds a UserDataInfo to it.
  // saveOrEditUserData uses it inside a transaction.
  private final EntityInsertionAdapter __insertionAdapterOfUserDataInfo;

  // Holds the logout UPDATE. logoutUserData acquires it at the start of each call and releases it
  // at the end, so the statement object can be reused instead of rebuilt every time.
  private final SharedSQLiteStatement __preparedStmtOfLogoutUserData;

  // Only wires up the helper objects. No SQL runs until one of the DAO methods is called.
  public UserDataInfoDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    // The column list in createQuery and the 1-based indexes used in bind must stay in the same
    // order. Adding, removing or reordering a column means changing both, otherwise values land in
    // the wrong columns.
    this.__insertionAdapterOfUserDataInfo = new EntityInsertionAdapter<UserDataInfo>(__db) {
      @Override
      public String createQuery() {
        // With OR REPLACE, SQLite deletes any existing row that conflicts on a unique key before
        // inserting. Saving a record with an existing id therefore overwrites all 19 columns, and
        // null fields in the new object become NULL rather than keeping old values.
        return "INSERT OR REPLACE INTO `user_data`(`id`,`picture`,`phone`,`fax`,`nick`,`send_notify_email`,`email`,`cell`,`name`,`auth_token`,`login`,`auth_key`,`password`,`user_type`,`is_verified_cell`,`is_agency_manager`,`is_login`,`current_language`,`user_settings`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, UserDataInfo value) {
        // Each String field goes to its placeholder, and bindNull is used when the getter returns
        // null. For example, a user with no fax gets NULL at index 4.
        if (value.getUser_id() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getUser_id());
        }
        if (value.getPicture() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getPicture());
        }
        if (value.getPhone() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getPhone());
        }
        if (value.getFax() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getFax());
        }
        if (value.getNick() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getNick());
        }
        if (value.getSend_notify_email() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getSend_notify_email());
        }
        if (value.getEmail() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getEmail());
        }
        if (value.getCell() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getCell());
        }
        if (value.getName() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getName());
        }
        if (value.getAuth_token() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getAuth_token());
        }
        if (value.getLogin() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getLogin());
        }
        if (value.getAuth_key() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getAuth_key());
        }
        if (value.getPassword() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getPassword());
        }
        if (value.getUser_type() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getUser_type());
        }
        // Primitive booleans are stored as integers. A verified cell binds 1 at index 15, an
        // unverified one binds 0; these columns are never NULL.
        final int _tmp;
        _tmp = value.isVerifiedCell() ? 1 : 0;
        stmt.bindLong(15, _tmp);
        final int _tmp_1;
        _tmp_1 = value.isAgencyManager() ? 1 : 0;
        stmt.bindLong(16, _tmp_1);
        // isLogin is a Boolean with three states: null stays NULL at index 17, TRUE becomes 1,
        // FALSE becomes 0. The logout and logged-in queries both test is_login = 1, so a row saved
        // with null or false is invisible to them.
        final Integer _tmp_2;
        if (value.getIsLogin() == null) {
          _tmp_2 = null;
        } else {
          _tmp_2 = value.getIsLogin() ? 1 : 0;
        }
        if (_tmp_2 == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindLong(17, _tmp_2);
        }
        // The current-language getter feeds the `current_language` column at index 18.
        if (value.getCurrentlangaue() == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindString(18, value.getCurrentlangaue());
        }
        // The settings collection is turned into one string by DataTypeConverter before binding. A
        // null string from the converter is stored as NULL at index 19.
        final String _tmp_3 = DataTypeConverter.fromUserSettingListToString(value.getUserSettings());
        if (_tmp_3 == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindString(19, _tmp_3);
        }
      }
    };
    // Clears the login flag on every row where it is currently 1 in one statement. Rows holding 0
    // or NULL are left as they are.
    this.__preparedStmtOfLogoutUserData = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "UPDATE user_data SET is_login = 0 WHERE is_login= 1";
        return _query;
      }
    };
  }

  // setTransactionSuccessful is reached only if insert returns normally. If insert throws,
  // endTransaction in the finally block rolls the upsert back and the exception reaches the
  // caller.
  @Override
  public void saveOrEditUserData(UserDataInfo userDataInfo) {
    __db.beginTransaction();
    try {
      __insertionAdapterOfUserDataInfo.insert(userDataInfo);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // The statement is acquired before the transaction begins and released in the finally block,
  // after endTransaction, so it goes back for reuse even when the update throws. The number of
  // changed rows is not returned.
  @Override
  public void logoutUserData() {
    final SupportSQLiteStatement _stmt = __preparedStmtOfLogoutUserData.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfLogoutUserData.release(_stmt);
    }
  }

  // The id is bound once, when this method is called. The returned LiveData reruns the same query
  // on each recompute and emits null when no row matches.
  @Override
  public LiveData<UserDataInfo> getUserDataById(String id) {
    final String _sql = "SELECT * FROM user_data WHERE id=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null id binds SQL NULL. The comparison `id=NULL` is never true in SQL, so this LiveData
    // then always emits null.
    if (id == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, id);
    }
    // ComputableLiveData runs compute off the main thread when the LiveData becomes active, and
    // again whenever invalidate() is called.
    return new ComputableLiveData<UserDataInfo>() {
      private InvalidationTracker.Observer _observer;

      @Override
      protected UserDataInfo compute() {
        // The observer is created only on the first compute and kept in _observer, which holds the
        // strong reference that the weak registration relies on. Any change to `user_data`,
        // including saves and logouts from this class, calls invalidate and causes a fresh query.
        if (_observer == null) {
          _observer = new InvalidationTracker.Observer("user_data") {
            @Override
            public void onInvalidated(@NonNull Set<String> tables) {
              invalidate();
            }
          };
          __db.getInvalidationTracker().addWeakObserver(_observer);
        }
        // _statement is reused on every recompute, so the id bound earlier still applies; it must
        // not be released while this LiveData can recompute.
        final Cursor _cursor = __db.query(_statement);
        try {
          // Columns are looked up by name. If any of these 19 columns is missing from the table,
          // getColumnIndexOrThrow throws and compute fails.
          final int _cursorIndexOfUserId = _cursor.getColumnIndexOrThrow("id");
          final int _cursorIndexOfPicture = _cursor.getColumnIndexOrThrow("picture");
          final int _cursorIndexOfPhone = _cursor.getColumnIndexOrThrow("phone");
          final int _cursorIndexOfFax = _cursor.getColumnIndexOrThrow("fax");
          final int _cursorIndexOfNick = _cursor.getColumnIndexOrThrow("nick");
          final int _cursorIndexOfSendNotifyEmail = _cursor.getColumnIndexOrThrow("send_notify_email");
          final int _cursorIndexOfEmail = _cursor.getColumnIndexOrThrow("email");
          final int _cursorIndexOfCell = _cursor.getColumnIndexOrThrow("cell");
          final int _cursorIndexOfName = _cursor.getColumnIndexOrThrow("name");
          final int _cursorIndexOfAuthToken = _cursor.getColumnIndexOrThrow("auth_token");
          final int _cursorIndexOfLogin = _cursor.getColumnIndexOrThrow("login");
          final int _cursorIndexOfAuthKey = _cursor.getColumnIndexOrThrow("auth_key");
          final int _cursorIndexOfPassword = _cursor.getColumnIndexOrThrow("password");
          final int _cursorIndexOfUserType = _cursor.getColumnIndexOrThrow("user_type");
          final int _cursorIndexOfIsVerifiedCell = _cursor.getColumnIndexOrThrow("is_verified_cell");
          final int _cursorIndexOfIsAgencyManager = _cursor.getColumnIndexOrThrow("is_agency_manager");
          final int _cursorIndexOfIsLogin = _cursor.getColumnIndexOrThrow("is_login");
          final int _cursorIndexOfCurrentlangaue = _cursor.getColumnIndexOrThrow("current_language");
          final int _cursorIndexOfUserSettings = _cursor.getColumnIndexOrThrow("user_settings");
          final UserDataInfo _result;
          // Only the first row is mapped and any further rows are ignored. An empty result leaves
          // _result null, and that null is what the LiveData emits.
          if(_cursor.moveToFirst()) {
            _result = new UserDataInfo();
            final String _tmpUserId;
            _tmpUserId = _cursor.getString(_cursorIndexOfUserId);
            _result.setUser_id(_tmpUserId);
            final String _tmpPicture;
            _tmpPicture = _cursor.getString(_cursorIndexOfPicture);
            _result.setPicture(_tmpPicture);
            final String _tmpPhone;
            _tmpPhone = _cursor.getString(_cursorIndexOfPhone);
            _result.setPhone(_tmpPhone);
            final String _tmpFax;
            _tmpFax = _cursor.getString(_cursorIndexOfFax);
            _result.setFax(_tmpFax);
            final String _tmpNick;
            _tmpNick = _cursor.getString(_cursorIndexOfNick);
            _result.setNick(_tmpNick);
            final String _tmpSend_notify_email;
            _tmpSend_notify_email = _cursor.getString(_cursorIndexOfSendNotifyEmail);
            _result.setSend_notify_email(_tmpSend_notify_email);
            final String _tmpEmail;
            _tmpEmail = _cursor.getString(_cursorIndexOfEmail);
            _result.setEmail(_tmpEmail);
            final String _tmpCell;
            _tmpCell = _cursor.getString(_cursorIndexOfCell);
            _result.setCell(_tmpCell);
            final String _tmpName;
            _tmpName = _cursor.getString(_cursorIndexOfName);
            _result.setName(_tmpName);
            final String _tmpAuth_token;
            _tmpAuth_token = _cursor.getString(_cursorIndexOfAuthToken);
            _result.setAuth_token(_tmpAuth_token);
            final String _tmpLogin;
            _tmpLogin = _cursor.getString(_cursorIndexOfLogin);
            _result.setLogin(_tmpLogin);
            final String _tmpAuth_key;
            _tmpAuth_key = _cursor.getString(_cursorIndexOfAuthKey);
            _result.setAuth_key(_tmpAuth_key);
            final String _tmpPassword;
            _tmpPassword = _cursor.getString(_cursorIndexOfPassword);
            _result.setPassword(_tmpPassword);
            final String _tmpUser_type;
            _tmpUser_type = _cursor.getString(_cursorIndexOfUserType);
            _result.setUser_type(_tmpUser_type);
            final boolean _tmpIsVerifiedCell;
            // Any non-zero integer reads as true; for example, stored values 1 or 2 both give
            // verified, and 0 gives not verified.
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfIsVerifiedCell);
            _tmpIsVerifiedCell = _tmp != 0;
            _result.setVerifiedCell(_tmpIsVerifiedCell);
            final boolean _tmpIsAgencyManager;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfIsAgencyManager);
            _tmpIsAgencyManager = _tmp_1 != 0;
            _result.setAgencyManager(_tmpIsAgencyManager);
            final Boolean _tmpIsLogin;
            final Integer _tmp_2;
            // is_login is checked with isNull before getInt, so a stored NULL comes back as a null
            // Boolean rather than false. This mirrors how bind writes it.
            if (_cursor.isNull(_cursorIndexOfIsLogin)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getInt(_cursorIndexOfIsLogin);
            }
            if (_tmp_2 == null) {
              _tmpIsLogin = null;
            } else {
              _tmpIsLogin = _tmp_2 != 0;
            }
            _result.setIsLogin(_tmpIsLogin);
            final String _tmpCurrentlangaue;
            _tmpCurrentlangaue = _cursor.getString(_cursorIndexOfCurrentlangaue);
            _result.setCurrentlangaue(_tmpCurrentlangaue);
            final String _tmp_3;
            _tmp_3 = _cursor.getString(_cursorIndexOfUserSettings);
            // The stored settings string is turned back into the settings collection by the
            // matching DataTypeConverter method.
            _result.setUserSettings(DataTypeConverter.fromStringToUserSettingList(_tmp_3));
          } else {
            _result = null;
          }
          return _result;
        } finally {
          // The cursor is closed after every compute, but the statement is kept for the next
          // recompute.
          _cursor.close();
        }
      }

      // The pooled query is released only when this ComputableLiveData object is finalized,
      // because every recompute up to that point reuses it.
      @Override
      protected void finalize() {
        _statement.release();
      }
    }.getLiveData();
  }

  // Emits the first row whose is_login is 1, or null when none is flagged. The SQL has no ORDER
  // BY, so if several rows are flagged, which one comes first is not defined by the query.
  @Override
  public LiveData<UserDataInfo> getLoginUserLiveData() {
    final String _sql = "SELECT * FROM user_data WHERE is_login= 1";
    // The SQL has no placeholders, so the query is acquired with zero arguments and nothing needs
    // binding.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return new ComputableLiveData<UserDataInfo>() {
      private InvalidationTracker.Observer _observer;

      @Override
      protected UserDataInfo compute() {
        if (_observer == null) {
          // Same lazy, weakly registered observer as in getUserDataById. A logout or a save that
          // changes `user_data` triggers a recompute, which can switch the emitted value to null
          // or to a different user.
          _observer = new InvalidationTracker.Observer("user_data") {
            @Override
            public void onInvalidated(@NonNull Set<String> tables) {
              invalidate();
            }
          };
          __db.getInvalidationTracker().addWeakObserver(_observer);
        }
        final Cursor _cursor = __db.query(_statement);
        try {
          final int _cursorIndexOfUserId = _cursor.getColumnIndexOrThrow("id");
          final int _cursorIndexOfPicture = _cursor.getColumnIndexOrThrow("picture");
          final int _cursorIndexOfPhone = _cursor.getColumnIndexOrThrow("phone");
          final int _cursorIndexOfFax = _cursor.getColumnIndexOrThrow("fax");
          final int _cursorIndexOfNick = _cursor.getColumnIndexOrThrow("nick");
          final int _cursorIndexOfSendNotifyEmail = _cursor.getColumnIndexOrThrow("send_notify_email");
          final int _cursorIndexOfEmail = _cursor.getColumnIndexOrThrow("email");
          final int _cursorIndexOfCell = _cursor.getColumnIndexOrThrow("cell");
          final int _cursorIndexOfName = _cursor.getColumnIndexOrThrow("name");
          final int _cursorIndexOfAuthToken = _cursor.getColumnIndexOrThrow("auth_token");
          final int _cursorIndexOfLogin = _cursor.getColumnIndexOrThrow("login");
          final int _cursorIndexOfAuthKey = _cursor.getColumnIndexOrThrow("auth_key");
          final int _cursorIndexOfPassword = _cursor.getColumnIndexOrThrow("password");
          final int _cursorIndexOfUserType = _cursor.getColumnIndexOrThrow("user_type");
          final int _cursorIndexOfIsVerifiedCell = _cursor.getColumnIndexOrThrow("is_verified_cell");
          final int _cursorIndexOfIsAgencyManager = _cursor.getColumnIndexOrThrow("is_agency_manager");
          final int _cursorIndexOfIsLogin = _cursor.getColumnIndexOrThrow("is_login");
          final int _cursorIndexOfCurrentlangaue = _cursor.getColumnIndexOrThrow("current_language");
          final int _cursorIndexOfUserSettings = _cursor.getColumnIndexOrThrow("user_settings");
          final UserDataInfo _result;
          // Only the first flagged row is mapped; if no row has is_login = 1, the LiveData emits
          // null.
          if(_cursor.moveToFirst()) {
            _result = new UserDataInfo();
            final String _tmpUserId;
            _tmpUserId = _cursor.getString(_cursorIndexOfUserId);
            _result.setUser_id(_tmpUserId);
            final String _tmpPicture;
            _tmpPicture = _cursor.getString(_cursorIndexOfPicture);
            _result.setPicture(_tmpPicture);
            final String _tmpPhone;
            _tmpPhone = _cursor.getString(_cursorIndexOfPhone);
            _result.setPhone(_tmpPhone);
            final String _tmpFax;
            _tmpFax = _cursor.getString(_cursorIndexOfFax);
            _result.setFax(_tmpFax);
            final String _tmpNick;
            _tmpNick = _cursor.getString(_cursorIndexOfNick);
            _result.setNick(_tmpNick);
            final String _tmpSend_notify_email;
            _tmpSend_notify_email = _cursor.getString(_cursorIndexOfSendNotifyEmail);
            _result.setSend_notify_email(_tmpSend_notify_email);
            final String _tmpEmail;
            _tmpEmail = _cursor.getString(_cursorIndexOfEmail);
            _result.setEmail(_tmpEmail);
            final String _tmpCell;
            _tmpCell = _cursor.getString(_cursorIndexOfCell);
            _result.setCell(_tmpCell);
            final String _tmpName;
            _tmpName = _cursor.getString(_cursorIndexOfName);
            _result.setName(_tmpName);
            final String _tmpAuth_token;
            _tmpAuth_token = _cursor.getString(_cursorIndexOfAuthToken);
            _result.setAuth_token(_tmpAuth_token);
            final String _tmpLogin;
            _tmpLogin = _cursor.getString(_cursorIndexOfLogin);
            _result.setLogin(_tmpLogin);
            final String _tmpAuth_key;
            _tmpAuth_key = _cursor.getString(_cursorIndexOfAuthKey);
            _result.setAuth_key(_tmpAuth_key);
            final String _tmpPassword;
            _tmpPassword = _cursor.getString(_cursorIndexOfPassword);
            _result.setPassword(_tmpPassword);
            final String _tmpUser_type;
            _tmpUser_type = _cursor.getString(_cursorIndexOfUserType);
            _result.setUser_type(_tmpUser_type);
            final boolean _tmpIsVerifiedCell;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfIsVerifiedCell);
            _tmpIsVerifiedCell = _tmp != 0;
            _result.setVerifiedCell(_tmpIsVerifiedCell);
            final boolean _tmpIsAgencyManager;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfIsAgencyManager);
            _tmpIsAgencyManager = _tmp_1 != 0;
            _result.setAgencyManager(_tmpIsAgencyManager);
            final Boolean _tmpIsLogin;
            final Integer _tmp_2;
            // A NULL is_login maps to a null Boolean. Because the query filters on is_login = 1,
            // rows returned here should read as TRUE.
            if (_cursor.isNull(_cursorIndexOfIsLogin)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getInt(_cursorIndexOfIsLogin);
            }
            if (_tmp_2 == null) {
              _tmpIsLogin = null;
            } else {
              _tmpIsLogin = _tmp_2 != 0;
            }
            _result.setIsLogin(_tmpIsLogin);
            final String _tmpCurrentlangaue;
            _tmpCurrentlangaue = _cursor.getString(_cursorIndexOfCurrentlangaue);
            _result.setCurrentlangaue(_tmpCurrentlangaue);
            final String _tmp_3;
            _tmp_3 = _cursor.getString(_cursorIndexOfUserSettings);
            _result.setUserSettings(DataTypeConverter.fromStringToUserSettingList(_tmp_3));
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

  // Runs the same query as getLoginUserLiveData once, on the calling thread, and returns a
  // snapshot instead of an observable. It returns null when no row has is_login = 1.
  @Override
  public UserDataInfo getLoggedInUser() {
    final String _sql = "SELECT * FROM user_data WHERE is_login= 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOfUserId = _cursor.getColumnIndexOrThrow("id");
      final int _cursorIndexOfPicture = _cursor.getColumnIndexOrThrow("picture");
      final int _cursorIndexOfPhone = _cursor.getColumnIndexOrThrow("phone");
      final int _cursorIndexOfFax = _cursor.getColumnIndexOrThrow("fax");
      final int _cursorIndexOfNick = _cursor.getColumnIndexOrThrow("nick");
      final int _cursorIndexOfSendNotifyEmail = _cursor.getColumnIndexOrThrow("send_notify_email");
      final int _cursorIndexOfEmail = _cursor.getColumnIndexOrThrow("email");
      final int _cursorIndexOfCell = _cursor.getColumnIndexOrThrow("cell");
      final int _cursorIndexOfName = _cursor.getColumnIndexOrThrow("name");
      final int _cursorIndexOfAuthToken = _cursor.getColumnIndexOrThrow("auth_token");
      final int _cursorIndexOfLogin = _cursor.getColumnIndexOrThrow("login");
      final int _cursorIndexOfAuthKey = _cursor.getColumnIndexOrThrow("auth_key");
      final int _cursorIndexOfPassword = _cursor.getColumnIndexOrThrow("password");
      final int _cursorIndexOfUserType = _cursor.getColumnIndexOrThrow("user_type");
      final int _cursorIndexOfIsVerifiedCell = _cursor.getColumnIndexOrThrow("is_verified_cell");
      final int _cursorIndexOfIsAgencyManager = _cursor.getColumnIndexOrThrow("is_agency_manager");
      final int _cursorIndexOfIsLogin = _cursor.getColumnIndexOrThrow("is_login");
      final int _cursorIndexOfCurrentlangaue = _cursor.getColumnIndexOrThrow("current_language");
      final int _cursorIndexOfUserSettings = _cursor.getColumnIndexOrThrow("user_settings");
      final UserDataInfo _result;
      // The mapping matches the LiveData readers: the first row only, String columns copied as
      // they are, and integer flags turned into booleans.
      if(_cursor.moveToFirst()) {
        _result = new UserDataInfo();
        final String _tmpUserId;
        _tmpUserId = _cursor.getString(_cursorIndexOfUserId);
        _result.setUser_id(_tmpUserId);
        final String _tmpPicture;
        _tmpPicture = _cursor.getString(_cursorIndexOfPicture);
        _result.setPicture(_tmpPicture);
        final String _tmpPhone;
        _tmpPhone = _cursor.getString(_cursorIndexOfPhone);
        _result.setPhone(_tmpPhone);
        final String _tmpFax;
        _tmpFax = _cursor.getString(_cursorIndexOfFax);
        _result.setFax(_tmpFax);
        final String _tmpNick;
        _tmpNick = _cursor.getString(_cursorIndexOfNick);
        _result.setNick(_tmpNick);
        final String _tmpSend_notify_email;
        _tmpSend_notify_email = _cursor.getString(_cursorIndexOfSendNotifyEmail);
        _result.setSend_notify_email(_tmpSend_notify_email);
        final String _tmpEmail;
        _tmpEmail = _cursor.getString(_cursorIndexOfEmail);
        _result.setEmail(_tmpEmail);
        final String _tmpCell;
        _tmpCell = _cursor.getString(_cursorIndexOfCell);
        _result.setCell(_tmpCell);
        final String _tmpName;
        _tmpName = _cursor.getString(_cursorIndexOfName);
        _result.setName(_tmpName);
        final String _tmpAuth_token;
        _tmpAuth_token = _cursor.getString(_cursorIndexOfAuthToken);
        _result.setAuth_token(_tmpAuth_token);
        final String _tmpLogin;
        _tmpLogin = _cursor.getString(_cursorIndexOfLogin);
        _result.setLogin(_tmpLogin);
        final String _tmpAuth_key;
        _tmpAuth_key = _cursor.getString(_cursorIndexOfAuthKey);
        _result.setAuth_key(_tmpAuth_key);
        final String _tmpPassword;
        _tmpPassword = _cursor.getString(_cursorIndexOfPassword);
        _result.setPassword(_tmpPassword);
        final String _tmpUser_type;
        _tmpUser_type = _cursor.getString(_cursorIndexOfUserType);
        _result.setUser_type(_tmpUser_type);
        final boolean _tmpIsVerifiedCell;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfIsVerifiedCell);
        _tmpIsVerifiedCell = _tmp != 0;
        _result.setVerifiedCell(_tmpIsVerifiedCell);
        final boolean _tmpIsAgencyManager;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfIsAgencyManager);
        _tmpIsAgencyManager = _tmp_1 != 0;
        _result.setAgencyManager(_tmpIsAgencyManager);
        final Boolean _tmpIsLogin;
        final Integer _tmp_2;
        // NULL in is_login is kept as a null Boolean rather than collapsed to false.
        if (_cursor.isNull(_cursorIndexOfIsLogin)) {
          _tmp_2 = null;
        } else {
          _tmp_2 = _cursor.getInt(_cursorIndexOfIsLogin);
        }
        if (_tmp_2 == null) {
          _tmpIsLogin = null;
        } else {
          _tmpIsLogin = _tmp_2 != 0;
        }
        _result.setIsLogin(_tmpIsLogin);
        final String _tmpCurrentlangaue;
        _tmpCurrentlangaue = _cursor.getString(_cursorIndexOfCurrentlangaue);
        _result.setCurrentlangaue(_tmpCurrentlangaue);
        final String _tmp_3;
        _tmp_3 = _cursor.getString(_cursorIndexOfUserSettings);
        // Settings are decoded by DataTypeConverter, the same way as in the LiveData readers.
        _result.setUserSettings(DataTypeConverter.fromStringToUserSettingList(_tmp_3));
      } else {
        _result = null;
      }
      return _result;
    } finally {
      // Unlike the LiveData readers, this method does not reuse the query, so both the cursor and
      // the pooled statement are released here, even when mapping throws.
      _cursor.close();
      _statement.release();
    }
  }
}
