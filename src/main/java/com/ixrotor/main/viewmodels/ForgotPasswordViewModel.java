/*
 * Sends a forgot-password request for an email address through UserRepository and exposes the
 * LiveData that the repository fills. On clearing, it cancels the call held in
 * fetchForgotPasswordApiCall when that is set.
 */
package com.ixrotor.main.viewmodels;

import android.arch.lifecycle.MutableLiveData;

import com.ixrotor.main.apicontroller.LiveDataApiHandleEvent;
import com.ixrotor.main.base.BaseViewModel;

import javax.inject.Inject;

import retrofit2.Call;

/**
 * View model for the forgot password screen.
 */
public class ForgotPasswordViewModel extends BaseViewModel {


    /**
     * The same LiveData is returned for every request, so an observer attached late still receives
     * the last result.
     */
    private MutableLiveData<Object> userDataLive = new MutableLiveData<>();
    private Call<Object> fetchForgotPasswordApiCall;

    @Inject
    public ForgotPasswordViewModel() {


    }

    public MutableLiveData<Object> processServerRequest
            (String email, LiveDataApiHandleEvent apiHandleEvent) {

        // Returns whatever the repository returns. This method adds no connectivity check of its
        // own.
        return userRepository.forgotPasswordRequest(this, fetchForgotPasswordApiCall,
                userDataLive, email, apiHandleEvent);


    }

    @Override
    protected void onCleared() {
        super.onCleared();
        if (fetchForgotPasswordApiCall != null) {
            fetchForgotPasswordApiCall.cancel();
            fetchForgotPasswordApiCall = null;
        }
    }
}
