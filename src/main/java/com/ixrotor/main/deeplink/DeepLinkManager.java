/*
 * Turns an incoming deep-link Uri into an app screen. The entry point,
 * openScreenFromUrlDynamically, splits the Uri into path segments and decoded query pairs and
 * strips an optional leading "en" language segment. It stops if host plus path matches a prefix
 * from the noindex XML resource, and otherwise chooses a screen from the last path segment. Fixed
 * pages are matched first, then property pages ending in .html; any other link becomes a
 * SearchQueryModel, built by one of two path mappers and refined by query parameters, before the
 * filter search screen opens. The DAOs and AppManager given to the entry point are kept in fields
 * that the mappers and the about and contact helpers read.
 */
package com.ixrotor.main.deeplink;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.XmlResourceParser;
import android.net.Uri;
import android.os.Bundle;

import com.ixrotor.main.R;
import com.ixrotor.main.db.dao.LocationsDao;
import com.ixrotor.main.db.dao.PropertyTypesDao;
import com.ixrotor.main.enums.AllDepositOrRentEnum;
import com.ixrotor.main.enums.LanguageEnum;
import com.ixrotor.main.enums.PurposeEnum;
import com.ixrotor.main.managers.AppManager;
import com.ixrotor.main.models.LocationInfo;
import com.ixrotor.main.models.PropertyTypeInfo;
import com.ixrotor.main.models.SearchQueryModel;
import com.ixrotor.main.models.api6.propertiesModel.PropertyInfoApi6;
import com.ixrotor.main.utils.Logger;
import com.ixrotor.main.views.activities.FilterSearchActivity;
import com.ixrotor.main.views.activities.PropertyDetailsActivity;
import com.ixrotor.main.views.activities.WebActivity;
import com.ixrotor.main.views.activities.accounts.LoginViaEmailActivity;
import com.ixrotor.main.views.activities.accounts.RegisterActivity;
import com.ixrotor.main.views.activities.home.HomeActivity;

import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;
import java.util.ArrayList;
import java.util.List;

public class DeepLinkManager {


    /**
     * These are set at the start of each openScreenFromUrlDynamically call and read afterwards by
     * the mappers, the query loop and openAboutUs/openContactUs; until that call they are null.
     */
    AppManager appManager;
    LocationsDao locationsDao;
    PropertyTypesDao propertyTypesDao;

    /**
     * Removes a leading "en" segment from the caller's own list before testing it, so the caller
     * also sees the shortened list.
     */
    private boolean isSearchQuery(List<String> segments){
        if(isRemoveRTLCharacter(segments)){
            segments.remove(0);
        }
        return segments != null && segments.size() > 0 && segments.get(0).contains("");
    }

    public boolean checkNoIndexURLs(Context context,String fullPath){
        XmlResourceParser xrp = null;
        try {
            if (!fullPath.startsWith("http://")) {
                fullPath = "http://" + fullPath;
            }

            Logger.e("Path  ",fullPath);

            xrp = context.getResources().getXml(R.xml.noindex);
            // The first next() moves past the document start so that the loop begins at the first
            // real event.
            xrp.next();
            int eventType = xrp.getEventType();
            while (eventType != XmlResourceParser.END_DOCUMENT) {
                if (eventType == XmlResourceParser.START_TAG) {

                    if(xrp.getName().equals("noindex")) {


                        String uriPrefix = xrp.getAttributeValue(null, "uriPrefix");
                        // Prefixes are compared case-sensitively against the whole URL, and the
                        // first match wins. An element without uriPrefix throws here, which ends
                        // the scan with false.
                        if (fullPath.startsWith(uriPrefix)) {
                            Logger.e("found",uriPrefix);
                            return true;
                        }

                    }

                }
                eventType = xrp.next();
            }
        }
        catch (Exception e){

        }
        finally {
            if (xrp != null) {
                xrp.close();
            }
        }
        return false;
    }

    /**
     * Opens the screen for data. For the property and search branches context must be an Activity,
     * and for about and contact it must be a HomeActivity, because it is cast to those types.
     */
    public void openScreenFromUrlDynamically(Context context, Uri data, AppManager appManager, LocationsDao locationsDao, PropertyTypesDao propertyTypesDao){
        this.appManager = appManager;
        this.locationsDao = locationsDao;
        this.propertyTypesDao = propertyTypesDao;

        // lang stays the default language unless the first path segment is "en". In that case that
        // segment's text, as written (for example "EN"), becomes lang and the segment is removed.
        String lang = LanguageEnum.DEFAULT_LANGUAGE.getValue();
        String host =  data.getHost();


        List<String> querySegments =  getQuerySegments(data);
        // The segments are copied into an ArrayList because getPathSegments returns a list that
        // cannot be modified, and remove(0) below needs to change it.
        List<String> segments =  new ArrayList<>(data.getPathSegments());
        isQueryUrl(data);
        if(isRemoveRTLCharacter(segments)){
            lang = segments.get(0);
            segments.remove(0);
        }
        Logger.i("host ", host);
        Logger.i("queryString ", querySegments + "");
        Logger.i("Segment ",  segments + "");


        if(checkNoIndexURLs(context,host+data.getPath())){
            return;
        }

        if(segments.size() > 0) {

            // Only the last segment selects the screen. Each fixed page is matched, ignoring case,
            // against both a localized string resource and an English slug, so either form of the
            // link works.
            String type = segments.get(segments.size() - 1);
            if (type.equalsIgnoreCase(context.getString(R.string.prefix_terms)) || type.equalsIgnoreCase("terms")) {
                openWebViewTerms(context);
                return;
            }
            if (type.equalsIgnoreCase(context.getString(R.string.prefix_aboutus)) || type.equalsIgnoreCase("about-us")) {
                openAboutUs(context);
                return;
            }
            if (type.equalsIgnoreCase(context.getString(R.string.prefix_contactus)) || type.equalsIgnoreCase("contact-us")) {
                openContactUs(context);
                return;
            }

            if (type.equalsIgnoreCase(context.getString(R.string.prefix_login)) || type.equalsIgnoreCase("login")) {
                openLoginActivity(context);
                return;
            }

            if (type.equalsIgnoreCase(context.getString(R.string.prefix_registration)) || type.equalsIgnoreCase("registration")) {
                openRegistrationActivity(context);
                return;
            }

            // type is cut at "=" only to test the part before it, so a last segment such as
            // "x.html=1" still counts as a property page.
            String[] typeArray = type.split("=");

            if (typeArray[0].endsWith(".html")) {

                // The property id is the text after the last hyphen with ".html" removed:
                // "villa-in-city-1234.html" gives "1234". Only the id is set on the model before
                // the detail screen opens.
                String[] linkArray = type.split("-");

                String propId = linkArray[linkArray.length - 1].replace(".html", "");
                Logger.e("propid", propId + "");
                PropertyInfoApi6 propertiesModel = new PropertyInfoApi6();
                propertiesModel.setProperty_id(propId);
                PropertyDetailsActivity.openPopertyDetailPageWithoutShared((Activity) context, propertiesModel);


            } else if (!type.endsWith(".html") && querySegments.isEmpty() && lang.equalsIgnoreCase(LanguageEnum.DEFAULT_LANGUAGE.getValue())) {
                // This branch is reached for a non-.html segment with no query string and the
                // default language, and the whole path goes to the Persian-form mapper.
                Logger.e("farsi-noqery", "in");
                SearchQueryModel searchQueryModel = mapSearchQueryModelFromPersian(segments);
                FilterSearchActivity.openFilterSearchActivity((Activity) context, searchQueryModel, true);


            } else if (!type.endsWith(".html") && querySegments.isEmpty() &&  lang.equalsIgnoreCase(LanguageEnum.SECONDARY_LANGUAGE.getValue())) {
                // This is the same case for the secondary language. If lang matches neither value
                // and there is no query, no branch runs and nothing opens.
                Logger.e("english-noqery", "in");
                SearchQueryModel searchQueryModel = mapSearchQueryModelLanguageEn(segments);
                FilterSearchActivity.openFilterSearchActivity((Activity) context, searchQueryModel, true);

            } else if (!type.endsWith(".html") && !querySegments.isEmpty()) {

                // With a query string, any lang other than the default goes to the English-form
                // mapper. The query pairs below then override or add filters on the mapped model.
                Logger.e("query", "in");

                SearchQueryModel searchQueryModel = null;
                if ( lang.equalsIgnoreCase(LanguageEnum.DEFAULT_LANGUAGE.getValue())) {
                    Logger.e("fa-query", "in");
                    searchQueryModel =  mapSearchQueryModelFromPersian(segments);
                }
                else{
                    Logger.e("en-query", "in");

                    searchQueryModel =  mapSearchQueryModelLanguageEn(segments);
                }

                // Keys are matched by substring, so the first branch whose text appears wins:
                // "max_price=1" contains "price=" and is handled as the rent flag. The value is
                // the text after the first "=" and before any second one. A pair without "="
                // matches no branch.
                for (String query : querySegments) {
                    Logger.e("segmentLoop",query);
                    if (query.contains("price=")) {
                        // price=1 sets full rent and deposit=1 sets full deposit, and any other
                        // value leaves the flag as the mapper set it. If both appear, the later
                        // one in the query decides.
                        String queryData = query.split("=", -1)[1];

                        if (queryData.equals("1")) {
                            searchQueryModel.setIsAllDeposit(AllDepositOrRentEnum.FULL_RENT.ordinal());
                        }
                    } else if (query.contains("price_min=")) {

                        String queryData = query.split("=", -1)[1];
                        if (queryData != null  && !queryData.isEmpty()) {
                            try {
                                // The value is parsed as a double, passed through converPrice and
                                // truncated to a long by the cast. Text that does not parse, such
                                // as "price_min=abc", is logged and leaves the filter unset.
                                searchQueryModel.setPriceMin((long) appManager.converPrice(Double.parseDouble(queryData)));
                            } catch (NumberFormatException e) {
                                e.printStackTrace();
                            }
                        }

                    }else if (query.contains("price_max=")) {
                        String queryData = query.split("=", -1)[1];
                        if (queryData != null  && !queryData.isEmpty()) {
                            try {
                                searchQueryModel.setPriceMax((long) appManager.converPrice(Double.parseDouble(queryData)));
                            } catch (NumberFormatException e) {
                                e.printStackTrace();
                            }
                        }
                    }

                    else if (query.contains("deposit=")) {
                        String queryData = query.split("=", -1)[1];

                        if (queryData.equals("1")) {
                            searchQueryModel.setIsAllDeposit(AllDepositOrRentEnum.FULL_DEPOSIT.ordinal());
                        }
                    }else   if (query.contains("deposit_min=")) {

                        String queryData = query.split("=", -1)[1];

                        if (queryData != null  && !queryData.isEmpty()) {
                            try {
                                searchQueryModel.setDepositMin((long) appManager.converPrice(Double.parseDouble(queryData)));
                            } catch (NumberFormatException e) {
                                e.printStackTrace();
                            }
                        }

                    }

                    else   if (query.contains("deposit_max=")) {

                        String queryData = query.split("=", -1)[1];

                        if (queryData != null  && !queryData.isEmpty()) {
                            try {
                                searchQueryModel.setDepositMax((long) appManager.converPrice(Double.parseDouble(queryData)));
                            } catch (NumberFormatException e) {
                                e.printStackTrace();
                            }
                        }

                    }

                    else   if (query.contains("area_min=")) {

                        String queryData = query.split("=", -1)[1];

                        if (queryData != null  && !queryData.isEmpty()) {
                            try {
                                // Areas follow the same parse-and-convert pattern through
                                // convertArea, without the cast to long.
                                searchQueryModel.setAreaMin(appManager.convertArea(Double.parseDouble(queryData)));
                            } catch (NumberFormatException e) {
                                e.printStackTrace();
                            }
                        }

                    }

                    else   if (query.contains("area_max=")) {

                        String queryData = query.split("=", -1)[1];

                        if (queryData != null  && !queryData.isEmpty()) {
                            try {
                                searchQueryModel.setAreaMax(appManager.convertArea(Double.parseDouble(queryData)));
                            } catch (NumberFormatException e) {
                                e.printStackTrace();
                            }
                        }

                    }

                    else   if (query.contains("aob_min=")) {

                        String queryData = query.split("=", -1)[1];

                    }

                    else   if (query.contains("aob_max=")) {

                        String queryData = query.split("=", -1)[1];

                    }


                    else   if (query.contains("keywords=")) {

                        // getQuerySegments has already run URLDecoder, so a "+" in the link
                        // arrives here as a space.
                        searchQueryModel.setSearchName(query.split("=", -1)[1]);

                    }


                    else if (query.contains("beds_in=")) {

                        // Each comma-separated id that parses as an int is appended:
                        // "beds_in=1,2,x" adds 1 and 2 and logs the failure for x. Entries already
                        // in the list are kept, and duplicates are not filtered.
                        String[] bedIds = query.split("=", -1)[1].split(",");
                        for(int i=0;i<bedIds.length;i++){
                            try {
                                int bedId = Integer.parseInt(bedIds[i]);
                                searchQueryModel.getBeds().add(bedId);
                            } catch (NumberFormatException e) {
                                e.printStackTrace();
                            }

                        }

                    }

                    else if (query.contains("baths_in=")) {
                        String[] bathIds = query.split("=", -1)[1].split(",");
                        for(int i=0;i<bathIds.length;i++){
                            try {
                                int bathId = Integer.parseInt(bathIds[i]);

                                searchQueryModel.getBaths().add(bathId);
                            } catch (NumberFormatException e) {
                                e.printStackTrace();
                            }

                        }

                    }

                    else if (query.contains("location_ids=")) {
                        String[] locIds = query.split("=", -1)[1].split(",");
                        for(int i=0;i<locIds.length;i++){
                            String locationId = locIds[i];

                            // Ids already present in the location list are skipped, and ids the
                            // DAO cannot find are dropped.
                            if(!searchQueryModel.containLocationInLocationList(locationId) ){
                                LocationInfo locationInfo =  locationsDao.getLocationByLocId(locationId);
                                if(locationInfo != null) {
                                    Logger.e("locationInfo",locationInfo.getLocationTitle(lang) );
                                    searchQueryModel.getLocationList().add(locationInfo);
                                }
                            }

                        }

                    }



                }
                // Opens once, after all pairs have been applied, with the same flag as the
                // no-query branches.
                FilterSearchActivity.openFilterSearchActivity((Activity) context, searchQueryModel, true);
            }
        }
    }


    /**
     * Reads the English path form from the last segment only. It means sale if it contains
     * "for-sale-in" and rent otherwise, and it is split on "-" + purpose slug + "-in". The part
     * before the split is the lower-cased property type, where "property" means no type filter.
     * The part after it, without its leading hyphen, is joined with the first segment to form the
     * location key. If the sale slug is "for-sale", ["iran", "apartment-for-sale-in-tehran"] gives
     * type "apartment" and key "/iran/tehran".
     */
    private SearchQueryModel mapSearchQueryModelLanguageEn(List<String> segments){
        SearchQueryModel searchQueryModel = new SearchQueryModel();
        String lastSegmentWithDetail = segments.get(segments.size() -1);
        if(lastSegmentWithDetail.contains("for-sale-in")){
            searchQueryModel.setPurpose(PurposeEnum.for_sale.getValue());
        }
        else{
            searchQueryModel.setPurpose(PurposeEnum.to_rent.getValue());
        }
        String[] splitArray = lastSegmentWithDetail.split("-"+searchQueryModel.getPurpose().getSlug()+"-in");
        String propertyType = splitArray[0];
        propertyType = propertyType.toLowerCase();
        Logger.e("propertyType",propertyType );


        PropertyTypeInfo propertyTypeInfo = null;
        if(!propertyType.equals("property")){
            propertyTypeInfo =  propertyTypesDao.getPropertyTypeByNameSync(propertyType);
        }
        if(propertyTypeInfo != null) {
            Logger.e("propertyTypemodel",propertyTypeInfo.getHtaccessLang1() + " " +propertyTypeInfo.getHtAccessLang2());
            searchQueryModel.setPropertyType(propertyTypeInfo);
        }

        if (splitArray.length > 1) {
            // /Iran/Fars/shiraz-glcta5
            String locationBreadCrumb = "/"+segments.get(0).trim() + "/"+ splitArray[1].replaceFirst("-","").trim();
            Logger.e("locationBreadcrumb", locationBreadCrumb );
            // The key is looked up exactly as built, with only trimming; a miss leaves the
            // location list empty.
            LocationInfo locationInfo =  locationsDao.getLocationByKey(locationBreadCrumb);
            if(locationInfo != null) {
                Logger.e("locationInfo", locationInfo.getTitleLang1()+" "+locationInfo.getTitleLang2() );
                searchQueryModel.getLocationList().add(locationInfo);
            }
        }
        return searchQueryModel;
    }


    /**
     * Reads the Persian path form by position. Segment 0 selects sale when it equals the fixed
     * literal tested here and rent otherwise. Segment 1 is the property type name, where the fixed
     * default literal, also used when the segment is absent, means no type filter. Segments from
     * index 2 on form the location key.
     */
    private SearchQueryModel mapSearchQueryModelFromPersian(List<String> segments){

        SearchQueryModel searchQueryModel = new SearchQueryModel();
        if(segments.get(0).equalsIgnoreCase("خرید-فروش")){
            searchQueryModel.setPurpose(PurposeEnum.for_sale.getValue());
        }
        else{
            searchQueryModel.setPurpose(PurposeEnum.to_rent.getValue());
        }
        String propertyType = segments.size() > 1 ? segments.get(1).trim() : "املاک";
        Logger.e("propertyType",propertyType );
        PropertyTypeInfo propertyTypeInfo = null;
        if(!propertyType.equals("املاک")){
            propertyTypeInfo =  propertyTypesDao.getPropertyTypeByNameSync(propertyType);
        }
        if(propertyTypeInfo != null) {
            Logger.e("propertyTypemodel",propertyTypeInfo.getHtaccessLang1() + " " +propertyTypeInfo.getHtAccessLang2());
            searchQueryModel.setPropertyType(propertyTypeInfo);
        }

        String locationBreadCrumb = "";
        int levelCount = 0;
        // Each remaining segment adds "/" plus its trimmed text, so [p, t, A, B] gives the key
        // "/A/B" with levelCount 2.
        for(int i=2;i<segments.size();i++){

            locationBreadCrumb = locationBreadCrumb + "/";
            locationBreadCrumb = locationBreadCrumb + segments.get(i).trim();
            levelCount++;

        }


        LocationInfo locationInfo = null;
        Logger.e("location-breadcrumb",locationBreadCrumb);
        // A key with fewer than two levels is never looked up, so a path that names only one
        // location level gets no location filter.
        if(levelCount >= 2) {
            locationInfo =  locationsDao.getLocationByKey(locationBreadCrumb);
        }

        if(locationInfo != null){
            searchQueryModel.getLocationList().add(locationInfo);
        }
        return searchQueryModel;
    }

    /**
     * Only tests whether the first segment is "en", ignoring case; callers remove that segment
     * themselves.
     */
    private boolean isRemoveRTLCharacter(List<String> segments){
        if(!segments.isEmpty() && segments.get(0).equalsIgnoreCase("en")){
            return true;
        }
        else{
            return false;
        }
    }

    private boolean isQueryUrl(Uri intentUri){
        if(intentUri.getQuery() != null && !intentUri.getQuery().isEmpty()){
            return true;
        }
        else{
            return false;
        }
    }

    /**
     * Decodes the query as UTF-8 and splits it into "key=value" strings; a null Uri or an empty
     * query gives an empty list.
     */
    private List<String> getQuerySegments(Uri intentUri){

        List<String> segments = new ArrayList<>();
        if(intentUri != null) {
            try {
                if(intentUri.getQuery() != null && !intentUri.getQuery().isEmpty()) {
                    String query = intentUri.getEncodedQuery();

                    query = URLDecoder.decode(query, "UTF-8");
                    // A comma that ends a value is dropped, so "beds_in=1,2,&baths_in=3" yields
                    // "beds_in=1,2" and "baths_in=3". Because decoding happens before the split,
                    // an encoded & inside a value also separates pairs.
                    query = query.replace(",&","&");
                    String[] querySegmentArray = query.split("&");
                    if (querySegmentArray != null) {
                        for (String path : querySegmentArray) {
                            segments.add(path);
                        }
                    }
                }
            } catch (UnsupportedEncodingException e) {
                e.printStackTrace();
            }
        }
        return segments;
    }

    public void openWebViewTerms(Context context){
        Intent i = new Intent(context, WebActivity.class);
        // The fixed link is already percent-encoded and is passed exactly as written.
        i.putExtra("WebLink","http://portal.example/%D8%B4%D8%B1%D8%A7%DB%8C%D8%B7");
        i.putExtra("WebTitle",context.getString(R.string.terms_conditions_str));
        context.startActivity(i);

    }

    private void openLoginActivity(Context context){
        Intent loginIntent = new Intent(context, LoginViaEmailActivity.class);
        context.startActivity(loginIntent);
    }
    private void openRegistrationActivity(Context context){
        // context is cast to Activity and given an empty Bundle, so registration opens with
        // nothing carried over from the link.
        RegisterActivity.openRegisterActivity((Activity) context, new Bundle());
    }

    /**
     * Selects a HomeActivity drawer item by index, and the index shifts with login state: 8 when
     * no user is logged in, 9 otherwise. Needs appManager from an earlier
     * openScreenFromUrlDynamically call.
     */
    public void openAboutUs(Context context){
        ( (HomeActivity) context).onNavigationDrawerItemSelected(appManager.getLoginUser() == null ? 8 : 9);
    }

    /**
     * Follows the same scheme as openAboutUs: 7 with no logged-in user, 8 with one.
     */
    public void openContactUs(Context context){
        ( (HomeActivity) context).onNavigationDrawerItemSelected(appManager.getLoginUser() == null ? 7 : 8);
    }
}
