package com.ixrotor.main.db.dao;

import android.arch.lifecycle.LiveData;
import android.arch.persistence.room.Dao;
import android.arch.persistence.room.Insert;
import android.arch.persistence.room.Query;

import com.ixrotor.main.models.CurrencyInfo;

import java.util.List;

import static android.arch.persistence.room.OnConflictStrategy.REPLACE;

/**
 * Room access to currency_units. REPLACE means a saved row overwrites any stored row with the same
 * key.
 */
@Dao
public interface CurrencyUnitsDao {
    @Insert(onConflict = REPLACE)
    void saveOrEditCurrencyUnits(List<CurrencyInfo> currencyUnits);

    @Query("DELETE FROM currency_units")
    void nukeTable();

    @Query("SELECT * FROM currency_units")
    LiveData<List<CurrencyInfo>> getCurrencyUnits();

    @Query("SELECT * FROM currency_units WHERE id=:id")
    LiveData<CurrencyInfo> getCurrencyUnit(int id);

    /**
     * Matches the bank code or the first-language currency title; null when nothing matches.
     */
    @Query("SELECT * FROM currency_units WHERE bank_code=:bankCode OR currency_title_lang_1=:bankCode")
    CurrencyInfo getCurrencyUnitByBankCode(String bankCode);
}
