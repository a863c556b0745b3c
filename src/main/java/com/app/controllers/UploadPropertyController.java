/*
 * Uploads a queue of property maps to the AddProperty web call one at a time, using index as a
 * cursor into toBeUploadedProperties. uploadProperties sends the item at index, and after each
 * response uploadNextProperty either drops the sent item and its stored draft or skips past it,
 * then sends the next one. The image lists of the last item sent are kept as JSON strings, so that
 * uploadLastPropertyImages can rebuild them once a property id is known.
 */
package com.app.controllers;

import android.content.Context;

import com.app.database.ApplicationDataSource;
import com.app.interfaces.WebServerResponseListner;
import com.app.managers.DataManager;
import com.app.models.ParcelableHashMap;
import com.app.models.data.PropertyImage;
import com.app.models.data.UserDataInfo;
import com.app.server_controllers.ServerController;
import com.app.servermodels.WebServerHitObject;
import com.app.utils.CacheHandler;
import com.app.utils.Logger;
import com.app.utils.Utils;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;

public class UploadPropertyController {

	Context context; 
	ArrayList<ParcelableHashMap> toBeUploadedProperties;
	WebServerResponseListner listner;
	ArrayList<HashMap<String,String>> properties;

	String lastPropertyImages;
	String lastPropertyDeletedImages;

	int index = 0;
	String screenId;

	public UploadPropertyController(Context context,String  screenId,ArrayList<ParcelableHashMap> toBeUploadedProperties,WebServerResponseListner listner) {
		this.context = context;
		this.toBeUploadedProperties=toBeUploadedProperties;
		this.listner=listner;
		this.screenId=screenId;
	}

	public void uploadProperties(){
		upload();

	}

	/**
	 * When true, removes the item at index together with the draft at the same position of
	 * retrieveDrafts, so the next item slides into index; when false, the item stays and index
	 * moves on. Both lists must be in the same order.
	 */
	public void uploadNextProperty(boolean fromServer){
		if(fromServer){
			ApplicationDataSource.getInstance(context).getDraftPropertyController().deleteDraftProeprty(ApplicationDataSource.getInstance(context).getDraftPropertyController().retrieveDrafts().get(index).get("__property_id"));
			toBeUploadedProperties.remove(index);
		}else{
			index++;
		}
		upload();
	}

	public void uploadLastPropertyImages(String propertyId){
		if(lastPropertyImages!=null){
			Gson gson = new Gson();
			Type listType = new TypeToken<ArrayList<PropertyImage>>(){}.getType();
			ArrayList<PropertyImage> list = gson.fromJson(lastPropertyImages,listType);
			ArrayList<PropertyImage> listdeteteImages = gson.fromJson(lastPropertyDeletedImages,listType);



			// Drops images without a path and numbers the rest. After a removal, i is stepped back
			// so that the element which shifted into slot i is checked; for paths a, null, b the
			// ids become id_0 and id_1.
			for (int i = 0; i < list.size(); i++) {
				if(list.get(i).getPath()==null){
					list.remove(i);
					i=i-1;
				}else{
					list.get(i).setId(propertyId+"_"+i);
					list.get(i).setPropertyId(propertyId);
				}

			}


			if(ApplicationDataSource.getInstance(context).isUserLoggegIn()){
				String user_id=CacheHandler.getLastLoggedInUserInfo(context).getUser_id();
				if(listdeteteImages!=null){
					for (int i = 0; i < listdeteteImages.size(); i++) {
						listdeteteImages.get(i).setUser_id(user_id);
						listdeteteImages.get(i).setPropertyId(propertyId);
					}
				}
			}
		}
	}

	public void upload(){
		// Once index passes the end of the queue, nothing is sent and only a log line is written.
		if(toBeUploadedProperties.size()>index){
			WebServerHitObject webServerHitObject = DataManager.getInstance(context).getWebServerHit("AddProperty", false);
			ServerController controller = new ServerController(context, screenId, webServerHitObject,listner);
			// Works on a clone, so removing keys below leaves the queued map unchanged.
			HashMap<String, String> results = (HashMap<String, String>) toBeUploadedProperties.get(index).getHashMap().clone();
			Utils.printMap(results);
			UserDataInfo user = CacheHandler.getLastLoggedInUserInfo(context);
			if(user!=null&&user.getAuth_key()!=null){
				results.put("@auth_key", user.getAuth_key());
			}
			lastPropertyImages=results.get("@images");
			lastPropertyDeletedImages=results.get("@deleteimages");
			results.remove("@images");
			// A value of "0" for baths or beds is left out of the request entirely.
			if(results.containsKey("@baths")&&results.get("@baths").equals("0")){
				results.remove("@baths");
			}
			if(results.containsKey("@beds")&&results.get("@beds").equals("0")){
				results.remove("@beds");
			}
			controller.initializeRequest(results, index, true, false,true);
		}else{
			Logger.e("All Done", "I am done");
		}
	}
}
