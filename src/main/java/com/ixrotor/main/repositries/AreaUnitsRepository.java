/*
 * Passes area-unit lookups straight through to AreaUnitsDao without any caching or transformation.
 */
package com.ixrotor.main.repositries;

import android.arch.lifecycle.LiveData;

import com.ixrotor.main.db.dao.AreaUnitsDao;
import com.ixrotor.main.models.AreaUnitInfo;

import java.util.List;

import javax.inject.Inject;

public class AreaUnitsRepository {
    private final AreaUnitsDao areaDao;

    @Inject
    public AreaUnitsRepository(AreaUnitsDao areaDao) {
        this.areaDao = areaDao;
    }

    /**
     * Returns the DAO's LiveData, which observers use to receive the area unit for this id.
     */
    public LiveData<AreaUnitInfo> getAreaUnit(int area_id) {
        return areaDao.getArea(area_id);
    }

    /**
     * Returns a plain value rather than LiveData, unlike getAreaUnit, so the result comes back to
     * the caller directly from the DAO.
     */
    public AreaUnitInfo getAreaUnitByTitle1(String title) {
        return areaDao.getAreaByTitle1(title);
    }

    public AreaUnitInfo getAreaUnitByTitle2(String title) {
        return areaDao.getAreaByTitle2(title);
    }

    public LiveData<List<AreaUnitInfo>> getAreaUnits() {
        return areaDao.getAreaUnits();
    }

}
