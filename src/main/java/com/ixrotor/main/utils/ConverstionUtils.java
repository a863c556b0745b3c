package com.ixrotor.main.utils;

import com.ixrotor.main.enums.LanguageEnum;
import com.ixrotor.main.models.CurrencyInfo;
import com.ixrotor.main.utils.constants.AppConstants;

import java.math.BigDecimal;
import java.math.RoundingMode;

/**
 * Area and price conversion with the rates of the reference tables. Areas are kept in the default
 * unit (square meters) and prices in the default currency; a unit's rate is how many of that unit
 * make one default unit, e.g. 10.7639 for square feet, so 100 square meters show as 1076.39.
 */
public class ConverstionUtils {

    private static final String PERSIAN_DIGITS = "۰۱۲۳۴۵۶۷۸۹";
    private static final String ARABIC_DIGITS = "٠١٢٣٤٥٦٧٨٩";

    /**
     * Title of the default area unit in the given language: the second-language title for
     * SECONDARY_LANGUAGE, the first-language title for any other value.
     */
    public static String getDefaultArea(String language) {
        if (LanguageEnum.SECONDARY_LANGUAGE.getValue().equals(language)) {
            return AppConstants.DEFAULT_AREA_TITLE2;
        } else {
            return AppConstants.DEFAULT_AREA_TITLE1;
        }
    }

    /**
     * A default-unit area in the unit of the given rate.
     */
    public static double getConvertedArea(double area, double conversionRate) {
        return area * conversionRate;
    }

    /**
     * Converts an area given as text.
     *
     * @param isLongArea    false: the area is in the default unit and is multiplied by the rate, to
     *                      show it in the selected unit. true: the area is in the selected unit and
     *                      is divided by the rate, back to the default unit, e.g. 1076.39 square
     *                      feet give 100.
     * @param isLatinDigits true when the text already has Latin digits; when false, Persian and
     *                      Arabic-Indic digits are turned into Latin ones first.
     * @return the result with Latin digits and at most 2 decimals (HALF_UP), trailing zeros
     * dropped, e.g. "100" or "1076.39". With a rate of 0 the area is returned unconverted.
     */
    public static String getConvertedArea(String area, double conversionRate, boolean isLongArea, boolean isLatinDigits) {
        if (!isLatinDigits) {
            area = toLatinDigits(area);
        }
        BigDecimal result = new BigDecimal(StringUtils.getUnDelimeterString(area).trim());
        try {
            if (isLongArea) {
                result = result.divide(BigDecimal.valueOf(conversionRate), 2, RoundingMode.HALF_UP);
            } else {
                result = result.multiply(BigDecimal.valueOf(conversionRate));
            }
        } catch (ArithmeticException e) {
            e.printStackTrace();
        }
        return result.setScale(2, RoundingMode.HALF_UP).stripTrailingZeros().toPlainString();
    }

    /**
     * A default-currency price in the given currency. Without a unit or a rate the price is
     * returned unchanged.
     */
    public static double convertPrice(CurrencyInfo currencyInfo, double price) {
        if (currencyInfo == null || currencyInfo.getRate() == null) {
            return price;
        }
        return price * currencyInfo.getRate();
    }

    private static String toLatinDigits(String text) {
        StringBuilder builder = new StringBuilder(text.length());
        for (char c : text.toCharArray()) {
            int digit = PERSIAN_DIGITS.indexOf(c);
            if (digit < 0) {
                digit = ARABIC_DIGITS.indexOf(c);
            }
            builder.append(digit < 0 ? c : (char) ('0' + digit));
        }
        return builder.toString();
    }
}
