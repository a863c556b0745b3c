/*
 * Process-wide singleton that gives access to a per-user SQLite database and to controllers
 * created on first use, each of which receives this instance. The helper is built only while a
 * user is logged in, from that user's id, so isUserLoggegIn shows whether initializeDataBase has
 * built it since the last logout. Opening and closing are reference-counted: each open must be
 * paired with a close, and the handle is closed only when the count returns to zero.
 */
package com.app.database;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

import com.app.controllers.DraftPropertyController;
import com.app.controllers.ImageApiRequestController;
import com.app.controllers.PropertyApiRequestController;
import com.app.controllers.SavedSearchController;
import com.app.controllers.models.FavoritePropertyController;
import com.app.managers.DataManager;
import com.app.utils.CacheHandler;

public class ApplicationDataSource {
	/**
	 * Counts open() calls that have not yet been matched by close().
	 */
	private int dbCounter = 0;
	private AllUserDataHelper DBhelper = null;
	private SQLiteDatabase database;
	private Context context;
	private static ApplicationDataSource instance;
	private SavedSearchController savedSearchController;
	private PropertyApiRequestController propertyApiRequestController;
	private ImageApiRequestController imageApiRequestController;
	private FavoritePropertyController favoritePropertyController;
	private DraftPropertyController draftPropertyController;
	private DataManager manager;

	public ApplicationDataSource(Context context, DataManager dataManager) {
		this.context = context;
		this.manager = dataManager;
		initializeDataBase();
	}

	public void initializeDataBase() {
		// Does nothing if no user is logged in or a helper already exists; after logout it
		// rebuilds the helper for the current user.
		if (CacheHandler.isUserLoggedIn(context) && DBhelper == null) {
			if(manager == null){
				manager = DataManager.getInstance(context);
			}
			DBhelper = new AllUserDataHelper(context,
					CacheHandler.getLastLoggedInUserInfo(context).getUser_id(),manager);
			
		}
	}

	public void logoutFromDataBase() {
		// From here on, isUserLoggegIn returns false until initializeDataBase builds a new helper.
		DBhelper = null;
		database = null;
	}

	public boolean isUserLoggegIn() {
		return DBhelper != null;
	}

	public SavedSearchController getSavedSearchController() {
		// Each controller is created on first request and then reused; logoutFromDataBase does not
		// clear these fields.
		if (savedSearchController == null) {
			savedSearchController = new SavedSearchController(context, this);
		}
		return savedSearchController;
	}

	public PropertyApiRequestController getPropertyApiRequestController() {
		if (propertyApiRequestController == null) {
			propertyApiRequestController = new PropertyApiRequestController(
					context, this);
		}
		return propertyApiRequestController;
	}

	public ImageApiRequestController getImageApiRequestController() {
		if (imageApiRequestController == null) {
			imageApiRequestController = new ImageApiRequestController(context,
					this);
		}
		return imageApiRequestController;
	}

	public FavoritePropertyController getFavoritePropertyController() {
		if (favoritePropertyController == null) {
			favoritePropertyController = new FavoritePropertyController(
					context, this);
		}
		return favoritePropertyController;
	}

	public DraftPropertyController getDraftPropertyController() {
		if (draftPropertyController == null) {
			draftPropertyController = new DraftPropertyController(context, this);
		}
		return draftPropertyController;
	}

	public static ApplicationDataSource getInstance(Context context) {
		return getInstance(context, null);
	}

	public static synchronized ApplicationDataSource getInstance(
			Context context, DataManager dataManger) {
		// The first caller's context and manager win, and later arguments are ignored. The
		// one-argument overload passes a null manager, which initializeDataBase replaces with
		// DataManager.getInstance.
		if (instance == null) {
			instance = new ApplicationDataSource(context, dataManger);
		}
		return instance;
	}

	public synchronized boolean isDbOpen() {
		return database == null ? false : database.isOpen();
	}

	public synchronized SQLiteDatabase open() {
		// The count rises on every call, even when the database is already open; a new handle is
		// fetched only if there is none or the last one was closed.
		dbCounter++;
		if (!isDbOpen()) {
			database = DBhelper.openDataBase();
		}
		return database;
	}

	public synchronized void close() {
		dbCounter--;
		// Closes only when the count drops to exactly zero. For example, two opens and one close
		// leave the count at 1 and the database open.
		if (database != null && dbCounter == 0) {
			database.close();
		}
	}
}
