/*
 * Holds the signed-in user's favourite property listings and sends add-favourite and
 * remove-favourite requests. The list is loaded through ListingRepository into propertyInfo, using
 * the user's auth key and the currency and area units from AppManager. Add and remove call
 * Api6Service directly and share one call slot and one favoriteResponse LiveData, so starting
 * either request cancels whichever favourite call is still pending. With no connection, both
 * report NO_INTERNET_CONNECTION through notifyObserver and return the same LiveData without
 * posting to it. onCleared cancels the pending call and drops both LiveData references.
 */
package com.ixrotor.main.viewmodels;

import android.arch.lifecycle.MutableLiveData;

import com.ixrotor.main.apicontroller.Api6Service;
import com.ixrotor.main.apicontroller.LiveDataApiHandleEvent;
import com.ixrotor.main.base.BaseNetworkCallBack;
import com.ixrotor.main.base.BaseViewModel;
import com.ixrotor.main.enums.ViewModelEventsEnum;
import com.ixrotor.main.managers.AppManager;
import com.ixrotor.main.models.AreaUnitInfo;
import com.ixrotor.main.models.CurrencyInfo;
import com.ixrotor.main.models.UserDataInfo;
import com.ixrotor.main.models.api6.propertiesModel.PropertyInfoApi6;
import com.ixrotor.main.preferences.PreferenceHandler;
import com.ixrotor.main.repositries.AreaUnitsRepository;
import com.ixrotor.main.repositries.CurrencyUnitsRepository;
import com.ixrotor.main.repositries.ListingRepository;
import com.ixrotor.main.utils.Logger;
import com.ixrotor.main.utils.NetworkUtils;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import retrofit2.Call;
import retrofit2.Response;

public class FavoriteListingViewModel extends BaseViewModel
{
    /**
     * The constructor sets this to an empty list, so getValue() is non-null for
     * updatePropertyInfoObject and removeFavoriteItem until onCleared sets the field to null.
     */
    public MutableLiveData<List<PropertyInfoApi6>> propertyInfo = new MutableLiveData<>();
    /**
     * Shared by the add and remove requests, so an observer cannot tell which request produced a
     * posted body.
     */
    private MutableLiveData<Object> favoriteResponse = new MutableLiveData<>();
    private CurrencyInfo currencyInfo;
    private AreaUnitInfo areaUnit;


    @Inject
    PreferenceHandler preferenceHandler;

    @Inject
    NetworkUtils networkUtils;

    @Inject
    ListingRepository listingRepository;
    @Inject
    Api6Service api6Service;


    @Inject
    AreaUnitsRepository areaUnitsRepository;
    @Inject
    CurrencyUnitsRepository currencyUnitsRepository;
    /**
     * Only one favourite call is tracked at a time. A new add or remove cancels the previous call
     * before replacing it.
     */
    Call<Object>    favoriteApiCall;

    @Inject
    public FavoriteListingViewModel()
    {
        // setValue is the synchronous LiveData setter and must run on the main thread, so this
        // view model has to be constructed there.
        propertyInfo.setValue(new ArrayList<>());
    }


    public PreferenceHandler getPreferenceHandler()
    {
        return preferenceHandler;
    }

    @Override
    public AppManager getAppManager()
    {
        return super.getAppManager();
    }

    public UserDataInfo getLoginUser()
    {
        return userRepository.getLoginUser();
    }

    public MutableLiveData<List<PropertyInfoApi6>> processFavoriteListingServerRequest(LiveDataApiHandleEvent apiHandleEvent)
  {
      // Passes this view model, the target LiveData, the user's auth key and the current unit
      // settings to the repository, and returns what the repository returns. getLoginUser() must
      // not return null here, or this line throws.
      return listingRepository.getFavoriteListing(this, propertyInfo, getLoginUser().getAuth_key(), appManager.getCurrencyUnit(), appManager.getAreaUnit(), apiHandleEvent);
  }

  public MutableLiveData<Object> addToFavoriteRequest(String propertyId)
   {
     if (networkUtils.isConnectedToInternet())
    {
        // Because the old call is cancelled first, if its callback still arrives it sees
        // isCanceled() and posts nothing.
        if (favoriteApiCall != null)
        {
            favoriteApiCall.cancel();
        }
        favoriteApiCall = api6Service.addToFavorite("add_to_favourite","user", getLoginUser().getAuth_key(),propertyId,false);
        favoriteApiCall.enqueue(new BaseNetworkCallBack<Object>(this)
        {
            @Override
            public void onResponse(Call<Object> call, Response<Object> response)
            {
                // The base callback runs for every response. The body is posted only when this
                // call was not cancelled and the HTTP status is in the 2xx range.
                super.onResponse(call, response);
                if (!call.isCanceled())
                {
                    if (response.isSuccessful())
                    {
                            // postValue can be called from any thread, so this works whichever
                            // thread the callback runs on.
                            favoriteResponse.postValue(response.body());
                    }
                }
            }

            @Override
            public void onFailure(Call<Object> call, Throwable t)
            {
                super.onFailure(call, t);
                t.printStackTrace();
            }
        });
    } else {
        // No request is sent, and favoriteResponse keeps its last value, which a newly attached
        // observer would still receive.
        notifyObserver(ViewModelEventsEnum.NO_INTERNET_CONNECTION, null);
    
    }
    return favoriteResponse;
   }

    public MutableLiveData<Object> removeFavoriteRequest(String propertyId, LiveDataApiHandleEvent apiHandleEvent)
    {
        if (networkUtils.isConnectedToInternet())
        {
            if (favoriteApiCall != null)
            {
                favoriteApiCall.cancel();
            }
            favoriteApiCall = api6Service.removeFavorite("remove_favourite","user", getLoginUser().getAuth_key(),propertyId,false);
            favoriteApiCall.enqueue(new BaseNetworkCallBack<Object>(this)
            {
                @Override
                public void onResponse(Call<Object> call, Response<Object> response)
                {
                    super.onResponse(call, response);
                    if (!call.isCanceled())
                    {
                        if (response.isSuccessful())
                        {
                            // Only the remove path marks the passed event as handled, and only for
                            // an uncancelled 2xx response. On failure the event is left untouched.
                            apiHandleEvent.setHasBeenHandled(true);
                            Logger.e("success", "success");
                            FavoriteListingViewModel.this.favoriteResponse.postValue(response.body());
                        }
                    }
                }

                @Override
                public void onFailure(Call<Object> call, Throwable t)
                {
                    super.onFailure(call, t);
                    t.printStackTrace();
                }
            });
        } else {
            notifyObserver(ViewModelEventsEnum.NO_INTERNET_CONNECTION, null);
        }
        return favoriteResponse;
    }


    /**
     * position must be within the current list size or List.set throws. No setValue is called, so
     * observers are not notified of the change.
     */
    public void updatePropertyInfoObject(int position, PropertyInfoApi6 propertyInfoApi6)
    {
        propertyInfo.getValue().set(position, propertyInfoApi6);
    }

    public void removeFavoriteItem(int itemPosition)
    {
        // Removing by index shifts later items down by one: removing 1 from [a, b, c] leaves [a,
        // c], and c moves to index 1. Observers are not notified.
        propertyInfo.getValue().remove(itemPosition);
    }

    @Override
    protected void onCleared() {
        super.onCleared();
        if (favoriteApiCall != null)
        {
            favoriteApiCall.cancel();
            favoriteApiCall = null;
        }
        // Once these are null, any method that reads propertyInfo or favoriteResponse throws a
        // NullPointerException, so nothing may be called on a cleared view model.
        propertyInfo = null;
        favoriteResponse = null;
    }
}
