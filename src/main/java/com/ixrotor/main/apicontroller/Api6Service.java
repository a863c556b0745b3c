/*
 * Declares, as a Retrofit service interface, the HTTP calls the app makes to one server script,
 * index.php, resolved against the base URL of whatever Retrofit instance builds it. Every method
 * except uploadImage posts a form-encoded body whose a and c fields pick the handler on the
 * server, so one path serves login, listings, favorites, saved searches, property editing and
 * reference-data sync. Most methods also send a trailing boolean lang field, written as the text
 * true or false. Each method only builds a Call, and nothing is sent until the caller runs execute
 * or enqueue. The declared return type decides which model the response body is parsed into.
 */
package com.ixrotor.main.apicontroller;

import com.ixrotor.main.apicontroller.api6.ArrayListWithTotalResultCount;
import com.ixrotor.main.models.AgencyUser;
import com.ixrotor.main.models.AreaUnitInfo;
import com.ixrotor.main.models.CitiesInfo;
import com.ixrotor.main.models.CurrencyInfo;
import com.ixrotor.main.models.EmailResponseModel;
import com.ixrotor.main.models.LocationInfo;
import com.ixrotor.main.models.NearbyModel;
import com.ixrotor.main.models.PropertyTypeInfo;
import com.ixrotor.main.models.RefreshCredit;
import com.ixrotor.main.models.SavedSearchInfo;
import com.ixrotor.main.models.UserDataInfo;
import com.ixrotor.main.models.UserDataLoginPhone;
import com.ixrotor.main.models.UserDetail;
import com.ixrotor.main.models.api6.FeaturesGroupSync;
import com.ixrotor.main.models.api6.propertiesModel.PropertyInfoApi6;
import com.ixrotor.main.models.response.GeneralResponse;

import java.util.HashMap;
import java.util.List;

import okhttp3.MultipartBody;
import okhttp3.ResponseBody;

import org.json.JSONArray;

import retrofit2.Call;
import retrofit2.http.Field;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.Query;

public interface Api6Service {

    /**
     * input_values is a String the caller has already serialized, unlike
     * updateFeatures, which takes a JSONArray.
     */
    @FormUrlEncoded
    @POST("index.php")
    Call<ArrayListWithTotalResultCount<PropertyInfoApi6>> insertVideos(@Field("a") String action,
                                                                       @Field("c") String controller,
                                                                       @Field("auth_key") String auth_key,
                                                                       @Field("property_id") String property_id,
                                                                       @Field("input_values") String input_values,
                                                                       @Field("lang") boolean langCode);

    /**
     * All values are Strings, so numbers such as price, deposit, area, beds, latitude and
     * longitude must already be formatted by the caller and go out exactly as given. For example,
     * price "2500000" is sent as price=2500000. The reply is parsed into the same
     * ArrayListWithTotalResultCount of PropertyInfoApi6 that the search calls use.
     */
    @FormUrlEncoded
    @POST("index.php")
    Call<ArrayListWithTotalResultCount<PropertyInfoApi6>> addUpdateProperty(@Field("a") String action,
                                                                            @Field("c") String controller,
                                                                            @Field("auth_key") String auth_key,
                                                                            @Field("property_id") String property_id,
                                                                            @Field("purpose_id") String purpose_id,
                                                                            @Field("property_type") String property_type,
                                                                            @Field("property_type_parent") String property_type_parent,
                                                                            @Field("locality_id") String locality_id,
                                                                            @Field("latitude") String latitude,
                                                                            @Field("longitude") String longitude,
                                                                            @Field("city_id") String city_id,
                                                                            @Field("title") String title,
                                                                            @Field("description") String description,
                                                                            @Field("phone") String phone,
                                                                            @Field("cell") String cell,
                                                                            @Field("price") String price,
                                                                            @Field("deposit") String deposit,
                                                                            @Field("area") String area,
                                                                            @Field("beds") String beds,
                                                                            @Field("builtin_year") String builtin_year,
                                                                            @Field("job_id") String job_id,
                                                                            @Field("lang") boolean langCode);

    /**
     * Here property_id comes before auth_key, while deleteImages, insertVideos and updateFeatures
     * take auth_key first, so arguments copied from those calls must be swapped. The reply is
     * typed as Object, so callers get no typed model.
     */
    @FormUrlEncoded
    @POST("index.php")
    Call<Object> deleteProperty(@Field("a") String action,
                                @Field("c") String controller,
                                @Field("property_id") String property_id,
                                @Field("auth_key") String auth_key,
                                @Field("lang") boolean langCode);

    @Multipart
    @POST("index.php")
    Call<ResponseBody> uploadImage(@Query("request") String request, @Part MultipartBody.Part file);

    /**
     * Takes a single image_id string next to property_id. The reply wrapper uses Object as its
     * element type, so entries are not mapped to a model.
     */
    @FormUrlEncoded
    @POST("index.php")
    Call<ArrayListWithTotalResultCount<Object>> deleteImages(@Field("a") String action,
                                                             @Field("c") String controller,
                                                             @Field("auth_key") String auth_key,
                                                             @Field("property_id") String property_id,
                                                             @Field("image_id") String image_id, @Field("lang") boolean langCode);

    /**
     * Sends only the session auth_key and lang. Since this interface holds no state, any locally
     * kept session data stays untouched unless the caller clears it. The reply is an untyped
     * Object.
     */
    @FormUrlEncoded
    @POST("index.php")
    Call<Object> userLogout(@Field("a") String action,
                                @Field("c") String controller,
                                @Field("auth_key") String auth_key,
                                @Field("lang") boolean langCode);

    /**
     * Unlike the other calls that identify a user, this one uses a field named key rather than
     * auth_key, and it sends no lang field. The eighteen values after a and c are all Strings in a
     * fixed order, with loc separated from loc_2 through loc_5 by eight other fields, so callers
     * must match positions exactly. A null for any of them drops that field from the body.
     */
    @FormUrlEncoded
    @POST("index.php")
    Call<Object> sendTrackingInfo(@Field("a") String action,
                                @Field("c") String controller,
                                @Field("key") String key,
                                @Field("listing_id") String listing_id,
                                @Field("ipaddress") String ipaddress,
                                @Field("cat") String cat,
                                @Field("loc") String loc,
                                @Field("purpose") String purpose,
                                @Field("w_logo") String w_logo,
                                @Field("hot") String hot,
                                @Field("uid") String uid,
                                @Field("aid") String aid,
                                @Field("ref") String ref,
                                @Field("listing_detail") String listing_detail,
                                @Field("loc_2") String loc_2,
                                @Field("loc_3") String loc_3,
                                @Field("loc_4") String loc_4,
                                @Field("loc_5") String loc_5,
                                @Field("is_active") String is_active,
                                @Field("client_type") String client_type);

    /**
     * The boolean lang comes last.
     */
    @FormUrlEncoded
    @POST("index.php")
    Call<GeneralResponse> loginViaPhoneSendSMSCode(@Field("a") String action,
                                                 @Field("c") String controller,
                                                 @Field("cell") String cell,
                                                 @Field("auth_type") String auth_type,
                                                 @Field("request_ip") String request_ip,
                                                 @Field("lang") boolean langCode);

    /**
     * Takes the same cell, auth_type and request_ip fields as loginViaPhoneSendSMSCode, plus code
     * and load_user_settings. The reply is a single UserDataLoginPhone object, not the List that
     * loginViaEmail returns.
     */
    @FormUrlEncoded
    @POST("index.php")
    Call<UserDataLoginPhone> loginConfirmCode(@Field("a") String action,
                                          @Field("c") String controller,
                                          @Field("cell") String cell,
                                          @Field("code") String code,
                                          @Field("auth_type") String auth_type,
                                          @Field("request_ip") String request_ip,
                                          @Field("load_user_settings") String load_user_settings,
                                          @Field("lang") boolean langCode);

    /**
     * addToFavorite and removeFavorite take identical parameters in the same order.
     */
    @FormUrlEncoded
    @POST("index.php")
    Call<Object> addToFavorite(@Field("a") String action,
                                          @Field("c") String controller,
                                          @Field("auth_key") String auth_key,
                                          @Field("fav_id") String fav_id,
                                          @Field("lang") boolean langCode);
    /**
     * fav_id is one String, so each favorite is added or removed with its own call. Both replies
     * are an untyped Object.
     */
    @FormUrlEncoded
    @POST("index.php")
    Call<Object> removeFavorite(@Field("a") String action,
                                @Field("c") String controller,
                                @Field("auth_key") String auth_key,
                                @Field("fav_id") String fav_id,
                                @Field("lang") boolean langCode);

    /**
     * The response is a
     * List of UserDataInfo, whereas updateUserProfile returns a single UserDataInfo.
     */
    @FormUrlEncoded
    @POST("index.php")
    Call<List<UserDataInfo>> loginViaEmail(@Field("a") String action,
                                           @Field("c") String controller,
                                           @Field("email") String email,
                                           @Field("password") String password,
                                           @Field("load_user_settings") String load_user_settings,
                                           @Field("lang") boolean langCode);

    /**
     * Sends only email besides the routing pair and lang, with no auth_key. The reply is an
     * untyped Object, so there is no model to test success against.
     */
    @FormUrlEncoded
    @POST("index.php")
    Call<Object> forgotPassword(@Field("a") String action,
                                @Field("c") String controller,
                                @Field("email") String email,
                                @Field("lang") boolean langCode);

    /**
     * Unlike loginViaPhoneSendSMSCode, this also sends auth_key, passed in the parameter named
     * auth_key between cell and auth_type.
     */
    @FormUrlEncoded
    @POST("index.php")
    Call<GeneralResponse> verifyPhoneSendSMSCode(@Field("a") String action,
                                                 @Field("c") String controller,
                                                 @Field("cell") String cell,
                                                 @Field("auth_key") String auth_key,
                                                 @Field("auth_type") String auth_type,
                                                 @Field("request_ip") String request_ip,
                                                 @Field("lang") boolean langCode);


    /**
     * Compared with loginConfirmCode, this adds auth_key, drops load_user_settings, and returns
     * the generic GeneralResponse instead of user data. Here code comes before auth_key, whereas
     * verifyPhoneSendSMSCode places auth_key straight after cell.
     */
    @FormUrlEncoded
    @POST("index.php")
    Call<GeneralResponse> verifyPhoneConfirmSMSCode(@Field("a") String action,
                                                    @Field("c") String controller,
                                                    @Field("cell") String cell,
                                                    @Field("code") String code,
                                                    @Field("auth_key") String auth_key,
                                                    @Field("auth_type") String auth_type,
                                                    @Field("request_ip") String request_ip,
                                                    @Field("lang") boolean langCode);


    /**
     * Every named filter is a String, so an unused filter passed as null is omitted, while an
     * empty string is sent as an empty field. The params map is added after the named fields, and
     * a key equal to one of those names is sent a second time rather than replacing it. Retrofit
     * throws IllegalArgumentException if the map itself, or any key or value in it, is null, so
     * callers with no extras must pass an empty map.
     */
    @FormUrlEncoded
    @POST("index.php")
    Call<ArrayListWithTotalResultCount<PropertyInfoApi6>> getSearchListing(@Field("a") String action,
                                                                           @Field("c") String controller,
                                                                           @Field("location_ids") String location_ids,
                                                                           @Field("auth_key") String auth_key,
                                                                           @Field("load") String load,
                                                                           @Field("purpose_id") String purpose_id,
                                                                           @Field("start") String start,
                                                                           @Field("num_results") String num_results,
                                                                           @Field("status") String status,
                                                                           @Field("sort") String sort,
                                                                           @Field("currency_id") String currency_id,
                                                                           @Field("area_unit") String area_unit,
                                                                           @Field("beds_in") String beds_in,
                                                                           @Field("area_min") String area_min,
                                                                           @Field("area_max") String area_max,
                                                                           @Field("price_min") String price_min,
                                                                           @Field("price_max") String price_max,
                                                                           @Field("deposit_min") String deposit_min,
                                                                           @Field("deposit_max") String deposit_max,
                                                                           @Field("property_types") String property_types,
                                                                           @Field("load_favourites") String load_favourites,
                                                                           @Field("has_image") String has_image,
                                                                           @Field("has_video") String has_video,
                                                                           @FieldMap HashMap<String, String> params,
                                                                           @Field("lang") boolean langCode);

    /**
     * The reply is parsed as a map from string keys to lists of NearbyModel, so callers look
     * groups up by key rather than reading one flat list. The Java parameter directoryIds is sent
     * as dir_ids, and num_results is a String here, unlike the int in getSavedSearchesListing.
     */
    @FormUrlEncoded
    @POST("index.php")
    Call<HashMap<String,List<NearbyModel>>> getNearby(@Field("a") String action,
                                                      @Field("c") String controller,
                                                      @Field("property_id") String property_id,
                                                      @Field("dir_ids") String directoryIds,
                                                      @Field("num_results") String num_results,
                                                      @Field("lang") boolean langCode);


    /**
     * Several names and orders differ from getSearchListing. The property_types argument is sent
     * as type_id, and the max bound comes before the min for price and deposit but after it for
     * area. For example, passing ("500", "100") in the price positions sends
     * price_max=500&price_min=100, while the same pair in the area positions sends
     * area_min=500&area_max=100.
     */
    @FormUrlEncoded
    @POST("index.php")
    Call<Object> saveSearch(@Field("a") String action,
                                                   @Field("c") String controller,
                                                   @Field("auth_key") String auth_key,
                                                   @Field("search_name") String search_name,
                                                   @Field("filter") String filter,
                                                   @Field("sort") String sort,
                                                   @Field("purpose_id") String purpose_id,
                                                   @Field("type_id") String property_types,
                                                   @Field("location_ids") String locationIds,
                                                   @Field("price_max") String price_max,
                                                   @Field("price_min") String price_min,
                                                   @Field("deposit_max") String deposit_max,
                                                   @Field("deposit_min") String deposit_min,
                                                   @Field("area_min") String area_min,
                                                   @Field("area_max") String area_max,
                                                   @Field("city_id") String city_id,
                                                   @Field("beds_in") String beds_in,
                                                   @Field("frequency") String frequency,
                                                   @Field("push_notification") String push_notification,
                                                   @Field("email_alert") String email_alert,
                                                   @Field("currency_id") String currency_id,
                                                   @Field("search_id") String search_id,
                                                   @Field("lang") boolean langCode);

    /**
     * Asks for one property_id yet returns the same list wrapper as the search calls, so callers
     * get a list-shaped result. Each load_ flag is a String that is left out of the request when
     * null. auth_key and load_favourites come after the content flags rather than near the front.
     */
    @FormUrlEncoded
    @POST("index.php")
    Call<ArrayListWithTotalResultCount<PropertyInfoApi6>> getPropertyDetail(@Field("a") String action,
                                                                            @Field("c") String controller,
                                                                            @Field("property_id") String property_id,
                                                                            @Field("currency_id") String currency_id,
                                                                            @Field("area_unit") String area_unit,
                                                                            @Field("load_nearby_localities") String load_nearby_localities,
                                                                            @Field("load_agents") String load_agents,
                                                                            @Field("load_extra_attributes") String load_extra_attributes,
                                                                            @Field("load_images") String load_images,
                                                                            @Field("load_location_breadcrumb") String load_location_breadcrumb,
                                                                            @Field("load_features") String load_features,
                                                                            @Field("load_videos") String load_videos,
                                                                            @Field("auth_key") String auth_key,
                                                                            @Field("load_favourites") String load_favourites,
                                                                            @Field("lang") boolean langCode
    );

    /**
     * data_type, status, status_custom and agent_ids are plain Strings, so agent_ids is a single
     * value that the caller builds. The result type matches getSearchListing, so both can share
     * the same parsing.
     */
    @FormUrlEncoded
    @POST("index.php")
    Call<ArrayListWithTotalResultCount<PropertyInfoApi6>> getUpoadedProperties(@Field("a") String action,
                                                                            @Field("c") String controller,
                                                                            @Field("data_type") String data_type,
                                                                            @Field("auth_key") String auth_key,
                                                                            @Field("load") String load,
                                                                            @Field("show_deposit") String show_deposit,
                                                                            @Field("start") String start,
                                                                            @Field("num_results") String num_results,
                                                                            @Field("status") String status,
                                                                            @Field("sort") String sort,
                                                                            @Field("status_custom") String status_custom,
                                                                            @Field("currency_id") String currency_id,
                                                                            @Field("agent_ids") String agent_ids,
                                                                            @Field("lang") boolean langCode
    );

    /**
     * Identifies its target through consumed_on_id rather than property_id, and sends owner_id and
     * action_user_ip along with auth_key. The reply is an untyped Object.
     */
    @FormUrlEncoded
    @POST("index.php")
    Call<Object> refreshProperty(@Field("a") String action,
                                                        @Field("c") String controller,
                                                        @Field("consumed_on_id") String consumed_on_id,
                                                        @Field("auth_key") String auth_key,
                                                        @Field("owner_id") String owner_id,
                                                        @Field("action_user_ip") String action_user_ip,
                                                        @Field("lang") boolean langCode
    );

    /**
     * Takes the same auth_key and owner_id pair as refreshProperty and returns the RefreshCredit
     * records as a List, even for a single owner_id.
     */
    @FormUrlEncoded
    @POST("index.php")
    Call<List<RefreshCredit>> userRefreshCedit(@Field("a") String action,
                                               @Field("c") String controller,
                                               @Field("auth_key") String auth_key,
                                               @Field("owner_id") String owner_id,
                                               @Field("lang") boolean langCode);

    /**
     * The body is read as a String rather than a model, so the caller interprets the raw text.
     * Retrofit must have a converter registered that yields String, or the first invocation throws
     * IllegalArgumentException.
     */
    @FormUrlEncoded
    @POST("index.php")
    Call<String> hotProperty(@Field("a") String action,
                             @Field("c") String controller,
                             @Field("property_id") String property_id,
                             @Field("auth_key") String auth_key,
                             @Field("lang") boolean langCode);

    /**
     * Same shape as hotProperty with one extra field, set_superhot, placed just before lang. It
     * also reads the reply as a String.
     */
    @FormUrlEncoded
    @POST("index.php")
    Call<String> superHotProperty(@Field("a") String action,
                                  @Field("c") String controller,
                                  @Field("property_id") String property_id,
                                  @Field("auth_key") String auth_key,
                                  @Field("set_superhot") String set_superhot,
                                  @Field("lang") boolean langCode);

    /**
     * Takes the same fields as hotProperty but returns an untyped Object instead of a String, so
     * hotProperty's response handling does not apply here.
     */
    @FormUrlEncoded
    @POST("index.php")
    Call<Object> unHotProperty(@Field("a") String action,
                               @Field("c") String controller,
                               @Field("property_id") String property_id,
                               @Field("auth_key") String auth_key,
                               @Field("lang") boolean langCode);

    /**
     * num_results is an int here and is sent as decimal text, so 25 becomes num_results=25. A
     * primitive cannot be null, so unlike the String fields this one is always sent.
     */
    @FormUrlEncoded
    @POST("index.php")
    Call<List<SavedSearchInfo>> getSavedSearchesListing(@Field("a") String action,
                                                        @Field("c") String controller,
                                                        @Field("auth_key") String auth_key,
                                                        @Field("currency_id") String currency_id,
                                                        @Field("area_unit") String area_unit,
                                                        @Field("num_results") int num_results,
                                                        @Field("lang") boolean langCode
    );

    /**
     * load_favourites is a boolean, always sent as true or false, while the other load_ flags are
     * Strings that drop out when null. The reply is a plain List of PropertyInfoApi6 rather than
     * the wrapper the search calls use.
     */
    @FormUrlEncoded
    @POST("index.php")
    Call<List<PropertyInfoApi6>> getFavoriteListing(@Field("a") String action,
                                                 @Field("c") String controller,
                                                 @Field("auth_key") String auth_key,
                                                 @Field("currency_id") String currency_id,
                                                 @Field("area_unit") String area_unit,
                                                 @Field("load_location") String load_location,
                                                 @Field("load_count") String load_count,
                                                 @Field("load_favourites") boolean load_favourites,
                                                 @Field("load_videos") String load_videos,
                                                 @Field("load_images") String load_images,
                                              @Field("lang") boolean langCode);

    /**
     * search_id is an int here but a String in saveSearch, so an id taken from one call may need
     * converting for the other. Being primitive, it is always sent.
     */
    @FormUrlEncoded
    @POST("index.php")
    Call<Object> deleteSavedSearchesListing(@Field("a") String action,
                                            @Field("c") String controller,
                                            @Field("auth_key") String auth_key,
                                            @Field("search_id") int search_id,
                                            @Field("lang") boolean langCode
    );

    /**
     * Sends the sender's email, name, cell and message for a property_id, with type as a free
     * String and no auth_key. The reply is parsed into EmailResponseModel, the same type
     * sendEmailContactUs returns.
     */
    @FormUrlEncoded
    @POST("index.php")
    Call<EmailResponseModel> sendEmail(@Field("a") String action,
                                       @Field("c") String controller,
                                       @Field("email") String email,
                                       @Field("name") String name,
                                       @Field("cell") String cell,
                                       @Field("property_id") String property_id,
                                       @Field("message") String message,
                                       @Field("type") String type,
                                       @Field("lang") boolean langCode);

    /**
     * Uses phone and subject where sendEmail uses cell, property_id and type, and has no auth_key.
     * It shares EmailResponseModel as the reply type.
     */
    @FormUrlEncoded
    @POST("index.php")
    Call<EmailResponseModel> sendEmailContactUs(@Field("a") String action,
                                                @Field("c") String controller,
                                                @Field("email") String email,
                                                @Field("name") String name,
                                                @Field("phone") String phone,
                                                @Field("subject") String subject,
                                                @Field("message") String message,
                                                @Field("lang") boolean langCode);

    /**
     * lang is a String in third position here, not the trailing boolean most calls use. password
     * travels in the same form body as the other fields, and a null value is omitted. The reply is
     * a single UserDataInfo rather than a List.
     */
    @FormUrlEncoded
    @POST("index.php")
    Call<UserDataInfo> updateUserProfile(@Field("a") String action,
                                         @Field("c") String controller,
                                         @Field("lang") String lang,
                                       @Field("name") String name,
                                       @Field("email") String email,
                                       @Field("password") String password,
                                       @Field("cell") String cell,
                                       @Field("currency_id") String currency_id,
                                       @Field("area_unit") String area_unit,
                                       @Field("auth_key") String auth_key,
                                       @Field("load_user_settings") String load_user_settings);

    /**
     * Sends no lang field at all. Like loginViaEmail, it returns a List of UserDataInfo, so the
     * two replies can share parsing.
     */
    @FormUrlEncoded
    @POST("index.php")
    Call<List<UserDataInfo>> userRegister(@Field("a") String action,
                                    @Field("c") String controller,
                                    @Field("name") String name,
                                    @Field("email") String email,
                                    @Field("password") String password,
                                    @Field("cell") String cell,
                                    @Field("load_user_settings") String load_user_settings);

    /**
     * load_quota is a String flag sent after auth_key, and the results arrive as a List of
     * UserDetail.
     */
    @FormUrlEncoded
    @POST("index.php")
    Call<List<UserDetail>> getUserQuota(@Field("a") String action,
                                        @Field("c") String controller,
                                        @Field("auth_key") String auth_key,
                                        @Field("load_quota") String load_quota,
                                        @Field("lang") boolean langCode);

    /**
     * Needs only auth_key and lang, and returns the results as a List of AgencyUser.
     */
    @FormUrlEncoded
    @POST("index.php")
    Call<List<AgencyUser>> agencyUsers(@Field("a") String action,
                                       @Field("c") String controller,
                                       @Field("auth_key") String auth_key,
                                       @Field("lang") boolean langCode);

    /**
     * Sends only the routing pair, with no auth_key and no lang, so nothing in the request is tied
     * to a user or language. The reply is grouped under string keys, each holding a list of
     * FeaturesGroupSync.
     */
    @FormUrlEncoded
    @POST("index.php")
    Call<HashMap<String,List<FeaturesGroupSync>>> getAllFeaturesServer(@Field("a") String action, @Field("c") String controller);

    /**
     * Sends just the routing pair and gets back a flat List of PropertyTypeInfo, unlike the keyed
     * map that getAllFeaturesServer returns.
     */
    @FormUrlEncoded
    @POST("index.php")
    Call<List<PropertyTypeInfo>> getAllPropertyTypesServer(@Field("a") String action, @Field("c") String controller);

    /**
     * input_values is a JSONArray that Retrofit turns into text through its string conversion.
     * With no custom converter that is toString(), which yields compact JSON such as [1,2].
     * insertVideos instead expects this text already serialized.
     */
    @FormUrlEncoded
    @POST("index.php")
    Call<ArrayListWithTotalResultCount<PropertyInfoApi6>> updateFeatures(@Field("a") String action,
                                                                         @Field("c") String controller,
                                                                         @Field("auth_key") String auth_key,
                                                                         @Field("property_id") String property_id,
                                                                         @Field("input_values") JSONArray input_values,
                                                                         @Field("lang") boolean langCode
    );

    /**
     * time_stamp is a long sent as plain digits, so 12345 goes out as time_stamp=12345, and being
     * primitive it is always present. exclude_title_others and get_cities are String flags and are
     * omitted when null.
     */
    @FormUrlEncoded
    @POST("index.php")
    Call<List<LocationInfo>> getAllUpdatedLocations(@Field("a") String action,
                                                     @Field("c") String controller,
                                                    @Field("time_stamp") long time_stamp,
                                                    @Field("exclude_title_others") String exclude_title_others,
                                                    @Field("get_cities") String get_cities);

    /**
     * Takes a single long named date rather than time_stamp, and reuses LocationInfo as the
     * element type of its reply.
     */
    @FormUrlEncoded
    @POST("index.php")
    Call<List<LocationInfo>> getDeletedLocations(@Field("a") String action,
                                                 @Field("c") String controller,
                                                 @Field("date") long date);

    /**
     * level is a String passed straight through. The reply is a List of CitiesInfo, a different
     * model from the LocationInfo the location sync calls return.
     */
    @FormUrlEncoded
    @POST("index.php")
    Call<List<CitiesInfo>> getAllCities(@Field("a") String action,
                                           @Field("c") String controller,
                                        @Field("level") String level);

    /**
     * Only the routing pair is sent, and the settings arrive as a List of AreaUnitInfo.
     */
    @FormUrlEncoded
    @POST("index.php")
    Call<List<AreaUnitInfo>> getAreaUnitSettings(@Field("a") String action, @Field("c") String controller);

    /**
     * Currencies come back as a map keyed by string, one CurrencyInfo per key, so lookups go by
     * key rather than by list position.
     */
    @FormUrlEncoded
    @POST("index.php")
    Call<HashMap<String, CurrencyInfo>> getCurrencySettings(@Field("a") String action, @Field("c") String controller);

}
