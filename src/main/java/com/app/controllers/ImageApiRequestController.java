package com.app.controllers;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.app.controllers.models.ImageApiRequestModel;
import com.app.database.ApplicationDataSource;
import com.app.managers.DataManager;
import com.app.models.data.PropertyImage;
import com.app.utils.Logger;
import com.app.utils.Utils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;

/**
 * Keeps the property_images_api_request_queue table, one row per image request. A row asks either
 * to delete the image on the server or to upload it, and request_sync_status moves through 0 idle,
 * 1 in process, 2 failed and 3 success. Most methods open the data source for one query or update
 * and close it again.
 */
public class ImageApiRequestController {
	private static String TAG = "ImageApiRequestController";
	Context context;
	ApplicationDataSource dataSource; 
	
	/*Constructor
	 * @params context: used to get instance of dataManager which in turn provide resources to access other
	 * controllers
	 * @params datasource: instance of ApplicationDataSource class used to perform operations on database.*/
	
	public ImageApiRequestController(Context context, ApplicationDataSource dataSource) {
		super();
		this.context = context;
		this.dataSource = dataSource;
	}

	/*This method is used to get single queued request object for which api hit is required
	 * i.e "is_to_delete_on_server" or "is_to_uploaed_on_server"*/


	public synchronized ImageApiRequestModel getQueuedPropertyImageApiRequest(){
		// Deletion requests always come first. An upload request is looked up only when no idle or
		// in process deletion is queued, and null comes back when neither exists.
		ImageApiRequestModel imageRequestModel = getQueuedPropertyImageApiRequestForDeletion();
		if(imageRequestModel == null){
			imageRequestModel = getQueuedPropertyImageApiRequestForUploading();
			if(imageRequestModel!= null){	
				imageRequestModel = imageRequestModel;
			}else{
				imageRequestModel = null;
			}
		}
		return imageRequestModel;
	}	

	/*This method is used to get single queued request object for which hit for deletion on server is required.*/
	public synchronized ImageApiRequestModel getQueuedPropertyImageApiRequestForDeletion(){

		ImageApiRequestModel model = null ;
		SQLiteDatabase db = dataSource.open();
		ImageApiRequestModel imageApiRequestModel = new ImageApiRequestModel();
		// Idle and in process deletions are both eligible, lowest local_syncer_id first. Only the
		// first row is read.
		String querry = "SELECT * FROM property_images_api_request_queue WHERE (request_sync_status = 1 OR request_sync_status = 0) " +
				" AND is_to_delete_on_server = '1' ORDER BY local_syncer_id ASC" ;
		Cursor apiRequestModelCusor = db.rawQuery(querry, null);
		// On an empty result isAfterLast is already true after moveToFirst, so the method returns
		// null.
		apiRequestModelCusor.moveToFirst();
		if(!apiRequestModelCusor.isAfterLast()){
			imageApiRequestModel = createImageApiRequestModel(imageApiRequestModel,apiRequestModelCusor);
			apiRequestModelCusor.close();
			dataSource.close();
			model = imageApiRequestModel;
		}else{
			apiRequestModelCusor.close();
			dataSource.close();
		}
		return model;
	}

	/*This method return the list of image object eligible for deletion.
	 * Note: Returns null if no image found*/
	
	public synchronized ArrayList<ImageApiRequestModel> getQueuedPropertyImagesForDeletion(){
		SQLiteDatabase db = dataSource.open();
		String querry = "SELECT * FROM property_images_api_request_queue WHERE (request_sync_status = 1 OR request_sync_status = 0) " +
				" AND is_to_delete_on_server = '1' ORDER BY local_syncer_id ASC" ;
		Cursor apiRequestModelCusor = db.rawQuery(querry, null);
		apiRequestModelCusor.moveToFirst();
		ArrayList<ImageApiRequestModel> imageRequestList = new ArrayList<ImageApiRequestModel>();
		apiRequestModelCusor.moveToFirst();
		while(!apiRequestModelCusor.isAfterLast()){
			ImageApiRequestModel imageApiRequestModel = new ImageApiRequestModel();
			imageApiRequestModel = createImageApiRequestModel(imageApiRequestModel,apiRequestModelCusor);
			apiRequestModelCusor.moveToNext();
			imageRequestList.add(imageApiRequestModel);
		}
		apiRequestModelCusor.close();
		dataSource.close();
		if(imageRequestList.size() > 0){
		}else{
			imageRequestList = null;
		}
		return imageRequestList;
	}


	/*This method is used to get single queued request object for which hit for uploading on server is required.*/
	public synchronized ImageApiRequestModel getQueuedPropertyImageApiRequestForUploading(){
		ImageApiRequestModel model = null ;
		SQLiteDatabase db = dataSource.open();
		ImageApiRequestModel imageApiRequestModel = new ImageApiRequestModel();
		// Unlike a deletion, an upload is picked only once it is in process (1). Idle or failed
		// upload rows must first be moved to 1, as setImageForSyncingProcessAgainstLocalPropertyId
		// does, before this returns them.
		String querry = "SELECT * FROM property_images_api_request_queue WHERE request_sync_status = 1 AND is_to_uploaed_on_server = '1' ORDER BY local_syncer_id ASC LIMIT 1" ;
		Cursor apiRequestModelCusor = db.rawQuery(querry, null);
		apiRequestModelCusor.moveToFirst();
		if(!apiRequestModelCusor.isAfterLast()){
			imageApiRequestModel = createImageApiRequestModel(imageApiRequestModel,apiRequestModelCusor);
			apiRequestModelCusor.close();
			dataSource.close();
			model = imageApiRequestModel;
		}else{
			apiRequestModelCusor.close();
			dataSource.close();
		}
		return model;
	}

	/*Helper function to create ImageApiRequestModel object based on cursor adapter provided*/
	private ImageApiRequestModel createImageApiRequestModel(ImageApiRequestModel imageApiRequestModel,
			Cursor apiRequestModelCusor) {

		imageApiRequestModel.setLocal_syncer_id(apiRequestModelCusor.getInt(apiRequestModelCusor.getColumnIndex("local_syncer_id" )));
		imageApiRequestModel.setLocal_property_id(apiRequestModelCusor.getInt(apiRequestModelCusor.getColumnIndex("local_property_id" )));
		imageApiRequestModel.setImagePId(apiRequestModelCusor.getString(apiRequestModelCusor.getColumnIndex("image_id" )));
		imageApiRequestModel.setImage_job_id(apiRequestModelCusor.getString(apiRequestModelCusor.getColumnIndex("image_job_id" )));
		// Flags are read as text. Only "1" reads as true, and any other text reads as false.
		imageApiRequestModel.setIs_to_delete_on_server(apiRequestModelCusor.getString(apiRequestModelCusor.getColumnIndex("is_to_delete_on_server" )).equals("1"));
		imageApiRequestModel.setIs_to_uploaed_on_server(apiRequestModelCusor.getString(apiRequestModelCusor.getColumnIndex("is_to_uploaed_on_server" )).equals("1"));
		imageApiRequestModel.setRequest_sync_status(apiRequestModelCusor.getInt(apiRequestModelCusor.getColumnIndex("request_sync_status" )));

		return imageApiRequestModel;
	}

	/*Returns count of idle or in process delete requests of a particular property*/
	
	public synchronized int getDeleteImagesCountAgainstLocalPropertyId(String local_property_id){
		// Counts deletion rows at idle or in process. Failed and successful ones are left out.
		String querry = "Select * FROM property_images_api_request_queue"
				+" WHERE (request_sync_status = 0 OR request_sync_status = 1) AND local_property_id = ? AND " +
				"is_to_delete_on_server = '1'";
		Cursor cursor = dataSource.open().rawQuery(querry, new String[] {String.valueOf(local_property_id)});
		int count = cursor.getCount();
		cursor.close();
		dataSource.close();
		return count;
	}

	/**
	 * Same count as above for upload rows.
	 */
	public synchronized int getUploadingImagesCountAgainstLocalPropertyId(String local_property_id){
		String querry = "Select * FROM property_images_api_request_queue"
				+" WHERE (request_sync_status = 0 OR request_sync_status = 1) AND local_property_id = ? AND " +
				"is_to_uploaed_on_server = '1'";
		Cursor cursor = dataSource.open().rawQuery(querry, new String[] {String.valueOf(local_property_id)});
		int count = cursor.getCount();
		cursor.close();
		dataSource.close();
		return count;
	}


	/*This method returns the status of completed request for images of a particular property based on property id
	 * @return : True if no delete or upload request of the property is idle or in process, otherwise
	 * return false*/
	synchronized boolean isImageRequestCompleteAgainstPropertyId(String property_id){
		// Failed (2) and successful (3) requests both count as complete. Only rows at 0 or 1, of
		// either kind, make this false.
		if(getDeleteImagesCountAgainstLocalPropertyId(property_id) == 0 && getUploadingImagesCountAgainstLocalPropertyId(property_id) == 0){
			return true;
		}else{
			return false;
		}
	}

	/*This method is used to update images status
	 * @params job_id : Job against which image status is changed
	 * @params status: 
	 *                 0 --> IDLE
	 *                 1 --> IN_PROCESS
	 *                 2 --> FAILED
	 *                 3 --> SUCCESS*/

	public synchronized void updateImageStatusBasedOnJobID(String job_id, int Status){
		ContentValues updateSyncValues = new ContentValues();
		updateSyncValues.put("request_sync_status", Status);
		SQLiteDatabase db = dataSource.open();
		// Every row carrying this job id gets the new status.
		db.update("property_images_api_request_queue", updateSyncValues,
				"image_job_id = ?", new String[] { job_id } );
		dataSource.close();
	}

	public synchronized void updateImageStatusAndJobBasedOnImageSyncerId(String syncer_id, int Status, String job_id){

	}

	/*This method is used to delete all the queued image requests of a particular property
	 * from the database.*/

	public synchronized void deleteImagesIfRequestisCompletedForImages(String local_property_id){
		SQLiteDatabase db = dataSource.open();
		// Removes every row of the property whatever its status or flags, so delete and upload
		// requests go together.
		db.delete("property_images_api_request_queue", "local_property_id=?", new String[] {local_property_id});
		dataSource.close();
	}

	public synchronized void insertPropertyImages(ArrayList<PropertyImage> propertyImagesSyncingList) {
		Iterator<PropertyImage> itr = propertyImagesSyncingList.iterator();
		while(itr.hasNext()){
			PropertyImage image = itr.next();
			insertImageToApiRequestQueue(image);
		}
		// The sync controller is told once, after the whole list is queued, not once per image.
		DataManager.getInstance(context).getPropertyAsyncController().userRequestedForSyncing();
		DataManager.getInstance(context).getPropertyAsyncController().InterruptTimer();
	}

	private synchronized void insertImageToApiRequestQueue(PropertyImage image) {
		ContentValues imageContentForSyncing = new ContentValues();
		imageContentForSyncing.put("local_property_id", image.getPropertyId());
		imageContentForSyncing.put("image_id", image.getLocal_id());
		imageContentForSyncing.put("request_sync_status", 0);
		if(!checkImageExists(image.getLocal_id())){
			// A job id is made only for a new row. The update branch below leaves image_job_id and
			// both flags as they are and rewrites only property id, image id and status.
			imageContentForSyncing.put("image_job_id", Utils.getUniqueJobId(context, "images"));
			// The two flags exclude each other. An image whose id is "-1" gets upload "1" and
			// delete "0". Any other id, say "57", gets delete "1" and upload "0".
			imageContentForSyncing.put("is_to_delete_on_server", image.getId().equals("-1") ? "0" : "1");
			imageContentForSyncing.put("is_to_uploaed_on_server",image.getId().equals("-1") ? "1" : "0");
			dataSource.open().insert("property_images_api_request_queue", null, imageContentForSyncing);
			dataSource.close();
		}
		else{
			// Failed or in process upload requests go back to idle, successful ones stay successful
			ImageApiRequestModel imageRequest = getImageApiRequestAgainstImageId(image.getLocal_id());
			// The lookup matches upload rows only. For an existing deletion row it returns null,
			// the error is logged, the status put above stays 0 and the row goes back to idle.
			if(imageRequest != null){
				// An idle row (0) keeps the 0 put before the exists check.
				if(imageRequest.getRequest_sync_status() == 2 || imageRequest.getRequest_sync_status() == 1){
					imageContentForSyncing.put("request_sync_status", 0);
				}else if(imageRequest.getRequest_sync_status() == 3){
					imageContentForSyncing.put("request_sync_status", 3);
				}
			}else{
				Logger.e(TAG, "image Request Object Cannot be null");
			}
			SQLiteDatabase db = dataSource.open();
			db.update("property_images_api_request_queue", imageContentForSyncing, "image_id=?", new String[] {image.getLocal_id()+""});
			dataSource.close();
			Logger.e(TAG, "image "+image.getLocal_id() +" already Exists");
		}
	}

	/**
	 * Private and called only from the synchronized insertImageToApiRequestQueue, so it runs under
	 * that lock. Returns the upload row with the lowest local_syncer_id for the image, or null
	 * when there is none.
	 */
	private ImageApiRequestModel getImageApiRequestAgainstImageId(int local_id) {
		ImageApiRequestModel model = null ;
		SQLiteDatabase db = dataSource.open();
		ImageApiRequestModel imageApiRequestModel = new ImageApiRequestModel();
		String querry = "SELECT * FROM property_images_api_request_queue WHERE image_id = "+local_id+" AND is_to_uploaed_on_server = '1' ORDER BY local_syncer_id ASC LIMIT 1" ;
		Cursor apiRequestModelCusor = db.rawQuery(querry, null);
		apiRequestModelCusor.moveToFirst();
		if(!apiRequestModelCusor.isAfterLast()){
			imageApiRequestModel = createImageApiRequestModel(imageApiRequestModel,apiRequestModelCusor);
			apiRequestModelCusor.close();
			dataSource.close();
			model = imageApiRequestModel;
		}else{
			apiRequestModelCusor.close();
			dataSource.close();
		}
		return model;
	}
	
	/**
	 * True when at least one queue row, upload or deletion, has this image id.
	 */
	private synchronized boolean checkImageExists(int image_pid){
		SQLiteDatabase db = dataSource.open();
		boolean flag = false;
		String querry = "SELECT * FROM property_images_api_request_queue WHERE image_id = "+"\""+image_pid+"\"";
		Cursor apiRequestModelCusor = db.rawQuery(querry, null);
		apiRequestModelCusor.moveToFirst();
		apiRequestModelCusor.moveToFirst();
		if(!apiRequestModelCusor.isAfterLast()){
			int count = apiRequestModelCusor.getCount();
			apiRequestModelCusor.close();
			dataSource.close();
			flag = (count == 0)? false : true;
		}else{
			apiRequestModelCusor.close();
			dataSource.close();
			flag = false;
		}
		return flag;
	}

	/*This method is used to actually update the queued request status from the database of a particular
	 * image
	 * @params ImageApiRequestModel: object of ImageApiModel againt which status is to be changed*/

	public synchronized void changeDeleteImagesQueuedRequestStatus(ImageApiRequestModel imageApiRequestModel,int status){
		SQLiteDatabase db = dataSource.open();
		ContentValues contentValues = new ContentValues();
		contentValues.put("request_sync_status", status);
		// Changes the single row with this local_syncer_id, whether it holds a deletion or an
		// upload.
		db.update("property_images_api_request_queue", contentValues, "local_syncer_id=?", new String[] {imageApiRequestModel.getLocal_syncer_id()+""});
		dataSource.close();
	}

	/*This method is used to actually update the queued request status from the database of a particular
	 * property image
	 * @params local_property_id: id of local property against which images status is to be updated
	 * * @params status: status to be updated 
	* */

	public synchronized void changeDeleteImagesQueuedRequestStatusBasedOnLocalPropertyId(String local_property_id,int status){
		SQLiteDatabase db = dataSource.open();
		ContentValues contentValues = new ContentValues();
		contentValues.put("request_sync_status", status);
		// Only deletion rows of the property change, whatever their current status.
		db.update("property_images_api_request_queue", contentValues, "local_property_id=? AND is_to_delete_on_server=?", new String[] {local_property_id,"1"});
		dataSource.close();
	}

	/*This method return the list of image object eligible for deletion.
	 * Note: Returns null if no image found*/

	public synchronized ArrayList<ImageApiRequestModel> getQueuedPropertyImagesForDeletionAgainstLocalPropertyId(int local_property_id){
		String querry = "SELECT * FROM property_images_api_request_queue WHERE (request_sync_status = 1 OR request_sync_status = 0) " +
				" AND is_to_delete_on_server = '1' AND local_property_id = "+"\""+local_property_id+"\""+" ORDER BY local_syncer_id ASC" ;
		Cursor apiRequestModelCusor = dataSource.open().rawQuery(querry, null);
		apiRequestModelCusor.moveToFirst();
		ArrayList<ImageApiRequestModel> imageRequestList = new ArrayList<ImageApiRequestModel>();
		apiRequestModelCusor.moveToFirst();
		while(!apiRequestModelCusor.isAfterLast()){
			ImageApiRequestModel imageApiRequestModel = new ImageApiRequestModel();
			imageApiRequestModel = createImageApiRequestModel(imageApiRequestModel,apiRequestModelCusor);
			apiRequestModelCusor.moveToNext();
			imageRequestList.add(imageApiRequestModel);
		}
		apiRequestModelCusor.close();
		dataSource.close();
		if(imageRequestList.size() > 0){
		}else{
			imageRequestList = null;
		}
		return imageRequestList;
	}

	/*This method return number of finished upload requests (successful or failed) of that property
	 * for which property id is provided
	 * @params local_property_id: property id against to get uploaded images*/
	public synchronized int  getImagesCountUploaded(int local_property_id){
		SQLiteDatabase db = dataSource.open();
		// With 5 upload rows for a property, 3 at success, 1 failed and 1 idle, this counts 4. For
		// the same rows getImagesCountUploadedSuccessfully counts 3 and
		// getTotalImagesAgainstLocalPropertyId counts 5.
		String querry = "SELECT * FROM property_images_api_request_queue WHERE (request_sync_status = 3 OR request_sync_status = 2) "+" " +
				"AND is_to_uploaed_on_server = '1' AND local_property_id = "+"\""+local_property_id+"\""+" ORDER BY local_syncer_id ASC" ;
		Cursor apiRequestModelCusor = db.rawQuery(querry, null);
		apiRequestModelCusor.moveToFirst();
		apiRequestModelCusor.moveToFirst();
		int count = 0;
		if(!apiRequestModelCusor.isAfterLast()){
			count = apiRequestModelCusor.getCount();
			apiRequestModelCusor.close();
			dataSource.close();
		}else{
			apiRequestModelCusor.close();
			dataSource.close();
		}
		return count;
	}
	
	public synchronized int getImagesCountUploadedSuccessfully(int local_property_id){
		SQLiteDatabase db = dataSource.open();
		String querry = "SELECT * FROM property_images_api_request_queue WHERE request_sync_status = 3 "+" " +
				"AND is_to_uploaed_on_server = '1' AND local_property_id = "+"\""+local_property_id+"\""+" ORDER BY local_syncer_id ASC" ;
		Cursor apiRequestModelCusor = db.rawQuery(querry, null);
		apiRequestModelCusor.moveToFirst();
		apiRequestModelCusor.moveToFirst();
		int count = 0;
		if(!apiRequestModelCusor.isAfterLast()){
			count = apiRequestModelCusor.getCount();
			apiRequestModelCusor.close();
			dataSource.close();
		}else{
			apiRequestModelCusor.close();
			dataSource.close();
		}
		return count;
	}

	public synchronized int getTotalImagesAgainstLocalPropertyId(int local_property_id) {
		SQLiteDatabase db = dataSource.open();
		String querry = "SELECT * FROM property_images_api_request_queue WHERE " +
				"is_to_uploaed_on_server = '1' AND local_property_id = "+"\""+local_property_id+"\""+"" ;
		Cursor apiRequestModelCusor = db.rawQuery(querry, null);
		apiRequestModelCusor.moveToFirst();
		int count = 0;
		if(!apiRequestModelCusor.isAfterLast()){
			count = apiRequestModelCusor.getCount();
			apiRequestModelCusor.close();
			dataSource.close();
		}else{
			apiRequestModelCusor.close();
			dataSource.close();
		}
		return count;
	}
	
	/*Returns the dictionary of image local id as a key with value with Image Request object as a value*/
	
	public synchronized HashMap<String, ImageApiRequestModel> getImagesApiRequestModelMap(String property_id){
		SQLiteDatabase db = dataSource.open();
		String querry = "SELECT * FROM property_images_api_request_queue WHERE "
				+"local_property_id = ?" ;
		Cursor apiRequestModelCusor = db.rawQuery(querry, new String[] {String.valueOf(property_id)});
		apiRequestModelCusor.moveToFirst();
		HashMap<String, ImageApiRequestModel> map = new HashMap<String, ImageApiRequestModel>();
		while(!apiRequestModelCusor.isAfterLast()){
			ImageApiRequestModel imageapiRequestModel = new ImageApiRequestModel();
			imageapiRequestModel= createImageApiRequestModel(imageapiRequestModel,apiRequestModelCusor);
			// The key is image_id written in decimal, the same form as the ""+getLocal_id()
			// lookups in insertImageToApiRequestQueueDatabase. A later row with the same image_id
			// replaces an earlier one in the map.
			map.put(""+apiRequestModelCusor.getInt(apiRequestModelCusor.getColumnIndex("image_id")),imageapiRequestModel);
			apiRequestModelCusor.moveToNext();
		}
		apiRequestModelCusor.close();
		dataSource.close();
		return map;
	}

	public void setImageForSyncingProcessAgainstLocalPropertyId(String local_property_id){
		ContentValues contentValues = new ContentValues();
		contentValues.put("request_sync_status", 1);
		SQLiteDatabase db = dataSource.open();
		// Idle (0) and failed (2) upload rows of the property both become in process (1). Neither
		// filter matches 1, so the order of the two updates does not change the result.
		db.update("property_images_api_request_queue", contentValues, "local_property_id =?"+" AND "+" is_to_uploaed_on_server =?"+" AND request_sync_status =?", new String[] {local_property_id,"1", "0"});
		db.update("property_images_api_request_queue", contentValues, "local_property_id =?"+" AND "+" is_to_uploaed_on_server =?"+" AND request_sync_status =?", new String[] {local_property_id,"1", "2"});
		dataSource.close();
	}

	/*This method change the status of image to IN_PROCESS if failed while uploading an 
	 * image 
	 * @params property_id: property id against image status to be changed
	 */

	public void changeFailedImageStatusToInProcessAgainstPropertyId(String property_id) {
		ContentValues contentValues = new ContentValues();
		contentValues.put("request_sync_status", 1);
		SQLiteDatabase db = dataSource.open();
		// Only failed upload rows change. Idle ones stay at 0.
		db.update("property_images_api_request_queue", contentValues, "local_property_id =?"+" AND "+" is_to_uploaed_on_server =?"+" AND request_sync_status = ?", new String[] {property_id,"1", "2"});
		dataSource.close();
	}


	/*This method change the status of uploaded image status in syncingDatabase
	 * @params local_property_id: property id against which image status is to be changed
	 * @params image_pid: image id whose status is to be changed
	 * @params status: status to be updated*/
	
	public synchronized void changeUploadedImagesStatus(String local_property_id,String image_pid,int status){
		ContentValues contentValues = new ContentValues();
		contentValues.put("request_sync_status", status);
		SQLiteDatabase db = dataSource.open();
		// Matches by image and property together, whatever the row's flags.
		db.update("property_images_api_request_queue", contentValues, "image_id=?"+" AND local_property_id=?", new String[] {image_pid,local_property_id});
		dataSource.close();
	}

	/*This method is used to change status of upload requests of a property from IN_PROCESS to the given status
	 * @params propertyId: property Id against which images status is to be changed
	 * @params status: status to be set*/
	
	public void changeImagesInProcessStatusAgainstLocalProeprtyId(String propertyId, int status) {
		ContentValues contentValues = new ContentValues();
		contentValues.put("request_sync_status", status);
		SQLiteDatabase db = dataSource.open();
		// Only rows now in process are changed, so idle, failed and successful upload rows keep
		// their status.
		db.update("property_images_api_request_queue", contentValues, "local_property_id =?"+" AND "+" is_to_uploaed_on_server =?"+" AND request_sync_status = ?", new String[] {propertyId,"1", "1"});
		dataSource.close();
	}

	/*This method returns the request for which images are failed i.e having request status as
	 * FAILED (2). Returns null if none found*/
	
	public ArrayList<ImageApiRequestModel> getFailedRequestAgainstPropertyId(String propertyId) {
		String querry = "SELECT * FROM property_images_api_request_queue WHERE request_sync_status = 2 AND " +
				"is_to_uploaed_on_server = '1' AND local_property_id = ?"+" ORDER BY local_syncer_id ASC";
		SQLiteDatabase db = dataSource.open();
		Cursor apiRequestModelCusor = db.rawQuery(querry, new String[] {String.valueOf(propertyId)});
		apiRequestModelCusor.moveToFirst();
		ArrayList<ImageApiRequestModel> imageRequestList = new ArrayList<ImageApiRequestModel>();
		apiRequestModelCusor.moveToFirst();
		while(!apiRequestModelCusor.isAfterLast()){
			ImageApiRequestModel imageApiRequestModel = new ImageApiRequestModel();
			imageApiRequestModel = createImageApiRequestModel(imageApiRequestModel,apiRequestModelCusor);
			apiRequestModelCusor.moveToNext();
			imageRequestList.add(imageApiRequestModel);
		}
		apiRequestModelCusor.close();
		dataSource.close();
		if(imageRequestList.size() > 0){
		}else{
			imageRequestList = null;
		}
		return imageRequestList;
	}


	/*This method is used to delete image from syncing database
	 * @params local_image_id: id of the image to be deleted*/
	
	public void deleteImageAgainstImageId(int local_image_id) {
		SQLiteDatabase db = dataSource.open();
		// Removes every row of the image, upload or deletion.
		db.delete("property_images_api_request_queue", "image_id=?", new String[] {local_image_id+""});
		dataSource.close();
	}

	/*This method return the list of image object with idle status.
	 * @return: Returns an empty list if no image found
	 * @Params: local_property_id*/
	
	public ArrayList<ImageApiRequestModel> getIdleRequestAgainstPropertyId(int local_property_id) {
		SQLiteDatabase db = dataSource.open();
		String querry = "SELECT * FROM property_images_api_request_queue WHERE request_sync_status = 0 AND " +
				"is_to_uploaed_on_server = '1' AND local_property_id = "+"\""+local_property_id+"\""+" ORDER BY local_syncer_id ASC";
		Cursor apiRequestModelCusor = db.rawQuery(querry, null);
		apiRequestModelCusor.moveToFirst();
		ArrayList<ImageApiRequestModel> imageRequestList = new ArrayList<ImageApiRequestModel>();
		apiRequestModelCusor.moveToFirst();
		while(!apiRequestModelCusor.isAfterLast()){
			ImageApiRequestModel imageApiRequestModel = new ImageApiRequestModel();
			imageApiRequestModel = createImageApiRequestModel(imageApiRequestModel,apiRequestModelCusor);
			apiRequestModelCusor.moveToNext();
			imageRequestList.add(imageApiRequestModel);
		}
		apiRequestModelCusor.close();
		dataSource.close();
		if(imageRequestList.size() > 0){
		}
		return imageRequestList;
	}

	/*This method return the list of image object of particular property.
	 * @return: Returns an empty list if no image found
	 * @Params: property_id*/
	
	public ArrayList<ImageApiRequestModel> retrieverImageAgaintLocalPropertyId(String property_id) {
		SQLiteDatabase db = dataSource.open();
		String querry = "SELECT * FROM property_images_api_request_queue WHERE "
				+"local_property_id = ?" ;
		Cursor apiRequestModelCusor = db.rawQuery(querry, new String[] {String.valueOf(property_id)});
		apiRequestModelCusor.moveToFirst();
		ArrayList<ImageApiRequestModel> imageRequestList = new ArrayList<ImageApiRequestModel>();
		apiRequestModelCusor.moveToFirst();
		while(!apiRequestModelCusor.isAfterLast()){
			ImageApiRequestModel imageApiRequestModel = new ImageApiRequestModel();
			imageApiRequestModel = createImageApiRequestModel(imageApiRequestModel,apiRequestModelCusor);
			apiRequestModelCusor.moveToNext();
			imageRequestList.add(imageApiRequestModel);
		}
		apiRequestModelCusor.close();
		dataSource.close();
		if(imageRequestList.size() > 0){
		}
		return imageRequestList;
	}

	/**
	 * Rebuilds queue rows for the given images from a map keyed like getImagesApiRequestModelMap,
	 * then tells the sync controller once.
	 */
	public void insertPropertyImagesDatabase(ArrayList<PropertyImage> propertyImages, HashMap<String, ImageApiRequestModel> imagesApiRequestMap) {
		Iterator<PropertyImage> itr = propertyImages.iterator();
		while(itr.hasNext()){
			PropertyImage image = itr.next();
			insertImageToApiRequestQueueDatabase(image,imagesApiRequestMap);
		}
		DataManager.getInstance(context).getPropertyAsyncController().userRequestedForSyncing();
		DataManager.getInstance(context).getPropertyAsyncController().InterruptTimer();
	}

	private void insertImageToApiRequestQueueDatabase(PropertyImage image,HashMap<String, ImageApiRequestModel> imagesApiRequestMap) {
		ContentValues imageContentForSyncing = new ContentValues();
		// Every image's local id must be a key in the map. Get returns null for a missing key, and
		// the call then throws. Status and job id come from the map, while the flags are worked
		// out again from the image id.
		imageContentForSyncing.put("local_property_id", imagesApiRequestMap.get(""+image.getLocal_id()).getLocal_property_id());
		imageContentForSyncing.put("image_id", image.getLocal_id());
		imageContentForSyncing.put("request_sync_status", imagesApiRequestMap.get(""+image.getLocal_id()).getRequest_sync_status());
		imageContentForSyncing.put("image_job_id", imagesApiRequestMap.get(""+image.getLocal_id()).getImage_job_id());
		imageContentForSyncing.put("is_to_delete_on_server", image.getId().equals("-1") ? "0" : "1");
		imageContentForSyncing.put("is_to_uploaed_on_server",image.getId().equals("-1") ? "1" : "0");
		// Unlike insertImageToApiRequestQueue, no existence check is made, so each call adds a new
		// row.
		dataSource.open().insert("property_images_api_request_queue", null, imageContentForSyncing);
		dataSource.close(); 	
	}

	/**
	 * Copies flags, status and job id straight from the model instead of working them out from an
	 * image id, and adds a row without an existence check.
	 */
	public void insertImageForSyncing(String image_id,ImageApiRequestModel imageApiRequestModel) {
		ContentValues imageContentForSyncing = new ContentValues();
		imageContentForSyncing.put("local_property_id", imageApiRequestModel.getLocal_property_id());
		imageContentForSyncing.put("image_id", image_id);
		imageContentForSyncing.put("request_sync_status", imageApiRequestModel.getRequest_sync_status());
		imageContentForSyncing.put("image_job_id", imageApiRequestModel.getImage_job_id());
		imageContentForSyncing.put("is_to_delete_on_server",imageApiRequestModel.getIs_to_delete_on_server());
		imageContentForSyncing.put("is_to_uploaed_on_server",imageApiRequestModel.getIs_to_uploaed_on_server());
		dataSource.open().insert("property_images_api_request_queue", null, imageContentForSyncing);
		dataSource.close();
	}
}
