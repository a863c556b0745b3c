/*
 * Holds the root of a Gson-mapped configuration document: version string, database name and
 * version, app name, theme, application settings and the list of screens. Each field is filled
 * from the JSON key in its @SerializedName annotation. The screen list backs two queries: a lookup
 * by name and a filter for menu screens.
 */
package com.app.models;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;

public class AppConfigurations implements Serializable {
	private static final long serialVersionUID = 1L;

	public int getDatabaseVersion() {
		return databaseVersion;
	}

	public void setDatabaseVersion(int databaseVersion) {
		this.databaseVersion = databaseVersion;
	}

	public String getAppDatabaseName() {
		return appDatabaseName;
	}

	public void setAppDatabaseName(String appDatabaseName) {
		this.appDatabaseName = appDatabaseName;
	}

	@SerializedName("version")
	String version;
	@SerializedName("databaseVersion")
	int databaseVersion;
	@SerializedName("appName")
	String appName;
	@SerializedName("appDatabaseName")
	String appDatabaseName;
	@SerializedName("theme")
	ThemeObject theme;
	@SerializedName("applicationSettings")
	AppSettings appSettings;
	@SerializedName("screens")
	ArrayList<ScreensObject> screens;

	/**
	 * Linear scan that returns the first screen whose screenName equals the argument, or null if
	 * none matches. If screens was never set, the screens.size() call throws a
	 * NullPointerException.
	 */
	public ScreensObject getScreenByName( String screenName ) {
		for ( int x = 0; x < screens.size(); x++ ) {
			if ( screens.get( x ).screenName.equals( screenName ) ) {
				return screens.get( x );
			}
		}
		return null;
	}
	/**
	 * With isForMenu true, this builds a new list holding only the screens flagged isInMenu, in
	 * their original order. With false, it returns the stored list itself, so a caller that edits
	 * that list changes this configuration.
	 */
	public ArrayList<ScreensObject> getScreens(boolean isForMenu) {
		if(isForMenu){
			ArrayList<ScreensObject> list=new ArrayList<ScreensObject>();
			for(int i=0;i<screens.size();i++){
				if(screens.get(i).isInMenu){
					list.add(screens.get(i));
				}
			}
			return list;	
		}
		else{
			return screens;
		}
		
	}

	public void setScreens( ArrayList<ScreensObject> screens ) {
		this.screens = screens;
	}

	public String getVersion() {
		return version;
	}

	public void setVersion( String version ) {
		this.version = version;
	}

	public String getAppName() {
		return appName;
	}

	public void setAppName( String appName ) {
		this.appName = appName;
	}

	public ThemeObject getTheme() {
		return theme;
	}

	public void setTheme( ThemeObject theme ) {
		this.theme = theme;
	}

	public AppSettings getAppSettings() {
		return appSettings;
	}

	public void setAppSettings( AppSettings appSettings ) {
		this.appSettings = appSettings;
	}
}
