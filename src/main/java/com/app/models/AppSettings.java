/*
 * Maps the applicationSettings JSON section through Gson annotations: web server option entries,
 * search options, fonts, defaults, deep-link characters, supported languages and tag-manager
 * flags. Most accessors only return a stored field, but a few derive a value. The restricted
 * username string is split on commas. Project sections are kept as a raw JSON string and parsed
 * into a map on every call. Web server entries are looked up by name, ignoring case.
 */
package com.app.models;

import com.app.models.data.DeeplinkCharacterMap;
import com.app.models.data.Defaults;
import com.app.models.data.TypeSettings;
import com.google.gson.Gson;
import com.google.gson.annotations.SerializedName;
import com.google.gson.reflect.TypeToken;

import java.io.Serializable;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;

public class AppSettings implements Serializable {
	private static final long serialVersionUID = 1L;

	public PhoneNumberSettings getPhoneNumberSettings() {
		return phoneNumberSettings;
	}

	/**
	 * This key starts with a capital letter, unlike most keys here; Gson matches serialized names
	 * exactly, so the JSON must use this case.
	 */
	@SerializedName("PhoneNumberSettings")
	PhoneNumberSettings phoneNumberSettings;
	
	
	@SerializedName("searchOptions")
	SearchOptionsObject searchOptions;
	@SerializedName("WebServerSettings")
	ArrayList<WebServerSettingsObject> webServerSettings;
	@SerializedName("restrictedUsername")
	String restrictedUsername;
	@SerializedName("areLocationDeleteable")
	boolean areLocationDeleteable ;
	/**
	 * Filled from the PropertyTypeSettings key even though the field is called typeSettings.
	 */
	@SerializedName("PropertyTypeSettings")
	TypeSettings typeSettings;
	@SerializedName("applicationFont")
	String applicationFont;
	
	@SerializedName("applicationFont2")
	String applicationFont2;
	@SerializedName("applicationFont3")
	String applicationFont3;
	@SerializedName("applicationFont4")
	String applicationFont4;

	@SerializedName("allowWelcomeHit")
	boolean allowWelcomeHit;
	@SerializedName("defaults")
	Defaults defaults;
	

	@SerializedName("deeplinkCharacters")
	DeeplinkCharacterMap deepLinkCharMap;
	
	public boolean areLocationDeleteable() {
		return areLocationDeleteable;
	}
	
	public DeeplinkCharacterMap getDeepLinkCharMap() {
		return deepLinkCharMap;
	}

	public void setDeepLinkCharMap( DeeplinkCharacterMap deepLinkCharMap ) {
		this.deepLinkCharMap = deepLinkCharMap;
	}
	
	@SerializedName("supportedLanguages")
	ArrayList<String> supportedLanguages;
	/**
	 * Declared as a String, so the JSON value must be a string: Gson rejects a nested object for a
	 * String field. getProjectSection parses the JSON held inside that string.
	 */
	@SerializedName("projectSections")
	String projectSection;
	@SerializedName("isGTMDebugable")
	boolean isGTMDebugable;
	
	@SerializedName("usesOldGTMContainer")
	boolean usesOldGTMContainer;
	
	
	public boolean isGTMDebugable() {
		return isGTMDebugable;
	}
	
	public boolean usesOldGTMContainer(){
		return usesOldGTMContainer;
	}
	
	/**
	 * Parses projectSection again on each call, so every caller gets a fresh map and edits to it
	 * are not kept. The TypeToken carries the generic HashMap<String,String> type past erasure.
	 * For example, the string {"a":"b"} yields a map with a -> b, and a null field makes Gson
	 * return null.
	 */
	public HashMap<String , String> getProjectSection(){
		Type hmap = new TypeToken<HashMap<String , String>>(){}.getType();
		return new Gson().fromJson( projectSection,  hmap);
	}
	
	public void setProjectSection(String section){
		projectSection=section;
	}

	public Defaults getDefaults() {
		return defaults;
	}

	public void setDefaults( Defaults defaults ) {
		this.defaults = defaults;
	}

	
	
	public boolean isAllowWelcomeHit() {
		return allowWelcomeHit;
	}

	public void setAllowWelcomeHit( boolean allowWelcomeHit ) {
		this.allowWelcomeHit = allowWelcomeHit;
	}

	public String getApplicationFont4() {
		return applicationFont4;
	}

	public void setApplicationFont4( String applicationFont4 ) {
		this.applicationFont4 = applicationFont4;
	}

	public String getApplicationFont3() {
		return applicationFont3;
	}

	public void setApplicationFont3( String applicationFont3 ) {
		this.applicationFont3 = applicationFont3;
	}

	public String getApplicationFont2() {
		return applicationFont2;
	}

	public void setApplicationFont2( String applicationFont2 ) {
		this.applicationFont2 = applicationFont2;
	}

	public String getApplicationFont() {
		return applicationFont;
	}

	public void setApplicationFont( String applicationFont ) {
		this.applicationFont = applicationFont;
	}

	/**
	 * Splits the stored string at commas, so "a,b" gives [a, b]. Spaces around commas are kept,
	 * trailing empty pieces are dropped ("a,b," also gives [a, b]), and a null field throws a
	 * NullPointerException.
	 */
	public String[] getRestrictedUsername() {
		return restrictedUsername.split( "," );
	}

	public void setRestrictedUsername( String restrictedUsername ) {
		this.restrictedUsername = restrictedUsername;
	}

	public TypeSettings getTypeSettings() {
		return typeSettings;
	}

	public void setTypeSettings( TypeSettings typeSettings ) {
		this.typeSettings = typeSettings;
	}

	/**
	 * Returns the first entry whose name matches optionName ignoring case, so "search" matches
	 * "Search", or null when none does. A null list or a null entry name throws.
	 */
	public WebServerSettingsObject getWebServerSettings( String optionName ) {
		for ( int x = 0; x < webServerSettings.size(); x++ ) {
			if ( webServerSettings.get( x ).getName().equalsIgnoreCase( optionName ) ) {
				return webServerSettings.get( x );
			}
		}
		return null;
	}
	public ArrayList<WebServerSettingsObject> getWebServerSettings() {
		return webServerSettings;
	}

	public void setWebServerSettings( ArrayList<WebServerSettingsObject> webServerSettings ) {
		this.webServerSettings = webServerSettings;
	}

	public SearchOptionsObject getSearchOptions() {
		return searchOptions;
	}

	public void setSearchOptions( SearchOptionsObject searchOptions ) {
		this.searchOptions = searchOptions;
	}

	/**
	 * Reads the supportedLanguages field, which is filled from the plural JSON key despite the
	 * singular accessor name.
	 */
	public ArrayList<String> getSupportedLanguage() {
		return supportedLanguages;
	}

	public void setSupportedLanguage( ArrayList<String> supportedLanguage ) {
		this.supportedLanguages = supportedLanguage;
	}

}
