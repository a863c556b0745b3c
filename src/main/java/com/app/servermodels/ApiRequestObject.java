/*
 * Describes one server API call and turns a caller's parameter map into its JSON request body.
 * createJsonRequest reads the key from the web server settings for this object's requestType. It
 * fills one object with language, controller, action, key, source and app version, then adds the
 * remaining non-empty map entries as "parameters", with "@" removed from the keys. The result is
 * wrapped under parentObjectName. getParameterAgainstName looks up the configured parameters by
 * their name in the selected language.
 */
package com.app.servermodels;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

import com.app.managers.DataManager;
import com.app.models.NameValuePairStringObject;
import com.app.models.WebServerSettingsObject;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class ApiRequestObject extends WebServerHitObject implements Serializable {

	@SerializedName("source")
	String source;
	
	String extraString;

	@SerializedName("path")
	String path;

	@SerializedName("type")
	String type;

	public String getExtraString() {
		return extraString;
	}

	public void setExtraString(String extraString) {
		this.extraString = extraString;
	}

	public String getSource() {
		return source;
	}

	public void setSource(String source) {
		this.source = source;
	}

	public String getPath() {
		return path;
	}

	public void setPath(String path) {
		this.path = path;
	}

	public String getType() {
		return type;
	}

	public void setType(String type) {
		this.type = type;
	}

	public String getAction() {
		return action;
	}

	public void setAction(String action) {
		this.action = action;
	}

	public String getController() {
		return controller;
	}

	public void setController(String controller) {
		this.controller = controller;
	}

	@SerializedName("action")
	String action;

	/**
	 * Serialized under the JSON key "c". createJsonRequest writes it under "c" too.
	 */
	@SerializedName("c")
	String controller;

	/**
	 * The value "all" makes createJsonRequest omit the selected language.
	 */
	@SerializedName("lang")
	String lang;

	@SerializedName("parameters")
	ArrayList<NameValuePairStringObject> parameters;

	private static final long serialVersionUID = 1L;

	@SerializedName("parentObjectName")
	String parentObjectName;
	
	

	public ArrayList<NameValuePairStringObject> getParameters() {
		return parameters;
	}

	public void setParameters(ArrayList<NameValuePairStringObject> parameters) {
		this.parameters = parameters;
	}

	/**
	 * Scans in list order and returns the first value whose localized name matches, or null when
	 * none does. parameters must be non-null.
	 */
	public String getParameterAgainstName(Context context, String name){
		for(int x=0;x<parameters.size();x++){
			if(parameters.get(x).getName(context, DataManager.getInstance(context).getSelectedLanguage()).equals(name)){
				return parameters.get(x).getValue();
			}
		}
		return null;
	}

	public String getParentObjectName() {
		return parentObjectName;
	}

	public void setParentObjectName(String parentObjectName) {
		this.parentObjectName = parentObjectName;
	}

	public String createJsonRequest(HashMap<String, String> results, Context context) {
		WebServerSettingsObject settings = DataManager.getInstance(context).getAppConfigurations().getAppSettings().getWebServerSettings(requestType);
		JSONArray jsonArray = new JSONArray();
		JSONObject mainObj = new JSONObject();
		JSONObject jsonObject = new JSONObject();
		try {
			// A "__lang" entry in results, handled below, replaces this value because put
			// overwrites the key.
			if (!(lang != null && lang.equals("all"))) {
				jsonObject.put("lang", DataManager.getInstance(context).getSelectedLanguage());
			}
			jsonObject.put("c", controller);
			jsonObject.put("a", action);
			jsonObject.put("key", settings.getKey());
			jsonObject.put("source", source);
			// Keys starting with "__" are control entries: they can fill header fields here but
			// are never copied into parameters.
			if (results.containsKey("__job_id")) {
				jsonObject.put("job_id", results.get("__job_id"));
			}
			if (results.containsKey("__lang")) {
				jsonObject.put("lang", results.get("__lang"));
			}
			jsonObject.put("source", source);
			// If the version lookup fails, this becomes just "android_app_".
			jsonObject.put("global_api_source", "android_app_" + getVersionName(context));
			// The value must be JSON array text, or JSONException makes the method return "". It
			// is removed from the map so it is not copied again as a plain parameter.
			if (results.containsKey("@input_values")) {
				JSONArray inputValuesJsonArray = new JSONArray(results.get("@input_values"));
				jsonObject.put("input_values", inputValuesJsonArray);
				results.remove("@input_values");
			}
			jsonArray.put(jsonObject);

			JSONObject params = new JSONObject();

			Iterator<Map.Entry<String, String>> it = results.entrySet().iterator();

			// Removes every entry with a non-null value from the caller's map, copied or not, so
			// only null-valued entries remain afterwards. E.g.
			// {"@beds":"2","__job_id":"7","@q":""} yields parameters {"beds":"2"} and leaves the
			// map empty. replace strips every "@" in a key, not just a leading one.
			while (it.hasNext()) {
				Map.Entry pair = (Map.Entry) it.next();

				if(pair != null && pair.getValue() != null) {					
					if(!(pair.getValue().toString().length()<=0 || pair.getKey().toString().startsWith("__"))){							
						params.put(pair.getKey().toString().replace("@", ""), "" + pair.getValue());
					}
					it.remove();
						
				}
				
			}
			
			
			jsonObject.put("parameters", params);

			mainObj.put(parentObjectName, jsonObject);

			return mainObj.toString();
		} catch (JSONException e) {
			e.printStackTrace();
			return "";
		}

	}

	/**
	 * Reads versionName from the PackageManager for this app's own package, and returns "" when
	 * the package is not found.
	 */
	private String getVersionName(Context context) {
		PackageManager manager = context.getPackageManager();
		String versionName = "";
		try {
			PackageInfo info = manager.getPackageInfo(context.getPackageName(), 0);
			versionName = info.versionName;
		} catch (PackageManager.NameNotFoundException e) {
			e.printStackTrace();
		}
		return versionName;
	}


}
