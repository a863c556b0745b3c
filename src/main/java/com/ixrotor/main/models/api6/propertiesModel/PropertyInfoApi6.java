/*
 * Holds one property listing as a single object with three roles: a Room row in the property_info
 * table, a Gson target for listing JSON, and a Parcelable that can be passed between Android
 * components. Data-binding layouts read the @Bindable getters, but only setters that call
 * notifyPropertyChanged refresh those views. Beyond plain accessors, the class derives display
 * values from raw fields: price and area labels, package labels, a relative posting time, status
 * colours and texts, an SMS inquiry text and the list of dialable numbers. Room stores every field
 * not marked @Ignore. The parcel carries its own larger field set, in one fixed order that the
 * Parcel constructor and writeToParcel must share.
 */
package com.ixrotor.main.models.api6.propertiesModel;

import android.arch.persistence.room.ColumnInfo;
import android.arch.persistence.room.Entity;
import android.arch.persistence.room.Ignore;
import android.arch.persistence.room.Index;
import android.arch.persistence.room.PrimaryKey;
import android.arch.persistence.room.TypeConverters;
import android.content.Context;
import android.databinding.BaseObservable;
import android.databinding.Bindable;
import android.os.Parcel;
import android.os.Parcelable;

import com.ixrotor.main.BR;
import com.ixrotor.main.R;
import com.ixrotor.main.db.dao.typeconverters.DataTypeConverter;
import com.ixrotor.main.enums.PurposeEnum;
import com.ixrotor.main.models.Features;
import com.ixrotor.main.models.LocationInfo;
import com.ixrotor.main.models.PropertyTypeInfo;
import com.ixrotor.main.utils.DateUtils;
import com.ixrotor.main.utils.constants.AppConstants;
import com.ixrotor.main.utils.telephony.TelephonyEnum;
import com.ixrotor.main.utils.telephony.TelephonyModel;
import com.google.gson.annotations.SerializedName;

import java.math.BigDecimal;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

/**
 * Rows get a generated id as primary key. The unique index on property_id allows only one row per
 * listing id. equals and hashCode also compare by property_id alone.
 */
@Entity(tableName = "property_info" , indices = @Index(value = {"property_id"},unique = true))
public class PropertyInfoApi6 extends BaseObservable implements Parcelable {

    public static final String KEY = "PropertyInfoApi6";
    // Starts as the string form of for_sale's ordinal, so a new object counts as for sale in
    // getSMSText, which compares against that same ordinal string. Room persists it under its
    // field name, because it has no @Ignore.
    private String purpose_id = String.valueOf(PurposeEnum.for_sale.ordinal());
    // Filled only from the purpose_info JSON key. It is neither stored by Room nor written to the
    // parcel, so it is null after a parcel round trip.
    @Ignore
    @SerializedName("purpose_info")
    PurposeInfo purposeInfo;
    // Saved to the feature_list column through DataTypeConverter. With no @SerializedName, Gson
    // maps it by its field name. It starts as an empty list, but the parcel can restore it as null
    // when null was written.
    @ColumnInfo(name = "feature_list")
    @TypeConverters({DataTypeConverter.class})
    private ArrayList<Features> featureListDb = new ArrayList<>();
    // Read from JSON only. Room ignores it and the parcel does not carry it.
    @Ignore
    @SerializedName("nearby_localities")
    ArrayList<NearbyLocalities> nearby_localities;
    // Starts empty rather than null. getWLogo and shouldDetailHit read it, so it counts as missing
    // there only after something assigns null.
    @SerializedName("images_list")
    @ColumnInfo(name = "images_list")
    private ArrayList<Images> imagesList = new ArrayList<>();

    // Room generates this key on insert. With autoGenerate, a value of 0 means the row has not
    // been inserted yet.
    @PrimaryKey(autoGenerate = true)
    int id;
    // The identity used by equals, hashCode and the unique index. It must be set before an
    // instance is compared or hashed.
    @ColumnInfo(name = "property_id")
    private String property_id;
    // The column is named property_type but holds this object, filled from the type_info JSON key.
    // The unrelated String field property_type is what receives the JSON key property_type, and
    // Room ignores it.
    @ColumnInfo(name = "property_type")
    @SerializedName("type_info")
    @TypeConverters({DataTypeConverter.class})
    private PropertyTypeInfo propertyTypeInfo;
    @ColumnInfo(name = "location")
    @TypeConverters({DataTypeConverter.class})
    private LocationInfo location;
    // Room does not store this, but the parcel carries it. Its default is "-1" until
    // setPropertySearchIndex assigns a value.
    @Ignore
    String searchIndex = "-1";
    // Defaults to -1. Like searchIndex, it lives only in memory and in the parcel.
    @Ignore
    int syncStatus = -1;
    // Alternate numbers that getPhoneNumbers prefers when trackProxy is set. Room does not store
    // them and the parcel does not carry them.
    @Ignore
    @SerializedName("proxy_number")
    ProxyNumbers proxyNumbers;
    @ColumnInfo(name = "video_url")
    @SerializedName("video_url")
    String videoUrl;
    @ColumnInfo(name = "user_id")
    private String user_id;
    @ColumnInfo(name = "phone")
    private String phone;
    // Has no @ColumnInfo or @Ignore, so Room still stores it in a column named fax.
    private String fax;
    @ColumnInfo(name = "mobile")
    private String mobile;
    // Localised titles keyed by language code. getTitleTextString and setTitleFrom read and write
    // them by that key.
    @ColumnInfo(name = "title")
    @SerializedName("title")
    private HashMap<String, String> title;
    @ColumnInfo(name = "description")
    @SerializedName("description")
    private HashMap<String, String> description;
    // A BigDecimal, so zero checks use compareTo. Null means no price was given.
    @ColumnInfo(name = "price")
    @SerializedName("price")
    private BigDecimal price;
    // Nullable. The parcel writes a presence byte before the double so that null survives the
    // round trip.
    @ColumnInfo(name = "area")
    @SerializedName("area")
    private Double area;
    @ColumnInfo(name = "status")
    private String status;
    @ColumnInfo(name = "beds")
    private String beds;
    @ColumnInfo(name = "baths")
    private String baths;
    // Kept as text and parsed with Integer.parseInt by getHasImages.
    @ColumnInfo(name = "images_count")
    private String images_count;
    @ColumnInfo(name = "featuresCount")
    private String featuresCount;
    // Maps to the is_fav JSON key and column. Its setter notifies bindings.
    @ColumnInfo(name = "is_fav")
    @SerializedName("is_fav")
    private boolean favourite;
    // The stored location id. getLocationId returns it only when no breadcrumb is present.
    @ColumnInfo(name = "location_id")
    @SerializedName("location_id")
    String locationId;
    // Package label compared by getPackage, getPackage(Context) and getHot. The first two ignore
    // case; getHot does not.
    @ColumnInfo(name = "package")
    @SerializedName("package")
    String propertyPackage;
    @ColumnInfo(name = "date")
    @SerializedName("date")
    String date;
    @ColumnInfo(name = "added_date_local")
    @SerializedName("added_date_local")
    long addedDateLocal;
    @ColumnInfo(name = "builtin_year")
    @SerializedName("builtin_year")
    String builtinYear;
    @ColumnInfo(name = "job_id")
    @SerializedName("job_id")
    String jobId;
    // Free text parsed to a double by getDepositInDouble and isContainDeposit. Text that does not
    // parse counts as 0.
    @SerializedName("deposit")
    @ColumnInfo(name = "deposit")
    private String deposit;
    @SerializedName("deleted_images")
    @ColumnInfo(name = "deleted_images")
    private String deletedImages;
    // Marked @Ignore for Room, but still written to the parcel, so it survives component hand-offs
    // and not database reloads.
    @Ignore
    private String mail;
    @Ignore
    private String reference;
    @ColumnInfo(name = "latitude")
    private double latitude;
    @ColumnInfo(name = "longitude")
    private double longitude;
    @Ignore
    @SerializedName("videos_count")
    private int vid_count;
    @Ignore
    @SerializedName("location_breadcrumb")
    ArrayList<LocationBreadCrumb> location_breadcrumb;
    @Ignore
    boolean istoAddFav;
    @Ignore
    boolean istoDelFav;
    @Ignore
    boolean activePropertyInDrafts;
    @Ignore
    private String title_l1;
    @Ignore
    private String description_l1;
    @Ignore
    private String contact_person;
    @Ignore
    private String price_formated;
    // Alternative area value. isContainArea and getAreaActual use it when area_preferred equals
    // "area_covered".
    @ColumnInfo(name = "area_covered")
    @SerializedName("area_covered")
    private Double area_covered;
    @Ignore
    private String area_formated;
    @Ignore
    @SerializedName("property_type")
    private String property_type;
    // Selects which area field the area helpers read. Only the exact value "area_covered" switches
    // away from area.
    @Ignore
    @SerializedName("area_preferred")
    private String area_preferred;
    @Ignore
    private String dateprivate;
    @Ignore
    private String category;
    @Ignore
    private String type_title;
    @Ignore
    private String type_title_alt2;
    // Neither stored by Room nor carried by the parcel.
    @Ignore
    private Map<String, String> area_local_format;
    @Ignore
    private HashMap<String, ArrayList<NearbyWidget>> nearbyLocalitiesMap;
    // Per-language URLs. getProperty_url and setPropertyUrl both depend on this map being
    // non-null.
    @Ignore
    @SerializedName("property_url")
    private HashMap<String, String> property_url;
    @Ignore
    private String short_title;
    @Ignore
    private String short_breadcrumb;
    @Ignore
    private String long_duration;
    @Ignore
    private String short_duration;
    // A three-state flag: null, true or false. getFlag and setFlag(Boolean) expose it, and the
    // parcel encodes it as one byte with 0 for null.
    @Ignore
    private Boolean isDeleted;
    @Ignore
    private String propertyAgentId;
    // Agent details from the agent_details JSON key. getPhoneNumbers takes its numbers only as a
    // fallback. Not parceled.
    @Ignore
    @SerializedName("agent_details")
    private Agent agent;
    @Ignore
    @SerializedName("wanted_for")
    String wanted_for;
    @Ignore
    @SerializedName("type_name")
    String type_name;
    public PropertyInfoApi6() {
    }
    @Ignore
    @SerializedName("is_verified")
    boolean isVerified;
    @Ignore
    @SerializedName("videos_list")
    private ArrayList<VideoModel> videos_list = new ArrayList<>();
    @Ignore
    String areaUnit;
    @Ignore
    String currencyUnit;
    @Ignore
    private String logo;
    @Ignore
    private String logo_100x100;
    @Ignore
    private String featured;
    @Ignore
    @SerializedName("features_list")
    private ArrayList<PropertyFeatures> featuresList;
    @Ignore
    @SerializedName("localConvertedPrice")
    String localConvertedPrice;
    @Ignore
    @SerializedName("localConvertedDeposit")
    String localConvertedDeposit;
    @Ignore
    @SerializedName("localConvertedArea")
    public String localConvertedArea;
    @Ignore
    @SerializedName("property_status")
    String property_status;
    @Ignore
    @SerializedName("agency_id")
    String agency_id;
    @Ignore
    @SerializedName("loc")
    int loc;
    @Ignore
    @SerializedName("loc2")
    int loc2;
    @Ignore
    @SerializedName("loc3")
    int loc3;
    @Ignore
    @SerializedName("loc4")
    int loc4;
    @Ignore
    @SerializedName("loc5")
    int loc5;
    // Package flag text from JSON, read through getPackageFlag. The Boolean getFlag/setFlag pair
    // works on isDeleted instead.
    @Ignore
    @SerializedName("flag")
    String flag;
    @Ignore
    @SerializedName("type_id")
    int typeId;
    @Ignore
    @SerializedName("project_id")
    int projectId;
    @Ignore
    @SerializedName("listing_status")
    String listingStatus;
    @Ignore
    @SerializedName("purpose_title_alt1")
    String purposeTitleAlt1;
    @Ignore
    @SerializedName("dotw_user_id")
    int dotwUserId;
    @Ignore
    @SerializedName("dotw_deal_id")
    int dotwDealId;
    // Per-language location text, read by getLocationTextString and used in the SMS text.
    @Ignore
    @SerializedName("location_text")
    Map<String, String> locationText;
    @Ignore
    @SerializedName("property_stats")
    private PropertyStats propertyStats;
    @Ignore
    private boolean deletePropertyStatus;
    // Per-language values, read through getType_title_alt1(lang). Not parceled.
    @Ignore
    private Map<String, String> type_title_alt1;
    // Held only in memory: Room ignores it and the parcel does not carry it.
    @Ignore
    private String tempId;
    // Rebuilds the object from a parcel. It must read exactly the fields, types and order that
    // writeToParcel writes; one skipped or reordered read shifts every later value. Field
    // initializers run first, so a field left unread keeps its default.
    protected PropertyInfoApi6(Parcel in) {
        id = in.readInt();
        property_id = in.readString();
        purpose_id = in.readString();
        propertyTypeInfo = in.readParcelable(PropertyTypeInfo.class.getClassLoader());
        location = in.readParcelable(LocationInfo.class.getClassLoader());
        // A presence byte of 0x01 means a list follows. Any other value leaves featureListDb null,
        // matching writeToParcel.
        if (in.readByte() == 0x01) {
            featureListDb = new ArrayList<Features>();
            in.readList(featureListDb, Features.class.getClassLoader());
        } else {
            featureListDb = null;
        }
        videoUrl = in.readString();
        user_id = in.readString();
        phone = in.readString();
        fax = in.readString();
        mobile = in.readString();
        // Each map is restored from a presence byte, an entry count and then alternating key and
        // value strings. When the byte is 0, the map stays null.
        if (in.readByte() == 0x01) {
            title = new HashMap<String, String>();
            int titleSize = in.readInt();
            for (int i = 0; i < titleSize; i++) {
                title.put(in.readString(), in.readString());
            }
        }
        if (in.readByte() == 0x01) {
            description = new HashMap<String, String>();
            int descriptionSize = in.readInt();
            for (int i = 0; i < descriptionSize; i++) {
                description.put(in.readString(), in.readString());
            }
        }
        // writeValue stored the BigDecimal as a Serializable value, so readValue returns it and
        // the cast restores the type. A null price comes back as null.
        price = (BigDecimal) in.readValue(BigDecimal.class.getClassLoader());
        // area is read only when its presence byte is 0x01. Otherwise it stays null.
        if (in.readByte() == 0x01) {
            area = in.readDouble();
        }
        status = in.readString();
        beds = in.readString();
        baths = in.readString();
        images_count = in.readString();
        featuresCount = in.readString();
        // Booleans travel as single bytes, and any non-zero byte reads as true.
        favourite = in.readByte() != 0x00;
        locationId = in.readString();
        propertyPackage = in.readString();
        // Replaces the empty-list default with the parceled list, which can be null when null was
        // written.
        imagesList = in.createTypedArrayList(Images.CREATOR);
        date = in.readString();
        addedDateLocal = in.readLong();
        builtinYear = in.readString();
        jobId = in.readString();
        searchIndex = in.readString();
        syncStatus = in.readInt();
        istoAddFav = in.readByte() != 0x00;
        istoDelFav = in.readByte() != 0x00;
        activePropertyInDrafts = in.readByte() != 0x00;
        deposit = in.readString();
        deletedImages = in.readString();
        mail = in.readString();
        reference = in.readString();
        latitude = in.readDouble();
        longitude = in.readDouble();
        vid_count = in.readInt();
        if (in.readByte() == 0x01) {
            location_breadcrumb = new ArrayList<LocationBreadCrumb>();
            in.readList(location_breadcrumb, LocationBreadCrumb.class.getClassLoader());
        } else {
            location_breadcrumb = null;
        }
        title_l1 = in.readString();
        description_l1 = in.readString();
        contact_person = in.readString();
        price_formated = in.readString();
        if (in.readByte() == 0x01) {
            area_covered = in.readDouble();
        }
        area_formated = in.readString();
        property_type = in.readString();
        area_preferred = in.readString();
        dateprivate = in.readString();
        category = in.readString();
        type_title = in.readString();
        type_title_alt2 = in.readString();
        if (in.readByte() == 0x01) {
            property_url = new HashMap<String, String>();
            int property_urlSize = in.readInt();
            for (int i = 0; i < property_urlSize; i++) {
                property_url.put(in.readString(), in.readString());
            }
        }
        short_title = in.readString();
        short_breadcrumb = in.readString();
        long_duration = in.readString();
        short_duration = in.readString();
        // Decodes the three-state isDeleted: 0 gives null, 1 gives true, and 2 (the value written
        // for false) gives false.
        byte tmpIsDeleted = in.readByte();
        isDeleted = tmpIsDeleted == 0 ? null : tmpIsDeleted == 1;
        propertyAgentId = in.readString();
        wanted_for = in.readString();
        type_name = in.readString();
        isVerified = in.readByte() != 0x00;
        videos_list = in.createTypedArrayList(VideoModel.CREATOR);
        areaUnit = in.readString();
        currencyUnit = in.readString();
        logo = in.readString();
        logo_100x100 = in.readString();
        featured = in.readString();
        featuresList = in.createTypedArrayList(PropertyFeatures.CREATOR);
        localConvertedPrice = in.readString();
        localConvertedDeposit = in.readString();
        localConvertedArea = in.readString();
        property_status = in.readString();
        agency_id = in.readString();
        loc = in.readInt();
        loc2 = in.readInt();
        loc3 = in.readInt();
        loc4 = in.readInt();
        loc5 = in.readInt();
        flag = in.readString();
        typeId = in.readInt();
        projectId = in.readInt();
        listingStatus = in.readString();
        purposeTitleAlt1 = in.readString();
        dotwUserId = in.readInt();
        dotwDealId = in.readInt();
        if (in.readByte() == 0x01) {
            locationText = new HashMap<String, String>();
            int locationTextSize = in.readInt();
            for (int i = 0; i < locationTextSize; i++) {
                locationText.put(in.readString(), in.readString());
            }
        }
        // propertyStats uses its own Parcelable reading, found through its class loader.
        propertyStats = in.readParcelable(PropertyStats.class.getClassLoader());
        deletePropertyStatus = in.readByte() != 0x00;
        // areaLocal is written last, so it must also stay the last read.
        areaLocal = in.readString();
    }

    // Android uses this Creator to rebuild instances and arrays when the parcel is unmarshalled.
    public static final Creator<PropertyInfoApi6> CREATOR = new Creator<PropertyInfoApi6>() {
        @Override
        public PropertyInfoApi6 createFromParcel(Parcel in) {
            return new PropertyInfoApi6(in);
        }

        @Override
        public PropertyInfoApi6[] newArray(int size) {
            return new PropertyInfoApi6[size];
        }
    };

    public String getTempId() {
        return tempId;
    }

    public void setTempId(String tempId) {
        this.tempId = tempId;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        // Uses getClass rather than instanceof, so a subclass instance never equals a
        // PropertyInfoApi6 with the same id.
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        PropertyInfoApi6 that = (PropertyInfoApi6) o;
        // Listings are equal when their property_id strings match, whatever their other fields
        // hold. property_id must be non-null here.
        return property_id.equals(that.property_id);
    }

    @Bindable
    public PropertyTypeInfo getPropertyTypeInfo() {
        return propertyTypeInfo;
    }

    // Bindings are notified only for a non-null value, so clearing the type leaves bound views
    // showing the old one.
    public void setPropertyTypeInfo(PropertyTypeInfo propertyTypeInfo) {
        this.propertyTypeInfo = propertyTypeInfo;
        if (propertyTypeInfo != null)
            notifyPropertyChanged(BR.propertyTypeInfo);
    }

    // Consistent with equals, because both depend only on property_id.
    @Override
    public int hashCode() {
        return property_id.hashCode();
    }

    public String getJobId() {
        return jobId;
    }

    public void setJobId(String jobId) {
        this.jobId = jobId;
    }

    @Bindable
    public String getVideoUrl() {
        return videoUrl;
    }

    public void setVideoUrl(String videoUrl) {
        this.videoUrl = videoUrl;
        notifyPropertyChanged(BR.videoUrl);
    }

    public long getAddedDateLocal() {
        return addedDateLocal;
    }

    public void setAddedDateLocal(long addedDateLocal) {
        this.addedDateLocal = addedDateLocal;
    }

    @Bindable
    public ArrayList<Features> getFeatureListDb() {
        return featureListDb;
    }

    // Unlike most list setters here, this one notifies bindings through the generated BR id.
    public void setFeatureListDb(ArrayList<Features> featureListDb) {

        this.featureListDb = featureListDb;
        notifyPropertyChanged(BR.featureListDb);
    }

    @Bindable
    public LocationInfo getLocation() {
        return location;
    }

    public void setLocation(LocationInfo location) {
        this.location = location;
        notifyPropertyChanged(BR.location);
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public HashMap<String, ArrayList<NearbyWidget>> getNearbyLocalitiesMap() {
        return nearbyLocalitiesMap;
    }

    public void setNearbyLocalitiesMap(HashMap<String, ArrayList<NearbyWidget>> nearbyLocalitiesMap) {
        this.nearbyLocalitiesMap = nearbyLocalitiesMap;
    }

    public int getVid_count() {
        return vid_count;
    }

    public void setVid_count(int vid_count) {
        this.vid_count = vid_count;
    }

    public String getProperty_status() {
        return property_status;
    }

    public String getPropertyPackage() {
        return propertyPackage;
    }

    public void setPropertyPackage(String propertyPackage) {
        this.propertyPackage = propertyPackage;
    }

    public String getBuiltinYear() {
        return builtinYear;
    }

    public void setBuiltinYear(String builtinYear) {
        this.builtinYear = builtinYear;
    }

    public PropertyStats getPropertyStats() {
        return propertyStats;
    }

    public boolean isDeletePropertyStatus() {
        return deletePropertyStatus;
    }

    public void setFlag(String flag) {
        this.flag = flag;
    }

    public int getSyncStatus() {
        return syncStatus;
    }

    public void setSyncStatus(int syncStatus) {
        this.syncStatus = syncStatus;
    }

    public void setLocation_breadcrumb(ArrayList<LocationBreadCrumb> location_breadcrumb) {
        this.location_breadcrumb = location_breadcrumb;
    }

    public int getDotwUserId() {
        return dotwUserId;
    }

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public void setDotwUserId(int dotwUserId) {
        this.dotwUserId = dotwUserId;
    }

    public String getPurposeTitleAlt1() {
        return purposeTitleAlt1;
    }

    public void setPurposeTitleAlt1(String purposeTitleAlt1) {
        this.purposeTitleAlt1 = purposeTitleAlt1;
    }

    public String getListingStatus() {
        return listingStatus;
    }

    public void setListingStatus(String listingStatus) {
        this.listingStatus = listingStatus;
    }

    public int getProjectId() {
        return projectId;
    }

    public void setProjectId(int projectId) {
        this.projectId = projectId;
    }

    public int getTypeId() {
        return typeId;
    }

    public void setTypeId(int typeId) {
        this.typeId = typeId;
    }

    public PurposeInfo getPurposeInfo() {
        return purposeInfo;
    }

    public void setPurposeInfo(PurposeInfo purposeInfo) {
        this.purposeInfo = purposeInfo;
    }

    public Map<String, String> getLocationText() {
        return locationText;
    }

    public void setLocationText(Map<String, String> locationText) {
        this.locationText = locationText;
    }

    // Returns the text for one language code, or "" when the map or the key is missing.
    public String getLocationTextString(String lang) {
        if (locationText != null && locationText.containsKey(lang)) {
            return locationText.get(lang);
        }
        return "";
    }

    // Same lookup as getLocationTextString, but over title. Example: title {en: "Villa"}, lang
    // "ar" gives "".
    public String getTitleTextString(String lang) {
        if (title != null && title.containsKey(lang)) {
            return title.get(lang);
        }
        return "";
    }

    public String getAgency_id() {
        return agency_id;
    }

    public void setPropertyStatus(String property_status) {
        this.property_status = property_status;
    }

    public ArrayList<NearbyLocalities> getNearby_localities() {
        return nearby_localities;
    }

    public void setNearby_localities(ArrayList<NearbyLocalities> nearby_localities) {
        this.nearby_localities = nearby_localities;
    }

    public ArrayList<LocationBreadCrumb> getBreadcrumb() {
        return location_breadcrumb;
    }

    public void setBreadcrumb(ArrayList<LocationBreadCrumb> location_breadcrumb) {
        this.location_breadcrumb = location_breadcrumb;
    }

    public Double getArea_covered() {
        return area_covered;
    }

    public void setArea_covered(Double area_covered) {
        this.area_covered = area_covered;
    }

    public String getCurrencyUnit() {
        return currencyUnit;
    }

    public void setCurrencyUnit(String currencyUnit) {
        this.currencyUnit = currencyUnit;
    }

    public String getAreaUnit() {
        return areaUnit;
    }

    public void setAreaUnit(String areaUnit) {
        this.areaUnit = areaUnit;
    }

    public boolean isVerified() {
        return isVerified;
    }

    public void setVerified(boolean verified) {
        isVerified = verified;
    }

    // Returns a string resource id rather than text. Spaces are removed only for the super-hot
    // check, so "Super Hot" and "superhot" both map to STR_SUPER_HOT. Null or any other value
    // gives 0, which is not a valid resource id.
    public int getPackage() {
        if (propertyPackage != null) {
            if (propertyPackage.equalsIgnoreCase("hot"))
                return R.string.STR_HOT;

            if (propertyPackage.replace(" ", "").equalsIgnoreCase("superhot"))
                return R.string.STR_SUPER_HOT;
        }
        return 0;
    }

    // Same matching as getPackage(), but resolves different resources. "hot" gives the STR_POPULAR
    // text, and anything unmatched gives "".
    public String getPackage(Context context) {
        if (propertyPackage != null) {
            if (propertyPackage.equalsIgnoreCase("hot"))
                return context.getString(R.string.STR_POPULAR);

            if (propertyPackage.replace(" ", "").equalsIgnoreCase("superhot"))
                return context.getString(R.string.STR_LISTING_SUPER_HOT);
        }
        return "";
    }

    public String getTypeName() {
        return type_name;
    }

    public void setTypeName(String type_name) {
        this.type_name = type_name;
    }

    public String getWantedFor() {
        return wanted_for;
    }

    public void setWantedFor(String wanted_for) {
        this.wanted_for = wanted_for;
    }

    // A non-empty breadcrumb wins over the stored locationId. Example: with breadcrumb entries for
    // city then area, the id comes from the area entry.
    public String getLocationId() {
        if (location_breadcrumb != null && location_breadcrumb.size() > 0) {
            return getLastLevelLocationFromBreadCrumb();
        }
        return locationId;
    }

    public void setLocationId(String locationId) {
        this.locationId = locationId;
    }

    // True when any of the detail-only parts is null. A freshly built object has a null
    // featuresList, so it always reports true until features are set.
    public boolean shouldDetailHit() {
        return featuresList == null || imagesList == null || description == null;
    }

    @Bindable
    public String getImages_count() {
        return images_count;
    }

    public void setImages_count(String images_count) {
        this.images_count = images_count;
        notifyPropertyChanged(BR.images_count);
    }

    @Bindable
    public String getFeaturesCount() {
        return featuresCount;
    }

    public void setFeaturesCount(String featuresCount) {
        this.featuresCount = featuresCount;
        notifyPropertyChanged(BR.featuresCount);
    }

    public String getPropertyAgentId() {
        return propertyAgentId;
    }

    public void setPropertyAgentId(String propertyAgentId) {
        this.propertyAgentId = propertyAgentId;
    }

    public ArrayList<PropertyFeatures> getFeaturesList() {
        return featuresList;
    }

    public void setFeaturesList(ArrayList<PropertyFeatures> featuresList) {
        this.featuresList = featuresList;
    }

    public String getLong_duration() {
        return long_duration;
    }

    public void setLong_duration(String long_duration) {
        this.long_duration = long_duration;
    }

    public String getShort_duration() {
        return short_duration;
    }

    public void setShort_duration(String short_duration) {
        this.short_duration = short_duration;
    }

    @Bindable
    public boolean isFavourite() {
        return favourite;
    }

    public void setFavourite(boolean favourite) {
        this.favourite = favourite;
        notifyPropertyChanged(BR.favourite);
    }

    public String getShort_title() {
        return short_title;
    }

    public void setShort_title(String short_title) {
        this.short_title = short_title;
    }

    public String getShort_breadcrumb() {
        return short_breadcrumb;
    }

    public void setShort_breadcrumb(String short_breadcrumb) {
        this.short_breadcrumb = short_breadcrumb;
    }

    public Agent getAgent() {
        return agent;
    }

    public void setAgent(Agent agent) {
        this.agent = agent;
    }

    public ArrayList<VideoModel> getVideos_list() {
        return videos_list;
    }

    public void setVideos_list(ArrayList<VideoModel> videos_list) {
        this.videos_list = videos_list;
    }

    public String getProperty_id() {
        return property_id;
    }

    public void setProperty_id(String property_id) {
        this.property_id = property_id;
    }

    public String getUser_id() {
        return user_id;
    }

    public void setUser_id(String user_id) {
        this.user_id = user_id;
    }

    public String getPhone() {
        return phone;
    }

    // String.replace removes every occurrence of the country code, not only a leading one. phone
    // must be non-null.
    public String getPhoneWithOutCOuntryCode() {
        return phone.replace(AppConstants.COUNTRY_CODE, "");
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

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public String getMail() {
        return mail;
    }

    public void setMail(String mail) {
        this.mail = mail;
    }

    public String getReference_id() {
        return reference;
    }

    public void setReference_id(String reference) {
        this.reference = reference;
    }

    @Bindable
    public double getLatitude() {
        return latitude;
    }

    public void setLatitude(double latitude) {
        this.latitude = latitude;
        notifyPropertyChanged(BR.latitude);
    }

    @Bindable
    public double getLongitude() {
        return longitude;
    }

    public void setLongitude(double longitude) {
        this.longitude = longitude;
        notifyPropertyChanged(BR.longitude);
    }

    // Replaces the whole map with a single entry, dropping any other languages, and does not
    // notify bindings as setTitle does.
    public void setTitleFrom(String title, String locale) {
        this.title = new HashMap<>();
        this.title.put(locale, title);
    }

    public void setTitle(HashMap<String, String> title) {
        this.title = title;
        notifyPropertyChanged(BR.title);
    }

    @Bindable
    public HashMap<String, String> getTitle() {
        return title;
    }

    public String getTitle_l1() {
        return title_l1;
    }

    public void setTitle_l1(String title_l1) {
        this.title_l1 = title_l1;
    }

    public HashMap<String, String> getDescription() {
        return description;
    }

    public void setDescription(HashMap<String, String> description) {
        this.description = description;
    }

    // Unlike getTitleTextString, a missing map or language gives null here rather than "".
    public String getDescriptionStr(String lang) {
        if (description != null && description.containsKey(lang)) {
            return description.get(lang);
        }
        return null;
    }

    public String getDescription_l1() {
        return description_l1;
    }

    public void setDescription_l1(String description_l1) {
        this.description_l1 = description_l1;
    }

    public String getContact_person() {
        return contact_person;
    }

    public void setContact_person(String contact_person) {
        this.contact_person = contact_person;
    }

    public void setPrice(BigDecimal price) {
        this.price = price;
        notifyPropertyChanged(BR.price);
    }


    // Picks a price caption from the purpose and the presence of price and deposit. An empty
    // string means no caption, for example a priced sale listing.
    public String getPriceLabel(Context context) {
        // For-sale listings get a caption only when there is no price, and then it is
        // call-for-price.
        if (purpose_id.equals(PurposeEnum.for_sale.getId())) {
            if (!isContainPrice()) {
                return context.getString(R.string.STR_CALL_FOR_PRICE);
            }
        } else {
            // For every other purpose, a price gives the rent caption. Without a price, a positive
            // deposit gives the mortgage caption, and neither gives call-for-price. Example: a
            // to_rent listing with price 0 and deposit "50000" gets the mortgage caption.
            if (isContainPrice()) {
                return context.getString(R.string.STR_RENT_COLON);
            } else if (isContainDeposit() && !isContainPrice()) {
                return context.getString(R.string.STR_MORTGAGE_COLON);
            } else if (!isContainDeposit() && !isContainPrice()) {
                return context.getString(R.string.STR_CALL_FOR_PRICE);
            }
        }
        return "";
    }

    // Parses deposit and falls back to 0 on any exception. A null deposit throws
    // NullPointerException inside parseDouble and also yields 0, as does text like "n/a".
    public double getDepositInDouble() {
        double deposit = 0;
        try {
            deposit = Double.parseDouble(this.deposit);
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        return deposit;
    }

    // Requires a non-null price. Converting a BigDecimal to double can lose precision beyond about
    // 15 to 17 significant digits.
    public double getPriceInDouble() {

        return price.doubleValue();
    }

    // compareTo ignores scale, so both 0 and 0.00 count as no price. BigDecimal.equals would treat
    // those as different values.
    public boolean isContainPrice() {
        return price != null && (price.compareTo(BigDecimal.ZERO) != 0);

    }

    // Counts a deposit only when purpose_id matches to_rent's id and the deposit parses to a value
    // above 0. Example: "0" or "abc" gives false, and "1000" gives true.
    public boolean isContainDeposit() {
        if (purpose_id.equals(PurposeEnum.to_rent.getId())) {
            double deposit = 0;
            try {
                if (getDeposit() != null) {
                    deposit = Double.parseDouble(this.deposit);
                }
            } catch (Exception ex) {
                ex.printStackTrace();
            }
            if (deposit > 0) {
                return true;
            }
        }
        return false;
    }

    @Bindable
    public BigDecimal getPrice() {
        return price;
    }

    // Double.toString switches to scientific notation from ten million upward. Example: price
    // 15000000 gives "1.5E7", while 950000 gives "950000.0". price must be non-null.
    public String getPriceStr() {
        return String.valueOf(price.doubleValue());
    }

    public String getPriceFormated() {
        return price_formated;
    }

    public void setPriceFormated(String price_formated) {
        this.price_formated = price_formated;
    }

    @Bindable
    public Double getArea() {
        return area;
    }

    public void setArea(Double area) {
        this.area = area;
        notifyPropertyChanged(BR.area);
    }

    // Unboxes area and rounds half up to a whole number. Example: 120.5 gives "121". area must be
    // non-null.
    public String getAreaStr() {
        return String.valueOf(Math.round(area));
    }

    public void setArea_formated(String area_formated) {
        this.area_formated = area_formated;
    }

    public String getArea_formated() {
        return area_formated;
    }

    @Bindable
    public String getPurpose_id() {
        return purpose_id;
    }

    public void setPurpose_id(String purpose_id) {
        this.purpose_id = purpose_id;
        notifyPropertyChanged(BR.purpose_id);
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getDateprivate() {
        return dateprivate;
    }

    public void setDateprivate(String dateprivate) {
        this.dateprivate = dateprivate;
    }

    public String getBeds() {
        return beds;
    }

    public void setBeds(String beds) {
        this.beds = beds;
    }

    public String getBaths() {
        return baths;
    }

    public void setBaths(String baths) {
        this.baths = baths;
    }

    public String getCategory() {
        return category;
    }

    public void setCategory(String category) {
        this.category = category;
    }

    public String getProperty_type() {
        return property_type;
    }

    public void setProperty_type(String property_type) {
        this.property_type = property_type;
    }

    public String getType_title() {
        return type_title;
    }

    public void setType_title(String type_title) {
        this.type_title = type_title;
    }

    public String getType_title_alt2() {
        return type_title_alt2;
    }

    public void setType_title_alt2(String type_title_alt2) {
        this.type_title_alt2 = type_title_alt2;
    }

    // Returns the value for one language code, or "" when the map or key is missing.
    public String getType_title_alt1(String lang) {
        if (type_title_alt1 != null && type_title_alt1.containsKey(lang)) {
            return type_title_alt1.get(lang);
        }
        return "";
    }

    public void setType_title_alt1(HashMap<String, String> type_title_alt1) {
        this.type_title_alt1 = type_title_alt1;
    }

    // Returns null when the map is absent or has no entry for lang, since HashMap.get returns null
    // for a missing key.
    public String getProperty_url(String lang) {
        if (property_url != null) {
            return property_url.get(lang);
        } else {
            return null;
        }
    }

    public void setProperty_url(HashMap<String, String> property_url) {
        this.property_url = property_url;
    }

    // Silently does nothing when no URL map exists yet. Call setProperty_url first to make it take
    // effect.
    public void setPropertyUrl(String locale, String url) {

        if (property_url != null)
            property_url.put(locale, url);
    }

    public ArrayList<Images> getImagesList() {
        return imagesList;
    }

    public void setImagesList(ArrayList<Images> imagesList) {
        this.imagesList = imagesList;
    }

    public String getLogo() {
        return logo;
    }

    public void setLogo(String logo) {
        this.logo = logo;
    }

    public String getLogo_100x100() {
        return logo_100x100;
    }

    public void setLogo_100x100(String logo_100x100) {
        this.logo_100x100 = logo_100x100;
    }

    public String getFeatured() {
        return featured;
    }

    public void setFeatured(String featured) {
        this.featured = featured;
    }

    // Despite the name, this returns the three-state isDeleted value, not the flag string.
    // getPackageFlag returns the flag string.
    public Boolean getFlag() {
        return isDeleted;
    }

    public String getPackageFlag() {
        return flag;
    }

    // This overload writes isDeleted. setFlag(String) writes the package flag.
    public void setFlag(Boolean flag) {
        isDeleted = flag;
    }

    public Map<String, String> getArea_local_format() {
        return area_local_format;
    }

    public void setArea_local_format(Map<String, String> area_local_format) {
        this.area_local_format = area_local_format;
    }


    // Declared without @Ignore, so Room stores it in a column named areaLocal. It is also the last
    // value in the parcel.
    String areaLocal;

    public String getAreaLocal() {
        return areaLocal;
    }

    public void setAreaLocal(String areaLocal) {
        this.areaLocal = areaLocal;
    }

    public String getDeletedImages() {
        return deletedImages;
    }

    public void setDeletedImages(String deletedImages) {
        this.deletedImages = deletedImages;
    }

    public void setDeposit(String deposit) {
        this.deposit = deposit;
        notifyPropertyChanged(BR.deposit);
    }

    @Bindable
    public String getDeposit() {
        return deposit;
    }


    // Prefers area_covered when area_preferred asks for it and the value is positive, but
    // otherwise falls back to area for any preference. Example: preferred "area_covered", covered
    // 0, area 120 gives true.
    public boolean isContainArea() {
        if (area_preferred != null && area_preferred.equals("area_covered") && area_covered != null && area_covered > 0) {
            return true;
        }
        return area != null && area > 0;
    }

    // Returns the chosen area as text via string concatenation, so 120.0 becomes "120.0". When
    // area_covered is preferred but null or 0, it returns null instead of falling back to area.
    public String getAreaActual() {
        if (area_preferred != null && area_preferred.equals("area_covered")) {
            if (area_covered != null && area_covered != 0)
                return "" + area_covered;
        } else {
            if (area != null)
                return "" + area;
        }
        return null;

    }

    // Builds JSON text that is itself wrapped as a quoted string with escaped inner quotes, so it
    // reads as one string value when embedded in other JSON. Field values are inserted without
    // escaping. A null price or currency appears as the text null, and the dotw_id and le_id
    // values are a single space.
    public String getListingDetail(String lang) {

        String json = "\"{\\\"type_alt\\\": \\\"" + getPropertyTypeName(getProperty_type()) + "\\\"," + "\\\"purpose_alt\\\": \\\"" + getType_title_alt1(lang) + "\\\", " +
                "\\\"loc_title\\\": \\\"" + "" + "\\\",\\\"cat_title\\\": \\\"" + "" + "\\\"," +
                "\\\"price\\\": \\\"" + getPrice() + "\\\"," +
                "\\\"curreny_code\\\": \\\"" + getCurrencyUnit() + "\\\"," +
                "\\\"dotw_id\\\": \\\"" + " " + "\\\"," +
                "\\\"le_id\\\":\\\"" + " " + "\\\"}\"";

        return json;
    }

    // Returns one fixed literal for any non-null argument and "" for null. The argument's content
    // is never inspected.
    public String getPropertyTypeName(String property_type) {
        if (property_type != null) {
            return "return required value";
        } else {
            return "";
        }
    }

    // Returns "1" when at least one image is listed, and "0" for a null or empty list.
    public String getWLogo() {
        if (imagesList == null || imagesList.size() == 0) {
            return "0";
        } else {
            return "1";
        }
    }

    // Returns "0" for a null count. A count that is not an integer makes Integer.parseInt throw
    // NumberFormatException.
    public String getHasImages() {
        if (images_count != null && Integer.parseInt(images_count) > 0) {
            return "1";
        }
        return "0";
    }

    // Matches exactly "hot", case-sensitively, so "Hot" gives "0" here even though getPackage maps
    // it to STR_HOT. propertyPackage must be non-null.
    public String getHot() {
        if (propertyPackage.equals("hot")) {
            return "1";
        }
        return "0";
    }

    // Precondition: location_breadcrumb must be non-null and non-empty. getLocationId checks this
    // before calling.
    public String getLastLevelLocationFromBreadCrumb() {

        return String.valueOf(location_breadcrumb.get(location_breadcrumb.size() - 1).getFirstValue());

    }

    public void setPropertySearchIndex(String searchIndex) {
        this.searchIndex = searchIndex;
    }

    public String getSearchIndex() {
        return searchIndex;
    }

    public boolean istoAddFav() {
        return istoAddFav;
    }

    public void setIstoAddFav(boolean istoAddFav) {
        this.istoAddFav = istoAddFav;
    }

    public boolean istoDelFav() {
        return istoDelFav;
    }

    public void setIstoDelFav(boolean istoDelFav) {
        this.istoDelFav = istoDelFav;
    }

    public boolean isActivePropertyInDrafts() {
        return activePropertyInDrafts;
    }

    public void setActivePropertyInDrafts(boolean activePropertyInDrafts) {
        this.activePropertyInDrafts = activePropertyInDrafts;
    }

    public void setDeletePropertyStatus(boolean deletePropertyStatus) {
        this.deletePropertyStatus = deletePropertyStatus;
    }

    // Fills the localised inquiry template with five arguments in order: whole-number area, an
    // always-empty area type, purpose text, location text for the locale, and the property id. A
    // non-positive area is left blank. Example: area 85.7 gives "85". area must be non-null.
    public String getSMSText(Context context, boolean trackProxy, boolean trackDotw, String locale) {

        String SMS_LISTING_CLICK_INQUIRY_MESSAGE = context.getString(R.string.STR_SMS_INQUIRY_MSG);

        String areaText = (area.intValue() > 0) ? String.valueOf(area.intValue()) : "";
        String area_type = "";
        // Any purpose_id other than the for_sale ordinal string, including null-like defaults from
        // other sources, is described as to_rent.
        String purpose = purpose_id.equalsIgnoreCase(String.valueOf(PurposeEnum.for_sale.ordinal())) ? context.getString(PurposeEnum.for_sale.getStringRef()) : context.getString(PurposeEnum.to_rent.getStringRef());
        String location_text = getLocationTextString(locale);
        String property_id = this.property_id;

        return String.format(SMS_LISTING_CLICK_INQUIRY_MESSAGE, areaText, area_type, purpose, location_text, property_id);
    }


    // Collects landline and mobile numbers in three tiers: the listing's own numbers, then proxy
    // numbers when trackProxy is set and proxies exist, then agent numbers when trackDotw is set,
    // the agent exists and both tiers left nothing. For SMS, landlines are never chosen.
    public ArrayList<TelephonyModel> getPhoneNumbers(Context context, boolean trackProxy, boolean trackDotw, TelephonyEnum enum_type) {

        String estNo = null;
        String cellNo = null;

        if (getMobile() != null && !getMobile().isEmpty()) {
            cellNo = getMobile();
        }

        // Landlines are skipped for SMS, because a text can only go to a mobile.
        if (getPhone() != null && !getPhone().isEmpty()) {
            if (enum_type != TelephonyEnum.SMS) {
                estNo = getPhone();
            }
        }

        // A non-empty proxy number replaces the matching listing number, while an empty one leaves
        // the listing number in place.
        if (proxyNumbers != null && (trackProxy)) {
            if (proxyNumbers.getMobile() != null && !proxyNumbers.getMobile().isEmpty()) {
                cellNo = proxyNumbers.getMobile();
            }

            if (proxyNumbers.getPhone() != null && !proxyNumbers.getPhone().isEmpty() && (enum_type != TelephonyEnum.SMS)) {
                estNo = proxyNumbers.getPhone();
            }
        }

        //if empty number then fetch agent number if allowed
        if ((cellNo == null && estNo == null) && trackDotw && (getAgent() != null)) {

            // Reached only when neither a mobile nor a landline was found above, so agent numbers
            // never mix with listing or proxy numbers.
            if (getAgent().getMobile() != null && getAgent().getMobile().length() > 0) {
                cellNo = getAgent().getMobile();
            }

            if (getAgent().getPhone() != null && getAgent().getPhone().length() > 0 && enum_type != TelephonyEnum.SMS) {
                estNo = getAgent().getPhone();
            }
        }

        // Landline entries (type 2) come first, then mobile entries (type 1). Each source string
        // can expand into several entries.
        ArrayList<TelephonyModel> listNumberView = new ArrayList<>();

        if (estNo != null)
            listNumberView.addAll(makeListFromString(context, estNo, 2));

        if (cellNo != null)
            listNumberView.addAll(makeListFromString(context, cellNo, 1));

        return listNumberView;
    }

    // Splits one stored number string into entries and labels each by communication type. Types 1
    // and 2 get a localised prefix plus " : " and the number. Types 3 and 4 get an agent label
    // only when the same number already appears earlier in this call's list; otherwise the label
    // stays empty. Every piece is added either way.
    private ArrayList<TelephonyModel> makeListFromString(Context context, String telStr, int communicationType) {
        ArrayList<TelephonyModel> listNumber = new ArrayList<>();
        // Treats "/" and "," alike as separators. Example: "111/222,333" becomes three entries.
        // split drops trailing empty pieces but keeps leading ones, so ",111" yields an empty
        // first entry.
        telStr = telStr.replace("/", ",");
        String telMobile[] = telStr.split(",");
        for (int i = 0; i < telMobile.length; i++) {
            String label = "";
            if (communicationType == 1) {
                label = context.getString(R.string.SRT_MOBILE_SHORT).concat(" : ").concat(telMobile[i]);
            } else if (communicationType == 2) {
                label = context.getString(R.string.SRT_TELEPHONE).concat(" : ").concat(telMobile[i]);
            } else if (communicationType == 3) {
                // The leading "-" is stripped only for repeats of an agent number, before the
                // label is built. The stripped form is also the number stored in the entry.
                if (isCommunicationArrayContains(listNumber, telMobile[i])) {
                    if (telMobile[i].startsWith("-")) {
                        telMobile[i] = telMobile[i].substring(1, telMobile[i].length());
                    }
                    label = "Agent Mob: ".concat(telMobile[i]);
                }
            } else if (communicationType == 4) {
                if (isCommunicationArrayContains(listNumber, telMobile[i])) {
                    if (telMobile[i].startsWith("-")) {
                        telMobile[i] = telMobile[i].substring(1, telMobile[i].length());
                    }
                    label = "Agent Tel: ".concat(telMobile[i]);
                }
            }
            listNumber.add(new TelephonyModel(telMobile[i], label, communicationType));
        }
        return listNumber;
    }

    // Linear scan comparing numbers with exact, case- and space-sensitive equality, stopping at
    // the first match.
    private boolean isCommunicationArrayContains(ArrayList<TelephonyModel> listNumber, String numberStr) {
        boolean isContains = false;
        for (int i = 0; i < listNumber.size(); i++) {
            if (listNumber.get(i).getNumber().equals(numberStr)) {
                isContains = true;
                break;
            }
        }
        return isContains;
    }

    public int getLoc() {
        return loc;
    }

    public int getLoc2() {
        return loc2;
    }

    public int getLoc3() {
        return loc3;
    }

    public int getLoc4() {
        return loc4;
    }

    public int getLoc5() {
        return loc5;
    }

    // Turns a posting time into a localised "N units ago" text measured against the current time.
    // Input that fails validation or parsing is returned unchanged, so the caller always gets
    // something displayable.
    public String getTimeIntervalFromDate(Context context, String timeStampFormat, String jsonDate) {

        // DateUtils decides validity first, so only text that it accepts for the pattern reaches
        // the parser below.
        if (!DateUtils.isValidDateFormat(timeStampFormat, jsonDate)) {
            return jsonDate;
        }

        // SimpleDateFormat uses the default locale and time zone here, so the parsed instant
        // depends on the device settings.
        SimpleDateFormat formatter = new SimpleDateFormat(timeStampFormat);
        Date startDate = null;
        Date endDate = new Date();

        try {
            startDate = formatter.parse(jsonDate);
        } catch (ParseException e) {
            e.printStackTrace();
            return jsonDate;
        }

        Calendar endCalendar = Calendar.getInstance();
        endCalendar.setTime(endDate);
        // Setting year, month and day to their own values keeps the time-of-day fields as they
        // were, so the difference below still includes hours and minutes.
        endCalendar.set(endCalendar.get(Calendar.YEAR), endCalendar.get(Calendar.MONTH), endCalendar.get(Calendar.DATE));

        Calendar startCalendar = Calendar.getInstance();
        startCalendar.setTime(startDate);
        startCalendar.set(startCalendar.get(Calendar.YEAR), startCalendar.get(Calendar.MONTH), startCalendar.get(Calendar.DATE));

        // Positive for past dates and negative for future ones. Integer division truncates toward
        // zero, so 30 seconds in the future still gives 0 minutes.
        long difference_Milli_Seconds = endCalendar.getTimeInMillis() - startCalendar.getTimeInMillis();

        int minutes = (int) (difference_Milli_Seconds / (60 * 1000));
        int hours = (int) (difference_Milli_Seconds / (60 * 60 * 1000));
        int days = (int) (difference_Milli_Seconds / (86400 * 1000));
        int weeks = days / 7;
        int months = days / 30;

        String dateValue;
        // Thresholds apply in order. Example: 3 h 10 min ago is 190 minutes, which skips the
        // minute cases, so hours 3 gives "3 <hours ago>". Both 0 and 1 minute use the singular
        // minute text.
        if (minutes >= 0 && minutes <= 1) {
            dateValue = minutes + " " + context.getString(R.string.STR_MINUTE_AGO);
        } else if (minutes > 1 && minutes < 60) {
            dateValue = minutes + " " + context.getString(R.string.STR_MINUTES_AGO);
        } else if (hours == 1) {
            dateValue = hours + " " + context.getString(R.string.STR_HOUR_AGO);
        } else if (hours > 1 && hours < 24) {
            dateValue = hours + " " + context.getString(R.string.STR_HOURS_AGO);
        } else if (days == 1) {
            dateValue = days + " " + context.getString(R.string.STR_DAY_AGO);
        } else if (days > 1 && days < 7) {
            dateValue = days + " " + context.getString(R.string.STR_DAYS_AGO);
        } else if (weeks == 1) {
            dateValue = weeks + " " + context.getString(R.string.STR_WEEK_AGO);
        } else if (weeks > 1 && weeks < 5) {
            dateValue = weeks + " " + context.getString(R.string.STR_WEEKS_AGO);
        } else if (months == 1) {
            dateValue = months + " " + context.getString(R.string.STR_MONTH_AGO);
        } else if (months > 1 && months < 6) {
            dateValue = months + " " + context.getString(R.string.STR_MONTHS_AGO);
        } else if (months > 5) {
            dateValue = String.format(context.getString(R.string.STR_NUM_MONTHS_AGO), "6 ");
        } else {
            dateValue = jsonDate;
        }
        return dateValue;
    }

    // Chooses a colour by comparing status case-insensitively with localised status words. Null,
    // empty or unmatched status stays black.
    public int getStatusColor(Context context) {
        int statusColor = context.getResources().getColor(R.color.black);

        if (this.status != null && !"".equals(status)) {

            if (this.status.equalsIgnoreCase(context.getString(R.string.txt_status_deleted))) {

                statusColor = context.getResources().getColor(R.color.color_status_deleted);

            } else if (status.equalsIgnoreCase(context.getString(R.string.txt_status_available))) {

                statusColor = context.getResources().getColor(R.color.color_status_available);

            } else if (status.equalsIgnoreCase(context.getString(R.string.txt_status_pending))) {

                statusColor = context.getResources().getColor(R.color.color_status_pending);

            } else if (status.equalsIgnoreCase(context.getString(R.string.txt_status_rejected))) {

                statusColor = context.getResources().getColor(R.color.color_status_rejected);
            }
        }

        return statusColor;
    }

    // Maps the raw status to a display string by case-insensitive comparison with the localised
    // status words. Both deleted and undefined map to STR_DELETED, and unmatched values give "".
    // status must be non-null.
    public String getPropertyStatus(Context context) {
        if (this.status.equalsIgnoreCase(context.getString(R.string.txt_status_available)))
            return context.getResources().getString(R.string.STR_AVAILABLE);

        else if (this.status.equalsIgnoreCase(context.getString(R.string.txt_status_rejected)))
            return context.getResources().getString(R.string.STR_REJECTED);

        else if (this.status.equalsIgnoreCase(context.getString(R.string.txt_status_pending)))
            return context.getResources().getString(R.string.STR_PENDING);

        else if (this.status.equalsIgnoreCase(context.getString(R.string.txt_status_deleted)) || this.status.equalsIgnoreCase(context.getString(R.string.txt_status_undefined)))
            return context.getResources().getString(R.string.STR_DELETED);

        else if (this.status.equalsIgnoreCase(context.getString(R.string.txt_status_expired)))
            return context.getResources().getString(R.string.STR_EXPIRED);

        else if (this.status.equalsIgnoreCase(context.getString(R.string.txt_status_sold)))
            return context.getResources().getString(R.string.STR_SOLD);

        else if (this.status.equalsIgnoreCase(context.getString(R.string.txt_status_rented)))
            return context.getResources().getString(R.string.STR_RENTED);

        return "";
    }

    // No file descriptors are written, so no special content flags are reported.
    @Override
    public int describeContents() {
        return 0;
    }

    // Writes fields in the exact order the Parcel constructor reads them; add or reorder fields in
    // both places together. purposeInfo, nearby_localities, proxyNumbers, agent,
    // area_local_format, nearbyLocalitiesMap, type_title_alt1 and tempId are not written, so a
    // rebuilt copy has them null.
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(id);
        dest.writeString(property_id);
        dest.writeString(purpose_id);
        dest.writeParcelable(propertyTypeInfo, flags);
        dest.writeParcelable(location, flags);
        if (featureListDb == null) {
            dest.writeByte((byte) (0x00));
        } else {
            dest.writeByte((byte) (0x01));
            dest.writeList(featureListDb);
        }
        dest.writeString(videoUrl);
        dest.writeString(user_id);
        dest.writeString(phone);
        dest.writeString(fax);
        dest.writeString(mobile);
        // Maps are written as presence byte, size and key/value pairs. HashMap iteration order can
        // vary, but each key stays paired with its value.
        dest.writeByte((byte) (title == null ? 0x00 : 0x01));
        if (title != null) {
            dest.writeInt(title.size());
            Iterator iterator = title.keySet().iterator();
            while (iterator.hasNext()) {
                String key = (String) iterator.next();
                dest.writeString(key);
                dest.writeString(title.get(key));
            }
        }
        dest.writeByte((byte) (description == null ? 0x00 : 0x01));
        if (description != null) {
            dest.writeInt(description.size());
            Iterator iterator = description.keySet().iterator();
            while (iterator.hasNext()) {
                String key = (String) iterator.next();
                dest.writeString(key);
                dest.writeString(description.get(key));
            }
        }
        // writeValue handles null and falls back to Serializable for BigDecimal, which readValue
        // in the constructor reverses.
        dest.writeValue(price);
        if (area == null) {
            dest.writeByte((byte) (0x00));
        } else {
            dest.writeByte((byte) (0x01));
            dest.writeDouble(area);
        }
        dest.writeString(status);
        dest.writeString(beds);
        dest.writeString(baths);
        dest.writeString(images_count);
        dest.writeString(featuresCount);
        dest.writeByte((byte) (favourite ? 0x01 : 0x00));
        dest.writeString(locationId);
        dest.writeString(propertyPackage);
        // writeTypedList accepts a null list and marks it, so createTypedArrayList gives null back
        // instead of an empty list.
        dest.writeTypedList(imagesList);
        dest.writeString(date);
        dest.writeLong(addedDateLocal);
        dest.writeString(builtinYear);
        dest.writeString(jobId);
        dest.writeString(searchIndex);
        dest.writeInt(syncStatus);
        dest.writeByte((byte) (istoAddFav ? 0x01 : 0x00));
        dest.writeByte((byte) (istoDelFav ? 0x01 : 0x00));
        dest.writeByte((byte) (activePropertyInDrafts ? 0x01 : 0x00));
        dest.writeString(deposit);
        dest.writeString(deletedImages);
        dest.writeString(mail);
        dest.writeString(reference);
        dest.writeDouble(latitude);
        dest.writeDouble(longitude);
        dest.writeInt(vid_count);
        if (location_breadcrumb == null) {
            dest.writeByte((byte) (0x00));
        } else {
            dest.writeByte((byte) (0x01));
            dest.writeList(location_breadcrumb);
        }
        dest.writeString(title_l1);
        dest.writeString(description_l1);
        dest.writeString(contact_person);
        dest.writeString(price_formated);
        if (area_covered == null) {
            dest.writeByte((byte) (0x00));
        } else {
            dest.writeByte((byte) (0x01));
            dest.writeDouble(area_covered);
        }
        dest.writeString(area_formated);
        dest.writeString(property_type);
        dest.writeString(area_preferred);
        dest.writeString(dateprivate);
        dest.writeString(category);
        dest.writeString(type_title);
        dest.writeString(type_title_alt2);
        dest.writeByte((byte) (property_url == null ? 0x00 : 0x01));
        if (property_url != null) {
            dest.writeInt(property_url.size());
            Iterator iterator = property_url.keySet().iterator();
            while (iterator.hasNext()) {
                String key = (String) iterator.next();
                dest.writeString(key);
                dest.writeString(property_url.get(key));
            }
        }
        dest.writeString(short_title);
        dest.writeString(short_breadcrumb);
        dest.writeString(long_duration);
        dest.writeString(short_duration);
        // Encodes the three-state Boolean as 0 for null, 1 for true and 2 for false, matching the
        // decode in the constructor.
        dest.writeByte((byte) (isDeleted == null ? 0x00 : isDeleted ? 0x01 : 0x02));
        dest.writeString(propertyAgentId);
        dest.writeString(wanted_for);
        dest.writeString(type_name);
        dest.writeByte((byte) (isVerified ? 0x01 : 0x00));
        dest.writeTypedList(videos_list);
        dest.writeString(areaUnit);
        dest.writeString(currencyUnit);
        dest.writeString(logo);
        dest.writeString(logo_100x100);
        dest.writeString(featured);
        dest.writeTypedList(featuresList);
        dest.writeString(localConvertedPrice);
        dest.writeString(localConvertedDeposit);
        dest.writeString(localConvertedArea);
        dest.writeString(property_status);
        dest.writeString(agency_id);
        dest.writeInt(loc);
        dest.writeInt(loc2);
        dest.writeInt(loc3);
        dest.writeInt(loc4);
        dest.writeInt(loc5);
        dest.writeString(flag);
        dest.writeInt(typeId);
        dest.writeInt(projectId);
        dest.writeString(listingStatus);
        dest.writeString(purposeTitleAlt1);
        dest.writeInt(dotwUserId);
        dest.writeInt(dotwDealId);
        dest.writeByte((byte) (locationText == null ? 0x00 : 0x01));
        if (locationText != null) {
            dest.writeInt(locationText.size());
            Iterator iterator = locationText.keySet().iterator();
            while (iterator.hasNext()) {
                String key = (String) iterator.next();
                dest.writeString(key);
                dest.writeString(locationText.get(key));
            }
        }
        dest.writeParcelable(propertyStats, flags);
        dest.writeByte((byte) (deletePropertyStatus ? 0x01 : 0x00));
        // Last value in the stream. New fields go after it here and after the matching read in the
        // constructor.
        dest.writeString(areaLocal);
    }

    // Always returns "1", whatever the status or listing fields hold.
    public String isPropertyActive(){
        return "1";
    }

}
