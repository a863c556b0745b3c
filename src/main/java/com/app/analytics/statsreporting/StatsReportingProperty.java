/*
 * Fills a caller-supplied analytics attribute map with property listing details and returns that
 * same map. Every method first checks the static isRecordStats switch and returns the map
 * untouched when it is off, so the returned map can always be used. Phone and SMS recording write
 * the same keys under the same conditions. Property view writes a smaller set under different key
 * names. Impression recording packs a whole list of listings into one delimited string under
 * stats_parameters. Optional values are added only when non-null, so an absent key means the data
 * was missing rather than defaulted.
 */
package com.app.analytics.statsreporting;

import android.content.Context;

import com.app.models.data.PropertyInfo;
import com.app.models.data.UserDataInfo;
import com.app.network.NetworkUtility;
import com.app.utils.CacheHandler;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

/**
 * All methods are static and keep no state except the public isRecordStats switch, which any
 * caller can change to make every method here return its input map unchanged.
 */
public class StatsReportingProperty {

    /**
     * It will tell whether to record stats or not
     */

    public static boolean isRecordStats = true;

    /*
    This will record data on phone view
     */
    public static Map<String, Object> phoneViewRecording(Map<String, Object> attributesHashmap, Context context, PropertyInfo propertyInfo, String phoneNumber) {
        // A null propertyInfo is not an error: the map comes back exactly as passed in, with no
        // stats_source key added.
        if (!isRecordStats || propertyInfo == null)
            return attributesHashmap;

        // stats_auth_key is added only when a logged-in user is cached, so views by anonymous
        // users carry no auth key.
        final UserDataInfo userInfo = CacheHandler.getLastLoggedInUserInfo(context);
        if (userInfo != null)
            attributesHashmap.put("stats_auth_key", userInfo.getAuth_key());

        if (propertyInfo.getAgent() != null)
            attributesHashmap.put("stats_aid", propertyInfo.getAgent().getAgent_id());

        // When a location id exists, stats_cat holds the loc3 value rather than the id itself,
        // which is the same value written to stats_loc and stats_loc_3 below.
        if (propertyInfo.getLocationId() != null)
            attributesHashmap.put("stats_cat", propertyInfo.getLoc3(context));

        // Written on every recorded event, unlike the optional keys around it.
        attributesHashmap.put("stats_is_active", propertyInfo.isPropertyActive());

        if (propertyInfo.getUser_id() != null)
            attributesHashmap.put("stats_uid", propertyInfo.getUser_id());

        if (propertyInfo.getListingDetail(context) != null)
            attributesHashmap.put("stats_listing_detail", propertyInfo.getListingDetail(context));

        if (propertyInfo.getProperty_id() != null)
            attributesHashmap.put("stats_listing_id", propertyInfo.getProperty_id());

        // The five location keys are put unconditionally, whatever the getters return, so these
        // keys are present on every event; stats_loc and stats_loc_3 carry the same value.
        attributesHashmap.put("stats_loc", propertyInfo.getLoc3(context));
        attributesHashmap.put("stats_loc_2", propertyInfo.getLoc2(context));
        attributesHashmap.put("stats_loc_3", propertyInfo.getLoc3(context));
        attributesHashmap.put("stats_loc_4", propertyInfo.getLoc4(context));
        attributesHashmap.put("stats_loc_5", propertyInfo.getLoc5(context));

        if (propertyInfo.getReference_id() != null)
            attributesHashmap.put("stats_ref", propertyInfo.getReference_id());

        // The IP address is looked up twice, once for the null check and once for the value, and
        // the key is left out when the lookup gives null.
        if (NetworkUtility.getIpAddress(context)!=null)
            attributesHashmap.put("stats_ipaddress", NetworkUtility.getIpAddress(context));

        if (propertyInfo.getPurpose_id() != null)
            attributesHashmap.put("stats_purpose", propertyInfo.getPurpose_id());

        if (propertyInfo.getProperty_type() != null)
            attributesHashmap.put("stats_type", propertyInfo.getProperty_type());

        // A constant platform tag that every method in this class writes.
        attributesHashmap.put("stats_source", "Android");

        attributesHashmap.put("stats_session_id", "");

        attributesHashmap.put("stats_w_logo", propertyInfo.getWLogo());

        attributesHashmap.put("stats_hot", propertyInfo.getHot());

        return attributesHashmap;

    }

    /*
       This will record data on SMS view
        */
    public static Map<String, Object> SMSViewRecording(Map<String, Object> attributesHashmap, Context context, PropertyInfo propertyInfo, String phoneNumber) {
        // Mirrors phoneViewRecording key for key and condition for condition, so a change to one
        // should usually be made to the other to keep phone and SMS events comparable.
        if (!isRecordStats || propertyInfo == null)
            return attributesHashmap;

        final UserDataInfo userInfo = CacheHandler.getLastLoggedInUserInfo(context);
        if (userInfo != null)
            attributesHashmap.put("stats_auth_key", userInfo.getAuth_key());

        if (propertyInfo.getAgent() != null)
            attributesHashmap.put("stats_aid", propertyInfo.getAgent().getAgent_id());

        if (propertyInfo.getLocationId() != null)
            attributesHashmap.put("stats_cat", propertyInfo.getLoc3(context));

        attributesHashmap.put("stats_is_active", propertyInfo.isPropertyActive());

        if (propertyInfo.getUser_id() != null)
            attributesHashmap.put("stats_uid", propertyInfo.getUser_id());

        if (propertyInfo.getListingDetail(context) != null)
            attributesHashmap.put("stats_listing_detail", propertyInfo.getListingDetail(context));

        if (propertyInfo.getProperty_id() != null)
            attributesHashmap.put("stats_listing_id", propertyInfo.getProperty_id());

        attributesHashmap.put("stats_loc", propertyInfo.getLoc3(context));
        attributesHashmap.put("stats_loc_2", propertyInfo.getLoc2(context));
        attributesHashmap.put("stats_loc_3", propertyInfo.getLoc3(context));
        attributesHashmap.put("stats_loc_4", propertyInfo.getLoc4(context));
        attributesHashmap.put("stats_loc_5", propertyInfo.getLoc5(context));

        if (propertyInfo.getReference_id() != null)
            attributesHashmap.put("stats_ref", propertyInfo.getReference_id());

        if (NetworkUtility.getIpAddress(context) != null) {
            attributesHashmap.put("stats_ipaddress", NetworkUtility.getIpAddress(context));
        }

        if (propertyInfo.getPurpose_id() != null)
            attributesHashmap.put("stats_purpose", propertyInfo.getPurpose_id());

        if (propertyInfo.getProperty_type() != null)
            attributesHashmap.put("stats_type", propertyInfo.getProperty_type());

        attributesHashmap.put("stats_source", "Android");

        attributesHashmap.put("stats_session_id", "");

        attributesHashmap.put("stats_w_logo", propertyInfo.getWLogo());

        attributesHashmap.put("stats_hot", propertyInfo.getHot());

        return attributesHashmap;

    }

    /*
   This will record data on property view
    */
    public static Map<String, Object> propertyViewRecording(Map<String, Object> attributesHashmap, Context context, PropertyInfo propertyInfo) {
        if (!isRecordStats || propertyInfo == null)
            return attributesHashmap;

        // Property view uses its own key names: stats_user_id instead of stats_uid, stats_cat_id
        // holding the raw location id, and stats_listing_type for the property type.
        if (propertyInfo.getUser_id() != null)
            attributesHashmap.put("stats_user_id", propertyInfo.getUser_id());


        if (propertyInfo.getAgent() != null)
            attributesHashmap.put("stats_aid", propertyInfo.getAgent().getAgent_id());

        if (propertyInfo.getProperty_id() != null)
            attributesHashmap.put("stats_listing_id", propertyInfo.getProperty_id());

        if (propertyInfo.getLocationId() != null)
            attributesHashmap.put("stats_cat_id", propertyInfo.getLocationId());

        // stats_locality_id receives the loc3 value on every call, with no null check.
        attributesHashmap.put("stats_locality_id", propertyInfo.getLoc3(context));

        if (propertyInfo.getPurpose_id() != null)
            attributesHashmap.put("stats_purpose", propertyInfo.getPurpose_id());

        if (propertyInfo.getProperty_type() != null)
            attributesHashmap.put("stats_listing_type", propertyInfo.getProperty_type());

        // stats_has_images is written on every call, so it is present even when the optional keys
        // are not.
        attributesHashmap.put("stats_has_images", propertyInfo.getHasImages());
        if (propertyInfo.getPacakge() != null)
            attributesHashmap.put("stats_package_type", propertyInfo.getPacakge());

        attributesHashmap.put("stats_source", "Android");

        // Here stats_type is the fixed event name "view", while the phone and SMS methods use
        // stats_type for the property type.
        attributesHashmap.put("stats_type", "view");

        return attributesHashmap;

    }

    /*
      This will record data on property impressions in a listing
       */
    public static Map<String, Object> propertyImpressionRecording(Map<String, Object> attributesHashmap, Context context, String screen_name, HashMap<String, String> filter_params, ArrayList<PropertyInfo> propertyInfoArrayList) {
        // Both the disabled switch and a null list return the map without stats_source, while an
        // empty list still goes on to write stats_source and an empty stats_parameters.
        if (!isRecordStats)
            return attributesHashmap;

        String param = "";
        if (propertyInfoArrayList == null)
            return attributesHashmap;
        final int size = propertyInfoArrayList.size();
        int counter = 0;
        // Each property yields nine fields joined by "|": type, id, has-images, purpose, location
        // id, loc3, package, user id and agent id. A missing optional field leaves an empty slot,
        // so positions stay fixed; for example, a property with type "3", id "42", images true and
        // nothing else yields "3|42|true||||||" plus whatever loc3 gives in the sixth slot. A null
        // from getLoc3 would appear as the text "null", because string concatenation does that.
        for (PropertyInfo propertyInfo : propertyInfoArrayList) {
            // A null entry adds no fields but is still counted, so its separator remains; a list
            // [A, null, B] gives "A,,B", where A and B stand for their nine-field records.
            if (propertyInfo != null) {

                //type
                if (propertyInfo.getProperty_type() != null)
                    param += propertyInfo.getProperty_type();
                param += "|";

                //stats_listing_id
                if (propertyInfo.getProperty_id() != null)
                    param += propertyInfo.getProperty_id();
                param += "|";

                //stats_has_images
                param += propertyInfo.getHasImages() + "|";

                //stats_purpose
                if (propertyInfo.getPurpose_id() != null)
                    param += propertyInfo.getPurpose_id();
                param += "|";

                //stats_cat_id
                if (propertyInfo.getLocationId() != null)
                    param += propertyInfo.getLocationId();
                param += "|";

                //stats_locality_id
                param += propertyInfo.getLoc3(context) + "|";

                //stats_package_type
                if (propertyInfo.getPacakge() != null)
                    param += propertyInfo.getPacakge();
                param += "|";

                //stats_user_id
                if (propertyInfo.getUser_id() != null)
                    param += propertyInfo.getUser_id();
                param += "|";

                //stats_aid
                if (propertyInfo.getAgent() != null)
                    param += propertyInfo.getAgent().getAgent_id();
            }
            counter++;
            // A comma is added after every entry except the last, because counter equals size only
            // after the final element.
            if (size > counter)
                param += ",";

        }

        // Written after the loop, so these keys appear even when the list is empty, with
        // stats_parameters set to "".
        attributesHashmap.put("stats_source", "Android");
        attributesHashmap.put("stats_parameters", param);

        return attributesHashmap;
    }
}
