/*
 * Holds one housing project as Gson reads it from JSON keys, and carries it between Android
 * components as a Parcelable or through Java serialization. Besides plain accessors, it turns raw
 * data into display text: titles picked by language key, breadcrumb levels counted from a
 * configured city level, price and area strings, inquiry SMS text and lists of phone entries.
 * Prices go through getPrice, which can convert the min and max once and cache them, then writes
 * PKR amounts in words or adds separators and a currency label, depending on the user's or default
 * currency. filterVideos splits the videos into two lists and must run before get3DVideos returns
 * anything. The parcel constructor and writeToParcel must keep the same field order.
 */
package com.app.models.data;

import android.content.Context;
import android.os.Parcel;
import android.os.Parcelable;
import android.text.Html;

import com.app.contactutils.TelephonyEnum;
import com.app.contactutils.TelephonyModel;
import com.app.managers.DataManager;
import com.app.projectsections.MarketedByInfo;
import com.app.utils.AreaUtils;
import com.app.utils.CacheHandler;
import com.app.utils.Logger;
import com.app.utils.PriceUtils;
import com.app.utils.Utils;
import com.app.utils.numberToWords.PkrNumberToWords;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.math.BigDecimal;
import java.text.DecimalFormat;
import java.text.NumberFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Locale;

/**
 * Both Serializable and Parcelable; only the Parcelable path is written by hand, while
 * Serializable uses default Java serialization of the fields.
 */
public class ProjectInfo implements Serializable, Parcelable
{
    private static final long serialVersionUID = 1L;
    @SerializedName("project_id")
    int projectId;
    @SerializedName("project_title")
    HashMap<String, String> projectTitle;
    @SerializedName("developer_id")
    int developerId;
    @SerializedName("location_id")
    int locationId;
    @SerializedName("location_title")
    HashMap<String, String> locationTitle;
    @SerializedName("longitude")
    double longitude;
    @SerializedName("latitude")
    double latitude;
    @SerializedName("cat_longitude")
    double catLongitude;
    @SerializedName("cat_latitude")
    double catLatitude;
    @SerializedName("total_units")
    int totalUnits;
    @SerializedName("is_completed")
    int isCompleted;
    @SerializedName("completion_date")
    String completionDate;
    @SerializedName("posted_date")
    String postedDate;
    
    @SerializedName("overview")
    String overview;
    
    @SerializedName("ceo_name")
    String ceoName;
    @SerializedName("ceo_designation")
    String ceoDesignation;
    @SerializedName("ceo_message")
    HashMap<String, String> ceoMessage;
    
    @SerializedName("paymentInfo")
    String  paymentInfo;
    
    
    
    @SerializedName("price_min")
    BigDecimal  priceMin;
    @SerializedName("price_max")
    BigDecimal priceMax;
    @SerializedName("area_min")
    int  areaMin;
    @SerializedName("area_max")
    int  areaMax;
    @SerializedName("beds_min")
    int  bedsMin;
    @SerializedName("beds_max")
    int  bedsMax;
    @SerializedName("baths_min")
    int  bathsMin;
    @SerializedName("baths_max")
    int  bathsMax;
    @SerializedName("is_featured")
    int  isFeatured;
    
    @SerializedName("status")
    String  status;
    @SerializedName("userid")
    int  userId;
    @SerializedName("logo_image_url")
    String logoImageUrl;
    @SerializedName("location_image_url")
    String locationImageUrl;
    @SerializedName("location_breadcrumb")
    ArrayList<LocationBreadCrumb> locationBreadcrumb;
    @SerializedName("project_url")
    String projectUrl;
    @SerializedName("images_list")
    ArrayList<Images> imagesList;
    @SerializedName("images_count")
    int imagesCount;
    @SerializedName("feature_list")
    ArrayList<ProjectFeatures> featuresList;
    @SerializedName("developer_details")
    ProjectDeveloper developerDetail;
    @SerializedName("property_types")
    ArrayList<PropertyTypes> propertyTypes;
    @SerializedName("floorplan_list")
    ArrayList<Images> floorPlan;
    @SerializedName("contact_info")
    ContactInfo contactInfo;
    /**
     * Raw video list from JSON; getVideos_list never returns it directly, only the filtered non-3D
     * list built from it.
     */
    @SerializedName("videos_list")
    private ArrayList<VideoModel> videos_list;
    /**
     * Output lists of filterVideos. They are set at declaration, so their getters never return
     * null. They are not parceled, so after unparceling they are empty until filterVideos runs
     * again.
     */
    ArrayList<VideoModel> project3dVideos= new ArrayList<>();
    ArrayList<VideoModel> projectVideos= new ArrayList<>();
    @SerializedName("is_trusted_flag")
    int is_trusted_flag;
    @SerializedName("localConvertedArea")
    String localConvertedArea;
    /**
     * Maps the JSON key "payment_info", distinct from paymentInfo above, which maps "paymentInfo";
     * both are parceled.
     */
    @SerializedName("payment_info")
    String paymentDetail;
    @SerializedName("payment_plan")
    ArrayList<Images> paymentPlan;
    @SerializedName("marketing_agency")
    MarketedByInfo marketedBy ;

    /**
     * Caches for the converted min and max price, filled by the first getPrice call with
     * preserveConversion; null means not yet converted. They are not parceled.
     */
    @SerializedName("localConvertedPrice")
    String localConvertedPrice;
    @SerializedName("localConvertedPriceMax")
    String localConvertedPriceMax;
    @SerializedName("localConvertedDeposit")
    String localConvertedDeposit;

    /**
     * The city level is a numeric string in the app config and is parsed on every use; a
     * non-numeric value throws NumberFormatException. With "3", this reads index 2 when the
     * breadcrumb has more than 2 entries and returns its first value as text; otherwise it returns
     * "".
     */
    public String getLoc2(Context context)
    {
    	return (null!=locationBreadcrumb && locationBreadcrumb.size() >Integer.parseInt(DataManager.getInstance(context).getAppConfigurations().getAppSettings().getDefaults().getCityLevel())-1 && locationBreadcrumb.get(Integer.parseInt(DataManager.getInstance(context).getAppConfigurations().getAppSettings().getDefaults().getCityLevel())-1)!=null? String.valueOf(locationBreadcrumb.get(Integer.parseInt(DataManager.getInstance(context).getAppConfigurations().getAppSettings().getDefaults().getCityLevel())-1).getFirstValue()):"");
    }

    /**
     * Reads the entry at the city level index itself; with "3", that is index 3, which needs at
     * least 4 entries, else "".
     */
    public String getLoc3(Context context)
    {
        return(null!=locationBreadcrumb && locationBreadcrumb.size() >Integer.parseInt(DataManager.getInstance(context).getAppConfigurations().getAppSettings().getDefaults().getCityLevel()) && locationBreadcrumb.get(Integer.parseInt(DataManager.getInstance(context).getAppConfigurations().getAppSettings().getDefaults().getCityLevel()))!=null? String.valueOf(locationBreadcrumb.get(Integer.parseInt(DataManager.getInstance(context).getAppConfigurations().getAppSettings().getDefaults().getCityLevel())).getFirstValue()):"");

    }

    /**
     * Reads index cityLevel+1 but returns that entry's title in the default language instead of
     * its numeric first value; "" when it is absent.
     */
    public String getLoc3Title(Context context)
    {
        return(null!=locationBreadcrumb && locationBreadcrumb.size() >Integer.parseInt(DataManager.getInstance(context).getAppConfigurations().getAppSettings().getDefaults().getCityLevel())+1 && locationBreadcrumb.get(Integer.parseInt(DataManager.getInstance(context).getAppConfigurations().getAppSettings().getDefaults().getCityLevel())+1)!=null? String.valueOf(locationBreadcrumb.get(Integer.parseInt(DataManager.getInstance(context).getAppConfigurations().getAppSettings().getDefaults().getCityLevel())+1).getTitle(DataManager.getInstance(context).getDefaultLanguage())):"");

    }
    /**
     * Reads index cityLevel+2; unlike getLoc2 and getLoc3, it falls back to "0" rather than ""
     * when the entry is absent.
     */
    public String getLoc4(Context context)
    {
        return(null!=locationBreadcrumb && locationBreadcrumb.size() >Integer.parseInt(DataManager.getInstance(context).getAppConfigurations().getAppSettings().getDefaults().getCityLevel())+2 && locationBreadcrumb.get(Integer.parseInt(DataManager.getInstance(context).getAppConfigurations().getAppSettings().getDefaults().getCityLevel())+2)!=null? String.valueOf(locationBreadcrumb.get(Integer.parseInt(DataManager.getInstance(context).getAppConfigurations().getAppSettings().getDefaults().getCityLevel())+2).getFirstValue()):"0");

    }
    /**
     * Reads index cityLevel+3, with the same "0" fallback as getLoc4.
     */
    public String getLoc5(Context context)
    {
        return(null!=locationBreadcrumb && locationBreadcrumb.size() >Integer.parseInt(DataManager.getInstance(context).getAppConfigurations().getAppSettings().getDefaults().getCityLevel())+3 && locationBreadcrumb.get(Integer.parseInt(DataManager.getInstance(context).getAppConfigurations().getAppSettings().getDefaults().getCityLevel())+3)!=null? String.valueOf(locationBreadcrumb.get(Integer.parseInt(DataManager.getInstance(context).getAppConfigurations().getAppSettings().getDefaults().getCityLevel())+3).getFirstValue()):"0");

    }

    public int getIs_trusted_flag() {
        return is_trusted_flag;
    }

    public void setIs_trusted_flag(int is_trusted_flag) {
        this.is_trusted_flag = is_trusted_flag;
    }

    /**
     * Returns "1" unconditionally; the status field is not consulted.
     */
    public String isProjectActive()
    {
        return "1";
    }
    /**
     * Calls filterVideos on every read, so it also refreshes the 3D list as a side effect.
     */
    public ArrayList<VideoModel> getVideos_list() {
        return filterVideos();
    }

    public void setVideos_list(ArrayList<VideoModel> videos_list) {
        this.videos_list = videos_list;
    }

    public String getPaymentDetail() {
        return paymentDetail;
    }

    public void setPaymentDetail(String paymentDetail) {
        this.paymentDetail = paymentDetail;
    }

    public ArrayList<Images> getPaymentPlan() {
        return paymentPlan;
    }

    public void setPaymentPlan(ArrayList<Images> paymentPlan) {
        this.paymentPlan = paymentPlan;
    }

    public MarketedByInfo getMarketedBy() {
        return marketedBy;
    }

    public void setMarketedBy(MarketedByInfo marketedBy) {
        this.marketedBy = marketedBy;
    }

    public ContactInfo getContactInfo()
	{
		return contactInfo;
	}

	public void setContactInfo(ContactInfo contactInfo)
	{
		this.contactInfo = contactInfo;
	}

	public ArrayList<Images> getFloorPlan()
	{
		return floorPlan;
	}

	public void setFloorPlan(ArrayList<Images> floorPlan)
	{
		this.floorPlan = floorPlan;
	}

	public ArrayList<PropertyTypes> getPropertyTypes()
	{
		return propertyTypes;
	}

	public void setPropertyTypes(ArrayList<PropertyTypes> propertyTypes)
	{
		this.propertyTypes = propertyTypes;
	}

	public ProjectDeveloper getDeveloperDetail()
	{
		return developerDetail;
	}

	public void setDeveloperDetail(ProjectDeveloper developerDetail)
	{
		this.developerDetail = developerDetail;
	}

	

	public int getImagesCount()
	{
		return imagesCount;
	}

	public void setImagesCount(int imagesCount)
	{
		this.imagesCount = imagesCount;
	}

	public ArrayList<ProjectFeatures> getFeaturesList()
	{
		return featuresList;
	}

	public void setFeaturesList(ArrayList<ProjectFeatures> featuresList)
	{
		this.featuresList = featuresList;
	}
	
	public ArrayList<Images> getImagesList()
	{
		return imagesList;
	}

	/**
	 * "1" when imagesList holds at least one entry, "0" when it is null or empty; imagesCount is
	 * not consulted.
	 */
	public String getHasImages()
	{
		return (null!=imagesList && imagesList.size()>0?"1":"0");
	}
	public void setImagesList(ArrayList<Images> imagesList)
	{
		this.imagesList = imagesList;
	}

	/**
	 * Reads in exactly the order writeToParcel writes. Each list is preceded by a flag byte: 0x01
	 * means a list follows, and any other value yields null. A new field must be added at the same
	 * position in both methods.
	 */
	protected ProjectInfo(Parcel in)
    {
    	
        projectId = in.readInt();
        // The raw cast does not check the map's key and value types; they come back as whatever
        // was written.
        projectTitle = (HashMap) in.readValue(HashMap.class.getClassLoader());
        developerId = in.readInt();
        locationId = in.readInt();
        locationTitle = (HashMap) in.readValue(HashMap.class.getClassLoader());
        longitude = in.readDouble();
        latitude = in.readDouble();
        catLongitude = in.readDouble();
        catLatitude = in.readDouble();
        totalUnits = in.readInt();
        isCompleted = in.readInt();
        completionDate = in.readString();
        postedDate = in.readString();
        overview = in.readString();
        ceoName = in.readString();
        ceoDesignation = in.readString();
        ceoMessage = (HashMap) in.readValue(HashMap.class.getClassLoader());
        paymentInfo= in.readString();
        // Read with readValue to match writeValue, so a null price survives the round trip.
        priceMin = (BigDecimal) in.readValue(BigDecimal.class.getClassLoader());
        priceMax = (BigDecimal) in.readValue(BigDecimal.class.getClassLoader());
        areaMin = in.readInt();
        areaMax = in.readInt();
        bedsMin = in.readInt();
        bedsMax = in.readInt();
        bathsMin = in.readInt();
        bathsMax = in.readInt();
        isFeatured = in.readInt();
        status = in.readString();
        userId = in.readInt();
        logoImageUrl = in.readString();
        locationImageUrl = in.readString();
        if (in.readByte() == 0x01) {
            locationBreadcrumb = new ArrayList<LocationBreadCrumb>();
            in.readList(locationBreadcrumb, LocationBreadCrumb.class.getClassLoader());
        } else {
            locationBreadcrumb = null;
        }
        projectUrl = in.readString();
        if (in.readByte() == 0x01) {
            imagesList = new ArrayList<Images>();
            in.readList(imagesList, Images.class.getClassLoader());
        } else {
            imagesList = null;
        }
        imagesCount = in.readInt();
        if (in.readByte() == 0x01) {
            featuresList = new ArrayList<ProjectFeatures>();
            in.readList(featuresList, ProjectFeatures.class.getClassLoader());
        } else {
            featuresList = null;
        }
        // The nested objects use readValue with their own class loader, matching writeValue in
        // writeToParcel.
        developerDetail = (ProjectDeveloper) in.readValue(ProjectDeveloper.class.getClassLoader());
        if (in.readByte() == 0x01) {
            propertyTypes = new ArrayList<PropertyTypes>();
            in.readList(propertyTypes, PropertyTypes.class.getClassLoader());
        } else {
            propertyTypes = null;
        }
        if (in.readByte() == 0x01) {
            floorPlan = new ArrayList< Images>();
            in.readList(floorPlan, Images.class.getClassLoader());
        } else {
            floorPlan = null;
        }
        contactInfo = (ContactInfo) in.readValue(ContactInfo.class.getClassLoader());
        if (in.readByte() == 0x01) {
            videos_list = new ArrayList<VideoModel>();
            in.readList(videos_list, VideoModel.class.getClassLoader());
        } else {
            videos_list = null;
        }
        is_trusted_flag = in.readInt();
        paymentDetail = in.readString();
        if (in.readByte() == 0x01) {
            paymentPlan = new ArrayList<Images>();
            in.readList(paymentPlan, Images.class.getClassLoader());
        } else {
            paymentPlan = null;
        }
        marketedBy = (MarketedByInfo) in.readValue(MarketedByInfo.class.getClassLoader());
    }

    /**
     * Android needs this CREATOR to rebuild the object from a parcel; it delegates to the
     * protected constructor above.
     */
    public static final Parcelable.Creator<  ProjectInfo> CREATOR = new Parcelable.Creator<  ProjectInfo>() {
        @Override
        public ProjectInfo createFromParcel(Parcel in) {
            return new ProjectInfo(in);
        }

        @Override
        public ProjectInfo[] newArray(int size) {
            return new ProjectInfo[size];
        }
    };

    
    
    
    /**
     * Leaves every field at its default (0 or null), except the two video lists, which start
     * empty.
     */
    public ProjectInfo()
    {
    }

    public int getProjectId()
    {
        return projectId;
    }

    public void setProjectId(int projectId)
    {
        this.projectId = projectId;
    }

    /**
     * Titles are maps from language key to text. It returns null when the language is null, the
     * map is null or the key is missing; for example, a map holding only "en" asked for "ur" gives
     * null.
     */
    public String getProjectTitle(String selectedLanguage)
    {
        return selectedLanguage !=null && projectTitle!=null && projectTitle.containsKey(selectedLanguage)? projectTitle.get(selectedLanguage):null;
    }

    public void setProjectTitle( HashMap<String, String> projectTitle)
    {
        this.projectTitle = projectTitle;
    }

    public int getDeveloperId()
    {
        return developerId;
    }

    public void setDeveloperId(int developerId)
    {
        this.developerId = developerId;
    }

    public int getLocationId()
    {
        return locationId;
    }

    public void setLocationId(int locationId)
    {
        this.locationId = locationId;
    }

    /**
     * Uses the same language lookup as getProjectTitle, with null on any missing piece.
     */
    public String getLocationTitle(String selectedLanguage)
    {
    	return selectedLanguage !=null && locationTitle!=null && locationTitle.containsKey(selectedLanguage)? locationTitle.get(selectedLanguage):null;
    }

    public void setLocationTitle( HashMap<String, String> locationTitle)
    {
        this.locationTitle = locationTitle;
    }

    public double getLongitude()
    {
        return longitude;
    }

    public void setLongitude(double longitude)
    {
        this.longitude = longitude;
    }

    public double getLatitude()
    {
        return latitude;
    }

    public void setLatitude(double latitude)
    {
        this.latitude = latitude;
    }

    public double getCatLongitude()
    {	
        return catLongitude;
    }

    public void setCatLongitude(double catLongitude)
    {
        this.catLongitude = catLongitude;
    }

    public double getCatLatitude()
    {
        return catLatitude;
    }

    public void setCatLatitude(double catLatitude)
    {
        this.catLatitude = catLatitude;
    }

    public int getTotalUnits()
    {
        return totalUnits;
    }

    public void setTotalUnits(int totalUnits)
    {
        this.totalUnits = totalUnits;
    }

    public int getIsCompleted()
    {
        return isCompleted;
    }

    public void setIsCompleted(int isCompleted)
    {
        this.isCompleted = isCompleted;
    }

    public String getCompletionDate()
    {
        return completionDate;
    }

    public void setCompletionDate(String completionDate)
    {
        this.completionDate = completionDate;
    }

    public String getPostedDate()
    {
        return postedDate;
    }

    public void setPostedDate(String postedDate)
    {
        this.postedDate = postedDate;
    }

    public String getOverview()
    {
        return overview;
    }

    public void setOverview(String overview)
    {
        this.overview = overview;
    }

    public String getCeoName()
    {
        return ceoName;
    }

    public void setCeoName(String ceoName)
    {
        this.ceoName = ceoName;
    }

    public String getCeoDesignation()
    {
        return ceoDesignation;
    }

    public void setCeoDesignation(String ceoDesignation)
    {
        this.ceoDesignation = ceoDesignation;
    }

    /**
     * Uses the same language lookup as getProjectTitle, so callers must handle null.
     */
    public String getCeoMessage(String selectedLanguage)
    {
        return selectedLanguage !=null && ceoMessage!=null && ceoMessage.containsKey(selectedLanguage)? ceoMessage.get(selectedLanguage):null;
    }

    public void setCeoMessage(HashMap<String, String> ceoMessage)
    {
        this.ceoMessage = ceoMessage;
    }

    public String getPaymentInfo()
    {
        return paymentInfo;
    }

    public void setPaymentInfo(String paymentInfo)
    {
        this.paymentInfo = paymentInfo;
    }

    public BigDecimal getPriceMin()
    {
        return priceMin;
    }

    public void setPriceMin(BigDecimal priceMin)
    {
        this.priceMin = priceMin;
    }

    public BigDecimal getPriceMax()
    {
        return priceMax;
    }

    public void setPriceMax(BigDecimal priceMax)
    {
        this.priceMax = priceMax;
    }

    public int getAreaMin()
    {
        return areaMin;
    }

    public void setAreaMin(int areaMin)
    {
        this.areaMin = areaMin;
    }

    public int getAreaMax()
    {
        return areaMax;
    }

    public void setAreaMax(int areaMax)
    {
        this.areaMax = areaMax;
    }

    public int getBedsMin()
    {
        return bedsMin;
    }

    public void setBedsMin(int bedsMin)
    {
        this.bedsMin = bedsMin;
    }

    public int getBedsMax()
    {
        return bedsMax;
    }

    public int getBathsMin()
    {
        return bathsMin;
    }

    public void setBathsMin(int bathsMin)
    {
        this.bathsMin = bathsMin;
    }

    public int getBathsMax()
    {
        return bathsMax;
    }

    public void setBathsMax(int bathsMax)
    {
        this.bathsMax = bathsMax;
    }

    public void setBedsMax(int bedsMax)
    {
        this.bedsMax = bedsMax;
    }

    public int getIsFeatured()
    {
        return isFeatured;
    }

    public void setIsFeatured(int isFeatured)
    {
        this.isFeatured = isFeatured;
    }

    public String getStatus()
    {
        return status;
    }

    public void setStatus(String status)
    {
        this.status = status;
    }

    public int getUserId()
    {
        return userId;
    }

    public void setUserId(int userId)
    {
        this.userId = userId;
    }

    public String getLogoImageUrl()
    {
        return logoImageUrl;
    }

    public void setLogoImageUrl(String logoImageUrl)
    {
        this.logoImageUrl = logoImageUrl;
    }

    public String getLocationImageUrl()
    {
        return locationImageUrl;
    }

    public void setLocationImageUrl(String locationImageUrl)
    {
        this.locationImageUrl = locationImageUrl;
    }

    public ArrayList<LocationBreadCrumb> getLocationBreadcrumb()
    {
        return locationBreadcrumb;
    }

    public void setLocationBreadcrumb(ArrayList<LocationBreadCrumb> locationBreadcrumb)
    {
        this.locationBreadcrumb = locationBreadcrumb;
    }

    public String getProjectUrl()
    {
        return projectUrl;
    }

    public void setProjectUrl(String projectUrl)
    {
        this.projectUrl = projectUrl;
    }
    /**
     * True only while featuresList is null; an empty list counts as loaded. The parcel flag byte
     * keeps null distinct from empty, so the answer survives parcelling.
     */
    public boolean shouldDetailHit()
    {
        return (featuresList == null);
    }

    public String getFormatedMinPrice(Context context,String selectedCurecyUnit)
    {
        // A null priceMin becomes "", which skips the thousand separator because its length is 0.
        // Otherwise, for example, 2500000 becomes "2,500,000"; no currency label is added because
        // isShowCurrencyUnit is false.
        return this.getFormattedCurrency(context, priceMin == null ? "" : ""+priceMin, false, true, false, selectedCurecyUnit);
    }
    public String getFormatedMaxPrice(Context context)
    {
        // Unlike the min variant, it delegates to PriceUtils with a null currency unit instead of
        // this class's own formatter.
        return PriceUtils.getFormattedCurrency(context, ""+priceMax,null, false, true, false);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Fields up to contactInfo are written, then videos_list, is_trusted_flag, paymentDetail,
     * paymentPlan and marketedBy. The localConverted strings come back at their defaults after a
     * parcel round trip.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(projectId);
        // writeValue tags the value's type, so null maps, BigDecimals and nested objects are
        // restored by readValue in the same slot.
        dest.writeValue(projectTitle);
        dest.writeInt(developerId);
        dest.writeInt(locationId);
        dest.writeValue(locationTitle);
        dest.writeDouble(longitude);
        dest.writeDouble(latitude);
        dest.writeDouble(catLongitude);
        dest.writeDouble(catLatitude);
        dest.writeInt(totalUnits);
        dest.writeInt(isCompleted);
        dest.writeString(completionDate);
        dest.writeString(postedDate);
        dest.writeString(overview);
        dest.writeString(ceoName);
        dest.writeString(ceoDesignation);
        dest.writeValue(ceoMessage);
        dest.writeString(paymentInfo);
        dest.writeValue(priceMin);
        dest.writeValue(priceMax);
        dest.writeInt(areaMin);
        dest.writeInt(areaMax);
        dest.writeInt(bedsMin);
        dest.writeInt(bedsMax);
        dest.writeInt(bathsMin);
        dest.writeInt(bathsMax);
        dest.writeInt(isFeatured);
        dest.writeString(status);
        dest.writeInt(userId);
        dest.writeString(logoImageUrl);
        dest.writeString(locationImageUrl);
        // The flag byte lets the constructor tell null from empty; an empty list is written with
        // 0x01 and comes back as an empty list, not null.
        if (locationBreadcrumb == null) {
            dest.writeByte((byte) (0x00));
        } else {
            dest.writeByte((byte) (0x01));
            dest.writeList(locationBreadcrumb);
        }
        dest.writeString(projectUrl);
        if (imagesList == null) {
            dest.writeByte((byte) (0x00));
        } else {
            dest.writeByte((byte) (0x01));
            dest.writeList(imagesList);
        }
        dest.writeInt(imagesCount);
        if (featuresList == null) {
            dest.writeByte((byte) (0x00));
        } else {
            dest.writeByte((byte) (0x01));
            dest.writeList(featuresList);
        }
        dest.writeValue(developerDetail);
        if (propertyTypes == null) {
            dest.writeByte((byte) (0x00));
        } else {
            dest.writeByte((byte) (0x01));
            dest.writeList(propertyTypes);
        }
        if (floorPlan == null) {
            dest.writeByte((byte) (0x00));
        } else {
            dest.writeByte((byte) (0x01));
            dest.writeList(floorPlan);
        }
        dest.writeValue(contactInfo);
        if (videos_list == null) {
            dest.writeByte((byte) (0x00));
        } else {
            dest.writeByte((byte) (0x01));
            dest.writeList(videos_list);
        }
        dest.writeInt(is_trusted_flag);
        dest.writeString(paymentDetail);
        if (paymentPlan == null) {
            dest.writeByte((byte) (0x00));
        } else {
            dest.writeByte((byte) (0x01));
            dest.writeList(paymentPlan);
        }
        dest.writeValue(marketedBy);
    }

    /**
     * Runs up to three stages in order: optional conversion plus PKR wording, optional non-PKR
     * separator and label, then the no-price override. For example, with isToConvert and
     * isFormated true for a PKR user, the amount is written in words and the second stage is
     * skipped.
     */
    public String getPrice(Context context, String priceValue, boolean preserveConversion, boolean isFormated, boolean isToConvert, boolean isToDisplay,boolean isConcat,boolean isMax,boolean showBankCode,String selectedCurrencyUnit) {
        String price = "" + priceValue;
        if (isToConvert) {
            // With preserveConversion, each slot converts only once. Later calls return the cached
            // text even if priceValue, the price fields or the currency have changed since.
            if (preserveConversion) {

                if (!isMax && localConvertedPrice == null) {
                    Logger.i("Min Price",""+priceValue);
                    localConvertedPrice = convertPrice(context, price.toString(), isToDisplay);
                    Logger.i("Min Price converted",""+price);

                }
                else if( isMax && localConvertedPriceMax == null) {
                    localConvertedPriceMax=convertPrice(context, price.toString(), isToDisplay);

                }
                // isMax picks which cache slot is read, so min and max calls never overwrite each
                // other.
                if (!isMax) {
                    price= localConvertedPrice;
                }else{
                    price = localConvertedPriceMax;
                }
                // The PKR formatting runs on each call against the cached converted value; only
                // the conversion itself is cached.
                price= this.getAProjectFormatedPrice(context,price, showBankCode);

            }
            else {
                // Without preservation, the conversion runs on every call and the caches are left
                // untouched.
                price = convertPrice(context, price, isToDisplay);
                price= this.getAProjectFormatedPrice(context,price, showBankCode);

            }
        }

        if (isFormated)

        {

            // A logged-in user whose cached info is null matches neither branch, so the price
            // stays as it is. PKR users and guests with a PKR default also skip this stage,
            // because their amount may already be in words, which the separator step could not
            // parse.
            if ((CacheHandler.getLastLoggedInUserInfo(context)) != null && !CacheHandler.getLastLoggedInUserInfo(context).getCurrencyUnit().equalsIgnoreCase("pkr")) {
                price = this.getFormattedCurrency(context, "" + price, true, true, false, selectedCurrencyUnit);
            } else if (!CacheHandler.isUserLoggedIn(context)) {
                if (!DataManager.getInstance(context).getAppConfigurations().getAppSettings().getDefaults().getCurrencyUnit().equalsIgnoreCase("pkr")) {
                    price = this.getFormattedCurrency(context, "" + price, true, true, false, selectedCurrencyUnit);
                }
            }

        }

        // This runs last and overrides every earlier stage, even for max prices. When priceMin is
        // 0 or between 0 and 1, the result is the localized contact-for-price text.
        if(!this.isContainPrice()){
            price = Utils.convertToLanguage("@txt_contact_for_price", context);
        }
        return price;
    }

    /**
     * Rewrites the amount in words only for a logged-in PKR user or a guest whose default currency
     * is PKR; in every other case it returns the input unchanged. showBankCode adds the localized
     * PKR label.
     */
    private String getAProjectFormatedPrice(Context context,String price, boolean showBankCode){
        if(CacheHandler.isUserLoggedIn(context) && CacheHandler.getLastLoggedInUserInfo(context)!=null && CacheHandler.getLastLoggedInUserInfo(context).getCurrencyUnit().equalsIgnoreCase("PKR")) {

            if(showBankCode) {
                // The label goes before the words in left-to-right languages and after them in
                // right-to-left ones, so it reads first in either direction.
                if (!DataManager.getInstance(context).isRightToLeftLanguage()) {

                    price = Utils.convertToLanguage("@txt_PKR_RS", context) + " " + PkrNumberToWords.NumberToTextProjectsFormat(price, context);
                } else {

                    price = PkrNumberToWords.NumberToTextProjectsFormat(price, context) + " " + Utils.convertToLanguage("@txt_PKR_RS", context);
                }
            }else{
                price = PkrNumberToWords.NumberToTextProjectsFormat(price, context) ;

            }
        }else if(!CacheHandler.isUserLoggedIn(context)) {
            // Guests take the currency from the app's default settings, since there is no cached
            // user info to read it from.
            if (DataManager.getInstance(context).getAppConfigurations().getAppSettings().getDefaults().getCurrencyUnit().equalsIgnoreCase("PKR")) {
                if(showBankCode) {
                    if (!DataManager.getInstance(context).isRightToLeftLanguage()) {
                        price = Utils.convertToLanguage("@txt_PKR_RS", context) + " " + PkrNumberToWords.NumberToTextProjectsFormat(price, context);
                    } else {
                        price = PkrNumberToWords.NumberToTextProjectsFormat(price, context) + " " + Utils.convertToLanguage("@txt_PKR_RS", context);
                    }
                }else{
                    price = PkrNumberToWords.NumberToTextProjectsFormat(price, context) ;

                }
            }
        }
     return price;
    }
    /**
     * Adds thousand separators when asked and the text is non-empty, then the currency title when
     * asked. The title goes after the number for right-to-left languages and before it otherwise.
     */
    private static String getFormattedCurrency(Context context, String price, boolean isShowCurrencyUnit, boolean showThousandSeparator, boolean isShowZeroPrice, String selectedCurrencyStr)
    {
        String convertedPrice = price;

        // The separator step parses the text as a number, so text already turned into words would
        // throw NumberFormatException here.
        if (showThousandSeparator && convertedPrice.length() > 0)
        {
            convertedPrice = getDelimeterString(price);
        }
        if (isShowCurrencyUnit)
        {
            String currencyTitle = Utils.getUITitleForCurrency(context, selectedCurrencyStr,false,false,false);
            // A price of exactly "0" gets no label unless isShowZeroPrice is set, and a null title
            // also means no label on this path.
            if (currencyTitle != null && !convertedPrice.equals("0") && !isShowZeroPrice)
            {

                if (DataManager.getInstance(context).isRightToLeftLanguage())
                {
                    // Html.fromHtml turns the &rlm; or &lrm; entity into the matching Unicode
                    // direction mark, which keeps the number and title in the intended order
                    // inside bidirectional text.
                    convertedPrice = Html.fromHtml("&rlm;".concat(convertedPrice).concat(" ").concat(currencyTitle)).toString();
                }
                else
                {
                    convertedPrice = Html.fromHtml("&lrm;".concat(currencyTitle).concat(" ").concat(convertedPrice)).toString();
                }
            }
            else if (isShowZeroPrice)
            {
                if (DataManager.getInstance(context).isRightToLeftLanguage())
                {
                    convertedPrice = Html.fromHtml("&rlm;".concat(convertedPrice).concat(" ").concat(currencyTitle)).toString();
                }
                else
                {
                    convertedPrice = Html.fromHtml("&lrm;".concat(currencyTitle).concat(" ").concat(convertedPrice)).toString();
                }
            }

        }
        return convertedPrice;
    }

    public String convertPrice(Context context, String price, boolean isToDisplay) {
        // Passes a null unit and -1.0 to PriceUtils; whatever conversion rules apply are defined
        // there, not here.
        return PriceUtils.getConvertedPrice(context, ""+price, isToDisplay,null,-1.0);
    }

    public boolean isContainPrice()
    {
        // True for a null priceMin and for values of 1 or more; false for 0 and for values between
        // 0 and 1, such as 0.5, where compareTo(ONE) returns -1.
        return    priceMin == null || priceMin.compareTo(BigDecimal.ZERO) != 0 && (priceMin==null || priceMin.compareTo(BigDecimal.ONE) != -1);
    }
    public boolean isContainArea(Context context){
        // Counts as having an area when either bound is positive, so a 0 to 500 range qualifies.
        return  (areaMin>0 || areaMax>0);
    }

    /**
     * Rebuilds both output lists only when videos_list is non-empty. When it is null or empty, the
     * previous contents are returned unchanged, which is the empty initial list unless an earlier
     * call filled them.
     */
    public ArrayList<VideoModel> filterVideos(){
        if(videos_list!=null && videos_list.size()>0) {
            projectVideos.clear();
            project3dVideos.clear();
            for (VideoModel video : videos_list) {
                // A URL containing the marker substring goes to the 3D list and every other URL to
                // the regular list, so each video lands in exactly one list. Each video must have
                // a non-null URL.
                if (video.getUrl().contains("matterport")) {
                    project3dVideos.add(video);
                } else
                    projectVideos.add(video);
            }
        }
        return projectVideos;
    }

    /**
     * Returns whatever the last filterVideos run produced; call getVideos_list or filterVideos
     * first, or this list stays empty.
     */
    public ArrayList<VideoModel> get3DVideos(){
       return project3dVideos;
    }
    private static String getDelimeterString(String originalString)
    {
        // Removes plain commas, or only when there are none, an Arabic comma followed by a space;
        // a lone Arabic comma without a space is left in and makes the parse fail.
        if(originalString.contains(","))
        {
            originalString = originalString.replaceAll(",", "");
        }
        else if(originalString.contains("\u060c "))
        {
        	originalString = originalString.replaceAll("\u060c ", "");
        }
        // Parsing as a double and formatting with a pattern that has no fraction part rounds away
        // decimals. For example, "1,234,567.6" becomes 1234567.6 and then "1,234,568".
        Double longval = Double.parseDouble(originalString);
        // Locale.US fixes the grouping character to a comma and the digits to ASCII whatever the
        // device locale is.
        DecimalFormat formatter = (DecimalFormat) NumberFormat.getInstance(Locale.US);
        formatter.applyPattern("#,###,###,###");

        return formatter.format(longval);

    }
    /**
     * Starts from the integer area, converts it to selectedAreaUnit only when isToConvert is set,
     * and then formats it with separators and an optional unit only when isFormated is set; with
     * both false it returns the bare number as text.
     */
    public String getArea(Context context, String selectedAreaUnit, int areaValue, boolean isToConvert, boolean isFormated, boolean isToDisplay, boolean isShowAreaUnit) {
        String area = "" + areaValue;
        if (isToConvert) {
            area = AreaUtils.getConvertedArea(context, area, selectedAreaUnit, isToDisplay, -1.0);
        }

        if (isFormated)

        {
            area = AreaUtils.getFormattedArea(context, "" + area, selectedAreaUnit, isShowAreaUnit, true, isToDisplay);
        }

        return area;
    }

    public int getLastLevelLocation(Context context){
      // Returns the first value of the deepest breadcrumb entry; the list must be non-null and
      // non-empty, or this throws.
      return  locationBreadcrumb.get(locationBreadcrumb.size()-1).getFirstValue();
    }

    public String getSMSText(Context context){
        // Builds the inquiry text as localized part 2, then "ID : " plus the project id, then
        // localized part 3; the id is prefixed with a right-to-left mark in right-to-left
        // languages.
        String propertyID="ID : ".concat(String.valueOf(projectId));
        if (DataManager.getInstance(context).isRightToLeftLanguage())
        {
            propertyID = Html.fromHtml("&rlm;".concat(propertyID)).toString();
        }

        return Utils.convertToLanguage("@message_inquiry_part2", context)
                .concat(propertyID)
                .concat(Utils.convertToLanguage("@message_inquiry_part3", context));
    }
    /**
     * Mobile numbers come first as type 1, then landline numbers as type 2. For SMS the landline
     * part is skipped, since only mobile entries are wanted there.
     */
    public ArrayList<TelephonyModel> getPhoneNumbers(Context context, TelephonyEnum type){
        ArrayList<TelephonyModel> numbers= new ArrayList<>();
        if(contactInfo!=null && contactInfo.getMobile()!=null && !contactInfo.getMobile().isEmpty()) {
            numbers.addAll(makeListFromString(context,contactInfo.getMobile(),1));
        }
        if(contactInfo!=null  && contactInfo.getPhone()!=null && type!=TelephonyEnum.SMS && !contactInfo.getPhone().isEmpty()) {
            numbers.addAll(makeListFromString(context,contactInfo.getPhone(),2));

        }
        return numbers;
    }

    /**
     * The developer's cell number is listed as type 1, and the two phone numbers follow as type 2,
     * in that order.
     */
    public ArrayList<TelephonyModel> getPhoneNumbersForDevelopers(Context context){
        ArrayList<TelephonyModel> numbers= new ArrayList<>();
        String cell,phone1,phone2;
        if(getDeveloperDetail()!=null ) {
            cell=getDeveloperDetail().getCell();
            if(cell!=null && !cell.isEmpty()) {
                numbers.addAll(makeListFromString(context,cell,1));
            }
        }
        if(getDeveloperDetail()!=null  ) {
            phone1=getDeveloperDetail().getPhone();
            phone2=getDeveloperDetail().getPhone2();
            if(phone1!=null && !phone1.isEmpty())
            {
                numbers.addAll(makeListFromString(context,phone1,2));
            }
            if(phone2!=null && !phone2.isEmpty())
            {
                numbers.addAll(makeListFromString(context,phone2,2));
            }
        }
        return numbers;
    }
    /**
     * Unlike the developer list, the marketer's cell number is also tagged type 2, so every entry
     * here gets the telephone title.
     */
    public ArrayList<TelephonyModel> getPhoneNumbersForMarketers(Context context){
        ArrayList<TelephonyModel> numbers= new ArrayList<>();
        String cell,phone1,phone2;
        if(getMarketedBy()!=null ) {
            cell=getMarketedBy().getCell();
            if(cell!=null && !cell.isEmpty()) {
                numbers.addAll(makeListFromString(context,cell,2));
            }
        }
        if(getMarketedBy()!=null ) {
            phone1=getMarketedBy().getPhone();
            phone2=getMarketedBy().getPhone2();
            if(phone1!=null && !phone1.isEmpty())
            {
                numbers.addAll(makeListFromString(context,phone1,2));
            }
            if(phone2!=null && !phone2.isEmpty())
            {
                numbers.addAll(makeListFromString(context,phone2,2));
            }


        }
        return numbers;
    }

    /**
     * Turns one field into entries: it splits on "/" and ",", so "a/b,c" gives three entries.
     * Parts are not trimmed, so "a, b" keeps the leading space on " b". Each entry keeps the raw
     * number, a display title and the type.
     */
    private ArrayList<TelephonyModel> makeListFromString(Context context, String numbers,int type){
        ArrayList<TelephonyModel> modelsList= new ArrayList<>();
        String title;
        String[] list=numbers.replace("/", ",").split(",");
        for (int x=0;x<list.length;x++) {
            TelephonyModel model=null;
            title="";
            // Type 1 gets the mobile label and type 2 the telephone label; any other type leaves
            // the title empty.
            if(type==1)
            {
                if (DataManager.getInstance(context).isRightToLeftLanguage())
                {
                    // A left-to-right mark before the number keeps its digits and separators in
                    // order when the rest of the title is right-to-left.
                    title= Utils.convertToLanguage("@txt_mobile", context).concat(" : ").concat(Html.fromHtml("&lrm;".concat(list[x])).toString());
                }
                else
                {
                    title= Utils.convertToLanguage("@txt_mobile", context).concat(" : ").concat(list[x]);
                }

            }
            else if(type==2)
            {
                if (DataManager.getInstance(context).isRightToLeftLanguage())
                {
                    title= Utils.convertToLanguage("@txt_telephone", context).concat(" : ").concat(Html.fromHtml("&lrm;".concat(list[x])).toString());
                }
                else
                {
                    title= Utils.convertToLanguage("@txt_telephone", context).concat(" : ").concat(list[x]);
                }
            }

            model = new TelephonyModel(list[x],title,type);
            modelsList.add(model);
        }
        return modelsList;
    }


}
