/*
 * View model for phone login and phone verification by SMS code. Each request is forwarded to the
 * user repository together with the view model itself, a pending call slot and a LiveData holder.
 * loginConfirmMSCodeRequest uses fetchLoginConfirmCodeApiCall with userDataLive. The other three
 * requests all share fetchPhoneSendCodeApiCall and sendCodeDataLive, so they return the same
 * LiveData object. onCleared cancels whichever of the two stored calls is non-null.
 */
package com.ixrotor.main.viewmodels;

import android.arch.lifecycle.MutableLiveData;

import com.ixrotor.main.apicontroller.LiveDataApiHandleEvent;
import com.ixrotor.main.base.BaseViewModel;
import com.ixrotor.main.models.UserDataInfo;
import com.ixrotor.main.models.UserDataLoginPhone;
import com.ixrotor.main.models.response.GeneralResponse;
import com.ixrotor.main.preferences.PreferenceHandler;
import com.ixrotor.main.repositries.UserRepository;

import javax.inject.Inject;

import retrofit2.Call;

public class LoginPhoneViewModel extends BaseViewModel {

    private Call<UserDataLoginPhone> fetchLoginConfirmCodeApiCall;

    private MutableLiveData<UserDataLoginPhone> userDataLive = new MutableLiveData<>();

    private Call<GeneralResponse> fetchPhoneSendCodeApiCall;

    private MutableLiveData<GeneralResponse> sendCodeDataLive = new MutableLiveData<>();


    @Inject
    PreferenceHandler preferenceHandler;

    @Inject
    public LoginPhoneViewModel() {

    }

    public PreferenceHandler getPreferenceHandler() {
        return preferenceHandler;
    }

    public UserRepository getUserRepository() {
        return userRepository;
    }

    @Override
    protected void onCleared() {
        super.onCleared();
        // The two call slots are checked and cancelled independently, so either one may be null
        // without affecting the other.
        if (fetchPhoneSendCodeApiCall != null) {
            fetchPhoneSendCodeApiCall.cancel();
            fetchPhoneSendCodeApiCall = null;
        }
        if (fetchLoginConfirmCodeApiCall != null) {
            fetchLoginConfirmCodeApiCall.cancel();
            fetchLoginConfirmCodeApiCall = null;
        }
    }

    public void setLoginUser(UserDataInfo userDataInfo) {
        appManager.setLoginUser(userDataInfo);
    }

    public UserDataInfo getLoginUser() {
        return getUserRepository().getLoginUser();
    }

    /**
     * The only request that returns UserDataLoginPhone, through userDataLive. Unlike the two
     * requests that take an event, it passes no LiveDataApiHandleEvent.
     */
    public MutableLiveData<UserDataLoginPhone> loginConfirmMSCodeRequest(String cell,
                                                                         String code,
                                                                         String authType,
                                                                         String requestIp) {
        return getUserRepository().loginConfirmCodeRequest(this, fetchLoginConfirmCodeApiCall, userDataLive, cell, code, authType, requestIp);
    }

    /**
     * Forwards to the repository's loginViaPhoneSendSMSCodeRequest with the cell number but no
     * code, and returns sendCodeDataLive as the repository hands it back.
     */
    public MutableLiveData<GeneralResponse> loginConfirmSMSCodeRequest(String cell,
                                                                       String authType,
                                                                       String requestIp,
                                                                       LiveDataApiHandleEvent event) {
        return getUserRepository().loginViaPhoneSendSMSCodeRequest(this, fetchPhoneSendCodeApiCall, sendCodeDataLive, cell, authType, requestIp, event);
    }

    /**
     * Forwards cell, code and authKey to verifyPhoneConfirmSMSCode. It returns the same
     * sendCodeDataLive as the two other sending methods, so an observer of that LiveData cannot
     * tell the three apart by source.
     */
    public MutableLiveData<GeneralResponse> verifyPhoneConfirmSMSCode(String cell,
                                                                      String code,
                                                                      String authKey,
                                                                      String authType,
                                                                      String requestIp) {
        return getUserRepository().verifyPhoneConfirmSMSCode(this, fetchPhoneSendCodeApiCall, sendCodeDataLive, cell, code, authKey, authType, requestIp);
    }

    /**
     * Passes authKey but no code to verifyPhoneSendSMSCode, and takes an event in the same way as
     * the login send request.
     */
    public MutableLiveData<GeneralResponse> sendPhoneSMSCodeRequest(String cell,
                                                                    String authKey,
                                                                    String authType,
                                                                    String requestIp,
                                                                    LiveDataApiHandleEvent event) {
        return getUserRepository().verifyPhoneSendSMSCode(this, fetchPhoneSendCodeApiCall, sendCodeDataLive, cell, authKey, authType, requestIp, event);
    }
}
