/*
 * Keeps a local SQLite table of property types, where each row holds an id, an order, an htaccess
 * value, a parent id, and one title column plus one alternate title column per supported language.
 * insertTypesProperty updates the row with the same type id or inserts a new one. The read methods
 * turn each cursor row into a PropertyType through getCursorToTypes and split rows into parents
 * (parent_id 0) and children (parent_id above 0). The language columns come from DataManager's
 * supported languages both when the table is built and when rows are read, so the two must agree.
 * Query methods open the database when it is closed; emptyPropertyTypesTable and
 * dropAndCreatePropertyTypesTable do not.
 */
package com.app.database;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;

import com.app.managers.DataManager;
import com.app.models.data.PropertyType;
import com.app.utils.Utils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import org.json.JSONException;

public class TypesDataSource {

	private Context context;
	private static TypesDataSource instance;
	private DatabaseController dbController;

	/**
	 * Cache filled by the first getTypesParentArrayList call and returned unchanged afterwards.
	 * Nothing shown here clears it, so later inserts, deletes or a rebuilt table are not reflected
	 * in it.
	 */
	ArrayList<PropertyType> typeList;

	public TypesDataSource(Context mcontext, DatabaseController dbController) {
		this.context = mcontext;
		this.dbController = dbController;
	}

	/**
	 * Inserts the property type into the table types, or updates it if a row
	 * with the same type id already exists
	 * 
	 * @param propertyType
	 * @throws JSONException
	 */
	public long insertTypesProperty(PropertyType propertyType) throws JSONException {
		// A null argument returns -1. Otherwise the value comes from SQLiteDatabase: insert gives
		// the new row id (or -1 on failure), and update gives the count of changed rows, so
		// updating one existing row returns 1, not its id.
		long insertID = -1;
		if (propertyType == null) {
			return insertID;
		}
		if (!dbController.isDBOpen()) {
			dbController.open();
		}
		ContentValues contentValue = new ContentValues();
		if (propertyType.getTypeId() != null) {
			contentValue.put("type_id", propertyType.getTypeId());
		}
		if (propertyType.getTypeTitleMap() != null) {
			Map<String, String> map = propertyType.getTypeTitleMap();
			Iterator<?> it = map.entrySet().iterator();
			// Each entry becomes a column named type_title_<language>, e.g. key "en" fills
			// type_title_en. The iterator's remove empties the map the getter returned, so that
			// map holds nothing after this call.
			while (it.hasNext()) {
				Map.Entry pair = (Map.Entry) it.next();
				contentValue.put(
						"type_title" + "_"
								+ pair.getKey(), pair.getValue()
								.toString());
				it.remove();
			}
		}
		if (propertyType.getTypeHTAccess() != null) {
			contentValue.put("type_htaccess",
					propertyType.getTypeHTAccess());
		}
		if (propertyType.getTitleAlt1Map() != null) {
			Map<String, String> map = propertyType.getTitleAlt1Map();
			Iterator<?> it = map.entrySet().iterator();
			while (it.hasNext()) {
				Map.Entry pair = (Map.Entry) it.next();
				contentValue.put("type_title_alt1" + "_"
						+ pair.getKey(), pair.getValue().toString());
				it.remove();
			}
		}
		// Unlike the other fields, order and parent id are put unconditionally, so an update
		// always overwrites both columns.
		contentValue.put("type_order",
				propertyType.getTypeOrder());
		contentValue.put("parent_id",
				propertyType.getParentId());

		// A null type id is never found, so it always goes to insert. A title key for a language
		// that had no column when the table was built names a column that does not exist.
		if (isTypeAlreadyExist(propertyType.getTypeId())) {
			insertID = dbController.getDatabase().update("types",
					contentValue,
					"type_id" + "=?", new String[] { propertyType.getTypeId() });
		} else {
			insertID = dbController.getDatabase().insert("types",
					null, contentValue);
		}
		return insertID;
	}

	public ArrayList<PropertyType> getTypesParentChildrenList() {

		if (dbController.isDBOpen() == false) {
			dbController.open();
		}
		ArrayList<PropertyType> parentList = new ArrayList<PropertyType>();
		ArrayList<PropertyType> childList = new ArrayList<PropertyType>();
		String query = "SELECT * FROM types";
		Cursor mCursor = dbController.getDatabase().rawQuery(query, null);
		mCursor.moveToFirst();
		while (!mCursor.isAfterLast()) {
			PropertyType propertyType = getCursorToTypes(mCursor);
			// Rows split on parent_id: 0 marks a parent, above 0 a child, and negative values are
			// dropped. A null or non-numeric parent_id makes Integer.parseInt throw out of this
			// method.
			if (propertyType != null && Integer.parseInt(propertyType.getParentId()) == 0) {
				parentList.add(propertyType);
			} else if (propertyType != null && Integer.parseInt(propertyType.getParentId()) > 0) {
				childList.add(propertyType);
			}
			mCursor.moveToNext();
		}
		// Children attach to parents by comparing the parent's type id string with the child's
		// parent_id string, e.g. parent "5" collects every child whose parent_id reads "5".
		// Parents with no children get no child list set, and the work grows with parents times
		// children.
		for (int i = 0; i < parentList.size(); i++) {
			ArrayList<PropertyType> tempList = new ArrayList<PropertyType>();
			for (int x = 0; x < childList.size(); x++) {
				if (parentList.get(i).getTypeId()
						.equals(childList.get(x).getParentId())) {
					tempList.add(childList.get(x));
				}
			}
			if (tempList != null && tempList.size() > 0) {
				parentList.get(i).setChilds(tempList);
			}
		}
		mCursor.close();
		return parentList;
	}

	public ArrayList<PropertyType> getTypesChildrenArrayList() {

		if (dbController.isDBOpen() == false) {
			dbController.open();
		}
		ArrayList<PropertyType> childList = new ArrayList<PropertyType>();
		// Only rows with a positive parent_id are read, and rows that fail to map are skipped
		// rather than added as null.
		String queryString = "Select * FROM types WHERE parent_id > 0";
		Cursor mCursor = dbController.getDatabase().rawQuery(queryString, null);
		mCursor.moveToFirst();
		while (!mCursor.isAfterLast()) {
			PropertyType propertyType = getCursorToTypes(mCursor);
			if (propertyType != null) {
				childList.add(propertyType);
			}
			mCursor.moveToNext();
		}
		mCursor.close();
		return childList;
	}

	public ArrayList<PropertyType> getTypesParentArrayList() {
		if (dbController.isDBOpen() == false) {
			dbController.open();
		}
		// Only the first call reads the table. Later calls return the same list object, so a
		// caller that changes it changes the cache.
		if (typeList == null) {
			ArrayList<PropertyType> parentList = new ArrayList<PropertyType>();
			String queryString = "Select * FROM types WHERE parent_id = 0";
			Cursor mCursor = dbController.getDatabase().rawQuery(queryString,
					null);
			mCursor.moveToFirst();
			while (!mCursor.isAfterLast()) {
				PropertyType propertyType = getCursorToTypes(mCursor);
				if (propertyType != null) {
					parentList.add(propertyType);
				}
				mCursor.moveToNext();
			}
			typeList = parentList;
			mCursor.close();
			return typeList;
		} else {
			return typeList;
		}
	}

	/**
	 * The database must already be open. All rows are deleted but the table and its columns stay,
	 * and true is returned whenever execSQL does not throw.
	 */
	public boolean emptyPropertyTypesTable() {
		String query = "DELETE FROM types";
		dbController.getDatabase().execSQL(query);
		return true;
	}

	private boolean isTypeAlreadyExist(String typeId) {
		boolean is_dup = false;
		// A null id skips the query and reports false, which sends insertTypesProperty down the
		// insert path.
		if (typeId != null) {
			if (dbController.isDBOpen() == false) {
				dbController.open();
			}
			String mQuery = "Select type_id from types Where (type_id = ?)";
			Cursor mCursor = dbController.getDatabase().rawQuery(mQuery,
					new String[] { typeId });
			mCursor.moveToFirst();
			if (!mCursor.isAfterLast()) {
				is_dup = true;
				mCursor.close();
			} else {
				mCursor.close();
			}
		}
		return is_dup;
	}

	/**
	 * Title columns are read for every currently supported language. A language with no column in
	 * the table is left out of the title maps, and any other read failure makes this return null.
	 */
	private PropertyType getCursorToTypes(Cursor mCursor) {

		PropertyType types = null;
		try {
			types = new PropertyType();
			int id_col = mCursor.getColumnIndex("type_id");
			int order_col = mCursor.getColumnIndex("type_order");
			int htaccess_col = mCursor
					.getColumnIndex("type_htaccess");
			int parent_col = mCursor.getColumnIndex("parent_id");

			// A missing fixed column gives index -1, and reading it throws; the catch below turns
			// that into a null result, which every caller here skips.
			String typeId = mCursor.getString(id_col);
			int typeOrder = mCursor.getInt(order_col);
			String htaccess = mCursor.getString(htaccess_col);
			String parentId = mCursor.getString(parent_col);

			HashMap<String, String> languageTitleMap = new HashMap<String, String>();
			HashMap<String, String> languageTitleAlt1Map = new HashMap<String, String>();
			// The language list is fetched again for every row, so DataManager must be able to
			// supply it during any read.
			ArrayList<String> languagesArray = DataManager.getInstance(context)
					.getAppConfigurations().getAppSettings()
					.getSupportedLanguage();

			for (String langauge : languagesArray) {
				int title_col = mCursor.getColumnIndex("type_title"
						+ "_" + langauge);
				int title_alt1_col = mCursor.getColumnIndex("type_title_alt1"
						+ "_" + langauge);
				if (title_col >= 0) {
					languageTitleMap.put(langauge, mCursor.getString(title_col));
				}
				if (title_alt1_col >= 0) {
					languageTitleAlt1Map.put(langauge,
							mCursor.getString(title_alt1_col));
				}
			}
			types.setTypeId(typeId);
			types.setTypeTitle(languageTitleMap);
			types.setTypeOrder(typeOrder);
			types.setTypeHTAccess(htaccess);
			types.setParentId(parentId);
			types.setTitleAlt1(languageTitleAlt1Map);

		} catch (Exception e) {
			e.printStackTrace();
			return null;
		}

		return types;
	}
	/**
	 * Drops the table with all its rows and rebuilds it with one type_title and one
	 * type_title_alt1 column per supported language, e.g. languages en and ar give type_title_en,
	 * type_title_ar, type_title_alt1_en, type_title_alt1_ar. The database must already be open,
	 * and true is returned whenever execSQL does not throw.
	 */
	public boolean dropAndCreatePropertyTypesTable() {
		String dropQuery = "DROP TABLE IF EXISTS types";
		String createQuery = "CREATE TABLE types "
				+ "(" + "type_id" + " INTEGER DEFAULT (null) ," + "type_order"
				+ " INTEGER DEFAULT (null) ," + "type_htaccess"
				+ " TEXT DEFAULT (null) ," + "parent_id"
				+ " INTEGER DEFAULT (null), ";

		createQuery = createQuery
				.concat(getConcatinatedQuery("type_title"));
		createQuery = createQuery.concat(getConcatinatedQuery("type_title_alt1"));
		// Every language fragment ends in a comma, so the last one is stripped before the closing
		// parenthesis is added.
		createQuery = Utils.removeTrailingCharacter(createQuery, ",")
				.concat(")");

		dbController.getDatabase().execSQL(dropQuery);
		dbController.getDatabase().execSQL(createQuery);
		return true;
	}

	/**
	 * Returns one "<keyName>_<language> TEXT DEFAULT (null) ," fragment per supported language, in
	 * list order, each ending in a comma. An empty language list yields an empty string.
	 */
	private String getConcatinatedQuery(String keyName) {

		String query = "";
		ArrayList<String> languages = DataManager.getInstance(context)
				.getAppConfigurations().getAppSettings()
				.getSupportedLanguage();

		for (String language : languages) {
			query = query.concat(keyName.concat("_").concat(language)
					.concat(" TEXT DEFAULT (null) ,"));
		}
		return query;
	}

	/**
	 * Reads all child rows from the database on every call and returns the parent id of the first
	 * child whose type id equals the argument, or an empty string when none does. A null argument
	 * throws NullPointerException.
	 */
	public String getParentIdAgainstChildId(String property_type) {
		for (PropertyType types : getTypesChildrenArrayList()) {
			if (property_type.equals(types.getTypeId()))
				return types.getParentId();
		}
		return "";
	}

}
