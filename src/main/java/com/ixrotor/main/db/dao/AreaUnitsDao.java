/*
 * Declares the Room access contract for the area_units table. It covers bulk insert-or-replace,
 * clearing the table, observable reads of all units or one by id, and blocking single-row lookups
 * by title or short title in either language column.
 */
package com.ixrotor.main.db.dao;

import android.arch.lifecycle.LiveData;
import android.arch.persistence.room.Dao;
import android.arch.persistence.room.Insert;
import android.arch.persistence.room.Query;

import com.ixrotor.main.models.AreaUnitInfo;

import java.util.List;

import static android.arch.persistence.room.OnConflictStrategy.REPLACE;

@Dao
public interface AreaUnitsDao {
    @Insert(onConflict = REPLACE)
    void saveOrEditAreaUnit(List<AreaUnitInfo> data);

    @Query ("DELETE FROM area_units")
    void nukeTable();

    @Query("SELECT * FROM area_units")
    LiveData<List<AreaUnitInfo>> getAreaUnits();

    @Query("SELECT * FROM area_units WHERE id=:id")
    LiveData<AreaUnitInfo> getArea(int id);

    /**
     * The same value is compared against both language columns, so a match in either one returns a
     * row; if several rows match, only one is returned.
     */
    @Query("SELECT * FROM area_units WHERE short_title_lang_1=:shortTitle OR short_title_lang_2=:shortTitle")
    AreaUnitInfo getAreaByShortTitle(String shortTitle);

    @Query("SELECT * FROM area_units WHERE title_lang_1=:title OR  title_lang_2=:title")
    AreaUnitInfo getAreaByTitle(String title);

    @Query("SELECT * FROM area_units WHERE title_lang_1=:title1")
    AreaUnitInfo getAreaByTitle1(String title1);
    @Query("SELECT * FROM area_units WHERE title_lang_2=:title2")
    AreaUnitInfo getAreaByTitle2(String title2);
}
