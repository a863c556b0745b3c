/*
 * Builds the request for saving or updating a property search from the SearchQueryModel held in
 * this view model. It turns the model's beds, prices, deposits, area, locations, property type and
 * deposit-or-rent choice into the flat strings that SearchQueryRepository expects. Callers must
 * call setSearchQueryModel before saveSearchRequest or updateSearchRequest, and a user must be
 * logged in, because both methods read the model and the login user without null checks. Area
 * bounds are scaled by a rate from getAreaConversionRate, which looks up and caches the default
 * area unit for the current language. Results arrive in the shared message LiveData, and onCleared
 * cancels any call held in saveSearchApiCall.
 */
package com.ixrotor.main.viewmodels;

import android.arch.lifecycle.LiveData;
import android.arch.lifecycle.MutableLiveData;
import android.text.TextUtils;

import com.ixrotor.main.apicontroller.LiveDataApiHandleEvent;
import com.ixrotor.main.base.BaseViewModel;
import com.ixrotor.main.enums.AllDepositOrRentEnum;
import com.ixrotor.main.enums.EmailFrequencyEnum;
import com.ixrotor.main.enums.LanguageEnum;
import com.ixrotor.main.models.AreaUnitInfo;
import com.ixrotor.main.models.LocationInfo;
import com.ixrotor.main.models.SearchQueryModel;
import com.ixrotor.main.models.api6.propertiesModel.PropertyInfoApi6;
import com.ixrotor.main.preferences.PreferenceHandler;
import com.ixrotor.main.repositries.AreaUnitsRepository;
import com.ixrotor.main.repositries.SearchQueryRepository;
import com.ixrotor.main.repositries.UserRepository;
import com.ixrotor.main.utils.ConverstionUtils;

import javax.inject.Inject;

import retrofit2.Call;

public class SaveSearchViewModel extends BaseViewModel {
    @Inject
    SearchQueryRepository searchQueryRepository;

    @Inject
    PreferenceHandler preferenceHandler;
    @Inject
    AreaUnitsRepository areaUnitsRepository;
    private AreaUnitInfo areaUnit;
    /**
     * One LiveData is handed to the repository on every save and update, so a single observer sees
     * the outcome of each request.
     */
    private MutableLiveData<Object> message = new MutableLiveData<>();
    /**
     * Cancelled and set back to null in onCleared when it holds a call.
     */
    private Call<Object> saveSearchApiCall;
    private PropertyInfoApi6 propertyInfo;
    private SearchQueryModel searchQueryModel;

    @Inject
    public SaveSearchViewModel() {
    }

    public UserRepository getUserRepository() {
        return super.userRepository;
    }

    /**
     * Asks the repository for the stored query with id 0.
     */
    public LiveData<SearchQueryModel> getSearchQuery() {
        return searchQueryRepository.getSearchQueryById(0);
    }

    /**
     * Converts the model into request strings and sends it as a new saved search. The name,
     * notification flag, alert flag and email frequency come from the caller, and every other
     * value comes from searchQueryModel.
     */
    public MutableLiveData<Object> saveSearchRequest(String name,
                                                     String pushNotification, String emailAlert,
                                                     EmailFrequencyEnum emailFrequencyEnum,
                                                     LiveDataApiHandleEvent liveDataApiHandleEvent
    ) {
        // Sends the selected bed values joined by commas, as the list screen reads beds_in: beds
        // [2, 3] gives "2,3". A null or empty list gives "".
        String noOfBeds = "";
        if (searchQueryModel.getBeds() != null) {
            if (searchQueryModel.getBeds().size() > 0) {
                noOfBeds = TextUtils.join(",", searchQueryModel.getBeds());
            }
        }
        String maxPrice = String.valueOf(searchQueryModel.getPriceMax());
        String minPrice = String.valueOf(searchQueryModel.getPriceMin());


        String maxDeposit = String.valueOf(searchQueryModel.getDepositMax());
        String minDeposit = String.valueOf(searchQueryModel.getDepositMin());
        // The model's purpose must be set, since getId is called on it directly.
        String purpose = searchQueryModel.getPurpose().getId();
        String frequency = emailFrequencyEnum.getValue();

        // The chosen email frequency is written back into the model as well as sent, so the model
        // keeps the value after this call.
        searchQueryModel.setFrequency(frequency);
        Double areaMinQueryModel = searchQueryModel.getAreaMin();
        Double areaMaxQueryModel = searchQueryModel.getAreaMax();

        String areaMin = "";
        String areaMax = "";
        // Only positive bounds are sent; a null, zero or negative bound goes out as an empty
        // string.
        if (areaMinQueryModel != null && areaMinQueryModel.doubleValue() > 0) {
            // The area is passed as text and scaled by the conversion rate. Whichever of these
            // conversions runs first resolves the unit, and any later one reuses the cached unit.
            areaMin = ConverstionUtils.getConvertedArea("" + areaMinQueryModel, getAreaConversionRate(), false, false);


        }
        if (areaMaxQueryModel != null && areaMaxQueryModel.doubleValue() > 0) {
            areaMax = ConverstionUtils.getConvertedArea("" + areaMaxQueryModel, getAreaConversionRate(), false, false);

        }

        // The location ids joined by commas, or "" when the list is empty.
        String locationList = getLocationIds();
        String propertyType = "";
        // With no property type selected, the field is sent as "".
        if (searchQueryModel.getPropertyType() != null) {

            propertyType = String.valueOf(searchQueryModel.getPropertyType().getTypeId());

        }


        String deposit_rent = "";
        // The model stores this choice as an int that is compared with the enum ordinals.
        // FULL_DEPOSIT gives "deposit_only", FULL_RENT gives "rent_only" and DEFAULT gives
        // "default", while any other value sends "". Reordering AllDepositOrRentEnum would change
        // which text each stored value maps to.
        if (searchQueryModel.getIsAllDeposit() == AllDepositOrRentEnum.FULL_DEPOSIT.ordinal()) {
            deposit_rent = "deposit_only";
        } else if (searchQueryModel.getIsAllDeposit() == AllDepositOrRentEnum.FULL_RENT.ordinal()) {
            deposit_rent = "rent_only";
        } else if (searchQueryModel.getIsAllDeposit() == AllDepositOrRentEnum.DEFAULT.ordinal()) {
            deposit_rent = "default";
        }

        // The page is always "0", and sort falls back to "popularity" when the model has none.
        String page = "0";
        String sort = searchQueryModel.getSort() != null ? searchQueryModel.getSort() : "popularity";
        // The currency and the auth key come from the logged-in user, which must exist at this
        // point.
        String currencyUnit = userRepository.getLoginUser().getUserSettings().getCurrencySetting().getValue();

        String auth_key = userRepository.getLoginUser().getAuth_key();

        return searchQueryRepository.saveSearchRequest(this, saveSearchApiCall, message
                , auth_key, name, deposit_rent, sort, pushNotification, emailAlert, propertyType, noOfBeds
                , maxDeposit, minDeposit, maxPrice, minPrice, areaMax, areaMin, locationList
                , purpose, page, frequency, currencyUnit, liveDataApiHandleEvent);
    }

    /**
     * Locations with ids 4 and 9 give "4,9", because a comma follows every id except the last. The
     * location list must be non-null.
     */
    private String getLocationIds() {
        StringBuilder locationId = new StringBuilder();
        int locationListSize = searchQueryModel.getLocationList().size();
        if (locationListSize > 0) {
            for (int i = 0; i < locationListSize; i++) {
                locationId.append(searchQueryModel.getLocationList().get(i).getLocationId());
                if ((locationListSize - 1) != i) {
                    locationId.append(",");
                }
            }
        }
        if (locationListSize == 0) {
            return "";
        } else {
            return locationId.toString();
        }
    }


    /**
     * Performs the same conversion as saveSearchRequest, but also sends the saved search id and
     * calls updateSearchRequest on the repository.
     */
    public MutableLiveData<Object> updateSearchRequest
            (String name,
             String pushNotification, String emailAlert, EmailFrequencyEnum emailFrequencyEnum,
             LiveDataApiHandleEvent liveDataApiHandleEvent) {
        // Here getBeds is joined without a null check, so the model must hold a list, which may be
        // empty.
        String noOfBeds = "";

        // The bed values joined by commas, as in saveSearchRequest.
        noOfBeds = TextUtils.join(",", searchQueryModel.getBeds());
        String maxPrice = String.valueOf(searchQueryModel.getPriceMax());
        String minPrice = String.valueOf(searchQueryModel.getPriceMin());


        String maxDeposit = String.valueOf(searchQueryModel.getDepositMax());
        String minDeposit = String.valueOf(searchQueryModel.getDepositMin());
        String purpose = searchQueryModel.getPurpose().getId();
        String frequency = emailFrequencyEnum.getValue();

        searchQueryModel.setFrequency(frequency);
        String areaMin = "";
        String areaMax = "";
        // A bound is sent whenever it is non-null and not zero, so a negative bound is converted
        // too. The third flag passed to getConvertedArea is true here, where saveSearchRequest
        // passes false.
        if (searchQueryModel.getAreaMin() != null && searchQueryModel.getAreaMin() != 0) {
            areaMin = ConverstionUtils.getConvertedArea("" + searchQueryModel.getAreaMin(), getAreaConversionRate(), true, false);


        }
        if (searchQueryModel.getAreaMax() != null && searchQueryModel.getAreaMax() != 0) {
            areaMax = ConverstionUtils.getConvertedArea("" + searchQueryModel.getAreaMax(), getAreaConversionRate(), true, false);

        }

        String locationList = getLocationIds();
        String propertyType = "";
        if (searchQueryModel.getPropertyType() != null) {
            propertyType = String.valueOf(searchQueryModel.getPropertyType().getTypeId());
        }


        String deposit_rent = "";
        if (searchQueryModel.getIsAllDeposit() == AllDepositOrRentEnum.FULL_DEPOSIT.ordinal()) {
            deposit_rent = "deposit_only";
        } else if (searchQueryModel.getIsAllDeposit() == AllDepositOrRentEnum.FULL_RENT.ordinal()) {
            deposit_rent = "rent_only";
        } else if (searchQueryModel.getIsAllDeposit() == AllDepositOrRentEnum.DEFAULT.ordinal()) {
            deposit_rent = "default";
        }

        String page = "0";
        String sort = searchQueryModel.getSort() != null ? searchQueryModel.getSort() : "popularity";
        String currencyUnit = userRepository.getLoginUser().getUserSettings().getCurrencySetting().getValue();

        String auth_key = userRepository.getLoginUser().getAuth_key();

        // A positive model id is sent as text, so id 17 gives "17". A zero or negative id goes out
        // as "".
        String id = "";
        if (searchQueryModel != null) {
            if (searchQueryModel.getId() > 0) {
                id = String.valueOf(searchQueryModel.getId());
            }
        }

        return searchQueryRepository.updateSearchRequest(this, saveSearchApiCall, message
                , auth_key, name, deposit_rent, sort, pushNotification, emailAlert, propertyType, noOfBeds
                , maxDeposit, minDeposit, maxPrice, minPrice, areaMax, areaMin, locationList
                , purpose, page, frequency, currencyUnit, id, liveDataApiHandleEvent);
    }

    @Override
    protected void onCleared() {
        super.onCleared();
        // Cancelling an outstanding call when the view model is cleared stops its result from
        // being delivered afterwards, and the reference is then dropped.
        if (saveSearchApiCall != null) {
            saveSearchApiCall.cancel();
            saveSearchApiCall = null;
        }
    }

    /**
     * Held for callers; no other method in this class reads it.
     */
    public PropertyInfoApi6 getPropertyInfo() {
        return propertyInfo;
    }

    public void setPropertyInfo(PropertyInfoApi6 propertyInfo) {
        this.propertyInfo = propertyInfo;
    }

    public SearchQueryModel getSearchQueryModel() {
        return searchQueryModel;
    }

    public void setSearchQueryModel(SearchQueryModel searchQueryModel) {
        this.searchQueryModel = searchQueryModel;
    }

    // Resolves and caches the default area unit for the current language.
    public double getAreaConversionRate() {
        // Once cached, the unit stays fixed for this view model even if the language setting
        // changes later.
        if (areaUnit != null) {
            return areaUnit.getConversionRate();
        } else {
            // For the secondary language the default unit is looked up by its second title, and
            // for any other language by its first title. The repository must find a unit, because
            // its rate is read at once.
            if (preferenceHandler.getLanguage().equals(LanguageEnum.SECONDARY_LANGUAGE.getValue())) {
                areaUnit = areaUnitsRepository.getAreaUnitByTitle2(ConverstionUtils.getDefaultArea(preferenceHandler.getLanguage()));

                return areaUnit.getConversionRate();
            } else {
                areaUnit = areaUnitsRepository.getAreaUnitByTitle1(ConverstionUtils.getDefaultArea(preferenceHandler.getLanguage()));

                return areaUnit.getConversionRate();
            }
        }

    }
}
