/*
 * Keeps draft property listings in local SQLite tables and reads them back. Each draft is a
 * property_info row whose listing_type is DRAFT, with child rows in property_images,
 * property_feature_info and videos_info keyed by the draft's local _id. Writes take a flat string
 * map with "@"-prefixed keys and copy each key that is present into its column; reads rebuild maps
 * with the same keys from cursors, so a draft can be reopened in the form or turned into sync
 * requests. Public methods open the data source, run their queries and close it, while helpers
 * that take a SQLiteDatabase rely on the caller's open handle. A draft linked to a server record
 * stores that record's id in property_id, and several lookups translate between that id and the
 * local _id.
 */
package com.app.controllers;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.app.controllers.models.ImageApiRequestModel;
import com.app.database.ApplicationDataSource;
import com.app.database.PropertyListingTypeENUM;
import com.app.managers.DataManager;
import com.app.models.ParcelableHashMap;
import com.app.models.data.PropertyImage;
import com.app.models.data.PropertyVideo;
import com.app.utils.Logger;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;

public class DraftPropertyController {

	/**
	 * Used to reach the DataManager and ApplicationDataSource singletons, which supply the default
	 * language, app settings and the image sync request controller.
	 */
	Context context;
	private final static String TAG = "DraftPropertyController";
	/**
	 * Source of every database handle here: each public method calls open() before its queries and
	 * close() after them.
	 */
	ApplicationDataSource dataSource;
	public DraftPropertyController(Context context,ApplicationDataSource dataSource)
	{
		this.context = context;
		this.dataSource = dataSource;
	}
	
	/**
	 * Matches on the local _id, not the server id, and counts only DRAFT rows: with p_id "7", a
	 * published row whose _id is 7 still gives false.
	 */
	public synchronized boolean checkifPropertyExistsInDrafts(String p_id)
	{
		int count = 0;
		SQLiteDatabase db = dataSource.open();
		String draftCountQuerry = "Select property_id From property_info where _id = ? AND listing_type = '"+PropertyListingTypeENUM.DRAFT+"'";
		Cursor cursor = db.rawQuery(draftCountQuerry, new String[]{String.valueOf(p_id)});
		count = cursor.getCount();
		cursor.close();
		dataSource.close();
		return count != 0;
	}
	
	/**
	 * Maps a server property_id to the local _id of its draft row, or returns null when no draft
	 * carries that id; if several drafts share it, the first row the query returns is used.
	 */
	public synchronized String checkifRemotePropertyExistsInDrafts(String p_id)
	{
		String local_property_id = null;
		SQLiteDatabase db = dataSource.open();
		String draftCountQuerry = "Select _id From property_info where property_id = ? AND listing_type = '"+PropertyListingTypeENUM.DRAFT+"'";
		Cursor cursor = db.rawQuery(draftCountQuerry, new String[]{String.valueOf(p_id)});
		cursor.moveToFirst();
		// After moveToFirst, isAfterLast is true only for an empty result, so this branch means a
		// matching draft was found.
		if(!cursor.isAfterLast())
		{
			local_property_id = cursor.getString(cursor.getColumnIndex("_id"));
			cursor.close();
			dataSource.close();
		}
		else
		{
			cursor.close();
			dataSource.close();
		}
		return local_property_id;
	}
	
	public String updateOrInsertDrafts(ParcelableHashMap addPropertyMap,ArrayList<PropertyImage> propertyImages,String p_id,ArrayList<PropertyVideo> videos)
	{
		String value = null;
		// A non-null p_id is taken as a local _id; if no draft has that _id, a new draft is
		// inserted instead.
		if(p_id!=null)
		{
			//UPDATE
			if(checkifPropertyExistsInDrafts(p_id))
			{
				updateDraftsProperty(addPropertyMap, propertyImages, p_id, videos);
			}
			else
			{
				value = InsertDrafts(addPropertyMap, propertyImages,videos);
			}
		}
		else
		{
			// Without a local id, the server id inside the map is used to find a draft already
			// linked to that record, so the same record does not get a second draft.
			String db_P_Id = checkifRemotePropertyExistsInDrafts(addPropertyMap.get("@property_id"));
			if(db_P_Id!=null)
			{
				//property Id exists so update it
				updateDraftsProperty(addPropertyMap, propertyImages, db_P_Id,videos);
			}
			else
			{
				String local_id = InsertDrafts(addPropertyMap, propertyImages,videos);
				value = local_id;
			}
		}
		return value;
	}
	
	/**
	 * Writes a property_info row from the map, then replaces the image and feature rows stored
	 * under the given property_id. Child rows are keyed by the argument, while the new info row
	 * gets its own autoincrement _id.
	 */
	private void insertDraftProperty(ParcelableHashMap addPropertyMap,ArrayList<PropertyImage> propertyImages, String property_id) {
		SQLiteDatabase db = dataSource.open();
		InsertPropertyToDrafts(addPropertyMap.getHashMap(), db, property_id, null);
		// Image rows are deleted before they are written again, so saving twice does not leave
		// duplicate images.
		db.delete("property_images", "property_id=?", new String[]{property_id});
		if(addPropertyMap.containsKey("@images"))
		{
			for(PropertyImage image : propertyImages)
			{
				insertImage(db, Long.parseLong(property_id), image);
			}
		}
		// Images the user removed come in as JSON under "@deleteimages". They are stored flagged
		// so the server copy can be deleted later. insertImage honours the flag only for images
		// without a local path.
		if(addPropertyMap.containsKey("@deleteimages"))
		{
		    Type type = new TypeToken<ArrayList<PropertyImage>>(){}.getType();
		    ArrayList<PropertyImage> deleteImages = new Gson().fromJson(addPropertyMap.get("@deleteimages"), type);
			if(deleteImages!=null)
			for(PropertyImage image : deleteImages)
			{
				image.setIstoDelete(true);
				insertImage(db,Long.parseLong(property_id), image);
			}
		}
		// Features are replaced as a whole: delete all rows for the property, then insert the
		// current selection, if any.
		db.delete("property_feature_info", "property_id=?", new String[]{property_id});
		if(addPropertyMap.getFeaturesAgainstId("selectedFeatures").size()>0)
			InsertFeature(addPropertyMap.getFeaturesAgainstId("selectedFeatures"), Long.parseLong(property_id), db);
		dataSource.close();
	}
	
	/**
	 * Rewrites an existing draft in place under its local _id. Pending image upload requests for
	 * the draft are read first and then deleted, because reinserting the images gives every image
	 * a new row _id. Each request is then registered again under the new id. Example: an image at
	 * row 40 with a pending request is reinserted as row 55, and its request is stored again under
	 * "55".
	 */
	private void updateDraftsProperty(ParcelableHashMap addPropertyMap,ArrayList<PropertyImage> propertyImages, String property_id,ArrayList<PropertyVideo> videos) {
		SQLiteDatabase db = dataSource.open();
		updatePropertyToDrafts(addPropertyMap.getHashMap(), db, property_id);
		ArrayList<ImageApiRequestModel> imagesApiRequestModelList = ApplicationDataSource.getInstance(context).getImageApiRequestController().retrieverImageAgaintLocalPropertyId(property_id);
		// Keyed by the image row id stored in each request, so each reinserted image can find the
		// request recorded under its old local id.
		HashMap<String, ImageApiRequestModel> imagesApiRequestMap = new HashMap<String, ImageApiRequestModel>();
		for(ImageApiRequestModel imageApiRequestModel : imagesApiRequestModelList)
		{
			imagesApiRequestMap.put(imageApiRequestModel.getImagePId(), imageApiRequestModel);
			ApplicationDataSource.getInstance(context).getImageApiRequestController().deleteImageAgainstImageId(Integer.parseInt(imageApiRequestModel.getImagePId()));
		}
		// All image rows for the draft are removed here and rewritten below, each with a fresh
		// autoincrement _id.
		db.delete("property_images", "property_id=?", new String[]{property_id});
		if(addPropertyMap.containsKey("@images") && propertyImages!=null)
		{
			for(PropertyImage image : propertyImages)
			{
				long image_pid = insertImage(db, Long.parseLong(property_id), image);
				// Skips the lookup when the draft had no pending image requests.
				if(imagesApiRequestMap.size()!=0)
				{
					if(imagesApiRequestMap.containsKey(image.getLocal_id()+""))
					{
						// insertImage returns the new row _id, and the old request is
						// re-registered under it so syncing still points at an existing image row.
						ApplicationDataSource.getInstance(context).getImageApiRequestController().insertImageForSyncing(String.valueOf(image_pid),  imagesApiRequestMap.get(image.getLocal_id()+""));
					}
				}
			}
		}
		if(addPropertyMap.containsKey("@deleteimages"))
		{
		    Type type = new TypeToken<ArrayList<PropertyImage>>(){}.getType();
		    ArrayList<PropertyImage> deleteImages = new Gson().fromJson(addPropertyMap.get("@deleteimages"), type);
			if(deleteImages!=null)
			for(PropertyImage image : deleteImages)
			{
				image.setIstoDelete(true);
				insertImage(db,Long.parseLong(property_id), image);
			}
		}
		// Features and videos are replaced wholesale, as the images were.
		db.delete("property_feature_info", "property_id=?", new String[]{property_id});
		if(addPropertyMap.getFeaturesAgainstId("selectedFeatures").size()>0)
			InsertFeature(addPropertyMap.getFeaturesAgainstId("selectedFeatures"), Long.parseLong(property_id), db);
		db.delete("videos_info", "property_id=?", new String[]{property_id});
		if(videos!=null)
		{
			// insertVideosAgainstProperty opens and closes the data source itself rather than
			// using db.
			insertVideosAgainstProperty(property_id, videos);
		}
		dataSource.close();
	}

	/**
	 * Uses the same column mapping as insertImage, but updates the existing row whose _id equals
	 * the image's local id instead of inserting a new one.
	 */
	private void insertAndUpdatePropertyImages(SQLiteDatabase db,
			String property_id, PropertyImage image) {
		ContentValues ImagesContent = new ContentValues();
		ImagesContent.put("property_id", property_id);
		ImagesContent.put("image_id", image.getId());
		// A null path means the image already lives on the server: its URL is stored and
		// is_uploaded is true. A path means a local file still waiting to be uploaded, so the path
		// goes into url.
		if(image.getPath() == null)
		{
			if (image.getIstoDelete())
			{
				ImagesContent.put("is_to_delete_on_server", true);
			} else
			{
				ImagesContent.put("is_to_delete_on_server", false);
			}
			
			ImagesContent.put("url", image.getImage_Url());
			ImagesContent.put("is_uploaded", true);
		}
		else
		{
			ImagesContent.put("url", image.getPath());
			ImagesContent.put("is_uploaded", false);
			ImagesContent.put("is_to_delete_on_server", false);
		}
		db.update("property_images", ImagesContent, "_id= ?",
				new String[]
		{ image.getLocal_id() + "" });
	}

	/**
	 * True when a property_images row has _id equal to local_id.
	 */
	private boolean doesImageExistInDatabase(int local_id, SQLiteDatabase db) {
		String Querry = "Select * from property_images Where _id='" + local_id
				+ "' ORDER BY _id DESC";
		Cursor cursor = db.rawQuery(Querry, null);
		int count = cursor.getCount();
		return count != 0;
		
	}

	/**
	 * Removes a draft and its child rows. The property_info delete also requires listing_type
	 * DRAFT, but the image, video and feature deletes match on property_id alone.
	 */
	public void deleteDraftProeprty(String property_id) 
	{
		SQLiteDatabase db = dataSource.open();
		db.delete("property_info", "_id=? and listing_type =?", new String[]{property_id,String.valueOf(PropertyListingTypeENUM.DRAFT)});
		db.delete("property_images", "property_id=?", new String[]{property_id});
		db.delete("videos_info", "property_id=?", new String[]{property_id});
		db.delete("property_feature_info", "property_id=?", new String[]{property_id});
		dataSource.close();
	}

	/**
	 * Builds ContentValues only from keys present in the map, so absent keys leave their columns
	 * unchanged. listing_type is always reset to DRAFT and is_uploaded to false, so an edited
	 * draft counts as not uploaded again. property_id is not written here, so an existing link to
	 * a server record is kept.
	 */
	private synchronized void updatePropertyToDrafts(HashMap<String, String> addPropertyMap, SQLiteDatabase db,String property_id) {
		ContentValues values = new ContentValues();
		values.put("listing_type", String.valueOf(PropertyListingTypeENUM.DRAFT));
		values.put("is_uploaded", false);
		if(addPropertyMap.containsKey("@locality_id"))
		{
			values.put("location_id", addPropertyMap.get("@locality_id"));
		}
		if(addPropertyMap.containsKey("@latitude"))
		{
			values.put("latitude", addPropertyMap.get("@latitude"));
		}
		if(addPropertyMap.containsKey("@longitude"))
		{
			values.put("longitude", addPropertyMap.get("@longitude"));
		}
		if(addPropertyMap.containsKey("@area"))
		{
			values.put("area", addPropertyMap.get("@area"));
		}
		if(addPropertyMap.containsKey("@city_id"))
		{
			values.put("city_id", addPropertyMap.get("@city_id"));
		}
		if(addPropertyMap.containsKey("@area_unit"))
		{
			values.put("area_unit_id", addPropertyMap.get("@area_unit"));
		}
		if(addPropertyMap.containsKey("@permit_number"))
		{
			values.put("permit_number", addPropertyMap.get("@permit_number"));
		}
		if(addPropertyMap.containsKey("@price"))
		{
			values.put("price", addPropertyMap.get("@price"));
		}
		if(addPropertyMap.containsKey("@title"))
		{
			// Title and description columns are per language: the column name is "title" or
			// "description" followed by the current default language string. A language change
			// therefore writes to a different column.
			values.put("title"+DataManager.getInstance(context).getDefaultLanguage(), addPropertyMap.get("@title"));
		}
		if(addPropertyMap.containsKey("@description"))
		{
			values.put("description"+DataManager.getInstance(context).getDefaultLanguage(), addPropertyMap.get("@description"));
		}
		if(addPropertyMap.containsKey("@property_type"))
		{
			values.put("property_type", addPropertyMap.get("@property_type"));
		}
		if(addPropertyMap.containsKey("@beds"))
		{
			values.put("beds", addPropertyMap.get("@beds"));
		}
		if(addPropertyMap.containsKey("@baths"))
		{
			values.put("baths", addPropertyMap.get("@baths"));
		}
		if(addPropertyMap.containsKey("@property_type_parent"))
		{
			values.put("property_type_parent", addPropertyMap.get("@property_type_parent"));
		}
		if(addPropertyMap.containsKey("@cell"))
		{
			values.put("mobile", addPropertyMap.get("@cell"));
		}
		if(addPropertyMap.containsKey("@phone"))
		{
			values.put("phone", addPropertyMap.get("@phone"));
		}
		if(addPropertyMap.containsKey("@purpose_id"))
		{
			values.put("purpose_id", addPropertyMap.get("@purpose_id"));
		}
		if(addPropertyMap.containsKey("@deposit"))
		{
			values.put("deposit", addPropertyMap.get("@deposit"));
		}
		if(addPropertyMap.containsKey("@currency_id"))
		{
			values.put("currency_id", addPropertyMap.get("@currency_id"));
		}
		// If no row has this _id, nothing is updated and no error is raised.
		db.update("property_info", values, "_id="+"?", new String[]{property_id});
	}
	
	/***
	 * Insert Property in drafts tab under the app interface. After Successfully inserting the property in database, add all the remaining details of a property i.e. Images, features and videos
	 */
	public synchronized String InsertDrafts(ParcelableHashMap addPropertyMap,ArrayList<PropertyImage>propertyImages,ArrayList<PropertyVideo> videos)
	{
		SQLiteDatabase db = dataSource.open();
		// property_id is passed as null, so the property_id column is filled only when the map
		// itself has "@property_id". insert returns the new row id, or -1 if the insert fails.
		long local_id = InsertPropertyToDrafts(addPropertyMap.getHashMap(), db,null,null);
		
		// "@images" acts as a flag here; the image objects come from propertyImages, not from the
		// map's value.
		if(addPropertyMap.containsKey("@images") && propertyImages!=null)
		{
			for(PropertyImage image : propertyImages)
			{
				insertImage(db, local_id, image);
			}
			
		}
		if(addPropertyMap.containsKey("@deleteimages"))
		{
		    Type type = new TypeToken<ArrayList<PropertyImage>>(){}.getType();
		    ArrayList<PropertyImage> deleteImages = new Gson().fromJson(addPropertyMap.get("@deleteimages"), type);
			if(deleteImages!=null)
			for(PropertyImage image : deleteImages)
			{
				image.setIstoDelete(true);
				insertImage(db, local_id, image);
			}
		}
			
		// Features come from the ParcelableHashMap's feature store under "selectedFeatures", not
		// from a plain string entry.
		if(addPropertyMap.getFeaturesAgainstId("selectedFeatures").size()>0)
			InsertFeature(addPropertyMap.getFeaturesAgainstId("selectedFeatures"), local_id, db);
		
		// Clears any video rows already stored under the new local id before inserting the current
		// ones.
		db.delete("videos_info", "property_id=?", new String[]{String.valueOf(local_id)});
		
		if(videos!=null)
		{
			insertVideosAgainstProperty(String.valueOf(local_id), videos);
		}
		dataSource.close();
		return String.valueOf(local_id);
	}
	
	/**
	 * Inserts one videos_info row per video, with is_uploaded false and is_updated true, so each
	 * counts as not yet sent. Opens and closes its own handle through the data source.
	 */
	private void insertVideosAgainstProperty(String local_id, ArrayList<PropertyVideo> videos)
	{
		SQLiteDatabase db = dataSource.open();
		for(PropertyVideo video : videos)
		{
			ContentValues videosContent = new ContentValues();
			videosContent.put("property_id", local_id);
			videosContent.put("host", video.getVideo_host());
			videosContent.put("url", video.getVideo_link());
			videosContent.put("is_uploaded", false);
			videosContent.put("is_updated", true);
			
			db.insert("videos_info", null, videosContent);
		}
		
		dataSource.close();
	}
	
	private ArrayList<PropertyVideo> extractPropertyVideo(HashMap<String, String> addPropertyMap)
	{
		PropertyVideo obj = null;
		ArrayList<PropertyVideo> list = new ArrayList<PropertyVideo>();
		obj = new PropertyVideo();
		if(addPropertyMap.get("@videoHost").length() == 0 || addPropertyMap.get("@video_url").length() == 0)
			return list;
		obj.setVideo_host(addPropertyMap.get("@videoHost"));
		obj.setVideo_link(addPropertyMap.get("@video_url"));
		list.add(obj);
		return list;
	}
	
	/**
	 * Restores a draft from a cached flat map in which images and features are stored as JSON
	 * strings rather than objects. The passed DataManager is handed on so that language lookups
	 * use it instead of the singleton.
	 */
	public void InsertDraftsFromCache(HashMap<String, String> addPropertyMap,DataManager manager)
	{
		SQLiteDatabase db = dataSource.open();
		long local_id = InsertPropertyToDrafts(addPropertyMap, db,null,manager);
		if(addPropertyMap.containsKey("@images"))
		{
			String json = addPropertyMap.get("@images");
		    Type type = new TypeToken<ArrayList<PropertyImage>>(){}.getType();
		    ArrayList<PropertyImage> propertyImages = new Gson().fromJson(json, type);
			if(propertyImages!=null)
			for(PropertyImage image : propertyImages)
				insertImage(db, local_id, image);
		}
		// Features are read from "selectedFeatures" when present, and only otherwise from
		// "featuresPersistancce". Both hold a JSON object of feature id to value.
		if(addPropertyMap.containsKey("selectedFeatures"))
		{
			Type type = new TypeToken<HashMap<String, String>>(){}.getType();
			InsertFeature(new Gson().fromJson(addPropertyMap.get("selectedFeatures"), type), local_id, db);
		}
		else if(addPropertyMap.containsKey("featuresPersistancce"))
		{
			Type type = new TypeToken<HashMap<String, String>>(){}.getType();
			InsertFeature(new Gson().fromJson(addPropertyMap.get("featuresPersistancce"), type), local_id, db);
		}
		// The handle is closed before videos are inserted, because insertVideosAgainstProperty
		// opens its own.
		dataSource.close();
		
		if(addPropertyMap.containsKey("@video_host") && addPropertyMap.containsKey("@video_url"))
		{
			// The cache uses "@video_host" while extractPropertyVideo reads "@videoHost", so the
			// value is copied across first.
			addPropertyMap.put("@videoHost", addPropertyMap.get("@video_host"));
			insertVideosAgainstProperty(String.valueOf(local_id), extractPropertyVideo(addPropertyMap));
		}
	}
	/**
	 * Inserts one property_feature_info row per map entry, with the key as feature_id and the
	 * value as feature_value. An empty map inserts nothing.
	 */
	private void InsertFeature(HashMap<String, String> features, long propertyId,
			SQLiteDatabase db) {
		Iterator<String> keySetIterator = features.keySet().iterator();

		String key = null;
		while(keySetIterator.hasNext()){
		  key = keySetIterator.next();
		  ContentValues featuresContent = new ContentValues();
		  featuresContent.put("property_id",propertyId);
		  featuresContent.put("feature_id",key);
		  featuresContent.put("feature_value",features.get(key));
		  db.insert("property_feature_info", null, featuresContent);
		}
		
	}
	private synchronized ParcelableHashMap retrieveImagesInMap(Cursor imagesCursor,ParcelableHashMap addPropertyMap) {
		
		imagesCursor.moveToFirst();
		ArrayList<PropertyImage> propertyImagesList = new ArrayList<PropertyImage>();
		ArrayList<PropertyImage> deleteImages = new ArrayList<PropertyImage>();
		while (!imagesCursor.isAfterLast()) 
		{
			PropertyImage image = new PropertyImage();
			if(addPropertyMap.containsKey("@property_id"))
				image.setPropertyId(addPropertyMap.get("@property_id"));
			image.setLocal_id(imagesCursor.getInt(imagesCursor.getColumnIndex("_id")));
			image.setId(imagesCursor.getString(imagesCursor.getColumnIndex("image_id")));
			// Every row written by insertImage has is_uploaded and is_to_delete_on_server set, so
			// getString here does not return null.
			if(imagesCursor.getString(imagesCursor.getColumnIndex("is_uploaded")).equals("1"))
            {
				if(imagesCursor.getString(imagesCursor.getColumnIndex("is_to_delete_on_server")).equals("1"))
				{
					deleteImages.add(image);
				}
				else
				{
					propertyImagesList.add(image);
				}
				image.setImageUrl(imagesCursor.getString(imagesCursor.getColumnIndex("url")));//Url
			}
            else
            {
            	// For local images the url column holds the file path, so it goes to setPath
            	// rather than setImageUrl.
            	image.setPath(imagesCursor.getString(imagesCursor.getColumnIndex("url")));//Path
            	propertyImagesList.add(image);
            }
			imagesCursor.moveToNext();
		}
		if(propertyImagesList.size()>0)
			addPropertyMap.put("@images", new Gson().toJson(propertyImagesList, new TypeToken<ArrayList<PropertyImage>>(){}.getType()));
		if(deleteImages.size()>0)
			addPropertyMap.put("@deleteimages", new Gson().toJson(deleteImages, new TypeToken<ArrayList<PropertyImage>>(){}.getType()));
		
		imagesCursor.close();
		return addPropertyMap;
		
	}
	
	/**
	 * Loads every draft, newest _id first. Each map combines the property_info columns, features,
	 * images and videos found under that row's _id. Each map also carries the local id as
	 * "__property_id".
	 */
	public synchronized ArrayList<ParcelableHashMap> retrieveDrafts() {
		
		SQLiteDatabase db = dataSource.open();
		ArrayList<ParcelableHashMap>drafts = new ArrayList<ParcelableHashMap>();
		String Querry = "Select * from property_info Where listing_type='"+PropertyListingTypeENUM.DRAFT+"' ORDER BY _id DESC";
		Logger.i("property_info",Querry);
		Cursor propertyInfoCursor = db.rawQuery(Querry, null);
		ParcelableHashMap addPropertyMap;
		propertyInfoCursor.moveToFirst();
		while (!propertyInfoCursor.isAfterLast()) 
		{
			addPropertyMap  = new ParcelableHashMap();
			addPropertyMap = retrievePropertyInfoMap(propertyInfoCursor, addPropertyMap);//property_info
			Cursor featuresCursor = db.rawQuery("Select * from property_feature_info Where property_id= '"+propertyInfoCursor.getString(propertyInfoCursor.getColumnIndex("_id"))+"'", null);
			addPropertyMap = retrieveSelectedFeaturesInMap(featuresCursor,addPropertyMap);
			featuresCursor.close();
			Cursor imagesCursor = db.rawQuery("Select * from property_images Where property_id= '"+propertyInfoCursor.getString(propertyInfoCursor.getColumnIndex("_id"))+"'", null);
			addPropertyMap = retrieveImagesInMap(imagesCursor, addPropertyMap);//Images
			imagesCursor.close();
			
			Cursor videosCursor = db.rawQuery("Select * from videos_info Where property_id= '"+propertyInfoCursor.getString(propertyInfoCursor.getColumnIndex("_id"))+"'", null);
			addPropertyMap = retriveVideosInMap(videosCursor, addPropertyMap);//videos
			videosCursor.close();
			
			drafts.add(addPropertyMap);//Adding map to the draft list
			propertyInfoCursor.moveToNext();//Move to next Draft Property.
		}
		propertyInfoCursor.close();
		dataSource.close();
		return drafts;
		
	}

	/**
	 * Each row overwrites the same two keys, so with several video rows only the last row's host
	 * and url remain. Example: rows A then B give B's values.
	 */
	private ParcelableHashMap retriveVideosInMap(Cursor videosCursor,
			ParcelableHashMap addPropertyMap) {
		videosCursor.moveToFirst();
		while (!videosCursor.isAfterLast()) 
		{
			String videoHost = videosCursor.getString(videosCursor.getColumnIndex("host"));
			String videoUrl = videosCursor.getString(videosCursor.getColumnIndex("url"));
			addPropertyMap.put("@videoHost", videoHost);
            addPropertyMap.put("@video_url", videoUrl);
            videosCursor.moveToNext();
		}
		
		return addPropertyMap;
	}

	/**
	 * Builds a map from server property_id to local _id for drafts linked to a server record. Rows
	 * run in descending _id order and later puts win, so when two drafts share a server id, the
	 * one with the smaller _id is kept.
	 */
	public synchronized HashMap<String,String> retrieveActivePropertyMap() {
		
		SQLiteDatabase db = dataSource.open();
		HashMap<String,String> activePropertyMap = new HashMap<String, String>();
		String Querry = "Select * from property_info Where property_id IS NOT NULL AND listing_type='"+PropertyListingTypeENUM.DRAFT+"' ORDER BY _id DESC";
		Logger.i("property_info",Querry);
		Cursor propertyInfoCursor = db.rawQuery(Querry, null);
		propertyInfoCursor.moveToFirst();
		while (!propertyInfoCursor.isAfterLast()) 
		{
			String propertyID = propertyInfoCursor.getString(propertyInfoCursor.getColumnIndex("property_id"));
			String propertySearchIndex = propertyInfoCursor.getString(propertyInfoCursor.getColumnIndex("_id"));
			if(propertyID!=null)
			{
				activePropertyMap.put(propertyID, propertySearchIndex);
			}
			propertyInfoCursor.moveToNext();//Move to next Draft Property.
		}
		propertyInfoCursor.close();
		dataSource.close();
		return activePropertyMap;
		
	}
	
	
	/**
	 * Reads feature rows into a map. Only when at least one exists does it set the
	 * "selectedFeatures" marker to an empty string and store the real values through putFeatures,
	 * so an empty marker never appears alone.
	 */
	private ParcelableHashMap retrieveSelectedFeaturesInMap(Cursor featuresCursor,ParcelableHashMap addPropertyMap) {
		featuresCursor.moveToFirst();
		HashMap<String, String> featuremap = new HashMap<String, String>();
		while (!featuresCursor.isAfterLast()) 
		{
			featuremap.put(featuresCursor.getString(featuresCursor.getColumnIndex("feature_id")), featuresCursor.getString(featuresCursor.getColumnIndex("feature_value")));
			featuresCursor.moveToNext();
		}
		if(featuremap.size()>0)
		{
			addPropertyMap.put("selectedFeatures", "");
			addPropertyMap.putFeatures(featuremap);
		}
		return addPropertyMap;
		
	}
	
	/**
	 * Returns a new map of feature_id to feature_value from the cursor. The map argument is not
	 * read or changed.
	 */
	private synchronized HashMap<String, String> getFeaturesMapAgainstPropertyInfo(Cursor featuresCursor,HashMap<String, String> addPropertyMap) {
		featuresCursor.moveToFirst();
		HashMap<String, String> featuremap = new HashMap<String, String>();
		while (!featuresCursor.isAfterLast()) 
		{
			featuremap.put(featuresCursor.getString(featuresCursor.getColumnIndex("feature_id")), featuresCursor.getString(featuresCursor.getColumnIndex("feature_value")));
			featuresCursor.moveToNext();
		}
		return featuremap;
		
	}

	private synchronized ParcelableHashMap retrievePropertyInfoMap(Cursor querycursor,ParcelableHashMap addPropertyMap) {
		
		String tempColumnValueHolder;
		
		tempColumnValueHolder = querycursor.getString(querycursor.getColumnIndex("location_id"));
		if(tempColumnValueHolder!=null)
		{
			addPropertyMap.put("@locality_id", tempColumnValueHolder);
		}
		
		tempColumnValueHolder = querycursor.getString(querycursor.getColumnIndex("latitude"));
		if(tempColumnValueHolder!=null)
		{
			addPropertyMap.put("@latitude", tempColumnValueHolder);
		}
		
		tempColumnValueHolder = querycursor.getString(querycursor.getColumnIndex("longitude"));
		if(tempColumnValueHolder!=null)
		{
			addPropertyMap.put("@longitude", tempColumnValueHolder);
		}
		
		tempColumnValueHolder = querycursor.getString(querycursor.getColumnIndex("area"));
		if(tempColumnValueHolder!=null)
		{
			addPropertyMap.put("@area", tempColumnValueHolder);
		}
		
		tempColumnValueHolder = querycursor.getString(querycursor.getColumnIndex("city_id"));
		if(tempColumnValueHolder!=null)
		{
			addPropertyMap.put("@city_id", tempColumnValueHolder);
		}
		
		tempColumnValueHolder = querycursor.getString(querycursor.getColumnIndex("area_unit_id"));
		if(tempColumnValueHolder!=null)
		{
			addPropertyMap.put("@area_unit", tempColumnValueHolder);
		}
		
		tempColumnValueHolder = querycursor.getString(querycursor.getColumnIndex("permit_number"));
		if(tempColumnValueHolder!=null)
		{
			addPropertyMap.put("@permit_number", tempColumnValueHolder);
		}
		
		tempColumnValueHolder = querycursor.getString(querycursor.getColumnIndex("price"));
		if(tempColumnValueHolder!=null)
		{
			addPropertyMap.put("@price", tempColumnValueHolder);
		}
		
		tempColumnValueHolder = querycursor.getString(querycursor.getColumnIndex("title"+DataManager.getInstance(context).getDefaultLanguage()));
		if(tempColumnValueHolder!=null)
		{
			addPropertyMap.put("@title", tempColumnValueHolder);
		}
		
		// With multi-language input, the default language fills @description and any other language fills @description_l1
		if(DataManager.getInstance(context).getAppConfigurations().getAppSettings().getDefaults().isSupportMultiLanguageInput())
		{
			// Every non-default language writes to the same "@description_l1" key, so when several
			// are supported, the last in the list whose column is non-null wins.
			for(String supportedLanguage : DataManager.getInstance(context).getAppConfigurations().getAppSettings().getSupportedLanguage())
			{
				if(supportedLanguage.equals(DataManager.getInstance(context).getDefaultLanguage()))
				{
					tempColumnValueHolder = querycursor.getString(querycursor.getColumnIndex("description"+supportedLanguage));
					if(tempColumnValueHolder!=null)
					{
						addPropertyMap.put("@description", tempColumnValueHolder);
					}
				}
				if(!supportedLanguage.equals(DataManager.getInstance(context).getDefaultLanguage()))
				{
					tempColumnValueHolder = querycursor.getString(querycursor.getColumnIndex("description"+supportedLanguage));
					if(tempColumnValueHolder!=null)
					{
						addPropertyMap.put("@description_l1", tempColumnValueHolder);
					}
					
				}
			}
		}
		else
		{
			
			tempColumnValueHolder = querycursor.getString(querycursor.getColumnIndex("description"+DataManager.getInstance(context).getDefaultLanguage()));
			if(tempColumnValueHolder!=null)
			{
				addPropertyMap.put("@description", tempColumnValueHolder);
			}
		}
		
		tempColumnValueHolder = querycursor.getString(querycursor.getColumnIndex("property_type"));
		if(tempColumnValueHolder!=null)
		{
			addPropertyMap.put("@property_type", tempColumnValueHolder);
		}
		
		tempColumnValueHolder = querycursor.getString(querycursor.getColumnIndex("deposit"));
		if(tempColumnValueHolder!=null)
		{
			addPropertyMap.put("@deposit", tempColumnValueHolder);
		}
		
		tempColumnValueHolder = querycursor.getString(querycursor.getColumnIndex("beds"));
		if(tempColumnValueHolder!=null)
		{
			addPropertyMap.put("@beds", tempColumnValueHolder);
		}
		
		tempColumnValueHolder = querycursor.getString(querycursor.getColumnIndex("baths"));
		if(tempColumnValueHolder!=null)
		{
			addPropertyMap.put("@baths", tempColumnValueHolder);
		}
		
		tempColumnValueHolder = querycursor.getString(querycursor.getColumnIndex("property_type_parent"));
		if(tempColumnValueHolder!=null)
		{
			addPropertyMap.put("@property_type_parent", tempColumnValueHolder);
		}
		
		tempColumnValueHolder = querycursor.getString(querycursor.getColumnIndex("purpose_id"));
		if(tempColumnValueHolder!=null)
		{
			addPropertyMap.put("@purpose_id", tempColumnValueHolder);
		}
		
		tempColumnValueHolder = querycursor.getString(querycursor.getColumnIndex("currency_id"));
		if(tempColumnValueHolder!=null)
		{
			addPropertyMap.put("@currency_id", tempColumnValueHolder);
		}
		
		tempColumnValueHolder = querycursor.getString(querycursor.getColumnIndex("mobile"));
		if(tempColumnValueHolder!=null)
		{
			addPropertyMap.put("@cell", tempColumnValueHolder);
		}
		
		tempColumnValueHolder = querycursor.getString(querycursor.getColumnIndex("phone"));
		if(tempColumnValueHolder!=null)
		{
			addPropertyMap.put("@phone", tempColumnValueHolder);
		}
		
		tempColumnValueHolder = querycursor.getString(querycursor.getColumnIndex("_id"));
		if(tempColumnValueHolder!=null)
		{
			addPropertyMap.put("__property_id", tempColumnValueHolder);
		}
		
		tempColumnValueHolder = querycursor.getString(querycursor.getColumnIndex("property_id"));
		if(tempColumnValueHolder!=null)
		{
			addPropertyMap.put("@property_id", tempColumnValueHolder);
		}
		
		return addPropertyMap;
	}

	/**
	 * manager_cache lets the caller supply a DataManager, used for the language suffix of the
	 * title and description columns; when it is null the singleton is used.
	 */
	private synchronized long InsertPropertyToDrafts(HashMap<String, String> addPropertyMap,SQLiteDatabase db, String property_id,DataManager manager_cache) {
		DataManager manager = manager_cache;
		if (manager == null) {
			manager = DataManager.getInstance(context);
		}
		ContentValues values = new ContentValues();
		values.put("listing_type", String.valueOf(PropertyListingTypeENUM.DRAFT));
		values.put("is_uploaded", false);
		// A non-null property_id only switches on writing the map's "@property_id" value; the
		// argument itself is not stored. When the key is present, the same value is written again
		// below.
		if(property_id!=null)
		{
			values.put("property_id", addPropertyMap.get("@property_id"));
		}
		if(addPropertyMap.containsKey("@locality_id"))
		{
			values.put("location_id", addPropertyMap.get("@locality_id"));
		}
		if(addPropertyMap.containsKey("@latitude"))
		{
			values.put("latitude", addPropertyMap.get("@latitude"));
		}
		if(addPropertyMap.containsKey("@longitude"))
		{
			values.put("longitude", addPropertyMap.get("@longitude"));
		}
		if(addPropertyMap.containsKey("@area"))
		{
			values.put("area", addPropertyMap.get("@area"));
		}
		if(addPropertyMap.containsKey("@city_id"))
		{
			values.put("city_id", addPropertyMap.get("@city_id"));
		}
		if(addPropertyMap.containsKey("@area_unit"))
		{
			values.put("area_unit_id", addPropertyMap.get("@area_unit"));
		}
		if(addPropertyMap.containsKey("@permit_number"))
		{
			values.put("permit_number", addPropertyMap.get("@permit_number"));
		}
		if(addPropertyMap.containsKey("@price"))
		{
			values.put("price", addPropertyMap.get("@price"));
		}
		if(addPropertyMap.containsKey("@title"))
		{
			values.put("title"+manager.getDefaultLanguage(), addPropertyMap.get("@title"));
		}
		if(addPropertyMap.containsKey("@description"))
		{
			values.put("description"+manager.getDefaultLanguage(), addPropertyMap.get("@description"));
		}
		if(addPropertyMap.containsKey("@property_type"))
		{
			values.put("property_type", addPropertyMap.get("@property_type"));
		}
		if(addPropertyMap.containsKey("@deposit"))
		{
			values.put("deposit", addPropertyMap.get("@deposit"));
		}
		if(addPropertyMap.containsKey("@cell"))
		{
			values.put("mobile", addPropertyMap.get("@cell"));
		}
		if(addPropertyMap.containsKey("@phone"))
		{
			values.put("phone", addPropertyMap.get("@phone"));
		}
		if(addPropertyMap.containsKey("@beds"))
		{
			values.put("beds", addPropertyMap.get("@beds"));
		}
		if(addPropertyMap.containsKey("@baths"))
		{
			values.put("baths", addPropertyMap.get("@baths"));
		}
		if(addPropertyMap.containsKey("@property_type_parent"))
		{
			values.put("property_type_parent", addPropertyMap.get("@property_type_parent"));
		}
		if(addPropertyMap.containsKey("@purpose_id"))
		{
			values.put("purpose_id", addPropertyMap.get("@purpose_id"));
		}
		if(addPropertyMap.containsKey("@currency_id"))
		{
			values.put("currency_id", addPropertyMap.get("@currency_id"));
		}
		if(addPropertyMap.containsKey("@property_id"))
		{
			values.put("property_id", addPropertyMap.get("@property_id"));
		}
		// Returns the new row _id, or -1 if SQLite rejects the insert.
		return db.insert("property_info", null, values);
	}
	
	/**
	 * Inserts one image row under local_id and returns its new _id, which updateDraftsProperty
	 * uses to re-register sync requests. Example: an image with a local path stores that path in
	 * url, with is_uploaded and is_to_delete_on_server both false.
	 */
	synchronized long insertImage(SQLiteDatabase db,long local_id,PropertyImage image)
	{
		ContentValues ImagesContent = new ContentValues();
		ImagesContent.put("property_id", local_id);
		ImagesContent.put("image_id", image.getId());
		if(image.getPath() == null)
		{
			if (image.getIstoDelete())
			{
				ImagesContent.put("is_to_delete_on_server", true);
			} else
			{
				ImagesContent.put("is_to_delete_on_server", false);
			}
			ImagesContent.put("url", image.getImage_Url());
			ImagesContent.put("is_uploaded", true);
		}
		else
		{
			ImagesContent.put("url", image.getPath());
			ImagesContent.put("is_uploaded", false);
			ImagesContent.put("is_to_delete_on_server", false);
		}
		return db.insert("property_images", null, ImagesContent);
		
	}
	
	/**
	 * Counts the property_info rows whose listing_type is DRAFT.
	 */
	public synchronized int getDraftsCount() {
		
		SQLiteDatabase db = dataSource.open();
		ArrayList<ParcelableHashMap>drafts = new ArrayList<ParcelableHashMap>();
		String Querry = "Select * from property_info Where listing_type='"+PropertyListingTypeENUM.DRAFT+"' ORDER BY _id DESC";
		Logger.i("property_info",Querry);
		Cursor propertyInfoCursor = db.rawQuery(Querry, null);
		int count = propertyInfoCursor.getCount();
		propertyInfoCursor.close();
		dataSource.close();
		return count;
	}
	
	/**
	 * Builds the same map as one entry of retrieveDrafts for a single local _id, but without video
	 * keys. It returns an empty map when no draft has that id.
	 */
	public synchronized ParcelableHashMap retrieveDraftAgainstPropertyId(String property_id)
	{
		SQLiteDatabase db = dataSource.open();
		String Querry = "Select * from property_info Where _id =? AND listing_type='"+PropertyListingTypeENUM.DRAFT+"' ORDER BY _id DESC";
		Logger.i("property_info",Querry);
		Cursor propertyInfoCursor = db.rawQuery(Querry, new String[]{String.valueOf(property_id)});
		propertyInfoCursor.moveToFirst();
		ParcelableHashMap addPropertyMap  = new ParcelableHashMap();
		if (!propertyInfoCursor.isAfterLast()) 
		{
			addPropertyMap = retrievePropertyInfoMap(propertyInfoCursor, addPropertyMap);//property_info
			Cursor featuresCursor = db.rawQuery("Select * from property_feature_info Where property_id= '"+propertyInfoCursor.getString(propertyInfoCursor.getColumnIndex("_id"))+"'", null);
			addPropertyMap = retrieveSelectedFeaturesInMap(featuresCursor,addPropertyMap);
			featuresCursor.close();
			Cursor imagesCursor = db.rawQuery("Select * from property_images Where property_id= '"+propertyInfoCursor.getString(propertyInfoCursor.getColumnIndex("_id"))+"'", null);
			addPropertyMap = retrieveImagesInMap(imagesCursor, addPropertyMap);//Images
			imagesCursor.close();
			
		}
		propertyInfoCursor.close();
		dataSource.close();
		return addPropertyMap;
	}

	/**
	 * Collects the images that still need server work: local files not yet uploaded, and uploaded
	 * images flagged for deletion. Uploaded images that are simply kept are left out. Each result
	 * carries the local property id and its own row _id.
	 */
	public synchronized ArrayList<PropertyImage> getDraftPropertyImagesForSyncing(String local_property_id) {
		
		SQLiteDatabase db = dataSource.open();
		
		Cursor imagesCursor = db.rawQuery("Select * from property_images Where property_id= ?", new String[]{String.valueOf(local_property_id)});
		
		String Querry = "Select * from property_info Where _id =? AND listing_type='"+PropertyListingTypeENUM.DRAFT+"' ORDER BY _id DESC";
		Cursor propertyInfoCursor = db.rawQuery(Querry, new String[]{String.valueOf(local_property_id)});
		
		propertyInfoCursor.moveToFirst();
		imagesCursor.moveToFirst();
		ArrayList<PropertyImage> propertyImagesList = new ArrayList<PropertyImage>();
		while (!imagesCursor.isAfterLast()) 
		{
			PropertyImage image = new PropertyImage();
			image.setPropertyId(local_property_id);
			image.setLocal_id(imagesCursor.getInt(imagesCursor.getColumnIndex("_id")));
			image.setId(imagesCursor.getString(imagesCursor.getColumnIndex("image_id")));
			if(imagesCursor.getString(imagesCursor.getColumnIndex("is_uploaded")).equals("1"))
            {
				image.setImageUrl(imagesCursor.getString(imagesCursor.getColumnIndex("url")));
				if(imagesCursor.getString(imagesCursor.getColumnIndex("is_to_delete_on_server")).equals("1"))
				{
					propertyImagesList.add(image);
				}	
			}
            else
            {
            	image.setPath(imagesCursor.getString(imagesCursor.getColumnIndex("url")));
            	propertyImagesList.add(image);
            }
			imagesCursor.moveToNext();
		}
		imagesCursor.close();
		propertyInfoCursor.close();
		dataSource.close();
		return propertyImagesList;
	}
	
	/**
	 * Always returns a PropertyImage. When no row matches both ids, it is a new object with
	 * nothing set, so callers cannot test for null.
	 */
	public synchronized PropertyImage getDraftPropertyImagesAgainstLocalPropertyIdAndLocalPid(String property_id,String pid)
	{
		SQLiteDatabase db = dataSource.open();
		PropertyImage image;
		String imageRetrievelQuerry = "Select * from property_images Where property_id= ?"+" AND _id= ?";
		Cursor imagesCursor = db.rawQuery(imageRetrievelQuerry, new String[]{String.valueOf(property_id), String.valueOf(pid)});
		imagesCursor.moveToFirst();
		image = new PropertyImage();
		if (!imagesCursor.isAfterLast()) 
		{
			if(property_id!=null)
			{
				image.setPropertyId(property_id);
				Logger.e(TAG, property_id+"property id for syncing......"+property_id);
			}
			image.setLocal_id(imagesCursor.getInt(imagesCursor.getColumnIndex("_id")));
			image.setId(imagesCursor.getString(imagesCursor.getColumnIndex("image_id")));
			if(imagesCursor.getString(imagesCursor.getColumnIndex("is_uploaded")).equals("1"))
            {
				image.setImageUrl(imagesCursor.getString(imagesCursor.getColumnIndex("url")));
			}
            else
            {
            	image.setPath(imagesCursor.getString(imagesCursor.getColumnIndex("url")));
            }

		}
		imagesCursor.close();
		dataSource.close();
		return image;
		
	}
	
	/**
	 * Returns only the property_info fields of one draft, as a plain HashMap. The map is empty
	 * when the id has no DRAFT row.
	 */
	public synchronized HashMap<String, String> getPropertyInfoRequestParamtersMap(String property_id) {
		SQLiteDatabase db = dataSource.open();
		String Querry = "Select * from property_info Where _id =? AND listing_type='"+PropertyListingTypeENUM.DRAFT+"' ORDER BY _id DESC";
		Logger.i("property_info",Querry);
		Cursor propertyInfoCursor = db.rawQuery(Querry, new String[]{String.valueOf(property_id)});
		propertyInfoCursor.moveToFirst();
		ParcelableHashMap addPropertyMap  = new ParcelableHashMap();
		if (!propertyInfoCursor.isAfterLast()) 
		{
			addPropertyMap = retrievePropertyInfoMap(propertyInfoCursor, addPropertyMap);//property_info
		}
		propertyInfoCursor.close();
		dataSource.close();
		return addPropertyMap.getHashMap();
	}
	
	/**
	 * Reads only the first videos_info row for the property. An empty map means no video.
	 */
	public synchronized HashMap<String, String> getVideoRequestParamtersMap(String property_id) {
		SQLiteDatabase db = dataSource.open();
		String Querry = "Select * from videos_info Where property_id =?";
		Logger.i("videos_info",Querry);
		ParcelableHashMap addPropertyMap  = new ParcelableHashMap();
		Cursor querycursor = db.rawQuery(Querry, new String[]{String.valueOf(property_id)});
		querycursor.moveToFirst();
		if (!querycursor.isAfterLast()) 
		{
			addPropertyMap = retrieveVideoInfoMap(querycursor, addPropertyMap);//videos_info
		}
		querycursor.close();
		dataSource.close();
		return addPropertyMap.getHashMap();
	}
	private ParcelableHashMap retrieveVideoInfoMap(Cursor querycursor,
			ParcelableHashMap addPropertyMap) {
		String tempColumnValueHolder;
		tempColumnValueHolder = querycursor.getString(querycursor.getColumnIndex("host"));
		if(tempColumnValueHolder!=null)
		{
			addPropertyMap.put("@videoHost", tempColumnValueHolder);
		}
		tempColumnValueHolder = querycursor.getString(querycursor.getColumnIndex("url"));
		if(tempColumnValueHolder!=null)
		{
			addPropertyMap.put("@video_url", tempColumnValueHolder);
		}
		return addPropertyMap;
	}

	public synchronized void updateDraftLocalProperty(String property_id,int local_property_id) 
	{
		// Store the remote property id on the local draft row
		ContentValues values = new ContentValues();
		SQLiteDatabase db = dataSource.open();
		// Storing the server id makes later lookups by server id, such as
		// checkifRemotePropertyExistsInDrafts, find this draft.
		values.put("property_id", property_id);
		db.update("property_info", values, "_id =? ", new String[]{String.valueOf(local_property_id)});
		dataSource.close();
	}
	
	public synchronized HashMap<String, String> getFeatureInfoMap(int property_id) {
		
		SQLiteDatabase db = dataSource.open();
		String Querry = "Select property_id from property_info Where _id ='"+property_id+"' AND listing_type='"+PropertyListingTypeENUM.DRAFT+"' ORDER BY _id DESC";
		Logger.i("property_info",Querry);
		Cursor propertyInfoCursor = db.rawQuery(Querry, null);
		propertyInfoCursor.moveToFirst();
		HashMap<String,String> featuresMap = new HashMap<String,String>();
		if (!propertyInfoCursor.isAfterLast()) 
		{
			Cursor featuresCursor = db.rawQuery("Select * from property_feature_info Where property_id= '"+property_id+"'", null);
			featuresMap = getFeaturesMapAgainstPropertyInfo(featuresCursor,featuresMap);
			featuresMap.put("@property_id", propertyInfoCursor.getString(propertyInfoCursor.getColumnIndex("property_id")));
			featuresCursor.close();
		}
		propertyInfoCursor.close();
		dataSource.close();
		if(featuresMap.size()==1)
			featuresMap = null;
		else if(featuresMap.size()==0)
			featuresMap = null;
		return featuresMap;
		
	}
	
	/**
	 * Returns the server id stored on a draft, or null when the draft does not exist or has no
	 * server id yet.
	 */
	public synchronized String getPropertyIdAgainstLocalPropertyId(int property_id) 
	{
		SQLiteDatabase db = dataSource.open();
		String Querry = "Select property_id from property_info Where _id ='"+property_id+"' AND listing_type='"+PropertyListingTypeENUM.DRAFT+"' ORDER BY _id DESC";
		Logger.i("property_info",Querry);
		Cursor propertyInfoCursor = db.rawQuery(Querry, null);
		propertyInfoCursor.moveToFirst();
		HashMap<String,String> featuresMap = new HashMap<String,String>();
		String remote_property_id = null;
		if (!propertyInfoCursor.isAfterLast()) 
		{
			remote_property_id = propertyInfoCursor.getString(propertyInfoCursor.getColumnIndex("property_id"));
		}
		propertyInfoCursor.close();
		dataSource.close();
		return remote_property_id;
		
	}

	/**
	 * True only when a DRAFT row with this local _id exists and its property_id is non-null. A
	 * missing draft and an unlinked draft both give false and differ only in the log message.
	 */
	public synchronized boolean checkifRemotePropertyExistsAgainstLocalPropertyId(int local_property_id) {
		boolean exists = false;
		String draftCountQuerry;
		SQLiteDatabase db = dataSource.open();
		draftCountQuerry = "Select property_id From property_info where _id = '"+local_property_id+"' AND listing_type = '"+PropertyListingTypeENUM.DRAFT+"'";
		Cursor cursor = db.rawQuery(draftCountQuerry, null);
		cursor.moveToFirst();
		String remote_property_id;
		if(!cursor.isAfterLast())
		{
			remote_property_id = cursor.getString(cursor.getColumnIndex("property_id"));
			cursor.close();
			dataSource.close();
			Logger.e(TAG, "local property Exist in the drafts");
			if(remote_property_id!=null)
				exists =  true;
			else
				exists =  false;
			
		}
		else
		{
			cursor.close();
			dataSource.close();
			Logger.e(TAG, "Alarming!!!!!!!!! local property doesnot Exist in the drafts");
		}
		return exists;
	}

	/**
	 * Deletes a single image row by its local _id, leaving the draft's other images untouched.
	 */
	public void deleteImageAgainstImageId(int local_image_id) {
		SQLiteDatabase db = dataSource.open();
		db.delete("property_images", "_id=?", new String[]{local_image_id + ""});
		dataSource.close();
	}
	
	/**
	 * Translates a local image row _id into the server image_id stored on it, or null when no row
	 * has that _id.
	 */
	public String getImageIdAgainstImagePID(String imagePId)
	{
		SQLiteDatabase db = dataSource.open();
		Cursor imagesCursor = db.rawQuery("Select * from property_images Where _id= ?", new String[]{String.valueOf(imagePId)});
		imagesCursor.moveToFirst();
		String image_id = null;
		if (!imagesCursor.isAfterLast()) 
		{
			image_id = imagesCursor.getString(imagesCursor.getColumnIndex("image_id"));
		}
		imagesCursor.close();
		dataSource.close();	
		return image_id;
	}

}
