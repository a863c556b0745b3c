/*
 * Keeps the current search query in a local DAO and sends saved-search insert and update requests
 * to Api6Service. The DAO arrives through the constructor, while api6Service and networkUtils are
 * set as fields afterwards, so the network methods need both fields filled before they run. Both
 * network methods report start, failure and no connection as events on the caller's BaseViewModel.
 * They post a successful body into the caller's MutableLiveData, which they also return at once.
 */
package com.ixrotor.main.repositries;

import android.arch.lifecycle.LiveData;
import android.arch.lifecycle.MutableLiveData;

import com.ixrotor.main.apicontroller.Api6Service;
import com.ixrotor.main.apicontroller.LiveDataApiHandleEvent;
import com.ixrotor.main.base.BaseNetworkCallBack;
import com.ixrotor.main.base.BaseViewModel;
import com.ixrotor.main.db.dao.SearchQueryDao;
import com.ixrotor.main.enums.ViewModelEventsEnum;
import com.ixrotor.main.models.SearchQueryModel;
import com.ixrotor.main.utils.Logger;
import com.ixrotor.main.utils.NetworkUtils;

import javax.inject.Inject;

import retrofit2.Call;
import retrofit2.Response;

public class SearchQueryRepository {


    /**
     * Set after construction by the members injector, so this field is null in an instance built
     * only through the constructor.
     */
    @Inject
    Api6Service api6Service;

    @Inject
    NetworkUtils networkUtils;

    private final SearchQueryDao searchQueryDao;

    @Inject
    public SearchQueryRepository(SearchQueryDao searchQueryDao) {
        this.searchQueryDao = searchQueryDao;


    }


    public LiveData<SearchQueryModel> getSearchQueryById(int searchId) {
        return searchQueryDao.getSearchQueryById(searchId);
    }


    /**
     * Runs the DAO write on the calling thread. Whether an existing row is replaced depends on the
     * DAO.
     */
    public void saveOrUpdateSearchQueryDao(SearchQueryModel searchQueryModel) {


        searchQueryDao.saveOrUpdateSearchQuery(searchQueryModel);

    }


    /**
     * Runs the same DAO query as getSearchQueryById.
     */
    public LiveData<SearchQueryModel> getSearchQueryDao(int value) {
        return searchQueryDao.getSearchQueryById(value);

    }

    public void clearQuerySearchModel() {
        // Reads the stored query and deletes it when one exists; with none stored nothing happens.
        // The DAO read runs once for the test and again for the delete.
        if (searchQueryDao.getSearchQueryAsync() != null) {
            searchQueryDao.delete(searchQueryDao.getSearchQueryAsync());
        }
    }


    /**
     * When offline, the method only sends NO_INTERNET_CONNECTION, leaves currentApiCall untouched
     * and returns successResponse unchanged. Otherwise successResponse gets a value only later, on
     * a successful reply, so callers should observe it rather than read it straight away.
     */
    public MutableLiveData<Object> saveSearchRequest(BaseViewModel baseViewModel, Call<Object> currentApiCall, MutableLiveData<Object> successResponse, String auth_key, String search_name, String filter, String sort, String push_notification, String email_alert, String type_id, String beds_in, String deposit_max, String deposit_min, String price_max, String price_min, String area_max, String area_min, String location_ids, String purpose_id, String city_id, String frequency, String currency_id, final LiveDataApiHandleEvent apiHandleEvent) {

        if (networkUtils.isConnectedToInternet()) {


            // Cancelling the earlier request makes its callback's isCanceled check drop any late
            // reply, so only the newest request can post a result.
            if (currentApiCall != null)
                currentApiCall.cancel();

            baseViewModel.notifyObserver(ViewModelEventsEnum.ON_API_CALL_START, null);

            String action = "insert_saved_search";
            String controller = "alerts";

            // Arguments follow the service's order, not this method's: purpose and type come
            // before locations, price max before min, and area min before max. The empty string
            // fills the search id slot, and false is passed through as is.
            Call<Object> call = api6Service.saveSearch(action, controller, auth_key, search_name, filter, sort, purpose_id, type_id, location_ids, price_max, price_min, deposit_max, deposit_min, area_min, area_max, city_id, beds_in, frequency, push_notification, email_alert, currency_id, "", false);

            call.enqueue(new BaseNetworkCallBack<Object>(baseViewModel) {
                @Override
                public void onResponse(Call<Object> call, Response<Object> response) {
                    // The base callback handles the response before the checks below.
                    super.onResponse(call, response);
                    // A request cancelled by a newer one ends here and posts nothing.
                    if (call.isCanceled())
                        return;

                    // A reply outside the 2xx range posts nothing and sends no event from this
                    // method, so any reporting is left to BaseNetworkCallBack.
                    if (!response.isSuccessful()) {
                        return;
                    }

                    // The event is marked as handled before the body is posted. postValue hands
                    // the value to observers on the main thread, because this callback need not
                    // run there.
                    apiHandleEvent.setHasBeenHandled(true);
                    successResponse.postValue(response.body());
                    Logger.e("SAveSucecss", response.body().toString());


                }

                @Override
                public void onFailure(Call<Object> call, Throwable t) {
                    super.onFailure(call, t);
                    Logger.e("Failure", t.getMessage());
                    // The throwable's message, which may be null, becomes the event payload for
                    // observers.
                    baseViewModel.notifyObserver(ViewModelEventsEnum.ON_API_REQUEST_FAILURE, t.getMessage());


                }
            });
        } else {
            baseViewModel.notifyObserver(ViewModelEventsEnum.NO_INTERNET_CONNECTION, null);
        }

        // Returns before the request completes. The value arrives through postValue in the
        // callback.
        return successResponse;
    }


    /**
     * Same flow as saveSearchRequest, but uses the update action and the caller's search_id
     * to name the saved search to change.
     */
    public MutableLiveData<Object> updateSearchRequest(BaseViewModel baseViewModel, Call<Object> currentApiCall, MutableLiveData<Object> successResponse, String auth_key, String search_name, String filter, String sort, String push_notification, String email_alert, String type_id, String beds_in, String deposit_max, String deposit_min, String price_max, String price_min, String area_max, String area_min, String location_ids, String purpose_id, String city_id, String frequency, String currency_id, String search_id, final LiveDataApiHandleEvent apiHandleEvent) {

        // Same offline branch as saveSearchRequest: only the NO_INTERNET_CONNECTION event is sent
        // and successResponse stays unset.
        if (networkUtils.isConnectedToInternet()) {


            // Cancelling the earlier request lets that request's callback discard its reply, so an
            // older save or update cannot post over this one.
            if (currentApiCall != null)
                currentApiCall.cancel();

            baseViewModel.notifyObserver(ViewModelEventsEnum.ON_API_CALL_START, null);

            String action = "update_saved_search";
            String controller = "alerts";

            // Here search_id fills the slot that the insert leaves empty.
            Call<Object> call = api6Service.saveSearch(action, controller, auth_key, search_name, filter, sort, purpose_id, type_id, location_ids, price_max, price_min, deposit_max, deposit_min, area_min, area_max, city_id, beds_in, frequency, push_notification, email_alert, currency_id, search_id, false);

            call.enqueue(new BaseNetworkCallBack<Object>(baseViewModel) {
                @Override
                public void onResponse(Call<Object> call, Response<Object> response) {
                    super.onResponse(call, response);
                    // A request cancelled by a newer one stops here and posts nothing.
                    if (call.isCanceled())
                        return;

                    if (!response.isSuccessful()) {
                        return;
                    }

                    // Same success path as the insert: the event is marked handled, then the body
                    // is posted to observers on the main thread.
                    apiHandleEvent.setHasBeenHandled(true);
                    successResponse.postValue(response.body());
                    Logger.e("SAveSucecss", response.body().toString());


                }

                @Override
                public void onFailure(Call<Object> call, Throwable t) {
                    super.onFailure(call, t);
                    Logger.e("Failure", t.getMessage());
                    baseViewModel.notifyObserver(ViewModelEventsEnum.ON_API_REQUEST_FAILURE, t.getMessage());


                }
            });
        } else {
            baseViewModel.notifyObserver(ViewModelEventsEnum.NO_INTERNET_CONNECTION, null);
        }

        // Returned immediately; observers see the update result only when the callback posts it.
        return successResponse;
    }


}
