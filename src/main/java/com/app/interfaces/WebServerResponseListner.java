package com.app.interfaces;

import com.app.controllers.FeaturesGroup;
import com.app.models.data.AdvertisementInfo;
import com.app.models.data.AreaUnitInfo;
import com.app.models.data.CurrencyInfo;
import com.app.models.data.LocationInfo;
import com.app.models.data.ProjectInfo;
import com.app.models.data.PropertyInfo;
import com.app.models.data.PropertyType;
import com.app.models.data.SavedSearchInfo;
import com.app.models.data.StaticScreenInfo;
import com.app.models.data.UserDataInfo;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * Listener for Web server response
 */
public interface WebServerResponseListner {

    /**
     * This event callback will execute when user login successfully on server
     */
    public void onLoginResponse(String responseCode, UserDataInfo userDataInfo);

    /**
     * This event callback will execute when user login failed on server
     */
    public void onLoginFailed(String message, String responseCode);

    /**
     * This event callback will execute when user register successfully on server
     */
    public void onRegisterResponse(String responseCode, UserDataInfo userDataInfo);

    /**
     * This event callback will execute when user registration failed on server
     */
    public void onRegistrationFailed(String message, String responseCode);

    /**
     * This event callback will execute when Internet connection will not found on device
     */
    public void onNoInternetConnection(String message);

    /**
     * This event callback will execute when the server reports an error
     */
    public void onServerError(String message, String responseCode);

    /**
     * This event callback will execute when property type list will be received from server
     */
    public void onPropertyTypeListResponse(String responseCode,
                                           PropertyType propertyType);

    /**
     * This event callback will execute when active property found
     */
    public void onActivePropertyFound(String responseCode);

    /**
     * This event callback will execute when property detail found
     */
    public void onPropertyDetailFound(String response, PropertyInfo propertyInfo);

    /**
     * This event callback will execute when no listing will be received from server
     */
    public void onNoListFound(String message, String responseCode);


    /**
     * This event callback will execute when email will get from server to user
     */
    public void onEmailResponse(String responseCode, String info);

    /**
     * This event listener will execute when search results are received from server
     */
    public void onSearchResults(String responseCode, ArrayList<PropertyInfo> types, int type, ArrayList<ProjectInfo> types2, boolean value);

    /**
     * This event callback will execute when screen from server is received
     */
    public void onStaticScreenResponse(String info, ArrayList<StaticScreenInfo> screenObjects);

    /**
     * This event listener will execute when property added on server
     */
    public void onPropertyAddedResponse(String responseCode, PropertyInfo result, String message, int type, boolean value);


    /**
     * This event listener will execute when welcome screen data from server will receive
     */
    public void onWelcomeResponseReceived(String info, String backgroundUrl, String logoUrl);

    /**
     * This event listener will execute when welcome screen will no response from server
     */
    public void onNoResponse(String info, String message);

    /**
     * This event listener will execute when my listing list recieved from server
     */
    public void onMyPropertyListResponse(String responseCode, int pageNumber, ArrayList<PropertyInfo> list);


    /**
     * This event listener will execute when locations search will success from server
     */
    public void onLocationsSearchResults(String responseCode, ArrayList<LocationInfo> resultItems, int count);


    /**
     * This event listener will execute when profile settings will receive
     */
    public void onProfileSettingsResponse(String response, UserDataInfo userDataInfo);

    /**
     * This event listener will execute when profile settings will not receive
     */
    public void onFailProfileSettingsResponse(String responseCode, String message);

    /**
     * This event listener will execute when send otp to phoner number execution finish with response
     */
    public void onSuccessSendConfirmationCodetoToNumber(String responseCode, boolean status, String message);

    /**
     * This event listener will execute when validate otp to phoner number execution finish with response
     */
    public void onSuccessVerifyConfirmationCodeToNumber(String responseCode, boolean status, String message);

    /**
     * This event listener will execute when validate otp to phoner number execution finish with response
     */
    public void onFailToValidatePhoneCode(String responseCode, String message);

    /**
     * This event listener will execute when saved searches will receive
     */
    public void onSavedSearchResponse(String responseCode, ArrayList<SavedSearchInfo> resultItems);

    /**
     * This event listener will execute when saved search will be deleted
     */
    public void onSearchDeleteResponse(String responseCode);

    /**
     * This event listener will execute when search setting save will success
     */
    public void onSaveSearchSettingResponse(String responseCode, String result, SavedSearchInfo savedSearchInfo);

    /**
     * This event listener will execute when search will update save search successfully
     */
    public void onUpdateSearchSuccess(String responseCode, String result, SavedSearchInfo savedSearchInfo);

    /**
     * Called after a logout request with the response code and result text.
     */
    public void onLogoutResponse(String responseCode, String result);


    /**
     * Currencies come in a map keyed by string, so each key holds exactly one CurrencyInfo.
     */
    public void onCurrenciesListFound(HashMap<String, CurrencyInfo> currencies);

    /**
     * Area units come as an ordered list with no response code.
     */
    public void onAreaUnitsListFound(ArrayList<AreaUnitInfo> areaUnits);

    /**
     * Feature groups are keyed by string, and each key holds a list.
     */
    public void onFeatureListRecieved(HashMap<String, ArrayList<FeaturesGroup>> typeList);

    /**
     * Result of adding several favourites in one request.
     */
    public void onMultiFavoritesAdded(String responseCode, String result);

    /**
     * Result of removing several favourites in one request.
     */
    public void onMultiFavoritesRemoved(String responseCode, String result);

    /**
     * Receives the location list after a delete request; no response code is passed.
     */
    public void onLocationDeleRequest(ArrayList<LocationInfo> locationList);


    /**
     * Forgot-password outcome. Failure comes through the error flag instead of a response code.
     */
    public void onForgotPasswordResponse(String response, boolean error);

    /**
     * Login-code check. On success it also carries user data, like onLoginResponse does.
     */
    public void onSuccessVerifyLoginCodeToNumber(String responseCode, boolean status, String message, UserDataInfo userDataInfo);

    /**
     * Result of sending a login code to a phone number, with a status flag and message.
     */
    public void onSuccessSendLoginCodeToNumber(String responseCode, boolean status, String message);

    /**
     * Only the raw response string is passed after features are added.
     */
    public void onFeaturesAddedResponse(String response);

    /**
     * Project counterpart of onPropertyDetailFound, with the same response code first.
     */
    public void onProjectDetailFound(String responseCode, ProjectInfo projectInfo);

    /**
     * Favourites outcome, reduced to an error flag alone.
     */
    public void favouritesReponseListener(boolean error);

    /**
     * Quote request result, with its response code.
     */
    public void onQuotoResponceRecieved(String responseCode, String result);

    /**
     * Favourite properties list, with its response code.
     */
    public void onFavouritesListFound(String responseCode, ArrayList<PropertyInfo> properties);

    /**
     * Video host lookup; the data comes as a string array.
     */
    public void onVideoHostResponse(String result, String[] data);

    /**
     * Advertisement list, passed without any response code.
     */
    public void onAdvertisementResponse(ArrayList<AdvertisementInfo> result);


}
