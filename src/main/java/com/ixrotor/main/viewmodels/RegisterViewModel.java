/*
 * Tracks the logged-in user. It loads that user from UserDataInfoDao when constructed, keeps it in
 * currentUser, and forwards register, SMS-code and email-login requests to the inherited
 * userRepository. currentUser is a snapshot that changes only through setLoginUser, reset or
 * getLoginUserDataSimple, whereas getLoginUserLiveData and getUserDataById return whatever
 * LiveData the DAO gives. Registration and email login share both the userDataLive holder and the
 * fetchRegisterApiCall field.
 */
package com.ixrotor.main.viewmodels;

import android.arch.lifecycle.LiveData;
import android.arch.lifecycle.MutableLiveData;

import com.ixrotor.main.apicontroller.LiveDataApiHandleEvent;
import com.ixrotor.main.base.BaseViewModel;
import com.ixrotor.main.db.dao.UserDataInfoDao;
import com.ixrotor.main.models.UserDataInfo;
import com.ixrotor.main.models.response.GeneralResponse;
import com.ixrotor.main.preferences.PreferenceHandler;

import java.util.List;

import javax.inject.Inject;

import retrofit2.Call;

public class RegisterViewModel extends BaseViewModel {
    /**
     * Shared by userRegisterRequest and processLoginRequest; the phone-code request uses
     * sendCodeDataLive instead.
     */
    private final MutableLiveData<UserDataInfo> userDataLive = new MutableLiveData<>();
    private final MutableLiveData<GeneralResponse> sendCodeDataLive = new MutableLiveData<>();
    @Inject
    PreferenceHandler preferenceHandler;
    /**
     * Set only in the constructor; every user lookup and write in this class goes through it.
     */
    private UserDataInfoDao userDataInfoDao;
    private UserDataInfo currentUser;
    private Call<List<UserDataInfo>> fetchRegisterApiCall;
    private Call<GeneralResponse> fetchPhoneSendCodeApiCall;


    /**
     * Dagger supplies the DAO through this constructor, but preferenceHandler and the base fields
     * are set only after it returns, so the constructor may use only the DAO.
     */
    @Inject
    public RegisterViewModel(UserDataInfoDao userDataInfoDao) {
        this.userDataInfoDao = userDataInfoDao;
        // Reads the DAO synchronously at construction; isUserLoggedIn treats a null result as
        // logged out.
        setLoginUser(userDataInfoDao.getLoggedInUser());
    }

    public void setLoginUser(UserDataInfo currentUser) {
        this.currentUser = currentUser;
    }

    /**
     * Clears the in-memory user before asking the DAO to log out, so isUserLoggedIn returns false
     * once reset returns.
     */
    public void reset() {
        setLoginUser(null);
        userDataInfoDao.logoutUserData();
    }

    /**
     * Checks only the cached snapshot, not the database; call getLoginUserDataSimple first to pick
     * up a user stored since construction.
     */
    public boolean isUserLoggedIn() {
        return currentUser != null;
    }


    public UserDataInfo getLoginUser() {
        return currentUser;
    }

    public LiveData<UserDataInfo> getUserDataById(String userId) {
        return this.userDataInfoDao.getUserDataById(userId);
    }

    /**
     * Although it returns nothing, this refreshes currentUser from the DAO; it is the way to
     * resync the snapshot after the stored data changes.
     */
    public void getLoginUserDataSimple() {
        setLoginUser(userDataInfoDao.getLoggedInUser());
    }

    public LiveData<UserDataInfo> getLoginUserLiveData() {
        return this.userDataInfoDao.getLoginUserLiveData();
    }

    /**
     * Writes through the DAO only; currentUser is not updated here.
     */
    public void saveOrEditUserData(UserDataInfo userData) {
        userDataInfoDao.saveOrEditUserData(userData);
    }

    public PreferenceHandler getPreferenceHandler() {
        return preferenceHandler;
    }


    public MutableLiveData<UserDataInfo> userRegisterRequest(String name, String email,
                                                             String password, String cell, LiveDataApiHandleEvent callback) {
        return userRepository.userRegisterRequest(this, fetchRegisterApiCall, userDataLive,
                name, email, password, cell, callback);
    }

    public MutableLiveData<GeneralResponse> sendPhoneSMSCodeRequest(String cell, String authKey,
                                                                    String authType, String requestIp, LiveDataApiHandleEvent callback) {
        return userRepository.verifyPhoneSendSMSCode(this, fetchPhoneSendCodeApiCall,
                sendCodeDataLive, cell, authKey, authType, requestIp, callback);
    }

    public MutableLiveData<UserDataInfo> processLoginRequest(String email, String password,
                                                             LiveDataApiHandleEvent callback) {
        // Uses the same call field and holder as registration, so both flows report into one
        // LiveData.
        return userRepository.loginViaEmailRequest(this, fetchRegisterApiCall, userDataLive,
                email, password, callback);
    }

    @Override
    protected void onCleared() {
        // Runs after the base class has cleaned up; each non-null stored call is cancelled and its
        // field set to null.
        super.onCleared();
        if (fetchRegisterApiCall != null) {
            fetchRegisterApiCall.cancel();
            fetchRegisterApiCall = null;
        }
        if (fetchPhoneSendCodeApiCall != null) {
            fetchPhoneSendCodeApiCall.cancel();
            fetchPhoneSendCodeApiCall = null;
        }
    }
}
