/*
 * Holds the state of a screen that shows a paged list of properties fetched through
 * MyPropertiesRepository, and forwards the screen's requests to that repository.
 * processServerRequest hands the repository the flat property list, the grouped list and the two
 * counters. getMyPropertyInfos regroups the flat list by Persian date into the grouped list.
 * getCurrencyUnit sets the currencyInfo field that processServerRequest later reads, so calling it
 * first makes requests use the user's currency instead of the default. The delete, hot, super hot,
 * unhot and refresh methods each send the login token, which is empty when no user is logged in.
 */
package com.ixrotor.main.viewmodels;

import android.arch.lifecycle.MutableLiveData;
import android.databinding.ObservableField;
import android.databinding.ObservableInt;

import com.ixrotor.main.apicontroller.LiveDataApiHandleEvent;
import com.ixrotor.main.base.BaseViewModel;
import com.ixrotor.main.enums.LanguageEnum;
import com.ixrotor.main.managers.AppManager;
import com.ixrotor.main.models.CurrencyInfo;
import com.ixrotor.main.models.Features;
import com.ixrotor.main.models.LocationInfo;
import com.ixrotor.main.models.MyPropertyInfo;
import com.ixrotor.main.models.PropertyTypeInfo;
import com.ixrotor.main.models.UserDataInfo;
import com.ixrotor.main.models.api6.propertiesModel.PropertyFeatures;
import com.ixrotor.main.models.api6.propertiesModel.PropertyInfoApi6;
import com.ixrotor.main.preferences.PreferenceHandler;
import com.ixrotor.main.repositries.CurrencyUnitsRepository;
import com.ixrotor.main.repositries.LocationsRepository;
import com.ixrotor.main.repositries.MyPropertiesRepository;
import com.ixrotor.main.repositries.PropertyTypesRepository;
import com.ixrotor.main.utils.Logger;
import com.ixrotor.main.utils.NetworkUtils;
import com.ixrotor.main.utils.constants.AppConstants;
import com.persianmaterialdatetimepicker.utils.PersianCalendar;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import javax.inject.Inject;

public class MyPropertiesFragmentViewModel extends BaseViewModel {

  /**
   * Page size: sent with each list request as the string "25", and used by getCurrentPageNumber to
   * turn the loaded count into a page number.
   */
  public static final int ITEMS_PER_PAGE = 25;
  @Inject NetworkUtils networkUtils;
  @Inject MyPropertiesRepository myPropertiesRepository;
  @Inject CurrencyUnitsRepository currencyUnitsRepository;
  @Inject LocationsRepository locationsRepository;
  @Inject PropertyTypesRepository propertyTypesRepository;
  @Inject PreferenceHandler preferenceHandler;
  public final ObservableField<String> currency = new ObservableField<>();
  /**
   * Total property count, compared with the loaded list size in isLastPageLoaded; 0 counts as not
   * yet known, so no page is treated as the last while it stays 0.
   */
  public final ObservableInt noOfProperties = new ObservableInt();
  public final ObservableInt loadProperties = new ObservableInt();
  /**
   * Flat list of loaded properties; the constructor seeds it with an empty list, so size checks
   * made before the first request find an empty list rather than null.
   */
  public MutableLiveData<List<PropertyInfoApi6>> propertyInfoList = new MutableLiveData<>();
  public Boolean isVisible = false;
  /**
   * Properties grouped under date headers; getMyPropertyInfos clears and refills this same list in
   * place.
   */
  public MutableLiveData<List<MyPropertyInfo>> myPropertyInfoList = new MutableLiveData<>();
  /**
   * Passed to the repository by the delete, unhot and refresh calls, so all three share one
   * holder; propertyEventLive plays the same role for the hot and super hot calls.
   */
  public MutableLiveData<Object> propertyActionLive = new MutableLiveData<>();
  public MutableLiveData<String> propertyEventLive = new MutableLiveData<>();
  /**
   * Set by getCurrencyUnit; while it is null, processServerRequest falls back to the default
   * currency unit.
   */
  private CurrencyInfo currencyInfo;
  public List<PropertyInfoApi6> propertyInfos = new ArrayList<>();

  @Inject
  public MyPropertiesFragmentViewModel() {
    // Seeding both lists with empty values lets later code call getValue().size() and clear()
    // without a null check.
    propertyInfoList.setValue(new ArrayList<>());
    myPropertyInfoList.setValue(new ArrayList<>());
    noOfProperties.set(0);
  }

  @Override
  protected void onCleared() {
    super.onCleared();
  }



  public MutableLiveData<List<MyPropertyInfo>> getMyPropertyInfoList() {
    return myPropertyInfoList;
  }

  public PreferenceHandler getPreferenceHandler() {
    return preferenceHandler;
  }

  @Override
  public AppManager getAppManager() {
    return super.getAppManager();
  }



  /**
   * Returns the same grouped LiveData as getMyPropertyInfoList and starts no request.
   */
  public MutableLiveData<List<MyPropertyInfo>> intializeMultipageRequest() {
    return myPropertyInfoList;
  }

  public boolean isLastPageLoaded() {
    // With 25 loaded and a total of 25 or less this is true; with a total of 0 it stays false
    // however many are loaded.
    return noOfProperties.get() != 0 && propertyInfoList.getValue().size() >= noOfProperties.get();
  }

    // Groups the loaded properties under headers of their Persian short date
    public void getMyPropertyInfos() {
        // Holds the headers created in this call. The grouped list is cleared first, so it is
        // rebuilt from all loaded properties.
        List<String> stringList = new ArrayList<>();
        myPropertyInfoList.getValue().clear();
        // Groups keep the order in which each date first appears in the flat list, and properties
        // keep their flat-list order within a group.
        for (PropertyInfoApi6 propertyInfo : propertyInfoList.getValue()) {
            String simpleDate = propertyInfo.getDate();
            // Dates are expected as yyyy-MM-dd; when parsing fails, the exception is printed and
            // the raw date string is kept as the header, so such properties are grouped by their
            // unconverted text.
            SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH);
            try {
                Date dateformatstr = dateFormat.parse(simpleDate);
                Logger.e("simpledate", dateformatstr.toString());

                PersianCalendar persianCalendar = new PersianCalendar();
                persianCalendar.setTimeInMillis(dateformatstr.getTime());
                simpleDate = persianCalendar.getPersianShortDate();

            } catch (Exception e) {
                e.printStackTrace();
            }
            if (!stringList.contains(simpleDate)) {
                stringList.add(simpleDate);
                MyPropertyInfo myPropertyInfo = new MyPropertyInfo();
                myPropertyInfo.setHeader(simpleDate);
                myPropertyInfo.getPropertyInfoList().add(propertyInfo);
                myPropertyInfoList.getValue().add(myPropertyInfo);
            } else {
                // stringList guards group creation, so headers are unique within one call and this
                // loop adds the property to exactly one group.
                for (int j = 0; j < myPropertyInfoList.getValue().size(); j++) {
                    if (myPropertyInfoList.getValue().get(j).getHeader().equals(simpleDate)) {
                        myPropertyInfoList.getValue().get(j).getPropertyInfoList().add(propertyInfo);
                    }
                }
            }

        }
        // postValue delivers to observers on the main thread, and what it delivers is the same
        // list object that was mutated above, not a copy.
        myPropertyInfoList.postValue(myPropertyInfoList.getValue());

    }








  public UserDataInfo getLoginUser() {
    return userRepository.getLoginUser();
  }

  public MutableLiveData<List<PropertyInfoApi6>> processServerRequest(String userId, boolean isPagination, boolean isLoading) {
    // With no logged-in user an empty token is sent.
    String authToken = getLoginUser() == null ? "" : getLoginUser().getAuth_key();
    String currencyUnit = currencyInfo == null ? AppConstants.DEFAULT_CURRENCY_UNIT : currencyInfo.getBankCode();

    // Besides the request parameters, the repository receives this view model and the LiveData and
    // counter fields.
    return myPropertiesRepository.uploadedPropertiesRequest(isPagination, isLoading, this, propertyInfoList, myPropertyInfoList, noOfProperties, loadProperties,   authToken, String.valueOf(ITEMS_PER_PAGE),currencyUnit, userId);
  }

  public MutableLiveData<Object> deletePropertyApiCall(String propertyId, LiveDataApiHandleEvent liveDataApiHandleEvent) {
    String authToken = getLoginUser() == null ? "" : getLoginUser().getAuth_key();
    return myPropertiesRepository.deleteProperty(propertyActionLive, this, propertyId, authToken, liveDataApiHandleEvent);
  }

  public MutableLiveData<Object> unhotPropertyApiCall(String propertyId, LiveDataApiHandleEvent liveDataApiHandleEvent) {
    String authToken = getLoginUser() == null ? "" : getLoginUser().getAuth_key();
    return myPropertiesRepository.unHotProperty(propertyActionLive, this, propertyId, authToken, liveDataApiHandleEvent);
  }

  public MutableLiveData<String> setHotProperty(String propertyId, LiveDataApiHandleEvent liveDataApiHandleEvent) {
    String authToken = getLoginUser() == null ? "" : getLoginUser().getAuth_key();
    return myPropertiesRepository.setHotProperty(propertyEventLive, this, propertyId, authToken, liveDataApiHandleEvent);
  }

  public MutableLiveData<String> setSuperHotProperty(String propertyId, LiveDataApiHandleEvent liveDataApiHandleEvent) {
    String authToken = getLoginUser() == null ? "" : getLoginUser().getAuth_key();
    return myPropertiesRepository.setSuperHotProperty(propertyEventLive, this, propertyId, authToken, liveDataApiHandleEvent);
  }

  public MutableLiveData<Object> refreshProperty(String itemId, LiveDataApiHandleEvent liveDataApiHandleEvent) {
    String authToken = getLoginUser() == null ? "" : getLoginUser().getAuth_key();
    String userId = getLoginUser() == null ? "" : getLoginUser().getUser_id();
    // Unlike the other action methods, refresh also sends the user id (empty when no user is
    // logged in) and the device's local IP address from NetworkUtils.
    return myPropertiesRepository.refreshProperty(propertyActionLive, this, itemId, authToken, userId, NetworkUtils.getLocalIpAddress(), liveDataApiHandleEvent);

  }

  /**
   * A multiple of 25 divides exactly: 50 loaded gives 2. Otherwise it rounds up, so 30 loaded and
   * 40 loaded both give 2.
   */
  public int getCurrentPageNumber() {
    // With nothing loaded the size is 0, which takes the first branch and returns page 0.
    int pageToLoad = 0;
    if(propertyInfoList.getValue().size() % ITEMS_PER_PAGE == 0){
      pageToLoad = propertyInfoList.getValue().size() / ITEMS_PER_PAGE;
      Logger.e("IfcurrentPage", String.valueOf(pageToLoad));
    }else{
      pageToLoad = (propertyInfoList.getValue().size() + ITEMS_PER_PAGE - 1) / ITEMS_PER_PAGE;
      Logger.e("ElsecurrentPage", String.valueOf(pageToLoad));
    }
    return pageToLoad;
  }

  public void getCurrencyUnit(){
    String currencyUnit;
    if(userRepository.getLoginUser() != null){
      // The user's currency setting holds a bank code, which is then looked up in the currency
      // repository.
      currencyUnit = userRepository.getLoginUser().getUserSettings().getCurrencySetting().getValue();
      currencyInfo = currencyUnitsRepository.getCurrencyUnitByBankCode(currencyUnit);
      Logger.e("lang", preferenceHandler.getLanguage());
      // The secondary language selects the second title field and any other language selects the
      // first; when the lookup finds nothing, the raw bank code is shown instead.
      if(preferenceHandler.getLanguage().equals(LanguageEnum.SECONDARY_LANGUAGE.getValue())){
        currency.set(currencyInfo != null ? currencyInfo.getCurrencyTitleLang2() : currencyUnit);
      }else{
        currency.set(currencyInfo != null ? currencyInfo.getCurrencyTitleLang1() : currencyUnit);
      }
    }else{
      // With no logged-in user, the default currency unit is looked up and its title is shown in
      // the current language.
      currencyInfo  = currencyUnitsRepository.getCurrencyUnitByBankCode(AppConstants.DEFAULT_CURRENCY_UNIT);
      Logger.e("lang", preferenceHandler.getLanguage());
      if(preferenceHandler.getLanguage().equals(LanguageEnum.SECONDARY_LANGUAGE.getValue())){
        currency.set(currencyInfo.getCurrencyTitleLang2());
      }else{
        currency.set(currencyInfo.getCurrencyTitleLang1());
      }
    }

  }

  public LocationInfo getLocationByLocId(String locId) {
    return locationsRepository.getLocationByLocId(locId);
  }

    public PropertyTypeInfo getPropertyTypeInfoSync(int typeId) {
        return propertyTypesRepository.getPropertyTypeSync(typeId);
    }

    /**
     * Fills in display and edit data on the given object and returns that same object, not a copy.
     */
    public PropertyInfoApi6 convertToEditPropertyInfo(PropertyInfoApi6 propertyInfo) {

        LocationInfo locationInfo = getLocationByLocId(propertyInfo.getLocationId());

        // The location is replaced only when the id resolves; an unknown id keeps whatever
        // location the object already had.
        if (locationInfo != null)
            propertyInfo.setLocation(locationInfo);

        // Only the first video's URL is kept; a null or empty video list leaves the video URL
        // unchanged.
        if (propertyInfo.getVideos_list() != null && propertyInfo.getVideos_list().size() > 0)
            propertyInfo.setVideoUrl(propertyInfo.getVideos_list().get(0).getUrl());


        PropertyTypeInfo propertyTypeInfo = getPropertyTypeInfoSync(propertyInfo.getTypeId());
        // The type looked up by type id is stored even when the lookup returns null.
        propertyInfo.setPropertyTypeInfo(propertyTypeInfo);

        Logger.e("parentId", "" + propertyInfo.getPropertyTypeInfo().getParentId());



        // set listing specific data
        ArrayList<Features> featuresList= new ArrayList<>();
        // Converts each API feature into a Features entry: the "en" title and option go to the
        // first slots and the "fa" ones to the second, with "" for a missing key.
        if (propertyInfo.getFeaturesList() != null && propertyInfo.getFeaturesList().size() > 0) {
            for (PropertyFeatures propertyFeatures: propertyInfo.getFeaturesList()) {
                Features features = new Features();
                features.setFeatureFormat(propertyFeatures.getFormat());
                // A feature id that is not a decimal integer makes Integer.parseInt throw
                // NumberFormatException out of this method.
                features.setFeatureId(Integer.parseInt(propertyFeatures.getId()));
                features.setFeatureValue(propertyFeatures.getValue());
                features.setFeatureOption1(propertyFeatures.getOptionsMap().containsKey("en") ? propertyFeatures.getOptionsMap().get("en") : "");
                features.setFeatureOption2(propertyFeatures.getOptionsMap().containsKey("fa") ? propertyFeatures.getOptionsMap().get("fa") : "");
                features.setFeatureTitle1(propertyFeatures.getTitleMap().containsKey("en") ? propertyFeatures.getTitleMap().get("en"): "");
                features.setFeatureTitle2(propertyFeatures.getTitleMap().containsKey("fa") ? propertyFeatures.getTitleMap().get("fa"): "");
                featuresList.add(features);

            }
            // Set only when the API list is non-empty; a null or empty list leaves the existing
            // database feature list as it was.
            propertyInfo.setFeatureListDb(featuresList);
        }

        return propertyInfo;
    }





}
