/*
 * Routes app analytics events to one of two tag-manager controllers, GtmControllerOld or
 * GtmController, chosen by the usesOldGTMContainer flag in the app settings held by DataManager.
 * Every event method starts a fresh thread, does nothing if the context is null, rereads the flag
 * through DataManager.getInstance(context) and forwards its arguments, including the Handler,
 * unchanged. Project events and the project search have no new-container branch, so they reach
 * only GtmControllerOld. Property phone-click, SMS-click and email-sent events also go to
 * ITuneController after the tag-manager call. Because each event gets its own thread, events fired
 * close together may be delivered in any order.
 */
package com.app.analytics;

import android.content.Context;
import android.content.Intent;
import android.os.Handler;

import com.app.managers.DataManager;
import com.app.models.data.ProjectInfo;
import com.app.models.data.PropertyInfo;
import com.google.android.gms.analytics.CampaignTrackingReceiver;

import java.util.ArrayList;
import java.util.HashMap;

public class TrackingController {
    /**
     * Picks the container using the DataManager passed in rather than the singleton; the flag is
     * read once, at the time of this call.
     */
    public static void intialize(Context context, DataManager dataManagerInstance) {
        if (isContainerOld(context, dataManagerInstance))
            GtmControllerOld.Intialize(context, dataManagerInstance);
        else
            GtmController.Intialize(context, dataManagerInstance);
    }

    /**
     * The settings chain is dereferenced without checks, so the configuration and its app settings
     * must already be loaded.
     */
    private static boolean isContainerOld(Context context, DataManager dataManagerInstance) {
        return dataManagerInstance.getAppConfigurations().getAppSettings().usesOldGTMContainer();
    }

    /**
     * The flag lookup and the push run on a new thread, so the caller is not blocked. Because the
     * flag is read per event, a settings change between two events sends them to different
     * controllers.
     */
    public static void openScreenEvent(final Handler handler, final Context context, final String screenName) {
        new Thread(new Runnable() {
            @Override
            public void run() {
                if (context != null) {
                    if (isContainerOld(context))
                        GtmControllerOld.openScreenEvent(handler, context, screenName);
                    else
                        GtmController.openScreenEvent(handler, context, screenName);
                }
            }
        }).start();
    }

    /**
     * Both containers receive the same class name and filter map; the map is shared with the
     * caller's thread, so it should not be modified after this call.
     */
    public static void pushSearchResults(final Handler handler, final Context context, final String className, final HashMap<String, String> filters) {
        new Thread(new Runnable() {
            @Override
            public void run() {
                if (context != null) {
                    if (isContainerOld(context))
                        GtmControllerOld.pushSearchResults(handler, context, className, filters);
                    else
                        GtmController.pushSearchResults(handler, context, className, filters);
                }
            }
        }).start();
    }

    /**
     * Only the old container handles project search results; when the flag is false the thread
     * starts and ends without sending anything.
     */
    public static void pushProjectrSearchResults(final Handler handler, final Context context,
                                                 final String className, final HashMap<String, String> filters) {
        new Thread(new Runnable() {
            @Override
            public void run() {
                if (context != null) {
                    if (isContainerOld(context))
                        GtmControllerOld.pushProjectSearchResults(handler, context, className, filters);
                }
            }
        }).start();
    }

    /**
     * The property view is forwarded to whichever controller the current flag selects.
     */
    public static void pushPropertyView(final Handler handler, final Context context, final String className,
                                        final HashMap<String, String> filters, final PropertyInfo propertyInfo) {
        new Thread(new Runnable() {
            @Override
            public void run() {
                if (context != null) {
                    if (isContainerOld(context))
                        GtmControllerOld.pushPropertyView(handler, context, className, filters, propertyInfo);
                    else
                        GtmController.pushPropertyView(handler, context, className, filters, propertyInfo);
                }
            }
        }).start();
    }

    /**
     * Project views, like every project event here, reach only GtmControllerOld.
     */
    public static void pushProjectView(final Handler handler, final Context context, final String className,
                                       final HashMap<String, String> filters, final ProjectInfo projectInfo) {
        new Thread(new Runnable() {
            @Override
            public void run() {
                if (context != null) {
                    if (isContainerOld(context))
                        GtmControllerOld.pushProjectView(handler, context, className, filters, projectInfo);
                }
            }
        }).start();
    }

    /**
     * This overload is the one every background event uses; it goes through
     * DataManager.getInstance(context) instead of an instance supplied by the caller.
     */
    private static boolean isContainerOld(Context context) {
        return DataManager.getInstance(context).getAppConfigurations()
                .getAppSettings().usesOldGTMContainer();
    }

    public static void pushPhoneClick(final Handler handler, final Context context, final String phoneNumber, final
    PropertyInfo propertyInfo) {
        new Thread(new Runnable() {
            @Override
            public void run() {
                if (context != null) {
                    if (isContainerOld(context))
                        GtmControllerOld.pushPhoneClick(handler, context, propertyInfo, phoneNumber);
                    else
                        GtmController.pushPhoneClick(handler, context, propertyInfo, phoneNumber);
                    // Runs on the same thread after the tag-manager push, whichever container is
                    // in use, so the Tune hook always follows the GTM call for this click.
                    ITuneController.pushPhoneClick(context, propertyInfo);
                }
            }
        }).start();
    }

    /**
     * This project overload has no new-container branch and no Tune call.
     */
    public static void pushPhoneClick(final Handler handler, final Context context, final String phoneNumber, final
    ProjectInfo projectInfo) {
        new Thread(new Runnable() {
            @Override
            public void run() {
                if (context != null) {
                    if (isContainerOld(context))
                        GtmControllerOld.pushPhoneClick(handler, context, projectInfo, phoneNumber);
                }
            }
        }).start();

    }

    /**
     * The SMS view for a property goes to whichever container is selected; there is no Tune call
     * for views.
     */
    public static void pushSMSView(final Handler handler, final Context context, final PropertyInfo propertyInfo) {
        new Thread(new Runnable() {
            @Override
            public void run() {
                if (context != null) {
                    if (isContainerOld(context))
                        GtmControllerOld.pushSMSView(handler, context, propertyInfo);
                    else
                        GtmController.pushSMSView(handler, context, propertyInfo);
                }
            }
        }).start();
    }

    /**
     * The project SMS view is sent only under the old container.
     */
    public static void pushSMSView(final Handler handler, final Context context, final ProjectInfo projectInfo) {
        new Thread(new Runnable() {
            @Override
            public void run() {
                if (context != null) {
                    if (isContainerOld(context))
                        GtmControllerOld.pushSMSView(handler, context, projectInfo);
                }
            }
        }).start();

    }

    /**
     * The phone view for a property is forwarded to either controller; only clicks and sent emails
     * reach ITuneController.
     */
    public static void pushPhoneView(final Handler handler, final Context context, final PropertyInfo propertyInfo) {
        new Thread(new Runnable() {
            @Override
            public void run() {
                if (context != null) {
                    if (isContainerOld(context))
                        GtmControllerOld.pushPhoneView(handler, context, propertyInfo);
                    else
                        GtmController.pushPhoneView(handler, context, propertyInfo);
                }
            }
        }).start();
    }

    /**
     * The project phone view is sent only under the old container.
     */
    public static void pushPhoneView(final Handler handler, final Context context, final ProjectInfo projectInfo) {
        new Thread(new Runnable() {
            @Override
            public void run() {
                if (context != null) {
                    if (isContainerOld(context))
                        GtmControllerOld.pushPhoneView(handler, context, projectInfo);
                }
            }
        }).start();
    }

    public static void pushSMSClick(final Handler handler, final Context context, final String phoneNumbers, final
    PropertyInfo propertyInfo) {
        new Thread(new Runnable() {
            @Override
            public void run() {
                if (context != null) {
                    if (isContainerOld(context))
                        GtmControllerOld.pushSMSClick(handler, context, phoneNumbers, propertyInfo);
                    else
                        GtmController.pushSMSClick(handler, context, phoneNumbers, propertyInfo);
                    // Note the argument order: ITuneController.pushSMSClick takes the property
                    // first, unlike its phone and email hooks.
                    ITuneController.pushSMSClick(propertyInfo, context);
                }
            }
        }).start();

    }

    /**
     * The project SMS click goes to the old container only, with no Tune call.
     */
    public static void pushSMSClick(final Handler handler, final Context context, final String phoneNumbers, final
    ProjectInfo projectInfo) {
        new Thread(new Runnable() {
            @Override
            public void run() {
                if (context != null) {
                    if (isContainerOld(context))
                        GtmControllerOld.pushSMSClick(handler, context, phoneNumbers, projectInfo);
                }
            }
        }).start();

    }

    public static void pushEmailSent(final Handler handler, final Context context, final PropertyInfo propertyInfo) {
        new Thread(new Runnable() {
            @Override
            public void run() {
                if (context != null) {
                    if (isContainerOld(context))
                        GtmControllerOld.pushEmailSent(handler, context, propertyInfo);
                    else
                        GtmController.pushEmailSent(handler, context, propertyInfo);
                    // The Tune hook runs after the tag-manager push on the same thread, regardless
                    // of the flag.
                    ITuneController.pushEmailSend(context, propertyInfo);
                }
            }
        }).start();
    }

    /**
     * The project email-sent event is sent only under the old container.
     */
    public static void pushEmailSent(final Handler handler, final Context context, final ProjectInfo projectInfo) {
        new Thread(new Runnable() {
            @Override
            public void run() {
                if (context != null) {
                    if (isContainerOld(context))
                        GtmControllerOld.pushEmailSent(handler, context, projectInfo);
                }
            }
        }).start();
    }

    /**
     * The project impressions list is passed on whole to the old container only.
     */
    public static void pushProjectImpressions(final Handler handler, final Context context, final String className,
                                              final HashMap<String, String> searchFilters, final ArrayList<ProjectInfo> infoList) {
        new Thread(new Runnable() {
            @Override
            public void run() {
                if (context != null) {
                    if (isContainerOld(context))
                        GtmControllerOld.pushProjectImpressions(handler, context, className, searchFilters, infoList);
                }
            }
        }).start();
    }

    public static void pushPropertyImpressions(final Handler handler, final Context context, final String className,
                                               final HashMap<String, String> searchFilters, final ArrayList<PropertyInfo> propertyListing) {
        new Thread(new Runnable() {
            @Override
            public void run() {
                if (context != null) {
                    if (isContainerOld(context)) {
                        // Only the first listing is checked. If it is a deal of the week, only
                        // that item is sent as a deal hit and the rest of the list is skipped; for
                        // example, 10 listings with item 0 flagged give a single hit. A null or
                        // empty list falls through to the normal impressions call.
                        if (propertyListing != null && propertyListing.size() > 0 && propertyListing.get(0).isDealOfTheWeek())
                            GtmControllerOld.pushDealoftheWeekPropertyHits(handler, context, className, propertyListing.get(0));
                        else
                            GtmControllerOld.pushPropertyImpressions(handler, context, className, searchFilters, propertyListing);
                    } else
                        GtmController.pushPropertyImpressions(handler, context, className, searchFilters, propertyListing);
                }
            }
        }).start();
    }

    /**
     * Runs on the calling thread, unlike the event methods, and hands the install intent straight
     * to the Google Analytics CampaignTrackingReceiver through onReceive.
     */
    public static void IntallationRefferer(Handler handler, Context context, Intent intent) {
        CampaignTrackingReceiver compaingtrackingReceiver = new CampaignTrackingReceiver();
        compaingtrackingReceiver.onReceive(context, intent);
    }
}
