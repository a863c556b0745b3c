/*
 * Fills a caller-supplied Bundle with listing statistics keyed by StatsPropertyConstants, for
 * phone views, SMS views, listing views and list impressions. Each method first reads the
 * R.bool.IS_RECORD_STATS resource. When that is false, or the property or list is null, the Bundle
 * comes back untouched; otherwise fields are added in place and the same Bundle object is
 * returned. Values come from PropertyInfoApi6 getters, the agent and user models, and
 * NetworkUtils. The methods share no state, and if several write to one Bundle, later puts
 * overwrite earlier ones under equal keys.
 */
package com.ixrotor.main.analytics.statsreporting;

import android.content.Context;
import android.os.Bundle;

import com.ixrotor.main.R;
import com.ixrotor.main.models.UserDataInfo;
import com.ixrotor.main.models.api6.propertiesModel.PropertyInfoApi6;
import com.ixrotor.main.utils.NetworkUtils;

import java.util.ArrayList;

public class StatsReportingProperty {
    /**
     * Records a phone-number view. context is dereferenced before any check, so it must be
     * non-null, and bindle must be non-null whenever stats are on and mProperty is set. The auth
     * key is written only when both mUserData and mProperty are present.
     */
    public static Bundle phoneViewRecording(Bundle bindle, final Context context,
                                            final PropertyInfoApi6 mProperty,
                                            final String  aid, final UserDataInfo mUserData,
                                            String lang
    ) {

        if (context.getResources().getBoolean(R.bool.IS_RECORD_STATS)) {
            if (mUserData != null) {
                if (mProperty!=null){
                    bindle.putString(StatsPropertyConstants.AUTH_KEY, mUserData.getAuth_key());
                }
            }
            if (mProperty!=null) {

                if (mProperty.getAgent()!=null){
                    bindle.putString(StatsPropertyConstants.AID, mProperty.getAgent().getAgentId());

                }
                if (mProperty.getLocationId()!=null) {
                    // CAT receives the loc3 value, but only when the property has a location id;
                    // propertyViewRecording instead stores the location id itself, under CAT_ID.
                    bindle.putInt(StatsPropertyConstants.CAT, mProperty.getLoc3());
                }
                // IS_ACTIVE, W_LOGO and HOT are put without null checks, so a null getter result
                // is stored as a null String entry instead of being left out.
                bindle.putString(StatsPropertyConstants.IS_ACTIVE, mProperty.isPropertyActive());
                if (mProperty.getUser_id()!=null) {
                    bindle.putString(StatsPropertyConstants.UID, mProperty.getUser_id());
                }
                if (mProperty.getListingDetail(lang)!=null) {
                    bindle.putString(StatsPropertyConstants.LISTING_DETAIL, mProperty.getListingDetail(lang));
                }
                if (mProperty.getProperty_id()!=null) {
                    bindle.putString(StatsPropertyConstants.STATS_LISTING_ID, mProperty.getProperty_id());
                }
                // Once this branch is reached, all five location levels are written, unlike the
                // guarded string fields around them.
                bindle.putInt(StatsPropertyConstants.LOC, mProperty.getLoc());
                bindle.putInt(StatsPropertyConstants.LOC_2, mProperty.getLoc2());
                bindle.putInt(StatsPropertyConstants.LOC_3, mProperty.getLoc3());
                bindle.putInt(StatsPropertyConstants.LOC_4, mProperty.getLoc4());
                bindle.putInt(StatsPropertyConstants.LOC_5, mProperty.getLoc5());
                if (mProperty.getReference_id()!=null) {
                    bindle.putString(StatsPropertyConstants.REF, mProperty.getReference_id());
                }
                // The address is fetched once to test for null and again to store it, so the
                // stored value comes from the second call.
                if (NetworkUtils.getIpAddress(context)!=null){
                    bindle.putString(StatsPropertyConstants.IPADDRESS, NetworkUtils.getIpAddress(context));
                }
                if (mProperty.getPurpose_id()!=null){
                    bindle.putString(StatsPropertyConstants.PURPOSE, mProperty.getPurpose_id());
                }
                if (mProperty.getProperty_type()!=null){
                    bindle.putString(StatsPropertyConstants.TYPE, mProperty.getProperty_type());
                }
                // Every recorder in this class sets SOURCE to "Android".
                bindle.putString(StatsPropertyConstants.SOURCE, "Android");
                bindle.putString(StatsPropertyConstants.SESSION_ID, "");
                bindle.putString(StatsPropertyConstants.W_LOGO, mProperty.getWLogo());
                bindle.putString(StatsPropertyConstants.HOT, mProperty.getHot());

                return bindle;
            }
        }
        return bindle;
    }

    /**
     * Writes the same fields under the same conditions as phoneViewRecording, except
     * LISTING_DETAIL, which is written here even when getListingDetail returns null.
     */
    public static Bundle SMSViewRecording(Bundle bindle, final Context context,
                                          final PropertyInfoApi6 mProperty,
                                          final String  aid, final UserDataInfo mUserData,
                                          String lang
    ) {

        if (context.getResources().getBoolean(R.bool.IS_RECORD_STATS)) {
            if (mUserData != null) {
                if (mProperty!=null){
                    bindle.putString(StatsPropertyConstants.AUTH_KEY, mUserData.getAuth_key());
                }
            }
            if (mProperty!=null) {

                if (mProperty.getAgent()!=null){
                    bindle.putString(StatsPropertyConstants.AID, mProperty.getAgent().getAgentId());

                }
                if (mProperty.getLocationId()!=null) {
                    bindle.putInt(StatsPropertyConstants.CAT, mProperty.getLoc3());
                }
                bindle.putString(StatsPropertyConstants.IS_ACTIVE, mProperty.isPropertyActive());
                if (mProperty.getUser_id()!=null) {
                    bindle.putString(StatsPropertyConstants.UID, mProperty.getUser_id());
                }
                mProperty.getListingDetail(lang);
                bindle.putString(StatsPropertyConstants.LISTING_DETAIL, mProperty.getListingDetail(lang));
                if (mProperty.getProperty_id()!=null) {
                    bindle.putString(StatsPropertyConstants.STATS_LISTING_ID, mProperty.getProperty_id());
                }
                bindle.putInt(StatsPropertyConstants.LOC, mProperty.getLoc());
                bindle.putInt(StatsPropertyConstants.LOC_2, mProperty.getLoc2());
                bindle.putInt(StatsPropertyConstants.LOC_3, mProperty.getLoc3());
                bindle.putInt(StatsPropertyConstants.LOC_4, mProperty.getLoc4());
                bindle.putInt(StatsPropertyConstants.LOC_5, mProperty.getLoc5());
                if (mProperty.getReference_id()!=null) {
                    bindle.putString(StatsPropertyConstants.REF, mProperty.getReference_id());
                }
                if (NetworkUtils.getIpAddress(context)!=null){
                    bindle.putString(StatsPropertyConstants.IPADDRESS, NetworkUtils.getIpAddress(context));
                }
                if (mProperty.getPurpose_id()!=null){
                    bindle.putString(StatsPropertyConstants.PURPOSE, mProperty.getPurpose_id());
                }
                if (mProperty.getProperty_type()!=null){
                    bindle.putString(StatsPropertyConstants.TYPE, mProperty.getProperty_type());
                }
                bindle.putString(StatsPropertyConstants.SOURCE, "Android");
                bindle.putString(StatsPropertyConstants.SESSION_ID, "");
                bindle.putString(StatsPropertyConstants.W_LOGO, mProperty.getWLogo());
                bindle.putString(StatsPropertyConstants.HOT, mProperty.getHot());

                return bindle;
            }
        }
        return bindle;
    }

    /**
     * Records a listing-detail view with a narrower set of keys. The listing owner goes under
     * STATS_USER_ID instead of UID, the property type goes under LISTING_TYPE instead of TYPE, and
     * the entry is tagged with STAT_TYPE "view". No auth key, IP address or location levels other
     * than loc3 are added.
     */
    public static Bundle propertyViewRecording(Bundle bindle, final Context context,
                                               final PropertyInfoApi6 mProperty
    ) {

        // The two conditions are chained on one line; a null mProperty skips every put and leaves
        // the Bundle as it was passed in.
        if (context.getResources().getBoolean(R.bool.IS_RECORD_STATS)) if (mProperty != null) {
            if (mProperty.getUser_id()!=null){
                bindle.putString(StatsPropertyConstants.STATS_USER_ID, mProperty.getUser_id());
            }
            if (mProperty.getAgent()!=null){

                bindle.putString(StatsPropertyConstants.AID, mProperty.getAgent().getAgentId());
            }

            if (mProperty.getProperty_id()!=null){
                bindle.putString(StatsPropertyConstants.STATS_LISTING_ID, mProperty.getProperty_id());

            }

            if (mProperty.getLocationId()!=null){
                bindle.putString(StatsPropertyConstants.CAT_ID, mProperty.getLocationId());
            }

            bindle.putInt(StatsPropertyConstants.LOCALITY_ID, mProperty.getLoc3());
            if (mProperty.getPurpose_id()!=null){
                bindle.putString(StatsPropertyConstants.PURPOSE, mProperty.getPurpose_id());
            }
            if (mProperty.getProperty_type()!=null){

                bindle.putString(StatsPropertyConstants.LISTING_TYPE, mProperty.getProperty_type());
            }
            // HAS_IMAGE is stored without a null check.
            bindle.putString(StatsPropertyConstants.HAS_IMAGE, mProperty.getHasImages());
            if (mProperty.getPropertyPackage()!=null){
                bindle.putString(StatsPropertyConstants.PACKAGE_TYPE, mProperty.getPropertyPackage());
            }
            bindle.putString(StatsPropertyConstants.SOURCE, "Android");
            bindle.putString(StatsPropertyConstants.STAT_TYPE, "view");
            return bindle;
        }


        return bindle;
    }

    /**
     * Records which listings were shown in a list as one delimited string under the literal key
     * "stats_parameters", plus SOURCE. A null list leaves the Bundle untouched, while an empty
     * list still adds SOURCE and an empty parameters string.
     */
    public static Bundle propertyImpressionRecording(Bundle bindle, final Context context,
                                                     ArrayList<PropertyInfoApi6> prop_detail_list) {
        String parameters = "";

        if (context.getResources().getBoolean(R.bool.IS_RECORD_STATS)) {
            if (prop_detail_list!=null) {
                int count = 0;
                String seperator = "|";
                for (PropertyInfoApi6 property : prop_detail_list) {
                    // Per listing: type|listing_id|has_images|purpose|cat_id|loc3|package_type|user_id|aid, listings joined by ","

                    if (property!=null) {

                        // Example: for a listing with type "villa", id "7", has-images "1", no
                        // purpose, location id "3", loc3 5, no package, user "9" and no agent,
                        // this block appends villa|7|1||3|5||9|. Empty slots keep their
                        // separators, so each field stays in a fixed position.
                        if (property.getProperty_type()!=null) {
                            parameters = parameters + property.getProperty_type();
                        }
                        parameters = parameters + seperator;
                        if (property.getProperty_id()!=null) {
                            parameters = parameters + property.getProperty_id();
                        }
                        parameters = parameters + seperator;

                        // getHasImages and getLoc3 are concatenated without a null check; if
                        // getHasImages returns null, Java string concatenation writes the text
                        // "null" into that slot.
                        parameters = parameters + property.getHasImages() + seperator;

                        if (property.getPurpose_id()!=null) {
                            parameters = parameters + property.getPurpose_id();
                        }

                        parameters = parameters + seperator;
                        if (property.getLocationId()!=null) {
                            parameters = parameters + property.getLocationId();
                        }
                        parameters = parameters + seperator;
                        parameters = parameters + property.getLoc3() + seperator;
                        if (property.getPropertyPackage()!=null) {
                            parameters = parameters + property.getPropertyPackage();
                        }
                        parameters = parameters + seperator;
                        if (property.getUser_id()!=null) {

                            parameters = parameters + property.getUser_id();
                        }
                        parameters = parameters + seperator;
                        if (property.getAgent()!=null) {

                            parameters = parameters + property.getAgent().getAgentId();
                        }
                    }

                    // count also advances for null entries, so a null listing still takes an empty
                    // comma-delimited slot. A comma follows every element except the last, so [A,
                    // null, B] yields A,,B and [A, null] yields "A," with an empty final slot.
                    count = count + 1;
                    if (prop_detail_list.size() > count) {
                        parameters = parameters + "," + "";
                    }
                }


                bindle.putString(StatsPropertyConstants.SOURCE, "Android");
                // The key "stats_parameters" is a literal here, not one of the
                // StatsPropertyConstants.
                bindle.putString("stats_parameters", parameters);


                return bindle;
            }
        }



        return bindle;
    }

}
