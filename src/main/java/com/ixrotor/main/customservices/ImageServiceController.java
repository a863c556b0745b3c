/*
 * Starts ImageUploadingService for one property's images and connects to it.
 * initiatePropertyImagesUploading starts the service if it is not already running, then binds to
 * it. On connection, the callback hands the service the network utils, repository, property and
 * single-image flag, then calls startupLoading. While bound, later calls go straight to
 * startupLoading. A static Timer can also post periodic IS_REQUEST_IN_PROCESS messages to a
 * main-thread handler.
 */
package com.ixrotor.main.customservices;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;
import android.os.Message;

import com.ixrotor.main.models.api6.propertiesModel.PropertyInfoApi6;
import com.ixrotor.main.repositries.ImageRepository;
import com.ixrotor.main.utils.Logger;
import com.ixrotor.main.utils.NetworkUtils;
import com.ixrotor.main.utils.Utils;

import java.io.InputStream;
import java.util.Timer;
import java.util.TimerTask;

public class ImageServiceController {

	/**
	 * These codes travel as the "sync_status" broadcast extra. IS_USER_SYNCING_REQUESTED shares
	 * the value 1 with IS_REQUEST_IN_PROCESS, and IS_VALID_AUTH_KEY shares 2 with
	 * IS_REQUEST_FAILED, so a receiver cannot tell these apart by value alone.
	 */
	public static final int IS_REQUEST_IDLE = 0;
	public static final int IS_REQUEST_IN_PROCESS = 1;
	public static final int IS_REQUEST_FAILED = 2;
	public static final int IS_REQUEST_COMPLETED = 3;
	public static final int IS_IMAGE_UPLOAD_COMPLETED = 4;
	public static final int IS_DELETION_REQUEST = -1;
	public static final int IS_USER_SYNCING_REQUESTED = 1;
	public static final int IS_VALID_AUTH_KEY = 2;
	/**
	 * True only between onServiceConnected and onServiceDisconnected. It decides whether a new
	 * upload request binds to the service or calls it directly.
	 */
	boolean bound = false;
	ImageUploadingService imageUploadingService;
	Context context;
	NetworkUtils networkUtils;
	ImageRepository imageRepository;
	PropertyInfoApi6 propertyInfoApi6;
	ServiceConnection serviceConnection = new ServiceConnection() {
		@Override
		public void onServiceConnected(ComponentName componentName,
				IBinder iBinder) {
			ImageUploadingService.LocalBinder binder = (ImageUploadingService.LocalBinder) iBinder;
			imageUploadingService = binder.getService();
			bound = true;
			// This order matters. If startupLoading ran without the registered repository, it
			// would broadcast completion and stop the service at once.
			imageUploadingService.registerDataService(networkUtils, imageRepository, propertyInfoApi6, isSingleImage);
			imageUploadingService.startupLoading();
			Logger.e("ImageServiceController", "onServiceConnected");
		}
		@Override
		public void onServiceDisconnected(ComponentName componentName) {
			bound = false;
			Logger.e("ImageServiceController", "onServiceDisconnected");
		}
	};

	private Handler handler = new Handler(Looper.getMainLooper()) {
		@Override
		public void handleMessage(Message msg) {
			switch (msg.what) {				
				case IS_REQUEST_IN_PROCESS:{
					break;
				}
			}
		}
	};

	/**
	 * imageRepository must be non-null, because networkUtils is read from it here.
	 */
	public ImageServiceController(Context context, ImageRepository imageRepository, PropertyInfoApi6 propertyInfoApi6, Boolean isSingleImage) {
		this.context = context;
		this.imageRepository = imageRepository;
		this.propertyInfoApi6 = propertyInfoApi6;
		this.isSingleImage = isSingleImage;
		this.networkUtils = imageRepository.getNetworkUtils();
	}

	Boolean isSingleImage;
	//------------------------------ Starts the image upload, binding the service if needed -------------

	public void initiatePropertyImagesUploading(Context context, ImageRepository imageRepository) {
		this.context = context;
		this.imageRepository = imageRepository;
		this.networkUtils = imageRepository.getNetworkUtils();

		
		if (!bound) {
			Intent uploadingIntent;
			// A started service keeps running until it calls stopSelf, even after unbinding. The
			// extra bind then gives this controller a direct reference to it.
			if (!Utils.isMyServiceRunning(ImageUploadingService.class, context)) {
				uploadingIntent = new Intent(context, ImageUploadingService.class);
				context.startService(uploadingIntent);
			}
			Intent serviceIntent = new Intent(context, ImageUploadingService.class);
			context.bindService(serviceIntent, serviceConnection, context.BIND_AUTO_CREATE);
		}else{
			// Reusing the bound service: startupLoading begins a pass only if none is running, or
			// resumes one that has no request in flight.
			imageUploadingService.startupLoading();
		 }
	}
	
	//---------------------------- TimerTask for Making Periodic Calls ----------------------

	static Timer timer = new Timer();
	private static final int PROPERTY_SYNCER_FINAL_INTERRUPT_TIME = 5000;				// Delay and period of the periodic timer task

	/**
	 * The timer is static and shared by all controllers; each call replaces this controller's
	 * previous repeating task.
	 */
	private TimerTask timerTask;

	public void intializeTimeTask(){
		// Cancelling the old task and then purging removes it from the shared queue, so each
		// controller has at most one repeating task. The new task first fires after 5000 ms, then
		// every 5000 ms.
		if (timerTask != null) {
			timerTask.cancel();
			timer.purge();
		}
		timerTask = new TimerTask() {
			@Override
			public void run() {
				interruptTimer();
			}
		};
		timer.schedule(timerTask, PROPERTY_SYNCER_FINAL_INTERRUPT_TIME, PROPERTY_SYNCER_FINAL_INTERRUPT_TIME);
	}

	/**
	 * Runs on the Timer's thread; the handler moves the message onto the main looper.
	 */
	public void interruptTimer(){
		Message msg = handler.obtainMessage();
		try {
			msg.what = IS_REQUEST_IN_PROCESS;
			msg.sendToTarget();
		} catch (Exception e) {
			e.printStackTrace();
		}		
	}

	/**
	 * Each byte read becomes one char, so bytes 0x41 0x42 give "AB". Any exception leaves result
	 * null rather than returning the text read so far.
	 */
	public static String streamTostring(InputStream is){		
		String result = null;		
		try{			
			StringBuilder sb = new StringBuilder();
			int ch;
			while ((ch = is.read()) != -1) {
				sb.append((char) ch);
			}
			result = sb.toString();
		}catch (Exception e){				
		}
		return result;		
	}
}
