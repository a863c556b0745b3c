/*
 * Supplies an agent filter screen with a selected agency user, seeded empty in the constructor,
 * and a list of agency users fetched through MyPropertiesRepository using the logged-in user's
 * auth key.
 */
package com.ixrotor.main.viewmodels;

import android.arch.lifecycle.MutableLiveData;

import com.ixrotor.main.base.BaseViewModel;
import com.ixrotor.main.models.AgencyUser;
import com.ixrotor.main.models.UserDataInfo;
import com.ixrotor.main.preferences.PreferenceHandler;
import com.ixrotor.main.repositries.MyPropertiesRepository;

import java.util.List;

import javax.inject.Inject;

public class AgentFilterViewModel extends BaseViewModel {

    @Inject
    MyPropertiesRepository myPropertiesRepository;
    @Inject
    PreferenceHandler preferenceHandler;

    public MutableLiveData<AgencyUser> agencyUsers = new MutableLiveData<>();
    public MutableLiveData<List<AgencyUser>> agencyUserLive = new MutableLiveData<>();

    @Inject
    public AgentFilterViewModel() {
        agencyUsers.setValue(new AgencyUser());
    }

    public AgencyUser getAgencyUser() {
        return agencyUsers.getValue();
    }


    public PreferenceHandler getPreferenceHandler() {
        return preferenceHandler;
    }

    public UserDataInfo getLoginUser() {
        return userRepository.getLoginUser();
    }

    public MutableLiveData<List<AgencyUser>> getAgencyUsers() {
        // Needs a logged-in user, since getAuth_key is called on getLoginUser() without a null
        // check; the repository returns its result holder, and agencyUserLive is passed in for the
        // results.
        return myPropertiesRepository.getAgencyUser(agencyUserLive, this, getLoginUser().getAuth_key());
    }

    @Override
    protected void onCleared() {
        super.onCleared();
    }
}
