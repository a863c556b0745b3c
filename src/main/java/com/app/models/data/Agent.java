/*
 * Models an agent profile that is read from JSON by Gson and can be passed around through Java
 * serialization. Most members are plain accessors, but the registration getters and getLogo derive
 * their answers. Registration data comes first from the regAuthorities list and falls back to the
 * flat gov_reg fields only when the list lacks the entry. The logo is taken from imagesList, then
 * cdn_logo, then the raw logo string. createAlgoliaAgentObject fills only the agent id from an
 * org.json object.
 */
package com.app.models.data;

import com.app.utils.ImageLoadingPriortiesEnum;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;

import org.json.JSONException;
import org.json.JSONObject;

public class Agent implements Serializable {

    /**
     * Fixed version id for Java serialization; changing it makes Agent objects serialized earlier
     * fail to load.
     */
    private static final long serialVersionUID = 2519155623678466538L;

    /**
     * Registration authorities in order: index 0 feeds the first pair of gov_reg getters and index
     * 1 feeds the second.
     */
    @SerializedName("reg_authority")
    ArrayList<RegAuthority> regAuthorities;

    @SerializedName("package")
    String agentPackage;

    @SerializedName("fax")
    String fax;

    @SerializedName("email")
    String email;

    @SerializedName("agent_company_reg_name")
    String agentCompanyRegistrationName;

    @SerializedName("proxy_number")
    ArrayList<String> proxyNumber;

    /**
     * When non-empty, its first entry supplies the logo ahead of cdn_logo and logo.
     */
    @SerializedName("images_list")
    ArrayList<Images> imagesList;

    /**
     * Fallback values for the registration getters, used only when regAuthorities lacks the needed
     * entry; fields without SerializedName are matched to JSON keys by their own names.
     */
    private String gov_reg_authority_1;
    private String gov_reg_number_1;
    private String gov_reg_authority_2;
    private String gov_reg_number_2;
    private String agent_id;
    private String logo;
    private String name;
    private String description;
    private String phone;
    private String mobile;
    private String website;
    private String address;
    private String user_id;

    private String url;
    /**
     * Second logo source, consulted only when imagesList is null or empty.
     */
    @SerializedName("cdn_logo")
    private AgentImages cdn_logo;
    private ArrayList<LocationBreadCrumb> location_breadcrumb;

    public ArrayList<RegAuthority> getRegAuthorities() {
        return regAuthorities;
    }

    public void setRegAuthorities(ArrayList<RegAuthority> regAuthorities) {
        this.regAuthorities = regAuthorities;
    }

    public String getAgentPackage() {
        return agentPackage;
    }

    public void setAgentPackage(String agentPackage) {
        this.agentPackage = agentPackage;
    }

    public String getFax() {
        return fax;
    }

    public void setFax(String fax) {
        this.fax = fax;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public String getAgentCompanyRegistrationName() {
        return agentCompanyRegistrationName;
    }

    public void setAgentCompanyRegistrationName(String agentCompanyRegistrationName) {
        this.agentCompanyRegistrationName = agentCompanyRegistrationName;
    }

    public ArrayList<String> getProxyNumber() {
        return proxyNumber;
    }

    public void setProxyNumber(ArrayList<String> proxyNumber) {
        this.proxyNumber = proxyNumber;
    }

    /**
     * A non-empty regAuthorities list takes precedence. Index 0 holds the first authority, and the
     * value from the setter is then ignored.
     */
    public String getGov_reg_authority_1() {

        if (getRegAuthorities() != null && !getRegAuthorities().isEmpty()) {
            return getRegAuthorities().get(0).getGovRegAuthority();
        }
        return gov_reg_authority_1;
    }

    public void setGov_reg_authority_1(String gov_reg_authority_1) {
        this.gov_reg_authority_1 = gov_reg_authority_1;
    }

    /**
     * Follows the same rule as getGov_reg_authority_1, so the authority and the number both come
     * from index 0, or both come from the fields.
     */
    public String getGov_reg_number_1() {

        if (getRegAuthorities() != null && !getRegAuthorities().isEmpty()) {
            return getRegAuthorities().get(0).getGovRegNumber();
        }
        return gov_reg_number_1;
    }

    public void setGov_reg_number_1(String gov_reg_number_1) {
        this.gov_reg_number_1 = gov_reg_number_1;
    }

    /**
     * Same precedence as the first pair, but reads index 1, so the list is used only when it holds
     * at least two entries.
     */
    public String getGov_reg_authority_2() {
        if (getRegAuthorities() != null && getRegAuthorities().size() > 1) {
            return getRegAuthorities().get(1).getGovRegAuthority();
        }
        return gov_reg_authority_2;
    }

    public void setGov_reg_authority_2(String gov_reg_authority_2) {
        this.gov_reg_authority_2 = gov_reg_authority_2;
    }

    /**
     * Pairs with getGov_reg_authority_2: when the list holds exactly one authority, both
     * second-pair getters return the values given to their setters.
     */
    public String getGov_reg_number_2() {

        if (getRegAuthorities() != null && getRegAuthorities().size() > 1) {
            return getRegAuthorities().get(1).getGovRegNumber();
        }
        return gov_reg_number_2;
    }

    public void setGov_reg_number_2(String gov_reg_number_2) {
        this.gov_reg_number_2 = gov_reg_number_2;
    }

    public AgentImages getCdn_logo() {
        return cdn_logo;
    }

    public void setCdn_logo(AgentImages cdn_logo) {
        this.cdn_logo = cdn_logo;
    }

    public String getAgent_id() {
        return agent_id;
    }

    public void setAgent_id(String agent_id) {
        this.agent_id = agent_id;
    }

    /**
     * Each branch returns as soon as it has a value, so a cdn_logo whose display path is null is
     * skipped in favour of the raw logo. cdn_logo.getUrlPathDisplay() runs twice here and logs on
     * each call.
     */
    public String getLogo() {

        // A non-empty imagesList is used even when cdn_logo is set.
        if (imagesList != null && imagesList.size() > 0) {
            return imagesList.get(0).getUrl(ImageLoadingPriortiesEnum.MEDIUM);
        } else if (cdn_logo != null && cdn_logo.getUrlPathDisplay() != null) {
            return cdn_logo.getUrlPathDisplay();
        } else if (logo != null && logo.contains("resize")) {

            // A logo containing "resize" gets fixed size parameters appended, so "img?resize=1"
            // becomes "img?resize=1&h=250&w=250"; any other logo is returned unchanged, including
            // null.
            return logo.concat("&h=250&w=250");
        }
        return logo;
    }

    public void setLogo(String logo) {
        this.logo = logo;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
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

    public void setLocation_breadcrumb(ArrayList<LocationBreadCrumb> location_breadcrumb) {
        this.location_breadcrumb = location_breadcrumb;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    /**
     * Reads only "agent_id"; getString throws JSONException when that key is missing, which leaves
     * this object unchanged. Returns this so the call can be chained.
     */
    public Agent createAlgoliaAgentObject(final JSONObject agentObject) throws JSONException {
        this.setAgent_id(agentObject.getString("agent_id"));
        return this;
    }
}
