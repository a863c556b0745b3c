/*
 * Sends analytics events off the calling thread by passing each request to the static
 * GtmController method of the same name. Every push method wraps one GtmController call in a newly
 * started Thread, so callers such as UI code return at once. The context, models and strings are
 * captured and passed along unchanged. intialize is the only method that runs on the caller's
 * thread; it creates a GtmController instance. This class keeps no state of its own.
 */
package com.ixrotor.main.analytics;

import android.content.Context;

import com.ixrotor.main.models.SearchQueryModel;
import com.ixrotor.main.models.UserDataInfo;
import com.ixrotor.main.models.api6.propertiesModel.PropertyInfoApi6;

import java.util.ArrayList;

public class TrackingController {
    /**
     * Constructs a GtmController with the given context and keeps no reference to it, so whatever
     * setup that constructor does is the only effect here; nothing in this class checks that it
     * ran before the push methods.
     */
    public static void intialize(Context context) {
        new GtmController(context);
    }

    public static void openScreenEvent(Context context, String screenName) {
        // Each call starts its own thread and returns immediately. Events from successive calls
        // therefore have no guaranteed order, and the caller never learns whether the push
        // succeeded or threw.
        new Thread(new Runnable() {
            @Override
            public void run() {
                // The null check runs on the background thread, so a null context silently drops
                // the event instead of failing in the caller; every method below repeats this
                // guard.
                if (context != null) {
                    GtmController.openScreenEvent(context, screenName);
                }
            }
        }).start();

    }

    public static void pushSearchResults(Context context, String screenName
            , SearchQueryModel selectedSearchCriteria, String backendKeywordsLanguage, String selectedAreaUnit, Double unitConversionRatio) {
        new Thread(new Runnable() {
            @Override
            public void run() {
                if (context != null) {
                    GtmController.pushSearchResults(context, screenName, selectedSearchCriteria, backendKeywordsLanguage, selectedAreaUnit, unitConversionRatio);
                }
            }
        }).start();


    }

    public static void pushPropertyView(Context context, String screenName, PropertyInfoApi6 currentProperty, String backendKeywordsLanguage) {
        new Thread(new Runnable() {
            @Override
            public void run() {
                if (context != null) {
                    GtmController.pushPropertyView(context, screenName, currentProperty, backendKeywordsLanguage);
                }
            }
        }).start();


    }

    public static void pushPhoneClick(Context context, String phoneNumber, PropertyInfoApi6 currentProperty, String backendKeywordsLanguage) {
        new Thread(new Runnable() {
            @Override
            public void run() {
                if (context != null) {
                    // The arguments are forwarded in a different order than this method receives
                    // them, with the property before the phone number, unlike the pushSMSClick
                    // forwarding.
                    GtmController.pushPhoneClick(context, currentProperty, phoneNumber, backendKeywordsLanguage);
                }
            }
        }).start();


    }

    public static void pushSMSView(Context context, PropertyInfoApi6 currentProperty, UserDataInfo userdata, String backendKeywordsLanguage) {
        new Thread(new Runnable() {
            @Override
            public void run() {
                if (context != null) {
                    GtmController.pushSMSView(context, currentProperty, userdata, backendKeywordsLanguage);
                }
            }
        }).start();


    }

    public static void pushPhoneView(Context context, PropertyInfoApi6 currentProperty, UserDataInfo userdata, String backendKeywordsLanguage) {
        new Thread(new Runnable() {
            @Override
            public void run() {
                if (context != null) {
                    GtmController.pushPhoneView(context, currentProperty, userdata, backendKeywordsLanguage);
                }
            }
        }).start();


    }

    public static void pushSMSClick(Context context, String phoneNumber, PropertyInfoApi6 currentProperty, String backendKeywordsLanguage) {
        new Thread(new Runnable() {
            @Override
            public void run() {
                if (context != null) {
                    GtmController.pushSMSClick(context, phoneNumber, currentProperty, backendKeywordsLanguage);
                }
            }
        }).start();


    }

    public static void pushEmailSent(Context context, PropertyInfoApi6 currentProperty, String backendKeywordsLanguage) {
        new Thread(new Runnable() {
            @Override
            public void run() {
                if (context != null) {
                    GtmController.pushEmailSent(context, currentProperty, backendKeywordsLanguage);
                }
            }
        }).start();


    }

    public static void pushPropertyImpressions(Context context, String screenName, ArrayList<PropertyInfoApi6> currentPropertyListing) {
        new Thread(new Runnable() {
            @Override
            public void run() {
                if (context != null) {
                    // The list reference reaches the thread as-is, so changes the caller makes to
                    // it after this method returns may show up in the pushed event.
                    GtmController.pushPropertyImpressions(context, screenName, currentPropertyListing);
                }
            }
        }).start();


    }

}
