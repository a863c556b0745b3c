/*
 * View model for email login that hands requests to the user repository and keeps one LiveData for
 * the result. processServerRequest passes the view model itself, its pending call slot,
 * userDataLive and the credentials to the repository, and returns whatever the repository returns.
 * Reads and writes of the login user go through the repository and the app manager inherited from
 * the base class.
 */
package com.ixrotor.main.viewmodels;

import android.arch.lifecycle.MutableLiveData;

import com.ixrotor.main.apicontroller.LiveDataApiHandleEvent;
import com.ixrotor.main.base.BaseViewModel;
import com.ixrotor.main.models.UserDataInfo;
import com.ixrotor.main.preferences.PreferenceHandler;
import com.ixrotor.main.repositries.UserRepository;

import java.util.List;

import javax.inject.Inject;

import retrofit2.Call;

public class LoginEmailViewModel extends BaseViewModel {

    private Call<List<UserDataInfo>> fetchLoginEmailApiCall;

    private MutableLiveData<UserDataInfo> userDataLive = new MutableLiveData<>();

    @Inject
    PreferenceHandler preferenceHandler;

    @Inject
    public LoginEmailViewModel() {

    }

    @Override
    protected void onCleared() {
        super.onCleared();
        // The check skips the cancel when no call is stored; setting the slot to null afterwards
        // drops the reference to the cancelled call.
        if (fetchLoginEmailApiCall != null) {
            fetchLoginEmailApiCall.cancel();
            fetchLoginEmailApiCall = null;
        }
    }

    public void setLoginUser(UserDataInfo userDataInfo) {
        appManager.setLoginUser(userDataInfo);
    }

    public UserRepository getUserRepository() {
        return userRepository;
    }

    public MutableLiveData<UserDataInfo> processServerRequest(String email,
                                                             String password,
                                                             LiveDataApiHandleEvent event) {
        return getUserRepository().loginViaEmailRequest(this, fetchLoginEmailApiCall, userDataLive, email, password, event);
    }

    public UserDataInfo getLoginUser() {
        return getUserRepository().getLoginUser();
    }

    public PreferenceHandler getPreferenceHandler() {
        return preferenceHandler;
    }
}
