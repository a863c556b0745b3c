/*
 * Requests a page of the user's saved searches and the deletion of one, reusing two LiveData
 * holders created in the constructor. It also resolves display labels for the currency and the
 * area unit from the login user's settings and the current language, falling back to defaults when
 * nobody is logged in. convertSavedSearchesQueryModelList turns SavedSearchInfo records, whose
 * values are strings, into SearchQueryModel objects by parsing numbers and looking up property
 * types and locations through the repositories. getAreaUnit and getAreaConversionRate share the
 * areaUnit field, so the unit that getAreaUnit sets decides the rate returned afterwards.
 */
package com.ixrotor.main.viewmodels;

import android.arch.lifecycle.MutableLiveData;

import com.ixrotor.main.apicontroller.LiveDataApiHandleEvent;
import com.ixrotor.main.base.BaseViewModel;
import com.ixrotor.main.enums.LanguageEnum;
import com.ixrotor.main.enums.PurposeEnum;
import com.ixrotor.main.models.AreaUnitInfo;
import com.ixrotor.main.models.CurrencyInfo;
import com.ixrotor.main.models.LocationInfo;
import com.ixrotor.main.models.PropertyTypeInfo;
import com.ixrotor.main.models.SavedSearchInfo;
import com.ixrotor.main.models.SearchQueryModel;
import com.ixrotor.main.models.UserDataInfo;
import com.ixrotor.main.preferences.PreferenceHandler;
import com.ixrotor.main.repositries.AreaUnitsRepository;
import com.ixrotor.main.repositries.CurrencyUnitsRepository;
import com.ixrotor.main.repositries.ListingRepository;
import com.ixrotor.main.repositries.LocationsRepository;
import com.ixrotor.main.repositries.PropertyTypesRepository;
import com.ixrotor.main.utils.ConverstionUtils;
import com.ixrotor.main.utils.Logger;
import com.ixrotor.main.utils.constants.AppConstants;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;

import javax.inject.Inject;

public class SavedSearchedViewModel extends BaseViewModel {

    /**
     * The page size passed with every listing request.
     */
    public static final int ITEMS_PER_PAGE = 25;
    @Inject
    LocationsRepository locationsRepository;
    @Inject
    PropertyTypesRepository propertyTypesRepository;
    @Inject
    ListingRepository listingRepository;
    @Inject
    PreferenceHandler preferenceHandler;
    @Inject
    CurrencyUnitsRepository currencyUnitsRepository;
    private CurrencyInfo currencyInfo;
    @Inject
    AreaUnitsRepository areaUnitsRepository;
    private AreaUnitInfo areaUnit;
    /**
     * Created once in the constructor and passed to the repository on each request, so observers
     * keep the same LiveData across refreshes.
     */
    private MutableLiveData<List<SavedSearchInfo>> savedSearched;
    private MutableLiveData<Object> deleteSavedSearch;

    @Inject
    public SavedSearchedViewModel() {
        savedSearched = new MutableLiveData<>();
        deleteSavedSearch = new MutableLiveData<>();
    }

    public UserDataInfo getLoginUser() {
        return userRepository.getLoginUser();
    }


    /**
     * Hands the shared savedSearched holder to the repository together with ITEMS_PER_PAGE and the
     * caller's auth key, currency and area unit, then returns the repository's result.
     */
    public MutableLiveData<List<SavedSearchInfo>> processSavedSearchesListingRequest(String authKey, String currencyUnit, String areaUnit, LiveDataApiHandleEvent callback) {

        return listingRepository.getSavedSearchesListing(this, savedSearched, authKey, currencyUnit, areaUnit, ITEMS_PER_PAGE, callback);
    }

    /**
     * Follows the same pattern, using the deleteSavedSearch holder and the id of the search to
     * delete.
     */
    public MutableLiveData<Object> processDeleteSavedSearcheRequest(String auth_key, int id, LiveDataApiHandleEvent callback) {
        return listingRepository.deleteSavedSearcheListing(this, deleteSavedSearch, auth_key, id, callback);
    }

    public PreferenceHandler getPreferenceHandler() {
        return preferenceHandler;
    }

    /**
     * With a login, the user's currency setting value is used as the bank code for the lookup;
     * without one, the default constant is used. The returned title follows the language: the
     * second title for the secondary language and the first title otherwise. The lookup must
     * succeed, because its title is read directly, and the result is also kept in currencyInfo.
     */
    public String getCurrencyUnit() {
        if (userRepository.getLoginUser() != null) {

            String currencyUnit = userRepository.getLoginUser().getUserSettings().getCurrencySetting().getValue();

            currencyInfo = currencyUnitsRepository.getCurrencyUnitByBankCode(currencyUnit);
            // Logs the current language on each call, in both branches.
            Logger.e("lang", preferenceHandler.getLanguage());
            if (preferenceHandler.getLanguage().equals(LanguageEnum.SECONDARY_LANGUAGE.getValue())) {
                return currencyInfo.getCurrencyTitleLang2();
            } else {
                return currencyInfo.getCurrencyTitleLang1();
            }
        } else {
            currencyInfo = currencyUnitsRepository.getCurrencyUnitByBankCode(AppConstants.DEFAULT_CURRENCY_UNIT);
            Logger.e("lang", preferenceHandler.getLanguage());
            if (preferenceHandler.getLanguage().equals(LanguageEnum.SECONDARY_LANGUAGE.getValue())) {
                return currencyInfo.getCurrencyTitleLang2();
            } else {
                return currencyInfo.getCurrencyTitleLang1();
            }
        }


    }

    /**
     * With a login, the user's area-unit setting value is looked up by second title in both
     * language branches, and the raw setting value is returned when no unit matches. Without a
     * login, the language's default unit is looked up by second or first title, with no fallback.
     */
    public String getAreaUnit() {
        if (userRepository.getLoginUser() != null) {
            String areaUnitKey = userRepository.getLoginUser().getUserSettings().getAreaUnitSetting().getValue();
            if (preferenceHandler.getLanguage().equals(LanguageEnum.SECONDARY_LANGUAGE.getValue())) {
                // Overwrites the shared areaUnit, so getAreaConversionRate afterwards returns this
                // unit's rate. When the lookup finds nothing, areaUnit becomes null and the next
                // rate call resolves the default unit instead.
                areaUnit = areaUnitsRepository.getAreaUnitByTitle2(areaUnitKey);

                return areaUnit != null ? areaUnit.getShortTitleLang2() : areaUnitKey;
            } else {
                areaUnit = areaUnitsRepository.getAreaUnitByTitle2(areaUnitKey);

                return areaUnit != null ? areaUnit.getShortTitleLang1() : areaUnitKey;
            }


        } else {
            if (preferenceHandler.getLanguage().equals(LanguageEnum.SECONDARY_LANGUAGE.getValue())) {
                areaUnit = areaUnitsRepository.getAreaUnitByTitle2(ConverstionUtils.getDefaultArea(preferenceHandler.getLanguage()));

                return areaUnit.getShortTitleLang2();
            } else {
                areaUnit = areaUnitsRepository.getAreaUnitByTitle1(ConverstionUtils.getDefaultArea(preferenceHandler.getLanguage()));

                return areaUnit.getShortTitleLang1();
            }
        }


    }

    /**
     * Returns the rate of whichever unit getAreaUnit or an earlier call left in areaUnit.
     * Otherwise it resolves and caches the language's default unit, in the same way getAreaUnit
     * does without a login.
     */
    public double getAreaConversionRate() {
        if (areaUnit != null) {
            return areaUnit.getConversionRate();
        } else {
            if (preferenceHandler.getLanguage().equals(LanguageEnum.SECONDARY_LANGUAGE.getValue())) {
                areaUnit = areaUnitsRepository.getAreaUnitByTitle2(ConverstionUtils.getDefaultArea(preferenceHandler.getLanguage()));

                return areaUnit.getConversionRate();
            } else {
                areaUnit = areaUnitsRepository.getAreaUnitByTitle1(ConverstionUtils.getDefaultArea(preferenceHandler.getLanguage()));

                return areaUnit.getConversionRate();
            }
        }

    }

    public PropertyTypeInfo getPropertyTypeInfoSync(int type_id) {
        return propertyTypesRepository.getPropertyTypeSync(type_id);
    }

    /**
     * Looks up all the given ids in one call, passing a new empty set each time.
     */
    public List<LocationInfo> getPropertyLocationById(List<String> locationId) {
        return locationsRepository.getLocationsByIdsSync(locationId, new HashSet<String>());
    }

    /**
     * Builds one SearchQueryModel per record, keeping the input order.
     */
    public ArrayList<SearchQueryModel> convertSavedSearchesQueryModelList(ArrayList<SavedSearchInfo> saveSearches) {
        ArrayList<SearchQueryModel> modelList = new ArrayList<>();
        for (int i = 0; i < saveSearches.size(); i++) {
            SavedSearchInfo currentSearchQuery = saveSearches.get(i);
            SearchQueryModel model = new SearchQueryModel();
            model.setSearchName(currentSearchQuery.getName());
            model.setSort(currentSearchQuery.getSort());
            // The search id must be numeric text, since Integer.valueOf throws
            // NumberFormatException otherwise.
            model.setId(Integer.valueOf(currentSearchQuery.getSearchId()));
            model.setFrequency(String.valueOf(currentSearchQuery.getFrequency()));
            // Purpose id "1" maps to for_sale, and any other value maps to to_rent. getPurposeId
            // must not return null.
            if (currentSearchQuery.getPurposeId().equalsIgnoreCase("1")) {
                model.setPurpose(PurposeEnum.for_sale.getValue());
            } else {
                model.setPurpose(PurposeEnum.to_rent.getValue());
            }


            String priceFrom = currentSearchQuery.getPriceFrom();//convert string to long
            String priceTo = currentSearchQuery.getPriceTo();

            // A missing price stays null; any other value must parse as a long.
            model.setPriceMin(priceFrom == null ? null : Long.valueOf(priceFrom));
            model.setPriceMax(priceTo == null ? null : Long.valueOf(priceTo));

            String depositFrom = "";
            String depositTo = "";
            // A null deposit and "0" both leave the bound null, so a zero deposit reads the same
            // as none. For example, min "0" and max "5000" give min null and max 5000.
            if (currentSearchQuery.getDesposit_min() != null && !currentSearchQuery.getDesposit_min().equals("0"))
                depositFrom = currentSearchQuery.getDesposit_min();//convert string to long
            if (currentSearchQuery.getDepositMax() != null && !currentSearchQuery.getDepositMax().equals("0"))
                depositTo = currentSearchQuery.getDepositMax();

            model.setDepositMin(depositFrom.isEmpty() ? null : Long.valueOf(depositFrom));
            model.setDepositMax(depositTo.isEmpty() ? null : Long.valueOf(depositTo));

            String areaFrom = currentSearchQuery.getAreaFrom();//convert string to Double
            String areaTo = currentSearchQuery.getAreaTo();
            // Area text such as "120.5" is parsed as a Double, and null stays null.
            model.setAreaMin(areaFrom == null ? null : Double.valueOf(areaFrom));
            model.setAreaMax(areaTo == null ? null : Double.valueOf(areaTo));

            //convert string with , (comma) to array of strings

            ArrayList<Integer> beds = new ArrayList<>();
            model.setBeds(beds);
            // "2,3" gives [2, 3], and "2,,3" also gives [2, 3] because empty pieces are skipped. A
            // null or empty string leaves the list empty rather than null.
            String savedBedsString = currentSearchQuery.getBedsIn();
            if (savedBedsString != null && !savedBedsString.isEmpty()) {
                Logger.e("beds", "" + savedBedsString);

                String[] contentArr = savedBedsString.split(",");
                if (contentArr.length > 0) {
                    for (int j = 0; j < contentArr.length; j++) {
                        if (contentArr[j] != null && !contentArr[j].isEmpty()) {
                            beds.add(Integer.valueOf(contentArr[j]));
                        }
                    }
                } else {
                    beds.add(Integer.valueOf(savedBedsString));

                }


            }
            model.setBeds(beds);
            // Only the first id of a comma-separated type list is used, so "5,7" looks up type 5.
            if (currentSearchQuery.getPropertyType() != null && !currentSearchQuery.getPropertyType().isEmpty()) {
                if (currentSearchQuery.getPropertyType().contains(",")) {
                    model.setPropertyType(getPropertyTypeInfoSync(Integer.parseInt(currentSearchQuery.getPropertyType().split(",")[0])));
                } else {
                    model.setPropertyType(getPropertyTypeInfoSync(Integer.parseInt(currentSearchQuery.getPropertyType())));
                }
            }

            // The category string holds comma-separated location ids, and all of them are looked
            // up. When it is null, the model's location list is not set here.
            if (currentSearchQuery.getCategory() != null) {
                String categoryArray[] = currentSearchQuery.getCategory().split(",");
                List<String> categoryList = new ArrayList<>();
                for (String category : categoryArray) {
                    categoryList.add(category);
                }
                model.setLocationList(getPropertyLocationById(categoryList));
            }
            modelList.add(model);
        }
        return modelList;
    }
}
