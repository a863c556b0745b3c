/*
 * Holds the state of a property listing being created or edited and turns user actions into
 * repository calls. The current listing lives in propertyInfoLive, which the constructor seeds
 * with an empty PropertyInfoApi6. The image, feature, video, area and save helpers all read or
 * change that one object. The network requests hand it, or the LiveData holding it, to
 * MyPropertiesRepository with an auth key taken from the logged-in user. The promotion calls post
 * into shared result holders, and the bed and building-age picker lists are built locally.
 */
package com.ixrotor.main.viewmodels;

import android.arch.lifecycle.LiveData;
import android.arch.lifecycle.MutableLiveData;
import android.databinding.ObservableField;

import com.ixrotor.main.R;
import com.ixrotor.main.apicontroller.LiveDataApiHandleEvent;
import com.ixrotor.main.base.BaseViewModel;
import com.ixrotor.main.enums.ImageStatusEnum;
import com.ixrotor.main.managers.AppManager;
import com.ixrotor.main.models.Features;
import com.ixrotor.main.models.FeaturesWithGroup;
import com.ixrotor.main.models.KeyValueModel;
import com.ixrotor.main.models.LocationInfo;
import com.ixrotor.main.models.PropertyTypeInfo;
import com.ixrotor.main.models.StatusAddProperty;
import com.ixrotor.main.models.UserDataInfo;
import com.ixrotor.main.models.UserDetail;
import com.ixrotor.main.models.api6.propertiesModel.Images;
import com.ixrotor.main.models.api6.propertiesModel.PropertyInfoApi6;
import com.ixrotor.main.preferences.PreferenceHandler;
import com.ixrotor.main.repositries.FeaturesRepository;
import com.ixrotor.main.repositries.GeneralRepository;
import com.ixrotor.main.repositries.ImageRepository;
import com.ixrotor.main.repositries.LocationsRepository;
import com.ixrotor.main.repositries.MyPropertiesRepository;
import com.ixrotor.main.repositries.PropertyTypesRepository;
import com.ixrotor.main.utils.constants.AppConstants;
import com.persianmaterialdatetimepicker.utils.PersianCalendar;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import org.json.JSONArray;
import org.json.JSONObject;

import retrofit2.Call;

public class AddPropertyViewModel extends BaseViewModel {

    @Inject
    LocationsRepository locationsRepository;
    @Inject
    PropertyTypesRepository propertyTypesRepository;
    @Inject
    FeaturesRepository featuresRepository;
    @Inject
    PreferenceHandler preferenceHandler;
    @Inject
    GeneralRepository generalRepository;
    @Inject
    MyPropertiesRepository myPropertiesRepository;
    @Inject
    ImageRepository imageRepository;

    /**
     * Seeded in the constructor, so getValue() is non-null unless setPropertyInfo is given null;
     * most methods below dereference it without a check.
     */
    public MutableLiveData<PropertyInfoApi6> propertyInfoLive = new MutableLiveData<>();
    /**
     * Result holder handed to unHotProperty.
     */
    public MutableLiveData<Object> propertyActionLive = new MutableLiveData<>();
    /**
     * Shared by setHotProperty and setSuperHotProperty, so a value posted by one replaces the
     * other's.
     */
    public MutableLiveData<String> propertyeventLive = new MutableLiveData<>();
    /**
     * Passed together with fetchQuotaApiCall to GeneralRepository.sendQuotaRequest; onCleared
     * cancels that call if it is non-null.
     */
    private MutableLiveData<List<UserDetail>> quotaDataLive = new MutableLiveData<>();
    private Call<List<UserDetail>> fetchQuotaApiCall;

    public final ObservableField<String> title = new ObservableField<>();
    ObservableField<List<FeaturesWithGroup>> selectedFeaturesGroup = new ObservableField<>();
    /**
     * Makes the area conversion in savePropertyInfoLocal run only once, so a second save does not
     * feed an already converted number through convertAreaUndelimiter again. Nothing resets it,
     * including setPropertyInfo.
     */
    private boolean areaAlreadyConverted = false;
    private StatusAddProperty statusAddProperty = new StatusAddProperty();

    public ObservableField<List<FeaturesWithGroup>> getSelectedFeaturesGroup() {
        return selectedFeaturesGroup;
    }

    public void setSelectedFeaturesGroup(ObservableField<List<FeaturesWithGroup>> selectedFeaturesGroup) {
        this.selectedFeaturesGroup = selectedFeaturesGroup;
    }

    public StatusAddProperty getStatusAddProperty() {
        return statusAddProperty;
    }

    public LocationInfo getLocationByLocId(String locId) {
        return locationsRepository.getLocationByLocId(locId);
    }

    public ObservableField<String> getTitle() {
        return title;
    }

    @Override
    public AppManager getAppManager() {
        return super.getAppManager();
    }


    /**
     * The ArrayList copy has its own order but shares its KeyValueModel objects with
     * AppConstants.bedList, so when the constructor relabels the first entry, the shared entry
     * changes too. Field initialisers run before the constructor body, so the list is ready there.
     */
    private List<KeyValueModel> bedList = new ArrayList<>(AppConstants.bedList);

    @Inject
    public AddPropertyViewModel(AppManager appManager) {
        // Relabels the first constant entry as studio, then prepends a placeholder with key 0,
        // leaving the placeholder at index 0 and studio at index 1. The appManager parameter is
        // used because the inherited field is injected only after construction.
        bedList.get(0).setValue(appManager.getContext().getString(R.string.STR_STUDIO));
        bedList.add(0, new KeyValueModel(0, "0", appManager.getContext().getString(R.string.STR_PLEASE_SELECT)));
        propertyInfoLive.setValue(new PropertyInfoApi6());
    }

    /**
     * Scans the list in order, matching on the local file path; entries with a null local path
     * never match, and a null images list gives false.
     */
    public boolean isImageAlreadyExistInTheList(String image) {
        if (propertyInfoLive.getValue().getImagesList() != null) {
            for (int i = 0; i < propertyInfoLive.getValue().getImagesList().size(); i++) {
                if (propertyInfoLive.getValue().getImagesList().get(i).getpathLocal() != null && propertyInfoLive.getValue().getImagesList().get(i).getpathLocal().equals(image)) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * Images that are already UPLOADED keep their status, so a bulk status change does not mark
     * finished uploads as pending again. The images list must be non-null.
     */
    public void changeImageListStatus(ImageStatusEnum statusEnum) {
        for (Images images : this.propertyInfoLive.getValue().getImagesList()) {
            if (images.getStatus() != ImageStatusEnum.UPLOADED) {
                images.setStatus(statusEnum);
            }
        }
    }

    /**
     * position must be a valid index into the current images list.
     */
    public void changeImageStatusByPosition(int position, ImageStatusEnum statusEnum) {
        this.propertyInfoLive.getValue().getImagesList().get(position).setStatus(statusEnum);
    }

    public PropertyInfoApi6 getPropertyInfo() {
        return propertyInfoLive.getValue();
    }

    public void setPropertyInfo(PropertyInfoApi6 propertyInfo) {
        propertyInfoLive.setValue(propertyInfo);
    }

    /**
     * Prefers the listing's own mobile number and falls back to the logged-in user's cell. Every
     * occurrence of AppConstants.COUNTRY_CODE is removed from whichever is used, and an empty
     * string is returned when neither is set.
     */
    public String getListingMobileNumber() {
        if (propertyInfoLive.getValue() != null && propertyInfoLive.getValue().getMobile() != null && !propertyInfoLive.getValue().getMobile().isEmpty()) {
            return propertyInfoLive.getValue().getMobile().replace(AppConstants.COUNTRY_CODE, "");
        } else if (getCellLoginUser() != null && !getCellLoginUser().isEmpty()) {
            return getCellLoginUser().replace(AppConstants.COUNTRY_CODE, "");
        }
        return "";
    }

    public PreferenceHandler getPreferenceHandler() {
        return preferenceHandler;
    }

    public LiveData<List<PropertyTypeInfo>> getPropertyTypesByParentId(int parentId) {
        return propertyTypesRepository.getPropertyTypesByParentId(parentId);
    }

    public LiveData<List<FeaturesWithGroup>> getFeaturesWithGroupByTypeId(int typeId) {
        return featuresRepository.getFeaturesWithGroupByTypeId(typeId);
    }


    public List<KeyValueModel> getBedList() {
        return bedList;
    }

    /**
     * Builds a new list on each call: a placeholder with key 1 and value "0", then 100 years
     * counting down from the current Persian calendar year, with keys 2 to 101. For a current year
     * Y the entries run Y, Y-1, down to Y-99, and each entry uses the year text as both value and
     * label.
     */
    public List<KeyValueModel> getBuildingAge() {
        List<KeyValueModel> buildingYear = new ArrayList<>();
        buildingYear.add(new KeyValueModel(1, "0", appManager.getStringFromId(R.string.STR_SELECT_YEAR)));
        int currentYear = new PersianCalendar().getPersianYear();
        for (int i = 0; i < 100; i++) {
            buildingYear.add(new KeyValueModel(i + 2, String.valueOf(currentYear - i), String.valueOf(currentYear - i)));
        }
        return buildingYear;
    }

    public UserDataInfo getLoginUser() {
        return userRepository.getLoginUser();
    }

    /**
     * Returns null when no user is logged in, which getListingMobileNumber checks for.
     */
    public String getCellLoginUser() {
        UserDataInfo loginUser = userRepository.getLoginUser();
        return loginUser == null ? null : loginUser.getCell();
    }

    public MutableLiveData<PropertyInfoApi6> addUpdatePropertyRequest(LiveDataApiHandleEvent event) {
        // An empty auth string is sent when no user is logged in, and the request methods below
        // repeat this pattern. The LiveData itself is passed here, not its value.
        String auth = getLoginUser() == null ? "" : getLoginUser().getAuth_key();
        return myPropertiesRepository.addUpdatePropertyRequest(this, propertyInfoLive, preferenceHandler.getLanguage(), auth, event);
    }

    public MutableLiveData<Object> deleteImagesPropertyRequest(LiveDataApiHandleEvent event) {
        String auth = getLoginUser() == null ? "" : getLoginUser().getAuth_key();
        return myPropertiesRepository.deleteImagePropertyRequest(this, propertyInfoLive, auth, event);
    }

    public MutableLiveData<Object> updateFeaturesRequest(LiveDataApiHandleEvent event) {
        String auth = getLoginUser() == null ? "" : getLoginUser().getAuth_key();
        // Each feature becomes an object with feature_id as a string and feature_value. If put
        // throws, the stack trace is printed and the possibly partial object is still added.
        // getFeatureListDb must be non-null.
        JSONArray features = new JSONArray();
        for (Features feature : propertyInfoLive.getValue().getFeatureListDb()) {
            JSONObject obj = new JSONObject();
            try {
                obj.put("feature_id", feature.getFeatureId() + "");
                obj.put("feature_value", feature.getFeatureValue());
            } catch (Exception ex) {
                ex.printStackTrace();
            }
            features.put(obj);
        }
        return myPropertiesRepository.updateFeaturesRequest(this, propertyInfoLive.getValue(), auth, features, event);
    }

    public MutableLiveData<Object> insertVideoRequest(LiveDataApiHandleEvent event) {
        String auth = getLoginUser() == null ? "" : getLoginUser().getAuth_key();
        // Sends a one-element array with display order "0", host "aparat" and the listing's video
        // URL, serialized to a JSON string before the repository call.
        JSONArray videoLinks = new JSONArray();
        JSONObject obj = new JSONObject();
        try {
            obj.put("display_order", "0");
            obj.put("video_host", "aparat");
            obj.put("video_link", propertyInfoLive.getValue().getVideoUrl());
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        videoLinks.put(obj);
        String videoList = videoLinks.toString();
        return myPropertiesRepository.insertVideoRequest(this, propertyInfoLive, auth, videoList, event);
    }


    public long savePropertyInfoLocal() {
        // The area goes through convertAreaUndelimiter in its string form and is parsed back as a
        // double. If parseDouble throws, the flag stays false and the next call tries again.
        if (!areaAlreadyConverted && propertyInfoLive.getValue().getArea() != null) {
            propertyInfoLive.getValue().setArea(Double.parseDouble(appManager.convertAreaUndelimiter(propertyInfoLive.getValue().getArea() + "", true, false)));
            areaAlreadyConverted = true;
        }
        return myPropertiesRepository.savePropertyInfoLocal(propertyInfoLive.getValue());
    }

    public ImageRepository getImageRepository() {
        return imageRepository;
    }

    /**
     * Removes the local stored copy of the current listing.
     */
    public void deleteUploadedProperty() {
        myPropertiesRepository.deletePropertyLocal(propertyInfoLive.getValue());
    }

    public MutableLiveData<Object> unhotPropertyApiCall(String propertyID, LiveDataApiHandleEvent event) {
        String auth = getLoginUser() == null ? "" : getLoginUser().getAuth_key();
        return myPropertiesRepository.unHotProperty(propertyActionLive, this, propertyID, auth, event);
    }

    public MutableLiveData<String> setHotProperty(String propertyID, LiveDataApiHandleEvent event) {
        String auth = getLoginUser() == null ? "" : getLoginUser().getAuth_key();
        return myPropertiesRepository.setHotProperty(propertyeventLive, this, propertyID, auth, event);
    }

    public MutableLiveData<String> setSuperHotProperty(String propertyID, LiveDataApiHandleEvent event) {
        String auth = getLoginUser() == null ? "" : getLoginUser().getAuth_key();
        return myPropertiesRepository.setSuperHotProperty(propertyeventLive, this, propertyID, auth, event);
    }


    /**
     * Uses the auth passed in by the caller, not the logged-in user's key.
     */
    public MutableLiveData<List<UserDetail>> processQuotaRequest(String auth, LiveDataApiHandleEvent event) {
        return generalRepository.sendQuotaRequest(this, fetchQuotaApiCall, quotaDataLive, auth, event);
    }

    @Override
    protected void onCleared() {
        super.onCleared();
        // Stops an outstanding quota call when the view model is cleared, and drops the reference
        // to it.
        if (fetchQuotaApiCall != null) {
            fetchQuotaApiCall.cancel();
            fetchQuotaApiCall = null;
        }
    }


}
