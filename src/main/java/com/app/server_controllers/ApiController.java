/*
 * Sends one request to the app's web server and turns the JSON reply into calls on a
 * WebServerResponseListner. initiateRequest adds paging and fixed parameters to the caller's map,
 * builds the URL from the "API" server settings held by DataManager, and serializes the request.
 * It then starts an AndroidHTTP call with this object as its callback. dataRecieved unwraps the
 * reply, branches first on the meta status and then on the stored request's controller and name,
 * and posts most listener calls to the main thread through one shared Handler. exception maps
 * transport failures to message keys. Both reply paths hide the loading spinner that
 * initiateRequest showed. requestObject, index and metaObject are overwritten on each request, so
 * an instance matches a reply against whichever request it started last.
 */
package com.app.server_controllers;

import android.accounts.NetworkErrorException;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.app.controllers.AsyncController;
import com.app.controllers.FeaturesGroup;
import com.app.controllers.PropertyAsyncController;
import com.app.interfaces.AsyncControllerResponseListener;
import com.app.interfaces.MainActivityReponseListener;
import com.app.interfaces.MapResponseLisntener;
import com.app.interfaces.PropertyAsyncControlResponseListener;
import com.app.interfaces.WebServerResponseListner;
import com.app.managers.DataManager;
import com.app.models.WebServerSettingsObject;
import com.app.models.data.AdvertisementInfo;
import com.app.models.data.AreaUnitInfo;
import com.app.models.data.CurrencyInfo;
import com.app.models.data.LocationInfo;
import com.app.models.data.NearbyWidget;
import com.app.models.data.ProjectInfo;
import com.app.models.data.PropertyInfo;
import com.app.models.data.PropertyType;
import com.app.models.data.SavedSearchInfo;
import com.app.models.data.StaticScreenInfo;
import com.app.models.data.UserDataInfo;
import com.app.network.AndroidHTTP;
import com.app.network.AndroidHttpListener;
import com.app.network.HttpRequestType;
import com.app.servermodels.ApiRequestObject;
import com.app.utils.Logger;
import com.app.utils.Utils;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonParseException;
import com.google.gson.reflect.TypeToken;
import com.ihome.ihomeapp.R;

import java.io.UnsupportedEncodingException;
import java.lang.reflect.Type;
import java.net.SocketException;
import java.net.SocketTimeoutException;
import java.net.URLEncoder;
import java.net.UnknownHostException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.apache.http.NameValuePair;
import org.apache.http.conn.ConnectTimeoutException;
import org.apache.http.message.BasicNameValuePair;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import org.json.JSONTokener;

/**
 * Implements AndroidHttpListener so that the AndroidHTTP object started in initiateRequest can
 * hand back response bytes, thrown exceptions and upload progress to this same instance, which
 * still holds the request that produced them.
 */
public class ApiController implements AndroidHttpListener {
    private Context context;
    /**
     * Receives every outcome of the request. Many branches check it for null before calling, and
     * several branches cast it to narrower interfaces such as MainActivityReponseListener,
     * AsyncControllerResponseListener or PropertyAsyncControlResponseListener.
     */
    private WebServerResponseListner listner;
    /**
     * Passed back unchanged as the first argument of most callbacks, so one listener serving
     * several screens can tell which request finished.
     */
    private String screenId;
    /**
     * Together with isShowHeaderSpinner, forwarded as is to showHideLoadingSpinner when the
     * request starts. Hiding always passes false for both.
     */
    private boolean isShowSpinner;
    private boolean isShowHeaderSpinner;
    /**
     * Bound to the main looper, so every Runnable posted through it runs on the main thread,
     * whatever thread delivers the data or the exception.
     */
    private Handler handler = new Handler(Looper.getMainLooper());
    /**
     * Gates both showing and hiding the spinner. When it is false, this controller never touches
     * the spinner on any path.
     */
    private boolean isToExecuteSpinner;
    /**
     * Set by initiateRequest and read by dataRecieved and exception to pick a branch, so
     * initiateRequest must run before any reply or exception arrives.
     */
    private ApiRequestObject requestObject;
    private int index;
    /**
     * Kept as a field rather than a local so that Runnables posted later, such as the Logout one,
     * can still read the meta message when they run on the main thread.
     */
    private JSONObject metaObject;
    /**
     * These three are written in the 204 and sms branches and read inside posted Runnables. Each
     * Runnable sees the value the field holds when it runs, not the value it held when it was
     * posted.
     */
    String errorMsg;
    String successMessage;
    String result;

    /**
     * Only stores its arguments. No request is sent until initiateRequest is called, and the
     * spinner flags take effect then.
     */
    public ApiController(String screenId, Context activityContext, WebServerResponseListner listener, boolean showSpinner, boolean showHeaderSpinner, boolean isToExcuteSpinner) {
        context = activityContext;
        listner = listener;
        this.screenId = screenId;
        isShowSpinner = showSpinner;
        this.isToExecuteSpinner = isToExcuteSpinner;
        isShowHeaderSpinner = showHeaderSpinner;
    }

    /**
     * paramsMap is changed in place: the caller's map gains the paging keys and every fixed
     * parameter. request must provide a name, a type, a path, parameters and a parent object name
     * for the reply. i is stored as index whether or not the network is available.
     */
    public void initiateRequest(ApiRequestObject request, HashMap<String, String> paramsMap, int i) {

        index = i;
        // When no network is available, no URL is built, no HTTP object is created and no spinner
        // is shown. Only the delayed onNoInternetConnection callback below runs.
        if (Utils.isNetworkAvailable(context)) {
            // For example, NewSearch with i = 50 adds "@start" = "50" and "@num_results" = "25",
            // plus the breadcrumb, images and "available" status keys. Any caller value under
            // these keys is overwritten.
            if (request.getRequestName().equals("NewSearch")) {
                paramsMap.put("@start", "" + index);
                paramsMap.put("@num_results", "25");
                paramsMap.put("@load_location_breadcrumb", "true");
                paramsMap.put("@load_images", "true");
                paramsMap.put("@status", "available");
            }
            // Project listings use the same page size and offset as NewSearch, but without the
            // breadcrumb and status keys.
            if (request.getRequestName().equals("NewSearchProjectListing")) {
                paramsMap.put("@start", "" + index);
                paramsMap.put("@num_results", "25");
                paramsMap.put("@load_images", "true");
            }
            // MyPropertyList adds only the paging keys.
            if (request.getRequestName().equals("MyPropertyList")) {
                paramsMap.put("@start", "" + index);
                paramsMap.put("@num_results", "25");
            }
            // Because && binds before ||, MultipleFavorites copies "@property_id" only when the
            // key exists. MultipleUnFavorites always copies paramsMap.get, which a HashMap returns
            // as null when the key is absent. dataRecieved reads this extra string back as the ids
            // it reports.
            if (paramsMap.containsKey("@property_id") && request.getRequestName().equals("MultipleFavorites") || request.getRequestName().equals("MultipleUnFavorites")) {
                request.setExtraString(paramsMap.get("@property_id"));
            }
            // Fixed parameters (values without a placeholder) are added directly to the request map
            for (int i1 = 0; i1 < request.getParameters().size(); i1++) {
                // A value without "@" is taken as fixed. It is stored under the parameter's name
                // resolved in the default language, and it overwrites any caller entry with that
                // name.
                if (!request.getParameters().get(i1).getValue().contains("@")) {
                    paramsMap.put(request.getParameters().get(i1).getName(context, DataManager.getInstance(context).getDefaultLanguage()), request.getParameters().get(i1).getValue());
                }
            }
            // Stored only on the online path. The reply and exception handlers read this object to
            // decide which callback to fire.
            requestObject = request;
            // All requests use the "API" web-server settings entry, which supplies the base URLs,
            // the parameter name and the URL-encoding flag.
            WebServerSettingsObject settings = DataManager.getInstance(context).getAppConfigurations().getAppSettings().getWebServerSettings("API");
            // Stays empty when the test flag is off and the request type is neither "API6" nor
            // "API". Both type comparisons ignore case.
            String URL = "";
            // The test resource flag takes precedence over the request type, so in test builds
            // every request goes to the test URL.
            if (context.getResources().getBoolean(R.bool.is_test_api)) {
                // With a base B and a path "p", the URL becomes "B/p". A null or empty path leaves
                // the URL as the bare base, without a trailing slash.
                if (request.getPath() != null && request.getPath().length() > 0) {
                    URL = settings.getTestApiUrl() + "/" + request.getPath();
                } else {
                    URL = settings.getTestApiUrl();
                }
            } else {
                if (request.getRequestType().equalsIgnoreCase("API6")) {
                    if (request.getPath() != null && request.getPath().length() > 0) {
                        URL = settings.getBaseUrl6() + "/" + request.getPath();
                    } else {
                        URL = settings.getBaseUrl6();
                    }
                }else if(request.getRequestType().equalsIgnoreCase("API")) {
                    if (request.getPath() != null && request.getPath().length() > 0) {
                        URL = settings.getBaseUrl() + "/" + request.getPath();
                    } else {
                        URL = settings.getBaseUrl();
                    }
                }
            }
            // Serialized after the fixed parameters are merged into paramsMap, so the JSON
            // includes them along with the paging keys.
            String json = request.createJsonRequest(paramsMap, context);
            // Logged before any URL encoding, so the log shows readable JSON.
            Logger.e("Query", json);
            // UTF-8 is a charset that every Java platform must support, so the catch below does
            // not run in practice, and the encoded text replaces json.
            if (settings.isIsurlEncoded()) {
                try {
                    json = URLEncoder.encode(json, "UTF-8");
                } catch (UnsupportedEncodingException e) {
                    e.printStackTrace();
                }
            }

            AndroidHTTP http = null;
            // Logging sits in its own try so that a failure while building the log text cannot
            // stop the request from being sent.
            try {
                Logger.e("Request->", URL + "?" + settings.getParamName() + "=" + json);
            } catch (Exception e) {
                e.printStackTrace();
            }
            // request.getType() must be exactly one of "get", "post", "https_get" or "https_post",
            // matched case-sensitively. The GET variants send "name=json" as query text, and the
            // POST variants send a single form pair with the same name and value.
            if (request.getType().equals("get")) {
                http = new AndroidHTTP(URL, settings.getParamName() + "=" + json, context, HttpRequestType.HTTPGet, this);
            } else if (request.getType().equals("post")) {
                List<NameValuePair> nameValuePairs = new ArrayList<NameValuePair>();
                nameValuePairs.add(new BasicNameValuePair(settings.getParamName(), json));
                http = new AndroidHTTP(URL, nameValuePairs, context, HttpRequestType.HTTPPost, this);
            } else if (request.getType().equals("https_get")) {
                http = new AndroidHTTP(URL, settings.getParamName() + "=" + json, context, HttpRequestType.HTTPSGet, this);
            } else if (request.getType().equals("https_post")) {
                List<NameValuePair> nameValuePairs = new ArrayList<NameValuePair>();
                nameValuePairs.add(new BasicNameValuePair(settings.getParamName(), json));
                http = new AndroidHTTP(URL, nameValuePairs, context, HttpRequestType.HTTPSPost, this);
            }
            // The request starts before the spinner is shown. A reply can arrive before the
            // spinner appears, but the hide step is always posted to the main thread, so it runs
            // after this show call.
            http.start();
            // The spinner appears only when isToExecuteSpinner is set and DataManager currently
            // has a fragment controller listener.
            if (isToExecuteSpinner && DataManager.getInstance(context).getFragmentControllerListner() != null) {
                DataManager.getInstance(context).getFragmentControllerListner().showHideLoadingSpinner(isShowSpinner, isShowHeaderSpinner);
            }
        } else {
            if (listner != null) {
                // The 500 ms delay posts the offline callback to the main thread instead of
                // calling it inside initiateRequest.
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        listner.onNoInternetConnection(screenId);
                    }
                }, 500);
            }
        }
    }

    @Override
    public void dataRecieved(byte[] data, String type) throws Exception {
        JSONObject unwrapedParentTag = null;
        int metaResponse = 0;
        Gson gson = new Gson();
        JSONObject jsonObj = null;
        try {

            // For empty data, onNoResponse is called directly on the delivering thread.
            // metaResponse stays 0, so the final else also posts
            // "@message_server_connection_error".
            if (data.length <= 0) {
                if (listner != null) {
                    listner.onNoResponse(screenId, Utils.convertToLanguage("@message_no_response", context));
                }
            } else {
                // The reply must hold an object under the request's parent object name, holding
                // "meta" with an integer "status". Any missing key throws JSONException.
                String response = encodeString(data, type);
                Logger.e("Response", response);
                jsonObj = new JSONObject(response);
                unwrapedParentTag = jsonObj.getJSONObject(requestObject.getParentObjectName());
                metaObject = unwrapedParentTag.getJSONObject("meta");
                metaResponse = metaObject.getInt("status");
            }
        }  catch (JSONException e1) {
            e1.printStackTrace();
            handler.post(new Runnable() {
                             @Override
                             public void run() {
                                 if(listner != null){
                                     listner.onServerError(screenId,"@message_server_response_error");
                                 }
                             }
                         }
            );
        }

        // With no listener, nothing is reported, but the spinner hide at the end still runs.
        if (listner != null) {
            if (metaResponse == 200) {
                // getJSONObject throws JSONException when "response" is absent. Any JSONException
                // from here on leaves the method, so the spinner-hide post at the end is skipped.
                JSONObject responseObject = unwrapedParentTag.getJSONObject("response");
                // Property replies come in two shapes: listings carry "total_results", while
                // single actions carry only "list_item". The has checks decide between them.
                if (requestObject.getController().equals("property")) {
                    if (responseObject.has("total_results")) {
                        final int totalResults = responseObject.getInt("total_results");
                        // A zero or negative total reports onNoListFound with a null message for
                        // every property request name.
                        if (totalResults > 0) {
                            if (requestObject.getRequestName().equals("NewSearch")) {
                                Type propertyInfo = new TypeToken<ArrayList<PropertyInfo>>() {
                                }.getType();
                                // For example, total_results 120 with a page of 25 items calls
                                // onSearchResults(screenId, those 25, 120, null, false). The null
                                // is the project list and the false is the deal flag.
                                final ArrayList<PropertyInfo> properties = gson.fromJson(responseObject.getString("list_item"), propertyInfo);
                                if (properties.size() > 0) {
                                    handler.post(new Runnable() {
                                        @Override
                                        public void run() {
                                            if (listner != null) {
                                                listner.onSearchResults(screenId, properties, totalResults, null, false);
                                            }
                                        }
                                    });

                                } else {
                                    handler.post(new Runnable() {
                                        @Override
                                        public void run() {
                                            listner.onNoListFound(screenId, "@message_no_data_found");
                                        }
                                    });
                                }
                            } else if (requestObject.getRequestName().equals("MyPropertyList")) {
                                // For MyPropertyList, a null or empty list gives no callback at
                                // all. Only the empty-list case in the "list_item"-only branch
                                // reports anything.
                                Type MyPropertyList = new TypeToken<ArrayList<PropertyInfo>>() {
                                }.getType();
                                final ArrayList<PropertyInfo> myProperty = gson.fromJson(responseObject.getString("list_item"), MyPropertyList);
                                if (myProperty != null && myProperty.size() > 0) {
                                    handler.post(new Runnable() {
                                        @Override
                                        public void run() {
                                            listner.onMyPropertyListResponse(screenId, totalResults, myProperty);
                                        }
                                    });
                                }
                            }
                        } else {
                            handler.post(new Runnable() {
                                @Override
                                public void run() {
                                    listner.onNoListFound(screenId, null);
                                }
                            });
                        }
                    } else if (responseObject.has("list_item")) {

                        // The request name is compared ignoring case. The deal text is found
                        // either under "deal_of_the_week" when "list_item" is an object, or as the
                        // first element when it is an array.
                        if (requestObject.getRequestName().equalsIgnoreCase("PropertyDeals")) {
                            String responseString = "";
                            // nextValue only peeks at the type. The same text is then parsed a
                            // second time into the concrete JSONObject or JSONArray.
                            Object json = new JSONTokener(responseObject.get("list_item").toString()).nextValue();
                            if (json instanceof JSONObject) {
                                JSONObject jsonObject = new JSONObject(responseObject.get("list_item").toString());
                                responseString = jsonObject.getString("deal_of_the_week");
                            } else if (json instanceof JSONArray) {
                                JSONArray jsonArray = new JSONArray(responseObject.get("list_item").toString());
                                if(jsonArray.length() > 0){
                                    responseString = jsonArray.getString(0);
                                }
                            }
                            // An empty string means neither shape produced deal text, for example
                            // an empty array, and no callback is made.
                            if (!responseString.isEmpty()) {
                                // The deal text must itself be JSON array text. new JSONArray
                                // throws JSONException otherwise, which leaves the method.
                                JSONArray jsonArray = new JSONArray(responseString);
                                Type typeToken = new TypeToken<ArrayList<PropertyInfo>>() {
                                }.getType();
                                final ArrayList<PropertyInfo> propertyInfoList = gson.fromJson(jsonArray.toString(), typeToken);
                                if (propertyInfoList != null && propertyInfoList.size() > 0) {
                                    handler.post(new Runnable() {
                                        @Override
                                        public void run() {
                                            if (listner != null) {
                                                // Only the first property is flagged as deal of the
                                                // week. It is reported with a total of 1 and true as
                                                // the last argument, which separates it from an
                                                // ordinary NewSearch result.
                                                propertyInfoList.get(0).setDealOfTheWeek(true);
                                                listner.onSearchResults(screenId, propertyInfoList, 1, null, true);
                                            }
                                        }
                                    });
                                }

                            }
                        } else if (requestObject.getRequestName().equals("AddFeatures")) {
                            // Called directly on the thread that called dataRecieved, not posted
                            // through the handler.
                            listner.onFeaturesAddedResponse(screenId);

                        } else if (requestObject.getRequestName().equals("NewSearch")) {

                            // A NewSearch reply without "total_results" is reported only when
                            // "list_item" looks empty. contains is a substring test, so any text
                            // that includes "null" takes this path.
                            String listItem = responseObject.getString("list_item");
                            if (listItem == null || listItem.contains("null")) {

                                handler.post(new Runnable() {
                                    @Override
                                    public void run() {
                                        listner.onNoListFound(screenId, "@message_no_data_found");
                                    }
                                });


                            }
                        } else if (requestObject.getRequestName().equals("Features")) {
                            Type typeToken = new TypeToken<HashMap<String, ArrayList<FeaturesGroup>>>() {
                            }.getType();
                            // Features arrive as a map from a group key to a list of
                            // FeaturesGroup. The callback runs directly, not posted, and only when
                            // Gson produced a map.
                            HashMap<String, ArrayList<FeaturesGroup>> featureslist = gson.fromJson(responseObject.getString("list_item"), typeToken);
                            if (listner != null && featureslist != null) {
                                listner.onFeatureListRecieved(featureslist);
                            }
                        } else if (requestObject.getRequestName().equals("SET_HOT_LISTING")) {

                            // The cast requires the listener to implement
                            // MainActivityReponseListener. The same holds for SET_LISTING_UNHOT
                            // below.
                            handler.post(new Runnable() {
                                @Override
                                public void run() {
                                    ((MainActivityReponseListener) listner).onPropertyListedHot(screenId);
                                }
                            });

                        } else if (requestObject.getRequestName().equals("SET_LISTING_UNHOT")) {

                            handler.post(new Runnable() {
                                @Override
                                public void run() {
                                    ((MainActivityReponseListener) listner).onPropertyListedUnHot(screenId);
                                }
                            });

                        } else if (requestObject.getRequestName().equals("AddProperty")) {
                            // The success message comes from meta, and the property from
                            // "list_item" as a single object. index is echoed, with true marking
                            // success, and the 204 branch sends false.
                            final String message = metaObject.getString("message");
                            Type myPropertyType = new TypeToken<PropertyInfo>() {
                            }.getType();
                            final PropertyInfo myProperty = gson.fromJson(responseObject.getString("list_item"), myPropertyType);
                            if (myProperty != null) {
                                handler.post(new Runnable() {
                                    @Override
                                    public void run() {
                                        listner.onPropertyAddedResponse(screenId, myProperty, message, index, true);
                                    }
                                });
                            }
                        } else if (requestObject.getRequestName().equals("VideoUpload")) {

                            // Upload success is signalled by a one-element array holding
                            // "success". The 204 branch sends "error", so callers check the array
                            // content.
                            listner.onVideoHostResponse(screenId, new String[]{"success"});
                        } else if (requestObject.getRequestName().equals("MyPropertyList")) {

                            String listItem = responseObject.getString("list_item");
                            if (listItem == null || listItem.contains("null")) {
                                handler.post(new Runnable() {
                                    @Override
                                    public void run() {
                                        listner.onNoListFound(screenId, DataManager.getInstance(context).getLanguage("@message_no_active_property"));

                                    }
                                });
                            }

                        } else if (requestObject.getRequestName().equals("PropertyDetail")) {

                            // optJSONArray returns null when "list_item" is missing or not an
                            // array, and then the listener receives a null property.
                            if(responseObject.optJSONArray("list_item") != null) {
                                // Only the first array element is used. If it is absent or not an
                                // object, the concatenation yields the text "null", which Gson
                                // turns into a null PropertyInfo.
                                String trimmedResponse = "" + responseObject.optJSONArray("list_item").optJSONObject(0);

                                // Non-primitive values of String fields are read as empty strings
                                GsonBuilder gsonBuilder = new GsonBuilder();
                                StringDeserializer deserializer = new StringDeserializer();
                                gsonBuilder.registerTypeAdapter(String.class, deserializer);
                                Gson gson1 = gsonBuilder.create();
                                final PropertyInfo property = gson1.fromJson(trimmedResponse, PropertyInfo.class);
                                handler.post(new Runnable() {
                                    @Override
                                    public void run() {
                                        listner.onPropertyDetailFound(screenId, property);
                                    }

                                });
                            }else{
                                handler.post(new Runnable() {
                                    @Override
                                    public void run() {
                                        listner.onPropertyDetailFound(screenId, null);
                                    }

                                });

                            }

                        } else if (requestObject.getRequestName().equals("SavedSearch")) {
                            Type savedSearch = new TypeToken<ArrayList<SavedSearchInfo>>() {
                            }.getType();
                            // An empty or null saved-search list is reported as onNoListFound with
                            // the localized "@message_no_saved_search" text.
                            final ArrayList<SavedSearchInfo> savedSearchList = gson.fromJson(responseObject.getString("list_item"), savedSearch);
                            if (savedSearchList != null && savedSearchList.size() > 0) {
                                handler.post(new Runnable() {
                                    @Override
                                    public void run() {
                                        listner.onSavedSearchResponse(screenId, savedSearchList);
                                    }

                                });
                            } else {
                                handler.post(new Runnable() {
                                    @Override
                                    public void run() {
                                        listner.onNoListFound(screenId, DataManager.getInstance(context).getLanguage("@message_no_saved_search"));
                                    }

                                });
                            }
                        } else if (requestObject.getRequestName().equals("DeleteSearch")) {

                            // Deletion is confirmed on status 200 alone. The content of
                            // "list_item" is not read.
                            handler.post(new Runnable() {
                                @Override
                                public void run() {
                                    if (listner != null) {
                                        listner.onSearchDeleteResponse(screenId);
                                    }


                                }
                            });

                        } else if (requestObject.getRequestName().equals("SaveSearchSetting")) {
                            Type savedSearch = new TypeToken<SavedSearchInfo>() {
                            }.getType();
                            // "list_item" here is a single object. A null result gives no
                            // callback.
                            final SavedSearchInfo savedSearchInfo = gson.fromJson(responseObject.getString("list_item"), savedSearch);
                            if (savedSearchInfo != null) {
                                handler.post(new Runnable() {
                                    @Override
                                    public void run() {
                                        listner.onSaveSearchSettingResponse(screenId, DataManager.getInstance(context).getLanguage("@message_save_search_success"), savedSearchInfo);
                                    }

                                });

                            }

                        } else if (requestObject.getController().equals("messages")) {
                            JSONArray List_items = new JSONArray(responseObject.getString("list_item"));
                            if (List_items.length() != 0) {
                                final String welcomsg = List_items.getJSONObject(0).getString("wellcome_message");
                                final String intromsg = List_items.getJSONObject(0).getString("intro_message");
                                handler.post(new Runnable() {
                                    @Override
                                    public void run() {
                                        listner.onWelcomeResponseReceived(screenId, welcomsg, intromsg);
                                    }
                                });

                            }
                        } else if (requestObject.getRequestName().equals("UpdateSearchSetting")) {

                            Type savedSearch = new TypeToken<SavedSearchInfo>() {
                            }.getType();
                            // Same shape as SaveSearchSetting, but the listener receives
                            // onUpdateSearchSuccess with the localized update text.
                            final SavedSearchInfo savedSearchInfo = gson.fromJson(responseObject.getString("list_item"), savedSearch);
                            if (savedSearchInfo != null) {
                                handler.post(new Runnable() {
                                    @Override
                                    public void run() {
                                        listner.onUpdateSearchSuccess(screenId, DataManager.getInstance(context).getLanguage("@message_update_search_success"), savedSearchInfo);
                                    }
                                });


                            }
                        } else if (requestObject.getRequestName().equals("VideoHosts")) {
                            JSONObject jsonObject = new JSONObject(responseObject.getString("list_item"));
                            String resultData = jsonObject.getString("host");
                            if (resultData != null) {
                                // For example, a "host" value of "h1,h2" gives {"h1", "h2"}. Both
                                // this callback and VideoUpload's share onVideoHostResponse, and
                                // they are called directly, not posted.
                                final String[] videoHost = resultData.split(",");
                                if (listner != null) {
                                    listner.onVideoHostResponse(screenId, videoHost);
                                }
                            }
                        }  else if (requestObject.getRequestName().equals("DeleteImages")) {
                            // Both listener kinds receive onDeleteImages. If meta has no
                            // "message", getString throws and "deleted" is sent instead. Listeners
                            // of any other type get nothing.
                            if (listner instanceof AsyncController) {
                                try {
                                    final String message = metaObject.getString("message");
                                    ((AsyncControllerResponseListener) listner).onDeleteImages(screenId, message);

                                } catch (Exception e) {
                                    ((AsyncControllerResponseListener) listner).onDeleteImages(screenId, "deleted");
                                }
                            } else if (listner instanceof PropertyAsyncController) {
                                try {
                                    final String message = metaObject.getString("message");
                                    ((AsyncControllerResponseListener) listner).onDeleteImages(screenId, message);

                                } catch (Exception e) {
                                    ((AsyncControllerResponseListener) listner).onDeleteImages(screenId, "deleted");
                                }
                            }

                        } else if (requestObject.getRequestName().equals("DeleteProperties")) {
                            // Only a PropertyAsyncController listener is told of success, directly
                            // on the delivering thread.
                            if (listner instanceof PropertyAsyncController) {
                                try {
                                    ((PropertyAsyncControlResponseListener) listner).onDeletePropertyResponse(screenId, true);

                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                            }

                        }
                    }
                } else if (requestObject.getController().equals("nearby")) {
                    if (requestObject.getRequestName().equals("NearbyWidget")) {
                        Type typeToken = new TypeToken<HashMap<String, ArrayList<NearbyWidget>>>() {
                        }.getType();
                        final HashMap<String, ArrayList<NearbyWidget>> featureslist = gson.fromJson(responseObject.getString("list_item"), typeToken);
                        // The nearby map is delivered only to listeners that also implement
                        // MapResponseLisntener. Others get no callback.
                        if (listner != null && listner instanceof MapResponseLisntener && featureslist != null) {
                            handler.post(new Runnable() {
                                @Override
                                public void run() {
                                    ((MapResponseLisntener) listner).onNearbyLocalitiesResponse(screenId, featureslist);
                                }
                            });
                        }
                    }
                } else if (requestObject.getController().equals("user")) {
                    if (requestObject.getRequestName().equals("Login") || requestObject.getRequestName().equals("FBLogin")) {
                        Type userInfo = new TypeToken<UserDataInfo>() {
                        }.getType();
                        // The user type is tagged "fbuser" for FBLogin and "user" for Login. Login
                        // is reported only when the returned email is non-empty. Otherwise no
                        // callback runs.
                        final UserDataInfo userData = gson.fromJson(responseObject.getString("list_item"), userInfo);
                        if (userData != null && requestObject.getRequestName().equals("FBLogin")) {
                            userData.setUser_type("fbuser");

                        } else if (userData != null) {
                            userData.setUser_type("user");
                        }
                        if (userData != null && userData.getEmail().length() > 0) {
                            handler.post(new Runnable() {
                                @Override
                                public void run() {
                                    listner.onLoginResponse(screenId, userData);
                                }
                            });
                        }

                    } else if (requestObject.getRequestName().equals("Logout")) {
                            // The meta message is read inside the Runnable, from the metaObject
                            // field as it stands when the Runnable runs. Concatenating with ""
                            // turns a null message into the text "null".
                            handler.post(new Runnable() {
                                @Override
                                public void run() {
                                    try {
                                        listner.onLogoutResponse(screenId + "", metaObject.getString("message")+"");
                                    } catch (JSONException e) {
                                        e.printStackTrace();
                                    }
                                }
                            });
                    } else if (requestObject.getRequestName().equals("Quota")) {
                        // "list_item" must be an object, and only its "quota_info" string is
                        // passed on.
                        JSONObject List_items = new JSONObject(responseObject.getString("list_item"));
                        if (List_items.length() != 0) {
                            final String quota_info = List_items.getString("quota_info");

                            handler.post(new Runnable() {
                                @Override
                                public void run() {
                                    listner.onQuotoResponceRecieved(screenId, quota_info);
                                }
                            });
                        }

                    } else if (requestObject.getRequestName().equals("Email")) {
                        JSONObject emailObject = responseObject.getJSONObject("list_item");
                        // The server's own message is only checked for being non-empty. The
                        // listener receives the localized success text instead.
                        if (emailObject != null && emailObject.getString("message").length() > 0) {
                            handler.post(new Runnable() {
                                @Override
                                public void run() {
                                    listner.onEmailResponse(screenId, DataManager.getInstance(context).getLanguage("@message_success_email"));
                                }
                            });
                        }

                    } else if (requestObject.getRequestName().equals("Register")) {
                        Type userInfo = new TypeToken<UserDataInfo>() {
                        }.getType();
                        final UserDataInfo userData = gson.fromJson(responseObject.getString("list_item"), userInfo);
                        // As with Login, registration is reported only when the returned user has
                        // a non-empty email.
                        if (userData != null && userData.getEmail().length() > 0) {
                            handler.post(new Runnable() {
                                @Override
                                public void run() {
                                    listner.onRegisterResponse(screenId, userData);
                                }
                            });
                        }
                    } else if (requestObject.getRequestName().equals("FavoriteProperties")) {
                        Type propertyInfo = new TypeToken<ArrayList<PropertyInfo>>() {
                        }.getType();
                        // An empty or null favorites list is reported as onNoListFound with the
                        // localized "@message_no_favorites" text.
                        final ArrayList<PropertyInfo> properties = gson.fromJson(responseObject.getString("list_item"), propertyInfo);
                        if (properties != null && properties.size() > 0) {
                            handler.post(new Runnable() {
                                @Override
                                public void run() {
                                    listner.onFavouritesListFound(screenId, properties);
                                }
                            });
                        } else {
                            handler.post(new Runnable() {
                                @Override
                                public void run() {
                                    listner.onNoListFound(screenId, DataManager.getInstance(context).getLanguage("@message_no_favorites"));
                                }
                            });
                        }

                    } else if (requestObject.getRequestName().equals("ForgetPassword")) {
                        // Reports true with the meta message. The 204 branch does the same, so the
                        // listener is not told which status arrived.
                        final String message = metaObject.getString("message");
                        if (message != null) {
                            handler.post(new Runnable() {
                                @Override
                                public void run() {
                                    listner.onForgotPasswordResponse(message, true);
                                }
                            });
                        }
                    } else if (requestObject.getRequestName().equals("MultipleFavorites")) {

                        final String responseString = responseObject.getString("list_item");
                        // The ids were stored on the request object by initiateRequest. The
                        // listener receives those ids, not anything parsed from the reply.
                        final String propertyIds = requestObject.getExtraString();
                        if(responseString != null){

                            handler.post(new Runnable() {
                                @Override
                                public void run() {
                                    listner.onMultiFavoritesAdded(screenId, propertyIds);
                                }
                            });

                        }
                    }else if (requestObject.getRequestName().equals("MultipleUnFavorites")) {
                        final String responseString = responseObject.getString("list_item");
                        final String propertyIds = requestObject.getExtraString();
                        if(responseString != null){
                            handler.post(new Runnable() {
                                @Override
                                public void run() {
                                    listner.onMultiFavoritesRemoved(screenId, propertyIds);
                                }
                            });

                        }
                    }
                    // A separate if rather than part of the chain above. It runs after that chain
                    // and matches only ProfileSettings.
                    if (requestObject.getRequestName().equals("ProfileSettings")) {
                        Type user = new TypeToken<UserDataInfo>() {
                        }.getType();
                        final UserDataInfo userInfo = gson.fromJson(responseObject.getString("list_item"), user);
                        if (userInfo != null) {
                            handler.post(new Runnable() {
                                @Override
                                public void run() {
                                    listner.onProfileSettingsResponse(screenId, userInfo);
                                }
                            });

                        }
                    }
                } else if (requestObject.getController().equals("messages")) {

                    if (requestObject.getRequestName().equals("Welcome")) {
                        // The first array element must hold both "wellcome_message" and
                        // "intro_message". An empty array gives no callback.
                        JSONArray List_items = new JSONArray(responseObject.getString("list_item"));
                        if (List_items != null && List_items.length() != 0) {
                            final String welcomsg = List_items.getJSONObject(0).getString("wellcome_message");
                            final String intromsg = List_items.getJSONObject(0).getString("intro_message");
                            handler.post(new Runnable() {
                                @Override
                                public void run() {
                                    listner.onWelcomeResponseReceived(screenId, welcomsg, intromsg);
                                }
                            });

                        }
                    } else if (requestObject.getRequestName().equals("StaticScreen")) {
                        JSONArray list_items = new JSONArray(responseObject.getString("list_item"));
                        Type screenInfoToken = new TypeToken<ArrayList<StaticScreenInfo>>() {
                        }.getType();
                        // Posted even when the list is empty or Gson returned null.
                        final ArrayList<StaticScreenInfo> screenInfos = gson.fromJson(list_items.toString(), screenInfoToken);
                        handler.post(new Runnable() {
                            @Override
                            public void run() {
                                listner.onStaticScreenResponse(screenId, screenInfos);
                            }
                        });
                    }
                } else if (requestObject.getController().equals("common")) {
                    if (requestObject.getRequestName().equals("EmailContact")) {
                        // On success, the listener receives the localized success text, not the
                        // meta message.
                        if (metaObject.getString("message") != null) {
                            handler.post(new Runnable() {
                                @Override
                                public void run() {
                                    listner.onEmailResponse(screenId, DataManager.getInstance(context).getLanguage("@message_success_email"));
                                }
                            });
                        }

                    } else if (requestObject.getRequestName().equalsIgnoreCase("Currency")) {
                        Type currencyToken = new TypeToken<HashMap<String, CurrencyInfo>>() {
                        }.getType();
                        // Currencies arrive as a map keyed by string, and the name check ignores
                        // case.
                        final HashMap<String, CurrencyInfo> currenciesList = gson.fromJson(responseObject.getString("list_item"), currencyToken);
                        if (currenciesList != null) {
                            handler.post(new Runnable() {
                                @Override
                                public void run() {
                                    listner.onCurrenciesListFound(currenciesList);
                                }
                            });
                        }
                    } else if (requestObject.getRequestName().equalsIgnoreCase("AreaUnit")) {

                        Type areaUnitToken = new TypeToken<ArrayList<AreaUnitInfo>>() {
                        }.getType();
                        // Area units are reported only when the list is non-empty.
                        final ArrayList<AreaUnitInfo> areaUnitList = gson.fromJson(responseObject.getString("list_item"), areaUnitToken);
                        if (areaUnitList != null && areaUnitList.size() > 0) {
                            handler.post(new Runnable() {
                                @Override
                                public void run() {
                                    listner.onAreaUnitsListFound(areaUnitList);
                                }
                            });
                        }

                    }

                } else if (requestObject.getController().equals("location")) {


                    if (requestObject.getRequestName().equals("Locations")) {

                        Type LocationInfo = new TypeToken<ArrayList<LocationInfo>>() {
                        }.getType();
                        // Called directly, not posted. An empty list is still reported, with a
                        // count of 0.
                        ArrayList<LocationInfo> locations = gson.fromJson(responseObject.getString("list_item"), LocationInfo);
                        if (locations != null) {
                            listner.onLocationsSearchResults(screenId, locations, locations.size());
                        }
                    } else if (requestObject.getRequestName().equals("Cities")) {

                        Type LocationInfo = new TypeToken<ArrayList<LocationInfo>>() {
                        }.getType();
                        // Unlike Locations, an empty or null list gives no callback.
                        ArrayList<LocationInfo> locations = gson.fromJson(responseObject.getString("list_item"), LocationInfo);
                        if (locations != null && locations.size() > 0) {
                            listner.onLocationsSearchResults(screenId, locations, locations.size());
                        }
                    } else if (requestObject.getRequestName().equals("DeleteLocation")) {

                        Type LocationInfo = new TypeToken<ArrayList<LocationInfo>>() {
                        }.getType();
                        // The listener is always called, even when Gson returned null.
                        ArrayList<LocationInfo> locations = gson.fromJson(responseObject.getString("list_item"), LocationInfo);
                        listner.onLocationDeleRequest(locations);
                    }

                } else if (requestObject.getController().equals("type")) {
                    if (requestObject.getRequestName().equals("Types")) {
                        Type typeToken = new TypeToken<ArrayList<PropertyType>>() {
                        }.getType();
                        // The list is wrapped in a PropertyType and delivered directly on the
                        // delivering thread.
                        ArrayList<PropertyType> propertyType = gson.fromJson(responseObject.getString("list_item"), typeToken);
                        PropertyType typesInfo = new PropertyType(propertyType);
                        if (listner != null && typesInfo != null) {
                            listner.onPropertyTypeListResponse(screenId, typesInfo);
                        }
                    }
                } else if (requestObject.getController().equals("project")) {
                    // A separate if, so a ProjectDetailEmail reply is still checked below for
                    // "total_results".
                    if (requestObject.getRequestName().equals("ProjectDetailEmail")) {
                        final JSONObject emailObject = responseObject.getJSONObject("list_item");
                        if (emailObject != null && emailObject.getString("message").length() > 0) {
                            handler.post(new Runnable() {
                                @Override
                                public void run() {
                                    listner.onEmailResponse(screenId, DataManager.getInstance(context).getLanguage("@message_success_email"));
                                }
                            });
                        }
                    }
                    if (responseObject.has("total_results")) {

                        final int totalResults = responseObject.getInt("total_results");
                        if (totalResults > 0) {
                            if (requestObject.getRequestName().equals("NewSearchProjectListing")) {
                                Type newProjectListingInfo = new TypeToken<ArrayList<ProjectInfo>>() {
                                }.getType();
                                // For example, total_results 40 with 25 projects calls
                                // onSearchResults(screenId, null, 40, projects, false). Here the
                                // property list is null, unlike NewSearch.
                                final ArrayList<ProjectInfo> projectlistings = gson.fromJson(responseObject.getString("list_item"), newProjectListingInfo);
                                if (projectlistings != null && projectlistings.size() > 0) {
                                    handler.post(new Runnable() {
                                        @Override
                                        public void run() {
                                            listner.onSearchResults(screenId, null, totalResults, projectlistings, false);
                                        }
                                    });
                                } else {
                                    handler.post(new Runnable() {
                                        @Override
                                        public void run() {
                                            listner.onNoListFound(screenId, "@message_no_project_found");
                                        }
                                    });

                                }
                            } else if (requestObject.getRequestName().equalsIgnoreCase("ProjectDetail")) {
                                final ProjectInfo tempDetail;
                                // The detail may arrive either as an array or as a single object
                                Object json = new JSONTokener(responseObject.getString("list_item")).nextValue();
                                // In the array form, the first element becomes the detail. In the
                                // object form, the whole "list_item" is parsed as one ProjectInfo.
                                if (json instanceof JSONArray) {
                                    Type newProjectDetail = new TypeToken<ArrayList<ProjectInfo>>() {
                                    }.getType();
                                    ArrayList<ProjectInfo> projectResponse = gson.fromJson(responseObject.getString("list_item"), newProjectDetail);
                                    tempDetail = projectResponse.get(0);
                                } else {
                                    Type newProjectDetail = new TypeToken<ProjectInfo>() {
                                    }.getType();
                                    tempDetail = gson.fromJson(responseObject.getString("list_item"), newProjectDetail);
                                }
                                final ProjectInfo projectInfo = tempDetail;
                                if (projectInfo != null) {
                                    handler.post(new Runnable() {
                                        @Override
                                        public void run() {
                                            listner.onProjectDetailFound(screenId, projectInfo);

                                        }
                                    });

                                }

                            }
                        } else {
                            // A zero total reports the no-project key for every project request
                            // that carries "total_results".
                            handler.post(new Runnable() {
                                @Override
                                public void run() {
                                    listner.onNoListFound(screenId, "@message_no_project_found");
                                }
                            });

                        }
                    }

                }  else if (requestObject.getController().equals("aap_add_banner")) {
                    if (requestObject.getRequestName().equals("Advertisement")) {
                        Type typeToken = new TypeToken<ArrayList<AdvertisementInfo>>() {
                        }.getType();
                        // Banners are posted whenever Gson returned a list, even an empty one.
                        final ArrayList<AdvertisementInfo> advertisementInfo = gson.fromJson(responseObject.getString("list_item"), typeToken);
                        if (advertisementInfo != null) {
                            handler.post(new Runnable() {
                                @Override
                                public void run() {
                                    if (listner != null) {
                                        listner.onAdvertisementResponse(advertisementInfo);
                                    }
                                }
                            });
                        }
                    }
                } else if (requestObject.getController().equals("sms")) {
                    // Read before the request name is checked, so every sms request needs
                    // "list_item" to be an object. Otherwise JSONException leaves the method.
                    final JSONObject jsonResponseData = responseObject.getJSONObject("list_item");
                    if (requestObject.getRequestName().equals("SendConfirmationCode")) {
                        // Stored in fields and read inside the Runnable. A "result" of "success",
                        // compared ignoring case, reports true, and anything else reports false.
                        successMessage = jsonResponseData.getString("message");
                        result = jsonResponseData.getString("result");
                        handler.post(new Runnable() {
                            @Override
                            public void run() {
                                if (listner != null) {
                                    if (result.equalsIgnoreCase("success"))
                                        listner.onSuccessSendConfirmationCodetoToNumber(screenId, true, "" + successMessage);
                                    else
                                        listner.onSuccessSendConfirmationCodetoToNumber(screenId, false, "" + successMessage);
                                }
                            }
                        });
                    } else if (requestObject.getRequestName().equals("VerifyConfirmationCode")) {
                        successMessage = jsonResponseData.getString("message");
                        result = jsonResponseData.getString("result");
                        handler.post(new Runnable() {
                            @Override
                            public void run() {
                                if (listner != null) {
                                    if (result.equalsIgnoreCase("success"))
                                        listner.onSuccessVerifyConfirmationCodeToNumber(screenId, true, "" + successMessage);
                                    else
                                        listner.onSuccessVerifyConfirmationCodeToNumber(screenId, false, "" + successMessage);
                                }
                            }
                        });
                    } else if (requestObject.getRequestName().equals("VerifyLoginCode")) {
                        Type userInfo = new TypeToken<UserDataInfo>() {
                        }.getType();
                        // A successful code login is tagged "user" and reported only with a
                        // non-empty email, just as password login is.
                        final UserDataInfo userData = gson.fromJson(responseObject.getString("list_item"), userInfo);
                        if (userData != null) {
                            userData.setUser_type("user");
                        }
                        if (userData != null && userData.getEmail().length() > 0) {
                            handler.post(new Runnable() {
                                @Override
                                public void run() {
                                    listner.onSuccessVerifyLoginCodeToNumber(screenId, true, "", userData);
                                }
                            });
                        }
                    } else if (requestObject.getRequestName().equals("SendLoginCode")) {
                        // Same message and result handling as SendConfirmationCode, reported
                        // through onSuccessSendLoginCodeToNumber.
                        successMessage = jsonResponseData.getString("message");
                        result = jsonResponseData.getString("result");

                        handler.post(new Runnable() {
                            @Override
                            public void run() {
                                if (listner != null) {
                                    if (result.equalsIgnoreCase("success"))
                                        listner.onSuccessSendLoginCodeToNumber(screenId, true, "" + successMessage);
                                    else
                                        listner.onSuccessSendLoginCodeToNumber(screenId, false, "" + successMessage);
                                }
                            }
                        });
                    }
                }
            } else if (metaResponse == 401) {
                // getString throws JSONException when meta has no "message", so a 401 without a
                // message leaves the method before the spinner is hidden.
                final String message = metaObject.getString("message");
                // Every request except AddProperty and DeleteProperties reports an expired session
                // directly. Those two take the else branch so that their listeners hear of the
                // failure first.
                if (!requestObject.getRequestName().equals("AddProperty") && !requestObject.getRequestName().equals("DeleteProperties")) {
                    if (message != null) {
                        handler.post(new Runnable() {
                            @Override
                            public void run() {
                                DataManager.getInstance(context).getFragmentControllerListner().onSessionExpired(message);
                            }
                        });

                    }
                } else {
                    // The listener learns of the failure directly, before the session-expiry
                    // notice is posted to the main thread.
                    if (requestObject.getRequestName().equals("DeleteProperties")) {
                        if (listner instanceof PropertyAsyncController) {
                            try {
                                ((PropertyAsyncControlResponseListener) listner).onDeletePropertyResponse(screenId, false);

                            } catch (Exception e) {
                            }
                        }
                        if (message != null) {
                            handler.post(new Runnable() {
                                @Override
                                public void run() {
                                    DataManager.getInstance(context).getFragmentControllerListner().onSessionExpired(message);
                                }
                            });
                        }

                    } else if (requestObject.getRequestName().equals("VerifyConfirmationCode") || requestObject.getRequestName().equals("VerifyConfirmationCode")) {
                        DataManager.getInstance(context).getFragmentControllerListner().onSessionExpired(message);
                    } else if (message != null) {
                        handler.post(new Runnable() {
                            @Override
                            public void run() {
                                listner.onServerError("@uploadLater", "");
                                DataManager.getInstance(context).getFragmentControllerListner().onSessionExpired(message);

                            }
                        });

                    }
                }
            } else if (metaResponse == 204) {
                // Read before the name checks, so every 204 reply must contain "response".
                // Otherwise JSONException leaves the method.
                JSONObject responseObject = unwrapedParentTag.getJSONObject("response");
                // The four phone-code requests share one shape: the error text comes from
                // "list_item.message" and goes to onFailToValidatePhoneCode.
                if (requestObject.getRequestName().equalsIgnoreCase("SendConfirmationCode")) {
                    if (metaObject.getString("message") != null) {
                        JSONObject jsonErrorMessage = responseObject.getJSONObject("list_item");
                        final String errorMessage = jsonErrorMessage.getString("message");
                        handler.post(new Runnable() {
                            @Override
                            public void run() {
                                listner.onFailToValidatePhoneCode(screenId, errorMessage);
                            }
                        });
                    }
                } else if (requestObject.getRequestName().equalsIgnoreCase("VerifyConfirmationCode")) {
                    if (metaObject.getString("message") != null) {
                        JSONObject jsonErrorMessage = responseObject.getJSONObject("list_item");
                        final String errorMessage = jsonErrorMessage.getString("message");
                        handler.post(new Runnable() {
                            @Override
                            public void run() {
                                listner.onFailToValidatePhoneCode(screenId, errorMessage);
                            }
                        });
                    }
                } else if (requestObject.getRequestName().equalsIgnoreCase("SendLoginCode")) {

                    if (metaObject.getString("message") != null) {
                        JSONObject jsonErrorMessage = responseObject.getJSONObject("list_item");
                        final String errorMessage = jsonErrorMessage.getString("message");
                        handler.post(new Runnable() {
                            @Override
                            public void run() {
                                listner.onFailToValidatePhoneCode(screenId, errorMessage);
                            }
                        });
                    }
                } else if (requestObject.getRequestName().equalsIgnoreCase("VerifyLoginCode")) {

                    if (metaObject.getString("message") != null) {
                        JSONObject jsonErrorMessage = responseObject.getJSONObject("list_item");
                        final String errorMessage = jsonErrorMessage.getString("message");
                        handler.post(new Runnable() {
                            @Override
                            public void run() {
                                listner.onFailToValidatePhoneCode(screenId, errorMessage);
                            }
                        });
                    }
                } else if (requestObject.getRequestName().equals("SaveSearchSetting")) {
                    // A 204 on save is reported as the localized "search exists" text, with a null
                    // SavedSearchInfo.
                    if (metaObject.getString("message") != null) {
                        handler.post(new Runnable() {
                            @Override
                            public void run() {
                                listner.onSaveSearchSettingResponse(screenId, DataManager.getInstance(context).getLanguage("@message_save_search_exist"), null);
                            }

                        });
                    }

                } else if (requestObject.getRequestName().equals("Email")) {
                    JSONObject emailObject = responseObject.getJSONObject("list_item");
                    // Only this exact server text produces the localized failure message. Any
                    // other 204 message for Email gives no callback.
                    if (emailObject != null && emailObject.getString("message").equals("Email Sending Failed!")) {
                        handler.post(new Runnable() {
                            @Override
                            public void run() {
                                listner.onEmailResponse(screenId, DataManager.getInstance(context).getLanguage("@message_failed_email"));
                            }
                        });
                    }

                } else if (requestObject.getRequestName().equals("ForgetPassword")) {
                    final String message = metaObject.getString("message");
                    if (message != null) {
                        handler.post(new Runnable() {
                            @Override
                            public void run() {
                                listner.onForgotPasswordResponse(message, true);
                            }
                        });
                    }
                } else if (requestObject.getRequestName().equals("SET_HOT_LISTING")) {
                    // The server's meta message goes to the listener as a server error.
                    // SET_LISTING_UNHOT below does the same.
                    final String message = metaObject.getString("message");
                    if (message != null) {
                        handler.post(new Runnable() {
                            @Override
                            public void run() {
                                listner.onServerError(screenId, message);
                            }
                        });
                    }
                } else if (requestObject.getRequestName().equals("SET_LISTING_UNHOT")) {
                    final String message = metaObject.getString("message");
                    if (message != null) {
                        handler.post(new Runnable() {
                            @Override
                            public void run() {
                                listner.onServerError(screenId, message);
                            }
                        });
                    }
                } else if (requestObject.getRequestName().equals("AddProperty")) {
                    // Both branches report failure with a null property and the echoed index. Only
                    // the message differs.
                    final String message = metaObject.getString("message");
                    if (message == null) {
                        handler.post(new Runnable() {
                            @Override
                            public void run() {
                                listner.onPropertyAddedResponse(screenId, null, null, index, false);
                            }
                        });

                    } else if (message != null) {
                        handler.post(new Runnable() {
                            @Override
                            public void run() {
                                listner.onPropertyAddedResponse(screenId, null, message, index, false);
                            }
                        });
                    }
                } else if (requestObject.getRequestName().equals("VideoUpload")) {

                    // The failure is signalled as a one-element array holding "error", mirroring
                    // "success" on status 200.
                    handler.post(new Runnable() {
                        @Override
                        public void run() {
                            listner.onVideoHostResponse(screenId, new String[]{"error"});
                        }
                    });


                }else if (requestObject.getRequestName().equals("DeleteProperties")) {
                    // Only a PropertyAsyncController listener is told of the failure, directly on
                    // the delivering thread.
                    if (listner instanceof PropertyAsyncController) {
                        try {
                            ((PropertyAsyncControlResponseListener) listner).onDeletePropertyResponse(screenId, false);

                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }

                } else if (requestObject.getController().equals("user")) {
                    if (requestObject.getRequestName().equals("Login") || requestObject.getRequestName().equals("FBLogin")) {
                        // A login failure passes the server's meta message to onLoginFailed.
                        final String message = metaObject.getString("message");
                        if (message != null) {
                            handler.post(new Runnable() {
                                @Override
                                public void run() {
                                    listner.onLoginFailed(screenId, message);
                                }
                            });

                        } else if (requestObject.getRequestName().equals("ProfileSettings")) {
                            JSONArray jsonErrorMessage = responseObject.getJSONArray("list_item");
                            if (jsonErrorMessage.length() > 0) {
                                errorMsg = jsonErrorMessage.getString(0);
                            }
                            handler.post(new Runnable() {
                                @Override
                                public void run() {
                                    listner.onFailProfileSettingsResponse(screenId, errorMsg);
                                }
                            });

                        }
                    } else if (requestObject.getRequestName().equals("Register")) {
                        // "list_item" must be an array. Its first element, when present, becomes
                        // the failure text. An empty array falls back to the localized
                        // duplicate-account message.
                        final JSONArray jsonListItem = responseObject.getJSONArray("list_item");
                        if (responseObject.getString("list_item") == null) {
                            handler.post(new Runnable() {
                                @Override
                                public void run() {
                                    listner.onRegistrationFailed(screenId, DataManager.getInstance(context).getLanguage("@message_email_failure"));
                                }
                            });

                        } else {

                            handler.post(new Runnable() {
                                @Override
                                public void run() {
                                    // Resolved on the main thread, and a JSONException while
                                    // reading the array is caught inside the Runnable.
                                    String failedMessage = null;
                                    try {
                                        if (jsonListItem.length() > 0) {
                                            failedMessage = jsonListItem.getString(0);
                                        }
                                        if (failedMessage == null) {
                                            listner.onRegistrationFailed(screenId, DataManager.getInstance(context).getLanguage("@message_duplicate_account"));
                                        } else {
                                            listner.onRegistrationFailed(screenId, failedMessage);
                                        }
                                    } catch (JSONException e) {
                                        e.printStackTrace();
                                    }
                                }
                            });
                        }
                    } else if (requestObject.getRequestName().equals("ProfileSettings")) {
                        // errorMsg is a field, so an empty array leaves it holding the previous
                        // value, which is null on first use.
                        JSONArray jsonErrorMessage = responseObject.getJSONArray("list_item");
                        if (jsonErrorMessage.length() > 0) {
                            errorMsg = jsonErrorMessage.getString(0);
                        }
                        handler.post(new Runnable() {
                            @Override
                            public void run() {
                                listner.onFailProfileSettingsResponse(screenId, errorMsg);
                            }
                        });

                    }
                }

            } else {

                // Reached for any other status, including 0 after empty data or a parse failure.
                // Exceptions thrown by the listener are caught inside the Runnable.
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        try {
                            listner.onServerError(screenId, "@message_server_connection_error");
                       }catch (Exception e) {
                            e.printStackTrace();
                        }

                    }
                });
            }
        }


        // Posted on every path that finishes without throwing, whatever the status. It runs after
        // the callbacks posted earlier, because the handler runs posts in order.
        handler.post(new Runnable() {
            @Override
            public void run() {
                if (isToExecuteSpinner && DataManager.getInstance(context).getFragmentControllerListner() != null) {
                    DataManager.getInstance(context).getFragmentControllerListner().showHideLoadingSpinner(false, false);
                }
            }
        });

    }

    /**
     * A null charset name decodes with the platform default. An unknown charset name is logged and
     * also falls back to the default, so the method always returns a string.
     */
    public String encodeString(byte[] data, String s) {
        String str = null;
        if (s == null) {
            str = new String(data);
        } else {
            try {
                str = new String(data, s);
            } catch (UnsupportedEncodingException e1) {
                e1.printStackTrace();
                str = new String(data);
            }
        }
        return str;
    }

    @Override
    public void exception(final Exception exp) throws Exception {
        handler.post(new Runnable() {

            @Override
            public void run() {
                if (isToExecuteSpinner && DataManager.getInstance(context).getFragmentControllerListner() != null) {
                    DataManager.getInstance(context).getFragmentControllerListner().showHideLoadingSpinner(false, false);
                }
                if (listner != null) {
                    // For these five requests, the raw exception goes to the listener instead of a
                    // message key.
                    if (!requestObject.getRequestName().equals("AddProperty") && !requestObject.getRequestName().equals("VideoUpload") && !requestObject.getRequestName().equals("AddFeatures") && !requestObject.getRequestName().equals("DeleteImages") && !requestObject.getRequestName().equals("DeleteProperties")) {
                        // SocketTimeoutException and ConnectTimeoutException both extend
                        // InterruptedIOException, not SocketException, so testing SocketException
                        // first does not hide them.
                        if (exp instanceof SocketException) {
                            listner.onServerError(screenId, "@message_server_response_error");
                        } else if (exp instanceof SocketTimeoutException) {
                            listner.onServerError(screenId, "@message_server_timeout_error");
                        } else if (exp instanceof ConnectTimeoutException) {
                            listner.onServerError(screenId, "@message_server_timeout_error");
                        } else if (exp instanceof UnknownHostException) {
                            listner.onServerError(screenId, "@message_server_response_error");
                        } else if (exp instanceof NetworkErrorException) {
                            // A NetworkErrorException is reported as no connection rather than as
                            // a server error.
                            listner.onNoInternetConnection(screenId);
                        } else {
                            listner.onServerError(screenId, "@message_response_error");
                        }
                    } else {
                        // A listener for the five requests above that does not implement
                        // PropertyAsyncControlResponseListener hears nothing about the failure.
                        if (listner instanceof PropertyAsyncControlResponseListener) {
                            ((PropertyAsyncControlResponseListener) listner).onApiControllerExceptionHandled(exp, requestObject, screenId);
                        }
                    }
                }
            }
        });

    }

    @Override
    public void onFileUploadingListener(final float progress) {
        ((AsyncControllerResponseListener)listner).onFileUploadProgress(screenId, progress);
    }

    /**
     * Used only for PropertyDetail, so that a String field that arrives as a JSON object or array
     * becomes "" instead of failing the whole parse.
     */
    class StringDeserializer implements JsonDeserializer<String> {

        @Override
        public String deserialize(JsonElement json, Type typeOfT,
                                  JsonDeserializationContext context) throws JsonParseException {

            // For example, a number 12 becomes "12" and a boolean true becomes "true", while an
            // object such as {"a":1} becomes "".
            return json.isJsonPrimitive() ? json.getAsString() : "";

        }
    }


}
