package com.ixrotor.main.utils;

import android.text.TextUtils;
import android.util.Patterns;

import java.math.BigDecimal;

/**
 * Number formatting with thousands delimiters, input validation and small string trims.
 */
public class StringUtils {

    private static final String DELIMETER = ",";

    /**
     * Groups the digits before the decimal point in threes, e.g. "1234567.5" gives "1,234,567.5".
     * Null stays null.
     */
    public static String getDelimeterString(String value) {
        if (value == null) {
            return null;
        }
        int pointIndex = value.indexOf('.');
        String integerPart = pointIndex < 0 ? value : value.substring(0, pointIndex);
        String fraction = pointIndex < 0 ? "" : value.substring(pointIndex);
        return integerPart.replaceAll("(\\p{Nd})(?=(\\p{Nd}{3})+(?!\\p{Nd}))", "$1" + DELIMETER) + fraction;
    }

    /**
     * Same for a number, written without exponent or trailing zeros, e.g. 1500000.0 gives
     * "1,500,000".
     */
    public static String getDelimeterString(double value) {
        return getDelimeterString(BigDecimal.valueOf(value).stripTrailingZeros().toPlainString());
    }

    /**
     * Removes the delimiters that getDelimeterString adds. Null stays null.
     */
    public static String getUnDelimeterString(String value) {
        if (value == null) {
            return null;
        }
        return value.replace(DELIMETER, "");
    }

    public static boolean isValidEmail(String email) {
        return !TextUtils.isEmpty(email) && Patterns.EMAIL_ADDRESS.matcher(email).matches();
    }

    /**
     * A mobile number without its country code, as typed after AppConstants.COUNTRY_CODE: ten
     * digits starting with 9.
     */
    public static boolean isValidPhoneNumber(String number) {
        return number != null && number.matches("9\\d{9}");
    }

    /**
     * A whole number with its prefix: "+98" or "0" followed by ten digits.
     */
    public static boolean isValidPhoneNumberWholeNumber(String number) {
        return number != null && number.matches("(\\+98|0)\\d{10}");
    }

    /**
     * Drops the last character; an empty string stays empty.
     */
    public static String removeLastCharacter(String value) {
        if (value == null || value.isEmpty()) {
            return value;
        }
        return value.substring(0, value.length() - 1);
    }

    /**
     * Drops one trailing occurrence of the given text, if the value ends with it.
     */
    public static String removeTrailingCharacter(String value, String character) {
        if (value != null && value.endsWith(character)) {
            return value.substring(0, value.length() - character.length());
        }
        return value;
    }
}
