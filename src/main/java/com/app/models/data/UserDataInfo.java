package com.app.models.data;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;

public class UserDataInfo implements Serializable {
	private static final long serialVersionUID = 1L;
	@SerializedName("user_id")
	private String user_id;
	@SerializedName("auth_token")
	private String auth_token;
	@SerializedName("setting_name")
	String settingName;
	@SerializedName("setting_value")
	String settingValue;
	@SerializedName("setting_default_values")
	String settingDefaultValue;
	@SerializedName("user_settings")
	private ArrayList<UserDataInfo> userSettings;

	String ACTOR_NAME = "actor_name";
	String PHONE = "phone";
	String CELL = "cell";
	String EMAIL = "email";
	String SUBJECT = "subject";
	String MESSAGE = "message";

	/**
	 * @return the user_id
	 */
	public String getUser_id() {
		return user_id;
	}

	/**
	 * @param user_id
	 *            the user_id to set
	 */
	public void setUser_id(String user_id) {
		this.user_id = user_id;
	}

	/**
	 * @return the userSettings
	 */
	public ArrayList<UserDataInfo> getUserSettings() {
		return userSettings;
	}

	/**
	 * @param userSettings
	 *            the userSettings to set
	 */
	public void setUserSettings(ArrayList<UserDataInfo> userSettings) {
		this.userSettings = userSettings;
	}

	private String user_type;

	/**
	 * @return the user_type
	 */
	public String getUser_type() {
		return user_type;
	}

	/**
	 * @param user_type
	 *            the user_type to set
	 */
	public void setUser_type(String user_type) {
		this.user_type = user_type;
	}

	/**
	 * @return the picture
	 */
	public String getPicture() {
		return picture;
	}

	/**
	 * @param picture
	 *            the picture to set
	 */
	public void setPicture(String picture) {
		this.picture = picture;
	}

	/**
	 * @return the phone
	 */
	public String getPhone() {
		return phone;
	}

	/**
	 * @param phone
	 *            the phone to set
	 */
	public void setPhone(String phone) {
		this.phone = phone;
	}

	/**
	 * @return the fax
	 */
	public String getFax() {
		return fax;
	}

	/**
	 * @param fax
	 *            the fax to set
	 */
	public void setFax(String fax) {
		this.fax = fax;
	}

	/**
	 * @return the nick
	 */
	public String getNick() {
		return nick;
	}

	/**
	 * @param nick
	 *            the nick to set
	 */
	public void setNick(String nick) {
		this.nick = nick;
	}

	/**
	 * @return the send_notify_email
	 */
	public String getSend_notify_email() {
		return send_notify_email;
	}

	/**
	 * @param send_notify_email
	 *            the send_notify_email to set
	 */
	public void setSend_notify_email(String send_notify_email) {
		this.send_notify_email = send_notify_email;
	}

	@SerializedName("picture")
	private String picture;

	@SerializedName("phone")
	private String phone;

	@SerializedName("fax")
	private String fax;

	@SerializedName("nick")
	private String nick;

	@SerializedName("send_notify_email")
	private String send_notify_email;

	@SerializedName("email")
	private String email;


	@SerializedName("cell")
	private String cell;

	/**
	 * @return the email
	 */
	public String getEmail() {
		return email;
	}

	/**
	 * @param email
	 *            the email to set
	 */
	public void setEmail(String email) {
		this.email = email;
	}

	public String getCell() {
		if (!cell.startsWith("+")) {
			return "+" + cell;
		} else {
			return cell;
		}
	}

	/**
	 * @param cell
	 *            the cell to set
	 */
	public void setCell(String cell) {
		this.cell = cell;
	}

	/**
	 * @return the name
	 */
	public String getName() {
		return name;
	}

	/**
	 * @param name
	 *            the name to set
	 */
	public void setName(String name) {
		this.name = name;
	}

	@SerializedName("name")
	private String name;

	/**
	 * @return the login
	 */
	public String getLogin() {
		return login;
	}

	/**
	 * @param login
	 *            the login to set
	 */
	public void setLogin(String login) {
		this.login = login;
	}

	/**
	 * @return the password
	 */
	public String getPassword() {
		return password;
	}

	/**
	 * @param password
	 *            the password to set
	 */
	public void setPassword(String password) {
		this.password = password;
	}

	private String login;

	private String password;

	public String getAuth_key() {
		return auth_key;
	}

	public void setAuth_key(String auth_key) {
		this.auth_key = auth_key;
	}

	@SerializedName("auth_key")
	private String auth_key;
	
	@SerializedName("is_verified_cell")
	private boolean isVerifiedCell;

	public String getActorDetails() {

		return "{" + "\"" + ACTOR_NAME + "\"" + ": "
				+ "\""
				+ getName() + "\"" + ","
				+ "\"" + PHONE + "\"" + ": " + "\"" + getPhone() + "\"" + ","
				+ "\"" + CELL + "\"" + ": " + "\"" + getCell() + "\"" + ","
				+ "\"" + EMAIL + "\"" + ": " + "\"" + getEmail() + "\"" + ","
				+ "\"" + SUBJECT + "\"" + ": " + "\"" + "\"" + "," + "\""
				+ MESSAGE + "\"" + ": " + "\"" + "\"" + "}";
	}

	private String currencyUnit = "-1";
	private int currenyIndex = 0;
	private String areaUnit = "-1";
	private int areaUnitId = 0 ;
	private int languageindex = 0 ;
	private String currentlangaue = "-1" ;
	/**
	 * @return the areaUnitId
	 */
	public int getAreaUnitId() {
		return areaUnitId;
	}

	/**
	 * @param areaUnitIndex
	 *            the areaUnitId to set
	 */
	public void setAreaUnitId(int areaUnitIndex) {
		this.areaUnitId = areaUnitIndex;
	}
	/**
	 * @return the areaUnit
	 */
	public String getAreaUnit() {
		return areaUnit;
	}

	/**
	 * @param areaUnit
	 *            the areaUnit to set
	 */
	public void setAreaUnit(String areaUnit) {
		this.areaUnit = areaUnit;
	}
	/**
	 * @return the currencyUnit
	 */
	public String getCurrencyUnit() {
		return currencyUnit;
	}

	/**
	 * @param currencyUnit
	 *            the currencyUnit to set
	 */
	public void setCurrencyUnit(String currencyUnit) {
		this.currencyUnit = currencyUnit;
	}
	public int getCurrenyIndex() {
		return currenyIndex;
	}

	public void setCurrenyIndex(int currenyIndex) {
		this.currenyIndex = currenyIndex;
	}

	public int getLanguageindex() {
		return languageindex;
	}

	public void setLanguageindex(int languageindex) {
		this.languageindex = languageindex;
	}

	public String getCurrentlangaue() {
		return currentlangaue;
	}

	public void setCurrentlangaue(String currentlangaue) {
		this.currentlangaue = currentlangaue;
	}

	/**
	 * @return the settingDefaultValue
	 */
	public String getSettingDefaultValue() {
		return settingDefaultValue;
	}

	/**
	 * @param settingDefaultValue the settingDefaultValue to set
	 */
	public void setSettingDefaultValue(String settingDefaultValue) {
		this.settingDefaultValue = settingDefaultValue;
	}
	/**
	 * @return the settingValue
	 */
	public String getSettingValue() {
		return settingValue;
	}

	/**
	 * @param settingValue the settingValue to set
	 */
	public void setSettingValue(String settingValue) {
		this.settingValue = settingValue;
	}
	/**
	 * @return the settingName
	 */
	public String getSettingName() {
		return settingName;
	}

	/**
	 * @param settingName the settingName to set
	 */
	public void setSettingName(String settingName) {
		this.settingName = settingName;
	}

	public boolean isVerifiedCell() {
		return isVerifiedCell;
	}

	public void setVerifiedCell(boolean verifiedCell) {
		isVerifiedCell = verifiedCell;
	}

}
