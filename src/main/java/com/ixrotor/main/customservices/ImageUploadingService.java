/*
 * Uploads a property's pending images one at a time through ImageRepository and reports every step
 * as a broadcast. registerDataService must supply the dependencies before startupLoading begins a
 * pass. uploadNextImage takes the repository's next not-uploaded image and uploads its local file.
 * The response is parsed to decide whether to continue, mark the image failed, or stop. The pass
 * ends, and the service stops itself, when the next image is missing or has no file on disk, on a
 * 401, or after one response in single-image mode.
 */
package com.ixrotor.main.customservices;

import android.accounts.NetworkErrorException;
import android.app.Service;
import android.content.Intent;
import android.os.Binder;
import android.os.Bundle;
import android.os.IBinder;

import com.ixrotor.main.R;
import com.ixrotor.main.apicontroller.ProgressRequestBody;
import com.ixrotor.main.enums.ImageStatusEnum;
import com.ixrotor.main.interfaces.ServiceListner;
import com.ixrotor.main.models.api6.propertiesModel.Images;
import com.ixrotor.main.models.api6.propertiesModel.PropertyInfoApi6;
import com.ixrotor.main.repositries.ImageRepository;
import com.ixrotor.main.utils.Logger;
import com.ixrotor.main.utils.NetworkUtils;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonSyntaxException;

import java.io.File;
import java.net.SocketException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;

import okhttp3.ResponseBody;

import org.apache.http.conn.ConnectTimeoutException;

import retrofit2.Call;

public class ImageUploadingService extends Service implements ProgressRequestBody.UploadCallbacks {

	NetworkUtils networkUtils;
	Images imageModel;
	PropertyInfoApi6 propertyInfo;
	Boolean isSingleImage;
	/**
	 * isUploading is true for a whole pass; isRequestInProcess is true only while one upload
	 * request is in flight.
	 */
	boolean alreadyUploadedOneImage;
	boolean isRequestInProcess = false;
	boolean isUploading = false;

	ImageRepository imageRepository;

	// binder given to clients
	private final IBinder mBinder = new LocalBinder();

	/**
	 * True whenever no pass is running, whether or not the images succeeded.
	 */
	public boolean isImagesUploaded(){
		return !isUploading;
	}

	// class used for the client binder.  Because we know this service always
	// runs in the same process as its clients, we don't need to deal with IPC.
	public class LocalBinder extends Binder {
		public ImageUploadingService getService() {
			// Return this instance of LocalService so clients can call public methods
			return ImageUploadingService.this;
		}
	}

	public void registerDataService(NetworkUtils networkUtils, ImageRepository imageRepository, PropertyInfoApi6 propertyInfo, Boolean isSingleImage){
		this.networkUtils = networkUtils;
		this.imageRepository = imageRepository;
		this.propertyInfo = propertyInfo;
		this.isSingleImage = isSingleImage;
	}

	public boolean isRequestInProcess() {
		return isRequestInProcess;
	}

	@Override
	public IBinder onBind(Intent intent) {
		return mBinder;
	}

	/**
	 * There are three cases. With no repository, it broadcasts completion and stops. With no pass
	 * running, it starts one. With a pass running but idle, it resumes it. A pass that is waiting
	 * on a request is left alone.
	 */
	public synchronized void startupLoading(){
		if(imageRepository==null){
			sendImageUploadedBroadCast(this.imageModel != null ? this.imageModel.getLocalId() : "0", 100, ImageServiceController.IS_REQUEST_COMPLETED, "");
			stopSelf();
			return;
		}
		if(!isUploading){
			Logger.e("Start Uploading", "here");
			isUploading = true;
			uploadNextMethod();
		}else if(isUploading && !isRequestInProcess()){
			uploadNextMethod();
		}
	}

	/**
	 * Offline, the next image to send is reported with status 2 and marked FAILED; uploadNextImage()
	 * then fails the rest the same way (the repository sends nothing offline) and ends the run.
	 */
	public void uploadNextMethod(){
		if (networkUtils.isConnectedToInternet()){
			Logger.e("Start Uploading", "here");
			uploadNextImage();
		}else{
			this.imageModel = imageRepository.getNotUploadedImage();
			sendImageUploadedBroadCast(this.imageModel != null ? this.imageModel.getLocalId() : "0", 100, ImageServiceController.IS_REQUEST_FAILED, getString(R.string.NO_INTERNET_CONNECTIVITY));
			// When no image remains, the broadcast and the FAILED status both use the id "0".
			imageRepository.changeImageStatus(this.imageModel != null ? this.imageModel.getLocalId() : "0", ImageStatusEnum.FAILED);
			uploadNextImage();
		}
	}

	/**
	 * Returns the first image in the property's own list that has no server id, or null when the
	 * property or its list is absent.
	 */
	public Images getNotUploadedImage(){
		if(propertyInfo!=null && propertyInfo.getImagesList()!=null ){
			for(Images imagesModel : propertyInfo.getImagesList()){
				if(imagesModel.getId()==null){
					return imagesModel;
				}
			}
		}
		return null;
	}

	public String getPropertyId(){

		if(propertyInfo!=null){
			return propertyInfo.getProperty_id();
		}
		return null;
	}

	/**
	 * Synchronized with startupLoading, so two threads cannot both pick the next image. Callbacks
	 * re-enter this method to chain the uploads.
	 */
	public synchronized void uploadNextImage() {

		boolean isUploadingCompleted = false;
		this.imageModel = imageRepository.getNotUploadedImage();
		if(this.imageModel != null){
			String propId = getPropertyId();
			String locId = this.imageModel.getLocalId();
			Logger.e("localid",locId);
			Logger.e("propid",propId);
			File imageFileToUpload=null;
			// A null or empty local path leaves imageFileToUpload null, which counts the same as a
			// missing file.
			if(this.imageModel.getpathLocal() != null && !this.imageModel.getpathLocal().isEmpty()){
				imageFileToUpload = new File(this.imageModel.getpathLocal());
				Logger.e("localId",this.imageModel.getpathLocal());
			}

			// A missing file ends the whole pass, not just this image. isUploadingCompleted
			// becomes true, the final broadcast is sent, and stopSelf runs.
			if(imageFileToUpload!=null && imageFileToUpload.exists()){
				Logger.e("localId",this.imageModel.getpathLocal());
				// Set before the request is made, so a startupLoading() meanwhile starts no second
				// upload; each callback resets it before it may start the next request.
				isRequestInProcess = true;
				// Passing this service as the upload callbacks routes the request body's progress
				// to onProgressUpdate and onFinish.
				imageRepository.uploadImage(this, imageFileToUpload, propId, locId, new ServiceResponse() {
					@Override
					public void onResponse(Call<ResponseBody> call, String response) {
						isRequestInProcess = false;
						sendImageUploadedBroadCast(imageModel!=null? imageModel.getLocalId() : "0", 100, ImageServiceController.IS_IMAGE_UPLOAD_COMPLETED, "");
						// In single-image mode the run ends and the service stops after the first
						// response without parsing it.
						if(!isSingleImage)
							isUploadingNextImage(response);
						else{
							isUploading = false;
							stopSelf();
						}
					}

					// The image's status is not changed here; handleMainException broadcasts the
					// error and moves on.
					@Override
					public void onFailure(Call<ResponseBody> call, Throwable t) {
						isRequestInProcess = false;
						handleMainException(t);
					}
				});
				isUploadingCompleted = false;
			}else{
				isUploadingCompleted = true;
			}
		}else{
			isUploadingCompleted = true;
		}
		// The final status is IS_REQUEST_FAILED if the repository holds any failed image, and
		// IS_REQUEST_COMPLETED otherwise.
		if(isUploadingCompleted){
			Logger.e("stop", "in");
			isUploading = false;
			if(imageRepository.isContainFailedImage())
				sendImageUploadedBroadCast(this.imageModel!=null? this.imageModel.getLocalId() : "0", 100, ImageServiceController.IS_REQUEST_FAILED, "");
			else
				sendImageUploadedBroadCast(this.imageModel!=null? this.imageModel.getLocalId() : "0", 100, ImageServiceController.IS_REQUEST_COMPLETED, "");
			stopSelf();
		}
	}

	@Override
	public void onProgressUpdate(int percentage) {
		Logger.e("imageprogress",percentage+"");
		// Only these exact values are broadcast, so 57 is only logged. 99 is reported as 100, as
		// is the onFinish broadcast.
		if(percentage == 20 || percentage == 50 || percentage == 70 || percentage == 90 || percentage == 99){
			sendImageUploadedBroadCast(this.imageModel!=null? this.imageModel.getLocalId() : "0", percentage == 99 ? 100F : percentage, ImageServiceController.IS_REQUEST_IN_PROCESS, "");
		}
	}

	@Override
	public void onError() {

	}

	@Override
	public void onFinish() {
		Logger.e("imagefinished","100");
		// Still IS_REQUEST_IN_PROCESS: the body has been sent, but the per-image result comes from
		// the response callback.
		sendImageUploadedBroadCast(this.imageModel!=null? this.imageModel.getLocalId() : "0", 100, ImageServiceController.IS_REQUEST_IN_PROCESS, "");
	}

	public static ServiceListner listner = null;

	//--------------------- Check Follow Up Message Is Uploading and Then Upload Successfully ------------------------------

	private static final int COMPLETE_SYNC_STATUS = -1;
	private static final int ERROR_SYNC_STATUS = -1;
	private static final int COUNT_SYNC_STATUS = 1;
	public static final int NOTIFICATION_ID = -1;


	private void isUploadingNextImage(String responseBody){

		JsonParser parser = new JsonParser();
		try {
			// Expects {"image_request":{"meta":{"status":..,"message":..}}}. A body that is not
			// JSON, or JSON that lacks these keys or has other types there, fails the image like an
			// error status, and the run goes on.
			JsonObject responseObject = (JsonObject) parser.parse(responseBody);
			JsonObject metaObjct = responseObject.getAsJsonObject("image_request").getAsJsonObject("meta");
			String status = metaObjct.get("status").getAsString();
			String errorMessage = metaObjct.get("message").getAsString();
			// Status is compared as a string. "200" uploads the next image, "401" ends the run
			// and stops the service, and any other value marks the image FAILED and continues.
			if(status.equals("200")){
				this.uploadNextImage();
			}else if(status.equals("401")){
				// The server's message is forwarded with IS_VALID_AUTH_KEY, so the receiver can
				// show why the run ended.
				sendImageUploadedBroadCast(this.imageModel.getLocalId(), 100F, ImageServiceController.IS_VALID_AUTH_KEY, errorMessage); /// Invalid Auth Token
				isUploading = false;
				stopSelf();
			}else{
				sendImageUploadedBroadCast(this.imageModel!=null? this.imageModel.getLocalId() : "0", 100, ImageServiceController.IS_REQUEST_FAILED, errorMessage);
				String id = this.imageModel!=null? this.imageModel.getLocalId() : "0";
				imageRepository.changeImageStatus(id, ImageStatusEnum.FAILED);
				uploadNextImage();
			}
		} catch (JsonSyntaxException | ClassCastException | NullPointerException | IllegalStateException | UnsupportedOperationException e) {
			e.printStackTrace();
			sendImageUploadedBroadCast(this.imageModel!=null? this.imageModel.getLocalId() : "0", 100, ImageServiceController.IS_REQUEST_FAILED, "");
			imageRepository.changeImageStatus(this.imageModel!=null? this.imageModel.getLocalId() : "0", ImageStatusEnum.FAILED);
			uploadNextImage();
		}
	}

	/**
	 * Maps known network exception types to string resources; any other type keeps t.getMessage(),
	 * which may be null. Unlike BaseNetworkCallBack, a SocketException here becomes the
	 * not-reachable text instead of its own message.
	 */
	private void handleMainException(Throwable t) {
		String errorMessage = t.getMessage();
		if (t instanceof SocketException){
			errorMessage = getString(R.string.STR_SERVER_NOT_REACHABLE_ERROR);
		}else if(t instanceof SocketTimeoutException){
			errorMessage = getString(R.string.STR_SERVER_TIME_OUT_ERROR);
		}else if(t instanceof ConnectTimeoutException){
			errorMessage = getString(R.string.STR_SERVER_TIME_OUT_ERROR);
		}else if (t instanceof UnknownHostException){
			errorMessage = getString(R.string.STR_SERVER_NOT_REACHABLE_ERROR);
		}else if (t instanceof NetworkErrorException) {
			errorMessage = getString(R.string.STR_SERVER_TIME_OUT_ERROR);
		}
		sendImageUploadedBroadCast(this.imageModel != null ? this.imageModel.getLocalId() : "0", 100, ImageServiceController.IS_REQUEST_FAILED, errorMessage);
		// Every failure moves on to the next image rather than ending the pass.
		uploadNextImage();
	}

	//------------------- Function to SendBack Response Message to Application -----------------------------

	public interface ServiceResponse {

		/**
		 * The contract for ImageRepository.uploadImage: the response body arrives as a String for
		 * isUploadingNextImage to parse.
		 */
		void onResponse(Call<ResponseBody> call, String response);
		void onFailure(Call<ResponseBody> call, Throwable t);
	}

	public ImageUploadingService() {
		this.isShownPictureUploaded = false;
	}

	boolean isShownPictureUploaded;

	/**
	 * Sends an implicit broadcast with action "com.Action.Service.BroadCastReciever.ihome" and a
	 * Bundle under "ImageUploading". local_property_id is the current image's server id with
	 * surrounding quotes stripped, so "\"42\"" gives 42. It is 0 when there is no image or id, and
	 * an id that is still not an integer makes Integer.parseInt throw NumberFormatException.
	 * image_pid carries the pid argument, which callers pass as the image's local id or "0".
	 */
	private void sendImageUploadedBroadCast(String pid, float percentage, int status, String message) {
		Intent intentBroadcast = new Intent();
		intentBroadcast.setAction("com.Action.Service.BroadCastReciever.ihome");
		Bundle mBundle = new Bundle();
		if(this.imageModel!=null && this.imageModel.getId()!=null){
			Logger.e("imageModelgetId",this.imageModel.getId()+"");
			mBundle.putInt("local_property_id", Integer.parseInt(this.imageModel.getId().replaceAll("^\"|\"$", "").toString()));
		}else{
			mBundle.putInt("local_property_id",0);
		}
		mBundle.putInt("sync_status" , status);
		mBundle.putFloat("progress", percentage);
		mBundle.putString("image_pid", pid);
		mBundle.putString("message", message);
		intentBroadcast.putExtra("ImageUploading", mBundle);
		getApplicationContext().sendBroadcast(intentBroadcast);
	}

	@Override
	public void onDestroy() {
		super.onDestroy();
		// With the fields cleared, a startupLoading that reaches this instance afterwards takes
		// the null-repository branch and stops.
		this.isRequestInProcess = false;
		this.imageModel = null;
		this.networkUtils = null;
		this.imageRepository = null;
		Logger.e("onDestroy ", "onDestroy");
	}
}
