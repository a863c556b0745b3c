/*
 * Turns an incoming deep-link Uri into an app screen plus a map of search criteria.
 * openScreenFromUrlDynamically shows a spinner and then works on a background thread. There it
 * picks either the decoded query pairs or the path segments and drops a leading configured skip
 * segment. It stops early when the URL starts with a prefix listed in the noindex XML resource.
 * Otherwise it walks the link rules in DataManager's DeeplinkingModel until one rule's comparisons
 * all pass. extractParamsFromUrl fills criteria for that rule from segments, query pairs and local
 * type and location lookups, and findScreenToOpen posts a 100 ms delayed task on the caller's
 * Handler that builds a Bundle and switches fragments; an exception in the background run routes
 * to the "@noInformationInApp" screen.
 */
package com.app.deeplinking;

import android.content.Context;
import android.content.Intent;
import android.content.res.XmlResourceParser;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;

import com.app.controllers.DataSyncManager;
import com.app.database.DatabaseController;
import com.app.database.QueryDataSource;
import com.app.fragments.HomeScreen;
import com.app.managers.DataManager;
import com.app.models.NameValuePairsObject;
import com.app.models.ParcelableHashMap;
import com.app.models.data.LocationInfo;
import com.app.models.data.ProjectInfo;
import com.app.models.data.PropertyInfo;
import com.app.models.data.PropertyType;
import com.app.utils.AnimationConstants;
import com.app.utils.AreaUtils;
import com.app.utils.CacheHandler;
import com.app.utils.Logger;
import com.app.utils.Utils;
import com.application.main.AdvertismentScreen;
import com.google.gson.Gson;
import com.ihome.ihomeapp.R;

import org.xmlpull.v1.XmlPullParser;

import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.regex.Pattern;

/**
 * Has only static members and keeps no fields; state comes through singletons such as DataManager,
 * DataSyncManager and QueryDataSource and through the Handler passed in.
 */
public class DeepLinkingController {
    /**
     * Entry point for a deep link. URL parsing and database lookups run on a new thread, while UI
     * steps made from that thread are posted to the handler, so context and handler must stay
     * valid until those posted tasks run.
     */
    public static void openScreenFromUrlDynamically(final Context context, final Uri data, final Handler handler) {
        // Shown on the caller's thread before the work starts; it is hidden by the task posted at
        // the end of the run or inside findScreenToOpen.
        DataManager.getInstance(context).getFragmentControllerListner().showHideLoadingSpinner(true, false);

        new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    String host = data.getHost();
                    // Decoded "key=value" pairs; an empty list when the Uri has no query.
                    List<String> queryString = getQuerySegments(data);
                    // Copied so that removing the skip segment below works on a modifiable list of
                    // its own.
                    List<String> Segment = new ArrayList<>(data.getPathSegments());
                    List<String> chosedSegment = null;
                    // Query URLs match rules against the query pairs, other URLs against the path
                    // segments.
                    if (isQueryUrl(data)) {
                        chosedSegment = queryString;
                    } else {
                        chosedSegment = Segment;
                    }

                    // Drops a leading entry equal to the configured skip character so rule indexes
                    // count from the first meaningful entry; isRemoveRTLCharacter reads index 0,
                    // so the list must not be empty.
                    if (isRemoveRTLCharacter(context, chosedSegment))
                        chosedSegment.remove(0);

                    // A query URL whose first path segment lacks the configured query marker is
                    // matched on its path instead. isSearchQuery also strips the skip segment from
                    // Segment, so the list assigned here is already trimmed.
                    if (isQueryUrl(data)) {
                        if (!isSearchQuery(context, Segment)) {
                            chosedSegment = Segment;
                        }
                    }

                    Logger.i("host ", host);
                    Logger.i("queryString ", chosedSegment + "");
                    Logger.i("Segment ", chosedSegment + "");

                    // checkNoIndexURLs both tests and acts: on a match it has already queued the
                    // no-information screen, so the empty branch only skips rule matching. The
                    // string passed is host plus path, without the query.
                    if (checkNoIndexURLs(context, handler, host + "" + data.getPath())) {
                    } else {
                        DeeplinkingModel deepLinkingModel = DataManager.getInstance(context).getDeeplinkingModel();

                        // Rules are tried in list order and the first whose comparisons all pass
                        // is used; a rule with no comparisons never matches. If none passes, no
                        // screen opens and only the spinner is hidden.
                        if (chosedSegment != null && chosedSegment.size() > 0) {
                            for (int x = 0; x < deepLinkingModel.getLinks().size(); x++) {
                                if (deepLinkingModel.getLinks().get(x).getComparison().size() > 0) {
                                    boolean result = true;
                                    for (int y = 0; y < deepLinkingModel.getLinks().get(x).getComparison().size(); y++) {
                                        boolean flag = compareTheComparisonObject(deepLinkingModel.getLinks().get(x).getComparison().get(y), chosedSegment);
                                        if (!flag) {
                                            result = false;
                                            break;
                                        }
                                    }

                                    if (result) {
                                        // Params are resolved against the same list the rule
                                        // matched on, plus the Uri for query and raw path lookups.
                                        ParcelableHashMap searchCriteria = extractParamsFromUrl(context, deepLinkingModel.getLinks().get(x).getParams(), chosedSegment, data);
                                        // When the URL gave no area unit, the default unit,
                                        // translated into the selected language, is used.
                                        if (!searchCriteria.containsKey("@area_unit")) {
                                            String selectedAreaUnit = DatabaseController.getInstance(context).getAreaUnitController()
                                                    .getAreaUnitInSelectedLanguage(context, Utils.getDefaultAreaUnit(context), DataManager.getInstance(context).getSelectedLanguage());
                                            searchCriteria.put("@area_unit", selectedAreaUnit);
                                        }

                                        // Posts the screen change; the break stops later rules
                                        // once one has been acted on.
                                        findScreenToOpen(deepLinkingModel.getLinks().get(x).getScreenToOpen(), handler, context, searchCriteria);
                                        break;
                                    }
                                }
                            }
                        }
                    }
                    // Runs after a match, a no-index hit or no match at all, hiding the spinner
                    // shown at the start.
                    handler.post(new Runnable() {
                        @Override
                        public void run() {
                            DataManager.getInstance(context).getFragmentControllerListner().showHideLoadingSpinner(false, false);
                        }
                    });

                } catch (Exception e) {
                    e.printStackTrace();
                    // Any exception in parsing or lookup, such as a rule index outside the segment
                    // list or a non-numeric index in a param, ends here and opens the
                    // no-information screen, which also hides the spinner.
                    DeepLinkingController.findScreenToOpen("@noInformationInApp", handler, context, new ParcelableHashMap());
                }
            }
        }).start();

    }

    /**
     * Decodes the whole encoded query as UTF-8, turns ",&" into "&" so a trailing comma before the
     * next pair is dropped, then splits on "&". "a=1,&b=2" yields ["a=1", "b=2"]. A null Uri or an
     * empty query gives an empty list.
     */
    private static List<String> getQuerySegments(Uri data) {
        List<String> queryString = new ArrayList<>();
        if (data != null) {
            try {
                if (data.getQuery() != null && !data.getQuery().isEmpty()) {
                    String[] url = URLDecoder.decode(data.getEncodedQuery(), "UTF-8").replace(",&", "&").split("&");
                    if (url != null) {
                        for (String s : url) {
                            queryString.add(s);
                        }
                    }
                }
            } catch (UnsupportedEncodingException e) {
                e.printStackTrace();
            }
        }
        return queryString;
    }

    /**
     * Removes a leading skip entry from the given list as a side effect, then reports whether the
     * first remaining entry contains the configured query-string marker; a list left empty gives
     * false.
     */
    private static boolean isSearchQuery(Context context, List<String> segment) {
        if (isRemoveRTLCharacter(context, segment))
            segment.remove(0);

        if (segment != null && segment.size() > 0) {
            return (segment.get(0).contains(DataManager.getInstance(context).getAppConfigurations().getAppSettings().getDeepLinkCharMap().getQueryString())) ? true : false;
        }
        return false;
    }


    /**
     * A Uri whose query is null or empty counts as a path URL.
     */
    private static boolean isQueryUrl(Uri uriData) {
        if (uriData.getQuery() != null && !uriData.getQuery().isEmpty()) {
            return true;
        }
        return false;
    }

    /**
     * Scans the noindex elements of the R.xml.noindex resource and compares each uriPrefix
     * attribute with the URL. On the first prefix match it queues the no-information screen and
     * returns true; otherwise, or when parsing throws, it returns false.
     */
    public static boolean checkNoIndexURLs(Context context, Handler handler, String URL) {
        XmlResourceParser xpp = null;
        try {
            StringBuilder purposeString = new StringBuilder();
            if (!URL.startsWith("http://")) {
                purposeString.insert(0, (URL.startsWith("http://", 0)) ? "" : "http://");
                purposeString.append(URL);
                URL = purposeString.toString();
                purposeString = null;
            }
            Logger.e("Path  ", URL);
            xpp = context.getResources().getXml(R.xml.noindex);
            // Moves past the first event before the loop reads the current type.
            xpp.next();
            int eventType = xpp.getEventType();

            while (eventType != XmlPullParser.END_DOCUMENT) {
                if (eventType == XmlPullParser.START_DOCUMENT) {

                } else if (eventType == XmlPullParser.START_TAG) {
                    // Elements with other names are skipped.
                    if (xpp.getName().equals("noindex")) {
                        String prefix = xpp.getAttributeValue(null, "uriPrefix");

                        if (URL.startsWith(prefix)) {
                            Logger.e("found", prefix);
                            DeepLinkingController.findScreenToOpen("@noInformationInApp", handler, context, new ParcelableHashMap());
                            return true;
                        }
                    }
                }
                eventType = xpp.next();
            }
        } catch (Exception e) {
        } finally {
            // Closes the parser on every path, including the early return inside the loop.
            if (xpp != null)
                xpp.close();
        }
        // Reached when no prefix matched or when an exception was swallowed above.
        return false;
    }

    /**
     * Builds the Bundle for screenToOpen and asks the fragment controller to change screens,
     * inside a task posted to handler with a 100 ms delay, so this work runs on the handler's
     * thread rather than the caller's. searchCriteria is changed in place for the result screens
     * and then attached to the bundle as "persistanceObject".
     */
    public static void findScreenToOpen(final String screenToOpen, Handler handler, final Context context,
                                        final ParcelableHashMap searchCriteria) {
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                Bundle bundle = new Bundle();
                Gson gsonObject = new Gson();
                // Hides the spinner on every route of this task, including those that return
                // early.
                DataManager.getInstance(context).getFragmentControllerListner().showHideLoadingSpinner(false, false);
                if (screenToOpen.equals("@scrProjectResultScreen")) {
                    bundle.putString("parentScreenTag", "@scrNewSearch");
                    // Result screens need a currency: the logged-in user's unit when there is one,
                    // otherwise the app default. A currency already taken from the URL is kept.
                    if (!searchCriteria.containsKey("@currency_id")) {
                        if (CacheHandler.isUserLoggedIn(context)) {
                            searchCriteria.put("@currency_id", CacheHandler.getLastLoggedInUserInfo(context).getCurrencyUnit());
                        } else {
                            searchCriteria.put("@currency_id", Utils.getDefaultAppCurrency(context));
                        }
                    }
                } else if (screenToOpen.equals("@scrProjectDetail") || screenToOpen.equals("@scrProjectDetailView")) {
                    // "@scrProjectDetailView" is handled like "@scrProjectDetail"; both get a
                    // ProjectInfo that carries only the numeric id.
                    String projectId = searchCriteria.get("@project_id");
                    bundle.putString("screenName", Utils.convertToLanguage("@scrProjectDetail", context));
                    ProjectInfo info = new ProjectInfo();
                    // A missing or non-numeric @project_id opens the no-information screen
                    // instead.
                    try {
                        info.setProjectId(Integer.parseInt(searchCriteria.get("@project_id")));
                    } catch (NumberFormatException e) {
                        // The fallback is posted on a new Handler made on this thread, and the
                        // return skips the common tail so no detail screen opens.
                        findScreenToOpen("@noInformationInApp", new Handler(), context, new ParcelableHashMap());
                        return;
                    }
                    bundle.putSerializable("projectInfo", info);
                } else if (screenToOpen.equals("@scrPropertyDetail")) {
                    // Property ids stay strings, and the PropertyInfo goes into the bundle as Gson
                    // JSON, unlike the Serializable ProjectInfo.
                    String propertyId = searchCriteria.get("@property_id");
                    bundle.putString("screenName", Utils.convertToLanguage("@scrPropertyDetail", context));
                    PropertyInfo propertyInfo = new PropertyInfo();
                    propertyInfo.setProperty_id(searchCriteria.get("@property_id"));
                    bundle.putString("propertyInfo", gsonObject.toJson(propertyInfo));
                } else if (screenToOpen.equals("@noInformationInApp")) {
                    // Opens the home screen with a feature-not-supported message; the common tail
                    // below then also runs for "@noInformationInApp".
                    bundle.putString("@feature_message", Utils.convertToLanguage("@message_feature_not_supported", context));
                    DataManager.getInstance(context).getFragmentControllerListner().onFragmentChange(R.id.content_frame, new HomeScreen(), bundle, AnimationConstants.ENTER_SCREEN);
                } else if (screenToOpen.equals("@scrResultScreen")) {
                    bundle.putString("origin", "@scrResultScreen");
                    // Records "locationSelection" as lastSelection when the criteria include a
                    // locality.
                    if (searchCriteria.containsKey("@locality_id"))
                        searchCriteria.put("lastSelection", "locationSelection");

                    bundle.putBoolean("isMoreFilterVisible", true);
                    if (!searchCriteria.containsKey("@currency_id")) {
                        if (CacheHandler.isUserLoggedIn(context)) {
                            searchCriteria.put("@currency_id", CacheHandler.getLastLoggedInUserInfo(context).getCurrencyUnit());
                        } else {
                            searchCriteria.put("@currency_id", Utils.getDefaultAppCurrency(context));
                        }
                    }
                } else if (screenToOpen.equals("@scrTerms")) {
                    // Terms open in a separate Activity with a localized link; the fragment change
                    // at the end still runs as well.
                    Intent serviceIntent = new Intent(context, AdvertismentScreen.class);
                    serviceIntent.putExtra("link", Utils.convertToLanguage("@terms_in", context));
                    context.startActivity(serviceIntent);

                } else if (screenToOpen.equals("@scrContact")) {
                    bundle.putString("origin", "@scrContact");
                } else if (screenToOpen.equals("@scrAbout")) {
                    bundle.putString("origin", "@scrAbout");
                } else if (screenToOpen.equals("@scrLogin") || screenToOpen.equals("@scrRegister")) {
                    // A logged-in user is sent to profile settings instead, and the return skips
                    // the common tail; a guest falls through to the login or register screen
                    // itself.
                    if (CacheHandler.isUserLoggedIn(context)) {
                        DataManager.getInstance(context).getFragmentControllerListner().onFragmentChange(R.id.content_frame, Utils.getScreenObject("@scrProfileSettings")
                                , bundle, AnimationConstants.ENTER_SCREEN);
                        return;
                    }
                } else {
                    // Unknown screen names open HomeScreen here, and the common tail then asks for
                    // Utils.getScreenObject of the same name.
                    DataManager.getInstance(context).getFragmentControllerListner().onFragmentChange(R.id.content_frame, new HomeScreen(), bundle, AnimationConstants.ENTER_SCREEN);
                }

                // Common tail for each branch that did not return: marks the bundle as coming from
                // a deep link and passes the criteria map along.
                bundle.putBoolean("isDeeplink", true);
                bundle.putParcelable("persistanceObject", searchCriteria);
                DataManager.getInstance(context).getFragmentControllerListner().onFragmentChange(R.id.content_frame, Utils.getScreenObject(screenToOpen), bundle, AnimationConstants.ENTER_SCREEN);
            }
        }, 100);
    }


    /**
     * Turns a rule's param list into a criteria map. Each param's value chooses how it is filled:
     * literal text, a query pair, a path entry by index, the last entry, or an entry checked
     * against a lookup. After the loop, purpose, property type and locality are filled from fixed
     * raw path positions when still absent, and the type's parent is recorded. urlParameters is
     * the list the rule matched on, already stripped of the skip entry.
     */
    public static ParcelableHashMap extractParamsFromUrl(Context context, ArrayList<DeepLinkingParams> deepLinkingParams, List<String> urlParameters, Uri uriData) {
        ParcelableHashMap searchCriteria = new ParcelableHashMap();

        if (deepLinkingParams != null) {
            for (int x = 0; x < deepLinkingParams.size(); x++) {
                // Values without a leading "@" are constants copied as they are.
                if(!deepLinkingParams.get(x).getValue().startsWith("@")){
                    searchCriteria.put(deepLinkingParams.get(x).getName(), deepLinkingParams.get(x).getValue());
                }
                else if (isQueryUrl(uriData) && isSearchQuery(context, new ArrayList<>(uriData.getPathSegments()))) {
                    searchCriteria = DeepLinkingController.getValuesForQueryParameters(context, urlParameters, searchCriteria, deepLinkingParams.get(x));
                }
                else if (deepLinkingParams.get(x).getValue().startsWith("@segment1")) {
                    int index = Integer.parseInt(deepLinkingParams.get(x).getValue().split("-")[1]);
                    String segment = urlParameters.get(index);
                    // A "Rentals" prefix means rent; it is cut off so the rest can name a property
                    // type.
                    if (segment.startsWith("Rentals")) {
                        searchCriteria.put("@purpose_id", "2");
                        segment = segment.replace("Rentals", "");
                    } else if (!segment.endsWith(".html")) {
                        // A segment such as "3bed-sale" sets beds min and max to 3 and purpose to
                        // "1". The digits of the first part give the value, and the first part
                        // with digits removed picks beds or, when it equals an @areaOptions value,
                        // the area unit.
                        if (segment.contains("-") && (segment.endsWith("sale") || segment.endsWith("rent"))) {
                            String[] segmentParts = segment.split("-");
                            String valuePart = segmentParts[0];
                            String unitPart = segmentParts[0];
                            String value = valuePart.replaceAll("[\\D]", "");
                            String bedsArea = unitPart.replaceAll("[\\^0-9]", "");
                            String type = segmentParts[1];

                            if (bedsArea.contains("bed")) {

                                searchCriteria.put("@beds_min", value);
                                searchCriteria.put("@beds_max", value);

                            } else if (getMatchingAreaUnit(context, bedsArea) != null) {
                                searchCriteria.put("@area_min", value);
                                searchCriteria.put("@area_unit", getMatchingAreaUnit(context, bedsArea));
                            }
                            if (type.equalsIgnoreCase("sale")) {
                                searchCriteria.put("@purpose_id", "1");
                            } else if (type.equalsIgnoreCase("rent")) {
                                searchCriteria.put("@purpose_id", "2");
                            }


                        }
                    }
                    // Underscore-joined entries are resolved by getPropertyTypeId on growing
                    // prefixes. Other entries are tried as a parent type name first, which also
                    // sets @parentId, and then as a child type in the default language.
                    if (segment.contains("_")) {
                        String[] propertyTypeSegments = segment.split("_");
                        String propertyTypeId = getPropertyTypeId(context, propertyTypeSegments);
                        if (propertyTypeId != null)
                            searchCriteria.put(deepLinkingParams.get(x).getName(), propertyTypeId);
                    } else {
                        String parentId = DataSyncManager.getInstance(context).getPropertyType().getParentIdAgainstName(context, segment);
                        if (parentId != null) {
                            searchCriteria.put("@parentId", parentId);
                            searchCriteria.put(deepLinkingParams.get(x).getName(), parentId);
                        } else {
                            PropertyType child = DataSyncManager.getInstance(context).getPropertyType().getPropertyTypeAgainstName(segment, DataManager.getInstance(context).getDefaultLanguage(), context);
                            if (child != null) {
                                searchCriteria.put(deepLinkingParams.get(x).getName(), child.getTypeId());
                            }
                        }
                    }


                } else if (deepLinkingParams.get(x).getValue().startsWith("@segment2")) {


                } else if (deepLinkingParams.get(x).getValue().startsWith("@segment")) {

                    // Plain "@segment-N" reads entry N. Hyphens or underscores become spaces and
                    // the whole phrase is looked up in the selected language; if that fails, only
                    // the first word is tried, so "villa-for-sale" tries "villa for sale" and then
                    // "villa".
                    String segment = urlParameters.get(Integer.parseInt(deepLinkingParams.get(x).getValue().split("-")[1]));

                    String typeId = null;
                    PropertyType child;
                    if (segment.contains("-")) {
                        segment = segment.replace("-", " ");
                        child = DataSyncManager.getInstance(context).getPropertyType().getPropertyTypeAgainstName(segment, DataManager.getInstance(context).getSelectedLanguage(), context);
                        if (child != null) {
                            typeId = child.getTypeId();
                        }
                        if (typeId != null) {
                            searchCriteria.put(deepLinkingParams.get(x).getName(), typeId);
                        } else {
                            segment = segment.split(" ")[0];
                            child = DataSyncManager.getInstance(context).getPropertyType().getPropertyTypeAgainstName(segment, DataManager.getInstance(context).getSelectedLanguage(), context);
                            if (child != null) {
                                typeId = child.getTypeId();
                            }
                            if (typeId != null) {
                                searchCriteria.put(deepLinkingParams.get(x).getName(), typeId);
                            }
                        }
                    } else if (segment.contains("_")) {
                        segment = segment.replace("_", " ");
                        child = DataSyncManager.getInstance(context).getPropertyType().getPropertyTypeAgainstName(segment, DataManager.getInstance(context).getSelectedLanguage(), context);
                        if (child != null) {
                            typeId = child.getTypeId();
                        }
                        if (typeId != null) {
                            searchCriteria.put(deepLinkingParams.get(x).getName(), typeId);
                        } else {
                            segment = segment.split(" ")[0];
                            child = DataSyncManager.getInstance(context).getPropertyType().getPropertyTypeAgainstName(segment, DataManager.getInstance(context).getSelectedLanguage(), context);
                            if (child != null) {
                                typeId = child.getTypeId();
                            }
                            if (typeId != null) {
                                searchCriteria.put(deepLinkingParams.get(x).getName(), typeId);
                            }
                        }
                    } else {
                        child = DataSyncManager.getInstance(context).getPropertyType().getPropertyTypeAgainstName(segment, DataManager.getInstance(context).getSelectedLanguage(), context);
                        if (child != null) {
                            typeId = child.getTypeId();
                        }
                        if (typeId != null) {
                            searchCriteria.put(deepLinkingParams.get(x).getName(), typeId);
                        }
                    }

                } else if (deepLinkingParams.get(x).getValue().startsWith("@lastSegment")) {
                    // "@lastSegment-@lastIndex" reads the last segment up to its first "." and
                    // splits it on "-". With more than two parts, the last part goes to the param
                    // and the second-last to @locality_id. "a-b-12-345.html" gives 345 and 12.
                    // Otherwise the last part is resolved as a locality or city id. A segment with no "."
                    // throws and ends in the no-information screen.
                    String[] strLst = deepLinkingParams.get(x).getValue().split("-");
                    if (strLst[1].equals("@lastIndex")) {
                        String pathSegmentString = urlParameters.get(urlParameters.size() - 1);
                        String itemIdString = pathSegmentString.substring(0, pathSegmentString.indexOf("."));
                        String[] itemIdArray = itemIdString.split("-");
                        if (itemIdArray.length > 2) {
                            String cityId = itemIdArray[itemIdArray.length - 1];
                            String localityId = itemIdArray[itemIdArray.length - 2];
                            searchCriteria.put(deepLinkingParams.get(x).getName(), cityId);
                            searchCriteria.put("@locality_id", localityId);
                        } else {
                            findLocationAgaintsID(context, itemIdArray[itemIdArray.length - 1], searchCriteria);
                        }

                    } else {
                        // Other forms count back from the end of the last entry's "-" parts: for
                        // "a-b-c" and "@lastSegment-1" the index is 3 - 1 = 2, giving "c". An
                        // out-of-range index puts nothing.
                        int index = (urlParameters.get(urlParameters.size() - 1).split("-").length - Integer.parseInt(strLst[1]));
                        if (index >= 0 && index < urlParameters.get(urlParameters.size() - 1).split("-").length) {
                            String indexElement = urlParameters.get(urlParameters.size() - 1).split("-")[index];
                            searchCriteria.put(deepLinkingParams.get(x).getName(), indexElement);
                        }

                    }
                } else if (deepLinkingParams.get(x).getValue().startsWith("@nextSegment")) {
                    // "@nextSegment_N|@kind" names an index N and a lookup kind, so
                    // "@nextSegment_1|@searchInPurpose" reads entry 1. Without a "|" part nothing
                    // is put.
                    String[] parts = deepLinkingParams.get(x).getValue().split("\\|");
                    int pathSegmentIndex = Integer.parseInt(parts[0].split("_")[1]);
                    if (parts.length > 1 && parts[1].equals("@searchInPurpose")) {
                        if (urlParameters.size() > pathSegmentIndex) {
                            String purpose = urlParameters.get(pathSegmentIndex);
                            // Compared case-insensitively with the localized buy and rent words,
                            // giving purpose "1" or "2"; other words put nothing.
                            if (purpose.equalsIgnoreCase(context.getString(R.string.txt_buy))) {
                                searchCriteria.put(deepLinkingParams.get(x).getName(), "1");

                            } else if (purpose.equalsIgnoreCase(context.getString(R.string.txt_rent))) {
                                searchCriteria.put(deepLinkingParams.get(x).getName(), "2");
                            }
                        }
                    } else if (parts.length > 1 && parts[1].equals("@searchInTypes")) {
                        if (urlParameters.size() > pathSegmentIndex) {
                            String propertyType = urlParameters.get(pathSegmentIndex);

                            String typeId = null;
                            // Hyphens become spaces, and the type is looked up in the default
                            // language rather than the selected one.
                            propertyType = propertyType.replace("-", " ");
                            PropertyType child = DataSyncManager.getInstance(context).getPropertyType().getPropertyTypeAgainstName(propertyType, DataManager.getInstance(context).getDefaultLanguage(), context);
                            if (child != null) {
                                typeId = child.getTypeId();
                            }
                            if (typeId != null) {
                                searchCriteria.put(deepLinkingParams.get(x).getName(), typeId);
                            }
                        }
                    } else if (parts.length > 1 && parts[1].equals("@searchInCities")) {
                        // Only the index -2 form does anything, and it reads the last entry rather
                        // than entry N; for that index the size test always holds.
                        if (urlParameters.size() > pathSegmentIndex && pathSegmentIndex == -2) {
                            String cityName = urlParameters.get(urlParameters.size() - 1);
                            String cityId = findCityIdByName(cityName.replace("-", " "), context);
                            if (cityId != null && !cityId.isEmpty()) {
                                searchCriteria.put(deepLinkingParams.get(x).getName(), cityId);
                            }
                        }
                    } else if (parts.length > 1 && parts[1].equals("@searchInLocations")) {
                        // Only index -1 does anything, reading the last entry. The id is put only
                        // when the location's default-language title, with hyphens as spaces,
                        // equals the name apart from case.
                        if (urlParameters.size() > pathSegmentIndex && pathSegmentIndex == -1) {
                            String locationName = urlParameters.get(urlParameters.size() - 1).replace("-", " ");
                            LocationInfo location = QueryDataSource.getIntance(context).getLocationInfoByName(locationName);
                            if (location != null && location.getGsonTitle().get(DataManager.getInstance(context).getDefaultLanguage()).replace("-", " ").equalsIgnoreCase(locationName)) {
                                searchCriteria.put(deepLinkingParams.get(x).getName(), location.getLocationId());
                            }
                        }
                    }

                }
            }
        }

        // Second pass over the raw path, trimmed of the skip entry, fills what the rule left out.
        // Positions here are fixed: 0 for purpose, 1 for property type, 3 for locality.
        List<String> Segment = new ArrayList<>(uriData.getPathSegments());
        if (isRemoveRTLCharacter(context, Segment))
            Segment.remove(0);

        // Purpose falls back to "1" when the first entry is neither the localized buy nor rent
        // word; nothing is set for an empty path.
        if (!searchCriteria.containsKey("@purpose_id") && Segment.size() > 0) {
            if (Segment.get(0).equalsIgnoreCase(context.getString(R.string.txt_buy))) {
                searchCriteria.put("@purpose_id", "1");
            } else if (Segment.get(0).equalsIgnoreCase(context.getString(R.string.txt_rent))) {
                searchCriteria.put("@purpose_id", "2");
            } else {
                searchCriteria.put("@purpose_id", "1");
            }
        }
        if (!searchCriteria.containsKey("@property_type") && Segment.size() > 1) {
            String propertyType = findPropertyTypeAgainstName(context, Segment.get(1));
            if (propertyType != null) {
                searchCriteria.put("@property_type", propertyType);
            }
        }

        if (!searchCriteria.containsKey("@locality_id") && Segment.size() > 3) {
            String locationChild = Segment.get(3);
            if (locationChild != null) {
                String localityId = findLocationAgainstName(context, locationChild);
                if (localityId != null)
                    searchCriteria.put("@locality_id", localityId);
            }
        }

        // A type that is a parent id is also stored as @parentId. @selected_parent_index becomes
        // "0" only when the parent id is "1", otherwise "1", including when the parent lookup
        // gives null.
        String propertyType = searchCriteria.get("@property_type");
        if (propertyType != null) {
            if (DataSyncManager.getInstance(context).getPropertyType().isParentTypeID(propertyType, context)) {
                searchCriteria.put("@parentId", propertyType);
                searchCriteria.put("@property_type", propertyType);
            }
            String parentId = DataSyncManager.getInstance(context).getPropertyType().getParentIdAgainstChildId(context, propertyType);
            searchCriteria.put("@selected_parent_id", parentId);
            if (parentId != null && parentId.equalsIgnoreCase("1"))
                searchCriteria.put("@selected_parent_index", "0");
            else
                searchCriteria.put("@selected_parent_index", "1");

        }

        // A flag key that is present gets the value "true"; when both are present only isRentCheck
        // is changed.
        if (searchCriteria.containsKey("isRentCheck")) {
            searchCriteria.put("isRentCheck", "true");
        } else if (searchCriteria.containsKey("isDepositCheck")) {
            searchCriteria.put("isDepositCheck", "true");
        }
        return searchCriteria;
    }

    private static String getMatchingAreaUnit(Context context, String string) {
        ArrayList<NameValuePairsObject> areaOptions = Utils.getServerOptions(false, "@areaOptions", context);
        for (NameValuePairsObject option : areaOptions) {
            if (option.getValue().equalsIgnoreCase(string)) {
                return option.getValue();
            }
        }
        return null;
    }

    /**
     * Looks up growing space-joined prefixes of the parts in the selected language and returns the
     * first type id found, or null. ["villa","for","sale"] tries "villa", "villa for" and then
     * "villa for sale"; trim removes the leading space on the first step.
     */
    private static String getPropertyTypeId(Context context, String[] propertyTypeSegments) {
        String typeId = null;
        PropertyType child;
        String query = "";

        for (int x = 0; x < propertyTypeSegments.length; x++) {
            query = query.concat(" ").concat(propertyTypeSegments[x]).trim();
            child = DataSyncManager.getInstance(context).getPropertyType().getPropertyTypeAgainstName(query, DataManager.getInstance(context).getSelectedLanguage(), context);
            if (child != null) {
                typeId = child.getTypeId();
                return typeId;
            }
        }
        return typeId;
    }

    /**
     * True when the first entry equals the configured skip character, ignoring case. It reads
     * index 0, so callers must pass a non-empty list.
     */
    private static boolean isRemoveRTLCharacter(Context context, List<String> segment) {
        String skipChar = DataManager.getInstance(context).getAppConfigurations().getAppSettings().getDeepLinkCharMap().getSkipChar();
        return (segment.get(0).equalsIgnoreCase(skipChar)) ? true : false;
    }


    /**
     * Returns the id of the type with this name in the default language, or null; the lookup runs
     * a second time to read the id.
     */
    private static String findPropertyTypeAgainstName(Context context, String propertyTypeName) {
        return DataSyncManager.getInstance(context).getPropertyType().getPropertyTypeAgainstName(propertyTypeName,
                DataManager.getInstance(context).getDefaultLanguage(), context) != null ? DataSyncManager.getInstance(context).getPropertyType().getPropertyTypeAgainstName(propertyTypeName,
                DataManager.getInstance(context).getDefaultLanguage(), context).getTypeId() : null;
    }


    /**
     * Maps the empty string returned for an unknown city to null, so callers can test for null.
     */
    private static String findCityIdByName(String city_name, Context ctx) {
        String city_id = Utils.getCityIdAgainstName(city_name, ctx);
        if (city_id.equals("")) {
            city_id = null;
        }

        return city_id;
    }


    /**
     * Fills criteria for one rule param from the "key=value" query pairs. The param value without
     * "@" must equal the key, and the first matching pair ends the scan. The map passed as count
     * is changed and returned. An exception on one pair, such as a non-numeric beds value, is
     * printed and the next pair is tried.
     */
    public static ParcelableHashMap getValuesForQueryParameters(Context context, List<String> urlParameters, ParcelableHashMap count, DeepLinkingParams jsonParameters) {
        for (int i = 0; i < urlParameters.size(); i++) {
            try {
                String[] parameterValue = urlParameters.get(i).split("=");
                String leftValue;
                String rightValue = "";
                if (parameterValue.length > 1) {
                    // Comma lists must match the param's pattern as a whole. Beds and baths keep
                    // only the first item, capped by getMaxPossibleValue; others keep the list as
                    // given.
                    if (parameterValue[1].contains(",")) {

                        if (jsonParameters.getValue().replace("@", "").equals(parameterValue[0])) {
                            Pattern p = Pattern.compile(jsonParameters.getPattern());
                            if (isValidValue(p, parameterValue[1])) {
                                if (isBedsBathsValueExist(jsonParameters.getValue())) {
                                    String value = parameterValue[1].split(",")[0];
                                    value = getMaxPossibleValue(context, value, jsonParameters.getValue());
                                    count.put(jsonParameters.getName(), value);
                                } else {
                                    count.put(jsonParameters.getName(), parameterValue[1]);
                                }
                            }
                            break;
                        }

                    } else {


                        // "min_max" values split at "_", and the param name splits at "-" into a
                        // first and a last key. With name "@area_min-@area_max", "area=100_500"
                        // gives @area_min 100 and @area_max 500.
                        if (!parameterValue[1].contains("_")) {
                            leftValue = parameterValue[1];
                        } else {
                            leftValue = (parameterValue[1].split("_")[0]);
                            rightValue = (parameterValue[1].split("_")[1]);
                        }

                        if (jsonParameters.getValue().replace("@", "").equals(parameterValue[0])) {
                            String[] jsonNames = jsonParameters.getName().split("-");
                            if (parameterValue.length > 1 && !leftValue.isEmpty()) {
                                if (jsonParameters.getPattern() != null) {
                                    Pattern p = Pattern.compile(jsonParameters.getPattern());
                                    // Decimals are cut at the point before validation, so "12.5"
                                    // becomes "12"; only the left value is cut.
                                    if(leftValue.contains(".")){
                                        leftValue = leftValue.substring(0, leftValue.indexOf("."));
                                    }

                                    if (isValidValue(p, leftValue)) {
                                        if (isBedsBathsValueExist(jsonParameters.getValue())) {
                                            String value = leftValue;
                                            value = getMaxPossibleValue(context, value, jsonParameters.getValue());
                                            count.put(jsonNames[0], value);
                                        } else if ((jsonNames[0].equalsIgnoreCase("@area_min") || jsonNames[0].equalsIgnoreCase("@area_max")) && jsonParameters.isConvert()) {
                                            String convertedArea = AreaUtils.getConvertedArea(context, leftValue, Utils.getSelectedAreaUnit(context), true, -1.0);
                                            count.put(jsonNames[0], convertedArea);
                                        } else {
                                            count.put(jsonNames[0], leftValue);
                                        }
                                    }
                                } else {
                                    // Without a pattern the value is stored after
                                    // Utils.removeSpecialChar, with no validation.
                                    count.put(jsonNames[0], Utils.removeSpecialChar(leftValue));
                                }
                            }
                            // The right value goes to the last name; "0" stands for no upper bound
                            // and is skipped, so "100_0" sets only the first key. A name without
                            // "-" has one key, which the right value then overwrites.
                            if (parameterValue.length > 1 && parameterValue[1].contains("_") && !rightValue.equals("0")) {
                                if (parameterValue[1].contains("_")) {
                                    if (jsonParameters.getPattern() != null) {
                                        Pattern p = Pattern.compile(jsonParameters.getPattern());

                                        if (isValidValue(p, rightValue)) {
                                            if (isBedsBathsValueExist(jsonParameters.getValue())) {
                                                String value = rightValue;
                                                value = getMaxPossibleValue(context, value, jsonParameters.getValue());
                                                count.put(jsonNames[jsonNames.length - 1], value);
                                            } else {
                                                count.put(jsonNames[jsonNames.length - 1], rightValue);
                                            }
                                        }
                                    } else {
                                        count.put(jsonNames[jsonNames.length - 1], Utils.removeSpecialChar(rightValue));
                                    }
                                }
                            }
                            break;
                        }
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return count;
    }


    /**
     * Beds and baths params are recognised by substrings of their value.
     */
    private static boolean isBedsBathsValueExist(String value) {
        return value.contains("tab_beds") || value.contains("baths_in") || value.contains("beds_in");
    }


    /**
     * Caps a beds or baths count at the configured limit: with a limit of "10", "12" becomes "10".
     * A non-numeric value or limit throws NumberFormatException to the caller.
     */
    private static String getMaxPossibleValue(Context context, String value, String type) {

        if (type.contains("beds_in") || type.contains("tab_beds")) {
            int bedsValue = Integer.parseInt(value);
            if (bedsValue >= Integer.parseInt(DataManager.getInstance(context).getAppConfigurations().getAppSettings()
                    .getDefaults().getBedsMaxLimit())) {
                value = DataManager.getInstance(context).getAppConfigurations().getAppSettings().getDefaults().getBedsMaxLimit();
            }
        } else if (type.contains("baths_in")) {
            int bathsValue = Integer.parseInt(value);
            if (bathsValue >= Integer.parseInt(DataManager.getInstance(context).getAppConfigurations().getAppSettings().getDefaults().getBathsMaxLimit())) {
                value = DataManager.getInstance(context).getAppConfigurations().getAppSettings().getDefaults().getBathsMaxLimit();
            }
        }

        return value;
    }

    /**
     * Applies one rule check to the list: the test named by the comparison type runs on the chosen
     * entry and passes when its outcome equals isComparisonResult, so false there turns the check
     * into a must-not. "containsQueryType" runs the same test as "contains". Type "startsWith",
     * index 0, expected "ab" and result true passes for ["abc"] and fails for ["xabc"].
     */
    public static boolean compareTheComparisonObject(DeeplinkingComparisonModel deeplinkingComparisonModel, List<String> chosedSegment) {
        if (deeplinkingComparisonModel.getComparisonType().equals("startsWith")) {
            // Index -1 means the last entry; any other index must be below the list size.
            if (deeplinkingComparisonModel.getSegmentIndex() == -1) {
                if (chosedSegment.get(chosedSegment.size() - 1).startsWith(deeplinkingComparisonModel.getExpectedValue()) == deeplinkingComparisonModel.isComparisonResult()) {
                    return true;
                }
            } else if (chosedSegment.size() > deeplinkingComparisonModel.getSegmentIndex()) {
                if (chosedSegment.get(deeplinkingComparisonModel.getSegmentIndex()).startsWith(deeplinkingComparisonModel.getExpectedValue()) == deeplinkingComparisonModel.isComparisonResult()) {
                    return true;
                }
            }
        } else if (deeplinkingComparisonModel.getComparisonType().equals("equalsTo")) {
            if (deeplinkingComparisonModel.getSegmentIndex() == -1) {
                if (chosedSegment.get(chosedSegment.size() - 1).equals(deeplinkingComparisonModel.getExpectedValue()) == deeplinkingComparisonModel.isComparisonResult()) {
                    return true;
                }
            } else if (chosedSegment.size() > deeplinkingComparisonModel.getSegmentIndex()) {
                if (chosedSegment.get(deeplinkingComparisonModel.getSegmentIndex()).equals(deeplinkingComparisonModel.getExpectedValue()) == deeplinkingComparisonModel.isComparisonResult()) {
                    return true;
                }
            }
        } else if (deeplinkingComparisonModel.getComparisonType().equals("endsWith")) {
            if (deeplinkingComparisonModel.getSegmentIndex() == -1) {
                if (chosedSegment.get(chosedSegment.size() - 1).endsWith(deeplinkingComparisonModel.getExpectedValue()) == deeplinkingComparisonModel.isComparisonResult()) {
                    return true;
                }
            } else if (chosedSegment.size() > deeplinkingComparisonModel.getSegmentIndex()) {
                if (chosedSegment.get(deeplinkingComparisonModel.getSegmentIndex()).endsWith(deeplinkingComparisonModel.getExpectedValue()) == deeplinkingComparisonModel.isComparisonResult()) {
                    return true;
                }
            }
        } else if (deeplinkingComparisonModel.getComparisonType().equals("contains")) {
            if (deeplinkingComparisonModel.getSegmentIndex() == -1) {
                if (chosedSegment.get(chosedSegment.size() - 1).contains(deeplinkingComparisonModel.getExpectedValue()) == deeplinkingComparisonModel.isComparisonResult()) {
                    return true;
                }
            } else if (chosedSegment.size() > deeplinkingComparisonModel.getSegmentIndex()) {
                if (chosedSegment.get(deeplinkingComparisonModel.getSegmentIndex()).contains(deeplinkingComparisonModel.getExpectedValue()) == deeplinkingComparisonModel.isComparisonResult()) {
                    return true;
                }
            }
        } else if (deeplinkingComparisonModel.getComparisonType().equals("containsQueryType")) {
            if (deeplinkingComparisonModel.getSegmentIndex() == -1) {
                if (chosedSegment.get(chosedSegment.size() - 1).contains(deeplinkingComparisonModel.getExpectedValue()) == deeplinkingComparisonModel.isComparisonResult()) {
                    return true;
                }
            } else if (chosedSegment.size() > deeplinkingComparisonModel.getSegmentIndex()) {
                if (chosedSegment.get(deeplinkingComparisonModel.getSegmentIndex()).contains(deeplinkingComparisonModel.getExpectedValue()) == deeplinkingComparisonModel.isComparisonResult()) {
                    return true;
                }
            }
        }
        // Unknown comparison types and indexes past the end give false.
        return false;
    }

    /**
     * Only hides the spinner, 100 ms later on the handler's thread.
     */
    public static void cancelRequest(Handler handler, final Context context) {
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                DataManager.getInstance(context).getFragmentControllerListner().showHideLoadingSpinner(false, false);
            }
        }, 100);
    }

    /**
     * String.matches needs the whole value to fit the pattern; a partial match gives false.
     */
    private static boolean isValidValue(Pattern p, String value) {
        return value.matches(p.pattern());
    }

    /**
     * Null or empty values are skipped, so an existing entry is kept rather than cleared.
     */
    public static void putInHashMap(String key, String value, HashMap<String, String> searchCriteria) {
        if (value != null && value.length() > 0) {
            searchCriteria.put(key, value);
        }
    }

    public static boolean findLocationAgaintsID(Context context, String localityId, ParcelableHashMap searchCriteria) {

        if (localityId != null) {
            try {
                LocationInfo location = QueryDataSource.getIntance(context).getLocationsBasedOnLocationId(localityId);
                if (location != null) {
                    searchCriteria.put("@city_id", location.getCityId());
                    searchCriteria.put("@locality_id", location.getLocationId());
                    return true;
                } else {
                    LocationInfo location1 = DataSyncManager.getInstance(context).getCities().getCityAgainstId(context, localityId);
                    if (location1 != null) {
                        searchCriteria.put("@city_id", location1.getLocationId());
                        return true;
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return false;
    }

    /**
     * Returns the id of the location found by name, or null when none is found, the name is null
     * or the query throws.
     */
    public static String findLocationAgainstName(Context context, String locationName) {
        if (locationName != null) {
            try {
                LocationInfo location = QueryDataSource.getIntance(context).getLocationInfoByName(locationName);
                if (location != null) {
                    return location.getLocationId();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return null;
    }
}
