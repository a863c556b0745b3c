/*
 * Exposes quota and refresh-credit requests by handing GeneralRepository the view model itself, a
 * call field and a LiveData holder that lives as long as the view model. Each holder is final and
 * created once, so every request of a kind passes the repository the same LiveData object. The
 * class also passes through the logged-in user, the preference handler and a network check. When
 * cleared, it cancels the stored calls.
 */
package com.ixrotor.main.viewmodels;

import android.arch.lifecycle.MutableLiveData;

import com.ixrotor.main.apicontroller.LiveDataApiHandleEvent;
import com.ixrotor.main.base.BaseViewModel;
import com.ixrotor.main.models.RefreshCredit;
import com.ixrotor.main.models.UserDataInfo;
import com.ixrotor.main.models.UserDetail;
import com.ixrotor.main.preferences.PreferenceHandler;
import com.ixrotor.main.repositries.GeneralRepository;
import com.ixrotor.main.utils.NetworkUtils;

import java.util.List;

import javax.inject.Inject;

import retrofit2.Call;

public class QuotaViewModel extends BaseViewModel {
    /**
     * Created once per view model and passed to every processQuotaRequest call, so quota results
     * from different requests go to this one holder.
     */
    private final MutableLiveData<List<UserDetail>> quotaDataLive = new MutableLiveData<>();
    private final MutableLiveData<List<RefreshCredit>> refreshCreditDataLive = new MutableLiveData<>();

    /**
     * Package-visible rather than private so QuotaViewModel_MembersInjector can assign these three
     * fields directly.
     */
    @Inject
    GeneralRepository generalRepository;
    @Inject
    PreferenceHandler preferenceHandler;
    @Inject
    NetworkUtils networkUtils;
    private Call<List<UserDetail>> fetchQuotaApiCall;
    private Call<List<RefreshCredit>> fetchRefreshCreditApiCall;

    @Inject
    public QuotaViewModel() {

    }

    /**
     * Reads through userRepository, which BaseViewModel holds and the injectors set after
     * construction, so this is usable only once injection has run.
     */
    public UserDataInfo getLoginUser() {
        return userRepository.getLoginUser();
    }

    public PreferenceHandler getPreferenceHandler() {
        return preferenceHandler;
    }

    /**
     * Delegates to NetworkUtils; the result reflects connectivity only at the moment of the call.
     */
    public boolean isNetworkAvaiable() {
        return networkUtils.isConnectedToInternet();
    }

    public MutableLiveData<List<UserDetail>> processQuotaRequest(String authKey,
                                                                 LiveDataApiHandleEvent callback) {
        return generalRepository.sendQuotaRequest(this, fetchQuotaApiCall, quotaDataLive, authKey, callback);
    }

    /**
     * Every call passes the same refreshCreditDataLive and call field, whatever authKey and ownerId are.
     */
    public MutableLiveData<List<RefreshCredit>> processRefreshCreditRequest(String authKey
            , String ownerId, LiveDataApiHandleEvent callback) {
        return generalRepository.sendRefreshCreditRequest(this, fetchRefreshCreditApiCall,
                refreshCreditDataLive, authKey, ownerId, callback);
    }


    @Override
    protected void onCleared() {
        // super.onCleared runs first; then each non-null stored call is cancelled and its field
        // set to null so a later pass does not cancel it again.
        super.onCleared();
        if (fetchQuotaApiCall != null) {
            fetchQuotaApiCall.cancel();
            fetchQuotaApiCall = null;
        }
        if (fetchRefreshCreditApiCall != null) {
            fetchRefreshCreditApiCall.cancel();
            fetchRefreshCreditApiCall = null;
        }
    }
}
