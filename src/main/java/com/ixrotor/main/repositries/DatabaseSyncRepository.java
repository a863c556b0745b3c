/*
 * Keeps the local reference tables (locations, area units, currencies, property types and
 * features) in step with the remote API. Every public method follows the same path. It checks
 * connectivity, cancels any earlier call of the same kind still held in a field, tells the view
 * model a call has started, and enqueues a Retrofit call. On a successful response that was not
 * cancelled, it hands the body to a new thread for the DAO writes and stores that sync's time in
 * preferences. The DAOs arrive through the constructor, but the service, network check and
 * preferences are set as fields afterwards, so no method may run before that injection.
 */
package com.ixrotor.main.repositries;

import com.ixrotor.main.apicontroller.Api6Service;
import com.ixrotor.main.base.BaseNetworkCallBack;
import com.ixrotor.main.base.BaseViewModel;
import com.ixrotor.main.db.dao.AreaUnitsDao;
import com.ixrotor.main.db.dao.CurrencyUnitsDao;
import com.ixrotor.main.db.dao.FeaturesDao;
import com.ixrotor.main.db.dao.FeaturesGroupDao;
import com.ixrotor.main.db.dao.LocationsDao;
import com.ixrotor.main.db.dao.PropertyTypesDao;
import com.ixrotor.main.db.dao.TypeFeaturesDao;
import com.ixrotor.main.enums.DataSyncEnums;
import com.ixrotor.main.enums.LanguageEnum;
import com.ixrotor.main.enums.ViewModelEventsEnum;
import com.ixrotor.main.models.AreaUnitInfo;
import com.ixrotor.main.models.CurrencyInfo;
import com.ixrotor.main.models.Features;
import com.ixrotor.main.models.FeaturesGroup;
import com.ixrotor.main.models.LocationInfo;
import com.ixrotor.main.models.PropertyTypeInfo;
import com.ixrotor.main.models.TypeFeatures;
import com.ixrotor.main.models.api6.FeaturesGroupSync;
import com.ixrotor.main.models.api6.propertiesModel.PropertyFeatures;
import com.ixrotor.main.preferences.PreferenceHandler;
import com.ixrotor.main.utils.Logger;
import com.ixrotor.main.utils.NetworkUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import retrofit2.Call;
import retrofit2.Response;

public class DatabaseSyncRepository {

    private final LocationsDao locationsDao;
    private final AreaUnitsDao areaUnitsDao;
    private final CurrencyUnitsDao currencyUnitsDao;
    private final PropertyTypesDao propertyTypesDao;
    private final FeaturesDao featuresDao;
    private final FeaturesGroupDao featuresGroupDao;
    private final TypeFeaturesDao typeFeaturesDao;
    /**
     * Set by member injection after the constructor returns, like networkUtils and
     * preferenceHandler below, so it is null on an instance built with the constructor alone.
     */
    @Inject
    Api6Service api6Service;
    @Inject
    PreferenceHandler preferenceHandler;
    /**
     * Each of these six fields holds the latest call of one request kind, so a repeat request can
     * cancel the one still in flight; the fields are read and replaced without locking.
     */
    Call<List<LocationInfo>> fetchApiCall;
    Call<List<LocationInfo>> fetchDeleteApiCall;
    Call<List<AreaUnitInfo>> fetchAreaUnitsApiCall;
    Call<HashMap<String, CurrencyInfo>> fetchCurrencyApiCall;
    Call<List<PropertyTypeInfo>> fetchTypeApiCall;
    Call<HashMap<String, List<FeaturesGroupSync>>> fetchFeaturesApiCall;
    @Inject
    NetworkUtils networkUtils;

    /**
     * Only the DAOs come through here; each remaining dependency is filled in later by
     * DatabaseSyncRepository_MembersInjector.
     */
    @Inject
    public DatabaseSyncRepository (LocationsDao locationsDao,
                                   AreaUnitsDao areaUnitsDao,
                                   CurrencyUnitsDao currencyUnitsDao,
                                   PropertyTypesDao propertyTypesDao,
                                   FeaturesDao featuresDao,
                                   FeaturesGroupDao featuresGroupDao,
                                   TypeFeaturesDao typeFeaturesDao) {
        this.locationsDao = locationsDao;
        this.areaUnitsDao = areaUnitsDao;
        this.currencyUnitsDao = currencyUnitsDao;
        this.propertyTypesDao = propertyTypesDao;
        this.featuresDao = featuresDao;
        this.featuresGroupDao = featuresGroupDao;
        this.typeFeaturesDao = typeFeaturesDao;
    }

    /**
     * Passes longTime and fixed action arguments straight to the service, then upserts whatever
     * locations come back; an empty list writes nothing but still updates the stored sync time.
     */
    public void getAllUpdatedLocations (BaseViewModel baseViewModel, long longTime) {
        if (networkUtils.isConnectedToInternet()){
            // The `!call.isCanceled()` check in onResponse stops a superseded call from writing,
            // so only the newest request of this kind reaches the DAO.
            if (fetchApiCall != null) {
                fetchApiCall.cancel();
            }
            // Sent before enqueue, so observers see the start event even if the call fails at
            // once.
            baseViewModel.notifyObserver(ViewModelEventsEnum.ON_API_CALL_START, null);
            fetchApiCall = api6Service.getAllUpdatedLocations("lc_get_property_all_locations_list_updated", "location", longTime, "1", "1");
            fetchApiCall.enqueue (new BaseNetworkCallBack<List<LocationInfo>>(baseViewModel) {
                @Override
                public void onResponse(Call<List<LocationInfo>> call, Response<List<LocationInfo>> response) {
                    // The base callback sees every response first, including unsuccessful ones;
                    // only successful, non-cancelled responses go on to the database.
                    super.onResponse(call, response);
                    if (!call.isCanceled() && response.isSuccessful()) {
                        Logger.e("locationsinfo", "data received");
                        // Skips starting a thread for an empty list; the sync time below is set
                        // either way.
                        if (response.body().size() > 0) {
                                // Retrofit on Android delivers enqueue callbacks on the main
                                // thread by default, so the DAO write runs on a fresh thread
                                // instead.
                                new Thread(new Runnable() {
                                    @Override
                                    public void run() {
                                        locationsDao.saveOrEditLocations(response.body());
                                    }
                                }).start();
                        }
                        Logger.e("locationsinfo", "after");
                        // Runs right after the thread is started, without waiting for it, so the
                        // stored time can be set before the rows are written.
                        preferenceHandler.setLastSyncTime(DataSyncEnums.LOCATIONS_SYNC);

                    }
                }

                @Override
                public void onFailure(Call<List<LocationInfo>> call, Throwable t) {
                    super.onFailure(call, t);
                    t.printStackTrace();
                }
            });
        } else {
            baseViewModel.notifyObserver(ViewModelEventsEnum.NO_INTERNET_CONNECTION, null);
        }
    }

    /**
     * Treats every returned location only as an id to delete; for example, a body with three
     * locations gives one deleteLocationsByList call with three ids.
     */
    public void getDeletedLocations (BaseViewModel baseViewModel, long longTime) {
        if (networkUtils.isConnectedToInternet()){
            if (fetchDeleteApiCall != null) {
                fetchDeleteApiCall.cancel();
            }
            baseViewModel.notifyObserver(ViewModelEventsEnum.ON_API_CALL_START, null);
            fetchDeleteApiCall = api6Service.getDeletedLocations("get_deleted_locations", "location", longTime);
            fetchDeleteApiCall.enqueue (new BaseNetworkCallBack<List<LocationInfo>>(baseViewModel) {
                @Override
                public void onResponse(Call<List<LocationInfo>> call, Response<List<LocationInfo>> response) {
                    super.onResponse(call, response);
                    if (!call.isCanceled() && response.isSuccessful()) {
                        Logger.e("delete locationsinfo", "data received");
                        // Unlike getAllUpdatedLocations, the empty check sits inside the thread,
                        // so a thread starts even for an empty body and then does nothing.
                        new Thread(new Runnable() {
                            @Override
                            public void run() {
                                if (response.body().size() > 0) {
                                    List<String> idsList = new ArrayList<>();
                                    for (LocationInfo locationInfo : response.body()) {
                                        idsList.add(locationInfo.getLocationId());
                                    }
                                    locationsDao.deleteLocationsByList(idsList);
                                }
                            }
                        }).start();
                        // Set on the callback thread whether or not any ids were returned, and
                        // without waiting for the delete thread.
                        preferenceHandler.setLastSyncTime(DataSyncEnums.DELETED_LOCATIONS_SYNC);
                        Logger.e("delete locationsinfo", "after");

                    }
                }

                @Override
                public void onFailure(Call<List<LocationInfo>> call, Throwable t) {
                    super.onFailure(call, t);
                    t.printStackTrace();
                }
            });
        } else {
            baseViewModel.notifyObserver(ViewModelEventsEnum.NO_INTERNET_CONNECTION, null);
        }
    }

    /**
     * Saves the whole body as one batch, with no empty check and no clearing of the table first,
     * unlike the currency and property type syncs.
     */
    public void getAreaUnitServer(BaseViewModel baseViewModel) {
        if (networkUtils.isConnectedToInternet()){
            if (fetchAreaUnitsApiCall != null) {
                fetchAreaUnitsApiCall.cancel();
            }
            baseViewModel.notifyObserver(ViewModelEventsEnum.ON_API_CALL_START, null);
            fetchAreaUnitsApiCall = api6Service.getAreaUnitSettings("cmn_area_unit_settings", "common");
            fetchAreaUnitsApiCall.enqueue (new BaseNetworkCallBack<List<AreaUnitInfo>>(baseViewModel) {
                @Override
                public void onResponse(Call<List<AreaUnitInfo>> call, Response<List<AreaUnitInfo>> response) {
                    super.onResponse(call, response);
                    if (!call.isCanceled() && response.isSuccessful()) {
                        Logger.e("areasetting", "received");
                        new Thread(new Runnable() {
                            @Override
                            public void run() {
                                areaUnitsDao.saveOrEditAreaUnit(response.body());
                            }
                        }).start();
                        preferenceHandler.setLastSyncTime(DataSyncEnums.AREA_UNITS_SYNC);

                        Logger.e("areasetting", "after");
                    }
                }

                @Override
                public void onFailure(Call<List<AreaUnitInfo>> call, Throwable t) {
                    super.onFailure(call, t);
                    t.printStackTrace();
                }
            });
        } else {
            baseViewModel.notifyObserver(ViewModelEventsEnum.NO_INTERNET_CONNECTION, null);
        }
    }

    /**
     * The response is a map whose keys are thrown away; only its values are stored, after the
     * currency table is emptied.
     */
    public void getCurrencySettings(BaseViewModel baseViewModel) {
        if (networkUtils.isConnectedToInternet()){
            if (fetchCurrencyApiCall != null) {
                fetchCurrencyApiCall.cancel();
            }
            baseViewModel.notifyObserver(ViewModelEventsEnum.ON_API_CALL_START, null);
            fetchCurrencyApiCall = api6Service.getCurrencySettings("cmn_currency_settings_dictionary", "common");
            fetchCurrencyApiCall.enqueue (new BaseNetworkCallBack<HashMap<String, CurrencyInfo>>(baseViewModel) {
                @Override
                public void onResponse(Call<HashMap<String, CurrencyInfo>> call, Response<HashMap<String, CurrencyInfo>> response) {
                    super.onResponse(call, response);
                    if (!call.isCanceled() && response.isSuccessful()) {
                        Logger.e("CurrencyInfo", "received");
                        new Thread(new Runnable() {
                            @Override
                            public void run() {
                                List<CurrencyInfo> currencyList = new ArrayList<>();
                                // Raw Iterator and Map.Entry types force the cast below; with a
                                // HashMap body the values come out in hash order, not in server
                                // order.
                                Iterator iterator = response.body().entrySet().iterator();
                                while (iterator.hasNext()) {
                                    Map.Entry next = (Map.Entry) iterator.next();
                                    currencyList.add((CurrencyInfo)next.getValue());
                                    // Removes each entry once it is copied, so the response map is
                                    // empty after the loop; for {"k1": a, "k2": b} the list
                                    // becomes [a, b] and the map ends up with no entries.
                                    iterator.remove();
                                }
                                // Clears the table before inserting, so afterwards it holds only
                                // the currencies from this response.
                                currencyUnitsDao.nukeTable();

                                currencyUnitsDao.saveOrEditCurrencyUnits(currencyList);
                            }
                        }).start();
                        preferenceHandler.setLastSyncTime(DataSyncEnums.CURRENCY_UNITS_SYNC);

                        Logger.e("CurrencyInfo", "after");
                    }
                }

                @Override
                public void onFailure(Call<HashMap<String, CurrencyInfo>> call, Throwable t) {
                    super.onFailure(call, t);
                    t.printStackTrace();
                }
            });
        } else {
            baseViewModel.notifyObserver(ViewModelEventsEnum.NO_INTERNET_CONNECTION, null);
        }
    }

    /**
     * Rebuilds the property type table from a two-level tree: it is emptied, then filled with
     * every parent and child as separate rows.
     */
    public void getAllPropertyTypesServer(BaseViewModel baseViewModel) {
        if (networkUtils.isConnectedToInternet()){
            if (fetchTypeApiCall != null) {
                fetchTypeApiCall.cancel();
            }
            baseViewModel.notifyObserver(ViewModelEventsEnum.ON_API_CALL_START, null);
            fetchTypeApiCall = api6Service.getAllPropertyTypesServer("find", "type");
            fetchTypeApiCall.enqueue (new BaseNetworkCallBack<List<PropertyTypeInfo>>(baseViewModel) {
                @Override
                public void onResponse(Call<List<PropertyTypeInfo>> call, Response<List<PropertyTypeInfo>> response) {
                    super.onResponse(call, response);
                    if (!call.isCanceled() && response.isSuccessful()) {
                        Logger.e("propertytypes", "received");
                        new Thread(new Runnable() {
                            @Override
                            public void run() {
                                // Flatten the type tree: children first, then the parent without its children
                                List<PropertyTypeInfo> list = new ArrayList<>();
                                // For a parent P with children C1 and C2, the list grows by C1,
                                // C2, P in that order; getChilds() must not be null for any
                                // parent, because the inner loop iterates over it directly.
                                for (PropertyTypeInfo typeInfo: response.body()) {
                                    for (PropertyTypeInfo child : typeInfo.getChilds()) {
                                        list.add(child);
                                    }
                                    // Cleared after the children are copied out, so P is saved
                                    // without its nested list while C1 and C2 are saved as rows of
                                    // their own.
                                    typeInfo.setChilds(null);
                                    list.add(typeInfo);

                                }
                                // Emptied only after the flat list is fully built, so a failure
                                // while building leaves the old rows in place.
                                propertyTypesDao.nukeTable();

                                propertyTypesDao.saveOrEditPropertyTypes(list);
                            }
                        }).start();
                        Logger.e("propertytypes", "after");
                        preferenceHandler.setLastSyncTime(DataSyncEnums.PROPERTY_TYPES_SYNC);
                    }

                }

                @Override
                public void onFailure(Call<List<PropertyTypeInfo>> call, Throwable t) {
                    super.onFailure(call, t);
                    t.printStackTrace();
                }
            });
        } else {
            baseViewModel.notifyObserver(ViewModelEventsEnum.NO_INTERNET_CONNECTION, null);
        }
    }

    /**
     * Turns a map of type id to feature groups into three lists: one row per group, one per
     * feature, and one type-feature link per feature under each type key.
     */
    public void getAllFeaturesServer(BaseViewModel baseViewModel) {
        if (networkUtils.isConnectedToInternet()){
            if (fetchFeaturesApiCall != null) {
                fetchFeaturesApiCall.cancel();
            }
            baseViewModel.notifyObserver(ViewModelEventsEnum.ON_API_CALL_START, null);
            fetchFeaturesApiCall = api6Service.getAllFeaturesServer("pr_get_all_feature_list", "property");
            fetchFeaturesApiCall.enqueue (new BaseNetworkCallBack<HashMap<String, List<FeaturesGroupSync>>>(baseViewModel) {
                @Override
                public void onResponse(Call<HashMap<String, List<FeaturesGroupSync>>> call, Response<HashMap<String, List<FeaturesGroupSync>>> response) {
                    super.onResponse(call, response);
                    if (!call.isCanceled() && response.isSuccessful()) {
                        Logger.e("FeaturesGroupSync", "received");
                        new Thread(new Runnable() {
                            @Override
                            public void run() {
                                List<Features> featuresList = new ArrayList<>();
                                List<TypeFeatures> typeFeatures = new ArrayList<>();
                                List<FeaturesGroup> featuresGroupList = new ArrayList<>();
                                Iterator iterator = response.body().entrySet().iterator();

                                // Map keys are property type ids
                                while (iterator.hasNext()) {
                                    Map.Entry entry = (Map.Entry) iterator.next();
                                    List<FeaturesGroupSync> featuresGroupSyncList = (List<FeaturesGroupSync>) entry.getValue();
                                    for (FeaturesGroupSync featuresGroupSync: featuresGroupSyncList) {
                                        FeaturesGroup featuresGroup = new FeaturesGroup();
                                        // Integer.parseInt throws on a non-numeric id; that ends
                                        // the thread before any of the writes at the end, so
                                        // nothing is saved.
                                        featuresGroup.setGroupId(Integer.parseInt(featuresGroupSync.getGroup_id()));
                                        featuresGroup.setGroupTitle1(featuresGroupSync.getGroup_title(LanguageEnum.DEFAULT_LANGUAGE.getValue()));
                                        featuresGroup.setGroupTitle2(featuresGroupSync.getGroup_title(LanguageEnum.SECONDARY_LANGUAGE.getValue()));
                                        // contains relies on the FeaturesGroup equals, so a group
                                        // listed under several type keys is added only if equals
                                        // treats the copies as the same.
                                        if (!featuresGroupList.contains(featuresGroup))
                                            featuresGroupList.add(featuresGroup);
                                        for (PropertyFeatures featuresTemp : featuresGroupSync.getFeaturesList()) {
                                            Features features = new Features();
                                            features.setFeatureId(Integer.parseInt(featuresTemp.getId()));
                                            features.setFeatureTitle1(featuresTemp.getTitle(LanguageEnum.DEFAULT_LANGUAGE.getValue()));
                                            features.setFeatureTitle2(featuresTemp.getTitle(LanguageEnum.SECONDARY_LANGUAGE.getValue()));
                                            features.setFeatureFormat(featuresTemp.getFormat());
                                            // A language missing from the options map gives null
                                            // for that option rather than an error.
                                            features.setFeatureOption1(featuresTemp.getOptionsMap().get(LanguageEnum.DEFAULT_LANGUAGE.getValue()));
                                            features.setFeatureOption2(featuresTemp.getOptionsMap().get(LanguageEnum.SECONDARY_LANGUAGE.getValue()));
                                            features.setFeatureValue(featuresTemp.getValue());
                                            // Links the feature to the group it was listed under;
                                            // if the same feature appears in several groups, only
                                            // the first copy kept by the contains check below
                                            // reaches featuresList.
                                            features.setFeatureGroupFk(featuresGroup.getGroupId());

                                            TypeFeatures typeFeature = new TypeFeatures();
                                            // The key becomes the type id; for key "4" and a group
                                            // with features 10 and 11, two link rows (4, 10) and
                                            // (4, 11) are added, and links are not deduplicated.
                                            typeFeature.setTypeId(Integer.parseInt((String) entry.getKey()));
                                            typeFeature.setFeatureId(features.getFeatureId());
                                            typeFeatures.add(typeFeature);
                                            if (!featuresList.contains(features))
                                                featuresList.add(features);

                                        }
                                    }
                                    // Removes the processed entry, so the response map is empty
                                    // once the loop ends.
                                    iterator.remove();
                                }

                                // Only the link table is cleared before saving; features and
                                // groups are saved over existing rows, and the writes run in the
                                // order links, features, groups.
                                typeFeaturesDao.nukeTable();
                                typeFeaturesDao.saveOrEditTypeFeatures(typeFeatures);

                                featuresDao.saveOrEditFeatures(featuresList);
                                featuresGroupDao.saveOrEditFeaturesGroup(featuresGroupList);
                            }
                        }).start();
                        // Recorded as soon as the thread starts, before any of the three writes
                        // finish.
                        preferenceHandler.setLastSyncTime(DataSyncEnums.PROPERTY_FEATURES_SYNC);

                        Logger.e("FeaturesGroupSync", "after");
                    }
                }

                @Override
                public void onFailure(Call<HashMap<String, List<FeaturesGroupSync>>> call, Throwable t) {
                    super.onFailure(call, t);
                    t.printStackTrace();
                }
            });
        } else {
            baseViewModel.notifyObserver(ViewModelEventsEnum.NO_INTERNET_CONNECTION, null);
        }
    }
}
