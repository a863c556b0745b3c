/*
 * Backs a user profile screen. It exposes the logged-in user and the area and currency unit lists
 * and lookups from their repositories. Profile updates go through
 * UserRepository.updateUserProfileRequest, which receives one UserDataInfo LiveData created in the
 * constructor together with the caller's event handler. The request handle is cancelled when the
 * view model is cleared.
 */
package com.ixrotor.main.viewmodels;

import android.arch.lifecycle.LiveData;
import android.arch.lifecycle.MutableLiveData;

import com.ixrotor.main.apicontroller.LiveDataApiHandleEvent;
import com.ixrotor.main.base.BaseViewModel;
import com.ixrotor.main.models.AreaUnitInfo;
import com.ixrotor.main.models.CurrencyInfo;
import com.ixrotor.main.models.UserDataInfo;
import com.ixrotor.main.preferences.PreferenceHandler;
import com.ixrotor.main.repositries.AreaUnitsRepository;
import com.ixrotor.main.repositries.CurrencyUnitsRepository;
import com.ixrotor.main.repositries.UserRepository;

import java.util.List;

import javax.inject.Inject;

import retrofit2.Call;

public class UserProfileViewModel extends BaseViewModel {
    @Inject
    PreferenceHandler preferenceHandler;

    @Inject
    AreaUnitsRepository areaUnitsRepository;

    @Inject
    CurrencyUnitsRepository currencyUnitsRepository;

    /**
     * Created once and passed to every update request, so all updates share one LiveData object
     * for the lifetime of the view model.
     */
    private MutableLiveData<UserDataInfo> userDataLive;
    private Call<UserDataInfo> fetchUserProfileApiCall;

    @Inject
    public UserProfileViewModel() {
        userDataLive = new MutableLiveData<>();
    }

    public UserRepository getUserRepository(){
        return userRepository;
    }

    public UserDataInfo getLoginUser() {
        return userRepository.getLoginUser();
    }

    public PreferenceHandler getPreferenceHandler(){
        return preferenceHandler;
    }

    public LiveData<List<AreaUnitInfo>> getAreaUnits(){
        return areaUnitsRepository.getAreaUnits();
    }

    /**
     * Looks a unit up by its title through getAreaUnitByTitle1; what comes back when no title
     * matches is decided by the repository.
     */
    public AreaUnitInfo getAreaUnit(String title){
        return areaUnitsRepository.getAreaUnitByTitle1(title);
    }

    public LiveData<List<CurrencyInfo>> getCurrencyUnits(){
        return currencyUnitsRepository.getCurrencyUnits();
    }

    public CurrencyInfo getCurrencyUnit(String bankCode){
        return currencyUnitsRepository.getCurrencyUnitByBankCode(bankCode);
    }


    /**
     * Passes the arguments through unchanged, in the repository's order, with this view model
     * itself first; authKey and userDataApi are handed on along with the profile fields.
     */
    public MutableLiveData<UserDataInfo> processServerRequest(String language, String name, String email, String password, String cell, String currencyUnit, String areaUnit, String authKey,LiveDataApiHandleEvent userDataApi) {
        return userRepository.updateUserProfileRequest(this, fetchUserProfileApiCall, userDataLive, language, name, email, password,cell,currencyUnit,areaUnit,authKey,userDataApi);

    }


    @Override
    protected void onCleared() {
        super.onCleared();
        // Guarded because no request may have been made; setting the field to null drops the
        // reference once the call is cancelled.
        if (fetchUserProfileApiCall != null) {
            fetchUserProfileApiCall.cancel();
            fetchUserProfileApiCall = null;
        }
    }

}
