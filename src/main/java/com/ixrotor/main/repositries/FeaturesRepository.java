/*
 * Hands feature rows joined with their group, filtered by a type id, straight from the injected
 * DAO to the caller as observable LiveData.
 */
package com.ixrotor.main.repositries;

import android.arch.lifecycle.LiveData;

import com.ixrotor.main.db.dao.FeaturesDao;
import com.ixrotor.main.models.FeaturesWithGroup;

import java.util.List;

import javax.inject.Inject;

public class FeaturesRepository {

    private final FeaturesDao featuresDao;

    @Inject
    public FeaturesRepository(FeaturesDao featuresDao) {
        this.featuresDao = featuresDao;
    }

    public LiveData<List<FeaturesWithGroup>> getFeaturesWithGroupByTypeId(int typeId){
        return featuresDao.getFeaturesWithGroupByTypeId(typeId);
    }
}
