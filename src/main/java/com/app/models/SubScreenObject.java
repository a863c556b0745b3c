/*
 * Models a nested screen held in a ScreensObject's subScreens list, with its name, two enable
 * flags, an icon, its own UI elements and its own ScreenObjectSettings, all bound from JSON by
 * Gson.
 */
package com.app.models;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;

public class SubScreenObject implements Serializable{
	private static final long serialVersionUID = 1L;
	@SerializedName("screenName")
	String screenName;

	@SerializedName("isEnable")
	boolean isEnable;
	/**
	 * Read from its own key and independent of isEnable; neither setter touches the other flag.
	 */
	@SerializedName("isEnableInProject")
	boolean isEnableInProject;
	@SerializedName("icon")
	UIIcon icon;
	@SerializedName("elements")
	ArrayList<UIElementObject> elements;

	@SerializedName("screenObjectSettings")
	ScreenObjectSettings screenObjectSettings;
	
	public SubScreenObject() {}


	public boolean isEnableInProject() {
		return isEnableInProject;
	}

	public void setEnableInProject(boolean enableInProject) {
		isEnableInProject = enableInProject;
	}
	public ScreenObjectSettings getScreenObjectSettings() {
		return screenObjectSettings;
	}
	public void setScreenObjectSettings(ScreenObjectSettings screenObjectSettings) {
		this.screenObjectSettings = screenObjectSettings;
	}
	public UIIcon getIcon() {
		return icon;
	}
	public void setIcon(UIIcon icon) {
		this.icon = icon;
	}
	public String getScreenName() {
		return screenName;
	}
	public void setScreenName(String screenName) {
		this.screenName = screenName;
	}
	public boolean isEnable() {
		return isEnable;
	}
	public void setEnable(boolean isEnable) {
		this.isEnable = isEnable;
	}

	/**
	 * Same lookup as in ScreensObject: case-sensitive equals on each element's ID, first match
	 * wins, null when none; elements must be non-null.
	 */
	public UIElementObject getElementById(String id){
		for(int x=0;x<elements.size();x++){
			if(elements.get(x).getID().equals(id)){
				return elements.get(x);
			}
		}
		return null;
	}

	public ArrayList<UIElementObject> getElements() {
		return elements;
	}
	public void setElements(ArrayList<UIElementObject> elements) {
		this.elements = elements;
	}
	

}
