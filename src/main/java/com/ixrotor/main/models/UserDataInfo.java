/*
 * Holds one user's profile and session data as a Room row in the user_data table, keyed by id.
 * Gson fills it from JSON through the SerializedName keys, and it is passed between Android
 * components as a Parcelable. The Parcel constructor and writeToParcel must handle the same fields
 * in the same order. That order is fifteen strings, two boolean bytes, a three-state login byte
 * and then the settings object. The nested UserSettings is stored in a single column through
 * DataTypeConverter. Every accessor is a plain get or set except getCell, which adds a leading
 * plus sign when it reads the number.
 */
package com.ixrotor.main.models;

import android.arch.persistence.room.ColumnInfo;
import android.arch.persistence.room.Entity;
import android.arch.persistence.room.PrimaryKey;
import android.arch.persistence.room.TypeConverters;
import android.os.Parcel;
import android.os.Parcelable;

import com.ixrotor.main.db.dao.typeconverters.DataTypeConverter;
import com.google.gson.annotations.SerializedName;

import org.jetbrains.annotations.NotNull;

@Entity(tableName = "user_data")
public class UserDataInfo implements Parcelable {
    /**
     * Android rebuilds instances through this creator, which delegates to the Parcel constructor;
     * newArray only allocates an empty array of the requested size.
     */
    public static final Creator<UserDataInfo> CREATOR = new Creator<UserDataInfo>() {
        @Override
        public UserDataInfo createFromParcel(Parcel in) {
            return new UserDataInfo(in);
        }

        @Override
        public UserDataInfo[] newArray(int size) {
            return new UserDataInfo[size];
        }
    };
    public final static String KEY = "UserDataInfo";
    /**
     * The primary key must not be null, so a row can be inserted only after user_id has been set.
     */
    @SerializedName("id")
    @ColumnInfo(name = "id")
    @NotNull
    @PrimaryKey
    private String user_id;
    @ColumnInfo(name = "user_type")
    private String user_type;
    @SerializedName("picture")
    @ColumnInfo(name = "picture")
    private String picture;
    @SerializedName("phone")
    @ColumnInfo(name = "phone")
    private String phone;
    @SerializedName("fax")
    @ColumnInfo(name = "fax")
    private String fax;
    @SerializedName("nick")
    @ColumnInfo(name = "nick")
    private String nick;
    @SerializedName("send_notify_email")
    @ColumnInfo(name = "send_notify_email")
    private String send_notify_email;
    @SerializedName("email")
    @ColumnInfo(name = "email")
    private String email;
    @SerializedName("cell")
    @ColumnInfo(name = "cell")
    private String cell;
    @SerializedName("name")
    @ColumnInfo(name = "name")
    private String name;
    @ColumnInfo(name = "login")
    private String login;
    @ColumnInfo(name = "password")
    private String password;
    @SerializedName("auth_key")
    @ColumnInfo(name = "auth_key")
    private String auth_key;
    @SerializedName("auth_token")
    @ColumnInfo(name = "auth_token")
    private String auth_token;
    /**
     * The boxed Boolean allows a third state, unknown, which the parcel format keeps separate from
     * false.
     */
    @ColumnInfo(name = "is_login")
    private Boolean isLogin;
    @ColumnInfo(name = "current_language")
    private String currentlangaue;
    @SerializedName("is_verified_cell")
    @ColumnInfo(name = "is_verified_cell")
    private boolean isVerifiedCell;

    @SerializedName("is_agency_manager")
    @ColumnInfo(name = "is_agency_manager")
    private boolean isAgencyManager;

    /**
     * Room cannot store a nested object directly, so DataTypeConverter turns it into a value that
     * fits one column and back.
     */
    @TypeConverters(DataTypeConverter.class)
    @SerializedName("user_settings")
    @ColumnInfo(name = "user_settings")
    private UserSettings userSettings;


    /**
     * The fields must be read in exactly the order writeToParcel writes them; reordering either
     * method without the other shifts every later value into the wrong field.
     */
    protected UserDataInfo(Parcel in) {
        currentlangaue = in.readString();
        user_id = in.readString();
        picture = in.readString();
        phone = in.readString();
        fax = in.readString();
        nick = in.readString();
        send_notify_email = in.readString();
        email = in.readString();
        cell = in.readString();
        name = in.readString();
        auth_token = in.readString();
        login = in.readString();
        auth_key = in.readString();
        password = in.readString();
        user_type = in.readString();
        isVerifiedCell = in.readByte() != 0;
        isAgencyManager = in.readByte() != 0;
        // The login byte is decoded as 0 for null, 1 for true and any other value, which
        // writeToParcel sends as 2, for false.
        byte tmpIsLogin = in.readByte();
        isLogin = tmpIsLogin == 0 ? null : tmpIsLogin == 1;
        userSettings = in.readParcelable(UserSettings.class.getClassLoader());
    }

    /**
     * The empty constructor lets Room and Gson create an instance and then fill its fields.
     */
    public UserDataInfo() {

    }

    public UserSettings getUserSettings() {
        return userSettings;
    }

    public void setUserSettings(UserSettings userSettings) {
        this.userSettings = userSettings;
    }

    public String getCurrentlangaue() {
        return currentlangaue;
    }

    public void setCurrentlangaue(String currentlangaue) {
        this.currentlangaue = currentlangaue;
    }

    public Boolean getIsLogin() {
        return isLogin;
    }

    public void setIsLogin(Boolean isLogin) {
        this.isLogin = isLogin;
    }

    public String getAuth_token() {
        return auth_token;
    }

    public void setAuth_token(String auth_token) {
        this.auth_token = auth_token;
    }

    public String getUser_id() {
        return user_id;
    }

    public void setUser_id(String user_id) {
        this.user_id = user_id;
    }

    public String getUser_type() {
        return user_type;
    }

    public void setUser_type(String user_type) {
        this.user_type = user_type;
    }

    public String getPicture() {
        return picture;
    }

    public void setPicture(String picture) {
        this.picture = picture;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getFax() {
        return fax;
    }

    public void setFax(String fax) {
        this.fax = fax;
    }

    public String getNick() {
        return nick;
    }

    public void setNick(String nick) {
        this.nick = nick;
    }

    public String getSend_notify_email() {
        return send_notify_email;
    }

    public void setSend_notify_email(String send_notify_email) {
        this.send_notify_email = send_notify_email;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    /**
     * The stored field keeps its raw text; only the returned value gains the prefix, so "123" is
     * read back as "+123", while null and "+123" are returned as they are. Because the field is
     * private, Room reads it through this getter when saving, so a saved row holds the prefixed
     * form. writeToParcel writes the raw field.
     */
    public String getCell() {
        if (cell != null && !cell.startsWith("+"))
            return "+".concat(cell);
        return cell;
    }

    public void setCell(String cell) {
        this.cell = cell;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getLogin() {
        return login;
    }

    public void setLogin(String login) {
        this.login = login;
    }

    public String getPassword() {
        return password;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public String getAuth_key() {
        return auth_key;
    }

    public void setAuth_key(String auth_key) {
        this.auth_key = auth_key;
    }

    public boolean isVerifiedCell() {
        return isVerifiedCell;
    }

    public void setVerifiedCell(boolean verifiedCell) {
        isVerifiedCell = verifiedCell;
    }

    public boolean isAgencyManager() {
        return isAgencyManager;
    }

    public void setAgencyManager(boolean agencyManager) {
        isAgencyManager = agencyManager;
    }

    /**
     * Returns 0 because the parcel carries no file descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(currentlangaue);
        dest.writeString(user_id);
        dest.writeString(picture);
        dest.writeString(phone);
        dest.writeString(fax);
        dest.writeString(nick);
        dest.writeString(send_notify_email);
        dest.writeString(email);
        dest.writeString(cell);
        dest.writeString(name);
        dest.writeString(auth_token);
        dest.writeString(login);
        dest.writeString(auth_key);
        dest.writeString(password);
        dest.writeString(user_type);
        dest.writeByte((byte) (isVerifiedCell ? 1 : 0));
        dest.writeByte((byte) (isAgencyManager ? 1 : 0));
        // A null login state is written as 0, true as 1 and false as 2, so the reader can tell
        // null apart from false.
        dest.writeByte((byte) (isLogin == null ? 0 : isLogin ? 1 : 2));
        // The flags are passed on so that UserSettings writes itself under the same parcel options
        // as this object.
        dest.writeParcelable(userSettings, flags);
    }
}
