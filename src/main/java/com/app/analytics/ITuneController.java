/*
 * Holds the Tune lead keys and three static hooks for SMS clicks, sent emails and phone clicks on
 * a property, each called by TrackingController on its background thread after the tag-manager
 * push. Every hook reads the tune_app_id string resource and goes on only when that string is
 * non-empty and both the property and its purpose id are non-null. It then takes one branch for
 * purpose id "1" and another for every other value.
 */
package com.app.analytics;

import android.content.Context;

import com.app.models.data.PropertyInfo;
import com.ihome.ihomeapp.R;

public class ITuneController {

    /**
     * The lead keys pair Buy or Rent with Call, Sms or Email, next to a single key covering all
     * leads.
     */
    private static final String ALL_LEAD_TUNE_KEY = "All-Leads";
    private static final String CALL_BUY_LEAD_TUNE_KEY = "Buy-Call";
    private static final String SMS_BUY_LEAD_TUNE_KEY = "Buy-Sms";
    private static final String EMAIL_BUY_LEAD_TUNE_KEY = "Buy-Email";
    private static final String CALL_RENT_LEAD_TUNE_KEY = "Rent-Call";
    private static final String SMS_RENT_LEAD_TUNE_KEY = "Rent-Sms";
    private static final String EMAIL_RENT_LEAD_TUNE_KEY = "Rent-Email";

    public static void pushSMSClick(PropertyInfo property, Context context) {
        String appId = context.getString(R.string.tune_app_id);

        if (appId.length() > 0 && property != null && property.getPurpose_id() != null) {
            // The match is an exact string comparison, so a purpose id such as " 1" or "01" takes
            // the other branch.
            if (property.getPurpose_id().equals("1")) {

            } else {

            }
        }
    }

    public static void pushEmailSend(Context context, PropertyInfo property) {
        String appId = context.getString(R.string.tune_app_id);

        if (appId.length() > 0 && property != null && property.getPurpose_id() != null) {
            if (property.getPurpose_id().equals("1")) {

            } else {

            }
        }
    }

    public static void pushPhoneClick(Context context, PropertyInfo property) {
        String appId = context.getString(R.string.tune_app_id);

        if (appId.length() > 0 && property != null && property.getPurpose_id() != null) {
            if (property.getPurpose_id().equals("1")) {

            } else {

            }
        }
    }
}
