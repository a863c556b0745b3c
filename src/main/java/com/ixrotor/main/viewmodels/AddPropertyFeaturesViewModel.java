/*
 * Exposes feature groups for a property type id and the logged-in user to a screen, and holds
 * featuresWithGroupData, which starts with an empty FeaturesWithGroup. The repositories come from
 * injection after construction, so the query methods only work once the factory or members
 * injector has set them.
 */
package com.ixrotor.main.viewmodels;

import android.arch.lifecycle.LiveData;
import android.arch.lifecycle.MutableLiveData;

import com.ixrotor.main.base.BaseViewModel;
import com.ixrotor.main.models.FeaturesWithGroup;
import com.ixrotor.main.models.UserDataInfo;
import com.ixrotor.main.preferences.PreferenceHandler;
import com.ixrotor.main.repositries.FeaturesRepository;

import java.util.List;

import javax.inject.Inject;

public class AddPropertyFeaturesViewModel extends BaseViewModel {

    @Inject
    PreferenceHandler preferenceHandler;

    @Inject
    FeaturesRepository featuresRepository;

    public MutableLiveData<FeaturesWithGroup> featuresWithGroupData;

    @Inject
    public AddPropertyFeaturesViewModel() {
        // The value is seeded so observers first see an empty object instead of null. Because it
        // uses setValue, the constructor must run on the main thread.
        featuresWithGroupData = new MutableLiveData<>();
        featuresWithGroupData.setValue(new FeaturesWithGroup());
    }

    public PreferenceHandler getPreferenceHandler() {
        return preferenceHandler;
    }

    /**
     * typeID is forwarded unchanged; the returned LiveData is the repository's own.
     */
    public LiveData<List<FeaturesWithGroup>> getFeaturesWithGroupByTypeId(int typeID) {
        return featuresRepository.getFeaturesWithGroupByTypeId(typeID);
    }

    /**
     * userRepository is the field inherited from the base class; the factory injects it along with
     * the app manager.
     */
    public UserDataInfo getLoginUser() {
        return userRepository.getLoginUser();
    }
    
}
