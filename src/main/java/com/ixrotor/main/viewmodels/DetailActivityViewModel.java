/*
 * Backs a property detail screen. It holds the shown property in LiveData and asks
 * ListingRepository to load its details. It adds or removes that property as a favorite through
 * Api6Service, and reports SMS or call clicks to a stats endpoint. Add and remove share one Call
 * field and one result LiveData, so starting either cancels the other's pending request and only
 * the newest answer is posted. The tracking request reads every parameter from the property given
 * to setPropertyInfo, so that call must come first.
 */
package com.ixrotor.main.viewmodels;

import android.arch.lifecycle.MutableLiveData;

import com.ixrotor.main.apicontroller.Api6Service;
import com.ixrotor.main.apicontroller.LiveDataApiHandleEvent;
import com.ixrotor.main.base.BaseNetworkCallBack;
import com.ixrotor.main.base.BaseViewModel;
import com.ixrotor.main.enums.ViewModelEventsEnum;
import com.ixrotor.main.managers.AppManager;
import com.ixrotor.main.models.UserDataInfo;
import com.ixrotor.main.models.api6.propertiesModel.PropertyInfoApi6;
import com.ixrotor.main.preferences.PreferenceHandler;
import com.ixrotor.main.repositries.ListingRepository;
import com.ixrotor.main.utils.Logger;
import com.ixrotor.main.utils.NetworkUtils;

import javax.inject.Inject;

import retrofit2.Call;
import retrofit2.Response;

public class DetailActivityViewModel extends BaseViewModel {
    /**
     * The injected fields are package-private so the static setters in
     * DetailActivityViewModel_MembersInjector can assign them. They are set after construction, so
     * they are still null inside the constructor.
     */
    @Inject
    Api6Service api6Service;
    @Inject
    ListingRepository listingRepository;
    @Inject
    NetworkUtils networkUtils;
    @Inject
    PreferenceHandler preferenceHandler;
    /**
     * Holds the newest favorite request, add or remove. Replacing it cancels the previous one, and
     * that call's onResponse then skips posting because of its isCanceled check.
     */
    Call<Object> favoriteApiCall;
    /**
     * Holds the newest stats request from sendTrackingInfo. It is cancelled in onCleared and, when
     * offline, at the start of the next sendTrackingInfo call.
     */
    Call<Object> sendTrackingData;
    private MutableLiveData<PropertyInfoApi6> propertyInfo = new MutableLiveData<>();
    /**
     * Shared result of both add and remove, so an observer cannot tell from the posted body which
     * request produced it.
     */
    private MutableLiveData<Object> favoriteResponse = new MutableLiveData<>();
    /**
     * Has no value until the first sendTrackingInfo call with the SMS action. After that it is
     * false while the request runs and true once it ends.
     */
    public MutableLiveData<Boolean> smsClickResponse = new MutableLiveData<>();
    /**
     * Same false-then-true cycle as smsClickResponse, driven by every action other than the SMS
     * one.
     */
    public MutableLiveData<Boolean> callClickResponse = new MutableLiveData<>();

    @Inject
    public DetailActivityViewModel() {
    }

    public String getLanguage(){
       return preferenceHandler.getLanguage();
    }

    @Override
    public AppManager getAppManager() {
        return super.getAppManager();
    }

    /**
     * setValue must run on the main thread. The value set here is what processServerRequest passes
     * on and what sendTrackingInfo reads.
     */
    public void setPropertyInfo(PropertyInfoApi6 propertyInfo) {
        this.propertyInfo.setValue(propertyInfo);
    }

    /**
     * Callers in this class treat a null result as no logged-in user.
     */
    public UserDataInfo getLoginUser() {
        return userRepository.getLoginUser();
    }

    /**
     * Without a logged-in user the auth key is an empty string. The repository receives the
     * propertyInfo LiveData itself along with fixed string arguments, and its returned LiveData is
     * what the caller observes.
     */
    public MutableLiveData<PropertyInfoApi6> processServerRequest() {
        String authKey = (getLoginUser() == null) ? "" : getLoginUser().getAuth_key();
        return listingRepository.getPropertyDetails(this, propertyInfo, "IRT", "Square%20Meters", authKey);
    }

    /**
     * Returns favoriteResponse in every case. When offline or logged out no request is made, and
     * the LiveData keeps whatever value it last had. On success the event is marked handled before
     * the body is posted.
     */
    public MutableLiveData<Object> addToFavoriteRequest(String propertyId, LiveDataApiHandleEvent apiHandleEvent) {
        if (networkUtils.isConnectedToInternet()) {
            if (favoriteApiCall != null) {
                favoriteApiCall.cancel();
            }
            // With no logged-in user nothing is sent and no event is raised.
            if (getLoginUser() != null) {
                favoriteApiCall = api6Service.addToFavorite("add_to_favourite", "user", getLoginUser().getAuth_key(), propertyId, false);
                favoriteApiCall.enqueue(new BaseNetworkCallBack<Object>(this) {

                    @Override
                    public void onResponse(Call<Object> call, Response<Object> response) {
                        super.onResponse(call, response);
                        // Ignores a call that was replaced by a newer add or remove, or cancelled
                        // in onCleared. Unsuccessful HTTP codes are ignored here too, so only the
                        // base callback sees them.
                        if (!call.isCanceled() && response.isSuccessful()) {
                            apiHandleEvent.setHasBeenHandled(true);
                            favoriteResponse.postValue(response.body());
                        }
                    }

                    @Override
                    public void onFailure(Call<Object> call, Throwable t) {
                        super.onFailure(call, t);
                        t.printStackTrace();
                    }
                });
            }
        } else {
            notifyObserver(ViewModelEventsEnum.NO_INTERNET_CONNECTION, null);
        }
        return favoriteResponse;
    }

    /**
     * Works like addToFavoriteRequest with the same call field and result LiveData. It reads the
     * auth key without a login check, so a logged-in user is required.
     */
    public MutableLiveData<Object> removeFavoriteRequest(String propertyId, LiveDataApiHandleEvent apiHandleEvent) {
        if (networkUtils.isConnectedToInternet()) {
            if (favoriteApiCall != null) {
                favoriteApiCall.cancel();
            }
            favoriteApiCall = api6Service.removeFavorite("remove_favourite", "user", getLoginUser().getAuth_key(), propertyId, false);
            favoriteApiCall.enqueue(new BaseNetworkCallBack<Object>(this) {

                @Override
                public void onResponse(Call<Object> call, Response<Object> response) {
                    super.onResponse(call, response);
                    if (!call.isCanceled() && response.isSuccessful()) {
                        apiHandleEvent.setHasBeenHandled(true);
                        favoriteResponse.postValue(response.body());
                        Logger.e("success", "success");
                    }
                }

                @Override
                public void onFailure(Call<Object> call, Throwable t) {
                    super.onFailure(call, t);
                    t.printStackTrace();
                }
            });
        } else {
            notifyObserver(ViewModelEventsEnum.NO_INTERNET_CONNECTION, null);
        }
        return favoriteResponse;
    }

    @Override
    protected void onCleared() {
        super.onCleared();
        // Cancelling stops both pending requests. The LiveData fields are null afterwards, so no
        // method that reads them may run on a cleared instance.
        if (favoriteApiCall != null) {
            favoriteApiCall.cancel();
            favoriteApiCall = null;

        }
        if (sendTrackingData != null) {
            sendTrackingData.cancel();
            sendTrackingData = null;
        }
        this.propertyInfo = null;
        this.favoriteResponse = null;

    }

    public PropertyInfoApi6 getPropertyInfo() {
        return propertyInfo.getValue();
    }

    /**
     * Example: the action record_property_sms_view sets smsClickResponse to false, sends the
     * request, and sets it to true when the call returns or fails. Any other action string drives
     * callClickResponse the same way. getPropertyInfo() and its agent must be non-null, because
     * every parameter is read from them.
     */
    public void sendTrackingInfo(String action) {
        // Being offline only cancels the previous tracking call. A new call is still built and
        // enqueued below, and its failure path sets the flag back to true.
        if (!networkUtils.isConnectedToInternet() && sendTrackingData != null) {
            sendTrackingData.cancel();
        }
        // The click result stays false until the stats request has finished, whatever its outcome
        if(action.equals("record_property_sms_view")){
            smsClickResponse.setValue(false);
        }else{
            callClickResponse.setValue(false);
        }
        // Parameters come from the current property, plus the device IP from NetworkUtils and the
        // listing detail in the saved language.
        sendTrackingData = api6Service.sendTrackingInfo(action, "stats", "YOUR_STATS_API_KEY",
                String.valueOf(getPropertyInfo().getProperty_id()), NetworkUtils.getIpAddress(getAppManager().getContext()),
                String.valueOf(getPropertyInfo().getLoc3()), String.valueOf(getPropertyInfo().getLoc()),
                getPropertyInfo().getPurpose_id(), getPropertyInfo().getLogo(), getPropertyInfo().getHot(),
                getPropertyInfo().getUser_id(), getPropertyInfo().getAgent().getAgentId(), getPropertyInfo().getReference_id(),
                getPropertyInfo().getListingDetail(getLanguage()), String.valueOf(getPropertyInfo().getLoc2()), String.valueOf(getPropertyInfo().getLoc3()),
                String.valueOf(getPropertyInfo().getLoc4()), String.valueOf(getPropertyInfo().getLoc5()), getPropertyInfo().isPropertyActive(), "android");
        sendTrackingData.enqueue(new BaseNetworkCallBack<Object>(this) {

            @Override
            public void onResponse(Call<Object> call, Response<Object> response) {
                super.onResponse(call, response);
                // A cancelled call leaves the flag false. Any other response, successful or not,
                // and onFailure set it back to true.
                if (!call.isCanceled()) {
                    if (response.isSuccessful()) {
                        Logger.e("success", "success");
                    }
                    if(action.equals("record_property_sms_view")){
                        smsClickResponse.setValue(true);
                    }else{
                        callClickResponse.setValue(true);
                    }
                }
            }

            @Override
            public void onFailure(Call<Object> call, Throwable t) {
                super.onFailure(call, t);
                t.printStackTrace();
                // A failure releases the same flag as a finished response, so the click flag does
                // not stay false after a network error.
                if(action.equals("record_property_sms_view")){
                    smsClickResponse.setValue(true);
                }else{
                    callClickResponse.setValue(true);
                }
            }
        });
    }
}
