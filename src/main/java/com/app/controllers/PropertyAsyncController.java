/*
 * Uploads locally drafted properties to the server one step at a time, driven by a repeating
 * 20-second timer and by the callbacks that end each step. Each tick (InterruptTimer) reads a
 * per-user preference flag. When syncing was requested, it posts to a main-thread handler. The
 * handler picks the next queued request, deletions first, and moves it through property info,
 * features, video, image deletion and image upload. Step statuses live in the request store;
 * callbacks update them and tick again at once. Outcomes go out as broadcasts on one action, and a
 * finished upload with a remote id also shows a notification.
 */
package com.app.controllers;

import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.graphics.BitmapFactory;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;
import android.os.Message;
import android.support.v4.app.NotificationCompat;

import com.app.controllers.models.ImageApiRequestModel;
import com.app.controllers.models.PropertyApiRquestModel;
import com.app.database.ApplicationDataSource;
import com.app.database.QueryDataSource;
import com.app.interfaces.AsyncControllerResponseListener;
import com.app.interfaces.PropertyAsyncControlResponseListener;
import com.app.interfaces.PropertyAsyncEventListener;
import com.app.interfaces.WebServerResponseListner;
import com.app.managers.DataManager;
import com.app.models.NameValuePairsObject;
import com.app.models.ParcelableHashMap;
import com.app.models.data.AdvertisementInfo;
import com.app.models.data.AreaUnitInfo;
import com.app.models.data.CurrencyInfo;
import com.app.models.data.LocationInfo;
import com.app.models.data.ProjectInfo;
import com.app.models.data.PropertyImage;
import com.app.models.data.PropertyInfo;
import com.app.models.data.PropertyType;
import com.app.models.data.PropertyVideo;
import com.app.models.data.SavedSearchInfo;
import com.app.models.data.StaticScreenInfo;
import com.app.models.data.UserDataInfo;
import com.app.server_controllers.ServerController;
import com.app.servermodels.ApiRequestObject;
import com.app.servermodels.WebServerHitObject;
import com.app.services.ImageUploadingService;
import com.app.utils.CacheHandler;
import com.app.utils.Logger;
import com.app.utils.Utils;
import com.application.main.MainActivity;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.ihome.ihomeapp.R;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Timer;
import java.util.TimerTask;

/**
 * Acts as the listener for every ServerController it creates, since each one is built with this
 * instance, so responses for all steps arrive through the callbacks below. The image upload
 * service also holds it, for image progress and failure. The many interface methods that concern
 * other screens are left empty.
 */
public class PropertyAsyncController implements WebServerResponseListner, AsyncControllerResponseListener, PropertyAsyncControlResponseListener, PropertyAsyncEventListener {

    /**
     * Delay and period, in milliseconds, of the repeating sync tick: 20000 ms means the first tick
     * runs 20 s after construction and then one every 20 s.
     */
    private static final int PropertySyncerFinalInterruptTime = 20000;
    /**
     * Stored as strings under the per-user PROPERTY_SYNC key. Only IsUserSyncingRequested ("1")
     * lets a tick start a pass. InterruptTimer seeds a missing key with the literal "0", which
     * equals IsSyncingIdle.
     */
    public static final int IsUserSyncingRequested = 1;
    public static final int IsSyncingIdle = 0;
    /**
     * Prefix of the per-user preference key; for user id 42 the key is Property_Sync_42, so each
     * account keeps its own request flag.
     */
    public static final String PROPERTY_SYNC = "Property_Sync_";
    private static final String TAG = "PropertyAsyncController.class";

    /**
     * Images queued for deletion for the property being handled; refilled from the store on every
     * call to initiatedeletePropertyImages.
     */
    ArrayList<ImageApiRequestModel> imageApiRequestModelList;


    /**
     * Names the step that doPropertySyncingInBackground starts; DeletePropertyRequest covers
     * deleting a whole property rather than one upload step.
     */
    public enum PropertyRequestTypeEnum {
        PROPERTY_INFO_REQUEST(1), PROPERTY_FEATURES_REQUEST(2), PROPERTY_IMAGES_UPLOAD_REQUEST(3), PROPERTY_IMAGES_DELETE_REQUEST(4), PROPERTY_VIDEO_REQUEST(5), DeletePropertyRequest(-1);

        PropertyRequestTypeEnum(int i) {

        }
    }


    private static boolean isQuotaExpired = false;
    /**
     * Set when the image upload service binds and used to restart uploading and to ask whether
     * images are done. It is null until the first bind completes, hence the null check before
     * isImagesUploaded.
     */
    ImageUploadingService mService;
    /**
     * The request chosen by the latest SyncPropertyRequests. Callbacks compare their job id
     * against it first and otherwise look the job up in the store.
     */
    PropertyApiRquestModel propertyRequest;
    /**
     * Static, so the bind state is shared by every instance; it decides between binding again and
     * calling startuploading directly.
     */
    static boolean mBound = false;
    /**
     * One static Timer shared by all instances; each constructor call schedules one more repeating
     * task on it.
     */
    static Timer syncTimer = new Timer();
    /**
     * Gives the bound service a reference to this controller so its image callbacks reach this
     * class. Uploading starts only here, once the connection exists, because mService is null
     * before that.
     */
    ServiceConnection serviceConnection = new ServiceConnection() {
        @Override
        public void onServiceConnected(ComponentName name, IBinder service) {

            ImageUploadingService.LocalBinder binder = (ImageUploadingService.LocalBinder) service;
            mService = binder.getService();
            mBound = true;
            mService.registerPropertyAsyncControllerInstance(PropertyAsyncController.this);

            // Service is up and running now
            mService.startuploading();
        }

        @Override
        public void onServiceDisconnected(ComponentName name) {
            // Only the flag is reset; mService keeps its reference, and the next
            // initiatePropertyImagesUploading call binds again.
            mBound = false;
        }
    };
    private Context context;
    /**
     * Runs on the main looper, so a pass triggered from the timer thread executes on the main
     * thread. Messages other than IsUserSyncingRequested are ignored, and a user who logged out
     * after the message was posted gets no pass.
     */
    private Handler mHandler = new Handler(Looper.getMainLooper()) {
        public void handleMessage(android.os.Message msg) {

            if (msg.what == IsUserSyncingRequested)
            {
                if (CacheHandler.isUserLoggedIn(context)) {
                    SyncPropertyRequests();
                }
            }
        }

    };

    /**
     * Keeps the context for store, preference and broadcast calls and starts the periodic tick;
     * each new instance adds another task to the shared timer.
     */
    public PropertyAsyncController(Context con) {

        context = con;
        intializeTimeTask();

    }

    /**
     * Starts or resumes the image upload step. When the passed model still shows the step idle,
     * the store first marks that property's images for syncing. If the service is not bound, it is
     * started (unless already running) and bound, and uploading begins in onServiceConnected; if
     * it is bound, uploading restarts at once.
     */
    public void initiatePropertyImagesUploading(String lopcalpropertyid,PropertyApiRquestModel propertyApiRquestModel) {


        if (propertyApiRquestModel.getProperty_image_uploading_syncing_status() == PropertyApiRequestController.IsRequestIdle)
        {
            ApplicationDataSource.getInstance(context).getImageApiRequestController().setImageForSyncingProcessAgainstLocalPropertyId
                    (lopcalpropertyid);
        }
        if (!mBound) {
            if (!Utils.isMyServiceRunning(ImageUploadingService.class, context)) {
                context.startService(new Intent(context,
                        ImageUploadingService.class));
            }
            // startService before bindService lets the service keep running independently of this
            // binding, as Android's started-service rules give.
            context.bindService(new Intent(context, ImageUploadingService.class),
                    serviceConnection, Context.BIND_AUTO_CREATE);
        } else {
            mService.startuploading();
        }
    }

    @Override
    public void onApiControllerExceptionHandled(Exception exp, ApiRequestObject reuquestObj, String job_id) {

        // getMessage may return null; appending "" keeps the logged value a string.
        Logger.e(TAG, exp.getMessage() + "");


        PropertyApiRquestModel propertyApiRequestModel = ApplicationDataSource.getInstance(context).getPropertyApiRequestController().getPropertyApiRequestAgainstJobId(job_id);
        if (propertyApiRequestModel!=null) {
            if (reuquestObj.getRequestName().equals("AddProperty") && propertyApiRequestModel!=null) {
                ApplicationDataSource.getInstance(context).getPropertyApiRequestController().changePropertyInfoRequestStatus(job_id, PropertyApiRequestController.IsRequestInProcess);
                ApplicationDataSource.getInstance(context).getPropertyApiRequestController().changeApiRequestStatus(job_id, PropertyApiRequestController.IsRequestInProcess);
                isPropertySyncing = false;
            } else if (reuquestObj.getRequestName().equals("AddFeatures") && propertyApiRequestModel!=null) {
                ApplicationDataSource.getInstance(context).getPropertyApiRequestController().changePropertyFeaturesRequestStatus(job_id, PropertyApiRequestController.IsRequestInProcess);
                ApplicationDataSource.getInstance(context).getPropertyApiRequestController().changeApiRequestStatus(job_id, PropertyApiRequestController.IsRequestInProcess);
            } else if (reuquestObj.getRequestName().equals("DeleteImages") && propertyApiRequestModel!=null) {
                ApplicationDataSource.getInstance(context).getPropertyApiRequestController().changeDeleteImageRequestStatus(job_id, PropertyApiRequestController.IsRequestInProcess);
                ApplicationDataSource.getInstance(context).getPropertyApiRequestController().changeApiRequestStatus(job_id, PropertyApiRequestController.IsRequestInProcess);
            } else if (reuquestObj.getRequestName().equals("DeleteImages") && propertyApiRequestModel!=null) {
                ApplicationDataSource.getInstance(context).getPropertyApiRequestController().changeDeleteImageRequestStatus(job_id, PropertyApiRequestController.IsRequestInProcess);
                ApplicationDataSource.getInstance(context).getPropertyApiRequestController().changeApiRequestStatus(job_id, PropertyApiRequestController.IsRequestInProcess);
            } else if (reuquestObj.getRequestName().equals("DeleteProperties")&&propertyApiRequestModel!=null) {
                // The request is read again after the status change only to get its local property
                // id for the broadcast.
                ApplicationDataSource.getInstance(context).getPropertyApiRequestController().changeApiRequestStatus(job_id, PropertyApiRequestController.IsRequestCompleted);
                PropertyApiRquestModel request = ApplicationDataSource.getInstance(context).getPropertyApiRequestController().getPropertyApiRequestAgainstJobId(job_id);
                sendPropertyDeletionBroadCast(request.getLocal_property_id(), 2);
            }
        }
    }

    @Override
    public void onDeletePropertyResponse(String job_id, boolean isSucces) {
        PropertyApiRquestModel request = ApplicationDataSource.getInstance(context).getPropertyApiRequestController().getPropertyApiRequestAgainstJobId(job_id);

        if (request!=null) {


            if (isSucces) {
                sendPropertyDeletionBroadCast(request.getLocal_property_id(), 3);
            } else {
                sendPropertyDeletionBroadCast(request.getLocal_property_id(), 2);
            }

            // Removal is keyed by local property id, not by job id.
            ApplicationDataSource.getInstance(context).getPropertyApiRequestController().deleteRequestFromPropertyRequestQueue(request.getLocal_property_id()+"");
        }

        DataManager.getInstance(context).getPropertyAsyncController().InterruptTimer();

    }

    /**
     * Reports a deletion outcome under the PropertyDeletion extra with the given status and id.
     */
    private void sendPropertyDeletionBroadCast(int property_id, int status) {


        Intent broadcastIntent = new Intent();
        broadcastIntent.setAction("com.Action.Service.BroadCastReciever.ihome");
        Bundle b = new Bundle();
        b.putInt("sync_status", status);
        b.putInt("remote_property_id", property_id);
        broadcastIntent.putExtra("PropertyDeletion", b);
        context.sendBroadcast(broadcastIntent);
    }

    @Override
    public void onImageSuccess(PropertyImage responce) {


    }

    @Override
    public void onImageFailure(PropertyImage p) {


        ApplicationDataSource.getInstance(context).getPropertyApiRequestController().changeUploadingImagesRequestStatus(p.getPropertyId(), PropertyApiRequestController.IsRequestFailed);
        ApplicationDataSource.getInstance(context).getPropertyApiRequestController().changeApiRequestStatus(p.getPropertyId(), PropertyApiRequestController.IsRequestFailed);
        sendPropertyStatusBroadCast(2, Integer.parseInt(p.getPropertyId()), "");

    }

    /**
     * Picks the next request, and a pending deletion is always taken before queued uploads. An
     * upload request advances only while no AddProperty call is outstanding (isPropertySyncing); a
     * deletion advances regardless. With nothing queued, the user's PROPERTY_SYNC key is removed.
     * The next tick then rewrites it as "0", and syncing stays idle until requested again.
     */
    private void SyncPropertyRequests() {

        if (Utils.isNetworkAvailable(context) && context != null) {
            propertyRequest = ApplicationDataSource.getInstance(context).getPropertyApiRequestController().getDeletePropertyApiRequest();
            if (propertyRequest == null) {
                propertyRequest = ApplicationDataSource.getInstance(context).getPropertyApiRequestController().getQueuedPropertyApiRequest();
            }

            if (propertyRequest != null) {


                if (!isPropertySyncing && propertyRequest.getProperty_api_request_status() != PropertyApiRequestController.IsDeletionRequest) {
                    initiateQueuedPropertyRequestSyncing(propertyRequest);
                } else if (propertyRequest.getProperty_api_request_status() == PropertyApiRequestController.IsDeletionRequest) {
                    initiateQueuedPropertyRequestSyncing(propertyRequest);
                }
            } else {

                if (Utils.isContain(PROPERTY_SYNC + CacheHandler.getLastLoggedInUserInfo(context).getUser_id(), context))
                {
                    Utils.deleteKeyFromPreference(PROPERTY_SYNC + CacheHandler.getLastLoggedInUserInfo(context).getUser_id(), context);
                }

            }
        }

    }

    /**
     * Advances one request by at most one step per call. The nested checks fix the order info,
     * features, video, image deletion, image upload. A step runs only after each earlier step is
     * neither idle nor in process. An idle step is marked in process and sent, and an in-process
     * step is sent again. Once all steps are settled, success or failure is decided and the
     * request is closed. Synchronized so two passes on one instance cannot interleave.
     */
    private synchronized void initiateQueuedPropertyRequestSyncing(PropertyApiRquestModel propertyRequestReference) {


        if (propertyRequestReference.getProperty_api_request_status() != PropertyApiRequestController.IsDeletionRequest) {
            // A request seen for the first time is flagged in process in the store, and each of
            // its idle images is reported at progress 100 with status 0. Only step statuses are
            // read below, so the stale in-memory request status does not matter.
            if (propertyRequestReference.getProperty_api_request_status() == PropertyApiRequestController.IsRequestIdle) {
                ApplicationDataSource.getInstance(context).getPropertyApiRequestController().changeApiRequestStatus(propertyRequestReference.getProeprty_job_id() + "", PropertyApiRequestController.IsRequestInProcess);
                ArrayList<ImageApiRequestModel> idleRequests = ApplicationDataSource.getInstance(context).getImageApiRequestController().getIdleRequestAgainstPropertyId(propertyRequestReference.getLocal_property_id());
                for (ImageApiRequestModel imageModel : idleRequests) {
                    sendImageUploadedBroadCast(imageModel.getImagePId() + "", 100, 0, propertyRequestReference.getLocal_property_id());
                }
            }

            // Any failed step sends the request straight to the failure branch at the end of this
            // method, skipping the pipeline.
            if (!checkIfAnyRequestHasFailed(propertyRequestReference)) {
                Logger.e(TAG, "Request Status ::\n" + "" +
                        "property info : " + propertyRequestReference.getProperty_syncing_status() + "\n" +
                        "property features : " + propertyRequestReference.getProperty_feature_syncing_status() + "\n" +
                        "property videos : " + propertyRequestReference.getProperty_video_syncing_status() + "\n" +
                        "property images deletion : " + propertyRequestReference.getProperty_image_deletion_syncing_status() + "\n" +
                        "property images uploading : " + propertyRequestReference.getProperty_image_uploading_syncing_status() + "\n" +
                        "property Api Request Status : " + propertyRequestReference.getProperty_api_request_status() + "\n"

                );

                if (propertyRequestReference.getProperty_syncing_status() != PropertyApiRequestController.IsRequestIdle
                        && propertyRequestReference.getProperty_syncing_status() != PropertyApiRequestController.IsRequestInProcess) {

                    if (propertyRequestReference.getProperty_feature_syncing_status() != PropertyApiRequestController.IsRequestIdle &&
                            propertyRequestReference.getProperty_feature_syncing_status() != PropertyApiRequestController.IsRequestInProcess) {
                        if (propertyRequestReference.getProperty_video_syncing_status() != PropertyApiRequestController.IsRequestIdle
                                && propertyRequestReference.getProperty_video_syncing_status() != PropertyApiRequestController.IsRequestInProcess) {

                            if (propertyRequestReference.getProperty_image_deletion_syncing_status() != PropertyApiRequestController.IsRequestIdle &&
                                    propertyRequestReference.getProperty_image_deletion_syncing_status() != PropertyApiRequestController.IsRequestInProcess) {

                                if (propertyRequestReference.getProperty_image_uploading_syncing_status() != PropertyApiRequestController.IsRequestIdle &&
                                        propertyRequestReference.getProperty_image_uploading_syncing_status() != PropertyApiRequestController.IsRequestInProcess) {
                                    // Success needs info, features, image deletion and image
                                    // upload all completed.
                                    if (checkifThePropertyHasSyncedSuccessfully(propertyRequestReference)) {


                                        Logger.e(TAG, "Request Status ::\n" + "" +
                                                "property info : " + propertyRequestReference.getProperty_syncing_status() + "\n" +
                                                "property features : " + propertyRequestReference.getProperty_feature_syncing_status() + "\n" +
                                                "property videos : " + propertyRequestReference.getProperty_video_syncing_status() + "\n" +
                                                "property images deletion : " + propertyRequestReference.getProperty_image_deletion_syncing_status() + "\n" +
                                                "property images uploading : " + propertyRequestReference.getProperty_image_uploading_syncing_status() + "\n" +
                                                "property Api Request Status : " + propertyRequestReference.getProperty_api_request_status() + "\n"

                                        );
                                        // Stays null when the draft has no remote id; then no
                                        // notification is shown, and the status broadcast carries
                                        // a null remote id.
                                        String property_id = null;
                                        if (ApplicationDataSource.getInstance(context).getDraftPropertyController().checkifRemotePropertyExistsAgainstLocalPropertyId(propertyRequestReference.getLocal_property_id()
                                        )) {
                                            property_id = ApplicationDataSource.getInstance(context).getDraftPropertyController()
                                                    .getPropertyIdAgainstLocalPropertyId(propertyRequestReference.getLocal_property_id());
                                            // The remote id doubles as the notification id, so it
                                            // must parse as an int; a later success for the same
                                            // id replaces the earlier notification.
                                            showNotification(String.format(Utils.convertToLanguage("@notification_property_success", context), property_id), true, Integer.parseInt(property_id));
                                        }

                                        sendPropertyStatusBroadCast(3, propertyRequestReference.getLocal_property_id(), property_id
                                        );


                                        // The request is marked completed before the draft and
                                        // queue entry are deleted. The aggregate broadcast comes
                                        // after removal, so its count is taken without this
                                        // property. The tick then lets the next queued request
                                        // start.
                                        ApplicationDataSource.getInstance(context).getPropertyApiRequestController().changeApiRequestStatus(propertyRequestReference.getProeprty_job_id() + "", PropertyApiRequestController.IsRequestCompleted);
                                        ApplicationDataSource.getInstance(context).getDraftPropertyController().deleteDraftProeprty(propertyRequestReference.getLocal_property_id() + "");
                                        ApplicationDataSource.getInstance(context).getPropertyApiRequestController().deleteRequestFromPropertyRequestQueue(propertyRequestReference.getLocal_property_id() + "");
                                        sendPropertiesStatusBroadCast();
                                        DataManager.getInstance(context).getPropertyAsyncController().InterruptTimer();
                                    } else {

                                        // Not every step completed: the property and its idle
                                        // images are reported with status 2, the request is marked
                                        // failed, and a tick moves on.
                                        sendPropertyStatusBroadCast(2, propertyRequestReference.getLocal_property_id(), "");
                                        ArrayList<ImageApiRequestModel> idleRequests = ApplicationDataSource.getInstance(context).getImageApiRequestController().getIdleRequestAgainstPropertyId(propertyRequestReference.getLocal_property_id());
                                        for (ImageApiRequestModel imageModel : idleRequests) {
                                            sendImageUploadedBroadCast(imageModel.getImagePId() + "", 100, 2, propertyRequestReference.getLocal_property_id());
                                        }
                                        ApplicationDataSource.getInstance(context).getPropertyApiRequestController().changeApiRequestStatus(propertyRequestReference.getProeprty_job_id() + "", PropertyApiRequestController.IsRequestFailed);
                                        Logger.e(TAG,"Request Failed = " + propertyRequestReference.getLocal_property_id());
                                        sendPropertiesStatusBroadCast();
                                        DataManager.getInstance(context).getPropertyAsyncController().InterruptTimer();
                                    }
                                } else {
                                    // The model still reports idle here, so
                                    // initiatePropertyImagesUploading marks the images for syncing
                                    // before the step is flagged in process; later passes skip
                                    // that marking.
                                    if (propertyRequestReference.getProperty_image_uploading_syncing_status() == PropertyApiRequestController.IsRequestIdle) {
                                        doPropertySyncingInBackground(PropertyRequestTypeEnum.PROPERTY_IMAGES_UPLOAD_REQUEST, propertyRequestReference);
                                        ApplicationDataSource.getInstance(context).getPropertyApiRequestController().changeUploadingImagesRequestStatus(propertyRequestReference.getProeprty_job_id() + "", PropertyApiRequestController.IsRequestInProcess);
                                        DataManager.getInstance(context).getPropertyAsyncController().InterruptTimer();
                                    } else if (propertyRequestReference.getProperty_image_uploading_syncing_status() == PropertyApiRequestController.IsRequestInProcess) {
                                        // While the step is in process, each pass re-sends the
                                        // start command; the outcome is settled only once the
                                        // service reports its images uploaded.
                                        doPropertySyncingInBackground(PropertyRequestTypeEnum.PROPERTY_IMAGES_UPLOAD_REQUEST, propertyRequestReference);


                                        if (mService != null && mService.isImagesUploaded()) {
                                            int totalImageCount = ApplicationDataSource.getInstance(context).getImageApiRequestController().getTotalImagesAgainstLocalPropertyId(propertyRequestReference.getLocal_property_id());

                                            int totalImageSynccount = ApplicationDataSource.getInstance(context).getImageApiRequestController().getImagesCountUploadedSuccessfully(propertyRequestReference.getLocal_property_id());
                                            Logger.e(TAG, "total: " + totalImageCount + "synced: " + totalImageSynccount);

                                            // Example: 5 images with 5 uploaded completes the
                                            // step; 5 with 4 uploaded fails it, and the next pass
                                            // then takes the failure branch.
                                            if (totalImageCount == totalImageSynccount) {
                                                ApplicationDataSource.getInstance(context).getPropertyApiRequestController().changeUploadingImagesRequestStatus(propertyRequestReference.getProeprty_job_id() + "", PropertyApiRequestController.IsRequestCompleted);
                                                Logger.e(TAG, "Image Syncing = completed");
                                                DataManager.getInstance(context).getPropertyAsyncController().InterruptTimer();
                                            } else {
                                                ApplicationDataSource.getInstance(context).getPropertyApiRequestController().changeUploadingImagesRequestStatus(propertyRequestReference.getProeprty_job_id() + "", PropertyApiRequestController.IsRequestFailed);
                                                Logger.e(TAG, "Image Syncing = failed");
                                                DataManager.getInstance(context).getPropertyAsyncController().InterruptTimer();
                                            }


                                        }

                                    }


                                }
                            } else {
                                // Image deletion: idle is marked in process before sending, and in
                                // process is sent again on each pass until onDeleteImages
                                // completes it.
                                if (propertyRequestReference.getProperty_image_deletion_syncing_status() == PropertyApiRequestController.IsRequestIdle) {
                                    ApplicationDataSource.getInstance(context).getPropertyApiRequestController().changeDeleteImageRequestStatus(propertyRequestReference.getProeprty_job_id() + "", PropertyApiRequestController.IsRequestInProcess);
                                    doPropertySyncingInBackground(PropertyRequestTypeEnum.PROPERTY_IMAGES_DELETE_REQUEST, propertyRequestReference);

                                } else if (propertyRequestReference.getProperty_image_deletion_syncing_status() == PropertyApiRequestController.IsRequestInProcess) {

                                    doPropertySyncingInBackground(PropertyRequestTypeEnum.PROPERTY_IMAGES_DELETE_REQUEST, propertyRequestReference);

                                }
                            }
                        } else {

                            // Video step, same pattern; an empty video parameter map completes it
                            // at once inside initiateVideoRequest.
                            if (propertyRequestReference.getProperty_video_syncing_status() == PropertyApiRequestController.IsRequestIdle) {
                                ApplicationDataSource.getInstance(context).getPropertyApiRequestController().changePropertyVideoRequestStatus(propertyRequestReference.getProeprty_job_id() + "", PropertyApiRequestController.IsRequestInProcess);
                                doPropertySyncingInBackground(PropertyRequestTypeEnum.PROPERTY_VIDEO_REQUEST, propertyRequestReference);

                            } else if (propertyRequestReference.getProperty_video_syncing_status() == PropertyApiRequestController.IsRequestInProcess) {

                                doPropertySyncingInBackground(PropertyRequestTypeEnum.PROPERTY_VIDEO_REQUEST, propertyRequestReference);

                            }
                        }
                    } else {
                        // Features step, same pattern; a null feature map completes it at once
                        // inside initiateFeaturesRequest.
                        if (propertyRequestReference.getProperty_feature_syncing_status() == PropertyApiRequestController.IsRequestIdle) {
                            ApplicationDataSource.getInstance(context).getPropertyApiRequestController().changePropertyFeaturesRequestStatus(propertyRequestReference.getProeprty_job_id() + "", PropertyApiRequestController.IsRequestInProcess);
                            doPropertySyncingInBackground(PropertyRequestTypeEnum.PROPERTY_FEATURES_REQUEST, propertyRequestReference);

                        } else if (propertyRequestReference.getProperty_feature_syncing_status() == PropertyApiRequestController.IsRequestInProcess) {

                            doPropertySyncingInBackground(PropertyRequestTypeEnum.PROPERTY_FEATURES_REQUEST, propertyRequestReference);

                        }
                    }
                } else {


                    // Info step: AddProperty is sent. A resend while in process happens only after
                    // a response or error clears isPropertySyncing, because SyncPropertyRequests
                    // holds upload requests back while it is true.
                    if (propertyRequestReference.getProperty_syncing_status() == PropertyApiRequestController.IsRequestIdle) {

                        ApplicationDataSource.getInstance(context).getPropertyApiRequestController().changePropertyInfoRequestStatus(propertyRequestReference.getProeprty_job_id() + "", PropertyApiRequestController.IsRequestInProcess);

                        doPropertySyncingInBackground(PropertyRequestTypeEnum.PROPERTY_INFO_REQUEST, propertyRequestReference);
                    } else if (propertyRequestReference.getProperty_syncing_status() == PropertyApiRequestController.IsRequestInProcess) {
                        doPropertySyncingInBackground(PropertyRequestTypeEnum.PROPERTY_INFO_REQUEST, propertyRequestReference);
                    }
                }


            } else {
                // Failure branch: no tick is triggered here, so the next pass waits for the timer
                // or another callback.
                Logger.e(TAG,"Request Failed = " + "" +
                        "property info : " + propertyRequestReference.getProperty_syncing_status() + "\n" +
                        "property features : " + propertyRequestReference.getProperty_feature_syncing_status() + "\n" +
                        "property images deletion : " + propertyRequestReference.getProperty_image_deletion_syncing_status() + "\n" +
                        "property videos deletion : " + propertyRequestReference.getProperty_video_syncing_status() + "\n" +
                        "property images uploading : " + propertyRequestReference.getProperty_image_uploading_syncing_status() + "\n" +
                        "property Api Request Status : " + propertyRequestReference.getProperty_api_request_status() + "\n"

                );
                // Idle images of the failed property are reported at progress 100 with status 2
                // before the property and aggregate broadcasts.
                ArrayList<ImageApiRequestModel> idleRequests = ApplicationDataSource.getInstance(context).getImageApiRequestController().getIdleRequestAgainstPropertyId(propertyRequestReference.getLocal_property_id());
                for (ImageApiRequestModel imageModel : idleRequests) {
                    sendImageUploadedBroadCast(imageModel.getImagePId() + "", 100, 2, propertyRequestReference.getLocal_property_id());
                }
                sendPropertyStatusBroadCast(2, propertyRequestReference.getLocal_property_id(), "");
                ApplicationDataSource.getInstance(context).getPropertyApiRequestController().changeApiRequestStatus(propertyRequestReference.getProeprty_job_id() + "", PropertyApiRequestController.IsRequestFailed);
                sendPropertiesStatusBroadCast();

            }

        } else {

            // Deletion requests skip the step pipeline and go straight to the DeleteProperties
            // call.
            doPropertySyncingInBackground(PropertyRequestTypeEnum.DeletePropertyRequest, propertyRequestReference);
        }
    }

    /**
     * Per-image status for listeners under the ImageUploading extra, keyed by image pid and local
     * property id, with a null message.
     */
    private void sendImageUploadedBroadCast(String screenId, float progress, int status, int property_id) {


        Intent broadcastIntent = new Intent();
        broadcastIntent.setAction("com.Action.Service.BroadCastReciever.ihome");
        Bundle b = new Bundle();
        b.putInt("local_property_id", property_id);
        b.putInt("sync_status", status);
        b.putFloat("progress", progress);
        b.putString("image_pid", screenId);
        b.putString("message", null);
        broadcastIntent.putExtra("ImageUploading", b);
        context.sendBroadcast(broadcastIntent);

    }

    /**
     * True when any of image upload, info, features or image deletion is failed; these four
     * statuses are the only ones read.
     */
    private boolean checkIfAnyRequestHasFailed(PropertyApiRquestModel propertyRequestReference) {
        if (propertyRequestReference.getProperty_image_uploading_syncing_status() == PropertyApiRequestController.IsRequestFailed ||
                propertyRequestReference.getProperty_syncing_status() == PropertyApiRequestController.IsRequestFailed ||
                propertyRequestReference.getProperty_feature_syncing_status() == PropertyApiRequestController.IsRequestFailed ||
                propertyRequestReference.getProperty_image_deletion_syncing_status() == PropertyApiRequestController.IsRequestFailed
                ) {
            return true;

        }
        return false;
    }

    /**
     * True only when features, image deletion, image upload and info are all completed.
     */
    private boolean checkifThePropertyHasSyncedSuccessfully(PropertyApiRquestModel propertyRequest) {

        if (propertyRequest.getProperty_feature_syncing_status() == PropertyApiRequestController.IsRequestCompleted &&
                propertyRequest.getProperty_image_deletion_syncing_status() == PropertyApiRequestController.IsRequestCompleted &&
                propertyRequest.getProperty_image_uploading_syncing_status() == PropertyApiRequestController.IsRequestCompleted &&
                propertyRequest.getProperty_syncing_status() == PropertyApiRequestController.IsRequestCompleted) {
            return true;

        }
        return false;
    }

    /**
     * Per-property status under PropertyUploadingStatus. Status 2 also carries the failed step
     * type from the store. synced_properties_count is the size of the whole queued list at send
     * time.
     */
    private void sendPropertyStatusBroadCast(int status, int local_property_id, String property_id) {


        Intent broadcastIntent = new Intent();
        broadcastIntent.setAction("com.Action.Service.BroadCastReciever.ihome");
        Bundle b = new Bundle();
        if (status == 2) {
            b.putInt("property_error_type", ApplicationDataSource.getInstance(context).getPropertyApiRequestController().getFailedRequestAgainstPropertyId(local_property_id + ""));
        }
        b.putInt("sync_status", status);
        b.putInt("synced_properties_count", ApplicationDataSource.getInstance(context).getPropertyApiRequestController().getAllQueuedRequest().size());
        b.putInt("local_property_id", local_property_id);
        b.putString("remote_property_id", property_id);
        broadcastIntent.putExtra("PropertyUploadingStatus", b);
        context.sendBroadcast(broadcastIntent);
    }

    /**
     * Aggregate status under PropertiesUploadingStatus: 1 while any request is still syncing,
     * otherwise 3, along with the syncing count. Example: two syncing requests give status 1 and
     * count 2; none give status 3 and count 0.
     */
    private void sendPropertiesStatusBroadCast() {

        Intent broadcastIntent = new Intent();
        broadcastIntent.setAction("com.Action.Service.BroadCastReciever.ihome");
        Bundle b = new Bundle();
        b.putInt("sync_status", ApplicationDataSource.getInstance(context).getPropertyApiRequestController().getAllSyncingQueuedRequest().size() != 0 ? 1 : 3);
        b.putInt("synced_properties_count", ApplicationDataSource.getInstance(context).getPropertyApiRequestController().getAllSyncingQueuedRequest().size());
        broadcastIntent.putExtra("PropertiesUploadingStatus", b);
        context.sendBroadcast(broadcastIntent);
    }


    /**
     * Maps a step to the method that sends it. Each sender builds its own ServerController with
     * this controller as listener, so the response returns to the matching callback here.
     */
    private void doPropertySyncingInBackground(PropertyRequestTypeEnum propertyInfoRequest, PropertyApiRquestModel propertyRequest) {
        if (propertyInfoRequest.equals(PropertyRequestTypeEnum.PROPERTY_INFO_REQUEST)) {
            initiatePropertyRequest(propertyRequest);
        } else if (propertyInfoRequest.equals(PropertyRequestTypeEnum.PROPERTY_FEATURES_REQUEST)) {
            initiateFeaturesRequest(propertyRequest);

        } else if (propertyInfoRequest.equals(PropertyRequestTypeEnum.PROPERTY_VIDEO_REQUEST)) {
            initiateVideoRequest(propertyRequest);

        } else if (propertyInfoRequest.equals(PropertyRequestTypeEnum.PROPERTY_IMAGES_DELETE_REQUEST)) {
            initiatedeletePropertyImages(propertyRequest);

        } else if (propertyInfoRequest.equals(PropertyRequestTypeEnum.PROPERTY_IMAGES_UPLOAD_REQUEST)) {
            initiatePropertyImagesUploading(propertyRequest.getLocal_property_id() + "", propertyRequest);

        } else if (propertyInfoRequest.equals(PropertyRequestTypeEnum.DeletePropertyRequest)) {


            // The local property id is what this method passes as the id to delete.
            initiatePropertyDeletionRequest(propertyRequest.getLocal_property_id() + "", propertyRequest);

        }
    }

    private String extractVideoHostAndUrls(HashMap<String, String> map) {
        ArrayList<PropertyVideo> list = new ArrayList<>();

        PropertyVideo p = new PropertyVideo();
        p.setVideo_host(map.get("@videoHost"));
        p.setVideo_link(map.get("@video_url"));
        list.add(p);
        Type listType = new TypeToken<ArrayList<PropertyVideo>>() {
        }.getType();
        return new Gson().toJson(list, listType);
    }

    /**
     * Sends VideoUpload with the serialized video list, plus the remote property id when the draft
     * has one and the auth key when a user is cached. With no video parameters, the step completes
     * immediately and a tick moves on.
     */
    private void initiateVideoRequest(PropertyApiRquestModel propertyRequest) {

        HashMap<String, String> videosMap = ApplicationDataSource.getInstance(context).getDraftPropertyController().getVideoRequestParamtersMap(propertyRequest.getLocal_property_id() + "");

        if (videosMap.size() != 0) {

            String videoUrlJsonString = extractVideoHostAndUrls(videosMap);


            WebServerHitObject apiObject = DataManager.getInstance(context).getWebServerHit("VideoUpload", false);
            ServerController serverController = new ServerController(context, propertyRequest.getProeprty_job_id(), apiObject, this);

            HashMap<String, String> results = new HashMap<>();
            if (ApplicationDataSource.getInstance(context).getDraftPropertyController().checkifRemotePropertyExistsAgainstLocalPropertyId
                    (propertyRequest.getLocal_property_id())) {
                results.put("@property_id", ApplicationDataSource.getInstance(context).getDraftPropertyController().getPropertyIdAgainstLocalPropertyId(propertyRequest.getLocal_property_id()));
            }
            if (CacheHandler.getLastLoggedInUserInfo(context) != null) {
                results.put("@auth_key", CacheHandler.getLastLoggedInUserInfo(context).getAuth_key());
            }


            if (videoUrlJsonString != null) {
                results.put("@input_values", videoUrlJsonString);
            }
            serverController.initializeRequest(results, 0, false, false, false);
        } else {

            ApplicationDataSource.getInstance(context).getPropertyApiRequestController().changePropertyVideoRequestStatus(propertyRequest.getProeprty_job_id(), PropertyApiRequestController.IsRequestCompleted);
            DataManager.getInstance(context).getPropertyAsyncController().InterruptTimer();
        }


    }

    /**
     * Position of the first pair whose value equals url, or -1 when none does. Example: values a,
     * b, c with url b give 1.
     */
    private int getIndexAgainstIdinChildList(ArrayList<NameValuePairsObject> nameValuePairs, String url) {
        int index = 0;
        for (NameValuePairsObject obj : nameValuePairs) {
            if (obj.getValue().equals(url)) {
                return index;
            }
            index++;
        }
        return -1;
    }

    /**
     * Sends DeleteProperties using the property's info parameters plus auth key, __job_id and the
     * id passed in. The result returns through onDeletePropertyResponse or, on error,
     * onApiControllerExceptionHandled.
     */
    private void initiatePropertyDeletionRequest(String remote_property_id, PropertyApiRquestModel propertyRequest) {


        WebServerHitObject apiObject = DataManager.getInstance(context).getWebServerHit("DeleteProperties", false);
        ServerController serverController = new ServerController(context, propertyRequest.getProeprty_job_id(), apiObject, this);

        HashMap<String, String> results = ApplicationDataSource.getInstance(context).getDraftPropertyController().getPropertyInfoRequestParamtersMap(propertyRequest.getLocal_property_id() + "");
        UserDataInfo userInfo = CacheHandler.getLastLoggedInUserInfo(context);

        if (userInfo != null && userInfo.getAuth_key() != null) {
            results.put("@auth_key", userInfo.getAuth_key());
        }
        results.put("__job_id", propertyRequest.getProeprty_job_id());
        results.put("@property_id", remote_property_id);
        serverController.initializeRequest(results, 0, false, false, false);
    }

    private void imageUploadingRequest(PropertyApiRquestModel propertyInfoRequest) {
        ApplicationDataSource.getInstance(context).getImageApiRequestController().getQueuedPropertyImageApiRequestForUploading();

    }


    /**
     * Call this only after the property, features and video requests have been synced.
     */

    private void initiatedeletePropertyImages(final PropertyApiRquestModel propertyApiRequestModelReference) {

        // Re-read on every pass, so images queued for deletion since the last pass are included. A
        // null list completes the step at once. A non-null empty list sends nothing and leaves the
        // step as it is.
        imageApiRequestModelList = ApplicationDataSource.getInstance(context).
                getImageApiRequestController().getQueuedPropertyImagesForDeletionAgainstLocalPropertyId(propertyApiRequestModelReference.getLocal_property_id());
        // HashMap is used to group the images by property so that a single property's images are deleted in a single request

        if (imageApiRequestModelList != null) {
            for (ImageApiRequestModel imageApiRequestModel : imageApiRequestModelList) {

                // Each queued deletion is set to sync status 1 before sending, skipping those
                // already at 1; onDeleteImages later sets them to 3 by local property id.
                if (imageApiRequestModel.getRequest_sync_status() != 1) {
                    ApplicationDataSource.getInstance(context).getImageApiRequestController().changeDeleteImagesQueuedRequestStatus(imageApiRequestModel, 1);
                }
            }

            HashMap<String, String> deletedImagesMap = new HashMap<>();


            if (imageApiRequestModelList != null && imageApiRequestModelList.size() > 0) {
                for (ImageApiRequestModel imageApiRequestModel : imageApiRequestModelList) {

                    // Example: pids p1 and p2 of local property 7, with image ids 11 and 12,
                    // become "11,12" under key 7, so one request covers both.
                    if (deletedImagesMap.containsKey(imageApiRequestModel.getLocal_property_id() + "")) {
                        String image_ids = deletedImagesMap.get(imageApiRequestModel.getLocal_property_id() + "") + "," +
                                ApplicationDataSource.getInstance(context).getDraftPropertyController().getImageIdAgainstImagePID(imageApiRequestModel.getImagePId());
                        deletedImagesMap.put(imageApiRequestModel.getLocal_property_id() + "", image_ids
                        );


                    } else {
                        deletedImagesMap.put(imageApiRequestModel.getLocal_property_id() + "",
                                ApplicationDataSource.getInstance(context).getDraftPropertyController().getImageIdAgainstImagePID(imageApiRequestModel.getImagePId())
                        );

                    }
                }

                // Only properties that already have a remote id are sent; others are skipped and
                // their step status is not changed here.
                for (String key : deletedImagesMap.keySet()) {

                    String remotePropertyid = ApplicationDataSource.getInstance(context).getDraftPropertyController().getPropertyIdAgainstLocalPropertyId(Integer.parseInt(key));
                    if (remotePropertyid != null) {
                        // The job id is looked up per property so onDeleteImages can match the
                        // response to its request.
                        String job_id = ApplicationDataSource.getInstance(context).getPropertyApiRequestController().getPropertyJobIDAgainstLocalPropertyId(key);
                        WebServerHitObject apiObject = DataManager.getInstance(context).getWebServerHit("DeleteImages", false);
                        ServerController serverController = new ServerController(context, job_id, apiObject, this);

                        HashMap<String, String> results = new HashMap<>();
                        results.put("@auth_key", CacheHandler.getLastLoggedInUserInfo(context).getAuth_key());
                        results.put("@image_id", deletedImagesMap.get(key));
                        results.put("@property_id", remotePropertyid);
                        serverController.initializeRequest(results, 0, false, false, false);

                    }
                }
            }
        } else {
            ApplicationDataSource.getInstance(context).getPropertyApiRequestController().changeDeleteImageRequestStatus(propertyApiRequestModelReference.getProeprty_job_id() + "",PropertyApiRequestController.IsRequestCompleted);
            DataManager.getInstance(context).getPropertyAsyncController().InterruptTimer();
        }
    }


    private void initiateFeaturesRequest(PropertyApiRquestModel propertyApiRquestModel) {

        WebServerHitObject apiObject = DataManager.getInstance(context).getWebServerHit("AddFeatures", false);
        ServerController serverController = new ServerController(context, propertyApiRquestModel.getProeprty_job_id(), apiObject, this);


        HashMap<String, String> results = new HashMap<>();
        HashMap<String, String> featuresMap = ApplicationDataSource.getInstance(context).getDraftPropertyController().getFeatureInfoMap(propertyApiRquestModel.getLocal_property_id());
        if (featuresMap != null) {
            results.put("@property_id", featuresMap.get("@property_id"));
            featuresMap.remove("@property_id");
            results.put("@auth_key", CacheHandler.getLastLoggedInUserInfo(context).getAuth_key());

            results.put("@input_values", Utils.featuresParserToArray(featuresMap));
            serverController.initializeRequest(results, 0, false, false, false);
        } else {

            ApplicationDataSource.getInstance(context).getPropertyApiRequestController().changePropertyFeaturesRequestStatus(propertyApiRquestModel.getProeprty_job_id() + "",PropertyApiRequestController.IsRequestCompleted);
            DataManager.getInstance(context).getPropertyAsyncController().InterruptTimer();
        }

    }


    /**
     * True from the moment AddProperty is sent until its response or error. While it is true,
     * SyncPropertyRequests advances only deletions.
     */
    boolean isPropertySyncing = false;

    /**
     * Sends AddProperty from the draft's info parameters plus auth key and __job_id. A bed or bath
     * count of "0" is dropped from the request, while a value such as "3" is sent as is.
     */
    private void initiatePropertyRequest(PropertyApiRquestModel propertyRequest) {


        WebServerHitObject apiObject = DataManager.getInstance(context).getWebServerHit("AddProperty", false);
        ServerController serverController = new ServerController(context, propertyRequest.getProeprty_job_id(), apiObject, this);

        HashMap<String, String> results = ApplicationDataSource.getInstance(context).getDraftPropertyController().getPropertyInfoRequestParamtersMap(propertyRequest.getLocal_property_id() + "");
        UserDataInfo userInfo = CacheHandler.getLastLoggedInUserInfo(context);

        if (userInfo != null && userInfo.getAuth_key() != null) {
            results.put("@auth_key", userInfo.getAuth_key());
        }
        results.put("__job_id", propertyRequest.getProeprty_job_id());
        if (results.containsKey("@baths")) {
            if (results.get("@baths").equals("0")) {
                results.remove("@baths");
            }
        }
        if (results.containsKey("@beds")) {
            if (results.get("@beds").equals("0")) {
                results.remove("@beds");
            }
        }
        serverController.initializeRequest(results, 0, false, false, false);
        isPropertySyncing = true;
        Utils.printMap(results);

    }

    /**
     * Runs every PropertySyncerFinalInterruptTime ms on the timer thread; each run only calls
     * InterruptTimer.
     */
    private void intializeTimeTask() {

        syncTimer.schedule(new TimerTask() {
            @Override
            public void run() {
                InterruptTimer();
            }
        }, PropertySyncerFinalInterruptTime, PropertySyncerFinalInterruptTime);

    }

    /**
     * Ticks the sync loop and needs a network and a logged-in user. If the user's PROPERTY_SYNC
     * key holds "1", a message is posted to the main-thread handler, which runs a pass; any other
     * value does nothing. A missing key is created as "0". A value that does not parse as an int
     * is caught and printed. Called by the timer and after each step's callback.
     */
    public void InterruptTimer() {


        // Obtained first but sent only when the stored flag equals IsUserSyncingRequested.
        android.os.Message msg = mHandler.obtainMessage();
        if (Utils.isNetworkAvailable(context) && CacheHandler.isUserLoggedIn(context)) {


            if (Utils.isContain(PROPERTY_SYNC + CacheHandler.getLastLoggedInUserInfo(context).getUser_id(), context)) {

                try {
                    int SyncDecision = Integer.parseInt(Utils.getStringFromPreference(PROPERTY_SYNC + CacheHandler.getLastLoggedInUserInfo(context).getUser_id(), context));
                    if (SyncDecision == IsUserSyncingRequested) {
                        msg.what = SyncDecision;
                        msg.sendToTarget();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            } else {
                Utils.putStringInPreference("0", PROPERTY_SYNC + CacheHandler.getLastLoggedInUserInfo(context).getUser_id(), context);

            }


        }

    }


    /**
     * Sets the current user's flag to "1" without queuing anything; the next tick starts a pass.
     */
    public void userRequestedForSyncing() {
        Utils.putStringInPreference(IsUserSyncingRequested + "", PROPERTY_SYNC + CacheHandler.getLastLoggedInUserInfo(context).getUser_id(), context);

    }

    /**
     * Queues every draft: the flag is set to "1", then one property request and its images are
     * inserted per draft, keyed by __property_id. An immediate tick follows through the controller
     * held by DataManager. With no logged-in user, it only logs.
     */
    public static void initiateTheSyncingProcess(Context ctx) {

        if (ApplicationDataSource.getInstance(ctx).isUserLoggegIn()) {
            Utils.putStringInPreference(IsUserSyncingRequested + "", PROPERTY_SYNC + CacheHandler.getLastLoggedInUserInfo(ctx).getUser_id(), ctx);
            ArrayList<ParcelableHashMap> propertyMap = ApplicationDataSource.getInstance(ctx).getDraftPropertyController().retrieveDrafts();
            for (ParcelableHashMap map : propertyMap) {
                String P_id = map.get("__property_id");
                ApplicationDataSource.getInstance(ctx).getPropertyApiRequestController().insertPropertyApiRequest(P_id);
                ApplicationDataSource.getInstance(ctx).getImageApiRequestController().insertPropertyImages(ApplicationDataSource.getInstance(ctx).getDraftPropertyController().getDraftPropertyImagesForSyncing(P_id));
            }
            DataManager.getInstance(ctx).getPropertyAsyncController().InterruptTimer();
        } else {
            Logger.e(TAG, "User Not Logged!Please Loggin in User");
        }


    }

    /**
     * Queues one property and its draft images, sets the flag to "1", then ticks at once; with no
     * logged-in user, it only logs.
     */
    public static void initiateSinglePropertySyncing(Context ctx, String property_id) {

        if (ApplicationDataSource.getInstance(ctx).isUserLoggegIn()) {
            ApplicationDataSource.getInstance(ctx).getPropertyApiRequestController().insertPropertyApiRequest(property_id);
            ApplicationDataSource.getInstance(ctx).getImageApiRequestController().insertPropertyImages(ApplicationDataSource.getInstance(ctx).getDraftPropertyController().getDraftPropertyImagesForSyncing(property_id));

            Utils.putStringInPreference(IsUserSyncingRequested + "", PROPERTY_SYNC + CacheHandler.getLastLoggedInUserInfo(ctx).getUser_id(), ctx);
            DataManager.getInstance(ctx).getPropertyAsyncController().InterruptTimer();
        } else {
            Logger.e(TAG, "User Not Logged!Please Loggin in User");
        }
    }

    /**
     * Queues a deletion for the property and ticks; SyncPropertyRequests takes deletions before
     * upload requests.
     */
    public static void initiateDeletePropertyInSyncingQueue(Context ctx, String property_id) {


        if (ApplicationDataSource.getInstance(ctx).isUserLoggegIn()) {
            ApplicationDataSource.getInstance(ctx).getPropertyApiRequestController().insertPropertyApiRequestForDeletion(property_id);
            Utils.putStringInPreference(IsUserSyncingRequested + "", PROPERTY_SYNC + CacheHandler.getLastLoggedInUserInfo(ctx).getUser_id(), ctx);
            DataManager.getInstance(ctx).getPropertyAsyncController().InterruptTimer();
        } else {
            Logger.e(TAG, "User Not Logged!Please Loggin in User");
        }


    }

    public static void ReinitiatePropertySyncFailedPropertySyncing(Context ctx, String local_property_id) {


    }


    @Override
    public void onDeleteImages(String job_id, String message) {
        if (propertyRequest != null && propertyRequest.getProeprty_job_id().equals(job_id)) {

            ApplicationDataSource.getInstance(context).getPropertyApiRequestController().changeDeleteImageRequestStatus(job_id + "", PropertyApiRequestController.IsRequestCompleted);
            String local_property_id = ApplicationDataSource.getInstance(context).getPropertyApiRequestController().getLocalPropertyidAgainstSyncerId(job_id);
            ApplicationDataSource.getInstance(context).getImageApiRequestController().changeDeleteImagesQueuedRequestStatusBasedOnLocalPropertyId(local_property_id + "", 3);
            sendPropertyStatusBroadCast(1, propertyRequest.getLocal_property_id(), "");
            DataManager.getInstance(context).getPropertyAsyncController().InterruptTimer();
        } else {


            PropertyApiRquestModel propertyApiRequestModel = ApplicationDataSource.getInstance(context).getPropertyApiRequestController().getPropertyApiRequestAgainstJobId(job_id);
            if (propertyApiRequestModel!=null) {

                ApplicationDataSource.getInstance(context).getPropertyApiRequestController().changeDeleteImageRequestStatus(job_id + "", PropertyApiRequestController.IsRequestCompleted);
                String local_property_id = ApplicationDataSource.getInstance(context).getPropertyApiRequestController().getLocalPropertyidAgainstSyncerId(job_id);
                ApplicationDataSource.getInstance(context).getImageApiRequestController().changeDeleteImagesQueuedRequestStatusBasedOnLocalPropertyId(local_property_id + "", 3);
                sendPropertyStatusBroadCast(1, propertyApiRequestModel.getLocal_property_id(), "");
            }
            DataManager.getInstance(context).getPropertyAsyncController().InterruptTimer();
        }
    }


    @Override
    public void onFileUploadProgress(String screenId, float progress) {

        sendImageUploadingBroadCast(screenId, progress);
    }

    private void sendImageUploadingBroadCast(String screenId, float progress) {

        Intent broadcastIntent = new Intent();
        broadcastIntent.setAction("com.Action.Service.BroadCastReciever.ihome");
        Bundle b = new Bundle();
        b.putInt("sync_status", 1);
        // The property of the photo being uploaded: the screens show progress only on its own tiles.
        ImageApiRequestModel uploading = ApplicationDataSource.getInstance(context).getImageApiRequestController().getQueuedPropertyImageApiRequestForUploading();
        // local_property_id is omitted when the store returns no queued image, so receivers must
        // allow for its absence.
        if (uploading != null) b.putInt("local_property_id", uploading.getLocal_property_id());
        b.putFloat("progress", progress);
        b.putString("image_pid", screenId);
        b.putString("message", null);
        broadcastIntent.putExtra("ImageUploading", b);
        context.sendBroadcast(broadcastIntent);

    }

    /**
     * Callbacks for unrelated screens; this controller takes no action on them.
     */
    @Override
    public void onWelcomeResponseReceived(String welcomemessage, String tag_line, String screenId) {

    }

    @Override
    public void onNoInternetConnection(String error) {

    }

    @Override
    public void onNoListFound(String error, String screenId) {

    }

    @Override
    public void onServerError(String error, String screenId) {

    }

    @Override
    public void onSearchResults(String error, ArrayList<PropertyInfo> results, int resultsCount, ArrayList<ProjectInfo> projectResults, boolean isShowPremium) {

    }

    @Override
    public void onLocationsSearchResults(String error, ArrayList<LocationInfo> results, int resultsCount) {

    }

    @Override
    public void onPropertyDetailFound(String error, PropertyInfo propertyInfo) {

    }

    @Override
    public void onFavouritesListFound(String error, ArrayList<PropertyInfo> results) {

    }

    @Override
    public void onActivePropertyFound(String screenId) {

    }

    @Override
    public void onLoginResponse(String error, UserDataInfo userDataInfo) {

    }

    @Override
    public void onLoginFailed(String error, String screenId) {

    }

    @Override
    public void onRegistrationFailed(String error, String screenId) {

    }

    @Override
    public void onEmailResponse(String error, String screenId) {

    }

    @Override
    public void onMyPropertyListResponse(String error, int countResults, ArrayList<PropertyInfo> results) {

    }

    @Override
    public void onNoResponse(String reponseType, String screenId) {

    }

    @Override
    public void onRegisterResponse(String error, UserDataInfo userDataInfo) {

    }

    @Override
    public void onSavedSearchResponse(String error, ArrayList<SavedSearchInfo> results) {

    }

    @Override
    public void onSaveSearchSettingResponse(String error, String screenId, SavedSearchInfo results) {

    }

    @Override
    public void onUpdateSearchSuccess(String error, String screenId, SavedSearchInfo results) {

    }

    @Override
    public void onForgotPasswordResponse(String error, boolean isSuccess) {

    }

    @Override
    public void favouritesReponseListener(boolean reponseType) {

    }

    @Override
    public void onSearchDeleteResponse(String screenId) {

    }

    /**
     * Ends the info step for a job, matched against the current request or looked up by job id;
     * unknown jobs are ignored. On success, the draft gets the server's property id and the step
     * completes. On failure, logged as quota expiry, the request fails together with the newly
     * added properties the store links to it.
     */
    @Override
    public void onPropertyAddedResponse(String job_id, PropertyInfo propertyInfo, String response_message, int quota, boolean isSuccess) {


        if (propertyRequest != null && propertyRequest.getProeprty_job_id().equals(job_id)) {
            // For right-to-left languages, a null or literal "null" message is replaced with the
            // localized quota-expired text; the message is only logged here.
            if (DataManager.getInstance(context).isRightToLeftLanguage() && (response_message == null || response_message.equals("null"))) {
                response_message = Utils.convertToLanguage("@message_quota_expired", context);


            }
            if (isSuccess) {

                // Saving the location as recent is best effort; an exception is printed and the
                // rest of the success path still runs.
                try {
                    ArrayList<LocationInfo> newLocationsSelected = new ArrayList<>();
                    newLocationsSelected.add(QueryDataSource.getIntance(context).getLocationsBasedOnLocationId(propertyInfo.getLocationId()));
                    CacheHandler.saveRecentLocationInfo(newLocationsSelected, context);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                // The remote id stored here is what the video and image deletion steps and the
                // final notification later look up by local property id.
                ApplicationDataSource.getInstance(context).getDraftPropertyController().updateDraftLocalProperty(propertyInfo.getProperty_id(), propertyRequest.getLocal_property_id());
                ApplicationDataSource.getInstance(context).getPropertyApiRequestController().changePropertyInfoRequestStatus(propertyRequest.getProeprty_job_id() + "", PropertyApiRequestController.IsRequestCompleted);
                Logger.e(TAG,response_message);

                DataManager.getInstance(context).getPropertyAsyncController().InterruptTimer();

                sendPropertyStatusBroadCast(1, propertyRequest.getLocal_property_id(), "");
                isPropertySyncing = false;
            } else {

                ApplicationDataSource.getInstance(context).getPropertyApiRequestController().changePropertyInfoRequestStatus(propertyRequest.getProeprty_job_id() + "", PropertyApiRequestController.IsRequestFailed);
                ApplicationDataSource.getInstance(context).getPropertyApiRequestController().changeApiRequestStatus(propertyRequest.getProeprty_job_id() + "", PropertyApiRequestController.IsRequestFailed);

                ApplicationDataSource.getInstance(context).getPropertyApiRequestController().changeApiRequestStatusOfNewlyAddedProperties(PropertyApiRequestController.IsRequestFailed, propertyRequest);//These are the properties in which the current property failed due to quota.


                // Each queued draft with no remote id and the same @purpose_id as the failed
                // property is reported failed. Example: failed purpose 1, with drafts of purposes
                // 1 and 2 and no remote id, gives status 2 only for the purpose 1 draft. That can
                // include the failed property itself.
                ArrayList<PropertyApiRquestModel> allPropertyApiRequestList = ApplicationDataSource.getInstance(context).getPropertyApiRequestController().getAllQueuedRequest();

                HashMap<String, String> propertyInfoMap = ApplicationDataSource.getInstance(context).getDraftPropertyController().getPropertyInfoRequestParamtersMap(propertyRequest.getLocal_property_id() + "");

                String purposeid = "";
                if (propertyInfoMap.containsKey("@purpose_id")) {
                    purposeid = propertyInfoMap.get("@purpose_id");
                }
                for (PropertyApiRquestModel propertyApiRquestModel : allPropertyApiRequestList) {
                    if (!ApplicationDataSource.getInstance(context).getDraftPropertyController().checkifRemotePropertyExistsAgainstLocalPropertyId
                            (propertyApiRquestModel.getLocal_property_id())) {

                        HashMap<String, String> propertyInfoMapp = ApplicationDataSource.getInstance(context).getDraftPropertyController().getPropertyInfoRequestParamtersMap(propertyApiRquestModel.getLocal_property_id() + "");

                        if (propertyInfoMapp.containsKey("@purpose_id")) {
                            if (propertyInfoMapp.get("@purpose_id").equals(purposeid)) {
                                sendPropertyStatusBroadCast(2, propertyApiRquestModel.getLocal_property_id(), "");
                            }
                        }
                    }

                }


                // Idle images of the failed property are reported at progress 0 with status 2,
                // then the failure broadcast lists failed requests without a remote id.
                ArrayList<ImageApiRequestModel> idleRequests = ApplicationDataSource.getInstance(context).getImageApiRequestController().getIdleRequestAgainstPropertyId(propertyRequest.getLocal_property_id());
                for (ImageApiRequestModel imageModel : idleRequests) {
                    sendImageUploadedBroadCast(imageModel.getImagePId() + "", 0, 2, propertyRequest.getLocal_property_id());
                }
                // The property's own status, the aggregate status and a tick follow, and
                // isPropertySyncing is cleared so later passes can start upload requests again.
                sendSyncingFailureBroadCast(true);


                sendPropertyStatusBroadCast(2, propertyRequest.getLocal_property_id(), "");
                sendPropertiesStatusBroadCast();
                DataManager.getInstance(context).getPropertyAsyncController().InterruptTimer();
                Logger.e(TAG," : : Quota Expired");
                isPropertySyncing = false;
            }


        } else {


            // Same handling for a job that is not the current request, found in the store by job
            // id; no broadcast is sent if it is not found.
            PropertyApiRquestModel propertyApiRequestModel = ApplicationDataSource.getInstance(context).getPropertyApiRequestController().getPropertyApiRequestAgainstJobId(job_id);
            if (propertyApiRequestModel!=null) {
                if (isSuccess) {

                    try {
                        ArrayList<LocationInfo> newLocationsSelected = new ArrayList<>();
                        newLocationsSelected.add(QueryDataSource.getIntance(context).getLocationsBasedOnLocationId(propertyInfo.getLocationId()));
                        CacheHandler.saveRecentLocationInfo(newLocationsSelected, context);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    ApplicationDataSource.getInstance(context).getDraftPropertyController().updateDraftLocalProperty(propertyInfo.getProperty_id(), propertyApiRequestModel.getLocal_property_id());
                    ApplicationDataSource.getInstance(context).getPropertyApiRequestController().changePropertyInfoRequestStatus(propertyApiRequestModel.getProeprty_job_id() + "", PropertyApiRequestController.IsRequestCompleted);
                    Logger.e(TAG,response_message);
                    sendPropertyStatusBroadCast(1, propertyApiRequestModel.getLocal_property_id(), "");
                    DataManager.getInstance(context).getPropertyAsyncController().InterruptTimer();
                    isPropertySyncing = false;
                } else {

                    ApplicationDataSource.getInstance(context).getPropertyApiRequestController().changePropertyInfoRequestStatus(propertyApiRequestModel.getProeprty_job_id() + "", PropertyApiRequestController.IsRequestFailed);
                    ApplicationDataSource.getInstance(context).getPropertyApiRequestController().changeApiRequestStatus(propertyApiRequestModel.getProeprty_job_id() + "", PropertyApiRequestController.IsRequestFailed);

                    ApplicationDataSource.getInstance(context).getPropertyApiRequestController().changeApiRequestStatusOfNewlyAddedProperties(PropertyApiRequestController.IsRequestFailed, propertyApiRequestModel);//These are the properties in which the current property failed due to quota.


                    ArrayList<PropertyApiRquestModel> allPropertyApiRequestList = ApplicationDataSource.getInstance(context).getPropertyApiRequestController().getAllQueuedRequest();

                    HashMap<String, String> propertyInfoMap = ApplicationDataSource.getInstance(context).getDraftPropertyController().getPropertyInfoRequestParamtersMap(propertyApiRequestModel.getLocal_property_id() + "");

                    String purposeid = "";
                    if (propertyInfoMap.containsKey("@purpose_id")) {
                        purposeid = propertyInfoMap.get("@purpose_id");
                    }
                    for (PropertyApiRquestModel propertyApiRquestModel : allPropertyApiRequestList) {
                        if (!ApplicationDataSource.getInstance(context).getDraftPropertyController().checkifRemotePropertyExistsAgainstLocalPropertyId
                                (propertyApiRquestModel.getLocal_property_id())) {

                            HashMap<String, String> propertyInfoMapp = ApplicationDataSource.getInstance(context).getDraftPropertyController().getPropertyInfoRequestParamtersMap(propertyApiRquestModel.getLocal_property_id() + "");

                            if (propertyInfoMapp.containsKey("@purpose_id")) {
                                if (propertyInfoMapp.get("@purpose_id").equals(purposeid)) {
                                    sendPropertyStatusBroadCast(2, propertyApiRquestModel.getLocal_property_id(), "");
                                }
                            }
                        }

                    }


                    ArrayList<ImageApiRequestModel> idleRequests = ApplicationDataSource.getInstance(context).getImageApiRequestController().getIdleRequestAgainstPropertyId(propertyApiRequestModel.getLocal_property_id());
                    for (ImageApiRequestModel imageModel : idleRequests) {
                        sendImageUploadedBroadCast(imageModel.getImagePId() + "", 0, 2, propertyApiRequestModel.getLocal_property_id());
                    }
                    sendSyncingFailureBroadCast(true);


                    sendPropertyStatusBroadCast(2, propertyApiRequestModel.getLocal_property_id(), "");
                    sendPropertiesStatusBroadCast();
                    DataManager.getInstance(context).getPropertyAsyncController().InterruptTimer();
                    Logger.e(TAG," : : Quota Expired");
                    isPropertySyncing = false;
                }
            }


        }
    }

    public void showNotification(String batchID, boolean isAutoCancel, int id) {

        Logger.e("Notification ", batchID);

        NotificationManager mNotificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        try {


            // Wrapped so a failure while cancelling does not stop the new notification.
            mNotificationManager.cancel(id);
        } catch (Exception e) {
            e.printStackTrace();

        }

        Bundle bundle = new Bundle();
        bundle.putString("subSelectedScreen", "@scrActive");
        bundle.putString("origin", "@scrMyProperty");
        bundle.putString("screenName", "@scrMyProperty");
        Intent resultIntent = new Intent(context.getApplicationContext(), MainActivity.class);
        resultIntent.putExtra("@scrMyProperty", bundle);


        // NEW_TASK with CLEAR_TASK clears the existing task, so the activity starts fresh from the
        // notification.
        resultIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        PendingIntent contentIntent = PendingIntent.getActivity(context, 0, resultIntent, PendingIntent.FLAG_ONE_SHOT);
        int ic_small_icon = 0;
        // API 21 and 22 use a separate small icon drawable; all other versions use the default
        // one.
        if (Build.VERSION.SDK_INT == Build.VERSION_CODES.LOLLIPOP || Build.VERSION.SDK_INT == Build.VERSION_CODES.LOLLIPOP_MR1) {
            ic_small_icon = R.drawable.ic_notification_lp;
        } else {
            ic_small_icon = R.drawable.ic_notification;
        }
        NotificationCompat.Builder mBuilder =
                new NotificationCompat.Builder(context)
                        .setContentTitle(context.getString(R.string.app_name))
                        .setContentText(batchID)
                        .setStyle(new NotificationCompat.BigTextStyle().bigText(batchID))
                        .setAutoCancel(isAutoCancel)
                        .setLargeIcon(BitmapFactory.decodeResource(context.getResources(), R.drawable.ic_notification))
                        .setSmallIcon(ic_small_icon).setTicker(batchID);

        mBuilder.setContentIntent(contentIntent);
        // The id allows the notification to be updated or cancelled later on.
        mNotificationManager.notify(id, mBuilder.build());
    }

    /**
     * Sends one properties_failed_to_sync broadcast per failed request, limited to those without a
     * remote property id when isNewlyAddedProperties is true. The same intent and bundle are
     * reused, with local_property_id overwritten before each send. Example: failed ids 4 and 9
     * give two broadcasts, for 4 then 9; no failures send nothing.
     */
    private void sendSyncingFailureBroadCast(boolean isNewlyAddedProperties) {

        Intent broadcastIntent = new Intent();
        broadcastIntent.setAction("com.Action.Service.BroadCastReciever.ihome");
        Bundle b = new Bundle();
        b.putInt("sync_status", 2);
        ArrayList<PropertyApiRquestModel> failedRequestList = ApplicationDataSource.getInstance(context).getPropertyApiRequestController().getFailedRequests();
        ArrayList<Integer> failedLocalPropertyIdList = new ArrayList<>();

        for (PropertyApiRquestModel propertyApiRequest : failedRequestList) {

            if (isNewlyAddedProperties) {
                if (!ApplicationDataSource.getInstance(context).getDraftPropertyController().checkifRemotePropertyExistsAgainstLocalPropertyId(propertyApiRequest.getLocal_property_id())) {
                    failedLocalPropertyIdList.add(propertyApiRequest.getLocal_property_id());
                }
            } else {
                failedLocalPropertyIdList.add(propertyApiRequest.getLocal_property_id());
            }

        }
        for (Integer integer : failedLocalPropertyIdList) {
            b.putInt("local_property_id", integer);
            broadcastIntent.putExtra("properties_failed_to_sync", b);
            context.sendBroadcast(broadcastIntent);
        }


    }

    /**
     * Favourites, property type, feature list and profile callbacks need no handling here.
     */
    @Override
    public void onMultiFavoritesAdded(String screenName, String message) {

    }

    @Override
    public void onMultiFavoritesRemoved(String screenName, String message) {

    }

    @Override
    public void onPropertyTypeListResponse(String screenName, PropertyType propertytype) {

    }

    @Override
    public void onFeatureListRecieved(HashMap<String, ArrayList<FeaturesGroup>> previousList) {

    }

    @Override
    public void onProfileSettingsResponse(String screenName, UserDataInfo info) {

    }

    @Override
    public void onFailProfileSettingsResponse(String screenName, String message) {

    }

    @Override
    public void onFeaturesAddedResponse(String job_id) {

        if (propertyRequest != null && propertyRequest.getProeprty_job_id().equals(job_id)) {


            ApplicationDataSource.getInstance(context).getPropertyApiRequestController().changePropertyFeaturesRequestStatus(propertyRequest.getProeprty_job_id() + "", PropertyApiRequestController.IsRequestCompleted);
            sendPropertyStatusBroadCast(1, propertyRequest.getLocal_property_id(), "");
            DataManager.getInstance(context).getPropertyAsyncController().InterruptTimer();
        } else {


            PropertyApiRquestModel propertyApiRequestModel = ApplicationDataSource.getInstance(context).getPropertyApiRequestController().getPropertyApiRequestAgainstJobId(job_id);
            if (propertyApiRequestModel != null) {
                ApplicationDataSource.getInstance(context).getPropertyApiRequestController().changePropertyFeaturesRequestStatus(propertyApiRequestModel.getProeprty_job_id() + "", PropertyApiRequestController.IsRequestCompleted);

                sendPropertyStatusBroadCast(1, propertyApiRequestModel.getLocal_property_id(), "");

            }
            DataManager.getInstance(context).getPropertyAsyncController().InterruptTimer();

        }
    }

    /**
     * Currency, area unit, advertisement, project, logout, location and static screen callbacks
     * are not used by this controller.
     */
    @Override
    public void onCurrenciesListFound(HashMap<String, CurrencyInfo> currenciesList) {

    }

    @Override
    public void onAreaUnitsListFound(ArrayList<AreaUnitInfo> areaUnitsList) {

    }

    @Override
    public void onAdvertisementResponse(ArrayList<AdvertisementInfo> advertisementResults) {

    }

    @Override
    public void onProjectDetailFound(String screenName, ProjectInfo propertyInfo) {

    }

    @Override
    public void onLogoutResponse(String screenName, String message) {

    }

    @Override
    public void onLocationDeleRequest(ArrayList<LocationInfo> listLocations) {

    }

    @Override
    public void onStaticScreenResponse(String screenName, ArrayList<StaticScreenInfo> listScreens) {

    }

    @Override
    public void onVideoHostResponse(String job_id, String[] videolistLinkArray) {

        PropertyApiRquestModel propertyApiRequestModel = ApplicationDataSource.getInstance(context).getPropertyApiRequestController().getPropertyApiRequestAgainstJobId(job_id);
        if (propertyApiRequestModel != null && propertyApiRequestModel.getProeprty_job_id().equals(job_id)) {
            if (videolistLinkArray != null) {
                if (videolistLinkArray[0].equals("success")) {
                    ApplicationDataSource.getInstance(context).getPropertyApiRequestController().changePropertyVideoRequestStatus(propertyApiRequestModel.getProeprty_job_id(), PropertyApiRequestController.IsRequestCompleted);


                }
            }

        }

        DataManager.getInstance(context).getPropertyAsyncController().InterruptTimer();
    }

    /**
     * Quota and phone-code callbacks need no handling; an upload's quota outcome arrives through
     * onPropertyAddedResponse.
     */
    @Override
    public void onQuotoResponceRecieved(String screenName, String quota) {

    }

    @Override
    public void onSuccessSendConfirmationCodetoToNumber(String screenName, boolean isSuccess, String message) {

    }

    @Override
    public void onSuccessVerifyConfirmationCodeToNumber(String screenName, boolean isSucces, String message) {

    }

    @Override
    public void onSuccessSendLoginCodeToNumber(String screenName, boolean isSucces, String message) {

    }

    @Override
    public void onSuccessVerifyLoginCodeToNumber(String screenName, boolean isSuccess, String message, UserDataInfo userDataInfo) {

    }

    @Override
    public void onFailToValidatePhoneCode(String screenName, String infoMessage) {

    }

}
