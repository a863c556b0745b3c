/*
 * Connects view models to the property API and to a local property store. Each network method
 * first checks connectivity and builds a Retrofit call on Api6Service. It then enqueues the call
 * and reports success by posting into a MutableLiveData, which the method returns at once, before
 * any response arrives; most methods take that LiveData from the caller. With no connection
 * nothing is sent and the view model gets NO_INTERNET_CONNECTION instead. Call handles are kept in
 * fields so that some methods can cancel an earlier request of the same kind, and onClear cancels
 * every handle still held. The listing fetch pages by offset into the caller's list and regroups
 * it under date headers through convertToMyPropertyInfos.
 */
package com.ixrotor.main.repositries;

import android.arch.lifecycle.LiveData;
import android.arch.lifecycle.MutableLiveData;
import android.databinding.ObservableInt;
import android.util.Log;

import com.ixrotor.main.apicontroller.Api6Service;
import com.ixrotor.main.apicontroller.LiveDataApiHandleEvent;
import com.ixrotor.main.apicontroller.api6.ArrayListWithTotalResultCount;
import com.ixrotor.main.base.BaseNetworkCallBack;
import com.ixrotor.main.base.BaseViewModel;
import com.ixrotor.main.db.dao.PropertyInfoDao;
import com.ixrotor.main.enums.ViewModelEventsEnum;
import com.ixrotor.main.managers.AppManager;
import com.ixrotor.main.models.AgencyUser;
import com.ixrotor.main.models.MyPropertyInfo;
import com.ixrotor.main.models.api6.propertiesModel.PropertyInfoApi6;
import com.ixrotor.main.preferences.PreferenceHandler;
import com.ixrotor.main.utils.Logger;
import com.ixrotor.main.utils.NetworkUtils;
import com.persianmaterialdatetimepicker.utils.PersianCalendar;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import javax.inject.Inject;

import org.jetbrains.annotations.NotNull;
import org.json.JSONArray;

import retrofit2.Call;
import retrofit2.Response;

public class MyPropertiesRepository {

    @Inject
    Api6Service api6Service;

    @Inject
    AppManager appManager;

    @Inject
    PropertyInfoDao propertyInfoDao;

    @Inject
    PreferenceHandler preferenceHandler;

    @Inject
    NetworkUtils networkUtils;


    /**
     * Handle of the latest listing fetch; a new fetch cancels it, and its callback ignores
     * responses once it is cancelled.
     */
    private Call<ArrayListWithTotalResultCount<PropertyInfoApi6>> fetchUploadedListingApiCall;

    /**
     * Shared by setHotProperty and setSuperHotProperty; neither cancels the previous call before
     * overwriting it, so onClear can reach only the most recent one.
     */
    private Call<String> fetchEventApiCall;

    /**
     * Shared by deleteProperty, unHotProperty and refreshProperty; whichever of them ran last owns
     * this field, and that call is the only one onClear cancels.
     */
    private Call<Object> fetchDeleteApiCall;

    /**
     * Set only by deleteProperty, to the same call object it stores in fetchDeleteApiCall, and
     * read only there to cancel an earlier delete; onClear does not touch it.
     */
    private Call<Object> deletePropertyApiCall;

    private Call<ArrayListWithTotalResultCount<PropertyInfoApi6>> addUpdatePropertyApiCall;

    private Call<ArrayListWithTotalResultCount<PropertyInfoApi6>> addUpdateFeaturesApiCall;

    private Call<ArrayListWithTotalResultCount<PropertyInfoApi6>> insertVideoApiCall;

    private Call<ArrayListWithTotalResultCount<Object>> deleteImageApiCall;

    private Call<List<AgencyUser>> fetchAgencyUsersApiCall;


    /**
     * Kept empty because all dependencies arrive by field injection.
     */
    @Inject
    public MyPropertiesRepository() {

    }

    /**
     * Reads straight from the local DAO with no network call; observers of the returned LiveData
     * see whatever the DAO publishes for this user.
     */
    public LiveData<List<PropertyInfoApi6>> getPropertyListByUserId(String userId) {
        return propertyInfoDao.getPropertyListByUserId(userId);
    }

    public void deletePropertyLocal(PropertyInfoApi6 propertyInfo){
        propertyInfoDao.delete(propertyInfo);
    }

    /**
     * Returns the DAO's result unchanged; the list overload below discards it.
     */
    public long savePropertyInfoLocal(PropertyInfoApi6 propertyInfo){
      return   propertyInfoDao.saveOrUpdatePropertyInfo(propertyInfo);
    }
    public void savePropertyInfosLocal(List<PropertyInfoApi6> propertyInfo){
         propertyInfoDao.saveOrUpdatePropertyInfo(propertyInfo);
    }

    /**
     * Sends the property held in propertyInfo to the server and, on success, writes the server's
     * property id back into that same object. The feature, video and image requests send
     * getProperty_id() from the object they are given, so they should run only after this response
     * has set it. propertyInfo.getValue(), its location and its title map must be non-null, or the
     * argument building below throws before any request is made.
     */
    public MutableLiveData<PropertyInfoApi6> addUpdatePropertyRequest(BaseViewModel viewModel, MutableLiveData<PropertyInfoApi6> propertyInfo, String language, String authKey, LiveDataApiHandleEvent liveDataApiHandleEvent) {
        if (networkUtils.isConnectedToInternet()) {

            // Only one add/update request is kept in flight; a second call cancels the first, and
            // the cancelled call's callback then skips its body because call.isCanceled() is true.
            if (addUpdatePropertyApiCall != null) {
                addUpdatePropertyApiCall.cancel();
            }

            // Area is sent as an empty string when it is missing or zero; for example an area of
            // 120 is sent as "120" and an area of 0 as "".
            String area = "";
            if (propertyInfo.getValue().getArea() != null && propertyInfo.getValue().getArea() != 0) {
                area = "" + propertyInfo.getValue().getArea();
            }
            Logger.e("area for add property", area);

            // Type and parent ids default to 0 when the type info or the id inside it is null, so
            // the request always carries a number for both.
            int typeId = 0;
            if (propertyInfo.getValue().getPropertyTypeInfo() != null) {
                if (propertyInfo.getValue().getPropertyTypeInfo().getTypeId() != null)
                    typeId = propertyInfo.getValue().getPropertyTypeInfo().getTypeId();
            }
            int parentId = 0;
            if (propertyInfo.getValue().getPropertyTypeInfo() != null) {
                if (propertyInfo.getValue().getPropertyTypeInfo().getParentId() != null)
                    parentId = propertyInfo.getValue().getPropertyTypeInfo().getParentId();
            }

            // The values are sent in the positional order Api6Service.addUpdateProperty declares;
            // the empty string and the trailing false are passed as fixed values on every call.
            addUpdatePropertyApiCall = api6Service.addUpdateProperty("pr_insert_update_property",
                    "property",
                    authKey,
                    propertyInfo.getValue().getProperty_id(),
                    propertyInfo.getValue().getPurpose_id() + "",
                    typeId + "",
                    parentId + "",
                    propertyInfo.getValue().getLocation().getLocationId(),
                    // The pin marked on the map when there is one, otherwise the locality's
                    // own coordinates.
                    propertyInfo.getValue().getLatitude() != 0 ? propertyInfo.getValue().getLatitude() + "" : propertyInfo.getValue().getLocation().getLatitude(),
                    propertyInfo.getValue().getLongitude() != 0 ? propertyInfo.getValue().getLongitude() + "" : propertyInfo.getValue().getLocation().getLongitude(),
                    "",
                    propertyInfo.getValue().getTitle().get(language),
                    propertyInfo.getValue().getDescriptionStr(language),
                    propertyInfo.getValue().getPhone(),
                    propertyInfo.getValue().getMobile(),
                    propertyInfo.getValue().getPriceStr(),
                    propertyInfo.getValue().getDeposit(),
                    area,
                    propertyInfo.getValue().getBeds(),
                    propertyInfo.getValue().getBuiltinYear(),
                    propertyInfo.getValue().getJobId(),
                    false
            );

            addUpdatePropertyApiCall.enqueue(new BaseNetworkCallBack<ArrayListWithTotalResultCount<PropertyInfoApi6>>(viewModel) {
                @Override
                public void onResponse(@NotNull Call<ArrayListWithTotalResultCount<PropertyInfoApi6>> call, @NotNull Response<ArrayListWithTotalResultCount<PropertyInfoApi6>> response) {
                    super.onResponse(call, response);
                    // Only a successful, uncancelled response marks the caller's event as handled;
                    // on failure or cancellation it keeps its earlier state.
                    if (!call.isCanceled() && response.isSuccessful()) {
                        liveDataApiHandleEvent.setHasBeenHandled(true);
                        Logger.e("addPropertyRequest", "" + response.body().getTotalNumberOfResults());
                        // The id is taken from the first element of the returned list, so the
                        // response is expected to hold at least the saved property.
                        String propertyId = response.body().get(0).getProperty_id();
                        Logger.e("propertyID", propertyId);
                        // The id is set on the existing object and the same object is then posted
                        // again; posting is what makes observers see the change, because changing
                        // the object in place does not notify them.
                        propertyInfo.getValue().setProperty_id(propertyId);
                        propertyInfo.postValue(propertyInfo.getValue());
                    }
                }

                @Override
                public void onFailure(@NotNull Call<ArrayListWithTotalResultCount<PropertyInfoApi6>> call, @NotNull Throwable t) {
                    super.onFailure(call, t);
                    t.printStackTrace();
                }
            });
        } else {
            viewModel.notifyObserver(ViewModelEventsEnum.NO_INTERNET_CONNECTION, null);
        }
        // Returned synchronously, so the caller gets the same LiveData it passed in, still holding
        // the old id until the response arrives.
        return propertyInfo;
    }

    /**
     * Sends featuresList for the property's current id; the returned LiveData receives a bare
     * marker Object on success and nothing on failure, so observers should react to the emission
     * itself and not read its value.
     */
    public MutableLiveData<Object> updateFeaturesRequest(BaseViewModel viewModel, PropertyInfoApi6 propertyInfo, String authKey, JSONArray featuresList, LiveDataApiHandleEvent liveDataApiHandleEvent) {
        final MutableLiveData<Object> result = new MutableLiveData<>();
        if (networkUtils.isConnectedToInternet()) {

            // A newer feature update cancels the older one in flight; see the failure handler for
            // how that cancellation is kept quiet.
            if (addUpdateFeaturesApiCall != null) {
                addUpdateFeaturesApiCall.cancel();
            }
            addUpdateFeaturesApiCall = api6Service.updateFeatures("pr_update_features",
                    "property",
                    authKey,
                    propertyInfo.getProperty_id(),
                    featuresList,
                    false
            );

            addUpdateFeaturesApiCall.enqueue(new BaseNetworkCallBack<ArrayListWithTotalResultCount<PropertyInfoApi6>>(viewModel) {
                @Override
                public void onResponse(@NotNull Call<ArrayListWithTotalResultCount<PropertyInfoApi6>> call, @NotNull Response<ArrayListWithTotalResultCount<PropertyInfoApi6>> response) {
                    super.onResponse(call, response);
                    if (!call.isCanceled() && response.isSuccessful()) {
                        liveDataApiHandleEvent.setHasBeenHandled(true);
                        Logger.e("featuressuccess", "" + response.body().getTotalNumberOfResults());
                        result.postValue(new Object());
                    }
                }

                @Override
                public void onFailure(@NotNull Call<ArrayListWithTotalResultCount<PropertyInfoApi6>> call, @NotNull Throwable t) {
                    t.printStackTrace();
                    Logger.e("onFailure", "features");
                    // cancelled calls are not reported as failures
                    if (t.getMessage() == null || !t.getMessage().contains("Canceled")) {
                        // Reached for real errors and also when the message is null, because the
                        // null check comes first and a null message is not treated as a
                        // cancellation.
                        super.onFailure(call, t);
                    }
                }

            });
        } else {
            viewModel.notifyObserver(ViewModelEventsEnum.NO_INTERNET_CONNECTION, null);
        }
        return result;
    }

    /**
     * Attaches one video URL to the property whose id the held object currently carries; success
     * is signalled by posting a marker Object into a new LiveData created by this method.
     */
    public MutableLiveData<Object> insertVideoRequest(BaseViewModel viewModel, MutableLiveData<PropertyInfoApi6> propertyInfo, String authKey, String videoUrl, LiveDataApiHandleEvent liveDataApiHandleEvent) {
        final MutableLiveData<Object> result = new MutableLiveData<>();
        if (networkUtils.isConnectedToInternet()) {

            if (insertVideoApiCall != null) {
                insertVideoApiCall.cancel();
            }
            Logger.e("insertVideoRequest", "in");
            // The id is read when the call is built, so a later id change in propertyInfo does not
            // affect a request that has already been sent.
            insertVideoApiCall = api6Service.insertVideos("pr_insert_videos",
                    "property",
                    authKey,
                    propertyInfo.getValue().getProperty_id(),
                    videoUrl,
                    false
            );

            insertVideoApiCall.enqueue(new BaseNetworkCallBack<ArrayListWithTotalResultCount<PropertyInfoApi6>>(viewModel) {
                @Override
                public void onResponse(@NotNull Call<ArrayListWithTotalResultCount<PropertyInfoApi6>> call, @NotNull Response<ArrayListWithTotalResultCount<PropertyInfoApi6>> response) {
                    super.onResponse(call, response);

                    if (!call.isCanceled() && response.isSuccessful()) {
                        liveDataApiHandleEvent.setHasBeenHandled(true);
                        Logger.e("insertVideoRequest", "" + response.body().getTotalNumberOfResults());
                        result.postValue(new Object());
                    }
                }

                @Override
                public void onFailure(@NotNull Call<ArrayListWithTotalResultCount<PropertyInfoApi6>> call, Throwable t) {
                    super.onFailure(call, t);
                    t.printStackTrace();
                }
            });
        } else {
            viewModel.notifyObserver(ViewModelEventsEnum.NO_INTERNET_CONNECTION, null);
        }
        return result;
    }

    /**
     * Sends the property's getDeletedImages() list for removal in one request; like the other
     * update methods it posts a marker Object on success and nothing otherwise.
     */
    public MutableLiveData<Object> deleteImagePropertyRequest(BaseViewModel viewModel, MutableLiveData<PropertyInfoApi6> propertyInfo, String authKey, LiveDataApiHandleEvent liveDataApiHandleEvent) {
        final MutableLiveData<Object> result = new MutableLiveData<>();
        if (networkUtils.isConnectedToInternet()) {

            if (deleteImageApiCall != null) {
                deleteImageApiCall.cancel();
            }
            // A newer image deletion cancels the previous one in flight before this call replaces
            // it.
            deleteImageApiCall = api6Service.deleteImages("pr_delete_image_multiple",
                    "property",
                    authKey,
                    propertyInfo.getValue().getProperty_id(),
                    propertyInfo.getValue().getDeletedImages(),
                    false);

            deleteImageApiCall.enqueue(new BaseNetworkCallBack<ArrayListWithTotalResultCount<Object>>(viewModel) {
                @Override
                public void onResponse(@NotNull Call<ArrayListWithTotalResultCount<Object>> call, @NotNull Response<ArrayListWithTotalResultCount<Object>> response) {
                    super.onResponse(call, response);

                    if (!call.isCanceled() && response.isSuccessful()) {
                        liveDataApiHandleEvent.setHasBeenHandled(true);
                        result.postValue(new Object());
                    }
                }

                @Override
                public void onFailure(Call<ArrayListWithTotalResultCount<Object>> call, Throwable t) {
                    super.onFailure(call, t);
                    t.printStackTrace();
                }
            });
        } else {
            viewModel.notifyObserver(ViewModelEventsEnum.NO_INTERNET_CONNECTION, null);
        }
        return result;
    }

    /**
     * Fetches one page of the user's own listings and merges it into propertyInfos, then rebuilds
     * the date-grouped view in myPropertyInfos. With isToClearContent the page starts at offset 0
     * and replaces the list; otherwise it starts after the items already held and is appended.
     * myPropertyInfos.getValue() must be non-null, and so must propertyInfos.getValue() when
     * isToClearContent is false. noOfProperties receives the server's total count and
     * loadProperties the number of items held after the merge.
     */
    public MutableLiveData<List<PropertyInfoApi6>> uploadedPropertiesRequest(boolean isToClearContent, boolean isPageJustOpened, BaseViewModel viewModel,
                                                                             MutableLiveData<List<PropertyInfoApi6>> propertyInfos,
                                                                             MutableLiveData<List<MyPropertyInfo>> myPropertyInfos,
                                                                             ObservableInt noOfProperties,
                                                                             ObservableInt loadProperties,
                                                                             String authKey,
                                                                             String numResults,
                                                                             String currencyId,
                                                                             String agentIds
    ) {

        // Without a connection noOfProperties is reset to 0 in the else branch, but the existing
        // lists are left as they were.
        if (networkUtils.isConnectedToInternet()) {
            // A new page request cancels one that is still pending, so a stale page cannot be
            // appended after a refresh.
            if (fetchUploadedListingApiCall != null) fetchUploadedListingApiCall.cancel();

            // Paging works by offset, not by page number: with 20 items held and numResults "10",
            // a load-more request asks for items from offset 20, while a refresh asks from offset
            // 0.
            int offset = isToClearContent ? 0 : propertyInfos.getValue().size();
            // ON_FIRST_PAGE_LOAD is sent for a reload of the first page but not when the page has
            // just been opened, so the view model can tell a refresh apart from the initial load.
            if (offset == 0 && !isPageJustOpened) {
                viewModel.notifyObserver(ViewModelEventsEnum.ON_FIRST_PAGE_LOAD, "");
            }


            String ACTION = "get_my_property_list";

            // Held at "1" for every request; which items come back is decided by the offset and
            // numResults.
            String PAGE_NO = "1";

            // Extra related data the server is asked to include with each property, passed as one
            // comma-separated string.
            String LOAD_LIST = "load_images,load_agents,load_favourites,load_videos,load_property_views,load_features,load_user_properties";
            String ORDER = "date_desc";
            // Every listing state is requested, so the user's expired, pending and rejected
            // listings appear alongside active ones.
            String STATUS_LIST = "on,edited,pending,expired,rejected,available,sold,rented";

            fetchUploadedListingApiCall = this.api6Service.getUpoadedProperties(
                    ACTION,
                    "property",
                    "user",
                    authKey,
                    LOAD_LIST,
                    PAGE_NO,
                    offset + "",
                    numResults,
                    "available",
                    ORDER,
                    STATUS_LIST,
                    currencyId,
                    agentIds,
                    false
            );
            fetchUploadedListingApiCall.enqueue(new BaseNetworkCallBack<ArrayListWithTotalResultCount<PropertyInfoApi6>>(viewModel) {
                @Override
                public void onResponse(@NotNull Call<ArrayListWithTotalResultCount<PropertyInfoApi6>> call, @NotNull Response<ArrayListWithTotalResultCount<PropertyInfoApi6>> response) {
                    super.onResponse(call, response);
                    if (!call.isCanceled() && response.isSuccessful()) {


                        Logger.e("uploadedProperties", "" + response.body().getTotalNumberOfResults());

                        // tempCount is the number of items held before this page; it is 0 on a
                        // refresh, so an empty refresh and an empty first page are both treated as
                        // no data.
                        int tempCount = 0;
                        if (!isToClearContent) tempCount = propertyInfos.getValue().size();
                        // No-data case: the counters are zeroed and observers are told nothing was
                        // received. On a load-more that returned nothing while items are held,
                        // this branch is not taken and the append branch below adds nothing.
                        if (response.body().size() == 0 && tempCount == 0) {
                            viewModel.notifyObserver(ViewModelEventsEnum.ON_NO_DATA_RECEIVED, "");
                            noOfProperties.set(0);
                            loadProperties.set(0);
                            // A refresh that returned nothing still replaces the list with the
                            // empty body and clears the groups, so old items do not stay on
                            // screen.
                            if (isToClearContent) {
                                propertyInfos.setValue(response.body());
                                convertToMyPropertyInfos(propertyInfos, myPropertyInfos);
                                myPropertyInfos.postValue(myPropertyInfos.getValue());
                            }
                        } else if (isToClearContent) {
                            // setValue is used here while the groups use postValue; LiveData
                            // allows setValue only on the main thread, so this relies on the
                            // callback arriving there.
                            propertyInfos.setValue(response.body());
                            loadProperties.set(propertyInfos.getValue().size());
                            convertToMyPropertyInfos(propertyInfos, myPropertyInfos);
                            myPropertyInfos.postValue(myPropertyInfos.getValue());
                        } else {
                            // The held list is extended in place and then posted again, because
                            // changing its contents alone does not notify observers.
                            propertyInfos.getValue().addAll(response.body());
                            loadProperties.set(propertyInfos.getValue().size());
                            propertyInfos.postValue(propertyInfos.getValue());
                            convertToMyPropertyInfos(propertyInfos, myPropertyInfos);
                            myPropertyInfos.postValue(myPropertyInfos.getValue());
                        }
                        // Runs after every branch, so the 0 set in the no-data branch is replaced
                        // by the server's total count.
                        noOfProperties.set(response.body().getTotalNumberOfResults());
                    }
                }

                @Override
                public void onFailure(@NotNull Call<ArrayListWithTotalResultCount<PropertyInfoApi6>> call, @NotNull Throwable t) {
                    super.onFailure(call, t);
                    Log.e("failureMyProp", "failureMyProp");
                    t.printStackTrace();
                }
            });
        } else {
            noOfProperties.set(0);
            viewModel.notifyObserver(ViewModelEventsEnum.NO_INTERNET_CONNECTION, null);
        }
        return propertyInfos;
    }
    /**
     * Rebuilds the header groups from scratch: the target list is cleared in place, then each
     * property is placed under the Persian short date made from its "yyyy-MM-dd" date. Groups
     * follow the order in which dates first appear, so items with dates X, X, Y give two groups, X
     * holding the first two items and Y holding the third. Both LiveData values must be non-null,
     * and the caller is responsible for posting the result.
     */
    public void convertToMyPropertyInfos(MutableLiveData<List<PropertyInfoApi6>> propertyInfo, MutableLiveData<List<MyPropertyInfo>> myPropertyInfo) {
        // Records which headers already exist, so the inner group search runs only for a date that
        // has been seen before.
        List<String> headers = new ArrayList<>();
        myPropertyInfo.getValue().clear();
        for (PropertyInfoApi6 info : propertyInfo.getValue()) {

            String dateStr = info.getDate();
            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH);

            // If parsing or conversion fails, the exception is only printed and dateStr keeps the
            // raw server string, so that property is grouped under the unconverted text.
            try {
                Date todayAMDate = sdf.parse(dateStr);
                PersianCalendar persianCalendar = new PersianCalendar();
                persianCalendar.setTimeInMillis(todayAMDate.getTime());
                dateStr = persianCalendar.getPersianShortDate();
            } catch (Exception e) {
                e.printStackTrace();
            }

            // A property whose date ends up null or empty belongs to no group and is left out of
            // myPropertyInfo altogether.
            if (dateStr != null && !dateStr.isEmpty()) {
                if (!headers.contains(dateStr)) {
                    headers.add(dateStr);
                    MyPropertyInfo groupedInfo = new MyPropertyInfo();
                    groupedInfo.setHeader(dateStr);
                    groupedInfo.getPropertyInfoList().add(info);
                    myPropertyInfo.getValue().add(groupedInfo);
                } else {
                    // Adds the item to the group whose header matches; headers are unique, so
                    // exactly one group receives it.
                    for (int i = 0; i < myPropertyInfo.getValue().size(); i++) {
                        if (myPropertyInfo.getValue().get(i).getHeader().equals(dateStr)) {
                            myPropertyInfo.getValue().get(i).getPropertyInfoList().add(info);
                        }
                    }
                }
            }
        }
    }

    /**
     * Asks the server to delete the listing and posts the raw response body into the caller's
     * LiveData on success. The local copy is not touched here, so removing it is left to
     * deletePropertyLocal.
     */
    public MutableLiveData<Object> deleteProperty(MutableLiveData<Object> deletePropertyLive, BaseViewModel viewModel, String propertyId, String authKey, LiveDataApiHandleEvent liveDataApiHandleEvent) {
        if (networkUtils.isConnectedToInternet()) {
            // Only an earlier delete is cancelled; an unhot or refresh request sharing
            // fetchDeleteApiCall is simply overwritten in that field without being cancelled.
            if (deletePropertyApiCall != null) {
                deletePropertyApiCall.cancel();
            }
            fetchDeleteApiCall = api6Service.deleteProperty(
                    "delete_property",
                    "property",
                    propertyId,
                    authKey,
                    false
            );
            // The same call is kept in both fields, so a later delete can cancel this one even
            // after unHotProperty or refreshProperty has replaced fetchDeleteApiCall.
            deletePropertyApiCall = fetchDeleteApiCall;

            fetchDeleteApiCall.enqueue(new BaseNetworkCallBack<Object>(viewModel) {
                @Override
                public void onResponse(@NotNull Call<Object> call, @NotNull Response<Object> response) {
                    if (!call.isCanceled() && response.isSuccessful()) {
                        liveDataApiHandleEvent.setHasBeenHandled(true);
                        deletePropertyLive.postValue(response.body());
                    }
                }

                @Override
                public void onFailure(@NotNull Call<Object> call, @NotNull Throwable t) {
                    super.onFailure(call, t);
                    t.printStackTrace();
                }
            });
        } else {
            viewModel.notifyObserver(ViewModelEventsEnum.NO_INTERNET_CONNECTION, null);
        }
        return deletePropertyLive;
    }


    /**
     * Clears the hot flag on a listing and posts the raw body on success; a request sent earlier
     * through the shared fetchDeleteApiCall field keeps running but can no longer be cancelled by
     * onClear.
     */
    public MutableLiveData<Object> unHotProperty(MutableLiveData<Object> unHotPropertyLive, BaseViewModel viewModel, String propertyId, String authKey, LiveDataApiHandleEvent liveDataApiHandleEvent) {
        if (networkUtils.isConnectedToInternet()) {

            fetchDeleteApiCall = api6Service.unHotProperty(
                    "set_listing_unhot",
                    "property",
                    propertyId,
                    authKey,
                    false
            );

            fetchDeleteApiCall.enqueue(new BaseNetworkCallBack<Object>(viewModel) {
                @Override
                public void onResponse(@NotNull Call<Object> call, @NotNull Response<Object> response) {
                    if (!call.isCanceled() && response.isSuccessful()) {
                        liveDataApiHandleEvent.setHasBeenHandled(true);
                        unHotPropertyLive.postValue(response.body());
                    }
                }

                @Override
                public void onFailure(@NotNull Call<Object> call, @NotNull Throwable t) {
                    super.onFailure(call, t);
                    t.printStackTrace();
                }
            });
        } else {
            viewModel.notifyObserver(ViewModelEventsEnum.NO_INTERNET_CONNECTION, null);
        }
        return unHotPropertyLive;
    }

    /**
     * Marks a listing as hot and posts the server's string reply into the caller's LiveData; the
     * event is marked handled only on a successful, uncancelled response.
     */
    public MutableLiveData<String> setHotProperty(MutableLiveData<String> hotPropertyLive, BaseViewModel viewModel, String propertyId, String authKey, LiveDataApiHandleEvent liveDataApiHandleEvent) {
        if (networkUtils.isConnectedToInternet()) {

            fetchEventApiCall = api6Service.hotProperty(
                    "set_listing_hot",
                    "property",
                    propertyId,
                    authKey,
                    false
            );

            fetchEventApiCall.enqueue(new BaseNetworkCallBack<String>(viewModel) {
                @Override
                public void onResponse(@NotNull Call<String> call, @NotNull Response<String> response) {
                    if (!call.isCanceled() && response.isSuccessful()) {
                        liveDataApiHandleEvent.setHasBeenHandled(true);
                        hotPropertyLive.postValue(response.body());
                    }
                }

                @Override
                public void onFailure(@NotNull Call<String> call, @NotNull Throwable t) {
                    super.onFailure(call, t);
                    t.printStackTrace();
                }
            });
        } else {
            viewModel.notifyObserver(ViewModelEventsEnum.NO_INTERNET_CONNECTION, null);
        }
        return hotPropertyLive;
    }

    /**
     * Uses the same action name as setHotProperty; it differs only in the extra "1" argument
     * passed through superHotProperty, and it shares fetchEventApiCall with setHotProperty.
     */
    public MutableLiveData<String> setSuperHotProperty(MutableLiveData<String> hotPropertyLive,
                                                       BaseViewModel viewModel,
                                                       String propertyId,
                                                       String authKey,
                                                       LiveDataApiHandleEvent liveDataApiHandleEvent
    ) {

        if (networkUtils.isConnectedToInternet()) {

            fetchEventApiCall = api6Service.superHotProperty(
                    "set_listing_hot",
                    "property",
                    propertyId,
                    authKey,
                    "1",
                    false
            );

            fetchEventApiCall.enqueue(new BaseNetworkCallBack<String>(viewModel) {
                @Override
                public void onResponse(@NotNull Call<String> call, @NotNull Response<String> response) {
                    if (!call.isCanceled() && response.isSuccessful()) {
                        liveDataApiHandleEvent.setHasBeenHandled(true);
                        hotPropertyLive.postValue(response.body());
                    }
                }

                @Override
                public void onFailure(@NotNull Call<String> call, @NotNull Throwable t) {
                    super.onFailure(call, t);
                }
            });
        } else {
            viewModel.notifyObserver(ViewModelEventsEnum.NO_INTERNET_CONNECTION, null);
        }
        return hotPropertyLive;
    }


    /**
     * Also stored in the field shared with deleteProperty and unHotProperty. ownerId and actionUserIp
     * are passed to the server unchanged.
     */
    public MutableLiveData<Object> refreshProperty(MutableLiveData<Object> hotPropertyLive,
                                                   BaseViewModel viewModel,
                                                   String consumedOnId,
                                                   String authKey,
                                                   String ownerId,
                                                   String actionUserIp,
                                                   LiveDataApiHandleEvent liveDataApiHandleEvent
    ) {

        // Follows the same pattern as the hot and unhot calls and posts the raw body into the
        // caller's LiveData on success; it does not cancel any earlier call before replacing the
        // shared field.
        if (networkUtils.isConnectedToInternet()) {

            fetchDeleteApiCall = api6Service.refreshProperty(
                    "refresh_listing",
                    "property",
                    consumedOnId,
                    authKey,
                    ownerId,
                    actionUserIp,
                    false
            );

            fetchDeleteApiCall.enqueue(new BaseNetworkCallBack<Object>(viewModel) {
                @Override
                public void onResponse(@NotNull Call<Object> call, @NotNull Response<Object> response) {
                    if (!call.isCanceled() && response.isSuccessful()) {
                        liveDataApiHandleEvent.setHasBeenHandled(true);
                        hotPropertyLive.postValue(response.body());
                    }
                }

                @Override
                public void onFailure(@NotNull Call<Object> call, @NotNull Throwable t) {
                    super.onFailure(call, t);
                    t.printStackTrace();
                }
            });
        } else {
            viewModel.notifyObserver(ViewModelEventsEnum.NO_INTERNET_CONNECTION, null);
        }
        return hotPropertyLive;
    }


    /**
     * Loads the agency's users for the manager view and posts the list; unlike the other requests
     * it takes no event object, so nothing is marked handled.
     */
    public MutableLiveData<List<AgencyUser>> getAgencyUser(MutableLiveData<List<AgencyUser>> agencyUserMutableLiveData, BaseViewModel viewModel
            , String authKey
    ) {
        if (networkUtils.isConnectedToInternet()) {
            fetchAgencyUsersApiCall = api6Service.agencyUsers("ur_get_agency_users_for_manager",
                    "user",
                    authKey,
                    false
            );

            fetchAgencyUsersApiCall.enqueue(new BaseNetworkCallBack<List<AgencyUser>>(viewModel) {
                @Override
                public void onResponse(@NotNull Call<List<AgencyUser>> call, @NotNull Response<List<AgencyUser>> response) {
                    if (!call.isCanceled() && response.isSuccessful()) {
                        agencyUserMutableLiveData.postValue(response.body());
                    }
                }

                @Override
                public void onFailure(@NotNull Call<List<AgencyUser>> call, @NotNull Throwable t) {
                    super.onFailure(call, t);
                    t.printStackTrace();
                }

            });
        } else {
            viewModel.notifyObserver(ViewModelEventsEnum.NO_INTERNET_CONNECTION, null);
        }
        return agencyUserMutableLiveData;
    }


    /**
     * Cancels every call still held and drops the handles so their callbacks ignore late
     * responses; the owner should call this when it is disposed. Retrofit reports a cancelled call
     * through onFailure, so the base failure handling may still run for each call cancelled here.
     */
    public void onClear() {

        if (fetchUploadedListingApiCall != null) {
            fetchUploadedListingApiCall.cancel();
            fetchUploadedListingApiCall = null;
        }

        if (addUpdatePropertyApiCall != null) {
            addUpdatePropertyApiCall.cancel();
            addUpdatePropertyApiCall = null;
        }

        if (addUpdateFeaturesApiCall != null) {
            addUpdateFeaturesApiCall.cancel();
            addUpdateFeaturesApiCall = null;
        }

        if (insertVideoApiCall != null) {
            insertVideoApiCall.cancel();
            insertVideoApiCall = null;
        }


        if (deleteImageApiCall != null) {
            deleteImageApiCall.cancel();
            deleteImageApiCall = null;
        }

        // Cancels only whichever of delete, unhot or refresh last wrote this field; earlier calls
        // from those methods are no longer referenced here.
        if (fetchDeleteApiCall != null) {
            fetchDeleteApiCall.cancel();
            fetchDeleteApiCall = null;
        }

        if (fetchAgencyUsersApiCall != null) {
            fetchAgencyUsersApiCall.cancel();
            fetchAgencyUsersApiCall = null;
        }

        if (fetchEventApiCall != null) {
            fetchEventApiCall.cancel();
            fetchEventApiCall = null;
        }


    }
}
