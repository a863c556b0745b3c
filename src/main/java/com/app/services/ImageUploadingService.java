/*
 * Uploads queued property images to a web API one at a time, and acts as its own HTTP listener so
 * that each response or error starts the next upload. startuploading sets isUploading and calls
 * uploadNextImage. That method takes the next queued request from the local database, builds a
 * JSON request string and starts an AndroidHTTP request. dataRecieved and exception then record
 * the outcome in the database, broadcast it, tell the registered controller and call
 * uploadNextImage again. The field image holds the image currently in flight and is read by every
 * callback, so callbacks rely on uploadNextImage having set it first. When the queue is empty the
 * flag is cleared and the service stops itself.
 */
package com.app.services;

import android.accounts.NetworkErrorException;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.os.Binder;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;
import android.support.v4.app.NotificationCompat;

import com.app.controllers.PropertyAsyncController;
import com.app.controllers.models.ImageApiRequestModel;
import com.app.database.ApplicationDataSource;
import com.app.interfaces.AsyncControllerResponseListener;
import com.app.interfaces.PropertyAsyncEventListener;
import com.app.managers.DataManager;
import com.app.models.WebServerSettingsObject;
import com.app.models.data.PropertyImage;
import com.app.network.AndroidHTTP;
import com.app.network.AndroidHttpListener;
import com.app.network.HttpRequestType;
import com.app.network.MultipartObject;
import com.app.servermodels.ApiRequestObject;
import com.app.utils.CacheHandler;
import com.app.utils.Logger;
import com.app.utils.Utils;
import com.ihome.ihomeapp.R;

import java.io.File;
import java.io.UnsupportedEncodingException;
import java.net.SocketException;
import java.net.SocketTimeoutException;
import java.net.URLEncoder;
import java.net.UnknownHostException;
import java.util.ArrayList;
import java.util.List;

import org.apache.http.NameValuePair;
import org.apache.http.conn.ConnectTimeoutException;
import org.apache.http.message.BasicNameValuePair;
import org.json.JSONObject;

public class ImageUploadingService extends Service implements AndroidHttpListener
{
	private static final int COMPLETE_SYNC_STATUS = -1;
	private static final int ERROR_SYNC_STATUS = -1;
	private static final int COUNT_SYNC_STATUS = 1;
	/**
	 * Binder to return current instance of the service
	 */
	public class LocalBinder extends Binder
	{
		/**
		 * Lets a bound client call methods such as registerPropertyAsyncControllerInstance and
		 * startuploading directly on the running instance.
		 */
		public ImageUploadingService getService()
		{
			return ImageUploadingService.this;
		}
	}

	private final IBinder mBinder = new LocalBinder();
	public static final int NOTIFICATION_ID = -1;
	Handler				handler		= new Handler(Looper.getMainLooper());
	/**
	 * True from the start of a run until uploadNextImage finds the queue empty; it stops
	 * startuploading from starting a second chain, and isImagesUploaded reports its inverse.
	 */
	boolean				isUploading	= false;
	public static ServiceListner	listner;

	public ImageUploadingService()
	{
	}

	/**
	 * Image whose request is in flight; set by uploadNextImage and read without a null check by
	 * the progress, response and error callbacks.
	 */
	PropertyImage image;

	/**
	 * Stores the controller that receives per-image success, failure and progress calls; while it
	 * is null those calls are skipped.
	 */
	public void registerPropertyAsyncControllerInstance(PropertyAsyncController controller)
	{
		listener = controller;
	}

	PropertyAsyncController listener;

	/**
	 * Every bind returns the same LocalBinder, so all clients reach this one instance.
	 */
	@Override
	public IBinder onBind(Intent intent)
	{
		return mBinder;
	}

	@Deprecated
	@Override
	public void onStart(Intent intent, int startId)
	{
		super.onStart(intent, startId);
	}

	/**
	 * Does nothing when a run is already active or no network is reported; otherwise it marks the
	 * run active and uploads the first image, and the callbacks continue the chain from there.
	 */
	public void startuploading()
	{
		if (!isUploading)
		{
			Logger.e("Start Uploading", "here");
			if (Utils.isNetworkAvailable(getBaseContext()))
			{
				isUploading = true;
				uploadNextImage();
			}
		}
	}

	boolean alreadyUploadedOneImage;
	/**
	 * Synchronized on the service instance, so calls from different callbacks run one at a time
	 * when they pick the next request and overwrite image.
	 */
	public synchronized void uploadNextImage()
	{
		// Returns the next queued request, or null, which ends the run in the else branch.
		ImageApiRequestModel imageModel = ApplicationDataSource.getInstance(getApplicationContext())
				.getImageApiRequestController().getQueuedPropertyImageApiRequestForUploading();
		if (imageModel != null)
		{
			String pid = imageModel.getImagePId();
			// The draft image is found by the request's local property id and pid, and its path is
			// the file that gets sent.
			image = ApplicationDataSource
					.getInstance(getApplicationContext())
					.getDraftPropertyController()
					.getDraftPropertyImagesAgainstLocalPropertyIdAndLocalPid(
							"" + imageModel.getLocal_property_id(), pid);
			// mark the queued request as being processed
			ApplicationDataSource
					.getInstance(getApplicationContext())
					.getImageApiRequestController()
					.changeDeleteImagesQueuedRequestStatus(imageModel, 1);
			File file = new File(image.getPath());
			String extraParms = "";
			// The auth_key fragment begins with a comma so that it lands after property_id inside
			// the parameters object; it is added only for a logged-in user.
			if (CacheHandler.isUserLoggedIn(getBaseContext()))
			{
				extraParms += ",\"auth_key\":\""
						+ CacheHandler.getLastLoggedInUserInfo(getBaseContext())
								.getAuth_key() + "\"";
			}
			String url = DataManager.getInstance(getBaseContext())
					.getAppConfigurations().getAppSettings()
					.getWebServerSettings("API")
					.getBaseUrl();
			String key = DataManager.getInstance(getBaseContext())
					.getAppConfigurations().getAppSettings()
					.getWebServerSettings("API")
					.getKey();
			ApiRequestObject imageUploadingApiRequestObject = (ApiRequestObject) DataManager
					.getInstance(getApplicationContext()).getWebServerHit(
							"ImageUpload", false);
			// The server property id is looked up from the image's local property id and inserted
			// unquoted. Example: with key K, controller C, action A, server id 12 and a logged-in
			// user, the result is
			// {"img_req":{"key":"K","c":"C","a":"A","parameters":{"property_id":12,"auth_key":"..."}}}.
			String params = "{\"img_req\":{"
					+ "\"key\":\""
					+ key
					+ "\","
					+ "\"c\":\""
					+ imageUploadingApiRequestObject.getController()
					+ "\","
					+ "\"a\":\""
					+ imageUploadingApiRequestObject.getAction()
					+ "\","
					+ "\"parameters\":{"
					+ "\"property_id\":"
					+ ApplicationDataSource.getInstance(getApplicationContext())
							.getDraftPropertyController()
							.getPropertyIdAgainstLocalPropertyId(
									Integer.parseInt(image.getPropertyId()))
					+ extraParms + "}}}";

			// The multipart part carries the image's path and file name; only the "post" branch
			// passes it to AndroidHTTP.
			MultipartObject obj = new MultipartObject(file.getPath(), file.getName());
			Logger.e("(<----------- Image Upload ------------- >", "" + params);
			WebServerSettingsObject webserverSetttingsObject = DataManager
					.getInstance(getApplicationContext()).getAppConfigurations()
					.getAppSettings().getWebServerSettings("API");
			try
			{
				// The JSON is URL-encoded before it goes into a query string or form field; if
				// UTF-8 were unsupported, the raw JSON would be sent instead.
				params = URLEncoder.encode(params, "UTF-8");
			} catch (UnsupportedEncodingException e)
			{
				e.printStackTrace();
			}
			AndroidHTTP http = null;
				// The configured request type picks the transport: "post" sends the file as
				// multipart with the JSON in the request query parameter, "https_get" sends
				// paramName=params as GET data, and "https_post" sends it as a single form field.
				if (imageUploadingApiRequestObject.getType().equals(
						"post"))
				{
					List<NameValuePair> nameValuePairs = new ArrayList<NameValuePair>();
					nameValuePairs.add(new BasicNameValuePair(webserverSetttingsObject
							.getParamName(), params));
					http = new AndroidHTTP(url + "?request=" + params, obj,
							getBaseContext(), HttpRequestType.HTTPPost, this);
				} else if (imageUploadingApiRequestObject.getType().equals(
						"https_get"))
				{
					http = new AndroidHTTP(url, webserverSetttingsObject.getParamName()
							+ "=" + params, getApplicationContext(), HttpRequestType.HTTPSGet,
							this);
				} else if (imageUploadingApiRequestObject.getType().equals(
						"https_post"))
				{
					List<NameValuePair> nameValuePairs = new ArrayList<NameValuePair>();
					nameValuePairs.add(new BasicNameValuePair(webserverSetttingsObject
							.getParamName(), params));
					http = new AndroidHTTP(url, nameValuePairs, getApplicationContext(),
							HttpRequestType.HTTPSPost, this);
				}
			// The service passes itself as the listener, so AndroidHTTP reports back through
			// dataRecieved, exception or onFileUploadingListener.
			http.start();
		} else
		{
				// Clearing the flag lets a later startuploading begin a new run; stopSelf then
				// ends the started service.
				isUploading = false;
			this.stopSelf();
		}
	}

	/**
	 * Called from dataRecieved only when the image that just succeeded was the last one of its
	 * property.
	 */
	public void showImageUpladedSuccessfullyMessage()
	{
		showNotification(
				Utils.convertToLanguage("@message_upload_compelete", getBaseContext()),
				true, ImageUploadingService.NOTIFICATION_ID);
	}

	/**
	 * display notification to the user
	 * 
	 * @param message
	 *            , String message then needed to displaye to the user
	 */

	public void showNotification(String message, boolean isAutoCancel, int NOTIFICATIONSTATUS)
	{
		// Any notification with the same id is cancelled first, so the new one replaces it; an
		// exception from cancel is printed and ignored.
		Logger.e("Notification ", message);
		NotificationManager mNotificationManager = (NotificationManager) this
				.getSystemService(Context.NOTIFICATION_SERVICE);
		try
		{
			mNotificationManager.cancel(NOTIFICATIONSTATUS);
		} catch (Exception e)
		{
			e.printStackTrace();
		}
		PendingIntent contentIntent = PendingIntent.getActivity(this, 0, new Intent(
				this, ImageUploadingService.class), 0);
		int ic_small_icon;
		// API levels 21 and 22 get a separate small-icon drawable; every other level uses the
		// regular icon, which also serves as the large icon on all levels.
		if ((Build.VERSION.SDK_INT == Build.VERSION_CODES.LOLLIPOP || Build.VERSION.SDK_INT == 22))
		{
			ic_small_icon = R.drawable.ic_notification_lp;
		} else
		{
			ic_small_icon = R.drawable.ic_notification;
		}
		NotificationCompat.Builder mBuilder = new NotificationCompat.Builder(this)
				.setContentTitle(getString(R.string.app_name)).setContentText(
						message).setStyle(new NotificationCompat.BigTextStyle().bigText(message))
				.setAutoCancel(isAutoCancel).setLargeIcon(
						BitmapFactory.decodeResource(this.getResources(),
								R.drawable.ic_notification)).setSmallIcon(ic_small_icon)
				.setTicker(message);

		mBuilder.setContentIntent(contentIntent);
		mNotificationManager.notify(NOTIFICATIONSTATUS, mBuilder.build());
	}

	/**
	 * Error path for the current image: it marks the image as failed with status 2, broadcasts the
	 * failure with progress 100, interrupts the property controller's timer and always moves on to
	 * the next queued image. SocketException, the two timeouts and UnknownHostException fail only
	 * this image; NetworkErrorException and all other exceptions also fail the property's whole
	 * batch and notify the listener.
	 */
	@Override
	public void exception(Exception exp) throws Exception {
		ApplicationDataSource
				.getInstance(getApplicationContext())
				.getImageApiRequestController()
                .getImagesCountUploaded(
                        Integer.parseInt(image.getPropertyId()));
        // Socket, timeout and unknown-host errors each do the same four steps and differ only in
        // the log text.
        if (exp instanceof SocketException){
        	ApplicationDataSource
					.getInstance(getApplicationContext())
					.getImageApiRequestController()
					.changeUploadedImagesStatus(image.getPropertyId(),
							image.getLocal_id()+"",
							2);
			sendImageUploadedBroadCast(""+image.getLocal_id(),100, 2, "Server not Responding." );
        	DataManager.getInstance(getApplicationContext()).getPropertyAsyncController().InterruptTimer();
        	Logger.e(ImageUploadingService.class.getName()+"....  "+image.getLocal_id()+" ", "server response error" );
        }
        else if (exp instanceof SocketTimeoutException){
            ApplicationDataSource
					.getInstance(getApplicationContext())
					.getImageApiRequestController()
					.changeUploadedImagesStatus(image.getPropertyId(),
							image.getLocal_id()+"",
							2);
            sendImageUploadedBroadCast(""+image.getLocal_id(),100, 2, "Server not Responding." );
            DataManager.getInstance(getApplicationContext()).getPropertyAsyncController().InterruptTimer();
        	Logger.e(ImageUploadingService.class.getName()+"....  "+image.getLocal_id()+" ", "server timeout error" );
        }
        else if (exp instanceof ConnectTimeoutException){
            ApplicationDataSource
					.getInstance(getApplicationContext())
					.getImageApiRequestController()
					.changeUploadedImagesStatus(image.getPropertyId(),
							image.getLocal_id()+"",
							2);
            sendImageUploadedBroadCast(""+image.getLocal_id(),100, 2, "Server not Responding." );
            DataManager.getInstance(getApplicationContext()).getPropertyAsyncController().InterruptTimer();
            Logger.e(ImageUploadingService.class.getName()+"....  "+image.getLocal_id()+" ", "server timeout error" );
        }
        else if (exp instanceof UnknownHostException){
            ApplicationDataSource
					.getInstance(getApplicationContext())
					.getImageApiRequestController()
					.changeUploadedImagesStatus(image.getPropertyId(),
							image.getLocal_id()+"",
							2);
            sendImageUploadedBroadCast(""+image.getLocal_id(),100, 2, "Server not Responding." );
            DataManager.getInstance(getApplicationContext()).getPropertyAsyncController().InterruptTimer();
        	Logger.e(ImageUploadingService.class.getName()+"....  "+image.getLocal_id()+" ", "server response error" );
        }
        else if (exp instanceof NetworkErrorException){
            ApplicationDataSource
					.getInstance(getApplicationContext())
					.getImageApiRequestController()
					.changeUploadedImagesStatus(image.getPropertyId(),
							image.getLocal_id() + "",
							2);
            // Besides the current image, each request of this property that is still in process is
            // switched to status 2. The failed requests are then broadcast one by one under their
            // own pid, so every waiting entry on screen updates.
            ApplicationDataSource
					.getInstance(getApplicationContext())
					.getImageApiRequestController()
					.changeImagesInProcessStatusAgainstLocalProeprtyId(
							image.getPropertyId(),
							2);
            
            ArrayList<ImageApiRequestModel> failedImagesList = ApplicationDataSource
    				.getInstance(getApplicationContext())
    				.getImageApiRequestController()
    				.getFailedRequestAgainstPropertyId(image.getPropertyId());
            
            for(ImageApiRequestModel imageModel : failedImagesList){
            	sendImageUploadedBroadCast("" + imageModel.getImagePId(), 100, 2, "Server not Responding." );
            }
        	// The controller is told of the failure only if it also implements
        	// PropertyAsyncEventListener.
        	if(listener!=null && listener instanceof PropertyAsyncEventListener)
        	{
        		listener.onImageFailure(image);
        	}
        	DataManager.getInstance(getApplicationContext()).getPropertyAsyncController().InterruptTimer();
        	Logger.e(ImageUploadingService.class.getName()+"....  "+image.getLocal_id()+" ", "not internet" );
        }
        else{
        	// Any other exception type is handled like NetworkErrorException, with a different log
        	// message.
        	ApplicationDataSource
					.getInstance(getApplicationContext())
					.getImageApiRequestController()
					.changeUploadedImagesStatus(image.getPropertyId(),
							image.getLocal_id()+"",
							2);
        	
        	ApplicationDataSource
					.getInstance(getApplicationContext())
					.getImageApiRequestController()
					.changeImagesInProcessStatusAgainstLocalProeprtyId(
							image.getPropertyId(),
							2);
        	
            ArrayList<ImageApiRequestModel> failedImagesList = ApplicationDataSource
    				.getInstance(getApplicationContext())
    				.getImageApiRequestController()
    				.getFailedRequestAgainstPropertyId(image.getPropertyId());
            
            for(ImageApiRequestModel imageModel : failedImagesList){
            	sendImageUploadedBroadCast("" + imageModel.getImagePId(), 100, 2, "Server not Responding." );
            }
        	if(listener!=null && listener instanceof PropertyAsyncEventListener)
        	{
        		listener.onImageFailure(image);
        	}
        	DataManager.getInstance(getApplicationContext()).getPropertyAsyncController().InterruptTimer();
        	Logger.e(ImageUploadingService.class.getName()+"....  "+image.getLocal_id()+" ", "@message_response_error");
        }
        // The chain continues after every error branch; it ends only when uploadNextImage finds no
        // queued request.
        uploadNextImage();
	}

	@Override
	public void onFileUploadingListener(float progress) {
		if(listener!=null && listener instanceof AsyncControllerResponseListener)
		{
			listener.onFileUploadProgress(""+image.getLocal_id(), progress);
	}
	}
	/**
	 * Reports whether a run is active, not whether the queue is empty: it is also true before any
	 * run has started.
	 */
	public boolean isImagesUploaded()
	{
		return !isUploading;
	}
	boolean isShownPictureUploaded = false;
	/**
	 * Parses the response as JSON, and the outcome depends on img_req.meta.status. A status of 200
	 * marks the image uploaded (status 3), and any other status fails the batch as in exception,
	 * using the server's message. Both branches continue with the next image. A JSONException from
	 * parsing propagates to the caller, and this method starts no further upload in that case.
	 */
	@Override
	public void dataRecieved(byte[] data, String charset) throws Exception {
		
		String response = new String(data);
		Logger.e("Response", response);
		JSONObject jsonobject = new JSONObject(response);
		
		// count and total are read before this image's status changes, so count does not yet
		// include the current image.
		int count = ApplicationDataSource
				.getInstance(getApplicationContext())
				.getImageApiRequestController()
                .getImagesCountUploaded(
                        Integer.parseInt(image.getPropertyId()));
		
		int total = ApplicationDataSource
				.getInstance(getApplicationContext())
				.getImageApiRequestController()
				.getTotalImagesAgainstLocalPropertyId(Integer.parseInt(image.getPropertyId()));
        if (jsonobject != null)
        {
        	if(jsonobject.getJSONObject("img_req").getJSONObject("meta") != null)
        	{
        		if (jsonobject.getJSONObject("img_req").getJSONObject("meta").getInt("status") == 200)
        		{
        			String message = jsonobject.getJSONObject("img_req").getJSONObject("meta").getString("message");
        			ApplicationDataSource
        					.getInstance(getApplicationContext())
        					.getImageApiRequestController()
        					.changeUploadedImagesStatus(image.getPropertyId(),
        							image.getLocal_id()+"",
        							3);
        			sendImageUploadedBroadCast(""+image.getLocal_id(),100, 3, message );
        			
        			if(listener!=null && listener instanceof PropertyAsyncEventListener)
                	{
                		listener.onImageSuccess(image);
                	}
        			// Example: total 5 and count 4 before the update give 5 == 4 + 1, so this
        			// success was the last of the property and the completion notification is
        			// shown.
        			if(total == count+1)
        			{
        				showImageUpladedSuccessfullyMessage();
        			}
        			uploadNextImage();
        		}
        		else
        		{
        			String message = jsonobject.getJSONObject("img_req").getJSONObject("meta").getString("message");
        			// Failure reported by the server: the same batch-failure steps as in
        			// exception, but each broadcast carries the server's message.
        			ApplicationDataSource
        					.getInstance(getApplicationContext())
        					.getImageApiRequestController()
        					.changeUploadedImagesStatus(image.getPropertyId(),
        							image.getLocal_id()+"",
        							2);
        			ApplicationDataSource
        					.getInstance(getApplicationContext())
        					.getImageApiRequestController()
        					.changeImagesInProcessStatusAgainstLocalProeprtyId(image.getPropertyId(), 2);
        			
        			ArrayList<ImageApiRequestModel> failedImagesList = ApplicationDataSource
            				.getInstance(getApplicationContext())
            				.getImageApiRequestController()
            				.getFailedRequestAgainstPropertyId(image.getPropertyId());
                    
                    for(ImageApiRequestModel imageModel : failedImagesList){
                    	sendImageUploadedBroadCast("" + imageModel.getImagePId(), 100, 2, message );
                    }
                    // Interrupts the property controller's timer before the listener hears of the
                    // failure.
                    DataManager.getInstance(getApplicationContext()).getPropertyAsyncController().InterruptTimer();
        			if(listener!=null && listener instanceof PropertyAsyncEventListener)
                	{
                		listener.onImageFailure(image);
                	}
        			uploadNextImage();
        		}
        	}
        }
	}
	
	/**
	 * send broadcast
	 *
	 * @param screenId
	 * 		id of the screen that would be used by screen to identify that
	 * 		the brodcast is for them
	 * @param progress
	 * @param status
	 * @param message
	 */
	private void sendImageUploadedBroadCast(String screenId, float progress, int status, String message)
	{
		/** Creating the intent object */
		Intent intent = new Intent();
		
		
		/** Setting the intent action */
		intent.setAction("com.Action.Service.BroadCastReciever.ihome");
		
		/** Creating bundle object */
		Bundle bundle = new Bundle();
		
		// Receivers read these keys from the bundle stored under the "ImageUploading" extra.
		// local_property_id always comes from the current image, even when screenId is another
		// request's pid. sync_status is 3 after a 200 response and 2 on failure.
		bundle.putInt("local_property_id",
                Integer.parseInt(image.getPropertyId()));
		bundle.putInt("sync_status", status);
		
		bundle.putFloat("progress", progress);
		
		bundle.putString("image_pid", screenId);
		
		bundle.putString("message", message);
		
		/** Putting the bundle into the intent */
		intent.putExtra("ImageUploading", bundle);
		
		/** Sending the intent broadcast */
		getApplicationContext().sendBroadcast(intent);
	}


}
