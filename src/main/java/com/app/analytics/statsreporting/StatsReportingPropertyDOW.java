/*
 * Builds analytics attribute maps for deal-of-the-week listings in the caller's map.
 * PropertyDOTWStatsHelper is the entry point: getCommonValues first fills the keys shared by all
 * event types, then one private helper picked by the StatsDOWEnems value adds the keys for that
 * event. Because the helpers run second, a key they put replaces any value already there. Unlike
 * StatsReportingProperty, these methods do not check isRecordStats, and propertyInfo must be
 * non-null because it is dereferenced on the first line.
 */
package com.app.analytics.statsreporting;

import android.content.Context;

import com.app.controllers.DataSyncManager;
import com.app.managers.DataManager;
import com.app.models.data.PropertyInfo;
import com.app.models.data.PropertyType;
import com.app.models.data.UserDataInfo;
import com.app.network.NetworkUtility;
import com.app.utils.CacheHandler;
import com.app.utils.PriceUtils;

import java.util.Map;

public class StatsReportingPropertyDOW {

    private static final String platformValue = "mobile_app_android";
    public static final String productValue = "dotw";
    public static final String sectionValue = "bottom_button";
    private static final String FOR_SALE = "for sale";
    private static final String TO_RENT = "to rent";

    // Values shared by all deal-of-the-week stats types
    private static Map<String, Object> getCommonValues(PropertyInfo propertyInfo, Map<String, Object> attributestHashmap, Context context) {
        // Deal ids count as present only when positive; zero or a negative value leaves the key
        // out. Present values are stored as strings through concatenation with "".
        if (propertyInfo.getDotwUserId() > 0)
            attributestHashmap.put("stats_deal_userid", propertyInfo.getDotwUserId() + "");

        if (propertyInfo.getDotwDealId() > 0)
            attributestHashmap.put("stats_deal_id", propertyInfo.getDotwDealId() + "");

        // Both keys carry the listing's user id as text and are written only when the deal user id
        // is positive.
        if (propertyInfo.getDotwUserId() > 0)
            attributestHashmap.put("stats_userid", propertyInfo.getUser_id() + "");

        if (propertyInfo.getDotwUserId() > 0)
            attributestHashmap.put("stats_uid", propertyInfo.getUser_id() + "");

        // The raw price is turned into a string and passed through PriceUtils.getConvertedPrice
        // with the fixed arguments false, null and -1.0. The result is stored only when the
        // listing reports that it has a price.
        if (propertyInfo.isContainPrice()) {
            String priceStr = "" + propertyInfo.getPrice();
            String formattedPrice = PriceUtils.getConvertedPrice(context, priceStr, false, null, -1.0);
            attributestHashmap.put("stats_price", formattedPrice);
        }

        attributestHashmap.put("stats_has_images", propertyInfo.getHasImages());

        if (propertyInfo.getLocationId() != null)
            attributestHashmap.put("stats_cat", propertyInfo.getLoc3(context));

        if (propertyInfo.getLocationId() != null)
            attributestHashmap.put("stats_cat_title", propertyInfo.getLoc3Title(context));

        if (propertyInfo.getLocationId() != null)
            attributestHashmap.put("stats_loc_title", propertyInfo.getLoc3Title(context));

        attributestHashmap.put("stats_hot", propertyInfo.getHot());

        if (propertyInfo.getPurpose_id() != null)
            attributestHashmap.put("stats_purpose", propertyInfo.getPurpose_id());

        // Purpose id "1" maps to "for sale" and "2" to "to rent"; any other id sets stats_purpose
        // but leaves stats_purpose_alt unset.
        if (propertyInfo.getPurpose_id() != null) {
            if (propertyInfo.getPurpose_id().equals("1"))
                attributestHashmap.put("stats_purpose_alt", FOR_SALE);
            else if (propertyInfo.getPurpose_id().equals("2"))
                attributestHashmap.put("stats_purpose_alt", TO_RENT);
        }


        if (String.valueOf(propertyInfo.getTypeId()) != null)
            attributestHashmap.put("stats_type", propertyInfo.getTypeId() + "");

        if (String.valueOf(propertyInfo.getTypeId()) != null) {
            // The type title is looked up in the synced property types by type id and given in the
            // app's default language, and it is left out when no matching type is found.
            PropertyType propertyType = DataSyncManager.getInstance(context).getPropertyType().getPropertyTypeAgainstId(propertyInfo.getTypeId() + "", context);
            if (propertyType != null)
                attributestHashmap.put("stats_type_alt", propertyType.getTypeTitle(DataManager.getInstance(context).getDefaultLanguage()));
        }

        if (propertyInfo.getReference_id() != null)
            attributestHashmap.put("stats_ref", propertyInfo.getReference_id());

        // The location keys are written unconditionally, as in the non-deal recorders, and
        // stats_loc repeats stats_loc_3.
        attributestHashmap.put("stats_loc", propertyInfo.getLoc3(context));

        attributestHashmap.put("stats_loc_2", propertyInfo.getLoc2(context));
        attributestHashmap.put("stats_loc_3", propertyInfo.getLoc3(context));
        attributestHashmap.put("stats_loc_4", propertyInfo.getLoc4(context));
        attributestHashmap.put("stats_loc_5", propertyInfo.getLoc5(context));

        if (propertyInfo.getProperty_id() != null)
            attributestHashmap.put("stats_listing_id", propertyInfo.getProperty_id());

        if (propertyInfo.getAgent() != null)
            attributestHashmap.put("stats_aid", propertyInfo.getAgent().getAgent_id());

        final UserDataInfo userInfo = CacheHandler.getLastLoggedInUserInfo(context);
        if (userInfo != null)
            attributestHashmap.put("stats_auth_key", userInfo.getAuth_key());

        attributestHashmap.put("stats_is_active", propertyInfo.isPropertyActive());

        if (NetworkUtility.getIpAddress(context) != null)
            attributestHashmap.put("stats_ipaddress", NetworkUtility.getIpAddress(context));

        // A logged-in user's own currency unit is used when their cached info exists. Anonymous
        // users get the app configuration's default currency, which is reached through a chain of
        // getters with no null checks.
        if (CacheHandler.isUserLoggedIn(context)) {
            if (CacheHandler.getLastLoggedInUserInfo(context) != null)
                attributestHashmap.put("stats_currency_code", CacheHandler.getLastLoggedInUserInfo(context).getCurrencyUnit());
        } else {
            attributestHashmap.put("stats_currency_code", DataManager.getInstance(context).getAppConfigurations().getAppSettings().getDefaults().getCurrencyUnit());
        }
        attributestHashmap.put("stats_session_id", "");

        return attributestHashmap;
    }

    /**
     * No default branch exists, so an enum value not listed here gets only the common keys. A null
     * statstype makes the switch throw a NullPointerException after the common values are already
     * in the map.
     */
    public static Map<String, Object> PropertyDOTWStatsHelper(PropertyInfo propertyInfo, Map<String, Object> attributestHashmap, StatsDOWEnems statstype, Context context) {
        attributestHashmap = getCommonValues(propertyInfo, attributestHashmap, context);
        switch (statstype) {
            case IMPRESSION:
                attributestHashmap = ProeprtyImpressionsDOTWMap(attributestHashmap);
                break;
            case PROPERTYVIEW:
                attributestHashmap = getPropertyVeiwDOTWparamters(attributestHashmap);
                break;
            case PHONE_VIEW:
                attributestHashmap = getPhoneViewDOTWparameters(propertyInfo, attributestHashmap);
                break;
            case SMSVIEW:
                attributestHashmap = getSMSViewDOTWparameters(propertyInfo, attributestHashmap, context);
                // After the SMS helper runs, stats_section is set again and stats_click_listing
                // "0" is added.
                attributestHashmap.put("stats_section", sectionValue);
                attributestHashmap.put("stats_click_listing", "0");
                break;
        }
        return attributestHashmap;
    }

    private static Map<String, Object> getPropertyVeiwDOTWparamters(Map<String, Object> attributestHashmap) {
        // Property view is the only event type that sets stats_click_listing to "1"; impressions
        // and SMS views set it to "0".
        attributestHashmap.put("stats_click_listing", "1");
        return attributestHashmap;
    }

    private static Map<String, Object> ProeprtyImpressionsDOTWMap(Map<String, Object> attributestHashmap) {
        attributestHashmap.put("stats_deal_impression", "1");
        attributestHashmap.put("stats_click_listing", "0");
        return attributestHashmap;
    }


    /**
     * Phone view writes the deal id to both stats_product_id and stats_dotw_id even when it is
     * zero or negative, unlike the positive-only check in getCommonValues. It marks a phone click
     * with "1" and sets the impression, paid and free flags to "0".
     */
    private static Map<String, Object> getPhoneViewDOTWparameters(PropertyInfo propertyInfo, Map<String, Object> attributestHashmap) {

        attributestHashmap.put("stats_platform", platformValue);

        attributestHashmap.put("stats_page", "offerdetail");

        attributestHashmap.put("stats_section", sectionValue);

        attributestHashmap.put("stats_product", productValue);

        attributestHashmap.put("stats_product_id", propertyInfo.getDotwDealId() + "");

        attributestHashmap.put("stats_dotw_id", propertyInfo.getDotwDealId() + "");

        attributestHashmap.put("stats_click_phone", "1");

        attributestHashmap.put("stats_phone_impression", "0");

        attributestHashmap.put("stats_paid", "0");

        attributestHashmap.put("stats_free", "0");

        return attributestHashmap;
    }

    /**
     * The listing detail is added only for SMS views, since getCommonValues does not include it.
     * This helper writes no stats_click_phone key.
     */
    private static Map<String, Object> getSMSViewDOTWparameters(PropertyInfo propertyInfo, Map<String, Object> attributestHashmap, Context context) {

        if (propertyInfo.getListingDetail(context) != null)
            attributestHashmap.put("stats_listing_detail", propertyInfo.getListingDetail(context));

        attributestHashmap.put("stats_section", sectionValue);

        attributestHashmap.put("stats_page", "offerdetail");

        attributestHashmap.put("stats_platform", platformValue);

        attributestHashmap.put("stats_product", productValue);

        attributestHashmap.put("stats_product_id", propertyInfo.getDotwDealId() + "");

        attributestHashmap.put("stats_free", "0");

        return attributestHashmap;

    }
}
