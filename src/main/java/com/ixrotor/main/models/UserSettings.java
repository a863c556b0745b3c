package com.ixrotor.main.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

/**
 * The user's unit settings from the "user_settings" object of the login answer: the area unit and
 * the currency. DataTypeConverter keeps the whole object as JSON in one column.
 */
public class UserSettings implements Parcelable {

    @SerializedName("areaunit")
    AreaUnit area;

    @SerializedName("currency")
    Currency currency;

    public UserSettings() {
    }

    public AreaUnit getAreaUnitSetting() {
        return area;
    }

    public void setArea(AreaUnit area) {
        this.area = area;
    }

    public Currency getCurrencySetting() {
        return currency;
    }

    public void setCurrency(Currency currency) {
        this.currency = currency;
    }

    /**
     * The read order area, currency must match writeToParcel.
     */
    protected UserSettings(Parcel in) {
        area = in.readParcelable(AreaUnit.class.getClassLoader());
        currency = in.readParcelable(Currency.class.getClassLoader());
    }

    public static final Creator<UserSettings> CREATOR = new Creator<UserSettings>() {
        @Override
        public UserSettings createFromParcel(Parcel in) {
            return new UserSettings(in);
        }

        @Override
        public UserSettings[] newArray(int size) {
            return new UserSettings[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeParcelable(area, flags);
        dest.writeParcelable(currency, flags);
    }
}
