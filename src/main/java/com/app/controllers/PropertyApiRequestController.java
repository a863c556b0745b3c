/*
 * Keeps the SQLite table property_api_request_queue, where each local property's sync job is a
 * row. Each row holds an overall api_request_status, five sub-request statuses (info, features,
 * video, image deletion, image uploading) and a property_job_id. The insert, retry and deletion
 * paths create a row or reset a failed one. The getters pick rows by status in ascending
 * local_syncer_id order, so the oldest matching job comes first. The change methods rewrite a
 * single column, keyed by job id or by local property id. Every method opens the shared dataSource
 * and closes it again before returning. Status updates keyed by job id must use the row's current
 * job id, which insertPropertyApiRequest replaces before it resets anything.
 */
package com.app.controllers;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.app.controllers.models.PropertyApiRquestModel;
import com.app.database.ApplicationDataSource;
import com.app.utils.Logger;
import com.app.utils.Utils;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * The synchronized methods lock this instance only. Calls made through
 * ApplicationDataSource.getInstance(...) go to whatever controller that returns, so they are not
 * covered by this object's lock.
 */
public class PropertyApiRequestController {
    String TAG = "syncingApiRequestContent";

    public static final int IMAGE_FAILURE = 2;
    public static final int QUOTA_EXPIRY = 1;


    Context context;
    ApplicationDataSource dataSource;

    /**
     * These status codes are stored in the status columns. Several queries below write them as the
     * literals 0, 1, 2 and -1 inside the SQL text, so changing a value here also means editing
     * those query strings.
     */
    public static final int IsRequestIdle = 0;
    public static final int IsRequestInProcess = 1;
    public static final int IsRequestFailed = 2;
    public static final int IsRequestCompleted = 3;

    /**
     * Marks a row as a deletion job. insertPropertyToDeleteInSyncerQueue puts it in every status
     * column it sets, and getDeletePropertyApiRequest selects rows whose api_request_status holds
     * it.
     */
    public static final int IsDeletionRequest = -1;

    /**
     * The dataSource is opened at the start of every method and closed before it returns, so no
     * connection stays open between calls on this controller.
     */
    public PropertyApiRequestController(Context context, ApplicationDataSource dataSource) {
        super();
        this.context = context;
        this.dataSource = dataSource;
    }

    // Getting all available local ids
    public synchronized HashMap<String, PropertyApiRquestModel> getAvailablePropertyLocalId() {
        // Only the keys matter: every value is put as null. Rows of any status are included, and a
        // local id that appears in several rows collapses into one key.
        HashMap<String, PropertyApiRquestModel> propertyApiRequestMap;
        SQLiteDatabase db = dataSource.open();
        String querry = "SELECT * FROM property_api_request_queue";
        Cursor apiRequestModelCusor = db.rawQuery(querry, null);
        // On an empty table moveToFirst leaves the cursor after the last row, so the loop is
        // skipped and an empty map is returned.
        apiRequestModelCusor.moveToFirst();
        propertyApiRequestMap = new HashMap<String, PropertyApiRquestModel>();
        while (!apiRequestModelCusor.isAfterLast()) {
            String local_property_id = apiRequestModelCusor.getString(apiRequestModelCusor.getColumnIndex("local_property_id"));
            propertyApiRequestMap.put(local_property_id, null);
            apiRequestModelCusor.moveToNext();
        }
        apiRequestModelCusor.close();
        this.dataSource.close();
        return propertyApiRequestMap;
    }

    // Inserting property request for syncing
    public synchronized void insertPropertyApiRequest(String property_id) {
        // A new local id gets a fresh idle row. An existing one gets a new job id and, only if its
        // overall status is failed, a reset of one failed sub-request. Rows that are idle, in
        // process, completed or marked for deletion only get the new job id.
        if (!checkIfPropertyLocalIdAlreadyExists(property_id)) {
            insertPropertyToSyncerQueue(property_id);
            Logger.e("Processed For Syncing : ", property_id);
        } else {
            // The job id is replaced before anything else, because all the status updates below
            // are keyed by property_job_id and must hit the row under its new id.
            changeJobIdAgainstPropertyID(property_id);
            // The return value of changeJobIdAgainstPropertyID is not used; the new id is read
            // back from the table, so job_id is whatever the row now stores.
            String job_id = getPropertyJobIDAgainstLocalPropertyId(property_id);
            // The model is read after the job id change, so it holds the current statuses and the
            // new job id.
            PropertyApiRquestModel apiRequestModel = ApplicationDataSource.getInstance(this.context).getPropertyApiRequestController().getPropertyApiRequestAgainstLocalPropertyId(property_id);


            // Only the first failed sub-request in the order info, features, video, image
            // deletion, image uploading is reset. For example, if features and video are both 2,
            // only features goes back to 1 and video stays failed for a later retry.
            if (apiRequestModel.getProperty_api_request_status() == IsRequestFailed) {
                //only reset status
                if (apiRequestModel.getProperty_syncing_status() == IsRequestFailed) {
                    // Info goes from failed back to in process, and the rest of the row keeps its
                    // values.
                    ApplicationDataSource.getInstance(this.context).getPropertyApiRequestController().changePropertyInfoRequestStatus(job_id, IsRequestInProcess);

                    Logger.e(TAG, "Request Status ::\n property info : 1");
                    Logger.e(TAG, "Request Status ::\n property videos : " + apiRequestModel.getProperty_video_syncing_status());
                    Logger.e(TAG, "Request Status ::\n property features : " + apiRequestModel.getProperty_feature_syncing_status());
                    Logger.e(TAG, "Request Status ::\n property images deletion : " + apiRequestModel.getProperty_image_deletion_syncing_status());
                    Logger.e(TAG, "Request Status ::\n property images uploading : " + apiRequestModel.getProperty_image_uploading_syncing_status());
                    Logger.e(TAG, "Request Status ::\n property Api Request Status : 1");
                } else if (apiRequestModel.getProperty_feature_syncing_status() == IsRequestFailed) {
                    // Reached only when info did not fail. Features is set back to in process.
                    ApplicationDataSource.getInstance(this.context).getPropertyApiRequestController().changePropertyFeaturesRequestStatus(job_id, IsRequestInProcess);

                    Logger.e(TAG, "Request Status ::\n property info : 1");
                    Logger.e(TAG, "Request Status ::\n property videos : " + apiRequestModel.getProperty_video_syncing_status());
                    Logger.e(TAG, "Request Status ::\n property features : " + apiRequestModel.getProperty_syncing_status());
                    Logger.e(TAG, "Request Status ::\n property images deletion : " + apiRequestModel.getProperty_image_deletion_syncing_status());
                    Logger.e(TAG, "Request Status ::\n property images uploading : " + apiRequestModel.getProperty_image_uploading_syncing_status());
                    Logger.e(TAG, "Request Status ::\n property Api Request Status : 1");
                } else if (apiRequestModel.getProperty_video_syncing_status() == IsRequestFailed) {
                    // Reached only when info and features did not fail. Video is set back to in
                    // process.
                    ApplicationDataSource.getInstance(this.context).getPropertyApiRequestController().changePropertyVideoRequestStatus(job_id, IsRequestInProcess);

                    Logger.e(TAG, "Request Status ::\n property info : " + apiRequestModel.getProperty_syncing_status());
                    Logger.e(TAG, "Request Status ::\n property videos : 1");
                    Logger.e(TAG, "Request Status ::\n property features : " + apiRequestModel.getProperty_syncing_status());
                    Logger.e(TAG, "Request Status ::\n property images deletion : " + apiRequestModel.getProperty_image_deletion_syncing_status());
                    Logger.e(TAG, "Request Status ::\n property images uploading : " + apiRequestModel.getProperty_image_uploading_syncing_status());
                    Logger.e(TAG, "Request Status ::\n property Api Request Status : 1");
                } else if (apiRequestModel.getProperty_image_deletion_syncing_status() == IsRequestFailed) {
                    // Image deletion is set back to in process. This happens only when info,
                    // features and video are not failed.
                    ApplicationDataSource.getInstance(this.context).getPropertyApiRequestController().changeDeleteImageRequestStatus(job_id, IsRequestInProcess);

                    Logger.e(TAG, "Request Status ::\n property info : " + apiRequestModel.getProperty_syncing_status());
                    Logger.e(TAG, "Request Status ::\n property videos : " + apiRequestModel.getProperty_video_syncing_status());
                    Logger.e(TAG, "Request Status ::\n property features : " + apiRequestModel.getProperty_syncing_status());
                    Logger.e(TAG, "Request Status ::\n property images deletion : 1");
                    Logger.e(TAG, "Request Status ::\n property images uploading : " + apiRequestModel.getProperty_image_uploading_syncing_status());
                    Logger.e(TAG, "Request Status ::\n property Api Request Status : 1");
                } else if (apiRequestModel.getProperty_image_uploading_syncing_status() == IsRequestFailed) {
                    // Idle, not in process: at 0 initiatePropertyImagesUploading moves the image
                    // rows, which insertPropertyImages sets back to idle, to in process again.
                    ApplicationDataSource.getInstance(this.context).getPropertyApiRequestController().changeUploadingImagesRequestStatus(job_id, IsRequestIdle);

                    Logger.e(TAG, "Request Status ::\n property info : " + apiRequestModel.getProperty_syncing_status());
                    Logger.e(TAG, "Request Status ::\n property videos : " + apiRequestModel.getProperty_video_syncing_status());
                    Logger.e(TAG, "Request Status ::\n property features : " + apiRequestModel.getProperty_syncing_status());
                    Logger.e(TAG, "Request Status ::\n property images deletion : " + apiRequestModel.getProperty_image_deletion_syncing_status());
                    Logger.e(TAG, "Request Status ::\n property images uploading : 0");
                    Logger.e(TAG, "Request Status ::\n property Api Request Status : 1");
                }


                // The overall status is set to idle (0) whether or not a sub-request was reset,
                // which puts the row back among those returned by getQueuedPropertyApiRequest and
                // getAllSyncingQueuedRequest.
                ApplicationDataSource.getInstance(this.context).getPropertyApiRequestController().changeApiRequestStatus(job_id, IsRequestIdle);
            }

            // Logged for every existing row, including rows whose overall status was not failed
            // and so were left unchanged apart from the job id.
            Logger.e("this property is Syncing : ", property_id);
        }
    }

    /**
     * Asks Utils.getUniqueJobId for a new id and writes it to every row with this local property
     * id. Any later update keyed by the old job id will then match nothing.
     */
    private String changeJobIdAgainstPropertyID(String property_id) {
        String job_id = Utils.getUniqueJobId(context, property_id);
        ContentValues contentValues = new ContentValues();
        contentValues.put("property_job_id", job_id);
        SQLiteDatabase db;
        db = dataSource.open();
        db.update("property_api_request_queue", contentValues, "local_property_id=?", new String[]{property_id});
        dataSource.close();
        return job_id;
    }


    // Retrying property request for syncing
    public synchronized void retryPropertyApiRequest(String property_id) {
        // A retry keeps the row's job id, unlike insertPropertyApiRequest, and resets every failed
        // sub-request at once.
        updatePropertyInSyncingQueue(property_id);
    }

    // updating api request status of the particular property
    private synchronized void updatePropertyInSyncingQueue(String property_id) {
        // Every sub-status equal to 2 becomes 1 and the others are kept. For example, info 3,
        // features 2, video 0 becomes info 3, features 1, video 0. Writing local_property_id back
        // only repeats the value the where clause already matches.
        ContentValues syncingApiRequestContent = new ContentValues();
        syncingApiRequestContent.put("local_property_id", property_id);
        PropertyApiRquestModel propertyApiRequestModel = ApplicationDataSource.getInstance(this.context).getPropertyApiRequestController().getPropertyApiRequestAgainstLocalPropertyId(property_id);

        syncingApiRequestContent.put("property_info_status", propertyApiRequestModel.getProperty_syncing_status() == IsRequestFailed ? IsRequestInProcess : propertyApiRequestModel.getProperty_syncing_status());
        syncingApiRequestContent.put("property_features_status", propertyApiRequestModel.getProperty_feature_syncing_status() == IsRequestFailed ? IsRequestInProcess : propertyApiRequestModel.getProperty_feature_syncing_status());
        syncingApiRequestContent.put("property_video_status", propertyApiRequestModel.getProperty_video_syncing_status() == IsRequestFailed ? IsRequestInProcess : propertyApiRequestModel.getProperty_video_syncing_status());
        syncingApiRequestContent.put("property_images_deleted_status", propertyApiRequestModel.getProperty_image_deletion_syncing_status() == IsRequestFailed ? IsRequestInProcess : propertyApiRequestModel.getProperty_image_deletion_syncing_status());
        syncingApiRequestContent.put("property_images_uploaded_status", propertyApiRequestModel.getProperty_image_uploading_syncing_status() == IsRequestFailed ? IsRequestInProcess : propertyApiRequestModel.getProperty_image_uploading_syncing_status());
        // The overall status goes straight to in process (1), not idle. The row is still picked up
        // by the queued queries, which accept both 0 and 1.
        syncingApiRequestContent.put("api_request_status", IsRequestInProcess);

        SQLiteDatabase db;

        db = dataSource.open();
        db.update("property_api_request_queue", syncingApiRequestContent, "local_property_id=?", new String[]{property_id});

        dataSource.close();

        // The property row is updated first, and then the image controller moves that property's
        // failed image rows to in process too.
        ApplicationDataSource.getInstance(context).getImageApiRequestController().changeFailedImageStatusToInProcessAgainstPropertyId(property_id);


    }

    // inserting all the request in one for syncing of single property
    private synchronized void insertPropertyToSyncerQueue(String property_id) {
        // Starts at -1, the value SQLiteDatabase.insert returns on failure, so the log below tells
        // whether the row was added.
        long syncid = -1;

        ContentValues syncingApiRequestContent = new ContentValues();
        syncingApiRequestContent.put("local_property_id", property_id);
        syncingApiRequestContent.put("property_info_status", IsRequestIdle);
        syncingApiRequestContent.put("property_features_status", IsRequestIdle);
        syncingApiRequestContent.put("property_images_deleted_status", IsRequestIdle);
        syncingApiRequestContent.put("property_images_uploaded_status", IsRequestIdle);
        syncingApiRequestContent.put("api_request_status", IsRequestIdle);
        // The job id is created at insert time. Later status changes keyed by job id depend on it
        // until insertPropertyApiRequest replaces it.
        syncingApiRequestContent.put("property_job_id", Utils.getUniqueJobId(context, property_id));

        SQLiteDatabase db;

        db = dataSource.open();
        syncid = db.insert("property_api_request_queue", null, syncingApiRequestContent);
        dataSource.close();

        if (syncid == -1)
            Logger.e(TAG, " Not Added To Syncing Queue:" + property_id);
        else
            Logger.e(TAG, " Added To Syncing Queue :" + property_id);
    }

    // getting Queued Property Api Request
    public synchronized PropertyApiRquestModel getQueuedPropertyApiRequest() {

        SQLiteDatabase db;
        PropertyApiRquestModel propertyApiRquestModel, result;
        // Open Database
        db = dataSource.open();
        propertyApiRquestModel = new PropertyApiRquestModel();
        result = null;
        // Only idle or in-process rows qualify, so failed, completed and deletion rows are never
        // handed out here. The lowest local_syncer_id wins, and null is returned when no row
        // matches.
        String querry = "SELECT * FROM property_api_request_queue WHERE api_request_status = 1 OR api_request_status = 0 ORDER BY local_syncer_id ASC";
        Cursor apiRequestModelCusor = db.rawQuery(querry, null);
        apiRequestModelCusor.moveToFirst();
        if (!apiRequestModelCusor.isAfterLast()) {
            propertyApiRquestModel = createApiRequestModel(propertyApiRquestModel, apiRequestModelCusor);
            result = propertyApiRquestModel;
            apiRequestModelCusor.close();
            dataSource.close();
            return result;
        }

        apiRequestModelCusor.close();
        dataSource.close();
        return null;
    }

    // Creating Property Api Request Model
    private synchronized PropertyApiRquestModel createApiRequestModel(PropertyApiRquestModel propertyApiRquestModel, Cursor apiRequestModelCusor) {
        // Fills the given model in place from the cursor's current row and returns that same
        // object. Each column name read here must exist in the table, or getColumnIndex returns -1
        // and the read fails.
        propertyApiRquestModel.setProperty_local_syncer_id(apiRequestModelCusor.getInt(apiRequestModelCusor.getColumnIndex("local_syncer_id")));
        // The local property id is read as an int, even though callers pass it into this class as
        // a String. Map keys built from it later are its decimal text.
        propertyApiRquestModel.setLocal_property_id(apiRequestModelCusor.getInt(apiRequestModelCusor.getColumnIndex("local_property_id")));
        propertyApiRquestModel.setProperty_syncing_status(apiRequestModelCusor.getInt(apiRequestModelCusor.getColumnIndex("property_info_status")));
        propertyApiRquestModel.setProperty_feature_syncing_status(apiRequestModelCusor.getInt(apiRequestModelCusor.getColumnIndex("property_features_status")));
        propertyApiRquestModel.setProperty_video_syncing_status(apiRequestModelCusor.getInt(apiRequestModelCusor.getColumnIndex("property_video_status")));
        propertyApiRquestModel.setProperty_image_uploading_syncing_status(apiRequestModelCusor.getInt(apiRequestModelCusor.getColumnIndex("property_images_uploaded_status")));
        propertyApiRquestModel.setProperty_image_deletion_syncing_status(apiRequestModelCusor.getInt(apiRequestModelCusor.getColumnIndex("property_images_deleted_status")));
        propertyApiRquestModel.setProperty_api_request_status(apiRequestModelCusor.getInt(apiRequestModelCusor.getColumnIndex("api_request_status")));
        propertyApiRquestModel.setProeprty_job_id(apiRequestModelCusor.getString(apiRequestModelCusor.getColumnIndex("property_job_id")));
        return propertyApiRquestModel;
    }

    // Checking if already request added against same local property id
    public synchronized boolean checkIfPropertyLocalIdAlreadyExists(String local_id) {


        SQLiteDatabase db;

        // Open Database
        db = dataSource.open();

        String querry = "Select local_property_id FROM property_api_request_queue Where local_property_id = ?";

        // Matches on local_property_id alone, so a row in any status, including a deletion row,
        // counts as existing.
        Cursor apiQueueCursor = db.rawQuery(querry, new String[]{String.valueOf(local_id)});
        int existenceCount = apiQueueCursor.getCount();
        apiQueueCursor.close();
        dataSource.close();
        // Any count above zero returns true, so duplicate rows for one id still answer true.
        if (existenceCount == 0)
            return false;
        else
            return true;

    }

    /* ********************************************* API Request status updation code **********************************************/

    // Changing service status of property info request
    public synchronized void changePropertyInfoRequestStatus(String job_id, int status) {
        // Updates every row carrying this job id. If the job id was replaced since the caller read
        // it, no row matches and the call has no effect.
        ContentValues contentValues = new ContentValues();
        contentValues.put("property_info_status", status);


        SQLiteDatabase db;

        db = dataSource.open();
        db.update("property_api_request_queue", contentValues, "property_job_id=?", new String[]{job_id});
        dataSource.close();
    }

    // Changing service status of property Features request
    public synchronized void changePropertyFeaturesRequestStatus(String job_id, int status) {
        ContentValues contentValues = new ContentValues();
        contentValues.put("property_features_status", status);


        SQLiteDatabase db;

        db = dataSource.open();
        db.update("property_api_request_queue", contentValues, "property_job_id=?", new String[]{job_id});
        dataSource.close();
    }

    // Changing service status of property deleting images request
    public synchronized void changeDeleteImageRequestStatus(String job_id, int status) {
        // Sets the image deletion status of the job's row, with the same job-id matching as the
        // other status setters.
        ContentValues contentValues = new ContentValues();
        contentValues.put("property_images_deleted_status", status);


        SQLiteDatabase db;

        db = dataSource.open();
        db.update("property_api_request_queue", contentValues, "property_job_id=?", new String[]{job_id});
        dataSource.close();
    }

    // Changing service status of property Uploading images request
    public synchronized void changeUploadingImagesRequestStatus(String job_id, int status) {
        // Keyed by job id. insertPropertyApiRequest passes idle here for a failed upload, while
        // changeUploadingImagesRequestStatusBasedOnPropertyId does the same kind of write by local
        // property id.
        ContentValues contentValues = new ContentValues();
        contentValues.put("property_images_uploaded_status", status);


        SQLiteDatabase db;

        db = dataSource.open();
        db.update("property_api_request_queue", contentValues, "property_job_id=?", new String[]{job_id});
        dataSource.close();
    }

    public synchronized String getPropertyJobIDAgainstLocalPropertyId(String localpropertyid) {
        SQLiteDatabase db;
        String result;
        // Open Database
        db = dataSource.open();
        result = null;
        // If several rows share the local id, the one with the lowest local_syncer_id supplies the
        // job id. The method returns null when no row exists.
        String querry = "SELECT * FROM property_api_request_queue WHERE local_property_id = ? ORDER BY local_syncer_id ASC";
        Cursor apiRequestModelCusor = db.rawQuery(querry, new String[]{String.valueOf(localpropertyid)});
        apiRequestModelCusor.moveToFirst();
        if (!apiRequestModelCusor.isAfterLast()) {
            result = apiRequestModelCusor.getString(apiRequestModelCusor.getColumnIndex("property_job_id"));
            apiRequestModelCusor.close();
            dataSource.close();
            return result;
        }

        apiRequestModelCusor.close();
        dataSource.close();
        return null;
    }


    public synchronized String getLocalPropertyidAgainstSyncerId(String syncer_id) {
        SQLiteDatabase db;
        String result;
        // Open Database
        db = dataSource.open();
        result = null;
        // local_syncer_id is matched as bound text against the stored value. The method returns
        // the row's local property id, or null when nothing matches.
        String querry = "SELECT * FROM property_api_request_queue WHERE local_syncer_id = ? ORDER BY local_syncer_id ASC";
        Cursor apiRequestModelCusor = db.rawQuery(querry, new String[]{String.valueOf(syncer_id)});
        apiRequestModelCusor.moveToFirst();
        if (!apiRequestModelCusor.isAfterLast()) {
            result = apiRequestModelCusor.getString(apiRequestModelCusor.getColumnIndex("local_property_id"));
            apiRequestModelCusor.close();
            dataSource.close();
            return result;
        }

        apiRequestModelCusor.close();
        dataSource.close();
        return result;
    }

    // Changing service status of property api request
    public synchronized void changeApiRequestStatus(String job_id, int status) {
        // Sets only the overall status. The sub-statuses are left alone, so a row can be marked
        // idle or failed while its sub-requests keep their own values.
        ContentValues contentValues = new ContentValues();
        contentValues.put("api_request_status", status);


        SQLiteDatabase db;

        db = dataSource.open();
        db.update("property_api_request_queue", contentValues, "property_job_id=?", new String[]{job_id});
        dataSource.close();

    }


    // Getting the first queued Property Api Request whose remote property id is known
    public synchronized PropertyApiRquestModel getQueuedPropertyApiRequestWithPropertyId() {

        SQLiteDatabase db;
        PropertyApiRquestModel propertyApiRquestModel, result;
        // Open Database
        db = dataSource.open();
        // One model object is reused for every row: createApiRequestModel overwrites it, and it is
        // returned only for the row that matches.
        propertyApiRquestModel = new PropertyApiRquestModel();
        result = null;
        String querry = "SELECT * FROM property_api_request_queue WHERE api_request_status = 1 OR api_request_status = 0 ORDER BY local_syncer_id ASC";
        Cursor apiRequestModelCusor = db.rawQuery(querry, null);
        apiRequestModelCusor.moveToFirst();
        while (!apiRequestModelCusor.isAfterLast()) {
            propertyApiRquestModel = createApiRequestModel(propertyApiRquestModel, apiRequestModelCusor);
            // The draft controller gives a non-null remote property id only for properties already
            // created remotely. Queued rows without one are skipped and stay in the table.
            if (ApplicationDataSource.getInstance(context).getDraftPropertyController().getPropertyIdAgainstLocalPropertyId(propertyApiRquestModel.getLocal_property_id()) != null) {
                result = propertyApiRquestModel;
                apiRequestModelCusor.close();
                dataSource.close();
                return result;
            }
            apiRequestModelCusor.moveToNext();
        }
        apiRequestModelCusor.close();
        dataSource.close();
        // The method returns null both when no row is queued and when no queued row has a remote
        // property id.
        return null;
    }


    // Getting Property  Api Request against property id
    public synchronized PropertyApiRquestModel getPropertyApiRequestAgainstLocalPropertyId(String property_id) {

        SQLiteDatabase db;
        PropertyApiRquestModel propertyApiRquestModel, result;
        // Open Database
        db = dataSource.open();
        propertyApiRquestModel = new PropertyApiRquestModel();
        result = null;
        // No status filter, so this returns the row for the id in any state, or null when there is
        // none. Callers such as insertPropertyApiRequest read its statuses without a null check.
        String querry = "SELECT * FROM property_api_request_queue WHERE local_property_id = ?";
        Cursor apiRequestModelCusor = db.rawQuery(querry, new String[]{String.valueOf(property_id)});
        apiRequestModelCusor.moveToFirst();
        if (!apiRequestModelCusor.isAfterLast()) {
            propertyApiRquestModel = createApiRequestModel(propertyApiRquestModel, apiRequestModelCusor);
            result = propertyApiRquestModel;
            apiRequestModelCusor.close();
            dataSource.close();
            return result;
        }

        apiRequestModelCusor.close();
        dataSource.close();
        return null;
    }

    // Checking if the request is processing
    public synchronized boolean checkifTheRequestIsSyncing(String local_property_id) {


        SQLiteDatabase db;

        // Open Database
        db = dataSource.open();

        // The status codes are joined into the SQL from the constants, so this is true for idle or
        // in-process rows. isPropertySyncing, by contrast, only counts in-process rows.
        String querry = "Select local_property_id FROM property_api_request_queue Where local_property_id = ? AND (api_request_status= " + IsRequestInProcess + " OR api_request_status= " + IsRequestIdle + ")";

        Cursor apiQueueCursor = db.rawQuery(querry, new String[]{String.valueOf(local_property_id)});
        int existenceCount = apiQueueCursor.getCount();
        apiQueueCursor.close();
        dataSource.close();
        if (existenceCount == 0)
            return false;
        else
            return true;

    }


    // getting Property Api Request in the form of HashMap
    public synchronized HashMap<String, PropertyApiRquestModel> getPropertyApiRequestQueuedMap() {

        SQLiteDatabase db;
        PropertyApiRquestModel propertyApiRquestModel;
        HashMap<String, PropertyApiRquestModel> queuedRequests;

        queuedRequests = new HashMap<String, PropertyApiRquestModel>();

        // Open Database
        db = dataSource.open();


        // Unlike the other queued queries, this one also includes failed rows (2). Completed and
        // deletion rows are left out.
        String querry = "SELECT * FROM property_api_request_queue WHERE api_request_status = 1 OR api_request_status = 0 OR api_request_status = 2 ORDER BY local_syncer_id ASC";
        Cursor apiRequestModelCusor = db.rawQuery(querry, null);
        apiRequestModelCusor.moveToFirst();
        while (!apiRequestModelCusor.isAfterLast()) {
            propertyApiRquestModel = new PropertyApiRquestModel();
            propertyApiRquestModel = createApiRequestModel(propertyApiRquestModel, apiRequestModelCusor);
            // Rows are read in ascending local_syncer_id order, so when a local id repeats, the
            // later row replaces the earlier one and the map keeps the row with the highest syncer
            // id.
            queuedRequests.put(propertyApiRquestModel.getLocal_property_id() + "", propertyApiRquestModel);
            apiRequestModelCusor.moveToNext();
        }

        apiRequestModelCusor.close();
        dataSource.close();


        return queuedRequests;
    }

    // Changing Api Request Status of the queued properties without a remote id that share the purpose of the given request
    public synchronized void changeApiRequestStatusOfNewlyAddedProperties(int isRequestFailed, PropertyApiRquestModel propertyRequest) {
        // getAllQueuedRequest returns rows of every status, so completed and deletion rows are
        // also checked against the purpose below.
        ArrayList<PropertyApiRquestModel> propertyApiRequestList = getAllQueuedRequest();
        String property_id;
        HashMap<String, String> propertyInfoMap = ApplicationDataSource.getInstance(context).getDraftPropertyController().getPropertyInfoRequestParamtersMap(String.valueOf(propertyRequest.getLocal_property_id()));
        // The purpose of the given request's property is read from the draft property parameters.
        // The name property_id actually holds that purpose value.
        if (propertyInfoMap.containsKey("@purpose_id"))
            property_id = propertyInfoMap.get("@purpose_id");
        else
            property_id = "";


        for (PropertyApiRquestModel propertyApiRquestModel : propertyApiRequestList) {
            // Only properties with no remote property yet are considered. If the given request
            // itself has no remote property, it is changed along with the others.
            if (!ApplicationDataSource.getInstance(context).getDraftPropertyController().checkifRemotePropertyExistsAgainstLocalPropertyId(propertyApiRquestModel.getLocal_property_id())) {
                propertyInfoMap = ApplicationDataSource.getInstance(context).getDraftPropertyController().getPropertyInfoRequestParamtersMap(String.valueOf(propertyApiRquestModel.getLocal_property_id()));
                if (propertyInfoMap.containsKey("@purpose_id")) {
                    // For example, if the given request has purpose 3, a row without a remote
                    // property and with purpose 3 is changed, while rows with purpose 5 or with a
                    // remote property are not. Rows whose map lacks the key are never changed.
                    if (propertyInfoMap.get("@purpose_id").equals(property_id)) {
                        // Both the overall status and the info sub-status get the passed value,
                        // whatever it is, despite the parameter's name. The update is keyed by
                        // each row's own job id.
                        ApplicationDataSource.getInstance(context).getPropertyApiRequestController().changeApiRequestStatus(propertyApiRquestModel.getProeprty_job_id(), isRequestFailed);
                        ApplicationDataSource.getInstance(context).getPropertyApiRequestController().changePropertyInfoRequestStatus(propertyApiRquestModel.getProeprty_job_id(), isRequestFailed);
                    }

                }

            }

        }
    }

    // getting all the queued request
    public synchronized ArrayList<PropertyApiRquestModel> getAllQueuedRequest() {

        SQLiteDatabase db;
        PropertyApiRquestModel propertyApiRquestModelObject;
        ArrayList<PropertyApiRquestModel> propertyApiRequestList;

        // Open Database
        db = dataSource.open();

        // Every row is returned, whatever its status, in ascending syncer id order. The list is
        // empty when the table is.
        String querry = "SELECT * FROM property_api_request_queue ORDER BY local_syncer_id ASC";
        Cursor apiRequestModelCusor = db.rawQuery(querry, null);
        apiRequestModelCusor.moveToFirst();
        propertyApiRequestList = new ArrayList<PropertyApiRquestModel>();
        while (!apiRequestModelCusor.isAfterLast()) {
            propertyApiRquestModelObject = new PropertyApiRquestModel();
            propertyApiRquestModelObject = createApiRequestModel(propertyApiRquestModelObject, apiRequestModelCusor);
            propertyApiRequestList.add(propertyApiRquestModelObject);
            apiRequestModelCusor.moveToNext();
        }
        apiRequestModelCusor.close();
        dataSource.close();

        return propertyApiRequestList;
    }

    public synchronized ArrayList<PropertyApiRquestModel> getAllSyncingQueuedRequest() {

        SQLiteDatabase db;
        PropertyApiRquestModel propertyApiRquestModelObject;
        ArrayList<PropertyApiRquestModel> propertyApiRequestList;

        // Open Database
        db = dataSource.open();

        // Same selection as getQueuedPropertyApiRequest, idle or in process only, but it returns
        // every matching row instead of the first.
        String querry = "SELECT * FROM property_api_request_queue WHERE api_request_status = 1 OR api_request_status = 0 ORDER BY local_syncer_id ASC";
        Cursor apiRequestModelCusor = db.rawQuery(querry, null);
        apiRequestModelCusor.moveToFirst();
        propertyApiRequestList = new ArrayList<PropertyApiRquestModel>();
        while (!apiRequestModelCusor.isAfterLast()) {
            propertyApiRquestModelObject = new PropertyApiRquestModel();
            propertyApiRquestModelObject = createApiRequestModel(propertyApiRquestModelObject, apiRequestModelCusor);
            propertyApiRequestList.add(propertyApiRquestModelObject);
            apiRequestModelCusor.moveToNext();
        }
        apiRequestModelCusor.close();
        dataSource.close();

        return propertyApiRequestList;
    }

    // getting all the failed requests
    public synchronized ArrayList<PropertyApiRquestModel> getFailedRequests() {
        SQLiteDatabase db;
        PropertyApiRquestModel propertyApiRquestModelObject;
        ArrayList<PropertyApiRquestModel> failedRequestList;

        // Open Database
        db = dataSource.open();

        // Only rows whose overall status is failed. A row with a failed sub-request but some other
        // overall status is not included.
        String querry = "SELECT * FROM property_api_request_queue WHERE api_request_status = 2 ORDER BY local_syncer_id ASC";
        Cursor apiRequestModelCusor = db.rawQuery(querry, null);
        apiRequestModelCusor.moveToFirst();
        failedRequestList = new ArrayList<PropertyApiRquestModel>();
        while (!apiRequestModelCusor.isAfterLast()) {
            propertyApiRquestModelObject = new PropertyApiRquestModel();
            propertyApiRquestModelObject = createApiRequestModel(propertyApiRquestModelObject, apiRequestModelCusor);
            failedRequestList.add(propertyApiRquestModelObject);
            apiRequestModelCusor.moveToNext();
        }
        apiRequestModelCusor.close();
        dataSource.close();

        return failedRequestList;
    }

    // checking if the property is syncing
    public synchronized boolean isPropertySyncing(String property_id) {


        SQLiteDatabase db;

        // Open Database
        db = dataSource.open();

        // True only while the overall status is in process (1). An idle row waiting to be picked
        // up returns false here.
        String querry = "Select * FROM property_api_request_queue Where local_property_id = ? AND api_request_status = 1";

        Cursor apiQueueCursor = db.rawQuery(querry, new String[]{String.valueOf(property_id)});
        int syncingPropertyCount = apiQueueCursor.getCount();
        apiQueueCursor.close();
        dataSource.close();
        if (syncingPropertyCount == 0)
            return false;
        else
            return true;
    }

    // checking if the property is failed while syncing
    public synchronized boolean isPropertySyncingFailed(String property_id) {


        SQLiteDatabase db;

        // Open Database
        db = dataSource.open();

        // Checks the overall status only, so it can disagree with
        // getFailedRequestAgainstPropertyId, which looks at the sub-statuses.
        String querry = "Select * FROM property_api_request_queue Where local_property_id = ? AND api_request_status = 2";

        Cursor apiQueueCursor = db.rawQuery(querry, new String[]{String.valueOf(property_id)});
        int syncingPropertyCount = apiQueueCursor.getCount();
        apiQueueCursor.close();
        dataSource.close();
        if (syncingPropertyCount == 0)
            return false;
        else
            return true;
    }


    // getting Property Api Request against Job Id
    public synchronized PropertyApiRquestModel getPropertyApiRequestAgainstJobId(String job_id) {

        SQLiteDatabase db;
        PropertyApiRquestModel propertyApiRquestModel, result;
        // Open Database
        db = dataSource.open();
        propertyApiRquestModel = new PropertyApiRquestModel();
        result = null;
        // Returns the first row with this job id, or null. After insertPropertyApiRequest replaces
        // a job id, the old id finds nothing.
        String querry = "SELECT * FROM property_api_request_queue WHERE property_job_id = ?";
        Cursor apiRequestModelCusor = db.rawQuery(querry, new String[]{String.valueOf(job_id)});
        apiRequestModelCusor.moveToFirst();
        if (!apiRequestModelCusor.isAfterLast()) {
            propertyApiRquestModel = createApiRequestModel(propertyApiRquestModel, apiRequestModelCusor);
            result = propertyApiRquestModel;
            apiRequestModelCusor.close();
            dataSource.close();
            return result;
        }

        apiRequestModelCusor.close();
        dataSource.close();
        return null;
    }

    /* *******************************************************API request Updation Code against property local id  ********************************************************/

    // Changing service status of property Uploading images request
    public synchronized void changeUploadingImagesRequestStatusBasedOnPropertyId(String proeprty_id, int status) {
        ContentValues contentValues = new ContentValues();
        contentValues.put("property_images_uploaded_status", status);


        SQLiteDatabase db;

        db = dataSource.open();
        // Keyed by local property id instead of job id, so it reaches every row for the property
        // even if the caller has no current job id.
        db.update("property_api_request_queue", contentValues, "local_property_id=?", new String[]{proeprty_id});
        dataSource.close();
    }

    // Changing service status of property api request
    public synchronized void changeApiRequestStatusBasedOnPropertyId(String proeprty_id, int status) {
        ContentValues contentValues = new ContentValues();
        contentValues.put("api_request_status", status);


        SQLiteDatabase db;

        db = dataSource.open();
        // Like changeApiRequestStatus but matched on local property id, so it also updates rows
        // whose job id has since been replaced.
        db.update("property_api_request_queue", contentValues, "local_property_id=?", new String[]{proeprty_id});
        dataSource.close();
    }

    // deleting the property's requests from the property and image request queues
    public synchronized void deleteRequestFromPropertyRequestQueue(String local_property_id) {

        SQLiteDatabase db;

        db = dataSource.open();
        // Removes the property's queue row and also its rows in the image request queue, under one
        // open of the database.
        db.delete("property_api_request_queue", "local_property_id = ? ", new String[]{local_property_id});
        db.delete("property_images_api_request_queue", "local_property_id = ? ", new String[]{local_property_id});
        dataSource.close();

    }

    // getting failed request against property id
    // 1: info, 2: features, 5: video, 3: image deletion, 4: image uploading, -1: none or no request
    public synchronized int getFailedRequestAgainstPropertyId(String property_id) {
        SQLiteDatabase db;
        int result;
        PropertyApiRquestModel propertyApiRquestModel;
        // Open Database
        db = dataSource.open();
        propertyApiRquestModel = new PropertyApiRquestModel();
        result = -1;
        String querry = "SELECT * FROM property_api_request_queue WHERE local_property_id = ?";
        Cursor apiRequestModelCusor = db.rawQuery(querry, new String[]{String.valueOf(property_id)});
        apiRequestModelCusor.moveToFirst();
        if (!apiRequestModelCusor.isAfterLast()) {
            // The cursor and database are closed before the checks, because the rest of the method
            // only reads the filled model.
            propertyApiRquestModel = createApiRequestModel(propertyApiRquestModel, apiRequestModelCusor);
            apiRequestModelCusor.close();
            dataSource.close();
            // Checks run in a fixed order, and the first failed sub-status decides the code. For
            // example, features 2 with uploading 2 returns 2, and all-zero statuses return -1.
            if (propertyApiRquestModel.getProperty_syncing_status() == IsRequestFailed) {
                result = 1;
            } else if (propertyApiRquestModel.getProperty_feature_syncing_status() == IsRequestFailed) {
                result = 2;
            } else if (propertyApiRquestModel.getProperty_video_syncing_status() == IsRequestFailed) {
                result = 5;
            } else if (propertyApiRquestModel.getProperty_image_deletion_syncing_status() == IsRequestFailed) {
                result = 3;
            } else if (propertyApiRquestModel.getProperty_image_uploading_syncing_status() == IsRequestFailed) {
                result = 4;
            } else
                result = -1;

            return result;
        }

        // When no row exists for the id, result keeps its initial -1, the same value as when the
        // row has no failed sub-request.
        apiRequestModelCusor.close();
        dataSource.close();
        return result;
    }

    /* *************************************************************** Delete Json Request code *******************************************************/

    public PropertyApiRquestModel getDeletePropertyApiRequest() {

        SQLiteDatabase db;
        PropertyApiRquestModel propertyApiRquestModel, result;
        // Open Database
        db = dataSource.open();
        propertyApiRquestModel = new PropertyApiRquestModel();
        result = null;
        // Picks the oldest row whose overall status is the deletion marker, or returns null when
        // there is none.
        String querry = "SELECT * FROM property_api_request_queue WHERE api_request_status = -1 ORDER BY local_syncer_id ASC";
        Cursor apiRequestModelCusor = db.rawQuery(querry, null);
        apiRequestModelCusor.moveToFirst();
        if (!apiRequestModelCusor.isAfterLast()) {
            propertyApiRquestModel = createApiRequestModel(propertyApiRquestModel, apiRequestModelCusor);
            result = propertyApiRquestModel;
            apiRequestModelCusor.close();
            dataSource.close();
            return result;
        }

        apiRequestModelCusor.close();
        dataSource.close();
        return null;
    }


    public void insertPropertyApiRequestForDeletion(String property_id) {
        // A new id gets a full deletion row. An existing row only has its overall status set to
        // -1, which takes it out of the idle/in-process and failed selections.
        if (!checkIfPropertyLocalIdAlreadyExists(property_id)) {
            insertPropertyToDeleteInSyncerQueue(property_id);
            Logger.e("Processed For Syncing : ", property_id);
        } else {
            // The job id is not regenerated here, unlike in insertPropertyApiRequest, so the
            // existing id is used to find the row.
            String job_id = ApplicationDataSource.getInstance(this.context).getPropertyApiRequestController().getPropertyJobIDAgainstLocalPropertyId(property_id);
            ApplicationDataSource.getInstance(this.context).getPropertyApiRequestController().changeApiRequestStatus(job_id, IsDeletionRequest);
        }
    }

    // inserting a deletion request for a single property
    private void insertPropertyToDeleteInSyncerQueue(String property_id) {
        // Same insert pattern as insertPropertyToSyncerQueue, except that every status column set
        // here gets the deletion marker instead of idle.
        long syncid = -1;

        ContentValues syncingApiRequestContent = new ContentValues();
        syncingApiRequestContent.put("local_property_id", property_id);
        syncingApiRequestContent.put("property_info_status", IsDeletionRequest);
        syncingApiRequestContent.put("property_features_status", IsDeletionRequest);
        syncingApiRequestContent.put("property_images_deleted_status", IsDeletionRequest);
        syncingApiRequestContent.put("property_images_uploaded_status", IsDeletionRequest);
        // An overall status of -1 makes only getDeletePropertyApiRequest return this row. The
        // queued and failed queries never select it.
        syncingApiRequestContent.put("api_request_status", IsDeletionRequest);
        syncingApiRequestContent.put("property_job_id", Utils.getUniqueJobId(context, property_id));

        SQLiteDatabase db;

        db = dataSource.open();
        syncid = db.insert("property_api_request_queue", null, syncingApiRequestContent);
        dataSource.close();

        if (syncid == -1)
            Logger.e(TAG, " Not Added To Syncing Queue:" + property_id);
        else
            Logger.e(TAG, " Added To Syncing Queue :" + property_id);
    }


    // Changing service status of property video request
    public void changePropertyVideoRequestStatus(String job_id, int status) {
        // Sets the video status for the row with this job id. Unlike the other setters, this
        // method is not synchronized.
        ContentValues contentValues = new ContentValues();
        contentValues.put("property_video_status", status);


        SQLiteDatabase db;

        db = dataSource.open();
        db.update("property_api_request_queue", contentValues, "property_job_id=?", new String[]{job_id});
        dataSource.close();
    }
}
