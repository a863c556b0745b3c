/*
 * Represents a node in a two-level property-type tree: parent types carry their children in
 * propertyTypesList, filled from the JSON "childs" key or loaded from the database through
 * DatabaseController's types controller. Most lookups fill propertyTypesList with the database's
 * children list when it is null, then scan it linearly and return the first match or null. That
 * cached list is shared state: once set, later lookups reuse it, and only getAllPropertyTypesList
 * with isNewObject replaces it. The two-level searches call each element's own child search, and
 * the pair builders turn types into name/value lists whose name is typeTitle or titleAlt1 chosen
 * by isSingular, with typeId as the value.
 */
package com.app.models.data;

import android.content.Context;

import com.app.database.DatabaseController;
import com.app.managers.DataManager;
import com.app.models.NameValuePairStringObject;
import com.app.models.NameValuePairsObject;
import com.app.utils.Logger;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Map;

public class PropertyType implements Serializable {

	private static final long serialVersionUID = -7536088860976525144L;

	@SerializedName("type_id")
	String typeId;

	@SerializedName("title")
	Map<String, String> typeTitle;

	@SerializedName("area_preferred")
	String area_preferred;

	@SerializedName("parent_id")
	String parentId;

	@SerializedName("parent_title")
	String parentTitle;

	@SerializedName("type_htaccess")
	String typeHTAccess;

	@SerializedName("title_alt1")
	Map<String, String> titleAlt1;

	/**
	 * Children from JSON, and also the cache that the lookups below fill lazily from the database.
	 */
	@SerializedName("childs")
	ArrayList<PropertyType> propertyTypesList;

	@SerializedName("type_order")
	int typeOrder;

	public PropertyType() {
		super();
	}

	public ArrayList<PropertyType> getPropertyTypesList() {
		return propertyTypesList;
	}

	/**
	 * Builds a node whose children are given directly, so lookups on it skip the database while
	 * the list is non-null.
	 */
	public PropertyType(ArrayList<PropertyType> propertyTypesList) {
		super();
		this.propertyTypesList = propertyTypesList;
	}

	public ArrayList<PropertyType> getChilds() {
		return propertyTypesList;
	}

	public void setChilds(ArrayList<PropertyType> propertyTypesList) {
		this.propertyTypesList = propertyTypesList;
	}

	public int getTypeOrder() {
		return typeOrder;
	}

	public void setTypeOrder(int typeOrder) {
		this.typeOrder = typeOrder;
	}

	public String getArea_preferred() {
		return area_preferred;
	}

	public void setArea_preferred(String area_preferred) {
		this.area_preferred = area_preferred;
	}

	public String getTypeHTAccess() {
		return typeHTAccess;
	}

	public void setTypeHTAccess(String typeHTAccess) {
		this.typeHTAccess = typeHTAccess;
	}

	/**
	 * Requires titleAlt1 to be set; an unknown language gives null.
	 */
	public String getTitleAlt1(String selectedLanguage) {
		return titleAlt1.get(selectedLanguage);
	}

	public void setTitleAlt1(Map<String, String> childAlt1) {
		this.titleAlt1 = childAlt1;
	}

	public Map<String, String> getTitleAlt1Map() {
		return titleAlt1;
	}

	/**
	 * Loads children when the list is null, then compares each child's typeTitle and then its
	 * titleAlt1 in selectedLanguage with name, ignoring case. So "villa" matches a title "Villa".
	 * Each child must have both titles for that language, because equalsIgnoreCase is called on
	 * them, and the loaded list must not be null since it is used without a check. Every compared
	 * title is also written to Logger.e.
	 */
	public PropertyType getChildTypeInfoAgainstName(String name,
			String selectedLanguage, Context context) {
		PropertyType propertyType = null;
		if (propertyTypesList == null)
			propertyTypesList = getTypesChildrenListFromDatabase(context);
		for (int i = 0; i < propertyTypesList.size(); i++) {
			Logger.e(propertyTypesList.get(i).getTypeTitle(
					selectedLanguage), name);
			if (propertyTypesList.get(i).getTypeTitle(selectedLanguage)
					.equalsIgnoreCase(name)) {
				propertyType = propertyTypesList.get(i);
				return propertyType;
			} else if (propertyTypesList.get(i).getTitleAlt1(selectedLanguage)
					.equalsIgnoreCase(name)) {
				propertyType = propertyTypesList.get(i);
				return propertyType;
			}

		}
		return propertyType;
	}

	/**
	 * Exact, case-sensitive match on typeId; each child must have a non-null typeId.
	 */
	public PropertyType getChildTypeInfoAgainstId(String id, Context context) {
		if (propertyTypesList == null)
			propertyTypesList = getTypesChildrenListFromDatabase(context);
		if (propertyTypesList != null) {
			for (int i = 0; i < propertyTypesList.size(); i++) {
				if (propertyTypesList.get(i).getTypeId().equals(id))
					return propertyTypesList.get(i);
			}
		}
		return null;
	}

	/**
	 * Same scan as getChildTypeInfoAgainstId but returns the match's htaccess string, which may
	 * itself be null.
	 */
	public String getHtAccessAgainstId(String id, Context context) {
		if (propertyTypesList == null)
			propertyTypesList = getTypesChildrenListFromDatabase(context);
		if (propertyTypesList != null) {
			for (int i = 0; i < propertyTypesList.size(); i++) {
				if (propertyTypesList.get(i).getTypeId().equals(id))
					return propertyTypesList.get(i).getTypeHTAccess();
			}
		}
		return null;
	}

	/**
	 * Uses the current list as-is with no database load; a null or empty list gives an empty
	 * result.
	 */
	public ArrayList<NameValuePairsObject> getNameValuePairChildList(
			boolean isSingular, Context context) {
		return createNameValuePairsObjectList(isSingular, propertyTypesList,
				context);
	}

	public String getParentId() {
		return parentId;
	}

	public void setParentId(String parentId) {
		this.parentId = parentId;
	}

	public String getParentTitle() {
		return parentTitle;
	}

	public void setParentTitle(String parentTitle) {
		this.parentTitle = parentTitle;
	}

	public String getTypeId() {
		return typeId;
	}

	public void setTypeId(String childId) {
		this.typeId = childId;
	}

	/**
	 * Requires typeTitle to be set; returns null for a language not in the map.
	 */
	public String getTypeTitle(String key) {
		return typeTitle.get(key);
	}

	public Map<String, String> getTypeTitleMap() {
		return typeTitle;
	}

	public void setTypeTitle(Map<String, String> childTitle) {
		this.typeTitle = childTitle;
	}

	/**
	 * Two-level search: each top-level element runs its own child search by name, which may load
	 * from the database if that element has no children list. The earlier element wins when two
	 * children share a name.
	 */
	public PropertyType getPropertyTypeAgainstName(String name,
			String selectedLanguage, Context context) {
		if (propertyTypesList == null)
			propertyTypesList = getTypesChildrenListFromDatabase(context);
		if (propertyTypesList != null) {
			for (int x = 0; x < propertyTypesList.size(); x++) {
				PropertyType propertyType = propertyTypesList.get(x)
						.getChildTypeInfoAgainstName(name, selectedLanguage,
								context);
				if (propertyType != null) {
					return propertyType;
				}
			}
		}
		return null;
	}

	/**
	 * Two-level search by id in list order; the first child whose typeId equals id is returned.
	 */
	public PropertyType getPropertyTypeAgainstId(String id, Context context) {
		if (propertyTypesList == null)
			propertyTypesList = getTypesChildrenListFromDatabase(context);
		if (propertyTypesList != null) {
			for (int x = 0; x < propertyTypesList.size(); x++) {
				PropertyType propertyType = propertyTypesList.get(x)
						.getChildTypeInfoAgainstId(id, context);
				if (propertyType != null) {
					return propertyType;
				}
			}
		}
		return null;
	}

	/**
	 * Two-level htaccess search. A child found by id but holding a null htaccess does not stop the
	 * loop, so later elements are still searched.
	 */
	public String getPropertyTypeWithTag(String id, Context context) {
		if (propertyTypesList == null)
			propertyTypesList = getTypesChildrenListFromDatabase(context);
		if (propertyTypesList != null) {
			for (int x = 0; x < propertyTypesList.size(); x++) {
				String html = propertyTypesList.get(x).getHtAccessAgainstId(id,
						context);
				if (html != null) {
					return html;
				}
			}
		}
		return null;
	}

	/**
	 * Replaces the cached list with the parent-with-children tree from the database when the cache
	 * is empty or isNewObject is true; otherwise the cache is returned unchanged.
	 */
	public ArrayList<PropertyType> getAllPropertyTypesList(boolean isNewObject,
			boolean isSingular, Context context) {
		if (propertyTypesList == null || isNewObject)
			propertyTypesList = getChildParentPropertyTypesListFromDatabase(
					isSingular, context);
		return propertyTypesList;
	}

	/**
	 * Compares names in the default language, not the selected one, and returns the matching
	 * element's own typeId.
	 */
	public String getParentIdAgainstName(Context context, String name) {
		if (propertyTypesList == null)
			propertyTypesList = getTypesChildrenListFromDatabase(context);
		if (propertyTypesList != null) {
			for (int x = 0; x < propertyTypesList.size(); x++) {
				if (propertyTypesList.get(x).getTypeTitle(
						DataManager.getInstance(context).getDefaultLanguage())
						.equalsIgnoreCase(name)) {
					return propertyTypesList.get(x).getTypeId();
				}
			}
		}
		return null;
	}

	/**
	 * Always reads the children list from the database into a local variable, bypassing and
	 * leaving the cache untouched. That list must be non-null.
	 */
	public String getParentIdAgainstChildId(Context context, String childId) {
		ArrayList<PropertyType> propertyTypesList = getTypesChildrenListFromDatabase(context);
		for (int x = 0; x < propertyTypesList.size(); x++) {
			if (propertyTypesList.get(x).getTypeId().equals(childId)) {
				return propertyTypesList.get(x).getParentId();
			}
		}
		return null;
	}

	/**
	 * Reads fresh from the database and returns the title in the currently selected language.
	 */
	public String getPropertyTypeNameAgainstId(Context context, String id) {
		ArrayList<PropertyType> propertyTypesList = getTypesChildrenListFromDatabase(context);
		if (propertyTypesList != null) {
			for (int x = 0; x < propertyTypesList.size(); x++) {
				if (propertyTypesList.get(x).getTypeId().equals(id)) {
					return propertyTypesList.get(x).getTypeTitle(
							DataManager.getInstance(context)
									.getSelectedLanguage());
				}
			}
		}
		return null;
	}

	/**
	 * True when typeId equals an id in the cached or freshly loaded list; an empty or null list
	 * gives false.
	 */
	public boolean isParentTypeID(String typeId, Context context) {
		if (propertyTypesList == null)
			propertyTypesList = getTypesChildrenListFromDatabase(context);
		if (propertyTypesList != null) {
			for (int x = 0; x < propertyTypesList.size(); x++) {
				if (propertyTypesList.get(x).getTypeId().equals(typeId)) {
					return true;
				}
			}
		}
		return false;
	}

	public ArrayList<NameValuePairsObject> getTypesParentListFromDatabase(
			boolean isSingular, Context context) {

		return createNameValuePairsObjectList(isSingular,
				DatabaseController.getInstance(context).getTypesController()
						.getTypesParentArrayList(), context);
	}

	public ArrayList<PropertyType> getTypesChildrenListFromDatabase(
			Context context) {
		return DatabaseController.getInstance(context).getTypesController()
				.getTypesChildrenArrayList();
	}

	/**
	 * Filters the database children list down to entries whose parentId equals the given one.
	 */
	public ArrayList<NameValuePairsObject> getTypesChildrenNameValuePairsListAgainstParentId(
			Context context, boolean isSingular, String parentId) {
		ArrayList<PropertyType> typesList = DatabaseController
				.getInstance(context).getTypesController()
				.getTypesChildrenArrayList();
		return createNameValuePairsObjectListAgainstParentId(context,
				isSingular, parentId, typesList);
	}

	/**
	 * Returns parent Property Types list with their child
	 * 
	 * @param isSingular
	 * @return List of <PropertyType>
	 */
	public ArrayList<PropertyType> getChildParentPropertyTypesListFromDatabase(
			boolean isSingular, Context context) {
		return DatabaseController.getInstance(context).getTypesController()
				.getTypesParentChildrenList();
	}

	/**
	 * Keeps only entries whose parentId equals parentId, so each entry needs a non-null parentId.
	 * For example, with parentId "3" and children under "3" and "5", only the "3" children become
	 * pairs. Null or empty input gives an empty list.
	 */
	private ArrayList<NameValuePairsObject> createNameValuePairsObjectListAgainstParentId(
			Context context, boolean isSingular, String parentId,
			ArrayList<PropertyType> list) {

		ArrayList<NameValuePairsObject> nameValuePairsObjectArrayList = new ArrayList<NameValuePairsObject>();
		if (list != null && list.size() > 0) {
			for (int x = 0; x < list.size(); x++) {
				if (list.get(x).getParentId().equals(parentId)) {
					NameValuePairStringObject object = new NameValuePairStringObject();
					if (isSingular)
						object.setName(list.get(x).getTypeTitle(
								DataManager.getInstance(context)
										.getSelectedLanguage()));
					else
						object.setName(list.get(x).getTitleAlt1(
								DataManager.getInstance(context)
										.getSelectedLanguage()));
					object.setValue(list.get(x).getTypeId());
					nameValuePairsObjectArrayList.add(object);
				}
			}
		}
		return nameValuePairsObjectArrayList;
	}

	/**
	 * Converts every entry in list order without filtering; null or empty input gives an empty
	 * list.
	 */
	private ArrayList<NameValuePairsObject> createNameValuePairsObjectList(
			boolean isSingular, ArrayList<PropertyType> list, Context context) {

		ArrayList<NameValuePairsObject> nameValuePairsObjectArrayList = new ArrayList<NameValuePairsObject>();
		if (list != null && list.size() > 0) {
			for (int x = 0; x < list.size(); x++) {
				NameValuePairStringObject object = new NameValuePairStringObject();
				if (isSingular)
					object.setName(list.get(x).getTypeTitle(
							DataManager.getInstance(context)
									.getSelectedLanguage()));
				else
					object.setName(list.get(x).getTitleAlt1(
							DataManager.getInstance(context)
									.getSelectedLanguage()));
				object.setValue(list.get(x).getTypeId());
				nameValuePairsObjectArrayList.add(object);
			}
		}
		return nameValuePairsObjectArrayList;
	}
}
