/*
 * Holds app-wide display state: the chosen price and area units, access to language and sync
 * times, and the application context. The constructor first runs a compatibility patch. It then
 * picks the price unit by the logged-in user's stored bank code and the area unit by the stored
 * title, falling back to a fixed default currency code and a fixed area title. Conversion methods
 * pass amounts through ConverstionUtils with the selected unit, and the String forms add
 * delimiters through StringUtils. Title getters choose between each unit's two language titles by
 * comparing the stored language with the secondary-language value.
 */
package com.ixrotor.main.managers;

import android.app.Application;
import android.content.Context;

import com.ixrotor.main.db.dao.AreaUnitsDao;
import com.ixrotor.main.db.dao.CurrencyUnitsDao;
import com.ixrotor.main.db.dao.LocationsDao;
import com.ixrotor.main.db.dao.PropertyInfoDao;
import com.ixrotor.main.db.dao.PropertyTypesDao;
import com.ixrotor.main.db.dao.UserDataInfoDao;
import com.ixrotor.main.enums.DataSyncEnums;
import com.ixrotor.main.enums.LanguageEnum;
import com.ixrotor.main.models.AreaUnitInfo;
import com.ixrotor.main.models.CurrencyInfo;
import com.ixrotor.main.models.UserDataInfo;
import com.ixrotor.main.patches.AppVersionPatchForVersion4;
import com.ixrotor.main.preferences.PreferenceHandler;
import com.ixrotor.main.utils.ConverstionUtils;
import com.ixrotor.main.utils.Logger;
import com.ixrotor.main.utils.StringUtils;
import com.ixrotor.main.utils.constants.AppConstants;

import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

/**
 * this class holds all the information associated with the application
 */
public class AppManager {

    /**
     * Filled by field injection only after the constructor returns, so it is still null while the
     * constructor and its patch call run.
     */
    @Inject
    AppVersionPatchForVersion4 versionPatch ;

    /**
     * Built in the constructor from the application context; setContext does not rebuild it, so it
     * keeps that first context.
     */
    PersistenceManager persistenceManager;

    /**
     * this is application context
     */
    Context appContext;
    /**
     * an variable to see the user Data
     */
    private UserDataInfo currentUser;
    /**
     * preferences holding language and sync times
     */

    PreferenceHandler preferenceHandler;

    /**
     * the units types of currency
     */
    CurrencyUnitsDao currencyUnitsDao;

    /**
     * area unit type
     */
    AreaUnitsDao areaUnitsDao;
    /**
     * db access for logged-in user info
     */
    UserDataInfoDao userDataInfoDao;

    /**
     * These three DAOs are read nowhere else in this class; they are held only to be handed to the
     * compatibility patch.
     */
    LocationsDao locationsDao;
    PropertyTypesDao propertyTypesDao;
    PropertyInfoDao propertyInfoDao;

    /**
     * the selected price unit instance of currency
     */
    CurrencyInfo selectedPriceUnit;

    /**
     * the default selected price unit instance of currency
     */
    CurrencyInfo defaultCurrencyUnit;

    /**
     * the selected area unit
     */
    AreaUnitInfo selectedAreaUnit;

    /**
     * The DAO and preference fields are assigned before the patch runs, because the patch is given
     * this instance together with those same objects.
     */
    @Inject
    public AppManager(Application application, PreferenceHandler preferenceHandler, CurrencyUnitsDao currencyUnitsDao, AreaUnitsDao areaUnitsDao, UserDataInfoDao userDataInfoDao, LocationsDao locationsDao, PropertyTypesDao propertyTypesDao, PropertyInfoDao propertyInfoDao) {
        this.appContext = application.getApplicationContext();
        persistenceManager = new PersistenceManager(appContext);
        this.preferenceHandler = preferenceHandler;
        this.currencyUnitsDao = currencyUnitsDao;
        this.areaUnitsDao = areaUnitsDao;
        this.userDataInfoDao = userDataInfoDao;

        this.locationsDao = locationsDao;
        this.propertyTypesDao = propertyTypesDao;
        this.propertyInfoDao = propertyInfoDao;

        Logger.e("AppManager","in");

        // Runs before the unit lookups below, so they read the tables after the patch has run; the
        // patch receives this object while selectedPriceUnit and selectedAreaUnit are still null.
        applyBackwardCompatibilityPatches();

        if (userDataInfoDao.getLoggedInUser() != null) {
            Logger.e("AppManager","in userdatainfo");

            // Looks up the currency whose bank code equals the value stored in the logged-in
            // user's currency setting.
            selectedPriceUnit = currencyUnitsDao.getCurrencyUnitByBankCode(userDataInfoDao.getLoggedInUser().getUserSettings().getCurrencySetting().getSelectedValue());
        }

        // Any null left by the step above, from no logged-in user or from a lookup that found
        // nothing, falls back to the default bank code.
        if (selectedPriceUnit == null)
            selectedPriceUnit = currencyUnitsDao.getCurrencyUnitByBankCode(AppConstants.DEFAULT_CURRENCY_UNIT);

        // Looked up on its own rather than copied from selectedPriceUnit, and no method of this
        // class changes it later.
        defaultCurrencyUnit = currencyUnitsDao.getCurrencyUnitByBankCode(AppConstants.DEFAULT_CURRENCY_UNIT);

        if (userDataInfoDao.getLoggedInUser() != null) {
            // Tries the logged-in user's stored area unit first, by either language's title.
            setSelectedAreaUnit(userDataInfoDao.getLoggedInUser().getUserSettings().getAreaUnitSetting().getSelectedValue());
        }

        // Covers both no logged-in user and a stored title that matches no unit.
        if (selectedAreaUnit == null)
            selectedAreaUnit = areaUnitsDao.getAreaByTitle("متر مربع");

    }

    public CurrencyInfo getSelectedPriceUnit() {
        return selectedPriceUnit;
    }

    public AreaUnitInfo getSelectedAreaUnit() {
        return selectedAreaUnit;
    }

    /**
     * Replaces the selection with whatever the DAO returns for the code, without the constructor's
     * fallback to the default unit.
     */
    public void setSelectedPriceUnit(String bankCode) {
        this.selectedPriceUnit = currencyUnitsDao.getCurrencyUnitByBankCode(bankCode);
    }

    /**
     * Looks the title up directly; the constructor's fallback title is not applied here.
     */
    public void setSelectedAreaUnit(String unitTitle) {
        this.selectedAreaUnit = areaUnitsDao.getAreaByTitle(unitTitle);
    }

    public UserDataInfo getLoginUser() {
        return currentUser;
    }

    /**
     * Only holds the given object in memory; getLoginUser does not read the DAO, so it returns
     * null until this is called.
     */
    public void setLoginUser(UserDataInfo currentUser) {
        this.currentUser = currentUser;
    }

    /**
     * Scales the area by the selected unit's conversion rate; selectedAreaUnit must be non-null
     * here.
     */
    public double convertArea(double area) {
        return ConverstionUtils.getConvertedArea(area, selectedAreaUnit.getConversionRate().doubleValue());
    }

    public double converPrice(double price) {
        return ConverstionUtils.convertPrice(selectedPriceUnit, price);
    }

    /**
     * Same conversion as convertAreaUndelimiter plus delimiters from StringUtils, but without its
     * null check on the selected unit.
     */
    public String convertArea(String area, boolean isLongArea, boolean isLatinDigits) {
        return StringUtils.getDelimeterString(ConverstionUtils.getConvertedArea(area, selectedAreaUnit.getConversionRate().doubleValue(), isLongArea, isLatinDigits));
    }

    /**
     * Returns null instead of converting when no area unit is selected; both flags go unchanged to
     * ConverstionUtils.
     */
    public String convertAreaUndelimiter(String area, boolean isLongArea, boolean isLatinDigits) {
        if (selectedAreaUnit != null)
            return ConverstionUtils.getConvertedArea(area, selectedAreaUnit.getConversionRate().doubleValue(), isLongArea, isLatinDigits);
        else return null;
    }

    /**
     * Any stored language other than the secondary value gets the first-language short title.
     */
    public String getAreaUnit() {
        if (preferenceHandler.getLanguage().equals(LanguageEnum.SECONDARY_LANGUAGE.getValue())) {
            return selectedAreaUnit.getShortTitleLang2();
        } else {
            return selectedAreaUnit.getShortTitleLang1();
        }

    }

    public String convertPrice(Double price) {

        return StringUtils.getDelimeterString(ConverstionUtils.convertPrice(selectedPriceUnit, price));
    }

    /**
     * Same language rule as getAreaUnit, applied to the selected price unit's currency titles.
     */
    public String getCurrencyUnit() {
        if (preferenceHandler.getLanguage().equals(LanguageEnum.SECONDARY_LANGUAGE.getValue())) {
            return selectedPriceUnit.getCurrencyTitleLang2();
        } else {

            return selectedPriceUnit.getCurrencyTitleLang1();
        }

    }

    /**
     * Returns fixed strings for the two language cases rather than reading defaultCurrencyUnit.
     */
    public String getDefaultCurrencyUnit() {
        if (preferenceHandler.getLanguage().equals(LanguageEnum.SECONDARY_LANGUAGE.getValue())) {
            return "IRT";
        } else {

            return "تومان";
        }

    }

    public void setPersistenceManager(PersistenceManager persistenceManager) {
        this.persistenceManager = persistenceManager;
    }

    public PersistenceManager getPersistenceManager() {
        return persistenceManager;
    }

    public String getStringFromId(int id){
        return appContext.getString(id);
    }

    public String getLanguage() {
        return preferenceHandler.getLanguage();
    }

    public boolean isRTL() {
        return preferenceHandler.isRTL();
    }

    public void setLanguage(String lang) {
        preferenceHandler.setLanguage(lang);
    }

    public Context getContext() {
        return appContext;
    }

    /**
     * Resolves a string resource by name in the app's own package at run time; an unknown name
     * gives id 0, and getString then throws.
     */
    public String getResourceString(String resourceName) {
        String packageName = getContext().getPackageName();
        int resId = getContext().getResources().getIdentifier(resourceName, "string", packageName);
        return getContext().getString(resId);
    }

    public long getLastSyncTime(DataSyncEnums type) {
        return preferenceHandler.getLastSyncTime(type);
    }

    /**
     * True only when strictly more than PRE_SHIP_DB_SYNC_TIME_IN_HOURS hours have passed since the
     * stored time for this type. For example, a 2-hour setting gives a limit of 7,200,000 ms: a
     * sync 3 hours ago (10,800,000 ms) returns true, while exactly 2 hours returns false.
     */
    public boolean compareWithLastSyncTime(DataSyncEnums type) {
        long lastSyncTime = getLastSyncTime(type);

        long interval = System.currentTimeMillis() - lastSyncTime;
        // 3,600,000 ms per hour; the L suffix keeps the multiplication in long arithmetic.
        long intervalTime = AppConstants.PRE_SHIP_DB_SYNC_TIME_IN_HOURS * 3600000L;
        Logger.e(type.getValue() + " : " + TimeUnit.MILLISECONDS.toHours(interval), String.valueOf(interval > intervalTime));
        return interval > intervalTime;
    }

    /**
     * Replaces only this class's context; persistenceManager keeps the context it was built with.
     */
    public void setContext(Context context) {
        this.appContext = context;
    }

    /**
     * Builds a new patch object on each call and applies it at once, passing this manager, the
     * preference handler and four DAOs.
     */
    public void applyBackwardCompatibilityPatches(){

        new AppVersionPatchForVersion4
                (this,preferenceHandler,
                        locationsDao,
                        propertyInfoDao,
                        propertyTypesDao,
                        userDataInfoDao).applyPatch();
    }
}
