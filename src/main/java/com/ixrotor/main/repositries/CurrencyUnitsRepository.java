/*
 * Passes currency-unit queries straight through to CurrencyUnitsDao, returning LiveData for the id
 * and list lookups and a plain value for the bank-code lookup.
 */
package com.ixrotor.main.repositries;

import android.arch.lifecycle.LiveData;

import com.ixrotor.main.db.dao.CurrencyUnitsDao;
import com.ixrotor.main.models.CurrencyInfo;

import java.util.List;

import javax.inject.Inject;

public class CurrencyUnitsRepository {
    private final CurrencyUnitsDao currencyUnitsDao;



    @Inject
    public CurrencyUnitsRepository(CurrencyUnitsDao currencyUnitsDao) {
        this.currencyUnitsDao = currencyUnitsDao;
    }

    public LiveData<CurrencyInfo> getCurrencyUnit(int currency_id) {
        return currencyUnitsDao.getCurrencyUnit(currency_id);
    }

    /**
     * Returns a plain value rather than LiveData, so the result comes back to the caller directly
     * from the DAO.
     */
    public CurrencyInfo getCurrencyUnitByBankCode(String bankCode) {
        return currencyUnitsDao.getCurrencyUnitByBankCode(bankCode);
    }

    public LiveData<List<CurrencyInfo>> getCurrencyUnits() {
        return currencyUnitsDao.getCurrencyUnits();
    }
}
