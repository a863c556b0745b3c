/*
 * Keeps the user's saved searches in two places at once: an in-memory
 * SavedSearchAsyncControllerModel and the SQLite table savedsearchs, reached through
 * ApplicationDataSource. Both constructors fill the model from the table through
 * getLastPersistedObject. Each public write (add, remove, replace, replace-all) changes the model
 * first and then applies the same change to the table, while the read methods answer from the
 * model alone. Every database step opens the data source and closes it again before returning, so
 * no connection is held between calls. Rows are matched by search_id for removal and replacement.
 */
package com.app.controllers;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.app.controllers.models.SavedSearchAsyncControllerModel;
import com.app.database.ApplicationDataSource;
import com.app.models.data.SavedSearchInfo;
import com.app.utils.CacheHandler;

import java.io.Serializable;
import java.util.ArrayList;

public class SavedSearchController implements Serializable{

	/**
	 * Working copy of the saved searches; it is filled from the table at construction and kept in
	 * step with it by every public write method.
	 */
	private SavedSearchAsyncControllerModel savedSearchModel;
	private static final long serialVersionUID = 1L;
	private final Context context;

	
	public static String SAVED_SEARCH_KEY = "Saved_Search_Key"; 

	private ApplicationDataSource dataSource; 
	/**
	 * Loads the saved searches at once, so creating a controller costs one full table read when a
	 * user is logged in.
	 */
	public SavedSearchController(Context context) 
	{
		this.context = context;
		
		this.dataSource = ApplicationDataSource.getInstance(context);

		savedSearchModel =  getLastPersistedObject();
	}
	
	/**
	 * Takes the data source from the caller instead of ApplicationDataSource.getInstance; it must
	 * already be usable, because the table is read before this constructor returns.
	 */
	public SavedSearchController(Context context, ApplicationDataSource dataSource) 
	{
		this.context = context;
		
		this.dataSource = dataSource;

		savedSearchModel =  getLastPersistedObject();
	}

	/**
	 * Empties the whole table, since a null where clause matches every row; setSavedSearches calls
	 * it before writing the new list.
	 */
	private void deleteSavedSearches() {
		dataSource.open().delete("savedsearchs", null, null);
		dataSource.close();
	}

	public void addToSavedSearches(SavedSearchInfo savedSearchObj)
	{
		savedSearchModel.addToSavedSearch(savedSearchObj);
		SQLiteDatabase db = dataSource.open();
		//Add in database
		addSavedSearchesToDataBase(savedSearchObj,db);
		
		dataSource.close();

	}

	/**
	 * Builds one row from the search and inserts it, leaving the open database to the caller so
	 * that setSavedSearches can insert many rows inside one transaction. The column mapping must
	 * stay the mirror of the reads in getLastPersistedObject: category goes to locality_id,
	 * baths_to to baths_max and baths_from to baths_min.
	 */
	private void addSavedSearchesToDataBase(SavedSearchInfo savedSearchInfo,SQLiteDatabase db) {
		ContentValues contValues = new ContentValues();
		contValues.put("purpose_id" , savedSearchInfo.getPurpose_id());
		contValues.put("city_id" , savedSearchInfo.getCity_id());
		contValues.put("locality_id" , savedSearchInfo.getCategory());
		contValues.put("user_id" ,savedSearchInfo.getUser_id());
		contValues.put("search_id" ,savedSearchInfo.getSearch_id());
		contValues.put("agent_id" ,savedSearchInfo.getAgent_id());
		contValues.put("area_from" ,savedSearchInfo.getArea_from());
		contValues.put("area_to" ,savedSearchInfo.getArea_to());
		contValues.put("baths_max" ,savedSearchInfo.getBaths_to());
		contValues.put("baths_min" ,savedSearchInfo.getBaths_from());
		contValues.put("beds_from" ,savedSearchInfo.getBeds_from());
		contValues.put("beds_to" ,savedSearchInfo.getBeds_to());
		contValues.put("city_title" ,savedSearchInfo.getCity_title());
		contValues.put("date" ,savedSearchInfo.getDate());
		contValues.put("deposit_max" ,savedSearchInfo.getDeposit_max());
		contValues.put("deposit_min" ,savedSearchInfo.getDesposit_min());
		contValues.put("price_to" ,savedSearchInfo.getPrice_to());
		contValues.put("price_from" ,savedSearchInfo.getPrice_from());
		contValues.put("name" ,savedSearchInfo.getName());
		// SQLite stores the booleans put here as 1 or 0, which is why the reader compares them
		// with 0.
		contValues.put("email_alert" ,savedSearchInfo.isEmail_alert());
		contValues.put("push_notification" ,savedSearchInfo.isPush_notification());
		contValues.put("type_title" ,savedSearchInfo.getType_title());
		contValues.put("sort" ,savedSearchInfo.getSort());
		contValues.put("frequency" ,savedSearchInfo.getFrequency());
		contValues.put("filter" ,savedSearchInfo.getFilter());
		contValues.put("location_title" ,savedSearchInfo.getLocation_title());
		contValues.put("property_type" ,savedSearchInfo.getProperty_type());
		db.insert("savedsearchs", null, contValues);
	}
	
	/**
	 * Removes the search from the model, then deletes every row whose search_id equals this
	 * search's id, so several rows sharing one id are all removed.
	 */
	public void removeFromSavedSearches(SavedSearchInfo savedSearchObj) 
	{

		savedSearchModel.deleteFromSavedSearches(savedSearchObj);
		deleteSavedSearchFromDatabase(savedSearchObj);
	}
	private void deleteSavedSearchFromDatabase(SavedSearchInfo savedSearchObj) {
		SQLiteDatabase db =  dataSource.open();
		db.delete("savedsearchs", "search_id=?", new String[]{savedSearchObj.getSearch_id()});
		dataSource.close();
	}

	/**
	 * Updates both the model and the table for the search with the same search_id; if no row has
	 * that id, the update changes nothing and no row is added.
	 */
	public void replaceInSavedSaves(SavedSearchInfo savedSearchObj) 
	{
		savedSearchModel.ReplaceInSavedSearches(savedSearchObj);
		replaceSavedSearchRowInDatabase(savedSearchObj);
	}

	private void replaceSavedSearchRowInDatabase(SavedSearchInfo savedSearchInfo) {
		SQLiteDatabase db = dataSource.open();
		ContentValues contValues = new ContentValues();
		contValues.put("purpose_id" , savedSearchInfo.getPurpose_id());
		contValues.put("city_id" , savedSearchInfo.getCity_id());
		contValues.put("locality_id" , savedSearchInfo.getCategory());
		contValues.put("user_id" ,savedSearchInfo.getUser_id());
		contValues.put("search_id" ,savedSearchInfo.getSearch_id());
		contValues.put("agent_id" ,savedSearchInfo.getAgent_id());
		contValues.put("area_from" ,savedSearchInfo.getArea_from());
		contValues.put("area_to" ,savedSearchInfo.getArea_to());
		contValues.put("baths_max" ,savedSearchInfo.getBaths_to());
		contValues.put("baths_min" ,savedSearchInfo.getBaths_from());
		contValues.put("beds_from" ,savedSearchInfo.getBeds_from());
		contValues.put("beds_to" ,savedSearchInfo.getBeds_to());
		contValues.put("city_title" ,savedSearchInfo.getCity_title());
		contValues.put("date" ,savedSearchInfo.getDate());
		contValues.put("deposit_max" ,savedSearchInfo.getDeposit_max());
		contValues.put("deposit_min" ,savedSearchInfo.getDesposit_min());
		contValues.put("price_to" ,savedSearchInfo.getPrice_to());
		contValues.put("price_from" ,savedSearchInfo.getPrice_from());
		contValues.put("name" ,savedSearchInfo.getName());
		contValues.put("email_alert" ,savedSearchInfo.isEmail_alert());
		contValues.put("push_notification" ,savedSearchInfo.isPush_notification());
		contValues.put("type_title" ,savedSearchInfo.getType_title());
		contValues.put("sort" ,savedSearchInfo.getSort());
		contValues.put("frequency" ,savedSearchInfo.getFrequency());
		contValues.put("filter" ,savedSearchInfo.getFilter());
		contValues.put("location_title" ,savedSearchInfo.getLocation_title());
		contValues.put("property_type" ,savedSearchInfo.getProperty_type());
		// Every listed column, search_id included, is overwritten in each row whose search_id
		// matches.
		db.update("savedsearchs", contValues, "search_id=?", new String[]{savedSearchInfo.getSearch_id()});
		dataSource.close();
	}
	
	
	
	
	/**
	 * Answers from the in-memory model only; the table is not read.
	 */
	public boolean isSavedSearch(SavedSearchInfo savedSearchObj) 
	{
		return savedSearchModel.isSavedSearch(savedSearchObj);
	}
	
	public ArrayList<SavedSearchInfo> getSavedSearches() 
	{
		return savedSearchModel.getPersistanceSavedSearch();
	}
	
	/**
	 * Replaces the whole list. The model takes the caller's list object itself, so later changes
	 * to that list show up in the model; the table is then emptied and refilled from it.
	 */
	public void setSavedSearches(ArrayList<SavedSearchInfo> persistanceSavedSearch)
	{
		savedSearchModel.persistanceSavedSearch = persistanceSavedSearch;
		deleteSavedSearches();
		//Save In DataBase
		SQLiteDatabase db =  dataSource.open();
		try 
		{
			// The transaction commits the inserts together, and setTransactionSuccessful is
			// reached only if every insert ran without throwing.
			db.beginTransaction();

			for (SavedSearchInfo savedSearchInfo : persistanceSavedSearch) 
			{
				//Add in database
				addSavedSearchesToDataBase(savedSearchInfo,db);
			}
			db.setTransactionSuccessful(); //commit your changes
		} 
		catch (Exception e)
		{ 
			// Returning here skips setTransactionSuccessful, so endTransaction in the finally
			// block rolls back the inserts; the finally block still closes the data source.
			return;
		}
		finally 
		{
			db.endTransaction();
			dataSource.close();
		}
	}
	
		/**
		 * Reads every row of savedsearchs into a new model when a user is logged in. If no user is
		 * logged in, or the table has no rows, the result is a freshly constructed model with
		 * nothing loaded.
		 */
		public SavedSearchAsyncControllerModel getLastPersistedObject()
	 	{
			ArrayList<SavedSearchInfo> saveSearchInfoList = new ArrayList<SavedSearchInfo>();
			SavedSearchAsyncControllerModel model = new SavedSearchAsyncControllerModel();
			SavedSearchInfo saveSearchInfo = null;
			String queryString = "Select * From savedsearchs";

			if(CacheHandler.isUserLoggedIn(context)){
				Cursor savedSearchCursor = dataSource.open().rawQuery(queryString, null);


				// On an empty result the cursor is already after the last row, so the loop body
				// never runs and the list stays empty.
				savedSearchCursor.moveToFirst();
				while (!savedSearchCursor.isAfterLast()) {

					saveSearchInfo = new SavedSearchInfo();

					saveSearchInfo.setPurpose_id(savedSearchCursor.getString(savedSearchCursor.getColumnIndex("purpose_id")));
					saveSearchInfo.setCity_id(savedSearchCursor.getString(savedSearchCursor.getColumnIndex("city_id")));
					saveSearchInfo.setCategory(savedSearchCursor.getString(savedSearchCursor.getColumnIndex("locality_id")));
					saveSearchInfo.setUser_id(savedSearchCursor.getString(savedSearchCursor.getColumnIndex("user_id")));
					saveSearchInfo.setSearch_id(savedSearchCursor.getString(savedSearchCursor.getColumnIndex("search_id")));
					saveSearchInfo.setAgent_id(savedSearchCursor.getString(savedSearchCursor.getColumnIndex("agent_id")));
					saveSearchInfo.setArea_from(savedSearchCursor.getString(savedSearchCursor.getColumnIndex("area_from")));
					saveSearchInfo.setArea_to(savedSearchCursor.getString(savedSearchCursor.getColumnIndex("area_to")));
					saveSearchInfo.setBaths_to(savedSearchCursor.getString(savedSearchCursor.getColumnIndex("baths_max")));
					saveSearchInfo.setBaths_from(savedSearchCursor.getString(savedSearchCursor.getColumnIndex("baths_min")));
					saveSearchInfo.setBeds_from(savedSearchCursor.getString(savedSearchCursor.getColumnIndex("beds_from")));
					saveSearchInfo.setBeds_to(savedSearchCursor.getString(savedSearchCursor.getColumnIndex("beds_to")));
					saveSearchInfo.setCity_title(savedSearchCursor.getString(savedSearchCursor.getColumnIndex("city_title")));
					saveSearchInfo.setDate(savedSearchCursor.getString(savedSearchCursor.getColumnIndex("date")));
					saveSearchInfo.setDeposit_max(savedSearchCursor.getString(savedSearchCursor.getColumnIndex("deposit_max")));
					saveSearchInfo.setDesposit_min(savedSearchCursor.getString(savedSearchCursor.getColumnIndex("deposit_min")));
					saveSearchInfo.setPrice_to(savedSearchCursor.getString(savedSearchCursor.getColumnIndex("price_to")));
					saveSearchInfo.setPrice_from(savedSearchCursor.getString(savedSearchCursor.getColumnIndex("price_from")));
					saveSearchInfo.setName(savedSearchCursor.getString(savedSearchCursor.getColumnIndex("name")));
					// The stored 1 or 0 is read back as an int and compared with 0 to give true or
					// false.
					saveSearchInfo.setEmail_alert(savedSearchCursor.getInt(savedSearchCursor.getColumnIndex("email_alert")) != 0);
					saveSearchInfo.setPush_notification(savedSearchCursor.getInt(savedSearchCursor.getColumnIndex("push_notification")) != 0);
					saveSearchInfo.setType_title(savedSearchCursor.getString(savedSearchCursor.getColumnIndex("type_title")));
					saveSearchInfo.setSort(savedSearchCursor.getString(savedSearchCursor.getColumnIndex("sort")));
					// frequency, email_alert and push_notification are read as ints; every other
					// field is read as a string.
					saveSearchInfo.setFrequency(savedSearchCursor.getInt(savedSearchCursor.getColumnIndex("frequency")));
					saveSearchInfo.setFitler(savedSearchCursor.getString(savedSearchCursor.getColumnIndex("filter")));
					saveSearchInfo.setLocation_title(savedSearchCursor.getString(savedSearchCursor.getColumnIndex("location_title")));
					saveSearchInfo.setProperty_type(savedSearchCursor.getString(savedSearchCursor.getColumnIndex("property_type")));

					saveSearchInfoList.add(saveSearchInfo);

					savedSearchCursor.moveToNext();
				}
				savedSearchCursor.close();

				dataSource.close();
			}
			if(saveSearchInfoList.size()>0){
				model.persistanceSavedSearch = saveSearchInfoList;
			}else{
				model = new SavedSearchAsyncControllerModel();
			}
			
			return model;
	 	} 
	
}
