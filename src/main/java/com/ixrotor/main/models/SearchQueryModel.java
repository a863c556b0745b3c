/*
 * Describes one property search (locations, bed and bath counts, purpose, property type, price,
 * deposit and area bounds, frequency, sort and alert settings) in three forms at once. Room stores
 * it as a row of the search_query table, with list and object fields turned into column values by
 * DataTypeConverter. Data binding observes it through BaseObservable, where only the @Bindable
 * properties fire notifyPropertyChanged from their setters. Parcelable lets it travel between
 * components, and writeToParcel and the Parcel constructor must handle the same fields in the same
 * order.
 */
package com.ixrotor.main.models;

import android.arch.persistence.room.ColumnInfo;
import android.arch.persistence.room.Entity;
import android.arch.persistence.room.Ignore;
import android.arch.persistence.room.PrimaryKey;
import android.arch.persistence.room.TypeConverters;
import android.databinding.BaseObservable;
import android.databinding.Bindable;
import android.os.Parcel;
import android.os.Parcelable;

import com.ixrotor.main.BR;
import com.ixrotor.main.db.dao.typeconverters.DataTypeConverter;
import com.ixrotor.main.enums.AllDepositOrRentEnum;

import java.util.ArrayList;
import java.util.List;

@Entity(tableName = "search_query")
public class SearchQueryModel extends BaseObservable implements Parcelable {

    public static final String KEY = "SearchQueryModel";
    /**
     * The list fields start as empty lists, so a new instance can be cleared and scanned right
     * away; a setter or unparceling can still leave them null.
     */
    @ColumnInfo(name = "location")
    @TypeConverters(DataTypeConverter.class)
    private List<LocationInfo> locationList = new ArrayList<>();

    @ColumnInfo(name = "beds")
    @TypeConverters(DataTypeConverter.class)
    private List<Integer> beds = new ArrayList<>();

    @ColumnInfo(name = "baths")
    @TypeConverters(DataTypeConverter.class)
    private List<Integer> baths = new ArrayList<>();

    @ColumnInfo(name = "purpose")
    @TypeConverters(DataTypeConverter.class)
    private PurposeModel purpose;

    @ColumnInfo(name = "property_type")
    @TypeConverters(DataTypeConverter.class)
    private PropertyTypeInfo propertyType;

    @ColumnInfo(name = "price_min")
    private Long priceMin;

    @ColumnInfo(name = "price_max")
    private Long priceMax;

    @ColumnInfo(name = "deposit_min")
    private Long depositMin;

    @ColumnInfo(name = "deposit_max")
    private Long depositMax;

    @ColumnInfo(name = "area_min")
    private Double areaMin;

    @ColumnInfo(name = "area_max")
    private Double areaMax;

    /**
     * Defaults to "Yearly", the same value resetDefaultValues restores.
     */
    @ColumnInfo(name = "frequency")
    private String frequency = "Yearly";

    @ColumnInfo(name = "sort")
    private String sort;

    @ColumnInfo(name = "search_name")
    private String searchName;
    @ColumnInfo(name = "filter")
    private String filter;

    @ColumnInfo(name = "is_disable_alert")
    private String isDisableAlert;

    @ColumnInfo(name = "is_disable_push")
    private String isDisablePush;
    private int isAllDeposit = AllDepositOrRentEnum.DEFAULT.ordinal();

    @PrimaryKey
    int id;

    public SearchQueryModel() {

    }

    @Ignore
    public SearchQueryModel(PurposeModel purpose) {
        this.purpose = purpose;
    }

    /**
     * Reads fields in exactly the order writeToParcel writes them; any mismatch shifts every later
     * read. Nullable values are preceded by a flag byte: for beds and baths 0x01 means a list
     * follows, and for the number fields 0 means null with no value after it. For example, a
     * written priceMin of 250000 appears as byte 1 then the long 250000, while a null priceMin is
     * a single 0 byte.
     */
    protected SearchQueryModel(Parcel in) {
        id = in.readInt();
        // A null locationList written by writeTypedList comes back as null here, not as an empty
        // list.
        locationList = in.createTypedArrayList(LocationInfo.CREATOR);
        purpose = in.readParcelable(PurposeModel.class.getClassLoader());
        propertyType = in.readParcelable(PropertyTypeInfo.class.getClassLoader());
        if (in.readByte() == 0x01) {
            beds = new ArrayList<Integer>();
            in.readList(beds, Integer.class.getClassLoader());
        } else {
            beds = null;
        }
        if (in.readByte() == 0x01) {
            baths = new ArrayList<Integer>();
            in.readList(baths, Integer.class.getClassLoader());
        } else {
            baths = null;
        }
        frequency = in.readString();
        if (in.readByte() == 0) {
            priceMin = null;
        } else {
            priceMin = in.readLong();
        }
        if (in.readByte() == 0) {
            priceMax = null;
        } else {
            priceMax = in.readLong();
        }
        if (in.readByte() == 0) {
            depositMin = null;
        } else {
            depositMin = in.readLong();
        }
        if (in.readByte() == 0) {
            depositMax = null;
        } else {
            depositMax = in.readLong();
        }
        if (in.readByte() == 0) {
            areaMin = null;
        } else {
            areaMin = in.readDouble();
        }
        if (in.readByte() == 0) {
            areaMax = null;
        } else {
            areaMax = in.readDouble();
        }
        sort = in.readString();
        searchName = in.readString();
        filter = in.readString();
        isDisableAlert = in.readString();
        isDisablePush = in.readString();
        isAllDeposit = in.readInt();
    }

    public String getIsDisableAlert() {
        return isDisableAlert;
    }

    public void setIsDisableAlert(String isDisableAlert) {
        this.isDisableAlert = isDisableAlert;
    }

    public String getIsDisablePush() {
        return isDisablePush;
    }

    public void setIsDisablePush(String isDisablePush) {
        this.isDisablePush = isDisablePush;
    }

    public String getFilter() {
        return filter;
    }

    public void setFilter(String filter) {
        this.filter = filter;
    }

    public String getSearchName() {
        return searchName;
    }

    public void setSearchName(String searchName) {
        this.searchName = searchName;
    }

    @Bindable
    public int getIsAllDeposit() {
        return isAllDeposit;
    }

    public void setIsAllDeposit(int isAllDeposit) {
        this.isAllDeposit = isAllDeposit;
        notifyPropertyChanged(BR.isAllDeposit);
    }


    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    @Bindable
    public Long getPriceMin() {
        return priceMin;
    }

    public void setPriceMin(Long priceMin) {
        this.priceMin = priceMin;
        notifyPropertyChanged(BR.priceMin);
    }

    @Bindable
    public Long getDepositMin() {
        return depositMin;
    }

    public void setDepositMin(Long depositMin) {
        this.depositMin = depositMin;
        notifyPropertyChanged(BR.depositMin);
    }

    @Bindable
    public Long getDepositMax() {
        return depositMax;
    }

    public void setDepositMax(Long depositMax) {
        this.depositMax = depositMax;
        notifyPropertyChanged(BR.depositMax);
    }

    @Bindable
    public Long getPriceMax() {
        return priceMax;
    }

    public void setPriceMax(Long priceMax) {
        this.priceMax = priceMax;
        notifyPropertyChanged(BR.priceMax);
    }

    @Bindable
    public Double getAreaMin() {
        return areaMin;
    }

    public void setAreaMin(Double areaMin) {
        this.areaMin = areaMin;
        notifyPropertyChanged(BR.areaMin);
    }

    @Bindable
    public Double getAreaMax() {
        return areaMax;
    }

    public void setAreaMax(Double areaMax) {
        this.areaMax = areaMax;
        notifyPropertyChanged(BR.areaMax);
    }

    public List<Integer> getBeds() {
        return beds;
    }

    public void setBeds(List<Integer> beds) {
        this.beds = beds;
    }

    public List<Integer> getBaths() {
        return baths;
    }

    public void setBaths(List<Integer> baths) {
        this.baths = baths;
    }

    public List<LocationInfo> getLocationList() {
        return locationList;
    }

    /**
     * Scans the list in order, comparing locationId with each entry's location id, and returns
     * false for a null or empty list. locationId must be non-null whenever the list has entries,
     * because equals is called on it.
     */
    public boolean containLocationInLocationList(String locationId) {

        if (getLocationList() != null) {
            for (int i = 0; i < getLocationList().size(); i++) {
                if (locationId.equals(getLocationList().get(i).getLocationId()))
                    return true;
            }
        }
        return false;
    }

    public void setLocationList(List<LocationInfo> locationList) {
        this.locationList = locationList;
    }

    @Bindable
    public PurposeModel getPurpose() {
        return purpose;
    }

    public void setPurpose(PurposeModel purpose) {
        this.purpose = purpose;
        notifyPropertyChanged(BR.purpose);
    }

    public PropertyTypeInfo getPropertyType() {
        return propertyType;
    }

    public void setPropertyType(PropertyTypeInfo propertyType) {
        this.propertyType = propertyType;
    }

    public String getFrequency() {
        return frequency;
    }

    public void setFrequency(String frequency) {
        this.frequency = frequency;
    }

    public String getSort() {
        return sort;
    }

    public void setSort(String sort) {
        this.sort = sort;
    }

    /**
     * Resets all search values to their defaults for the given purpose.
     */
    public void resetDefaultValues(PurposeModel purpose) {
        // The three clear calls need non-null lists, so calling this after a setter or unparceling
        // left any of them null throws NullPointerException. Because it goes through setters,
        // purpose, price, deposit, area and isAllDeposit notify bindings, while property type, the
        // lists, frequency and sort change silently. id, searchName, filter and the alert flags
        // are left untouched.
        setPropertyType(null);
        getLocationList().clear();
        getBeds().clear();
        getBaths().clear();
        setPurpose(purpose);
        setFrequency("Yearly");
        setPriceMin(null);
        setPriceMax(null);
        setDepositMin(null);
        setDepositMax(null);
        setAreaMin(null);
        setAreaMax(null);
        setIsAllDeposit(AllDepositOrRentEnum.DEFAULT.ordinal());
        // sort is reset to "popularity" even though a new instance starts with sort null, so a
        // reset object differs from a freshly built one here.
        setSort("popularity");
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(id);
        dest.writeTypedList(locationList);
        dest.writeParcelable(purpose, flags);
        dest.writeParcelable(propertyType, flags);
        // The 0x00/0x01 marker lets the reader tell a null beds or baths list from an empty one,
        // which writeList alone would not record.
        if (beds == null) {
            dest.writeByte((byte) (0x00));
        } else {
            dest.writeByte((byte) (0x01));
            dest.writeList(beds);
        }
        if (baths == null) {
            dest.writeByte((byte) (0x00));
        } else {
            dest.writeByte((byte) (0x01));
            dest.writeList(baths);
        }

        // frequency and the String fields further down are written without a marker, since
        // writeString and readString carry null themselves.
        dest.writeString(frequency);
        // Each nullable number writes 0 alone for null, or 1 followed by its value, matching the
        // checks in the Parcel constructor.
        if (priceMin == null) {
            dest.writeByte((byte) (0));
        } else {
            dest.writeByte((byte) (1));
            dest.writeLong(priceMin);
        }
        if (priceMax == null) {
            dest.writeByte((byte) (0));
        } else {
            dest.writeByte((byte) (1));
            dest.writeLong(priceMax);
        }
        if (depositMin == null) {
            dest.writeByte((byte) (0));
        } else {
            dest.writeByte((byte) (1));
            dest.writeLong(depositMin);
        }
        if (depositMax == null) {
            dest.writeByte((byte) (0));
        } else {
            dest.writeByte((byte) (1));
            dest.writeLong(depositMax);
        }
        if (areaMin == null) {
            dest.writeByte((byte) (0));
        } else {
            dest.writeByte((byte) (1));
            dest.writeDouble(areaMin);
        }
        if (areaMax == null) {
            dest.writeByte((byte) (0));
        } else {
            dest.writeByte((byte) (1));
            dest.writeDouble(areaMax);
        }
        dest.writeString(sort);
        dest.writeString(searchName);
        dest.writeString(filter);
        dest.writeString(isDisableAlert);
        dest.writeString(isDisablePush);
        dest.writeInt(isAllDeposit);
    }

    @Override
    public int describeContents() {
        // Returning 0 declares that the parcel holds no file descriptors.
        return 0;
    }

    /**
     * Parcelable needs this static CREATOR. createFromParcel defers to the protected Parcel
     * constructor, and newArray only allocates an array of the requested size with null slots.
     */
    public static final Parcelable.Creator<SearchQueryModel> CREATOR = new Parcelable.Creator<SearchQueryModel>() {
        @Override
        public SearchQueryModel createFromParcel(Parcel in) {
            return new SearchQueryModel(in);
        }

        @Override
        public SearchQueryModel[] newArray(int size) {
            return new SearchQueryModel[size];
        }
    };

}
