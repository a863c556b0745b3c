/*
 * Holds the draft property being edited and the list of drafts, and passes them to
 * MyPropertiesRepository. The repository handles local storage and the server requests that update
 * features, attach a video, delete images and add or update a property. Each server request reads
 * the logged-in user's auth key, using an empty string when nobody is logged in. It hands the
 * repository the current propertyInfoLive value or the LiveData itself. The constructor seeds all
 * three LiveData fields with non-null values, and later deleteUploadedProperty or
 * setPropertyInfo(null) can clear the current property.
 */
package com.ixrotor.main.viewmodels;

import android.arch.lifecycle.LiveData;
import android.arch.lifecycle.MutableLiveData;

import com.ixrotor.main.apicontroller.LiveDataApiHandleEvent;
import com.ixrotor.main.base.BaseViewModel;
import com.ixrotor.main.managers.AppManager;
import com.ixrotor.main.models.Features;
import com.ixrotor.main.models.StatusAddProperty;
import com.ixrotor.main.models.UserDataInfo;
import com.ixrotor.main.models.api6.propertiesModel.PropertyInfoApi6;
import com.ixrotor.main.preferences.PreferenceHandler;
import com.ixrotor.main.repositries.ImageRepository;
import com.ixrotor.main.repositries.MyPropertiesRepository;
import com.ixrotor.main.utils.Logger;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import org.json.JSONArray;
import org.json.JSONObject;

public class DraftsViewModel extends BaseViewModel {
    public MutableLiveData<PropertyInfoApi6> propertyInfoLive = new MutableLiveData<>();
    public MutableLiveData<List<PropertyInfoApi6>> propertyInfoList = new MutableLiveData<>();
    /**
     * Starts at 0, and nothing in this class changes it afterwards.
     */
    public MutableLiveData<Integer> draftCount = new MutableLiveData<>();
    @Inject
    MyPropertiesRepository myPropertiesRepository;
    @Inject
    PreferenceHandler preferenceHandler;
    /**
     * Created once per view model and returned by reference, so every caller of
     * getStatusAddProperty shares the same object.
     */
    private StatusAddProperty statusAddProperty = new StatusAddProperty();
    @Inject
    ImageRepository imageRepository;

    @Inject
    public DraftsViewModel() {
        propertyInfoLive.setValue(new PropertyInfoApi6());
        this.propertyInfoList.setValue(new ArrayList<>());
        draftCount.setValue(0);
    }

    @Override
    public AppManager getAppManager() {
        return super.getAppManager();
    }


    public PreferenceHandler getPreferenceHandler() {
        return preferenceHandler;
    }

    public StatusAddProperty getStatusAddProperty() {
        return statusAddProperty;
    }

    public MutableLiveData<List<PropertyInfoApi6>> getPropertyInfoList() {
        return this.propertyInfoList;
    }

    public void setPropertyInfoList(List<PropertyInfoApi6> propertyInfoList) {
        this.propertyInfoList.setValue(propertyInfoList);
    }

    public UserDataInfo getLoginUser() {
        return userRepository.getLoginUser();
    }

    /**
     * Without a logged-in user the repository is queried with an empty user id.
     */
    public LiveData<List<PropertyInfoApi6>> getPropertyListByUserId() {
        String userId = (getLoginUser() == null) ? "" : getLoginUser().getUser_id();
        return myPropertiesRepository.getPropertyListByUserId(userId);
    }

    public MutableLiveData<Object> deleteImagesPropertyRequest(LiveDataApiHandleEvent apiHandleEvent) {
        String authKey = (getLoginUser() == null) ? "" : getLoginUser().getAuth_key();
        return myPropertiesRepository.deleteImagePropertyRequest(this, propertyInfoLive, authKey, apiHandleEvent);
    }

    public void deletePropertyLocal(PropertyInfoApi6 propertyInfoApi6) {
        myPropertiesRepository.deletePropertyLocal(propertyInfoApi6);
    }

    public PropertyInfoApi6 getPropertyInfo() {
        return propertyInfoLive.getValue();
    }

    public void setPropertyInfo(PropertyInfoApi6 propertyInfo) {
        this.propertyInfoLive.setValue(propertyInfo);
    }

    /**
     * Example: a feature with id 12 and value "3" becomes {"feature_id":"12","feature_value":"3"},
     * because concatenating with an empty string turns the id into a string. If a put throws, the
     * partly filled object is still appended. propertyInfoLive must hold a property whose feature
     * list is non-null.
     */
    public MutableLiveData<Object> updateFeaturesRequest(LiveDataApiHandleEvent apiHandleEvent) {
        String authKey = (getLoginUser() == null) ? "" : getLoginUser().getAuth_key();
        JSONArray jsonArray = new JSONArray();
        for (Features features : propertyInfoLive.getValue().getFeatureListDb()) {
            JSONObject obj = new JSONObject();
            try {
                obj.put("feature_id", "" + features.getFeatureId());
                obj.put("feature_value", features.getFeatureValue());
            } catch (Exception e) {
                e.printStackTrace();
            }
            jsonArray.put(obj);
        }
        return myPropertiesRepository.updateFeaturesRequest(this, propertyInfoLive.getValue(), authKey, jsonArray, apiHandleEvent);
    }

    /**
     * Sends a one-element JSON array, serialized to a string, holding display order "0", the host
     * string and the current property's video URL.
     */
    public MutableLiveData<Object> insertVideoRequest(LiveDataApiHandleEvent apiHandleEvent) {
        String authKey = (getLoginUser() == null) ? "" : getLoginUser().getAuth_key();
        JSONArray jsonArray = new JSONArray();
        JSONObject obj = new JSONObject();
        try {
            obj.put("display_order", "0");
            obj.put("video_host", "aparat");
            obj.put("video_link", propertyInfoLive.getValue().getVideoUrl());
        } catch (Exception e) {
            e.printStackTrace();
        }
        jsonArray.put(obj);
        String data = jsonArray.toString();
        return myPropertiesRepository.insertVideoRequest(this, propertyInfoLive, authKey, data, apiHandleEvent);
    }

    /**
     * Returns 0 without saving when the property has no images, and otherwise returns the id from
     * the repository.
     */
    public long savePropertyInfoLocal() {
        long id = 0;
        if (propertyInfoLive.getValue().getImagesList() != null && propertyInfoLive.getValue().getImagesList().size() > 0) {
            id = myPropertiesRepository.savePropertyInfoLocal(propertyInfoLive.getValue());
        }
        return id;
    }

    public MutableLiveData<PropertyInfoApi6> addUpdatePropertyRequest(LiveDataApiHandleEvent apiHandleEvent) {
        String authKey = (getLoginUser() == null) ? "" : getLoginUser().getAuth_key();
        return myPropertiesRepository.addUpdatePropertyRequest(this, propertyInfoLive, preferenceHandler.getLanguage(), authKey, apiHandleEvent);
    }


    /**
     * The local copy is always deleted first. The in-memory list and the current property change
     * only when the list has entries.
     */
    public void deleteUploadedProperty() {
        myPropertiesRepository.deletePropertyLocal(propertyInfoLive.getValue());
        if (propertyInfoList.getValue() != null && propertyInfoList.getValue().size() > 0) {
            // remove matches by equals and edits the list in place without setValue, so observers
            // of propertyInfoList are not notified here.
            boolean isDeleted = propertyInfoList.getValue().remove(propertyInfoLive.getValue());
            Logger.e("isDeleted", "" + isDeleted);
            // After this, getPropertyInfo returns null, and the request methods that dereference
            // it need a new setPropertyInfo first.
            propertyInfoLive.setValue(null);
        }

    }

    public ImageRepository getImageRepository() {
        return this.imageRepository;
    }

    @Override
    protected void onCleared() {
        super.onCleared();
    }
}
