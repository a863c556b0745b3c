/*
 * Backs a contact-us form. It returns the logged-in user from UserRepository and hands the form
 * fields to GeneralRepository, which reports through a message LiveData held here. When the view
 * model is cleared, any stored email call is cancelled.
 */
package com.ixrotor.main.viewmodels;

import android.arch.lifecycle.MutableLiveData;

import com.ixrotor.main.base.BaseViewModel;
import com.ixrotor.main.models.EmailResponseModel;
import com.ixrotor.main.models.UserDataInfo;
import com.ixrotor.main.repositries.GeneralRepository;

import javax.inject.Inject;

import retrofit2.Call;

public class ContactUsViewModel extends BaseViewModel {


    @Inject
    GeneralRepository generalRepository;

    private Call<EmailResponseModel> fetchEmailApiCall;

    /**
     * Created once per view model and passed to every processServerRequest call, so all requests
     * report into the same LiveData object.
     */
    private MutableLiveData<String> message = new MutableLiveData<>();


    @Inject
    public ContactUsViewModel() {
    }


    public UserDataInfo getLoginUser() {
        return userRepository.getLoginUser();
    }


    public MutableLiveData<String> processServerRequest(String name, String email, String phone, String subject, String message) {
        // The view model itself and the stored call field are passed along with the form values;
        // the LiveData handed back comes from the repository.
        return generalRepository.sendEmailContactUSRequest(this, fetchEmailApiCall, this.message, name, email, phone, subject, message);
    }

    @Override
    protected void onCleared() {
        super.onCleared();
        // The null check covers the case where no call is stored; clearing the field afterwards
        // keeps a repeated onCleared from cancelling the same call twice.
        if (fetchEmailApiCall != null) {
            fetchEmailApiCall.cancel();
            fetchEmailApiCall = null;
        }


    }
}
