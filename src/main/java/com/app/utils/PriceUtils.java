/*
 * Formats and converts prices for display. Currency details are loaded once from the database into
 * a static map and looked up by unit key. convertNumberToWords either spells a number in words or,
 * for long digit strings, shows a grouped figure with its unit. getFormattedCurrency adds US-style
 * thousands grouping and an optional unit label. getConvertedPrice multiplies by a rate for
 * display or divides by it for stored values.
 */
package com.app.utils;

import android.content.Context;
import android.text.Html;

import com.app.database.DatabaseController;
import com.app.managers.DataManager;
import com.app.models.data.CurrencyInfo;
import com.app.utils.numberToWords.EnglishNumberToWords;
import com.app.utils.numberToWords.PkrNumberToWords;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.text.DecimalFormat;
import java.text.NumberFormat;
import java.util.HashMap;
import java.util.Locale;

/**
 * Class that will handle all the Currency Unit functionality i-e Currency Updation and Conversion
 */
public class PriceUtils {

    /**
     * Filled from the database on first use and never refreshed by this class. Null means it has
     * not been loaded or the database returned no map.
     */
    private static HashMap<String, CurrencyInfo> currencyInfoHashMap = null;

    /**
     * Loads the map if it is not cached yet, then looks up the key. An unknown key gives null.
     */
    public static CurrencyInfo getCurrencyInfoObjectAgainstCurrencyKey(String currency_unit, Context context)
    {
        CurrencyInfo info = null;

        if(currencyInfoHashMap != null) {
            info =  currencyInfoHashMap.get(currency_unit);
        }
        else
        {
            currencyInfoHashMap = DatabaseController.getInstance(context).getCurrencyUnitController().getCurrenciesUnitHashMap();
            info = currencyInfoHashMap.get(currency_unit);
        }
        return info;
    }

    /**
     * Loads the map when it is not cached and reports whether one is available. Call it before
     * lookups.
     */
    public static boolean isCurrencyInfoObjectNotNull(Context context)
    {
        boolean is_currency_info_not_null = true;

        if(currencyInfoHashMap == null)
        {
            currencyInfoHashMap = DatabaseController.getInstance(context).getCurrencyUnitController().getCurrenciesUnitHashMap();
            if(currencyInfoHashMap == null)
            {
                is_currency_info_not_null = false;
            }
        }

        return is_currency_info_not_null;
    }

    /**
     * Chooses by the length of the digit string. Empty gives "". More than 12 characters gives the
     * grouped figure with its unit, or the raw string when the unit has no info. Otherwise the
     * string is parsed as a long and spelled out. PKR with an Urdu or English interface uses the
     * PKR converter; every other case uses the English one. A null context or a missing map gives
     * "".
     */
    public static String convertNumberToWords(String number,Context context)
    {
        String text = "";
        String selected_currency_unit = Utils.getSelectedCurrencyUnit(context);
        if(context != null) {

            if(isCurrencyInfoObjectNotNull(context)) {

                CurrencyInfo currencyInfo = getCurrencyInfoObjectAgainstCurrencyKey(selected_currency_unit, context);

                if (number.length() > 12) {
                    text = number;
                    if (isCurrencyInfoObjectNotNull(context) && currencyInfo != null) {
                        // Passing false for the unit flag makes getFormattedCurrency only group
                        // the digits; appendUnitwithPrice then adds the unit.
                        text = currencyInfo.appendUnitwithPrice(context,getFormattedCurrency(context, number, null, false, true,false));
                    }
                } else if (number.length() <= 0) {
                    text = "";
                } else {
                    // Twelve characters or fewer always fit in a long. Non-digit text throws
                    // NumberFormatException, which is not caught here.
                    long num = Long.parseLong(number);

                    if(selected_currency_unit.equalsIgnoreCase("PKR")&&(DataManager.getInstance(context).getSelectedLanguage().equalsIgnoreCase("ur")||DataManager.getInstance(context).getSelectedLanguage().equalsIgnoreCase("en")))
                    {
                        text = PkrNumberToWords.NumberToText(num, context);
                    }
                    else
                    {
                        text = EnglishNumberToWords.NumberToText(num, context);
                    }
                }
            }
        }

        return text;
    }

    /**
     * Grouping applies only when requested and str is not empty, so "2500000" becomes "2,500,000".
     * When the unit is shown, a null unit argument falls back to the user's selected unit.
     */
    public static String getFormattedCurrency(Context context,String str,String selectedCurrencyUnit,boolean isShowCurrencyUnit,boolean showThousandSeparator,boolean isShowZeroPrice)
    {
        String convertedPrice;
        if(showThousandSeparator&&str.length()>0) {
            convertedPrice = getDelimeterString(str);
        }
        else
        {
            convertedPrice=str;
        }

        if(isShowCurrencyUnit) {

            if(selectedCurrencyUnit==null)
            {
                selectedCurrencyUnit=Utils.getSelectedCurrencyUnit(context);
            }

            String unitString=Utils.getUITitleForCurrency(context,selectedCurrencyUnit, false, false,false);
            // A price of exactly "0" with isShowZeroPrice false is returned bare, with no unit.
            if(unitString != null && !convertedPrice.equals("0") && !isShowZeroPrice)
            {
                if(DataManager.getInstance(context).isRightToLeftLanguage()) {
                    // Html.fromHtml turns the entity into a Unicode direction mark, so the number
                    // and unit follow the language's text direction.
                    convertedPrice = Html.fromHtml("&rlm;".concat(convertedPrice.concat(" ").concat(unitString))).toString();
                }
                else {
                    convertedPrice = Html.fromHtml("&lrm;".concat(convertedPrice.concat(" ").concat(unitString))).toString();
                }
            }
            else if(isShowZeroPrice)
            {
                // In the zero-price case both directions append the unit without a direction mark.
                if(DataManager.getInstance(context).isRightToLeftLanguage()) {
                    convertedPrice = convertedPrice.concat(" ").concat(unitString);
                }
                else {
                    convertedPrice = convertedPrice.concat(" ").concat(unitString);
                }
            }
        }
        return convertedPrice;
    }



    /**
     * Strips existing commas, or else Arabic commas followed by a space, and parses the result as
     * a double. It then formats in the US locale with no decimals, using DecimalFormat's default
     * half-even rounding, so "1234567.6" becomes "1,234,568".
     */
    private static String getDelimeterString(String str)
    {
        if(str.contains(","))
        {
            str=str.replaceAll(",","");
        }
        else if(str.contains("\u060c "))
        {
            str=str.replaceAll("\u060c ","");
        }

        Double longval = Double.parseDouble(str);

        DecimalFormat formatter = (DecimalFormat) NumberFormat.getInstance(Locale.US);
        // DecimalFormat uses only the last grouping interval, so digits beyond twelve keep
        // grouping in threes.
        formatter.applyPattern("#,###,###,###");
        return formatter.format(longval);
    }

    /**
     * Uses the given rate when it is positive, otherwise the stored rate for the unit. For
     * storage, "1000" at rate 4 divides to "250.00", or to "250" when the rounded-value setting is
     * on. For display the value is multiplied and trailing zeros are stripped.
     */
    public static String getConvertedPrice(Context context,String priceStr,boolean isToDisplay,String selectedCurrencyUnit,double rate)
    {
       String currencyUnit;

       if(selectedCurrencyUnit==null)
       {
           currencyUnit=Utils.getSelectedCurrencyUnit(context);
       }
       else
       {
           currencyUnit=selectedCurrencyUnit;
       }

       double divisionFactor;
       if(rate > 0) {
           divisionFactor =  rate;
       }
       else{
           divisionFactor =  Utils.getConversionRateOfCurrencyUnit(context,currencyUnit);
       }

        int roundingFactor = 2;
        // Non-numeric text or grouped text such as "1,000" throws NumberFormatException.
        double priceDouble=Double.parseDouble(priceStr);
        // The price's shortest decimal form and the float rate's decimal text are multiplied, so
        // the result carries no binary digit tails: "100" at rate 10 gives "1000".
        BigDecimal resultDouble = BigDecimal.valueOf(priceDouble);
        if(isToDisplay)
        {
            resultDouble = resultDouble.multiply(new BigDecimal(Float.toString((float) divisionFactor))).stripTrailingZeros();
        }
        else
        {
            if(DataManager.getInstance(context).getAppConfigurations().getAppSettings().getDefaults().isShowRoundValue())
            {
                roundingFactor = 0;
            }
            // new BigDecimal(double) takes the rate's exact binary value, unlike the float text
            // used for display.
            resultDouble = resultDouble.divide(new BigDecimal(divisionFactor),roundingFactor,RoundingMode.HALF_UP);
        }
       // toPlainString avoids the exponent form that stripTrailingZeros can produce, so 1E+3
       // prints as "1000".
       return resultDouble.toPlainString();
    }

}
