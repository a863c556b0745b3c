/*
 * Exposes the city list as LiveData by passing the call straight through to CitiesDao.
 */
package com.ixrotor.main.repositries;

import android.arch.lifecycle.LiveData;

import com.ixrotor.main.db.dao.CitiesDao;
import com.ixrotor.main.models.CitiesInfo;

import java.util.List;

import javax.inject.Inject;

public class CitiesRepository {
    private final CitiesDao citiesDao;


    @Inject
    public CitiesRepository(CitiesDao citiesDao) {
        this.citiesDao = citiesDao;
    }


    public LiveData<List<CitiesInfo>> getCityList() {
        return citiesDao.getCityList();
    }
}
