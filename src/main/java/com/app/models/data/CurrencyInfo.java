/*
 * Gson-mapped currency record that also builds display text for it. Titles are per-language maps,
 * looked up with the selected language from DataManager. The list helpers fetch every stored
 * currency from the database's currency unit controller and turn each one into a name-value pair
 * whose value is the bank code, with the configured default currency placed first. getUITitle
 * chooses between the bank code, the localized currency title and a combined form.
 * appendUnitwithPrice places that title beside a price, in an order set by text direction.
 */
package com.app.models.data;

import android.content.Context;

import com.app.database.DatabaseController;
import com.app.managers.DataManager;
import com.app.models.NameValuePairStringObject;
import com.app.models.NameValuePairsObject;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public class CurrencyInfo {

	@SerializedName("country_id")
	String countryId;
	@SerializedName("title")
	Map<String, String> title;
	@SerializedName("paypal_abbreviate")
	String paypalAbbriviate;
	@SerializedName("currency_bank_code")
	String currencyBankCode;
	@SerializedName("currency_title")
	Map<String, String> currency_title;
	@SerializedName("currency_rate")
	float currency_rate;

	public String getCountryId() {
		return countryId;
	}

	public void setCountryId(String countryId) {
		this.countryId = countryId;
	}

	public String getTitle(String selectedLanguage){
		// A null language, or one missing from the map, gives null.
		if(selectedLanguage != null && title.containsKey(selectedLanguage)){
			return title.get(selectedLanguage);
		}
		return null;
	}

	public Map<String, String> getTitleMap() {
		return title;
	}

	public Map<String, String> getCurrency_title() {
		return currency_title;
	}

	/**
	 * Returns the same map instance as getCurrency_title.
	 */
	public Map<String, String> getCurrencyTitleMap(){
		return currency_title;
	}

	public void setTitle(Map<String, String> title) {
		this.title = title;
	}

	public String getPaypalAbbriviate() {
		return paypalAbbriviate;
	}

	public void setPaypalAbbriviate(String paypalAbbriviate) {
		this.paypalAbbriviate = paypalAbbriviate;
	}

	public String getCurrencyBankCode() {
		return currencyBankCode;
	}

	public void setCurrencyBankCode(String currencyBankCode) {
		this.currencyBankCode = currencyBankCode;
	}

	public void setCurrencyTitle(Map<String, String> title) {
		this.currency_title = title;
	}

	public float getCurrencyRate() {
		return currency_rate;
	}

	public void setCurrencyRate(float currency_rate) {
		this.currency_rate = currency_rate;
	}

    @SerializedName("priority")
    String priority;
    @SerializedName("loc_code")
    String locCode;
    
    public String getPriority() {
		return priority;
	}

	public void setPriority(String priority) {
		this.priority = priority;
	}

	public String getLocCode() {
		return locCode;
	}

	public void setLocCode(String locCode) {
		this.locCode = locCode;
	}
    

    /**
     * Reads from the database, not from this instance's fields, so any CurrencyInfo can serve as
     * the entry point.
     */
    public HashMap<String, CurrencyInfo> getCurrencyUnitsHashMap(Context context){
        return DatabaseController.getInstance(context).getCurrencyUnitController().getCurrenciesUnitHashMap();
    }

    public ArrayList<NameValuePairsObject> getCurrencyUnitNameValuePairs(boolean isShowOnlyBankCode, boolean isShowBankCode, Context context) {
        return getNameValuePairsObjectList(isShowOnlyBankCode, isShowBankCode, DatabaseController.getInstance(context).getCurrencyUnitController().getCurrenciesUnitList(), context);
    }


    private ArrayList<NameValuePairsObject> getNameValuePairsObjectList(boolean isShowOnlyBankCode, boolean isShowBankCode, ArrayList<CurrencyInfo> list, Context context) {
        ArrayList<NameValuePairsObject> nameValuePairsObjectArrayList = new ArrayList<>();
        // A null or empty list yields an empty, non-null list.
        if (list != null && list.size() > 0){
            for (int x = 0; x < list.size(); x++){
                NameValuePairStringObject object = new NameValuePairStringObject();
                if (isShowOnlyBankCode){
                    object.setName(list.get(x).getCurrencyBankCode());
                }else {
                    // With the bank code requested, only right-to-left languages get it prefixed,
                    // e.g. code ABC and title Alpha give " (ABC) Alpha". Left-to-right languages
                    // show just the title.
                    if(isShowBankCode) {
                        if (DataManager.getInstance(context).isRightToLeftLanguage()) {
                            object.setName(" (" + list.get(x).getCurrencyBankCode() + ") " + list.get(x).getTitle(DataManager.getInstance(context).getSelectedLanguage()));
                        } else {
                            object.setName(list.get(x).getTitle(DataManager.getInstance(context).getSelectedLanguage()));
                        }
                    } else {
                        object.setName(list.get(x).getTitle(DataManager.getInstance(context).getSelectedLanguage()));
                    }
                }
                // The value is the bank code whichever way the name was built.
                object.setValue(String.valueOf(list.get(x).getCurrencyBankCode()));
                // The default currency unit is placed first
                if (list.get(x).getCurrencyBankCode().equalsIgnoreCase(DataManager.getInstance(context).getAppConfigurations().getAppSettings().getDefaults().getCurrencyUnit())) {
                    // Inserting at index 0 shifts earlier entries right. If several codes match
                    // the default case-insensitively, the last one seen ends up first.
                    nameValuePairsObjectArrayList.add(0, object);
                } else {
                    nameValuePairsObjectArrayList.add(object);
                }
            }
        }
        return nameValuePairsObjectArrayList;
    }

    public String getUITitle(Context context, boolean showBankCode, boolean isConcat, boolean applyBrackets){
		String uiTitle = null;
		// With code ABC and title Alpha, a concatenated title is "ABC (Alpha) " in left-to-right
		// and " (Alpha) ABC" in right-to-left, with the leading or trailing space kept.
		if(showBankCode){
			if(isConcat){
				if (DataManager.getInstance(context).isRightToLeftLanguage()) {
					uiTitle = " (" + getTitle(DataManager.getInstance(context).getSelectedLanguage()) + ") " + getCurrencyBankCode();
				} else {
					uiTitle = getCurrencyBankCode() + " (" + getTitle(DataManager.getInstance(context).getSelectedLanguage()) + ") ";
				}
			}else{
				if (applyBrackets){
					uiTitle = " (" + getCurrencyBankCode() + ") ";
				}else{
					uiTitle = getCurrencyBankCode();
				}
			}
		}else{
			// Without the bank code the currency title map is used. That falls back to the bank
			// code only when the map itself is absent.
			if (applyBrackets){
				uiTitle = " (" + getCurrencyTitle(DataManager.getInstance(context).getSelectedLanguage()) + ") ";
			}else{
				uiTitle = getCurrencyTitle(DataManager.getInstance(context).getSelectedLanguage());
			}
		}
		return uiTitle;
	}

	public String appendUnitwithPrice(Context context, String price){
		String uiTitle = null;
		boolean isShowUnitInList = DataManager.getInstance(context).getAppConfigurations().getAppSettings().getDefaults().showCountryTitle;
		// Uses getUITitle with no bank code and no brackets. Price "100" and currency title
		// "Dollar" give "Dollar 100" in left-to-right and "100 Dollar" in right-to-left.
		if(isShowUnitInList){
			if (DataManager.getInstance(context).isRightToLeftLanguage()) {
				uiTitle = price +  " " + getUITitle(context, false, false, false);
			} else {
				uiTitle = getUITitle(context, false, false, false) + " " + price;
			}
		}else{
			if (DataManager.getInstance(context).isRightToLeftLanguage()) {
				uiTitle = price +  " " + getUITitle(context, false, false, false);
			} else {
				uiTitle = getUITitle(context, false, false, false) + " " + price;
			}
		}
		return uiTitle;
	}

	private String getCurrencyTitle(String selectedLanguage){
		// A present map lacking the language gives null, while a missing map gives the bank code.
		if(currency_title != null){
			if(currency_title.containsKey(selectedLanguage)){
				return currency_title.get(selectedLanguage);
			}
		}else{
			return currencyBankCode;
		}
		return null;
	}
}
