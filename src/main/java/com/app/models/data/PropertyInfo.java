/*
 * Holds one property listing, filled either by Gson from JSON keys named in the annotations or
 * field by field from a search-index JSON record through instializeFromAlgolia, and turns its raw
 * values into display text. Price, deposit and area getters convert through PriceUtils and
 * AreaUtils and keep the first converted string in the localConverted fields, so later calls reuse
 * it whatever flags they pass. Location getters read the breadcrumb list at positions offset from
 * the city level in the app configuration, and title, address and location text are looked up by
 * the language DataManager reports. Contact numbers are merged from the listing, its proxy numbers
 * and its agent, then split into TelephonyModel entries. getPacakge must run before getHot for a
 * letter flag to change the package.
 */
package com.app.models.data;

import android.content.Context;
import android.os.Parcel;
import android.os.Parcelable;
import android.text.Html;

import com.app.contactutils.TelephonyEnum;
import com.app.contactutils.TelephonyModel;
import com.app.controllers.DataSyncManager;
import com.app.database.DatabaseController;
import com.app.managers.DataManager;
import com.app.utils.AreaUtils;
import com.app.utils.PriceUtils;
import com.app.utils.Utils;
import com.google.gson.annotations.SerializedName;
import com.ihome.ihomeapp.R;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;

public class PropertyInfo implements Serializable, Parcelable {
    /**
     * Fixed stream version, so Java-serialized copies stay readable while the field layout stays
     * compatible.
     */
    private static final long serialVersionUID = 6284754302755964794L;
    @SerializedName("dotw_user_id")
    int dotwUserId;
    @SerializedName("project_id")
    int projectId;
    @SerializedName("type_id")
    int typeId;
    @SerializedName("dotw_deal_id")
    int dotwDealId;

    @SerializedName("agency_id")
    String agency_id;
    @SerializedName("extra_attributes")
    private ArrayList<NameValuePairAttributes> extra_attributes;
    @SerializedName("price")
    private BigDecimal price;
    @SerializedName("area")
    private Double area;
    @SerializedName("proxy_number")
    ProxyNumbers proxyNumbers;
    @SerializedName("videos_list")
    private ArrayList<VideoModel> videos_list;
    /**
     * The loc getters below don't read these five fields; they compute their values from the
     * breadcrumb list instead.
     */
    @SerializedName("loc")
    int loc;
    @SerializedName("loc2")
    int loc2;
    @SerializedName("loc3")
    int loc3;
    @SerializedName("loc4")
    int loc4;
    @SerializedName("loc5")
    int loc5;
    /**
     * Package name; getPacakge overwrites it when a letter flag is pending.
     */
    @SerializedName("package")
    String propertyPackage;
    @SerializedName("date")
    String date;
    /**
     * Cache of the converted price text, filled on the first getPrice call with toConvert set and
     * reused on every later converted call; the area and deposit caches below follow the same
     * rule.
     */
    @SerializedName("localConvertedPrice")
    String localConvertedPrice;
    @SerializedName("localConvertedArea")
    String localConvertedArea;
    @SerializedName("localConvertedDeposit")
    String localConvertedDeposit;
    @SerializedName("deposit")
    private String deposit;
    @SerializedName("area_covered")
    private Double area_covered;
    @SerializedName("area_preferred")
    private String area_preferred;
    String areaUnit;
    String currencyUnit;
    String areaLocal;
    @SerializedName("type_name")
    String type_name;
    @SerializedName("wanted_for")
    String wanted_for;
    @SerializedName("videos_count")
    private int vid_count;
    @SerializedName("nearby_localities")
    ArrayList<NearbyLocalities> nearby_localities;
    /**
     * Scratch field that every loc getter overwrites with the current breadcrumb list before
     * indexing into it.
     */
    ArrayList<LocationBreadCrumb> locationArrayList;
    private String short_breadcrumb;
    @SerializedName("location_breadcrumb")
    ArrayList<LocationBreadCrumb> location_breadcrumb;
    @SerializedName("property_type")
    private String property_type;
    /**
     * Letter code read by getPacakge: B, C and D are mapped to a package name, and any non-null
     * value is then cleared to null.
     */
    @SerializedName("flag")
    String flag;
    /**
     * Titles keyed by language code; setTitleFrom replaces the whole map with a single entry.
     */
    @SerializedName("title")
    private Map<String, String> title;
    @SerializedName("listing_status")
    String listingStatus;
    @SerializedName("location_id")
    String locationId;
    @SerializedName("images_list")
    private ArrayList<Images> imagesList;
    @SerializedName("features_list")
    private ArrayList<PropertyFeatures> featuresList;
    @SerializedName("description")
    private Map<String, String> description;
    private String contact_person;
    private String long_duration;
    private String short_duration;
    private float latitude;
    private float longitude;
    private String status;
    private String propertyAgentId;
    @SerializedName("property_status")
    String property_status;
    private String images_count;
    private String dateprivate;
    private String beds;
    private String baths;
    private String area_formated;
    private String category;
    @SerializedName("agent_details")
    private Agent agent;
    private String property_id;
    private String purpose_id;
    private String user_id;
    private String price_formated;
    private String reference;
    private String mobile;
    private String phone;
    private String fax;
    private String mail;
    private String title_l1;
    private String type_title;
    private String description_l1;
    private String type_title_alt1;
    private String type_title_alt2;
    private String property_url;
    private String logo;
    private String logo_100x100;
    private String featured;
    private String short_title;
    /**
     * Location text per language, returned as the address when the listing is a deal of the week.
     */
    @SerializedName("location_text")
    Map<String, String> locationText;

    public HashMap<String, ArrayList<NearbyWidget>> getNearbyLocalitiesMap() {
        return nearbyLocalitiesMap;
    }

    public void setNearbyLocalitiesMap(HashMap<String, ArrayList<NearbyWidget>> nearbyLocalitiesMap) {
        this.nearbyLocalitiesMap = nearbyLocalitiesMap;
    }

    private HashMap<String, ArrayList<NearbyWidget>> nearbyLocalitiesMap;
    @SerializedName("is_fav")
    private boolean favourite;
    private boolean deletePropertyStatus;
    @SerializedName("purpose_title_alt1")
    String purposeTitleAlt1;
    private boolean dealOfTheWeek;
    /**
     * Read and written through getFlag() and setFlag(Boolean), which are separate from the String
     * flag used for packages.
     */
    private Boolean isDeleted;
    @SerializedName("type_info")
    PropertyTypeInfo typeInfo;
    @SerializedName("purpose_info")
    PurposeInfo purposeInfo;
    private Map<String, String> area_local_format;
    @SerializedName("location_breadcrumb_string")
    private String propertyAddress;
    /**
     * Stays "-1" until setPropertySearchIndex stores a position.
     */
    String searchIndex = "-1";

    boolean activePropertyInDrafts;

    /**
     * Stays -1 until setSyncStatus is called.
     */
    int syncStatus = -1;


    @SerializedName("is_verified")
    boolean isVerified;
    /**
     * Plain flags with accessors; nothing else in this class reads them.
     */
    boolean istoAddFav, istoDelFav;

    public String getProperty_status() {
        return property_status;
    }

    public boolean isDeletePropertyStatus() {
        return deletePropertyStatus;
    }

    public ArrayList<NameValuePairAttributes> getExtra_attributes() {
        return extra_attributes;
    }

    public void setExtra_attributes(ArrayList<NameValuePairAttributes> extra_attributes) {
        this.extra_attributes = extra_attributes;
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

    /**
     * Fills this object from one search-index record and returns it for chaining. Price and area
     * are converted with the supplied rates and units before they are stored, the title is stored
     * only under the currently selected language, and the address is built from the breadcrumb
     * array. Any exception outside the breadcrumb block ends parsing at that field, so the
     * returned object may be only partly filled.
     */
    public PropertyInfo instializeFromAlgolia(JSONObject jsonObject, Context context, float priceConversionrate, float areaConversionrate, String currencyUnit, String areaUnit) {
        try {
            HashMap<String, String> delimiterMap = new HashMap<>();
            // Replaces any existing title map with a single entry for the selected language.
            if (!jsonObject.isNull("title")) {
                setTitleFrom(jsonObject.getString("title"), DataManager.getInstance(context).getSelectedLanguage());
            }
            // Kept in its own try so that a malformed breadcrumb doesn't stop the price, area and
            // other fields below from being read.
            try {
                if (!jsonObject.isNull("location_breadcrumb")) {
                    location_breadcrumb = new ArrayList<>();
                    JSONArray array = jsonObject.getJSONArray("location_breadcrumb");
                    String breadCrumbString = null;
                    // Walks from the last breadcrumb entry backwards. It moves down only when an
                    // entry contributes a name, so an entry with an empty name stops the address
                    // from growing.
                    int count = array.length() - 1;
                    for (int breadcrumbindex = 0; breadcrumbindex < array.length(); breadcrumbindex++) {
                        // Each entry is an object with key "0" for the id and "1" for the name; a
                        // missing id becomes -1 and a missing name becomes "".
                        LocationBreadCrumb bread_crumb = new LocationBreadCrumb(
                                !array.getJSONObject(breadcrumbindex).isNull("0") ?
                                        array.getJSONObject(breadcrumbindex).getInt("0") : -1,
                                !array.getJSONObject(breadcrumbindex).isNull("1") ?
                                        array.getJSONObject(breadcrumbindex).getString("1") : "",
                                null);
                        location_breadcrumb.add(bread_crumb);
                        // Appends names only while count is above cityLevel-1. Example with five
                        // entries and city level 3: count 4 gives "E4", then count 3 gives "E4,
                        // E3", and at count 2 the test fails, so the address keeps only the
                        // entries past index 2.
                        if (Integer.valueOf(DataManager.getInstance(context).getAppConfigurations().
                                getAppSettings().getDefaults().getCityLevel()) - 1 < count && !array.getJSONObject(count).isNull("1") &&
                                !array.getJSONObject(count).getString("1").equals("") && array.getJSONObject(count).getString("1").length() > 0) {
                            // The first appended name starts the string; without this branch the
                            // string would begin with the literal "null".
                            if (count == array.length() - 1) {
                                breadCrumbString = array.getJSONObject(count).getString("1");
                                count--;
                            } else {
                                breadCrumbString = breadCrumbString + ", " +
                                        array.getJSONObject(count).getString("1");
                                count--;
                            }
                        }
                    }
                    // When no name qualified, propertyAddress keeps its previous value, and the
                    // location_breadcrumb_string fallback below can fill it.
                    if (breadCrumbString != null)
                        setPropertyAddress(breadCrumbString);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            // The converted price text must parse as a BigDecimal; if it doesn't, the outer catch
            // skips every field after this one.
            if (!jsonObject.isNull("price"))
                setPrice(new BigDecimal(PriceUtils.getConvertedPrice(context, "" + jsonObject.getString("price"), true, currencyUnit,
                        priceConversionrate)));
            // The converted area text must parse as a double; a failure here skips every field
            // below.
            if (!jsonObject.isNull("area"))
                setArea(Double.parseDouble(AreaUtils.getConvertedArea(context, "" + jsonObject.getString("area"), areaUnit, true, areaConversionrate)));
            if (!jsonObject.isNull("logo_100x100"))
                setLogo_100x100(jsonObject.getString("logo_100x100"));
            if (!jsonObject.isNull("baths"))
                setBaths(jsonObject.getString("baths"));
            if (!jsonObject.isNull("purpose_id"))
                setPurpose_id(jsonObject.getString("purpose_id"));
            if (!jsonObject.isNull("property_id"))
                setProperty_id(jsonObject.getString("property_id"));
            if (!jsonObject.isNull("user_id"))
                setUser_id(jsonObject.getString("user_id"));
            if (!jsonObject.isNull("property_type"))
                setProperty_type(jsonObject.getString("property_type"));

            // getPropertyAddress returns propertyAddress unless this is a deal of the week, so
            // this fills the address only when the breadcrumb loop produced none.
            if (!jsonObject.isNull("location_breadcrumb_string") && getPropertyAddress(context) == null)
                setPropertyAddress(jsonObject.getString("location_breadcrumb_string"));
            if (!jsonObject.isNull("beds"))
                setBeds(jsonObject.getString("beds"));
            if (!jsonObject.isNull("flag"))
                setFlag(jsonObject.getString("flag"));
            if (!jsonObject.isNull("type_title"))
                setType_title(jsonObject.getString("type_title"));
            if (!jsonObject.isNull("type_title_alt2"))
                setType_title_alt2(jsonObject.getString("type_title_alt2"));
            if (!jsonObject.isNull("type_title_alt1"))
                setType_title_alt1(jsonObject.getString("type_title_alt1"));
            if (!jsonObject.isNull("images_count"))
                setImages_count(jsonObject.getString("images_count"));
            // Builds the agent from its own nested object through Agent.createAlgoliaAgentObject.
            if (!jsonObject.isNull("agent_details"))
                setAgent(new Agent().createAlgoliaAgentObject(jsonObject.getJSONObject("agent_details")));
        } catch (Exception e) {
            // Parsing stops at the failing field, and the method still returns this with whatever
            // was set before it.
            e.printStackTrace();
        }
        return this;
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

    public int getDotwDealId() {
        return dotwDealId;
    }

    public void setDotwDealId(int dotwDealId) {
        this.dotwDealId = dotwDealId;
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

    public PropertyTypeInfo getTypeInfo() {
        return typeInfo;
    }

    public void setTypeInfo(PropertyTypeInfo typeInfo) {
        this.typeInfo = typeInfo;
    }

    /**
     * Returns "" rather than null when the language has no entry.
     */
    public String getLocationText(String SelectedLanguage) {
        return locationText.containsKey(SelectedLanguage) ? locationText.get(SelectedLanguage) : "";
    }

    public void setLocationText(HashMap<String, String> locationText) {
        this.locationText = locationText;
    }

    /**
     * Fills the localized SMS inquiry template with purpose, type title, area, address and
     * property id. The right-to-left branch passes them in a different order to match its
     * template.
     */
    public String getSMSText(Context context, boolean showPropertyId, boolean showReferenceId) {
        String oneSMS = Utils.convertToLanguage("@message_sms_inquiry", context);
        String type_title = "";
        // Finds the localized type title by matching the stored property_type against the id of
        // each child type; stays "" when none matches.
        for (PropertyType type : DatabaseController.getInstance(context).getTypesController().getTypesChildrenArrayList()) {
            if (type.getTypeId().equals(property_type)) {
                type_title = type.getTypeTitle(DataManager.getInstance(context).getSelectedLanguage());
                break;
            }
        }
        // Both branches compute the same area text and differ only in the order of arguments
        // passed to String.format.
        if (DataManager.getInstance(context).isRightToLeftLanguage()) {
            String displayArea ="";
            // Uses the whole part of the area and leaves it out when that part is zero or
            // negative, e.g. 120.7 gives "120" and 0.4 gives "".
            if(area.intValue()>0){
             displayArea=""+area.intValue();
            }
            oneSMS = String.format(oneSMS, getPurposeType(context), type_title, displayArea, getPropertyAddress(context), property_id);
        } else {
            String displayArea ="";
            if(area.intValue()>0){
                displayArea=""+area.intValue();
            }
            oneSMS = String.format(oneSMS, displayArea, type_title, getPurposeType(context), getPropertyAddress(context), property_id);
        }
        return oneSMS;
    }

    /**
     * Chooses the number sources by precedence: proxy numbers replace the listing's own when
     * isShowProxyNumbers is set and they are non-empty, and agent numbers are used only when both
     * the mobile and the phone are still null afterwards. For TelephonyEnum.SMS landline numbers
     * are skipped at every level.
     */
    public ArrayList<TelephonyModel> getPhoneNumbers(Context context, boolean isShowProxyNumbers, boolean isShowAgentNumbersInUnavalibility, TelephonyEnum type) {
        String tempMobileNumbers = null;
        String tempPhoneNumbers = null;
        // getMobile adds a leading "+", so the listing's own mobile numbers carry that prefix here
        // while proxy and agent numbers are used as stored.
        if (!(getMobile() == null || getMobile().isEmpty())) {
            tempMobileNumbers = getMobile();
        }
        if (!(getPhone() == null || getPhone().isEmpty()) && type != TelephonyEnum.SMS) {
            tempPhoneNumbers = getPhone();
        }
        // Each proxy number replaces only its own kind, so a proxy mobile can sit beside the
        // listing's own landline.
        if (proxyNumbers != null) {
            if (isShowProxyNumbers) {
                if (!(proxyNumbers.getMobile() == null || proxyNumbers.getMobile().isEmpty())) {
                    tempMobileNumbers = proxyNumbers.getMobile();
                }
                if (!(proxyNumbers.getPhone() == null || proxyNumbers.getPhone().isEmpty()) && type != TelephonyEnum.SMS) {
                    tempPhoneNumbers = proxyNumbers.getPhone();
                }
            }
        }
        // Agent numbers fill in only when neither a mobile nor a landline was found above.
        if (tempMobileNumbers == null && tempPhoneNumbers == null) {
            if (isShowAgentNumbersInUnavalibility && getAgent() != null) {
                if (getAgent().getMobile() != null && getAgent().getMobile().length() > 0) {
                    tempMobileNumbers = getAgent().getMobile();
                }
                if (getAgent().getPhone() != null && getAgent().getPhone().length() > 0 && type != TelephonyEnum.SMS) {
                    tempPhoneNumbers = getAgent().getPhone();
                }
            }
        }
        ArrayList<TelephonyModel> numbers = new ArrayList<TelephonyModel>();
        // Landline entries come before mobile entries in the returned list.
        if (tempPhoneNumbers != null) {
            numbers.addAll(makeListFromString(context, tempPhoneNumbers, 2));
        }
        if (tempMobileNumbers != null) {
            numbers.addAll(makeListFromString(context, tempMobileNumbers, 1));
        }
        return numbers;
    }

    // type: 1 mobile, 2 telephone, 3 agent mobile, 4 agent telephone
    private ArrayList<TelephonyModel> makeListFromString(Context context, String numbers, int type) {
        // Splits one stored string into one TelephonyModel per number. The model keeps the raw
        // number for dialling and a localized label for display. Within this class only types 1
        // and 2 are requested.
        ArrayList<TelephonyModel> modelsList = new ArrayList<>();
        // Treats "/" like ",", so "111/222,333" gives three numbers. Parts aren't trimmed, so
        // "111, 222" yields " 222" with a leading space.
        String[] list = numbers.replace("/", ",").split(",");
        for (int x = 0; x < list.length; x++) {
            String title = "";
            if (type == 1) {
                if (DataManager.getInstance(context).isRightToLeftLanguage()) {
                    // Prefixes each number with a left-to-right mark, decoded through
                    // Html.fromHtml, so that digits keep their order inside right-to-left text.
                    title = Utils.convertToLanguage("@txt_mobile", context).concat(" : ").concat(Html.fromHtml("&lrm;".concat(list[x])).toString());
                } else {
                    title = Utils.convertToLanguage("@txt_mobile", context).concat(" : ").concat(list[x]);
                }
            } else if (type == 2) {
                if (DataManager.getInstance(context).isRightToLeftLanguage()) {
                    title = Utils.convertToLanguage("@txt_telephone", context).concat(" : ").concat(Html.fromHtml("&lrm;".concat(list[x])).toString());
                } else {
                    title = Utils.convertToLanguage("@txt_telephone", context).concat(" : ").concat(list[x]);
                }
            } else if (type == 3) {
                if (isCommunicationArrayContains(modelsList, list[x])) {
                    if (list[x].startsWith("-")) {
                        list[x] = list[x].substring(1, list[x].length());
                    }
                    if (DataManager.getInstance(context).isRightToLeftLanguage()) {
                        title = "Agent Mob: ".concat(Html.fromHtml("&lrm;".concat(list[x])).toString());
                    } else {
                        title = "Agent Mob: ".concat(list[x]);
                    }
                }
            } else if (type == 4) {
                if (isCommunicationArrayContains(modelsList, list[x])) {
                    if (list[x].startsWith("-")) {
                        list[x] = list[x].substring(1, list[x].length());
                    }
                    if (DataManager.getInstance(context).isRightToLeftLanguage()) {
                        title = "Agent Tel: ".concat(Html.fromHtml("&lrm;".concat(list[x])).toString());
                    } else {
                        title = "Agent Tel: ".concat(list[x]);
                    }
                }
            }

            // The model keeps the number as split, not the label, so the label formatting has no
            // effect on the value that is dialled.
            TelephonyModel model = new TelephonyModel(list[x], title, type);
            modelsList.add(model);
        }
        return modelsList;
    }

    /**
     * Exact string comparison against numbers already collected in this call, so "+111" and "111"
     * count as different.
     */
    private boolean isCommunicationArrayContains(ArrayList<TelephonyModel> list, String phoneNumber) {
        boolean found = false;
        for (int x = 0; x < list.size(); x++) {
            if (list.get(x).getNumber().equals(phoneNumber)) {
                found = true;
                break;
            }
        }
        return found;
    }

    public ProxyNumbers getProxyNumbers() {
        return proxyNumbers;
    }

    public void setProxyNumbers(ProxyNumbers proxyNumbers) {
        this.proxyNumbers = proxyNumbers;
    }

    public String getAgency_id() {
        return agency_id;
    }

    /**
     * Returns the id of the first breadcrumb entry as text, or "0" when there is no list, the list
     * is empty or its first entry is null.
     */
    public String getLoc(){
        locationArrayList = getBreadcrumb();
        if (locationArrayList != null && locationArrayList.size() >= 1 && locationArrayList.get(0) != null){
            return String.valueOf(locationArrayList.get(0).getFirstValue());
        } else {
            return "0";
        }
    }
    /**
     * Reads the entry at index cityLevel-1. With city level 3 that is index 2, so a list of three
     * or more entries returns that entry's id and a shorter list returns "0". The configured level
     * is parsed with Integer.parseInt, which throws on non-numeric text.
     */
    public String getLoc2(Context context){
        locationArrayList = getBreadcrumb();
        if (locationArrayList != null && locationArrayList.size() > Integer.parseInt(DataManager.getInstance(context).getAppConfigurations().getAppSettings().getDefaults().getCityLevel())
                -1 && locationArrayList.get(Integer.parseInt(DataManager.getInstance(context).getAppConfigurations().getAppSettings().getDefaults().getCityLevel())-1) != null){
            return String.valueOf(locationArrayList.get(Integer.parseInt(
                    DataManager.getInstance(context).getAppConfigurations().getAppSettings().getDefaults().getCityLevel())
                    -1).getFirstValue());
        } else {
            return "0";
        }
    }
    /**
     * Same lookup one position deeper, at index cityLevel; with city level 3 the list needs at
     * least four entries.
     */
    public String getLoc3(Context context){
        locationArrayList = getBreadcrumb();
        if (locationArrayList != null && locationArrayList.size() > Integer.parseInt(
                DataManager.getInstance(context).getAppConfigurations().getAppSettings().getDefaults().getCityLevel())
                && locationArrayList.get(Integer.parseInt(
                        DataManager.getInstance(context).getAppConfigurations().getAppSettings().getDefaults().getCityLevel()))
                != null){
            return String.valueOf(locationArrayList.get(Integer.parseInt(
                    DataManager.getInstance(context).getAppConfigurations().getAppSettings().getDefaults().getCityLevel()))
                    .getFirstValue());
        } else {
            return "0";
        }
    }
    /**
     * Same index as getLoc3 but returns the entry's name instead of its id, and still returns "0"
     * when the entry is absent.
     */
    public String getLoc3Title(Context context){
        locationArrayList = getBreadcrumb();
        if (locationArrayList != null && locationArrayList.size() > Integer.parseInt(
                DataManager.getInstance(context).getAppConfigurations().getAppSettings().getDefaults().getCityLevel())
                && locationArrayList.get(Integer.parseInt(
                DataManager.getInstance(context).getAppConfigurations().getAppSettings().getDefaults().getCityLevel()))
                != null){
            return String.valueOf(locationArrayList.get(Integer.parseInt(
                    DataManager.getInstance(context).getAppConfigurations().getAppSettings().getDefaults().getCityLevel()))
                    .getSecondValue());
        } else {
            return "0";
        }
    }
    /**
     * Index cityLevel+1; with city level 3 the list needs at least five entries.
     */
    public String getLoc4(Context context){
        locationArrayList = getBreadcrumb();
        if (locationArrayList != null && locationArrayList.size() > Integer.parseInt(
                DataManager.getInstance(context).getAppConfigurations().getAppSettings().getDefaults().getCityLevel()) + 1
                && locationArrayList.get(Integer.parseInt(
                DataManager.getInstance(context).getAppConfigurations().getAppSettings().getDefaults().getCityLevel()) + 1)
                != null){
            return String.valueOf(locationArrayList.get(Integer.parseInt(
                    DataManager.getInstance(context).getAppConfigurations().getAppSettings().getDefaults().getCityLevel()) + 1)
                    .getFirstValue());
        } else {
            return "0";
        }
    }

    /**
     * Index cityLevel+2; with city level 3 the list needs at least six entries.
     */
    public String getLoc5(Context context){
        locationArrayList = getBreadcrumb();
        if (locationArrayList != null && locationArrayList.size() > Integer.parseInt(
                DataManager.getInstance(context).getAppConfigurations().getAppSettings().getDefaults().getCityLevel()) + 2
                && locationArrayList.get(Integer.parseInt(
                DataManager.getInstance(context).getAppConfigurations().getAppSettings().getDefaults().getCityLevel()) + 2)
                != null){
            return String.valueOf(locationArrayList.get(Integer.parseInt(
                    DataManager.getInstance(context).getAppConfigurations().getAppSettings().getDefaults().getCityLevel()) + 2)
                    .getFirstValue());
        } else {
            return "0";
        }
    }

    /**
     * True only when the status equals one of the two localized deleted-status strings, ignoring
     * case; null is false.
     */
    public boolean hasPropertyStatusToShow(Context context) {
        if (property_status != null && (property_status.equalsIgnoreCase(context.getString(R.string.txt_status_deleted)) || property_status.equalsIgnoreCase(context.getString(R.string.txt_status_pDeleted)))) {
            return true;
        } else {
            return false;
        }
    }

    public void setPropertyStatus(String property_status) {
        this.property_status = property_status;
    }

    public int getVideos_count() {
        return vid_count;
    }

    public void setVid_count(int vid_count) {
        this.vid_count = vid_count;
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

    public void setBreadcrumb(ArrayList<LocationBreadCrumb> breadcrumb) {
        this.location_breadcrumb = breadcrumb;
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

    public void setVerified(boolean isVerified) {
        this.isVerified = isVerified;
    }

    /**
     * Maps the pending letter flag to a package name once: B gives "hot", C gives "premium", D
     * gives "free". Any other letter leaves the package unchanged but is still cleared, so after
     * the first call getPackageFlag returns null.
     */
    public String getPacakge() {
        if (flag != null) {
            if (flag.equals("B")) {
                propertyPackage = "hot";
            } else if (flag.equals("C")) {
                propertyPackage = "premium";
            } else if (flag.equals("D")) {
                propertyPackage = "free";
            }
            flag = null;
        }

        return propertyPackage;
    }

    public void setPackage(String propertyPackage) {
        this.propertyPackage = propertyPackage;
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

    public String getLocationId() {
        // A non-empty breadcrumb takes priority, and its last entry's id is returned; the stored
        // locationId is used only when there is no breadcrumb.
        return location_breadcrumb != null && location_breadcrumb.size() > 0 ? getLastLevelLocationFromBreadCrumb() : locationId;
    }

    public void setLocationId(String locationId) {
        this.locationId = locationId;
    }

    /**
     * True only when features, images and description are all null, as they are for an object
     * filled by instializeFromAlgolia, which sets none of them.
     */
    public boolean shouldDetailHit() {
        if (featuresList == null && imagesList == null && description == null)
            return true;
        else
            return false;
    }

    public void setTitle(Map<String, String> title) {
        this.title = title;
    }

    public String getImages_count() {
        return images_count;
    }

    public void setImages_count(String images_count) {
        this.images_count = images_count;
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

    public boolean isFavourite() {
        return favourite;
    }

    public void setFavourite(boolean favourite) {
        this.favourite = favourite;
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

    public String getPropertyAddress(Context context) {
        return (isDealOfTheWeek()) && getLocationText(DataManager.getInstance(context).getSelectedLanguage())!= null ? getLocationText(DataManager.getInstance(context).getSelectedLanguage()): propertyAddress;
    }

    public void setPropertyAddress(String propertyAddress) {
        this.propertyAddress = propertyAddress;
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

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getFax() {
        return fax;
    }

    public void setFax(String fax) {
        this.fax = fax;
    }

    /**
     * Prefixes "+" when it is missing, e.g. "9715550" gives "+9715550"; null and "" are returned
     * unchanged.
     */
    public String getMobile() {
        if (mobile != null && mobile.length() > 0 && !mobile.startsWith("+"))
            return "+".concat(mobile);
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

    public float getLatitude() {
        return latitude;
    }

    public void setLatitude(float latitude) {
        this.latitude = latitude;
    }

    public float getLongitude() {
        return longitude;
    }

    public void setLongitude(float longitude) {
        this.longitude = longitude;
    }

    /**
     * Null when there is no title map or no entry for that language.
     */
    public String getTitle(String SelectedLanguage) {
        return title != null ? title.get(SelectedLanguage) : null;
    }

    public String getTitle_l1() {
        return title_l1;
    }

    public void setTitle_l1(String title_l1) {
        this.title_l1 = title_l1;
    }

    public String getDescription(String SelectedLanguage) {
        return description != null ? description.get(SelectedLanguage) : null;
    }

    public void setDescription(Map<String, String> description) {
        this.description = description;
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

    public BigDecimal getPrice() {
        return price;
    }

    public void setPrice(BigDecimal price) {
        this.price = price;
    }

    public String getPriceFormated() {
        return price_formated;
    }

    public void setPriceFormated(String price_formated) {
        this.price_formated = price_formated;
    }

    public Double getArea() {
        return area;
    }

    public void setArea(Double area) {
        this.area = area;
    }

    public String getArea_formated(String selectedLanguage, boolean islocal) {
        if (islocal) {
            // Joins the raw Double text with the unit name for that language, e.g. 120.0 and "sq
            // m" give "120.0 sq m".
            return area + " " + area_local_format.get(selectedLanguage);
        }

        return area_formated;

    }

    public void setArea_formated(String area_formated) {
        this.area_formated = area_formated;
    }

    public String getPurpose_id() {
        return purpose_id;
    }

    public void setPurpose_id(String purpose_id) {
        this.purpose_id = purpose_id;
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

    public String getType_title_alt1() {
        return type_title_alt1;
    }

    public void setType_title_alt1(String type_title_alt1) {
        this.type_title_alt1 = type_title_alt1;
    }

    public String getProperty_url() {
        return property_url;
    }

    public void setProperty_url(String property_url) {
        this.property_url = property_url;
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

    /**
     * Despite the name, this reads isDeleted; the package letter is returned by getPackageFlag.
     */
    public Boolean getFlag() {
        return isDeleted;
    }

    public String getPackageFlag() {
        return flag;
    }

    public void setFlag(Boolean flag) {
        this.isDeleted = flag;
    }

    public Map<String, String> getArea_local_format() {
        return area_local_format;
    }

    public void setArea_local_format(Map<String, String> area_local_format) {
        this.area_local_format = area_local_format;
    }

    public String getAreaLocal() {
        return areaLocal;
    }

    public void setAreaLocal(String areaLocal) {
        this.areaLocal = areaLocal;
    }

    /**
     * Maps purpose ids "1" to "4" to the localized buy, rent, wanted and new-project labels; any
     * other id gives "".
     */
    public String getPurposeType(Context context) {
        return (purpose_id.equals("1")) ? Utils.convertToLanguage("@buy", context) :
                (purpose_id.equals("2")) ? Utils.convertToLanguage("@rent", context) :
                        (purpose_id.equals("3")) ? Utils.convertToLanguage("@wanted", context) :
                                (purpose_id.equals("4")) ? Utils.convertToLanguage("@newProject", context) : "";
    }

    /**
     * Builds the price text in stages: raw value, optional conversion, optional formatting, then
     * rent-specific or no-price wording. A null price starts as "". The server-formatted shortcut
     * returns early and skips the rent and no-price stages entirely.
     */
    public String getPrice(Context context, String appCurrencyUnit, boolean toFormat, boolean toConvert, boolean isReturnTextForNoPrice,
                           boolean toDisplay, boolean showZeroPrice, boolean showServerFormatedPrice) {
        String priceValue = "";
        String price = "";
        if (this.price != null) {
            price = this.price.toString();
        }
        priceValue = price;
        if (toConvert) {
            // Conversion runs once per object; a later call with a different toDisplay still gets
            // the first cached result.
            if (localConvertedPrice == null) {
                localConvertedPrice = convertPrice(context, price, toDisplay);
            }
            priceValue = localConvertedPrice;
        }

        if (toFormat) {
            // isContainPrice is true for a null price, so the server-formatted text is also
            // returned when no price is stored.
            if (isContainPrice() || !showZeroPrice) {
                if (showServerFormatedPrice) {
                    priceValue = price_formated;
                    return priceValue;
                }
            }
            // Formats either the converted or the raw value, depending on toConvert.
            priceValue = PriceUtils.getFormattedCurrency(context, priceValue + "", appCurrencyUnit, true, true, showZeroPrice);
        }

        // Applies only to purpose "2" and only when the configuration shows deposits in lists. A
        // priced listing becomes "rental price : value", one with no price and a deposit of "0"
        // gets the contact-for-price text when requested, and every other case becomes "".
        if (DataManager.getInstance(context).getAppConfigurations().getAppSettings().getDefaults().isShowDepositInList() && (purpose_id != null) && purpose_id.equals("2")) {
            // deposit is compared with equals, so this test needs a non-null deposit to reach its
            // result.
            if (!isContainPrice() && deposit.equals("0") && isReturnTextForNoPrice) {
                priceValue = "" + Utils.convertToLanguage("@txt_contact_for_price", context);
            } else if (isContainPrice()) {
                priceValue = Utils.convertToLanguage("@txt_rental_price", context) + " : " + priceValue;
            } else {
                priceValue = "";
            }
        } else if (isReturnTextForNoPrice && !isContainPrice() && !showZeroPrice) {
            priceValue = "" + Utils.convertToLanguage("@txt_contact_for_price", context);
        }
        return priceValue;
    }

    /**
     * Passes no currency unit and -1.0 as the rate, whereas instializeFromAlgolia supplies both
     * explicitly.
     */
    public String convertPrice(Context context, String price, boolean toDisplay) {
        return PriceUtils.getConvertedPrice(context, price + "", toDisplay, null, -1.0);
    }

    public String convertArea(Context context, String area, String appAreaUnit, boolean toDisplay) {
        return AreaUtils.getConvertedArea(context, area, appAreaUnit, toDisplay, -1.0);
    }

    public void setDeposit(String deposit) {
        this.deposit = deposit;
    }

    public String getDeposit() {
        return deposit;
    }

    /**
     * Returns "" when no deposit is stored; otherwise it applies the same cached conversion and
     * formatting steps as getPrice, without any rent or no-price wording.
     */
    public String getDeposit(Context context, String appCurrencyUnit, boolean toFormat, boolean toConvert, boolean toDisplay, boolean showZeroPrice) {
        String depositValue = "";
        if (deposit == null) {
            depositValue = "";
        } else {
            String deposit = this.deposit;
            depositValue = deposit;
            if (toConvert) {
                // Cached like the price, so the first conversion's toDisplay choice sticks for the
                // life of the object.
                if (localConvertedDeposit == null) {
                    localConvertedDeposit = convertPrice(context, deposit, toDisplay);
                }
                depositValue = localConvertedDeposit;
            }

            if (toFormat) {
                depositValue = PriceUtils.getFormattedCurrency(context, depositValue + "", appCurrencyUnit, true, true, showZeroPrice);
            }
        }
        return depositValue;
    }

    /**
     * True when the deposit parses to a value of at least 1: "1500" is true, "0.5" and "0" are
     * false, null is false. Non-numeric text makes Double.parseDouble throw.
     */
    public boolean isContainDeposit() {

        return (deposit != null)
                && (AreaUtils.isDecimal(deposit) ? !(Double.parseDouble(deposit) < 1d)
                : !(Double.parseDouble(deposit) < 1d)) ? true : false;

    }

    /**
     * True for null and for any value of at least 1: 1 and 250 are true, while 0 and 0.5 are
     * false.
     */
    public boolean isContainPrice() {
        return (price == null || price.compareTo(BigDecimal.ZERO) != 0) && (price == null || price.compareTo(BigDecimal.ONE) != -1);
    }

    /**
     * True when covered area is preferred and positive, or when the main area is positive.
     */
    public boolean isContainArea(Context context) {
        return (area_preferred != null && area_preferred.equals("area_covered") && area_covered > 0) ||
                (area != null && area > 0) ? true : false;
    }

    /**
     * Picks the area to show, converts it once into the cache and optionally formats it. Example:
     * area 100.0 with area_preferred "area_covered" and area_covered 80.0 yields "80.0" before
     * conversion.
     */
    public String getArea(Context context, String appAreaUnit, boolean toFormat, boolean toConvert, boolean toDisplay) {
        String areaValue = "";
        if (area != null) {
            areaValue = area + "";
        }
        if (property_type == null && area != null) {
            areaValue = area + "";
        }
        // Covered area replaces the main area only when it is preferred and non-zero.
        if ((area_preferred != null && area_preferred.equals("area_covered")) && area_covered != 0) {
            areaValue = area_covered + "";
        }
        if (toConvert) {
            // The first converted value is cached, so later calls with another unit or toDisplay
            // reuse it.
            if (localConvertedArea == null) {
                localConvertedArea = convertArea(context, areaValue.toString(), appAreaUnit, toDisplay);
            }
            areaValue = localConvertedArea;
        }
        if (toFormat) {
            areaValue = AreaUtils.getFormattedArea(context, areaValue + "", appAreaUnit, true, true, toDisplay);
        }
        return areaValue;
    }

    /**
     * Constant result; nothing in this class changes it.
     */
    public String isPropertyActive() {
        return "1";
    }

    /**
     * Returns "" for a null id; otherwise the title comes from the property type held by
     * DataSyncManager.
     */
    public String getPropertyTypeName(Context context, String typeId) {
        String typeTitle = "";
        if (typeId != null) {
            typeTitle = DataSyncManager.getInstance(context).getPropertyType().getPropertyTypeWithTag(typeId, context);
        }
        return typeTitle;
    }

    /**
     * Builds a quoted string that holds a JSON object with escaped quotes. Values are concatenated
     * as they are, and a null price or currency appears as the text null.
     */
    public String getListingDetail(Context context) {

        String type_alt = getPropertyTypeName(context, getProperty_type());
        String loc_title = "";
        ArrayList<LocationBreadCrumb> locationArrayList = getBreadcrumb();
        // The location title comes from index 2; the category title prefers index 3 and falls back
        // to index 2, and both stay "" on shorter lists.
        if (locationArrayList != null && locationArrayList.size() > 2) {
            loc_title = locationArrayList.get(2).getSecondValue();

        }
        String cat_title = "";
        if (locationArrayList != null && locationArrayList.size() > 3) {
            cat_title = locationArrayList.get(3).getSecondValue();
        } else if (locationArrayList != null && locationArrayList.size() > 2) {
            cat_title = locationArrayList.get(2).getSecondValue();
        }
        // escaped quote: backslash followed by a double quote
        String x = "\\\"";
        // Both ids are always sent as a single space.
        String dotw_id = " ";
        String le_id = " ";

        return "\"{" + x + "type_alt" + x + ": " + x + type_alt + x + "," + x + "purpose_alt" + x + ": " + x + getType_title_alt1() + x + ", " + x + "" +
                "loc_title" + x + ": " + x + loc_title + x + "," + x + "cat_title" + x + ": " + x + "" + cat_title + x + "," + x + "price" + x + ": " + x + getPrice() + x + "," + x +
                "curreny_code" + x + ": " + x + "" + getCurrencyUnit() + x + "," + x + "dotw_id" + x + ": " + x + "" + dotw_id + x + "," + x + "le_id" + x + ":" + x + "" + le_id + x + "}" + "\"";
    }

    /**
     * "1" when the images list has at least one entry, otherwise "0".
     */
    public String getWLogo() {
        String wlogo = "0";
        if (imagesList.size() == 0)
            wlogo = "0";
        else
            wlogo = "1";
        return wlogo;
    }

    /**
     * "1" when images_count parses to a positive integer; null gives "0", and non-numeric text
     * makes Integer.parseInt throw.
     */
    public String getHasImages() {
        String hasImages = "0";
        if ((images_count != null && Integer.parseInt(images_count) > 0))
            hasImages = "1";
        return hasImages;
    }

    /**
     * Reads propertyPackage directly, so a pending "B" flag counts only after getPacakge has
     * mapped it.
     */
    public String getHot() {
        String hot = "0";
        if (propertyPackage.equals("hot")) {
            hot = "1";
        }
        return hot;
    }

    public void setDealOfTheWeek(boolean dealOfTheWeek) {
        this.dealOfTheWeek = dealOfTheWeek;
    }

    public boolean isDealOfTheWeek() {
        return dealOfTheWeek;
    }

    /**
     * Callers must make sure the breadcrumb is non-empty, as getLocationId does, because an empty
     * list would index -1.
     */
    public String getLastLevelLocationFromBreadCrumb() {
        return String.valueOf(location_breadcrumb.get(location_breadcrumb.size() - 1).getFirstValue());
    }

    /**
     * No file descriptors among the contents, so 0.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {

    }

    /**
     * Replaces the whole title map, so titles in every other language are dropped.
     */
    public void setTitleFrom(String titleFrom,String SelectedLanguage) {
        this.title = new HashMap<>();
        this.title.put(SelectedLanguage,titleFrom);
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

}
