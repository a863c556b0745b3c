/*
 * Describes a property agent as Gson reads it from JSON, and it can be passed on either as a
 * Serializable or as a Parcelable. The name, description and url fields are maps keyed by the
 * string passed as languageCache. Paired methods convert each map to a JSON string and parse it
 * back. Registration getters prefer entries in the regAuthorities list and fall back to the flat
 * gov_reg fields. getAgentDisplayImage picks an image from imagesList, then cdnLogo, then logo.
 * writeToParcel and the Parcel constructor share one field order. Nullable lists are marked in the
 * parcel by a presence byte.
 */
package com.ixrotor.main.models.api6.propertiesModel;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.Gson;
import com.google.gson.annotations.SerializedName;
import com.google.gson.reflect.TypeToken;

import java.io.Serializable;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class Agent implements Serializable, Parcelable {

    public static final Creator<Agent> CREATOR = new Creator<Agent>() {
        @Override
        public Agent createFromParcel(Parcel in) {
            return new Agent(in);
        }

        @Override
        public Agent[] newArray(int size) {
            return new Agent[size];
        }
    };
    private static final long serialVersionUID = 2519155623678466538L;
    @SerializedName("agent_id")
    private String agentId;
    private String logo;
    /**
     * This map and the description and url maps are not written to the parcel, so an Agent rebuilt
     * from a Parcel has them null. For such an Agent, getName and getUrl return "".
     */
    private Map<String, String> name;
    private Map<String, String> description;
    private String phone;
    private String mobile;
    private String website;
    private String address;
    private String user_id;

    @SerializedName("gov_reg_number_1")
    private String govRegNumber1;
    @SerializedName("gov_reg_authority_1")
    private String govRegAuthority1;
    @SerializedName("gov_reg_authority_2")
    private String govRegAuthority2;
    @SerializedName("gov_reg_number_2")
    private String govRegNumber2;

    @SerializedName("cdn_logo")
    private AgentImages cdnLogo;

    public ArrayList<RegAuthority> getRegAuthorities() {
        return regAuthorities;
    }

    /**
     * The list holds the registration entries in order. Index 0 backs the first authority and
     * number getters and index 1 backs the second.
     */
    @SerializedName("reg_authority")
    ArrayList<RegAuthority> regAuthorities;

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    @SerializedName("email")
    String email;

    /**
     * When regAuthorities holds an entry, it overrides the flat fields. Index 0 supplies the first
     * authority and number.
     */
    public String getGovRegAuthority1() {
        if (getRegAuthorities() != null && getRegAuthorities().size() > 0) {
            return getRegAuthorities().get(0).getGovRegAuthority();
        }
        return govRegAuthority1;
    }

    public void setGovRegAuthority1(String govRegAuthority1) {
        this.govRegAuthority1 = govRegAuthority1;
    }

    public String getGovRegNumber1() {
        if (getRegAuthorities() != null && getRegAuthorities().size() > 0) {
            return getRegAuthorities().get(0).getGovRegNumber();
        }
        return govRegNumber1;
    }

    public void setGovRegNumber1(String govRegNumber1) {
        this.govRegNumber1 = govRegNumber1;
    }

    /**
     * When regAuthorities has a second entry, index 1, it replaces the flat field.
     */
    public String getGovRegAuthority2() {
        if (getRegAuthorities() != null && getRegAuthorities().size() > 1) {
            return getRegAuthorities().get(1).getGovRegAuthority();
        }
        return govRegAuthority2;
    }

    public void setGovRegAuthority2(String govRegAuthority2) {
        this.govRegAuthority2 = govRegAuthority2;
    }

    /**
     * The list must hold at least two entries to override the flat value; with one entry this
     * still returns govRegNumber2.
     */
    public String getGovRegNumber2() {
        if (getRegAuthorities() != null && getRegAuthorities().size() > 1) {
            return getRegAuthorities().get(1).getGovRegNumber();
        }

        return govRegNumber2;
    }

    public void setGovRegNumber2(String govRegNumber2) {
        this.govRegNumber2 = govRegNumber2;
    }

    public AgentImages getCdnLogo() {
        return cdnLogo;
    }

    public void setCdnLogo(AgentImages cdnLogo) {
        this.cdnLogo = cdnLogo;
    }


    @SerializedName("images_list")
    ArrayList<Images> imagesList;

    private Map<String, String> url;

    public String getAgentId() {
        return agentId;
    }

    public void setAgentId(String agentId) {
        this.agentId = agentId;
    }

    /**
     * Returns the first usable source in a fixed order: the MEDIUM URL of the first entry in
     * imagesList, then the display path of cdnLogo, then logo. A logo containing "resize" gets
     * "&h=250&w=250" appended, so "a?resize=1" becomes "a?resize=1&h=250&w=250".
     */
    public String getAgentDisplayImage() {

        if (imagesList != null && imagesList.size() > 0) {
            return imagesList.get(0).getUrl(ImageLoadingPriortiesEnum.MEDIUM);
        } else {
            if (cdnLogo != null && cdnLogo.getUrlPathDisplay() != null) {

                return cdnLogo.getUrlPathDisplay();
            } else {
                if (logo != null) {
                    if (logo.contains("resize")) {
                        return logo.concat("&h=250&w=250");
                    } else {
                        return logo;
                    }
                }
            }
        }

        // Control reaches this line only when logo is null, so the method returns null when no
        // source is available.
        return logo;
    }

    public void setLogo(String filePath) {
        logo = filePath;
    }

    /**
     * Returns an empty string rather than null when the map is missing or has no entry for the
     * given language.
     */
    public String getName(String languageCache) {
        if (name != null && name.containsKey(languageCache))
            return name.get(languageCache);
        return "";
    }

    /**
     * Serializes the name map as a JSON object of strings, and setName parses the same form back.
     */
    public String getNameString() {
        Gson gson = new Gson();
        Type type = new TypeToken<HashMap<String, String>>() {
        }.getType();
        return gson.toJson(name, type);
    }

    /**
     * Replaces the whole map with the parsed result, so any earlier entries are lost; text that is
     * not a JSON object of strings makes Gson throw.
     */
    public void setName(String value) {

        Gson gson = new Gson();
        Type type = new TypeToken<HashMap<String, String>>() {
        }.getType();
        name = gson.fromJson(value, type);

    }

    public String getDescriptionString() {
        Gson gson = new Gson();
        Type type = new TypeToken<HashMap<String, String>>() {
        }.getType();
        return gson.toJson(description, type);
    }

    /**
     * Parses the JSON text in distance into the description map, which is the inverse of
     * getDescriptionString.
     */
    public void setDescription(String distance) {
        Gson gson = new Gson();
        Type type = new TypeToken<HashMap<String, String>>() {
        }.getType();
        description = gson.fromJson(distance, type);
    }


    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public String getWebsite() {
        return website;
    }

    public void setWebsite(String website) {
        this.website = website;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getUser_id() {
        return user_id;
    }

    public void setUser_id(String user_id) {
        this.user_id = user_id;
    }


    public String getUrl(String languageCache) {
        if (url != null && url.containsKey(languageCache))
            return url.get(languageCache);
        return "";
    }

    /**
     * Replaces the url map with the parsed JSON, which is the same round trip as setName and
     * getUrlString.
     */
    public void setUrl(String value) {
        Gson gson = new Gson();
        Type type = new TypeToken<HashMap<String, String>>() {
        }.getType();
        url = gson.fromJson(value, type);
    }

    public String getUrlString() {
        Gson gson = new Gson();
        Type type = new TypeToken<HashMap<String, String>>() {
        }.getType();
        return gson.toJson(url, type);
    }


    /**
     * Only agent_id is copied into this object, and the same object is returned.
     * JSONObject.getString throws JSONException when the key is missing.
     */
    public Agent createAlgoliaAgentObject(JSONObject jsonObject) throws JSONException {
        setAgentId(jsonObject.getString("agent_id"));
        return this;
    }


    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Nullable strings go through writeString. cdnLogo goes through writeValue, which stores it as
     * a Serializable because AgentImages implements that interface.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.agentId);
        dest.writeString(logo);
        dest.writeString(phone);
        dest.writeString(mobile);
        dest.writeString(website);
        dest.writeString(address);
        dest.writeString(user_id);
        dest.writeString(govRegNumber1);
        dest.writeString(govRegAuthority1);
        dest.writeString(govRegAuthority2);
        dest.writeString(govRegNumber2);
        dest.writeValue(cdnLogo);
        dest.writeString(email);

        // Each list is preceded by a presence byte, 1 followed by the list or 0 alone, so that a
        // null list comes back as null rather than as an empty list.
        if (imagesList == null) {
            dest.writeByte((byte) (0));
        } else {
            dest.writeByte((byte) (1));
            dest.writeList(imagesList);
        }

        if (regAuthorities == null) {
            dest.writeByte((byte) (0));
        } else {
            dest.writeByte((byte) (1));
            dest.writeList(regAuthorities);
        }

    }

    /**
     * Reads the fields in exactly the order writeToParcel writes them. The class loaders let the
     * Parcel rebuild AgentImages, Images and RegAuthority elements.
     */
    protected Agent(Parcel in) {
        agentId = in.readString();
        logo = in.readString();
        phone = in.readString();
        mobile = in.readString();
        website = in.readString();
        address = in.readString();
        user_id = in.readString();
        govRegNumber1 = in.readString();
        govRegAuthority1 = in.readString();
        govRegAuthority2 = in.readString();
        govRegNumber2 = in.readString();
        cdnLogo = (AgentImages) in.readValue(AgentImages.class.getClassLoader());
        email = in.readString();
        if (in.readByte() == 0x01) {
            imagesList = new ArrayList<>();
            in.readList(imagesList, Images.class.getClassLoader());
        } else {
            imagesList = null;
        }

        if (in.readByte() == 0x01) {
            regAuthorities = new ArrayList<>();
            in.readList(regAuthorities, RegAuthority.class.getClassLoader());
        } else {
            regAuthorities = null;
        }

    }


}
