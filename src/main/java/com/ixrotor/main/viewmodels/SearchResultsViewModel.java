/*
 * Backs a property search results screen: it holds the current SearchQueryModel and the growing
 * list of fetched properties, and turns the query into the string parameters of a paged listing
 * request. processSearchListingRequest can save the query first, records the chosen locations as
 * recent, and hands the list LiveData and the result count to ListingRepository.
 * getCurrentPageNumber and isLastPageLoaded read that same list and count to drive paging. Adding
 * and removing a favorite both go straight to Api6Service through one shared call field, and both
 * report success through a single favoriteResponse LiveData. onCleared cancels pending work and
 * drops the list and favorite LiveData.
 */
package com.ixrotor.main.viewmodels;

import android.arch.lifecycle.LiveData;
import android.arch.lifecycle.MutableLiveData;
import android.content.Context;
import android.databinding.ObservableField;
import android.databinding.ObservableInt;

import com.ixrotor.main.R;
import com.ixrotor.main.apicontroller.Api6Service;
import com.ixrotor.main.apicontroller.LiveDataApiHandleEvent;
import com.ixrotor.main.base.BaseNetworkCallBack;
import com.ixrotor.main.base.BaseViewModel;
import com.ixrotor.main.enums.PurposeEnum;
import com.ixrotor.main.enums.ViewModelEventsEnum;
import com.ixrotor.main.managers.AppManager;
import com.ixrotor.main.models.AreaUnitInfo;
import com.ixrotor.main.models.CurrencyInfo;
import com.ixrotor.main.models.KeyValueModel;
import com.ixrotor.main.models.LocationInfo;
import com.ixrotor.main.models.PropertyTypeInfo;
import com.ixrotor.main.models.RecentLocation;
import com.ixrotor.main.models.SearchQueryModel;
import com.ixrotor.main.models.UserDataInfo;
import com.ixrotor.main.models.api6.propertiesModel.PropertyInfoApi6;
import com.ixrotor.main.preferences.PreferenceHandler;
import com.ixrotor.main.repositries.AreaUnitsRepository;
import com.ixrotor.main.repositries.CurrencyUnitsRepository;
import com.ixrotor.main.repositries.ListingRepository;
import com.ixrotor.main.repositries.LocationsRepository;
import com.ixrotor.main.repositries.PropertyTypesRepository;
import com.ixrotor.main.repositries.SearchQueryRepository;
import com.ixrotor.main.utils.Logger;
import com.ixrotor.main.utils.NetworkUtils;
import com.ixrotor.main.utils.constants.AppConstants;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import javax.inject.Inject;

import retrofit2.Call;
import retrofit2.Response;

public class SearchResultsViewModel extends BaseViewModel {
    /**
     * Page size, used both as the per-page count in the request and as the divisor in
     * getCurrentPageNumber, so a change here affects both.
     */
    public static final int ITEMS_PER_PAGE = 25;
    public final ObservableField<String> title = new ObservableField<>();
    public final ObservableField<String> currency = new ObservableField<>();
    /**
     * Starts as an empty list in the constructor; getCurrentPageNumber, isLastPageLoaded and the
     * position helpers call getValue() on it with no null check.
     */
    public MutableLiveData<List<PropertyInfoApi6>> propertyInfoList = new MutableLiveData<>();
    public MutableLiveData<SearchQueryModel> searchQueryModel = new MutableLiveData<>();
    public Boolean isValidationError = false;
    @Inject
    PreferenceHandler preferenceHandler;
    @Inject
    NetworkUtils networkUtils;
    @Inject
    ListingRepository listingRepository;
    @Inject
    Api6Service api6Service;
    @Inject
    SearchQueryRepository searchQueryRepository;
    @Inject
    LocationsRepository locationsRepository;
    @Inject
    PropertyTypesRepository propertyTypesRepository;
    @Inject
    AreaUnitsRepository areaUnitsRepository;
    @Inject
    CurrencyUnitsRepository currencyUnitsRepository;
    /**
     * Total result count, passed to the listing request; isLastPageLoaded treats 0 as no count
     * yet.
     */
    private final ObservableInt noOfProperties = new ObservableInt();
    private final ObservableField<String> propertyType = new ObservableField<>();
    private MutableLiveData<Object> favoriteResponse = new MutableLiveData<>();
    private CurrencyInfo currencyInfo;
    private AreaUnitInfo areaUnit;
    private Boolean isLastOrSavedSearch = false;
    /**
     * Refers to the same list object as AppConstants.bedList, not a copy, so getBedList's edit
     * shows up everywhere that constant is used.
     */
    private List<KeyValueModel> bedList = AppConstants.bedList;
    /**
     * The single favorite request in flight; add and remove share it, so starting either one
     * cancels whichever was pending.
     */
    Call<Object> favoriteApiCall;

    @Inject
    public SearchResultsViewModel() {
        searchQueryModel.setValue(new SearchQueryModel(PurposeEnum.for_sale.getValue()));
        propertyInfoList.setValue(new ArrayList<>());
        noOfProperties.set(0);
    }

    @Override
    public AppManager getAppManager() {
        return appManager;
    }

    public LocationInfo getLocationByLocId(String locId) {
        return locationsRepository.getLocationByLocId(locId);
    }

    public UserDataInfo getLoginUser() {
        return userRepository.getLoginUser();
    }

    public ObservableField<String> getTitle() {
        return title;
    }


    public ObservableField<String> getCurrency() {
        return currency;
    }

    public PreferenceHandler getPreferenceHandler() {
        return preferenceHandler;
    }


    /**
     * Returns the same LiveData that processSearchListingRequest passes to the repository, so an
     * observer attached here watches the list the listing request is given.
     */
    public MutableLiveData<List<PropertyInfoApi6>> intializeMultipageRequest() {
        return propertyInfoList;

    }

    /**
     * A logged-in user's id must be a numeric string, or parseInt throws. Without a login the
     * query is saved with id 0. The query then gets its own id back: a saved search's server id,
     * or 0 for a new search, which tells saving it apart from updating it.
     */
    public void saveSearchQuery() {
        // If the save below throws, the restore after it is skipped and the model keeps the user
        // id in its id field.
        int id = searchQueryModel.getValue().getId();
        if (appManager.getLoginUser() != null)
            searchQueryModel.getValue().setId(Integer.parseInt(appManager.getLoginUser().getUser_id()));
        else
            searchQueryModel.getValue().setId(AppConstants.GUEST_USER_ID);
        searchQueryRepository.saveOrUpdateSearchQueryDao(searchQueryModel.getValue());
        searchQueryModel.getValue().setId(id);
    }

    public void processSearchListingRequest(boolean isSaveSearch, boolean loadMore) {
        // The query is saved before the request is built, and saveSearchQuery puts the id back, so
        // the request below uses the same query values either way.
        if (isSaveSearch)
            saveSearchQuery();

        List<RecentLocation> recentLocationList = new ArrayList<>();

        String locIds = "";
        // Ids are joined with commas in list order, and each is also recorded as a recent
        // location; for example, locations 5 and 9 give locIds "5,9" and two RecentLocation
        // entries. A null or empty list leaves locIds empty and saves no recent locations.
        if (searchQueryModel.getValue().getLocationList() != null && searchQueryModel.getValue().getLocationList().size() > 0) {
            for (int i = 0; i < searchQueryModel.getValue().getLocationList().size(); i++) {
                if (i == 0)
                    locIds += searchQueryModel.getValue().getLocationList().get(i).getLocationId();
                else
                    locIds += "," + searchQueryModel.getValue().getLocationList().get(i).getLocationId();
                RecentLocation recentLocation = new RecentLocation(searchQueryModel.getValue().getLocationList().get(i).getLocationId(), new Date(System.currentTimeMillis()), new Date(System.currentTimeMillis()));
                recentLocationList.add(recentLocation);

            }
        }
        if (recentLocationList.size() > 0)
            locationsRepository.saveOrUpdateRecentLocations(recentLocationList);

        String bedRooms = "";
        // getBeds() must not be null. Two beds whose strings are 1 and 3 become "1,3"; an empty
        // list gives "".
        for (int i = 0; i < searchQueryModel.getValue().getBeds().size(); i++) {
            if (i == 0)
                bedRooms = searchQueryModel.getValue().getBeds().get(i).toString();
            else
                bedRooms += "," + searchQueryModel.getValue().getBeds().get(i).toString();
        }

        // Every optional bound here follows one rule: null is sent as an empty string, otherwise
        // as its string form. Only the area bounds pass through AppManager.convertAreaUndelimiter
        // first.
        String areaMin = searchQueryModel.getValue().getAreaMin() == null ? "" : appManager.convertAreaUndelimiter(searchQueryModel.getValue().getAreaMin() + "", true, false);
        String areaMax = searchQueryModel.getValue().getAreaMax() == null ? "" : appManager.convertAreaUndelimiter(searchQueryModel.getValue().getAreaMax() + "", true, false);
        Logger.e("areamin max before: ","areamin: "+ areaMin + " areamax:" + areaMax);

        String priceMin = searchQueryModel.getValue().getPriceMin() == null ? "" : String.valueOf(searchQueryModel.getValue().getPriceMin());
        String priceMax = searchQueryModel.getValue().getPriceMax() == null ? "" : String.valueOf(searchQueryModel.getValue().getPriceMax());
        String depositMin = searchQueryModel.getValue().getDepositMin() == null ? "" : String.valueOf(searchQueryModel.getValue().getDepositMin());
        String depositMax = searchQueryModel.getValue().getDepositMax() == null ? "" : String.valueOf(searchQueryModel.getValue().getDepositMax());
        String propertyTypeId = searchQueryModel.getValue().getPropertyType() != null ? searchQueryModel.getValue().getPropertyType().getTypeId() + "" : "";
        int isAllDeposit = searchQueryModel.getValue().getIsAllDeposit();
        // A guest search sends an empty auth key instead of failing.
        String auth_key = getLoginUser() == null ? "" : getLoginUser().getAuth_key();


        // The view model, the list LiveData and the count observable are handed over, which ties
        // the listing repository to this instance's state. The page number comes from the list's
        // size at the moment of the call.
        listingRepository.searchListingsRequest(isSaveSearch,
                loadMore,
                this,
                propertyInfoList,
                noOfProperties,
                locIds,
                auth_key,
                searchQueryModel.getValue().getPurpose().getId(),
                getCurrentPageNumber() + "",
                ITEMS_PER_PAGE + "",
                "active_only",
                appManager.getSelectedPriceUnit().getBankCode(),
                "Square Meters",
                bedRooms,
                areaMin,
                areaMax,
                priceMin,
                priceMax,
                depositMin,
                depositMax,
                propertyTypeId,
                isAllDeposit);
    }

    public MutableLiveData<Object> addToFavoriteRequest(String propertyId, LiveDataApiHandleEvent liveDataApiHandleEvent) {
        // When offline, no request is made and the NO_INTERNET_CONNECTION event goes to the
        // observer instead, but the same favoriteResponse is still returned.
        if (networkUtils.isConnectedToInternet()) {
            // A cancelled call posts nothing: its onResponse sees isCanceled, and its onFailure
            // only logs.
            if (favoriteApiCall != null) {
                favoriteApiCall.cancel();
            }
            removeObserver();

            // Needs a logged-in user, because getLoginUser() is dereferenced here without a null
            // check.
            favoriteApiCall = api6Service.addToFavorite("add_to_favourite", "user", getLoginUser().getAuth_key(), propertyId, false);
            favoriteApiCall.enqueue(new BaseNetworkCallBack<Object>(this) {
                @Override
                public void onResponse(Call<Object> call, Response<Object> response) {
                    super.onResponse(call, response);
                    // Only a successful, uncancelled response marks the event handled and posts
                    // the body. An error status posts nothing, and a failure only prints its stack
                    // trace after the base callback runs.
                    if (!call.isCanceled()) {
                        if (response.isSuccessful()) {
                            liveDataApiHandleEvent.setHasBeenHandled(true);
                            // postValue can be called from any thread, and LiveData delivers the
                            // value to observers on the main thread.
                            favoriteResponse.postValue(response.body());
                        }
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


        // The same LiveData object is returned on every call, so a screen can observe it once for
        // both add and remove results.
        return favoriteResponse;

    }

    public MutableLiveData<Object> removeFavoriteRequest(String propertyId, LiveDataApiHandleEvent liveDataApiHandleEvent) {
        if (networkUtils.isConnectedToInternet()) {
            if (favoriteApiCall != null) {
                favoriteApiCall.cancel();
            }
            removeObserver();

            // Uses the same pattern as addToFavoriteRequest, with the remove action. Both post
            // into favoriteResponse, so the caller must track which action it started.
            favoriteApiCall = api6Service.removeFavorite("remove_favourite", "user", getLoginUser().getAuth_key(), propertyId, false);
            favoriteApiCall.enqueue(new BaseNetworkCallBack<Object>(this) {
                @Override
                public void onResponse(Call<Object> call, Response<Object> response) {
                    super.onResponse(call, response);
                    if (!call.isCanceled()) {
                        if (response.isSuccessful()) {
                            Logger.e("success", "success");
                            liveDataApiHandleEvent.setHasBeenHandled(true);
                            favoriteResponse.postValue(response.body());
                        }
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

    public List<KeyValueModel> getBedList(Context context) {
        // Overwrites the first entry's value with the localized studio label on each call. Since
        // the list is shared, the label follows the last Context passed in.
        bedList.get(0).setValue(context.getString(R.string.STR_STUDIO));
        return bedList;
    }

    public LiveData<List<PropertyTypeInfo>> getPropertyTypesByParentId(int parentId) {
        return propertyTypesRepository.getPropertyTypesByParentId(parentId);
    }

    public LiveData<PropertyTypeInfo> getPropertyTypeByTypeId(int typeId) {
        return propertyTypesRepository.getPropertyTypeByTypeId(typeId);
    }

    public LiveData<List<AreaUnitInfo>> getAreaUnits() {
        return areaUnitsRepository.getAreaUnits();
    }

    @Override
    protected void onCleared() {
        super.onCleared();
        // Repository cleanup runs first, then the pending favorite call is cancelled. Afterwards
        // propertyInfoList and favoriteResponse are null, so methods that read them must not be
        // called on a cleared instance.
        listingRepository.onClear();

        if (propertyInfoList != null) {
            propertyInfoList = null;
        }
        if (favoriteApiCall != null) {
            favoriteApiCall.cancel();
            favoriteApiCall = null;
        }
        propertyInfoList = null;
        favoriteResponse = null;
    }


    public int getCurrentPageNumber() {
        // Sizes that divide evenly give the quotient: 0 items give 0 and 50 give 2. Other sizes
        // are rounded: 30 items (1.2) give 1 and 40 items (1.6) give 2.
        if (propertyInfoList.getValue().size() % ITEMS_PER_PAGE == 0) {
            Logger.e("IfcurrentPage", String.valueOf(propertyInfoList.getValue().size() / ITEMS_PER_PAGE));

            return propertyInfoList.getValue().size() / ITEMS_PER_PAGE;
        } else {
            Logger.e("ElsecurrentPage", String.valueOf(Math.round((float) propertyInfoList.getValue().size() / (float) ITEMS_PER_PAGE)));

            return Math.round((float) propertyInfoList.getValue().size() / (float) ITEMS_PER_PAGE);
        }
    }

    public boolean isLastPageLoaded() {
        // A count of 60 with 60 or more items loaded gives true; 50 loaded gives false; a count of
        // 0 always gives false.
        return noOfProperties.get() != 0 && propertyInfoList.getValue().size() >= noOfProperties.get();
    }

    public void setNoOfProp(int noOfProp) {
        noOfProperties.set(noOfProp);
    }

    public ObservableInt getNoOfProp() {
        return noOfProperties;
    }

    public ObservableField<String> getPropertyText() {
        // With no property type selected, propertyType keeps whatever title it was last set to.
        // Otherwise English takes the Lang2 alternative title and any other language takes Lang1;
        // getLanguage() must not return null.
        if (searchQueryModel.getValue().getPropertyType() != null) {
            // picks the property type title for the current language
            if (appManager.getLanguage().equals("en"))
                propertyType.set(searchQueryModel.getValue().getPropertyType().getTitleAlt1Lang2());
            else
                propertyType.set(searchQueryModel.getValue().getPropertyType().getTitleAlt1Lang1());
        }
        return propertyType;
    }

    public SearchQueryModel getSearchQueryModel() {
        return searchQueryModel.getValue();
    }

    public void setSearchQueryModel(SearchQueryModel searchQueryModel) {
        // Replaces the whole query with setValue, which LiveData requires to be called on the main
        // thread.
        this.searchQueryModel.setValue(searchQueryModel);
    }

    public void setCurrency() {
        // Copies the current unit from AppManager once; later changes there are not reflected
        // until this is called again.
        currency.set(appManager.getCurrencyUnit());
    }

    public String getAreaUnit() {
        return appManager.getAreaUnit();
    }

    public Boolean getLastOrSavedSearch() {
        return isLastOrSavedSearch;
    }

    public void setLastOrSavedSearch(Boolean lastOrSavedSearch) {
        isLastOrSavedSearch = lastOrSavedSearch;
    }

    public SearchQueryModel getSearchQuery() {
        // Unlike getSearchQueryModel, this returns null rather than throwing if the LiveData field
        // itself is null.
        if (searchQueryModel != null) {
            return searchQueryModel.getValue();
        }
        return null;
    }

    public void updatePropertyInfoObject(int position, PropertyInfoApi6 propertyInfoApi6) {
        // Replaces the item in place without setValue, so observers of propertyInfoList are not
        // notified. Positions at or past the end are ignored, while a negative position throws.
        List<PropertyInfoApi6> propertyInfoApi6s = propertyInfoList.getValue();
        if (position < propertyInfoApi6s.size()) {
            propertyInfoApi6s.set(position, propertyInfoApi6);
        }
    }

    public PropertyInfoApi6 getPropertyInfoApi6(int position) {
        // Returns the item at position, or null for any position outside the list, negative ones
        // included.
        List<PropertyInfoApi6> propertyInfoApi6List = propertyInfoList.getValue();

        for (int i = 0; i < propertyInfoApi6List.size(); i++) {
            if (position == i)
                return propertyInfoApi6List.get(i);


        }
        return null;
    }
}
