/*
 * Sends the app's general network requests (nearby places, user and contact emails, user quota and
 * credit balance) through Api6Service and puts the results into LiveData objects that the caller
 * supplies. Each method first checks connectivity and reports NO_INTERNET_CONNECTION to the view
 * model when offline. Otherwise it cancels the previous call of the same kind, which is held in a
 * field, and enqueues a new one. It returns the caller's LiveData at once, and the value arrives
 * later through postValue in the callback. api6Service and networkUtils must be injected before
 * any method runs.
 */
package com.ixrotor.main.repositries;

import android.arch.lifecycle.MutableLiveData;

import com.ixrotor.main.apicontroller.Api6Service;
import com.ixrotor.main.apicontroller.LiveDataApiHandleEvent;
import com.ixrotor.main.base.BaseNetworkCallBack;
import com.ixrotor.main.base.BaseViewModel;
import com.ixrotor.main.enums.ViewModelEventsEnum;
import com.ixrotor.main.models.EmailResponseModel;
import com.ixrotor.main.models.NearbyModel;
import com.ixrotor.main.models.RefreshCredit;
import com.ixrotor.main.models.UserDetail;
import com.ixrotor.main.utils.Logger;
import com.ixrotor.main.utils.NetworkUtils;

import java.util.HashMap;
import java.util.List;

import javax.inject.Inject;

import retrofit2.Call;
import retrofit2.Response;

public class GeneralRepository {

    /**
     * Field injection: the constructor is empty, so these fields stay null until the members
     * injector fills them.
     */
    @Inject
    Api6Service api6Service;

    @Inject
    NetworkUtils networkUtils;


    /**
     * The nearby call in flight, if any; a new nearby request cancels it so that only the latest
     * reply can post.
     */
    private Call <HashMap<String, List<NearbyModel>>> fetchNearbyCall;

    /**
     * This field and the next three hold the latest call of each request kind, so a new request of
     * that kind can cancel the one still pending.
     */
    private Call<EmailResponseModel> lastSendEmailCall;

    private Call<EmailResponseModel> lastContactUsCall;

    private Call<List<UserDetail>> lastQuotaCall;

    private Call<List<RefreshCredit>> lastRefreshCreditCall;


    @Inject
    public GeneralRepository() {

    }

    /**
     * Queries nearby places for propertyId with fixed query arguments. Unlike the other requests
     * it sends no ON_API_CALL_START event. The LiveData passed in is returned and is filled only
     * by a successful, uncancelled reply.
     */
    public MutableLiveData<HashMap<String, List<NearbyModel>>>  nearbyRequest(BaseViewModel viewModel,String propertyId, MutableLiveData<HashMap<String, List<NearbyModel>>> nearbyList )

    {

        if ( networkUtils.isConnectedToInternet()) {

            // Cancelling before replacing the field means a stale reply sees isCanceled() true in
            // onResponse, so it cannot overwrite the newer result.
            if(fetchNearbyCall!=null)
                fetchNearbyCall.cancel();

            fetchNearbyCall= api6Service.getNearby("get_nearby_place_widget",
                    "nearby",propertyId,"1,4,2,3","25",false);


            fetchNearbyCall.enqueue(new BaseNetworkCallBack<HashMap<String, List<NearbyModel>>>(viewModel){
                @Override
                public void onResponse(Call <HashMap<String, List<NearbyModel>>> call, Response<HashMap<String, List<NearbyModel>>> response) {
                    super.onResponse(call, response);
                    // Cancelled or non-2xx replies post nothing, though the base callback's
                    // handling in super has already run.
                    if(!call.isCanceled() && response.isSuccessful()) {
                        nearbyList.postValue(response.body());

                    }
                }

                @Override
                public void onFailure(Call <HashMap<String, List<NearbyModel>>> call, Throwable t) {
                    // Unlike the other failure handlers, this one forwards to the base callback
                    // even for cancelled calls.
                    super.onFailure(call, t);
                    t.printStackTrace();
                }
            });

        } else
            viewModel.notifyObserver(ViewModelEventsEnum.NO_INTERNET_CONNECTION,null);




        return nearbyList;
    }


    /**
     * Sends an email about propertyId with the given name, email and phone. The sendEmailCall
     * argument is cancelled if it is non-null. The call created here is tracked only in
     * lastSendEmailCall, because the parameter is a local copy and the caller's own reference is
     * not replaced.
     */
    public MutableLiveData<String> sendEmailRequest(BaseViewModel viewModel, Call <EmailResponseModel> sendEmailCall, MutableLiveData<String> message , String name, String email , String phone, String propertyId, String body) {

        if ( networkUtils.isConnectedToInternet()) {
            if (sendEmailCall != null) {
                sendEmailCall.cancel();
            }

            // The start event goes out before the new call is enqueued, so observers receive it
            // before any response for this request.
            viewModel.notifyObserver(ViewModelEventsEnum.ON_API_CALL_START, null);

            if (lastSendEmailCall != null) {
                lastSendEmailCall.cancel();
            }
            sendEmailCall = api6Service.sendEmail("ur_send_user_email", "user", email, name, phone, propertyId, body, "", false);
            lastSendEmailCall = sendEmailCall;


            sendEmailCall.enqueue(new BaseNetworkCallBack<EmailResponseModel>(viewModel){
                @Override
                public void onResponse(Call <EmailResponseModel> call, retrofit2.Response<EmailResponseModel> response) {
                    super.onResponse(call, response);
                    if(!call.isCanceled() && response.isSuccessful()) {
                            // postValue hands the update to the main thread, so it works whichever
                            // thread runs the callback.
                            message.postValue(response.body().getMessage());

                    }
                }

                @Override
                public void onFailure(Call <EmailResponseModel> call, Throwable t) {
                    // Cancelling an enqueued Retrofit call makes it invoke onFailure; skipping
                    // super for cancelled calls keeps a replaced request out of the base failure
                    // handling, while the stack trace is still printed.
                    if (!call.isCanceled())
                        super.onFailure(call, t);
                    t.printStackTrace();
                }
            });

        } else
            viewModel.notifyObserver(ViewModelEventsEnum.NO_INTERNET_CONNECTION,null);

        return message;
    }

    /**
     * Sends a contact-us email with a subject in place of a property id. It follows the same
     * cancel, start-event and tracking order as sendEmailRequest, using lastContactUsCall.
     */
    public MutableLiveData<String> sendEmailContactUSRequest(BaseViewModel viewModel, Call <EmailResponseModel> sendEmailCall, MutableLiveData<String> message , String name, String email , String phone, String subject, String body ) {

        if ( networkUtils.isConnectedToInternet()) {
            if (sendEmailCall != null) {
                sendEmailCall.cancel();
            }
            viewModel.notifyObserver(ViewModelEventsEnum.ON_API_CALL_START, null);

            if (lastContactUsCall != null) {
                lastContactUsCall.cancel();
            }
            sendEmailCall = api6Service.sendEmailContactUs("contactus", "common", email, name, phone, subject, body,  false);
            lastContactUsCall = sendEmailCall;


            sendEmailCall.enqueue(new BaseNetworkCallBack<EmailResponseModel>(viewModel){
                @Override
                public void onResponse(Call <EmailResponseModel> call, retrofit2.Response<EmailResponseModel> response) {
                    super.onResponse(call, response);
                    if(!call.isCanceled() && response.isSuccessful()) {
                        // Logs the server message before posting it to the caller's LiveData.
                        Logger.e("contactus",response.body().getMessage());
                        message.postValue(response.body().getMessage());

                    }
                }

                @Override
                public void onFailure(Call <EmailResponseModel> call, Throwable t) {
                    if (!call.isCanceled())
                        super.onFailure(call, t);
                    t.printStackTrace();
                }
            });

        } else
            viewModel.notifyObserver(ViewModelEventsEnum.NO_INTERNET_CONNECTION,null);

        return message;
    }

    /**
     * Fetches user details for authKey into userQuota and tracks the call in lastQuotaCall. On a
     * successful, uncancelled reply the handled flag on liveDataApiHandleEvent is set to true
     * before the list is posted, so the flag is already set when observers receive the value.
     */
    public MutableLiveData<List<UserDetail>> sendQuotaRequest(BaseViewModel viewModel, Call<List<UserDetail>> sendApiCall, MutableLiveData<List<UserDetail>> userQuota, String authKey,LiveDataApiHandleEvent liveDataApiHandleEvent  ) {

        if ( networkUtils.isConnectedToInternet()) {
            if (sendApiCall != null) {
                sendApiCall.cancel();
            }
            viewModel.notifyObserver(ViewModelEventsEnum.ON_API_CALL_START, null);

            if (lastQuotaCall != null) {
                lastQuotaCall.cancel();
            }
            sendApiCall = api6Service.getUserQuota("get_user_details", "user", authKey, "1", false);
            lastQuotaCall = sendApiCall;


            sendApiCall.enqueue(new BaseNetworkCallBack<List<UserDetail>>(viewModel){
                @Override
                public void onResponse(Call <List<UserDetail>> call, retrofit2.Response<List<UserDetail>> response) {
                    super.onResponse(call, response);
                    if(!call.isCanceled() && response.isSuccessful()) {
                        Logger.e("contactus",response.message());
                        liveDataApiHandleEvent.setHasBeenHandled(true);
                        userQuota.postValue(response.body());

                    }
                }

                @Override
                public void onFailure(Call <List<UserDetail>> call, Throwable t) {
                    if (!call.isCanceled())
                        super.onFailure(call, t);
                    t.printStackTrace();
                }
            });

        } else
            viewModel.notifyObserver(ViewModelEventsEnum.NO_INTERNET_CONNECTION,null);

        return userQuota;
    }

    /**
     * Fetches the balance for authKey and ownerId; same cancel, start-event and handled-flag order as
     * sendQuotaRequest.
     */
    public MutableLiveData<List<RefreshCredit>> sendRefreshCreditRequest(BaseViewModel viewModel, Call<List<RefreshCredit>> refreshCreditCall, MutableLiveData<List<RefreshCredit>> refreshCredit, String authKey, String ownerId , LiveDataApiHandleEvent liveDataApiHandleEvent) {

        if ( networkUtils.isConnectedToInternet()) {
            if (refreshCreditCall != null) {
                refreshCreditCall.cancel();
            }

            viewModel.notifyObserver(ViewModelEventsEnum.ON_API_CALL_START, null);
            if (lastRefreshCreditCall != null) {
                lastRefreshCreditCall.cancel();
            }
            refreshCreditCall = api6Service.userRefreshCedit("tr_get_balance", "transactions", authKey, ownerId, false);
            lastRefreshCreditCall = refreshCreditCall;


            refreshCreditCall.enqueue(new BaseNetworkCallBack<List<RefreshCredit>>(viewModel){
                @Override
                public void onResponse(Call <List<RefreshCredit>> call, Response<List<RefreshCredit>> response) {
                    super.onResponse(call, response);
                    if(!call.isCanceled() && response.isSuccessful()) {
                        liveDataApiHandleEvent.setHasBeenHandled(true);
                        Logger.e("sendRefreshCredit",response.message());
                        refreshCredit.postValue(response.body());

                    }
                }

                @Override
                public void onFailure(Call <List<RefreshCredit>> call, Throwable t) {
                    if (!call.isCanceled())
                        super.onFailure(call, t);
                    t.printStackTrace();
                }
            });

        } else
            viewModel.notifyObserver(ViewModelEventsEnum.NO_INTERNET_CONNECTION,null);

        return refreshCredit;
    }
}
