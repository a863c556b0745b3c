/*
 * Keeps one property type record: an int id, a parent id, an htaccess string and two
 * language-keyed title maps. The title getters take a language key and return that language's
 * text.
 */
package com.app.models.data;

import java.io.Serializable;
import java.util.HashMap;

public class ProjectTypesInfo implements Serializable {

	private static final long serialVersionUID = 1L;

	int type_id;

	int type_parent_id;
	
	HashMap<String, String> type_title_alt1;

	HashMap<String, String> type_title;

	String type_htaccess;

	public int getType_id() {
		return type_id;
	}

	public void setType_id(int type_id) {
		this.type_id = type_id;
	}

	/**
	 * Returns null when selectedLanguage is null or not a key in the map. A non-null language
	 * requires type_title to be set first.
	 */
	public String getType_title(String selectedLanguage) {
		if (selectedLanguage != null) {
			if (type_title.containsKey(selectedLanguage))
				return type_title.get(selectedLanguage);
			return null;
		}
		return null;
	}

	public void setType_title(HashMap<String, String> type_title) {
		this.type_title = type_title;
	}

	public String getType_htaccess() {
		return type_htaccess;
	}

	public void setType_htaccess(String type_htaccess) {
		this.type_htaccess = type_htaccess;
	}

	public int getType_parent_id() {
		return type_parent_id;
	}

	public void setType_parent_id(int type_parent_id) {
		this.type_parent_id = type_parent_id;
	}

	/**
	 * Same null rules as getType_title, applied to the type_title_alt1 map.
	 */
	public String getType_title_alt1(String selectedLanguage) {
		if (selectedLanguage != null) {
			if (type_title_alt1.containsKey(selectedLanguage))
				return type_title_alt1.get(selectedLanguage);
			return null;
		}
		return null;
		
	}

	public void setType_title_alt1(HashMap<String, String> type_title_alt1) {
		this.type_title_alt1 = type_title_alt1;
	}

}
