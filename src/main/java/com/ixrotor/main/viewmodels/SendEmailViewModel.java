/*
 * Holds the state of an email-sending screen. It keeps the property being asked about and fills a
 * mail body template with that property's title, location text and id. It passes the form fields,
 * plus a String LiveData created once in the constructor, to GeneralRepository and hands back what
 * that returns. The request handle is cancelled when the view model is cleared.
 */
package com.ixrotor.main.viewmodels;

import android.arch.lifecycle.MutableLiveData;

import com.ixrotor.main.base.BaseViewModel;
import com.ixrotor.main.models.EmailResponseModel;
import com.ixrotor.main.models.UserDataInfo;
import com.ixrotor.main.models.api6.propertiesModel.PropertyInfoApi6;
import com.ixrotor.main.preferences.PreferenceHandler;
import com.ixrotor.main.repositries.GeneralRepository;

import javax.inject.Inject;

import retrofit2.Call;

public class SendEmailViewModel extends BaseViewModel {
    @Inject
    GeneralRepository generalRepository;

    @Inject
    PreferenceHandler preferenceHandler;

    private Call<EmailResponseModel> fetchEmailApiCall;
    private MutableLiveData<String> message;
    private PropertyInfoApi6 propertyInfo;
    @Inject
    public SendEmailViewModel() {
        message = new MutableLiveData<>();
    }

    public UserDataInfo getLoginUser() {
        return userRepository.getLoginUser();
    }

    public PreferenceHandler getPreferenceHandler(){
        return preferenceHandler;
    }

    /**
     * Each call passes the same message LiveData object, so repeated sends share one channel and
     * do not create new ones.
     */
    public MutableLiveData<String> processServerRequest(String name, String email, String phone, String propertyId,String description) {
        return generalRepository.sendEmailRequest(this, fetchEmailApiCall, message,name,email,phone,propertyId,description);

    }

    @Override
    protected void onCleared() {
        super.onCleared();
        // Guarded because no request may exist; once cancelled, the reference is dropped so the
        // handle is not kept past the view model.
        if (fetchEmailApiCall != null) {
            fetchEmailApiCall.cancel();
            fetchEmailApiCall = null;
        }
    }

    public PropertyInfoApi6 getPropertyInfo() {
        return propertyInfo;
    }

    public void setPropertyInfo(PropertyInfoApi6 propertyInfo) {
        this.propertyInfo = propertyInfo;
    }

    /**
     * setPropertyInfo must have been called first, since propertyInfo is read without a null
     * check. Every occurrence of prop1, prop2 and prop3 is replaced. prop2 is blanked when there
     * is no location text, while prop1 and prop3 stay as they are when the title or id is missing.
     * Example: "See prop1 at prop2 (prop3)" with title "Villa", no location and id "42" becomes
     * "See Villa at  (42)". A null body is returned unchanged.
     */
    public String setMailDesceiption(String body){
        if(propertyInfo.getTitle().get(preferenceHandler.getLanguage())!=null&&body!=null){
            body=body.replace("prop1",(CharSequence) propertyInfo.getTitle().get(preferenceHandler.getLanguage()));
        }
        if(propertyInfo.getLocationTextString(preferenceHandler.getLanguage())!=null&&body!=null){
            body=body.replace("prop2",propertyInfo.getLocationTextString(preferenceHandler.getLanguage()));
        }else if(body!=null){
            body=body.replace("prop2","");
        }
        if(propertyInfo.getProperty_id()!=null&&body!=null){
            body=body.replace("prop3",propertyInfo.getProperty_id());
        }
        return body;
    }
}
