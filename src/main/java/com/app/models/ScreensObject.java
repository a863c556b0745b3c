/*
 * Models one screen as parsed by Gson: its name, menu and enable flags, an icon, header info, a
 * footer list and a list of UI elements, nested sub-screens and a ScreenObjectSettings block.
 * Getters hand back the stored lists themselves, so changes made through them affect this object.
 * Two lookups scan those lists, getElementById over elements and getSubScreenByName over
 * subScreens, each returning the first match or null.
 */
package com.app.models;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Iterator;

public class ScreensObject implements Serializable{

	private static final long serialVersionUID = 1L;
	@SerializedName("screenName")
	String screenName;
	@SerializedName("isInMenu")
	boolean isInMenu;
	@SerializedName("subScreens")
	ArrayList<SubScreenObject> subScreens;
	@SerializedName("icon")
	UIIcon icon;
	@SerializedName("isEnable")
	boolean isEnable;
	@SerializedName("footer")
	ArrayList<UIElementObject> footer;
	@SerializedName("headerInfo")
	HeadersInfo headerInfo;
	@SerializedName("elements")
	ArrayList<UIElementObject> elements;

	@SerializedName("screenObjectSettings")
	ScreenObjectSettings screenObjectSettings;
	@SerializedName("addSubScript")
	boolean addSubScript;

	public ScreensObject() {}
	
	public boolean isInMenu() {
		return isInMenu;
	}
	public ScreenObjectSettings getScreenObjectSettings() {
		return screenObjectSettings;
	}
	public void setScreenObjectSettings(ScreenObjectSettings screenObjectSettings) {
		this.screenObjectSettings = screenObjectSettings;
	}
	public boolean isAddSubScript() {
		return addSubScript;
	}
	public void setAddSubScript(boolean addSubScript) {
		this.addSubScript = addSubScript;
	}
	public void setInMenu(boolean isInMenu) {
		this.isInMenu = isInMenu;
	}
	/**
	 * setEnable and setIsEnable both write the same isEnable field, which getIsEnable reads.
	 */
	public void setEnable(boolean isEnable) {
		this.isEnable = isEnable;
	}
	public HeadersInfo getHeaderInfo() {
		return headerInfo;
	}
	public void setHeaderInfo(HeadersInfo headerInfo) {
		this.headerInfo = headerInfo;
	}
	
	public ArrayList<UIElementObject> getFooter() {
		return footer;
	}
	public void setFooter(ArrayList<UIElementObject> footer) {
		this.footer = footer;
	}
	public UIIcon getIcon() {
		return icon;
	}
	public void setIcon(UIIcon icon) {
		this.icon = icon;
	}

	public ArrayList<SubScreenObject> getSubScreens() {
		return subScreens;
	}

	public void setSubScreens(ArrayList<SubScreenObject> subScreens) {
		this.subScreens = subScreens;
	}

	public String getScreenName() {
		return screenName;
	}

	public void setScreenName(String screenName) {
		this.screenName = screenName;
	}

	public boolean getIsEnable() {
		return isEnable;
	}
	public void setIsEnable(boolean isEnable) {
		this.isEnable = isEnable;
	}



	/**
	 * Linear scan in list order; IDs are compared with equals, so matching is case-sensitive and a
	 * duplicated ID yields the earliest element. elements must be non-null, as after a JSON
	 * elements key or setElements.
	 */
	public UIElementObject getElementById(String id){
		for(int x=0;x< elements.size();x++){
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
	
	/**
	 * Matches with equalsIgnoreCase, so asking for "home" finds a sub-screen named "Home"; the
	 * first hit wins and null means no match. subScreens must be non-null before calling.
	 */
	public SubScreenObject getSubScreenByName(String name){
		Iterator<SubScreenObject> iterator = subScreens.iterator();
		while(iterator.hasNext()){
			SubScreenObject object = iterator.next();
			if(object.getScreenName().equalsIgnoreCase(name)){
				return object; 
			}
		}
		return null;
		
	}
	

}
