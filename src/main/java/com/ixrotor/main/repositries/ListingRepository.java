/*
 * Wraps the listing API calls behind methods that take a view model and a caller-owned
 * MutableLiveData, start an asynchronous request, and return that same LiveData at once. When the
 * response arrives, the result is posted into it or an event is sent through
 * viewModel.notifyObserver. Each request kind keeps its latest Call in a field, and starting a new
 * one cancels the previous one. Every onResponse checks call.isCanceled, so a superseded request
 * cannot overwrite newer data. Without a connection, each method skips the request and sends
 * NO_INTERNET_CONNECTION.
 */
package com.ixrotor.main.repositries;

import android.arch.lifecycle.MutableLiveData;
import android.databinding.ObservableInt;

import com.ixrotor.main.apicontroller.Api6Service;
import com.ixrotor.main.apicontroller.LiveDataApiHandleEvent;
import com.ixrotor.main.apicontroller.api6.ArrayListWithTotalResultCount;
import com.ixrotor.main.base.BaseNetworkCallBack;
import com.ixrotor.main.base.BaseViewModel;
import com.ixrotor.main.enums.AllDepositOrRentEnum;
import com.ixrotor.main.enums.ViewModelEventsEnum;
import com.ixrotor.main.models.SavedSearchInfo;
import com.ixrotor.main.models.api6.propertiesModel.PropertyInfoApi6;
import com.ixrotor.main.preferences.PreferenceHandler;
import com.ixrotor.main.utils.Logger;
import com.ixrotor.main.utils.NetworkUtils;

import java.util.HashMap;
import java.util.List;

import javax.inject.Inject;

import retrofit2.Call;
import retrofit2.Response;

public class ListingRepository {

    /**
     * These three fields are filled by injection after the no-argument constructor runs, so none
     * of them may be used in the constructor.
     */
    @Inject
    Api6Service api6Service;

    @Inject
    PreferenceHandler preferenceHandler;

    @Inject
    NetworkUtils networkUtils;


    /**
     * The latest in-flight call for each request kind. A field is replaced whenever its method is
     * called again, so at most one call per kind is tracked.
     */
    private Call<List<PropertyInfoApi6>> fetchFavoriteListingApiCall;
    private Call<ArrayListWithTotalResultCount<PropertyInfoApi6>> fetchPropertyDetailApiCall;
    private Call<List<SavedSearchInfo>> fetchSavedSearchInfoApiCall;
    private Call<ArrayListWithTotalResultCount<PropertyInfoApi6>> fetchSearchListingApiCall;
    private Call<Object> deleteSaveSearchApiCall;
    @Inject
    public ListingRepository() {
    }

    /**
     * Cancels the detail, saved-search and search-listing calls and nulls those fields. A
     * cancelled call's onResponse returns early, so no value is posted afterwards.
     */
    public void onClear() {
        if (fetchPropertyDetailApiCall != null) {
            fetchPropertyDetailApiCall.cancel();
            fetchPropertyDetailApiCall = null;
        }
        if (fetchSavedSearchInfoApiCall != null) {
            fetchSavedSearchInfoApiCall.cancel();
            fetchSavedSearchInfoApiCall = null;
        }
        if (fetchSearchListingApiCall != null) {
            fetchSearchListingApiCall.cancel();
            fetchSearchListingApiCall = null;
        }
    }


    /**
     * Pages search results into propertyInfoLive and sets noOfProperties to the server's total.
     * When isToClearLastLoadedContent is false, propertyInfoLive must already hold a non-null
     * list, because its size is used as the start index.
     */
    public MutableLiveData<List<PropertyInfoApi6>> searchListingsRequest(boolean isToClearLastLoadedContent, boolean skipFirstPageLoadEvent, BaseViewModel viewModel, MutableLiveData<List<PropertyInfoApi6>> propertyInfoLive, ObservableInt noOfProperties, String locationIds, String authKey, String purposeId, String pageNumber, String numResults, String status, String currencyId, String areaUnit, String bedsIn, String areaMin, String areaMax, String priceMin, String priceMax, String depositMin, String depositMax, String propertyTypes, int depositOrRent) {

        if (networkUtils.isConnectedToInternet()) {

            // Cancelling here means only the newest query can post results. A slower, earlier page
            // cannot append itself after a new search.
            if (fetchSearchListingApiCall != null) {
                fetchSearchListingApiCall.cancel();
            }

            // The start index is sent as a string. For example, with 20 items already loaded and
            // no clear requested, it is "20", so the server returns results from the 21st onward.
            // A clear, or an empty loaded list, gives "0".
            String requestingResultStartsIndex = isToClearLastLoadedContent ? "" + 0 : "" + propertyInfoLive.getValue().size();

            // A start index of 0 counts as a first page whether it came from a clear or from an
            // empty list. The event is suppressed only by skipFirstPageLoadEvent.
            if (Integer.parseInt(requestingResultStartsIndex) == 0 && !skipFirstPageLoadEvent)
                viewModel.notifyObserver(ViewModelEventsEnum.ON_FIRST_PAGE_LOAD, "");

            String sortBy = preferenceHandler.getLastSelectedSort();
            String hasImage = "";
            String hasVideo = "";
            // The stored values "has_image" and "has_video" act as filters, not orders: they set
            // hasImage or hasVideo to "1" and send an empty sort. For FULL_DEPOSIT, price sorts
            // become deposit sorts. Any other value, including null, is sent unchanged.
            if (sortBy != null) {
                if (sortBy.equals("has_image")) {
                    hasImage = "1";
                    hasVideo = "";
                    sortBy = "";
                } else if (sortBy.equals("has_video")) {
                    hasImage = "";
                    hasVideo = "1";
                    sortBy = "";
                } else if (depositOrRent == AllDepositOrRentEnum.FULL_DEPOSIT.ordinal()) {
                    if (sortBy.equalsIgnoreCase("price_desc"))
                        sortBy = "deposit_desc";
                    else if (sortBy.equalsIgnoreCase("price_asc"))
                        sortBy = "deposit_asc";
                }
            }

            // The extra filter forces the other money field to zero. FULL_RENT sends deposit=0 and
            // FULL_DEPOSIT sends price=0. For any other value of depositOrRent, no extra entry is
            // added and the map stays empty.
            String extrasKey = "";
            String extrasValue = "";
            // depositOrRent is compared with enum ordinals, so callers must pass
            // AllDepositOrRentEnum.X.ordinal() and not some other code.
            if (depositOrRent == AllDepositOrRentEnum.FULL_RENT.ordinal()) {
                extrasKey = "deposit";
                extrasValue = "0";
            } else if (depositOrRent == AllDepositOrRentEnum.FULL_DEPOSIT.ordinal()) {
                extrasKey = "price";
                extrasValue = "0";
            }

            HashMap<String, String> extras = new HashMap<>();
            if (!extrasKey.isEmpty()) {
                extras.put(extrasKey, extrasValue);
            }

            // The start index, not the page number, is what is sent as the offset. The pageNumber
            // parameter is not part of this request.
            fetchSearchListingApiCall = api6Service.getSearchListing("get_property_list", "property",
                    locationIds, authKey, "load_images,load_agents,load_videos", purposeId, requestingResultStartsIndex, numResults, status, sortBy, currencyId, areaUnit, bedsIn, areaMin, areaMax, priceMin, priceMax, depositMin, depositMax, propertyTypes, "true", hasImage, hasVideo, extras, false);

            fetchSearchListingApiCall.enqueue(new BaseNetworkCallBack<ArrayListWithTotalResultCount<PropertyInfoApi6>>(viewModel) {

                @Override
                public void onResponse(Call<ArrayListWithTotalResultCount<PropertyInfoApi6>> call, Response<ArrayListWithTotalResultCount<PropertyInfoApi6>> response) {
                    super.onResponse(call, response);
                    if (call.isCanceled())
                        return;
                    if (response.isSuccessful()) {
                        Logger.e("searchListingsRequest", "" + response.body().getTotalNumberOfResults());
                        // The loaded count is read again at response time, so it reflects the list
                        // as it is when the page arrives, not when the request was made.
                        int lastLoadedCount = isToClearLastLoadedContent ? 0 : propertyInfoLive.getValue().size();
                        // "No data" means the server returned nothing and nothing was loaded
                        // before. An empty later page leaves the existing list untouched and posts
                        // nothing.
                        if (response.body().size() == 0 && lastLoadedCount == 0) {
                            viewModel.notifyObserver(ViewModelEventsEnum.ON_NO_DATA_RECEIVED, "");
                            noOfProperties.set(0);
                        } else {
                            if (isToClearLastLoadedContent) {
                                propertyInfoLive.postValue(response.body());
                            } else {
                                // Appending mutates the list held by the LiveData and then posts
                                // that same list object. Observers receive the same reference with
                                // new items added, not a new list.
                                propertyInfoLive.getValue().addAll(response.body());
                                propertyInfoLive.postValue(propertyInfoLive.getValue());
                            }
                        }
                        // This runs for every successful response. It therefore replaces the 0 set
                        // above with the server's total, which may itself be 0.
                        noOfProperties.set(response.body().getTotalNumberOfResults());
                    }
                }

                @Override
                public void onFailure(Call<ArrayListWithTotalResultCount<PropertyInfoApi6>> call, Throwable t) {
                    t.printStackTrace();
                    // Cancelling an OkHttp-backed Retrofit call reports an IOException whose
                    // message is "Canceled", so a cancellation does not reset the count. Any other
                    // failure, including one with a null message, sets it to 0.
                    if (t.getMessage() == null || !t.getMessage().contains("Canceled")) {
                        Logger.e("onFailure", "cancel");
                        noOfProperties.set(0);
                    }
                }
            });

        } else {
            // Offline, the count is cleared and the event is sent. The LiveData is returned
            // unchanged.
            noOfProperties.set(0);
            viewModel.notifyObserver(ViewModelEventsEnum.NO_INTERNET_CONNECTION, null);
        }

        return propertyInfoLive;
    }

    /**
     * Reloads one property by the id of the value already in PropertyInfo, so that LiveData must
     * hold a non-null property before the call. The first item of the response replaces it.
     */
    public MutableLiveData<PropertyInfoApi6> getPropertyDetails(BaseViewModel viewModel, MutableLiveData<PropertyInfoApi6> PropertyInfo, String currencyId, String areaUnit, String authKey) {

        if (networkUtils.isConnectedToInternet()) {

            if (fetchPropertyDetailApiCall != null) {
                fetchPropertyDetailApiCall.cancel();
            }
            // The fixed "1" and "true" arguments are flags sent the same way on every detail
            // request. Only the property id, currency, area unit and auth key vary.
            fetchPropertyDetailApiCall = api6Service.getPropertyDetail("get_property_list",
                    "property", PropertyInfo.getValue().getProperty_id(), currencyId, areaUnit,
                    "1", "true", "1", "true", "1", "true", "1", authKey, "true",
                    false);
            fetchPropertyDetailApiCall.enqueue(new BaseNetworkCallBack<ArrayListWithTotalResultCount<PropertyInfoApi6>>(viewModel) {


                @Override
                public void onResponse(Call<ArrayListWithTotalResultCount<PropertyInfoApi6>> call, Response<ArrayListWithTotalResultCount<PropertyInfoApi6>> response) {
                    super.onResponse(call, response);
                    if (call.isCanceled())
                        return;
                    if (response.isSuccessful()) {

                        // If several properties come back, only index 0 is used. A null or empty
                        // body leaves the old value in place and sends ON_NO_DATA_RECEIVED.
                        if (response.body() != null && response.body().size() > 0)
                            PropertyInfo.postValue(response.body().get(0));
                        else
                            viewModel.notifyObserver(ViewModelEventsEnum.ON_NO_DATA_RECEIVED, null);
                    }
                }

                @Override
                public void onFailure(Call<ArrayListWithTotalResultCount<PropertyInfoApi6>> call, Throwable t) {
                    super.onFailure(call, t);
                    t.printStackTrace();
                }
            });

        } else {
            viewModel.notifyObserver(ViewModelEventsEnum.NO_INTERNET_CONNECTION, null);
        }

        return PropertyInfo;
    }

    /**
     * Loads up to numResults saved searches into savedSearched. Non-empty results send
     * ON_DATA_RECEIVED before the list is posted. An empty or null body sends ON_NO_DATA_RECEIVED
     * and posts nothing.
     */
    public MutableLiveData<List<SavedSearchInfo>> getSavedSearchesListing(BaseViewModel viewModel, MutableLiveData<List<SavedSearchInfo>> savedSearched, String authKey, String currencyId,
                                                                          String areaUnit, int numResults, LiveDataApiHandleEvent event) {

        if (networkUtils.isConnectedToInternet()) {

            if (fetchSavedSearchInfoApiCall != null) {
                fetchSavedSearchInfoApiCall.cancel();
            }
            fetchSavedSearchInfoApiCall = api6Service.getSavedSearchesListing("get_saved_search_list",
                    "alerts", authKey, currencyId, areaUnit, numResults,
                    false);
            fetchSavedSearchInfoApiCall.enqueue(new BaseNetworkCallBack<List<SavedSearchInfo>>(viewModel) {


                @Override
                public void onResponse(Call<List<SavedSearchInfo>> call, Response<List<SavedSearchInfo>> response) {
                    super.onResponse(call, response);
                    if (call.isCanceled())
                        return;
                    if (response.isSuccessful()) {
                        // The event is marked handled for any successful response, including an
                        // empty one. Failures and cancelled calls leave it unhandled.
                        event.setHasBeenHandled(true);
                        //save search Info
                        if (response.body() != null && response.body().size() != 0) {
                            viewModel.notifyObserver(ViewModelEventsEnum.ON_DATA_RECEIVED, null);
                            savedSearched.postValue(response.body());
                        } else {
                            viewModel.notifyObserver(ViewModelEventsEnum.ON_NO_DATA_RECEIVED, null);
                        }
                    }
                }

                @Override
                public void onFailure(Call<List<SavedSearchInfo>> call, Throwable t) {
                    super.onFailure(call, t);
                    t.printStackTrace();
                }
            });

        } else {
            viewModel.notifyObserver(ViewModelEventsEnum.NO_INTERNET_CONNECTION, null);
        }

        return savedSearched;
    }
    /**
     * Favourites for authKey. On success apiHandleEvent is marked handled, and an empty body also
     * raises ON_NO_DATA_RECEIVED. favoritelisting must already hold a non-null list.
     */
    public MutableLiveData<List<PropertyInfoApi6>> getFavoriteListing(
            BaseViewModel viewModel, MutableLiveData<List<PropertyInfoApi6>> favoritelisting,
            String authKey, String currencyId, String areaUnit, LiveDataApiHandleEvent apiHandleEvent) {

        if (networkUtils.isConnectedToInternet()) {

            // A new favourites request cancels the previous one. onClear does not reset this
            // field.
            if (fetchFavoriteListingApiCall != null) {
                fetchFavoriteListingApiCall.cancel();
            }

             fetchFavoriteListingApiCall = api6Service.getFavoriteListing("get_user_favourite_property_list",
                    "property", authKey, currencyId, areaUnit, "1", "1", true, "1",
                    "true", false);

            fetchFavoriteListingApiCall.enqueue(new BaseNetworkCallBack<List<PropertyInfoApi6>>(viewModel) {
                @Override
                public void onResponse(Call<List<PropertyInfoApi6>> call, Response<List<PropertyInfoApi6>> response) {
                    super.onResponse(call, response);
                    if (call.isCanceled())
                        return;
                    if (response.isSuccessful()) {
                        apiHandleEvent.setHasBeenHandled(true);
                        if (response.body() != null) {
                            // The existing list is emptied and refilled in place before the post.
                            // Anyone holding the old list reference sees the new contents
                            // immediately.
                            favoritelisting.getValue().clear();
                            favoritelisting.getValue().addAll(response.body());
                        }
                        // The body list, not the refilled one, becomes the LiveData's value. A
                        // null body therefore posts null, and the next call will clear and refill
                        // whatever list the body was.
                        favoritelisting.postValue(response.body());
                        if (response.body() != null && response.body().size() == 0) {
                            viewModel.notifyObserver(ViewModelEventsEnum.ON_NO_DATA_RECEIVED, "");
                        }
                    }
                }

                @Override
                public void onFailure(Call<List<PropertyInfoApi6>> call, Throwable t) {
                    super.onFailure(call, t);
                    t.printStackTrace();
                }
            });
        } else {
            viewModel.notifyObserver(ViewModelEventsEnum.NO_INTERNET_CONNECTION, null);
        }
        return favoritelisting;
    }

    /**
     * Deletes one saved search by authKey and searchId. On success the raw response body is posted;
     * failures only reach the base callback.
     */
    public MutableLiveData<Object> deleteSavedSearcheListing(BaseViewModel viewModel, MutableLiveData<Object> deleteSaveSearched,
                                                             String authKey, int searchId, LiveDataApiHandleEvent event) {

        if (networkUtils.isConnectedToInternet()) {

            // Only the latest delete request is kept. Starting a second delete before the first
            // answers cancels the first.
            if (deleteSaveSearchApiCall != null) {
                deleteSaveSearchApiCall.cancel();
            }
            deleteSaveSearchApiCall = api6Service.deleteSavedSearchesListing("delete_saved_search",
                    "alerts", authKey,searchId, false);

            deleteSaveSearchApiCall.enqueue(new BaseNetworkCallBack<Object>(viewModel) {
                @Override
                public void onResponse(Call<Object> call, Response<Object> response) {
                    super.onResponse(call, response);
                    if (call.isCanceled())
                        return;
                    if (response.isSuccessful()) {
                        // As with the other requests, a cancelled or failed delete leaves the
                        // event unhandled. This lets callers tell a confirmed delete apart from
                        // one that did not complete.
                        event.setHasBeenHandled(true);
                        deleteSaveSearched.postValue(response.body());
                    }
                }

                @Override
                public void onFailure(Call<Object> call, Throwable t) {
                    super.onFailure(call, t);
                    t.printStackTrace();
                }
            });
        } else {
            viewModel.notifyObserver(ViewModelEventsEnum.NO_INTERNET_CONNECTION, null);
        }
        return deleteSaveSearched;
    }
}
