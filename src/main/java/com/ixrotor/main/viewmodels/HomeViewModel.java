/*
 * Backs the home screen. It starts data syncs and exposes the login user, the saved search query
 * and the user's properties as LiveData from repositories. It also answers small questions such as
 * language direction, network status and which menu entry matches a screen. All collaborators
 * arrive by field injection after the empty constructor runs, so no method works until injection
 * has finished. syncDatabase passes the view model itself to the sync repository, and userLogout
 * reuses one MutableLiveData across calls.
 */
package com.ixrotor.main.viewmodels;

import android.arch.lifecycle.LiveData;
import android.arch.lifecycle.MutableLiveData;

import com.ixrotor.main.base.BaseViewModel;
import com.ixrotor.main.db.dao.LocationsDao;
import com.ixrotor.main.db.dao.PropertyTypesDao;
import com.ixrotor.main.enums.DataSyncEnums;
import com.ixrotor.main.enums.LanguageEnum;
import com.ixrotor.main.models.SearchQueryModel;
import com.ixrotor.main.models.UserDataInfo;
import com.ixrotor.main.models.api6.propertiesModel.PropertyInfoApi6;
import com.ixrotor.main.preferences.PreferenceHandler;
import com.ixrotor.main.repositries.AreaUnitsRepository;
import com.ixrotor.main.repositries.CurrencyUnitsRepository;
import com.ixrotor.main.repositries.DatabaseSyncRepository;
import com.ixrotor.main.repositries.LocationsRepository;
import com.ixrotor.main.repositries.MyPropertiesRepository;
import com.ixrotor.main.repositries.PropertyTypesRepository;
import com.ixrotor.main.repositries.SearchQueryRepository;
import com.ixrotor.main.repositries.UserRepository;
import com.ixrotor.main.utils.NetworkUtils;
import com.ixrotor.main.utils.constants.AppConstants;

import java.util.List;

import javax.inject.Inject;

public class HomeViewModel extends BaseViewModel {

    @Inject
    AreaUnitsRepository areaUnitsRepository;
    @Inject
    CurrencyUnitsRepository currencyUnitsRepository;
    @Inject
    UserRepository userRepository;
    @Inject
    MyPropertiesRepository myPropertiesRepository;
    @Inject
    DatabaseSyncRepository databaseSyncRepository;
    @Inject
    LocationsDao locationsDao;
    @Inject
    NetworkUtils networkUtils;
    @Inject
    PropertyTypesDao propertyTypesDao;
    @Inject
    PropertyTypesRepository propertyTypesRepository;
    /**
     * Held in memory only; it is set and read through the accessor pair below, and getSearchQuery
     * does not load it.
     */
    private SearchQueryModel searchQueryModel;
    @Inject
    SearchQueryRepository searchQueryRepository;
    @Inject
    LocationsRepository locationsRepository;
    /**
     * Created once per view model and handed to every userLogout call, so all callers get the same
     * object.
     */
    private MutableLiveData<Object> liveData = new MutableLiveData<>();

    @Inject
    PreferenceHandler preferenceHandler;

    @Inject
    public HomeViewModel() {

    }

    /**
     * Each of the six data kinds is checked on its own, so any subset may be fetched in one call.
     * Only the two location requests send a last sync time, and it is divided by 1000 first: a
     * stored 5000 is passed as 5.
     */
    public void syncDatabase() {
        if (appManager.compareWithLastSyncTime(DataSyncEnums.LOCATIONS_SYNC)) {
            databaseSyncRepository.getAllUpdatedLocations(this, appManager.getLastSyncTime(DataSyncEnums.LOCATIONS_SYNC) / 1000);
        }
        if (appManager.compareWithLastSyncTime(DataSyncEnums.DELETED_LOCATIONS_SYNC)) {
            databaseSyncRepository.getDeletedLocations(this, appManager.getLastSyncTime(DataSyncEnums.DELETED_LOCATIONS_SYNC) / 1000);
        }
        if (appManager.compareWithLastSyncTime(DataSyncEnums.PROPERTY_TYPES_SYNC)) {
            databaseSyncRepository.getAllPropertyTypesServer(this);
        }
        if (appManager.compareWithLastSyncTime(DataSyncEnums.PROPERTY_FEATURES_SYNC)) {
            databaseSyncRepository.getAllFeaturesServer(this);
        }
        if (appManager.compareWithLastSyncTime(DataSyncEnums.CURRENCY_UNITS_SYNC)) {
            databaseSyncRepository.getCurrencySettings(this);
        }
        if (appManager.compareWithLastSyncTime(DataSyncEnums.AREA_UNITS_SYNC)) {
            databaseSyncRepository.getAreaUnitServer(this);
        }
    }

    public UserDataInfo getLoginUser() {
        return userRepository.getLoginUser();
    }

    public LiveData<SearchQueryModel> getSearchQuery() {
        // A logged-in user's id text is parsed as an int, so a non-numeric id throws
        // NumberFormatException. Without a login user, the guest id is used. The user is read from
        // appManager here, not from userRepository as in getLoginUser.
        int userId = appManager.getLoginUser() != null ? Integer.parseInt(appManager.getLoginUser().getUser_id()) : AppConstants.GUEST_USER_ID;
        return searchQueryRepository.getSearchQueryById(userId);
    }

    public SearchQueryModel getSearchQueryModel() {
        return searchQueryModel;
    }

    public void setSearchQueryModel(SearchQueryModel searchQueryModel) {
        this.searchQueryModel = searchQueryModel;
    }

    @Override
    protected void onCleared() {
        super.onCleared();
    }

    public String getSelectedLanguage() {
        return preferenceHandler.getLanguage();
    }

    public boolean isRtl() {
        // True only when the stored language equals the default language value; any other value
        // gives false. A null stored language would throw here.
        if (getSelectedLanguage().equals(LanguageEnum.DEFAULT_LANGUAGE.getValue())) {
            return true;
        }
        return false;
    }

    public Boolean isUserLogin() {
        // Reads through the repository rather than appManager. The result is boxed as Boolean,
        // though it is never null.
        if (userRepository.getLoginUser() != null) {
            return true;
        }
        return false;
    }

    public LocationsDao getLocationsDao() {
        return locationsDao;
    }

    public PropertyTypesDao getPropertyTypesDao() {
        return propertyTypesDao;
    }

    public String getAreaUnit() {
        return appManager.getAreaUnit();
    }

    public String getCurrencyUnit() {
        return appManager.getCurrencyUnit();
    }

    /**
     * get total properties of logged in user
     */
    public LiveData<List<PropertyInfoApi6>> getPropertyListByUserId() {
        // Without a login user, an empty id is passed to the repository instead of null.
        String userId = getLoginUser() == null ? "" : getLoginUser().getUser_id();
        return myPropertiesRepository.getPropertyListByUserId(userId);
    }

    public boolean isInterNetAvailable() {
        return networkUtils.isConnectedToInternet();
    }


    public LiveData<Object> userLogout() {
        // Hands the repository this view model and the shared liveData, and returns the LiveData
        // it gives back.
        return userRepository.userLogout(this, liveData);
    }


    /**
     * get Menu position Item
     */
    public int getMenuPosition(String screenName) {
        // Matching ignores case, so "quotafragment" gives 6. AddPropertyActivity and
        // MyPropertiesFragment both give 5, and null or any unlisted name gives 0.
        if (screenName != null) {
            if (screenName.equalsIgnoreCase("FilterSearchActivity")) {
                return 2;
            } else if (screenName.equalsIgnoreCase("SavedSearchFragment")) {
                return 3;
            } else if (screenName.equalsIgnoreCase("FavouritesFragment")) {
                return 4;
            } else if (screenName.equalsIgnoreCase("AddPropertyActivity")) {
                return 5;
            } else if (screenName.equalsIgnoreCase("MyPropertiesFragment")) {
                return 5;
            } else if (screenName.equalsIgnoreCase("QuotaFragment")) {
                return 6;
            } else if (screenName.equalsIgnoreCase("SavedSearchFragment")) {
                return 3;
            }
        }
        return 0;
    }
}
