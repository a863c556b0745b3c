/*
 * Declares the queries Room generates for the `user_data` table, where the is_login flag marks the
 * current session. Logout clears the flag on every flagged row, the two login queries read a row
 * with the flag set, and saving replaces a row whose key already exists.
 */
package com.ixrotor.main.db.dao;

import android.arch.lifecycle.LiveData;
import android.arch.persistence.room.Dao;
import android.arch.persistence.room.Insert;
import android.arch.persistence.room.OnConflictStrategy;
import android.arch.persistence.room.Query;

import com.ixrotor.main.models.UserDataInfo;

@Dao
public interface UserDataInfoDao {

    @Query("SELECT * FROM user_data WHERE id=:id")
    LiveData<UserDataInfo> getUserDataById(String id);

    @Query("SELECT * FROM user_data WHERE is_login= 1")
    LiveData<UserDataInfo> getLoginUserLiveData();

    @Query("SELECT * FROM user_data WHERE is_login= 1")
    UserDataInfo getLoggedInUser();

    @Query("UPDATE user_data SET is_login = 0 WHERE is_login= 1")
    void logoutUserData();

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void saveOrEditUserData(UserDataInfo userDataInfo);

}
